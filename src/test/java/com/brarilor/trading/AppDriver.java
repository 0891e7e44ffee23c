package com.brarilor.trading;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.startup.InitializationProvider;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarilor.trading.ui.AppActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.MarketDataServer;

/**
 * Test helper: starts the app the way Android does (the manifest's StockApp, its androidx.startup provider, then the
 * launcher AppActivity, created by Robolectric), with the market-data stand-in server, and drives it like a user: taps and typing on
 * views found by id name, the main looper run while the app's background work goes on.
 */
public class AppDriver {

    public ActivityController<AppActivity> controller; // a new one after a restore
    public AppActivity activity; // the controller's current one (a new one after a recreation)
    private String lastScreen = "";
    private final boolean verbose;

    public AppDriver(boolean verbose) throws java.io.IOException {
        this.verbose = verbose;
        // the stand-in server, and the setting that points the app's base URLs at it
        System.setProperty(MarketDataServer.BASE_URL_PROPERTY, MarketDataServer.start());
        // Android creates the manifest's providers when the process starts, Robolectric doesn't: androidx.startup's
        // provider runs the manifest's initializers (once per application)
        Robolectric.setupContentProvider(InitializationProvider.class);
        controller = Robolectric.buildActivity(AppActivity.class).setup().visible();
        activity = controller.get();
        settle();
    }

    /** Runs the main looper while the app's background work goes on, until the screen stays still. */
    public AppDriver settle() {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1500) {
            shadowOf(Looper.getMainLooper()).idle();
            activity = controller.get();
            if (screenChanged()) quietSince = System.currentTimeMillis();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return this;
    }

    /** Lets time pass on the app's clock (the main looper's, for the app's delays), then settles. */
    public AppDriver later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        return settle();
    }

    private boolean screenChanged() {
        String name = screen();
        if (name.equals(lastScreen)) return false;
        lastScreen = name;
        if (verbose) {
            System.out.println("[app] screen " + name);
            for (String t : texts()) System.out.println("[app]   " + t);
        }
        return true;
    }

    /** The simple class name of the fragment shown (the innermost visible one, the chart aside). */
    public String screen() {
        Fragment shown = shownFragment(activity.getSupportFragmentManager());
        return shown == null ? activity.getClass().getSimpleName() : shown.getClass().getSimpleName();
    }

    public Fragment shownFragment() {
        return shownFragment(activity.getSupportFragmentManager());
    }

    private static Fragment shownFragment(FragmentManager fm) {
        Fragment top = null;
        for (Fragment f : fm.getFragments()) {
            if (f.isVisible()) top = f;
        }
        if (top == null) return null;
        Fragment child = shownFragment(top.getChildFragmentManager());
        return child != null && !child.getClass().getName().startsWith("com.brarilor.trading.ui.chart") ? child : top;
    }

    /** The visible texts of the screen, each with its view's id name. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    private void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add("\"" + ((TextView) v).getText() + "\"" + idName(v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    public String idName(View v) {
        if (v.getId() == View.NO_ID) return "";
        try {
            return " #" + activity.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The visible view with that id name (dialogs' windows included). */
    public View view(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View v = id == 0 ? null : find(id);
        if (v == null) throw new AssertionError("no view #" + idName + " on " + screen() + ": " + texts());
        return v;
    }

    private View find(int id) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View v = dialog.getWindow().getDecorView().findViewById(id);
            if (v != null && v.isShown()) return v;
        }
        return activity.findViewById(id);
    }

    public AppDriver click(String idName) {
        View v = view(idName);
        if (verbose) System.out.println("[app] click " + idName);
        v.performClick();
        return settle();
    }

    /** A finger's tap at the view's centre, through its window: whichever view takes the touch there gets it. */
    public AppDriver tap(String idName) {
        View v = view(idName);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
        }
        return settle();
    }

    public AppDriver type(String idName, String text) {
        if (verbose) System.out.println("[app] type " + idName + " " + text);
        ((TextView) view(idName)).setText(text);
        return settle();
    }

    /** Taps suggestion N of a search field once its list holds it. */
    public AppDriver pick(String idName, int n) {
        AutoCompleteTextView field = (AutoCompleteTextView) view(idName);
        for (int i = 0; i < 20 && (field.getAdapter() == null || field.getAdapter().getCount() <= n); i++) settle();
        field.getOnItemClickListener().onItemClick(null, null, n, 0);
        return settle();
    }

    /** The first run as a user in the USA passes it: country, confirm, the onboarding's continue. */
    public AppDriver firstRun() {
        return click("usaOption").click("confirmButton").click("continueButton");
    }

    /** Ends a pull on the swipe-refresh layout: its refresh listener runs, as when the gesture's spinner settles. */
    public AppDriver pull(String layoutId) throws ReflectiveOperationException {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) view(layoutId);
        if (!layout.isEnabled()) throw new AssertionError("#" + layoutId + " takes no pull");
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        return settle();
    }

    /** An app on the device that handles the intent (a mail app, a share target). */
    public void installHandler(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.name = "com.example.Handler";
        info.activityInfo.packageName = "com.example";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "com.example";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** The activity ended and made anew from its saved state, without its view models (as after Android ends it in the background). */
    public AppDriver restore() {
        android.os.Bundle state = new android.os.Bundle();
        controller.pause().saveInstanceState(state).stop().destroy();
        controller = Robolectric.buildActivity(AppActivity.class).setup(state).visible();
        activity = controller.get();
        return settle();
    }

    public AppDriver back() {
        if (verbose) System.out.println("[app] back");
        activity.onBackPressed();
        return settle();
    }

    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }
}
