/*
 * Gives typed access to the four TextViews of the item_check_offline_item layout, whose root is a
 * LinearLayout. The two inflate overloads create the layout and delegate to bind, which can also
 * be called directly on an existing view. bind requires each child to be present, resolves them in
 * order, and throws naming the first absent id.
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

public final class ItemCheckOfflineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAgainAreaTxt;

  @NonNull
  public final TextView checkAgainJuliTxt;

  @NonNull
  public final TextView checkAgainRnameTxt;

  @NonNull
  public final TextView checkAgainStatusTxt;

  /**
   * Only bind calls this, so none of the four public views can be null in an instance.
   */
  private ItemCheckOfflineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkAgainAreaTxt, @NonNull TextView checkAgainJuliTxt,
      @NonNull TextView checkAgainRnameTxt, @NonNull TextView checkAgainStatusTxt) {
    this.rootView = rootView;
    this.checkAgainAreaTxt = checkAgainAreaTxt;
    this.checkAgainJuliTxt = checkAgainJuliTxt;
    this.checkAgainRnameTxt = checkAgainRnameTxt;
    this.checkAgainStatusTxt = checkAgainStatusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckOfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckOfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is the layout root and
    // not the parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_check_offline_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckOfflineItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // A break on the first missing child skips the constructor. For example, if
    // check_again_juli_txt is absent, only the first lookup succeeds, and id still holds the
    // second id when the exception is built.
    missingId: {
      id = R.id.check_again_area_txt;
      TextView checkAgainAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainAreaTxt == null) {
        break missingId;
      }

      id = R.id.check_again_juli_txt;
      TextView checkAgainJuliTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainJuliTxt == null) {
        break missingId;
      }

      id = R.id.check_again_rname_txt;
      TextView checkAgainRnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainRnameTxt == null) {
        break missingId;
      }

      id = R.id.check_again_status_txt;
      TextView checkAgainStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainStatusTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some view other than a LinearLayout.
      return new ItemCheckOfflineItemBinding((LinearLayout) rootView, checkAgainAreaTxt,
          checkAgainJuliTxt, checkAgainRnameTxt, checkAgainStatusTxt);
    }
    // Converts the id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
