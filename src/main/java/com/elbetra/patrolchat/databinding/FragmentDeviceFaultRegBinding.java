/*
 * Binds the views of the fragment_device_fault_reg layout to typed final fields, so callers reach
 * each one without their own lookups. The one-argument inflate hands off to the three-argument
 * inflate. That inflates the layout without attaching it, adds the result to the parent only if
 * asked, then passes it to bind. bind looks up each required id in a fixed order and builds the
 * instance only when all of them are found. Otherwise it throws a NullPointerException naming the
 * first id that was absent. An instance holds only references set once in the private constructor,
 * so bind is the only way to get one.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentDeviceFaultRegBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast there to
   * LinearLayout, so the layout's outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseDataLl;

  @NonNull
  public final RecyclerView devicePicRv;

  @NonNull
  public final LinearLayout gzbhLl;

  @NonNull
  public final LinearLayout problemListLl;

  @NonNull
  public final SmartRefreshLayout rcjcAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView rcjcAddTitleBar;

  /**
   * Typed as TextView, so the view found under this id may be any TextView subclass, an EditText
   * included; the same holds for rcjcGzbhEd.
   */
  @NonNull
  public final TextView rcjcBzEd;

  @NonNull
  public final TextView rcjcEndTxt;

  @NonNull
  public final TextView rcjcGzbhEd;

  @NonNull
  public final TextView rcjcGzlxTxt;

  @NonNull
  public final TextView rcjcGzmsTxt;

  @NonNull
  public final LinearLayout rcjcJcbhLin;

  @NonNull
  public final TextView rcjcNotInTxt;

  @NonNull
  public final TextView rcjcOrgTxt;

  @NonNull
  public final TextView rcjcResumeTxt;

  @NonNull
  public final TextView rcjcSaveTxt;

  @NonNull
  public final TextView rcjcSbflTipTxt;

  @NonNull
  public final TextView rcjcSbflTxt;

  @NonNull
  public final TextView rcjcSbgsTipTxt;

  @NonNull
  public final TextView rcjcSbgsTxt;

  @NonNull
  public final TextView rcjcSbhTipTxt;

  @NonNull
  public final TextView rcjcSbhTxt;

  @NonNull
  public final TextView rcjcSbmcTxt;

  @NonNull
  public final TextView rcjcSbztTxt;

  @NonNull
  public final TextView rcjcStartTimeTxt;

  /**
   * Both radio buttons and the RadioGroup are looked up separately by id, so each must exist under
   * the root on its own for bind to succeed.
   */
  @NonNull
  public final RadioButton sbsjlyJcsjRb;

  @NonNull
  public final RadioButton sbsjlyQtRb;

  @NonNull
  public final RadioGroup sbsjlyRg;

  /**
   * Only bind calls this, after checking every argument for null, which is why the NonNull
   * annotations hold; the order of the parameters must match bind's call exactly.
   */
  private FragmentDeviceFaultRegBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseDataLl, @NonNull RecyclerView devicePicRv,
      @NonNull LinearLayout gzbhLl, @NonNull LinearLayout problemListLl,
      @NonNull SmartRefreshLayout rcjcAddRefreshLayout,
      @NonNull CommonTitleBarView rcjcAddTitleBar, @NonNull TextView rcjcBzEd,
      @NonNull TextView rcjcEndTxt, @NonNull TextView rcjcGzbhEd, @NonNull TextView rcjcGzlxTxt,
      @NonNull TextView rcjcGzmsTxt, @NonNull LinearLayout rcjcJcbhLin,
      @NonNull TextView rcjcNotInTxt, @NonNull TextView rcjcOrgTxt,
      @NonNull TextView rcjcResumeTxt, @NonNull TextView rcjcSaveTxt,
      @NonNull TextView rcjcSbflTipTxt, @NonNull TextView rcjcSbflTxt,
      @NonNull TextView rcjcSbgsTipTxt, @NonNull TextView rcjcSbgsTxt,
      @NonNull TextView rcjcSbhTipTxt, @NonNull TextView rcjcSbhTxt, @NonNull TextView rcjcSbmcTxt,
      @NonNull TextView rcjcSbztTxt, @NonNull TextView rcjcStartTimeTxt,
      @NonNull RadioButton sbsjlyJcsjRb, @NonNull RadioButton sbsjlyQtRb,
      @NonNull RadioGroup sbsjlyRg) {
    this.rootView = rootView;
    this.baseDataLl = baseDataLl;
    this.devicePicRv = devicePicRv;
    this.gzbhLl = gzbhLl;
    this.problemListLl = problemListLl;
    this.rcjcAddRefreshLayout = rcjcAddRefreshLayout;
    this.rcjcAddTitleBar = rcjcAddTitleBar;
    this.rcjcBzEd = rcjcBzEd;
    this.rcjcEndTxt = rcjcEndTxt;
    this.rcjcGzbhEd = rcjcGzbhEd;
    this.rcjcGzlxTxt = rcjcGzlxTxt;
    this.rcjcGzmsTxt = rcjcGzmsTxt;
    this.rcjcJcbhLin = rcjcJcbhLin;
    this.rcjcNotInTxt = rcjcNotInTxt;
    this.rcjcOrgTxt = rcjcOrgTxt;
    this.rcjcResumeTxt = rcjcResumeTxt;
    this.rcjcSaveTxt = rcjcSaveTxt;
    this.rcjcSbflTipTxt = rcjcSbflTipTxt;
    this.rcjcSbflTxt = rcjcSbflTxt;
    this.rcjcSbgsTipTxt = rcjcSbgsTipTxt;
    this.rcjcSbgsTxt = rcjcSbgsTxt;
    this.rcjcSbhTipTxt = rcjcSbhTipTxt;
    this.rcjcSbhTxt = rcjcSbhTxt;
    this.rcjcSbmcTxt = rcjcSbmcTxt;
    this.rcjcSbztTxt = rcjcSbztTxt;
    this.rcjcStartTimeTxt = rcjcStartTimeTxt;
    this.sbsjlyJcsjRb = sbsjlyJcsjRb;
    this.sbsjlyQtRb = sbsjlyQtRb;
    this.sbsjlyRg = sbsjlyRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view on every call, the one bind received, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceFaultRegBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // so they are dropped; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceFaultRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams from it, but attaching is left to the
    // next step. LayoutInflater.inflate with attach set to true returns the parent rather than the
    // inflated view, and bind needs the inflated view.
    View root = inflater.inflate(R.layout.fragment_device_fault_reg, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be added to the parent, so a missing view throws with
    // that view still attached.
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceFaultRegBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the id that came back null,
    // and the error message can name that id.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below and skips the return.
    // Lookups run in field order, so only the first missing id is reported, even if later ones are
    // missing too.
    missingId: {
      id = R.id.base_data_ll;
      // findChildViewById is generic and the result is cast to the declared type at this
      // assignment. A view that has the right id but the wrong class throws ClassCastException
      // here rather than taking the missing-id path.
      LinearLayout baseDataLl = ViewBindings.findChildViewById(rootView, id);
      if (baseDataLl == null) {
        break missingId;
      }

      id = R.id.device_pic_rv;
      RecyclerView devicePicRv = ViewBindings.findChildViewById(rootView, id);
      if (devicePicRv == null) {
        break missingId;
      }

      id = R.id.gzbh_ll;
      LinearLayout gzbhLl = ViewBindings.findChildViewById(rootView, id);
      if (gzbhLl == null) {
        break missingId;
      }

      id = R.id.problem_list_ll;
      LinearLayout problemListLl = ViewBindings.findChildViewById(rootView, id);
      if (problemListLl == null) {
        break missingId;
      }

      // The refresh container comes from the Smart Refresh Layout library, and the title bar below
      // is the app's own CommonTitleBarView; both are checked the same way as platform views.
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
      TextView rcjcBzEd = ViewBindings.findChildViewById(rootView, id);
      if (rcjcBzEd == null) {
        break missingId;
      }

      id = R.id.rcjc_end_txt;
      TextView rcjcEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcEndTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_gzbh_ed;
      TextView rcjcGzbhEd = ViewBindings.findChildViewById(rootView, id);
      if (rcjcGzbhEd == null) {
        break missingId;
      }

      id = R.id.rcjc_gzlx_txt;
      TextView rcjcGzlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcGzlxTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_gzms_txt;
      TextView rcjcGzmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcGzmsTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_jcbh_lin;
      LinearLayout rcjcJcbhLin = ViewBindings.findChildViewById(rootView, id);
      if (rcjcJcbhLin == null) {
        break missingId;
      }

      id = R.id.rcjc_not_in_txt;
      TextView rcjcNotInTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcNotInTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_org_txt;
      TextView rcjcOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcOrgTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_resume_txt;
      TextView rcjcResumeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcResumeTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_save_txt;
      TextView rcjcSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSaveTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sbfl_tip_txt;
      TextView rcjcSbflTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSbflTipTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sbfl_txt;
      TextView rcjcSbflTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSbflTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sbgs_tip_txt;
      TextView rcjcSbgsTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSbgsTipTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sbgs_txt;
      TextView rcjcSbgsTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSbgsTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sbh_tip_txt;
      TextView rcjcSbhTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSbhTipTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sbh_txt;
      TextView rcjcSbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSbhTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sbmc_txt;
      TextView rcjcSbmcTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSbmcTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_sbzt_txt;
      TextView rcjcSbztTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcSbztTxt == null) {
        break missingId;
      }

      id = R.id.rcjc_start_time_txt;
      TextView rcjcStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcjcStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.sbsjly_jcsj_rb;
      RadioButton sbsjlyJcsjRb = ViewBindings.findChildViewById(rootView, id);
      if (sbsjlyJcsjRb == null) {
        break missingId;
      }

      id = R.id.sbsjly_qt_rb;
      RadioButton sbsjlyQtRb = ViewBindings.findChildViewById(rootView, id);
      if (sbsjlyQtRb == null) {
        break missingId;
      }

      // This is the last of the 28 lookups; passing it means every field below is non-null.
      id = R.id.sbsjly_rg;
      RadioGroup sbsjlyRg = ViewBindings.findChildViewById(rootView, id);
      if (sbsjlyRg == null) {
        break missingId;
      }

      // Reached only when all 28 views were found; the cast of rootView throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentDeviceFaultRegBinding((LinearLayout) rootView, baseDataLl, devicePicRv,
          gzbhLl, problemListLl, rcjcAddRefreshLayout, rcjcAddTitleBar, rcjcBzEd, rcjcEndTxt,
          rcjcGzbhEd, rcjcGzlxTxt, rcjcGzmsTxt, rcjcJcbhLin, rcjcNotInTxt, rcjcOrgTxt,
          rcjcResumeTxt, rcjcSaveTxt, rcjcSbflTipTxt, rcjcSbflTxt, rcjcSbgsTipTxt, rcjcSbgsTxt,
          rcjcSbhTipTxt, rcjcSbhTxt, rcjcSbmcTxt, rcjcSbztTxt, rcjcStartTimeTxt, sbsjlyJcsjRb,
          sbsjlyQtRb, sbsjlyRg);
    }
    // Gives the full "package:type/entry" name, e.g. "com.elbetra.patrolchat:id/gzbh_ll". This is
    // clearer in a crash report than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the full resource name; no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
