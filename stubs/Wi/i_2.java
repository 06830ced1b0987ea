// Stand-in for Ktor's default logger holder under a shortened name: the client's slf4j logger.
package Wi;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class i_2 {
    public static final Logger a = LoggerFactory.getLogger("io.ktor.client.HttpClient");
}
