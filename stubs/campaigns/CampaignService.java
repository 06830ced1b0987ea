// Stand-in for the in-app messaging campaign server: holds campaigns in memory and records each fetch.
package campaigns;

import java.util.ArrayList;
import java.util.List;

import protos.CampaignRecord;
import protos.StoredRecord;

public class CampaignService {
    public final List<CampaignRecord.Campaign> campaigns = new ArrayList<>();
    public final List<String[]> requests = new ArrayList<>();
    public long lifetimeMillis = 24 * 60 * 60 * 1000L;

    /** Campaigns already shown, as listed in impressions, are left out. */
    public synchronized CampaignRecord fetch(String installationId, String token, StoredRecord impressions) {
        requests.add(new String[] {installationId, token});
        List<CampaignRecord.Campaign> eligible = new ArrayList<>();
        for (CampaignRecord.Campaign campaign : campaigns) {
            if (!impressions.impressedCampaigns.contains(campaign.name)) eligible.add(campaign);
        }
        return new CampaignRecord(eligible, System.currentTimeMillis() + lifetimeMillis);
    }
}
