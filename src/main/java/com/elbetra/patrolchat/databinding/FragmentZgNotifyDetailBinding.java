/*
 * Gives typed access to the sixteen views of one inflated layout, which combine several text
 * fields, two buttons, two lists each paired with a text view, a refresh container, a title bar
 * and two linear layouts. Callers get an instance from inflate, which inflates the layout resource
 * and hands the root to bind, or call bind on an existing root. bind walks the IDs in a fixed
 * order and either builds the binding with every view present or throws for the first missing ID.
 * Fields are public and final, are set once in the private constructor, and are non-null because
 * bind has already checked each one.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentZgNotifyDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The QMUILinearLayout and the plain LinearLayout below are bound as separate containers; only
   * their own views are referenced, and any ID-less children are reached only through them.
   */
  @NonNull
  public final QMUILinearLayout attachLl;

  @NonNull
  public final LinearLayout attachTipLl;

  @NonNull
  public final QMUIRoundButton notifyDetailDelBtn;

  @NonNull
  public final QMUIRoundButton notifyDetailSendBtn;

  @NonNull
  public final SmartRefreshLayout notifyZgDetailRefreshLayout;

  @NonNull
  public final CommonTitleBarView notifyZgDetailTitleBar;

  @NonNull
  public final TextView signCompanyNameTv;

  @NonNull
  public final TextView signNoticeTime;

  @NonNull
  public final TextView signReplyContent;

  @NonNull
  public final TextView signSignTime;

  @NonNull
  public final TextView signStatusTv;

  @NonNull
  public final TextView signUserTelTv;

  @NonNull
  public final TextView zgNotifyDetailAttachNoDataTxt;

  /**
   * The list views hold no adapter from this class; the caller must attach one before anything is
   * shown.
   */
  @NonNull
  public final RecyclerView zgNotifyDetailAttachRvList;

  @NonNull
  public final TextView zgNotifyDetailProblemNoDataTxt;

  @NonNull
  public final RecyclerView zgNotifyDetailProblemRvList;

  /**
   * Argument order matches the lookup order in bind; it only stores references and assumes bind
   * has rejected nulls.
   */
  private FragmentZgNotifyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout attachLl, @NonNull LinearLayout attachTipLl,
      @NonNull QMUIRoundButton notifyDetailDelBtn, @NonNull QMUIRoundButton notifyDetailSendBtn,
      @NonNull SmartRefreshLayout notifyZgDetailRefreshLayout,
      @NonNull CommonTitleBarView notifyZgDetailTitleBar, @NonNull TextView signCompanyNameTv,
      @NonNull TextView signNoticeTime, @NonNull TextView signReplyContent,
      @NonNull TextView signSignTime, @NonNull TextView signStatusTv,
      @NonNull TextView signUserTelTv, @NonNull TextView zgNotifyDetailAttachNoDataTxt,
      @NonNull RecyclerView zgNotifyDetailAttachRvList,
      @NonNull TextView zgNotifyDetailProblemNoDataTxt,
      @NonNull RecyclerView zgNotifyDetailProblemRvList) {
    this.rootView = rootView;
    this.attachLl = attachLl;
    this.attachTipLl = attachTipLl;
    this.notifyDetailDelBtn = notifyDetailDelBtn;
    this.notifyDetailSendBtn = notifyDetailSendBtn;
    this.notifyZgDetailRefreshLayout = notifyZgDetailRefreshLayout;
    this.notifyZgDetailTitleBar = notifyZgDetailTitleBar;
    this.signCompanyNameTv = signCompanyNameTv;
    this.signNoticeTime = signNoticeTime;
    this.signReplyContent = signReplyContent;
    this.signSignTime = signSignTime;
    this.signStatusTv = signStatusTv;
    this.signUserTelTv = signUserTelTv;
    this.zgNotifyDetailAttachNoDataTxt = zgNotifyDetailAttachNoDataTxt;
    this.zgNotifyDetailAttachRvList = zgNotifyDetailAttachRvList;
    this.zgNotifyDetailProblemNoDataTxt = zgNotifyDetailProblemNoDataTxt;
    this.zgNotifyDetailProblemRvList = zgNotifyDetailProblemRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without any lookup or inflation.
    return rootView;
  }

  @NonNull
  public static FragmentZgNotifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets default layout params when
    // added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZgNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; the parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_zg_notify_detail, parent, false);
    if (attachToParent) {
      // The parent is added to explicitly; passing attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZgNotifyDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved so that, once control leaves the block early, the throw can
    // report exactly which view was absent.
    int id;
    // Every failed lookup exits this labeled block; execution then continues after it to the error
    // path, so the constructor runs only when all sixteen views are found.
    missingId: {
      id = R.id.attach_ll;
      // findChildViewById searches below the root, excluding the root itself, and yields null when
      // no descendant has the ID; the generic result is cast on assignment, so a mismatched view
      // class throws ClassCastException.
      QMUILinearLayout attachLl = ViewBindings.findChildViewById(rootView, id);
      if (attachLl == null) {
        break missingId;
      }

      id = R.id.attach_tip_ll;
      // A plain LinearLayout lookup: a QMUILinearLayout found under this ID would still pass the
      // cast if it extends LinearLayout, while any other layout class would not.
      LinearLayout attachTipLl = ViewBindings.findChildViewById(rootView, id);
      if (attachTipLl == null) {
        break missingId;
      }

      id = R.id.notify_detail_del_btn;
      QMUIRoundButton notifyDetailDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyDetailDelBtn == null) {
        break missingId;
      }

      id = R.id.notify_detail_send_btn;
      QMUIRoundButton notifyDetailSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (notifyDetailSendBtn == null) {
        break missingId;
      }

      id = R.id.notify_zg_detail_refreshLayout;
      // The refresh container is resolved like any other view; the binding only finds it and does
      // not set any refresh behaviour.
      SmartRefreshLayout notifyZgDetailRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgDetailRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notify_zg_detail_title_bar;
      CommonTitleBarView notifyZgDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyZgDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.sign_company_name_tv;
      TextView signCompanyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (signCompanyNameTv == null) {
        break missingId;
      }

      id = R.id.sign_notice_time;
      TextView signNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (signNoticeTime == null) {
        break missingId;
      }

      id = R.id.sign_reply_content;
      TextView signReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (signReplyContent == null) {
        break missingId;
      }

      id = R.id.sign_sign_time;
      TextView signSignTime = ViewBindings.findChildViewById(rootView, id);
      if (signSignTime == null) {
        break missingId;
      }

      id = R.id.sign_status_tv;
      TextView signStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (signStatusTv == null) {
        break missingId;
      }

      id = R.id.sign_user_tel_tv;
      TextView signUserTelTv = ViewBindings.findChildViewById(rootView, id);
      if (signUserTelTv == null) {
        break missingId;
      }

      id = R.id.zg_notify_detail_attach_no_data_txt;
      TextView zgNotifyDetailAttachNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (zgNotifyDetailAttachNoDataTxt == null) {
        break missingId;
      }

      id = R.id.zg_notify_detail_attach_rv_list;
      RecyclerView zgNotifyDetailAttachRvList = ViewBindings.findChildViewById(rootView, id);
      if (zgNotifyDetailAttachRvList == null) {
        break missingId;
      }

      id = R.id.zg_notify_detail_problem_no_data_txt;
      TextView zgNotifyDetailProblemNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (zgNotifyDetailProblemNoDataTxt == null) {
        break missingId;
      }

      id = R.id.zg_notify_detail_problem_rv_list;
      // Final check; when several views are absent, the message names only the first in this
      // order, e.g. attach_ll ahead of zg_notify_detail_problem_rv_list.
      RecyclerView zgNotifyDetailProblemRvList = ViewBindings.findChildViewById(rootView, id);
      if (zgNotifyDetailProblemRvList == null) {
        break missingId;
      }

      // The LinearLayout cast on the root is made only after every child is found, so a wrong root
      // type surfaces as ClassCastException rather than as a missing-view error.
      return new FragmentZgNotifyDetailBinding((LinearLayout) rootView, attachLl, attachTipLl,
          notifyDetailDelBtn, notifyDetailSendBtn, notifyZgDetailRefreshLayout,
          notifyZgDetailTitleBar, signCompanyNameTv, signNoticeTime, signReplyContent, signSignTime,
          signStatusTv, signUserTelTv, zgNotifyDetailAttachNoDataTxt, zgNotifyDetailAttachRvList,
          zgNotifyDetailProblemNoDataTxt, zgNotifyDetailProblemRvList);
    }
    // getResourceName maps the numeric ID to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the missing view named, so a layout that lacks a bound view is caught when
    // the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
