/*
 * Makes a RelativeLayout whose whole content is the layout_min_repaire_process resource, inflated
 * once during construction; each of the three constructors, whether called from code or by XML
 * inflation, ends in initView, and the class keeps no state of its own.
 */
package com.elbetra.feature.rapairmanage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.elbetra.patrolchat.R;

public class MinRepaireProcessView extends RelativeLayout {
    public MinRepaireProcessView(Context context) {
        super(context);
        initView(context);
    }

    public MinRepaireProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MinRepaireProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context) {
        // Passing this as root with attachToRoot true puts the inflated children directly inside
        // this layout, with no extra wrapper.
        LayoutInflater.from(context).inflate(R.layout.layout_min_repaire_process, this, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
