/*
 * Binds the fragment_yhc_his_construct_info_plus layout to typed references for an empty-state
 * view, a refresh layout, a recycler list and a title bar. Both inflate overloads inflate the
 * layout detached and pass the root to bind. bind resolves the four children by ID, casts the root
 * to LinearLayout and only then builds the binding, so an instance always holds all four views. A
 * missing child stops construction with an exception naming its ID.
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

public final class FragmentYhcHisConstructInfoPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView yhcHisProgressEmptyView;

  @NonNull
  public final SmartRefreshLayout yhcHisProgressRefreshLayout;

  @NonNull
  public final RecyclerView yhcHisProgressRvList;

  @NonNull
  public final CommonTitleBarView yhcHisProgressTitleBar;

  /**
   * Private, so bind is the only caller; it just stores the four already-checked views and the
   * root.
   */
  private FragmentYhcHisConstructInfoPlusBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView yhcHisProgressEmptyView,
      @NonNull SmartRefreshLayout yhcHisProgressRefreshLayout,
      @NonNull RecyclerView yhcHisProgressRvList, @NonNull CommonTitleBarView yhcHisProgressTitleBar) {
    this.rootView = rootView;
    this.yhcHisProgressEmptyView = yhcHisProgressEmptyView;
    this.yhcHisProgressRefreshLayout = yhcHisProgressRefreshLayout;
    this.yhcHisProgressRvList = yhcHisProgressRvList;
    this.yhcHisProgressTitleBar = yhcHisProgressTitleBar;
  }

  /**
   * Returns the root typed as LinearLayout, matching the cast bind applies.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcHisConstructInfoPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcHisConstructInfoPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root rather than parent, while parent still
    // supplies the root's layout params. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_yhc_his_construct_info_plus, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcHisConstructInfoPlusBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks here with id naming the missing view, bypassing the constructor and
    // reaching the throw.
    missingId: {
      id = R.id.yhc_his_progress_empty_view;
      ListEmptyView yhcHisProgressEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (yhcHisProgressEmptyView == null) {
        break missingId;
      }

      id = R.id.yhc_his_progress_refreshLayout;
      SmartRefreshLayout yhcHisProgressRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yhcHisProgressRefreshLayout == null) {
        break missingId;
      }

      id = R.id.yhc_his_progress_rv_list;
      RecyclerView yhcHisProgressRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcHisProgressRvList == null) {
        break missingId;
      }

      id = R.id.yhc_his_progress_title_bar;
      CommonTitleBarView yhcHisProgressTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (yhcHisProgressTitleBar == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the unchecked cast throws ClassCastException for
      // a root that isn't a LinearLayout.
      return new FragmentYhcHisConstructInfoPlusBinding((LinearLayout) rootView,
          yhcHisProgressEmptyView, yhcHisProgressRefreshLayout, yhcHisProgressRvList,
          yhcHisProgressTitleBar);
    }
    // Example: if yhc_his_progress_refreshLayout is missing, the empty-view lookup passes, the
    // second returns null, and the message names the refreshLayout ID. The list and title bar are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
