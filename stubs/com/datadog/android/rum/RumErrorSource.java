// Stands for Datadog RUM's error source.
package com.datadog.android.rum;

public enum RumErrorSource {
    NETWORK, SOURCE, CONSOLE, LOGGER, AGENT, WEBVIEW
}
