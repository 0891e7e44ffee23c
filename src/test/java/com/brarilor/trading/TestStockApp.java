/*
 * Before StockApp's own setup, clears the static instances of WorkManager and androidx.startup, so
 * each test's new application sets them up as a device's first start would.
 */
package com.brarilor.trading;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

/**
 * The application Robolectric creates for each test in place of StockApp (its "Test" + name rule): the same app,
 * with the process-wide instances of WorkManager and androidx.startup forgotten first. A device creates the application
 * once per process; one test JVM creates a new one for every test: StockApp's WorkManager.initialize throws the second
 * time, and the startup initializers would not run again.
 */
public class TestStockApp extends StockApp {

    @Override
    public void onCreate() {
        try {
            // Setting each static field to null drops the instance held from an earlier test in
            // this JVM.
            for (Field f : new Field[] {WorkManagerImpl.class.getDeclaredField("sDelegatedInstance"),
                    WorkManagerImpl.class.getDeclaredField("sDefaultInstance"), AppInitializer.class.getDeclaredField("sInstance")}) {
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            // A renamed field fails the app's creation at once.
            throw new IllegalStateException(e);
        }
        // Runs last, so StockApp's setup sees none of the old instances.
        super.onCreate();
    }
}
