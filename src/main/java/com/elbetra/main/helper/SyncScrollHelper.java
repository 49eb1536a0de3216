/*
 * Fades the fragment's mLinWeatherLocation layout as its app bar collapses. The constructor copies
 * both views out of the fragment, so the fragment must have set them before the helper is built.
 * syncListScroll then maps the bar's scroll offset to that layout's alpha.
 */
package com.elbetra.main.helper;

import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.elbetra.main.fragment.XinxizhongxinHomeFragment;

public class SyncScrollHelper {

    private AppBarLayout app_bar;
    private LinearLayout mainFramelayout;
    public SyncScrollHelper(XinxizhongxinHomeFragment fragment){
        app_bar = fragment.appBarLayout;
        mainFramelayout = fragment.mLinWeatherLocation;
    }

    public void initLayout(){

    }

    public void syncListScroll(int totalDragHeight){
        // Each call adds another listener to the app bar. None is removed here.
        app_bar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Get Height to scroll
            int offsetAbsolute = Math.abs(verticalOffset);
            int mainAlpha = 0;
            if (offsetAbsolute == 0){
                mainAlpha = 255;
            }else if (offsetAbsolute < totalDragHeight){
                // This is a linear fade. With totalDragHeight 200 and offset 50, alphaPercent is
                // 150/200 = 0.75, mainAlpha is 191 and the alpha is about 0.75. A totalDragHeight
                // of 0 never reaches this division, because any nonzero offset falls to 0.
                float alphaPercent = (totalDragHeight - offsetAbsolute) * 1.0f / (totalDragHeight * 1.0f);
                mainAlpha = (int) (255 * alphaPercent);
            }else{
                mainAlpha = 0;
            }
            mainFramelayout.setAlpha((mainAlpha * 1.0f) / 255);
        });
    }
}
