/*
 * Binds the fragment_task_order_create layout to typed references for a CommonTitleBarView, a
 * com.tencent.smtt.sdk WebView and a ProgressBar under a LinearLayout root. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the three children by id in a fixed
 * order and creates an instance only when every lookup succeeds, so no field of a returned binding
 * is null.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentTaskOrderCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView orderTitleBar;

  @NonNull
  public final WebView taskOrderTbsContent;

  @NonNull
  public final ProgressBar taskOrderWebProgressBar;

  private FragmentTaskOrderCreateBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView orderTitleBar, @NonNull WebView taskOrderTbsContent,
      @NonNull ProgressBar taskOrderWebProgressBar) {
    this.rootView = rootView;
    this.orderTitleBar = orderTitleBar;
    this.taskOrderTbsContent = taskOrderTbsContent;
    this.taskOrderWebProgressBar = taskOrderWebProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind expects, while a
    // non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_task_order_create, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, so attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskOrderCreateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.order_title_bar;
      CommonTitleBarView orderTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleBar == null) {
        break missingId;
      }

      id = R.id.task_order_tbsContent;
      WebView taskOrderTbsContent = ViewBindings.findChildViewById(rootView, id);
      if (taskOrderTbsContent == null) {
        break missingId;
      }

      id = R.id.task_order_web_progressBar;
      ProgressBar taskOrderWebProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (taskOrderWebProgressBar == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root throws
      // ClassCastException even after all three children were found.
      return new FragmentTaskOrderCreateBinding((LinearLayout) rootView, orderTitleBar,
          taskOrderTbsContent, taskOrderWebProgressBar);
    }
    // Control arrives here only through a break, so id is the first id whose lookup returned null;
    // getResourceName renders it as a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
