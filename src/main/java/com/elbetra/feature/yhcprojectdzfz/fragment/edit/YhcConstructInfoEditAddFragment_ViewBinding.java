/*
 * Wires the construction-info edit fragment's fields to views found under a root view, and clears
 * them again. The constructor looks up each id, checks its class and stores the view on the
 * target. It covers the title bar, the refresh layout, the date rows, two attachment lists with
 * their add and empty-state texts, and pairs of progress and value inputs with their labels.
 * unbind() reverses this by nulling the same fields and the target, and it throws if called twice.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Unbinder implementation that holds the single fragment it filled, so releasing the views goes
 * through unbind().
 */
public class YhcConstructInfoEditAddFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared in unbind(); null means the bindings are already gone.
   */
  private YhcConstructInfoEditAddFragment target;

  /**
   * source must contain each id below. A missing view, or one of another class, makes
   * findRequiredViewAsType throw with the quoted field name, and any fields set before that point
   * stay set.
   */
  public YhcConstructInfoEditAddFragment_ViewBinding(YhcConstructInfoEditAddFragment target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtThyh = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_thyh_txt, "field 'mTxtThyh'", TextView.class);
    target.mTxtNotice = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_notice_txt, "field 'mTxtNotice'", TextView.class);
    // Despite its Txt prefix, mTxtStartDateLin is bound and checked as a LinearLayout, matching
    // the row container id. Changing its type in the fragment means changing the class passed here
    // too.
    target.mTxtStartDateLin = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_start_date_lin, "field 'mTxtStartDateLin'", LinearLayout.class);
    target.mTxtStartDate = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_start_date_txt, "field 'mTxtStartDate'", TextView.class);
    target.mLinFinishDate = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_finish_date_lin, "field 'mLinFinishDate'", LinearLayout.class);
    target.mTxtFinishDate = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_finish_date_txt, "field 'mTxtFinishDate'", TextView.class);
    target.mLinKgl = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_kgl_lin, "field 'mLinKgl'", LinearLayout.class);
    // The attachment lists are bound as RecyclerView. No adapter or layout manager is set here, so
    // the fragment must supply them before any items show.
    target.mKglAttachRvList = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_kgl_rv_list, "field 'mKglAttachRvList'", RecyclerView.class);
    // This lookup uses yhc_attach_add_txt, a different naming pattern from the neighbouring
    // construct_info ids. Renaming either id in the layout needs the same change here.
    target.mTxtKglAddAttach = Utils.findRequiredViewAsType(source, R.id.yhc_attach_add_txt, "field 'mTxtKglAddAttach'", TextView.class);
    target.mTxtKglNoAttach = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_kgl_no_data_txt, "field 'mTxtKglNoAttach'", TextView.class);
    // The second attachment group mirrors the first: a list, an add text, a label and an
    // empty-state text.
    target.mJsqkAttachRvList = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_jsqk_rv_list, "field 'mJsqkAttachRvList'", RecyclerView.class);
    target.mTxtJsqkAddAttach = Utils.findRequiredViewAsType(source, R.id.yhc_jsqk_attach_add_txt, "field 'mTxtJsqkAddAttach'", TextView.class);
    target.mTxtLableJsqkAddAttach = Utils.findRequiredViewAsType(source, R.id.yhc_jsqk_attach_label_txt, "field 'mTxtLableJsqkAddAttach'", TextView.class);
    target.mTxtJsqkNoAttach = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_jsqk_no_data_txt, "field 'mTxtJsqkNoAttach'", TextView.class);
    // Four progress inputs come first, then four value inputs, one each for pavement, road base,
    // bridge and Tsa. Their eight labels follow in the same order.
    target.mEditPavementProgress = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_PavementProgress_edit, "field 'mEditPavementProgress'", EditText.class);
    target.mEditRoadBaseProgress = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_RoadBaseProgress_edit, "field 'mEditRoadBaseProgress'", EditText.class);
    target.mEditBridgeProgress = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_BridgeProgress_edit, "field 'mEditBridgeProgress'", EditText.class);
    target.mEditTsaProgress = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_TsaProgress_edit, "field 'mEditTsaProgress'", EditText.class);
    target.mEditPavementValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_PavementValue_edit, "field 'mEditPavementValue'", EditText.class);
    target.mEditRoadBaseValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_RoadBaseValue_edit, "field 'mEditRoadBaseValue'", EditText.class);
    target.mEditBridgeValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_BridgeValue_edit, "field 'mEditBridgeValue'", EditText.class);
    target.mEditTsaValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_TsaValue_edit, "field 'mEditTsaValue'", EditText.class);
    target.mTxtLablePavementProgress = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_PavementProgress_label_txt, "field 'mTxtLablePavementProgress'", TextView.class);
    target.mTxtLableRoadBaseProgress = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_RoadBaseProgress_label_txt, "field 'mTxtLableRoadBaseProgress'", TextView.class);
    target.mTxtLableBridgeProgress = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_BridgeProgress_label_txt, "field 'mTxtLableBridgeProgress'", TextView.class);
    target.mTxtLableTsaProgress = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_TsaProgress_label_txt, "field 'mTxtLableTsaProgress'", TextView.class);
    target.mTxtLablePavementValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_PavementValue_label_txt, "field 'mTxtLablePavementValue'", TextView.class);
    target.mTxtLableRoadBaseValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_RoadBaseValue_label_txt, "field 'mTxtLableRoadBaseValue'", TextView.class);
    target.mTxtLableBridgeValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_BridgeValue_label_txt, "field 'mTxtLableBridgeValue'", TextView.class);
    target.mTxtLableTsaValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_TsaValue_label_txt, "field 'mTxtLableTsaValue'", TextView.class);
    // The mileage and output-value inputs come in month, year, total and total-range forms; of
    // these, only month mileage has a bound label.
    target.mTxtLableMonthFinishMileage = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_MonthFinishMileage_label_txt, "field 'mTxtLableMonthFinishMileage'", TextView.class);
    target.mEditMonthFinishMileage = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_MonthFinishMileage_edit, "field 'mEditMonthFinishMileage'", EditText.class);
    target.mEditYearFinishMileage = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_YearFinishMileage_edit, "field 'mEditYearFinishMileage'", EditText.class);
    target.mEditTotalFinishMileage = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_TotalFinishMileage_edit, "field 'mEditTotalFinishMileage'", EditText.class);
    // The field name ends in Range while the id ends in Rang. The field is matched by this
    // assignment, not by name, so the two need not agree.
    target.mEditTotalFinishMileageRange = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_TotalFinishMileageRang_edit, "field 'mEditTotalFinishMileageRange'", EditText.class);
    target.mEditMonthOutputValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_MonthOutputValue_edit, "field 'mEditMonthOutputValue'", EditText.class);
    target.mEditYearOutputValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_YearOutputValue_edit, "field 'mEditYearOutputValue'", EditText.class);
    target.mEditTotalOutputValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_TotalOutputValue_edit, "field 'mEditTotalOutputValue'", EditText.class);
    target.mEditTotalOutputRangValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_TotalOutputValueRang_edit, "field 'mEditTotalOutputRangValue'", EditText.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the fragment reachable for the nulling below after this.target is
    // cleared.
    YhcConstructInfoEditAddFragment target = this.target;
    // A repeated unbind() throws here, so each binding releases its views exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, in the same order, so the fragment keeps no
    // views after unbind(). Any new field bound above needs a matching line here.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtThyh = null;
    target.mTxtNotice = null;
    target.mTxtStartDateLin = null;
    target.mTxtStartDate = null;
    target.mLinFinishDate = null;
    target.mTxtFinishDate = null;
    target.mLinKgl = null;
    target.mKglAttachRvList = null;
    target.mTxtKglAddAttach = null;
    target.mTxtKglNoAttach = null;
    target.mJsqkAttachRvList = null;
    target.mTxtJsqkAddAttach = null;
    target.mTxtLableJsqkAddAttach = null;
    target.mTxtJsqkNoAttach = null;
    target.mEditPavementProgress = null;
    target.mEditRoadBaseProgress = null;
    target.mEditBridgeProgress = null;
    target.mEditTsaProgress = null;
    target.mEditPavementValue = null;
    target.mEditRoadBaseValue = null;
    target.mEditBridgeValue = null;
    target.mEditTsaValue = null;
    target.mTxtLablePavementProgress = null;
    target.mTxtLableRoadBaseProgress = null;
    target.mTxtLableBridgeProgress = null;
    target.mTxtLableTsaProgress = null;
    target.mTxtLablePavementValue = null;
    target.mTxtLableRoadBaseValue = null;
    target.mTxtLableBridgeValue = null;
    target.mTxtLableTsaValue = null;
    target.mTxtLableMonthFinishMileage = null;
    target.mEditMonthFinishMileage = null;
    target.mEditYearFinishMileage = null;
    target.mEditTotalFinishMileage = null;
    target.mEditTotalFinishMileageRange = null;
    target.mEditMonthOutputValue = null;
    target.mEditYearOutputValue = null;
    target.mEditTotalOutputValue = null;
    target.mEditTotalOutputRangValue = null;
  }
}
