/*
 * Binds the view_governing_road_conditions_web layout, a QMUILinearLayout root holding one WebView
 * of the type imported from com.tencent.smtt.sdk, not android.webkit.WebView. Both inflate
 * overloads end in bind, which looks that WebView up by road_conditions_web_view and builds the
 * binding only once it is found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.tencent.smtt.sdk.WebView;
import com.elbetra.patrolchat.R;

public final class ViewGoverningRoadConditionsWebBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final WebView roadConditionsWebView;

  private ViewGoverningRoadConditionsWebBinding(@NonNull QMUILinearLayout rootView,
      @NonNull WebView roadConditionsWebView) {
    this.rootView = rootView;
    this.roadConditionsWebView = roadConditionsWebView;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoverningRoadConditionsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoverningRoadConditionsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; attaching is done separately below so
    // that bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.view_governing_road_conditions_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoverningRoadConditionsWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the WebView is missing, id still holds its ID after the break, and the code after the
      // block throws a NullPointerException carrying that resource's name. The final cast also
      // requires the root to be a QMUILinearLayout.
      id = R.id.road_conditions_web_view;
      WebView roadConditionsWebView = ViewBindings.findChildViewById(rootView, id);
      if (roadConditionsWebView == null) {
        break missingId;
      }

      return new ViewGoverningRoadConditionsWebBinding((QMUILinearLayout) rootView,
          roadConditionsWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
