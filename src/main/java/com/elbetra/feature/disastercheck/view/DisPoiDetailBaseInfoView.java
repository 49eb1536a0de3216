package com.elbetra.feature.disastercheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.elbetra.patrolchat.R;

/**
 * 灾毁点基本信息：把表单 json 的每一项显示为一行“名称 / 值”
 */
public class DisPoiDetailBaseInfoView extends RelativeLayout {

    private LinearLayout mLinDyna;

    public DisPoiDetailBaseInfoView(Context context) {
        super(context);
        initView(context);
    }

    public DisPoiDetailBaseInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DisPoiDetailBaseInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_dis_poi_base_info_view, this, true);
        mLinDyna = findViewById(R.id.dis_poi_base_info_dyna_lin);
    }

    /**
     * 非 json 对象时清空
     */
    public void loadBaseInfo(String notesJson) {
        mLinDyna.removeAllViews();
        if (!JSONUtil.isJsonObj(notesJson)) {
            return;
        }
        JSONObject jsonObject = JSONUtil.parseObj(notesJson);
        for (String key : jsonObject.keySet()) {
            View item = LayoutInflater.from(getContext()).inflate(R.layout.item_dis_poi_base_info, mLinDyna, false);
            ((TextView) item.findViewById(R.id.dis_poi_base_info_label_txt)).setText(key);
            ((TextView) item.findViewById(R.id.dis_poi_base_info_value_txt)).setText(jsonObject.getStr(key, ""));
            // 第一行上方不显示分隔线
            item.findViewById(R.id.dis_poi_base_info_division_view).setVisibility(mLinDyna.getChildCount() == 0 ? View.GONE : View.VISIBLE);
            mLinDyna.addView(item);
        }
    }
}
