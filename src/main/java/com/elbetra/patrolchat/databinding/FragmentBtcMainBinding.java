/*
 * Binds the fragment_btc_main layout: a LinearLayout root with a BtcLocationDetailView, a
 * CommonTabLayout, a CommonTitleBarView and a FrameLayout. inflate builds the view tree and hands
 * its root to bind. bind looks the four children up in order and either returns a binding whose
 * fields are all non-null or throws with the resource name of the first absent view.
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
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.btcmanage.view.BtcLocationDetailView;
import com.elbetra.patrolchat.R;

public final class FragmentBtcMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BtcLocationDetailView btcMainLocationView;

  @NonNull
  public final CommonTabLayout btcMainTablayout;

  @NonNull
  public final CommonTitleBarView btcTitleBar;

  @NonNull
  public final FrameLayout hwpMainFrameLayout;

  /**
   * Private; instances come only from bind, whose checks ensure no argument is null.
   */
  private FragmentBtcMainBinding(@NonNull LinearLayout rootView,
      @NonNull BtcLocationDetailView btcMainLocationView,
      @NonNull CommonTabLayout btcMainTablayout, @NonNull CommonTitleBarView btcTitleBar,
      @NonNull FrameLayout hwpMainFrameLayout) {
    this.rootView = rootView;
    this.btcMainLocationView = btcMainLocationView;
    this.btcMainTablayout = btcMainTablayout;
    this.btcTitleBar = btcTitleBar;
    this.hwpMainFrameLayout = hwpMainFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtcMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container, so the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtcMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind receives the layout root and its LinearLayout cast can
    // hold.
    View root = inflater.inflate(R.layout.fragment_btc_main, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtcMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id left on the missing view; the return runs only when the
    // location view, tab layout, title bar and frame layout are all found.
    missingId: {
      id = R.id.btc_main_location_view;
      BtcLocationDetailView btcMainLocationView = ViewBindings.findChildViewById(rootView, id);
      if (btcMainLocationView == null) {
        break missingId;
      }

      id = R.id.btc_main_tablayout;
      CommonTabLayout btcMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (btcMainTablayout == null) {
        break missingId;
      }

      id = R.id.btc_title_bar;
      CommonTitleBarView btcTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (btcTitleBar == null) {
        break missingId;
      }

      id = R.id.hwp_main_frame_layout;
      // The FrameLayout is looked up by id under the root like the others; a view with this id but
      // a class that is not a FrameLayout throws ClassCastException at the assignment.
      FrameLayout hwpMainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (hwpMainFrameLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentBtcMainBinding((LinearLayout) rootView, btcMainLocationView,
          btcMainTablayout, btcTitleBar, hwpMainFrameLayout);
    }
    // Example: if btc_title_bar is missing, the location view and tab layout lookups pass, the
    // third breaks, and the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
