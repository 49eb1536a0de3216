/*
 * Shows a paged list of fill-in report records filtered by fill status, with four tabs that each
 * stand for one status code. Tab clicks, resuming the page, a ReportFreshEvent and pull-to-refresh
 * all end in a refresh that replaces the rows, while load-more advances pageIndex and appends.
 * loadData posts a JSON query, parses page.records into FormDataMainVo items and hands them to the
 * inner adapter, which fills each row according to its status. The tab listener, the refresh
 * listeners and the network callback share the fields pageIndex and state, so a failed load-more
 * steps pageIndex back. initContent must run before any load, because the callbacks use the
 * adapter and listeners it sets up.
 */
package com.elbetra.feature.reportcenter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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
import com.elbetra.feature.reportcenter.entity.FormDataMainVo;
import com.elbetra.feature.reportcenter.entity.eventbus.ReportFreshEvent;
import com.elbetra.patrolchat.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填报报表
 */
public class ReportCenterMyFillListFragment extends BaseQMUIFragment {


    /**
     * These view fields are filled by the ViewBinding class and set back to null on unbind, which
     * is the case the null checks on refreshLayout in onResume and loadData cover.
     */
    @BindView(R.id.reportcenter_title_bar)
    CommonTitleBarView mTitleBar;//标题栏

    @BindView(R.id.reportcenter_task_list_recyclerView)
    RecyclerView mRvList;//通用rv

    @BindView(R.id.reportcenter_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView; //列表空白图

    @BindView(R.id.reportcenter_task_list_refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新组件

    @BindView(R.id.reportcenter_tab_layout)
    QMUITabSegment mTabTmTypeSegment;

    /**
     * These status codes are sent as fdmStatus in the query and matched in the adapter's switch;
     * they are not contiguous, because no status 2 is used here.
     */
    public static final int FdmStatus_Yth = -1;//已退回
    public static final int FdmStatus_Wsb = 0;//未上报
    public static final int FdmStatus_Wsh = 1;//未审核
    public static final int FdmStatus_Ytg = 3;//已通过

    private ReportCenterFillRvAdapter taskRvAdapter; //填报列表适配器


    /**
     * The page number starts at 1. A refresh sets it to 1, a load-more raises it before the
     * request, and a failed load-more lowers it again so that the next attempt asks for the same
     * page.
     */
    private int pageIndex = 1;
    /**
     * This is also the end-of-data threshold: a load-more that returns fewer than 10 records marks
     * the footer as having no more data.
     */
    private int pageSize =10;
    /**
     * This is the status filter for the current tab. It is first taken from the preselected tab
     * and then replaced on each tab click.
     */
    private int state = FdmStatus_Wsb;

    /**
     * tabStr and tabInt are parallel lists: the label at index i uses the status at index i. For
     * example, tab 1 "已退回" sends -1. The tab order does not follow the numeric order of the codes.
     */
    ArrayList<String> tabStr = new ArrayList<>(Arrays.asList("未上报","已退回","未审核","已完成"));
    ArrayList<Integer> tabInt = new ArrayList<>(Arrays.asList(FdmStatus_Wsb,FdmStatus_Yth,FdmStatus_Wsh,FdmStatus_Ytg));
    //默认选中的tab索引
    private int defaultSelectTabIndex = 0;

    /**
     * Puts the tab index into the given bundle, or into a new one when the bundle is null, and
     * starts the fragment from the caller. A null index leaves the key out, so tab 0 stays
     * selected. The index is not range-checked, so a value outside 0..3 makes tabInt.get throw in
     * initTabSegment.
     */
    public static void showReportCenterFillListFragment(BaseQMUIFragment baseQMUIFragment,Bundle bundle,Integer defaultSelectTabIndex) {

        if (bundle == null) {
            bundle = new Bundle();
        }
        ReportCenterMyFillListFragment fragment = new ReportCenterMyFillListFragment();
        if (defaultSelectTabIndex!=null)
        {
            bundle.putInt("defaultSelectTabIndex",defaultSelectTabIndex);
        }
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_reportcenter_fill_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        //进入页面就刷新
        if(refreshLayout != null){
            // Requeries every time the page becomes visible again, for example on return from the
            // detail page. The null check covers calls made when no views are bound.
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    protected void initContent() {
        //获取值
        if(getArguments() != null&& getArguments().containsKey("defaultSelectTabIndex"))
        {
            // This must be read before initTabSegment, which uses it to choose the first tab and
            // the initial state.
            defaultSelectTabIndex = getArguments().getInt("defaultSelectTabIndex");
        }
        mTitleBar.setTitle("填报报表");
        mTitleBar.setBackClickListener(item-> ReportCenterMyFillListFragment.super.onBackPressed());

        initTabSegment();//初始化tab分属类型
        //刷新组件
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh goes back to page 1 with the current status; loadData clears the old rows when
        // isRefresh is true.
        refreshLayout.setOnRefreshListener((refreshLayout)-> {
                pageIndex = 1;
                loadData(true,state);
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout)-> {
                // The page is advanced before the request. If the request fails, loadData steps it
                // back.
                pageIndex = pageIndex + 1;
                loadData(false,state);
        });
        // The refresh is posted with a 50 ms delay, so it runs after this method returns, by which
        // time taskRvAdapter below has been created.
        refreshLayout.autoRefresh(50);
        // The empty view stays visible until the first successful load sets its visibility from
        // the row count.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(V->{
        });
        //列表
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data; loadData adds all rows.
        taskRvAdapter = new ReportCenterFillRvAdapter(getContext(), null);

        taskRvAdapter.setOnItemClickListener(  (item, view, position)->{

                // Opens the detail page for the tapped record.
                ReportCenterMyFillDetailFragment.showReportCenterMyFillDetailFragment(ReportCenterMyFillListFragment.this , item);


        });
        mRvList.setAdapter(taskRvAdapter);
        // Returning false means the touch is not consumed, so scrolling and row clicks work as
        // normal.
        mRvList.setOnTouchListener((v, event) -> {
            event.getAction();
            return false;
        });
    }

    /**
     * 初始化tab
     */
    private void initTabSegment() {
        int normalColor = getResources().getColor(R.color.wenzi);
        int selectColor = getResources().getColor(R.color.colorAccent);
        //标签字体大小
        float scaleDensity = getContext().getResources().getDisplayMetrics().scaledDensity;
        // This converts 15 sp to whole pixels by rounding. For example, a scaledDensity of 3.0
        // gives 45 + 0.5, which is cast to 45.
        int textSize = (int) ((scaleDensity * 15) + 0.5f);
        //标签之间间距
        int pageMargin = QMUIDisplayHelper.dp2px(getContext(), 16);
        //固定模式
        mTabTmTypeSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabTmTypeSegment.setItemSpaceInScrollMode(pageMargin);

        mTabTmTypeSegment.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 2), false, true));

