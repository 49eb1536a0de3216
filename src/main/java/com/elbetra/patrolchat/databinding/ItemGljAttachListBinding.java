/*
 * Gives typed access to two RecyclerViews and two TextViews inside one inflated item layout rooted
 * in a LinearLayout. The inflate overloads inflate R.layout.item_glj_attach_list, attach it if
 * asked, and then call bind. bind looks the four ids up in order and either builds the binding or
 * throws a NullPointerException naming the first missing id. Neither list is configured here, so
 * adapters and layout managers come from the caller.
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

public final class ItemGljAttachListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gljAttachDetailRvList;

  @NonNull
  public final TextView gljAttachNoDataTxt;

  @NonNull
  public final RecyclerView gljAttachStepList;

  @NonNull
  public final TextView title;

  private ItemGljAttachListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gljAttachDetailRvList, @NonNull TextView gljAttachNoDataTxt,
      @NonNull RecyclerView gljAttachStepList, @NonNull TextView title) {
    this.rootView = rootView;
    this.gljAttachDetailRvList = gljAttachDetailRvList;
    this.gljAttachNoDataTxt = gljAttachNoDataTxt;
    this.gljAttachStepList = gljAttachStepList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGljAttachListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGljAttachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root. Attaching is done by hand below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_glj_attach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGljAttachListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.glj_attach_detail_rv_list;
      RecyclerView gljAttachDetailRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljAttachDetailRvList == null) {
        break missingId;
      }

      id = R.id.glj_attach_no_data_txt;
      TextView gljAttachNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljAttachNoDataTxt == null) {
        break missingId;
      }

      id = R.id.glj_attach_step_list;
      RecyclerView gljAttachStepList = ViewBindings.findChildViewById(rootView, id);
      if (gljAttachStepList == null) {
        break missingId;
      }

      // title is a plain id that any layout in the app can reuse, but the lookup searches only
      // beneath rootView, so a view with that id elsewhere does not count.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemGljAttachListBinding((LinearLayout) rootView, gljAttachDetailRvList,
          gljAttachNoDataTxt, gljAttachStepList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
