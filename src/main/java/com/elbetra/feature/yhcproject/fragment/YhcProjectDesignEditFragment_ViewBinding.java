/*
 * Binds the controls of the design edit form to the fields of its fragment and releases them
 * later. It mixes EditText inputs with TextView fields, three image RecyclerViews, a title bar, a
 * save control and a scroll container. The constructor casts each view found by id to the field's
 * declared type, so the layout element type and the field type must agree. unbind clears all the
 * fields once and throws if it is called again.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectDesignEditFragment_ViewBinding implements Unbinder {
  private YhcProjectDesignEditFragment target;

  /**
   * Runs after the layout is inflated; any id absent from source makes the constructor throw
   * before the later fields are set.
   */
  public YhcProjectDesignEditFragment_ViewBinding(YhcProjectDesignEditFragment target,
      View source) {
    this.target = target;

    target.zbfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_zbfs_edit, "field 'zbfs'", TextView.class);
    target.zbsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_zbsj_edit, "field 'zbsj'", TextView.class);
    target.qdhtsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_qdhtsj_edit, "field 'qdhtsj'", TextView.class);

    target.wcsjsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_wcsjsj_edit, "field 'wcsjsj'", TextView.class);
    // sjdw, xmfzr, lxfs and sjtwt are bound as EditText, while their neighbours are TextView, so
    // changing a field's type in the fragment requires the same change here.
    target.sjdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sjdw_edit, "field 'sjdw'", EditText.class);
    target.slwsjdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_slwsjdw_edit, "field 'slwsjdw'", TextView.class);
    target.sjdwzz = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sjdwzz_edit, "field 'sjdwzz'", TextView.class);
    target.xmfzr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_xmfzr_edit, "field 'xmfzr'", EditText.class);

    target.lxfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_lxfs_edit, "field 'lxfs'", EditText.class);
    target.sfcysxjs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sfcysxjs_edit, "field 'sfcysxjs'", TextView.class);
    // The text label and its input are two separate views with separate ids, so each needs its own
    // lookup.
    target.mtxtSjtwt = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sjtwt_text, "field 'mtxtSjtwt'", TextView.class);
    target.sjtwt = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sjtwt_edit, "field 'sjtwt'", EditText.class);

    // The save control is bound as a TextView, so any View that extends TextView fits here.
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_edit_save, "field 'btnSave'", TextView.class);

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_design_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    // The three RecyclerViews are only found and stored here; adapters and layout managers are not
    // set by this binding.
    target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_img_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
    target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sjwjImg_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
    target.sjdwzzImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_design_sjdwzzImg_rv_list, "field 'sjdwzzImgRvList'", RecyclerView.class);

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.yhc_project_design_edit_scroll, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    YhcProjectDesignEditFragment target = this.target;
    // A null target means unbind already ran; the exception stops the fragment's fields from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zbfs = null;
    target.zbsj = null;
    target.qdhtsj = null;

    target.wcsjsj = null;
    target.sjdw = null;
    target.slwsjdw = null;
    target.sjdwzz = null;
    target.xmfzr = null;

    target.lxfs = null;
    target.sfcysxjs = null;
    target.mtxtSjtwt = null;
    target.sjtwt = null;

    target.btnSave = null;

    target.mTitleBar = null;
    target.sjhtImgRvList = null;
    target.sjwjImgRvList = null;
    target.sjdwzzImgRvList = null;

    target.scrollView = null;
  }
}
