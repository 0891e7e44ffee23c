/*
 * Starts the app through AppDriver and runs a semicolon-separated command script from the
 * app.script property. Each command maps to an AppDriver action, a view-tree dump, a screen
 * listing or a screenshot. When the script ends or quits, the activity is paused, stopped and
 * destroyed. The screen is 360×640 dp at xhdpi, 720×1280 pixels, and native graphics let
 * screenshots show real drawing.
 */
package com.brarilor.trading;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric (its host) for a person, not as a test; left out of the test run.
 * Android's part only: the manifest's StockApp (not the tests' TestStockApp), its androidx.startup provider and the
 * launcher AppActivity are created by Robolectric, the app runs its own start flow; each screen (fragment) it reaches
 * is printed with its visible texts. The app's clock moves only with `wait MILLIS`.
 *
 *   mvn -q test -Dtest=AppLauncher
 *   mvn -q test -Dtest=AppLauncher -Dapp.script="wait 1000; click usaOption; click confirmButton; shot"
 *
 * Commands: wait [MILLIS] | tree | screen | click ID | tap ID | type ID TEXT | pick ID [N] (a search field's suggestion) | back | shot [FILE] | quit
 * (the driving itself is AppDriver's, which the job tests use too)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StockApp.class)
public class AppLauncher {

    private AppDriver app;
    /**
     * Counts default-named screenshots, so they go to screen-1.png, screen-2.png and on.
     */
    private int shots;

    @Test
    public void launch() throws Exception {
        app = new AppDriver(true);
        System.out.println("[app] started " + app.activity.getClass().getName() + " in " + app.activity.getApplication().getClass().getName());
        printInitializers();
        String script = System.getProperty("app.script");
        if (script != null) {
            // A command's text can't hold a ";", since the script is split on it first.
            for (String cmd : script.split(";")) {
                if (!run(cmd.trim())) break;
            }
        }
        // Runs after quit too, since quit only ends the loop.
        app.controller.pause().stop().destroy();
    }

    private boolean run(String cmd) throws Exception {
        if (cmd.isEmpty()) return true;
        // Split into at most three parts, so "type etName Ann Lee" keeps "Ann Lee" as one text. A
        // command that lacks its ID throws ArrayIndexOutOfBoundsException and ends the run.
        String[] p = cmd.split("\\s+", 3);
        switch (p[0]) {
            case "quit":
                return false;
            case "wait":
                // Without a number, wait only settles and leaves the app's clock where it is.
                if (p.length > 1) app.later(Long.parseLong(p[1]));
                else app.settle();
                break;
            case "tree":
                dump(app.activity.getWindow().getDecorView(), "");
                break;
            case "screen":
                System.out.println("[app] screen " + app.screen());
                for (String t : app.texts()) System.out.println("[app]   " + t);
                break;
            case "click":
                app.click(p[1]);
                break;
            case "tap":
                app.tap(p[1]);
                break;
            case "pick":
                app.pick(p[1], p.length > 2 ? Integer.parseInt(p[2]) : 0);
                break;
            case "type":
                app.type(p[1], p.length > 2 ? p[2] : "");
                break;
            case "back":
                app.back();
                break;
            case "shot":
                shot(p.length > 1 ? new File(p[1]) : new File("target/app-screens/screen-" + (++shots) + ".png"));
                break;
            default:
                System.out.println("[app] unknown command: " + cmd);
        }
        return true;
    }

    /** The initializers of the manifest's androidx.startup provider, and whether each has run. */
    private void printInitializers() throws Exception {
        ProviderInfo provider = app.activity.getPackageManager().getProviderInfo(
                new ComponentName(app.activity, InitializationProvider.class), PackageManager.GET_META_DATA);
        // androidx.startup lists its initializers as meta-data keys of the provider entry, each
        // key a class name.
        for (String name : provider.metaData.keySet()) {
            // The raw Class cast lets a name loaded by reflection pass to isEagerlyInitialized.
            boolean ran = AppInitializer.getInstance(app.activity).isEagerlyInitialized((Class) Class.forName(name));
            System.out.println("[app] startup initializer " + name + (ran ? " ran" : " did not run"));
        }
    }

    private void shot(File file) throws Exception {
        View root = app.activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; an unlaid view has zero size, and
        // createBitmap throws on that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[app] screenshot " + file.getAbsolutePath());
    }

    /**
     * Prints one line per visible view, two spaces deeper per level, with its class, id name and
     * text.
     */
    private void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName()).append(app.idName(v));
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append(" \"").append(t).append('"');
        }
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
