// Stand-in for the campaign cache's reset after a read error.
package campaigns;

import app.rx.Consumer;

public final class CacheErrorHandler implements Consumer {
    private final CampaignCache cache;

    public CacheErrorHandler(CampaignCache cache) {
        this.cache = cache;
    }

    @Override
    public void accept(Object error) {
        cache.cached = null;
    }
}
