/*
 * Gives typed access to the nine required child views of the dialog_disaster_qt_log layout under
 * its LinearLayout root. inflate creates the tree from that resource, optionally adds it to a
 * parent, and passes the root to bind. bind looks up each id in field order and returns a new
 * instance only when every view is found. On the first failure it throws with that view's resource
 * name. Besides the view references there is no state, so reading or writing the dialog's values
 * happens through these public fields.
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

public final class DialogDisasterQtLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qtlogBtnCancel;

  @NonNull
  public final ImageView qtlogBtnClose;

  @NonNull
  public final TextView qtlogBtnSure;

  /**
   * Typed as a TextView, not an EditText like the four qtlogInput fields after it, so code that
   * takes it as editable input would need the layout and this declaration changed together.
   */
  @NonNull
  public final TextView qtlogInputDateCount;

  /**
   * This field and the next three are EditTexts; each must be an EditText or a subclass in the
   * layout, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EditText qtlogInputJixeiCount;

  @NonNull
  public final EditText qtlogInputMoneyCount;

  @NonNull
  public final EditText qtlogInputQiangtongCount;

  @NonNull
  public final EditText qtlogInputRenliCount;

  @NonNull
  public final TextView qtlogTitle;

  /**
   * Only bind constructs this, so each of the nine fields is non-null in any instance.
   */
  private DialogDisasterQtLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView qtlogBtnCancel, @NonNull ImageView qtlogBtnClose,
      @NonNull TextView qtlogBtnSure, @NonNull TextView qtlogInputDateCount,
      @NonNull EditText qtlogInputJixeiCount, @NonNull EditText qtlogInputMoneyCount,
      @NonNull EditText qtlogInputQiangtongCount, @NonNull EditText qtlogInputRenliCount,
      @NonNull TextView qtlogTitle) {
    this.rootView = rootView;
    this.qtlogBtnCancel = qtlogBtnCancel;
    this.qtlogBtnClose = qtlogBtnClose;
    this.qtlogBtnSure = qtlogBtnSure;
    this.qtlogInputDateCount = qtlogInputDateCount;
    this.qtlogInputJixeiCount = qtlogInputJixeiCount;
    this.qtlogInputMoneyCount = qtlogInputMoneyCount;
    this.qtlogInputQiangtongCount = qtlogInputQiangtongCount;
    this.qtlogInputRenliCount = qtlogInputRenliCount;
    this.qtlogTitle = qtlogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisasterQtLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisasterQtLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching happens below so that bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_disaster_qt_log, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with no parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisasterQtLogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With nine lookups, the order decides what is reported. For example, if qtlog_btn_cancel
      // and qtlog_title are both missing, only qtlog_btn_cancel appears in the message.
      id = R.id.qtlog_btn_cancel;
      TextView qtlogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (qtlogBtnCancel == null) {
        break missingId;
      }

      id = R.id.qtlog_btn_close;
      ImageView qtlogBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (qtlogBtnClose == null) {
        break missingId;
      }

      id = R.id.qtlog_btn_sure;
      TextView qtlogBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (qtlogBtnSure == null) {
        break missingId;
      }

      id = R.id.qtlog_input_date_count;
      TextView qtlogInputDateCount = ViewBindings.findChildViewById(rootView, id);
      if (qtlogInputDateCount == null) {
        break missingId;
      }

      // The four EditText lookups run in the same order as the fields are declared, so the first
      // missing one among them stops binding before the rest are checked.
      id = R.id.qtlog_input_jixei_count;
      EditText qtlogInputJixeiCount = ViewBindings.findChildViewById(rootView, id);
      if (qtlogInputJixeiCount == null) {
        break missingId;
      }

      id = R.id.qtlog_input_money_count;
      EditText qtlogInputMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (qtlogInputMoneyCount == null) {
        break missingId;
      }

      id = R.id.qtlog_input_qiangtong_count;
      EditText qtlogInputQiangtongCount = ViewBindings.findChildViewById(rootView, id);
      if (qtlogInputQiangtongCount == null) {
        break missingId;
      }

      id = R.id.qtlog_input_renli_count;
      EditText qtlogInputRenliCount = ViewBindings.findChildViewById(rootView, id);
      if (qtlogInputRenliCount == null) {
        break missingId;
      }

      id = R.id.qtlog_title;
      TextView qtlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (qtlogTitle == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; another root type throws ClassCastException instead
      // of the missing-view error.
      return new DialogDisasterQtLogBinding((LinearLayout) rootView, qtlogBtnCancel, qtlogBtnClose,
          qtlogBtnSure, qtlogInputDateCount, qtlogInputJixeiCount, qtlogInputMoneyCount,
          qtlogInputQiangtongCount, qtlogInputRenliCount, qtlogTitle);
    }
    // Only reached after a break, so id holds the failing lookup, and getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
