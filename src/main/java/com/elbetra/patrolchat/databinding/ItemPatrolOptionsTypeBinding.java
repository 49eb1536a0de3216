/*
 * Holds the two child views of item_patrol_options_type, a TextView and an IconImageView from the
 * imported XUI widget library, under a LinearLayout root. bind fills both fields from the given
 * tree and throws naming the first absent ID; inflate builds that tree first.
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

public final class ItemPatrolOptionsTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Typed as the library's IconImageView, so the layout must declare that class or a subclass for
   * this ID; a view of another type fails with ClassCastException in bind.
   */
  @NonNull
  public final IconImageView tvTypeNameTitle;

  private ItemPatrolOptionsTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTypeName, @NonNull IconImageView tvTypeNameTitle) {
    this.rootView = rootView;
    this.tvTypeName = tvTypeName;
    this.tvTypeNameTitle = tvTypeNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolOptionsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolOptionsTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so the returned view is the item root; parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_patrol_options_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolOptionsTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the ID whose lookup returned null, which getResourceName converts
    // for the exception message.
    missingId: {
      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_type_name_title;
      IconImageView tvTypeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeNameTitle == null) {
        break missingId;
      }

      return new ItemPatrolOptionsTypeBinding((LinearLayout) rootView, tvTypeName,
          tvTypeNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
