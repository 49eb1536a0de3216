/*
 * Connects a ProcessCenterRepairDetailFragment to the views of its inflated layout and later
 * releases them. The constructor looks up each view by resource id under source and stores it in
 * the matching fragment field. unbind nulls those same fields so the fragment no longer references
 * the view tree. The constructor must run first, and unbind may run only once per instance.
 */
package com.elbetra.feature.devicerepair.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ProcessCenterRepairDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks a binding that has already been
   * released.
   */
  private ProcessCenterRepairDetailFragment target;

  /**
   * source must be the root of the inflated layout. If an id is missing, or the view found is not
   * of the requested class, findRequiredViewAsType throws IllegalStateException and quotes the
   * field description in its message.
   */
  public ProcessCenterRepairDetailFragment_ViewBinding(ProcessCenterRepairDetailFragment target,
      View source) {
    this.target = target;

    // Fields are assigned top to bottom. A lookup failure partway down leaves every field above it
    // already set on the fragment and every field below it untouched.
    target.mTvBxdw = Utils.findRequiredViewAsType(source, R.id.rcjc_bxdw_tv, "field 'mTvBxdw'", TextView.class);
    target.mTvBxr = Utils.findRequiredViewAsType(source, R.id.rcjc_bxr_tv, "field 'mTvBxr'", TextView.class);
    target.mTvWxd = Utils.findRequiredViewAsType(source, R.id.wxd_tv, "field 'mTvWxd'", TextView.class);
    target.mTvBxsj = Utils.findRequiredViewAsType(source, R.id.repair_list_add_bxsj_tv, "field 'mTvBxsj'", TextView.class);
    target.mTvJjcd = Utils.findRequiredViewAsType(source, R.id.repair_list_add_jjcd_tv, "field 'mTvJjcd'", TextView.class);
    target.mTvChooseFault = Utils.findRequiredViewAsType(source, R.id.rcjc_choose_fault_txt, "field 'mTvChooseFault'", TextView.class);
    // mRv is tied to fault_list_rv. The other three RecyclerViews below bind their own ids and are
    // separate lists.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.fault_list_rv, "field 'mRv'", RecyclerView.class);
    target.mNodataView = Utils.findRequiredViewAsType(source, R.id.fault_no_data_view, "field 'mNodataView'", ListEmptyView.class);
    target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.rcjc_add_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.rcjc_save_txt, "field 'mTvSave'", TextView.class);
    // refreshLayout is declared as the RefreshLayout interface, so the view at this id must
    // implement it or the type check throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rcjc_add_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.mCbAll = Utils.findRequiredViewAsType(source, R.id.all_cb, "field 'mCbAll'", CheckBox.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.rcjc_submit_txt, "field 'mTvSubmit'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.rcjc_order_txt, "field 'mTvOrder'", TextView.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.rcjc_end_txt, "field 'mTvDel'", TextView.class);
    target.mTvHasMoney = Utils.findRequiredViewAsType(source, R.id.has_money_tv, "field 'mTvHasMoney'", TextView.class);
    target.mTvWxzt = Utils.findRequiredViewAsType(source, R.id.wxzt_tv, "field 'mTvWxzt'", TextView.class);
    target.mImgSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_sign_result_img, "field 'mImgSign'", ImageView.class);
    target.mTvWxms = Utils.findRequiredViewAsType(source, R.id.wxms_tv, "field 'mTvWxms'", TextView.class);
    target.mTvSjwxje = Utils.findRequiredViewAsType(source, R.id.sjwxje_tv, "field 'mTvSjwxje'", TextView.class);
    target.mRvWxAttach = Utils.findRequiredViewAsType(source, R.id.wx_attach_rv, "field 'mRvWxAttach'", RecyclerView.class);
    target.mRvWxMat = Utils.findRequiredViewAsType(source, R.id.wx_mat_rv, "field 'mRvWxMat'", RecyclerView.class);
    target.mLlWxqk = Utils.findRequiredViewAsType(source, R.id.wxqk_ll, "field 'mLlWxqk'", LinearLayout.class);
    target.mYsImgSign = Utils.findRequiredViewAsType(source, R.id.notify_list_add_ys_sign_result_img, "field 'mYsImgSign'", ImageView.class);
    target.mTvYsqk = Utils.findRequiredViewAsType(source, R.id.ysqk_tv, "field 'mTvYsqk'", TextView.class);
    target.mRvYsAttach = Utils.findRequiredViewAsType(source, R.id.ys_attach_rv, "field 'mRvYsAttach'", RecyclerView.class);
    target.mLlYsqk = Utils.findRequiredViewAsType(source, R.id.ysqk_ll, "field 'mLlYsqk'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local first because the field is cleared next, and the nulling
    // below still needs the fragment.
    ProcessCenterRepairDetailFragment target = this.target;
    // A second unbind finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields the constructor assigned. A field added there needs a matching line
    // here, or the fragment keeps holding that view after unbind.
    target.mTvBxdw = null;
    target.mTvBxr = null;
    target.mTvWxd = null;
    target.mTvBxsj = null;
    target.mTvJjcd = null;
    target.mTvChooseFault = null;
    target.mRv = null;
    target.mNodataView = null;
    target.mTitleBarView = null;
    target.mTvSave = null;
    target.refreshLayout = null;
    target.mCbAll = null;
    target.mTvSubmit = null;
    target.mTvOrder = null;
    target.mTvDel = null;
    target.mTvHasMoney = null;
    target.mTvWxzt = null;
    target.mImgSign = null;
    target.mTvWxms = null;
    target.mTvSjwxje = null;
    target.mRvWxAttach = null;
    target.mRvWxMat = null;
    target.mLlWxqk = null;
    target.mYsImgSign = null;
    target.mTvYsqk = null;
    target.mRvYsAttach = null;
    target.mLlYsqk = null;
  }
}
