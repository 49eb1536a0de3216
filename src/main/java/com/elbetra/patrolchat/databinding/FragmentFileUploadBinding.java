/*
 * Gives typed access to the two views of the fragment_file_upload layout, a tab layout and a frame
 * layout, below a LinearLayout root. The inflate overloads build the layout and pass its root to
 * bind, which returns an instance only if both children are found by ID.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.elbetra.patrolchat.R;

public final class FragmentFileUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout patrolMainTablayout;

  @NonNull
  public final FrameLayout realTimePatrolFramelayout;

  private FragmentFileUploadBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout patrolMainTablayout,
      @NonNull FrameLayout realTimePatrolFramelayout) {
    this.rootView = rootView;
    this.patrolMainTablayout = patrolMainTablayout;
    this.realTimePatrolFramelayout = realTimePatrolFramelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, which bind needs;
    // the parent, when given, still shapes the root's layout params, and the optional addView
    // below attaches it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileUploadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // The tab layout is looked up first, so if both views are absent the exception names
    // patrol_main_tablayout and the frame layout is never looked up.
    missingId: {
      id = R.id.patrol_main_tablayout;
      CommonTabLayout patrolMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (patrolMainTablayout == null) {
        break missingId;
      }

      id = R.id.real_time_patrol_framelayout;
      FrameLayout realTimePatrolFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (realTimePatrolFramelayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new FragmentFileUploadBinding((LinearLayout) rootView, patrolMainTablayout,
          realTimePatrolFramelayout);
    }
    // Only a break reaches here, so id is the failed lookup, and getResourceName turns it into a
    // readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
