/*
 * Binds the widget_asynloadable_imageview layout to typed fields. inflate builds the view tree,
 * can add it to a parent, and passes the root to bind. bind finds the content image, the message
 * text, the progress bar and the linear layout around it, and either returns a binding with all
 * four set or throws, so no public field is ever null.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class WidgetAsynloadableImageviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView widgetAsynloadableImageviewContent;

  @NonNull
  public final TextView widgetAsynloadableImageviewMsg;

  @NonNull
  public final ProgressBar widgetAsynloadableImageviewPb;

  @NonNull
  public final LinearLayout widgetAsynloadableImageviewPblayout;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument
   * before calling this.
   */
  private WidgetAsynloadableImageviewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView widgetAsynloadableImageviewContent,
      @NonNull TextView widgetAsynloadableImageviewMsg,
      @NonNull ProgressBar widgetAsynloadableImageviewPb,
      @NonNull LinearLayout widgetAsynloadableImageviewPblayout) {
    this.rootView = rootView;
    this.widgetAsynloadableImageviewContent = widgetAsynloadableImageviewContent;
    this.widgetAsynloadableImageviewMsg = widgetAsynloadableImageviewMsg;
    this.widgetAsynloadableImageviewPb = widgetAsynloadableImageviewPb;
    this.widgetAsynloadableImageviewPblayout = widgetAsynloadableImageviewPblayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAsynloadableImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetAsynloadableImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here and attaches by hand below, so the inflater uses parent only to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.widget_asynloadable_imageview, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetAsynloadableImageviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed check breaks out of this labeled block and skips the return, leaving id set to the
    // lookup that failed. For example, if the image is found but the message text is not, id is
    // the msg identifier.
    missingId: {
      id = R.id.widget_asynloadable_imageview_content;
      ImageView widgetAsynloadableImageviewContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetAsynloadableImageviewContent == null) {
        break missingId;
      }

      id = R.id.widget_asynloadable_imageview_msg;
      TextView widgetAsynloadableImageviewMsg = ViewBindings.findChildViewById(rootView, id);
      if (widgetAsynloadableImageviewMsg == null) {
        break missingId;
      }

      id = R.id.widget_asynloadable_imageview_pb;
      ProgressBar widgetAsynloadableImageviewPb = ViewBindings.findChildViewById(rootView, id);
      if (widgetAsynloadableImageviewPb == null) {
        break missingId;
      }

      id = R.id.widget_asynloadable_imageview_pblayout;
      LinearLayout widgetAsynloadableImageviewPblayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetAsynloadableImageviewPblayout == null) {
        break missingId;
      }

      // Assumes the layout's root is a FrameLayout; any other root type throws ClassCastException
      // here, even after all four children were found.
      return new WidgetAsynloadableImageviewBinding((FrameLayout) rootView,
          widgetAsynloadableImageviewContent, widgetAsynloadableImageviewMsg,
          widgetAsynloadableImageviewPb, widgetAsynloadableImageviewPblayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
