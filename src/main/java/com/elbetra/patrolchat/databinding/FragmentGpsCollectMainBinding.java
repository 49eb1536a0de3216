/*
 * Gives typed access to the views of the fragment_gps_collect_main layout: two QMUIRoundButtons, a
 * title bar and five EditTexts. Control goes from either inflate overload to bind, which looks up
 * the eight ids one by one. bind either throws on the first absent view or passes all eight, with
 * the root cast to LinearLayout, to the private constructor. The resulting fields never change,
 * and each bind call yields a separate instance over the given view tree.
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

public final class FragmentGpsCollectMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton gpsCollectMainHisBtn;

  @NonNull
  public final QMUIRoundButton gpsCollectMainStartBtn;

  @NonNull
  public final CommonTitleBarView gpsCollectMainTitleBar;

  @NonNull
  public final EditText gpsREndName;

  @NonNull
  public final EditText gpsRId;

  @NonNull
  public final EditText gpsRName;

  @NonNull
  public final EditText gpsRNotes;

  @NonNull
  public final EditText gpsRStartName;

  /**
   * Private, so a binding exists only after bind has found all eight views.
   */
  private FragmentGpsCollectMainBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton gpsCollectMainHisBtn,
      @NonNull QMUIRoundButton gpsCollectMainStartBtn,
      @NonNull CommonTitleBarView gpsCollectMainTitleBar, @NonNull EditText gpsREndName,
      @NonNull EditText gpsRId, @NonNull EditText gpsRName, @NonNull EditText gpsRNotes,
      @NonNull EditText gpsRStartName) {
    this.rootView = rootView;
    this.gpsCollectMainHisBtn = gpsCollectMainHisBtn;
    this.gpsCollectMainStartBtn = gpsCollectMainStartBtn;
    this.gpsCollectMainTitleBar = gpsCollectMainTitleBar;
    this.gpsREndName = gpsREndName;
    this.gpsRId = gpsRId;
    this.gpsRName = gpsRName;
    this.gpsRNotes = gpsRNotes;
    this.gpsRStartName = gpsRStartName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpsCollectMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsCollectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching, when requested, happens in the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gps_collect_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsCollectMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The label lets each failed lookup skip the constructor call with a single break; id is
    // assigned before each lookup so it names the view that was not found, e.g. R.id.gps_r_id when
    // only that EditText is missing.
    missingId: {
      id = R.id.gps_collect_main_his_btn;
      QMUIRoundButton gpsCollectMainHisBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpsCollectMainHisBtn == null) {
        break missingId;
      }

      id = R.id.gps_collect_main_start_btn;
      QMUIRoundButton gpsCollectMainStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpsCollectMainStartBtn == null) {
        break missingId;
      }

      id = R.id.gps_collect_main_title_bar;
      CommonTitleBarView gpsCollectMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gpsCollectMainTitleBar == null) {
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

      id = R.id.gps_r_name;
      EditText gpsRName = ViewBindings.findChildViewById(rootView, id);
      if (gpsRName == null) {
        break missingId;
      }

      id = R.id.gps_r_notes;
      EditText gpsRNotes = ViewBindings.findChildViewById(rootView, id);
      if (gpsRNotes == null) {
        break missingId;
      }

      id = R.id.gps_r_start_name;
      EditText gpsRStartName = ViewBindings.findChildViewById(rootView, id);
      if (gpsRStartName == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded; a rootView that is not a LinearLayout
      // fails the cast here.
      return new FragmentGpsCollectMainBinding((LinearLayout) rootView, gpsCollectMainHisBtn,
          gpsCollectMainStartBtn, gpsCollectMainTitleBar, gpsREndName, gpsRId, gpsRName, gpsRNotes,
          gpsRStartName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
