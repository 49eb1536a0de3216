/*
 * A compound view that inflates layout_quick_record_popview into itself and exposes two text
 * entries whose click handling the host supplies through the two setters.
 */
package com.elbetra.feature.higwaypropetymaintin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

public class QuickRecordPopView extends RelativeLayout {

    private TextView mTxtLsdj;
    private TextView mTxtQzdj;

    public QuickRecordPopView(Context context) {
        super(context);
        initView(context);
    }

    public QuickRecordPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QuickRecordPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_quick_record_popview, this, true);

        mTxtLsdj = findViewById(R.id.hwp_lsdj_txt);
        mTxtQzdj = findViewById(R.id.hwp_qzdj_txt);
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * A null listener, or a view absent from the layout, is ignored, so this can replace an
     * existing handler but never clear one.
     */
    public void setLsdjClickListener(View.OnClickListener listener) {
        if (null != mTxtLsdj && null != listener) {
            mTxtLsdj.setOnClickListener(listener);
        }
    }

    public void setQzdjClickListener(View.OnClickListener listener) {
        if (null != mTxtQzdj && null != listener) {
            mTxtQzdj.setOnClickListener(listener);
        }
    }
}
