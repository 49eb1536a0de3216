/*
 * Gives typed access to two TextViews and an IconImageView in the item_check_road_type layout,
 * which has a LinearLayout root. inflate creates the layout without attaching it, optionally adds
 * it to a parent, and passes the root to bind. bind resolves the three children in order and
 * throws naming the first one it cannot find.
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

import com.xuexiang.xui.widget.imageview.IconImageView;
import com.elbetra.patrolchat.R;

public final class ItemCheckRoadTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ckTypeTvCount;

  @NonNull
  public final TextView ckTypeTvTypeName;

  /**
   * Although its name suggests text, this field is an IconImageView, because the layout declares
   * that widget under this id.
   */
  @NonNull
  public final IconImageView ckTypeTvTypeNameTitle;

  /**
   * Only bind constructs instances, so all three views are non-null.
   */
  private ItemCheckRoadTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView ckTypeTvCount,
      @NonNull TextView ckTypeTvTypeName, @NonNull IconImageView ckTypeTvTypeNameTitle) {
    this.rootView = rootView;
    this.ckTypeTvCount = ckTypeTvCount;
    this.ckTypeTvTypeName = ckTypeTvTypeName;
    this.ckTypeTvTypeNameTitle = ckTypeTvTypeNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckRoadTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching and layout params are left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckRoadTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root, which bind requires.
    View root = inflater.inflate(R.layout.item_check_road_type, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckRoadTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // If ck_type_tv_type_name is missing, the count view is found first, the break leaves id at
    // the second id, and the message names it.
    missingId: {
      id = R.id.ck_type_tv_count;
      TextView ckTypeTvCount = ViewBindings.findChildViewById(rootView, id);
      if (ckTypeTvCount == null) {
        break missingId;
      }

      id = R.id.ck_type_tv_type_name;
      TextView ckTypeTvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (ckTypeTvTypeName == null) {
        break missingId;
      }

      id = R.id.ck_type_tv_type_name_title;
      IconImageView ckTypeTvTypeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (ckTypeTvTypeNameTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a LinearLayout.
      return new ItemCheckRoadTypeBinding((LinearLayout) rootView, ckTypeTvCount, ckTypeTvTypeName,
          ckTypeTvTypeNameTitle);
    }
    // Converts the id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
