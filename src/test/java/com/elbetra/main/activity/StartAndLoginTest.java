package com.elbetra.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The launcher, the login form and logging in against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Before
    public void setUp() {
        AppRun.startServer();
        AppRun.grantPermissions();
    }

    @Test
    public void launcherReachesLoginForm() {
        AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        Intent[] next = new Intent[1];
        assertTrue("login screen not started", AppRun.idleUntil(() -> (next[0] = AppRun.nextStarted(start)) != null, 10000));
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        LoginActivity login = AppRun.launch(next[0]);
        assertNotNull(login.findViewById(R.id.login_form_uidEdit));
        assertNotNull(login.findViewById(R.id.login_form_passwordEdit));
        assertTrue(login.findViewById(R.id.login_form_submit_txt).isShown());
    }

    private LoginActivity submit(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_form_uidEdit)).setText(user);
        ((EditText) login.findViewById(R.id.login_form_passwordEdit)).setText(password);
        login.findViewById(R.id.login_form_submit_txt).performClick();
        return login;
    }

    @Test
    public void seededUserReachesPortal() {
        LoginActivity login = submit("admin", "Patrol#2026");
        Intent[] next = new Intent[1];
        assertTrue("portal not started", AppRun.idleUntil(() -> (next[0] = AppRun.nextStarted(login)) != null, 20000));
        assertEquals(PortalActivityGlj.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity login = submit("admin", "wrong-password");
        assertTrue("no message shown", AppRun.idleUntil(() -> ShadowToast.getLatestToast() != null, 20000));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("密码"));
        assertEquals(null, AppRun.nextStarted(login));
    }
}
