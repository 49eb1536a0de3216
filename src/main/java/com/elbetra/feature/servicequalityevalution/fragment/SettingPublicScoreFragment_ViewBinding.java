/*
 * Resolves the six views annotated with BindView in SettingPublicScoreFragment, assigns them to
 * those fields, and clears them on unbind. The ids and types here mirror the annotations, so if an
 * annotation or its view in the layout changes, this lookup must match or binding throws. Binding
 * has to happen before initContent uses the fields, since that method dereferences them directly.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.servicequalityevalution.view.SqEvaProblemDetailView;
import com.elbetra.patrolchat.R;

public class SettingPublicScoreFragment_ViewBinding implements Unbinder {
  private SettingPublicScoreFragment target;

  public SettingPublicScoreFragment_ViewBinding(SettingPublicScoreFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.setting_public_score_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mTxtScore = Utils.findRequiredViewAsType(source, R.id.setting_public_score_score_tv, "field 'mTxtScore'", TextView.class);
    // The minus and plus controls must be QMUIRoundButton instances at these ids; a plain TextView
    // there would fail the type check.
    target.mBtnMinus = Utils.findRequiredViewAsType(source, R.id.setting_public_score_minus_tv, "field 'mBtnMinus'", QMUIRoundButton.class);
    target.mBtnAdd = Utils.findRequiredViewAsType(source, R.id.setting_public_score_add_tv, "field 'mBtnAdd'", QMUIRoundButton.class);
    target.mViewProblem = Utils.findRequiredViewAsType(source, R.id.setting_public_score_problem, "field 'mViewProblem'", SqEvaProblemDetailView.class);
    target.mBtnSave = Utils.findRequiredViewAsType(source, R.id.setting_public_score_save_btn, "field 'mBtnSave'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    SettingPublicScoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of repeating the work.
    this.target = null;

    target.titleBarView = null;
    target.mTxtScore = null;
    target.mBtnMinus = null;
    target.mBtnAdd = null;
    target.mViewProblem = null;
    target.mBtnSave = null;
  }
}
