/*
 * Gives typed access to the layout patrol_prepare_dialog, whose root must be a LinearLayout
 * holding ten required children: six TextViews, one ImageView and three CircleImageView instances.
 * The inflate overloads build the tree and pass it to bind. bind looks the children up one by one
 * in a fixed order, then either passes all ten to the private constructor or throws naming the
 * first id that returned null. All fields are final, so an instance describes one inflated tree
 * for its whole life.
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

import com.elbetra.feature.patrol.view.CircleImageView;
import com.elbetra.patrolchat.R;

public final class PatrolPrepareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView patrolPrepareDiaBtnNext;

  @NonNull
  public final ImageView patrolPrepareDiaClose;

  @NonNull
  public final CircleImageView patrolPrepareDiaImgHead1;

  @NonNull
  public final CircleImageView patrolPrepareDiaImgHead2;

  @NonNull
  public final CircleImageView patrolPrepareDiaImgHead3;

  @NonNull
  public final TextView patrolPrepareDiaTxtName;

  @NonNull
  public final TextView patrolPrepareDiaTxtPartner;

  @NonNull
  public final TextView patrolPrepareDiaTxtPersonCount;

  @NonNull
  public final TextView patrolPrepareDiaTxtRoad;

  @NonNull
  public final TextView patrolPreparePickPerson;

  /**
   * Private, so the only way to get an instance is bind, after all ten lookups have succeeded.
   */
  private PatrolPrepareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView patrolPrepareDiaBtnNext, @NonNull ImageView patrolPrepareDiaClose,
      @NonNull CircleImageView patrolPrepareDiaImgHead1,
      @NonNull CircleImageView patrolPrepareDiaImgHead2,
      @NonNull CircleImageView patrolPrepareDiaImgHead3,
      @NonNull TextView patrolPrepareDiaTxtName, @NonNull TextView patrolPrepareDiaTxtPartner,
      @NonNull TextView patrolPrepareDiaTxtPersonCount, @NonNull TextView patrolPrepareDiaTxtRoad,
      @NonNull TextView patrolPreparePickPerson) {
    this.rootView = rootView;
    this.patrolPrepareDiaBtnNext = patrolPrepareDiaBtnNext;
    this.patrolPrepareDiaClose = patrolPrepareDiaClose;
    this.patrolPrepareDiaImgHead1 = patrolPrepareDiaImgHead1;
    this.patrolPrepareDiaImgHead2 = patrolPrepareDiaImgHead2;
    this.patrolPrepareDiaImgHead3 = patrolPrepareDiaImgHead3;
    this.patrolPrepareDiaTxtName = patrolPrepareDiaTxtName;
    this.patrolPrepareDiaTxtPartner = patrolPrepareDiaTxtPartner;
    this.patrolPrepareDiaTxtPersonCount = patrolPrepareDiaTxtPersonCount;
    this.patrolPrepareDiaTxtRoad = patrolPrepareDiaTxtRoad;
    this.patrolPreparePickPerson = patrolPreparePickPerson;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolPrepareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the caller to place getRoot()
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolPrepareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the view is added once, by addView
    // below. In that case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.patrol_prepare_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolPrepareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the failing view. The order
    // is fixed: with head2 and road both absent, the message names head2, which is checked first.
    missingId: {
      id = R.id.patrol_prepare_dia_btn_next;
      TextView patrolPrepareDiaBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareDiaBtnNext == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_dia_close;
      ImageView patrolPrepareDiaClose = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareDiaClose == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_dia_img_head1;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      CircleImageView patrolPrepareDiaImgHead1 = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareDiaImgHead1 == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_dia_img_head2;
      CircleImageView patrolPrepareDiaImgHead2 = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareDiaImgHead2 == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_dia_img_head3;
      CircleImageView patrolPrepareDiaImgHead3 = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareDiaImgHead3 == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_dia_txt_name;
      TextView patrolPrepareDiaTxtName = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareDiaTxtName == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_dia_txt_partner;
      TextView patrolPrepareDiaTxtPartner = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareDiaTxtPartner == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_dia_txt_person_count;
      TextView patrolPrepareDiaTxtPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareDiaTxtPersonCount == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_dia_txt_road;
      TextView patrolPrepareDiaTxtRoad = ViewBindings.findChildViewById(rootView, id);
      if (patrolPrepareDiaTxtRoad == null) {
        break missingId;
      }

      id = R.id.patrol_prepare_pick_person;
      TextView patrolPreparePickPerson = ViewBindings.findChildViewById(rootView, id);
      if (patrolPreparePickPerson == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups, so a non-LinearLayout root with every child
      // present fails with ClassCastException, not the missing-view message.
      return new PatrolPrepareDialogBinding((LinearLayout) rootView, patrolPrepareDiaBtnNext,
          patrolPrepareDiaClose, patrolPrepareDiaImgHead1, patrolPrepareDiaImgHead2,
          patrolPrepareDiaImgHead3, patrolPrepareDiaTxtName, patrolPrepareDiaTxtPartner,
          patrolPrepareDiaTxtPersonCount, patrolPrepareDiaTxtRoad, patrolPreparePickPerson);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the id
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
