// Stand-in for the BlueConic SDK entry point: the shared client and the calls that set properties and send page and campaign events.
package app.blueconic;

import com.blueconic.impl.BlueConicClientImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BlueConic {
    public static BlueConicClientImpl instance;

    private BlueConic() {
    }

    public static synchronized BlueConicClientImpl client() {
        if (instance == null) {
            instance = new BlueConicClientImpl();
        }
        return instance;
    }

    public static final class Events {
        private Events() {
        }

        public static void setProperty(BlueConicClientImpl client, String property, String value) {
            List<String> values = new ArrayList<>();
            values.add(value == null ? "" : value);
            client.profileValues.put(property, values);
        }

        public static void trackPage(BlueConicClientImpl client, String pageName, Object item) {
            client.pages.add(pageName);
        }

        public static void trackCampaign(BlueConicClientImpl client, String eventName, Map<String, String> params) {
            client.campaigns.add(eventName);
            client.campaignParams.add(params);
        }
    }
}
