package com.elbetra.main.entity;

import java.util.List;

/**
 * Reply of the AMap weather forecast web API (extensions=all): per city a list of daily casts.
 */
public class WeatherBean {
    private List<ForecastsBean> forecasts;

    public List<ForecastsBean> getForecasts() {
        return forecasts;
    }

    public static class ForecastsBean {
        private List<CastsBean> casts;

        public List<CastsBean> getCasts() {
            return casts;
        }

        /**
         * One day: date, weekday "1".."7" (Monday..Sunday), weather and temperatures in ℃.
         */
        public static class CastsBean {
            private static final String[] WEEK = {"一", "二", "三", "四", "五", "六", "日"};

            private String date;
            private String week;
            private String dayweather;
            private String daytemp;
            private String nighttemp;

            public String getDate() {
                return date;
            }

            public String getDayweather() {
                return dayweather;
            }

            public String getDaytemp() {
                return daytemp;
            }

            public String getNighttemp() {
                return nighttemp;
            }

            /**
             * The weekday as a Chinese numeral, "7" gives "日"; other text is returned as it is.
             */
            public String getWeekDesc() {
                if (week != null && week.length() == 1 && "1234567".contains(week)) {
                    return WEEK[week.charAt(0) - '1'];
                }
                return week;
            }
        }
    }
}
