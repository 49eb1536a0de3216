/*
 * Binds the notification-letter screen's eight views into the fragment by resource id: the title
 * bar, start and end time texts, search and clear buttons, refresh layout, list and empty view.
 * The constructor fills all of them before returning. Unbind nulls all of them and can be called
 * only once per binding instance.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class SqEvaNotificationLetterFragment_ViewBinding implements Unbinder {
    private SqEvaNotificationLetterFragment target;

    /**
     * The layout holding these ids must already be inflated into source; a missing or mistyped
     * view stops construction with an exception and leaves the earlier fields assigned.
     */
    public SqEvaNotificationLetterFragment_ViewBinding(SqEvaNotificationLetterFragment target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_notification_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.sq_eva_notification_start_time_tv, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.sq_eva_notification_end_time_tv, "field 'tvEndTime'", TextView.class);
        // The view with this id must be a QMUIRoundButton or a subclass, otherwise the type check
        // inside the lookup fails.
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.sq_eva_notification_search_btn, "field 'btnSearch'", QMUIRoundButton.class);
        target.btnClear = Utils.findRequiredViewAsType(source, R.id.sq_eva_notification_clear_btn, "field 'btnClear'", QMUIRoundButton.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_notification_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sq_eva_notification_rv, "field 'recyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.sq_eva_notification_empty_view, "field 'emptyView'", ListEmptyView.class);
    }

    @Override
    public void unbind() {
        SqEvaNotificationLetterFragment target = this.target;
        // Guards against a second unbind on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulled before the fields so the guard above catches any later call.
        this.target = null;
        target.titleBarView = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.btnSearch = null;
        target.btnClear = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.emptyView = null;
    }
}
