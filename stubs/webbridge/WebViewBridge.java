// Stand-in for OMID's web view bridge: calls a method of the page's omidBridge through JavaScript.
package webbridge;

import android.webkit.WebView;
import org.json.JSONObject;

public final class WebViewBridge {
    public static void callMethod(WebView webView, String method, Object... params) {
        if (webView == null) {
            return;
        }
        StringBuilder script = new StringBuilder("if(window.omidBridge!==undefined){omidBridge.").append(method).append('(');
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            Object param = params[i];
            script.append(param instanceof String ? JSONObject.quote((String) param) : String.valueOf(param));
        }
        webView.evaluateJavascript(script.append(")}").toString(), null);
    }
}
