/*
 * Gives typed access to the layout_pp_task_detail_info_view layout: a QMUILinearLayout root with
 * four TextViews. inflate creates the view tree and forwards its root to bind. bind finds each
 * TextView by id and builds the binding only when all four exist, otherwise it throws with the
 * name of the first one missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class LayoutPpTaskDetailInfoViewBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView safetyDetailBeizhuTxt;

  @NonNull
  public final TextView safetyDetailRnameTxt;

  @NonNull
  public final TextView safetyDetailStakeTxt;

  @NonNull
  public final TextView safetyDetailXzqyTxt;

  /**
   * Private, reached only from bind once every view is known to be present; the final fields are
   * set exactly once here.
   */
  private LayoutPpTaskDetailInfoViewBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView safetyDetailBeizhuTxt, @NonNull TextView safetyDetailRnameTxt,
      @NonNull TextView safetyDetailStakeTxt, @NonNull TextView safetyDetailXzqyTxt) {
    this.rootView = rootView;
    this.safetyDetailBeizhuTxt = safetyDetailBeizhuTxt;
    this.safetyDetailRnameTxt = safetyDetailRnameTxt;
    this.safetyDetailStakeTxt = safetyDetailStakeTxt;
    this.safetyDetailXzqyTxt = safetyDetailXzqyTxt;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPpTaskDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpTaskDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the optional parent only provides layout
    // params. Attaching is done below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_pp_task_detail_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpTaskDetailInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order matters only for the error: the first missing id in this sequence is the one
      // reported. For example, if beizhu and rname are present but safety_detail_stake_txt is
      // absent, the message names that id.
      id = R.id.safety_detail_beizhu_txt;
      TextView safetyDetailBeizhuTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailBeizhuTxt == null) {
        break missingId;
      }

      id = R.id.safety_detail_rname_txt;
      TextView safetyDetailRnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailRnameTxt == null) {
        break missingId;
      }

      id = R.id.safety_detail_stake_txt;
      TextView safetyDetailStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailStakeTxt == null) {
        break missingId;
      }

      id = R.id.safety_detail_xzqy_txt;
      TextView safetyDetailXzqyTxt = ViewBindings.findChildViewById(rootView, id);
      if (safetyDetailXzqyTxt == null) {
        break missingId;
      }

      // All four lookups succeeded. The cast throws ClassCastException if the layout's root is not
      // a QMUILinearLayout.
      return new LayoutPpTaskDetailInfoViewBinding((QMUILinearLayout) rootView,
          safetyDetailBeizhuTxt, safetyDetailRnameTxt, safetyDetailStakeTxt, safetyDetailXzqyTxt);
    }
    // Converts the int id left by the break into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
