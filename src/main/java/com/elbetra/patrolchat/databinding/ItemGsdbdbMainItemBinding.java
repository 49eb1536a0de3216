/*
 * Binds the item_gsdbdb_main_item layout, a LinearLayout holding five TextViews, to final fields.
 * inflate builds the view tree from the layout and hands its root to bind; bind can also be called
 * on a view inflated elsewhere. bind checks the five ids in order and throws a
 * NullPointerException naming the first one not found, so a holder is never created with a missing
 * child.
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

/**
 * Each field refers to a view inside rootView and is set once in the constructor.
 */
public final class ItemGsdbdbMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gsdbdbMainCodeTxt;

  @NonNull
  public final TextView gsdbdbMainDirectionTxt;

  @NonNull
  public final TextView gsdbdbMainNameTxt;

  @NonNull
  public final TextView gsdbdbMainRoadTxt;

  @NonNull
  public final TextView gsdbdbMainStakeTxt;

  private ItemGsdbdbMainItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gsdbdbMainCodeTxt, @NonNull TextView gsdbdbMainDirectionTxt,
      @NonNull TextView gsdbdbMainNameTxt, @NonNull TextView gsdbdbMainRoadTxt,
      @NonNull TextView gsdbdbMainStakeTxt) {
    this.rootView = rootView;
    this.gsdbdbMainCodeTxt = gsdbdbMainCodeTxt;
    this.gsdbdbMainDirectionTxt = gsdbdbMainDirectionTxt;
    this.gsdbdbMainNameTxt = gsdbdbMainNameTxt;
    this.gsdbdbMainRoadTxt = gsdbdbMainRoadTxt;
    this.gsdbdbMainStakeTxt = gsdbdbMainStakeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGsdbdbMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, leaving the root detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGsdbdbMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, not parent;
    // attaching, when asked, is a separate addView call.
    View root = inflater.inflate(R.layout.item_gsdbdb_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGsdbdbMainItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing:
      // code is checked first, stake last.
      id = R.id.gsdbdb_main_code_txt;
      TextView gsdbdbMainCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbMainCodeTxt == null) {
        break missingId;
      }

      id = R.id.gsdbdb_main_direction_txt;
      TextView gsdbdbMainDirectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbMainDirectionTxt == null) {
        break missingId;
      }

      id = R.id.gsdbdb_main_name_txt;
      TextView gsdbdbMainNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbMainNameTxt == null) {
        break missingId;
      }

      id = R.id.gsdbdb_main_road_txt;
      TextView gsdbdbMainRoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbMainRoadTxt == null) {
        break missingId;
      }

      id = R.id.gsdbdb_main_stake_txt;
      TextView gsdbdbMainStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbMainStakeTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemGsdbdbMainItemBinding((LinearLayout) rootView, gsdbdbMainCodeTxt,
          gsdbdbMainDirectionTxt, gsdbdbMainNameTxt, gsdbdbMainRoadTxt, gsdbdbMainStakeTxt);
    }
    // getResourceName turns the int id back into a package:type/entry name, e.g. one ending
    // id/gsdbdb_main_road_txt when only the road text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
