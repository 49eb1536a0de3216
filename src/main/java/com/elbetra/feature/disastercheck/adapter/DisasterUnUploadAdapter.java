/*
 * Shows CheckRoadMain route records as list rows, reusing each row's holder through tag_first. The
 * holder fills road code, type, start and end time, and mileage in km. It then counts the route's
 * check records that have no address on an io thread, and writes the count on the main thread only
 * if the row still shows the same route.
 */
package com.elbetra.feature.disastercheck.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.MyApplication;
import com.elbetra.base.adapter.BaseObjectAdapter;
import com.elbetra.config.Constants;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DisasterUnUploadAdapter extends BaseObjectAdapter {

    private LayoutInflater inflater;
    public Context context;

    public DisasterUnUploadAdapter(MyApplication myApplication, Context context, List<?> items) {
        super(myApplication, context, items);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A new row is inflated and tagged with a fresh holder. A recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_disaster_un_upload, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(R.id.tag_first, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
        }
        if (null != getItem(position)) {
            holder.setValue((CheckRoadMain) getItem(position), position, context);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.disaster_road_name_txt)
        TextView mTxtRoadName;
        @BindView(R.id.disaster_roadcode_txt)
        TextView mTxtRoadCode;
        @BindView(R.id.disaster_date_txt)
        TextView mTxtDate;
        @BindView(R.id.disaster_mile_txt)
        TextView mTxtMile;
        @BindView(R.id.disaster_poi_count)
        TextView mTxtPoiCount;

        /**
         * The rcmId this holder was most recently bound to. A recycled holder can be rebound
         * before an earlier count query finishes.
         */
        String boundRcmId;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


        public void setValue(CheckRoadMain dataValue, final int index, final Context mContext) {
            // A null mileage shows "0.0". Otherwise it is divided by 1000 and formatted with df3,
            // so 2500 becomes 2.5 before formatting and shows with " KM" appended.
            String m = "0.0";
            if (dataValue.getMileage() != null) {
                m = "" + Constants.df3.format(
                        (dataValue.getMileage() / 1000.0))
                        + "";
            }
            mTxtRoadName.setText("路线" + index + "\b\b" + m);
            // The time range is shown as start--end.
            mTxtDate.setText(dataValue.getRcmStartTime() + "--" + dataValue.getRcmEndTime());
            dataValue.getRcmName();
            mTxtRoadCode.setText(dataValue.getRoadcode());
            mTxtRoadName.setText(dataValue.getRoadType());
            mTxtMile.setText(m + " KM");
            getDisPoiCount(dataValue.getRcmId());
        }

        private void getDisPoiCount(String rcmId) {
            // Recorded before the query starts so that the callback can tell whether the row has
            // since moved to another route.
            boundRcmId = rcmId;
            Observable.create((ObservableOnSubscribe<List<CimsRoadCheck>>) emitter -> {
                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                // Quotes in rcmId are doubled for the SQL literal, and a null id becomes "null". A
                // failed query emits nothing, so the count text stays unchanged.
                try {
                    // 转义单引号
                    List<CimsRoadCheck> listdata = dbService.queryDataBySql("select * from cims_road_check where rcmId = '" + String.valueOf(rcmId).replace("'", "''") + "' and (rcAddress = '' or rcAddress is null) ", dbService.getDao().getRawRowMapper());
                    emitter.onNext(listdata);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                // A result for a route this holder no longer shows is dropped. Otherwise a slow
                // query could write a stale count onto a different row. An empty list shows 0.
                if (TextUtils.equals(rcmId, boundRcmId)) {
                    mTxtPoiCount.setText(list.size() + "");
                }
            });
        }
    }
}
