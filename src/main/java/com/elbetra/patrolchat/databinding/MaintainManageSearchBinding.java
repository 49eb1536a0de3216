/*
 * Binds the maintain_manage_search layout: a LinearLayout root with twelve required children,
 * namely five EditTexts, three TextViews, two Buttons and two Spinners. inflate produces the view
 * and delegates to bind. bind finds the children in the fixed order of the id checks below and
 * calls the private constructor only after all twelve are found. Otherwise it throws a
 * NullPointerException naming the first missing id. Fields never change after construction, and
 * getRoot always returns the stored root.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class MaintainManageSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCreateEndTime;

  @NonNull
  public final EditText etCreateStartTime;

  /**
   * Declared as TextView, not EditText, so only TextView methods are available on it without a
   * cast; etRoadname is typed the same way.
   */
  @NonNull
  public final TextView etCreatepeople;

  @NonNull
  public final EditText etEndTime;

  @NonNull
  public final EditText etMaintainname;

  @NonNull
  public final TextView etRoadname;

  @NonNull
  public final EditText etStartTime;

  /**
   * Both Buttons are required; if either id is missing from the layout, bind throws instead of
   * leaving the field unset.
   */
  @NonNull
  public final Button fouBtn;

  @NonNull
  public final Button shiBtn;

  /**
   * Shares its id name sp_statu with the Spinner in the report-information layout, but each
   * binding searches only under its own root, so the two never resolve to each other's view.
   */
  @NonNull
  public final Spinner spStatu;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final TextView tvOrg;

  /**
   * Private; bind supplies all twelve views after null-checking each, so no field is ever null.
   */
  private MaintainManageSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCreateEndTime, @NonNull EditText etCreateStartTime,
      @NonNull TextView etCreatepeople, @NonNull EditText etEndTime,
      @NonNull EditText etMaintainname, @NonNull TextView etRoadname,
      @NonNull EditText etStartTime, @NonNull Button fouBtn, @NonNull Button shiBtn,
      @NonNull Spinner spStatu, @NonNull Spinner spType, @NonNull TextView tvOrg) {
    this.rootView = rootView;
    this.etCreateEndTime = etCreateEndTime;
    this.etCreateStartTime = etCreateStartTime;
    this.etCreatepeople = etCreatepeople;
    this.etEndTime = etEndTime;
    this.etMaintainname = etMaintainname;
    this.etRoadname = etRoadname;
    this.etStartTime = etStartTime;
    this.fouBtn = fouBtn;
    this.shiBtn = shiBtn;
    this.spStatu = spStatu;
    this.spType = spType;
    this.tvOrg = tvOrg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaintainManageSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so LayoutInflater does not convert the root's layout_ attributes into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaintainManageSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and handed to
    // bind. Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.maintain_manage_search, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the root's descendants are searched, and the root must be a LinearLayout for the cast in
   * the return.
   */
  @NonNull
  public static MaintainManageSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Order matters for diagnostics: with both et_end_time and tv_org missing, et_end_time is
    // reported because it is checked first.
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

      id = R.id.et_createpeople;
      TextView etCreatepeople = ViewBindings.findChildViewById(rootView, id);
      if (etCreatepeople == null) {
        break missingId;
      }

      id = R.id.et_end_time;
      EditText etEndTime = ViewBindings.findChildViewById(rootView, id);
      if (etEndTime == null) {
        break missingId;
      }

      id = R.id.et_maintainname;
      EditText etMaintainname = ViewBindings.findChildViewById(rootView, id);
      if (etMaintainname == null) {
        break missingId;
      }

      id = R.id.et_roadname;
      TextView etRoadname = ViewBindings.findChildViewById(rootView, id);
      if (etRoadname == null) {
        break missingId;
      }

      id = R.id.et_start_time;
      EditText etStartTime = ViewBindings.findChildViewById(rootView, id);
      if (etStartTime == null) {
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

      id = R.id.sp_statu;
      Spinner spStatu = ViewBindings.findChildViewById(rootView, id);
      if (spStatu == null) {
        break missingId;
      }

      id = R.id.sp_type;
      Spinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrg == null) {
        break missingId;
      }

      // Reaching this line means all twelve lookups returned a view.
      return new MaintainManageSearchBinding((LinearLayout) rootView, etCreateEndTime,
          etCreateStartTime, etCreatepeople, etEndTime, etMaintainname, etRoadname, etStartTime,
          fouBtn, shiBtn, spStatu, spType, tvOrg);
    }
    // Builds the error text from the id of the failed lookup, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
