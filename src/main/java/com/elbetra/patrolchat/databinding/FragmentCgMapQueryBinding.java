/*
 * Gives typed, non-null access to the views of the fragment_cg_map_query layout, whose root must
 * be a LinearLayout. Those views are a CommonTitleBarView, a CgMonitorMapView, a traffic CheckBox,
 * a clear TextView and six QMUILinearLayout/TextView pairs named Bjcl, Clzs, Select, Spjk, Zdxx
 * and Zxcl. Control runs from either inflate overload into bind. bind looks up every child by id
 * and only then calls the private constructor, so a binding exists only when all sixteen children
 * were found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls. The view
 * references cannot be swapped after binding, and no field is null on a returned instance.
 */
public final class FragmentCgMapQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout monitorMapQueryBjclLin;

  @NonNull
  public final TextView monitorMapQueryBjclTxt;

  @NonNull
  public final TextView monitorMapQueryClearTxt;

  @NonNull
  public final QMUILinearLayout monitorMapQueryClzsLin;

  @NonNull
  public final TextView monitorMapQueryClzsTxt;

  @NonNull
  public final CgMonitorMapView monitorMapQueryMapView;

  @NonNull
  public final QMUILinearLayout monitorMapQuerySelectLin;

  @NonNull
  public final TextView monitorMapQuerySelectTxt;

  @NonNull
  public final QMUILinearLayout monitorMapQuerySpjkLin;

  @NonNull
  public final TextView monitorMapQuerySpjkTxt;

  @NonNull
  public final CommonTitleBarView monitorMapQueryTitleBar;

  @NonNull
  public final CheckBox monitorMapQueryTrafficEnableCk;

  @NonNull
  public final QMUILinearLayout monitorMapQueryZdxxLin;

  @NonNull
  public final TextView monitorMapQueryZdxxTxt;

  @NonNull
  public final QMUILinearLayout monitorMapQueryZxclLin;

  @NonNull
  public final TextView monitorMapQueryZxclTxt;

  /**
   * Stores the references exactly as bind passes them, with no checks of its own. The non-null
   * guarantee comes entirely from the lookups in bind, so a new field has to be added to both the
   * constructor and bind.
   */
  private FragmentCgMapQueryBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout monitorMapQueryBjclLin, @NonNull TextView monitorMapQueryBjclTxt,
      @NonNull TextView monitorMapQueryClearTxt, @NonNull QMUILinearLayout monitorMapQueryClzsLin,
      @NonNull TextView monitorMapQueryClzsTxt, @NonNull CgMonitorMapView monitorMapQueryMapView,
      @NonNull QMUILinearLayout monitorMapQuerySelectLin,
      @NonNull TextView monitorMapQuerySelectTxt,
      @NonNull QMUILinearLayout monitorMapQuerySpjkLin, @NonNull TextView monitorMapQuerySpjkTxt,
      @NonNull CommonTitleBarView monitorMapQueryTitleBar,
      @NonNull CheckBox monitorMapQueryTrafficEnableCk,
      @NonNull QMUILinearLayout monitorMapQueryZdxxLin, @NonNull TextView monitorMapQueryZdxxTxt,
      @NonNull QMUILinearLayout monitorMapQueryZxclLin,
      @NonNull TextView monitorMapQueryZxclTxt) {
    this.rootView = rootView;
    this.monitorMapQueryBjclLin = monitorMapQueryBjclLin;
    this.monitorMapQueryBjclTxt = monitorMapQueryBjclTxt;
    this.monitorMapQueryClearTxt = monitorMapQueryClearTxt;
    this.monitorMapQueryClzsLin = monitorMapQueryClzsLin;
    this.monitorMapQueryClzsTxt = monitorMapQueryClzsTxt;
    this.monitorMapQueryMapView = monitorMapQueryMapView;
    this.monitorMapQuerySelectLin = monitorMapQuerySelectLin;
    this.monitorMapQuerySelectTxt = monitorMapQuerySelectTxt;
    this.monitorMapQuerySpjkLin = monitorMapQuerySpjkLin;
    this.monitorMapQuerySpjkTxt = monitorMapQuerySpjkTxt;
    this.monitorMapQueryTitleBar = monitorMapQueryTitleBar;
    this.monitorMapQueryTrafficEnableCk = monitorMapQueryTrafficEnableCk;
    this.monitorMapQueryZdxxLin = monitorMapQueryZdxxLin;
    this.monitorMapQueryZdxxTxt = monitorMapQueryZdxxTxt;
    this.monitorMapQueryZxclLin = monitorMapQueryZxclLin;
    this.monitorMapQueryZxclTxt = monitorMapQueryZxclTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCgMapQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCgMapQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true, LayoutInflater would attach the view and return the
    // parent instead of the inflated root, and bind would then search the wrong tree. Passing
    // parent still lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_cg_map_query, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs. If a required child is missing, the exception is thrown
    // while the view is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCgMapQueryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, so the first missing view in this order is
    // the one reported. The order is alphabetical by id name: if both monitor_map_query_clzs_txt
    // and monitor_map_query_zxcl_txt were absent, only clzs_txt would appear in the message.
    missingId: {
      id = R.id.monitor_map_query_bjcl_lin;
      // findChildViewById returns a generic type. If the view under this id is not a
      // QMUILinearLayout, the assignment fails with a ClassCastException rather than yielding
      // null, and the same holds for each typed lookup below.
      QMUILinearLayout monitorMapQueryBjclLin = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQueryBjclLin == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_bjcl_txt;
      TextView monitorMapQueryBjclTxt = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQueryBjclTxt == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_clear_txt;
      TextView monitorMapQueryClearTxt = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQueryClearTxt == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_clzs_lin;
      QMUILinearLayout monitorMapQueryClzsLin = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQueryClzsLin == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_clzs_txt;
      TextView monitorMapQueryClzsTxt = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQueryClzsTxt == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_map_view;
      CgMonitorMapView monitorMapQueryMapView = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQueryMapView == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_select_lin;
      QMUILinearLayout monitorMapQuerySelectLin = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQuerySelectLin == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_select_txt;
      TextView monitorMapQuerySelectTxt = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQuerySelectTxt == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_spjk_lin;
      QMUILinearLayout monitorMapQuerySpjkLin = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQuerySpjkLin == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_spjk_txt;
      TextView monitorMapQuerySpjkTxt = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQuerySpjkTxt == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_title_bar;
      CommonTitleBarView monitorMapQueryTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQueryTitleBar == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_traffic_enable_ck;
      CheckBox monitorMapQueryTrafficEnableCk = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQueryTrafficEnableCk == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_zdxx_lin;
      QMUILinearLayout monitorMapQueryZdxxLin = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQueryZdxxLin == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_zdxx_txt;
      TextView monitorMapQueryZdxxTxt = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQueryZdxxTxt == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_zxcl_lin;
      QMUILinearLayout monitorMapQueryZxclLin = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQueryZxclLin == null) {
        break missingId;
      }

      id = R.id.monitor_map_query_zxcl_txt;
      TextView monitorMapQueryZxclTxt = ViewBindings.findChildViewById(rootView, id);
      if (monitorMapQueryZxclTxt == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout, and it runs after the child lookups, so a missing
      // child is reported first.
      return new FragmentCgMapQueryBinding((LinearLayout) rootView, monitorMapQueryBjclLin,
          monitorMapQueryBjclTxt, monitorMapQueryClearTxt, monitorMapQueryClzsLin,
          monitorMapQueryClzsTxt, monitorMapQueryMapView, monitorMapQuerySelectLin,
          monitorMapQuerySelectTxt, monitorMapQuerySpjkLin, monitorMapQuerySpjkTxt,
          monitorMapQueryTitleBar, monitorMapQueryTrafficEnableCk, monitorMapQueryZdxxLin,
          monitorMapQueryZdxxTxt, monitorMapQueryZxclLin, monitorMapQueryZxclTxt);
    }
    // Turns the numeric id into its resource name in package:type/entry form, for example one
    // ending in id/monitor_map_query_map_view, so the message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, never by returning null, which is what lets every inflate
    // and bind result be treated as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
