/*
 * Gives typed, direct access to the views of the fragment_location_test_main layout so callers
 * need no findViewById calls of their own. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up eight required child views by ID and stores them in public final
 * fields next to the LinearLayout root. A built binding never changes. If any required view is
 * absent, bind throws instead of returning a partly filled object.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.stakeposition.view.StakePositionMapView;
import com.elbetra.patrolchat.R;

public final class FragmentLocationTestMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton endLoc;

  @NonNull
  public final TextView gpsDesc;

  @NonNull
  public final TextView locDesc;

  @NonNull
  public final TextView locDesc2;

  @NonNull
  public final EditText minTimeEd;

  @NonNull
  public final StakePositionMapView stakePositionMapViewX;

  @NonNull
  public final QMUIRoundButton startLoc;

  @NonNull
  public final CommonTitleBarView videoPatrolSettingTitleBarX;

  private FragmentLocationTestMainBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton endLoc, @NonNull TextView gpsDesc, @NonNull TextView locDesc,
      @NonNull TextView locDesc2, @NonNull EditText minTimeEd,
      @NonNull StakePositionMapView stakePositionMapViewX, @NonNull QMUIRoundButton startLoc,
      @NonNull CommonTitleBarView videoPatrolSettingTitleBarX) {
    this.rootView = rootView;
    this.endLoc = endLoc;
    this.gpsDesc = gpsDesc;
    this.locDesc = locDesc;
    this.locDesc2 = locDesc2;
    this.minTimeEd = minTimeEd;
    this.stakePositionMapViewX = stakePositionMapViewX;
    this.startLoc = startLoc;
    this.videoPatrolSettingTitleBarX = videoPatrolSettingTitleBarX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationTestMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: there is no parent to take layout params from, and nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationTestMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that match it, but attaching always
    // waits for the explicit addView below. When attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_location_test_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationTestMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break out of this labeled block leaves
    // id naming the first view that was not found. For example, if loc_desc2 is absent, the three
    // earlier lookups succeed, id ends as R.id.loc_desc2, and the four later views are never
    // searched.
    missingId: {
      id = R.id.end_loc;
      // findChildViewById searches the views below rootView and returns null when the ID is not
      // there. The assignment then casts the result to the field's type, so a view with this ID
      // but another class throws ClassCastException.
      QMUIRoundButton endLoc = ViewBindings.findChildViewById(rootView, id);
      if (endLoc == null) {
        break missingId;
      }

      id = R.id.gps_desc;
      TextView gpsDesc = ViewBindings.findChildViewById(rootView, id);
      if (gpsDesc == null) {
        break missingId;
      }

      id = R.id.loc_desc;
      TextView locDesc = ViewBindings.findChildViewById(rootView, id);
      if (locDesc == null) {
        break missingId;
      }

      id = R.id.loc_desc2;
      TextView locDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (locDesc2 == null) {
        break missingId;
      }

      id = R.id.minTimeEd;
      EditText minTimeEd = ViewBindings.findChildViewById(rootView, id);
      if (minTimeEd == null) {
        break missingId;
      }

      id = R.id.stake_position_map_view_x;
      StakePositionMapView stakePositionMapViewX = ViewBindings.findChildViewById(rootView, id);
      if (stakePositionMapViewX == null) {
        break missingId;
      }

      id = R.id.start_loc;
      QMUIRoundButton startLoc = ViewBindings.findChildViewById(rootView, id);
      if (startLoc == null) {
        break missingId;
      }

      id = R.id.video_patrol_setting_title_bar_x;
      CommonTitleBarView videoPatrolSettingTitleBarX = ViewBindings.findChildViewById(rootView, id);
      if (videoPatrolSettingTitleBarX == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentLocationTestMainBinding((LinearLayout) rootView, endLoc, gpsDesc, locDesc,
          locDesc2, minTimeEd, stakePositionMapViewX, startLoc, videoPatrolSettingTitleBarX);
    }
    // Turns the failing numeric ID into its full resource name, of the form package:id/entry, so
    // the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
