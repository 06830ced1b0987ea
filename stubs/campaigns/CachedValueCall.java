// Stand-in for the campaign cache's read of its in-memory response.
package campaigns;

import java.util.concurrent.Callable;

public final class CachedValueCall implements Callable<Object> {
    private final CampaignCache cache;

    public CachedValueCall(CampaignCache cache) {
        this.cache = cache;
    }

    @Override
    public Object call() {
        return cache.cached;
    }
}
