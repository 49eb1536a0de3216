/*
 * Binds the six required child views of the fragment_sq_eva_setting_public_score layout, three of
 * them QMUIRoundButton instances, to typed final fields under a LinearLayout root. Either inflate
 * overload inflates the layout and passes its root to bind. bind then finds each view by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.servicequalityevalution.view.SqEvaProblemDetailView;
import com.elbetra.patrolchat.R;

public final class FragmentSqEvaSettingPublicScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton settingPublicScoreAddTv;

  @NonNull
  public final QMUIRoundButton settingPublicScoreMinusTv;

  @NonNull
  public final SqEvaProblemDetailView settingPublicScoreProblem;

  @NonNull
  public final QMUIRoundButton settingPublicScoreSaveBtn;

  @NonNull
  public final TextView settingPublicScoreScoreTv;

  @NonNull
  public final CommonTitleBarView settingPublicScoreTitleBar;

  /**
   * Private, so instances come only from bind, after all six lookups have returned non-null views.
   */
  private FragmentSqEvaSettingPublicScoreBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton settingPublicScoreAddTv,
      @NonNull QMUIRoundButton settingPublicScoreMinusTv,
      @NonNull SqEvaProblemDetailView settingPublicScoreProblem,
      @NonNull QMUIRoundButton settingPublicScoreSaveBtn,
      @NonNull TextView settingPublicScoreScoreTv,
      @NonNull CommonTitleBarView settingPublicScoreTitleBar) {
    this.rootView = rootView;
    this.settingPublicScoreAddTv = settingPublicScoreAddTv;
    this.settingPublicScoreMinusTv = settingPublicScoreMinusTv;
    this.settingPublicScoreProblem = settingPublicScoreProblem;
    this.settingPublicScoreSaveBtn = settingPublicScoreSaveBtn;
    this.settingPublicScoreScoreTv = settingPublicScoreScoreTv;
    this.settingPublicScoreTitleBar = settingPublicScoreTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqEvaSettingPublicScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqEvaSettingPublicScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false keeps the returned view as the inflated root rather than
    // the parent, while still letting parent supply layout params; the optional addView follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sq_eva_setting_public_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; a missing id yields a NullPointerException carrying its
   * resource name, and no binding is built.
   */
  @NonNull
  public static FragmentSqEvaSettingPublicScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it names the failing view; for
      // example, if the add and minus buttons are found but setting_public_score_problem is not,
      // the message ends in id/setting_public_score_problem.
      id = R.id.setting_public_score_add_tv;
      QMUIRoundButton settingPublicScoreAddTv = ViewBindings.findChildViewById(rootView, id);
      if (settingPublicScoreAddTv == null) {
        break missingId;
      }

      id = R.id.setting_public_score_minus_tv;
      QMUIRoundButton settingPublicScoreMinusTv = ViewBindings.findChildViewById(rootView, id);
      if (settingPublicScoreMinusTv == null) {
        break missingId;
      }

      id = R.id.setting_public_score_problem;
      SqEvaProblemDetailView settingPublicScoreProblem = ViewBindings.findChildViewById(rootView, id);
      if (settingPublicScoreProblem == null) {
        break missingId;
      }

      id = R.id.setting_public_score_save_btn;
      QMUIRoundButton settingPublicScoreSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingPublicScoreSaveBtn == null) {
        break missingId;
      }

      id = R.id.setting_public_score_score_tv;
      TextView settingPublicScoreScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (settingPublicScoreScoreTv == null) {
        break missingId;
      }

      id = R.id.setting_public_score_title_bar;
      CommonTitleBarView settingPublicScoreTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingPublicScoreTitleBar == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast fails with a ClassCastException if
      // the layout's root is not a LinearLayout.
      return new FragmentSqEvaSettingPublicScoreBinding((LinearLayout) rootView,
          settingPublicScoreAddTv, settingPublicScoreMinusTv, settingPublicScoreProblem,
          settingPublicScoreSaveBtn, settingPublicScoreScoreTv, settingPublicScoreTitleBar);
    }
    // getResourceName gives the package:type/entry form of whichever id was last assigned, which
    // is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
