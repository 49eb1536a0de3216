/*
 * Holds references to the two children of the item_work_agend_user_muti_pick layout, a CheckBox
 * and a TextView, under a LinearLayout root. inflate creates the view from the layout and passes
 * it to bind, which looks up the checkbox first and then the name text. An instance exists only
 * when both children are found. Otherwise the first missing id becomes a NullPointerException
 * carrying its resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemWorkAgendUserMutiPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox workAgendUserGgjPickCheckbox;

  @NonNull
  public final TextView workAgendUserGgjPickTxtName;

  /**
   * Reached only from bind once both lookups have returned non-null views.
   */
  private ItemWorkAgendUserMutiPickBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox workAgendUserGgjPickCheckbox,
      @NonNull TextView workAgendUserGgjPickTxtName) {
    this.rootView = rootView;
    this.workAgendUserGgjPickCheckbox = workAgendUserGgjPickCheckbox;
    this.workAgendUserGgjPickTxtName = workAgendUserGgjPickTxtName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkAgendUserMutiPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAgendUserMutiPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root. attachToParent then adds it by
    // hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_work_agend_user_muti_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAgendUserMutiPickBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The checkbox is checked first. If it is missing, the text view is never searched and the
      // error names the checkbox id.
      id = R.id.work_agend_user_ggj_pick_checkbox;
      CheckBox workAgendUserGgjPickCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (workAgendUserGgjPickCheckbox == null) {
        break missingId;
      }

      id = R.id.work_agend_user_ggj_pick_txt_name;
      TextView workAgendUserGgjPickTxtName = ViewBindings.findChildViewById(rootView, id);
      if (workAgendUserGgjPickTxtName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children exist, so a wrongly typed root
      // surfaces here as ClassCastException.
      return new ItemWorkAgendUserMutiPickBinding((LinearLayout) rootView,
          workAgendUserGgjPickCheckbox, workAgendUserGgjPickTxtName);
    }
    // getResourceName turns the int id kept at the break into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
