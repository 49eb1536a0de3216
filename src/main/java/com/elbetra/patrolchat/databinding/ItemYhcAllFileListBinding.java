/*
 * Holds references to the children of the item_yhc_all_file_list layout under a LinearLayout root:
 * a RecyclerView and two TextViews. inflate creates the view and passes it to bind, which finds
 * the list, the no-data text and the title text in that order. bind returns an instance only when
 * all three exist. The first missing one becomes a NullPointerException that names its resource.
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

import com.elbetra.patrolchat.R;

public final class ItemYhcAllFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This RecyclerView is only looked up here. Its adapter and layout manager must be set by the
   * caller before it shows items.
   */
  @NonNull
  public final RecyclerView yhcQbfjHandleLogCzImgRvList;

  @NonNull
  public final TextView yhcQbfjHandleLogCzNoDataTxt;

  @NonNull
  public final TextView yhcQbfjHandleLogTitleTxt;

  /**
   * Only bind constructs this, once every lookup has returned a view.
   */
  private ItemYhcAllFileListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView yhcQbfjHandleLogCzImgRvList,
      @NonNull TextView yhcQbfjHandleLogCzNoDataTxt,
      @NonNull TextView yhcQbfjHandleLogTitleTxt) {
    this.rootView = rootView;
    this.yhcQbfjHandleLogCzImgRvList = yhcQbfjHandleLogCzImgRvList;
    this.yhcQbfjHandleLogCzNoDataTxt = yhcQbfjHandleLogCzNoDataTxt;
    this.yhcQbfjHandleLogTitleTxt = yhcQbfjHandleLogTitleTxt;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYhcAllFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYhcAllFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is returned unattached and added below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yhc_all_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYhcAllFileListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The RecyclerView is searched first. If it is absent, the error names its id even when the
      // text views are also missing.
      id = R.id.yhc_qbfj_handle_log_cz_img_rv_list;
      RecyclerView yhcQbfjHandleLogCzImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (yhcQbfjHandleLogCzImgRvList == null) {
        break missingId;
      }

      id = R.id.yhc_qbfj_handle_log_cz_no_data_txt;
      TextView yhcQbfjHandleLogCzNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcQbfjHandleLogCzNoDataTxt == null) {
        break missingId;
      }

      id = R.id.yhc_qbfj_handle_log_title_txt;
      TextView yhcQbfjHandleLogTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (yhcQbfjHandleLogTitleTxt == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the three children are found, so a different root
      // type throws ClassCastException here.
      return new ItemYhcAllFileListBinding((LinearLayout) rootView, yhcQbfjHandleLogCzImgRvList,
          yhcQbfjHandleLogCzNoDataTxt, yhcQbfjHandleLogTitleTxt);
    }
    // The int id kept at the break is resolved to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
