/*
 * Wraps the fragment_patrol_setting layout, whose LinearLayout root has one required child, a
 * TextView found by id patrol_setting_iconfont_back. inflate builds the tree and passes it to
 * bind. bind either returns a binding holding both views or throws naming the missing id.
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

public final class FragmentPatrolSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView patrolSettingIconfontBack;

  /**
   * Private; only bind calls it, and only after the TextView lookup has succeeded.
   */
  private FragmentPatrolSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView patrolSettingIconfontBack) {
    this.rootView = rootView;
    this.patrolSettingIconfontBack = patrolSettingIconfontBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatrolSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatrolSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself; attachment, if
    // asked for, follows through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_patrol_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatrolSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup, any break from this block means patrol_setting_iconfont_back was not
    // found under the root.
    missingId: {
      id = R.id.patrol_setting_iconfont_back;
      TextView patrolSettingIconfontBack = ViewBindings.findChildViewById(rootView, id);
      if (patrolSettingIconfontBack == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new FragmentPatrolSettingBinding((LinearLayout) rootView, patrolSettingIconfontBack);
    }
    // Turns the id into its resource name so the message shows the layout's id name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
