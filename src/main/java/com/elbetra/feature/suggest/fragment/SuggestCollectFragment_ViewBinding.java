/*
 * Connects SuggestCollectFragment's annotated fields to the views with matching ids in the
 * inflated layout, and routes save-button clicks to saveClick. unbind reverses this: it nulls
 * every field and removes the click listener, and calling it a second time throws.
 */
package com.elbetra.feature.suggest.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class SuggestCollectFragment_ViewBinding implements Unbinder {
    private SuggestCollectFragment target;

    /**
     * Kept so that unbind can detach the click listener from the same view.
     */
    private View suggest_collect_save_btn_4E38;

    public SuggestCollectFragment_ViewBinding(final SuggestCollectFragment target, View source) {
        this.target = target;


        // Each lookup fails with an exception naming the field if the id is absent or the view is
        // of another type.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.suggest_collect_titlebar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.mBtnNav = Utils.findRequiredViewAsType(source, R.id.suggest_collect_nav_txt, "field 'mBtnNav'", QMUIRoundButton.class);
        target.mTxtTsr = Utils.findRequiredViewAsType(source, R.id.suggest_collect_tsr_txt, "field 'mTxtTsr'", TextView.class);
        target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.suggest_collect_time_txt, "field 'mTxtTime'", TextView.class);
        target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.suggest_collect_content_txt, "field 'mTxtContent'", EditText.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.suggest_collect_title_txt, "field 'mTxtTitle'", EditText.class);
        target.mAppendGridView5 = Utils.findRequiredViewAsType(source, R.id.suggest_append_attach_gridview_5, "field 'mAppendGridView5'", RecyclerView.class);
        target.mTxtAppendImg5 = Utils.findRequiredViewAsType(source, R.id.suggest_detail_add_appendimg_5, "field 'mTxtAppendImg5'", QMUIRoundButton.class);
        target.mNoDataTxt5 = Utils.findRequiredViewAsType(source, R.id.suggest_attach_no_data_txt_5, "field 'mNoDataTxt5'", TextView.class);
        View view;
        // A single lookup serves both the mTxtSaveBtn field and the saveClick handler.
        view = Utils.findRequiredView(source, R.id.suggest_collect_save_btn, "field 'mTxtSaveBtn' and method 'saveClick'");
        target.mTxtSaveBtn = Utils.castView(view, R.id.suggest_collect_save_btn, "field 'mTxtSaveBtn'", TextView.class);
        suggest_collect_save_btn_4E38 = view;
        // The debouncing listener drops rapid repeated taps, so one tap shows one confirmation
        // dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveClick(p0);
            }
        });
        target.mTxtFAQ = Utils.findRequiredViewAsType(source, R.id.suggest_collect_take_photo_faq_txt, "field 'mTxtFAQ'", TextView.class);
    }

    @Override
    public void unbind() {
        SuggestCollectFragment target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.mBtnNav = null;
        target.mTxtTsr = null;
        target.mTxtTime = null;
        target.mTxtContent = null;
        target.mTxtTitle = null;
        target.mAppendGridView5 = null;
        target.mTxtAppendImg5 = null;
        target.mNoDataTxt5 = null;
        target.mTxtSaveBtn = null;
        target.mTxtFAQ = null;

        // Clearing the listener stops the view from holding the fragment through the anonymous
        // click handler.
        suggest_collect_save_btn_4E38.setOnClickListener(null);
        suggest_collect_save_btn_4E38 = null;

    }
}
