/*
 * Turns the road-property options layout into a typed object that holds its root LinearLayout and
 * six groups of views: fuwuqu, handong, qiaoliang, shoufeizhan, suidao and xianlu. Each group has
 * a count TextView, a label TextView and a LinearLayout. Callers either inflate, which builds the
 * tree from R.layout.layout_road_property_options_view and hands it to bind, or call bind on a
 * tree they already have. bind looks up all eighteen children by id in a fixed order and builds
 * the object only when every one is found. The first missing id ends the lookups and raises an
 * exception that names it.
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
 * The constructor is private, so instances come only from bind, and every field of a returned
 * binding refers to a view that was found in the tree.
 */
public final class LayoutRoadPropertyOptionsViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as roadPropetyOptionLin, since bind casts the one
   * root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The count and label views are plain TextView references; nothing here sets their text, so what
   * they show is written by whoever holds the binding.
   */
  @NonNull
  public final TextView roadPropertyOptionFuwuquCountTxt;

  @NonNull
  public final TextView roadPropertyOptionFuwuquLabelTxt;

  @NonNull
  public final LinearLayout roadPropertyOptionFuwuquLin;

  @NonNull
  public final TextView roadPropertyOptionHandongCountTxt;

  @NonNull
  public final TextView roadPropertyOptionHandongLabelTxt;

  @NonNull
  public final LinearLayout roadPropertyOptionHandongLin;

  @NonNull
  public final TextView roadPropertyOptionQiaoliangCountTxt;

  @NonNull
  public final TextView roadPropertyOptionQiaoliangLabelTxt;

  @NonNull
  public final LinearLayout roadPropertyOptionQiaoliangLin;

  @NonNull
  public final TextView roadPropertyOptionShoufeizhanCountTxt;

  @NonNull
  public final TextView roadPropertyOptionShoufeizhanLabelTxt;

  @NonNull
  public final LinearLayout roadPropertyOptionShoufeizhanLin;

  @NonNull
  public final TextView roadPropertyOptionSuidaoCountTxt;

  @NonNull
  public final TextView roadPropertyOptionSuidaoLabelTxt;

  @NonNull
  public final LinearLayout roadPropertyOptionSuidaoLin;

  @NonNull
  public final TextView roadPropertyOptionXianluCountTxt;

  @NonNull
  public final TextView roadPropertyOptionXianluLabelTxt;

  @NonNull
  public final LinearLayout roadPropertyOptionXianluLin;

  /**
   * Holds the root view itself rather than a child looked up by id, so getRoot() and this field
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout roadPropetyOptionLin;

  /**
   * Only stores references; all checks happen in bind before this runs. Many adjacent parameters
   * share the TextView type, so a swap against the call at the end of bind would still compile but
   * bind the wrong views.
   */
  private LayoutRoadPropertyOptionsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadPropertyOptionFuwuquCountTxt,
      @NonNull TextView roadPropertyOptionFuwuquLabelTxt,
      @NonNull LinearLayout roadPropertyOptionFuwuquLin,
      @NonNull TextView roadPropertyOptionHandongCountTxt,
      @NonNull TextView roadPropertyOptionHandongLabelTxt,
      @NonNull LinearLayout roadPropertyOptionHandongLin,
      @NonNull TextView roadPropertyOptionQiaoliangCountTxt,
      @NonNull TextView roadPropertyOptionQiaoliangLabelTxt,
      @NonNull LinearLayout roadPropertyOptionQiaoliangLin,
      @NonNull TextView roadPropertyOptionShoufeizhanCountTxt,
      @NonNull TextView roadPropertyOptionShoufeizhanLabelTxt,
      @NonNull LinearLayout roadPropertyOptionShoufeizhanLin,
      @NonNull TextView roadPropertyOptionSuidaoCountTxt,
      @NonNull TextView roadPropertyOptionSuidaoLabelTxt,
      @NonNull LinearLayout roadPropertyOptionSuidaoLin,
      @NonNull TextView roadPropertyOptionXianluCountTxt,
      @NonNull TextView roadPropertyOptionXianluLabelTxt,
      @NonNull LinearLayout roadPropertyOptionXianluLin,
      @NonNull LinearLayout roadPropetyOptionLin) {
    this.rootView = rootView;
    this.roadPropertyOptionFuwuquCountTxt = roadPropertyOptionFuwuquCountTxt;
    this.roadPropertyOptionFuwuquLabelTxt = roadPropertyOptionFuwuquLabelTxt;
    this.roadPropertyOptionFuwuquLin = roadPropertyOptionFuwuquLin;
    this.roadPropertyOptionHandongCountTxt = roadPropertyOptionHandongCountTxt;
    this.roadPropertyOptionHandongLabelTxt = roadPropertyOptionHandongLabelTxt;
    this.roadPropertyOptionHandongLin = roadPropertyOptionHandongLin;
    this.roadPropertyOptionQiaoliangCountTxt = roadPropertyOptionQiaoliangCountTxt;
    this.roadPropertyOptionQiaoliangLabelTxt = roadPropertyOptionQiaoliangLabelTxt;
    this.roadPropertyOptionQiaoliangLin = roadPropertyOptionQiaoliangLin;
    this.roadPropertyOptionShoufeizhanCountTxt = roadPropertyOptionShoufeizhanCountTxt;
    this.roadPropertyOptionShoufeizhanLabelTxt = roadPropertyOptionShoufeizhanLabelTxt;
    this.roadPropertyOptionShoufeizhanLin = roadPropertyOptionShoufeizhanLin;
    this.roadPropertyOptionSuidaoCountTxt = roadPropertyOptionSuidaoCountTxt;
    this.roadPropertyOptionSuidaoLabelTxt = roadPropertyOptionSuidaoLabelTxt;
    this.roadPropertyOptionSuidaoLin = roadPropertyOptionSuidaoLin;
    this.roadPropertyOptionXianluCountTxt = roadPropertyOptionXianluCountTxt;
    this.roadPropertyOptionXianluLabelTxt = roadPropertyOptionXianluLabelTxt;
    this.roadPropertyOptionXianluLin = roadPropertyOptionXianluLin;
    this.roadPropetyOptionLin = roadPropetyOptionLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no parent-based layout params;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutRoadPropertyOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static LayoutRoadPropertyOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without adding it; the add happens just below, so the root is added once, not twice.
    View root = inflater.inflate(R.layout.layout_road_property_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view goes to bind whether or not it was attached, so a missing id fails after the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Searches the views under rootView for each id, then casts rootView to LinearLayout. A root of
   * any other type fails with ClassCastException even when all children are present.
   */
  @NonNull
  public static LayoutRoadPropertyOptionsViewBinding bind(@NonNull View rootView) {
    // Each step assigns id before it searches, so after a break id still holds the id that was not
    // found.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception
    // below; a successful run leaves only through the return.
    missingId: {
      id = R.id.road_property_option_fuwuqu_count_txt;
      // The result is cast to the declared type, so an id that belongs to a view of another class
      // throws ClassCastException here instead of breaking out.
      TextView roadPropertyOptionFuwuquCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionFuwuquCountTxt == null) {
        break missingId;
      }

      id = R.id.road_property_option_fuwuqu_label_txt;
      TextView roadPropertyOptionFuwuquLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionFuwuquLabelTxt == null) {
        break missingId;
      }

      id = R.id.road_property_option_fuwuqu_lin;
      LinearLayout roadPropertyOptionFuwuquLin = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionFuwuquLin == null) {
        break missingId;
      }

      id = R.id.road_property_option_handong_count_txt;
      TextView roadPropertyOptionHandongCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionHandongCountTxt == null) {
        break missingId;
      }

      // Example: if the layout lacks only this label, the four lookups above succeed and this one
      // returns null. id stays R.id.road_property_option_handong_label_txt for the message, no
      // later id is checked, and a layout missing several views reports only the first.
      id = R.id.road_property_option_handong_label_txt;
      TextView roadPropertyOptionHandongLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionHandongLabelTxt == null) {
        break missingId;
      }

      id = R.id.road_property_option_handong_lin;
      LinearLayout roadPropertyOptionHandongLin = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionHandongLin == null) {
        break missingId;
      }

      id = R.id.road_property_option_qiaoliang_count_txt;
      TextView roadPropertyOptionQiaoliangCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionQiaoliangCountTxt == null) {
        break missingId;
      }

      id = R.id.road_property_option_qiaoliang_label_txt;
      TextView roadPropertyOptionQiaoliangLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionQiaoliangLabelTxt == null) {
        break missingId;
      }

      id = R.id.road_property_option_qiaoliang_lin;
      LinearLayout roadPropertyOptionQiaoliangLin = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionQiaoliangLin == null) {
        break missingId;
      }

      id = R.id.road_property_option_shoufeizhan_count_txt;
      TextView roadPropertyOptionShoufeizhanCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionShoufeizhanCountTxt == null) {
        break missingId;
      }

      id = R.id.road_property_option_shoufeizhan_label_txt;
      TextView roadPropertyOptionShoufeizhanLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionShoufeizhanLabelTxt == null) {
        break missingId;
      }

      id = R.id.road_property_option_shoufeizhan_lin;
      LinearLayout roadPropertyOptionShoufeizhanLin = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionShoufeizhanLin == null) {
        break missingId;
      }

      id = R.id.road_property_option_suidao_count_txt;
      TextView roadPropertyOptionSuidaoCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionSuidaoCountTxt == null) {
        break missingId;
      }

      id = R.id.road_property_option_suidao_label_txt;
      TextView roadPropertyOptionSuidaoLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionSuidaoLabelTxt == null) {
        break missingId;
      }

      id = R.id.road_property_option_suidao_lin;
      LinearLayout roadPropertyOptionSuidaoLin = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionSuidaoLin == null) {
        break missingId;
      }

      id = R.id.road_property_option_xianlu_count_txt;
      TextView roadPropertyOptionXianluCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionXianluCountTxt == null) {
        break missingId;
      }

      id = R.id.road_property_option_xianlu_label_txt;
      TextView roadPropertyOptionXianluLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionXianluLabelTxt == null) {
        break missingId;
      }

      id = R.id.road_property_option_xianlu_lin;
      LinearLayout roadPropertyOptionXianluLin = ViewBindings.findChildViewById(rootView, id);
      if (roadPropertyOptionXianluLin == null) {
        break missingId;
      }

      // No id lookup is made for this view: it is the root, so the layout's root must be a
      // LinearLayout.
      LinearLayout roadPropetyOptionLin = (LinearLayout) rootView;

      // Argument order must follow the constructor's parameter list exactly; this is the only
      // place an instance is created.
      return new LayoutRoadPropertyOptionsViewBinding((LinearLayout) rootView,
          roadPropertyOptionFuwuquCountTxt, roadPropertyOptionFuwuquLabelTxt,
          roadPropertyOptionFuwuquLin, roadPropertyOptionHandongCountTxt,
          roadPropertyOptionHandongLabelTxt, roadPropertyOptionHandongLin,
          roadPropertyOptionQiaoliangCountTxt, roadPropertyOptionQiaoliangLabelTxt,
          roadPropertyOptionQiaoliangLin, roadPropertyOptionShoufeizhanCountTxt,
          roadPropertyOptionShoufeizhanLabelTxt, roadPropertyOptionShoufeizhanLin,
          roadPropertyOptionSuidaoCountTxt, roadPropertyOptionSuidaoLabelTxt,
          roadPropertyOptionSuidaoLin, roadPropertyOptionXianluCountTxt,
          roadPropertyOptionXianluLabelTxt, roadPropertyOptionXianluLin, roadPropetyOptionLin);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // "com.elbetra.patrolchat:id/road_property_option_xianlu_lin", so the message names the id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised instead of returning null, so a binding with absent views is never
    // handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
