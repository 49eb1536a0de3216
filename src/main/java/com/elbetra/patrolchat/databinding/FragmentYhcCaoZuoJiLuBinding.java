/*
 * Wraps the layout fragment_yhc_cao_zuo_ji_lu, whose root is a SmartRefreshLayout holding one
 * required RecyclerView. inflate inflates the layout and passes the root to bind. bind casts the
 * root, finds the list by id and builds the binding, or throws naming the missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class FragmentYhcCaoZuoJiLuBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final SmartRefreshLayout yhcCaozuojiluRefreshNew;

  @NonNull
  public final RecyclerView yhcCaozuojiluRvList;

  private FragmentYhcCaoZuoJiLuBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout yhcCaozuojiluRefreshNew,
      @NonNull RecyclerView yhcCaozuojiluRvList) {
    this.rootView = rootView;
    this.yhcCaozuojiluRefreshNew = yhcCaozuojiluRefreshNew;
    this.yhcCaozuojiluRvList = yhcCaozuojiluRvList;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYhcCaoZuoJiLuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYhcCaoZuoJiLuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the SmartRefreshLayout itself;
    // attaching is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_yhc_cao_zuo_ji_lu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYhcCaoZuoJiLuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Throws ClassCastException if the given view is not a SmartRefreshLayout, before the list
      // lookup runs.
      SmartRefreshLayout yhcCaozuojiluRefreshNew = (SmartRefreshLayout) rootView;

      id = R.id.yhc_caozuojilu_rv_list;
      // The only child lookup. If no RecyclerView with this id sits under the root, the block is
      // left with id still set for the error message.
      RecyclerView yhcCaozuojiluRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcCaozuojiluRvList == null) {
        break missingId;
      }

      // Reached only when the list was found, so both public fields are non-null.
      return new FragmentYhcCaoZuoJiLuBinding((SmartRefreshLayout) rootView, yhcCaozuojiluRefreshNew,
          yhcCaozuojiluRvList);
    }
    // id is always R.id.yhc_caozuojilu_rv_list here, since that is the only lookup that can break
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
