/*
 * Butterknife binding that looks up each view in the source hierarchy by resource id and assigns
 * it to a field on the given fragment. It also wires three clickable views to the fragment's
 * onClick, onClick1 and onClick2 handlers. The constructor needs the inflated layout, and unbind
 * must run exactly once to null the fragment's fields and detach the listeners.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class ConserveProjectDetaileFragment_ViewBinding implements Unbinder {
    /**
     * The constructor sets this field and unbind clears it; a null value means the bindings were
     * already released.
     */
    private ConserveProjectDetaileFragment target;

    /**
     * These views are kept only so that unbind can remove their click listeners after the
     * fragment's fields are cleared.
     */
    private View tvStartCheckView;
    private View tvFinishProjectView;
    private View laoutVisibleView;

    public ConserveProjectDetaileFragment_ViewBinding(final ConserveProjectDetaileFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // absent from source. A layout missing any of these ids therefore fails at bind time
        // rather than on later use.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.conserve_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.zListView = Utils.findRequiredViewAsType(source, R.id.zListView, "field 'zListView'", ZrcListView.class);
        // findRequiredView followed by castView is used here because the raw View is also needed
        // to attach and later remove the listener.
        View view = Utils.findRequiredView(source, R.id.tv_start_check, "field 'tvStartCheck' and method 'onClick'");
        target.tvStartCheck = Utils.castView(view, R.id.tv_start_check, "field 'tvStartCheck'", TextView.class);
        tvStartCheckView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before its shared enabled flag
        // is reset on the main thread, so a fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // The same local view is reused for each clickable lookup, so its field copy must be taken
        // before the next findRequiredView overwrites it.
        view = Utils.findRequiredView(source, R.id.tv_finish_project, "field 'tvFinishProject' and method 'onClick1'");
        target.tvFinishProject = Utils.castView(view, R.id.tv_finish_project, "field 'tvFinishProject'", TextView.class);
        tvFinishProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick1();
            }
        });
        target.tvVisible = Utils.findRequiredViewAsType(source, R.id.tv_visible, "field 'tvVisible'", TextView.class);
        target.tvVisibleIcon = Utils.findRequiredViewAsType(source, R.id.tv_visible_icon, "field 'tvVisibleIcon'", TextView.class);
        view = Utils.findRequiredView(source, R.id.laout_visible, "field 'laoutVisible' and method 'onClick2'");
        target.laoutVisible = Utils.castView(view, R.id.laout_visible, "field 'laoutVisible'", LinearLayout.class);
        laoutVisibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick2();
            }
        });
        target.layoutDetaile = Utils.findRequiredViewAsType(source, R.id.layout_detaile, "field 'layoutDetaile'", LinearLayout.class);
        target.tvMpNote = Utils.findRequiredViewAsType(source, R.id.tv_mp_note, "field 'tvMpNote'", TextView.class);
        target.mpNoteLin = Utils.findRequiredViewAsType(source, R.id.mp_note_lin, "field 'mpNoteLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ConserveProjectDetaileFragment target = this.target;
        // A second unbind throws here, before reaching the already-nulled listener views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.tvName = null;
        target.tvType = null;
        target.tvProgress = null;
        target.tvPlan = null;
        target.tvLocation = null;
        target.ivUser = null;
        target.tvUsername = null;
        target.tvTime = null;
        target.zListView = null;
        target.tvStartCheck = null;
        target.tvFinishProject = null;
        target.tvVisible = null;
        target.tvVisibleIcon = null;
        target.laoutVisible = null;
        target.layoutDetaile = null;
        target.tvMpNote = null;
        target.mpNoteLin = null;

        // Clearing the listeners drops the anonymous classes that capture target, so the views no
        // longer hold a reference to the fragment.
        tvStartCheckView.setOnClickListener(null);
        tvStartCheckView = null;
        tvFinishProjectView.setOnClickListener(null);
        tvFinishProjectView = null;
        laoutVisibleView.setOnClickListener(null);
        laoutVisibleView = null;
    }
}
