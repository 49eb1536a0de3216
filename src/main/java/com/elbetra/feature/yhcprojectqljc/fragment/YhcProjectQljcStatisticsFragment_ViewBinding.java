/*
 * Connects the sixteen views of the basic-data statistics layout to
 * YhcProjectQljcStatisticsFragment's fields, following Butter Knife's Unbinder contract. The
 * constructor resolves every id under source and casts it to the field's type, so the fragment's
 * initContent and request callback can write to these fields. unbind() drops the fragment
 * reference and nulls all sixteen fields. A repeated call throws IllegalStateException rather than
 * clearing twice.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectQljcStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). Its null value is how a second unbind()
   * is detected.
   */
  private YhcProjectQljcStatisticsFragment target;

  public YhcProjectQljcStatisticsFragment_ViewBinding(YhcProjectQljcStatisticsFragment target,
      View source) {
    this.target = target;

    // A missing id, or a view whose class does not match the requested type, makes the lookup
    // throw with the quoted field name in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_stat_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // statLin is bound like the other views even though initContent hides it, so its id must still
    // exist in the layout.
    target.statLin = Utils.findRequiredViewAsType(source, R.id.yhc_projrct_jcsj_stat, "field 'statLin'", LinearLayout.class);
    target.mTxtSjtz = Utils.findRequiredViewAsType(source, R.id.rc_stat_sjtz_txt, "field 'mTxtSjtz'", TextView.class);
    target.mTxtWcztz = Utils.findRequiredViewAsType(source, R.id.rc_stat_wcztz_txt, "field 'mTxtWcztz'", TextView.class);
    target.mTxtSsgm = Utils.findRequiredViewAsType(source, R.id.rc_stat_ssgm_txt, "field 'mTxtSsgm'", TextView.class);
    target.mTxtWkgxm = Utils.findRequiredViewAsType(source, R.id.rc_stat_wkgxm_txt, "field 'mTxtWkgxm'", TextView.class);
    target.mTxtZjxm = Utils.findRequiredViewAsType(source, R.id.rc_stat_zjxm_txt, "field 'mTxtZjxm'", TextView.class);
    target.mTxtYwgxm = Utils.findRequiredViewAsType(source, R.id.rc_stat_ywgxm_txt, "field 'mTxtYwgxm'", TextView.class);
    target.mTxtDwcl = Utils.findRequiredViewAsType(source, R.id.yhc_stat_countTodo_txt, "field 'mTxtDwcl'", TextView.class);
    target.mTxtDqxm = Utils.findRequiredViewAsType(source, R.id.yhc_stat_dqxm_txt, "field 'mTxtDqxm'", TextView.class);
    target.mTxtSj = Utils.findRequiredViewAsType(source, R.id.yhc_stat_sj_txt, "field 'mTxtSj'", TextView.class);
    target.mTxtZx = Utils.findRequiredViewAsType(source, R.id.yhc_stat_zx_txt, "field 'mTxtZx'", TextView.class);
    target.mTxtBp = Utils.findRequiredViewAsType(source, R.id.yhc_stat_bp_txt, "field 'mTxtBp'", TextView.class);
    target.mTxtSgzb = Utils.findRequiredViewAsType(source, R.id.yhc_stat_sgzb_txt, "field 'mTxtSgzb'", TextView.class);
    target.mTxtZj = Utils.findRequiredViewAsType(source, R.id.yhc_stat_zj_txt, "field 'mTxtZj'", TextView.class);
    target.mTxtWg = Utils.findRequiredViewAsType(source, R.id.yhc_stat_wg_txt, "field 'mTxtWg'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectQljcStatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected with the destroyed view hierarchy instead of
    // staying reachable through the fragment.
    target.mTitleBar = null;
    target.statLin = null;
    target.mTxtSjtz = null;
    target.mTxtWcztz = null;
    target.mTxtSsgm = null;
    target.mTxtWkgxm = null;
    target.mTxtZjxm = null;
    target.mTxtYwgxm = null;
    target.mTxtDwcl = null;
    target.mTxtDqxm = null;
    target.mTxtSj = null;
    target.mTxtZx = null;
    target.mTxtBp = null;
    target.mTxtSgzb = null;
    target.mTxtZj = null;
    target.mTxtWg = null;
  }
}
