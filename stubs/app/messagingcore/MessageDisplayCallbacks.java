// Stand-in for the in-app messaging display callbacks of one shown message.
package app.messagingcore;

import app.messagingmodel.InAppMessage;
import app.messagingmodel.LimitConfig;
import app.messagingtime.TimeSource;

import campaigns.CampaignCache;

/**
 * Holds the message, its trigger and the parts, with none of Firebase's impression, click, dismiss
 * or error callbacks.
 */
public class MessageDisplayCallbacks {
    public final ImpressionStorage impressionStorage;
    public final TimeSource timeSource;
    public final SchedulerSet schedulers;
    public final RateLimiting rateLimiting;
    public final LimitConfig limitConfig;
    public final CampaignCache campaignCache;
    public final MetricsLogger metricsLogger;
    public final InAppMessage message;
    public final String trigger;

    public MessageDisplayCallbacks(ImpressionStorage impressionStorage, TimeSource timeSource,
            SchedulerSet schedulers, RateLimiting rateLimiting, LimitConfig limitConfig,
            CampaignCache campaignCache, MetricsLogger metricsLogger, InAppMessage message, String trigger) {
        this.impressionStorage = impressionStorage;
        this.timeSource = timeSource;
        this.schedulers = schedulers;
        this.rateLimiting = rateLimiting;
        this.limitConfig = limitConfig;
        this.campaignCache = campaignCache;
        this.metricsLogger = metricsLogger;
        this.message = message;
        this.trigger = trigger;
    }
}
