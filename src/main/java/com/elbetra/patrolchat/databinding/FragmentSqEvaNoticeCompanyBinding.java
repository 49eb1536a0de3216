/*
 * Binds the notice-company layout: a content RecyclerView, an editable description, a save text,
 * phone and user text views, and a title bar, all under a LinearLayout root. Inflation goes
 * through inflate, which always ends in bind. bind resolves each of the six views by id in a fixed
 * order, and either builds an instance holding all of them or throws for the first one it cannot
 * find. The fields are final and set once, so an instance keeps the view references it was given
 * at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentSqEvaNoticeCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sqEvaNoticeCompanyContentRv;

  /**
   * Typed as EditText, so the layout element with this id must be an EditText or a subclass of it
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final EditText sqEvaNoticeCompanyDescEdit;

  @NonNull
  public final TextView sqEvaNoticeCompanySaveTxt;

  @NonNull
  public final TextView sqEvaNoticeCompanyTelTv;

  @NonNull
  public final CommonTitleBarView sqEvaNoticeCompanyTitleBar;

  @NonNull
  public final TextView sqEvaNoticeCompanyUserTv;

  /**
   * Stores the six views without checks; bind calls it only after every lookup returned a view.
   */
  private FragmentSqEvaNoticeCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sqEvaNoticeCompanyContentRv,
      @NonNull EditText sqEvaNoticeCompanyDescEdit, @NonNull TextView sqEvaNoticeCompanySaveTxt,
      @NonNull TextView sqEvaNoticeCompanyTelTv,
      @NonNull CommonTitleBarView sqEvaNoticeCompanyTitleBar,
      @NonNull TextView sqEvaNoticeCompanyUserTv) {
    this.rootView = rootView;
    this.sqEvaNoticeCompanyContentRv = sqEvaNoticeCompanyContentRv;
    this.sqEvaNoticeCompanyDescEdit = sqEvaNoticeCompanyDescEdit;
    this.sqEvaNoticeCompanySaveTxt = sqEvaNoticeCompanySaveTxt;
    this.sqEvaNoticeCompanyTelTv = sqEvaNoticeCompanyTelTv;
    this.sqEvaNoticeCompanyTitleBar = sqEvaNoticeCompanyTitleBar;
    this.sqEvaNoticeCompanyUserTv = sqEvaNoticeCompanyUserTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static FragmentSqEvaNoticeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqEvaNoticeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so that the inflater returns this
    // layout's root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sq_eva_notice_company, parent, false);
    // A null parent with attachToParent set to true would fail at addView, so the flag requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqEvaNoticeCompanyBinding bind(@NonNull View rootView) {
    int id;
    // The first of the six lookups that returns null ends the block, and the value of id at that
    // moment is the one reported.
    missingId: {
      id = R.id.sq_eva_notice_company_content_rv;
      RecyclerView sqEvaNoticeCompanyContentRv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaNoticeCompanyContentRv == null) {
        break missingId;
      }

      id = R.id.sq_eva_notice_company_desc_edit;
      EditText sqEvaNoticeCompanyDescEdit = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaNoticeCompanyDescEdit == null) {
        break missingId;
      }

      id = R.id.sq_eva_notice_company_save_txt;
      TextView sqEvaNoticeCompanySaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaNoticeCompanySaveTxt == null) {
        break missingId;
      }

      id = R.id.sq_eva_notice_company_tel_tv;
      TextView sqEvaNoticeCompanyTelTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaNoticeCompanyTelTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_notice_company_title_bar;
      CommonTitleBarView sqEvaNoticeCompanyTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaNoticeCompanyTitleBar == null) {
        break missingId;
      }

      id = R.id.sq_eva_notice_company_user_tv;
      TextView sqEvaNoticeCompanyUserTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaNoticeCompanyUserTv == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentSqEvaNoticeCompanyBinding((LinearLayout) rootView,
          sqEvaNoticeCompanyContentRv, sqEvaNoticeCompanyDescEdit, sqEvaNoticeCompanySaveTxt,
          sqEvaNoticeCompanyTelTv, sqEvaNoticeCompanyTitleBar, sqEvaNoticeCompanyUserTv);
    }
    // For example, if the phone text view is missing, the three lookups before it succeed, id
    // holds the tel id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
