// Stand-in for the in-app messaging impression list proto: the campaigns already shown.
package protos;

import java.util.List;

public final class StoredRecord {
    private static final StoredRecord DEFAULT = new StoredRecord(List.of());
    public final List<String> impressedCampaigns;

    public StoredRecord(List<String> impressedCampaigns) {
        this.impressedCampaigns = impressedCampaigns;
    }

    public static StoredRecord getDefaultInstance() {
        return DEFAULT;
    }
}
