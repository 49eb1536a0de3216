/*
 * A two-row single-choice selector that follows the same flow as DebrisRemovalHelpOptionsView.
 * Clicks on the two inflated rows pass 0 or 1 to updateBgColor, which stores the index, recolors
 * the rows and text, and then calls the registered listener. selectIndex is the shared state that
 * callers read through getSelectIndex, and it stays 0 until the first click.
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

public class LimitSignOptionsView extends RelativeLayout {

    private LinearLayout mLinHandong;
    private LinearLayout mLinFuwuqu;

    private TextView mTxtHandongCount;
    private TextView mTxtHandongLabel;
    private TextView mTxtFuwuquCount;
    private TextView mTxtFuwuquLabel;
    private TextView mTxtShoufeizhanCount;
    private TextView mTxtShoufeizhanLabel;

    /**
     * Last clicked row index. It stays at this default until a click replaces it.
     */
    private int selectIndex = 0;

    private OptionClickListener optionClickListener;

    public LimitSignOptionsView(Context context) {
        super(context);
        initView(context);
    }

    public LimitSignOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LimitSignOptionsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates a different layout resource but looks up the same view ids as the three-row
        // view. Attaching to this must happen before the lookups below.
        LayoutInflater.from(context).inflate(R.layout.layout_limit_sign_options_view,this, true);

        // Consume clicks on the container so they don't reach views underneath
        findViewById(R.id.road_propety_option_lin).setOnClickListener(view -> {

        });

        // Only two rows get click handlers, so the index that reaches updateBgColor is 0 or 1.
        mLinHandong = findViewById(R.id.road_property_option_handong_lin);
        mLinFuwuqu = findViewById(R.id.road_property_option_fuwuqu_lin);

        mTxtHandongCount = findViewById(R.id.road_property_option_handong_count_txt);
        mTxtHandongLabel = findViewById(R.id.road_property_option_handong_label_txt);
        mTxtFuwuquCount = findViewById(R.id.road_property_option_fuwuqu_count_txt);
        mTxtFuwuquLabel = findViewById(R.id.road_property_option_fuwuqu_label_txt);
        mTxtShoufeizhanCount = findViewById(R.id.road_property_option_shoufeizhan_count_txt);
        mTxtShoufeizhanLabel = findViewById(R.id.road_property_option_shoufeizhan_label_txt);

        mLinHandong.setOnClickListener(view -> {
            updateBgColor(0);
        });

        mLinFuwuqu.setOnClickListener(view -> {
            updateBgColor(1);
        });
    }

    public void loadData(JSONObject data) {

    }

    /**
     * Every call sets both rows. Index 0 gives the first row the select drawable and resets the
     * second, and index 1 does the reverse. A repeat click simply reapplies the same styling.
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

        // White marks the text inside the row that matches index. All other text falls back to
        // #333333.
        mTxtHandongCount.setTextColor(index == 0 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtHandongLabel.setTextColor(index == 0 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtFuwuquCount.setTextColor(index == 1 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtFuwuquLabel.setTextColor(index == 1 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtShoufeizhanCount.setTextColor(index == 2 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtShoufeizhanLabel.setTextColor(index == 2 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));

        // Notifies the listener only after the restyling and selectIndex update, so a caller can
        // safely read getSelectIndex inside doClick.
        if(optionClickListener != null) {
            optionClickListener.doClick(index);
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Replaces any earlier listener. With null, clicks still restyle the rows but report to no
     * one.
     */
    public void setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    /**
     * Receives the index just selected. In this class that is 0 or 1.
     */
    public interface OptionClickListener {
        public void doClick(int selectIndex);
    }

}
