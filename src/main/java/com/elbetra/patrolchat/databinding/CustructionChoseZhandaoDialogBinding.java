/*
 * Binds the custruction_chose_zhandao_dialog layout's RecyclerView and its cancel and confirm
 * TextViews under a LinearLayout root. Inflating passes the root to bind, which checks the three
 * ids in order. bind returns a binding only when all three are present and otherwise throws for
 * the first missing one. The binding holds just these final references.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class CustructionChoseZhandaoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id _construction_zhandao_pick_rv_list, so the field and id differ in their
   * first character, unlike the other fields here.
   */
  @NonNull
  public final RecyclerView ConstructionZhandaoPickRvList;

  @NonNull
  public final TextView zhandaoPickBtnCancel;

  @NonNull
  public final TextView zhandaoPickBtnSure;

  /**
   * Only bind constructs this, after all three views were found.
   */
  private CustructionChoseZhandaoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ConstructionZhandaoPickRvList,
      @NonNull TextView zhandaoPickBtnCancel, @NonNull TextView zhandaoPickBtnSure) {
    this.rootView = rootView;
    this.ConstructionZhandaoPickRvList = ConstructionZhandaoPickRvList;
    this.zhandaoPickBtnCancel = zhandaoPickBtnCancel;
    this.zhandaoPickBtnSure = zhandaoPickBtnSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustructionChoseZhandaoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustructionChoseZhandaoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root. The parent only resolves layout
    // params.
    View root = inflater.inflate(R.layout.custruction_chose_zhandao_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustructionChoseZhandaoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id._construction_zhandao_pick_rv_list;
      // findChildViewById returns null if no descendant of rootView has this id. The break then
      // reports it through id.
      RecyclerView ConstructionZhandaoPickRvList = ViewBindings.findChildViewById(rootView, id);
      if (ConstructionZhandaoPickRvList == null) {
        break missingId;
      }

      id = R.id.zhandao_pick_btn_cancel;
      TextView zhandaoPickBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (zhandaoPickBtnCancel == null) {
        break missingId;
      }

      id = R.id.zhandao_pick_btn_sure;
      TextView zhandaoPickBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (zhandaoPickBtnSure == null) {
        break missingId;
      }

      // All three lookups succeeded. A root that is not a LinearLayout throws ClassCastException
      // here.
      return new CustructionChoseZhandaoDialogBinding((LinearLayout) rootView,
          ConstructionZhandaoPickRvList, zhandaoPickBtnCancel, zhandaoPickBtnSure);
    }
    // id is the first id not found. If the list is missing, the message ends with
    // id/_construction_zhandao_pick_rv_list, and neither button is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
