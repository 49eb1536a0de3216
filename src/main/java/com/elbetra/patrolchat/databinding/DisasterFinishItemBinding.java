/*
 * Holds typed references to the disaster_finish_item layout: a LinearLayout root, four TextViews
 * and one QMUIRoundButton. inflate builds the view tree and passes it to bind, which finds each
 * child by id in a fixed order. bind returns a complete object only when all five are present and
 * otherwise throws, naming the first absent id.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class DisasterFinishItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disasterFinishItemNoteTv;

  /**
   * A QMUIRoundButton; the layout must use that class for this id, since bind assigns the lookup
   * result to this type.
   */
  @NonNull
  public final QMUIRoundButton disasterFinishItemRctypeBtn;

  @NonNull
  public final TextView disasterFinishItemTimeTv;

  @NonNull
  public final TextView disasterFinishItemTvCheckAddRecord;

  @NonNull
  public final TextView disasterFinishItemUpdateTv;

  /**
   * Private, so every instance is built by bind after its null checks.
   */
  private DisasterFinishItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disasterFinishItemNoteTv,
      @NonNull QMUIRoundButton disasterFinishItemRctypeBtn,
      @NonNull TextView disasterFinishItemTimeTv,
      @NonNull TextView disasterFinishItemTvCheckAddRecord,
      @NonNull TextView disasterFinishItemUpdateTv) {
    this.rootView = rootView;
    this.disasterFinishItemNoteTv = disasterFinishItemNoteTv;
    this.disasterFinishItemRctypeBtn = disasterFinishItemRctypeBtn;
    this.disasterFinishItemTimeTv = disasterFinishItemTimeTv;
    this.disasterFinishItemTvCheckAddRecord = disasterFinishItemTvCheckAddRecord;
    this.disasterFinishItemUpdateTv = disasterFinishItemUpdateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisasterFinishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisasterFinishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this item's root; parent, when given,
    // only provides layout params.
    View root = inflater.inflate(R.layout.disaster_finish_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisasterFinishItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.disaster_finish_item_note_tv;
      TextView disasterFinishItemNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (disasterFinishItemNoteTv == null) {
        break missingId;
      }

      id = R.id.disaster_finish_item_rctype_btn;
      QMUIRoundButton disasterFinishItemRctypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (disasterFinishItemRctypeBtn == null) {
        break missingId;
      }

      id = R.id.disaster_finish_item_time_tv;
      TextView disasterFinishItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (disasterFinishItemTimeTv == null) {
        break missingId;
      }

      id = R.id.disaster_finish_item_tv_check_add_record;
      TextView disasterFinishItemTvCheckAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (disasterFinishItemTvCheckAddRecord == null) {
        break missingId;
      }

      id = R.id.disaster_finish_item_update_tv;
      TextView disasterFinishItemUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (disasterFinishItemUpdateTv == null) {
        break missingId;
      }

      // The cast makes bind accept only a LinearLayout root and fail with ClassCastException for
      // any other.
      return new DisasterFinishItemBinding((LinearLayout) rootView, disasterFinishItemNoteTv,
          disasterFinishItemRctypeBtn, disasterFinishItemTimeTv, disasterFinishItemTvCheckAddRecord,
          disasterFinishItemUpdateTv);
    }
    // The message shows the resource name, such as
    // "com.elbetra.patrolchat:id/disaster_finish_item_time_tv", instead of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break from the block above, so no partly filled binding ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
