/*
 * Holds typed references to the views of the item_sampling_inspection layout, which are seven
 * TextViews and one QMUIRoundButton under a LinearLayout root. Callers either inflate the layout
 * through inflate, which then calls bind, or pass an already inflated root straight to bind. bind
 * looks up each child by id in a fixed order and builds the object only when every lookup
 * succeeds, so every public field is non-null once an instance exists. A missing child stops the
 * lookups and raises a NullPointerException that names that id.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class ItemSamplingInspectionBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and handed out through getRoot; bind casts the root to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView samplingInspectionCountTxt;

  @NonNull
  public final TextView samplingInspectionFsdwTxt;

  @NonNull
  public final TextView samplingInspectionGsqrTxt;

  @NonNull
  public final TextView samplingInspectionJcbhTxt;

  @NonNull
  public final TextView samplingInspectionJclxTxt;

  @NonNull
  public final TextView samplingInspectionXfsjTxt;

  @NonNull
  public final TextView samplingInspectionYfjTxt;

  /**
   * The only view here typed as QMUIRoundButton; the element with id sampling_type_tv must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton samplingTypeTv;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemSamplingInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView samplingInspectionCountTxt, @NonNull TextView samplingInspectionFsdwTxt,
      @NonNull TextView samplingInspectionGsqrTxt, @NonNull TextView samplingInspectionJcbhTxt,
      @NonNull TextView samplingInspectionJclxTxt, @NonNull TextView samplingInspectionXfsjTxt,
      @NonNull TextView samplingInspectionYfjTxt, @NonNull QMUIRoundButton samplingTypeTv) {
    this.rootView = rootView;
    this.samplingInspectionCountTxt = samplingInspectionCountTxt;
    this.samplingInspectionFsdwTxt = samplingInspectionFsdwTxt;
    this.samplingInspectionGsqrTxt = samplingInspectionGsqrTxt;
    this.samplingInspectionJcbhTxt = samplingInspectionJcbhTxt;
    this.samplingInspectionJclxTxt = samplingInspectionJclxTxt;
    this.samplingInspectionXfsjTxt = samplingInspectionXfsjTxt;
    this.samplingInspectionYfjTxt = samplingInspectionYfjTxt;
    this.samplingTypeTv = samplingTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSamplingInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not turned into layout params, and
    // the view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSamplingInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without attaching it; the addView below attaches it only on request, and then
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sampling_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSamplingInspectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if the count and fsdw views are found but gsqr is not, id still holds
    // R.id.sampling_inspection_gsqr_txt after the break, and the jcbh, jclx, xfsj, yfj and type
    // ids are never tried.
    missingId: {
      id = R.id.sampling_inspection_count_txt;
      TextView samplingInspectionCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (samplingInspectionCountTxt == null) {
        break missingId;
      }

      id = R.id.sampling_inspection_fsdw_txt;
      TextView samplingInspectionFsdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (samplingInspectionFsdwTxt == null) {
        break missingId;
      }

      id = R.id.sampling_inspection_gsqr_txt;
      TextView samplingInspectionGsqrTxt = ViewBindings.findChildViewById(rootView, id);
      if (samplingInspectionGsqrTxt == null) {
        break missingId;
      }

      id = R.id.sampling_inspection_jcbh_txt;
      TextView samplingInspectionJcbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (samplingInspectionJcbhTxt == null) {
        break missingId;
      }

      id = R.id.sampling_inspection_jclx_txt;
      TextView samplingInspectionJclxTxt = ViewBindings.findChildViewById(rootView, id);
      if (samplingInspectionJclxTxt == null) {
        break missingId;
      }

      id = R.id.sampling_inspection_xfsj_txt;
      TextView samplingInspectionXfsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (samplingInspectionXfsjTxt == null) {
        break missingId;
      }

      id = R.id.sampling_inspection_yfj_txt;
      TextView samplingInspectionYfjTxt = ViewBindings.findChildViewById(rootView, id);
      if (samplingInspectionYfjTxt == null) {
        break missingId;
      }

      id = R.id.sampling_type_tv;
      QMUIRoundButton samplingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (samplingTypeTv == null) {
        break missingId;
      }

      return new ItemSamplingInspectionBinding((LinearLayout) rootView, samplingInspectionCountTxt,
          samplingInspectionFsdwTxt, samplingInspectionGsqrTxt, samplingInspectionJcbhTxt,
          samplingInspectionJclxTxt, samplingInspectionXfsjTxt, samplingInspectionYfjTxt,
          samplingTypeTv);
    }
    // getResourceName turns the numeric id into its full resource name, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
