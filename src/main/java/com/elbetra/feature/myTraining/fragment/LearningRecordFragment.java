/*
 * Shows a yearly learning record screen: two groups of summary counters and a list of records for
 * the selected tab. initContent wires up the year label, pull-to-refresh, the tab buttons and the
 * list, then calls loadData. loadData sends a statistics request and a list request for the year
 * text in startTime, then fills the counters and the adapter from the responses. The tab buttons
 * and the year picker change the shared `type` field or the year text before calling loadData
 * again, so each request reads the current selection. The adapter reads `type` while binding rows,
 * and getuserMinutesStr turns second counts into the duration text in each row.
 */
package com.elbetra.feature.myTraining.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.myTraining.entity.MyLearningRecordVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class LearningRecordFragment extends BaseQMUIFragment {
    @BindView(R.id.learning_record_list_recyclerView)
    RecyclerView recorfRvListView;
    @BindView(R.id.learning_record_empty_view)
    ListEmptyView emptyView;
    @BindView(R.id.learning_record_list_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.learning_record_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.learning_record_start_time_tv)
    TextView startTime;
    @BindView(R.id.learning_record_zyxxzl)
    TextView zyxx;
    @BindView(R.id.learning_record_zyxx_yxx)
    TextView zyxxYxx;
    @BindView(R.id.learning_record_zyxx_wxx)
    TextView zyxxWxx;
    @BindView(R.id.learning_record_xxrw)
    TextView xxrw;
    @BindView(R.id.learning_record_xxrw_yxx)
    TextView xxrwYxx;
    @BindView(R.id.learning_record_xxrw_wxx)
    TextView xxrwWxx;


    @BindView(R.id.learning_record_list_xxrw_line)
    TextView mTxXxrwLine;
    @BindView(R.id.learning_record_list_xxrw_btn)
    TextView mTxXxrwBtn;
    @BindView(R.id.learning_record_list_zyxx_line)
    TextView mTxZyxxLine;
    @BindView(R.id.learning_record_list_zyxx_btn)
    TextView mTxZyxxBtn;


    /**
     * One loading dialog shared by every loadData call and all four request callbacks; each of
     * them dismisses it only when it is still showing, so whichever callback runs first closes it.
     */
    private QMUITipDialog tipDialog;

    /**
     * A single adapter is reused for both tabs; loadData replaces its whole content on each list
     * response.
     */
    BaseRoadRvAdapter zyxxAdapter;
    /**
     * Sent as the "type" field of the list request and compared by the adapter to decide whether
     * the deadline row is shown; the two tab buttons set it to "学习任务" or "自由学习".
     */
    private  String type="自由学习";
    private int wxxState=0;
    private int yxxState=0;

    /**
     * Starts a new instance, with an empty argument bundle, on top of the given page.
     */
    public static void showLearningRecordFragment(BaseQMUIFragment page) {
        Bundle bundle = new Bundle();
        LearningRecordFragment f=new LearningRecordFragment();
        f.setArguments(bundle);
        page.startFragment(f);
    }


    @Override
    protected View onCreateViewPlus() {
        View v =LayoutInflater.from(getContext()).inflate(R.layout.fragment_learning_record,null);
        return v;
    }

    /**
     * 事件的订阅
     *
     * @param event 消息的内容
     */
    @Subscribe
    public void onEventMainThread(UpdateDetailEvent event) {
        // Any delivered UpdateDetailEvent reloads both the counters and the list for the current
        // year and tab.
        loadData(true);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("学习记录");
        mTitleBar.setOnClickListener(v -> {back();});

        // Seeds the label with the current year as plain digits; loadData sends this text as the
        // year, so it must stay a bare year number.
        startTime.setText(""+ DateUtil.date().getField(DateField.YEAR));

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setEnableRefresh(true);  //设置是否支持下拉刷新
        // Only pull-down refresh is enabled; loadData requests no pages, so there is nothing to
        // load more.
        refreshLayout.setEnableLoadMore(false); //设置是否支持上拉加载
        refreshLayout.setEnableOverScrollDrag(true);//设置是否启用越界拖动
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(true);
        });

        // 点击日期动作
        startTime.setOnClickListener(v -> {showDateTimePicker(startTime);});

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false ){
        };
        recorfRvListView.setLayoutManager(layoutManager1);
        // Created with no data; rows arrive only through the list callback in loadData.
        zyxxAdapter=new BaseRoadRvAdapter(getContext(),null);
        zyxxAdapter.setOnItemClickListener((item, view, position) -> {
        });
        recorfRvListView.setAdapter(zyxxAdapter);

        // The first load uses the year set above and the initial value of `type`.
        loadData(true);

        // 学习任务点击事件
        mTxXxrwBtn.setOnClickListener(v -> {
            // Selecting the task tab resets the other button and underline to white and black, and
            // highlights this one with #409eff (the background uses the same colour at 0x33
            // alpha). It then stores the tab value and reloads.
            mTxZyxxBtn.setBackgroundColor(Color.parseColor("white"));
            mTxZyxxBtn.setTextColor(Color.parseColor("black"));

            mTxXxrwBtn.setBackgroundColor(Color.parseColor("#33409eff"));
            mTxXxrwBtn.setTextColor(Color.parseColor("#409eff"));
            mTxXxrwLine.setBackgroundColor(Color.parseColor("#409eff"));
            mTxZyxxLine.setBackgroundColor(Color.parseColor("white"));
            type="学习任务";
            loadData(true);
        });
        // 自由学习点击事件
        mTxZyxxBtn.setOnClickListener(v -> {
            // Mirror of the handler above, for the other tab.
            mTxXxrwBtn.setBackgroundColor(Color.parseColor("white"));
            mTxXxrwBtn.setTextColor(Color.parseColor("black"));

            mTxZyxxBtn.setBackgroundColor(Color.parseColor("#33409eff"));
            mTxZyxxBtn.setTextColor(Color.parseColor("#409eff"));
            mTxZyxxLine.setBackgroundColor(Color.parseColor("#409eff"));
            mTxXxrwLine.setBackgroundColor(Color.parseColor("white"));
            type="自由学习";
            loadData(true);
        });
    }

    /**
     *  数据加载
     */
    private void loadData(Boolean refresh) {
        // Dismisses any dialog left over from an earlier call before the reference is replaced, so
        // a new load does not leave an older dialog on screen.
        if(tipDialog!=null&&tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        // Not cancellable, so the user cannot close it; only the request callbacks close it.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中").create();
        tipDialog.setCancelable(false);
        tipDialog.show();
        JSONObject obj1=new JSONObject();
        try{
            // The year is whatever text the label holds, set either by initContent or by the
            // picker.
            obj1.put("year",startTime.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Statistics request. Its result fills the two counter groups independently of the list
        // request below, and the two requests may complete in either order.
        XHttp.post(ServerInfo.SERVER_maintain_tllearnnotedetail_statics).upJson(obj1.toString()).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object rsultRes) {
                        if(tipDialog!=null&&tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }

                        // Only a response whose string form starts with "{" is parsed; any other
                        // response leaves the counters unchanged.
                        if(rsultRes.toString().startsWith("{")){
                            try {
                                JSONObject data= JsonUtil.toJSONObject(rsultRes);
                                // Each group is optional; a missing key keeps the previous values
                                // in that group's three labels.
                                if(data.has("freeStatics")){
                                    String freeStatics=data.getJSONObject("freeStatics").toString();
                                    Gson gson = new Gson();
                                    // Gson maps the object's totaldoc, finishnum and yetnum keys
                                    // onto the fields of the same names; absent keys stay 0.
                                    LearningRecorodVo mLearningRecorodVo=gson.fromJson(freeStatics, LearningRecorodVo.class);
                                    zyxx.setText(""+mLearningRecorodVo.getTotaldoc());
                                    zyxxYxx.setText(""+mLearningRecorodVo.getFinishnum());
                                    zyxxWxx.setText(""+mLearningRecorodVo.getYetnum());
                                }
                                if(data.has("workStatics")){
                                    String workStatics=data.getJSONObject("workStatics").toString();
                                    Gson gson = new Gson();
                                    LearningRecorodVo mLearningRecorodVo=gson.fromJson(workStatics, LearningRecorodVo.class);
                                    xxrw.setText(""+mLearningRecorodVo.getTotaldoc());
                                    xxrwYxx.setText(""+mLearningRecorodVo.getFinishnum());
                                    xxrwWxx.setText(""+mLearningRecorodVo.getYetnum());
                                }
                            } catch (Exception e) {
                                // A parse failure is only logged; a group filled before the
                                // failure keeps its new values.
                                e.printStackTrace();
                                if(tipDialog!=null&&tipDialog.isShowing()){
                                    tipDialog.dismiss();
                                }
                            }
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A toast is shown when either request fails, so if both fail, two toasts
                        // appear.
                        MyToastUtil.showShort(LearningRecordFragment.this.getContext(),"加载失败", e);
                        if(tipDialog!=null&&tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    }
                });

        // 学习记录列表
        JSONObject obj2=new JSONObject();
        try{
            obj2.put("type",type);
            obj2.put("year",startTime.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // List request, with the same year plus the current `type`.
        XHttp.post(ServerInfo.SERVER_maintain_tllearnnotedetail_list).upJson(obj2.toString()).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object rsultRes) {
                        if(tipDialog!=null&&tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        try {
                            List<MyLearningRecordVo> votList;
                            // The response is treated as a JSON array; a non-array result throws
                            // and is caught below, leaving the adapter content unchanged.
                            JSONArray vulstStrArray=JSONUtil.parseArray(rsultRes);
                            // Turned back into a string so that Gson can parse it into typed
                            // records with the TypeToken below.
                            String boardDataReal=vulstStrArray.toString();
                            Gson gson = new Gson();
                            votList= gson.fromJson(boardDataReal, new TypeToken<List<MyLearningRecordVo>>(){}.getType());
                            // Clearing first means the list shows only the latest response instead
                            // of adding to earlier results.
                            zyxxAdapter.clearAll();
                            zyxxAdapter.addData(votList);
                            // The empty view is shown only when the new list has zero items.
                            emptyView.setVisibility((zyxxAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if(tipDialog!=null&&tipDialog.isShowing()){
                                tipDialog.dismiss();
                            }
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(LearningRecordFragment.this.getContext(),"加载失败", e);
                        if(tipDialog!=null&&tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    // 进行日期选择的代码
    private void showDateTimePicker(TextView dateTimeshow){
        // The picker range runs from the start of 2010 to the start of 2030, built from one
        // Calendar that is reset field by field for each bound.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, 2010);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        Date minDate = cal.getTime();
        cal.set(Calendar.YEAR, 2030);
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        Date maxDate = cal.getTime();
        // Only the year wheel is shown, because time, month and day are hidden; scrolling loops.
        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(Color.parseColor("#999999"))
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(false)
                .setShowDay(false)
                .setLoopScroll(true);
        // Formats the chosen date as a four-digit year, which matches the text loadData sends.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date1 =  new Date();
        try {
            // Opens on today's date. date1 already holds the current time from new Date(), so that
            // value is used only if DateUtil.date() throws.
            date1 = DateUtil.date();
        } catch (Exception e) {
        }
        DateTimePicker mPeriodPicker = new DateTimePicker(getContext(),new DateTimePicker.OnDateTimeSetListener() {
            @Override
            public void onDateTimeSet(Date date) {
                // The label is written before reloading, which is what makes loadData pick up the
                // new year.
                dateTimeshow.setText(sdf.format(date));
                loadData(true);
            }
        },minDate,maxDate,builder);
        mPeriodPicker.show(date1);
    }

    /**
     * Non-static inner class, so bindView can read the fragment's current `type` and call
     * getuserMinutesStr.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<MyLearningRecordVo> {
        public BaseRoadRvAdapter(Context context, List<MyLearningRecordVo> data) {
            super(context, R.layout.item_learning_record_list, data);
        }

        @Override
        public void bindView(CommViewHolder holder, MyLearningRecordVo vo) {
            TextView name = holder.getView(R.id.learning_record_list_name);
            TextView bcxxsj = holder.getView(R.id.learning_record_list_bcxxsj);
            TextView ljxxsj = holder.getView(R.id.learning_record_list_ljxxsj);
            TextView rwjzsj = holder.getView(R.id.learning_record_list_rwjzsj);
            TextView czsj = holder.getView(R.id.learning_record_list_czsj);
            TextView lybm = holder.getView(R.id.learning_record_list_lybm);
            TextView fbsj = holder.getView(R.id.learning_record_list_fbsj);

            name.setText(vo.getName());
            // Both durations go through getuserMinutesStr, which reads them as seconds.
            bcxxsj.setText("本次学习时间/分钟："+getuserMinutesStr(vo.getLearnDuration()));
            ljxxsj.setText("累计学习时间/分钟："+getuserMinutesStr(vo.getUsedDuration()));
            // The deadline row is visible only on the "学习任务" tab, but its text is still set on
            // every row.
            rwjzsj.setVisibility(type.equals("学习任务")?View.VISIBLE:View.GONE);
            rwjzsj.setText("任务截止时间："+vo.getLimitDate());
            czsj.setText("操作时间："+vo.getCreateTime());
            lybm.setText("来源部门："+vo.getCreateOrgName());
            fbsj.setText("发布时间："+vo.getPushTime());
        }
    }

    // 时长换算（秒转为时分秒文本）
    public String getuserMinutesStr(int m){
        // Splits a count of seconds into units. Below 60 only seconds appear, below 3600 minutes
        // and seconds, otherwise all three, even when a unit is zero. For example, 45 gives "45秒",
        // 60 gives "1分钟0秒", and 3725 gives 1 hour with 125 left over, which is 2 minutes 5
        // seconds: "1小时2分钟5秒". Negative input falls into the first branch, so -5 gives "-5秒".
        String useTimeText="";
        if(m<60){
            useTimeText=m+"秒";
        }else{
            if( m<3600){
                useTimeText=(m/60)+"分钟"+(m%60)+"秒";
            }else{
                // Remainder below one hour, reused for both the minute and the second parts.
                long timeU=m%3600;
                useTimeText=(m/3600)+"小时"+(timeU/60L)+"分钟"+(timeU%60L)+"秒";
            }
        }
        return useTimeText;
    }
    // 统计数据
    public class LearningRecorodVo implements Serializable {

        /**
         * Holds one statistics group parsed from freeStatics or workStatics; loadData shows
         * totaldoc, finishnum and yetnum, in that order, in the group's three labels.
         */
        private int totaldoc;// 文件总数
        private int finishnum;
        private int yetnum;

        public int getTotaldoc() {
            return totaldoc;
        }

        public void setTotaldoc(int totaldoc) {
            this.totaldoc = totaldoc;
        }

        public int getFinishnum() {
            return finishnum;
        }

        public void setFinishnum(int finishnum) {
            this.finishnum = finishnum;
        }

        public int getYetnum() {
            return yetnum;
        }

        public void setYetnum(int yetnum) {
            this.yetnum = yetnum;
        }
    }

}
