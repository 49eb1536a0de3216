/*
 * Binds the disaster_search layout. The inflate overloads inflate its resource without attaching
 * it and pass the root to bind, which fetches the five required children in a fixed order. The
 * object is built only if all five exist and the root is a LinearLayout; otherwise bind throws,
 * naming the first id it could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DisasterSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCreateEndTime;

  @NonNull
  public final EditText etCreateStartTime;

  /**
   * etRoadname is typed as a TextView, not an EditText like the two time fields, so code that
   * reads it gets only the TextView API.
   */
  @NonNull
  public final TextView etRoadname;

  @NonNull
  public final Button fouBtn;

  @NonNull
  public final Button shiBtn;

  private DisasterSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etCreateEndTime,
      @NonNull EditText etCreateStartTime, @NonNull TextView etRoadname, @NonNull Button fouBtn,
      @NonNull Button shiBtn) {
    this.rootView = rootView;
    this.etCreateEndTime = etCreateEndTime;
    this.etCreateStartTime = etCreateStartTime;
    this.etRoadname = etRoadname;
    this.fouBtn = fouBtn;
    this.shiBtn = shiBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisasterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisasterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation so that the returned view is the layout root
    // itself, which bind and getRoot rely on. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.disaster_search, parent, false);
    // Passing attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisasterSearchBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id still set to the failing view's id. Only a complete set
    // reaches the return inside the block.
    missingId: {
      id = R.id.et_create_end_time;
      EditText etCreateEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etCreateEndTime == null) {
        break missingId;
      }

      id = R.id.et_create_start_time;
      EditText etCreateStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etCreateStartTime == null) {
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

      return new DisasterSearchBinding((LinearLayout) rootView, etCreateEndTime, etCreateStartTime,
          etRoadname, fouBtn, shiBtn);
    }
    // For example, if fou_btn and shi_btn are both absent, fou_btn is looked up first, so the
    // message names fou_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
