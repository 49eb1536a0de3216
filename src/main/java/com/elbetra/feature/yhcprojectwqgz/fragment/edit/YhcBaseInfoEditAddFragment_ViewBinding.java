/*
 * Binds the views of a project base-info edit screen to fields of YhcBaseInfoEditAddFragment and
 * later releases them. The constructor looks up each view by resource id inside the given root
 * view and stores it straight into the fragment's fields, so those fields must be reachable from
 * this class and the layout must contain every id. unbind reverses this by dropping the stored
 * fragment and nulling each field it set, and it may run only once per binding.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcBaseInfoEditAddFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; the constructor sets it and unbind clears it, and a null
   * value is how a second unbind is detected.
   */
  private YhcBaseInfoEditAddFragment target;

  /**
   * source is the root view searched for each id. Every lookup is required, so a missing id or a
   * view of another class throws IllegalStateException during construction, and the message names
   * the field from the quoted description.
   */
  public YhcBaseInfoEditAddFragment_ViewBinding(YhcBaseInfoEditAddFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mTxtThyh = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_thyh_txt, "field 'mTxtThyh'", TextView.class);
    // Most inputs come as a pair, a TextView label and either an EditText for typed values or a
    // TextView whose id marks it as a pick field, and both halves of each pair are bound here.
    target.mLabelXmmc = Utils.findRequiredViewAsType(source, R.id.yhc_xmmc_label_txt, "field 'mLabelXmmc'", TextView.class);
    target.mEditXmmc = Utils.findRequiredViewAsType(source, R.id.yhc_xmmc_edit, "field 'mEditXmmc'", EditText.class);
    target.mTxtRoad = Utils.findRequiredViewAsType(source, R.id.yhc_road_pick_txt, "field 'mTxtRoad'", TextView.class);
    target.mLabelRoad = Utils.findRequiredViewAsType(source, R.id.yhc_road_label_txt, "field 'mLabelRoad'", TextView.class);
    target.mTxtJsdj = Utils.findRequiredViewAsType(source, R.id.yhc_jsdj_pick_txt, "field 'mTxtJsdj'", TextView.class);
    target.mLabelJsdj = Utils.findRequiredViewAsType(source, R.id.yhc_jsdj_label_txt, "field 'mLabelJsdj'", TextView.class);
    target.mTxtYhxz = Utils.findRequiredViewAsType(source, R.id.yhc_yhxz_pick_txt, "field 'mTxtYhxz'", TextView.class);
    target.mLabelYhxz = Utils.findRequiredViewAsType(source, R.id.yhc_yhxz_label_txt, "field 'mLabelYhxz'", TextView.class);
    target.mEditQdzh = Utils.findRequiredViewAsType(source, R.id.yhc_qdzh_edit, "field 'mEditQdzh'", EditText.class);
    target.mLabelQdzh = Utils.findRequiredViewAsType(source, R.id.yhc_qdzh_label_txt, "field 'mLabelQdzh'", TextView.class);
    target.mEditZdzh = Utils.findRequiredViewAsType(source, R.id.yhc_zdzh_edit, "field 'mEditZdzh'", EditText.class);
    target.mLabelZdzh = Utils.findRequiredViewAsType(source, R.id.yhc_zdzh_label_txt, "field 'mLabelZdzh'", TextView.class);
    target.mEditJhgm = Utils.findRequiredViewAsType(source, R.id.yhc_jhgm_edit, "field 'mEditJhgm'", EditText.class);
    target.mLabelJhgm = Utils.findRequiredViewAsType(source, R.id.yhc_jhgm_label_txt, "field 'mLabelJhgm'", TextView.class);
    target.mTxtXdjhnd = Utils.findRequiredViewAsType(source, R.id.yhc_xdjhnd_pick_txt, "field 'mTxtXdjhnd'", TextView.class);
    target.mLabelXdjhnd = Utils.findRequiredViewAsType(source, R.id.yhc_xdjhnd_label_txt, "field 'mLabelXdjhnd'", TextView.class);
    target.mEditBzzj = Utils.findRequiredViewAsType(source, R.id.yhc_bzzj_edit, "field 'mEditBzzj'", EditText.class);
    target.mLabelBzzj = Utils.findRequiredViewAsType(source, R.id.yhc_bzzj_label_txt, "field 'mLabelBzzj'", TextView.class);
    target.mEditXmyz = Utils.findRequiredViewAsType(source, R.id.yhc_xmyz_edit, "field 'mEditXmyz'", EditText.class);
    target.mLabelXmyz = Utils.findRequiredViewAsType(source, R.id.yhc_xmyz_label_txt, "field 'mLabelXmyz'", TextView.class);
    target.mEditXmyzLxfs = Utils.findRequiredViewAsType(source, R.id.yhc_xmyzlxfs_edit, "field 'mEditXmyzLxfs'", EditText.class);
    target.mLabelXmyzlxfs = Utils.findRequiredViewAsType(source, R.id.yhc_xmyzlxfs_label_txt, "field 'mLabelXmyzlxfs'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the reference to a local first lets this.target be cleared before the fields are,
    // while the fields stay reachable through the copy.
    YhcBaseInfoEditAddFragment target = this.target;
    // A second call finds target null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from holding on to views of a layout that no
    // longer backs it. The list matches the constructor field by field, so a field added there
    // must be added here too.
    target.mTitleBar = null;
    target.refreshLayout = null;
    target.mTxtThyh = null;
    target.mLabelXmmc = null;
    target.mEditXmmc = null;
    target.mTxtRoad = null;
    target.mLabelRoad = null;
    target.mTxtJsdj = null;
    target.mLabelJsdj = null;
    target.mTxtYhxz = null;
    target.mLabelYhxz = null;
    target.mEditQdzh = null;
    target.mLabelQdzh = null;
    target.mEditZdzh = null;
    target.mLabelZdzh = null;
    target.mEditJhgm = null;
    target.mLabelJhgm = null;
    target.mTxtXdjhnd = null;
    target.mLabelXdjhnd = null;
    target.mEditBzzj = null;
    target.mLabelBzzj = null;
    target.mEditXmyz = null;
    target.mLabelXmyz = null;
    target.mEditXmyzLxfs = null;
    target.mLabelXmyzlxfs = null;
  }
}
