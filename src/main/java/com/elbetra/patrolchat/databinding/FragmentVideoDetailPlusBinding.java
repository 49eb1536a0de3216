/*
 * Binds the fragment_video_detail_plus layout, a LinearLayout root holding a
 * StandardGSYVideoPlayerX and a CommonTitleBarView, to two typed final fields. Both inflate
 * overloads end in bind, which looks up the player first and the title bar second and returns an
 * instance only when both are found.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.StandardGSYVideoPlayerX;
import com.elbetra.patrolchat.R;

public final class FragmentVideoDetailPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayerX detailPlayer;

  @NonNull
  public final CommonTitleBarView gljCmDetailTitleBar;

  private FragmentVideoDetailPlusBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayerX detailPlayer,
      @NonNull CommonTitleBarView gljCmDetailTitleBar) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.gljCmDetailTitleBar = gljCmDetailTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies the LayoutParams, and attachToRoot false keeps the returned view the
    // layout root; attaching is done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_detail_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailPlusBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the block is left with id still set to that view's ID; if the player is
    // missing, the title bar is never looked up and the error names detail_player.
    missingId: {
      id = R.id.detail_player;
      StandardGSYVideoPlayerX detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.glj_cm_detail_title_bar;
      CommonTitleBarView gljCmDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljCmDetailTitleBar == null) {
        break missingId;
      }

      return new FragmentVideoDetailPlusBinding((LinearLayout) rootView, detailPlayer,
          gljCmDetailTitleBar);
    }
    // Resolves the leftover ID to its resource name for the NullPointerException message, so no
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
