// Stand-in for the lib.* settings callback, which can't be had: the one listener SettingsView takes.
package lib.app.core.main;

public final class SettingsListener {
    public static final SettingsListener INSTANCE = new SettingsListener();
}
