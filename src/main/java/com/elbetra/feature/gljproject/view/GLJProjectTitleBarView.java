/*
 * Shows a title bar with a back icon and two text views, a location and a notice, of which the
 * setters show one at a time. initView inflates the layout, applies the icon font to the back
 * glyph and forwards its taps to the TitleBarClickListener if one is set. Tapping the notice hides
 * it, and setLocationStr and setNoticeStr each show their own text and hide the other.
 */
package com.elbetra.feature.gljproject.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

public class GLJProjectTitleBarView extends RelativeLayout {
    private TitleBarClickListener titleBarClickListener;
    private TextView patrolSettingIconfontBack;
    private TextView mTxtNotice;
    private TextView mTxtLocation;
    private int status_un_sure = 0;
    private int status_have_sure = 0;
    private int status_have_finish = 0;
    public interface TitleBarClickListener {
        void doBackClick();

        void doRightClick();
    }

    public GLJProjectTitleBarView(Context context) {
        super(context);
        initView(context);
    }

    public GLJProjectTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJProjectTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_title_bar, this, true);

        patrolSettingIconfontBack = findViewById(R.id.glj_title_bar_iconfont_back);
        patrolSettingIconfontBack.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        // Taps made before setTitleBarClickListener is called are ignored.
        patrolSettingIconfontBack.setOnClickListener(view -> {
            if(titleBarClickListener != null){
                titleBarClickListener.doBackClick();
            }
        });
        mTxtNotice = findViewById(R.id.glj_notice_txt);
        mTxtLocation = findViewById(R.id.glj_location_txt);
        // The notice hides itself on tap without bringing back the location text, so neither text
        // may be visible afterwards.
        mTxtNotice.setOnClickListener(v -> mTxtNotice.setVisibility(GONE));
    }


    /**
     * The two text views are shown one at a time, so showing the location hides any notice
     * currently displayed.
     */
    public void setLocationStr(String location){
        mTxtLocation.setText(location);
        mTxtLocation.setVisibility(VISIBLE);
        mTxtNotice.setVisibility(GONE);
    }

    public void setNoticeStr(String notice){
        mTxtNotice.setText(notice);
        mTxtNotice.setVisibility(VISIBLE);
        mTxtLocation.setVisibility(GONE);
    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setTitleBarClickListener(TitleBarClickListener titleBarClickListener) {
        this.titleBarClickListener = titleBarClickListener;
    }

    public void setRightBtnGone() {

    }
}
