/*
 * Binds a RelativeLayout-rooted layout to three typed views: an ImageButton, a RecyclerView and a
 * SmartRefreshLayout. Each inflate overload ends in bind. Bind finds the three ids in that order
 * and throws a NullPointerException naming the first one that is absent, so it never returns a
 * partly bound object.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class FragmentCheckDealStatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton checkDealStatBtnPhoto;

  @NonNull
  public final RecyclerView checkDealStatRecyclerView;

  @NonNull
  public final SmartRefreshLayout checkDealStatRefreshLayout;

  private FragmentCheckDealStatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton checkDealStatBtnPhoto,
      @NonNull RecyclerView checkDealStatRecyclerView,
      @NonNull SmartRefreshLayout checkDealStatRefreshLayout) {
    this.rootView = rootView;
    this.checkDealStatBtnPhoto = checkDealStatBtnPhoto;
    this.checkDealStatRecyclerView = checkDealStatRecyclerView;
    this.checkDealStatRefreshLayout = checkDealStatRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckDealStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckDealStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params; attaching, when asked, follows as a
    // separate addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_check_deal_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout comes last, after all three lookups succeed, so a wrong root type
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static FragmentCheckDealStatBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // The reported id is the earliest gap: if both the RecyclerView and the refresh layout are
    // absent, id stays at check_deal_stat_recyclerView and the refresh layout is never searched.
    missingId: {
      id = R.id.check_deal_stat_btn_photo;
      ImageButton checkDealStatBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (checkDealStatBtnPhoto == null) {
        break missingId;
      }

      id = R.id.check_deal_stat_recyclerView;
      RecyclerView checkDealStatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkDealStatRecyclerView == null) {
        break missingId;
      }

      id = R.id.check_deal_stat_refreshLayout;
      SmartRefreshLayout checkDealStatRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkDealStatRefreshLayout == null) {
        break missingId;
      }

      return new FragmentCheckDealStatBinding((RelativeLayout) rootView, checkDealStatBtnPhoto,
          checkDealStatRecyclerView, checkDealStatRefreshLayout);
    }
    // getResourceName turns the int id into its package:id/entry name, so the message shows the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
