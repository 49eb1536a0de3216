/*
 * Binds the widget_multi_images_view layout: previous and next buttons, a page-count text and a
 * ViewFlipperEx under a LinearLayout root. Use inflate to build and bind a fresh tree, or bind to
 * wrap a root that already exists. Either path ends in bind, which fails on the first missing
 * view, so any binding it returns has every field filled.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selsatec.android.widget.ViewFlipperEx;
import com.elbetra.patrolchat.R;

public final class WidgetMultiImagesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button widgetMultiImagesViewNextBtn;

  @NonNull
  public final TextView widgetMultiImagesViewPageCountView;

  @NonNull
  public final Button widgetMultiImagesViewPreBtn;

  @NonNull
  public final ViewFlipperEx widgetMultiImagesViewVf;

  private WidgetMultiImagesViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button widgetMultiImagesViewNextBtn,
      @NonNull TextView widgetMultiImagesViewPageCountView, @NonNull Button widgetMultiImagesViewPreBtn,
      @NonNull ViewFlipperEx widgetMultiImagesViewVf) {
    this.rootView = rootView;
    this.widgetMultiImagesViewNextBtn = widgetMultiImagesViewNextBtn;
    this.widgetMultiImagesViewPageCountView = widgetMultiImagesViewPageCountView;
    this.widgetMultiImagesViewPreBtn = widgetMultiImagesViewPreBtn;
    this.widgetMultiImagesViewVf = widgetMultiImagesViewVf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMultiImagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMultiImagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Adding the root happens below, only when requested,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.widget_multi_images_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMultiImagesViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order: next button, page count, previous button, flipper. With both
    // buttons missing, the message names nextBtn because it is checked first.
    missingId: {
      id = R.id.widget_multi_images_view_nextBtn;
      // findChildViewById is generic, so the result is cast to the variable's type. A view with
      // this id but of another class throws ClassCastException rather than breaking to the
      // missing-id path.
      Button widgetMultiImagesViewNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetMultiImagesViewNextBtn == null) {
        break missingId;
      }

      id = R.id.widget_multi_images_view_pageCountView;
      TextView widgetMultiImagesViewPageCountView = ViewBindings.findChildViewById(rootView, id);
      if (widgetMultiImagesViewPageCountView == null) {
        break missingId;
      }

      id = R.id.widget_multi_images_view_preBtn;
      Button widgetMultiImagesViewPreBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetMultiImagesViewPreBtn == null) {
        break missingId;
      }

      id = R.id.widget_multi_images_view_vf;
      ViewFlipperEx widgetMultiImagesViewVf = ViewBindings.findChildViewById(rootView, id);
      if (widgetMultiImagesViewVf == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new WidgetMultiImagesViewBinding((LinearLayout) rootView, widgetMultiImagesViewNextBtn,
          widgetMultiImagesViewPageCountView, widgetMultiImagesViewPreBtn, widgetMultiImagesViewVf);
    }
    // Reached only through a break. The numeric id is turned into its resource name for the
    // message; an id unknown to these resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
