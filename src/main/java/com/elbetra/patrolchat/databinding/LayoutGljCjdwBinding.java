/*
 * Binds layout_glj_cjdw, a LinearLayout root holding a TextView and a RecyclerView, to fields with
 * their concrete types. The inflate overloads feed the inflated root to bind, which must find both
 * children by id before the private constructor runs. Otherwise bind throws a NullPointerException
 * naming the missing id.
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

public final class LayoutGljCjdwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gljCjdwNoDataTxt;

  @NonNull
  public final RecyclerView gljOrgRvList;

  private LayoutGljCjdwBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gljCjdwNoDataTxt, @NonNull RecyclerView gljOrgRvList) {
    this.rootView = rootView;
    this.gljCjdwNoDataTxt = gljCjdwNoDataTxt;
    this.gljOrgRvList = gljOrgRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljCjdwBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljCjdwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_glj_cjdw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljCjdwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The TextView is looked up before the list. If both are missing, only glj_cjdw_no_data_txt is
    // reported, since the first break ends the search.
    missingId: {
      id = R.id.glj_cjdw_no_data_txt;
      TextView gljCjdwNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljCjdwNoDataTxt == null) {
        break missingId;
      }

      id = R.id.glj_org_rv_list;
      RecyclerView gljOrgRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljOrgRvList == null) {
        break missingId;
      }

      return new LayoutGljCjdwBinding((LinearLayout) rootView, gljCjdwNoDataTxt, gljOrgRvList);
    }
    // Reached only through a break. getResourceName turns the numeric id held in id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
