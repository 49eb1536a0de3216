/*
 * Binds the item_jkzx_list layout, a LinearLayout root with three TextViews, to typed fields.
 * inflate inflates the layout and passes the root to bind, which finds each TextView by id and
 * builds the binding only when all three are present, or otherwise throws with the first missing
 * id.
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

public final class ItemJkzxListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jkzxIndexTxt;

  @NonNull
  public final TextView jkzxNameTxt;

  @NonNull
  public final TextView jkzxRoadNameTxt;

  /**
   * Only bind calls this constructor, after all three lookups succeed, so the fields are never
   * null.
   */
  private ItemJkzxListBinding(@NonNull LinearLayout rootView, @NonNull TextView jkzxIndexTxt,
      @NonNull TextView jkzxNameTxt, @NonNull TextView jkzxRoadNameTxt) {
    this.rootView = rootView;
    this.jkzxIndexTxt = jkzxIndexTxt;
    this.jkzxNameTxt = jkzxNameTxt;
    this.jkzxRoadNameTxt = jkzxRoadNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJkzxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJkzxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jkzx_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJkzxListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves the failing id behind. For example, if
      // jkzx_name_txt is absent, the index lookup succeeds, id becomes R.id.jkzx_name_txt, and
      // that name appears in the message.
      id = R.id.jkzx_index_txt;
      TextView jkzxIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxIndexTxt == null) {
        break missingId;
      }

      id = R.id.jkzx_name_txt;
      TextView jkzxNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxNameTxt == null) {
        break missingId;
      }

      id = R.id.jkzx_road_name_txt;
      TextView jkzxRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (jkzxRoadNameTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // TextViews were found.
      return new ItemJkzxListBinding((LinearLayout) rootView, jkzxIndexTxt, jkzxNameTxt,
          jkzxRoadNameTxt);
    }
    // The failing id is turned into its resource name, and a NullPointerException is thrown
    // instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
