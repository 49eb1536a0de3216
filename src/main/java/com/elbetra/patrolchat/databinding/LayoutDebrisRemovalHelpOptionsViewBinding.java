/*
 * Gives typed access to the views of layout_debris_removal_help_options_view under a LinearLayout
 * root. The layout has three option groups, each a LinearLayout with a count TextView and a label
 * TextView. Both inflate overloads create the tree and pass it to bind, which finds the nine child
 * views by id in a fixed order and stops at the first one absent. The root is stored twice, as
 * rootView and as roadPropetyOptionLin, and both refer to the same object.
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
 * Instances come only from bind through the private constructor, after every lookup has returned
 * non-null. So all ten fields are set, and being final they never change.
 */
public final class LayoutDebrisRemovalHelpOptionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the count text for the Fuwuqu group. Each group has a count, a label and its container
   * LinearLayout, and the pattern repeats for Handong and Shoufeizhan.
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
  public final TextView roadPropertyOptionShoufeizhanCountTxt;

  @NonNull
  public final TextView roadPropertyOptionShoufeizhanLabelTxt;

  @NonNull
  public final LinearLayout roadPropertyOptionShoufeizhanLin;

  /**
   * Filled from the root view itself rather than from a child lookup, so it equals rootView and
   * the result of getRoot.
   */
  @NonNull
  public final LinearLayout roadPropetyOptionLin;

  private LayoutDebrisRemovalHelpOptionsViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roadPropertyOptionFuwuquCountTxt,
      @NonNull TextView roadPropertyOptionFuwuquLabelTxt,
      @NonNull LinearLayout roadPropertyOptionFuwuquLin,
      @NonNull TextView roadPropertyOptionHandongCountTxt,
      @NonNull TextView roadPropertyOptionHandongLabelTxt,
      @NonNull LinearLayout roadPropertyOptionHandongLin,
      @NonNull TextView roadPropertyOptionShoufeizhanCountTxt,
      @NonNull TextView roadPropertyOptionShoufeizhanLabelTxt,
      @NonNull LinearLayout roadPropertyOptionShoufeizhanLin,
      @NonNull LinearLayout roadPropetyOptionLin) {
    this.rootView = rootView;
    this.roadPropertyOptionFuwuquCountTxt = roadPropertyOptionFuwuquCountTxt;
    this.roadPropertyOptionFuwuquLabelTxt = roadPropertyOptionFuwuquLabelTxt;
    this.roadPropertyOptionFuwuquLin = roadPropertyOptionFuwuquLin;
    this.roadPropertyOptionHandongCountTxt = roadPropertyOptionHandongCountTxt;
    this.roadPropertyOptionHandongLabelTxt = roadPropertyOptionHandongLabelTxt;
    this.roadPropertyOptionHandongLin = roadPropertyOptionHandongLin;
    this.roadPropertyOptionShoufeizhanCountTxt = roadPropertyOptionShoufeizhanCountTxt;
    this.roadPropertyOptionShoufeizhanLabelTxt = roadPropertyOptionShoufeizhanLabelTxt;
    this.roadPropertyOptionShoufeizhanLin = roadPropertyOptionShoufeizhanLin;
    this.roadPropetyOptionLin = roadPropetyOptionLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDebrisRemovalHelpOptionsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDebrisRemovalHelpOptionsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the inflater derive layout params from parent
    // and still return the new root. addView attaches it afterward and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_debris_removal_help_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDebrisRemovalHelpOptionsViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the labeled block, it names exactly the
    // view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both the Fuwuqu
      // count and label are absent, only the count id is reported.
      id = R.id.road_property_option_fuwuqu_count_txt;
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

      // A root of another type throws ClassCastException here, and only after all nine children
      // were found.
      LinearLayout roadPropetyOptionLin = (LinearLayout) rootView;

      return new LayoutDebrisRemovalHelpOptionsViewBinding((LinearLayout) rootView,
          roadPropertyOptionFuwuquCountTxt, roadPropertyOptionFuwuquLabelTxt,
          roadPropertyOptionFuwuquLin, roadPropertyOptionHandongCountTxt,
          roadPropertyOptionHandongLabelTxt, roadPropertyOptionHandongLin,
          roadPropertyOptionShoufeizhanCountTxt, roadPropertyOptionShoufeizhanLabelTxt,
          roadPropertyOptionShoufeizhanLin, roadPropetyOptionLin);
    }
    // getResourceName turns the numeric id into package:type/name form for a readable message. A
    // missing child therefore surfaces as a NullPointerException from bind, never as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
