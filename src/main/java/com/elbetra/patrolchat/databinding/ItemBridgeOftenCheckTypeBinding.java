/*
 * Holds typed references to the views of one inflated row: four text views and three edit texts
 * under a LinearLayout root. Both inflate overloads end in bind, and bind also accepts a view
 * built elsewhere. bind resolves each child once and passes them to the private constructor. After
 * that every field is final and keeps the same view for the life of the holder.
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

import com.elbetra.patrolchat.R;

public final class ItemBridgeOftenCheckTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bridgeOftenCkTypeQsfwChooseTxt;

  @NonNull
  public final EditText bridgeOftenCkTypeQsfwEdit;

  @NonNull
  public final TextView bridgeOftenCkTypeQslxChooseTxt;

  @NonNull
  public final EditText bridgeOftenCkTypeQslxEdit;

  @NonNull
  public final TextView bridgeOftenCkTypeTitleTxt;

  @NonNull
  public final TextView bridgeOftenCkTypeYhyjChooseTxt;

  @NonNull
  public final EditText bridgeOftenCkTypeYhyjEdit;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these views is null.
   */
  private ItemBridgeOftenCheckTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bridgeOftenCkTypeQsfwChooseTxt, @NonNull EditText bridgeOftenCkTypeQsfwEdit,
      @NonNull TextView bridgeOftenCkTypeQslxChooseTxt, @NonNull EditText bridgeOftenCkTypeQslxEdit,
      @NonNull TextView bridgeOftenCkTypeTitleTxt, @NonNull TextView bridgeOftenCkTypeYhyjChooseTxt,
      @NonNull EditText bridgeOftenCkTypeYhyjEdit) {
    this.rootView = rootView;
    this.bridgeOftenCkTypeQsfwChooseTxt = bridgeOftenCkTypeQsfwChooseTxt;
    this.bridgeOftenCkTypeQsfwEdit = bridgeOftenCkTypeQsfwEdit;
    this.bridgeOftenCkTypeQslxChooseTxt = bridgeOftenCkTypeQslxChooseTxt;
    this.bridgeOftenCkTypeQslxEdit = bridgeOftenCkTypeQslxEdit;
    this.bridgeOftenCkTypeTitleTxt = bridgeOftenCkTypeTitleTxt;
    this.bridgeOftenCkTypeYhyjChooseTxt = bridgeOftenCkTypeYhyjChooseTxt;
    this.bridgeOftenCkTypeYhyjEdit = bridgeOftenCkTypeYhyjEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ItemBridgeOftenCheckTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBridgeOftenCheckTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always with false,
    // so any attaching happens only through the explicit check below.
    View root = inflater.inflate(R.layout.item_bridge_often_check_type, parent, false);
    // When attachToParent is true the parent must not be null, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBridgeOftenCheckTypeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each lookup writes its id first and leaves the block at the first null result, so later ids
    // are never searched. Reaching the return means all seven views were found.
    missingId: {
      id = R.id.bridge_often_ck_type_qsfw_choose_txt;
      TextView bridgeOftenCkTypeQsfwChooseTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCkTypeQsfwChooseTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_ck_type_qsfw_edit;
      EditText bridgeOftenCkTypeQsfwEdit = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCkTypeQsfwEdit == null) {
        break missingId;
      }

      id = R.id.bridge_often_ck_type_qslx_choose_txt;
      TextView bridgeOftenCkTypeQslxChooseTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCkTypeQslxChooseTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_ck_type_qslx_edit;
      EditText bridgeOftenCkTypeQslxEdit = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCkTypeQslxEdit == null) {
        break missingId;
      }

      id = R.id.bridge_often_ck_type_title_txt;
      TextView bridgeOftenCkTypeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCkTypeTitleTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_ck_type_yhyj_choose_txt;
      TextView bridgeOftenCkTypeYhyjChooseTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCkTypeYhyjChooseTxt == null) {
        break missingId;
      }

      id = R.id.bridge_often_ck_type_yhyj_edit;
      EditText bridgeOftenCkTypeYhyjEdit = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCkTypeYhyjEdit == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new ItemBridgeOftenCheckTypeBinding((LinearLayout) rootView,
          bridgeOftenCkTypeQsfwChooseTxt, bridgeOftenCkTypeQsfwEdit, bridgeOftenCkTypeQslxChooseTxt,
          bridgeOftenCkTypeQslxEdit, bridgeOftenCkTypeTitleTxt, bridgeOftenCkTypeYhyjChooseTxt,
          bridgeOftenCkTypeYhyjEdit);
    }
    // Turns the numeric id left by the block into its resource name, so the exception message
    // names the first missing view in the order searched above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
