/*
 * Shows a paged, pull-to-refresh list of clearance records loaded from the server, filtered by car
 * type and keyword. onCreateView binds the views and calls initView. initView wires the title-bar
 * search and back button, the refresh and load-more listeners, the list adapter and the car-type
 * selector, then schedules the first refresh. Each refresh resets pageIndex to 1, and each
 * load-more increments it, before calling loadData. loadData posts the page and filters, parses
 * the "records" array into constructionLists, and clears or appends to the adapter. pageIndex,
 * kws, carType and constructionLists are shared between these listeners and the asynchronous
 * callback, and a failed load-more steps pageIndex back so the same page is requested again.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.elbetra.feature.higwaypropetymaintin.entity.RoadDamageClear;
import com.elbetra.feature.higwaypropetymaintin.view.ClearListSelectView;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 清理任务列表
 */
public class HigwayPropetyClearFragment extends Fragment {
    @BindView(R.id.hwp_clear_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.hwp_clear_list_select_view)
    ClearListSelectView constructListSelectView;
    @BindView(R.id.clear_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.clear_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.clear_task_list_empty_view)
    ListEmptyView listEmptyView;


    Unbinder unbinder;

    /**
     * One-based page number sent as pageNumber; only the refresh, load-more and failure paths
     * change it.
     */
    private int pageIndex = 1;
    /**
     * Also the end-of-data threshold: a load-more page returning fewer than 10 records marks the
     * footer as having no more data.
     */
    private int pageSize = 10;
    private String roadId;//路线id
    private String sgType = "";//施工类别
    private String sgZtFilter;//任务状态
    /**
     * Search keywords; sent as keyWords only when non-empty.
     */
    private String kws = "";
    /**
     * Empty string means no car-type filter; the selector maps an empty choice or "全部" to "".
     */
    private String carType = "";//车型
    /**
     * Weak references let this fragment point at its parent without keeping it alive, so get() can
     * return null once the parent is collected.
     */
    private WeakReference<HigwayPropetyMainFragment> hwpMainFragmentWeakReference = null;
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference = null;

    public HigwayPropetyClearFragment() {
        // Required empty public constructor
    }

    public static HigwayPropetyClearFragment newInstance() {

        return new HigwayPropetyClearFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_higwaypropety_clear, container, false);
        unbinder = ButterKnife.bind(this, view);

