/*
 * Binds the cloud_album_detail_info_dialog layout to final fields: one EditText, a FlowTagLayout
 * from the xuexiang XUI library and eleven TextViews, all under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up the thirteen ids one after another
 * and builds the binding only if every one is present. The first absent id ends the search and is
 * reported by resource name in a NullPointerException, so later ids are not checked.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.elbetra.patrolchat.R;

public final class CloudAlbumDetailInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTagTv;

  /**
   * Only this field is typed EditText; input_sxry_ed and input_sxry_edx are bound as TextView, so
   * only TextView methods are reachable through them without a cast.
   */
  @NonNull
  public final EditText inputSxryDescEd;

  @NonNull
  public final TextView inputSxryEd;

  @NonNull
  public final TextView inputSxryEdx;

  @NonNull
  public final TextView inputSxryPickClose;

  @NonNull
  public final TextView inputSxryPickSure;

  @NonNull
  public final TextView inputSxrySize;

  @NonNull
  public final TextView inputSxryTitle;

  @NonNull
  public final TextView inputSxryTitle2;

  @NonNull
  public final TextView inputSxryTitle4;

  @NonNull
  public final TextView inputSxryTitle4x;

  /**
   * bind requires a FlowTagLayout under safety_aqyhd_type_tag; a view of any other class there
   * fails with a ClassCastException during the lookup.
   */
  @NonNull
  public final FlowTagLayout safetyAqyhdTypeTag;

  @NonNull
  public final TextView tagEmpty;

  /**
   * Receives all thirteen views already checked by bind, in the same order as the lookups there.
   */
  private CloudAlbumDetailInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTagTv, @NonNull EditText inputSxryDescEd, @NonNull TextView inputSxryEd,
      @NonNull TextView inputSxryEdx, @NonNull TextView inputSxryPickClose,
      @NonNull TextView inputSxryPickSure, @NonNull TextView inputSxrySize,
      @NonNull TextView inputSxryTitle, @NonNull TextView inputSxryTitle2,
      @NonNull TextView inputSxryTitle4, @NonNull TextView inputSxryTitle4x,
      @NonNull FlowTagLayout safetyAqyhdTypeTag, @NonNull TextView tagEmpty) {
    this.rootView = rootView;
    this.addTagTv = addTagTv;
    this.inputSxryDescEd = inputSxryDescEd;
    this.inputSxryEd = inputSxryEd;
    this.inputSxryEdx = inputSxryEdx;
    this.inputSxryPickClose = inputSxryPickClose;
    this.inputSxryPickSure = inputSxryPickSure;
    this.inputSxrySize = inputSxrySize;
    this.inputSxryTitle = inputSxryTitle;
    this.inputSxryTitle2 = inputSxryTitle2;
    this.inputSxryTitle4 = inputSxryTitle4;
    this.inputSxryTitle4x = inputSxryTitle4x;
    this.safetyAqyhdTypeTag = safetyAqyhdTypeTag;
    this.tagEmpty = tagEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CloudAlbumDetailInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CloudAlbumDetailInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The root is added to it below when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.cloud_album_detail_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CloudAlbumDetailInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For a layout lacking both input_sxry_title2 and tag_empty, the
    // eighth lookup (input_sxry_title) succeeds, the ninth breaks out, and the message names
    // input_sxry_title2.
    missingId: {
      id = R.id.add_tag_tv;
      TextView addTagTv = ViewBindings.findChildViewById(rootView, id);
      if (addTagTv == null) {
        break missingId;
      }

      id = R.id.input_sxry_desc_ed;
      EditText inputSxryDescEd = ViewBindings.findChildViewById(rootView, id);
      if (inputSxryDescEd == null) {
        break missingId;
      }

      id = R.id.input_sxry_ed;
      TextView inputSxryEd = ViewBindings.findChildViewById(rootView, id);
      if (inputSxryEd == null) {
        break missingId;
      }

      id = R.id.input_sxry_edx;
      TextView inputSxryEdx = ViewBindings.findChildViewById(rootView, id);
      if (inputSxryEdx == null) {
        break missingId;
      }

      id = R.id.input_sxry_pick_close;
      TextView inputSxryPickClose = ViewBindings.findChildViewById(rootView, id);
      if (inputSxryPickClose == null) {
        break missingId;
      }

      id = R.id.input_sxry_pick_sure;
      TextView inputSxryPickSure = ViewBindings.findChildViewById(rootView, id);
      if (inputSxryPickSure == null) {
        break missingId;
      }

      id = R.id.input_sxry_size;
      TextView inputSxrySize = ViewBindings.findChildViewById(rootView, id);
      if (inputSxrySize == null) {
        break missingId;
      }

      id = R.id.input_sxry_title;
      TextView inputSxryTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputSxryTitle == null) {
        break missingId;
      }

      id = R.id.input_sxry_title2;
      TextView inputSxryTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (inputSxryTitle2 == null) {
        break missingId;
      }

      id = R.id.input_sxry_title4;
      TextView inputSxryTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (inputSxryTitle4 == null) {
        break missingId;
      }

      id = R.id.input_sxry_title4x;
      TextView inputSxryTitle4x = ViewBindings.findChildViewById(rootView, id);
      if (inputSxryTitle4x == null) {
        break missingId;
      }

      id = R.id.safety_aqyhd_type_tag;
      FlowTagLayout safetyAqyhdTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (safetyAqyhdTypeTag == null) {
        break missingId;
      }

      id = R.id.tag_empty;
      TextView tagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tagEmpty == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the root is cast to LinearLayout
      // without a check.
      return new CloudAlbumDetailInfoDialogBinding((LinearLayout) rootView, addTagTv,
          inputSxryDescEd, inputSxryEd, inputSxryEdx, inputSxryPickClose, inputSxryPickSure,
          inputSxrySize, inputSxryTitle, inputSxryTitle2, inputSxryTitle4, inputSxryTitle4x,
          safetyAqyhdTypeTag, tagEmpty);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName gives its
    // full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
