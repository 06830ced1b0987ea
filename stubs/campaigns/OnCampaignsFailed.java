// Stand-in for the campaign stream's log of a cache read error.
package campaigns;

import app.rx.Consumer;

import logging.Logs;

public final class OnCampaignsFailed implements Consumer {
    @Override
    public void accept(Object error) {
        Logs.log("Cache read error: " + ((Throwable) error).getMessage());
    }
}
