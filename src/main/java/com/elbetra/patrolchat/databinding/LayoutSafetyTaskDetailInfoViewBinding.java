/*
 * Wraps the layout_safety_task_detail_info_view layout as a typed holder of its QMUILinearLayout
 * root and four TextViews. Both inflate overloads end in bind, and bind can also be called
 * directly on an already inflated view. bind finds every child before it builds the holder, so a
 * returned instance has no null fields.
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

/**
 * Instances are immutable: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class LayoutSafetyTaskDetailInfoViewBinding implements ViewBinding {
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

  private LayoutSafetyTaskDetailInfoViewBinding(@NonNull QMUILinearLayout rootView,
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
  public static LayoutSafetyTaskDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so layout_ attributes
    // on the root element are ignored and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSafetyTaskDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call inflates with attachToParent false even when the caller wants to attach, so the
    // parent only supplies layout params here. addView then does the attaching, and bind receives
    // the inflated root rather than the parent. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_safety_task_detail_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSafetyTaskDetailInfoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      // The cast runs only after all four lookups succeed, so a root that is not a
      // QMUILinearLayout throws ClassCastException rather than the missing-view error.
      return new LayoutSafetyTaskDetailInfoViewBinding((QMUILinearLayout) rootView,
          safetyDetailBeizhuTxt, safetyDetailRnameTxt, safetyDetailStakeTxt, safetyDetailXzqyTxt);
    }
    // id still holds the lookup that failed. For example, if safety_detail_beizhu_txt and
    // safety_detail_rname_txt are found but safety_detail_stake_txt is absent, the stake ID is
    // reported even if safety_detail_xzqy_txt is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
