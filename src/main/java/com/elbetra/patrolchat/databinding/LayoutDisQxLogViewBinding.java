/*
 * Binds layout_dis_qx_log_view: a LinearLayout root holding a required TextView and a required
 * RecyclerView. Every path through inflate ends in bind, which resolves the two children, and the
 * holder is created only when both are present. A missing child makes bind throw a
 * NullPointerException whose message carries that child's resource name rather than its int ID.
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

public final class LayoutDisQxLogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disQxLogNoDataTxt;

  @NonNull
  public final RecyclerView disQxLogRvList;

  private LayoutDisQxLogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disQxLogNoDataTxt, @NonNull RecyclerView disQxLogRvList) {
    this.rootView = rootView;
    this.disQxLogNoDataTxt = disQxLogNoDataTxt;
    this.disQxLogRvList = disQxLogRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisQxLogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisQxLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root parent-derived layout params
    // while leaving it detached.
    View root = inflater.inflate(R.layout.layout_dis_qx_log_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisQxLogViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Looked up first, so with both children missing, the message names dis_qx_log_no_data_txt.
      TextView disQxLogNoDataTxt = ViewBindings.findChildViewById(rootView, R.id.dis_qx_log_no_data_txt);
      if (disQxLogNoDataTxt == null) {
        id = R.id.dis_qx_log_no_data_txt;
        break missingId;
      }

      RecyclerView disQxLogRvList = ViewBindings.findChildViewById(rootView, R.id.dis_qx_log_rv_list);
      if (disQxLogRvList == null) {
        id = R.id.dis_qx_log_rv_list;
        break missingId;
      }

      // The cast makes bind throw ClassCastException for any root that is not a LinearLayout.
      return new LayoutDisQxLogViewBinding((LinearLayout) rootView, disQxLogNoDataTxt,
          disQxLogRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
