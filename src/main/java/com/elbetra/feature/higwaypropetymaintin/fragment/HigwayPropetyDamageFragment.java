/*
 * Shows a paged, filterable list of road-asset damage records that it fetches from the server as
 * JSON. Filter choices from the select view and the title-bar search are stored in fields, and
 * each change calls refreshLayout.autoRefresh. The refresh listener resets pageIndex to 1 and
 * calls loadData(true), and load-more advances pageIndex and calls loadData(false). loadData posts
 * the paging values plus a condition object that holds only the non-empty filters, then parses the
 * "records" array into the adapter. Any posted HigwayPropetyDamageEvent also reloads the first
 * page, and navigation goes through the weak host reference.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.eventbusbean.HigwayPropetyDamageEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.higwaypropetymaintin.entity.RoadDamageInfo;
import com.elbetra.feature.higwaypropetymaintin.view.DamageListSelectView;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 高速路产管养 - 路产赔偿
 */

public class HigwayPropetyDamageFragment extends Fragment {

    /**
     * These views are bound by ButterKnife in onCreateView and set to null when unbinding in
     * onDestroyView, so code that can run after the view is gone must null-check them, as loadData
     * and its callback do with refreshLayout.
     */
    @BindView(R.id.hwp_damage_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.hwp_damage_list_select_view)
    DamageListSelectView constructListSelectView;
    @BindView(R.id.construct_task_list_empty_view)
    ListEmptyView listEmptyView;
    @BindView(R.id.construct_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.construct_list_recyclerView)
    RecyclerView mRvList;

    /**
     * Holds only the most recently parsed page, not everything shown; each successful load
     * replaces it, and the search listener filters it in place.
     */
    private List<RoadDamageInfo> constructionLists;//任务列表信息
    private ConstuctListRvAdapter mConstructRvListAdapter;

    /**
     * 1-based page sent as pageNumber. It is reset to 1 on refresh, incremented before a
     * load-more, and decremented again when that load-more fails, so the next attempt asks for the
     * same page.
     */
    private int pageIndex = 1;
    /**
     * A load-more that returns fewer records than this marks the list as having no more data.
     */
    private int pageSize = 10;

    /**
     * An empty filter string means the key is left out of the request condition entirely rather
     * than sent empty.
     */
    private String jaType = "";//结案type 1:未结案，2:已结案，空全部  结案类型
    private String rdiDirection = "";//方向，空全部
    private String carType = "";//车辆类型，空全部
    private String kws = "";//空全部
    /**
     * Starts null, so orderStateParam is only sent once this holds text; the label "全部" is sent as
     * an empty value.
     */
    private String sgZtFilter;//任务状态

    Unbinder unbinder;

    private WeakReference<HigwayPropetyMainFragment> hwpMainFragmentWeakReference = null;
    /**
     * Host used for back navigation, the correction screen and the detail screen; while it is null
     * those actions do nothing.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference = null;

    public HigwayPropetyDamageFragment() {
    }


    public static HigwayPropetyDamageFragment newInstance() {
        HigwayPropetyDamageFragment fragment = new HigwayPropetyDamageFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_higwaypropety_damage, container, false);
        unbinder = ButterKnife.bind(this, view);

        // EventBus throws when the same subscriber registers twice, and unregistering waits until
        // onDestroy, so a recreated view must not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView reads the bound views, so it must run after ButterKnife.bind.
        initView();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields; clearing unbinder prevents a second unbind, which the
        // binding class rejects with IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //Fragment的onCreate方法
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //Fragment显示 或 隐藏时会调用该方法  //隐藏：hidden = true
    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    /**
     * Overload for HigwayPropetyMainFragment.
     */
    public void setHwpMainFragmentWeakReference(HigwayPropetyMainFragment hivHigwayPropetyFragment) {
        // Java picks between the two overloads by the argument's compile-time type.
        hwpMainFragmentWeakReference = new WeakReference<>(hivHigwayPropetyFragment);
    }

