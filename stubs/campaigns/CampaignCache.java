// Stand-in for the in-app messaging campaign cache client: the response in memory, backed by storage.
package campaigns;

import app.messagingtime.TimeSource;

import protos.CampaignRecord;

public class CampaignCache {
    public final ProtoStorage storage;
    public final TimeSource clock;
    public CampaignRecord cached;

    public CampaignCache(ProtoStorage storage, TimeSource clock) {
        this.storage = storage;
        this.clock = clock;
    }
}
