/*
 * Title bar that inflates its own layout, gives the back control an icon font from assets and
 * forwards back taps to an optional listener. The location text and the notice text share one
 * slot. Whichever setter ran last is the one shown, and tapping the notice hides it again.
 */
package com.elbetra.feature.gfxmcj.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elbetra.patrolchat.R;

public class GhxmcjTitleBarView extends RelativeLayout {

    private TextView patrolSettingIconfontBack;
    private TextView mTxtNotice;
    private TextView mTxtLocation;

    private TitleBarClickListener titleBarClickListener;
    private int status_un_sure = 0;
    private int status_have_sure = 0;
    private int status_have_finish = 0;

    public GhxmcjTitleBarView(Context context) {
        super(context);
        initView(context);
    }


    public GhxmcjTitleBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GhxmcjTitleBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this. Inflating with attachToRoot true makes the layout's views
     * children of this RelativeLayout, which is why the findViewById calls below work on this. The
     * typeface is loaded from assets for each instance.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_title_bar, this, true);

        patrolSettingIconfontBack = findViewById(R.id.glj_title_bar_iconfont_back);
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        patrolSettingIconfontBack.setTypeface(typeface);
        // Back taps are ignored until setTitleBarClickListener has supplied a listener.
        patrolSettingIconfontBack.setOnClickListener(v -> {
            if (titleBarClickListener != null) {
                titleBarClickListener.doBackClick();
            }
        });
        mTxtNotice = findViewById(R.id.glj_notice_txt);
        mTxtLocation = findViewById(R.id.glj_location_txt);
        // The notice stays hidden until setNoticeStr is called.
        mTxtNotice.setVisibility(View.GONE);
        // Hiding the notice on tap does not bring the location text back, so the slot can end up
        // empty.
        mTxtNotice.setOnClickListener(v -> {
            mTxtNotice.setVisibility(View.GONE);
        });

    }

    //默认为定位
    public void setLocationStr(String str) {
        // Showing the location hides the notice, so at most one of the two texts is visible after
        // either setter.
        mTxtLocation.setText(str);
        mTxtLocation.setVisibility(View.VISIBLE);
        mTxtNotice.setVisibility(View.GONE);
    }

    //通知
    public void setNoticeStr(String str) {
        // This is the mirror of setLocationStr: the notice is shown and the location is hidden.
        mTxtNotice.setText(str);
        mTxtNotice.setVisibility(View.VISIBLE);
        mTxtLocation.setVisibility(View.GONE);

    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    public interface TitleBarClickListener {

        void doRightClick();

        void doBackClick();
    }

    /**
     * A later call replaces the earlier listener, and passing null turns back handling off.
     */
    public void setTitleBarClickListener(TitleBarClickListener titleBarClickListener) {
        this.titleBarClickListener = titleBarClickListener;
    }

    public void setRightBtnGone() {

    }
}
