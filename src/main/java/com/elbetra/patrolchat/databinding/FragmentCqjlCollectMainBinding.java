/*
 * Binds the fragment_cqjl_collect_main layout to typed fields so callers reach its views without
 * their own id lookups. Either inflate method builds the view tree and hands the root to bind.
 * bind finds each required child by id and returns a binding only when all eleven are present;
 * otherwise it throws, naming the first absent id. Every field is final and set once in the
 * private constructor, so one instance stays tied to the tree it was bound from.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentCqjlCollectMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cqjlCollectMainEndStakeTxt;

  @NonNull
  public final QMUIRoundButton cqjlCollectMainHisBtn;

  @NonNull
  public final TextView cqjlCollectMainRoadCodeTxt;

  @NonNull
  public final TextView cqjlCollectMainRoadNameTxt;

  @NonNull
  public final QMUIRoundButton cqjlCollectMainStartBtn;

  @NonNull
  public final TextView cqjlCollectMainStartStakeTxt;

  @NonNull
  public final CommonTitleBarView cqjlCollectMainTitleBar;

  @NonNull
  public final EditText gpsREndName;

  @NonNull
  public final EditText gpsRId;

  @NonNull
  public final EditText gpsRNotes;

  @NonNull
  public final Button toDebugPos;

  /**
   * Private so instances come only from bind. The arguments are positional and several share a
   * type (four TextViews, three EditTexts, two QMUIRoundButtons), so reordering them here or at
   * the call in bind still compiles but wires fields to the wrong views.
   */
  private FragmentCqjlCollectMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cqjlCollectMainEndStakeTxt, @NonNull QMUIRoundButton cqjlCollectMainHisBtn,
      @NonNull TextView cqjlCollectMainRoadCodeTxt, @NonNull TextView cqjlCollectMainRoadNameTxt,
      @NonNull QMUIRoundButton cqjlCollectMainStartBtn,
      @NonNull TextView cqjlCollectMainStartStakeTxt,
      @NonNull CommonTitleBarView cqjlCollectMainTitleBar, @NonNull EditText gpsREndName,
      @NonNull EditText gpsRId, @NonNull EditText gpsRNotes, @NonNull Button toDebugPos) {
    this.rootView = rootView;
    this.cqjlCollectMainEndStakeTxt = cqjlCollectMainEndStakeTxt;
    this.cqjlCollectMainHisBtn = cqjlCollectMainHisBtn;
    this.cqjlCollectMainRoadCodeTxt = cqjlCollectMainRoadCodeTxt;
    this.cqjlCollectMainRoadNameTxt = cqjlCollectMainRoadNameTxt;
    this.cqjlCollectMainStartBtn = cqjlCollectMainStartBtn;
    this.cqjlCollectMainStartStakeTxt = cqjlCollectMainStartStakeTxt;
    this.cqjlCollectMainTitleBar = cqjlCollectMainTitleBar;
    this.gpsREndName = gpsREndName;
    this.gpsRId = gpsRId;
    this.gpsRNotes = gpsRNotes;
    this.toDebugPos = toDebugPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCqjlCollectMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back detached and its
    // root-level layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCqjlCollectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater uses parent only to build the root's layout
    // parameters; attaching, when asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_cqjl_collect_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws here even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCqjlCollectMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the earliest in this sequence is reported.
      id = R.id.cqjl_collect_main_end_stake_txt;
      TextView cqjlCollectMainEndStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectMainEndStakeTxt == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_main_his_btn;
      QMUIRoundButton cqjlCollectMainHisBtn = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectMainHisBtn == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_main_road_code_txt;
      TextView cqjlCollectMainRoadCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectMainRoadCodeTxt == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_main_road_name_txt;
      TextView cqjlCollectMainRoadNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectMainRoadNameTxt == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_main_start_btn;
      QMUIRoundButton cqjlCollectMainStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectMainStartBtn == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_main_start_stake_txt;
      TextView cqjlCollectMainStartStakeTxt = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectMainStartStakeTxt == null) {
        break missingId;
      }

      id = R.id.cqjl_collect_main_title_bar;
      CommonTitleBarView cqjlCollectMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cqjlCollectMainTitleBar == null) {
        break missingId;
      }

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

      id = R.id.to_debug_pos;
      Button toDebugPos = ViewBindings.findChildViewById(rootView, id);
      if (toDebugPos == null) {
        break missingId;
      }

      return new FragmentCqjlCollectMainBinding((LinearLayout) rootView, cqjlCollectMainEndStakeTxt,
          cqjlCollectMainHisBtn, cqjlCollectMainRoadCodeTxt, cqjlCollectMainRoadNameTxt,
          cqjlCollectMainStartBtn, cqjlCollectMainStartStakeTxt, cqjlCollectMainTitleBar,
          gpsREndName, gpsRId, gpsRNotes, toDebugPos);
    }
    // getResourceName expands the numeric id to its full package:type/entry form; a missing start
    // button, for example, yields a name ending in id/cqjl_collect_main_start_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
