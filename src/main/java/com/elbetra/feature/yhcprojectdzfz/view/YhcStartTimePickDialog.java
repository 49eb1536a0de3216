/*
 * Shows a bottom dialog, 40% of the screen high, for entering a start time, or a completion time
 * after setTitle. Tapping the time field passes that TextView to OnCityClickListener so the caller
 * can write the chosen value into it. Sure then passes the same TextView to OnSureClickListener,
 * unless its text still equals the placeholder "请选择". In that case a toast asks for a time
 * instead. Cancel dismisses the dialog; Sure leaves dismissing to its listener.
 */
package com.elbetra.feature.yhcprojectdzfz.view;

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

public class YhcStartTimePickDialog extends Dialog {

    //上下文
    private Context mContext;
    //确定键
    private TextView btnSure;
    //取消键
    private TextView btnCancel;
    //城市
    private String city;
    //开工时间
    private TextView startTime;
    private QMUITipDialog tipDialog;
    //标题
    private TextView startTitle1;
    private TextView startTitle2;
    private List<AadminRegionVo> allDatas = new ArrayList<>();
    //监听
    private OnCityClickListener onCityClickListener;
    private OnSureClickListener onSureClickListener;

    public YhcStartTimePickDialog(Context context, int theme) {
        super(context, theme);

        initView(context);
    }

    public YhcStartTimePickDialog(Context context) {
        super(context);

        initView(context);
    }

    protected YhcStartTimePickDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        initView(context);
    }

    private void initView(Context mContext) {
        this.mContext = mContext;
        //获得dialog的view:
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.yhc_start_time_dialog, null);
        contentView.getBackground().setAlpha(255);

        //将自定义的布局文件设置给dialog:
        setContentView(contentView);
        setCanceledOnTouchOutside(true);
        int height = ScreenUtils.getScreenHeight();


        //设置窗口的位置、大小及动画
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (0.4 * height));
        win.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        startTitle1 = (TextView) contentView.findViewById(R.id.dialog_yhc_start_title);
        startTitle2 = (TextView) contentView.findViewById(R.id.dialog_yhc_start_time_title);
        startTime = (TextView) contentView.findViewById(R.id.dialog_yhc_start_time);
        btnCancel = (TextView) contentView.findViewById(R.id.dialog_yhc_start_cancel);
        btnSure = (TextView) contentView.findViewById(R.id.dialog_yhc_start_sure);

        // The TextView itself is handed out, so whatever the caller writes there is what Sure
        // later checks and returns.
        startTime.setOnClickListener(v -> {
            if (onCityClickListener != null) {
                onCityClickListener.OnCityClick(startTime);
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });
        // Without a sure listener, tapping Sure does nothing, not even the toast.
        btnSure.setOnClickListener(v -> {
            //判断是否已选择日期
            if (onSureClickListener != null) {
                // The text is compared with equals against the placeholder literal; any other text
                // counts as a chosen time.
                if (startTime.getText().equals("请选择")) {
                    MyToastUtil.showShort(this.getContext(),"请选择时间！");
                }else {
                    onSureClickListener.OnSureClick(startTime);
                }
            }
        });
    }

    /**
     * Must be called after construction, since the labels exist only once initView has run; it
     * switches both labels to the completion wording.
     */
    public void setTitle(){
        startTitle1.setText("完工填报");
        startTitle2.setText("完工时间");
    }
    public interface OnCityClickListener {
        public void OnCityClick(TextView startTime);
    }

    public interface OnSureClickListener {
        public void OnSureClick(TextView startTime);
    }

    /**
     * Despite its name, this registers the OnCityClickListener used when the time field is tapped.
     */
    public void setOnRoadClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }
    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }
}
