/*
 * Binds the fragment_video_stake_tool_main layout to typed references for five EditText fields,
 * two QMUIRoundButtons and a CommonTitleBarView, plus its LinearLayout root. inflate builds the
 * tree, optionally adds it to a parent, and passes the root to bind. bind looks up each id in a
 * fixed order. It then either builds the binding through the private constructor or throws naming
 * the first absent view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentVideoStakeToolMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each EditText field must match an EditText or subclass in the layout; a mismatch throws
   * ClassCastException in bind.
   */
  @NonNull
  public final EditText gpsREndName;

  @NonNull
  public final EditText gpsRId;

  @NonNull
  public final EditText gpsRNotes;

  @NonNull
  public final EditText videoStakeToolGpsRName;

  @NonNull
  public final EditText videoStakeToolGpsRStartStake;

  @NonNull
  public final QMUIRoundButton videoStakeToolHisBtn;

  @NonNull
  public final QMUIRoundButton videoStakeToolStartBtn;

  @NonNull
  public final CommonTitleBarView videoStakeToolTitleBar;

  /**
   * Receives only views bind has already found, so every field is non-null for the binding's life.
   */
  private FragmentVideoStakeToolMainBinding(@NonNull LinearLayout rootView,
      @NonNull EditText gpsREndName, @NonNull EditText gpsRId, @NonNull EditText gpsRNotes,
      @NonNull EditText videoStakeToolGpsRName, @NonNull EditText videoStakeToolGpsRStartStake,
      @NonNull QMUIRoundButton videoStakeToolHisBtn, @NonNull QMUIRoundButton videoStakeToolStartBtn,
      @NonNull CommonTitleBarView videoStakeToolTitleBar) {
    this.rootView = rootView;
    this.gpsREndName = gpsREndName;
    this.gpsRId = gpsRId;
    this.gpsRNotes = gpsRNotes;
    this.videoStakeToolGpsRName = videoStakeToolGpsRName;
    this.videoStakeToolGpsRStartStake = videoStakeToolGpsRStartStake;
    this.videoStakeToolHisBtn = videoStakeToolHisBtn;
    this.videoStakeToolStartBtn = videoStakeToolStartBtn;
    this.videoStakeToolTitleBar = videoStakeToolTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoStakeToolMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it in the
   * true case.
   */
  @NonNull
  public static FragmentVideoStakeToolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's top view; a non-null parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_video_stake_tool_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with all eight ids among its descendants, not on itself; any
   * tree of this layout can be passed, not only one from inflate.
   */
  @NonNull
  public static FragmentVideoStakeToolMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // A break here skips the return, and id keeps the value of the lookup that returned null,
    // which the code after the block reports.
    missingId: {
      id = R.id.gps_r_end_name;
      EditText gpsREndName = ViewBindings.findChildViewById(rootView, id);
      if (gpsREndName == null) {
        break missingId;
      }

      id = R.id.gps_r_id;
      EditText gpsRId = ViewBindings.findChildViewById(rootView, id);
      if (gpsRId == null) {
        break missingId;
      }

      id = R.id.gps_r_notes;
      EditText gpsRNotes = ViewBindings.findChildViewById(rootView, id);
      if (gpsRNotes == null) {
        break missingId;
      }

      // Example: with gps_r_end_name, gps_r_id and gps_r_notes found but this id absent, the break
      // leaves id at R.id.video_stake_tool_gps_r_name and later ids are never checked.
      id = R.id.video_stake_tool_gps_r_name;
      EditText videoStakeToolGpsRName = ViewBindings.findChildViewById(rootView, id);
      if (videoStakeToolGpsRName == null) {
        break missingId;
      }

      id = R.id.video_stake_tool_gps_r_start_stake;
      EditText videoStakeToolGpsRStartStake = ViewBindings.findChildViewById(rootView, id);
      if (videoStakeToolGpsRStartStake == null) {
        break missingId;
      }

      id = R.id.video_stake_tool_his_btn;
      QMUIRoundButton videoStakeToolHisBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoStakeToolHisBtn == null) {
        break missingId;
      }

      id = R.id.video_stake_tool_start_btn;
      QMUIRoundButton videoStakeToolStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoStakeToolStartBtn == null) {
        break missingId;
      }

      id = R.id.video_stake_tool_title_bar;
      CommonTitleBarView videoStakeToolTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (videoStakeToolTitleBar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all lookups, so a wrong root type surfaces here as
      // ClassCastException.
      return new FragmentVideoStakeToolMainBinding((LinearLayout) rootView, gpsREndName, gpsRId,
          gpsRNotes, videoStakeToolGpsRName, videoStakeToolGpsRStartStake, videoStakeToolHisBtn,
          videoStakeToolStartBtn, videoStakeToolTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException, whose message holds the resource name of the first absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
