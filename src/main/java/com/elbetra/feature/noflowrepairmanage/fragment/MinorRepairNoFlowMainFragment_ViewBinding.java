/*
 * Connects MinorRepairNoFlowMainFragment to its inflated layout: the constructor finds each view
 * by id in the given root and stores it in the fragment's matching field, and unbind later sets
 * all those fields back to null. The two steps pair up once per instance, and a second unbind
 * throws.
 */
package com.elbetra.feature.noflowrepairmanage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class MinorRepairNoFlowMainFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null here is how a later unbind call knows the bindings
     * were already cleared.
     */
    private MinorRepairNoFlowMainFragment target;

    /**
     * source must be the root inflated from the fragment's layout; findRequiredViewAsType throws
     * when an id is missing or the view is not of the given class, and the quoted field name goes
     * into that error.
     */
    public MinorRepairNoFlowMainFragment_ViewBinding(MinorRepairNoFlowMainFragment target, View source) {
        this.target = target;

        // Each assignment stands on its own, so their order does not matter; the fragment's
        // initContent reads these fields, titleBarView and refreshLayout among them, so binding
        // must finish before it runs.
        target.mLinToDo = Utils.findRequiredViewAsType(source, R.id.min_rep_todo_lin, "field 'mLinToDo'", LinearLayout.class);
        target.minRepUnOrderLin = Utils.findRequiredViewAsType(source, R.id.min_rep_un_order_lin, "field 'minRepUnOrderLin'", LinearLayout.class);
        target.minRepDoingLin = Utils.findRequiredViewAsType(source, R.id.min_rep_doing_lin, "field 'minRepDoingLin'", LinearLayout.class);
        target.minRepHasOrderLin = Utils.findRequiredViewAsType(source, R.id.min_rep_has_order_lin, "field 'minRepHasOrderLin'", LinearLayout.class);
        target.minRepUnStartLin = Utils.findRequiredViewAsType(source, R.id.min_rep_un_start_lin, "field 'minRepUnStartLin'", LinearLayout.class);
        target.minRepOnStartLin = Utils.findRequiredViewAsType(source, R.id.min_rep_on_start_lin, "field 'minRepOnStartLin'", LinearLayout.class);
        target.minRepFinStartLin = Utils.findRequiredViewAsType(source, R.id.min_rep_fin_start_lin, "field 'minRepFinStartLin'", LinearLayout.class);
        target.minRepCreateOrderLin = Utils.findRequiredViewAsType(source, R.id.min_rep_create_order_lin, "field 'minRepCreateOrderLin'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.min_rep_main_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mTxtTotal = Utils.findRequiredViewAsType(source, R.id.min_rep_total_txt, "field 'mTxtTotal'", TextView.class);
        target.mTxtNotOrderCount = Utils.findRequiredViewAsType(source, R.id.rep_not_order_txt_count, "field 'mTxtNotOrderCount'", TextView.class);
        target.mTxtOrderCount = Utils.findRequiredViewAsType(source, R.id.rep_order_txt_count, "field 'mTxtOrderCount'", TextView.class);
        target.mTxtDoingCount = Utils.findRequiredViewAsType(source, R.id.rep_doing_txt_count, "field 'mTxtDoingCount'", TextView.class);
        target.mCompleteTotal = Utils.findRequiredViewAsType(source, R.id.metering_complete_total, "field 'mCompleteTotal'", TextView.class);
        target.mCompleteNum = Utils.findRequiredViewAsType(source, R.id.metering_complete_num, "field 'mCompleteNum'", TextView.class);
        target.mCalTotal = Utils.findRequiredViewAsType(source, R.id.metering_cal_total, "field 'mCalTotal'", TextView.class);
        target.mCalNum = Utils.findRequiredViewAsType(source, R.id.metering_cal_num, "field 'mCalNum'", TextView.class);
        target.mNotcalTotal = Utils.findRequiredViewAsType(source, R.id.metering_notcal_total, "field 'mNotcalTotal'", TextView.class);
        target.mNotcalNum = Utils.findRequiredViewAsType(source, R.id.metering_notcal_num, "field 'mNotcalNum'", TextView.class);
        target.mMeteringCompleteView = Utils.findRequiredViewAsType(source, R.id.metering_complete_ll, "field 'mMeteringCompleteView'", LinearLayout.class);
        target.mMeteringCalView = Utils.findRequiredViewAsType(source, R.id.metering_cal_ll, "field 'mMeteringCalView'", LinearLayout.class);
        target.mMeteringNotCalView = Utils.findRequiredViewAsType(source, R.id.metering_notcal_ll, "field 'mMeteringNotCalView'", LinearLayout.class);
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.repair_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.mTxtAllCount = Utils.findRequiredViewAsType(source, R.id.metering_all_num, "field 'mTxtAllCount'", TextView.class);
        target.mLlAllCount = Utils.findRequiredViewAsType(source, R.id.metering_all_ll, "field 'mLlAllCount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null.
        MinorRepairNoFlowMainFragment target = this.target;
        // Calling unbind twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field bound in the constructor. From here on the fragment's network
        // callbacks find null fields, which is why they check mTxtTotal, mTxtAllCount and
        // refreshLayout before use.
        target.mLinToDo = null;
        target.minRepUnOrderLin = null;
        target.minRepDoingLin = null;
        target.minRepHasOrderLin = null;
        target.minRepUnStartLin = null;
        target.minRepOnStartLin = null;
        target.minRepFinStartLin = null;
        target.minRepCreateOrderLin = null;
        target.refreshLayout = null;
        target.mTxtTotal = null;
        target.mTxtNotOrderCount = null;
        target.mTxtOrderCount = null;
        target.mTxtDoingCount = null;
        target.mCompleteTotal = null;
        target.mCompleteNum = null;
        target.mCalTotal = null;
        target.mCalNum = null;
        target.mNotcalTotal = null;
        target.mNotcalNum = null;
        target.mMeteringCompleteView = null;
        target.mMeteringCalView = null;
        target.mMeteringNotCalView = null;
        target.titleBarView = null;
        target.mTxtAllCount = null;
        target.mLlAllCount = null;
    }
}
