// Stand-in for the campaign cache's check that a response has not expired.
package campaigns;

import functions.Predicate;

import protos.CampaignRecord;

public final class CacheValidity implements Predicate {
    private final CampaignCache cache;

    public CacheValidity(CampaignCache cache) {
        this.cache = cache;
    }

    @Override
    public boolean test(Object value) {
        return ((CampaignRecord) value).expiration > cache.clock.now();
    }
}
