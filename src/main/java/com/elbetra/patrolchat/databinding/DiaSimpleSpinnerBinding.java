/*
 * Maps the dia_simple_spinner layout to two Button fields and one Spinner field under a
 * LinearLayout root. inflate builds the tree and calls bind. bind looks up the three ids in order
 * and either constructs the object or throws for the first one it cannot find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DiaSimpleSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fouBtn;

  @NonNull
  public final Button shiBtn;

  @NonNull
  public final Spinner spItem;

  private DiaSimpleSpinnerBinding(@NonNull LinearLayout rootView, @NonNull Button fouBtn,
      @NonNull Button shiBtn, @NonNull Spinner spItem) {
    this.rootView = rootView;
    this.fouBtn = fouBtn;
    this.shiBtn = shiBtn;
    this.spItem = spItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaSimpleSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaSimpleSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is done separately so the returned root is the
    // inflated view.
    View root = inflater.inflate(R.layout.dia_simple_spinner, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaSimpleSpinnerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order matters for the error: if fou_btn and sp_item are both absent, only fou_btn is
      // reported.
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

      id = R.id.sp_item;
      Spinner spItem = ViewBindings.findChildViewById(rootView, id);
      if (spItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DiaSimpleSpinnerBinding((LinearLayout) rootView, fouBtn, shiBtn, spItem);
    }
    // id still holds the failed lookup, and getResourceName renders it as a package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
