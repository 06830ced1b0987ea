// Stand-in for OMID's JSON helper: puts a value, logging a failure instead of throwing.
package jsonhelper;

import android.util.Log;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Log.e("OMIDLIB", "JSONException during JSONObject.put for name [" + key + "]", e);
        }
    }
}
