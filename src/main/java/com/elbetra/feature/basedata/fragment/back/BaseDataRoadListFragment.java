/*
 * Shows a road screen with summary statistics at the top and a paged, filterable list of roads
 * below. initContent wires the title-bar filter drawer, an inline search box and the
 * pull-to-refresh layout, then fires three independent POST requests whose callbacks write total
 * mileage, per-type counts and per-category kilometres into header text views. The list is driven
 * by the refresh layout: a pull-to-refresh resets pageIndex to 1 and replaces the adapter
 * contents, while a load-more increments pageIndex and appends. Both go through baseroadLoadData,
 * which sends the filter strings held in fields, and a failed load-more rolls pageIndex back so
 * the same page is requested again.
 */
package com.elbetra.feature.basedata.fragment.back;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.entity.BaseRoadVo;
import com.elbetra.feature.basedata.entity.RoadStatisticsVo;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All network callbacks write straight into the bound views and the adapter, so they rely on
 * initContent having run first.
 */
public class BaseDataRoadListFragment extends BaseQMUIFragment {

    @BindView(R.id.base_data_road_line_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.search_btn)
    QMUIRoundButton searchBtn;
    @BindView(R.id.r_name_et)
    EditText mRnameView;
    @BindView(R.id.r_code_et)
    EditText mRcodeView;
    @BindView(R.id.r_start_name_et)
    EditText mRstartNameView;
    @BindView(R.id.r_end_name_et)
    EditText mRendNameView;
    @BindView(R.id.type_count_tv)
    TextView mTypeCountView;
    @BindView(R.id.total_mileage_count_tv)
    TextView mTotalMileageCountView;

    @BindView(R.id.road_km_tv01)
    TextView mRoadKMView01;
    @BindView(R.id.road_km_tv02)
    TextView mRoadKMView02;
    @BindView(R.id.road_km_tv03)
    TextView mRoadKMView03;
    @BindView(R.id.road_km_tv04)
    TextView mRoadKMView04;
    @BindView(R.id.road_km_tv05)
    TextView mRoadKMView05;
    @BindView(R.id.road_km_tv06)
    TextView mRoadKMView06;
    @BindView(R.id.road_km_tv07)
    TextView mRoadKMView07;
    @BindView(R.id.road_km_tv08)
    TextView mRoadKMView08;

    @BindView(R.id.road_strip_tv01)
    TextView mRoadStripView01;
    @BindView(R.id.road_strip_tv02)
    TextView mRoadStripView02;
    @BindView(R.id.road_strip_tv03)
    TextView mRoadStripView03;
    @BindView(R.id.road_strip_tv04)
    TextView mRoadStripView04;
    @BindView(R.id.road_strip_tv05)
    TextView mRoadStripView05;
    @BindView(R.id.road_strip_tv06)
    TextView mRoadStripView06;
    @BindView(R.id.road_strip_tv07)
    TextView mRoadStripView07;
    @BindView(R.id.road_strip_tv08)
    TextView mRoadStripView08;



    @BindView(R.id.road_line_data_ll)
    LinearLayout mRoadDataLL;
    @BindView(R.id.base_data_road_property)
    RelativeLayout mRoadProperty;
    @BindView(R.id.drawer_layout)
    VerticalDrawerLayout drawerLayout;
    @BindView(R.id.title_bar_search_txt)
    TextView mTxtSearch;
    @BindView(R.id.title_bar_search_icon_txt)
    TextView mTxtSearchIcon;
    @BindView(R.id.title_bar_search_search_edit)
    EditText mEditSearch;
    @BindView(R.id.collect_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_check_add_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.collect_task_list_recyclerView)
    RecyclerView mRvList;


    /**
     * Created once in initContent; baseroadLoadData clears it on refresh and appends to it on
     * every successful page.
     */
    private BaseRoadRvAdapter baseRoadRvAdapter;

    /**
     * 是否打开搜索
     */
    private boolean isOpenSearch=false;

    /**
     * 是否显示路线基础数据
     */
    private boolean isShowRoadData=true;

    /**
     * One-based page number sent as pageNumber; only the refresh and load-more listeners change
     * it, and failed load-more paths decrement it again.
     */
    private int pageIndex=1;
    /**
     * Also the threshold for no more data: a load-more page shorter than this tells the refresh
     * layout to stop offering further pages.
     */
    private int pageSize=10;
    /**
     * Filter values sent in the request condition; an empty string leaves that key out, so the
     * default of empty means no filtering.
     */
    private String rName = "";
    private String rCode = "";
    private String rStartName = "";
    private String rEndName = "";

