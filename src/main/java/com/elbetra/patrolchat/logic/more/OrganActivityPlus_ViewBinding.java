/*
 * Connects OrganActivityPlus's annotated view fields to its layout. The constructor looks up each
 * id under a root view and assigns the result to the activity, and unbind clears those fields
 * again. One instance serves a single bind/unbind cycle for one activity.
 */
package com.elbetra.patrolchat.logic.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class OrganActivityPlus_ViewBinding implements Unbinder {
  private OrganActivityPlus target;

  public OrganActivityPlus_ViewBinding(OrganActivityPlus target) {
    // With only the activity given, the lookup root is the window's decor view, so setContentView
    // must already have run or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrganActivityPlus_ViewBinding(OrganActivityPlus target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view has another type. A layout change therefore surfaces at bind time rather than as a
    // later null view.
    target.ivOrganAvator = Utils.findRequiredViewAsType(source, R.id.iv_organ_avator, "field 'ivOrganAvator'", ImageView.class);
    target.tvOrganName = Utils.findRequiredViewAsType(source, R.id.tv_organName, "field 'tvOrganName'", TextView.class);
    target.tvOrganCode = Utils.findRequiredViewAsType(source, R.id.tv_organ_code, "field 'tvOrganCode'", TextView.class);
    target.tvOrganAddress = Utils.findRequiredViewAsType(source, R.id.tv_organ_address, "field 'tvOrganAddress'", TextView.class);
    target.tvOrganTel = Utils.findRequiredViewAsType(source, R.id.tv_organ_tel, "field 'tvOrganTel'", TextView.class);
    target.tvOrganEmail = Utils.findRequiredViewAsType(source, R.id.tv_organ_email, "field 'tvOrganEmail'", TextView.class);
    target.tvOrganManagePerson = Utils.findRequiredViewAsType(source, R.id.tv_organ_managePerson, "field 'tvOrganManagePerson'", TextView.class);
    target.tvOrganCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_organ_createTime, "field 'tvOrganCreateTime'", TextView.class);
    target.tvOrganNotes = Utils.findRequiredViewAsType(source, R.id.tv_organ_notes, "field 'tvOrganNotes'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.organ_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    OrganActivityPlus target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
    target.ivOrganAvator = null;
    target.tvOrganName = null;
    target.tvOrganCode = null;
    target.tvOrganAddress = null;
    target.tvOrganTel = null;
    target.tvOrganEmail = null;
    target.tvOrganManagePerson = null;
    target.tvOrganCreateTime = null;
    target.tvOrganNotes = null;
    target.mTitleBar = null;
  }
}
