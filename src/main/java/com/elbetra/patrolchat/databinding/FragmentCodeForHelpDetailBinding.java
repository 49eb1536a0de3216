/*
 * Wraps the fragment_code_for_help_detail layout in an object with one final field per required
 * child view, thirty in all, so callers can fill in text, lists and a status button without
 * repeated id lookups. inflate creates the view tree from that layout, attaches it to a parent
 * only on request, and then runs bind on the root. bind searches for each id in the same order as
 * the fields are declared and aborts with a NullPointerException naming the first absent id. Only
 * when all thirty are found does it call the private constructor. Nothing is cached between calls:
 * each inflate builds a fresh tree and each bind returns a new binding.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentCodeForHelpDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed through getRoot. Its type is fixed by the cast in bind,
   * so a different top-level element in the layout makes binding fail with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cfhDetailCzimgNoData;

  /**
   * RecyclerView fields are bound here and at cfhDetailImgRvList. The binding supplies neither an
   * adapter nor a layout manager, so a caller must set both before either list shows items.
   */
  @NonNull
  public final RecyclerView cfhDetailCzimgRvList;

  @NonNull
  public final TextView cfhDetailImgNoData;

  @NonNull
  public final RecyclerView cfhDetailImgRvList;

  @NonNull
  public final CommonTitleBarView cfhDetailTitleBar;

  @NonNull
  public final TextView cfhWslDetialHcsjTxt;

  @NonNull
  public final TextView cfhWslDetialHcyzwzTxt;

  @NonNull
  public final TextView cfhWslDetialKcsjTxt;

  @NonNull
  public final TextView cfhWslDetialMzTxt;

  @NonNull
  public final TextView cfhWslDetialNoteTxt;

  @NonNull
  public final TextView cfhWslDetialQzsjTxt;

  @NonNull
  public final TextView cfhWslDetialSgfswzTxt;

  @NonNull
  public final TextView cfhWslDetialSglxTxt;

  @NonNull
  public final TextView cfhWslDetialSlbhTxt;

  /**
   * Typed as QMUIRoundButton. The result of findChildViewById is cast to the declared type at
   * assignment, so an element of another class at this id makes bind throw ClassCastException
   * instead of reaching the null check.
   */
  @NonNull
  public final QMUIRoundButton cfhWslDetialStatusTv;

  @NonNull
  public final TextView cfhWslDetialSwrsTxt;

  @NonNull
  public final TextView cfhWslDetialTelTxt;

  @NonNull
  public final TextView cfhWslDetialWfyzwzTxt;

  @NonNull
  public final TextView cfhWslDetialWhsjTxt;

  @NonNull
  public final TextView cfhWslDetialXcsjTxt;

  @NonNull
  public final TextView cfhWslDetialYwryswTxt;

  @NonNull
  public final TextView cfhYslDetialClrTxt;

  @NonNull
  public final TextView cfhYslDetialClrdhTxt;

  @NonNull
  public final TextView cfhYslDetialCzqkTxt;

  @NonNull
  public final TextView cfhYslDetialQrsjTxt;

  /**
   * Bound as a LinearLayout container rather than a text view, so a caller can act on that whole
   * group of children through one reference, for example to change its visibility in a single
   * call.
   */
  @NonNull
  public final LinearLayout czxxLl;

  @NonNull
  public final TextView emergencyDetailWdTxt;

  @NonNull
  public final TextView fptrTxt;

  @NonNull
  public final TextView xcczTxt;

  @NonNull
  public final TextView ywclTxt;

  /**
   * Takes all thirty views by position, so the argument order in bind must match this parameter
   * order. Since most parameters share the TextView type, swapping two of them would still compile
   * but wire fields to the wrong views.
   */
  private FragmentCodeForHelpDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cfhDetailCzimgNoData, @NonNull RecyclerView cfhDetailCzimgRvList,
      @NonNull TextView cfhDetailImgNoData, @NonNull RecyclerView cfhDetailImgRvList,
      @NonNull CommonTitleBarView cfhDetailTitleBar, @NonNull TextView cfhWslDetialHcsjTxt,
      @NonNull TextView cfhWslDetialHcyzwzTxt, @NonNull TextView cfhWslDetialKcsjTxt,
      @NonNull TextView cfhWslDetialMzTxt, @NonNull TextView cfhWslDetialNoteTxt,
      @NonNull TextView cfhWslDetialQzsjTxt, @NonNull TextView cfhWslDetialSgfswzTxt,
      @NonNull TextView cfhWslDetialSglxTxt, @NonNull TextView cfhWslDetialSlbhTxt,
      @NonNull QMUIRoundButton cfhWslDetialStatusTv, @NonNull TextView cfhWslDetialSwrsTxt,
      @NonNull TextView cfhWslDetialTelTxt, @NonNull TextView cfhWslDetialWfyzwzTxt,
      @NonNull TextView cfhWslDetialWhsjTxt, @NonNull TextView cfhWslDetialXcsjTxt,
      @NonNull TextView cfhWslDetialYwryswTxt, @NonNull TextView cfhYslDetialClrTxt,
      @NonNull TextView cfhYslDetialClrdhTxt, @NonNull TextView cfhYslDetialCzqkTxt,
      @NonNull TextView cfhYslDetialQrsjTxt, @NonNull LinearLayout czxxLl,
      @NonNull TextView emergencyDetailWdTxt, @NonNull TextView fptrTxt, @NonNull TextView xcczTxt,
      @NonNull TextView ywclTxt) {
    this.rootView = rootView;
    this.cfhDetailCzimgNoData = cfhDetailCzimgNoData;
    this.cfhDetailCzimgRvList = cfhDetailCzimgRvList;
    this.cfhDetailImgNoData = cfhDetailImgNoData;
    this.cfhDetailImgRvList = cfhDetailImgRvList;
    this.cfhDetailTitleBar = cfhDetailTitleBar;
    this.cfhWslDetialHcsjTxt = cfhWslDetialHcsjTxt;
    this.cfhWslDetialHcyzwzTxt = cfhWslDetialHcyzwzTxt;
    this.cfhWslDetialKcsjTxt = cfhWslDetialKcsjTxt;
    this.cfhWslDetialMzTxt = cfhWslDetialMzTxt;
    this.cfhWslDetialNoteTxt = cfhWslDetialNoteTxt;
    this.cfhWslDetialQzsjTxt = cfhWslDetialQzsjTxt;
    this.cfhWslDetialSgfswzTxt = cfhWslDetialSgfswzTxt;
    this.cfhWslDetialSglxTxt = cfhWslDetialSglxTxt;
    this.cfhWslDetialSlbhTxt = cfhWslDetialSlbhTxt;
    this.cfhWslDetialStatusTv = cfhWslDetialStatusTv;
    this.cfhWslDetialSwrsTxt = cfhWslDetialSwrsTxt;
    this.cfhWslDetialTelTxt = cfhWslDetialTelTxt;
    this.cfhWslDetialWfyzwzTxt = cfhWslDetialWfyzwzTxt;
    this.cfhWslDetialWhsjTxt = cfhWslDetialWhsjTxt;
    this.cfhWslDetialXcsjTxt = cfhWslDetialXcsjTxt;
    this.cfhWslDetialYwryswTxt = cfhWslDetialYwryswTxt;
    this.cfhYslDetialClrTxt = cfhYslDetialClrTxt;
    this.cfhYslDetialClrdhTxt = cfhYslDetialClrdhTxt;
    this.cfhYslDetialCzqkTxt = cfhYslDetialCzqkTxt;
    this.cfhYslDetialQrsjTxt = cfhYslDetialQrsjTxt;
    this.czxxLl = czxxLl;
    this.emergencyDetailWdTxt = emergencyDetailWdTxt;
    this.fptrTxt = fptrTxt;
    this.xcczTxt = xcczTxt;
    this.ywclTxt = ywclTxt;
  }

  /**
   * Implements ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without parent layout params and is never
   * attached, so layout_ attributes on the root element have no parent to resolve against.
   */
  @NonNull
  public static FragmentCodeForHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeForHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params that match the parent's
    // type, while attachment is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_code_for_help_detail, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView is called on null and
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the view has already been added to the parent
    // and stays there.
    return bind(root);
  }

  /**
   * Accepts a root obtained any way, not only from inflate. Lookups go through
   * ViewBindings.findChildViewById, which, unlike View.findViewById, does not match rootView
   * itself.
   */
  @NonNull
  public static FragmentCodeForHelpDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for every missing view: each break jumps past the
    // return to the throw below, with id still holding the id just searched. For instance, if the
    // layout lacked ywcl_txt, the first twenty-nine lookups would succeed, the thirtieth would
    // break with id equal to R.id.ywcl_txt, and no binding would be created.
    missingId: {
      id = R.id.cfh_detail_czimg_no_data;
      TextView cfhDetailCzimgNoData = ViewBindings.findChildViewById(rootView, id);
      if (cfhDetailCzimgNoData == null) {
        break missingId;
      }

      id = R.id.cfh_detail_czimg_rv_list;
      RecyclerView cfhDetailCzimgRvList = ViewBindings.findChildViewById(rootView, id);
      if (cfhDetailCzimgRvList == null) {
        break missingId;
      }

      id = R.id.cfh_detail_img_no_data;
      TextView cfhDetailImgNoData = ViewBindings.findChildViewById(rootView, id);
      if (cfhDetailImgNoData == null) {
        break missingId;
      }

      id = R.id.cfh_detail_img_rv_list;
      RecyclerView cfhDetailImgRvList = ViewBindings.findChildViewById(rootView, id);
      if (cfhDetailImgRvList == null) {
        break missingId;
      }

      id = R.id.cfh_detail_title_bar;
      CommonTitleBarView cfhDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cfhDetailTitleBar == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_hcsj_txt;
      TextView cfhWslDetialHcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialHcsjTxt == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_hcyzwz_txt;
      TextView cfhWslDetialHcyzwzTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialHcyzwzTxt == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_kcsj_txt;
      TextView cfhWslDetialKcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialKcsjTxt == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_mz_txt;
      TextView cfhWslDetialMzTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialMzTxt == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_note_txt;
      TextView cfhWslDetialNoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialNoteTxt == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_qzsj_txt;
      TextView cfhWslDetialQzsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialQzsjTxt == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_sgfswz_txt;
      TextView cfhWslDetialSgfswzTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialSgfswzTxt == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_sglx_txt;
      TextView cfhWslDetialSglxTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialSglxTxt == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_slbh_txt;
      TextView cfhWslDetialSlbhTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialSlbhTxt == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_status_tv;
      QMUIRoundButton cfhWslDetialStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialStatusTv == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_swrs_txt;
      TextView cfhWslDetialSwrsTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialSwrsTxt == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_tel_txt;
      TextView cfhWslDetialTelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialTelTxt == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_wfyzwz_txt;
      TextView cfhWslDetialWfyzwzTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialWfyzwzTxt == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_whsj_txt;
      TextView cfhWslDetialWhsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialWhsjTxt == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_xcsj_txt;
      TextView cfhWslDetialXcsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialXcsjTxt == null) {
        break missingId;
      }

      id = R.id.cfh_wsl_detial_ywrysw_txt;
      TextView cfhWslDetialYwryswTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhWslDetialYwryswTxt == null) {
        break missingId;
      }

      id = R.id.cfh_ysl_detial_clr_txt;
      TextView cfhYslDetialClrTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhYslDetialClrTxt == null) {
        break missingId;
      }

      id = R.id.cfh_ysl_detial_clrdh_txt;
      TextView cfhYslDetialClrdhTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhYslDetialClrdhTxt == null) {
        break missingId;
      }

      id = R.id.cfh_ysl_detial_czqk_txt;
      TextView cfhYslDetialCzqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhYslDetialCzqkTxt == null) {
        break missingId;
      }

      id = R.id.cfh_ysl_detial_qrsj_txt;
      TextView cfhYslDetialQrsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (cfhYslDetialQrsjTxt == null) {
        break missingId;
      }

      id = R.id.czxx_ll;
      LinearLayout czxxLl = ViewBindings.findChildViewById(rootView, id);
      if (czxxLl == null) {
        break missingId;
      }

      id = R.id.emergency_detail_wd_txt;
      TextView emergencyDetailWdTxt = ViewBindings.findChildViewById(rootView, id);
      if (emergencyDetailWdTxt == null) {
        break missingId;
      }

      id = R.id.fptr_txt;
      TextView fptrTxt = ViewBindings.findChildViewById(rootView, id);
      if (fptrTxt == null) {
        break missingId;
      }

      id = R.id.xccz_txt;
      TextView xcczTxt = ViewBindings.findChildViewById(rootView, id);
      if (xcczTxt == null) {
        break missingId;
      }

      // Last lookup. If this view and any earlier one are both missing, only the earlier id
      // reaches the message, so fixing one reported id can reveal the next.
      id = R.id.ywcl_txt;
      TextView ywclTxt = ViewBindings.findChildViewById(rootView, id);
      if (ywclTxt == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned non-null, which is what backs the NonNull
      // annotations on the fields. The cast of rootView is the one check left, and the labeled
      // block does not guard it.
      return new FragmentCodeForHelpDetailBinding((LinearLayout) rootView, cfhDetailCzimgNoData,
          cfhDetailCzimgRvList, cfhDetailImgNoData, cfhDetailImgRvList, cfhDetailTitleBar,
          cfhWslDetialHcsjTxt, cfhWslDetialHcyzwzTxt, cfhWslDetialKcsjTxt, cfhWslDetialMzTxt,
          cfhWslDetialNoteTxt, cfhWslDetialQzsjTxt, cfhWslDetialSgfswzTxt, cfhWslDetialSglxTxt,
          cfhWslDetialSlbhTxt, cfhWslDetialStatusTv, cfhWslDetialSwrsTxt, cfhWslDetialTelTxt,
          cfhWslDetialWfyzwzTxt, cfhWslDetialWhsjTxt, cfhWslDetialXcsjTxt, cfhWslDetialYwryswTxt,
          cfhYslDetialClrTxt, cfhYslDetialClrdhTxt, cfhYslDetialCzqkTxt, cfhYslDetialQrsjTxt,
          czxxLl, emergencyDetailWdTxt, fptrTxt, xcczTxt, ywclTxt);
    }
    // The resource name is resolved only on failure, so a successful bind never touches Resources.
    // For the example above, the NullPointerException would carry "Missing required view with ID:
    // " plus package:id/ywcl_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
