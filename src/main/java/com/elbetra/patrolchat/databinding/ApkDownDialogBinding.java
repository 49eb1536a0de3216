/*
 * Gives typed access to the views of the apk_down_dialog layout through public final fields.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up nine
 * child views by id in a fixed order, casts the root to LinearLayout and returns a new immutable
 * binding, or throws a NullPointerException naming the first absent id. The private constructor
 * leaves bind, and the inflate methods that end in it, as the only way to get an instance.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ApkDownDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downApkDialogBtnCancel;

  @NonNull
  public final LinearLayout downApkDialogBtnLin;

  @NonNull
  public final TextView downApkDialogBtnSure;

  @NonNull
  public final TextView downApkDialogBtnToInstall;

  @NonNull
  public final LinearLayout downApkDialogProLin;

  @NonNull
  public final TextView downApkDialogProTxt;

  @NonNull
  public final ProgressBar downApkDialogProgress;

  @NonNull
  public final TextView downApkDialogTxtContent;

  @NonNull
  public final TextView downApkDialogTxtTitle;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   */
  private ApkDownDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downApkDialogBtnCancel, @NonNull LinearLayout downApkDialogBtnLin,
      @NonNull TextView downApkDialogBtnSure, @NonNull TextView downApkDialogBtnToInstall,
      @NonNull LinearLayout downApkDialogProLin, @NonNull TextView downApkDialogProTxt,
      @NonNull ProgressBar downApkDialogProgress, @NonNull TextView downApkDialogTxtContent,
      @NonNull TextView downApkDialogTxtTitle) {
    this.rootView = rootView;
    this.downApkDialogBtnCancel = downApkDialogBtnCancel;
    this.downApkDialogBtnLin = downApkDialogBtnLin;
    this.downApkDialogBtnSure = downApkDialogBtnSure;
    this.downApkDialogBtnToInstall = downApkDialogBtnToInstall;
    this.downApkDialogProLin = downApkDialogProLin;
    this.downApkDialogProTxt = downApkDialogProTxt;
    this.downApkDialogProgress = downApkDialogProgress;
    this.downApkDialogTxtContent = downApkDialogTxtContent;
    this.downApkDialogTxtTitle = downApkDialogTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApkDownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the layout_ attributes on the layout's root are not applied
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApkDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the result is the layout's own root rather than
    // the parent, and any parent given only supplies layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.apk_down_dialog, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApkDownDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id of the view that
    // was not found, so the code after the block knows which one to report.
    missingId: {
      id = R.id.down_apk_dialog_btn_cancel;
      TextView downApkDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (downApkDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.down_apk_dialog_btn_lin;
      LinearLayout downApkDialogBtnLin = ViewBindings.findChildViewById(rootView, id);
      if (downApkDialogBtnLin == null) {
        break missingId;
      }

      id = R.id.down_apk_dialog_btn_sure;
      TextView downApkDialogBtnSure = ViewBindings.findChildViewById(rootView, id);
      if (downApkDialogBtnSure == null) {
        break missingId;
      }

      id = R.id.down_apk_dialog_btn_to_install;
      TextView downApkDialogBtnToInstall = ViewBindings.findChildViewById(rootView, id);
      if (downApkDialogBtnToInstall == null) {
        break missingId;
      }

      id = R.id.down_apk_dialog_pro_lin;
      LinearLayout downApkDialogProLin = ViewBindings.findChildViewById(rootView, id);
      if (downApkDialogProLin == null) {
        break missingId;
      }

      id = R.id.down_apk_dialog_pro_txt;
      TextView downApkDialogProTxt = ViewBindings.findChildViewById(rootView, id);
      if (downApkDialogProTxt == null) {
        break missingId;
      }

      id = R.id.down_apk_dialog_progress;
      ProgressBar downApkDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (downApkDialogProgress == null) {
        break missingId;
      }

      id = R.id.down_apk_dialog_txt_content;
      TextView downApkDialogTxtContent = ViewBindings.findChildViewById(rootView, id);
      if (downApkDialogTxtContent == null) {
        break missingId;
      }

      id = R.id.down_apk_dialog_txt_title;
      TextView downApkDialogTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (downApkDialogTxtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast needs the layout's top element to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new ApkDownDialogBinding((LinearLayout) rootView, downApkDialogBtnCancel,
          downApkDialogBtnLin, downApkDialogBtnSure, downApkDialogBtnToInstall, downApkDialogProLin,
          downApkDialogProTxt, downApkDialogProgress, downApkDialogTxtContent,
          downApkDialogTxtTitle);
    }
    // Example: if the first four views exist but down_apk_dialog_pro_lin does not, id holds that
    // view's id here and the message ends with its resource name in package:id/entry form; the
    // later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
