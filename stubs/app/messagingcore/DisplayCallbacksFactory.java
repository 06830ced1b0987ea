// Stand-in for the in-app messaging display callbacks factory: the parts each display callback gets.
package app.messagingcore;

import app.messagingmodel.LimitConfig;
import app.messagingtime.TimeSource;

import campaigns.CampaignCache;

/**
 * Only stores these parts, while Firebase's factory also builds a display callbacks object per
 * message from them.
 */
public class DisplayCallbacksFactory {
    public final ImpressionStorage impressionStorage;
    public final TimeSource timeSource;
    public final SchedulerSet schedulers;
    public final RateLimiting rateLimiting;
    public final LimitConfig limitConfig;
    public final CampaignCache campaignCache;
    public final MetricsLogger metricsLogger;

    public DisplayCallbacksFactory(ImpressionStorage impressionStorage, TimeSource timeSource,
            SchedulerSet schedulers, RateLimiting rateLimiting, LimitConfig limitConfig,
            CampaignCache campaignCache, MetricsLogger metricsLogger) {
        this.impressionStorage = impressionStorage;
        this.timeSource = timeSource;
        this.schedulers = schedulers;
        this.rateLimiting = rateLimiting;
        this.limitConfig = limitConfig;
        this.campaignCache = campaignCache;
        this.metricsLogger = metricsLogger;
    }
}
