/*
 * Holds typed references to the views of layout_search_pop_view: four EditTexts, two
 * QMUIRoundButtons and a nested LinearLayout under a LinearLayout root. Both inflate overloads
 * funnel into bind. bind walks the seven required IDs in a fixed order and either builds the
 * holder with every reference set or throws, naming the first ID it could not find. Callers read
 * the public fields directly and use getRoot to place the view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

/**
 * Only references are kept, and they never change after construction; text typed into the
 * EditTexts stays on the views themselves.
 */
public final class LayoutSearchPopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText baseDataSearchPopRCodeEt;

  @NonNull
  public final EditText baseDataSearchPopREndStakeEt;

  @NonNull
  public final EditText baseDataSearchPopRNameEt;

  @NonNull
  public final EditText baseDataSearchPopRStartStakeEt;

  @NonNull
  public final QMUIRoundButton baseDataSearchPopResetBtn;

  @NonNull
  public final QMUIRoundButton baseDataSearchPopSearchBtn;

  /**
   * This container is looked up by ID like the other views, so it must be present in the layout; a
   * hidden view still counts as present, because visibility does not affect the lookup.
   */
  @NonNull
  public final LinearLayout baseDataSearchPopStartEndStakeLin;

  private LayoutSearchPopViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText baseDataSearchPopRCodeEt, @NonNull EditText baseDataSearchPopREndStakeEt,
      @NonNull EditText baseDataSearchPopRNameEt, @NonNull EditText baseDataSearchPopRStartStakeEt,
      @NonNull QMUIRoundButton baseDataSearchPopResetBtn,
      @NonNull QMUIRoundButton baseDataSearchPopSearchBtn,
      @NonNull LinearLayout baseDataSearchPopStartEndStakeLin) {
    this.rootView = rootView;
    this.baseDataSearchPopRCodeEt = baseDataSearchPopRCodeEt;
    this.baseDataSearchPopREndStakeEt = baseDataSearchPopREndStakeEt;
    this.baseDataSearchPopRNameEt = baseDataSearchPopRNameEt;
    this.baseDataSearchPopRStartStakeEt = baseDataSearchPopRStartStakeEt;
    this.baseDataSearchPopResetBtn = baseDataSearchPopResetBtn;
    this.baseDataSearchPopSearchBtn = baseDataSearchPopSearchBtn;
    this.baseDataSearchPopStartEndStakeLin = baseDataSearchPopStartEndStakeLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received, so adding it to a container
    // brings every view referenced by the fields along with it.
    return rootView;
  }

  @NonNull
  public static LayoutSearchPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view whose root ignores its layout_ attributes, because the inflater has
    // no parent to create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attachment is false here
    // and done explicitly next, which means bind receives the inflated root rather than the
    // parent. attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_search_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPopViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor and lands on the error path, with id left
    // at the lookup that failed.
    missingId: {
      id = R.id.base_data_search_pop_r_code_et;
      EditText baseDataSearchPopRCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSearchPopRCodeEt == null) {
        break missingId;
      }

      id = R.id.base_data_search_pop_r_end_stake_et;
      EditText baseDataSearchPopREndStakeEt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSearchPopREndStakeEt == null) {
        break missingId;
      }

      id = R.id.base_data_search_pop_r_name_et;
      EditText baseDataSearchPopRNameEt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSearchPopRNameEt == null) {
        break missingId;
      }

      id = R.id.base_data_search_pop_r_start_stake_et;
      EditText baseDataSearchPopRStartStakeEt = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSearchPopRStartStakeEt == null) {
        break missingId;
      }

      id = R.id.base_data_search_pop_reset_btn;
      QMUIRoundButton baseDataSearchPopResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSearchPopResetBtn == null) {
        break missingId;
      }

      id = R.id.base_data_search_pop_search_btn;
      QMUIRoundButton baseDataSearchPopSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSearchPopSearchBtn == null) {
        break missingId;
      }

      id = R.id.base_data_search_pop_start_end_stake_lin;
      LinearLayout baseDataSearchPopStartEndStakeLin = ViewBindings.findChildViewById(rootView, id);
      if (baseDataSearchPopStartEndStakeLin == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null. The cast of rootView
      // to LinearLayout comes last, so a root of another type fails with ClassCastException rather
      // than the missing-view message.
      return new LayoutSearchPopViewBinding((LinearLayout) rootView, baseDataSearchPopRCodeEt,
          baseDataSearchPopREndStakeEt, baseDataSearchPopRNameEt, baseDataSearchPopRStartStakeEt,
          baseDataSearchPopResetBtn, baseDataSearchPopSearchBtn, baseDataSearchPopStartEndStakeLin);
    }
    // Suppose the reset button is absent: the first four lookups pass, id is
    // base_data_search_pop_reset_btn, and the message ends with that resource's full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
