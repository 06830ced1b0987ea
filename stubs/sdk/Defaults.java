// Stand-in for the ad SDK's defaults holder: its log tag.
package sdk;

public final class Defaults {
    public static final String tag = "Ads";
}
