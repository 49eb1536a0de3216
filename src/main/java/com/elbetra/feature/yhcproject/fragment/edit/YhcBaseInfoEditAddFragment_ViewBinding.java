/*
 * Binds the views of YhcBaseInfoEditAddFragment to its fields through ButterKnife and clears them
 * again. The constructor looks up each view by resource id under the given root view and stores it
 * on the fragment, and unbind later drops those references and the link to the fragment. Construct
 * once after the layout is inflated and call unbind once when the views go away, because a second
 * unbind throws.
 */
package com.elbetra.feature.yhcproject.fragment.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Holds no views itself: every bound view goes into a field of the target fragment, so each such
 * field must be reachable from here and declared with a type that accepts the class passed for it.
 */
public class YhcBaseInfoEditAddFragment_ViewBinding implements Unbinder {
  private YhcBaseInfoEditAddFragment target;

  /**
   * The fragment's fields are filled in the order written, so if one lookup fails, the fields
   * before it are already set and the rest stay untouched.
   */
  public YhcBaseInfoEditAddFragment_ViewBinding(YhcBaseInfoEditAddFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is not found under source or
    // the view is not of the given class, and the quoted field name goes into that message to
    // point at the failing binding.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_edit_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    // From here on the fields come mostly in pairs: a label TextView next to either an EditText or
    // a TextView found by a pick id, each looked up by its own id.
    target.mTxtThyh = Utils.findRequiredViewAsType(source, R.id.yhc_base_info_thyh_txt, "field 'mTxtThyh'", TextView.class);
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

  /**
   * Copies target into a local before clearing the field so that the nulling below can still reach
   * the fragment after this binding drops it.
   */
  @Override
  public void unbind() {
    YhcBaseInfoEditAddFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every view field on the fragment reads null, so fragment code that
    // runs after unbind must not assume the views are still there.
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
