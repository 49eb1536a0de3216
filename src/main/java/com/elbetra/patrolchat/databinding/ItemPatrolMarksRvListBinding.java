/*
 * Wraps a row inflated from item_patrol_marks_rv_list and exposes its image and four text views as
 * final fields. The inflate overloads build the tree and delegate to bind, which looks up the five
 * child IDs in declaration order and throws on the first one absent. Only a complete set yields an
 * instance. The root LinearLayout stays private and is reachable through getRoot.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemPatrolMarksRvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView patrolMarksBtnDelete;

  @NonNull
  public final TextView patrolMarksBtnEdit;

  @NonNull
  public final ImageView patrolMarksImgIcon;

  @NonNull
  public final TextView patrolMarksTxtName;

  @NonNull
  public final TextView patrolMarksTxtTime;

  private ItemPatrolMarksRvListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView patrolMarksBtnDelete, @NonNull TextView patrolMarksBtnEdit,
      @NonNull ImageView patrolMarksImgIcon, @NonNull TextView patrolMarksTxtName,
      @NonNull TextView patrolMarksTxtTime) {
    this.rootView = rootView;
    this.patrolMarksBtnDelete = patrolMarksBtnDelete;
    this.patrolMarksBtnEdit = patrolMarksBtnEdit;
    this.patrolMarksImgIcon = patrolMarksImgIcon;
    this.patrolMarksTxtName = patrolMarksTxtName;
    this.patrolMarksTxtTime = patrolMarksTxtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolMarksRvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching; the returned root then has no
    // parent-derived layout parameters until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolMarksRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag stays false so the call returns the item root, not the
    // parent. Attaching, when asked, happens in the next step and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_patrol_marks_rv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolMarksRvListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on break it holds exactly the ID that came back
    // null; getResourceName below turns it into a name in the package:id/entry form for the
    // message.
    missingId: {
      id = R.id.patrol_marks_btn_delete;
      TextView patrolMarksBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (patrolMarksBtnDelete == null) {
        break missingId;
      }

      id = R.id.patrol_marks_btn_edit;
      TextView patrolMarksBtnEdit = ViewBindings.findChildViewById(rootView, id);
      if (patrolMarksBtnEdit == null) {
        break missingId;
      }

      id = R.id.patrol_marks_img_icon;
      ImageView patrolMarksImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (patrolMarksImgIcon == null) {
        break missingId;
      }

      id = R.id.patrol_marks_txt_name;
      TextView patrolMarksTxtName = ViewBindings.findChildViewById(rootView, id);
      if (patrolMarksTxtName == null) {
        break missingId;
      }

      id = R.id.patrol_marks_txt_time;
      TextView patrolMarksTxtTime = ViewBindings.findChildViewById(rootView, id);
      if (patrolMarksTxtTime == null) {
        break missingId;
      }

      // The ImageView and the four TextViews are only stored; this class sets no text, images or
      // listeners, leaving that to whoever holds the binding.
      return new ItemPatrolMarksRvListBinding((LinearLayout) rootView, patrolMarksBtnDelete,
          patrolMarksBtnEdit, patrolMarksImgIcon, patrolMarksTxtName, patrolMarksTxtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
