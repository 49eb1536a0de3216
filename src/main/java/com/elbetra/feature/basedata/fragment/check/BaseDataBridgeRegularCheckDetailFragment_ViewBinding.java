/*
 * Looks up the detail fragment's title bar, text views and refresh layout in an inflated view
 * tree, stores each one in a field of the fragment, and clears those fields again on unbind. The
 * constructor must run once, with a root view that holds every listed id, before the fragment
 * reads any of these fields. Unbind must run once afterwards, and the fragment's fields are null
 * from then on. The binding keeps the fragment in its own target field, and that field is the only
 * state the two methods share.
 */
package com.elbetra.feature.basedata.fragment.check;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class BaseDataBridgeRegularCheckDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. The constructor sets it and unbind resets it to null,
   * which is how unbind detects a second call.
   */
  private BaseDataBridgeRegularCheckDetailFragment target;

  /**
   * Each lookup searches source for the id and casts the found view to the given class. With
   * Butter Knife's Utils, a missing view or a view of another type makes the call throw
   * IllegalStateException, and the message includes the quoted field text. So a layout that lacks
   * any of these ids fails here, not later when the field is read.
   */
  public BaseDataBridgeRegularCheckDetailFragment_ViewBinding(
      BaseDataBridgeRegularCheckDetailFragment target, View source) {
    // Stored before the lookups so that unbind can later reach the same fragment.
    this.target = target;

    target.baseDataSerzoneTitleBar = Utils.findRequiredViewAsType(source, R.id.base_data_serzone_title_bar, "field 'baseDataSerzoneTitleBar'", CommonTitleBarView.class);
    target.bridgeFullDetailByxxzkTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_byxxzk_txt, "field 'bridgeFullDetailByxxzkTxt'", TextView.class);
    target.bridgeFullDetailJcdwTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_jcdw_txt, "field 'bridgeFullDetailJcdwTxt'", TextView.class);
    target.bridgeFullDetailQqqjzkTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_qqqjzk_txt, "field 'bridgeFullDetailQqqjzkTxt'", TextView.class);
    target.bridgeFullDetailCzdcTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_czdc_txt, "field 'bridgeFullDetailCzdcTxt'", TextView.class);
    target.bridgeFullDetailDjcsTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_djcs_txt, "field 'bridgeFullDetailDjcsTxt'", TextView.class);
    target.bridgeFullDetailSfczwlqTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_sfczwlq_txt, "field 'bridgeFullDetailSfczwlqTxt'", TextView.class);
    target.bridgeFullDetailJcnyTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_jcny_txt, "field 'bridgeFullDetailJcnyTxt'", TextView.class);
    target.bridgeFullDetailQmxdjTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_qmxdj_txt, "field 'bridgeFullDetailQmxdjTxt'", TextView.class);
    target.bridgeFullDetailQmxdfTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_qmxdf_txt, "field 'bridgeFullDetailQmxdfTxt'", TextView.class);
    target.bridgeFullDetailZtdjTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_ztdj_txt, "field 'bridgeFullDetailZtdjTxt'", TextView.class);
    target.bridgeFullDetailQtyjcTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_qtyjc_txt, "field 'bridgeFullDetailQtyjcTxt'", TextView.class);
    target.bridgeFullDetailQdyjcTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_qdyjc_txt, "field 'bridgeFullDetailQdyjcTxt'", TextView.class);
    target.bridgeFullDetailSbjgTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_sbjg_txt, "field 'bridgeFullDetailSbjgTxt'", TextView.class);
    target.bridgeFullDetailSbjgdfTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_sbjgdf_txt, "field 'bridgeFullDetailSbjgdfTxt'", TextView.class);
    target.bridgeFullDetailXbjgTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_xbjg_txt, "field 'bridgeFullDetailXbjgTxt'", TextView.class);
    target.bridgeFullDetailXbjgdfTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_xbjgdf_txt, "field 'bridgeFullDetailXbjgdfTxt'", TextView.class);
    target.bridgeFullDetailXcjcnyTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_xcjcny_txt, "field 'bridgeFullDetailXcjcnyTxt'", TextView.class);
    target.bridgeFullDetailZtdfTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_ztdf_txt, "field 'bridgeFullDetailZtdfTxt'", TextView.class);
    target.bridgeFullDetailZzTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_zz_txt, "field 'bridgeFullDetailZzTxt'", TextView.class);
    target.bridgeFullDetailJlrTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_jlr_txt, "field 'bridgeFullDetailJlrTxt'", TextView.class);
    target.bridgeFullDetailJcrTxt = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_jcr_txt, "field 'bridgeFullDetailJcrTxt'", TextView.class);
    target.serzoneDetailBzTxt = Utils.findRequiredViewAsType(source, R.id.serzone_detail_bz_txt, "field 'serzoneDetailBzTxt'", TextView.class);
    // From here the field names do not follow the layout ids; for example, mTxtJcrq is filled from
    // bridge_full_detail_jcrq_txt. Only the id decides which view is found, so renaming either
    // side means editing this line.
    target.mTxtJcrq = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_jcrq_txt, "field 'mTxtJcrq'", TextView.class);
    target.mTxtJgxs = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_jgxs_txt, "field 'mTxtJgxs'", TextView.class);
    target.mTxtYhjy = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_yhjy_txt, "field 'mTxtYhjy'", TextView.class);
    target.mTxtJcbyxx = Utils.findRequiredViewAsType(source, R.id.bridge_full_detail_jcbyxx_txt, "field 'mTxtJcbyxx'", TextView.class);
    // Cast to the concrete SmartRefreshLayout class, so the view with this id must be that class
    // or a subclass.
    target.bridgeCheckAddRefreshLayout = Utils.findRequiredViewAsType(source, R.id.bridge_check_add_refreshLayout, "field 'bridgeCheckAddRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local because this.target is cleared next, while the fragment's fields still
    // have to be reset.
    BaseDataBridgeRegularCheckDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be freed while the fragment object itself lives
    // on; any later read of these fields sees null.
    target.baseDataSerzoneTitleBar = null;
    target.bridgeFullDetailByxxzkTxt = null;
    target.bridgeFullDetailJcdwTxt = null;
    target.bridgeFullDetailQqqjzkTxt = null;
    target.bridgeFullDetailCzdcTxt = null;
    target.bridgeFullDetailDjcsTxt = null;
    target.bridgeFullDetailSfczwlqTxt = null;
    target.bridgeFullDetailJcnyTxt = null;
    target.bridgeFullDetailQmxdjTxt = null;
    target.bridgeFullDetailQmxdfTxt = null;
    target.bridgeFullDetailZtdjTxt = null;
    target.bridgeFullDetailQtyjcTxt = null;
    target.bridgeFullDetailQdyjcTxt = null;
    target.bridgeFullDetailSbjgTxt = null;
    target.bridgeFullDetailSbjgdfTxt = null;
    target.bridgeFullDetailXbjgTxt = null;
    target.bridgeFullDetailXbjgdfTxt = null;
    target.bridgeFullDetailXcjcnyTxt = null;
    target.bridgeFullDetailZtdfTxt = null;
    target.bridgeFullDetailZzTxt = null;
    target.bridgeFullDetailJlrTxt = null;
    target.bridgeFullDetailJcrTxt = null;
    target.serzoneDetailBzTxt = null;
    target.mTxtJcrq = null;
    target.mTxtJgxs = null;
    target.mTxtYhjy = null;
    target.mTxtJcbyxx = null;
    target.bridgeCheckAddRefreshLayout = null;
  }
}
