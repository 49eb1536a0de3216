/*
 * Binds the fragment_disaster_collect_plus layout, a LinearLayout root, to three typed views: a
 * DisCollectTabView, a JCameraView and a title bar. inflate creates the view tree and passes its
 * root to bind. bind checks the three IDs in order and either builds the binding or throws, naming
 * the first one missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.symelix.cameralibrary.JCameraView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.disastercheck.view.DisCollectTabView;
import com.elbetra.patrolchat.R;

public final class FragmentDisasterCollectPlusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DisCollectTabView disasterCameraTabView;

  /**
   * Found by R.id.disaster_collect_jcameraviewx; the view under that ID must be a JCameraView, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final JCameraView disasterCollectJcameraviewx;

  @NonNull
  public final CommonTitleBarView disasterCollectTitleBar;

  private FragmentDisasterCollectPlusBinding(@NonNull LinearLayout rootView,
      @NonNull DisCollectTabView disasterCameraTabView,
      @NonNull JCameraView disasterCollectJcameraviewx,
      @NonNull CommonTitleBarView disasterCollectTitleBar) {
    this.rootView = rootView;
    this.disasterCameraTabView = disasterCameraTabView;
    this.disasterCollectJcameraviewx = disasterCollectJcameraviewx;
    this.disasterCollectTitleBar = disasterCollectTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisasterCollectPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflation, so parent must then
   * be non-null. bind runs only after that.
   */
  @NonNull
  public static FragmentDisasterCollectPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_disaster_collect_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first absent ID, checking the tab view, then the camera view, then the title
   * bar.
   */
  @NonNull
  public static FragmentDisasterCollectPlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the tab view is found but the camera view is not, the break leaves id at
    // R.id.disaster_collect_jcameraviewx and the message names it.
    missingId: {
      id = R.id.disaster_camera_tab_view;
      DisCollectTabView disasterCameraTabView = ViewBindings.findChildViewById(rootView, id);
      if (disasterCameraTabView == null) {
        break missingId;
      }

      id = R.id.disaster_collect_jcameraviewx;
      JCameraView disasterCollectJcameraviewx = ViewBindings.findChildViewById(rootView, id);
      if (disasterCollectJcameraviewx == null) {
        break missingId;
      }

      id = R.id.disaster_collect_title_bar;
      CommonTitleBarView disasterCollectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (disasterCollectTitleBar == null) {
        break missingId;
      }

      return new FragmentDisasterCollectPlusBinding((LinearLayout) rootView, disasterCameraTabView,
          disasterCollectJcameraviewx, disasterCollectTitleBar);
    }
    // Resolves the ID to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
