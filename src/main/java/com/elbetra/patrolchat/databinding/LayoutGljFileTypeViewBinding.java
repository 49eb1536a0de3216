/*
 * Binds layout_glj_file_type_view, whose root is itself a SmartRefreshLayout, to fields for three
 * TextViews, a ListEmptyView and a RecyclerView inside it. inflate builds the tree and hands its
 * root to bind, which resolves the five child ids in order. bind throws a NullPointerException
 * naming the first one missing. The root is then reachable twice, through getRoot() and through
 * projectFileTypeConfigDrawLayoutRefreshLayout, which refer to the same object.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class LayoutGljFileTypeViewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView gljFileTypeConfigCancelTxt;

  @NonNull
  public final ListEmptyView gljFileTypeConfigListEmptyView;

  @NonNull
  public final RecyclerView gljFileTypeConfigRvList;

  @NonNull
  public final TextView gljFileTypeConfigSureTxt;

  @NonNull
  public final TextView gljFileTypeCountTxt;

  /**
   * The same object as rootView, set from the cast in bind. Changes made through either reference
   * affect one view.
   */
  @NonNull
  public final SmartRefreshLayout projectFileTypeConfigDrawLayoutRefreshLayout;

  private LayoutGljFileTypeViewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView gljFileTypeConfigCancelTxt,
      @NonNull ListEmptyView gljFileTypeConfigListEmptyView,
      @NonNull RecyclerView gljFileTypeConfigRvList, @NonNull TextView gljFileTypeConfigSureTxt,
      @NonNull TextView gljFileTypeCountTxt,
      @NonNull SmartRefreshLayout projectFileTypeConfigDrawLayoutRefreshLayout) {
    this.rootView = rootView;
    this.gljFileTypeConfigCancelTxt = gljFileTypeConfigCancelTxt;
    this.gljFileTypeConfigListEmptyView = gljFileTypeConfigListEmptyView;
    this.gljFileTypeConfigRvList = gljFileTypeConfigRvList;
    this.gljFileTypeConfigSureTxt = gljFileTypeConfigSureTxt;
    this.gljFileTypeCountTxt = gljFileTypeCountTxt;
    this.projectFileTypeConfigDrawLayoutRefreshLayout = projectFileTypeConfigDrawLayoutRefreshLayout;
  }

  /**
   * Returns the SmartRefreshLayout root, the same instance as
   * projectFileTypeConfigDrawLayoutRefreshLayout.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljFileTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljFileTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so bind gets the SmartRefreshLayout root, not the
    // parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_glj_file_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljFileTypeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five child lookups stop at the first null. If only glj_file_type_count_txt is missing,
    // the four earlier lookups succeed and the message names that last id.
    missingId: {
      id = R.id.glj_file_type_config_cancel_txt;
      TextView gljFileTypeConfigCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljFileTypeConfigCancelTxt == null) {
        break missingId;
      }

      id = R.id.glj_file_type_config_list_empty_view;
      ListEmptyView gljFileTypeConfigListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gljFileTypeConfigListEmptyView == null) {
        break missingId;
      }

      id = R.id.glj_file_type_config_rv_list;
      RecyclerView gljFileTypeConfigRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljFileTypeConfigRvList == null) {
        break missingId;
      }

      id = R.id.glj_file_type_config_sure_txt;
      TextView gljFileTypeConfigSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljFileTypeConfigSureTxt == null) {
        break missingId;
      }

      id = R.id.glj_file_type_count_txt;
      TextView gljFileTypeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljFileTypeCountTxt == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it comes from a cast rather than
      // findChildViewById. That lookup searches only inside rootView's children and would not
      // match rootView. The cast throws ClassCastException if the root is another type.
      SmartRefreshLayout projectFileTypeConfigDrawLayoutRefreshLayout = (SmartRefreshLayout) rootView;

      // Both the root argument and the last argument are the same cast rootView, so the
      // constructor stores one view in two fields.
      return new LayoutGljFileTypeViewBinding((SmartRefreshLayout) rootView,
          gljFileTypeConfigCancelTxt, gljFileTypeConfigListEmptyView, gljFileTypeConfigRvList,
          gljFileTypeConfigSureTxt, gljFileTypeCountTxt,
          projectFileTypeConfigDrawLayoutRefreshLayout);
    }
    // Reached only by a break, with id holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
