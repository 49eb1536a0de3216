/*
 * Builds a title bar with a back button drawn from an icon font and a location label. Inflating
 * the layout links the two views, and clicks on the back icon go to a BackClickListener set by the
 * caller. setLocationStr fills the label and makes it visible.
 */
package com.elbetra.feature.gljcollect.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

public class SafetyLocationTitleBarView extends RelativeLayout {


    private TextView patrolSettingIconfontBack;
    private TextView mTxtLocation;

    private BackClickListener backClickListener;
    public interface BackClickListener {
        void doBackClick();
    }

    public void setBackClickListener(BackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public SafetyLocationTitleBarView(Context context) {
        super(context);
        initView(context);
    }

    public SafetyLocationTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SafetyLocationTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_safety_location_title_bar, this, true);
        patrolSettingIconfontBack = this.findViewById(R.id.safety_location_title_bar_iconfont_back);
        // The back label's text is drawn with the icon font loaded from assets, so its characters
        // render as icons.
        patrolSettingIconfontBack.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        patrolSettingIconfontBack.setOnClickListener(v->{
            // A click made before any listener is set does nothing.
            if(backClickListener!=null){
                backClickListener.doBackClick();
            }
        });

        mTxtLocation = findViewById(R.id.safety_location_location_txt);
    }

    /**
     * Each call sets the label text and forces the label visible; nothing in this class hides it
     * again.
     */
    public void setLocationStr(String str) {
        mTxtLocation.setText(str);
        mTxtLocation.setVisibility(VISIBLE);
    }
}
