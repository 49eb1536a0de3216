/*
 * Builds and holds the view tree of the fragment_patrol_not_finish layout: a LinearLayout root and
 * five required child views, exposed as final fields. Both inflate methods create the tree and
 * hand it to bind, and bind can also wrap a tree inflated elsewhere. bind finds each child by id
 * in a fixed order. It either returns an instance with every field filled or throws, naming the
 * first id it could not find, so a binding that is returned never holds a null view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentPatrolNotFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView patrolMarksNoDataImg;

  @NonNull
  public final RelativeLayout patrolNotFinishNodataLayout;

  @NonNull
  public final SwipeRefreshLayout patrolNotFinishReLayout;

  @NonNull
  public final RecyclerView patrolNotFinishRvList;

  @NonNull
  public final CommonTitleBarView patrolNotFinishTitleBar;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentPatrolNotFinishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView patrolMarksNoDataImg,
      @NonNull RelativeLayout patrolNotFinishNodataLayout,
      @NonNull SwipeRefreshLayout patrolNotFinishReLayout,
      @NonNull RecyclerView patrolNotFinishRvList,
      @NonNull CommonTitleBarView patrolNotFinishTitleBar) {
    this.rootView = rootView;
    this.patrolMarksNoDataImg = patrolMarksNoDataImg;
    this.patrolNotFinishNodataLayout = patrolNotFinishNodataLayout;
    this.patrolNotFinishReLayout = patrolNotFinishReLayout;
    this.patrolNotFinishRvList = patrolNotFinishRvList;
    this.patrolNotFinishTitleBar = patrolNotFinishTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrolNotFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolNotFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params.
    // Attachment happens below, which makes the returned view the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_patrol_not_finish, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolNotFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still holding the failing id; reaching the return
    // means all five views were found.
    missingId: {
      id = R.id.patrol_marks_no_data_img;
      ImageView patrolMarksNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (patrolMarksNoDataImg == null) {
        break missingId;
      }

      id = R.id.patrol_not_finish_nodata_layout;
      RelativeLayout patrolNotFinishNodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (patrolNotFinishNodataLayout == null) {
        break missingId;
      }

      id = R.id.patrol_not_finish_re_layout;
      SwipeRefreshLayout patrolNotFinishReLayout = ViewBindings.findChildViewById(rootView, id);
      if (patrolNotFinishReLayout == null) {
        break missingId;
      }

      id = R.id.patrol_not_finish_rv_list;
      RecyclerView patrolNotFinishRvList = ViewBindings.findChildViewById(rootView, id);
      if (patrolNotFinishRvList == null) {
        break missingId;
      }

      id = R.id.patrol_not_finish_title_bar;
      CommonTitleBarView patrolNotFinishTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (patrolNotFinishTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new FragmentPatrolNotFinishBinding((LinearLayout) rootView, patrolMarksNoDataImg,
          patrolNotFinishNodataLayout, patrolNotFinishReLayout, patrolNotFinishRvList,
          patrolNotFinishTitleBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If
    // several views are missing, only the first one checked is reported; for example, with both
    // patrol_marks_no_data_img and patrol_not_finish_rv_list absent, only patrol_marks_no_data_img
    // appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
