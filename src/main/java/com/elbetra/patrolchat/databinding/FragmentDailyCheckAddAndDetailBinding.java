/*
 * Binds eighteen views of the fragment_daily_check_add_and_detail layout into final public fields
 * under a LinearLayout root: a SmartRefreshLayout, a CommonTitleBarView, one EditText, three
 * LinearLayouts, eleven TextViews and one ImageView. The two inflate methods inflate the layout
 * and pass its root to bind, and bind can also be called on a view inflated elsewhere. bind looks
 * up each id in a fixed order and calls the private constructor only after every lookup succeeds.
 * A missing view aborts the whole binding with an exception naming that id, so no partly filled
 * instance is ever returned.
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

public final class FragmentDailyCheckAddAndDetailBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot hands back this same object for
   * placing in a fragment or activity.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout rcjcAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView rcjcAddTitleBar;

  /**
   * The only EditText among the fields, so it is the one view here that takes typed input by
   * default.
   */
  @NonNull
  public final EditText rcjcBzEd;

  /**
   * Bound as a container, so visibility or a click listener set on it applies to all of its child
   * views at once.
   */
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
  public final TextView rcjcSdlxTxt;

  @NonNull
  public final TextView rcjcZdzhInputTxt;

  @NonNull
  public final LinearLayout rcjcZdzhLin;

  /**
   * Takes the root and all eighteen views in the order bind resolves them; it only stores
   * references and does no checks of its own, leaving the null checks to bind.
   */
  private FragmentDailyCheckAddAndDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout rcjcAddRefreshLayout,
      @NonNull CommonTitleBarView rcjcAddTitleBar, @NonNull EditText rcjcBzEd,
      @NonNull LinearLayout rcjcEndTimeLin, @NonNull TextView rcjcEndTimeTxt,
      @NonNull TextView rcjcEndTxt, @NonNull LinearLayout rcjcJcbhLin,
      @NonNull TextView rcjcJcbhTxt, @NonNull TextView rcjcJcdwTxt,
      @NonNull TextView rcjcJcldxmTxt, @NonNull TextView rcjcJcrTxt, @NonNull TextView rcjcJcrqTxt,
      @NonNull ImageView rcjcJczhPickImg, @NonNull TextView rcjcQdzhInputTxt,
      @NonNull TextView rcjcSaveTxt, @NonNull TextView rcjcSdlxTxt,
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
    this.rcjcSdlxTxt = rcjcSdlxTxt;
    this.rcjcZdzhInputTxt = rcjcZdzhInputTxt;
    this.rcjcZdzhLin = rcjcZdzhLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching; the result is detached, and its root has no
   * parent layout parameters.
   */
  @NonNull
  public static FragmentDailyCheckAddAndDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyCheckAddAndDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so the inflater only uses parent for layout
    // parameters; whether the root is added depends on the branch below.
    View root = inflater.inflate(R.layout.fragment_daily_check_add_and_detail, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyCheckAddAndDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // With eighteen lookups in sequence, only the first absent id is reported, so adding one
    // missing view to the layout can expose the next missing one on a later run.
    missingId: {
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

      // Example: if rcjc_add_refreshLayout through rcjc_jcrq_txt all resolve but this id is
      // missing, the thirteenth lookup returns null, id still holds R.id.rcjc_jczh_pick_img, and
      // the twelve views found so far are discarded.
      id = R.id.rcjc_jczh_pick_img;
      // The generic result is cast to the local variable's type, so a view with this id that is
      // not an ImageView fails here with ClassCastException instead of reaching the null check.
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

      id = R.id.rcjc_sdlx_txt;
      TextView rcjcSdlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSdlxTxt == null) {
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

      // Reached only after all eighteen lookups succeed; the root cast to LinearLayout throws
      // ClassCastException if the layout's root is of another type.
      return new FragmentDailyCheckAddAndDetailBinding((LinearLayout) rootView, rcjcAddRefreshLayout,
          rcjcAddTitleBar, rcjcBzEd, rcjcEndTimeLin, rcjcEndTimeTxt, rcjcEndTxt, rcjcJcbhLin,
          rcjcJcbhTxt, rcjcJcdwTxt, rcjcJcldxmTxt, rcjcJcrTxt, rcjcJcrqTxt, rcjcJczhPickImg,
          rcjcQdzhInputTxt, rcjcSaveTxt, rcjcSdlxTxt, rcjcZdzhInputTxt, rcjcZdzhLin);
    }
    // Runs only after a break; getResourceName turns the stored int back into the view's resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
