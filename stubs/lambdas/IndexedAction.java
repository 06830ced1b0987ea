// Stand-in for the stream manager's lambda that logs an impression store read failure.
package lambdas;

import app.rx.Consumer;

import logging.Logs;

public final class IndexedAction implements Consumer {
    public IndexedAction(int kind) {}

    @Override
    public void accept(Object error) {
        Logs.log("Impressions store read fail: " + ((Throwable) error).getMessage());
    }
}