    public void setHwpMainFragmentWeakReference(BaseQMUIFragment fragment) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(fragment);
    }

    private void initView() {
        mTitleBarView.setRightColor();
        // Opens the correction screen on top of the host fragment.
        mTitleBarView.setRightTxt("审核勘误", v->{
            if (baseQMUIFragmentPlusWeakReference != null){
                if (baseQMUIFragmentPlusWeakReference != null) {
                    HigwayPropetyCorrectErrorsFragmentPlus.showHigwayPropetyCorrectErrorsFragment(baseQMUIFragmentPlusWeakReference.get());
                }
            }
        });
        //搜索
        mTitleBarView.setSearchListener(keyValue -> {
            // Stores the keyword; the refresh it triggers restarts from page 1 with keyWords in
            // the condition.
            kws = keyValue;
            refreshLayout.autoRefresh(100);
        });
        //返回
        mTitleBarView.setBackClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                if (baseQMUIFragmentPlusWeakReference.get() != null) {
                    baseQMUIFragmentPlusWeakReference.get().back();
                }
            }
        });
        mTitleBarView.setSearch("请输入搜索内容");

        // 初始化刷新控件
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // 设置监听器
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts from the first page and replaces the adapter contents.
            pageIndex = 1;
            loadData(true );
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; loadData undoes this on failure.
            pageIndex++;
            loadData(false);
        });

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRvList.setLayoutManager(layoutManager);
        // The adapter starts empty; rows only arrive through addData in a load or search.
        mConstructRvListAdapter = new ConstuctListRvAdapter(getContext(), null);
        mConstructRvListAdapter.setOnItemClickListener((t, adapter, position) -> {

        });
        mRvList.setAdapter(mConstructRvListAdapter);

        // First load, 200 ms after setup. The empty view stays visible until a load leaves rows in
        // the adapter, and tapping it retries.
        refreshLayout.autoRefresh(200 );
        listEmptyView.setVisibility(View.VISIBLE);
        listEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh(200);
        });

        /**
         * 滑动监听
         */
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                default:
                    break;
            }
            // Returning false leaves every touch event to the RecyclerView, so scrolling and row
            // clicks still work.
            return false;
        });

        constructListSelectView.setOnSelectItemClickListener(new DamageListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnJaztClick(String type) {
                // 选择的按结案状态筛选
                if (!TextUtils.isEmpty(type) && !TextUtils.equals("全部", type)){
                    if (TextUtils.equals("未结案", type)){
                        jaType = "1";//未结案
                    }else if (TextUtils.equals("已结案", type)){
                        jaType = "2";//已结案
                    }
                }else {
                    jaType = "";//全部
                }
                refreshLayout.autoRefresh(100);

            }

            @Override
            public void doOnSbClick(String type) {
                refreshLayout.autoRefresh(100);

                // Any label other than empty or "全部" is sent unchanged as rdiCarType.
                if (!TextUtils.isEmpty(type) && !TextUtils.equals("全部", type)){
                    carType = type;
                }else {
                    carType = "";//全部
                }

            }

            @Override
            public void doOnRoadClick(String type) {
                refreshLayout.autoRefresh(100);

                //按上行/下行筛选
                if (!TextUtils.isEmpty(type) && !TextUtils.equals("全部", type)){
                    rdiDirection = type;
                }else {
                    rdiDirection = "";//全部
                }

            }
        });

        // Stores the keyword and requests a server refresh, then also filters the current page
        // locally. Records whose rdiOrgName is non-null and lacks the keyword are removed; records
        // with a null org name stay. For example, keyword "North" keeps "North Team" and drops
        // "South Team".
        mTitleBarView.setSearchListener(keyValue -> {
            kws = keyValue;
            refreshLayout.autoRefresh(50);
            // 列表尚未加载时无可过滤的数据
            if (constructionLists == null) {
                return;
            }
            Iterator<RoadDamageInfo> it = constructionLists.iterator();
            while (it.hasNext()){
                RoadDamageInfo x = it.next();
                if (x.getRdiOrgName() != null && x.getRdiOrgName().indexOf(keyValue) == -1){
                    it.remove();
                }
            }

            // Replaces the shown rows with the filtered page, then sets the empty view and ends
            // the refresh indicator from its count.
            mConstructRvListAdapter.clearAll();
            mConstructRvListAdapter.addData(constructionLists);
            listEmptyView.setVisibility(constructionLists.size() == 0 ? View.VISIBLE : View.GONE);
            refreshLayout.finishRefresh();
        });

    }

    @Subscribe
    public void onEventMainThread(HigwayPropetyDamageEvent event) {
        pageIndex = 1;
        loadData(true);
    }

    private void loadData(boolean isRefresh) {
        // refreshLayout is null once the view has been unbound, so no request is made then.
        if (refreshLayout == null) return;

        // Resulting body, for example page 2 with jaType "1":
        // {"pageNumber":2,"pageSize":10,"arr":0,"condition":{"dataRangeParam":[],"rdiSubState":"1"}}.
        JSONObject paramsJson = new JSONObject();  // 大JSON
        JSONObject conditionJson = new JSONObject(); //  condition 节点
        try {
            paramsJson.put("pageNumber",pageIndex);
            paramsJson.put("pageSize",pageSize);
            paramsJson.put("arr",0);

            conditionJson.put("dataRangeParam", new JSONArray());
            if (!TextUtils.isEmpty(sgZtFilter)){
                conditionJson.put("orderStateParam", TextUtils.equals("全部", sgZtFilter) ? "" : sgZtFilter);
            }
            if (!TextUtils.isEmpty(jaType)){
                conditionJson.put("rdiSubState", jaType);
            }
            if (!TextUtils.isEmpty(rdiDirection)){
                conditionJson.put("rdiDirection", rdiDirection);
            }
            if (!TextUtils.isEmpty(carType)){
                conditionJson.put("rdiCarType", carType);
            }
            if (!TextUtils.isEmpty(kws)){
                conditionJson.put("keyWords", kws);
            }

            paramsJson.put("condition", conditionJson);
        } catch (JSONException e) {
            // If building the body fails, the request is still sent with whatever keys were added
            // before the failure.
            e.printStackTrace();
        }

        PostRequest request = XHttp.post(ServerInfo.SERVER_maintain_roadDamage_listDamageInfo);
        // The trailing {} creates an anonymous subclass, so the generic arguments
        // CustomApiResult<Object> and Object stay readable through reflection.
        request.upJson(paramsJson.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                        new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                // The response can arrive after the view is destroyed.
                                if (refreshLayout == null) return;
                                // Only object responses are parsed. Other payloads, and objects
                                // without "records", leave the list unchanged and end the refresh
                                // or load-more as failed.
                                if (o.toString().startsWith("{")) {
                                    try {
                                        JSONObject object = JsonUtil.toJSONObject(o);
                                        if (!object.has("records")) {
                                            throw new JSONException("records");
                                        }
                                        // Serialises the response with fastjson, takes its
                                        // "records" array, and lets Gson map each entry to
                                        // RoadDamageInfo.
                                        String jsonList = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o)).getJSONArray("records").toString();
                                        Gson gson = new Gson();
                                        constructionLists = gson.fromJson(jsonList, new TypeToken<List<RoadDamageInfo>>() {
                                        }.getType());
                                        // A refresh clears the old rows first; a load-more appends
                                        // to them.
                                        if (isRefresh) {
                                            mConstructRvListAdapter.clearAll();
                                        }
                                        mConstructRvListAdapter.addData(constructionLists);
                                        if (isRefresh) {
                                            // The third argument false clears any earlier
                                            // no-more-data state, so load-more works again after a
                                            // refresh.
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // noMoreData is true when the page is short. For
                                            // example, 7 records with pageSize 10 makes the footer
                                            // show that there is no more data.
                                            refreshLayout.finishLoadMore(200, true, constructionLists.size() < pageSize);
                                        }
                                        // Based on the adapter's total rows, not just this page.
                                        listEmptyView.setVisibility(mConstructRvListAdapter.getItemCount() == 0
                                                ? View.VISIBLE : View.GONE);
                                        return;
                                    } catch (Exception e1) {
                                        // Any parse failure, including the missing-"records" case
                                        // thrown above, falls through to the failure handling
                                        // below.
                                        e1.printStackTrace();
                                    }
                                }
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(200, false, false);
                                } else {
                                    // Undoes the increment from the load-more listener. For
                                    // example, if page 3 fails, pageIndex goes back to 2 and the
                                    // next load-more asks for page 3 again.
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(200, false, false);
                                }
                            }
                            @Override
                            public void onError(ApiException e) {
                                // Runs the base handler first, then ends the indicator as failed,
                                // the same way an unparseable success does.
                                super.onError(e);
                                if (refreshLayout == null) return;
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(200, false, false);
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(200, false, false);
                                }
                            }
                        }
                ) {});
    }

    /**
     * An inner class, so each row's click handler can reach the fragment's host reference. It
     * fills the item layout from one RoadDamageInfo.
     */
    public class ConstuctListRvAdapter extends BaseRvAdapter<RoadDamageInfo> {

        private int mGridViewWidth = -1;

        public ConstuctListRvAdapter(Context context, List<RoadDamageInfo> items) {
            super(context, R.layout.item_hwp_damge_rv_list, items);
        }

        @Override
        public void bindView(CommViewHolder holder, RoadDamageInfo obj) {
            TextView orgNameTxt = (TextView) holder.getView(R.id.hwp_damge_org_name_txt);
            TextView xhzNameTxt = (TextView) holder.getView(R.id.hwp_damge_xhz_name_txt);
            TextView sgTimeTxt = (TextView) holder.getView(R.id.hwp_damge_sgtime_txt);
            TextView sbTimeTxt = (TextView) holder.getView(R.id.hwp_damge_sbtime_txt);
            TextView sgddTxt = (TextView) holder.getView(R.id.hwp_damge_sgdd_txt);
            TextView lsnrTxt = (TextView) holder.getView(R.id.hwp_damge_lsnr_txt);
            TextView jeTxt = (TextView) holder.getView(R.id.hwp_damge_je_txt);
            TextView jaTagTxt = (TextView) holder.getView(R.id.hwp_damge_ja_tag_txt);
            TextView jaTimeTxt = (TextView) holder.getView(R.id.hwp_damge_jatime_txt);
            TextView jbrTxt = (TextView) holder.getView(R.id.hwp_damge_jbr_txt);
            TextView clTimeTxt = (TextView) holder.getView(R.id.hwp_damge_cltime_txt);
            GridView attachGridView = (GridView) holder.getView(R.id.hwp_damge_attach_gridview);
            ImageView jbrHeadImg = (ImageView) holder.getView(R.id.hwp_damge_jbr_head_img);

            orgNameTxt.setText(obj.getRdiOrgName());
            xhzNameTxt.setText("巡护组：" + obj.getRdiOrgName());
            sgTimeTxt.setText("发生时间：" + obj.getRdiHappenDate());
            sbTimeTxt.setText("上报时间：" + obj.getRdiReportDate());
            sgddTxt.setText("事故地点：" + obj.getRdiHappenLocation());
            // An empty or null detail shows the placeholder text instead.
            lsnrTxt.setText(TextUtils.isEmpty(obj.getRdiDamageDetail()) ? "暂无上报内容" : obj.getRdiDamageDetail());
            jeTxt.setText("金额：" + obj.getRdiMoney() + " 元");

            Integer subState = obj.getRdiSubState();
            if (subState != null) {
                // Only 1 gets the "未结案" text, white colour and background; any other non-null
                // value gets the "已结案" style.
                jaTagTxt.setText(subState == 1 ? "未结案" : "已结案");
                jaTagTxt.setTextColor(Color.parseColor(subState == 1 ? "#FFFFFF" : "#1CABFF"));
                jaTagTxt.setBackgroundResource(subState == 1 ? R.drawable.bg_hwp_wja_type : R.drawable.bg_hwp_yja_type);
            }
            // The tag is shown only for 1 or 2; null or any other value hides it, even when it was
            // styled above.
            jaTagTxt.setVisibility(subState != null && (subState == 1 || subState == 2)
                    ? View.VISIBLE : View.GONE);
            jaTimeTxt.setText("结案时间：" + obj.getRdiFinishDate());
            // The finish-time row is hidden when the date is null or empty.
            jaTimeTxt.setVisibility(TextUtils.isEmpty(obj.getRdiFinishDate())
                    ? View.GONE : View.VISIBLE);
            jbrTxt.setText("经办人：" + obj.getRdiUserName());
            clTimeTxt.setText("处理时间：" + obj.getRdiUpdateTime());
            // Always loads the bundled default avatar, which is also the placeholder and error
            // image.
            Glide.with(mContext)
                    .load(R.drawable.default_useravatar)
                    .apply(GlideMediaLoader.getRequestOptions()
                            .placeholder(R.drawable.default_useravatar)
                            .error(R.drawable.default_useravatar))
                    .into(jbrHeadImg);
            holder.getConvertView().setOnClickListener(v -> {
                if (baseQMUIFragmentPlusWeakReference != null){
                    if (baseQMUIFragmentPlusWeakReference.get() != null){
                        // Opens the detail screen for this row's record, passing null as the
                        // second argument.
                        HigwayPropetyDamageDetailFragmentPlus.showHigwayPropetyDamageDetailFragment(baseQMUIFragmentPlusWeakReference.get(), null, obj);
                    }
                }
            });
        }
    }

    public boolean back() {
        if (constructListSelectView != null) {
            // Passes the back press to the select view and returns its result; once the view is
            // unbound this field is null and true is returned.
            return constructListSelectView.back();
        } else {
            return true;
        }
    }
}
