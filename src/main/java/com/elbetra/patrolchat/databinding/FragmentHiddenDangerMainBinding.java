/*
 * Gives typed, non-null access to the root LinearLayout of this layout plus its tab bar and frame
 * container. inflate builds the view tree and passes its root to bind. bind finds both children or
 * throws, so a binding only exists when both were found.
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
 * Binding 类用于访问布局中的 {@link android.view.View} 以避免在 {@code findViewByID} 中重复写代码。
 * <p>
 * 本类是根据布局文件 {@code res/layout/fragment_hidden_danger_main.xml} 自动生成的，
 * 该文件的布局 ID 为 "{@code fragment_hidden_danger_main}"。
 */
@SuppressWarnings("unused")
public final class FragmentHiddenDangerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout hdMainTablayout;

  @NonNull
  public final FrameLayout realTimePatrolFramelayout;

  private FragmentHiddenDangerMainBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout hdMainTablayout,
      @NonNull FrameLayout realTimePatrolFramelayout) {
    this.rootView = rootView;
    this.hdMainTablayout = hdMainTablayout;
    this.realTimePatrolFramelayout = realTimePatrolFramelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHiddenDangerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHiddenDangerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, with parent used only for layout params. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hidden_danger_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHiddenDangerMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The tab layout is checked before the frame container, so when both are missing the error
    // names hd_main_tablayout.
    missingId: {
      id = R.id.hd_main_tablayout;
      CommonTabLayout hdMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (hdMainTablayout == null) {
        break missingId;
      }

      id = R.id.real_time_patrol_framelayout;
      FrameLayout realTimePatrolFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (realTimePatrolFramelayout == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; otherwise the cast throws before any binding
      // exists.
      return new FragmentHiddenDangerMainBinding((LinearLayout) rootView, hdMainTablayout,
          realTimePatrolFramelayout);
    }
    // Reached only through a break, so id is the first id not found; its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
