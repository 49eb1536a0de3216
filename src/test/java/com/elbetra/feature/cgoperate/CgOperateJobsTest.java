package com.elbetra.feature.cgoperate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.elbetra.feature.cgoperate.activity.CgBigScreenSettingActivity;
import com.elbetra.main.fragment.MineFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;
import com.elbetra.util.KPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Operations big screen (H5): the big-screen setting reached from the 我的 tab. */
@RunWith(RobolectricTestRunner.class)
public class CgOperateJobsTest {

    /** H5: unticking the traffic panel and saving keeps the other panels on and the traffic one off. */
    @Test
    public void bigScreenSettingSavesPanels() throws Exception {
        FragmentActivity portal = AppRun.loginToPortal();
        Fragment mine = null;
        for (Fragment fragment : portal.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = fragment;
            }
        }
        mine.getView().findViewById(R.id.main_more_settings_cg_big_screen).performClick();
        Intent next = AppRun.nextStarted(portal);
        FragmentActivity host = AppRun.launch(next);
        assertEquals(CgBigScreenSettingActivity.class, host.getClass());
        AppRun.idleUntil(() -> AppRun.shownFragment(host).getView() != null, 5000);
        View page = AppRun.shownFragment(host).getView();
        assertTrue(page.findViewById(R.id.cg_big_screen_setting_llxx_ck_tv).isSelected());
        page.findViewById(R.id.cg_big_screen_setting_llxx_ck_tv).performClick();
        page.findViewById(R.id.title_bar_right_txt).performClick();
        assertFalse((Boolean) KPreferencesUtils.get(host, "cg_big_screen_setting", "trafficInfo", true));
        assertTrue((Boolean) KPreferencesUtils.get(host, "cg_big_screen_setting", "chargeInfo", false));
    }
}
