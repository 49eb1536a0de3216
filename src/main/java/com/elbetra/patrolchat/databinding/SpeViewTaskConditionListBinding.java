/*
 * Binds the spe_view_task_condition_list layout: a RelativeLayout root holding a
 * MaxHeightRecyclerView and a plain View, each looked up once in bind and kept as a final field.
 * Both inflate overloads go through bind. bind checks the recycler first and the background view
 * second, and reports whichever is absent first by its resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.rapairmanage.view.MaxHeightRecyclerView;
import com.elbetra.patrolchat.R;

public final class SpeViewTaskConditionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView speViewTaskConditionRv;

  /**
   * Typed as plain View, so any view class under view_task_condition_bg binds without a cast
   * failure.
   */
  @NonNull
  public final View viewTaskConditionBg;

  private SpeViewTaskConditionListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaxHeightRecyclerView speViewTaskConditionRv, @NonNull View viewTaskConditionBg) {
    this.rootView = rootView;
    this.speViewTaskConditionRv = speViewTaskConditionRv;
    this.viewTaskConditionBg = viewTaskConditionBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeViewTaskConditionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeViewTaskConditionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; addView attaches the root afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.spe_view_task_condition_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeViewTaskConditionListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.spe_view_task_condition_rv;
      // MaxHeightRecyclerView comes from com.elbetra.feature.rapairmanage.view; a view of a
      // different class under this id fails the generic assignment with ClassCastException.
      MaxHeightRecyclerView speViewTaskConditionRv = ViewBindings.findChildViewById(rootView, id);
      if (speViewTaskConditionRv == null) {
        break missingId;
      }

      // Checked only after the recycler was found, so when both ids are absent the message names
      // spe_view_task_condition_rv.
      id = R.id.view_task_condition_bg;
      View viewTaskConditionBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskConditionBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another top view class throws
      // ClassCastException here.
      return new SpeViewTaskConditionListBinding((RelativeLayout) rootView, speViewTaskConditionRv,
          viewTaskConditionBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
