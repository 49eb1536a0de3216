/*
 * Connects the fragment's view fields to views in its inflated layout and later clears them. The
 * constructor looks up each of the sixteen ids in the source view and assigns the cast result to
 * the matching field, and unbind nulls the same fields. Each instance handles one binding, because
 * after unbind the target is null and a further call fails.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectDzfzStatisticsFragment_ViewBinding implements Unbinder {
  private YhcProjectDzfzStatisticsFragment target;

  public YhcProjectDzfzStatisticsFragment_ViewBinding(YhcProjectDzfzStatisticsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and it names the quoted field in the error. A layout change that drops or
    // retypes a view therefore fails here at bind time, not later as a null or cast error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_stat_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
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
    target.listLin = Utils.findRequiredViewAsType(source, R.id.yhc_projrct_jcsj_stat, "field 'listLin'", LinearLayout.class);
    target.mTxtSgzb = Utils.findRequiredViewAsType(source, R.id.yhc_stat_sgzb_txt, "field 'mTxtSgzb'", TextView.class);
    target.mTxtZj = Utils.findRequiredViewAsType(source, R.id.yhc_stat_zj_txt, "field 'mTxtZj'", TextView.class);
    target.mTxtWg = Utils.findRequiredViewAsType(source, R.id.yhc_stat_wg_txt, "field 'mTxtWg'", TextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectDzfzStatisticsFragment target = this.target;
    // A second unbind call finds target already null and throws, so a repeated clear is reported
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, and the fields below are reset through the local
    // copy.
    this.target = null;

    // Nulling the fields stops the fragment from holding its old views once they are unbound, and
    // any later use of them sees null.
    target.mTitleBar = null;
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
    target.listLin = null;
    target.mTxtSgzb = null;
    target.mTxtZj = null;
    target.mTxtWg = null;
  }
}
