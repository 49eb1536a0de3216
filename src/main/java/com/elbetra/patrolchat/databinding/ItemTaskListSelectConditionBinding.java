/*
 * Binds the item_task_list_select_condition layout, whose RelativeLayout root holds one required
 * TextView. inflate delegates to bind, which returns a binding only once that view is found and
 * otherwise throws a NullPointerException naming its id.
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

public final class ItemTaskListSelectConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemConditionDialogText1;

  private ItemTaskListSelectConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemConditionDialogText1) {
    this.rootView = rootView;
    this.itemConditionDialogText1 = itemConditionDialogText1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskListSelectConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskListSelectConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to supply LayoutParams, and attaching is done by addView afterward so
    // the returned root is the item's own view. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_list_select_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskListSelectConditionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_condition_dialog_text_1;
      TextView itemConditionDialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemConditionDialogText1 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; a found view under any
      // other root class fails here with ClassCastException.
      return new ItemTaskListSelectConditionBinding((RelativeLayout) rootView,
          itemConditionDialogText1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
