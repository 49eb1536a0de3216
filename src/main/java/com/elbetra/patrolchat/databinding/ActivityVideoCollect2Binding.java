/*
 * Binds R.layout.activity_video_collect_2, whose root is a FrameLayout, holding two required
 * children: the c2Back ImageView and the xxx Camera2View. Both inflate methods end in bind, which
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.videopatrol.view.Camera2View;
import com.elbetra.patrolchat.R;

public final class ActivityVideoCollect2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView c2Back;

  /**
   * Typed as Camera2View; a view of another class under this ID fails the cast in bind.
   */
  @NonNull
  public final Camera2View xxx;

  private ActivityVideoCollect2Binding(@NonNull FrameLayout rootView, @NonNull ImageView c2Back,
      @NonNull Camera2View xxx) {
    this.rootView = rootView;
    this.c2Back = c2Back;
    this.xxx = xxx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCollect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCollect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the FrameLayout itself; addView below attaches it when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_collect_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCollect2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c2_back;
      ImageView c2Back = ViewBindings.findChildViewById(rootView, id);
      if (c2Back == null) {
        break missingId;
      }

      id = R.id.xxx;
      Camera2View xxx = ViewBindings.findChildViewById(rootView, id);
      if (xxx == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, not LinearLayout, so this binding only fits a tree whose
      // top view is a FrameLayout.
      return new ActivityVideoCollect2Binding((FrameLayout) rootView, c2Back, xxx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
