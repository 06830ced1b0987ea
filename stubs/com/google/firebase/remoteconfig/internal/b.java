// Stands for Firebase Remote Config's ConfigContainer: a set of config values and when they were fetched.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class b {
    /**
     * Holds only configs and fetch time; the real container also holds experiment and
     * personalization data.
     */
    public final JSONObject configs;
    public final long fetchTime;

    b(JSONObject configs, long fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }

    public static Builder c() {
        return new Builder();
    }

    public static final class Builder {
        public JSONObject a = new JSONObject();
        public long fetchTime;

        public b a() throws JSONException {
            return new b(new JSONObject(a.toString()), fetchTime);
        }
    }
}
