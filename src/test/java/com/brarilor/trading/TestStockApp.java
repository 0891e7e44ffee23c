package com.brarilor.trading;

import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

/**
 * The application Robolectric creates for each test in place of StockApp (its "Test" + name rule): the same app,
 * with WorkManager's process-wide instance forgotten first. A device creates the application once per process;
 * one test JVM creates a new one for every test, and StockApp's WorkManager.initialize throws the second time.
 */
public class TestStockApp extends StockApp {

    @Override
    public void onCreate() {
        try {
            for (String name : new String[] {"sDelegatedInstance", "sDefaultInstance"}) {
                Field f = WorkManagerImpl.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
