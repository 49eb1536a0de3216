/*
 * Displays, as a RecyclerView list, the repair records returned for one record id. It follows the
 * same request and binding path as DisPoiQtLogView, but with its own container layout and view
 * ids. Constructors inflate the layout and attach an initially empty adapter. loadQxLogInfo then
 * fetches the records, swaps them into the adapter and shows the no-data text when none come back.
 */
package com.elbetra.feature.disastercheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.json.JSONUtil;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.disastercheck.entity.GljDisasterRepair;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.json.JSONObject;

public class DisPoiQxLogView extends RelativeLayout {



    private RecyclerView mRvList;

    private QxLogRvAdapter mRvAdapter;

    private TextView mTxtNoData;


    public DisPoiQxLogView(Context context) {
        super(context);
        initView(context);
    }

    public DisPoiQxLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DisPoiQxLogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



    private void initView(Context context){

        // Inflating with attachToRoot true adds the layout's children to this view, which the
        // lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.layout_dis_qx_log_view,this,true);

        mTxtNoData = (TextView)findViewById(R.id.dis_qx_log_no_data_txt);
        mRvList = (RecyclerView) findViewById(R.id.dis_qx_log_rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Created with null data so the list is empty until the first successful load.
        mRvAdapter  = new QxLogRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);

    }


    /**
     * Sends pageNumber 1 and pageSize 500 with condition.drRcId set to rcId, so at most 500
     * records are fetched. The result arrives asynchronously, and a later call's success
     * overwrites the rows.
     */
    public void loadQxLogInfo(String rcId){
        JSONObject json = new JSONObject();
        try {


            JSONObject condition = new JSONObject();

            condition.put("drRcId",rcId);

            json.put("pageNumber",1);
            json.put("pageSize",500);
            json.put("condition", condition);

        }catch (Exception e){
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_zhdc_disasterrepair_list)
                .upJson(json.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // Only a JSON response with a page key is processed; any other response
                        // leaves the current rows and no-data state as they were.
                        if(JSONUtil.isJson(data.toString())){
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data);
                            if(jsonObject.containsKey("page")){
                                String js = jsonObject.getJSONObject("page").getJSONArray("records").toString();

                                List<GljDisasterRepair> listInfo = (List<GljDisasterRepair>) new com.google.gson.Gson().fromJson(js, new com.google.gson.reflect.TypeToken<List<GljDisasterRepair>>() {
                                }.getType());

                                // Clearing first means each load shows exactly the latest records;
                                // the full notify then rebinds every row.
                                mRvAdapter.clearAll();
                                mRvAdapter.addData(listInfo);
                                mRvAdapter.notifyDataSetChanged();

                                if(null != mTxtNoData){
                                    // The no-data text is visible only when the parsed list has
                                    // zero entries.
                                    mTxtNoData.setVisibility(listInfo.size() == 0?View.VISIBLE:View.GONE);
                                }


                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors go straight to the base subscriber's handling.
                        super.onError(e);
                    }
                });




    }



    /**
     * Reuses the item_qt_log row layout and its view ids, so its rows look the same as
     * DisPoiQtLogView's apart from the label prefix.
     */
    public class QxLogRvAdapter extends BaseRvAdapter<GljDisasterRepair>{

        public QxLogRvAdapter(Context context, List<GljDisasterRepair> data) {
            super(context, R.layout.item_qt_log, data);
        }

        @Override
        public void bindView(CommViewHolder holder, GljDisasterRepair item) {

            TextView index = holder.getView(R.id.dis_qt_log_index_txt);
            TextView czr = holder.getView(R.id.dis_qt_log_czr_txt);
            TextView time = holder.getView(R.id.dis_qt_log_date_txt);
            TextView in_mechan = holder.getView(R.id.dis_qt_log_input_mechanical_txt);
            TextView in_money = holder.getView(R.id.dis_qt_log_input_money_txt);
            TextView in_person = holder.getView(R.id.dis_qt_log_input_person_txt);
            TextView in_volume = holder.getView(R.id.dis_qt_log_input_volume_txt);

            czr.setText(item.getDrUserName());

            time.setText(item.getDrCreateTime());
            // Appending "" converts each numeric value to text before it is set.
            in_mechan.setText(item.getDrInputMechanical()+"");
            in_money.setText(item.getDrInputMoney()+"");
            in_person.setText(item.getDrInputPeople()+"");
            in_volume.setText(item.getDrCompleteVolume() + "");

            // Rows are numbered from 1: holder.getIndex() + 1 follows the fixed label, so index 2
            // shows 3.
            index.setText("抢修日志"+(holder.getIndex() + 1 ));
        }
    }


}
