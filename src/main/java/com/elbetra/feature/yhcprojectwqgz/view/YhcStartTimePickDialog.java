/*
 * Shows a bottom dialog with a time field and cancel and confirm buttons. Tapping the time field
 * hands that TextView to the OnCityClickListener, so the caller can write the chosen time into it.
 * Confirm refuses while the field still reads the placeholder; otherwise it passes the same
 * TextView to the sure listener. setTitle switches the labels to the completion-entry wording.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

public class YhcStartTimePickDialog extends Dialog {

    private Context mContext;

    private TextView startTitle1;
    private TextView startTitle2;
    private TextView startTime;

    private TextView btnCancel;
    private TextView btnSure;

    private OnCityClickListener onCityClickListener;
    private OnSureClickListener onSureClickListener;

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

    protected YhcStartTimePickDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context){
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.yhc_start_time_dialog,null);
        view.getBackground().setAlpha(255);
        setContentView(view);
        setCanceledOnTouchOutside(true);

        int screenHeight = ScreenUtils.getScreenHeight();
        Window window=getWindow();
        window.setGravity(Gravity.BOTTOM);

        // Full width and 40% of screen height, e.g. 2000 px gives 800 px.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (screenHeight*0.4));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        startTitle1 = view.findViewById(R.id.dialog_yhc_start_title);
        startTitle2 = view.findViewById(R.id.dialog_yhc_start_time_title);
        startTime = view.findViewById(R.id.dialog_yhc_start_time);
        btnCancel = view.findViewById(R.id.dialog_yhc_start_cancel);
        btnSure = view.findViewById(R.id.dialog_yhc_start_sure);


        // With no listener set, tapping the time field does nothing.
        startTime.setOnClickListener(v -> {
            if (null != onCityClickListener) {
                onCityClickListener.OnCityClick(startTime);
            }
        });

        // Cancel only closes the dialog; neither listener is told.
        btnCancel.setOnClickListener(v -> dismiss());

        // Without a sure listener, confirm does nothing at all, not even the placeholder check.
        btnSure.setOnClickListener(v -> {
            if (null != onSureClickListener) {
                // While the field still shows the placeholder, a toast asks for a time and the
                // listener is not called.
                if (startTime.getText().equals("请选择")) {
                    MyToastUtil.showShort(getContext(),"请选择时间！");
                } else {
                    onSureClickListener.OnSureClick(startTime);
                }
            }
        });

    }

    /**
     * Changes only the two labels, so it must be called after construction to take effect.
     */
    public void setTitle(){
        startTitle1.setText("完工填报");
        startTitle2.setText("完工时间");
    }

    /**
     * Sets the OnCityClickListener that the time field's tap uses.
     */
    public void setOnRoadClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    /**
     * Receives the time TextView itself rather than a value, so the implementer can read it or
     * write into it.
     */
    public interface OnCityClickListener {
        void OnCityClick(TextView city);
    }

    public interface OnSureClickListener {
        void OnSureClick(TextView city);
    }
}
