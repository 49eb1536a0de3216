/*
 * Connects MyTrainingMainFragment's title bar and its four tile fields to views in the layout,
 * each looked up by id with a required type check. unbind clears them again and may run only once
 * per instance.
 */
package com.elbetra.feature.myTraining.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class MyTrainingMainFragment_ViewBinding implements Unbinder {
    private MyTrainingMainFragment target;

    public MyTrainingMainFragment_ViewBinding(MyTrainingMainFragment target, View source) {
        this.target = target;

        // If any of the five ids is missing, or has another view class, the lookup throws and
        // names the field in the message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.training_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.zyxxLin = Utils.findRequiredViewAsType(source, R.id.training_main_zyxx, "field 'zyxxLin'", LinearLayout.class);
        target.xxrwLin = Utils.findRequiredViewAsType(source, R.id.training_main_xxrw, "field 'xxrwLin'", LinearLayout.class);
        target.ydksLin = Utils.findRequiredViewAsType(source, R.id.training_main_ydks, "field 'ydksLin'", LinearLayout.class);
        target.xxjlLin = Utils.findRequiredViewAsType(source, R.id.training_main_xxjl, "field 'xxjlLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyTrainingMainFragment target = this.target;
        // The target is nulled first, so a repeated unbind fails here instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.zyxxLin = null;
        target.xxrwLin = null;
        target.ydksLin = null;
        target.xxjlLin = null;
    }
}
