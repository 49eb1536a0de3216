/*
 * Binds the fragment_work_agend_collect layout into an object holding its root LinearLayout and a
 * typed reference to each required child. The children include EditText inputs, MarqueeTextView
 * labels from the XUI library and QMUIRoundButton buttons. Callers reach it through either inflate
 * overload or through bind on a view they have already inflated; every path ends in bind, which
 * finds each view by id in a fixed order. The private constructor runs only when every lookup
 * succeeds, so each public field is non-null for the life of the instance, and a missing view
 * makes bind throw NullPointerException naming the first absent id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * There are no setters and the constructor is private, so a binding can only come from bind and
 * keeps the references it was built with.
 */
public final class FragmentWorkAgendCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View disPoiBaseInfoDivisionView;

  @NonNull
  public final TextView workAgendCollectAreaNameTxt;

  @NonNull
  public final EditText workAgendCollectBeizhuTxt;

  @NonNull
  public final TextView workAgendCollectCyrTxt;

  @NonNull
  public final TextView workAgendCollectDeleteBtn;

  @NonNull
  public final EditText workAgendCollectDeptTxt;

  @NonNull
  public final TextView workAgendCollectEndTimeTxt;

  /**
   * Both marquee fields use XUI's MarqueeTextView; a plain TextView with either id fails the cast
   * in bind rather than being reported as missing.
   */
  @NonNull
  public final MarqueeTextView workAgendCollectHiti;

  @NonNull
  public final MarqueeTextView workAgendCollectHitiRed;

  @NonNull
  public final QMUIRoundButton workAgendCollectNavTxt;

  @NonNull
  public final QMUIRoundButton workAgendCollectNavTxtDh;

  @NonNull
  public final EditText workAgendCollectNrmsTxt;

  @NonNull
  public final TextView workAgendCollectSaveBtn;

  @NonNull
  public final TextView workAgendCollectStartTimeTxt;

  @NonNull
  public final EditText workAgendCollectTitleTxt;

  @NonNull
  public final CommonTitleBarView workAgendCollectTitlebar;

  @NonNull
  public final TextView workAgendCollectTypeTxt;

  /**
   * The parameters follow the same order as the fields. bind must match them argument for
   * argument: several neighbours share a type, so a swap would still compile and silently mix up
   * fields.
   */
  private FragmentWorkAgendCollectBinding(@NonNull LinearLayout rootView,
      @NonNull View disPoiBaseInfoDivisionView, @NonNull TextView workAgendCollectAreaNameTxt,
      @NonNull EditText workAgendCollectBeizhuTxt, @NonNull TextView workAgendCollectCyrTxt,
      @NonNull TextView workAgendCollectDeleteBtn, @NonNull EditText workAgendCollectDeptTxt,
      @NonNull TextView workAgendCollectEndTimeTxt, @NonNull MarqueeTextView workAgendCollectHiti,
      @NonNull MarqueeTextView workAgendCollectHitiRed,
      @NonNull QMUIRoundButton workAgendCollectNavTxt,
      @NonNull QMUIRoundButton workAgendCollectNavTxtDh,
      @NonNull EditText workAgendCollectNrmsTxt, @NonNull TextView workAgendCollectSaveBtn,
      @NonNull TextView workAgendCollectStartTimeTxt,
      @NonNull EditText workAgendCollectTitleTxt,
      @NonNull CommonTitleBarView workAgendCollectTitlebar,
      @NonNull TextView workAgendCollectTypeTxt) {
    // These are plain assignments; no view is checked or changed here.
    this.rootView = rootView;
    this.disPoiBaseInfoDivisionView = disPoiBaseInfoDivisionView;
    this.workAgendCollectAreaNameTxt = workAgendCollectAreaNameTxt;
    this.workAgendCollectBeizhuTxt = workAgendCollectBeizhuTxt;
    this.workAgendCollectCyrTxt = workAgendCollectCyrTxt;
    this.workAgendCollectDeleteBtn = workAgendCollectDeleteBtn;
    this.workAgendCollectDeptTxt = workAgendCollectDeptTxt;
    this.workAgendCollectEndTimeTxt = workAgendCollectEndTimeTxt;
    this.workAgendCollectHiti = workAgendCollectHiti;
    this.workAgendCollectHitiRed = workAgendCollectHitiRed;
    this.workAgendCollectNavTxt = workAgendCollectNavTxt;
    this.workAgendCollectNavTxtDh = workAgendCollectNavTxtDh;
    this.workAgendCollectNrmsTxt = workAgendCollectNrmsTxt;
    this.workAgendCollectSaveBtn = workAgendCollectSaveBtn;
    this.workAgendCollectStartTimeTxt = workAgendCollectStartTimeTxt;
    this.workAgendCollectTitleTxt = workAgendCollectTitleTxt;
    this.workAgendCollectTitlebar = workAgendCollectTitlebar;
    this.workAgendCollectTypeTxt = workAgendCollectTypeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkAgendCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkAgendCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterward still attaches it, but keeps
    // the inflated root, not parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_work_agend_collect, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before any view
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkAgendCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when several views are missing.
      // Adding a view means adding a block here and an argument in the matching position of the
      // constructor call.
      id = R.id.dis_poi_base_info_division_view;
      View disPoiBaseInfoDivisionView = ViewBindings.findChildViewById(rootView, id);
      if (disPoiBaseInfoDivisionView == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_area_name_txt;
      TextView workAgendCollectAreaNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectAreaNameTxt == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_beizhu_txt;
      EditText workAgendCollectBeizhuTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectBeizhuTxt == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_cyr_txt;
      TextView workAgendCollectCyrTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectCyrTxt == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_delete_btn;
      TextView workAgendCollectDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectDeleteBtn == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_dept_txt;
      EditText workAgendCollectDeptTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectDeptTxt == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_end_time_txt;
      TextView workAgendCollectEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_hiti;
      // The generic result is cast to MarqueeTextView on assignment, so a view with this id but
      // another class throws ClassCastException at this line.
      MarqueeTextView workAgendCollectHiti = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectHiti == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_hiti_red;
      MarqueeTextView workAgendCollectHitiRed = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectHitiRed == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_nav_txt;
      QMUIRoundButton workAgendCollectNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectNavTxt == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_nav_txt_dh;
      QMUIRoundButton workAgendCollectNavTxtDh = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectNavTxtDh == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_nrms_txt;
      EditText workAgendCollectNrmsTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectNrmsTxt == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_save_btn;
      TextView workAgendCollectSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectSaveBtn == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_start_time_txt;
      TextView workAgendCollectStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_title_txt;
      EditText workAgendCollectTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectTitleTxt == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_titlebar;
      CommonTitleBarView workAgendCollectTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectTitlebar == null) {
        break missingId;
      }

      id = R.id.work_agend_collect_type_txt;
      TextView workAgendCollectTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendCollectTypeTxt == null) {
        break missingId;
      }

      // This is reached only when all seventeen lookups succeed; the root cast to LinearLayout is
      // checked last.
      return new FragmentWorkAgendCollectBinding((LinearLayout) rootView,
          disPoiBaseInfoDivisionView, workAgendCollectAreaNameTxt, workAgendCollectBeizhuTxt,
          workAgendCollectCyrTxt, workAgendCollectDeleteBtn, workAgendCollectDeptTxt,
          workAgendCollectEndTimeTxt, workAgendCollectHiti, workAgendCollectHitiRed,
          workAgendCollectNavTxt, workAgendCollectNavTxtDh, workAgendCollectNrmsTxt,
          workAgendCollectSaveBtn, workAgendCollectStartTimeTxt, workAgendCollectTitleTxt,
          workAgendCollectTitlebar, workAgendCollectTypeTxt);
    }
    // Example: if only the end-time view is missing, the first six checks pass and id holds
    // R.id.work_agend_collect_end_time_txt, whose resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
