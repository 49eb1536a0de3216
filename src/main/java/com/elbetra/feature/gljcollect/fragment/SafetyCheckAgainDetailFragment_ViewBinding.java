/*
 * Binds and releases the fragment's five view fields. The constructor looks up each ID in the
 * given root view and assigns the result to the target's field. unbind sets those fields back to
 * null so the fragment no longer holds the views.
 */
package com.elbetra.feature.gljcollect.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyHistoryView;
import com.elbetra.feature.gljcollect.view.SafetyTaskCollectInfoView2022;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;

/**
 * 复查详情
 */
public class SafetyCheckAgainDetailFragment_ViewBinding implements Unbinder {
    private SafetyCheckAgainDetailFragment target;

    /**
     * findRequiredViewAsType fails with an exception if an ID is missing from the layout or has
     * the wrong type. The quoted field name in each call is the text used in that error.
     */
    public SafetyCheckAgainDetailFragment_ViewBinding(SafetyCheckAgainDetailFragment target, View source) {
        this.target = target;

        target.distanceView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_distance_view, "field 'distanceView'", ConstructDetailDistanceView.class);
        target.taskDetailInfoView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_info_view, "field 'taskDetailInfoView'", SafetyTaskDetailInfoView.class);
        target.collectDataView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_collect_data_view, "field 'collectDataView'", SafetyTaskCollectInfoView2022.class);
        target.historyView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_his_view, "field 'historyView'", SafetyHistoryView.class);
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.check_again_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        SafetyCheckAgainDetailFragment target = this.target;
        // unbind may run only once per binding: a second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this binding keeps no link to the
        // fragment once unbinding has started.
        this.target = null;

        target.distanceView = null;
        target.taskDetailInfoView = null;
        target.collectDataView = null;
        target.historyView = null;
        target.mTitleBarView = null;
    }
}
