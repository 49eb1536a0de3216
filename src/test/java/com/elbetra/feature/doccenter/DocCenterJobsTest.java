package com.elbetra.feature.doccenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.doccenter.activity.DocumentationCenterMainActivity;
import com.elbetra.feature.doccenter.activity.SendReceiveFileManMainActivity;
import com.elbetra.feature.doccenter.fragment.ReceiveFileManFragment;
import com.elbetra.feature.doccenter.fragment.SendReceiveFileManMainFragment;
import com.elbetra.feature.doccenter.fragment.ShareFileFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Document centre (I1): shared files; send/receive document management (I2). */
@RunWith(RobolectricTestRunner.class)
public class DocCenterJobsTest {

    /** I1: the document centre opens on the shared files, listing the user's own folder and file. */
    @Test
    public void sharedFilesListTheUsersFiles() throws Exception {
        FragmentActivity host = AppRun.openModule("DocCenterMainFragment");
        assertEquals(DocumentationCenterMainActivity.class, host.getClass());
        RecyclerView list = shownList(host, R.id.notify_list_zp_rv_list, 2);
        TextView title = list.getChildAt(0).findViewById(R.id.share_file_title_tv);
        assertEquals("2026年养护计划", title.getText().toString());
    }

    /** I2: the send/receive module offers the two entries the user's rights allow; 收文管理 lists received documents. */
    @Test
    public void receivedDocumentsListed() throws Exception {
        FragmentActivity host = AppRun.openModule("SendReceiveFileManMainFragment");
        assertEquals(SendReceiveFileManMainActivity.class, host.getClass());
        RecyclerView entries = shownList(host, SendReceiveFileManMainFragment.class, R.id.check_deal_stat_recyclerView, 2);
        TextView first = entries.getChildAt(0).findViewById(R.id.check_deal_stat_name_txt);
        assertEquals("收文管理", first.getText().toString());
        entries.getChildAt(0).performClick();
        RecyclerView list = shownList(host, ReceiveFileManFragment.class, R.id.notify_list_zp_rv_list, 2);
        TextView title = list.getChildAt(0).findViewById(R.id.receive_file_title_tv);
        assertEquals("关于做好冬季公路保畅工作的通知", title.getText().toString());
    }

    private static RecyclerView shownList(FragmentActivity host, int id, int count) {
        return shownList(host, ShareFileFragment.class, id, count);
    }

    private static RecyclerView shownList(FragmentActivity host, Class<? extends Fragment> type, int id, int count) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(AppRun.idleUntil(() -> {
            Fragment top = AppRun.shownFragment(host);
            list[0] = type.isInstance(top) && top.getView() != null ? top.getView().findViewById(id) : null;
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        }, 10000));
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 1920);
        return list[0];
    }
}
