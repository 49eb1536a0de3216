/*
 * Wraps the pick_img_options_dialog layout, a LinearLayout root holding three TextViews, and keeps
 * those views as final fields. inflate turns the resource into views and passes the root to bind.
 * bind collects the three views by id in turn and either builds the instance or throws naming the
 * first id it could not find.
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

import com.elbetra.patrolchat.R;

/**
 * Instances exist only through bind, so every public field is non-null once constructed.
 */
public final class PickImgOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pickImgOptBtnCancel;

  @NonNull
  public final TextView pickImgOptBtnLocalStorage;

  @NonNull
  public final TextView pickImgOptBtnPhoto;

  private PickImgOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pickImgOptBtnCancel, @NonNull TextView pickImgOptBtnLocalStorage,
      @NonNull TextView pickImgOptBtnPhoto) {
    this.rootView = rootView;
    this.pickImgOptBtnCancel = pickImgOptBtnCancel;
    this.pickImgOptBtnLocalStorage = pickImgOptBtnLocalStorage;
    this.pickImgOptBtnPhoto = pickImgOptBtnPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root's layout attributes are not turned into layout params, and
   * the view is left unattached.
   */
  @NonNull
  public static PickImgOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickImgOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pick_img_options_dialog, parent, false);
    // Passing attachToParent true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickImgOptionsDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The order is cancel, local storage, then photo; for example, with only the photo view
    // absent, the first two lookups pass and the message names pick_img_opt_btn_photo.
    missingId: {
      id = R.id.pick_img_opt_btn_cancel;
      TextView pickImgOptBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (pickImgOptBtnCancel == null) {
        break missingId;
      }

      id = R.id.pick_img_opt_btn_local_storage;
      TextView pickImgOptBtnLocalStorage = ViewBindings.findChildViewById(rootView, id);
      if (pickImgOptBtnLocalStorage == null) {
        break missingId;
      }

      id = R.id.pick_img_opt_btn_photo;
      TextView pickImgOptBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pickImgOptBtnPhoto == null) {
        break missingId;
      }

      // The cast throws if the root is not a LinearLayout.
      return new PickImgOptionsDialogBinding((LinearLayout) rootView, pickImgOptBtnCancel,
          pickImgOptBtnLocalStorage, pickImgOptBtnPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
