/*
 * Binds four views of the dialog_operator_add resource, under a LinearLayout root, to typed
 * fields: a close ImageView, a send TextView, a name EditText and a type TextView. inflate creates
 * the tree and passes it to bind. bind checks the ids one by one and constructs the holder only if
 * every view is present. Otherwise it throws NullPointerException with the resource name of the
 * first missing one.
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

public final class DialogOperatorAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView operatorAddBtnClose;

  @NonNull
  public final TextView operatorAddSendTxt;

  /**
   * Despite the Txt suffix, this field is an EditText, so it accepts typed input; operatorTypeTxt
   * below is a plain TextView.
   */
  @NonNull
  public final EditText operatorNameTxt;

  @NonNull
  public final TextView operatorTypeTxt;

  private DialogOperatorAddBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView operatorAddBtnClose, @NonNull TextView operatorAddSendTxt,
      @NonNull EditText operatorNameTxt, @NonNull TextView operatorTypeTxt) {
    this.rootView = rootView;
    this.operatorAddBtnClose = operatorAddBtnClose;
    this.operatorAddSendTxt = operatorAddSendTxt;
    this.operatorNameTxt = operatorNameTxt;
    this.operatorTypeTxt = operatorTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperatorAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperatorAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns the parent, and bind would then
    // search it rather than the new root.
    View root = inflater.inflate(R.layout.dialog_operator_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperatorAddBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup, so on break it names the view that was absent. The
      // order is close, send, name, type.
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

      id = R.id.operator_name_txt;
      EditText operatorNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (operatorNameTxt == null) {
        break missingId;
      }

      id = R.id.operator_type_txt;
      TextView operatorTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (operatorTypeTxt == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root element type throws
      // ClassCastException.
      return new DialogOperatorAddBinding((LinearLayout) rootView, operatorAddBtnClose,
          operatorAddSendTxt, operatorNameTxt, operatorTypeTxt);
    }
    // getResourceName returns the package:id/entry name, for example ending in operator_type_txt
    // if that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
