/*
 * Shows one ZnsbxxVo as labelled lines in a dialog pinned to the bottom of the screen. Every
 * constructor runs initView, which inflates the layout, sizes the window and caches the TextViews.
 * initData then fills those views and picks colours from the status and power level. It can be
 * called again on the same instance to show another record.
 */
package com.elbetra.feature.yhsgtjmanagement.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.feature.yhsgtjmanagement.entity.ZnsbxxVo;
import com.elbetra.patrolchat.R;

public class ShowZnsbDetailDialog extends Dialog {

    /**
     * Looked up once in initView so that each initData call only sets text and colour.
     */
    private TextView mTxtTitle,mTxtSbbh,mTxtSblx,mTxtYyz,mTxtSczxsj,mTxtState,mTxtDl;

    public ShowZnsbDetailDialog(Context context) {
        super(context);
        initView(context);
    }

    public ShowZnsbDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected ShowZnsbDetailDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    //初始化dialog 布局
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.show_znsb_detail_dialog, null);
        // Alpha 255 makes the root background fully opaque whatever alpha the drawable was given
        // in the layout.
        view.getBackground().setAlpha(255);
        // Once the content is set, the window is pinned to the bottom at full width and 60% of
        // screen height; for example, a 2000 px screen gives (int)(2000*0.6) = 1200 px.
        this.setContentView(view);
        //获取屏幕高度
        int mScreenHeight = ScreenUtils.getScreenHeight();

        //拿到Window
        Window window = this.getWindow();
        //设置显示位置为底部
        window.setGravity(Gravity.BOTTOM);
        //设置布局宽度 高度
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,(int)(mScreenHeight*0.6));
        //设置进出动画效果
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        //点击空白可以取消dialog
        this.setCanceledOnTouchOutside(true);

        //按菜单键取消Dialog
        this.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            // The menu key dismisses the dialog, but returning false still passes every key, menu
            // included, on to the default handling, so Back still cancels as usual.
            if (i==KeyEvent.KEYCODE_MENU){
                dialogInterface.dismiss();
            }
            return false;
        });

        mTxtTitle = view.findViewById(R.id.show_znsb_txt_title);
        mTxtSbbh = view.findViewById(R.id.show_znsb_txt_sbbh);
        mTxtSblx = view.findViewById(R.id.show_znsb_txt_sblx);
        mTxtYyz = view.findViewById(R.id.show_znsb_txt_yyz);
        mTxtSczxsj = view.findViewById(R.id.show_znsb_txt_sczxsj);
        mTxtState = view.findViewById(R.id.show_znsb_txt_state);
        mTxtDl = view.findViewById(R.id.show_znsb_txt_dl);
    }

    public void initData(ZnsbxxVo data) {
        mTxtTitle.setText("设备名称："+data.getDeviceName());
        mTxtSbbh.setText("设备编号："+data.getDeviceCode());
        mTxtSblx.setText("设备类型："+data.getType());
        mTxtYyz.setText("拥有者："+data.getOwnName());
        mTxtSczxsj.setText("上次在线时间："+data.getLastTime());
        // Only a status of exactly 0 counts as offline and is shown in red; any other value is
        // shown as online in green.
        mTxtState.setText(data.getStatus() == 0?"离线":"在线");
        mTxtDl.setText(data.getPowerLevel() + "%");
        mTxtState.setTextColor(data.getStatus() == 0?Color.parseColor("#fb6775"):Color.parseColor("#2bcba5"));
        mTxtDl.setTextColor(data.getPowerLevel() != null && Integer.valueOf(data.getPowerLevel()) < 31?Color.parseColor("#fb6775"):Color.parseColor("#2bcba5"));
    }

}
