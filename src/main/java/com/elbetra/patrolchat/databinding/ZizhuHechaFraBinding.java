/*
 * Binds the zizhu_hecha_fra layout, a LinearLayout root holding nineteen views of mixed types:
 * frame and linear containers, TextViews, a plain Button, three QMUIRoundButtons and a
 * CommonTitleBarView. The inflate overloads create the view tree and hand it to bind, which
 * resolves every view by id in the same order as the fields and only then calls the private
 * constructor. Any absent id aborts binding with a NullPointerException naming that id, so code
 * holding an instance can use every field without null checks. The fields are final and set once;
 * the binding keeps no other state.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ZizhuHechaFraBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, while every child view is a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backFra;

  /**
   * Declared as QMUIRoundButton because bind assigns the lookup straight to this type; a view with
   * this id of any other class makes that assignment fail with ClassCastException rather than
   * return null.
   */
  @NonNull
  public final QMUIRoundButton btnCheckDisasterCountry;

  @NonNull
  public final QMUIRoundButton btnCheckDisasterVillage;

  @NonNull
  public final LinearLayout daichuanLin;

  @NonNull
  public final TextView daichuanNumTv;

  @NonNull
  public final LinearLayout disasterStatAuditLin;

  @NonNull
  public final LinearLayout disasterStatFinishLin;

  @NonNull
  public final TextView disasterStatQtqkWwc;

  @NonNull
  public final TextView disasterStatQtqkYwc;

  @NonNull
  public final TextView disasterStatShqkWsh;

  @NonNull
  public final TextView disasterStatShqkYtg;

  @NonNull
  public final TextView disasterStatShqkYth;

  @NonNull
  public final LinearLayout diseaseDuduanLin;

  /**
   * A plain Button, unlike the three QMUIRoundButton fields, so only the standard Button API
   * applies to it.
   */
  @NonNull
  public final Button mybtn;

  @NonNull
  public final QMUIRoundButton taskTypeBtn;

  @NonNull
  public final LinearLayout wanchengLin;

  @NonNull
  public final TextView wanchengNumTv;

  @NonNull
  public final TextView zuduanNumTv;

  @NonNull
  public final CommonTitleBarView zzhcMainTitleBar;

  private ZizhuHechaFraBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout backFra,
      @NonNull QMUIRoundButton btnCheckDisasterCountry,
      @NonNull QMUIRoundButton btnCheckDisasterVillage, @NonNull LinearLayout daichuanLin,
      @NonNull TextView daichuanNumTv, @NonNull LinearLayout disasterStatAuditLin,
      @NonNull LinearLayout disasterStatFinishLin, @NonNull TextView disasterStatQtqkWwc,
      @NonNull TextView disasterStatQtqkYwc, @NonNull TextView disasterStatShqkWsh,
      @NonNull TextView disasterStatShqkYtg, @NonNull TextView disasterStatShqkYth,
      @NonNull LinearLayout diseaseDuduanLin, @NonNull Button mybtn,
      @NonNull QMUIRoundButton taskTypeBtn, @NonNull LinearLayout wanchengLin,
      @NonNull TextView wanchengNumTv, @NonNull TextView zuduanNumTv,
      @NonNull CommonTitleBarView zzhcMainTitleBar) {
    this.rootView = rootView;
    this.backFra = backFra;
    this.btnCheckDisasterCountry = btnCheckDisasterCountry;
    this.btnCheckDisasterVillage = btnCheckDisasterVillage;
    this.daichuanLin = daichuanLin;
    this.daichuanNumTv = daichuanNumTv;
    this.disasterStatAuditLin = disasterStatAuditLin;
    this.disasterStatFinishLin = disasterStatFinishLin;
    this.disasterStatQtqkWwc = disasterStatQtqkWwc;
    this.disasterStatQtqkYwc = disasterStatQtqkYwc;
    this.disasterStatShqkWsh = disasterStatShqkWsh;
    this.disasterStatShqkYtg = disasterStatShqkYtg;
    this.disasterStatShqkYth = disasterStatShqkYth;
    this.diseaseDuduanLin = diseaseDuduanLin;
    this.mybtn = mybtn;
    this.taskTypeBtn = taskTypeBtn;
    this.wanchengLin = wanchengLin;
    this.wanchengNumTv = wanchengNumTv;
    this.zuduanNumTv = zuduanNumTv;
    this.zzhcMainTitleBar = zzhcMainTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back detached and without layout params from a parent; the
   * caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ZizhuHechaFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZizhuHechaFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, yet still gets parent so that parent can generate the
    // root's layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.zizhu_hecha_fra, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // root is already complete at that point, and bind runs after it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view whose subtree holds this layout; both inflate overloads call it straight
   * after inflating.
   */
  @NonNull
  public static ZizhuHechaFraBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step writes its id before searching, so a break leaves id naming the view that was not
    // found. For example, if back_fra and both round buttons exist but daichuan_lin does not, the
    // block stops at the fourth lookup, the message names daichuan_lin, and the fifteen later
    // lookups never run, so only the earliest missing id in this order is ever reported.
    missingId: {
      id = R.id.back_fra;
      FrameLayout backFra = ViewBindings.findChildViewById(rootView, id);
      if (backFra == null) {
        break missingId;
      }

      id = R.id.btn_check_disaster_country;
      QMUIRoundButton btnCheckDisasterCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckDisasterCountry == null) {
        break missingId;
      }

      id = R.id.btn_check_disaster_village;
      QMUIRoundButton btnCheckDisasterVillage = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckDisasterVillage == null) {
        break missingId;
      }

      id = R.id.daichuan_lin;
      LinearLayout daichuanLin = ViewBindings.findChildViewById(rootView, id);
      if (daichuanLin == null) {
        break missingId;
      }

      id = R.id.daichuan_num_tv;
      TextView daichuanNumTv = ViewBindings.findChildViewById(rootView, id);
      if (daichuanNumTv == null) {
        break missingId;
      }

      id = R.id.disaster_stat_audit_lin;
      LinearLayout disasterStatAuditLin = ViewBindings.findChildViewById(rootView, id);
      if (disasterStatAuditLin == null) {
        break missingId;
      }

      id = R.id.disaster_stat_finish_lin;
      LinearLayout disasterStatFinishLin = ViewBindings.findChildViewById(rootView, id);
      if (disasterStatFinishLin == null) {
        break missingId;
      }

      id = R.id.disaster_stat_qtqk_wwc;
      TextView disasterStatQtqkWwc = ViewBindings.findChildViewById(rootView, id);
      if (disasterStatQtqkWwc == null) {
        break missingId;
      }

      id = R.id.disaster_stat_qtqk_ywc;
      TextView disasterStatQtqkYwc = ViewBindings.findChildViewById(rootView, id);
      if (disasterStatQtqkYwc == null) {
        break missingId;
      }

      id = R.id.disaster_stat_shqk_wsh;
      TextView disasterStatShqkWsh = ViewBindings.findChildViewById(rootView, id);
      if (disasterStatShqkWsh == null) {
        break missingId;
      }

      id = R.id.disaster_stat_shqk_ytg;
      TextView disasterStatShqkYtg = ViewBindings.findChildViewById(rootView, id);
      if (disasterStatShqkYtg == null) {
        break missingId;
      }

      id = R.id.disaster_stat_shqk_yth;
      TextView disasterStatShqkYth = ViewBindings.findChildViewById(rootView, id);
      if (disasterStatShqkYth == null) {
        break missingId;
      }

      // A new view in the layout needs a lookup here, a field and a constructor parameter in
      // matching position; leaving out the lookup means the field is never set.
      id = R.id.disease_duduan_lin;
      LinearLayout diseaseDuduanLin = ViewBindings.findChildViewById(rootView, id);
      if (diseaseDuduanLin == null) {
        break missingId;
      }

      id = R.id.mybtn;
      Button mybtn = ViewBindings.findChildViewById(rootView, id);
      if (mybtn == null) {
        break missingId;
      }

      id = R.id.task_type_btn;
      QMUIRoundButton taskTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeBtn == null) {
        break missingId;
      }

      id = R.id.wancheng_lin;
      LinearLayout wanchengLin = ViewBindings.findChildViewById(rootView, id);
      if (wanchengLin == null) {
        break missingId;
      }

      id = R.id.wancheng_num_tv;
      TextView wanchengNumTv = ViewBindings.findChildViewById(rootView, id);
      if (wanchengNumTv == null) {
        break missingId;
      }

      id = R.id.zuduan_num_tv;
      TextView zuduanNumTv = ViewBindings.findChildViewById(rootView, id);
      if (zuduanNumTv == null) {
        break missingId;
      }

      id = R.id.zzhc_main_title_bar;
      CommonTitleBarView zzhcMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (zzhcMainTitleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view that still holds all
      // nineteen ids fails here with ClassCastException.
      return new ZizhuHechaFraBinding((LinearLayout) rootView, backFra, btnCheckDisasterCountry,
          btnCheckDisasterVillage, daichuanLin, daichuanNumTv, disasterStatAuditLin,
          disasterStatFinishLin, disasterStatQtqkWwc, disasterStatQtqkYwc, disasterStatShqkWsh,
          disasterStatShqkYtg, disasterStatShqkYth, diseaseDuduanLin, mybtn, taskTypeBtn,
          wanchengLin, wanchengNumTv, zuduanNumTv, zzhcMainTitleBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
