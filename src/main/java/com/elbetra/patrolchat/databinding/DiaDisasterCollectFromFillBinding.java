/*
 * Gives typed, final access to six views inside one inflated tree with a LinearLayout root, one of
 * which is a SmartRefreshLayout from an outside library. Both inflate overloads hand the new tree
 * to bind. bind resolves each id in a fixed order and throws on the first one it cannot find, so
 * an instance exists only when all six views are present. The fields are assigned once in the
 * private constructor and never change.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class DiaDisasterCollectFromFillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view here from an outside library; bind requires the view at this id to be a
   * SmartRefreshLayout or a subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout diaDynamicRefreshLayoutPlus;

  @NonNull
  public final TextView fouBtnPlus;

  /**
   * A LinearLayout found below the root, and so not the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutContentPlus;

  @NonNull
  public final TextView msgTitleChange;

  @NonNull
  public final TextView msgTitlePlus;

  @NonNull
  public final TextView shiBtnPlus;

  /**
   * Private; bind calls it only after every argument has passed its null check.
   */
  private DiaDisasterCollectFromFillBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout diaDynamicRefreshLayoutPlus, @NonNull TextView fouBtnPlus,
      @NonNull LinearLayout layoutContentPlus, @NonNull TextView msgTitleChange,
      @NonNull TextView msgTitlePlus, @NonNull TextView shiBtnPlus) {
    this.rootView = rootView;
    this.diaDynamicRefreshLayoutPlus = diaDynamicRefreshLayoutPlus;
    this.fouBtnPlus = fouBtnPlus;
    this.layoutContentPlus = layoutContentPlus;
    this.msgTitleChange = msgTitleChange;
    this.msgTitlePlus = msgTitlePlus;
    this.shiBtnPlus = shiBtnPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaDisasterCollectFromFillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaDisasterCollectFromFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens below,
    // and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dia_disaster_collect_from_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaDisasterCollectFromFillBinding bind(@NonNull View rootView) {
    // Breaks out of the labeled block with the id of the first missing view.
    int id;
    // Ids are tried in declaration order. If both dia_dynamic_refreshLayout_plus and shi_btn_plus
    // are missing, the message names only the first.
    missingId: {
      id = R.id.dia_dynamic_refreshLayout_plus;
      SmartRefreshLayout diaDynamicRefreshLayoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (diaDynamicRefreshLayoutPlus == null) {
        break missingId;
      }

      id = R.id.fou_btn_plus;
      TextView fouBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (fouBtnPlus == null) {
        break missingId;
      }

      id = R.id.layout_content_plus;
      LinearLayout layoutContentPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentPlus == null) {
        break missingId;
      }

      id = R.id.msg_title_change;
      TextView msgTitleChange = ViewBindings.findChildViewById(rootView, id);
      if (msgTitleChange == null) {
        break missingId;
      }

      id = R.id.msg_title_plus;
      TextView msgTitlePlus = ViewBindings.findChildViewById(rootView, id);
      if (msgTitlePlus == null) {
        break missingId;
      }

      id = R.id.shi_btn_plus;
      TextView shiBtnPlus = ViewBindings.findChildViewById(rootView, id);
      if (shiBtnPlus == null) {
        break missingId;
      }

      // Reached only with all six views found. The root cast throws ClassCastException if the
      // tree's top view is not a LinearLayout.
      return new DiaDisasterCollectFromFillBinding((LinearLayout) rootView,
          diaDynamicRefreshLayoutPlus, fouBtnPlus, layoutContentPlus, msgTitleChange, msgTitlePlus,
          shiBtnPlus);
    }
    // id was declared outside the block, so after the break it still names the failing lookup,
    // which getResourceName turns into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
