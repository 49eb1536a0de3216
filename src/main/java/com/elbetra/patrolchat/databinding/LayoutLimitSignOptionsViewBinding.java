/*
 * Binds the road property options layout, a LinearLayout root with nine descendant views looked up
 * by id: three LinearLayouts and six TextViews. bind is reached directly or through either inflate
 * overload; it finds the views in a fixed order and stops at the first absent one with a
 * NullPointerException naming its id. The root itself is exposed twice, as the return value of
 * getRoot and as the public roadPropetyOptionLin field, and both refer to the same object.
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

public final class LayoutLimitSignOptionsViewBinding implements ViewBinding {
  /**
   * Same object as roadPropetyOptionLin; kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fuwuqu, Handong and Shoufeizhan each have a count text, a label text and a LinearLayout, bound
   * in that same order in bind.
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
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() are the
   * same LinearLayout and it can never be the missing view.
   */
  @NonNull
  public final LinearLayout roadPropetyOptionLin;

  /**
   * Private; reached only from bind after all nine lookups succeeded, so every argument is
   * non-null.
   */
  private LayoutLimitSignOptionsViewBinding(@NonNull LinearLayout rootView,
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
  public static LayoutLimitSignOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so the root's own layout_ attributes are not applied as layout params and the
    // caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitSignOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is separate so inflate returns the
    // layout root, which bind expects, instead of the parent.
    View root = inflater.inflate(R.layout.layout_limit_sign_options_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitSignOptionsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups use ViewBindings.findChildViewById, which only searches below the root, and run in
    // field order; the first null breaks out with id left on that view.
    missingId: {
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

      // A root of any type other than LinearLayout throws ClassCastException here, after all nine
      // child lookups have already succeeded.
      LinearLayout roadPropetyOptionLin = (LinearLayout) rootView;

      return new LayoutLimitSignOptionsViewBinding((LinearLayout) rootView,
          roadPropertyOptionFuwuquCountTxt, roadPropertyOptionFuwuquLabelTxt,
          roadPropertyOptionFuwuquLin, roadPropertyOptionHandongCountTxt,
          roadPropertyOptionHandongLabelTxt, roadPropertyOptionHandongLin,
          roadPropertyOptionShoufeizhanCountTxt, roadPropertyOptionShoufeizhanLabelTxt,
          roadPropertyOptionShoufeizhanLin, roadPropetyOptionLin);
    }
    // For instance, with the three fuwuqu views found but road_property_option_handong_count_txt
    // absent, id still holds that id and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
