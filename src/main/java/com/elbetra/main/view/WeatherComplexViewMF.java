/*
 * Turns each forecast entry into a one-line marquee item for a weather ticker, inflating a fresh
 * layout per item and filling its single text view.
 */
package com.elbetra.main.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory;
import com.elbetra.main.entity.WeatherBean;
import com.elbetra.patrolchat.R;

/**
 * 天气播放View
 */
public class WeatherComplexViewMF extends MarqueeFactory<LinearLayout, WeatherBean.ForecastsBean.CastsBean> {

    private LayoutInflater inflater;

    public WeatherComplexViewMF(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public LinearLayout generateMarqueeItemView(WeatherBean.ForecastsBean.CastsBean data) {
        LinearLayout mv = (LinearLayout) inflater.inflate(R.layout.weather_marquee_view, null);
        TextView mq = mv.findViewById(R.id.weather_mq_txt);
        // Joins the date, the day weather, a fixed character plus the week description, then the
        // day and night temperatures; for example, 25 and 18 end in 25℃-18℃.
        mq.setText(data.getDate() + " " + data.getDayweather() + " 周" + data.getWeekDesc() + ":" + data.getDaytemp() + "℃-" + data.getNighttemp() + "℃");
        return mv;
    }

}
