/*
 * Binds the fragment_dingwei_test layout, a LinearLayout root, to eight typed views: a title bar,
 * a StakeManageMapView, a TextView, an EditText and four Buttons. inflate produces the view tree
 * and hands its root to bind. bind resolves the eight IDs in order and either returns the binding
 * or throws with the name of the first ID not found. The fields are final and set once.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.basestakemanage.view.StakeManageMapView;
import com.elbetra.patrolchat.R;

public final class FragmentDingweiTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToJs;

  @NonNull
  public final TextView dingweiInfo;

  @NonNull
  public final CommonTitleBarView dingweiTitlebar;

  /**
   * Found by R.id.map1. The view under that ID must be a StakeManageMapView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StakeManageMapView map1;

  @NonNull
  public final Button mapTestSearchBtn;

  @NonNull
  public final EditText mapTestSearchEdit;

  /**
   * poiEnd and poiStart use camelCase resource IDs, R.id.poiEnd and R.id.poiStart, unlike the
   * snake_case IDs of the other views.
   */
  @NonNull
  public final Button poiEnd;

  @NonNull
  public final Button poiStart;

  private FragmentDingweiTestBinding(@NonNull LinearLayout rootView, @NonNull Button btnToJs,
      @NonNull TextView dingweiInfo, @NonNull CommonTitleBarView dingweiTitlebar,
      @NonNull StakeManageMapView map1, @NonNull Button mapTestSearchBtn,
      @NonNull EditText mapTestSearchEdit, @NonNull Button poiEnd, @NonNull Button poiStart) {
    this.rootView = rootView;
    this.btnToJs = btnToJs;
    this.dingweiInfo = dingweiInfo;
    this.dingweiTitlebar = dingweiTitlebar;
    this.map1 = map1;
    this.mapTestSearchBtn = mapTestSearchBtn;
    this.mapTestSearchEdit = mapTestSearchEdit;
    this.poiEnd = poiEnd;
    this.poiStart = poiStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches.
   */
  @NonNull
  public static FragmentDingweiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by addView after inflation only when attachToParent is true, which needs
   * a non-null parent.
   */
  @NonNull
  public static FragmentDingweiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dingwei_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the IDs up in field order, btn_to_js first and poiStart last.
   */
  @NonNull
  public static FragmentDingweiTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing ID. With every view
    // present except poiStart, id equals R.id.poiStart at the throw.
    missingId: {
      id = R.id.btn_to_js;
      Button btnToJs = ViewBindings.findChildViewById(rootView, id);
      if (btnToJs == null) {
        break missingId;
      }

      id = R.id.dingwei_info;
      TextView dingweiInfo = ViewBindings.findChildViewById(rootView, id);
      if (dingweiInfo == null) {
        break missingId;
      }

      id = R.id.dingwei_titlebar;
      CommonTitleBarView dingweiTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (dingweiTitlebar == null) {
        break missingId;
      }

      id = R.id.map1;
      StakeManageMapView map1 = ViewBindings.findChildViewById(rootView, id);
      if (map1 == null) {
        break missingId;
      }

      id = R.id.map_test_search_btn;
      Button mapTestSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapTestSearchBtn == null) {
        break missingId;
      }

      id = R.id.map_test_search_edit;
      EditText mapTestSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (mapTestSearchEdit == null) {
        break missingId;
      }

      id = R.id.poiEnd;
      Button poiEnd = ViewBindings.findChildViewById(rootView, id);
      if (poiEnd == null) {
        break missingId;
      }

      id = R.id.poiStart;
      Button poiStart = ViewBindings.findChildViewById(rootView, id);
      if (poiStart == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; rootView must also be a
      // LinearLayout for the cast.
      return new FragmentDingweiTestBinding((LinearLayout) rootView, btnToJs, dingweiInfo,
          dingweiTitlebar, map1, mapTestSearchBtn, mapTestSearchEdit, poiEnd, poiStart);
    }
    // Resolves the missing ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
