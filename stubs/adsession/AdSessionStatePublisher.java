// Stand-in for OMID's ad session state publisher: the web view it publishes to.
package adsession;

import android.webkit.WebView;

public class AdSessionStatePublisher {
    private final WebView webView;

    public AdSessionStatePublisher(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
