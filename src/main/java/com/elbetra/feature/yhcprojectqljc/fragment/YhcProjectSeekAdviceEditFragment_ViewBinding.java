/*
 * Binds the nineteen view fields of the seek-advice edit fragment to views in its inflated layout
 * by resource id. The fields mix plain text views, editable inputs, a layout row, a scroll view, a
 * title bar and four recycler lists. unbind releases them all. The constructor has to finish
 * before the fragment reads any of these fields. Unbinding is allowed only once.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectSeekAdviceEditFragment_ViewBinding implements Unbinder {
    private YhcProjectSeekAdviceEditFragment target;

    @UiThread
    public YhcProjectSeekAdviceEditFragment_ViewBinding(YhcProjectSeekAdviceEditFragment target, View source) {
        this.target = target;

        // Each lookup casts to the class given here, so each field's declared type must match the
        // view class used in the layout; a missing id or wrong class throws with the quoted field
        // name.
        target.zxschtqdsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxschtqdsj_edit, "field 'zxschtqdsj'", TextView.class);
        // Editable inputs such as this one are bound as EditText, while picked values such as the
        // dates and the second unit are TextView.
        target.zxscdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxscdw_edit, "field 'zxscdw'", EditText.class);
        target.slwscdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_slwscdw_edit, "field 'slwscdw'", TextView.class);
        target.xmfzr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_xmfzr_edit, "field 'xmfzr'", EditText.class);
        target.lxfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_lxfs_edit, "field 'lxfs'", EditText.class);
        target.zjxctksj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zjxctksj_edit, "field 'zjxctksj'", TextView.class);
        // The row holding the inspection-time field is bound separately from its text, so the
        // whole row can be handled as one view.
        target.zjxctksjLin = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zjxctksj_lin, "field 'zjxctksjLin'", LinearLayout.class);
        target.pshysj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_pshysj_edit, "field 'pshysj'", TextView.class);
        target.wjcjsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_wjcjsj_edit, "field 'wjcjsj'", TextView.class);
        // The same problem text has two views, an editable one under the _edit id and a read-only
        // one under the _text id.
        target.zxcgwt = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxcgwt_edit, "field 'zxcgwt'", EditText.class);
        target.mTxtzxcgwt = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxcgwt_text, "field 'mTxtzxcgwt'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_scroll, "field 'scrollView'", NestedScrollView.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_edit_save, "field 'btnSave'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_seek_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        // The four RecyclerView fields bound here and below each take a distinct layout id for one
        // attachment list.
        target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxscht_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
        target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxbg_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
        target.sjdwzzImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_pshytz_rv_list, "field 'sjdwzzImgRvList'", RecyclerView.class);
        target.psyj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_psyj_text, "field 'psyj'", TextView.class);
        target.psyjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_psyj_rv_list, "field 'psyjImgRvList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YhcProjectSeekAdviceEditFragment target = this.target;
        // Calling unbind twice throws, because the first call has already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is set back to null, so the fragment no longer
        // references views from a destroyed layout.
        target.zxschtqdsj = null;
        target.zxscdw = null;
        target.slwscdw = null;
        target.xmfzr = null;
        target.lxfs = null;
        target.zjxctksj = null;
        target.zjxctksjLin = null;
        target.pshysj = null;
        target.wjcjsj = null;
        target.zxcgwt = null;
        target.mTxtzxcgwt = null;
        target.scrollView = null;
        target.btnSave = null;
        target.mTitleBar = null;
        target.sjhtImgRvList = null;
        target.sjwjImgRvList = null;
        target.sjdwzzImgRvList = null;
        target.psyj = null;
        target.psyjImgRvList = null;
    }
}
