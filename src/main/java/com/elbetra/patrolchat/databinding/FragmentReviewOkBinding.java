/*
 * Wraps the inflated review-ok layout in an object that holds typed references to its ten required
 * child views. The inflate overloads build the tree and pass it to bind, or callers with an
 * existing tree call bind directly. bind finds all ten children before the private constructor
 * runs, so every field of a returned instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Instances are only created by bind. Nothing in them changes after construction.
 */
public final class FragmentReviewOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportZdPhotoTxt;

  @NonNull
  public final EditText reportZdQksmEd;

  @NonNull
  public final SmartRefreshLayout reportZdRefreshLayout;

  @NonNull
  public final TextView reportZdSaveTxt;

  @NonNull
  public final LinearLayout reportZdSignEditLin;

  @NonNull
  public final ImageView reportZdSignResultImg;

  @NonNull
  public final TextView reportZdSignTxt;

  @NonNull
  public final CommonTitleBarView reportZdTitleBar;

  @NonNull
  public final TextView reportZdZpNoDataTxt;

  @NonNull
  public final RecyclerView reportZdZpRvList;

  /**
   * The argument order must match the call in bind. Several parameters are TextViews, so a swap
   * would compile but bind the wrong views.
   */
  private FragmentReviewOkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportZdPhotoTxt, @NonNull EditText reportZdQksmEd,
      @NonNull SmartRefreshLayout reportZdRefreshLayout, @NonNull TextView reportZdSaveTxt,
      @NonNull LinearLayout reportZdSignEditLin, @NonNull ImageView reportZdSignResultImg,
      @NonNull TextView reportZdSignTxt, @NonNull CommonTitleBarView reportZdTitleBar,
      @NonNull TextView reportZdZpNoDataTxt, @NonNull RecyclerView reportZdZpRvList) {
    this.rootView = rootView;
    this.reportZdPhotoTxt = reportZdPhotoTxt;
    this.reportZdQksmEd = reportZdQksmEd;
    this.reportZdRefreshLayout = reportZdRefreshLayout;
    this.reportZdSaveTxt = reportZdSaveTxt;
    this.reportZdSignEditLin = reportZdSignEditLin;
    this.reportZdSignResultImg = reportZdSignResultImg;
    this.reportZdSignTxt = reportZdSignTxt;
    this.reportZdTitleBar = reportZdTitleBar;
    this.reportZdZpNoDataTxt = reportZdZpNoDataTxt;
    this.reportZdZpRvList = reportZdZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewOkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root while attach stays false. Attaching is done
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_review_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a LinearLayout, because the constructor call casts it after all
   * lookups succeed.
   */
  @NonNull
  public static FragmentReviewOkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID name.
    int id;
    // A break leaves this block with id set to the lookup that failed. The construction inside the
    // block is then skipped.
    missingId: {
      // Example: if report_zd_sign_txt were missing, six lookups succeed, the seventh breaks out,
      // and report_zd_title_bar and the two IDs after it are never checked.
      id = R.id.report_zd_photo_txt;
      TextView reportZdPhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportZdPhotoTxt == null) {
        break missingId;
      }

      id = R.id.report_zd_qksm_ed;
      EditText reportZdQksmEd = ViewBindings.findChildViewById(rootView, id);
      if (reportZdQksmEd == null) {
        break missingId;
      }

      id = R.id.report_zd_refreshLayout;
      SmartRefreshLayout reportZdRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportZdRefreshLayout == null) {
        break missingId;
      }

      id = R.id.report_zd_save_txt;
      TextView reportZdSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportZdSaveTxt == null) {
        break missingId;
      }

      id = R.id.report_zd_sign_edit_lin;
      LinearLayout reportZdSignEditLin = ViewBindings.findChildViewById(rootView, id);
      if (reportZdSignEditLin == null) {
        break missingId;
      }

      id = R.id.report_zd_sign_result_img;
      ImageView reportZdSignResultImg = ViewBindings.findChildViewById(rootView, id);
      if (reportZdSignResultImg == null) {
        break missingId;
      }

      id = R.id.report_zd_sign_txt;
      TextView reportZdSignTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportZdSignTxt == null) {
        break missingId;
      }

      id = R.id.report_zd_title_bar;
      CommonTitleBarView reportZdTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (reportZdTitleBar == null) {
        break missingId;
      }

      id = R.id.report_zd_zp_no_data_txt;
      TextView reportZdZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportZdZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.report_zd_zp_rv_list;
      RecyclerView reportZdZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (reportZdZpRvList == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new FragmentReviewOkBinding((LinearLayout) rootView, reportZdPhotoTxt, reportZdQksmEd,
          reportZdRefreshLayout, reportZdSaveTxt, reportZdSignEditLin, reportZdSignResultImg,
          reportZdSignTxt, reportZdTitleBar, reportZdZpNoDataTxt, reportZdZpRvList);
    }
    // The resource name turns the numeric ID into a readable name for the exception message. It is
    // resolved only when a view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
