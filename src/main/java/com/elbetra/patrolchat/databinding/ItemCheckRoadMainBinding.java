/*
 * Gives typed access to three TextViews and a RadiusImageView in the item_check_road_main layout,
 * whose root is an XUILinearLayout. inflate creates the layout unattached, adds it to a parent if
 * requested, and delegates to bind. bind finds each child in order and either builds the instance
 * or throws naming the first missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.elbetra.patrolchat.R;

public final class ItemCheckRoadMainBinding implements ViewBinding {
  /**
   * Typed as XUILinearLayout, so the root used for binding must be that class or a subclass of it.
   */
  @NonNull
  private final XUILinearLayout rootView;

  @NonNull
  public final TextView lichengTv;

  @NonNull
  public final TextView startEndTv;

  @NonNull
  public final TextView tuserTv;

  @NonNull
  public final RadiusImageView vedioImg;

  private ItemCheckRoadMainBinding(@NonNull XUILinearLayout rootView, @NonNull TextView lichengTv,
      @NonNull TextView startEndTv, @NonNull TextView tuserTv, @NonNull RadiusImageView vedioImg) {
    this.rootView = rootView;
    this.lichengTv = lichengTv;
    this.startEndTv = startEndTv;
    this.tuserTv = tuserTv;
    this.vedioImg = vedioImg;
  }

  /**
   * The return type is narrowed from View to XUILinearLayout, so callers can use that layout's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public XUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckRoadMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckRoadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_check_road_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckRoadMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // The first missing child ends the search. For example, if vedio_img is absent, the three text
    // views are found and id holds R.id.vedio_img when the exception is raised.
    missingId: {
      id = R.id.licheng_tv;
      TextView lichengTv = ViewBindings.findChildViewById(rootView, id);
      if (lichengTv == null) {
        break missingId;
      }

      id = R.id.start_end_tv;
      TextView startEndTv = ViewBindings.findChildViewById(rootView, id);
      if (startEndTv == null) {
        break missingId;
      }

      id = R.id.tuser_tv;
      TextView tuserTv = ViewBindings.findChildViewById(rootView, id);
      if (tuserTv == null) {
        break missingId;
      }

      id = R.id.vedio_img;
      RadiusImageView vedioImg = ViewBindings.findChildViewById(rootView, id);
      if (vedioImg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view passed to bind is not an XUILinearLayout.
      return new ItemCheckRoadMainBinding((XUILinearLayout) rootView, lichengTv, startEndTv, tuserTv,
          vedioImg);
    }
    // Turns the id left by the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
