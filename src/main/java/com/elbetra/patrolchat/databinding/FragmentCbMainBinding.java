/*
 * Binds the fourteen required children of the fragment_cb_main layout to public final fields of
 * matching types: QMUI layouts, a SmartRefreshLayout, a CommonTitleBarView and ten TextViews.
 * Callers can go through inflate, which creates the LinearLayout root, optionally adds it to
 * parent, and always ends in bind; bind may also be called directly on an already inflated root.
 * Every lookup must succeed before the private constructor runs, so a built binding never holds a
 * null view. A layout lacking any child fails at bind time with the missing ID in the message.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentCbMainBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot hands it back typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are set only in the constructor and never reassigned, so they keep pointing at the
   * views of this one inflation.
   */
  @NonNull
  public final QMUILinearLayout cbMainLin4;

  @NonNull
  public final SmartRefreshLayout cbMainListRefreshLayout;

  @NonNull
  public final QMUIRelativeLayout cbMainRe1;

  @NonNull
  public final QMUIRelativeLayout cbMainRe2;

  @NonNull
  public final QMUIRelativeLayout cbMainRe3;

  @NonNull
  public final CommonTitleBarView cbMainTitleBar;

  @NonNull
  public final TextView dqlxTitle;

  @NonNull
  public final TextView dqzxTitle;

  @NonNull
  public final TextView znlzPowwerAlertCountTxt;

  @NonNull
  public final TextView znlzPowwerNormalCountTxt;

  @NonNull
  public final TextView znlzTitle;

  @NonNull
  public final TextView znlzTotalCountTxt;

  @NonNull
  public final TextView znlzlxCountTxt;

  @NonNull
  public final TextView znlzzxCountTxt;

  /**
   * Takes the views in the same order bind looks them up; since only bind calls it, each argument
   * has already passed a null check.
   */
  private FragmentCbMainBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout cbMainLin4, @NonNull SmartRefreshLayout cbMainListRefreshLayout,
      @NonNull QMUIRelativeLayout cbMainRe1, @NonNull QMUIRelativeLayout cbMainRe2,
      @NonNull QMUIRelativeLayout cbMainRe3, @NonNull CommonTitleBarView cbMainTitleBar,
      @NonNull TextView dqlxTitle, @NonNull TextView dqzxTitle,
      @NonNull TextView znlzPowwerAlertCountTxt, @NonNull TextView znlzPowwerNormalCountTxt,
      @NonNull TextView znlzTitle, @NonNull TextView znlzTotalCountTxt,
      @NonNull TextView znlzlxCountTxt, @NonNull TextView znlzzxCountTxt) {
    this.rootView = rootView;
    this.cbMainLin4 = cbMainLin4;
    this.cbMainListRefreshLayout = cbMainListRefreshLayout;
    this.cbMainRe1 = cbMainRe1;
    this.cbMainRe2 = cbMainRe2;
    this.cbMainRe3 = cbMainRe3;
    this.cbMainTitleBar = cbMainTitleBar;
    this.dqlxTitle = dqlxTitle;
    this.dqzxTitle = dqzxTitle;
    this.znlzPowwerAlertCountTxt = znlzPowwerAlertCountTxt;
    this.znlzPowwerNormalCountTxt = znlzPowwerNormalCountTxt;
    this.znlzTitle = znlzTitle;
    this.znlzTotalCountTxt = znlzTotalCountTxt;
    this.znlzlxCountTxt = znlzlxCountTxt;
    this.znlzzxCountTxt = znlzzxCountTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCbMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the root is returned detached and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when parent is given, because with true the inflater would
    // return parent rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_cb_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCbMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Checks run one at a time and each break skips the rest. If cb_main_re_2 is missing,
    // cb_main_re_1 has already been found, id equals R.id.cb_main_re_2 at the break, and
    // cb_main_re_3 through znlzzx_count_txt are never searched.
    missingId: {
      id = R.id.cb_main_lin_4;
      QMUILinearLayout cbMainLin4 = ViewBindings.findChildViewById(rootView, id);
      if (cbMainLin4 == null) {
        break missingId;
      }

      id = R.id.cb_main_list_refreshLayout;
      SmartRefreshLayout cbMainListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cbMainListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cb_main_re_1;
      QMUIRelativeLayout cbMainRe1 = ViewBindings.findChildViewById(rootView, id);
      if (cbMainRe1 == null) {
        break missingId;
      }

      id = R.id.cb_main_re_2;
      QMUIRelativeLayout cbMainRe2 = ViewBindings.findChildViewById(rootView, id);
      if (cbMainRe2 == null) {
        break missingId;
      }

      id = R.id.cb_main_re_3;
      QMUIRelativeLayout cbMainRe3 = ViewBindings.findChildViewById(rootView, id);
      if (cbMainRe3 == null) {
        break missingId;
      }

      id = R.id.cb_main_title_bar;
      CommonTitleBarView cbMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cbMainTitleBar == null) {
        break missingId;
      }

      id = R.id.dqlx_title;
      TextView dqlxTitle = ViewBindings.findChildViewById(rootView, id);
      if (dqlxTitle == null) {
        break missingId;
      }

      id = R.id.dqzx_title;
      TextView dqzxTitle = ViewBindings.findChildViewById(rootView, id);
      if (dqzxTitle == null) {
        break missingId;
      }

      id = R.id.znlz_powwer_alert_count_txt;
      TextView znlzPowwerAlertCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (znlzPowwerAlertCountTxt == null) {
        break missingId;
      }

      id = R.id.znlz_powwer_normal_count_txt;
      TextView znlzPowwerNormalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (znlzPowwerNormalCountTxt == null) {
        break missingId;
      }

      id = R.id.znlz_title;
      TextView znlzTitle = ViewBindings.findChildViewById(rootView, id);
      if (znlzTitle == null) {
        break missingId;
      }

      id = R.id.znlz_total_count_txt;
      TextView znlzTotalCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (znlzTotalCountTxt == null) {
        break missingId;
      }

      id = R.id.znlzlx_count_txt;
      TextView znlzlxCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (znlzlxCountTxt == null) {
        break missingId;
      }

      id = R.id.znlzzx_count_txt;
      TextView znlzzxCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (znlzzxCountTxt == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentCbMainBinding((LinearLayout) rootView, cbMainLin4,
          cbMainListRefreshLayout, cbMainRe1, cbMainRe2, cbMainRe3, cbMainTitleBar, dqlxTitle,
          dqzxTitle, znlzPowwerAlertCountTxt, znlzPowwerNormalCountTxt, znlzTitle,
          znlzTotalCountTxt, znlzlxCountTxt, znlzzxCountTxt);
    }
    // Uses the last assigned id, which is the one whose lookup returned null, so the exception
    // names only one missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
