/*
 * Binds the fragment_wxgl_main layout to typed fields. inflate builds the view tree from the
 * layout resource, adds it to a parent if asked, and passes the root to bind. bind looks up a
 * FrameLayout and then a CommonTabLayout under that root. It stops at the first one that is absent
 * and throws with that view's resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.elbetra.patrolchat.R;

/**
 * The constructor is private and is called only from bind after both lookups succeed, so no field
 * is ever null.
 */
public final class FragmentWxglMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout wxglPatrolFramelayout;

  @NonNull
  public final CommonTabLayout wxglPatrolMainTablayout;

  private FragmentWxglMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout wxglPatrolFramelayout,
      @NonNull CommonTabLayout wxglPatrolMainTablayout) {
    this.rootView = rootView;
    this.wxglPatrolFramelayout = wxglPatrolFramelayout;
    this.wxglPatrolMainTablayout = wxglPatrolMainTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWxglMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWxglMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent; a
    // given parent still supplies layout params. Attaching is done below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wxgl_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWxglMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the failed
    // lookup; e.g. frame layout found but tab layout missing leaves id at
    // R.id.wxgl_patrol_main_tablayout.
    missingId: {
      id = R.id.wxgl_patrol_framelayout;
      FrameLayout wxglPatrolFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (wxglPatrolFramelayout == null) {
        break missingId;
      }

      id = R.id.wxgl_patrol_main_tablayout;
      CommonTabLayout wxglPatrolMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (wxglPatrolMainTablayout == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentWxglMainBinding((LinearLayout) rootView, wxglPatrolFramelayout,
          wxglPatrolMainTablayout);
    }
    // getResourceName yields the package:type/entry form, e.g.
    // "<package>:id/wxgl_patrol_framelayout" appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
