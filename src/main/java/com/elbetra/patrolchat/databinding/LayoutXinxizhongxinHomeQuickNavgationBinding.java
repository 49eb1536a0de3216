/*
 * Binds layout_xinxizhongxin_home_quick_navgation, whose QMUILinearLayout root holds a single
 * required RecyclerView, quickNavRvList. The inflate overloads inflate the layout detached, add it
 * to the parent when asked, then call bind. bind looks the list up by id and throws, naming
 * quick_nav_rv_list, if it is absent.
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

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class LayoutXinxizhongxinHomeQuickNavgationBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RecyclerView quickNavRvList;

  private LayoutXinxizhongxinHomeQuickNavgationBinding(@NonNull QMUILinearLayout rootView,
      @NonNull RecyclerView quickNavRvList) {
    this.rootView = rootView;
    this.quickNavRvList = quickNavRvList;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXinxizhongxinHomeQuickNavgationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXinxizhongxinHomeQuickNavgationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment optional. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_xinxizhongxin_home_quick_navgation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXinxizhongxinHomeQuickNavgationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // With only one lookup, the labelled block either returns the binding or leaves id set to
    // quick_nav_rv_list for the message below.
    missingId: {
      id = R.id.quick_nav_rv_list;
      RecyclerView quickNavRvList = ViewBindings.findChildViewById(rootView, id);
      if (quickNavRvList == null) {
        break missingId;
      }

      return new LayoutXinxizhongxinHomeQuickNavgationBinding((QMUILinearLayout) rootView,
          quickNavRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
