/*
 * Compound LinearLayout that shows live patrol status (elapsed time, distance, speed, direction,
 * stake and road code) plus the label and arrow of a map toggle. A Handler loop starts during
 * construction and ticks once a second. On each tick it adds the seconds since the previous tick
 * to the running total kept in Constants and redraws the time, so the total carries across view
 * instances. The loop stops when the view is detached or setLocationGone is called; callers push
 * the other values through the setters, and distance comes from MilestoneMonitorService's static
 * counter.
 */
package com.elbetra.feature.patrol.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.config.Constants;
import com.elbetra.patrolchat.R;

public class PatrolWorkStatusView extends LinearLayout {

    private TextView patrolWorkTxtDetailTime;
    /**
     * Time of the previous tick; it is reset on each tick so only the new interval is added to the
     * total.
     */
    private long startTime;
    /**
     * Created on the constructing thread's Looper, and set to null once the loop is stopped.
     */
    Handler mHandler;
    Runnable mRunnable;
    private TextView patrolWorkTxtDetailDistance;
    private TextView patrolWorkTxtDetailSpeed;
    private TextView patrolWorkBtnCloseMap;
    private TextView patrolWorkIconfontCloseMap;
    private TextView patrolWorkTxtDetailRoadCode;
    private TextView patrolWorkTxtDetailDirection;
    private TextView patrolWorkTxtDetailStake;
    private LinearLayout layoutLocation;

    public PatrolWorkStatusView(Context context) {
        super(context);
        initView(context);
    }

    public PatrolWorkStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PatrolWorkStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_patrol_work_status, this);
        patrolWorkTxtDetailTime = findViewById(R.id.patrol_work_txt_detail_time);
        patrolWorkTxtDetailDistance = findViewById(R.id.patrol_work_txt_detail_distance);
        patrolWorkTxtDetailSpeed = findViewById(R.id.patrol_work_txt_detail_speed);
        patrolWorkBtnCloseMap = findViewById(R.id.patrol_work_btn_close_map);
        patrolWorkIconfontCloseMap = findViewById(R.id.patrol_work_txt_iconfont_close_map);
        patrolWorkTxtDetailRoadCode = findViewById(R.id.patrol_work_txt_detail_road_code);
        patrolWorkTxtDetailDirection = findViewById(R.id.patrol_work_txt_detail_direction);
        patrolWorkTxtDetailStake = findViewById(R.id.patrol_work_txt_detail_stake);
        layoutLocation = findViewById(R.id.layout_location);
        // The arrow is drawn with an icon font loaded from assets, so its text must be one of the
        // iconfont string resources.
        patrolWorkIconfontCloseMap.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        startTimeCalculator();
    }

    /**
     * Hides the location block and stops the timer, so this view no longer adds to the shared
     * total; nulling mHandler makes the detach cleanup skip.
     */
    public void setLocationGone() {
        layoutLocation.setVisibility(GONE);
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler = null;
        }
    }

    private void startTimeCalculator() {
        startTime = System.currentTimeMillis();
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                //计算出来的时间要加上持续巡查的时间
                int secondS = (int) ((System.currentTimeMillis() - startTime) / 1000 + Constants.getIprTotalTime());
                startTime = System.currentTimeMillis();
                Constants.setIprTotalTime(secondS);
                if (patrolWorkTxtDetailTime != null) {
                    if (secondS < 60) {
                        patrolWorkTxtDetailTime.setText("时长：" + secondS + "秒");
                    } else if (secondS < (60 * 60)) {
                        patrolWorkTxtDetailTime.setText("时长：" + (secondS / 60) + "分钟" + (secondS % 60) + "秒");
                    } else {
                        // Remainder after whole hours, split into minutes and seconds: 3725 gives
                        // 1 hour with a remainder of 125, which is 2 minutes 5 seconds.
                        long secondS1 = secondS % (60 * 60);
                        patrolWorkTxtDetailTime.setText("时长：" + (secondS / (60 * 60)) + "小时" + (secondS1 / 60) + "分钟" + (secondS1 % 60) + "秒");
                    }
                }
                // Rescheduling from inside the tick keeps the loop going; removeCallbacks on this
                // Handler is what ends it.
                mHandler.postDelayed(this, 1000);
            }
        };
        mHandler.postDelayed(mRunnable, 1000);
    }

    public String getpatrolWorkBtnCloseMapStr() {
        return patrolWorkBtnCloseMap.getText().toString();
    }

    /**
     * Only the two known labels switch the arrow: the collapse text shows the up arrow and the
     * expand text the down arrow. Any other text changes the label but leaves the arrow as it was,
     * and a null string throws on equals.
     */
    public void setpatrolWorkBtnCloseMapStr(String string) {
        patrolWorkBtnCloseMap.setText(string);
        if (string.equals("点我收起地图")) {
            patrolWorkIconfontCloseMap.setText(R.string.iconfont_arrow_up);
        } else if (string.equals("点我展开地图")) {
            patrolWorkIconfontCloseMap.setText(R.string.iconfont_arrow_down);
        }
    }


    /**
     * Stops the per-second loop so the Handler no longer posts updates for a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler = null;
        }
    }

    /**
     * Prints the float in Java's default format, in metres per second.
     */
    public void setSpeed(float speed) {
        if (patrolWorkTxtDetailSpeed != null) {
            patrolWorkTxtDetailSpeed.setText("速度:" + speed + " m/s");
        }
    }

    /**
     * The static counter is divided by 1000.0 and labelled km; 12345 becomes 12.345, which
     * Constants.df3 then formats.
     */
    public void setDistance() {
        if (patrolWorkTxtDetailDistance != null) {
            patrolWorkTxtDetailDistance.setText("里程：" + Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000.0) + " km");
        }
    }

    /**
     * milestoneInfo must be non-null. A direction of 1 shows the up direction and any other
     * non-null value the down direction, while null leaves the direction text unchanged. Stake and
     * road code are concatenated as they are, so a null prints as the word null.
     */
    public void setDirectionAndRoadCodeAndStake(MilestoneInfo milestoneInfo) {
        if (patrolWorkTxtDetailDirection != null && milestoneInfo.getRoadDirection() != null) {
            patrolWorkTxtDetailDirection.setText("方向：" + (milestoneInfo.getRoadDirection() == 1 ? "上行方向" : "下行方向"));
        }
        if (patrolWorkTxtDetailStake != null) {
            patrolWorkTxtDetailStake.setText("桩号：" + milestoneInfo.getMilestoneNo());
        }
        if (patrolWorkTxtDetailRoadCode != null) {
            patrolWorkTxtDetailRoadCode.setText("线路：" + milestoneInfo.getRoadCode());
        }
    }
}
