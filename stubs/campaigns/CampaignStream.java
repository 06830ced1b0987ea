// Stand-in for the in-app messaging stream manager: the parts the campaign flowable is built from.
package campaigns;

import app.messagingcore.ImpressionStorage;
import app.messagingcore.SchedulerSet;

import installations.InstallationIds;

import java.util.concurrent.Executor;

public class CampaignStream {
    public final CampaignCache cacheClient;
    public final ImpressionStorage storedSource;
    public final InstallationIds installations;
    public final Executor executor;
    public final SchedulerSet schedulers;
    public final DeviceFlags deviceFlags;
    public final CampaignService service;

    public CampaignStream(CampaignCache cacheClient, ImpressionStorage storedSource,
            InstallationIds installations, Executor executor, SchedulerSet schedulers,
            DeviceFlags deviceFlags, CampaignService service) {
        this.cacheClient = cacheClient;
        this.storedSource = storedSource;
        this.installations = installations;
        this.executor = executor;
        this.schedulers = schedulers;
        this.deviceFlags = deviceFlags;
        this.service = service;
    }
}
