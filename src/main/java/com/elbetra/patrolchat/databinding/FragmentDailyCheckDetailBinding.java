/*
 * Binds the views of the fragment_daily_check_detail layout to typed, final fields, so callers
 * reach them without lookups of their own. Either inflate overload inflates the layout without
 * attaching it, optionally adds it to a parent, and hands the root to bind. bind looks up
 * seventeen views by id in a fixed order and constructs the object only once all of them are
 * found. The first missing view stops the lookup with a NullPointerException naming that id, and
 * the root must be a LinearLayout because bind casts it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Holds one reference per required view plus the root; every field is final and non-null because
 * bind builds an instance only after each lookup has succeeded.
 */
public final class FragmentDailyCheckDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rcjcAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView rcjcAddTitleBar;

  @NonNull
  public final EditText rcjcBzEd;

  @NonNull
  public final LinearLayout rcjcEndTimeLin;

  @NonNull
  public final TextView rcjcEndTimeTxt;

  @NonNull
  public final TextView rcjcEndTxt;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcJcbhTxt;

  @NonNull
  public final TextView rcjcJcdwTxt;

  @NonNull
  public final TextView rcjcJcldxmTxt;

  @NonNull
  public final TextView rcjcJcrTxt;

  @NonNull
  public final TextView rcjcJcrqTxt;

  @NonNull
  public final ImageView rcjcJczhPickImg;

  @NonNull
  public final TextView rcjcQdzhInputTxt;

  @NonNull
  public final TextView rcjcSaveTxt;

  @NonNull
  public final TextView rcjcZdzhInputTxt;

  @NonNull
  public final LinearLayout rcjcZdzhLin;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * parameter order must match the argument order in bind's constructor call, since most
   * parameters are TextViews and a swap would still compile.
   */
  private FragmentDailyCheckDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout rcjcAddRefreshLayout,
      @NonNull CommonTitleBarView rcjcAddTitleBar, @NonNull EditText rcjcBzEd,
      @NonNull LinearLayout rcjcEndTimeLin, @NonNull TextView rcjcEndTimeTxt,
      @NonNull TextView rcjcEndTxt, @NonNull LinearLayout rcjcJcbhLin, @NonNull TextView rcjcJcbhTxt,
      @NonNull TextView rcjcJcdwTxt, @NonNull TextView rcjcJcldxmTxt, @NonNull TextView rcjcJcrTxt,
      @NonNull TextView rcjcJcrqTxt, @NonNull ImageView rcjcJczhPickImg,
      @NonNull TextView rcjcQdzhInputTxt, @NonNull TextView rcjcSaveTxt,
      @NonNull TextView rcjcZdzhInputTxt, @NonNull LinearLayout rcjcZdzhLin) {
    this.rootView = rootView;
    this.rcjcAddRefreshLayout = rcjcAddRefreshLayout;
    this.rcjcAddTitleBar = rcjcAddTitleBar;
    this.rcjcBzEd = rcjcBzEd;
    this.rcjcEndTimeLin = rcjcEndTimeLin;
    this.rcjcEndTimeTxt = rcjcEndTimeTxt;
    this.rcjcEndTxt = rcjcEndTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcJcbhTxt = rcjcJcbhTxt;
    this.rcjcJcdwTxt = rcjcJcdwTxt;
    this.rcjcJcldxmTxt = rcjcJcldxmTxt;
    this.rcjcJcrTxt = rcjcJcrTxt;
    this.rcjcJcrqTxt = rcjcJcrqTxt;
    this.rcjcJczhPickImg = rcjcJczhPickImg;
    this.rcjcQdzhInputTxt = rcjcQdzhInputTxt;
    this.rcjcSaveTxt = rcjcSaveTxt;
    this.rcjcZdzhInputTxt = rcjcZdzhInputTxt;
    this.rcjcZdzhLin = rcjcZdzhLin;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the root's layout_ attributes have no container to be
   * resolved against.
   */
  @NonNull
  public static FragmentDailyCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent reaches the inflater only to give the root suitable layout parameters; attachToRoot is
   * always false, so the inflater returns the layout's own root, which bind then casts.
   */
  @NonNull
  public static FragmentDailyCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_check_detail, parent, false);
    // Attaching by hand keeps root pointing at the inflated view; attachToParent true needs a
    // non-null parent, or addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants include every required id; the cast is
   * checked only after all seventeen lookups.
   */
  @NonNull
  public static FragmentDailyCheckDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves id at the view that failed; if only
      // rcjc_add_title_bar is absent, the refresh layout is found, id becomes the title bar's id,
      // and the break carries that value to the message.
      id = R.id.rcjc_add_refreshLayout;
      SmartRefreshLayout rcjcAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcjcAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rcjc_add_title_bar;
      CommonTitleBarView rcjcAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rcjcAddTitleBar == null) {
        break missingId;
      }

      id = R.id.rcjc_bz_ed;
      EditText rcjcBzEd = ViewBindings.findChildViewById(rootView, id);
      if (rcjcBzEd == null) {
        break missingId;
      }

      id = R.id.rcjc_end_time_lin;
      LinearLayout rcjcEndTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTimeLin == null) {
        break missingId;
      }

      id = R.id.rcjc_end_time_txt;
      TextView rcjcEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_end_txt;
      TextView rcjcEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcbh_lin;
      LinearLayout rcjcJcbhLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcbhLin == null) {
        break missingId;
      }

      id = R.id.rcjc_jcbh_txt;
      TextView rcjcJcbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcbhTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcdw_txt;
      TextView rcjcJcdwTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcdwTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcldxm_txt;
      TextView rcjcJcldxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcldxmTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcr_txt;
      TextView rcjcJcrTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcrTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcrq_txt;
      TextView rcjcJcrqTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcrqTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jczh_pick_img;
      ImageView rcjcJczhPickImg = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJczhPickImg == null) {
        break missingId;
      }

      id = R.id.rcjc_qdzh_input_txt;
      TextView rcjcQdzhInputTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcQdzhInputTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_save_txt;
      TextView rcjcSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSaveTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_zdzh_input_txt;
      TextView rcjcZdzhInputTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcZdzhInputTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_zdzh_lin;
      LinearLayout rcjcZdzhLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcZdzhLin == null) {
        break missingId;
      }

      return new FragmentDailyCheckDetailBinding((LinearLayout) rootView, rcjcAddRefreshLayout,
          rcjcAddTitleBar, rcjcBzEd, rcjcEndTimeLin, rcjcEndTimeTxt, rcjcEndTxt, rcjcJcbhLin,
          rcjcJcbhTxt, rcjcJcdwTxt, rcjcJcldxmTxt, rcjcJcrTxt, rcjcJcrqTxt, rcjcJczhPickImg,
          rcjcQdzhInputTxt, rcjcSaveTxt, rcjcZdzhInputTxt, rcjcZdzhLin);
    }
    // getResourceName gives the package:type/entry form, so for a missing rcjc_zdzh_lin the
    // message ends in id/rcjc_zdzh_lin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
