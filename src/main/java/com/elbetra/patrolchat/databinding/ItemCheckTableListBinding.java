/*
 * Gives typed access to the three TextViews of the item_check_table_list layout, whose root must
 * be a LinearLayout. Inflating goes through bind, which either returns a complete binding or
 * throws. No partial binding is ever returned.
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

import com.elbetra.patrolchat.R;

public final class ItemCheckTableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkGroupInfoTv;

  @NonNull
  public final TextView checkOrgTv;

  @NonNull
  public final TextView roadProjNameTv;

  private ItemCheckTableListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkGroupInfoTv, @NonNull TextView checkOrgTv,
      @NonNull TextView roadProjNameTv) {
    this.rootView = rootView;
    this.checkGroupInfoTv = checkGroupInfoTv;
    this.checkOrgTv = checkOrgTv;
    this.roadProjNameTv = roadProjNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckTableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckTableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_table_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckTableListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found and skips the rest; if check_group_info_tv is found but check_org_tv is not, the
    // exception names check_org_tv and road_proj_name_tv is never looked up.
    missingId: {
      id = R.id.check_group_info_tv;
      TextView checkGroupInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (checkGroupInfoTv == null) {
        break missingId;
      }

      id = R.id.check_org_tv;
      TextView checkOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (checkOrgTv == null) {
        break missingId;
      }

      id = R.id.road_proj_name_tv;
      TextView roadProjNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roadProjNameTv == null) {
        break missingId;
      }

      return new ItemCheckTableListBinding((LinearLayout) rootView, checkGroupInfoTv, checkOrgTv,
          roadProjNameTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so the
    // failure names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
