/*
 * Gives typed access to the ten child views of the construction_audit_dialog layout, whose root is
 * a LinearLayout. inflate creates the tree from the resource, optionally adds it to a parent, and
 * always finishes by calling bind. bind resolves each id in turn and stops with an exception at
 * the first one that is missing. The ids match those in ConstructionCommonReplyDialogBinding
 * except audit_option_tv, which that class replaces with pic_option_tv; each class checks only
 * against its own layout.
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

public final class ConstructionAuditDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming View to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView auditOptionTv;

  /**
   * Typed as CommonTitleBarView; the cast at its assignment in bind fails if the layout declares
   * another class for cons_audit_title_bar.
   */
  @NonNull
  public final CommonTitleBarView consAuditTitleBar;

  @NonNull
  public final EditText constructionAuditEdit;

  @NonNull
  public final TextView constructionAuditIscc;

  /**
   * Bound only as a view. This class sets no adapter or layout manager on it, so any list content
   * depends on the caller.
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
   * Private, so instances come only from bind, which passes each view after its null check.
   */
  private ConstructionAuditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auditOptionTv, @NonNull CommonTitleBarView consAuditTitleBar,
      @NonNull EditText constructionAuditEdit, @NonNull TextView constructionAuditIscc,
      @NonNull RecyclerView constructionAuditRvList2, @NonNull LinearLayout constructionAuditSubmit,
      @NonNull TextView constructionAuditText, @NonNull TextView constructionAuditTime,
      @NonNull RelativeLayout constructionAuditYanqi,
      @NonNull RelativeLayout constructionAuditZanting) {
    this.rootView = rootView;
    this.auditOptionTv = auditOptionTv;
    this.consAuditTitleBar = consAuditTitleBar;
    this.constructionAuditEdit = constructionAuditEdit;
    this.constructionAuditIscc = constructionAuditIscc;
    this.constructionAuditRvList2 = constructionAuditRvList2;
    this.constructionAuditSubmit = constructionAuditSubmit;
    this.constructionAuditText = constructionAuditText;
    this.constructionAuditTime = constructionAuditTime;
    this.constructionAuditYanqi = constructionAuditYanqi;
    this.constructionAuditZanting = constructionAuditZanting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstructionAuditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstructionAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root, not parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.construction_audit_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a failing bind leaves root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ConstructionAuditDialogBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id.
    int id;
    missingId: {
      // Order matters for the error: if both audit_option_tv and construction_audit_edit were
      // missing, only audit_option_tv would be reported, because id holds the last value assigned
      // before the break.
      id = R.id.audit_option_tv;
      TextView auditOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (auditOptionTv == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups returned views.
      return new ConstructionAuditDialogBinding((LinearLayout) rootView, auditOptionTv,
          consAuditTitleBar, constructionAuditEdit, constructionAuditIscc, constructionAuditRvList2,
          constructionAuditSubmit, constructionAuditText, constructionAuditTime,
          constructionAuditYanqi, constructionAuditZanting);
    }
    // getResourceName maps the numeric id to a package:id/entry string, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
