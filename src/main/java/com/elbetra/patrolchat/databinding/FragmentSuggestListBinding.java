/*
 * Holds typed references to the four required views of the fragment_suggest_list layout: an
 * empty-state view, a list, a refresh container and a title bar. inflate builds the tree and
 * optionally adds it to a parent before calling bind. bind finds each child by ID, and stops with
 * a NullPointerException naming the first ID it cannot find, so a returned binding has every field
 * set.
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
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentSuggestListBinding implements ViewBinding {
  /**
   * Root view kept for getRoot, typed as LinearLayout because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView bridgeCollectListEmptyView;

  @NonNull
  public final RecyclerView bridgeCollectListRecyclerView;

  @NonNull
  public final SmartRefreshLayout bridgeCollectListRefreshLayout;

  @NonNull
  public final CommonTitleBarView bridgeCollectTitleBar;

  /**
   * Only bind calls this, with four views it has already checked for null.
   */
  private FragmentSuggestListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView bridgeCollectListEmptyView,
      @NonNull RecyclerView bridgeCollectListRecyclerView,
      @NonNull SmartRefreshLayout bridgeCollectListRefreshLayout,
      @NonNull CommonTitleBarView bridgeCollectTitleBar) {
    this.rootView = rootView;
    this.bridgeCollectListEmptyView = bridgeCollectListEmptyView;
    this.bridgeCollectListRecyclerView = bridgeCollectListRecyclerView;
    this.bridgeCollectListRefreshLayout = bridgeCollectListRefreshLayout;
    this.bridgeCollectTitleBar = bridgeCollectTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater never attaches the view here. The parent only provides layout parameters, so
    // the returned root is the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_suggest_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentSuggestListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // After a break, id holds the failed ID. With both the empty view and the title bar missing,
    // the message names bridge_collect_list_empty_view, the first ID checked.
    missingId: {
      id = R.id.bridge_collect_list_empty_view;
      ListEmptyView bridgeCollectListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectListEmptyView == null) {
        break missingId;
      }

      id = R.id.bridge_collect_list_recyclerView;
      RecyclerView bridgeCollectListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectListRecyclerView == null) {
        break missingId;
      }

      id = R.id.bridge_collect_list_refreshLayout;
      SmartRefreshLayout bridgeCollectListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bridge_collect_title_bar;
      CommonTitleBarView bridgeCollectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCollectTitleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new FragmentSuggestListBinding((LinearLayout) rootView, bridgeCollectListEmptyView,
          bridgeCollectListRecyclerView, bridgeCollectListRefreshLayout, bridgeCollectTitleBar);
    }
    // getResourceName gives the readable package:type/entry name for the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
