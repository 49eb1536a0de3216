/*
 * Builds a title bar that forwards taps on its back icon and its floating action button to one
 * TitleBarClickListener, as doBackClick and doRightClick. Two text views share the bar:
 * setLocationStr shows the location and hides the notice, and setNoticeStr does the reverse.
 * Tapping the notice hides it. A marker view starts invisible, and only setHotViewShow reveals it;
 * nothing here hides it again.
 */
package com.elbetra.feature.covidcheckpoint.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbetra.patrolchat.R;

public class CovidProjectTitleBarView extends RelativeLayout {
    private FloatingActionButton mBtnMeetCalendar;
    private TextView mTxtLocation;
    private TextView mTxtNotice;
    private View mHotView;

    private ImageView patrolSettingIconfontBack;

    public CovidProjectTitleBarView(Context context) {
        super(context);
        initView(context);
    }

    public CovidProjectTitleBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CovidProjectTitleBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each constructor comes through here. Inflating with attachToRoot true puts the layout's
        // views under this bar, so the findViewById calls below find them.
        inflater.inflate(R.layout.layout_covid_title_bar, this, true);

        patrolSettingIconfontBack = findViewById(R.id.glj_title_bar_iconfont_back);
        patrolSettingIconfontBack.setOnClickListener(v -> {
            if (titleBarClickListener != null) {
                titleBarClickListener.doBackClick();
            }
        });

        mTxtNotice = (TextView) findViewById(R.id.glj_notice_txt);
        mTxtLocation = (TextView) findViewById(R.id.glj_location_txt);

        mBtnMeetCalendar = (FloatingActionButton) findViewById(R.id.glj_meet_calendar_btn);

        mHotView = findViewById(R.id.glj_meet_calendar_hot_view);
        // Hidden at start; setHotViewShow is the only call that makes it visible.
        mHotView.setVisibility(INVISIBLE);

        // A tapped notice only hides itself. It tells no listener and does not bring the location
        // text back.
        mTxtNotice.setOnClickListener(v -> {
            mTxtNotice.setVisibility(GONE);
        });

        mBtnMeetCalendar.setOnClickListener(v -> {
            if (titleBarClickListener != null) {
                titleBarClickListener.doRightClick();
            }
        });
    }

    public void setHotViewShow() {
        if (mHotView != null) {
            mHotView.setVisibility(VISIBLE);
        }
    }

    /**
     * Location and notice are shown one at a time, so setting either text hides the other view.
     */
    public void setLocationStr(String locationStr) {
        mTxtLocation.setText(locationStr);
        mTxtLocation.setVisibility(VISIBLE);
        mTxtNotice.setVisibility(GONE);

    }

    public void setNoticeStr(String noticeStr) {
        mTxtNotice.setText(noticeStr);
        mTxtNotice.setVisibility(VISIBLE);
        mTxtLocation.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Null until setTitleBarClickListener is called, and both taps are ignored while it is null.
     */
    private TitleBarClickListener titleBarClickListener;

    public void setTitleBarClickListener(TitleBarClickListener titleBarClickListener) {
        this.titleBarClickListener = titleBarClickListener;
    }

    public interface TitleBarClickListener {
        void doBackClick();

        void doRightClick();
    }
}
