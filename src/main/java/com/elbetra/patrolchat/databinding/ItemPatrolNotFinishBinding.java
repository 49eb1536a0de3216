/*
 * Binds the item_patrol_not_finish layout: the root LinearLayout plus six TextViews become final
 * fields on one object. inflate creates the tree and calls bind, which first casts the root and
 * then checks each required child ID in order, throwing on the first that is missing. Because the
 * root is also exposed as a named field, checkHisRootWwipeMenuLayout and getRoot return the same
 * view.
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

public final class ItemPatrolNotFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the root view itself in bind rather than from a child lookup, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout checkHisRootWwipeMenuLayout;

  @NonNull
  public final TextView patrolNotFinishFuzheren;

  @NonNull
  public final TextView patrolNotFinishLicheng;

  @NonNull
  public final TextView patrolNotFinishPeitongren;

  @NonNull
  public final TextView patrolNotFinishShichang;

  @NonNull
  public final TextView patrolNotFinishStartTime;

  @NonNull
  public final TextView patrolNotFinishTxtMarkCount;

  private ItemPatrolNotFinishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkHisRootWwipeMenuLayout,
      @NonNull TextView patrolNotFinishFuzheren, @NonNull TextView patrolNotFinishLicheng,
      @NonNull TextView patrolNotFinishPeitongren, @NonNull TextView patrolNotFinishShichang,
      @NonNull TextView patrolNotFinishStartTime,
      @NonNull TextView patrolNotFinishTxtMarkCount) {
    this.rootView = rootView;
    this.checkHisRootWwipeMenuLayout = checkHisRootWwipeMenuLayout;
    this.patrolNotFinishFuzheren = patrolNotFinishFuzheren;
    this.patrolNotFinishLicheng = patrolNotFinishLicheng;
    this.patrolNotFinishPeitongren = patrolNotFinishPeitongren;
    this.patrolNotFinishShichang = patrolNotFinishShichang;
    this.patrolNotFinishStartTime = patrolNotFinishStartTime;
    this.patrolNotFinishTxtMarkCount = patrolNotFinishTxtMarkCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolNotFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment; the root's layout_ attributes therefore go
    // unresolved until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolNotFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the return value as the item root that bind needs; the
    // optional addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_patrol_not_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolNotFinishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-ID check. It also means the later cast in the
      // constructor call cannot fail.
      LinearLayout checkHisRootWwipeMenuLayout = (LinearLayout) rootView;

      // Each lookup overwrites id first. If, say, patrol_not_finish_shichang is absent, three
      // lookups succeed, the break leaves id at that ID, and the message carries its resource
      // name.
      id = R.id.patrol_not_finish_fuzheren;
      TextView patrolNotFinishFuzheren = ViewBindings.findChildViewById(rootView, id);
      if (patrolNotFinishFuzheren == null) {
        break missingId;
      }

      id = R.id.patrol_not_finish_licheng;
      TextView patrolNotFinishLicheng = ViewBindings.findChildViewById(rootView, id);
      if (patrolNotFinishLicheng == null) {
        break missingId;
      }

      id = R.id.patrol_not_finish_peitongren;
      TextView patrolNotFinishPeitongren = ViewBindings.findChildViewById(rootView, id);
      if (patrolNotFinishPeitongren == null) {
        break missingId;
      }

      id = R.id.patrol_not_finish_shichang;
      TextView patrolNotFinishShichang = ViewBindings.findChildViewById(rootView, id);
      if (patrolNotFinishShichang == null) {
        break missingId;
      }

      id = R.id.patrol_not_finish_start_time;
      TextView patrolNotFinishStartTime = ViewBindings.findChildViewById(rootView, id);
      if (patrolNotFinishStartTime == null) {
        break missingId;
      }

      id = R.id.patrol_not_finish_txt_mark_count;
      TextView patrolNotFinishTxtMarkCount = ViewBindings.findChildViewById(rootView, id);
      if (patrolNotFinishTxtMarkCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as the named root field.
      return new ItemPatrolNotFinishBinding((LinearLayout) rootView, checkHisRootWwipeMenuLayout,
          patrolNotFinishFuzheren, patrolNotFinishLicheng, patrolNotFinishPeitongren,
          patrolNotFinishShichang, patrolNotFinishStartTime, patrolNotFinishTxtMarkCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
