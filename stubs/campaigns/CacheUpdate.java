// Stand-in for the campaign cache's write-back of a stored response into memory.
package campaigns;

import app.rx.Consumer;

import protos.CampaignRecord;

public final class CacheUpdate implements Consumer {
    private final CampaignCache cache;

    public CacheUpdate(CampaignCache cache, int kind) {
        this.cache = cache;
    }

    @Override
    public void accept(Object value) {
        cache.cached = (CampaignRecord) value;
    }
}
