/*
 * Bottom sheet dialog that lists SqCheckItemDetailVo check items, labelled by their check item
 * text, and hands the tapped item to one OptionClickListener. initView builds the full-width
 * bottom window and wires cancel, the menu key, outside taps and the list. Both loaders replace
 * the adapter's content and show the no-data text when it ends up empty.
 */
package com.elbetra.feature.servicecheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo;
import com.elbetra.patrolchat.R;

import java.util.Arrays;
import java.util.List;

public class CommonCheckItemPickDialog extends Dialog {

    private TextView mTxtNoData;

    private RecyclerView mRvList;
    private TextView mBtnCancel;
    private GljAttachOptionAdapter mAdapter;
    private OptionClickListener optionClickListener;

    public CommonCheckItemPickDialog(Context context) {
        super(context);
        initView(context);
    }

    public CommonCheckItemPickDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected CommonCheckItemPickDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.glj_dict_options_dialog, null);
        // 255 keeps the inflated root's background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        mTxtNoData = view.findViewById(R.id.glj_opt_no_data_txt);

        mBtnCancel = view.findViewById(R.id.common_opt_cancel);
        mBtnCancel.setOnClickListener(v -> dismiss());

        //设置点击外部取消
        setCanceledOnTouchOutside(true);
        //按menu也取消
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU)//监听按键
            {
                dialog.dismiss();//关闭dialog
            }
            // False lets the key continue to default handling after the menu key has dismissed the
            // dialog.
            return false;
        });

        mRvList = view.findViewById(R.id.glj_opt_rv_list);
        mAdapter = new GljAttachOptionAdapter(getContext(), null);
        // The first lambda argument is the clicked check item; taps are ignored until
        // setOptionClickListener has been called.
        mAdapter.setOnItemClickListener((path, view1, index) -> {
            if (optionClickListener != null) {//选项点击监听
                optionClickListener.doOptionClick(path);
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);

    }

    /**
     * Replaces the whole list with opts in the given order.
     */
    public void loadCommonOptions(List<SqCheckItemDetailVo> opts) {
        mAdapter.clearAll();
        mAdapter.addData(opts);
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void loadCommonOptions(SqCheckItemDetailVo... opts) {
        if (opts.length > 0) {
            // Arrays.asList wraps the varargs array as a fixed-size list rather than copying it.
            List<SqCheckItemDetailVo> list = Arrays.asList(opts);
            mAdapter.clearAll();
            mAdapter.addData(list);
        } else {
            mAdapter.clearAll();
            // An empty call clears the list and notifies the adapter, so the no-data text becomes
            // visible.
            mAdapter.notifyDataSetChanged();
        }
        mTxtNoData.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    public interface OptionClickListener {
        void doOptionClick(SqCheckItemDetailVo option);
    }

    private class GljAttachOptionAdapter extends BaseRvAdapter<SqCheckItemDetailVo> {

        public GljAttachOptionAdapter(Context context, List<SqCheckItemDetailVo> dataSource) {
            super(context, R.layout.item_glj_attach_options, dataSource);
        }

        @Override
        public void bindView(CommViewHolder holder, SqCheckItemDetailVo data) {
            TextView content = (TextView) holder.getView(R.id.glj_attach_title_txt);
            // Rows are labelled with getCheckItem; the rest of the item only reaches the listener
            // on click.
            content.setText(data.getCheckItem());

            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
        }
    }
}
