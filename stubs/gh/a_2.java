// Stand-in for the page tracker SDK's tracking client (Marfeel Compass): its shared configuration and the page URLs it is sent.
package gh;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a_2 {
    public static final class Config {
        /** The account id. */
        public String b;
        public int pageTechnology;

        public String getAccountId() {
            return b;
        }

        public void setAccountId(String accountId) {
            b = accountId;
        }
    }

    private static final Config config = new Config();

    public final List<String> pages = Collections.synchronizedList(new ArrayList<>());
    public volatile boolean started;

    public static Config b() {
        return config;
    }

    /** Tracks a page by its URL. */
    public void c(String url) {
        pages.add(url);
    }
}
