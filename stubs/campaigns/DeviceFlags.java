// Stand-in for the in-app messaging test device helper's flags.
package campaigns;

public final class DeviceFlags {
    public final boolean isTestDevice;
    public final boolean isFreshInstall;

    public DeviceFlags(boolean isTestDevice, boolean isFreshInstall) {
        this.isTestDevice = isTestDevice;
        this.isFreshInstall = isFreshInstall;
    }
}