    /**
     * @param taskStatus 以 "sgStatus" 存入参数
     */
    public static void showRoadPropertyListFragment(BaseQMUIFragment fragment, Bundle arguments,String taskStatus){
        // Accepts a null bundle by creating one; an existing entry under the same key is
        // overwritten.
        if (arguments==null){
            arguments=new Bundle();
        }
        arguments.putString("sgStatus",taskStatus);
        BaseDataRoadListFragment roadListFragment=new BaseDataRoadListFragment();
        roadListFragment.setArguments(arguments);
        fragment.startFragment(roadListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the layout is returned unattached for the base class to
        // place.
        View rooView= LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_base_data_road_line_plus,null);
        return rooView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page one each time the fragment resumes; the null check skips this when the
        // refresh layout has not been bound.
        if (refreshLayout!=null) {
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("路线");
        // The flag mirrors the drawer state only through this handler and the search button, which
        // both keep it in step with open and close calls.
        mTitleBar.setRightTxt("筛选", Color.parseColor("#0060FF"), view -> {
            //滑出布局
            isOpenSearch=!isOpenSearch;
            if(isOpenSearch){
                drawerLayout.openDrawerView();
            }else{
                drawerLayout.closeDrawer();
            }
        });
        mTitleBar.setBackClickListener(v -> onBackPressed());

        // Closing the drawer here also resets the flag so the next filter tap opens it again
        // rather than closing an already closed drawer.
        searchBtn.setOnClickListener(v -> {
            drawerLayout.closeDrawer();
            isOpenSearch=false;
            // All four filter fields are copied from the drawer inputs, so clearing an input
            // removes that filter on the next refresh.
            rName = mRnameView.getText().toString();
            rCode = mRcodeView.getText().toString();
            rStartName = mRstartNameView.getText().toString();
            rEndName = mRendNameView.getText().toString();
            refreshLayout.autoRefresh(50);
        });

        // Toggles the summary block between visible and gone; the flag starts true because the
        // block begins visible.
        mRoadProperty.setOnClickListener(v -> {
            isShowRoadData=!isShowRoadData;
            if(isShowRoadData){
                mRoadDataLL.setVisibility(View.VISIBLE);
            }else{
                mRoadDataLL.setVisibility(View.GONE);
            }
        });



        //搜索框焦点改变事件
        mEditSearch.setOnFocusChangeListener((v, hasFocus) -> {
            //获得焦点，显示搜索
            if(hasFocus){
                // Shown when the box gains focus and never hidden again by this code.
                mTxtSearch.setVisibility(View.VISIBLE);
            }
        });
        //搜索点击事件
        mTxtSearch.setOnClickListener(v -> {
            // Only the name filter is replaced here; the code, start and end filters keep whatever
            // the drawer last set.
            rName = mEditSearch.getText().toString();
            refreshLayout.autoRefresh(50);
        });

        //刷新控件
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        // A refresh always restarts from page one, and the true flag makes the callback clear the
        // adapter before adding results.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            baseroadLoadData(true);
         });
        // pageIndex is incremented before the request, so if it was 2 the request asks for page 3;
        // on failure it drops back to 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            baseroadLoadData(false);
        });

        // Triggers the first page load through the refresh listener rather than calling
        // baseroadLoadData directly.
        refreshLayout.autoRefresh(50);


        // Visible until the first successful load decides; tapping it starts another refresh,
        // which doubles as a retry.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh(50);
        });
        //创建adapter
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));

        // Built with a null list; rows arrive only through addData in baseroadLoadData.
        baseRoadRvAdapter = new BaseRoadRvAdapter(getContext(),null);
        mRvList.setAdapter(baseRoadRvAdapter);


        //加载里程统计
        totalMileageCount();
        //加载路线类型统计
        rTypeCount();
        //加载基础数据，
        statistics();
    }

    /**
     * 加载里程综合
     */
    private void totalMileageCount(){
        // Sends an empty JSON object ("{}") as the body.
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_bdroadsec_totalMileageCount).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>,Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Results whose text is not a JSON object are ignored, leaving the mileage
                        // view unchanged; parsing errors are only printed.
                        if(o.toString().startsWith("{")){
                            try {
                                JSONObject data = JsonUtil.toJSONObject(o);
                                if(data.has("result")){
                                    // The mileage is read as a string from result.totalmile and
                                    // shown as is, with no formatting.
                                    JSONObject resultObject=  data.getJSONObject("result");
                                    if(resultObject.has("totalmile")){
                                        String totalmile = resultObject.getString("totalmile");
                                        mTotalMileageCountView.setText(totalmile);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }){});
    }

    /**
     * 加载路线类型统计
     */
    private void rTypeCount(){
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_bdroadsec_rTypeCount).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>,Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Same object check as the mileage request; anything else leaves the type
                        // views untouched.
                        if(o.toString().startsWith("{")){
                            try {
                                JSONObject data = JsonUtil.toJSONObject(o);
                                if(data.has("list")){
                                    JSONArray jsonArray=  data.getJSONArray("list");
                                    // An empty or missing list leaves every type view and the
                                    // total unchanged.
                                    if(jsonArray!=null&&jsonArray.length()>0){
                                        int count=0;
                                        // The total sums every entry's count, but only the first
                                        // eight entries have a view. For list
                                        // [{count:3},{count:5}], strip views 01 and 02 show 3 and
                                        // 5 and the total shows 8; entries from index 8 on add to
                                        // the total only.
                                        for(int i=0;i<jsonArray.length();i++){
                                            JSONObject jsonObjec=jsonArray.getJSONObject(i);
                                            count+=jsonObjec.getInt("count");
                                            switch (i){
                                                case 0:
                                                    mRoadStripView01.setText(""+jsonObjec.getInt("count"));
                                                    break;
                                                case 1:
                                                    mRoadStripView02.setText(""+jsonObjec.getInt("count"));
                                                    break;
                                                case 2:
                                                    mRoadStripView03.setText(""+jsonObjec.getInt("count"));
                                                    break;
                                                case 3:
                                                    mRoadStripView04.setText(""+jsonObjec.getInt("count"));
                                                    break;
                                                case 4:
                                                    mRoadStripView05.setText(""+jsonObjec.getInt("count"));
                                                    break;
                                                case 5:
                                                    mRoadStripView06.setText(""+jsonObjec.getInt("count"));
                                                    break;
                                                case 6:
                                                    mRoadStripView07.setText(""+jsonObjec.getInt("count"));
                                                    break;
                                                case 7:
                                                    mRoadStripView08.setText(""+jsonObjec.getInt("count"));
                                                    break;

                                            }
                                        }
                                        // Set after the loop, so a missing count key in any entry
                                        // throws before the total is written, leaving earlier
                                        // strip views updated and the total unchanged.
                                        mTypeCountView.setText(""+count);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }){});
    }


    private void statistics(){
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_baseroad_statistics).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>,Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if(o.toString().startsWith("{")){
                            try {
                                // The whole response object is mapped onto RoadStatisticsVo with
                                // Gson, so its field names must match the response keys.
                                RoadStatisticsVo roadStatisticsVo = new Gson().fromJson(o.toString(), RoadStatisticsVo.class);
                                // Only kilometre views 01, 02, 05 and 08 are filled from the
                                // statistics; the other four are not written by this code.
                                mRoadKMView01.setText(roadStatisticsVo.getCountry_high_speed_KM());
                                mRoadKMView02.setText(roadStatisticsVo.getProvincial_high_speed_KM());
                                mRoadKMView05.setText(roadStatisticsVo.getCounty_road_KM());
                                mRoadKMView08.setText(roadStatisticsVo.getCountry_road_KM());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }){});
    }

    /**
     * 加载路线数据
     */
    private void baseroadLoadData(boolean isRefresh){
        // Callbacks use refreshLayout to finish the refresh or load, so nothing is sent without
        // it.
        if(refreshLayout==null){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObjectCondition=new JSONObject();
        try {
            // Builds a body such as {"pageNumber":1,"pageSize":10,"condition":{"rName":"A"}} when
            // only the name filter is set.
            if (!TextUtils.isEmpty(rName)) {
                jsonObjectCondition.put("rName", rName);
            }
            if (!TextUtils.isEmpty(rCode)) {
                jsonObjectCondition.put("rCode", rCode);
            }
            if (!TextUtils.isEmpty(rStartName)) {
                jsonObjectCondition.put("rStartName", rStartName);
            }
            if (!TextUtils.isEmpty(rEndName)) {
                jsonObjectCondition.put("rEndName", rEndName);
            }

            // A JSONException here is only printed and the request is still sent with whatever
            // keys were added.
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("condition", jsonObjectCondition);
        }catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_baseroad_list).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>,Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Only an object result is parsed; anything else finishes the refresh or
                        // load as failed, the same as an error.
                        if(o.toString().startsWith("{")){
                            try {
                                JSONObject data = JsonUtil.toJSONObject(o);
                                if(data.has("page")){
                                    JSONObject pageObject=  data.getJSONObject("page");
                                    if(pageObject.has("records")) {
                                        // Rows are read from page.records and mapped to BaseRoadVo
                                        // with Gson.
                                        String jsonString = pageObject.getJSONArray("records").toString();
                                        List<BaseRoadVo> roadList = new Gson().fromJson(jsonString, new TypeToken<List<BaseRoadVo>>() {
                                        }.getType());
                                        //初始化数据
                                        if (isRefresh) {
                                            baseRoadRvAdapter.clearAll();
                                        }
                                        baseRoadRvAdapter.addData(roadList);
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // With pageSize 10, a load-more returning 7 rows
                                            // passes true, so the footer reports no more data; a
                                            // refresh never sets that flag.
                                            refreshLayout.finishLoadMore(200, true, roadList.size() < pageSize);
                                        }
                                        // Recomputed after every successful page, so the empty
                                        // view hides as soon as any row exists.
                                        collectTaskTaskListEmptyView.setVisibility(baseRoadRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    } else {
                                        // A missing records or page key is thrown so it lands in
                                        // the shared failure handling below.
                                        throw new JSONException("records");
                                    }
                                } else {
                                    throw new JSONException("page");
                                }
                            } catch (Exception e) {
                                // Failure handling matches the error callback: the animation stops
                                // as unsuccessful and a load-more gives back its page number.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    refreshLayout.finishLoadMore(50, false, false);
                                    pageIndex--;
                                }
                                e.printStackTrace();
                            }
                        } else if (isRefresh) {
                            // A non-object result counts as a failed load, with the same rollback
                            // of pageIndex for load-more.
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            refreshLayout.finishLoadMore(50, false, false);
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The layout is finished before the base callback runs its own error
                        // handling.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            refreshLayout.finishLoadMore(50, false, false);
                            pageIndex--;
                        }
                        super.onError(e);
                    }
                }){});
    }

    //====================================内部类====================================//

    /**
     * 列表适配器
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<BaseRoadVo> {


        /**
         * Each row uses the item_base_road_bottom layout.
         */
        public BaseRoadRvAdapter(Context context, List<BaseRoadVo> dataList) {
            super(context, R.layout.item_base_road_bottom, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseRoadVo baseRoadVo) {
            // Views are looked up by id on every bind rather than cached.
            TextView mRNameView = (TextView) holder.getView(R.id.road_name_tv);
            TextView mRStartNameView = (TextView) holder.getView(R.id.road_start_name_tv);
            TextView mREndNameView = (TextView) holder.getView(R.id.road_end_name_tv);
            TextView mRCreateTimeView = (TextView) holder.getView(R.id.road_create_time_tv);

            mRNameView.setText(baseRoadVo.getrName());
            // Missing start or end names show a fixed placeholder text instead of an empty field.
            if(!TextUtils.isEmpty(baseRoadVo.getrStartName())){
                mRStartNameView.setText(baseRoadVo.getrStartName());
            }else{
                mRStartNameView.setText("暂无");
            }
            if(!TextUtils.isEmpty(baseRoadVo.getrEndName())){
                mREndNameView.setText(baseRoadVo.getrEndName());
            }else{
                mREndNameView.setText("暂无");

            }
            // The creation time always carries the same label prefix, followed by the value or the
            // placeholder.
            if(TextUtils.isEmpty(baseRoadVo.getrCreateTime())){
                mRCreateTimeView.setText("创建时间："+"暂无");
            }else{
                mRCreateTimeView.setText("创建时间："+baseRoadVo.getrCreateTime());
            }
            // Hands the item, row view and position to the base adapter's click and long-click
            // hooks each time a row is bound.
            setOnItemClick(baseRoadVo,holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(baseRoadVo,holder.getConvertView(), holder.getIndex());
        }
    }
}
