/*
 * Binds the design edit fragment's fields to views found by id in a given root view, and clears
 * them again on unbind. The constructor fills every field once. Unbind then nulls the same fields
 * and the stored target, so a second unbind fails rather than running twice.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectDesignEditFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private YhcProjectDesignEditFragment target;

  @UiThread
  public YhcProjectDesignEditFragment_ViewBinding(YhcProjectDesignEditFragment target,
      View source) {
    this.target = target;

    // Each lookup needs the view to exist under its id and to match the given class. The quoted
    // field name is what the library's error message reports when it does not.
    target.wcsjsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_wcsjsj_edit, "field 'wcsjsj'", TextView.class);
    target.sjdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_sjdw_edit, "field 'sjdw'", EditText.class);
    target.dkdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_dkdw_edit, "field 'dkdw'", EditText.class);
    target.dkdwzz = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_dkdwzz_edit, "field 'dkdwzz'", EditText.class);
    target.mtxtSjtwt = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_sjtwt_text, "field 'mtxtSjtwt'", TextView.class);
    target.sjtwt = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_sjtwt_edit, "field 'sjtwt'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_edit_save, "field 'btnSave'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_design_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_img_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_new_design_sjwjImg_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz_design_edit_scroll, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhcProjectDesignEditFragment target = this.target;
    // Guards against a second unbind: the target is dropped before the fields are cleared, so the
    // next call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view lets the fragment outlive its view hierarchy without holding on to
    // those views.
    target.wcsjsj = null;
    target.sjdw = null;
    target.dkdw = null;
    target.dkdwzz = null;
    target.mtxtSjtwt = null;
    target.sjtwt = null;
    target.btnSave = null;
    target.mTitleBar = null;
    target.sjhtImgRvList = null;
    target.sjwjImgRvList = null;
    target.scrollView = null;
  }
}
