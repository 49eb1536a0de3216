/*
 * Binds the diseasecheck_list_search layout, whose LinearLayout root holds two TextViews, two
 * Buttons and two Spinners, all required. The inflate overloads inflate the resource without
 * letting the inflater attach it, optionally add it to the given parent, and call bind. bind looks
 * the six views up in a fixed order and builds the binding only when every one is found. The first
 * missing view ends binding with an exception that names its id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DiseasecheckListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etDiseasecheckListSearchTitle;

  /**
   * etRoadname is bound as a TextView, not an EditText, so only the TextView API is available
   * through this field.
   */
  @NonNull
  public final TextView etRoadname;

  @NonNull
  public final Button fouBtn;

  @NonNull
  public final Button shiBtn;

  /**
   * The two Spinner fields come from different ids, sp_diseasecheck_list_search_order_statu and
   * sp_diseasecheck_list_search_statu, and are not interchangeable.
   */
  @NonNull
  public final Spinner spDiseasecheckListSearchOrderStatu;

  @NonNull
  public final Spinner spDiseasecheckListSearchStatu;

  /**
   * The constructor is private, so all six views are guaranteed non-null because bind is the only
   * caller.
   */
  private DiseasecheckListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etDiseasecheckListSearchTitle, @NonNull TextView etRoadname,
      @NonNull Button fouBtn, @NonNull Button shiBtn,
      @NonNull Spinner spDiseasecheckListSearchOrderStatu, @NonNull Spinner spDiseasecheckListSearchStatu) {
    this.rootView = rootView;
    this.etDiseasecheckListSearchTitle = etDiseasecheckListSearchTitle;
    this.etRoadname = etRoadname;
    this.fouBtn = fouBtn;
    this.shiBtn = shiBtn;
    this.spDiseasecheckListSearchOrderStatu = spDiseasecheckListSearchOrderStatu;
    this.spDiseasecheckListSearchStatu = spDiseasecheckListSearchStatu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiseasecheckListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiseasecheckListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts. The parent, if any,
    // still supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.diseasecheck_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiseasecheckListSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the code after the
    // block always knows which view was absent.
    missingId: {
      id = R.id.et_diseasecheck_list_search_title;
      TextView etDiseasecheckListSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (etDiseasecheckListSearchTitle == null) {
        break missingId;
      }

      id = R.id.et_roadname;
      TextView etRoadname = ViewBindings.findChildViewById(rootView, id);
      if (etRoadname == null) {
        break missingId;
      }

      id = R.id.fou_btn;
      Button fouBtn = ViewBindings.findChildViewById(rootView, id);
      if (fouBtn == null) {
        break missingId;
      }

      id = R.id.shi_btn;
      Button shiBtn = ViewBindings.findChildViewById(rootView, id);
      if (shiBtn == null) {
        break missingId;
      }

      id = R.id.sp_diseasecheck_list_search_order_statu;
      Spinner spDiseasecheckListSearchOrderStatu = ViewBindings.findChildViewById(rootView, id);
      if (spDiseasecheckListSearchOrderStatu == null) {
        break missingId;
      }

      id = R.id.sp_diseasecheck_list_search_statu;
      Spinner spDiseasecheckListSearchStatu = ViewBindings.findChildViewById(rootView, id);
      if (spDiseasecheckListSearchStatu == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other root type fails at this cast after all six
      // lookups succeed.
      return new DiseasecheckListSearchBinding((LinearLayout) rootView,
          etDiseasecheckListSearchTitle, etRoadname, fouBtn, shiBtn,
          spDiseasecheckListSearchOrderStatu, spDiseasecheckListSearchStatu);
    }
    // For example, with both spinners missing, the order-status spinner is looked up first and is
    // the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
