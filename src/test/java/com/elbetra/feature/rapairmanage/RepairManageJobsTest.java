package com.elbetra.feature.rapairmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.feature.rapairmanage.activity.MinorRepairMainActivity;
import com.elbetra.feature.rapairmanage.adapter.FlowReplyAdapter;
import com.elbetra.feature.rapairmanage.adapter.MinRepTaskListRvAdapter;
import com.elbetra.feature.rapairmanage.fragment.MinorRepairDetailFragment;
import com.elbetra.feature.rapairmanage.fragment.MinorRepairListFragment;
import com.elbetra.feature.rapairmanage.view.MinRepCommentDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.testsupport.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Minor repair orders with workflow (E4): counts, the lists by state, an order's detail and a reply. */
@RunWith(RobolectricTestRunner.class)
public class RepairManageJobsTest {

    @Test
    public void replyOnOrderIsStoredAndListed() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairMainFragment");
        assertEquals(MinorRepairMainActivity.class, host.getClass());
        // seed table wxrwd: three orders, one 已完成
        assertTrue(AppRun.idleUntil(() -> "3".contentEquals(text(host, R.id.metering_all_num)), 10000));
        assertEquals("1", text(host, R.id.metering_complete_num));
        host.findViewById(R.id.metering_all_ll).performClick();
        assertTrue(AppRun.idleUntil(() -> count(list(host)) == 3, 10000));

        row(list(host), 0).performClick();
        assertTrue(AppRun.idleUntil(() -> shownOf(host, MinorRepairDetailFragment.class) != null, 10000));
        View detail = shownOf(host, MinorRepairDetailFragment.class).getView();
        // replying opens once the order has loaded (after the organisation relation answered)
        assertTrue(AppRun.idleUntil(() -> {
            detail.findViewById(R.id.reply_btn).performClick();
            return ShadowDialog.getLatestDialog() instanceof MinRepCommentDialog;
        }, 10000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = "已到场 " + System.nanoTime();
        ((EditText) dialog.findViewById(R.id.min_rep_comment_edit)).setText(text);
        dialog.findViewById(R.id.min_rep_comment_send_txt).performClick();
        // the reply list reloads from the server after sending
        RecyclerView replies = detail.findViewById(R.id.reply_his_rv_list);
        assertTrue(AppRun.idleUntil(() -> replies.getAdapter() != null && ((FlowReplyAdapter) replies.getAdapter())
                .getDatas().stream().anyMatch(r -> text.equals(r.getNr())), 10000));
    }

    @Test
    public void completedTileListsOnlyCompletedOrders() throws Exception {
        FragmentActivity host = AppRun.openModule("MinorRepairMainFragment");
        host.findViewById(R.id.metering_complete_ll).performClick();
        // seed table wxrwd: rwd-003 alone is 已完成
        assertTrue(AppRun.idleUntil(() -> count(list(host)) == 1, 10000));
        assertEquals("rwd-003", ((MinRepTaskListRvAdapter) list(host).getAdapter()).getItem(0).getRwdId());
    }

    private static CharSequence text(FragmentActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText();
    }

    private static RecyclerView list(FragmentActivity host) {
        Fragment top = shownOf(host, MinorRepairListFragment.class);
        return top == null ? null : top.getView().findViewById(R.id.min_rep_list_recyclerView);
    }

    private static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The list's row at that position, laid out so it can be tapped. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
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
