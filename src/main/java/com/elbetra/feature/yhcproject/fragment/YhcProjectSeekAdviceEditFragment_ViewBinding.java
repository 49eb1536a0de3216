/*
 * Copies the seek-advice edit screen's views from an inflated layout into
 * YhcProjectSeekAdviceEditFragment's fields: date and unit text views, four EditTexts, a companion
 * text view, the scroll container, the save button, the title bar and three RecyclerViews. unbind
 * sets the same sixteen fields back to null. Fields are assigned directly from this class, so they
 * must stay non-private in the fragment. The binding must be created against the inflated view
 * before the fragment reads any of these fields.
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

public class YhcProjectSeekAdviceEditFragment_ViewBinding implements Unbinder {
    private YhcProjectSeekAdviceEditFragment target;

    /**
     * Every lookup is required, so inflation with a layout lacking any of the sixteen ids throws
     * during construction.
     */
    public YhcProjectSeekAdviceEditFragment_ViewBinding(YhcProjectSeekAdviceEditFragment target, View source) {
        this.target = target;

        target.zxschtqdsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxschtqdsj_edit, "field 'zxschtqdsj'", TextView.class);
        // zxscdw, xmfzr, lxfs and zxcgwt are bound as EditText. The other value fields are
        // TextView. Changing a widget's type in the layout without changing the class here makes
        // the lookup throw.
        target.zxscdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxscdw_edit, "field 'zxscdw'", EditText.class);
        target.slwscdw = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_slwscdw_edit, "field 'slwscdw'", TextView.class);
        target.xmfzr = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_xmfzr_edit, "field 'xmfzr'", EditText.class);
        target.lxfs = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_lxfs_edit, "field 'lxfs'", EditText.class);
        target.zjxctksj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zjxctksj_edit, "field 'zjxctksj'", TextView.class);
        target.pshysj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_pshysj_edit, "field 'pshysj'", TextView.class);
        target.wjcjsj = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_wjcjsj_edit, "field 'wjcjsj'", TextView.class);
        target.zxcgwt = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxcgwt_edit, "field 'zxcgwt'", EditText.class);
        // zxcgwt has both an editable field and a separate text view, bound from the _edit and
        // _text ids.
        target.mTxtzxcgwt = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxcgwt_text, "field 'mTxtzxcgwt'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_scroll, "field 'scrollView'", NestedScrollView.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_edit_save, "field 'btnSave'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_seek_edit_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        // The three lists are matched by id, not by field name. For example, sjhtImgRvList takes
        // the zxscht list and sjdwzzImgRvList the pshytz list, so renaming a layout id means
        // changing the id here.
        target.sjhtImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxscht_rv_list, "field 'sjhtImgRvList'", RecyclerView.class);
        target.sjwjImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_zxbg_rv_list, "field 'sjwjImgRvList'", RecyclerView.class);
        target.sjdwzzImgRvList = Utils.findRequiredViewAsType(source, R.id.yhc_project_new_seek_pshytz_rv_list, "field 'sjdwzzImgRvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        YhcProjectSeekAdviceEditFragment target = this.target;
        // target is cleared before the fields, so a second unbind call throws here rather than
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All sixteen fields set in the constructor are cleared here. A view added to the
        // constructor needs a matching line in this list.
        target.zxschtqdsj = null;
        target.zxscdw = null;
        target.slwscdw = null;
        target.xmfzr = null;
        target.lxfs = null;
        target.zjxctksj = null;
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
    }
}
