/*
 * Shows a bottom dialog with two titles, a time field and cancel and confirm buttons. It does not
 * choose a time itself. Tapping the time field passes that TextView to the listener set through
 * setOnRoadClickListener, so the listener can write a value into it. Confirm passes the same
 * TextView to the sure listener, unless its text still equals the placeholder literal, in which
 * case a short toast is shown instead. Cancel only dismisses.
 */
package com.elbetra.feature.yhcproject.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

public class YhcStartTimePickDialog extends Dialog{

    private Context mContext;
    private OnSureClickListener onSureClickListener;
    private OnCityClickListener onCityClickListener;
    private TextView startTitle1, startTitle2, startTime, btnCancel, btnSure;
    private QMUITipDialog tipDialog;
    private String city;

    private List<AadminRegionVo> allDatas = new ArrayList<>();

    public YhcStartTimePickDialog(Context context) {
        super(context);
        initView(context);
    }

    public YhcStartTimePickDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected YhcStartTimePickDialog(Context context, boolean cancelable,
                                DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.yhc_start_time_dialog,null);
        view.getBackground().setAlpha(255);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        int height = ScreenUtils.getScreenHeight();

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        // Full width and 40% of screen height. For example, a 2000 px tall screen gives 800 px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.4));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        startTitle1 = view.findViewById(R.id.dialog_yhc_start_title);
        startTitle2 = view.findViewById(R.id.dialog_yhc_start_time_title);
        startTime = view.findViewById(R.id.dialog_yhc_start_time);
        btnCancel = view.findViewById(R.id.dialog_yhc_start_cancel);
        btnSure = view.findViewById(R.id.dialog_yhc_start_sure);

        startTime.setOnClickListener(v->{
            if(onCityClickListener!=null){
                onCityClickListener.OnCityClick(startTime);
            }
        });

        btnCancel.setOnClickListener(v->{
            this.dismiss();
        });

        // Without a sure listener, confirm does nothing, not even the toast. Confirm never
        // dismisses the dialog, so that is left to the listener.
        btnSure.setOnClickListener(v -> {
            if (onSureClickListener != null) {
                if(startTime.getText().equals("\u8bf7\u9009\u62e9")){
                    MyToastUtil.showShort(getContext(), "\u8bf7\u9009\u62e9\u65f6\u95f4\uff01");
                } else {
                    onSureClickListener.OnSureClick(startTime);
                }
            }
        });
    }

    /**
     * Replaces the layout's default titles with two fixed literals. The views exist from
     * construction on, so this can be called any time after that.
     */
    public void setTitle() {
        startTitle1.setText("\u5b8c\u5de5\u586b\u62a5");
        startTitle2.setText("\u5b8c\u5de5\u65f6\u95f4");
    }

    /**
     * Despite its name, this registers the listener for taps on the time field.
     */
    public void setOnRoadClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    public interface OnCityClickListener {
        public void OnCityClick(TextView Time);
    }

    public interface OnSureClickListener {
        public void OnSureClick(TextView Time);
    }
}
