/*
 * Binds layout_dis_qt_log_view, made of a LinearLayout root, a TextView and a RecyclerView. The
 * inflate overloads inflate the layout and end in bind, and bind can also take a root inflated
 * elsewhere. bind looks up both children and returns a holder whose final fields are never null,
 * or throws naming the first child it could not find.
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

public final class LayoutDisQtLogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disQtLogNoDataTxt;

  @NonNull
  public final RecyclerView disQtLogRvList;

  private LayoutDisQtLogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disQtLogNoDataTxt, @NonNull RecyclerView disQtLogRvList) {
    this.rootView = rootView;
    this.disQtLogNoDataTxt = disQtLogNoDataTxt;
    this.disQtLogRvList = disQtLogRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisQtLogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisQtLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached below if attachToParent asks
    // for it.
    View root = inflater.inflate(R.layout.layout_dis_qt_log_view, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisQtLogViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      TextView disQtLogNoDataTxt = ViewBindings.findChildViewById(rootView, R.id.dis_qt_log_no_data_txt);
      if (disQtLogNoDataTxt == null) {
        id = R.id.dis_qt_log_no_data_txt;
        break missingId;
      }

      // Checked second, so its ID is reported only when the TextView was found.
      RecyclerView disQtLogRvList = ViewBindings.findChildViewById(rootView, R.id.dis_qt_log_rv_list);
      if (disQtLogRvList == null) {
        id = R.id.dis_qt_log_rv_list;
        break missingId;
      }

      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new LayoutDisQtLogViewBinding((LinearLayout) rootView, disQtLogNoDataTxt,
          disQtLogRvList);
    }
    // getResourceName gives the failed ID's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
