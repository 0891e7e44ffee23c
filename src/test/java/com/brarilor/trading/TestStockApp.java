package com.brarilor.trading;

import android.database.sqlite.SQLiteDatabase;

import androidx.startup.AppInitializer;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.robolectric.TestLifecycleApplication;

/**
 * The application Robolectric creates for each test in place of StockApp (its "Test" + name rule): the same app,
 * with the process-wide instances of WorkManager and androidx.startup forgotten first. A device creates the application
 * once per process; one test JVM creates a new one for every test: StockApp's WorkManager.initialize throws the second
 * time, and the startup initializers would not run again.
 * After each test, the app's background work is stopped and its databases closed, as a process's end does: Robolectric
 * deletes the test's files then, and a worker thread still inside SQLite on them can take the whole test JVM down.
 */
public class TestStockApp extends StockApp implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        try {
            for (Field f : new Field[] {WorkManagerImpl.class.getDeclaredField("sDelegatedInstance"),
                    WorkManagerImpl.class.getDeclaredField("sDefaultInstance"), AppInitializer.class.getDeclaredField("sInstance")}) {
                f.setAccessible(true);
                f.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        try {
            WorkManagerImpl work = WorkManagerImpl.getInstance();
            if (work != null) {
                work.cancelAllWork().getResult().get(5, TimeUnit.SECONDS);
                for (int i = 0; i < 100 && work.getWorkTaskExecutor().getBackgroundExecutor().hasPendingTasks(); i++) {
                    Thread.sleep(50);
                }
                Configuration configuration = work.getConfiguration();
                for (Object executor : new Object[] {configuration.getExecutor(), configuration.getTaskExecutor()}) {
                    ((ExecutorService) executor).shutdown();
                    ((ExecutorService) executor).awaitTermination(5, TimeUnit.SECONDS);
                }
            }
            Field active = SQLiteDatabase.class.getDeclaredField("sActiveDatabases");
            active.setAccessible(true);
            Map<?, ?> databases = (Map<?, ?>) active.get(null);
            List<SQLiteDatabase> open;
            synchronized (databases) {
                open = new ArrayList<>((java.util.Set<SQLiteDatabase>) databases.keySet());
            }
            for (SQLiteDatabase db : open) {
                db.close();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
