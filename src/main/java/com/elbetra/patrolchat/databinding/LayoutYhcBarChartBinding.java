/*
 * Binds R.layout.layout_yhc_bar_chart, a LinearLayout root, to two pairs of views, each a
 * QMUIProgressBar with a TextView: one pair for mileage and one for output. Each inflate overload
 * builds the view tree and passes it to bind. bind looks up all four children in field order and
 * throws on the first one absent. The binding sets no progress or text, and a bar and its label
 * are separate views, so nothing here keeps them in step.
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

import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.elbetra.patrolchat.R;

/**
 * Every field is final and is set once in the private constructor, which only bind calls.
 */
public final class LayoutYhcBarChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIProgressBar mileagePercentPb;

  @NonNull
  public final TextView mileagePercentTv;

  @NonNull
  public final QMUIProgressBar outputPercentPb;

  @NonNull
  public final TextView outputPercentTv;

  private LayoutYhcBarChartBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIProgressBar mileagePercentPb, @NonNull TextView mileagePercentTv,
      @NonNull QMUIProgressBar outputPercentPb, @NonNull TextView outputPercentTv) {
    this.rootView = rootView;
    this.mileagePercentPb = mileagePercentPb;
    this.mileagePercentTv = mileagePercentTv;
    this.outputPercentPb = outputPercentPb;
    this.outputPercentTv = outputPercentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYhcBarChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYhcBarChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the root itself comes back and a given parent only
    // supplies layout params. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_yhc_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYhcBarChartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.mileage_percent_pb;
      QMUIProgressBar mileagePercentPb = ViewBindings.findChildViewById(rootView, id);
      if (mileagePercentPb == null) {
        break missingId;
      }

      id = R.id.mileage_percent_tv;
      TextView mileagePercentTv = ViewBindings.findChildViewById(rootView, id);
      if (mileagePercentTv == null) {
        break missingId;
      }

      id = R.id.output_percent_pb;
      QMUIProgressBar outputPercentPb = ViewBindings.findChildViewById(rootView, id);
      if (outputPercentPb == null) {
        break missingId;
      }

      id = R.id.output_percent_tv;
      TextView outputPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (outputPercentTv == null) {
        break missingId;
      }

      // This is reached only when all four lookups return non-null. The cast of the root to
      // LinearLayout happens here, after the lookups, so a wrong root class shows up as a
      // ClassCastException.
      return new LayoutYhcBarChartBinding((LinearLayout) rootView, mileagePercentPb,
          mileagePercentTv, outputPercentPb, outputPercentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
