// Stand-in for the campaign stream's log of a cache hit.
package campaigns;

import app.rx.Consumer;

import logging.Logs;

public final class OnCampaignsLoaded implements Consumer {
    @Override
    public void accept(Object value) {
        Logs.log("Fetched from cache");
    }
}
