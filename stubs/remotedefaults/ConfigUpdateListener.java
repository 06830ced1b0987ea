// Stands for Firebase Remote Config's ConfigUpdateListener as the app adds it.
package remotedefaults;

public final class ConfigUpdateListener {
}
