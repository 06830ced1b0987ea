// Stand-in for OMID's JSON helper (shortened name): a view's geometry as JSON.
package com.google.android.gms.internal.ads;

import org.json.JSONException;
import org.json.JSONObject;

public final class IM {
    public static JSONObject a(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            NU.f("Error with creating viewStateObject", e);
        }
        return json;
    }
}
