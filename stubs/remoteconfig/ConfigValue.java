// Stand-in for a remote config value: keeps the value as its string.
package remoteconfig;

public final class ConfigValue {
    private final String value;

    public ConfigValue(String value) {
        this.value = value;
    }

    /** The value as a string. */
    public String a() {
        return value;
    }
}
