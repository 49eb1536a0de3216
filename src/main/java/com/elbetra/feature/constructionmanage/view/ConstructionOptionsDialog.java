/*
 * A bottom-anchored, full-width dialog that lists string options in a RecyclerView and reports a
 * tapped option through OptionClickListener. The caller fills it with loadConstructionOptions and
 * sets the listener; tapping an option does not close the dialog, which closes only on cancel, an
 * outside touch or the menu key.
 */
package com.elbetra.feature.constructionmanage.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.patrolchat.R;

import java.util.List;

public class ConstructionOptionsDialog extends Dialog {

    private TextView mBtnCancel;
    private RecyclerView mRvList;
    private GljAttachOptionAdapter mAdapter;
    private OptionClickListener optionClickListener;

    public ConstructionOptionsDialog(Context context) {
        super(context);
        initView(context);
    }

    public ConstructionOptionsDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected ConstructionOptionsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Every constructor calls this; the layout is inflated without a parent and then set as the
     * content view.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View rootView = inflater.inflate(R.layout.glj_dict_options_dialog, null);
        // Forces the root background drawable to full opacity (alpha 255 of 255).
        rootView.getBackground().setAlpha(255);
        this.setContentView(rootView);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //窗体的宽度充满屏幕
        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mBtnCancel = rootView.findViewById(R.id.common_opt_cancel);
        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });

        this.setCanceledOnTouchOutside(true);
        // The menu key dismisses the dialog; returning false for every key leaves the event
        // unconsumed, so default key handling still runs.
        this.setOnKeyListener((dialog, keyCode, event) -> {
                    if (keyCode == KeyEvent.KEYCODE_MENU) {
                        //为了屏蔽菜单键，按下菜单键隐藏对话框
                        dialog.dismiss();
                    }
                    return false;
                }
        );

        //配置列表
        mRvList = rootView.findViewById(R.id.glj_opt_rv_list);

        // The adapter starts with no data; rows appear only after loadConstructionOptions is
        // called.
        mAdapter = new GljAttachOptionAdapter(getContext(), null);
        mAdapter.setOnItemClickListener((item, parent, position) -> {
            if (optionClickListener != null) {
                optionClickListener.doOptionClick(item);
            }
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Clearing first means repeated calls replace the options rather than append to them.
     */
    public void loadConstructionOptions(List<String> optionList) {
        //更新选项列表
        mAdapter.clearAll();
        mAdapter.addData(optionList);
    }

    private class GljAttachOptionAdapter extends BaseRvAdapter<String> {

        public GljAttachOptionAdapter(Context context, List<String> data) {
            super(context, R.layout.item_glj_attach_options, data);
        }

        @Override
        public void bindView(CommViewHolder holder, String item) {
            TextView titleTxt = (TextView) holder.getView(R.id.glj_attach_title_txt);
            titleTxt.setText(item);

            // Hands the item, its row view and its index to BaseRvAdapter.setOnItemClick on every
            // bind, which is how row taps reach the listener set in initView.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }

    }

    public interface OptionClickListener {
        /**
         * 点击选项
         */
        void doOptionClick(String item);
    }

    public void setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

}
