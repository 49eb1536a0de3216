/*
 * A six-row selector of road property categories, each row showing a count and a label. Tapping a
 * row records its position (0 to 5), repaints all six rows so only that row has the selected
 * drawable and white text, and reports the position to the listener. initView runs from every
 * constructor, because the fields below exist only after the layout is inflated. loadData fills
 * the counts for positions 1 to 5 from a JSON object and leaves the count at position 0 as the
 * layout sets it.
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

public class RoadPropertyOptionsView extends RelativeLayout {
    private LinearLayout mLinXianlu;
    private LinearLayout mLinQiaoliang;
    private LinearLayout mLinSuidao;
    private LinearLayout mLinHandong;
    private LinearLayout mLinFuwuqu;
    private LinearLayout mLinShoufeizhan;
    private TextView mTxtXianluCount;
    private TextView mTxtXianluLabel;
    private TextView mTxtQiaoliangCount;
    private TextView mTxtQiaoliangLabel;
    private TextView mTxtSuidaoCount;
    private TextView mTxtSuidaoLabel;
    private TextView mTxtHandongCount;
    private TextView mTxtHandongLabel;
    private TextView mTxtFuwuquCount;
    private TextView mTxtFuwuquLabel;
    private TextView mTxtShoufeizhanCount;
    private TextView mTxtShoufeizhanLabel;
    /**
     * Position of the last tapped row, from 0 for the first row to 5 for the last. It starts at 1
     * and getSelectIndex returns it, but no code here paints any row until the first tap.
     */
    private int selectIndex = 1;
    /**
     * May stay null, in which case a tap only repaints the rows.
     */
    private OptionClickListener optionClickListener;

    public RoadPropertyOptionsView(Context context) {
        super(context);
        initView(context);
    }

    public RoadPropertyOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoadPropertyOptionsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated views become children of this view and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_road_property_options_view, this, true);
        // This empty listener makes the outer container clickable, so taps on its blank areas are
        // consumed and do not reach views behind it.
        findViewById(R.id.road_propety_option_lin).setOnClickListener(v -> {
        });
        mLinXianlu = findViewById(R.id.road_property_option_xianlu_lin);
        mLinQiaoliang = findViewById(R.id.road_property_option_qiaoliang_lin);
        mLinSuidao = findViewById(R.id.road_property_option_suidao_lin);
        mLinHandong = findViewById(R.id.road_property_option_handong_lin);
        mLinFuwuqu = findViewById(R.id.road_property_option_fuwuqu_lin);
        mLinShoufeizhan = findViewById(R.id.road_property_option_shoufeizhan_lin);

        mTxtXianluCount = findViewById(R.id.road_property_option_xianlu_count_txt);
        mTxtXianluLabel = findViewById(R.id.road_property_option_xianlu_label_txt);
        mTxtQiaoliangCount = findViewById(R.id.road_property_option_qiaoliang_count_txt);
        mTxtQiaoliangLabel = findViewById(R.id.road_property_option_qiaoliang_label_txt);
        mTxtSuidaoCount = findViewById(R.id.road_property_option_suidao_count_txt);
        mTxtSuidaoLabel = findViewById(R.id.road_property_option_suidao_label_txt);
        mTxtHandongCount = findViewById(R.id.road_property_option_handong_count_txt);
        mTxtHandongLabel = findViewById(R.id.road_property_option_handong_label_txt);
        mTxtFuwuquCount = findViewById(R.id.road_property_option_fuwuqu_count_txt);
        mTxtFuwuquLabel = findViewById(R.id.road_property_option_fuwuqu_label_txt);
        mTxtShoufeizhanCount = findViewById(R.id.road_property_option_shoufeizhan_count_txt);
        mTxtShoufeizhanLabel = findViewById(R.id.road_property_option_shoufeizhan_label_txt);

        // Each row passes a fixed position. The order 0 to 5 here must match the checks in
        // updateBgColor and the index the listener receives.
        mLinXianlu.setOnClickListener(v -> updateBgColor(0));
        mLinQiaoliang.setOnClickListener(v -> updateBgColor(1));
        mLinSuidao.setOnClickListener(v -> updateBgColor(2));
        mLinHandong.setOnClickListener(v -> updateBgColor(3));
        mLinFuwuqu.setOnClickListener(v -> updateBgColor(4));
        mLinShoufeizhan.setOnClickListener(v -> updateBgColor(5));
    }

    /**
     * Repaints every row instead of only the old and new ones, so it needs no record of the
     * previous choice. Example: a tap on the row with id suidao passes 2; that row gets the
     * selected drawable and the other five get a white background. Then the row's two texts turn
     * white and the other ten get #333333, and the listener receives 2. Tapping the same row again
     * repeats all of this and calls the listener again.
     */
    private void updateBgColor(int selectIndex) {
        this.selectIndex = selectIndex;
        if (selectIndex == 0) {
            mLinXianlu.setBackground(getResources().getDrawable(R.drawable.bg_radius_rp_option_select));
        } else {
            mLinXianlu.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (selectIndex == 1) {
            mLinQiaoliang.setBackground(getResources().getDrawable(R.drawable.bg_radius_rp_option_select));
        } else {
            mLinQiaoliang.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (selectIndex == 2) {
            mLinSuidao.setBackground(getResources().getDrawable(R.drawable.bg_radius_rp_option_select));
        } else {
            mLinSuidao.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (selectIndex == 3) {
            mLinHandong.setBackground(getResources().getDrawable(R.drawable.bg_radius_rp_option_select));
        } else {
            mLinHandong.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (selectIndex == 4) {
            mLinFuwuqu.setBackground(getResources().getDrawable(R.drawable.bg_radius_rp_option_select));
        } else {
            mLinFuwuqu.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (selectIndex == 5) {
            mLinShoufeizhan.setBackground(getResources().getDrawable(R.drawable.bg_radius_rp_option_select));
        } else {
            mLinShoufeizhan.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The text colors follow the backgrounds: white text on the selected drawable, #333333 on
        // the white rows.
        mTxtXianluCount.setTextColor(selectIndex == 0 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtXianluLabel.setTextColor(selectIndex == 0 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtQiaoliangCount.setTextColor(selectIndex == 1 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtQiaoliangLabel.setTextColor(selectIndex == 1 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtSuidaoCount.setTextColor(selectIndex == 2 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtSuidaoLabel.setTextColor(selectIndex == 2 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtHandongCount.setTextColor(selectIndex == 3 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtHandongLabel.setTextColor(selectIndex == 3 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtFuwuquCount.setTextColor(selectIndex == 4 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtFuwuquLabel.setTextColor(selectIndex == 4 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtShoufeizhanCount.setTextColor(selectIndex == 5 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));
        mTxtShoufeizhanLabel.setTextColor(selectIndex == 5 ? getResources().getColor(R.color.white) : Color.parseColor("#333333"));

        if (optionClickListener != null) {
            optionClickListener.doClick(selectIndex);
        }
    }

    /**
     * Returns 1 until the first tap, even though no row is shown as selected at that point.
     */
    public int getSelectIndex() {
        return selectIndex;
    }

    //设置点击时候的回调
    public void setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    /**
     * Receives the tapped position, from 0 to 5, after the rows have been repainted.
     */
    public interface OptionClickListener {
        void doClick(int index);
    }


    //加载桥梁、隧道、涵洞、服务区、收费站 统计数量
    public void loadData(JSONObject mainMessage) {
        // Each key is checked on its own, so a missing key leaves that count's previous text in
        // place. A present key is read with 0 as the fallback. The value is shown as decimal text,
        // so 12 becomes "12". No key here updates the row at position 0, and mainMessage must not
        // be null.
        if (mainMessage.containsKey("bridgeStat")) {
            Integer bridgeStat = mainMessage.getInt("bridgeStat", 0);
            mTxtQiaoliangCount.setText("" + bridgeStat);
        }
        if (mainMessage.containsKey("tunnelStat")) {
            Integer tunnelStat = mainMessage.getInt("tunnelStat", 0);
            mTxtSuidaoCount.setText("" + tunnelStat);
        }
        if (mainMessage.containsKey("culvertStat")) {
            Integer culvertStat = mainMessage.getInt("culvertStat", 0);
            mTxtHandongCount.setText("" + culvertStat);
        }
        if (mainMessage.containsKey("serzoneStat")) {
            Integer serzoneStat = mainMessage.getInt("serzoneStat", 0);
            mTxtFuwuquCount.setText("" + serzoneStat);
        }
        if (mainMessage.containsKey("tollgateStat")) {
            Integer tollgateStat = mainMessage.getInt("tollgateStat", 0);
            mTxtShoufeizhanCount.setText("" + tollgateStat);
        }

    }


}
