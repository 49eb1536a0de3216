/*
 * Shows the repair records linked to one record id as a vertical list inside a RelativeLayout.
 * Each constructor inflates the layout and wires a RecyclerView to the inner adapter, which starts
 * empty. Callers then invoke loadQtLogInfo with the id. It posts a paged query and, on success,
 * replaces the adapter contents with the parsed records and shows or hides the no-data text. The
 * adapter fills one row per record from the record's getters.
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

public class DisPoiQtLogView extends RelativeLayout {


    private RecyclerView mRvList;

    private QtLogRvAdapter mRvAdapter;

    private TextView mTxtNoData;


    public DisPoiQtLogView(Context context) {
        super(context);
        initView(context);
    }

    public DisPoiQtLogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DisPoiQtLogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }



    private void initView(Context context){

        // Attaching to this view (third argument true) makes the inflated children part of this
        // layout, so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_dis_qt_log_view,this,true);

        mTxtNoData = (TextView)findViewById(R.id.dis_qt_log_no_data_txt);
        mRvList = (RecyclerView) findViewById(R.id.dis_qt_log_rv_list);
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; rows appear only after loadQtLogInfo succeeds.
        mRvAdapter  = new QtLogRvAdapter(getContext(), null);
        mRvList.setAdapter(mRvAdapter);

    }


    /**
     * Builds a body such as {"pageNumber":1,"pageSize":500,"condition":{"drRcId":rcId}}, so only
     * the first 500 matching records are requested. The call is asynchronous and may be repeated,
     * and each success replaces the earlier list.
     */
    public void loadQtLogInfo(String rcId){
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
                        // A response is used only if its text is JSON and it holds a page key;
                        // otherwise the list and the no-data text keep their previous state.
                        if(JSONUtil.isJson(data.toString())){
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data);
                            if(jsonObject.containsKey("page")){
                                String js = jsonObject.getJSONObject("page").getJSONArray("records").toString();

                                List<GljDisasterRepair> listInfo = (List<GljDisasterRepair>) new com.google.gson.Gson().fromJson(js, new com.google.gson.reflect.TypeToken<List<GljDisasterRepair>>() {
                                }.getType());

                                // Clearing before adding makes a reload replace rows rather than
                                // append to them; notifyDataSetChanged then redraws the whole
                                // list.
                                mRvAdapter.clearAll();
                                mRvAdapter.addData(listInfo);
                                mRvAdapter.notifyDataSetChanged();

                                if(null != mTxtNoData){
                                    // An empty records array shows the no-data text; one or more
                                    // records hide it.
                                    mTxtNoData.setVisibility(listInfo.size() == 0?View.VISIBLE:View.GONE);
                                }


                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Error handling is left entirely to the base subscriber.
                        super.onError(e);
                    }
                });




    }



    /**
     * As an inner class, each adapter holds a reference to its enclosing view; it binds each
     * record to one item_qt_log row.
     */
    public class QtLogRvAdapter extends BaseRvAdapter<GljDisasterRepair>{

        public QtLogRvAdapter(Context context, List<GljDisasterRepair> data) {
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
            // Concatenating with an empty string hands setText the string form of each numeric
            // value.
            in_mechan.setText(item.getDrInputMechanical()+"");
            in_money.setText(item.getDrInputMoney()+"");
            in_person.setText(item.getDrInputPeople()+"");
            in_volume.setText(item.getDrCompleteVolume() + "");

            // The row label is the fixed prefix plus holder.getIndex() + 1, so the first row ends
            // in 1 and the second in 2.
            index.setText("抢通日志"+(holder.getIndex() + 1 ));
        }
    }

}
