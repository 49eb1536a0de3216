/*
 * Binds the views of the dialog_img_verification_code resource, under a LinearLayout root, to
 * typed fields: two EditTexts, an ImageView and a confirm TextView. Callers get an instance from
 * inflate, which builds the tree and delegates to bind, or from bind on an existing tree. bind
 * fails fast with the name of the first required view it cannot find. The public fields are final
 * and stay tied to the views of that one tree.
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

public final class DialogImgVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText imgVerificationEdCode;

  @NonNull
  public final EditText imgVerificationEdPhone;

  @NonNull
  public final ImageView imgVerificationImg;

  @NonNull
  public final TextView imgVerificationSure;

  private DialogImgVerificationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText imgVerificationEdCode, @NonNull EditText imgVerificationEdPhone,
      @NonNull ImageView imgVerificationImg, @NonNull TextView imgVerificationSure) {
    this.rootView = rootView;
    this.imgVerificationEdCode = imgVerificationEdCode;
    this.imgVerificationEdPhone = imgVerificationEdPhone;
    this.imgVerificationImg = imgVerificationImg;
    this.imgVerificationSure = imgVerificationSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached root and must place it
    // in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the return value as the inflated
    // root, which bind needs; passing the parent still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.dialog_img_verification_code, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgVerificationCodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so the break leaves id naming the view that was absent.
      // The order is code field, phone field, image, confirm text.
      id = R.id.img_verification_ed_code;
      EditText imgVerificationEdCode = ViewBindings.findChildViewById(rootView, id);
      if (imgVerificationEdCode == null) {
        break missingId;
      }

      id = R.id.img_verification_ed_phone;
      EditText imgVerificationEdPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgVerificationEdPhone == null) {
        break missingId;
      }

      id = R.id.img_verification_img;
      ImageView imgVerificationImg = ViewBindings.findChildViewById(rootView, id);
      if (imgVerificationImg == null) {
        break missingId;
      }

      id = R.id.img_verification_sure;
      TextView imgVerificationSure = ViewBindings.findChildViewById(rootView, id);
      if (imgVerificationSure == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogImgVerificationCodeBinding((LinearLayout) rootView, imgVerificationEdCode,
          imgVerificationEdPhone, imgVerificationImg, imgVerificationSure);
    }
    // getResourceName yields the package:id/entry form, for example ending in img_verification_img
    // when the image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
