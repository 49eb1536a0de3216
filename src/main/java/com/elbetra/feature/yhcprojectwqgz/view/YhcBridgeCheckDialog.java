/*
 * Shows a bottom-anchored dialog that lists GljDangerBridge entries by bridge name and reports a
 * tapped entry to an OptionClickListener. Each constructor runs initView, which inflates the
 * options layout, places the window full width at the bottom with its animation style, wires
 * cancelling and builds an empty adapter. loadData replaces the list contents.
 * setOptionClickListener may be called before or after loadData, since the click lambda reads the
 * field at tap time.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.feature.yhcprojectwqgz.entity.GljDangerBridge;
import com.elbetra.patrolchat.R;

import java.util.List;

public class YhcBridgeCheckDialog extends Dialog {

    private TextView mTxtNoData;
    private TextView mTxtTitle;
    private TextView mBtnCancel;
    private RecyclerView mRvList;

    private GljDangBridgeAdapter mAdapter;

    private OptionClickListener optionClickListener;

    public YhcBridgeCheckDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }


    public YhcBridgeCheckDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected YhcBridgeCheckDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.glj_dict_options_dialog, null);
        // Alpha 255 makes the layout background fully opaque; this needs the layout root to have a
        // background.
        view.getBackground().setAlpha(255);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        mTxtNoData = view.findViewById(R.id.glj_opt_no_data_txt);
        mTxtTitle = view.findViewById(R.id.glj_opt_title_txt);
        mBtnCancel = view.findViewById(R.id.common_opt_cancel);
        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });
        setCanceledOnTouchOutside(true);
        // The menu key also closes the dialog; returning false lets the key event go on to default
        // handling, so back still cancels as usual.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });
        mRvList = view.findViewById(R.id.glj_opt_rv_list);

        // Starts with no data; rows appear only after loadData.
        mAdapter = new GljDangBridgeAdapter(getContext(), null);
        // Tapping a row does not dismiss the dialog, so the listener must close it if needed; taps
        // are dropped while no listener is set.
        mAdapter.setOnItemClickListener((item,v,position) -> {
            if (null != optionClickListener) {
                optionClickListener.doOptionClick(item);
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mAdapter);

    }

    public void loadData(List<GljDangerBridge> list) {
        // Clearing first makes each call replace the previous list rather than append to it.
        mAdapter.clearAll();
        mAdapter.addData(list);
    }


    public void setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    private class GljDangBridgeAdapter extends BaseRvAdapter<GljDangerBridge> {
        public GljDangBridgeAdapter(Context context, List<GljDangerBridge> data) {
            super(context, R.layout.item_glj_attach_options, data);
        }

        @Override
        public void bindView(CommViewHolder holder, GljDangerBridge item) {
            TextView tv = holder.getView(R.id.glj_attach_title_txt);
            tv.setText(item.getDbBridgeName());
            // Registers the row with the base adapter's click handling, passing the bound item so
            // the lambda set in initView receives it as its first argument.
            setOnItemClick(item,holder.getConvertView(),holder.getIndex());
        }
    }

    public interface OptionClickListener {
        void doOptionClick(GljDangerBridge data);
    }

}
