package net.fabricmc.loader.impl.launch;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Boots the stand-in loader before the tests are found, so that they run against the mixed-in game classes.
public class KnotSessionListener implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Knot.boot();
        } catch (Exception e) {
            // A failed boot stops the run, so no test runs without the mixed-in classes.
            throw new IllegalStateException(e);
        }
    }
}
