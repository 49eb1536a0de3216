/*
 * Binds the item_arc_point_type layout, whose root is a RelativeLayout, to a single TextView
 * field, arcPointType. The inflate overloads create the view tree and hand it to bind, which looks
 * the TextView up by id once and throws if it is absent.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemArcPointTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arcPointType;

  private ItemArcPointTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arcPointType) {
    this.rootView = rootView;
    this.arcPointType = arcPointType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArcPointTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArcPointTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root stays the layout's own RelativeLayout; a supplied
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.item_arc_point_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArcPointTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arc_point_type;
      TextView arcPointType = ViewBindings.findChildViewById(rootView, id);
      if (arcPointType == null) {
        break missingId;
      }

      return new ItemArcPointTypeBinding((RelativeLayout) rootView, arcPointType);
    }
    // Reached only when the single lookup failed, so id here is always R.id.arc_point_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
