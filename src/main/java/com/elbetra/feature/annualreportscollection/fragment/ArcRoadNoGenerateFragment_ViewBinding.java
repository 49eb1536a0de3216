/*
 * Connects the road-code fragment's annotated fields (title bar, prefix text, number and area
 * inputs, save button) to views in its layout by id, and clears them again. Each lookup uses
 * findRequiredViewAsType, which fails on a missing id or a wrong view type. unbind nulls all five
 * fields and may run only once.
 */
package com.elbetra.feature.annualreportscollection.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class ArcRoadNoGenerateFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null after unbind, which makes a second unbind throw
     * IllegalStateException.
     */
    private ArcRoadNoGenerateFragment target;

    public ArcRoadNoGenerateFragment_ViewBinding(ArcRoadNoGenerateFragment target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.annual_report_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.mTxtRoadCode = Utils.findRequiredViewAsType(source, R.id.arn_road_code_txt, "field 'mTxtRoadCode'", TextView.class);
        target.mTxtRoadNo = Utils.findRequiredViewAsType(source, R.id.arn_road_no_edit, "field 'mTxtRoadNo'", EditText.class);
        target.mTxtAdminCode = Utils.findRequiredViewAsType(source, R.id.arn_admin_code_edit, "field 'mTxtAdminCode'", EditText.class);
        target.mBtnOk = Utils.findRequiredViewAsType(source, R.id.arn_ok_btn, "field 'mBtnOk'", QMUIRoundButton.class);
    }

    @Override
    public void unbind() {
        ArcRoadNoGenerateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.mTxtRoadCode = null;
        target.mTxtRoadNo = null;
        target.mTxtAdminCode = null;
        target.mBtnOk = null;
    }
}
