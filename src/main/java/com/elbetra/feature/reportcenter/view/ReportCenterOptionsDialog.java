/*
 * A full-width dialog anchored to the bottom of the screen. It lists string options in a vertical
 * RecyclerView and hands the tapped option to an OptionClickListener. Callers fill it with
 * loadConstructionOptions and register the listener; tapping an item does not close the dialog
 * here. The cancel button posts a new ReportEventBus event on the default EventBus and then
 * dismisses. An outside touch or the menu key dismisses without posting.
 */
package com.elbetra.feature.reportcenter.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.reportcenter.entity.eventbus.ReportEventBus;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选项对话框
 */
public class ReportCenterOptionsDialog extends Dialog {
     private TextView mBtnCancel;
     private RecyclerView mRvList;
     private GljAttachOptionAdapter mAdapter;
     private OptionClickListener optionClickListener;
     private ReportEventBus ReportEventBus;

    public ReportCenterOptionsDialog(Context context) {
        super(context);
        initView(context);
    }

    public ReportCenterOptionsDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected ReportCenterOptionsDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Every constructor calls this, so the content view, window layout and adapter are ready
     * before loadConstructionOptions is used.
     */
    private void initView(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.glj_dict_options_dialog, null);
        // An alpha of 255 keeps the root background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mBtnCancel = view.findViewById(R.id.common_opt_cancel);
        mBtnCancel.setOnClickListener(v -> {
            // A fresh event is created and posted before dismiss on each cancel tap, so
            // subscribers are told of the cancel.
            ReportEventBus = new ReportEventBus();
            EventBus.getDefault().post(ReportEventBus);
            dismiss();
        });

        setCanceledOnTouchOutside(true);
        // Returning false leaves every key to normal dialog handling, including the menu key after
        // this listener dismisses the dialog.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });

        mRvList = view.findViewById(R.id.glj_opt_rv_list);

        // Starts with no data; rows appear only after loadConstructionOptions.
        mAdapter = new GljAttachOptionAdapter(getContext(), null);
        mAdapter.setOnItemClickListener((data, convertView, index) -> {
            if (null != optionClickListener) {
                optionClickListener.doOptionClick(data);
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);
    }

    public void loadConstructionOptions(List<String> options) {
        // Clearing first makes a later load replace the options instead of appending to them.
        mAdapter.clearAll();
        mAdapter.addData(options);
    }

    /**
     * 施工选项点击回调
     */
    public interface OptionClickListener {
        void doOptionClick(String option);
    }

    public void setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    private class GljAttachOptionAdapter extends BaseRvAdapter<String> {

        public GljAttachOptionAdapter(Context context, List<String> data) {
            super(context, R.layout.item_glj_attach_options, data);
        }

        @Override
        public void bindView(CommViewHolder holder, String data) {
            ((TextView) holder.getView(R.id.glj_attach_title_txt)).setText(data);
            // Registers each row with its text and position so the item click listener set in
            // initView receives this option.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
        }
    }
}
