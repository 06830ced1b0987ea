// Stand-in for the in-app messaging fetch response proto: eligible campaigns and their expiry.
package protos;

import app.messagingmodel.InAppMessage;

import campaigns.ProtoStorage;

import java.util.List;

public final class CampaignRecord {
    public final List<Campaign> campaigns;
    public final long expiration;

    public CampaignRecord(List<Campaign> campaigns, long expiration) {
        this.campaigns = campaigns;
        this.expiration = expiration;
    }

    public static ProtoStorage.Parser parser() {
        // The stored object is cast here instead of decoded from bytes, as a generated protobuf
        // parser does.
        return stored -> (CampaignRecord) stored;
    }

    public static final class Campaign {
        public final String name;
        public final InAppMessage message;
        public final List<String> triggers;
        public final boolean isTestCampaign;

        public Campaign(String name, InAppMessage message, List<String> triggers, boolean isTestCampaign) {
            this.name = name;
            this.message = message;
            this.triggers = triggers;
            this.isTestCampaign = isTestCampaign;
        }
    }
}
