/*
 * Counts down a verification-code button once per second. Each tick colours the text wenzi3,
 * blocks clicks and shows the whole seconds left. onFinish restores the colorAccent colour, the
 * 获取验证码 text and clicking.
 */
package com.elbetra.util.time;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

public class TimeCount extends CountDownTimer {
    private Context context;
    private TextView button;
    private static final int TIME_TASCK = 1000;

    public TimeCount(Context context, long millisInFuture, TextView button) {
        super(millisInFuture, TIME_TASCK);
        this.button = button;
        this.context = context;
    }

    @Override
    public void onFinish() {/*计时完毕时触发*/
        button.setTextColor(context.getResources().getColor(R.color.colorAccent));
        button.setText("获取验证码");
        button.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {/*计时过程显示*/
        button.setTextColor(context.getResources().getColor(R.color.wenzi3));
        button.setClickable(false);
        // Integer division truncates, so 59,400 ms left shows as 59S.
        button.setText((millisUntilFinished / 1000) + "S后重新获取");
    }
}
