/*
 * Connects SearchProjectFragment's annotated fields to views found by id in the given root view,
 * and routes clicks on its two buttons to onViewClicked. Each lookup throws an error naming the
 * field when the view is missing or has the wrong type. unbind reverses this by clearing the
 * fields and both click listeners, and it can run only once per instance.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class SearchProjectFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there rejects a second call.
     */
    private SearchProjectFragment target;

    /**
     * Kept so that unbind can detach the click listener from the btn_up_sousuo view.
     */
    private View view7f0905c9;
    /**
     * Kept so that unbind can detach the click listener from the cancel button.
     */
    private View view7f0905c5;

    public SearchProjectFragment_ViewBinding(final SearchProjectFragment target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error message when the view is missing.
        view = Utils.findRequiredView(source, R.id.btn_up_sousuo, "field 'btnUpSousuo' and method 'onViewClicked'");
        target.btnUpSousuo = Utils.castView(view, R.id.btn_up_sousuo, "field 'btnUpSousuo'", TextView.class);
        view7f0905c9 = view;
        // Ignores clicks that arrive too soon after a previous debounced click, then forwards the
        // view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_sousuo_quxiao, "field 'btnSousuoQuxiao' and method 'onViewClicked'");
        target.btnSousuoQuxiao = Utils.castView(view, R.id.btn_sousuo_quxiao, "field 'btnSousuoQuxiao'", Button.class);
        view7f0905c5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.sgState1 = Utils.findRequiredViewAsType(source, R.id.sg_state1, "field 'sgState1'", TextView.class);
        target.sgStateLin1 = Utils.findRequiredViewAsType(source, R.id.sg_state_lin1, "field 'sgStateLin1'", LinearLayout.class);
        target.sgState2 = Utils.findRequiredViewAsType(source, R.id.sg_state2, "field 'sgState2'", TextView.class);
        target.sgStateLin2 = Utils.findRequiredViewAsType(source, R.id.sg_state_lin2, "field 'sgStateLin2'", LinearLayout.class);
        target.sgState3 = Utils.findRequiredViewAsType(source, R.id.sg_state3, "field 'sgState3'", TextView.class);
        target.sgStateLin3 = Utils.findRequiredViewAsType(source, R.id.sg_state_lin3, "field 'sgStateLin3'", LinearLayout.class);
        target.lvXuanlu = Utils.findRequiredViewAsType(source, R.id.lv_xuanlu, "field 'lvXuanlu'", ListView.class);
        target.zListView = Utils.findRequiredViewAsType(source, R.id.zListView, "field 'zListView'", ZrcListView.class);
    }

    /**
     * Nulls every bound field so the fragment no longer holds the views; a second call throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        SearchProjectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnUpSousuo = null;
        target.searchEdit = null;
        target.btnSousuoQuxiao = null;
        target.sgState1 = null;
        target.sgStateLin1 = null;
        target.sgState2 = null;
        target.sgStateLin2 = null;
        target.sgState3 = null;
        target.sgStateLin3 = null;
        target.lvXuanlu = null;
        target.zListView = null;

        // Removing the listeners drops their references to target.
        view7f0905c9.setOnClickListener(null);
        view7f0905c9 = null;
        view7f0905c5.setOnClickListener(null);
        view7f0905c5 = null;
    }
}
