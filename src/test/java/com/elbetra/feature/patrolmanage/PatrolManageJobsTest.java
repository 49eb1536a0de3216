package com.elbetra.feature.patrolmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.patrolmanage.activity.PatrolManageActivity;
import com.elbetra.feature.patrolmanage.fragment.PatrolManageAddFragment;
import com.elbetra.feature.patrolmanage.fragment.PatrolManageMainFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Patrol disease library (E2): the library lists the stored disease records. */
@RunWith(RobolectricTestRunner.class)
public class PatrolManageJobsTest {

    @Test
    public void diseaseLibraryListsStoredRecords() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        assertEquals(PatrolManageActivity.class, host.getClass());
        // seed table diseaseinfolib: two records
        assertTrue(AppRun.idleUntil(() -> shown(host) == 2, 10000));
    }

    @Test
    public void addRecordWithoutRoadSectionIsRefused() throws Exception {
        FragmentActivity host = AppRun.openModule("PatrolManageMainFragment");
        assertTrue(AppRun.idleUntil(() -> shown(host) == 2, 10000));
        host.findViewById(R.id.daily_check_main_add_jcrz_btn).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, PatrolManageAddFragment.class) != null, 10000));
        // time and person come filled in; the road section is the first field left to pick
        shownOf(host, PatrolManageAddFragment.class).getView().findViewById(R.id.problem_add_edit_save_txt).performClick();
        AppRun.idleUntil(() -> false, 300);
        assertEquals("请选择路段", ShadowToast.getTextOfLatestToast());
    }

    private static int shown(FragmentActivity host) {
        Fragment top = shownOf(host, PatrolManageMainFragment.class);
        if (top == null) {
            return -1;
        }
        RecyclerView list = top.getView().findViewById(R.id.daily_check_main_wttz_recyclerView);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The shown fragment of that type (Glide adds its own fragment after it). */
    private static <T extends Fragment> T shownOf(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && !f.isHidden()) {
                return type.cast(f);
            }
        }
        return null;
    }
}
