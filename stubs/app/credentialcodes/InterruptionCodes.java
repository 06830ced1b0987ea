// Stand-in for the credentials library's retryable status codes (network error, internal error).
package app.credentialcodes;

import java.util.Set;

public final class InterruptionCodes {
    public static final Set<Integer> codes = Set.of(7, 8);
}
