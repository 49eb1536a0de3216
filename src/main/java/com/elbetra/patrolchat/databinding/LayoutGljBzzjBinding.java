/*
 * Binds the layout_glj_bzzj layout, whose root is a LinearLayout, to fields for two TextViews and
 * a RecyclerView. inflate builds the tree and calls bind. bind finds the three children by id in
 * order and throws a NullPointerException naming the first one absent, so a returned binding holds
 * all three.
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

public final class LayoutGljBzzjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gljBzzjNoDataTxt;

  @NonNull
  public final RecyclerView gljBzzjRvList;

  @NonNull
  public final TextView gljBzzjZeTxt;

  private LayoutGljBzzjBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gljBzzjNoDataTxt, @NonNull RecyclerView gljBzzjRvList,
      @NonNull TextView gljBzzjZeTxt) {
    this.rootView = rootView;
    this.gljBzzjNoDataTxt = gljBzzjNoDataTxt;
    this.gljBzzjRvList = gljBzzjRvList;
    this.gljBzzjZeTxt = gljBzzjZeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljBzzjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljBzzjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so the returned view is the layout root itself. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_glj_bzzj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljBzzjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so the throw after the block reports whichever id failed.
    // If glj_bzzj_rv_list is missing, the first TextView is found, and the message names
    // glj_bzzj_rv_list.
    missingId: {
      id = R.id.glj_bzzj_no_data_txt;
      TextView gljBzzjNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBzzjNoDataTxt == null) {
        break missingId;
      }

      id = R.id.glj_bzzj_rv_list;
      RecyclerView gljBzzjRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljBzzjRvList == null) {
        break missingId;
      }

      id = R.id.glj_bzzj_ze_txt;
      TextView gljBzzjZeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBzzjZeTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutGljBzzjBinding((LinearLayout) rootView, gljBzzjNoDataTxt, gljBzzjRvList,
          gljBzzjZeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
