/*
 * Maps the fragment_delay_apply_audit layout onto typed fields. Either inflate method builds the
 * view tree, and bind then finds eight named child views under its root and passes them to the
 * private constructor. A missing view ends binding with an exception naming its id. Callers use
 * getRoot() to place the LinearLayout and the public final fields to reach the text views,
 * EditText, refresh layout, title bar and RecyclerView.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * No instance exists without all eight child views found, because the constructor is private and
 * called only after every lookup in bind has succeeded.
 */
public final class FragmentDelayApplyAuditBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only reader, and bind fills it with the cast root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delayApplyAuditPhotoTxt;

  @NonNull
  public final EditText delayApplyAuditReasonEd;

  @NonNull
  public final SmartRefreshLayout delayApplyAuditRefreshLayout;

  @NonNull
  public final TextView delayApplyAuditSaveTxt;

  @NonNull
  public final CommonTitleBarView delayApplyAuditTitleBar;

  @NonNull
  public final TextView delayApplyAuditYqsjTxt;

  @NonNull
  public final TextView delayApplyAuditZpNoDataTxt;

  @NonNull
  public final RecyclerView delayApplyAuditZpRvList;

  private FragmentDelayApplyAuditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delayApplyAuditPhotoTxt, @NonNull EditText delayApplyAuditReasonEd,
      @NonNull SmartRefreshLayout delayApplyAuditRefreshLayout,
      @NonNull TextView delayApplyAuditSaveTxt, @NonNull CommonTitleBarView delayApplyAuditTitleBar,
      @NonNull TextView delayApplyAuditYqsjTxt, @NonNull TextView delayApplyAuditZpNoDataTxt,
      @NonNull RecyclerView delayApplyAuditZpRvList) {
    this.rootView = rootView;
    this.delayApplyAuditPhotoTxt = delayApplyAuditPhotoTxt;
    this.delayApplyAuditReasonEd = delayApplyAuditReasonEd;
    this.delayApplyAuditRefreshLayout = delayApplyAuditRefreshLayout;
    this.delayApplyAuditSaveTxt = delayApplyAuditSaveTxt;
    this.delayApplyAuditTitleBar = delayApplyAuditTitleBar;
    this.delayApplyAuditYqsjTxt = delayApplyAuditYqsjTxt;
    this.delayApplyAuditZpNoDataTxt = delayApplyAuditZpNoDataTxt;
    this.delayApplyAuditZpRvList = delayApplyAuditZpRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelayApplyAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned view has no parent
    // and no LayoutParams from its own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelayApplyAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets this method, not the inflater, decide on attaching, and keeps the
    // returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_delay_apply_audit, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, as addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelayApplyAuditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the view just searched, which is what the
      // message below reports after a break.
      id = R.id.delay_apply_audit_photo_txt;
      TextView delayApplyAuditPhotoTxt = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyAuditPhotoTxt == null) {
        break missingId;
      }

      id = R.id.delay_apply_audit_reason_ed;
      EditText delayApplyAuditReasonEd = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyAuditReasonEd == null) {
        break missingId;
      }

      id = R.id.delay_apply_audit_refreshLayout;
      SmartRefreshLayout delayApplyAuditRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyAuditRefreshLayout == null) {
        break missingId;
      }

      id = R.id.delay_apply_audit_save_txt;
      TextView delayApplyAuditSaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyAuditSaveTxt == null) {
        break missingId;
      }

      id = R.id.delay_apply_audit_title_bar;
      CommonTitleBarView delayApplyAuditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyAuditTitleBar == null) {
        break missingId;
      }

      id = R.id.delay_apply_audit_yqsj_txt;
      TextView delayApplyAuditYqsjTxt = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyAuditYqsjTxt == null) {
        break missingId;
      }

      id = R.id.delay_apply_audit_zp_no_data_txt;
      TextView delayApplyAuditZpNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyAuditZpNoDataTxt == null) {
        break missingId;
      }

      id = R.id.delay_apply_audit_zp_rv_list;
      RecyclerView delayApplyAuditZpRvList = ViewBindings.findChildViewById(rootView, id);
      if (delayApplyAuditZpRvList == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; five arguments share the
      // TextView type, so a mix-up there would compile and bind the wrong views. The cast requires
      // a LinearLayout root.
      return new FragmentDelayApplyAuditBinding((LinearLayout) rootView, delayApplyAuditPhotoTxt,
          delayApplyAuditReasonEd, delayApplyAuditRefreshLayout, delayApplyAuditSaveTxt,
          delayApplyAuditTitleBar, delayApplyAuditYqsjTxt, delayApplyAuditZpNoDataTxt,
          delayApplyAuditZpRvList);
    }
    // Example: photo text, reason field and refresh layout found, delay_apply_audit_save_txt
    // missing; id then holds R.id.delay_apply_audit_save_txt, the remaining four lookups are
    // skipped, and getResourceName turns that id into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
