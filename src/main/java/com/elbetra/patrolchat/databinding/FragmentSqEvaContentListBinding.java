/*
 * Gives typed references to the seven required views of the fragment_sq_eva_content_list layout,
 * whose root is a LinearLayout. inflate builds the tree and passes its root to bind. bind finds
 * each view by ID in order and throws on the first missing one; otherwise it passes all seven to
 * the private constructor.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Each instance covers one view tree, and its final fields are all non-null because bind refuses
 * to construct it with any view absent.
 */
public final class FragmentSqEvaContentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 新增
   */
  @NonNull
  public final TextView rcjcAddDeviceTxt;

  /**
   * 结束巡查
   */
  @NonNull
  public final TextView rcjcEndTxt;

  /**
   * 缺省状态
   */
  @NonNull
  public final ListEmptyView sqEvaContentListNoDataView;

  /**
   * 刷新控件
   */
  @NonNull
  public final SmartRefreshLayout sqEvaContentListRefreshLayout;

  /**
   * 检查内容列表
   */
  @NonNull
  public final RecyclerView sqEvaContentListRv;

  /**
   * 保存
   */
  @NonNull
  public final TextView sqEvaContentListSaveTxt;

  /**
   * 标题
   */
  @NonNull
  public final CommonTitleBarView sqEvaContentListTitleBar;

  /**
   * Reachable only from bind. Three arguments are TextViews, so their positions must match the
   * call in bind, or two buttons' fields would trade views without any compile error.
   */
  private FragmentSqEvaContentListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcjcAddDeviceTxt, @NonNull TextView rcjcEndTxt,
      @NonNull ListEmptyView sqEvaContentListNoDataView,
      @NonNull SmartRefreshLayout sqEvaContentListRefreshLayout,
      @NonNull RecyclerView sqEvaContentListRv, @NonNull TextView sqEvaContentListSaveTxt,
      @NonNull CommonTitleBarView sqEvaContentListTitleBar) {
    this.rootView = rootView;
    this.rcjcAddDeviceTxt = rcjcAddDeviceTxt;
    this.rcjcEndTxt = rcjcEndTxt;
    this.sqEvaContentListNoDataView = sqEvaContentListNoDataView;
    this.sqEvaContentListRefreshLayout = sqEvaContentListRefreshLayout;
    this.sqEvaContentListRv = sqEvaContentListRv;
    this.sqEvaContentListSaveTxt = sqEvaContentListSaveTxt;
    this.sqEvaContentListTitleBar = sqEvaContentListTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqEvaContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqEvaContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the inflater a parent to build layout parameters from.
    // Attaching is left to the addView call, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_sq_eva_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqEvaContentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves its ID in id and jumps past the return. For example, if
    // rcjc_end_txt is absent, the block exits at the second check and the five later lookups never
    // run.
    missingId: {
      id = R.id.rcjc_add_device_txt;
      TextView rcjcAddDeviceTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcAddDeviceTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_end_txt;
      TextView rcjcEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTxt == null) {
        break missingId;
      }

      id = R.id.sq_eva_content_list_no_data_view;
      ListEmptyView sqEvaContentListNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaContentListNoDataView == null) {
        break missingId;
      }

      id = R.id.sq_eva_content_list_refreshLayout;
      SmartRefreshLayout sqEvaContentListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaContentListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sq_eva_content_list_rv;
      RecyclerView sqEvaContentListRv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaContentListRv == null) {
        break missingId;
      }

      id = R.id.sq_eva_content_list_save_txt;
      TextView sqEvaContentListSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaContentListSaveTxt == null) {
        break missingId;
      }

      id = R.id.sq_eva_content_list_title_bar;
      CommonTitleBarView sqEvaContentListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaContentListTitleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has succeeded, so a
      // different root type raises ClassCastException here.
      return new FragmentSqEvaContentListBinding((LinearLayout) rootView, rcjcAddDeviceTxt,
          rcjcEndTxt, sqEvaContentListNoDataView, sqEvaContentListRefreshLayout,
          sqEvaContentListRv, sqEvaContentListSaveTxt, sqEvaContentListTitleBar);
    }
    // For example, an absent save view is reported as
    // "com.elbetra.patrolchat:id/sq_eva_content_list_save_txt".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent ID in lookup order, even if several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
