// Stand-in for the in-app messaging message model: its campaign name and custom data.
package app.messagingmodel;

import java.util.Map;

public class InAppMessage {
    public final String campaignName;
    public final Map<String, String> data;

    public InAppMessage(String campaignName, Map<String, String> data) {
        this.campaignName = campaignName;
        this.data = data;
    }
}
