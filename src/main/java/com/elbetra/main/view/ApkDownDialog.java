/*
 * Shows an APK download prompt that turns into a progress display, and then into an install
 * button, as download events arrive. Every constructor runs initView, so the chained setters can
 * write into the views right after construction. setAppApkDownEvent is the entry for ApkDownEvent
 * updates. A start event hides the buttons and shows progress, and a downing event updates the bar
 * and the percent text. A finish event shows 100% and an install action, and an error event brings
 * the buttons back with a toast.
 */
package com.elbetra.main.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.elbetra.base.eventbusbean.ApkDownEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.AppUtil;
import com.elbetra.util.MyToastUtil;

import java.io.File;

public class ApkDownDialog extends Dialog {
    private Context context;
    /**
     * 下载进度百分比进度
     */
    private TextView mProTxt;
    /**
     * 下载进度
     */
    private LinearLayout mProLin;
    /**
     * 进度Bar
     */
    private ProgressBar mProgress;
    /**
     * 安装Btn
     */
    private TextView mBtnInstall;
    /**
     * 确定Btn
     */
    private TextView mBtnSure;
    /**
     * 取消Btn
     */
    private TextView mBtnCancel;
    /**
     * 按钮展示
     */
    private LinearLayout mBtnLin;


    private TextView mTxtContent;
    private TextView mTxtTitle;

    public ApkDownDialog(Context context) {
        super(context);
        initView(context);
    }

    public ApkDownDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected ApkDownDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * This overload takes a String and fills mTxtTitle. A call with a non-String CharSequence
     * resolves to Dialog.setTitle instead, which sets the window title.
     */
    public ApkDownDialog setTitle(String title){
        mTxtTitle.setText(title);
        return this;
    }

    public ApkDownDialog setContent(String content){
        mTxtContent.setText(content);
        return  this;
    }

    public ApkDownDialog setContentGravityLeft(){
        mTxtContent.setGravity(Gravity.LEFT);
        return this;
    }

    public ApkDownDialog setTxtSure(String txtSure){
        mBtnSure.setText(txtSure);
        return  this;
    }

    public ApkDownDialog setCancelBtnGONE(){
        mBtnCancel.setVisibility(View.GONE);
        return this;
    }

    /**
     * Only the sure button can be given a handler here. The cancel button keeps the dismiss
     * listener from initView.
     */
    public ApkDownDialog setOnSureClickListener(View.OnClickListener onclick){
        mBtnSure.setOnClickListener(onclick);
        return  this;
    }
    /**
     * Inflating with a null parent means the root's XML layout params are not applied.
     */
    private void initView(Context context){
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.apk_down_dialog,null);
        // The layout root must have a background, or getBackground returns null here. The call
        // forces that background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);

        getWindow();

        mProTxt = view.findViewById(R.id.down_apk_dialog_pro_txt);
        mProLin = view.findViewById(R.id.down_apk_dialog_pro_lin);
        mProgress = view.findViewById(R.id.down_apk_dialog_progress);
        mBtnInstall = view.findViewById(R.id.down_apk_dialog_btn_to_install);
        mBtnSure = view.findViewById(R.id.down_apk_dialog_btn_sure);
        mBtnCancel = view.findViewById(R.id.down_apk_dialog_btn_cancel);
        mBtnLin = view.findViewById(R.id.down_apk_dialog_btn_lin);
        mTxtContent = view.findViewById(R.id.down_apk_dialog_txt_content);
        mTxtTitle = view.findViewById(R.id.down_apk_dialog_txt_title);

        mBtnCancel.setOnClickListener(v -> dismiss());

        setCanceledOnTouchOutside(true);
        // The Menu key dismisses the dialog. Returning false leaves every key to the dialog's
        // normal handling as well.
        setOnKeyListener(( dialog,  keyCode,  event) -> {
            if(keyCode == KeyEvent.KEYCODE_MENU){
                dialog.dismiss();
            }
            return false;
        });

    }

    public void setAppApkDownEvent(ApkDownEvent event){
        // Events are ignored when the progress bar was not found in the layout.
        if(mProgress != null){
            ApkDownEvent.DownEventType type = event.getDownEventType();
            if(type == ApkDownEvent.DownEventType.type_start){
                mProLin.setVisibility(View.VISIBLE);
                mBtnLin.setVisibility(View.GONE);
            }else if(type == ApkDownEvent.DownEventType.type_downing){
                // The percent is used as given. For example, 42 sets the bar to 42 and the text to
                // "42%", and the bar's maximum comes from the layout.
                int percent = event.getPercent();
                mProgress.setProgress(percent);
                mProTxt.setText(percent+"%");
            }else if(type == ApkDownEvent.DownEventType.type_finish){
                // This repeats the start-state visibility, so a finish that arrives without a
                // start still shows the progress row.
                mProLin.setVisibility(View.VISIBLE);
                mBtnLin.setVisibility(View.GONE);
                mProgress.setProgress(100);
                mProTxt.setText("100%");

                mBtnInstall.setVisibility(View.VISIBLE);
                // The listener captures this event. A later finish event replaces it with one that
                // reads the newer path.
                mBtnInstall.setOnClickListener(v->{
                    String path = event.getApkFilePath();
                    // 判断文件是否存在
                    if(StrUtil.isEmpty(path) || !new File(path).exists()){
                        MyToastUtil.showShort(getContext(), "文件不存在，请退出app后重试!");
                        return;
                    }
                    File file = new File(path);
                    AppUtil.installApk(getContext() , file);
                });

            }else if(type == ApkDownEvent.DownEventType.type_error){
                String errmsg = event.getErrMsg();
                //下载失败
                mBtnLin.setVisibility(View.VISIBLE);
                MyToastUtil.showShort(getContext(), "下载失败:"+errmsg);

            }
        }
    }

}
