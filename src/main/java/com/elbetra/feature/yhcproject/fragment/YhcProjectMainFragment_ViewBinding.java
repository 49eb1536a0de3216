/*
 * Copies the title bar and four QMUILinearLayout views from an inflated layout into
 * package-visible fields of YhcProjectMainFragment, and sets them back to null on unbind.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectMainFragment_ViewBinding implements Unbinder {
    private YhcProjectMainFragment target;

    /**
     * Each lookup uses findRequiredViewAsType, which throws if source lacks the id or the view has
     * another type, so the layout must contain all five ids. The quoted string names the field in
     * that error.
     */
    public YhcProjectMainFragment_ViewBinding(YhcProjectMainFragment target, View source) {
        this.target = target;

        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.attach_list_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.yhzxgcView = Utils.findRequiredViewAsType(source, R.id.yhc_project_yhzxgc, "field 'yhzxgcView'", QMUILinearLayout.class);
        target.qljcView = Utils.findRequiredViewAsType(source, R.id.yhc_project_qljc, "field 'qljcView'", QMUILinearLayout.class);
        target.wqgzView = Utils.findRequiredViewAsType(source, R.id.yhc_project_wqgz, "field 'wqgzView'", QMUILinearLayout.class);
        target.dzfzView = Utils.findRequiredViewAsType(source, R.id.yhc_project_dzfz, "field 'dzfzView'", QMUILinearLayout.class);
    }

    @Override
    public void unbind() {
        YhcProjectMainFragment target = this.target;
        // target is set to null before the fields are cleared, so a second unbind call fails here
        // rather than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.yhzxgcView = null;
        target.qljcView = null;
        target.wqgzView = null;
        target.dzfzView = null;
    }
}
