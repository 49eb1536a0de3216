/*
 * Shows a paged, filterable list of bridges with summary counts above it. initContent wires the
 * title-bar drawer toggle, the drawer search button, the top search box and the pull-to-refresh
 * layout, and each of these ends in autoRefresh. The refresh listener resets pageIndex to 1 and
 * calls baseBirdgeLoadData, while load-more advances pageIndex first. baseBirdgeLoadData posts the
 * page number, the page size and the non-empty filters held in rName, bbName and bbCode, then
 * fills BaseRoadRvAdapter from the reply's page.records array. totalCount and funcTypeCount run
 * once from initContent and write server totals into the header views; network callbacks check
 * refreshLayout for null because unbinding the views sets it to null.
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
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.view.VerticalDrawerLayout;
import com.elbetra.feature.btcmanage.entity.BaseBridgeVo;
import com.elbetra.feature.btcmanage.fragment.QueryBTCInfoDetailsFragmentPlus;
import com.elbetra.patrolchat.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The view fields below are assigned by id in BaseDataBirdgeListFragment_ViewBinding and set back
 * to null by its unbind.
 */
public class BaseDataBirdgeListFragment extends BaseQMUIFragment {

    @BindView(R.id.bridge_check_add_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.collect_task_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.collect_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;

    @BindView(R.id.base_data_bridge_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.search_btn)
    QMUIRoundButton searchBtn;

    @BindView(R.id.title_bar_search_search_edit)
    EditText mEditSearch;
    @BindView(R.id.title_bar_search_txt)
    TextView mTxtSearch;
    @BindView(R.id.title_bar_search_icon_txt)
    TextView mTxtSearchIcon;
    @BindView(R.id.road_line_data_ll)
    LinearLayout mRoadDataLL;
    @BindView(R.id.base_data_road_property)
    RelativeLayout mRoadProperty;
    @BindView(R.id.type_count_tv)
    TextView mTypeCountView;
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

    @BindView(R.id.drawer_layout)
    VerticalDrawerLayout drawerLayout;
    @BindView(R.id.r_name_et)
    EditText mRnameView;
    @BindView(R.id.r_code_et)
    EditText mRcodeView;

    /**
     * Created in initContent with no data; rows arrive through addData and are cleared on each
     * successful refresh.
     */
    private BaseRoadRvAdapter baseRoadRvAdapter;
    //控制抽屉展开
    private boolean isOpenSearch = false;
    /**
     * Flipped by taps on mRoadProperty; true shows mRoadDataLL, false hides it with GONE so it
     * takes no space in the layout.
     */
    private boolean isShowRoadData = true;

    /**
     * One-based page number sent as pageNumber. It is reset to 1 on refresh, raised before each
     * load-more and lowered again when that load-more fails, so a retry asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Rows asked for per page; a load-more that returns fewer than this, for example 7 of 10,
     * tells the footer there is no more data.
     */
    private int pageSize = 10;
    //查询条件参数
    private String rName = "";
    /**
     * bbName and bbCode are copied from the drawer fields mRnameView and mRcodeView when the
     * search button is pressed, and rName from the top search box; empty values are left out of
     * the request condition.
     */
    private String bbName = "";
    private String bbCode = "";





    /**
     * Opens a new instance of this fragment from the given one, storing sgStatus in its arguments;
     * a null bundle is replaced by a fresh one so the put never runs on null.
     */
    public static void showBirdgeListFragment(BaseQMUIFragment baseQMUIFragment,
                                              Bundle bundle ,String sgStatus){
        if(bundle ==null){
            bundle= new Bundle();
        }
        bundle.putString("sgStatus" ,sgStatus);
        BaseDataBirdgeListFragment pcxFragment = new BaseDataBirdgeListFragment();
        pcxFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(pcxFragment);
    }





    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent container, so no layout parameters from a parent are applied
        // to the root here.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_base_data_birdge_plus,null);
        return root;

    }




    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes; the null check skips this while the views
        // are unbound.
        if(refreshLayout!=null){
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("桥梁");

        //设置抽屉打开关闭
        mTitleBar.setRightTxt("筛选" ,Color.parseColor("#0060FF") ,v -> {
            // isOpenSearch records the drawer state as this button last set it, so each tap flips
            // it and then opens or closes to match.
            isOpenSearch = !isOpenSearch;
            if(isOpenSearch){
                drawerLayout.openDrawerView();
            }else {
                drawerLayout.closeDrawer();
            }
        });
        //设置查询
        //查条件
        searchBtn.setOnClickListener(v ->{
            // Closing the drawer here also resets isOpenSearch; without that, the next title-bar
            // tap would try to close a drawer that is already closed.
            drawerLayout.closeDrawer();
            isOpenSearch = false;
            // The drawer filters are read only on this press, so text typed in the drawer has no
            // effect until the button is pressed.
            bbName = mRnameView.getText().toString();
            bbCode = mRcodeView.getText().toString();
            refreshLayout.autoRefresh(50);
        });

        mRoadProperty.setOnClickListener(v ->{
            isShowRoadData = !isShowRoadData;
            if(isShowRoadData){
                mRoadDataLL.setVisibility(View.VISIBLE);
            }else {
                mRoadDataLL.setVisibility(View.GONE);
            }
        });

        //搜索框
        mEditSearch.setOnFocusChangeListener((v, hasFocus) -> {
            // The search text button appears once the box gains focus; tapping it copies the box
            // text into rName and reloads from page 1.
            if(hasFocus){
                mTxtSearch.setVisibility(View.VISIBLE);
            }
        });
        mTxtSearch.setOnClickListener(v ->{
            rName = mEditSearch.getText().toString();
            refreshLayout.autoRefresh(50);
        });


        //设置刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新时,从第一页重新查询
            pageIndex = 1;
            // true makes the response replace the list instead of appending to it.
            baseBirdgeLoadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and the failure paths in baseBirdgeLoadData
            // undo it: for example 2 becomes 3 here and goes back to 2 if the load fails.
            pageIndex++;
            baseBirdgeLoadData(false);
        });
        // Triggers the refresh listener set above after a 50 ms delay, loading page 1.
        refreshLayout.autoRefresh(50);
        //错误界面
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        // Tapping the empty view retries a full refresh.
        collectTaskTaskListEmptyView.setOnClickListener(v -> refreshLayout.autoRefresh(50));
        //设置列表
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        baseRoadRvAdapter = new BaseRoadRvAdapter(getContext(), null);
        // Rows whose item is null are ignored; any other row opens the bridge detail page with its
        // item.
        baseRoadRvAdapter.setOnItemClickListener((baseBridgeVo, view, position) -> {
            //跳转桥梁详情界面
            if(baseBridgeVo!=null){
                QueryBTCInfoDetailsFragmentPlus.showInfoDetailsFragment(BaseDataBirdgeListFragment.this ,null ,baseBridgeVo);
            }
        });
        mRvList.setAdapter(baseRoadRvAdapter);

        //加载顶部桥梁信息总条数
        totalCount();
        //加载顶部桥梁分类信息总条数
        funcTypeCount();

    }



    /**
     *  桥梁总条数
     */
    private void totalCount(){
        // Sends an empty JSON object as the body and reads the count from result.total; a reply
        // such as {"result":{"total":35}} shows 35, while a body not starting with "{" or lacking
        // either key leaves the view unchanged.
        JSONObject params = new JSONObject();
        PostRequest request = XHttp.post(ServerInfo.SERVER_bdbridge_totalCount).upJson(params.toString());
        request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                //解析数据源
                String msgContent = result.toString();
                if(msgContent==null||!msgContent.startsWith("{")){
                    return;
                }
                try{
                    JSONObject jsonObject = JsonUtil.toJSONObject(result);
                    if(jsonObject.has("result")){
                        JSONObject result2 = jsonObject.getJSONObject("result");
                        if(result2.has("total")){
                            int total = result2.getInt("total");
                            mTypeCountView.setText(""+total);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Hands the error to the base callback; the count view is not touched.
                super.onError(e);
            }
        }) {
        });
    }

    /**
     *分类总条数
     */
    private void funcTypeCount(){
        // The body is again an empty object; each entry of the reply's list array carries a total
        // that is written to one of the seven mRoadKMView fields.
        JSONObject params = new JSONObject();
        PostRequest request = XHttp.post(ServerInfo.SERVER_bdbridge_funcTypeCount).upJson(params.toString());
        request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                //解析数据源
                String msgContent = result.toString();
                if(msgContent==null||!msgContent.startsWith("{")){
                    return;
                }
                try{
                    JSONObject jsonObject = JsonUtil.toJSONObject(result);
                    if(jsonObject.has("list")){
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        if(jsonArray!=null&&jsonArray.length()>0){
                            for (int i=0;i<jsonArray.length();i++){
                                JSONObject objItem = jsonArray.getJSONObject(i);
                                // The entry's position picks the view: index 0 goes to
                                // mRoadKMView01 and index 6 to mRoadKMView07. A list of 9 leaves
                                // entries 7 and 8 unused, and a list of 3 leaves views 04 to 07
                                // unchanged.
                                switch (i){
                                    case 0:
                                        mRoadKMView01.setText(objItem.getInt("total") + "");
                                        break;
                                    case 1:
                                        mRoadKMView02.setText(objItem.getInt("total") + "");
                                        break;
                                    case 2:
                                        mRoadKMView03.setText(objItem.getInt("total") + "");
                                        break;
                                    case 3:
                                        mRoadKMView04.setText(objItem.getInt("total") + "");
                                        break;
                                    case 4:
                                        mRoadKMView05.setText(objItem.getInt("total") + "");
                                        break;
                                    case 5:
                                        mRoadKMView06.setText(objItem.getInt("total") + "");
                                        break;
                                    case 6:
                                        mRoadKMView07.setText(objItem.getInt("total") + "");
                                        break;
                                    default:
                                        break;
                                }
                            }

                        }
                    }
                }catch (Exception e){
                    // An entry without total makes getInt throw, so the views for that entry and
                    // every later one keep their old text.
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        }) {
        });
    }








    /**
     * Builds and posts one page request, then fills or extends the adapter. isRefresh decides
     * whether the list is cleared first and which finish call stops the refresh header or
     * load-more footer.
     */
    private void baseBirdgeLoadData(boolean isRefresh){
        // Skips the request once the views have been unbound.
        if(refreshLayout==null){
            return;
        }
        //加载桥梁列表
        JSONObject params = new JSONObject();
        // Only non-empty filters go into condition; for example rName "G1" with empty drawer
        // fields gives {"pageNumber":1,"pageSize":10,"condition":{"rName":"G1"}}.
        JSONObject condition = new JSONObject();
        try {
            if(!TextUtils.isEmpty(rName)){
                condition.put("rName" ,rName);
            }
            if(!TextUtils.isEmpty(bbName)){
                condition.put("bbName" ,bbName);
            }
            if(!TextUtils.isEmpty(bbCode)){
                condition.put("bbCode" ,bbCode);
            }
            params.put("pageNumber" ,pageIndex);
            params.put("pageSize" ,pageSize);
            params.put("condition" ,condition);
        }catch (JSONException e){
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_bdbridge_list).upJson(params.toString());
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The reply can arrive after unbinding; every later step uses bound views, so it
                // stops here then.
                if(refreshLayout==null){
                    return;
                }
                //解析数据源
                String msgContent = result.toString();
                // Only a body that starts like a JSON object is parsed. Anything else is dropped,
                // the list is left as it is and the refresh or load-more ends as failed.
                if(msgContent==null||!msgContent.startsWith("{")){
                    finishLoadFailed(isRefresh);
                    return;
                }
                try{
                    JSONObject jsonObject = JsonUtil.toJSONObject(result);
                    // The expected reply shape is page.records, an array of bridge objects; a
                    // missing page or records key ends the load as failed with the list unchanged.
                    if(jsonObject.has("page")){
                        JSONObject jsonObject1 = jsonObject.getJSONObject("page");
                        if(jsonObject1.has("records")){
                            JSONArray jsonArray =    jsonObject1.getJSONArray("records");
                            String msgContent2 = jsonArray.toString();
                            // The records array is turned back into text and parsed by Gson into a
                            // list of BaseBridgeVo.
                            List<BaseBridgeVo> list = new Gson().fromJson(msgContent2, new TypeToken<List<BaseBridgeVo>>() {}.getType());
                            if(isRefresh){
                                // On refresh the old rows are removed first, so the new page
                                // replaces the list rather than extending it.
                                baseRoadRvAdapter.clearAll();
                            }
                            baseRoadRvAdapter.addData(list);
                            if(isRefresh){
                                // The third argument marks no more data; a refresh never sets it,
                                // while load-more sets it when fewer than pageSize rows came back.
                                refreshLayout.finishRefresh(200 ,true ,false);
                            }else {
                                refreshLayout.finishLoadMore(200 ,true ,list.size()<pageSize);
                            }
                            // The empty view follows the adapter's total row count, not only the
                            // rows of this page.
                            collectTaskTaskListEmptyView.setVisibility(baseRoadRvAdapter.getItemCount()==0?View.VISIBLE:View.GONE);
                        }else {
                            finishLoadFailed(isRefresh);
                        }
                    }else {
                        finishLoadFailed(isRefresh);
                    }
                }catch (Exception e){
                    // The same undo as finishLoadFailed: a failed load-more lowers pageIndex so
                    // the next attempt repeats that page.
                    if(isRefresh){
                        refreshLayout.finishRefresh(50 ,false,false);
                    }
                    else {
                        pageIndex--;
                        refreshLayout.finishLoadMore(50 ,false ,false);
                    }
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(ApiException e) {
                // After unbinding only the base handler runs, since the refresh layout is gone.
                if(refreshLayout==null){
                    super.onError(e);
                    return;
                }
                if(isRefresh){
                    refreshLayout.finishRefresh(50 ,false,false);
                }
                else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(50 ,false ,false);
                }
                super.onError(e);
            }
        }) {
        });
    }






    /**
     * Ends the current refresh or load-more as failed after 50 ms; for load-more it also steps
     * pageIndex back, undoing the increment from the load-more listener.
     */
    private void finishLoadFailed(boolean isRefresh){
        if(isRefresh){
            refreshLayout.finishRefresh(50 ,false,false);
        }else {
            pageIndex--;
            refreshLayout.finishLoadMore(50 ,false ,false);
        }
    }

    /**
     * Binds each BaseBridgeVo to a row built from item_base_birdge_bottom.
     */
    public class BaseRoadRvAdapter extends BaseRvAdapter<BaseBridgeVo> {


        public BaseRoadRvAdapter(Context context, List<BaseBridgeVo> data) {
            super(context, R.layout.item_base_birdge_bottom, data);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseBridgeVo baseBridgeVo) {
            // These four views show, in order, the bridge name, the road name, the road code and
            // the centre stake.
            TextView mTitleView = holder.getView(R.id.road_name_tv);
            TextView mDescView = holder.getView(R.id.road_start_name_tv);
            TextView mRoadTypeView = holder.getView(R.id.road_end_name_tv);
            TextView mTimeView = holder.getView(R.id.road_create_time_tv);
            mTitleView.setText(baseBridgeVo.getBbName());

            // A null or empty road name shows the placeholder text instead.
            if(!TextUtils.isEmpty(baseBridgeVo.getRName())){
                mDescView.setText(baseBridgeVo.getRName());
            }else {
                mDescView.setText("暂无");
            }
            if(!TextUtils.isEmpty(baseBridgeVo.getRCode()+"")){
                mRoadTypeView.setText(baseBridgeVo.getRCode()+"");
            }else {
                mRoadTypeView.setText("暂无");
            }
            // A null centre stake shows the placeholder after the label; otherwise its string form
            // follows the label.
            if(baseBridgeVo.getBbCenterstake()==null||TextUtils.isEmpty(baseBridgeVo.getBbCenterstake()+"")){
                mTimeView.setText("中心桩号：暂无");
            }else {
                mTimeView.setText("中心桩号："+baseBridgeVo.getBbCenterstake());
            }

            // Registers click and long-click on the whole row through the base adapter, passing
            // the item and its index.
            setOnItemClick(baseBridgeVo, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(baseBridgeVo, holder.getConvertView(), holder.getIndex());
        }
    }
}
