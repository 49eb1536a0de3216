/*
 * Bottom-anchored dialog, 40% of screen height, holding a time field plus cancel and confirm
 * buttons. It does not pick a time itself: taps on the field hand the TextView to the caller's
 * listener so the caller can fill it in. Confirm passes the same TextView to a second listener
 * once its text no longer equals the placeholder, and it leaves dismissal to that listener; cancel
 * only dismisses. setTitle swaps both headings to fixed alternative texts.
 */
package com.elbetra.feature.yhcprojectqljc.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

public class YhcStartTimePickDialog extends Dialog {
    private Context        mContext;
    private TextView startTitle1;
    private TextView startTitle2;
    private TextView startTime;
    private TextView btnCancel;
    private TextView btnSure;

    /**
     * Two separate callbacks, one for the time field and one for confirm; either may be null.
     */
    private OnCityClickListener onCityClickListener;
    private OnSureClickListener onSureClickListener;
    private QMUITipDialog tipDialog;

    private String city;

    public interface OnCityClickListener {
      void OnCityClick(TextView startTime);
    }


  /**
   * Despite its name, this registers the listener for taps on the time field.
   */
  public void setOnRoadClickListener(OnCityClickListener onCityClickListener) {
      this.onCityClickListener = onCityClickListener;
    }

    public interface OnSureClickListener{
      void OnSureClick(TextView startTime);
    }

    public void setOnSureClickListener(OnSureClickListener sureClickListener) {
      this.onSureClickListener = sureClickListener;
    }

  public YhcStartTimePickDialog(@NonNull Context context) {
      super(context);
      initView(context);
    }

    public YhcStartTimePickDialog(@NonNull Context context, int themeResId) {
      super(context, themeResId);
      initView(context);
    }

    protected YhcStartTimePickDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
      super(context, cancelable, cancelListener);
      initView(context);
    }

  private   List<AadminRegionVo> allDatas =new ArrayList<>();

    private void initView(Context context) {
      mContext=context;
      View view = LayoutInflater.from(context).inflate(R.layout.yhc_start_time_dialog, null);
      view.getBackground().setAlpha(255);
      setContentView(view);
      setCanceledOnTouchOutside(true);

      int height = ScreenUtils.getScreenHeight();
      Window window = getWindow();
      // 底部弹出，设置显示动画
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.4));
      window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
      startTitle1=view.findViewById(R.id.dialog_yhc_start_title);
      startTitle2=view.findViewById(R.id.dialog_yhc_start_time_title);
      startTime=view.findViewById(R.id.dialog_yhc_start_time);
      btnCancel=view.findViewById(R.id.dialog_yhc_start_cancel);
      btnSure=view.findViewById(R.id.dialog_yhc_start_sure);


      // The caller receives the TextView itself and writes the chosen time into it.
      startTime.setOnClickListener(v -> {
        if(onCityClickListener!=null){
          onCityClickListener.OnCityClick(startTime);
        }
      });
      btnCancel.setOnClickListener(v -> {
        dismiss();
      });
      btnSure.setOnClickListener(v -> {
        // With no confirm listener set, confirm does nothing, not even the placeholder warning.
        if(onSureClickListener!=null){

          // Compares the shown text with the placeholder "请选择". While the placeholder is still
          // shown, a toast asks for a time and the listener is not called.
          if(startTime.getText().equals("请选择")){
            MyToastUtil.showShort(getContext(),"请选择时间！");
          }else {
            // The dialog stays open after confirm; closing it is up to the listener.
            onSureClickListener.OnSureClick(startTime);
          }

        }
      });

  }

  /**
   * Overwrites the heading texts from the layout; call it after construction, once the views are
   * bound.
   */
  public void setTitle() {
    startTitle1.setText("完工填报");
    startTitle2.setText("完工时间");
  }




}
