/*
 * Binds the three child views of the fragment_glj_cm_detail_plus layout (a player view, a title
 * bar and a RecyclerView) under a LinearLayout root. Both inflate overloads end in bind, which
 * checks the views in that order and either builds the holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljproject.view.StandardGSYVideoPlayerX;
import com.elbetra.patrolchat.R;

public final class FragmentGljCmDetailPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StandardGSYVideoPlayerX detailPlayer;

  @NonNull
  public final CommonTitleBarView gljCmDetailTitleBar;

  @NonNull
  public final RecyclerView gljCmRvList;

  private FragmentGljCmDetailPlusBinding(@NonNull LinearLayout rootView,
      @NonNull StandardGSYVideoPlayerX detailPlayer,
      @NonNull CommonTitleBarView gljCmDetailTitleBar, @NonNull RecyclerView gljCmRvList) {
    this.rootView = rootView;
    this.detailPlayer = detailPlayer;
    this.gljCmDetailTitleBar = gljCmDetailTitleBar;
    this.gljCmRvList = gljCmRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljCmDetailPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljCmDetailPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater size the root for that
    // parent without adding it; the addView below does the adding, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_glj_cm_detail_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, so the root itself is never matched by these ids. If
   * detail_player is missing, the first check fails and detail_player is reported even when the
   * other two are also absent.
   */
  @NonNull
  public static FragmentGljCmDetailPlusBinding bind(@NonNull View rootView) {
    // Any failed lookup leaves the block with the id of the missing view.
    int id;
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

      id = R.id.glj_cm_rv_list;
      RecyclerView gljCmRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljCmRvList == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new FragmentGljCmDetailPlusBinding((LinearLayout) rootView, detailPlayer,
          gljCmDetailTitleBar, gljCmRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
