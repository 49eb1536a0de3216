/*
 * Shows a floating sync-status badge that the user can drag and that hides itself five seconds
 * after a sync finishes. startSync and setFinish switch the icon and text and cancel or schedule
 * the hide message on mHandler. onTouch moves the view with layout() while dragging. On release it
 * stores the top margin and slides the left margin to the right edge. A tap that travels under 6
 * pixels horizontally falls through to onTouchEvent, which notifies the registered click listener.
 */
package com.elbetra.main.view.datasync;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

/**
 * 数据同步浮动
 */
public class DataSyncFloatLayout extends LinearLayout implements View.OnTouchListener{

    /**
     * The hide message's what value; startSync and setFinish use the literal 1, so it must stay
     * equal to this.
     */
    private static final int CLOSE_WHAT=1;
    private int lastX, lastY;
    private ViewGroup.MarginLayoutParams layoutParams;

    private Context mContext;
    private int screenWidth,screenHeight;
    /**
     * Last clamped drag position, reused on ACTION_UP for the top margin and as the slide
     * animation's start.
     */
    private int top,left;
    private boolean isMoved=false;
    private onDragViewClickListener mLister;
    private LinearLayout floatLin;

    private TextView txtStatus,txtStatusDesc;

    private int startX,endX;

    public DataSyncFloatLayout(Context context) {
        this(context,  null);
    }

    public DataSyncFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext=context;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        // The status bar is subtracted so the bottom drag clamp stops above it.
        screenHeight = displayMetrics.heightPixels-getStatusBarHeight();
        initView(context);
    }

    public void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_data_sync_float,this, true);
        setOnTouchListener(this);
        // Deferred with post so getWidth and getHeight return the laid-out size; the badge starts
        // flush with the right edge, 240 pixels above the bottom bound, and the parent must supply
        // MarginLayoutParams or the cast fails.
        post(new Runnable() {
            @Override
            public void run() {
                layoutParams=(ViewGroup.MarginLayoutParams)getLayoutParams();
                layoutParams.topMargin=screenHeight-getHeight()-240;

                layoutParams.leftMargin=screenWidth-getWidth();
                setLayoutParams(layoutParams);
            }
        });
        txtStatus = (TextView)findViewById(R.id.data_sync_txt_status);
        txtStatusDesc=(TextView)findViewById(R.id.data_sync_txt_status_desc);
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "iconfont/iconfont.ttf");
        txtStatus.setTypeface(typeface);
        txtStatus.setText(R.string.database_sync_downing);
        floatLin=(LinearLayout)findViewById(R.id.data_sync_float_lin);
    }

    public void startSync(){
        txtStatusDesc.setText("正在同步");
        txtStatus.setText(R.string.database_sync_downing);
        // Cancels a hide queued by an earlier setFinish so the badge stays during a new sync.
        mHandler.removeMessages(1);
    }

    public void setFinish(){
        txtStatusDesc.setText("已完成");
        txtStatus.setText(R.string.database_sync_success);
        mHandler.sendEmptyMessageDelayed(1,5000);
    }

    /**
     * 获取状态栏高度,以便小球滑动到不被屏幕遮住
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A missing dimension gives id 0, and then nothing is subtracted.
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch while finished restarts the 5-second hide timer, so the badge does not vanish
        // mid-drag.
        if(txtStatusDesc.getText().equals("已完成")){
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessageDelayed(1,5000);
        }
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Consuming ACTION_DOWN is what lets MOVE and UP reach this listener.
                lastX = (int)event.getRawX();
                lastY = (int)event.getRawY();
                startX = lastX;
                return true;
            case MotionEvent.ACTION_MOVE:
                isMoved=true;
                // Moves by the raw delta since the last event, then clamps each edge while keeping
                // the size. Example: left 10 with dx -30 gives -20, clamped to 0 with right set to
                // the width.
                int dx = (int) event.getRawX() - lastX;
                int dy = (int) event.getRawY() - lastY;

                left = v.getLeft() + dx;
                top = v.getTop() + dy;
                int right = v.getRight() + dx;
                int bottom = v.getBottom() + dy;

                if (left < 0) {
                    left = 0;
                    right = left + v.getWidth();
                }

                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - v.getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = top + v.getHeight();
                }

                if (bottom > screenHeight) {
                    bottom = screenHeight;
                    top = bottom - v.getHeight();
                }
                // layout() moves the view without touching its params, so a relayout would snap it
                // back until ACTION_UP saves the margin.
                v.layout(left, top, right, bottom);

                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if(isMoved){
                    layoutParams=(ViewGroup.MarginLayoutParams)getLayoutParams();
                    layoutParams.topMargin=top;
                    setLayoutParams(layoutParams);
                }
                endX = (int) event.getRawX();
                // Returning false hands the tap to onTouchEvent, which fires the click listener.
                if(Math.abs(startX - endX) < 6){
                    return false;
                }else {
                    // The end argument only sets the animator range; the margin comes from the
                    // fraction, always ending at the right edge here.
                    startScroll(left,screenWidth/2,false);
                }
                break;
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for events onTouch leaves unconsumed, in practice a tap's ACTION_UP.
        if (mLister!=null){
            mLister.onDragViewClick();
        }
        return super.onTouchEvent(event);
    }

    public void startScroll(final int start, final int end,boolean isLeft){
        // Example: start 100, screen 1080, width 200 gives margin 100 + 780 × fraction, ending at
        // 880. The left branch shrinks the margin to 0. layoutParams must already be set by the
        // post or a drag release.
        ValueAnimator valueAnimator=ValueAnimator.ofFloat(start,end).setDuration(250);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(isLeft){//划出左边
                    layoutParams.leftMargin=(int) (start*(1-animation.getAnimatedFraction()));
                }else{//划出边右边
                    layoutParams.leftMargin=(int) (start+(screenWidth-start-getWidth())*animation.getAnimatedFraction());
                }
                setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
    }

    public void setOnDragViewClickListener(onDragViewClickListener listener){
        this.mLister=listener;
    }

    public interface onDragViewClickListener{
        public void onDragViewClick();
    }

    /**
     * Hiding uses INVISIBLE, so the badge keeps its space in the layout.
     */
    private Handler mHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what==CLOSE_WHAT){
                setVisibility(INVISIBLE);
            }
            return false;
        }
    });
}
