package com.elbetra;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elbetra.main.activity.AppStartActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the replacement server and the app
 * from its launcher, goes to the login screen and, given -Dstart.user and -Dstart.password, logs in;
 * each screen reached is saved as target/screens/NN-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStartRun {
    private int count;

    private void shot(Activity activity) throws Exception {
        AppRun.idleUntil(() -> false, 1500);
        String name = String.format("%02d-%s", ++count, activity.getClass().getSimpleName());
        System.out.println("screen: " + AppRun.screenshot(activity, name).getAbsolutePath());
    }

    private Activity follow(Activity from, long timeoutMs) {
        Intent[] next = new Intent[1];
        if (!AppRun.idleUntil(() -> (next[0] = AppRun.nextStarted(from)) != null, timeoutMs)) {
            return null;
        }
        return AppRun.launch(next[0]);
    }

    @Test
    public void run() throws Exception {
        AppRun.startServer();
        AppRun.grantPermissions();
        Activity activity = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        shot(activity);
        activity = follow(activity, 10000);
        if (activity == null) {
            throw new AssertionError("the login screen did not open");
        }
        shot(activity);
        String user = System.getProperty("start.user", "");
        if (user.isEmpty()) {
            return;
        }
        ((TextView) activity.findViewById(R.id.login_form_uidEdit)).setText(user);
        ((EditText) activity.findViewById(R.id.login_form_passwordEdit)).setText(System.getProperty("start.password", ""));
        activity.findViewById(R.id.login_form_submit_txt).performClick();
        Activity portal = follow(activity, 20000);
        if (portal == null) {
            shot(activity);
            throw new AssertionError("login did not reach the portal");
        }
        shot(portal);
    }
}
