/*
 * Binds five views of the dialog_range_add resource, under a LinearLayout root, to typed fields: a
 * close ImageView, a send TextView and three EditTexts. inflate builds the tree and delegates to
 * bind. bind resolves each id in a fixed order and returns a holder only when all are found,
 * otherwise it throws with the first missing view's name. The close and send fields use the same
 * id names as DialogOperatorAddBinding, but bind searches only this layout's tree.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DialogRangeAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.operator_add_btn_close; the field name follows that shared id rather than
   * this layout's name.
   */
  @NonNull
  public final ImageView operatorAddBtnClose;

  @NonNull
  public final TextView operatorAddSendTxt;

  @NonNull
  public final EditText rangeRsMilesTxt;

  @NonNull
  public final EditText rangeRsNoTxt;

  @NonNull
  public final EditText rangeTimeTxt;

  private DialogRangeAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView operatorAddBtnClose, @NonNull TextView operatorAddSendTxt,
      @NonNull EditText rangeRsMilesTxt, @NonNull EditText rangeRsNoTxt,
      @NonNull EditText rangeTimeTxt) {
    this.rootView = rootView;
    this.operatorAddBtnClose = operatorAddBtnClose;
    this.operatorAddSendTxt = operatorAddSendTxt;
    this.rangeRsMilesTxt = rangeRsMilesTxt;
    this.rangeRsNoTxt = rangeRsNoTxt;
    this.rangeTimeTxt = rangeTimeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRangeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRangeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the new root; with true the parent would
    // come back and bind would search it.
    View root = inflater.inflate(R.layout.dialog_range_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRangeAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is stored before each lookup, so a break leaves it naming the missing view. The lookups
      // run close, send, miles, number, time, and only the first gap is reported.
      id = R.id.operator_add_btn_close;
      ImageView operatorAddBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (operatorAddBtnClose == null) {
        break missingId;
      }

      id = R.id.operator_add_send_txt;
      TextView operatorAddSendTxt = ViewBindings.findChildViewById(rootView, id);
      if (operatorAddSendTxt == null) {
        break missingId;
      }

      id = R.id.range_rs_miles_txt;
      EditText rangeRsMilesTxt = ViewBindings.findChildViewById(rootView, id);
      if (rangeRsMilesTxt == null) {
        break missingId;
      }

      id = R.id.range_rs_no_txt;
      EditText rangeRsNoTxt = ViewBindings.findChildViewById(rootView, id);
      if (rangeRsNoTxt == null) {
        break missingId;
      }

      id = R.id.range_time_txt;
      EditText rangeTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rangeTimeTxt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogRangeAddBinding((LinearLayout) rootView, operatorAddBtnClose,
          operatorAddSendTxt, rangeRsMilesTxt, rangeRsNoTxt, rangeTimeTxt);
    }
    // getResourceName converts the id to its package:id/entry name, for example ending in
    // range_time_txt when the time field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
