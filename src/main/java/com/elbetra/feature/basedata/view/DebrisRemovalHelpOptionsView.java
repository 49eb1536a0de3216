/*
 * A three-way single-choice selector. The inflated layout supplies three clickable rows, each with
 * a count text and a label text. Clicking row 0, 1 or 2 calls updateBgColor, which stores the
 * index, restyles all rows, and then notifies the registered listener. selectIndex is the only
 * state that callers read back, through getSelectIndex.
 */
package com.elbetra.feature.basedata.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hutool.json.JSONObject;

import com.elbetra.patrolchat.R;

public class DebrisRemovalHelpOptionsView extends RelativeLayout {

    private LinearLayout mLinHandong;
    private LinearLayout mLinFuwuqu;
    private LinearLayout mLinShoufeizhan;

    private TextView mTxtHandongCount;
    private TextView mTxtHandongLabel;
    private TextView mTxtFuwuquCount;
    private TextView mTxtFuwuquLabel;
    private TextView mTxtShoufeizhanCount;
    private TextView mTxtShoufeizhanLabel;

    /**
     * Holds the index of the last clicked row, 0 to 2. Before the first click it keeps this
     * default of 0, and no selected styling has been applied for it yet.
     */
    private int selectIndex = 0;

    /**
     * Optional callback. While it is null, a click only restyles the view.
     */
    private OptionClickListener optionClickListener;

    public DebrisRemovalHelpOptionsView(Context context) {
        super(context);
        initView(context);
    }

    public DebrisRemovalHelpOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DebrisRemovalHelpOptionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Passing true attaches the inflated views under this RelativeLayout. The findViewById
        // calls below can only resolve them after this line has run.
        LayoutInflater.from(context).inflate(R.layout.layout_debris_removal_help_options_view,this, true);

        // Consume clicks on the container so they don't reach views underneath
        findViewById(R.id.road_propety_option_lin).setOnClickListener(view -> {

        });

        mLinHandong = findViewById(R.id.road_property_option_handong_lin);
        mLinFuwuqu = findViewById(R.id.road_property_option_fuwuqu_lin);
        mLinShoufeizhan = findViewById(R.id.road_property_option_shoufeizhan_lin);

        mTxtHandongCount = findViewById(R.id.road_property_option_handong_count_txt);
        mTxtHandongLabel = findViewById(R.id.road_property_option_handong_label_txt);
        mTxtFuwuquCount = findViewById(R.id.road_property_option_fuwuqu_count_txt);
        mTxtFuwuquLabel = findViewById(R.id.road_property_option_fuwuqu_label_txt);
        mTxtShoufeizhanCount = findViewById(R.id.road_property_option_shoufeizhan_count_txt);
        mTxtShoufeizhanLabel = findViewById(R.id.road_property_option_shoufeizhan_label_txt);

        // Each row passes a fixed position. These three values are the only ones updateBgColor
        // gets here, and the listener receives the same numbers.
        mLinHandong.setOnClickListener(view -> {
            updateBgColor(0);
        });

        mLinFuwuqu.setOnClickListener(view -> {
            updateBgColor(1);
        });

        mLinShoufeizhan.setOnClickListener(view -> {
            updateBgColor(2);
        });
    }

    public void loadData(JSONObject data) {

    }

    /**
     * Restyles every row, not just the clicked one, so only the row matching index gets the select
     * drawable and white text. The others return to the normal drawable and #333333. For example,
     * a click on row 1 after row 0 switches row 0 back to normal.
     */
    private void updateBgColor(int index) {
        selectIndex = index;
        if(index == 0) {
            mLinHandong.setBackground(getResources().getDrawable(R.drawable.bg_radius_rp_option_select));
        } else {
            mLinHandong.setBackground(getResources().getDrawable(R.drawable.bg_radius_rp_option_normal));
        }

        if(index == 1) {
            mLinFuwuqu.setBackground(getResources().getDrawable(R.drawable.bg_radius_rp_option_select));
        } else {
            mLinFuwuqu.setBackground(getResources().getDrawable(R.drawable.bg_radius_rp_option_normal));
        }

        if(index == 2) {
            mLinShoufeizhan.setBackground(getResources().getDrawable(R.drawable.bg_radius_rp_option_select));
        } else {
            mLinShoufeizhan.setBackground(getResources().getDrawable(R.drawable.bg_radius_rp_option_normal));
        }

        // The count and label in one row share the same condition, so they always change color
        // together.
        mTxtHandongCount.setTextColor(index == 0 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtHandongLabel.setTextColor(index == 0 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtFuwuquCount.setTextColor(index == 1 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtFuwuquLabel.setTextColor(index == 1 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtShoufeizhanCount.setTextColor(index == 2 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtShoufeizhanLabel.setTextColor(index == 2 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));

        // Runs after the restyling, so the callback sees the updated view. It fires on every
        // click, including a repeat click on the row that is already selected.
        if(optionClickListener != null) {
            optionClickListener.doClick(index);
        }
    }

    /**
     * Returns the default 0 until a row has been clicked.
     */
    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Replaces any earlier listener. Passing null stops notifications.
     */
    public void setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    /**
     * Receives the index that was just stored in selectIndex.
     */
    public interface OptionClickListener {
        public void doClick(int selectIndex);
    }

}
