package com.elbetra.util.time;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

/**
 * 描 述：自定义倒计时类，继承自CountDownTimer，实现操作Button变化的业务逻辑
 */
public class MyCountTimer extends CountDownTimer {

    //总过程的毫秒数

    public final static int TIME_COUNT = 31000;

    private String endStrRid; // 计时结束显示的字符串
    private TextView btn; // 点击按钮

    private OnFinishListener onFinishListener;

    private ViewGroup viewGroup;

    public interface OnFinishListener {
        public void doFinish();
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    /**
     * 参数 millisInFuture 表示以毫秒为单位 倒计时的总数 例如 millisInFuture=1000 表示1秒
     * 参数 countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 例如: countDownInterval =1000 ; 表示每 1000 毫秒调用一次
     * onTick()
     *     btn TextView       需要显示的按钮
     *     viewGroup ViewGroup     计时结束时隐藏的布局
     */
    public MyCountTimer(long millisInFuture, long countDownInterval, TextView btn, ViewGroup viewGroup) {
        // This constructor leaves endStrRid null.
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.viewGroup = viewGroup;
    }

    public MyCountTimer(TextView btn, String endStrRid) {
        // Runs 31 seconds, ticking once per second.
        super(TIME_COUNT, 1000);
        this.btn = btn;
        this.endStrRid = endStrRid;
    }

    @Override
    public void onFinish() {// 计时完毕时触发
        // Re-enables and then hides the button. viewGroup is null from the two-argument
        // constructor, and the listener is optional.
        btn.setEnabled(true);
        btn.setVisibility(View.GONE);
        if (viewGroup != null)
            viewGroup.setVisibility(View.GONE);
        if (onFinishListener != null)
            onFinishListener.doFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程显示
        btn.setEnabled(false);
        // The +1 rounds up so no tick shows 0, e.g. 30999 ms left shows 31 and 999 ms shows 1.
        btn.setText(millisUntilFinished / 1000 + 1 + "");
        //透明到不透明
        AlphaAnimation alpha = new AlphaAnimation(0, 1);//创建变化
        alpha.setDuration(1000);//设置动画持续1秒
        btn.startAnimation(alpha);//启动动画

        //放大动画
        //参数一：开始的x的倍数
        //参数二：结束的x的倍数
        //参数三：开始的y的倍数
        //参数四：结束的Y的倍数
        //参数五：x轴的原点
        //参数六：x轴的值  0.5就是居中，意思就是从哪开始放大
        //参数七：y轴的原点
        //参数八：y轴
        ScaleAnimation animation = new ScaleAnimation(1.0f, 3.0f, 1.0f, 3.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);//设置动画持续1秒
        // A View holds one animation at a time, so the scale and alpha animations run together
        // in one set.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(alpha);
        set.addAnimation(animation);
        btn.startAnimation(set);//启动动画
    }
}