        // 初始化页面
        initView();
        return view;
    }

    /**
     * Overloads are picked by the argument's static type: an argument typed as
     * HigwayPropetyMainFragment selects this overload and fills hwpMainFragmentWeakReference,
     * which the back button never reads.
     */
    public void setHwpMainFragmentWeakReference(HigwayPropetyMainFragment hwpMainFragmentWeakReference) {
        this.hwpMainFragmentWeakReference = new WeakReference<>(hwpMainFragmentWeakReference);
    }

    /**
     * Only the reference stored here is used by the title-bar back button.
     */
    public void setHwpMainFragmentWeakReference(BaseQMUIFragment hwpMainFragmentWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(hwpMainFragmentWeakReference);
    }

    private void initView() {

        // Another search listener is registered at the end of this method; if the title bar keeps
        // a single listener, that later handler is the one that runs.
        mTitleBarView.setSearchListener(value -> {
            kws = value;
            refreshLayout.autoRefresh(100);
        });
        mTitleBarView.setBackClickListener(view -> {
            // The back action runs only when a BaseQMUIFragment was supplied through the second
            // overload and is still reachable.
            if(baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null)
            baseQMUIFragmentPlusWeakReference.get().back();
        });
        mTitleBarView.setSearch("请输入搜索内容");
        // 监听刷新|加载更多事件
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        // The lambda parameter shadows the field of the same name, so this handler is the layout's
        // own refresh callback; it resets to page 1 and lets loadData clear the adapter.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            this.pageIndex = 1;
            loadData(true);
        });

        // Advances the page before the request; loadData undoes the step if the request fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            this.pageIndex += 1;
            loadData(false);
        });
        // A span count of 1 makes the grid a single-column list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        //设置布局管理器
        mRvList.setLayoutManager(layoutManager);
        //设置适配器
        mConstructRvListAdapter = new ConstuctListRvAdapter(getContext(), null);
        mConstructRvListAdapter.setOnItemClickListener((clear, itemView, position) -> {

        });
        mRvList.setAdapter(mConstructRvListAdapter);


        // Schedules the first load: after 200 ms the layout enters refresh and invokes the refresh
        // listener above.
        refreshLayout.autoRefresh(200);


        // Visible until the first load result arrives; tapping it starts another refresh.
        listEmptyView.setVisibility(View.VISIBLE);
        listEmptyView.setOnClickListener(view -> refreshLayout.autoRefresh(200));

        // Returning false leaves every touch to the RecyclerView's normal scrolling and click
        // handling.
        mRvList.setOnTouchListener((v, event) -> {
            event.getAction();
            return false;
        });

        //list条件选择事件监听
        constructListSelectView.setOnSelectItemClickListener(new ClearListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnRoadClick(String item) {
            }

            @Override
            public void doOnJaztClick(String item) {
            }

            @Override
            public void doOnSbClick(String item) {
                // The refresh is delayed by 100 ms, so its listener, and the loadData that reads
                // carType, runs after carType is updated below.
                refreshLayout.autoRefresh(100);
                // For example, picking "全部" clears the filter, while any other label is sent
                // unchanged as rdiCarType.
                if (TextUtils.isEmpty(item) || TextUtils.equals("全部", item)) {
                    carType = "";
                } else {
                    carType = item;
                }
            }
        });

        mTitleBarView.setSearchListener(kws -> {
            this.kws = kws;
            refreshLayout.autoRefresh(50);

            // 列表尚未加载时无可筛选数据
            if (constructionLists == null) return;
            Iterator<RoadDamageClear> iterator = constructionLists.iterator();
            while (iterator.hasNext()) {
                RoadDamageClear clear = iterator.next();
                // Records with a null org name are kept; an empty keyword matches everything,
                // because indexOf("") returns 0.
                if (clear.getRdcOrgName() != null && clear.getRdcOrgName().indexOf(kws) == -1)
                    iterator.remove();
            }
            // Replaces the whole adapter contents with the filtered page, so rows appended by
            // earlier load-more pages disappear until the refresh reloads page 1.
            mConstructRvListAdapter.clearAll();
            mConstructRvListAdapter.addData(constructionLists);
            listEmptyView.setVisibility(constructionLists.size() == 0 ? View.VISIBLE : View.GONE);
            refreshLayout.finishRefresh();
        });
    }

    /**
     * Holds only the most recently parsed page, which each successful load replaces; the adapter
     * holds the accumulated rows.
     */
    private List<RoadDamageClear> constructionLists;

    /**
     * 按车型条件分页加载数据
     *
     */
    private void loadData(boolean isRefresh) {
        // Returns early when the bound view is null, for example before onCreateView has bound the
        // views.
        if (refreshLayout == null) return;
        // For page 2 with car type "X" and no keywords, the body is
        // {"pageNumber":2,"pageSize":10,"condition":{"rdiCarType":"X"}}; condition is sent even
        // when it is empty.
        JSONObject json = new JSONObject();
        JSONObject json1 = new JSONObject();
        try {
            json.put("pageNumber", pageIndex);
            json.put("pageSize", pageSize);

            if (!TextUtils.isEmpty(this.carType)) {
                json1.put("rdiCarType", this.carType);
            }
            if (!TextUtils.isEmpty(kws)) {
                json1.put("keyWords", kws);
            }
            json.put("condition", json1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_roadDamage_listDamageClear)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                        new TipRequestCallBack<Object>() {

                                @Override
                                public void onSuccess(Object data) {
                                    String str = data.toString();
                                    // Only object-shaped responses are parsed. Any other payload
                                    // ends the refresh or load-more as failed.
                                    if(str.startsWith("{"))
                                    {
                                        try
                                        {
                                            JSONObject cc = JsonUtil.toJSONObject(data);
                                            // 获取当前请求到的列表
                                            if (cc.has("records")) {
                                                String data1 = cc.getJSONArray("records").toString();
                                                Gson gson = new Gson();
                                                constructionLists = gson.fromJson(data1, new TypeToken<List<RoadDamageClear>>() {
                                                }.getType());
                                                // 如果为下拉刷新，则重置所有数据列表
                                                if(isRefresh) mConstructRvListAdapter.clearAll();
                                                mConstructRvListAdapter.addData(constructionLists);

                                                // 结束加载刷新动画

                                                if(isRefresh)
                                                    refreshLayout.finishRefresh(200, true, false);
                                                else
                                                    refreshLayout.finishLoadMore(200, true,
                                                            constructionLists.size() < pageSize);
                                                listEmptyView.setVisibility(mConstructRvListAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                                // Returning here skips the failure handling that
                                                // follows.
                                                return;
                                            }
                                        }
                                        catch (Exception ex)
                                        {
                                            // Any exception while parsing falls through to the
                                            // failure handling below.
                                            ex.printStackTrace();
                                        }
                                    }
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(200, false, false);
                                    } else {
                                        // Undoes the increment from the load-more listener; for
                                        // example, a failed page 3 resets pageIndex to 2, so the
                                        // next load-more asks for page 3 again.
                                        pageIndex--;
                                        refreshLayout.finishLoadMore(200, false, false);
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(200, false, false);
                                    } else {
                                        // Same rollback as in onSuccess, so a network or server
                                        // error also leaves the page number unchanged.
                                        pageIndex--;
                                        refreshLayout.finishLoadMore(200, false, false);
                                    }
                                }
                        }
                ) {
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    private ConstuctListRvAdapter mConstructRvListAdapter;

    /**
     * Passes the back press to the condition selector and returns its answer, or true when the
     * selector view is not bound.
     */
    public boolean back() {
        if (constructListSelectView != null) return constructListSelectView.back();
        else return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 清理任务列表适配器
     */
    public class ConstuctListRvAdapter extends BaseRvAdapter<RoadDamageClear> {
        private int mGridViewWidth = -1;


        public ConstuctListRvAdapter(Context context, List<RoadDamageClear> datas) {
            super(context, R.layout.item_higwaypropety_clear_rv_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, RoadDamageClear constructionList) {
            TextView tvOrgName = (TextView) holder.getView(R.id.item_higwaypropety_clear_org);//机构

            TextView tvXhz = (TextView) holder.getView(R.id.item_higwaypropety_clear_xhz);//下货商
            TextView tvTime = (TextView) holder.getView(R.id.item_higwaypropety_clear_time);//清理期限
            TextView tvLocation = (TextView) holder.getView(R.id.item_higwaypropety_clear_location);//堆放位置
            TextView tvNote = (TextView) holder.getView(R.id.item_higwaypropety_clear_note);//备注
            TextView tvQzfy = (TextView) holder.getView(R.id.item_higwaypropety_clear_qzfy);//清障费用
            TextView tvDcfy = (TextView) holder.getView(R.id.item_higwaypropety_clear_dcfy);//吊车费用
            TextView tvTcfy = (TextView) holder.getView(R.id.item_higwaypropety_clear_tcfy);//停车费用
            TextView tvJasj = (TextView) holder.getView(R.id.item_higwaypropety_clear_jasj);//结案时间
            TextView tvTbsj = (TextView) holder.getView(R.id.item_higwaypropety_clear_tbsj);//填报时间

            tvOrgName.setText(constructionList.getBranchName());
            tvXhz.setText(constructionList.getRdcOrgName());
            // A missing start or end date shows its placeholder, so a record with only a start
            // date reads "<start> — 结束时间".
            tvTime.setText((constructionList.getRdcStartDate() != null ? constructionList.getRdcStartDate() : "开始时间") + " — " + (constructionList.getRdcEndDate() != null ? constructionList.getRdcEndDate() : "结束时间"));
            tvLocation.setText(constructionList.getRdcLocation());
            tvNote.setText(constructionList.getRdcNotes());
            // A null cost string is treated as "0" and gives "0.00元"; "12.5" gives "12.50元"; a
            // non-numeric string makes Float.valueOf throw NumberFormatException.
            tvQzfy.setText(String.format("%.2f", Float.valueOf(constructionList.getRdcClearCost() != null ? constructionList.getRdcClearCost() : "0")) + "元");
            tvDcfy.setText(String.format("%.2f", Float.valueOf(constructionList.getRdcCraneCost() != null ? constructionList.getRdcCraneCost() : "0")) + "元");
            tvTcfy.setText(String.format("%.2f", Float.valueOf(constructionList.getRdcParkCost() != null ? constructionList.getRdcParkCost() : "0")) + "元");

            tvJasj.setText(constructionList.getRdcFinishDate());
            tvTbsj.setText(constructionList.getRdcReportDate());
        }
    }
}
