package com.elbetra.feature.diseasecheck.view;

import android.content.Context;
import android.util.AttributeSet;

import com.elbetra.feature.hiddendanger.view.HDDetailDistanceView;

/**
 * Distance from the current location to a disease (or the nearest of several), with navigation on
 * tap; the work is HDDetailDistanceView's setDiseaseInfoData/setDiseaseInfoDatas.
 */
public class DisDistanceView extends HDDetailDistanceView {

    public DisDistanceView(Context context) {
        super(context);
    }

    public DisDistanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisDistanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
