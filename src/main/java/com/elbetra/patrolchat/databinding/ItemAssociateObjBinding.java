/*
 * Binds the item_associate_obj layout, a LinearLayout root with three TextViews: structNameTv,
 * structRoadInfoTv and structRoadSectionTv. Views reach bind either from the inflate overloads or
 * from a caller that already inflated the layout. bind returns the binding only after all three
 * ids resolve.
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

public final class ItemAssociateObjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView structNameTv;

  @NonNull
  public final TextView structRoadInfoTv;

  @NonNull
  public final TextView structRoadSectionTv;

  private ItemAssociateObjBinding(@NonNull LinearLayout rootView, @NonNull TextView structNameTv,
      @NonNull TextView structRoadInfoTv, @NonNull TextView structRoadSectionTv) {
    this.rootView = rootView;
    this.structNameTv = structNameTv;
    this.structRoadInfoTv = structRoadInfoTv;
    this.structRoadSectionTv = structRoadSectionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociateObjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociateObjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the optional attach step follows.
    View root = inflater.inflate(R.layout.item_associate_obj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociateObjBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go name, road info, road section. The first null breaks out with id still naming
    // that view.
    missingId: {
      id = R.id.struct_name_tv;
      TextView structNameTv = ViewBindings.findChildViewById(rootView, id);
      if (structNameTv == null) {
        break missingId;
      }

      id = R.id.struct_road_info_tv;
      TextView structRoadInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (structRoadInfoTv == null) {
        break missingId;
      }

      id = R.id.struct_road_section_tv;
      TextView structRoadSectionTv = ViewBindings.findChildViewById(rootView, id);
      if (structRoadSectionTv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ItemAssociateObjBinding((LinearLayout) rootView, structNameTv, structRoadInfoTv,
          structRoadSectionTv);
    }
    // Only reached after a break, so id is one of the three struct ids, and getResourceName yields
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
