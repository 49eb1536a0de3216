/*
 * A small popup layout with two tappable labels that tells a single ArcClickListener which one was
 * tapped. The first label sends type 1 and the second sends type 2; with no listener set, taps are
 * ignored.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.patrolchat.R;

public class ArcRecordPopView extends RelativeLayout {

    private TextView mTxtDian, mTxtLine;

    private ArcClickListener arcClickListener;

    /**
     * Every constructor ends in initView, so the layout is inflated and the click handlers are
     * attached however the view is created.
     */
    public ArcRecordPopView(Context context) {
        super(context);
        initView(context);
    }


    public ArcRecordPopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public ArcRecordPopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {

        // Inflating into this view lets the two labels be found by id right after inflation.
        LayoutInflater.from(context).inflate(R.layout.layout_arc_record_popview, this, true);

        mTxtDian = findViewById(R.id.arc_dian_txt);
        mTxtLine = findViewById(R.id.arc_xian_txt);

        mTxtDian.setOnClickListener(v -> {
            if (arcClickListener != null) {
                arcClickListener.doClick(1);
            }
        });

        mTxtLine.setOnClickListener(v -> {
            if (arcClickListener != null) {
                arcClickListener.doClick(2);
            }
        });
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The listener can be replaced or cleared at any time, because the click handlers read the
     * field when the tap happens.
     */
    public void setArcClickListener(ArcClickListener arcClickListener) {
        this.arcClickListener = arcClickListener;
    }

    public interface ArcClickListener {

        void doClick(int type);
    }

}
