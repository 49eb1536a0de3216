/*
 * Binds the fragment_coordinator_test layout to typed fields. inflate builds the view tree, adds
 * it to a parent only when asked, and passes the tree's root to bind. bind looks up a refresh
 * layout and a RecyclerView by id and stores them, with the root, in a new instance. bind is the
 * only way to get an instance, because the constructor is private, and every field is final.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class FragmentCoordinatorTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout coorRefreshLayout;

  @NonNull
  public final RecyclerView vpMediasNews;

  private FragmentCoordinatorTestBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout coorRefreshLayout, @NonNull RecyclerView vpMediasNews) {
    this.rootView = rootView;
    this.coorRefreshLayout = coorRefreshLayout;
    this.vpMediasNews = vpMediasNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoordinatorTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoordinatorTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, which is what bind
    // needs; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_coordinator_test, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoordinatorTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.coor_refreshLayout;
      SmartRefreshLayout coorRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (coorRefreshLayout == null) {
        break missingId;
      }

      id = R.id.vp_medias_news;
      RecyclerView vpMediasNews = ViewBindings.findChildViewById(rootView, id);
      if (vpMediasNews == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other view passed to bind
      // throws ClassCastException here.
      return new FragmentCoordinatorTestBinding((LinearLayout) rootView, coorRefreshLayout,
          vpMediasNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
