/*
 * Binds the views of MinorRepairRwdAddFragment: the constructor looks up eighteen ids in the
 * inflated root and writes each into a package-private field of that fragment, and unbind nulls
 * the same eighteen fields. The fragment's fields must keep the names and types used here, or this
 * class stops compiling.
 */
package com.elbetra.feature.noflowrepairmanage.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class MinorRepairRwdAddFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; cleared to mark the binding as spent.
     */
    private MinorRepairRwdAddFragment target;

    /**
     * Any id absent from the layout, or bound to a view of another class, makes
     * findRequiredViewAsType throw here, so layout edits must keep every id used below.
     */
    public MinorRepairRwdAddFragment_ViewBinding(MinorRepairRwdAddFragment target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.cons_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        // Several ids differ from the field names, for example patrol_man_checkroadsection feeds
        // tvRoadSection; renaming an id means editing the lookup here.
        target.tvRoadSection = Utils.findRequiredViewAsType(source, R.id.patrol_man_checkroadsection, "field 'tvRoadSection'", TextView.class);
        target.btnChooseDisease = Utils.findRequiredViewAsType(source, R.id.choose_disease_btn, "field 'btnChooseDisease'", QMUIRoundButton.class);
        target.rvDiseaseList = Utils.findRequiredViewAsType(source, R.id.disease_list_rv, "field 'rvDiseaseList'", RecyclerView.class);
        target.editStartStake = Utils.findRequiredViewAsType(source, R.id.patrol_man_startStake, "field 'editStartStake'", EditText.class);
        target.editEndStake = Utils.findRequiredViewAsType(source, R.id.patrol_man_endStake, "field 'editEndStake'", EditText.class);
        target.editOrderUser = Utils.findRequiredViewAsType(source, R.id.minor_repair_order_user_tv, "field 'editOrderUser'", EditText.class);
        target.editHandleUser = Utils.findRequiredViewAsType(source, R.id.minor_repair_handle_user_tv, "field 'editHandleUser'", EditText.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_start_date_tv, "field 'tvStartDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_end_date_tv, "field 'tvEndDate'", TextView.class);
        target.tvRepairProj = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_repair_proj_tv, "field 'tvRepairProj'", TextView.class);
        // editRwdNum is looked up as a TextView, so any TextView, EditText included, satisfies
        // this check.
        target.editRwdNum = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_num_edit, "field 'editRwdNum'", TextView.class);
        target.editRwdName = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_name_edit, "field 'editRwdName'", EditText.class);
        target.editRwdContent = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_repair_content_tv, "field 'editRwdContent'", EditText.class);
        target.tvRwdDate = Utils.findRequiredViewAsType(source, R.id.minor_repair_rwd_date_tv, "field 'tvRwdDate'", TextView.class);
        target.tvSg = Utils.findRequiredViewAsType(source, R.id.minor_repair_construct_org_tv, "field 'tvSg'", TextView.class);
        target.tvJl = Utils.findRequiredViewAsType(source, R.id.minor_repair_supervision_org_tv, "field 'tvJl'", TextView.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.problem_add_edit_save_txt, "field 'btnSave'", TextView.class);
    }

    @Override
    public void unbind() {
        MinorRepairRwdAddFragment target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields set in the constructor, so the fragment no longer holds views
        // of the destroyed layout.
        target.titleBarView = null;
        target.tvRoadSection = null;
        target.btnChooseDisease = null;
        target.rvDiseaseList = null;
        target.editStartStake = null;
        target.editEndStake = null;
        target.editOrderUser = null;
        target.editHandleUser = null;
        target.tvStartDate = null;
        target.tvEndDate = null;
        target.tvRepairProj = null;
        target.editRwdNum = null;
        target.editRwdName = null;
        target.editRwdContent = null;
        target.tvRwdDate = null;
        target.tvSg = null;
        target.tvJl = null;
        target.btnSave = null;
    }
}
