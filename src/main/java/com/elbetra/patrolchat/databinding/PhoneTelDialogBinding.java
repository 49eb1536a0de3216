/*
 * Wraps the phone_tel_dialog layout, with a LinearLayout root, and holds an ImageView, an EditText
 * and a RecyclerView from it as final fields. Both inflate overloads end in bind, which fetches
 * the three views in a fixed order and builds the instance only when all of them are present;
 * otherwise it throws.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class PhoneTelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView phoneBtnSearch;

  @NonNull
  public final EditText phoneEditSearch;

  @NonNull
  public final RecyclerView phoneTelRvList;

  private PhoneTelDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView phoneBtnSearch,
      @NonNull EditText phoneEditSearch, @NonNull RecyclerView phoneTelRvList) {
    this.rootView = rootView;
    this.phoneBtnSearch = phoneBtnSearch;
    this.phoneEditSearch = phoneEditSearch;
    this.phoneTelRvList = phoneTelRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a parent, and nothing is attached.
   */
  @NonNull
  public static PhoneTelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false keeps the returned view the layout root, which bind needs; adding to
   * parent is a separate step taken only when asked.
   */
  @NonNull
  public static PhoneTelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_tel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneTelDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The lookup order is search button, edit field, then list; the first one that comes back null
    // decides which id the error names.
    missingId: {
      id = R.id.phone_btn_search;
      ImageView phoneBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtnSearch == null) {
        break missingId;
      }

      id = R.id.phone_edit_search;
      EditText phoneEditSearch = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditSearch == null) {
        break missingId;
      }

      id = R.id.phoneTel_rv_list;
      RecyclerView phoneTelRvList = ViewBindings.findChildViewById(rootView, id);
      if (phoneTelRvList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast requires a LinearLayout.
      return new PhoneTelDialogBinding((LinearLayout) rootView, phoneBtnSearch, phoneEditSearch,
          phoneTelRvList);
    }
    // For example "com.elbetra.patrolchat:id/phoneTel_rv_list" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
