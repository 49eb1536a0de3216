/*
 * Connects the construction-info fragment's view fields to the views of its inflated layout and
 * later clears them. The constructor looks up each id under source and casts it to the field's
 * declared type. ButterKnife's findRequiredViewAsType throws if a view is missing or has another
 * type, and names the field in the message. unbind clears the stored target and then every field,
 * so a second unbind throws. The fragment's loadData checks refreshLayout for null, so once unbind
 * has run it stops touching views.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;

/**
 * One instance serves one fragment; unbind must be called at most once.
 */
public class YhcProjectConstructInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; null after unbind, which marks the bindings as already
   * cleared.
   */
  private YhcProjectConstructInfoFragment target;

  /**
   * Fields are assigned in declaration order. If a lookup throws partway, the fields assigned
   * before it stay set and the rest remain null.
   */
  public YhcProjectConstructInfoFragment_ViewBinding(YhcProjectConstructInfoFragment target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the id is absent or the
    // view has the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mImgEdit = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_edit_img, "field 'mImgEdit'", ImageView.class);
    target.marqueeTextView = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_marquee_view, "field 'marqueeTextView'", MarqueeTextView.class);
    target.mTxtApprovalHead = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_head_txt, "field 'mTxtApprovalHead'", TextView.class);
    target.mTxtSbyf = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_sbyf_txt, "field 'mTxtSbyf'", TextView.class);
    target.mTxtTabOutput = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_tab_output_txt, "field 'mTxtTabOutput'", TextView.class);
    target.mTxtTabProgress = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_tab_progress_txt, "field 'mTxtTabProgress'", TextView.class);
    target.mLinOutput = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_output_lin, "field 'mLinOutput'", LinearLayout.class);
    target.mLinProgress = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_progress_lin, "field 'mLinProgress'", LinearLayout.class);
    target.mTxtTotalOutputValueRang = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_totalOutputValueRang_txt, "field 'mTxtTotalOutputValueRang'", TextView.class);
    target.mTxtTotalOutputValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_totalOutputValue_txt, "field 'mTxtTotalOutputValue'", TextView.class);
    target.mTxtMonthOutputValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_monthOutputValue_txt, "field 'mTxtMonthOutputValue'", TextView.class);
    target.mTxtYearOutputValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_yearOutputValue_txt, "field 'mTxtYearOutputValue'", TextView.class);
    target.mTxtTotalFinishMileageRang = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_totalFinishMileageRang_txt, "field 'mTxtTotalFinishMileageRang'", TextView.class);
    target.mTxtTotalFinishMileage = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_totalFinishMileage_txt, "field 'mTxtTotalFinishMileage'", TextView.class);
    target.mTxtYearFinishMileage = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_yearFinishMileage_txt, "field 'mTxtYearFinishMileage'", TextView.class);
    target.mTxtMonthFinishMileage = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_monthFinishMileage_txt, "field 'mTxtMonthFinishMileage'", TextView.class);
    target.mTxtConstructStartDate = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_constructStartDate_txt, "field 'mTxtConstructStartDate'", TextView.class);
    target.mTxtConstructFinishDate = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_constructFinishDate_txt, "field 'mTxtConstructFinishDate'", TextView.class);
    // The attachment row and its count use ids without the construct_info segment, but they are
    // looked up under the same source view as the others.
    target.mLinKgl = Utils.findRequiredViewAsType(source, R.id.yhc_kgl_file_lin, "field 'mLinKgl'", LinearLayout.class);
    target.mTxtKglCount = Utils.findRequiredViewAsType(source, R.id.yhc_kgl_file_count_txt, "field 'mTxtKglCount'", TextView.class);
    target.mTxtPavementProgress = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_pavementProgress_txt, "field 'mTxtPavementProgress'", TextView.class);
    target.mTxtPavementValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_pavementValue_txt, "field 'mTxtPavementValue'", TextView.class);
    target.mTxtRoadBaseProgress = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_roadBaseProgress_txt, "field 'mTxtRoadBaseProgress'", TextView.class);
    target.mTxtRoadBaseValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_roadBaseValue_txt, "field 'mTxtRoadBaseValue'", TextView.class);
    target.mTxtBridgeProgress = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_bridgeProgress_txt, "field 'mTxtBridgeProgress'", TextView.class);
    target.mTxtBridgeValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_bridgeValue_txt, "field 'mTxtBridgeValue'", TextView.class);
    target.mTxtTsaProgress = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_tsaProgress_txt, "field 'mTxtTsaProgress'", TextView.class);
    target.mTxtTsaValue = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_tsaValue_txt, "field 'mTxtTsaValue'", TextView.class);
    // The add and history buttons are bound last; loadData attaches their click listeners only
    // after this binding has run.
    target.mTxtAdd = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_add_txt, "field 'mTxtAdd'", TextView.class);
    target.mTxtShowHis = Utils.findRequiredViewAsType(source, R.id.yhc_construct_info_show_his_txt, "field 'mTxtShowHis'", TextView.class);
  }

  /**
   * Takes a local copy before clearing this.target, so the fields can still be nulled through it
   * after the instance is marked as cleared.
   */
  @Override
  public void unbind() {
    YhcProjectConstructInfoFragment target = this.target;
    // Guards against double unbinding: the second call finds target null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views. It also makes loadData
    // return early, since its guard reads refreshLayout.
    target.refreshLayout = null;
    target.mImgEdit = null;
    target.marqueeTextView = null;
    target.mTxtApprovalHead = null;
    target.mTxtSbyf = null;
    target.mTxtTabOutput = null;
    target.mTxtTabProgress = null;
    target.mLinOutput = null;
    target.mLinProgress = null;
    target.mTxtTotalOutputValueRang = null;
    target.mTxtTotalOutputValue = null;
    target.mTxtMonthOutputValue = null;
    target.mTxtYearOutputValue = null;
    target.mTxtTotalFinishMileageRang = null;
    target.mTxtTotalFinishMileage = null;
    target.mTxtYearFinishMileage = null;
    target.mTxtMonthFinishMileage = null;
    target.mTxtConstructStartDate = null;
    target.mTxtConstructFinishDate = null;
    target.mLinKgl = null;
    target.mTxtKglCount = null;
    target.mTxtPavementProgress = null;
    target.mTxtPavementValue = null;
    target.mTxtRoadBaseProgress = null;
    target.mTxtRoadBaseValue = null;
    target.mTxtBridgeProgress = null;
    target.mTxtBridgeValue = null;
    target.mTxtTsaProgress = null;
    target.mTxtTsaValue = null;
    target.mTxtAdd = null;
    target.mTxtShowHis = null;
  }
}
