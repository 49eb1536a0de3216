/*
 * Shows the rows filled into one report (a FormDataMainVo passed in the arguments), lets the user
 * add, edit and delete rows while the report's status allows it, can filter rows by road, and
 * lists the report's attachments for preview. initContent sets the title-bar actions from
 * fdmStatus, wires the refresh, load-more, road and attachment views, and requests the file list;
 * loadData then sends a paged row query and a template query whose answer can set isUpRoad and
 * show the road picker. Adding or editing goes showFinishDialog → showDynamicFormDialogXX →
 * ReportDialog, whose save listener either uploads a picture first through uploadPic or goes
 * straight to uploadData, which saves the row and triggers a refresh. EventBus events and fragment
 * results pass picked media back to the open ReportDialog, and the fields order, rsId, rName and
 * isUpRoad are shared between the list load and the save path.
 */
package com.elbetra.feature.reportcenter.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo;
import com.elbetra.feature.constructionmanage.entiy.ConstructionRoadSection;
import com.elbetra.feature.constructionmanage.view.RoadSectionPickDialog;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.feature.reportcenter.entity.FormDataMainVo;
import com.elbetra.feature.reportcenter.entity.FormTmpMainVo;
import com.elbetra.feature.reportcenter.entity.FromRowValueVo;
import com.elbetra.feature.reportcenter.entity.eventbus.ReportEventBus;
import com.elbetra.feature.reportcenter.entity.eventbus.ReportFreshEvent;
import com.elbetra.feature.reportcenter.view.ReportDialog;
import com.elbetra.feature.reportcenter.view.ReportFlowDialog;
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportCenterMyFillDetailFragment extends BaseQMUIFragment {

    /**
     * 标题
     */
    @BindView(R.id.reportcenter_detial_title_bar)
    CommonTitleBarView mTitleBar;


    /**
     * Template returned by the template-info request in loadData; null until that request
     * succeeds. Its TmUpByRoad flag can turn on isUpRoad, and its flow groups are copied into
     * reportVo.
     */
    private FormTmpMainVo fieldVo;

    /**
     * 填报记录列表
     */
    private List<FromRowValueVo> reportDetialVos;
    /**
     * 填报记录列表适配器
     */
    private MyFillDetailRvAdapter taskRvAdapter;

    @BindView(R.id.reportcenter_detial_task_list_recyclerView)
    RecyclerView mRvList;

    /**
     * 刷新控件
     */
    @BindView(R.id.reportcenter_detial_task_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 页索引
     */
    private int pageIndex = 1;
    /**
     * Rows requested per page. A load-more page that comes back with fewer rows than this, counted
     * after the road filter, tells the refresh layout there is no more data.
     */
    private int pageSize = 100;
    /**
     * 列表为空时显示的视图
     */
    @BindView(R.id.reportcenter_detial_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    /**
     * Loading dialog shared by showFinishDialog, showDetail and the error path of uploadPic; each
     * use replaces the previous instance, so dismiss reaches only the latest one.
     */
    private QMUITipDialog tipDialog;
    /**
     * Form dialog created anew on every showDynamicFormDialogXX call. The media-result handlers
     * write imgUrl into it and call showDialog, so they rely on a form having been opened first.
     */
    private ReportDialog disasterCollectFormDialogPlus;

    //查看流程
    @BindView(R.id.report_detial_report)
    TextView btnReport;
    /**
     * Options dialog for the long-press delete action, rebuilt on each long press.
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Sent as frOrder with every save. loadData sets it to the number of rows in the latest page
     * minus one, counted after the road filter, and a successful save adds one: a page of 5 rows
     * gives 4, then 5 after one save; an empty page gives -1.
     */
    private int order;
    /**
     * Built on the first tap of btnReport and reused afterwards; its fdmId is taken from reportVo
     * only at creation.
     */
    private ReportFlowDialog flowDialog;
    //查看全部道路
    @BindView(R.id.report_allRoad)
    TextView allRoad;
    /**
     * Instance posted to EventBus when result code 105 arrives; the ReportEventBus subscriber
     * below receives it and shows the form dialog again.
     */
    private ReportEventBus ReportEventBus;
    private boolean isEdit = false;

    /**
     * Its text also works as state: the placeholder "请选择路线" means no road is picked, and the add
     * action checks for it.
     */
    @BindView(R.id.report_detial_checkroad)
    TextView checkRoad;

    @BindView(R.id.report_detial_checkroad_name)
    TextView checkRoadName;

    /**
     * Built on the first tap of checkRoad and reused; its road listener is registered again on
     * every tap.
     */
    private RoadSectionPickDialog roadPickDetailDialog;
    /**
     * Kept from the last pick and sent with each save while isUpRoad is true.
     */
    private String rsId;//选取的道路id
    private String rName;//选取的道路名称

    /**
     * Only ever set to true, by the template request in loadData; while false, the road fields are
     * left out of saves and adding is not blocked by the road check.
     */
    private boolean isUpRoad;//是否按道路填写

    /**
     * Stores reportVo under the key "reportVo" and pushes the new fragment from targetFragment. A
     * null reportVo is simply not put in the bundle, so the fragment starts without that key.
     */
    public static void showReportCenterMyFillDetailFragment(BaseQMUIFragment targetFragment,FormDataMainVo reportVo){

        Bundle bundle = new Bundle();
        if (reportVo !=null)bundle.putSerializable("reportVo",reportVo);
        ReportCenterMyFillDetailFragment fragment = new ReportCenterMyFillDetailFragment();
        fragment.setArguments(bundle);
        targetFragment.startFragment(fragment);

    }

    /**
     * Report header read from the arguments in initContent. Its fdmId scopes every row, file and
     * save request, its fdmStatus picks which actions are offered, and it is passed on to the flow
     * views and the form dialog.
     */
    private FormDataMainVo reportVo;
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_reportcenter_my_fill_detial,null);
    }



    /**
     *  更新记录，刷新列表
     */
    @Subscribe
    public void onEventMainThread(ReportFreshEvent event){

        // The null check covers an event that arrives before the views are bound. autoRefresh
        // starts the refresh listener set in initContent, which reloads page 1.
        if(refreshLayout!=null){
            refreshLayout.autoRefresh(50);
        }

    }


    @Override
    protected void initContent() {
        if(getArguments()!=null&&getArguments().containsKey("reportVo")){
            reportVo = (FormDataMainVo) getArguments().getSerializable("reportVo");

        }

        // Statuses -1 and 0 get the same add-record action, 1 gets a view-flow action, 3 only gets
        // a title, and any other value leaves the title bar unset.
        switch (reportVo.getFdmStatus()){
            case -1:
                mTitleBar.setTitle(reportVo.getTmName());
                mTitleBar.setRightTitle("新增记录");
                mTitleBar.setRightTxtColorByResColor(R.color.text_blue_1);
                mTitleBar.setrightOnclickListener(v -> {
                    // Adding is blocked only when the template is filled per road and no road is
                    // picked. Until the template request returns, isUpRoad is false, so adding is
                    // allowed.
                    if (checkRoad.getText().toString().equals("请选择路线") && isUpRoad) {
                        MyToastUtil.showShort(getContext(),"请选择路线");
                    }else {
                        // Type 0 opens an empty form for a new row.
                        showFinishDialog(0,"");
                    }
                });
                break;
            case 0:
                mTitleBar.setTitle(reportVo.getTmName());
                mTitleBar.setRightTitle("新增记录");
                mTitleBar.setRightTxtColorByResColor(R.color.text_blue_1);
                mTitleBar.setrightOnclickListener(v -> {
                    if (checkRoad.getText().toString().equals("请选择路线") && isUpRoad) {
                        MyToastUtil.showShort(getContext(),"请选择路线");
                    }else {
                        showFinishDialog(0,"");
                    }
                });
                break;
            case 1:
                mTitleBar.setTitle(reportVo.getTmName());
                mTitleBar.setRightTitle("查看审核流程");
                mTitleBar.setrightOnclickListener(v -> {
                    ReportCenterFlowFragment.showReportCenterFlowFragmentPlus(this, reportVo);
                });
                break;
            case 3:
                mTitleBar.setTitle(reportVo.getTmName());
                break;

        }

        // Calls the base class onBackPressed directly.
        mTitleBar.setBackClickListener(v -> super.onBackPressed());

        //查看全部道路
        allRoad.setOnClickListener(v->{

            // Clearing rName turns off the road filter in loadData and the placeholder text marks
            // no road as picked; rsId keeps its last value.
            rName="";
            checkRoad.setText("请选择路线");
            pageIndex=1;
            loadData(true);

        });

        //查看流程
        btnReport.setOnClickListener(v -> {

            // The flow dialog opens only when the latest load returned at least one row.
            if(reportDetialVos!=null&&reportDetialVos.size()>0){
                if(flowDialog==null){
                    flowDialog = new ReportFlowDialog(getContext(),R.style.Custom_share_Dialog,this,reportVo);
                    flowDialog.fdmId = reportVo.getFdmId();
                }
                flowDialog.show();
            }

        });



        //设置刷新控件
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        //刷新监听
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Pull-to-refresh restarts at page 1; loadData clears the adapter because isRefresh is
            // true.
            pageIndex=1;
            loadData(true);

        });
        //加载更多监听
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page number is advanced before the request; every failure branch in loadData
            // steps it back, so a retry asks for the same page.
            pageIndex+=1;
            loadData(false);

        });
        //自动刷新
        refreshLayout.autoRefresh(50);
        // Shown until the first load result sets its visibility from the adapter's item count.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);

        //列表空数据视图
        collectTaskTaskListEmptyView.setOnClickListener(v ->   {
        });
        //创建并设置Adapter
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter starts with no data; loadData adds the rows.
        taskRvAdapter = new MyFillDetailRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((vo, view, position) -> {

        });
        taskRvAdapter.setmOnItemLongClickListener((vo, view, position) -> {

            // Delete is offered only for statuses 0 and -1, the same statuses that get an edit
            // button in the adapter.
            if(reportVo.getFdmStatus()==0||reportVo.getFdmStatus()==-1){
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                mCommonOptDialog.setOption1("删除", v13 -> {

                    try {

                        // The batch-delete endpoint takes a JSON array of row ids; here it holds
                        // only the pressed row's frId.
                        JSONArray jsonArray=new JSONArray();
                        jsonArray.put(vo.getFrId());
                        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_maintain_row_batchDelete)
                                .upJson(jsonArray.toString())
                                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        // Reloads with isRefresh true, so the adapter is cleared
                                        // and refilled from the page currently held in pageIndex.
                                        loadData(true);
                                        MyToastUtil.showShort(getContext(),"删除成功");

                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);

                                        MyToastUtil.showShort(getContext(),"删除失败");
                                    }

                                }) {
                                });



                    } catch (Exception e) {
                        e.printStackTrace();
                        MyToastUtil.showShort(getContext(),"删除失败");
                    }
                    // The dialog closes as soon as the request is sent, not when its result
                    // arrives.
                    mCommonOptDialog.dismiss();
                }).show();
            }

        });
        mRvList.setAdapter(taskRvAdapter);
        // Returning false leaves the touch unconsumed, so the list still scrolls and its items
        // still get clicks.
        mRvList.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            //列表滑动事件显示穿透不处理
            return false;
        });

        //选择路线
        checkRoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (roadPickDetailDialog==null){
                    roadPickDetailDialog =new RoadSectionPickDialog(getContext(),R.style.Custom_share_Dialog);
                }
                roadPickDetailDialog.setOnRoadClickListener(new RoadSectionPickDialog.OnRoadClickListener() {
                    @Override
                    public void OnRoadClick(ConstructionRoadSection roadSectionVo) {
                        // A pick shows the road name, stores its id and name for filtering and
                        // saving, and reloads from page 1.
                        checkRoad.setText(roadSectionVo.getRsName());
                        rsId = roadSectionVo.getRsId();
                        rName = roadSectionVo.getRsName();
                        pageIndex=1;
                        loadData(true);

                    }
                });
                roadPickDetailDialog.show();;

            }

        });


        // The attachment area is always visible; listAttach is empty until loadFileInfoList fills
        // the adapter.
        mLlAttach.setVisibility(View.VISIBLE);
        ArrayList<String> listAttach = new ArrayList<>();

        mRvListAttach.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        this.handleLogAttachRvAdapter = new HandleLogAttachRvAdapter(getContext(), R.layout.item_report_center_attach_list, listAttach);
        handleLogAttachRvAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String itemData, View view, int position) {

                // showDetail chooses download, image preview or a toast from the URL's file type.
                showDetail(itemData,position);

            }
        });
        mRvListAttach.setAdapter(handleLogAttachRvAdapter);

        //设置宽度,并且只设置一次
        if(widthX==0){

            // The width is 0 before layout, so the measurement is posted to run after layout; if
            // it is still 0 the adapter width is not set. widthX is an instance field, so the
            // cached branch is taken only if initContent runs again on this same fragment.
            mRvListAttach.post(new Runnable() {
                @Override
                public void run() {
                    int width = mRvListAttach.getWidth();

                    if(width>0){
                        //间距设置为0
                        int space = (int) (0 * ScreenUtils.getScreenDensity()*2);
                        handleLogAttachRvAdapter.setWidth(width-space);
                        widthX=width;
                    }
                }
            });

        }else {
            //间距设置为0
            int space = (int) (0 * ScreenUtils.getScreenDensity()*2);
            handleLogAttachRvAdapter.setWidth(widthX-space);


        }



        // The file list is requested once here, not on pull-to-refresh.
        loadFileInfoList(reportVo.getFdmId());


    }

    /**
     * Posts {"fiBzId": bzId}. On an object response that has a "list", each BridgeDetailFileVo is
     * mapped to its fiUrl, the adapter contents are replaced, and the no-image text is toggled. A
     * response that does not start with "{" or has no "list" leaves the list as it was; parse
     * errors are only logged.
     */
    private void loadFileInfoList(String bzId){

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("fiBzId",bzId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_basedata_fileinfo_listByBzId)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {

                        // The response is only parsed when its string form starts with "{", which
                        // keeps JsonUtil from being given a non-object.
                        if(o.toString().startsWith("{")){
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(o);

                                if(jsonObject.has("list")){

                                    String jsonArrayObj = jsonObject.getJSONArray("list").toString();


                                    Gson gson = new Gson();

                                    List<BridgeDetailFileVo> listFileVos= gson.fromJson(jsonArrayObj,
                                            new TypeToken<List<BridgeDetailFileVo>>(){}.getType());

                                    List<String> listUrl = listFileVos.stream().map(BridgeDetailFileVo::getFiUrl).collect(Collectors.toList());

                                    handleLogAttachRvAdapter.clearAll();
                                    handleLogAttachRvAdapter.addData(listUrl);

                                    // For example, two files give two URLs and hide the no-image
                                    // text; an empty list shows it.
                                    if(listUrl.size()>0){
                                        mTxtNoImg.setVisibility(View.GONE);
                                    }else {
                                        mTxtNoImg.setVisibility(View.VISIBLE);
                                    }




                                }



                            } catch (Exception exception) {
                                exception.printStackTrace();

                                Log.e("tjl","查询列表失败="+exception.getMessage());
                            }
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
     * 加载填报记录
     */
    private void loadData(boolean isRefresh){

        // Returns early when the views are already gone. Each call sends two requests, the paged
        // row query and the template-info query, so the per-road flag is checked again on every
        // load.
        if(refreshLayout==null){
            return;
        }
        JSONObject jsonObject = new JSONObject();

        JSONObject jsonObjectCondition = new JSONObject();

        try {

            // The body has the form {"pageNumber": n, "pageSize": 100, "condition": {"fdmId":
            // id}}.
            jsonObject.put("pageNumber",pageIndex);
            jsonObject.put("pageSize",pageSize);
            jsonObjectCondition.put("fdmId", reportVo.getFdmId());


            jsonObject.put("condition",jsonObjectCondition);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_maintain_row_list)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {

                        if(o.toString().startsWith("{")){
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(o);

                                if(jsonObject.has("page")){

                                    JSONObject jsonObjectPage = jsonObject.getJSONObject("page");

                                    if(jsonObjectPage.has("records")){


                                        String jsonArrayObj = jsonObjectPage.getJSONArray("records").toString();


                                        Gson gson = new Gson();

                                        reportDetialVos= gson.fromJson(jsonArrayObj,
                                                new TypeToken<List<FromRowValueVo>>(){}.getType());

                                        // Road filter: each row's frValues JSON is parsed, and the
                                        // row is dropped when it has the key "路线" and that value
                                        // does not contain rName. Rows without that key are kept.
                                        // The match is on substrings: with rName "G1", a row whose
                                        // 路线 is "G105" is kept.
                                        if(!TextUtils.isEmpty(rName)){

                                            Iterator<FromRowValueVo> iterator = reportDetialVos.iterator();

                                            while (iterator.hasNext()){

                                                FromRowValueVo obj = iterator.next();

                                                LinkedHashMap<String,Object> listField = new LinkedHashMap<String,Object>();

                                                Map<String,Object> listValues = gson.fromJson(obj.getFrValues(),listField.getClass());

                                                Set<String> keySet = listValues.keySet();

                                                for(String key:keySet){

                                                    if(key.equals("路线")&&!(listValues.get(key).toString().indexOf(rName)>-1)){

                                                        iterator.remove();
                                                    }

                                                }

                                            }


                                        }
                                        // Computed after filtering, so it counts only the rows
                                        // that stay on this page.
                                        order=reportDetialVos.size()-1;
                                        // A refresh clears the list before adding the page;
                                        // load-more appends the page to what is shown.
                                        if(isRefresh){

                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(reportDetialVos);
                                        if(isRefresh){

                                            refreshLayout.finishRefresh(200,true,false);

                                        }else {

                                            // The third argument marks no more data when the page
                                            // is short, for example 40 rows against a pageSize of
                                            // 100.
                                            refreshLayout.finishLoadMore(200,true,reportDetialVos.size()<pageSize);

                                        }

                                        //列表为空自动显示视图
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount()==0?View.VISIBLE:View.GONE);
                                        // The success path returns here, so the failure handling
                                        // below runs only for a non-object response or one without
                                        // "page" or "records".
                                        return;


                                    }

                                }



                            } catch (Exception exception) {

                                if(isRefresh){

                                    refreshLayout.finishRefresh(50,false,false);
                                }else {

                                    // Undoes the increment made by the load-more listener so the
                                    // same page is asked for again.
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50,false,false);

                                }
                                exception.printStackTrace();

                                Log.e("tjl","查询列表失败="+exception.getMessage());
                                return;
                            }
                        }


                        // Reached when the response is not an object or lacks "page" or "records";
                        // it is handled as a failed load.
                        if(isRefresh){
                            refreshLayout.finishRefresh(50,false,false);
                        }else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50,false,false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if(isRefresh){

                            refreshLayout.finishRefresh(50,false,false);
                        }else {

                            pageIndex--;
                            refreshLayout.finishLoadMore(50,false,false);

                        }

                    }

                }) {
                });

            //查询模板是否按路线做的填写
        JSONObject jsonObjectTmp = new JSONObject();
        try {
            // Asks for the template by reportVo's tmId to learn whether rows are filled per road.
            jsonObjectTmp.put("id",reportVo.getTmId());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_maintain_tplmain_info)
                .upJson(jsonObjectTmp.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {

                        if(o.toString().startsWith("{")){
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(o);

                                if(jsonObject.has("entity")){

                                    JSONObject jsonObjectPage = jsonObject.getJSONObject("entity");



                                        Gson gson = new Gson();

                                        fieldVo= gson.fromJson(jsonObjectPage.toString(),
                                                FormTmpMainVo.class);

                                            // Only a true flag changes anything: it shows the road
                                            // picker views and sets isUpRoad. A false flag hides
                                            // nothing that an earlier answer showed.
                                            if(fieldVo.getTmUpByRoad()){
                                               //显示组件
                                               checkRoad.setVisibility(View.VISIBLE);
                                               checkRoadName.setVisibility(View.VISIBLE);
                                               allRoad.setVisibility(View.VISIBLE);
                                               isUpRoad = true;
                                            }

                                            // Copies the flow groups into reportVo so the flow
                                            // views that later receive reportVo see them.
                                            if(fieldVo.getTmFlowGroups()!=null)reportVo.setTmFlowGroups(fieldVo.getTmFlowGroups());



                                }



                            } catch (Exception exception) {
                                exception.printStackTrace();
                                Log.e("tjl","查询列表失败="+exception.getMessage());
                            }
                        }


                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);


                    }

                }) {
                });



    }


    private JSONObject jsonDynamicForm = new JSONObject();

    /**
     * Type 0 adds a row with an empty form; type 1 edits and passes the row's frValues, which
     * bindView has extended with frId. The loading dialog shown here is dismissed at once by
     * showDynamicFormDialogXX.
     */
    private void showFinishDialog(int type, String dynamicFormData) {
        //当type=0时表示新增
        //当type=1时表示编辑
        //dialog 加载中
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载中...")
                .create();
        tipDialog.show();



        DynamicForm dynamicForm = new DynamicForm();
        // The form name is picked from type, one label for adding and another for editing.
        String typeStr = type==0?"新增":"修改";
        dynamicForm.setDfName(typeStr);
        //如果是修改记录，需要传dynamicFormData过去，其他的不需要
        showDynamicFormDialogXX(dynamicForm,getContext(),type==0?"":dynamicFormData);
    }

    /**
     * 带默认数据
     * @param dynamicForm
     * @param context
     * @param dynamicFormData
     */
    public void showDynamicFormDialogXX(DynamicForm dynamicForm, Context context, String dynamicFormData) {

        // Closes the loading dialog opened by showFinishDialog before the form appears.
        if(tipDialog!=null&&tipDialog.isShowing())tipDialog.dismiss();
        // The new dialog replaces the field, so later media results and events go to this latest
        // form.
        disasterCollectFormDialogPlus = new ReportDialog(getContext(),R.style.Custom_share_Dialog,this);



        disasterCollectFormDialogPlus.showDynamicFormDialogPlus(dynamicForm,dynamicFormData, context,reportVo.getTmId());
        // isPhoto is set only when existing data is passed, that is, when editing.
        if (!TextUtils.isEmpty(dynamicFormData))disasterCollectFormDialogPlus.isPhoto=true;
        disasterCollectFormDialogPlus.show();

        // The saved form JSON is parsed into a map. A "图片上传" value is split on "|": element 1 is
        // the local file to upload and element 0 becomes the key for the uploaded URL. For
        // example, "A|/x/p.jpg" uploads /x/p.jpg and later stores its URL under "A". Without that
        // key the map is saved directly.
        disasterCollectFormDialogPlus.setFormDialogEditListener((dynamicFormDataR, type) -> {
            Log.d("tjl", "保存表单=" + dynamicFormDataR);

            Gson gson= new Gson();

            Map<String,Object> list = gson.fromJson(dynamicFormDataR,new HashMap<String, Object>().getClass());



            if(list.containsKey("图片上传")){
                //有图片
                String values = list.get("图片上传").toString();

                // split takes a regular expression, so the bar is escaped to be matched literally.
                String[] valueList = values.split("\\|");

                uploadPic(valueList[1], list,type,dynamicFormDataR,valueList);

            }else {
                uploadData(list,type,dynamicFormDataR);

            }

            // The form closes right after the upload or save is started, not when it finishes.
            if (disasterCollectFormDialogPlus.isShowing()) {
                disasterCollectFormDialogPlus.dismiss();
            }
            disasterCollectFormDialogPlus.dismissTipDialog();


        });


    }

    /**
     * Adds fdmId, the road fields when per-road and frOrder to the map, serializes the map as
     * frValues, and wraps it with the same outer fields in a one-element array for the batch
     * save-or-update endpoint. An frId in the map makes the outer object carry it as well.
     */
    private void uploadData(Map<String,Object> list,int type,String dynamicFormDataR) {
        list.put("fdmId",reportVo.getFdmId());

        // The road fields are added only once the template request in loadData has marked the
        // template as filled per road.
        if(isUpRoad){
            if(rsId!=null)list.put("rsId",rsId);
            if(rName!=null)list.put("路线",rName);

        }
        list.put("frOrder",order);

        // Hutool's JSONUtil turns the map into a JSON string, so the row data travels as a string
        // nested inside the outer object.
        String frValues = JSONUtil.parse(list).toString();


        //外面新增一层
        JSONObject dataJson = new JSONObject();
        JSONArray dataArr = new JSONArray();

        try {

            dataJson.put("fdmId",reportVo.getFdmId());
            // frId is present only when editing, because bindView puts it into frValues for
            // editable rows.
            if( list.containsKey("frId"))dataJson.put("frId", list.get("frId"));

            if(isUpRoad){
                if(rsId!=null)dataJson.put("rsId",rsId);
                if(rName!=null)dataJson.put("路线",rName);

            }
            dataJson.put("frOrder",order);
            dataJson.put("frValues",frValues);
            dataArr.put(dataJson);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_maintain_row_batchSaveOrUpdate)
                .upJson(dataArr.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        if (o.toString().startsWith("{")) {
                            try {

                                JsonUtil.toJSONObject(o);
                                // The auto refresh that follows reloads the list, and that reload
                                // sets order again from the new page.
                                order++;
                                refreshLayout.autoRefresh();
                                MyToastUtil.showShort(getContext(),"保存成功！");

                                // When the dialog reports type 1, a new empty add form opens after
                                // the save.
                                if(type ==1)showFinishDialog(0,"");

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                    }
                }) {
                });



    }

    @BindView(R.id.tunnel_often_check_imv_ll)
    LinearLayout mLlAttach;

    /**
     * 附件列表
     */
    @BindView(R.id.tunnel_often_check_imv_rv)
    RecyclerView mRvListAttach;

    /**
     * 附件adapter
     */
    HandleLogAttachRvAdapter handleLogAttachRvAdapter = null;

    /**
     * 附件adapter适配
     */
    private int widthX = 0;

    /**
     * Document, spreadsheet, PDF, slide, text and video URLs are downloaded through DownloadUtil
     * and then opened with FileUtils.openFile; image URLs open in the in-app image browser; any
     * other type only shows a toast.
     */
    private void showDetail(String url, int position) {

        final boolean isDocUrl = FileUtils.isDocUrl(url);
        final boolean isExcelUrl = FileUtils.isExcelUrl(url);
        final boolean isPdfUrl = FileUtils.isPdfUrl(url);
        final boolean isPptUrl = FileUtils.isPptUrl(url);
        final boolean isTxtUrl = FileUtils.isTxtUrl(url);
        final boolean isVideoUrl = FileUtils.isVideoUrl(url);
        if (isDocUrl || isExcelUrl || isPdfUrl || isPptUrl || isTxtUrl || isVideoUrl) {

            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();

            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {


                    // The download results are handled on the UI thread through runOnUiThread,
                    // because they update dialogs and show toasts.
                    baseFragmentActivityPlus.runOnUiThread(() -> {
                        tipDialog.dismiss();


                        File file = new File(filePath);

                        String filePat = file.getParentFile().getAbsolutePath();

                        String sdPath = Environment.getExternalStorageDirectory()
                                .getAbsolutePath();

                        // The toast shows the folder relative to external storage: with storage at
                        // /storage/emulated/0 and the file in /storage/emulated/0/Download, it
                        // shows /Download. Files outside that root get no toast.
                        if (filePat.startsWith(sdPath)) {

                            filePat = filePat.substring(sdPath.length());

                            Toast.makeText(getContext(), "文件已保存至" + filePat +
                                    "文件夹", Toast.LENGTH_SHORT).show();
                        }
                        // Creates the TbsReaderTemp folder under external storage, if missing,
                        // before the file is opened.
                        String pathss = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "TbsReaderTemp";
                        File f = new File(pathss);
                        if (!f.exists()) {
                            f.mkdirs();
                        }
                        FileUtils.openFile(file, getContext());
                    });


                }

                @Override
                public void onDownloading(int progress, long downloadLength, long contentLength) {
                    baseFragmentActivityPlus.runOnUiThread(() -> {
                        // Each progress callback shows the same loading dialog again.
                        tipDialog.show();
                    });

                }

                @Override
                public void onDownloadFailed(Exception e) {

                    baseFragmentActivityPlus.runOnUiThread(() -> {
                        tipDialog.dismiss();

                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });

                }

                @Override
                public void onStart() {

                }
            });

        } else if (FileUtils.isImgUrl(url)) {
            // Opens the browser on a list holding only this image, at index 0.
            ArrayList<String> listFileUrl = new ArrayList<>();
            listFileUrl.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, listFileUrl, 0);

        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }


    }

    @BindView(R.id.tunnel_check_img_no_data_txt)
    TextView mTxtNoImg;

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // For RESULT_OK with request code 993, the first path of the "data" extra becomes the form
        // dialog's imgUrl and the dialog is shown again; a null or empty list does nothing. Result
        // code 105 instead posts a ReportEventBus, which the subscriber below turns into
        // showDialog.
        if (event.getResultCode() == Activity.RESULT_OK) {
            //获取返回码
            switch (event.getRequestCode()) {
                case 993:
                    //获取返回值
                    Intent intent993 = event.getData();
                    ArrayList<String> filePathList = intent993.getStringArrayListExtra("data");
                    if (filePathList == null || filePathList.isEmpty()) {
                        return;
                    }
                    Log.d("tjl", "选取的文件数量:" + filePathList.size());
                    disasterCollectFormDialogPlus.imgUrl = filePathList.get(0);
                    disasterCollectFormDialogPlus.showDialog();
                    break;
            }
        }else if(event.getResultCode() == 105){
            Log.d("tjl", "取消选择:");
            ReportEventBus = new ReportEventBus();
            EventBus.getDefault().post(ReportEventBus);
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Same hand-off as the 993 event, fed from the "mediaPathList" extra; only the first path
        // is used and an empty list does nothing.
        if (data != null) {
            if (data.hasExtra("mediaPathList")) {
                ArrayList<String> filePathList = data.getStringArrayListExtra("mediaPathList");
                if (filePathList.size() > 0) {
                    disasterCollectFormDialogPlus.imgUrl = filePathList.get(0);
                    disasterCollectFormDialogPlus.showDialog();
                }
            }
        }

    }

    @Subscribe
    public void onEventMainThread(ReportEventBus event) {
        // Shows the latest form dialog again.
        disasterCollectFormDialogPlus.showDialog();
    }

    /**
     * Uploads one local file as the multipart part "file". On success the "图片上传" entry is replaced
     * by valueList[0] mapped to the returned fileUrl, and then the record is saved. A response
     * without fileUrl saves nothing and is reported as a failed upload.
     */
    public void uploadPic(String url, Map<String,Object> list, int type, String dynamicFormDataR, String[] valueList){
        // The PART upload type sends the file as a multipart part; the progress callback does
        // nothing.
        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(url),
                        (writeBytes, totalBytes, progress) -> {
                        })
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {




                    @Override
                    public void onSuccess(Object o) throws JSONException, SQLException {
                        JSONObject jsonObjectLanValue = JsonUtil.toJSONObject(o);

                        //文件上传
                        if(jsonObjectLanValue.has("fileUrl")) {
                            // Despite the name, this holds the returned file URL, which becomes
                            // the value stored in the row.
                            String fileId = jsonObjectLanValue.getString("fileUrl");
                            list.remove("图片上传");

                            list.put(valueList[0], fileId);

                            String frValues = JSONUtil.parse(list).toString();

                            // The rebuilt JSON is passed as dynamicFormDataR; uploadData builds
                            // its request from the map itself.
                            uploadData(list,type,frValues);
                        } else {
                            // A response without fileUrl goes through the same toast and log as a
                            // failed request.
                            onError(new ApiException("上传文件失败", 0));
                        }


                    }

                    @Override
                    public void onError(ApiException e) {
                        try {
                            // Dismissing and toasting are wrapped in a try, so an exception from
                            // them is only printed.
                            tipDialog.dismiss();
                            MyToastUtil.showShort(getContext(), "上传失败");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        Log.d("tjl", "上传文件失败" + e.getDetailMessage());

                    }
                }) {
                });
    }

    /**
     * Binds each row: a sequence number, text lines for its fields, at most one visible image, and
     * an edit button according to the report's status. For editable statuses it also rewrites the
     * row's frValues to include frId.
     */
    public class MyFillDetailRvAdapter extends BaseRvAdapter<FromRowValueVo> {


        public MyFillDetailRvAdapter(Context context, List<FromRowValueVo> datas) {
            super(context, R.layout.item_reportcenter_detial_item, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, FromRowValueVo vo) {

            TextView textView_order=(TextView) holder.getView(R.id.report_detial_order);
            TextView textView_content=(TextView) holder.getView(R.id.report_detial_content);
            TextView textView_button=(TextView) holder.getView(R.id.report_detial_btn);

            LinearLayout linearPic=(LinearLayout) holder.getView(R.id.report_detial_linear);
            TextView textPicName=(TextView) holder.getView(R.id.repoet_detial_pic_name);

            ImageView imvPic=(ImageView) holder.getView(R.id.report_detial_pic);

            LinearLayout linearFj=(LinearLayout) holder.getView(R.id.report_detial_linear_fj);
            ImageView imvFj=(ImageView) holder.getView(R.id.report_detial_pic_fj);

            // Reset on every bind because views are recycled; it is shown again only if an image
            // value is found.
            linearPic.setVisibility(View.GONE);
            textView_button.setOnClickListener(v->{});

            //order从1开始
            textView_order.setText((holder.getIndex()+1)+"");

            Gson gson= new Gson();

            LinkedHashMap<String,Object> listField = new LinkedHashMap<String,Object>();

            // Parses the row's frValues JSON into a map of field name to value.
            Map<String,Object> listValues = gson.fromJson(vo.getFrValues(),listField.getClass());


            int status= reportVo.getFdmStatus();

            switch (status){
                case -1:
                    textView_button.setText("编辑");
                    textView_button.setVisibility(View.VISIBLE);
                    // Puts frId into the values so the edit form hands it back and uploadData
                    // sends it as an update; binding again just replaces the same key.
                    listValues.put("frId",vo.getFrId());
                    String frValues = JSONUtil.parse(listValues).toString();
                    vo.setFrValues(frValues);
                    textView_button.setOnClickListener(v->{showFinishDialog(1,vo.getFrValues());});
                    break;
                case 0:

                    textView_button.setText("编辑");
                    textView_button.setVisibility(View.VISIBLE);
                    listValues.put("frId",vo.getFrId());
                    String frValues0 = JSONUtil.parse(listValues).toString();
                    vo.setFrValues(frValues0);
                    textView_button.setOnClickListener(v->{showFinishDialog(1,vo.getFrValues());});
                    break;
                case 1:
                    textView_button.setVisibility(View.GONE);
                    // Statuses 1 and 3 also hide the fragment's flow button, which happens only
                    // once at least one row is bound.
                    btnReport.setVisibility(View.GONE);
                    break;
                case 3:
                    textView_button.setVisibility(View.GONE);
                    btnReport.setVisibility(View.GONE);
                    break;
            }

            StringBuilder text=new StringBuilder();

            Set<String> keyAll=listValues.keySet();
            for(String key:keyAll){

                // A text line is written for every key except frId, rsId, fdmId, frOrder and
                // frFlag and any value containing ".jpg", ".png" or ".jpeg". For example,
                // {"路线":"G1","frId":"9","照片":"a.png"} gives the content "路线: G1" plus a newline.
                if(!key.equals("frId")&&!key.equals("rsId")&&!key.equals("fdmId")&&!key.equals("frOrder")&&!key.equals("frFlag")&&!(listValues.get(key).toString().indexOf(".jpg")>-1||
                        listValues.get(key).toString().indexOf(".png")>-1||
                        listValues.get(key).toString().indexOf(".jpeg")>-1) ){
                    text.append(key)
                            .append(": ")
                            .append(listValues.get(key))
                            .append("\n");
                }

                //只显示一张图片
                if(listValues.get(key).toString().indexOf(".jpg")>-1||
                        listValues.get(key).toString().indexOf(".png")>-1||
                        listValues.get(key).toString().indexOf(".jpeg")>-1){

                    // When several values look like images, each one loads into the same
                    // ImageView, so the last such key is the one shown and tapped.
                    linearPic.setVisibility(View.VISIBLE);

                textPicName.setText(key+": ");
                Glide.with(getContext())
                        .load(listValues.get(key).toString())
                        .apply(GlideMediaLoader.getRequestOptions()
                                .placeholder(R.drawable.default_useravatar)
                                .error(R.drawable.default_useravatar))
                        .into(imvPic);

                String imvUrl =listValues.get(key).toString();
                // Tapping the image sends its URL to showDetail, which opens images in the image
                // browser.
                imvPic.setOnClickListener(v->{
                    showDetail(imvUrl,0);
                });
            }

        }
        textView_content.setText(text.toString());

            setOnItemClick(vo,holder.getConvertView(),holder.getIndex());
            setOnItemLongClick(vo,holder.getConvertView(),holder.getIndex());

        }


    }
}
