/*
 * Binds the widget_title_bar layout. A LinearLayout root holds a FrameLayout bar, left and right
 * button areas with their buttons, a left gap view, and a text area with its title TextView.
 * inflate creates the tree and, if asked, adds it to a parent. bind then fetches all nine children
 * by id, in a fixed order, and returns a binding only when every one is present.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class WidgetTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout widgetTitleBar;

  @NonNull
  public final Button widgetTitleLeftBackBtn;

  @NonNull
  public final LinearLayout widgetTitleLeftBtnLayout;

  /**
   * Typed as plain View, so whatever class the layout uses for the gap is accepted without a cast
   * failure.
   */
  @NonNull
  public final View widgetTitleLeftGapView;

  @NonNull
  public final Button widgetTitleLeftGeneralBtn;

  @NonNull
  public final LinearLayout widgetTitleRightBtnLayout;

  @NonNull
  public final Button widgetTitleRightGeneralBtn;

  @NonNull
  public final LinearLayout widgetTitleTextLayout;

  @NonNull
  public final TextView widgetTitleTextView;

  /**
   * Takes the root plus nine children in the same order bind looks them up. Every argument has
   * already been checked for null by bind.
   */
  private WidgetTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout widgetTitleBar, @NonNull Button widgetTitleLeftBackBtn,
      @NonNull LinearLayout widgetTitleLeftBtnLayout, @NonNull View widgetTitleLeftGapView,
      @NonNull Button widgetTitleLeftGeneralBtn, @NonNull LinearLayout widgetTitleRightBtnLayout,
      @NonNull Button widgetTitleRightGeneralBtn, @NonNull LinearLayout widgetTitleTextLayout,
      @NonNull TextView widgetTitleTextView) {
    this.rootView = rootView;
    this.widgetTitleBar = widgetTitleBar;
    this.widgetTitleLeftBackBtn = widgetTitleLeftBackBtn;
    this.widgetTitleLeftBtnLayout = widgetTitleLeftBtnLayout;
    this.widgetTitleLeftGapView = widgetTitleLeftGapView;
    this.widgetTitleLeftGeneralBtn = widgetTitleLeftGeneralBtn;
    this.widgetTitleRightBtnLayout = widgetTitleRightBtnLayout;
    this.widgetTitleRightGeneralBtn = widgetTitleRightGeneralBtn;
    this.widgetTitleTextLayout = widgetTitleTextLayout;
    this.widgetTitleTextView = widgetTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached and without parent-derived layout params until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, the manual addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The nine checks share one exit. For example, if the back button and the title text are both
    // absent, id still points at widget_title_left_backBtn when the break happens, so only that
    // one is reported.
    missingId: {
      id = R.id.widget_title_bar;
      FrameLayout widgetTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleBar == null) {
        break missingId;
      }

      id = R.id.widget_title_left_backBtn;
      Button widgetTitleLeftBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleLeftBackBtn == null) {
        break missingId;
      }

      id = R.id.widget_title_leftBtnLayout;
      LinearLayout widgetTitleLeftBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleLeftBtnLayout == null) {
        break missingId;
      }

      id = R.id.widget_title_leftGapView;
      // Because the variable is a plain View, only absence can fail this lookup, not the view's
      // class.
      View widgetTitleLeftGapView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleLeftGapView == null) {
        break missingId;
      }

      id = R.id.widget_title_left_generalBtn;
      Button widgetTitleLeftGeneralBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleLeftGeneralBtn == null) {
        break missingId;
      }

      id = R.id.widget_title_rightBtnLayout;
      LinearLayout widgetTitleRightBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleRightBtnLayout == null) {
        break missingId;
      }

      id = R.id.widget_title_right_generalBtn;
      Button widgetTitleRightGeneralBtn = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleRightGeneralBtn == null) {
        break missingId;
      }

      id = R.id.widget_title_textLayout;
      LinearLayout widgetTitleTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleTextLayout == null) {
        break missingId;
      }

      id = R.id.widget_title_textView;
      TextView widgetTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (widgetTitleTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root class throws ClassCastException
      // after the nine lookups have already succeeded.
      return new WidgetTitleBarBinding((LinearLayout) rootView, widgetTitleBar, widgetTitleLeftBackBtn,
          widgetTitleLeftBtnLayout, widgetTitleLeftGapView, widgetTitleLeftGeneralBtn,
          widgetTitleRightBtnLayout, widgetTitleRightGeneralBtn, widgetTitleTextLayout,
          widgetTitleTextView);
    }
    // Only reached by a break. The id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
