/*
 * Connects the nine view fields of CodeForHelpMainFragment to views under a given root by resource
 * id, and disconnects them again. The constructor stores the fragment and assigns each field
 * through Utils.findRequiredViewAsType. That call requires the id to be present with the stated
 * type, and it names the quoted field in its error otherwise. unbind clears the same fields and
 * the stored fragment.
 */
package com.elbetra.feature.codeforhelp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class CodeForHelpMainFragment_ViewBinding implements Unbinder {
  private CodeForHelpMainFragment target;

  public CodeForHelpMainFragment_ViewBinding(CodeForHelpMainFragment target, View source) {
    this.target = target;

    // source must be the root that holds all nine ids; the first one absent or of another type
    // stops binding at that line.
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.btc_codeforhelp_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.linearWsl = Utils.findRequiredViewAsType(source, R.id.code_for_help_wsl, "field 'linearWsl'", LinearLayout.class);
    target.linearYsl = Utils.findRequiredViewAsType(source, R.id.code_for_help_ysl, "field 'linearYsl'", LinearLayout.class);
    target.linearWqr = Utils.findRequiredViewAsType(source, R.id.code_for_help_wqr, "field 'linearWqr'", LinearLayout.class);
    target.mTxtWsl = Utils.findRequiredViewAsType(source, R.id.code_for_help_stat_wsl_count_tv, "field 'mTxtWsl'", TextView.class);
    target.mTxtYsl = Utils.findRequiredViewAsType(source, R.id.code_for_help_stat_ysl_count_tv, "field 'mTxtYsl'", TextView.class);
    target.mTxtWqr = Utils.findRequiredViewAsType(source, R.id.code_for_help_stat_wqr_count_tv, "field 'mTxtWqr'", TextView.class);
    target.mTxtClz = Utils.findRequiredViewAsType(source, R.id.code_for_help_stat_clz_count_tv, "field 'mTxtClz'", TextView.class);
    target.mTxtYxh = Utils.findRequiredViewAsType(source, R.id.code_for_help_stat_yxh_count_tv, "field 'mTxtYxh'", TextView.class);
  }

  @Override
  public void unbind() {
    CodeForHelpMainFragment target = this.target;
    // The fragment reference is cleared before the fields, so a second unbind on the same binding
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarView = null;
    target.linearWsl = null;
    target.linearYsl = null;
    target.linearWqr = null;
    target.mTxtWsl = null;
    target.mTxtYsl = null;
    target.mTxtWqr = null;
    target.mTxtClz = null;
    target.mTxtYxh = null;
  }
}
