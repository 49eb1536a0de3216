/*
 * Connects the views of YhcConstructInfoEditAddFragment to its fields and later disconnects them,
 * following ButterKnife's Unbinder contract. The constructor runs on the inflated layout and fills
 * the title bar, the refresh layout, the date rows, two attachment groups and a block of progress,
 * value and mileage inputs with their labels. unbind clears the same fields in the same order and
 * may run only once per binding instance.
 */
package com.elbetra.feature.yhcproject.fragment.edit;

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
 * Every target field is assigned directly, so each one must be reachable from this class and
 * declared with a type that the looked-up view can be cast to.
 */
public class YhcConstructInfoEditAddFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and unbind relies on that to reject
   * repeats.
   */
  private YhcConstructInfoEditAddFragment target;

  /**
   * All listed ids must exist under source; one missing or mistyped view throws and leaves every
   * field after it unassigned.
   */
  public YhcConstructInfoEditAddFragment_ViewBinding(YhcConstructInfoEditAddFragment target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class, throwing
    // IllegalStateException with the quoted field name when either step fails.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtThyh = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_thyh_txt, "field 'mTxtThyh'", TextView.class);
    target.mTxtNotice = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_notice_txt, "field 'mTxtNotice'", TextView.class);
    // Despite its name, this field receives a LinearLayout found by the start date row id, in the
    // same way as the finish date and mLinKgl fields below.
    target.mTxtStartDateLin = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_start_date_lin, "field 'mTxtStartDateLin'", LinearLayout.class);
    target.mTxtStartDate = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_start_date_txt, "field 'mTxtStartDate'", TextView.class);
    target.mLinFinishDate = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_finish_date_lin, "field 'mLinFinishDate'", LinearLayout.class);
    target.mTxtFinishDate = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_finish_date_txt, "field 'mTxtFinishDate'", TextView.class);
    target.mLinKgl = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_kgl_lin, "field 'mLinKgl'", LinearLayout.class);
    // The attachment groups each bind a RecyclerView, a TextView for adding and a TextView with a
    // no-data id.
    target.mKglAttachRvList = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_kgl_rv_list, "field 'mKglAttachRvList'", RecyclerView.class);
    target.mTxtKglAddAttach = Utils.findRequiredViewAsType(source, R.id.yhc_attach_add_txt, "field 'mTxtKglAddAttach'", TextView.class);
    target.mTxtKglNoAttach = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_kgl_no_data_txt, "field 'mTxtKglNoAttach'", TextView.class);
    // The second group also binds its label, mTxtLableJsqkAddAttach, while the first group has no
    // label field.
    target.mJsqkAttachRvList = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_jsqk_rv_list, "field 'mJsqkAttachRvList'", RecyclerView.class);
    target.mTxtJsqkAddAttach = Utils.findRequiredViewAsType(source, R.id.yhc_jsqk_attach_add_txt, "field 'mTxtJsqkAddAttach'", TextView.class);
    target.mTxtLableJsqkAddAttach = Utils.findRequiredViewAsType(source, R.id.yhc_jsqk_attach_label_txt, "field 'mTxtLableJsqkAddAttach'", TextView.class);
    target.mTxtJsqkNoAttach = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_jsqk_no_data_txt, "field 'mTxtJsqkNoAttach'", TextView.class);
    // Four progress edits and four value edits for pavement, road base, bridge and Tsa are bound
    // before their eight labels, so the edit and label of one item sit far apart in this list.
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
    // This month mileage label is the only label bound in the mileage and output block; the month,
    // year, total and range edits below it have no label fields here.
    target.mTxtLableMonthFinishMileage = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_MonthFinishMileage_label_txt, "field 'mTxtLableMonthFinishMileage'", TextView.class);
    target.mEditMonthFinishMileage = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_MonthFinishMileage_edit, "field 'mEditMonthFinishMileage'", EditText.class);
    target.mEditYearFinishMileage = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_YearFinishMileage_edit, "field 'mEditYearFinishMileage'", EditText.class);
    target.mEditTotalFinishMileage = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_TotalFinishMileage_edit, "field 'mEditTotalFinishMileage'", EditText.class);
    target.mEditTotalFinishMileageRange = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_TotalFinishMileageRang_edit, "field 'mEditTotalFinishMileageRange'", EditText.class);
    target.mEditMonthOutputValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_MonthOutputValue_edit, "field 'mEditMonthOutputValue'", EditText.class);
    target.mEditYearOutputValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_YearOutputValue_edit, "field 'mEditYearOutputValue'", EditText.class);
    target.mEditTotalOutputValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_TotalOutputValue_edit, "field 'mEditTotalOutputValue'", EditText.class);
    target.mEditTotalOutputRangValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_TotalOutputValueRang_edit, "field 'mEditTotalOutputRangValue'", EditText.class);
  }

  /**
   * Takes the fragment into a local, clears this.target, then nulls all forty-one view fields so
   * that the fragment stops holding references to the inflated views.
   */
  @Override
  public void unbind() {
    YhcConstructInfoEditAddFragment target = this.target;
    // Second and later calls end here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any fragment code that reads these fields gets null, so anything that runs
    // after unbind must check a view before using it.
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
