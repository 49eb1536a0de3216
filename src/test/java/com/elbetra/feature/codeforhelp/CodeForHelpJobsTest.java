package com.elbetra.feature.codeforhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.codeforhelp.activity.CodeForHelpMainActivity;
import com.elbetra.feature.codeforhelp.fragment.CFHwslListFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** QR-code help requests (G5): counts and the unaccepted list, from what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class CodeForHelpJobsTest {

    @Test
    public void countsAndUnacceptedListShowStoredRequests() throws Exception {
        FragmentActivity host = AppRun.openModule("CodeForHelpMainFragment");
        assertEquals(CodeForHelpMainActivity.class, host.getClass());
        TextView unaccepted = host.findViewById(R.id.code_for_help_stat_wsl_count_tv);
        assertTrue(AppRun.idleUntil(() -> "2".contentEquals(unaccepted.getText()), 10000));
        assertEquals("1", ((TextView) host.findViewById(R.id.code_for_help_stat_clz_count_tv)).getText().toString());

        host.findViewById(R.id.code_for_help_wsl).performClick();
        assertTrue(AppRun.idleUntil(() -> AppRun.currentFragment(host) instanceof CFHwslListFragment, 5000));
        RecyclerView[] list = new RecyclerView[1];
        AppRun.idleUntil(() -> (list[0] = host.findViewById(R.id.cfh_wsllist_recyclerView)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0, 10000);
        assertEquals(2, list[0].getAdapter().getItemCount());
    }
}
