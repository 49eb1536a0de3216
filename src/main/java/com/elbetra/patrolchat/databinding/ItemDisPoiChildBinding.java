/*
 * Collects the five children of the item_dis_poi_child layout, four TextViews and one
 * QMUIRoundButton, into final fields under a LinearLayout root. inflate creates the views from the
 * layout and passes the root to bind. bind resolves each child by id and builds the object when
 * all exist; otherwise it throws with the name of the first id not found.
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

public final class ItemDisPoiChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noteTv;

  /**
   * A QMUIRoundButton rather than a TextView; bind assigns the lookup result to that type, so a
   * different class under rctype_btn fails there with ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton rctypeBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvCheckAddRecord;

  @NonNull
  public final TextView updateTv;

  /**
   * Private: only bind calls it, so every instance holds five non-null children.
   */
  private ItemDisPoiChildBinding(@NonNull LinearLayout rootView, @NonNull TextView noteTv,
      @NonNull QMUIRoundButton rctypeBtn, @NonNull TextView timeTv, @NonNull TextView tvCheckAddRecord,
      @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.noteTv = noteTv;
    this.rctypeBtn = rctypeBtn;
    this.timeTv = timeTv;
    this.tvCheckAddRecord = tvCheckAddRecord;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisPoiChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisPoiChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root bind needs; attaching, when
    // requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dis_poi_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view inflated from this layout can be passed here. For example, if time_tv and update_tv
   * are both absent, the block breaks at time_tv, so the message names only that id.
   */
  @NonNull
  public static ItemDisPoiChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.rctype_btn;
      QMUIRoundButton rctypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rctypeBtn == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_check_add_record;
      TextView tvCheckAddRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAddRecord == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      return new ItemDisPoiChildBinding((LinearLayout) rootView, noteTv, rctypeBtn, timeTv,
          tvCheckAddRecord, updateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
