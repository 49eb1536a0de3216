/*
 * Binds the item_structure_list layout, a LinearLayout root holding four TextViews, to a holder
 * whose fields are all checked non-null. Both inflate overloads end in bind, which looks up the
 * four views in a fixed order and throws a NullPointerException naming the first ID it cannot
 * find.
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

public final class ItemStructureListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView structureDistanceTxt;

  @NonNull
  public final TextView structureNameTxt;

  @NonNull
  public final TextView structureStakeTxt;

  @NonNull
  public final TextView structureTypeTxt;

  private ItemStructureListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView structureDistanceTxt, @NonNull TextView structureNameTxt,
      @NonNull TextView structureStakeTxt, @NonNull TextView structureTypeTxt) {
    this.rootView = rootView;
    this.structureDistanceTxt = structureDistanceTxt;
    this.structureNameTxt = structureNameTxt;
    this.structureStakeTxt = structureStakeTxt;
    this.structureTypeTxt = structureTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStructureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStructureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; the root is added to it afterwards,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_structure_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStructureListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID before searching, so breaking out leaves id pointing at the missing
    // view. For example, if only structure_stake_txt is absent, the first two lookups pass and the
    // message names structure_stake_txt.
    missingId: {
      id = R.id.structure_distance_txt;
      TextView structureDistanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureDistanceTxt == null) {
        break missingId;
      }

      id = R.id.structure_name_txt;
      TextView structureNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureNameTxt == null) {
        break missingId;
      }

      id = R.id.structure_stake_txt;
      TextView structureStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureStakeTxt == null) {
        break missingId;
      }

      id = R.id.structure_type_txt;
      TextView structureTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (structureTypeTxt == null) {
        break missingId;
      }

      // All four text views exist at this point; the cast of the root to LinearLayout is the last
      // check and throws ClassCastException for any other root class.
      return new ItemStructureListBinding((LinearLayout) rootView, structureDistanceTxt,
          structureNameTxt, structureStakeTxt, structureTypeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
