package com.elbetra.testsupport;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ActivityReflector;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.elbetra.base.entity.CimsMenu;
import com.elbetra.main.activity.LoginActivity;
import com.elbetra.main.fragment.FunctionalFragment;
import com.elbetra.patrolchat.R;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;

import java.util.List;

import stubserver.ReplacementServer;

/** Shared steps of the tests and the start command: the server, permissions, the looper, screens. */
public final class AppRun {
    private AppRun() {
    }

    /** The replacement backend on 127.0.0.1 (the test JVM maps the app's host names to it). */
    public static void startServer() {
        ReplacementServer.start();
        // Robolectric keeps statics between the tests of one sandbox: screens of earlier tests must
        // not receive this test's events
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // ButterKnife's click listeners ignore clicks until a post on the main looper enables
            // them again; a test that ends right after a click drops that post with the looper's
            // queue, and a new process would start with clicks enabled
            java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
            // the app's location helper keeps the location manager of the test that made it
            com.elbetra.util.location.AndroidLocationUtil.instance = null;
            // the base-data download of an earlier test's portal may still be running on its threads: stop it,
            // so that this test's portal starts its own once instead of sharing the old run's page emitters
            java.lang.reflect.Field down = com.elbetra.base.datasync.DataBaseSyncDownUtils.class.getDeclaredField("dataBaseSyncDownUtils");
            down.setAccessible(true);
            if (down.get(null) != null) {
                ((com.elbetra.base.datasync.DataBaseSyncDownUtils) down.get(null)).cancelSubscribe();
            }
            down.set(null, null);
            com.elbetra.base.datasync.DataBaseSyncDownUtils.isDownFlag = false;
            java.lang.reflect.Field structures = com.elbetra.base.datasync.TSysStructureDownUtils.class.getDeclaredField("instance");
            structures.setAccessible(true);
            structures.set(null, null);
            // a disaster collection an earlier test left running turns the position service's stake matching off
            com.elbetra.feature.disastercheck.fragment.disaster.DisasterWorkFragmentPlus.isOnDisasterCollect = false;
            // the file provider keeps the roots of the storage of the test that first used it
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ends what a test started, after its last step (TestApplication.afterTest, for every test): lets the answers of
     * requests still running reach their screens, then pauses, stops and destroys the activities still open (their
     * fragments' listeners and image loads end with them) and removes the windows left (theirs, dialogs, popups);
     * what their ends posted goes with Robolectric's reset of the main looper, as it did before.
     * Robolectric empties the main looper between tests but keeps a window left open: a late answer laid it out
     * in the next test's set-up, before that test had an application (NPE in ShadowDisplay.getDefaultDisplay).
     */
    public static void endTest() {
        // until no request of the app runs and nothing is due, twice in a row
        okhttp3.Dispatcher calls = com.xuexiang.xhttp2.XHttp.getInstance().getOkHttpClientBuilder().build().dispatcher();
        boolean[] quiet = new boolean[1];
        idleUntil(() -> {
            boolean now = calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            boolean twice = quiet[0] && now;
            quiet[0] = now;
            return twice;
        }, 10000);
        android.app.Instrumentation instrumentation = org.robolectric.shadows.ShadowInstrumentation.getInstrumentation();
        for (Stage stage : Stage.values()) {
            if (stage == Stage.PRE_ON_CREATE || stage == Stage.DESTROYED) {
                continue;
            }
            for (Activity activity : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage)) {
                if (stage == Stage.RESUMED) {
                    instrumentation.callActivityOnPause(activity);
                }
                if (stage == Stage.STARTED || stage == Stage.RESUMED || stage == Stage.PAUSED || stage == Stage.RESTARTED) {
                    reflector(ActivityReflector.class, activity).performStop(false, "test ended");
                }
                instrumentation.callActivityOnDestroy(activity);
            }
        }
        // the last first: a popup goes with the window it was shown over
        for (List<View> windows; !(windows = WindowManagerGlobal.getInstance().getWindowViews()).isEmpty(); ) {
            View last = windows.get(windows.size() - 1);
            WindowManagerGlobal.getInstance().removeView(last, true);
            if (WindowManagerGlobal.getInstance().getWindowViews().contains(last)) {
                shadowOf(Looper.getMainLooper()).idle(); // a window left mid-layout (an exception there) dies by a message
            }
        }
    }

    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Runs the main looper (results posted by RxJava arrive only then), its clock moving on 10 ms a
     * turn so that animations and delayed posts come due, until the condition holds. It gives up once the time has
     * passed both on the wall clock (answers of the server) and on the looper's clock (the app's delayed posts), so a
     * loaded machine, where a turn takes longer, still lets the app's timers come due.
     */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        long clockEnd = android.os.SystemClock.uptimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end || android.os.SystemClock.uptimeMillis() < clockEnd) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The activity that the given one started last, or null. */
    public static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Draws the activity's window into target/screens/<name>.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Logs in through the login form with the seeded user and opens the portal it starts. */
    public static FragmentActivity loginToPortal() {
        return loginToPortal("admin", "Patrol#2026");
    }

    /** Logs in through the login form as the given seeded user (stubs/server/README.md) and opens the portal. */
    public static FragmentActivity loginToPortal(String user, String password) {
        startServer();
        grantPermissions();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_form_uidEdit)).setText(user);
        ((EditText) login.findViewById(R.id.login_form_passwordEdit)).setText(password);
        login.findViewById(R.id.login_form_submit_txt).performClick();
        Intent[] next = new Intent[1];
        if (!idleUntil(() -> (next[0] = nextStarted(login)) != null, 20000)) {
            throw new AssertionError("login did not reach the portal");
        }
        FragmentActivity portal = launch(next[0]);
        // the function tab's notice banner fills from a request of its own: a reply coming after the test would lay out
        // this portal in the next test's start
        idleUntil(() -> {
            android.view.View banner = portal.findViewById(R.id.base_fun_quick_img_banner_layout);
            return banner != null && banner.getVisibility() == android.view.View.VISIBLE;
        }, 5000);
        return portal;
    }

    /**
     * Logs in, then taps the function tab's module whose menu front path names the page (as in
     * config/DBCommon), and opens the host activity the app starts for it.
     */
    public static FragmentActivity openModule(String pageName) throws Exception {
        return openModule(pageName, "admin", "Patrol#2026");
    }

    /** As openModule(pageName), logged in as the given seeded user. */
    public static FragmentActivity openModule(String pageName, String user, String password) throws Exception {
        return openModule(loginToPortal(user, password), pageName);
    }

    /** Taps the module in the function tab of the portal that is open (after its base-data download, say). */
    public static FragmentActivity openModule(FragmentActivity portal, String pageName) throws Exception {
        FunctionalFragment functions = null;
        for (Fragment fragment : portal.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FunctionalFragment) {
                functions = (FunctionalFragment) fragment;
            }
        }
        if (functions == null) {
            throw new AssertionError("no function tab in the portal");
        }
        List<CimsMenu> menus = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsMenu.class).queryAll();
        CimsMenu menu = null;
        for (CimsMenu m : menus) {
            if (m.getmFrontPath() != null && m.getmFrontPath().matches(".*\\b" + pageName + "\\b.*")) {
                menu = m;
            }
        }
        if (menu == null) {
            throw new AssertionError("no menu names " + pageName);
        }
        functions.openMoudle(menu);
        Intent[] next = new Intent[1];
        if (!idleUntil(() -> (next[0] = nextStarted(portal)) != null, 5000)) {
            throw new AssertionError("module " + pageName + " did not open");
        }
        return launch(next[0]);
    }

    /** The fragment shown on top in a QMUI host activity. */
    public static Fragment currentFragment(FragmentActivity host) {
        List<Fragment> fragments = host.getSupportFragmentManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /**
     * Makes bindService to the given service connect as on a device: the service is created here
     * and its onBind binder handed to whoever binds the intent (component and package set, as the
     * app builds it).
     */
    public static <S extends android.app.Service> S serveBoundService(Class<S> type) {
        Application app = RuntimeEnvironment.getApplication();
        S service = Robolectric.buildService(type).create().get();
        Intent intent = new Intent(app, type).setPackage(app.getPackageName());
        android.os.IBinder binder = service.onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new android.content.ComponentName(app, type), binder);
        // as a device does, an intent naming the component alone (the portal's) reaches it too
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type),
                new android.content.ComponentName(app, type), binder);
        return service;
    }

    /**
     * The top fragment that shows a view in the host: skips headless fragments that libraries add
     * on top (Glide's request-manager fragment once a list row loads an image).
     */
    public static Fragment shownFragment(FragmentActivity host) {
        List<Fragment> fragments = host.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getView() != null) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** Waits until the pull-to-refresh layout is at rest: a reload asked for while it still finishes the last one is dropped. */
    public static boolean atRest(com.scwang.smart.refresh.layout.SmartRefreshLayout refresh) {
        return idleUntil(() -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, 5000);
    }

    /** A finger's pull-up over the pull-to-refresh layout (a 300 px drag towards its top): a load-more where it has one. */
    public static void pullUp(com.scwang.smart.refresh.layout.SmartRefreshLayout refresh) {
        long t = android.os.SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 300, 0));
        for (int i = 1; i <= 20; i++) {
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, 100, 300 - i * 15, 0));
        }
        refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 400, android.view.MotionEvent.ACTION_UP, 100, 0, 0));
    }
}
