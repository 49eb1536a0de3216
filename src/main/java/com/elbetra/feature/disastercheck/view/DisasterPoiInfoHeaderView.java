/*
 * Inflates layout_dis_poi_info_h_view into itself, with this RelativeLayout as the parent, so the
 * header's child views come from that layout. All three constructors share this setup, and the
 * detach override only calls the superclass.
 */
package com.elbetra.feature.disastercheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.elbetra.patrolchat.R;

public class DisasterPoiInfoHeaderView extends RelativeLayout {


    public DisasterPoiInfoHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public DisasterPoiInfoHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DisasterPoiInfoHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }


    private void initView(Context context) {
        // Attaching to this view means the layout's children sit directly under the header view.
        LayoutInflater.from(context).inflate(R.layout.layout_dis_poi_info_h_view, this, true);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


}