        QMUITabBuilder builder = mTabTmTypeSegment.tabBuilder();
        builder.setColor(normalColor, selectColor);

        // One tab is added per label in tabStr order, so each tab index matches the index in
        // tabInt.
        tabStr.forEach(item -> mTabTmTypeSegment.addTab(builder.setText(item).setTextSize(textSize, textSize).build(getContext())));
        mTabTmTypeSegment.selectTab(defaultSelectTabIndex);
        // The initial status is set to match the preselected tab before the first load. For
        // example, index 2 gives status 1 (未审核).
        state = tabInt.get(defaultSelectTabIndex);

        mTabTmTypeSegment.notifyDataChanged();
        // A click stores the tab's status and starts a refresh, which reloads page 1 for that
        // status. Returning false does not report the click as handled to the segment.
        mTabTmTypeSegment.setOnTabClickListener((tabView, index) -> {
            state = tabInt.get(index);
            refreshLayout.autoRefresh(50);
            return false;
        });

    }

    /**
     * 加载数据
     *
     * @param isRefresh 是否是刷新
     * @param type 填报状态
     */
    private void loadData(boolean isRefresh,int type) {
        // Returns without a request when the views are no longer bound.
        if (refreshLayout == null){
            return;
        }
        // The body sent has the form
        // {"pageNumber":n,"pageSize":10,"condition":{"tmName":"","tmState":"","fdmStatus":type}}.
        JSONObject dataJson = new JSONObject();
        JSONObject conditionJson = new JSONObject();
        try {
            //分页参数
            dataJson.put("pageNumber",pageIndex);
            dataJson.put("pageSize",pageSize);
            //查询参数

            conditionJson.put("tmName","");
            conditionJson.put("tmState", "");
            conditionJson.put("fdmStatus", type);

            dataJson.put("condition", conditionJson);

        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with whatever fields
            // were already put.
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_datamain_list)
                .upJson(dataJson.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only a JSON object body is parsed. Any other body, or one without
                        // page.records, ends the refresh or load-more as failed.
                        if(data.toString().startsWith("{")){
                            try{
                                JSONObject returnJson = JsonUtil.toJSONObject(data);

                                // The list is read only from a response of the form
                                // {"page":{"records":[...]}}.
                                if (returnJson.has("page")){
                                    JSONObject pageJson = returnJson.getJSONObject("page");
                                    if(pageJson.has("records")){
                                        String tmpStr = pageJson.getJSONArray("records").toString();

                                        // The TypeToken keeps the generic List<FormDataMainVo>
                                        // type for Gson, which a plain List.class would lose.
                                        Type type = new TypeToken<List<FormDataMainVo>>() {
                                        }.getType();
                                        List<FormDataMainVo> bList = new Gson().fromJson(tmpStr,type);
                                        // A refresh replaces the rows and a load-more appends to
                                        // them, so the clear must come before addData.
                                        if(isRefresh){
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(bList);
                                        if(isRefresh){
                                            refreshLayout.finishRefresh(200,true,false);
                                        }else{
                                            // The third argument is noMoreData. For example, a
                                            // page of 7 records is fewer than 10, so the footer
                                            // shows that no more data is left.
                                            refreshLayout.finishLoadMore(200,true,bList.size()<pageSize);
                                        }

                                        // The empty view is shown only when the adapter holds no
                                        // rows after the update.
                                        collectTaskTaskListEmptyView.setVisibility((taskRvAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            }catch (Exception exception){
                                // If parsing throws, the load ends as failed, as in the other
                                // failure paths, and a load-more takes back its page increment.
                                if (isRefresh){
                                    refreshLayout.finishRefresh(50, false,false);
                                }else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50,false,false);
                                }
                                exception.printStackTrace();
                                Log.e("tjl","查询列表失败="+exception.getMessage());
                                return;
                            }
                        }

                        // This path is reached when the body is not a JSON object or lacks page or
                        // records.
                        if (isRefresh){
                            refreshLayout.finishRefresh(50, false,false);
                        }else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50,false,false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // After the base callback handles the error, the load ends as failed in
                        // the same way as in onSuccess.
                        if (isRefresh){
                            refreshLayout.finishRefresh(50, false,false);
                        }else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50,false,false);
                        }
                    }
                }) {

                });
    }

    //刷新列表
    @Subscribe
    public void onEventMainThread(ReportFreshEvent event) {
        // Reloads with isRefresh set to true for the current status, so the rows shown are
        // replaced rather than appended.
        loadData(true,state);
    }


    /**
     * Binds each FormDataMainVo to the item_reportcenter_task_item row layout, choosing the status
     * badge and the meaning of its two detail label/value pairs from fdmStatus.
     */
    public class ReportCenterFillRvAdapter extends BaseRvAdapter<FormDataMainVo> {

        public ReportCenterFillRvAdapter(Context context, List<FormDataMainVo> mData) {
            super(context, R.layout.item_reportcenter_task_item, mData);
        }

        /**
         * The two detail pairs mean different things for each status: return reason and return
         * time; creation time and creating org; upload time and uploader; or creation time and
         * upload time. A status outside the four leaves the badge, details and person texts
         * untouched.
         */
        @Override
        public void bindView(CommViewHolder viewHolder,FormDataMainVo item) {
            //状态
            TextView itemState = (TextView)viewHolder.getView(R.id.report_item_state);
            //名称
            TextView itemName = (TextView)viewHolder.getView(R.id.report_item_name);
            //详情1
            TextView itemState1 = (TextView)viewHolder.getView(R.id.report_item_state1);
            TextView itemState2 = (TextView)viewHolder.getView(R.id.report_item_state2);
            //详情2
            TextView itemState3 = (TextView)viewHolder.getView(R.id.report_item_state3);
            TextView itemState4 = (TextView)viewHolder.getView(R.id.report_item_state4);

            //负责人
            TextView itemFzr = (TextView)viewHolder.getView(R.id.report_item_fzr);
            TextView itemFzrtel = (TextView)viewHolder.getView(R.id.report_item_fzrtel);
            TextView itemPc = (TextView)viewHolder.getView(R.id.report_item_pc);
            //负责人布局
            LinearLayout itemLinearFzr = (LinearLayout) viewHolder.getView(R.id.report_linear_fzr);

            TextView itemNumber = (TextView)viewHolder.getView(R.id.report_item_number);
            itemName.setText(item.getTmName());
            itemNumber.setText(item.getTmSn() != null?item.getTmSn():"");
            // The person-in-charge row is hidden when the record has no tmFzr.
            itemLinearFzr.setVisibility(item.getTmFzr() != null?View.VISIBLE:View.GONE);
            //填报状态:0.未上报 -1.已退回 1.未审核 3.已通过
            switch (item.getFdmStatus()){
                case FdmStatus_Yth :
                    //状态
                    itemState.setText("已退回");
                    itemState.setBackgroundResource(R.drawable.bg_radius_report_th);
                    //详情1
                    itemState1.setText("退回原因:");
                    itemState2.setText(item.getFdmReason() != null?item.getFdmReason():"未填写");
                    //详情2
                    itemState3.setText("退回时间:");
                    itemState4.setText(item.getFdmBackTime() != null?item.getFdmBackTime():"");
                    //负责人
                    itemFzr.setText("负责人: "+(item.getTmFzr()));
                    itemFzrtel.setText("联系电话: "+(item.getTmFzrPhone()));
                    break;
                case FdmStatus_Wsb:
                    //状态
                    itemState.setText("未上报");
                    itemState.setBackgroundResource(R.drawable.bg_radius_report_wsb);
                    //详情1
                    itemState1.setText("创建时间:");
                    itemState2.setText(item.getFdmCreateTime() != null?item.getFdmCreateTime():"");
                    //详情2
                    itemState3.setText("创建单位:");
                    itemState4.setText(item.getTmCreateOrgName() != null?item.getTmCreateOrgName():"");
                    //负责人
                    itemFzr.setText("负责人: "+(TextUtils.isEmpty(item.getTmFzr())?"":item.getTmFzr()));
                    itemFzrtel.setText("联系电话: "+(TextUtils.isEmpty(item.getTmFzrPhone())?"未填写":item.getTmFzrPhone()));
                    break;
                case FdmStatus_Wsh:
                    //状态
                    itemState.setText("未审核");
                    itemState.setBackgroundResource(R.drawable.bg_radius_report_wsh);
                    //详情1
                    itemState1.setText("上报时间:");
                    itemState2.setText(item.getFdmUpTime() != null?item.getFdmUpTime():"");
                    //详情2
                    itemState3.setText("上报人:");
                    itemState4.setText(item.getFdmTbr() != null?item.getFdmTbr():"");
                    //负责人
                    itemFzr.setText("负责人: "+(item.getTmFzr()));
                    itemFzrtel.setText("联系电话: "+(item.getTmFzrPhone()));
                    break;
                case FdmStatus_Ytg:
                    //状态
                    itemState.setText("已完成");
                    itemState.setBackgroundResource(R.drawable.bg_radius_report_ywc);
                    //详情1
                    itemState1.setText("创建时间:");
                    itemState2.setText(item.getFdmCreateTime() != null?item.getFdmCreateTime():"");
                    //详情2
                    itemState3.setText("上报时间:");
                    itemState4.setText(item.getFdmUpTime() != null?item.getFdmUpTime():"");
                    //负责人
                    itemFzr.setText("负责人: "+(item.getTmFzr()));
                    itemFzrtel.setText("联系电话: "+(item.getTmFzrPhone()));
                    break;
            }
            // Records with no batch number are labelled "临时".
            itemPc.setText(item.getFdmBn() !=null? "批次: "+item.getFdmBn() : "批次: "+"临时");


            // Passes the row's click to the listener set in initContent, together with the item
            // and its index.
            setOnItemClick(item, viewHolder.getConvertView(), viewHolder.getIndex());
        }
    }
}
