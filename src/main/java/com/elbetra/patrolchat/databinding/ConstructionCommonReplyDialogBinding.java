/*
 * Gives typed access to the ten child views of the construction_common_reply_dialog layout, whose
 * root is a LinearLayout. inflate builds the tree, optionally adds it to a parent, then delegates
 * to bind. bind looks up the ids one after another and constructs the binding only when every
 * lookup succeeds. Nine of the ids are shared with ConstructionAuditDialogBinding; here
 * pic_option_tv takes the place of audit_option_tv and is looked up last rather than first.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ConstructionCommonReplyDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the View it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView consAuditTitleBar;

  @NonNull
  public final EditText constructionAuditEdit;

  @NonNull
  public final TextView constructionAuditIscc;

  /**
   * This class sets no adapter or layout manager on it; callers supply whatever it displays.
   */
  @NonNull
  public final RecyclerView constructionAuditRvList2;

  @NonNull
  public final LinearLayout constructionAuditSubmit;

  @NonNull
  public final TextView constructionAuditText;

  @NonNull
  public final TextView constructionAuditTime;

  @NonNull
  public final RelativeLayout constructionAuditYanqi;

  @NonNull
  public final RelativeLayout constructionAuditZanting;

  /**
   * Looked up after the other nine ids, so it is reported only when all of those exist.
   */
  @NonNull
  public final TextView picOptionTv;

  /**
   * Private; bind is its only caller and has already checked each argument for null.
   */
  private ConstructionCommonReplyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView consAuditTitleBar, @NonNull EditText constructionAuditEdit,
      @NonNull TextView constructionAuditIscc, @NonNull RecyclerView constructionAuditRvList2,
      @NonNull LinearLayout constructionAuditSubmit, @NonNull TextView constructionAuditText,
      @NonNull TextView constructionAuditTime, @NonNull RelativeLayout constructionAuditYanqi,
      @NonNull RelativeLayout constructionAuditZanting, @NonNull TextView picOptionTv) {
    this.rootView = rootView;
    this.consAuditTitleBar = consAuditTitleBar;
    this.constructionAuditEdit = constructionAuditEdit;
    this.constructionAuditIscc = constructionAuditIscc;
    this.constructionAuditRvList2 = constructionAuditRvList2;
    this.constructionAuditSubmit = constructionAuditSubmit;
    this.constructionAuditText = constructionAuditText;
    this.constructionAuditTime = constructionAuditTime;
    this.constructionAuditYanqi = constructionAuditYanqi;
    this.constructionAuditZanting = constructionAuditZanting;
    this.picOptionTv = picOptionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstructionCommonReplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstructionCommonReplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind then
    // inspects.
    View root = inflater.inflate(R.layout.construction_common_reply_dialog, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing view throws with root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ConstructionCommonReplyDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      // id is updated before each lookup; for example, if construction_audit_submit is absent, the
      // break leaves id at R.id.construction_audit_submit and the later ids are never checked.
      id = R.id.cons_audit_title_bar;
      CommonTitleBarView consAuditTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (consAuditTitleBar == null) {
        break missingId;
      }

      id = R.id.construction_audit_edit;
      EditText constructionAuditEdit = ViewBindings.findChildViewById(rootView, id);
      if (constructionAuditEdit == null) {
        break missingId;
      }

      id = R.id.construction_audit_iscc;
      TextView constructionAuditIscc = ViewBindings.findChildViewById(rootView, id);
      if (constructionAuditIscc == null) {
        break missingId;
      }

      id = R.id.construction_audit_rv_list2;
      RecyclerView constructionAuditRvList2 = ViewBindings.findChildViewById(rootView, id);
      if (constructionAuditRvList2 == null) {
        break missingId;
      }

      id = R.id.construction_audit_submit;
      LinearLayout constructionAuditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (constructionAuditSubmit == null) {
        break missingId;
      }

      id = R.id.construction_audit_text;
      TextView constructionAuditText = ViewBindings.findChildViewById(rootView, id);
      if (constructionAuditText == null) {
        break missingId;
      }

      id = R.id.construction_audit_time;
      TextView constructionAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (constructionAuditTime == null) {
        break missingId;
      }

      id = R.id.construction_audit_yanqi;
      RelativeLayout constructionAuditYanqi = ViewBindings.findChildViewById(rootView, id);
      if (constructionAuditYanqi == null) {
        break missingId;
      }

      id = R.id.construction_audit_zanting;
      RelativeLayout constructionAuditZanting = ViewBindings.findChildViewById(rootView, id);
      if (constructionAuditZanting == null) {
        break missingId;
      }

      id = R.id.pic_option_tv;
      TextView picOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (picOptionTv == null) {
        break missingId;
      }

      // Built only when all ten lookups succeeded.
      return new ConstructionCommonReplyDialogBinding((LinearLayout) rootView, consAuditTitleBar,
          constructionAuditEdit, constructionAuditIscc, constructionAuditRvList2,
          constructionAuditSubmit, constructionAuditText, constructionAuditTime,
          constructionAuditYanqi, constructionAuditZanting, picOptionTv);
    }
    // Converts the failing id into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
