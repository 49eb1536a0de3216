/*
 * Shows a paged, searchable list of emergency storage points loaded from the server, with
 * pull-to-refresh and load-more. initContent wires the search bar, refresh and load-more listeners
 * and the list adapter, then starts the first load. loadData posts pageNumber, pageSize and an
 * optional keyword condition, and its subscriber either replaces the rows (refresh) or appends
 * them (load-more) in YjwzRvAdapter. pageIndex is the state they share: the listeners set or
 * advance it before calling loadData, and a failed load-more rolls it back. Tapping a row opens
 * the storage detail fragment for that item.
 */
package com.elbetra.feature.yjwz.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.bean.EmergencyStorageDetailVo;
import com.elbetra.feature.cgoperate.fragment.CgEmergencyStorageDetailFragment;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.yjwz.activity.YjwzMainActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应急物资管理
 *
 */
@RedirectActivity(YjwzMainActivity.class)
public class YjwzMainOldFragment extends BaseQMUIFragment {

    @BindView(R.id.yjwz_main_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.yjwz_main_search_bar)
    CommonTitleBarView mSearchBar;
    @BindView(R.id.yjwz_main_select_lin)
    LinearLayout mLinOrgSelect;
    @BindView(R.id.yjwz_main_select_txt)
    TextView mTxtOrgSelect;
    @BindView(R.id.yjwz_main_clear_txt)
    TextView mTxtOrgClear;

    @BindView(R.id.yjwz_main_empty_view)
    ListEmptyView mEmptyView;

    @BindView(R.id.yjwz_main_rv_list)
    RecyclerView mRvList;

    private YjwzRvAdapter mRvAdapter;
    private CommonDictOptionsDialog mCommonOptDialog;

    @BindView(R.id.yjwz_main_refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * One-based page number sent as pageNumber. A refresh resets it to 1, load-more raises it
     * before the request, and a failed load-more lowers it again so the next attempt asks for the
     * same page.
     */
    private int pageIndex = 1;
    /**
     * Rows requested per page. It also marks the last page: a load-more that returns fewer rows
     * than this, for example 7 of 10, reports that there is no more data.
     */
    private int pageSize = 10;
    /**
     * Stays null until the user searches. It is sent only when non-empty.
     */
    private String searchKw;

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yjwz_main_old, null);
    }

    @Override
    protected void initContent() {
        mEmptyView.setBtnRefreshGone();
        mTitleBar.setTitle("应急物资");
        mSearchBar.setBackTxtGone();
        mSearchBar.setSearch("请输入点位名称或路段名称任意关键字");
        // The keyword is stored before autoRefresh so that the refresh listener, which resets to
        // page 1, sends the new keyword.
        mSearchBar.setSearchListener(searchStr -> {
            this.searchKw = searchStr;
            refreshLayout.autoRefresh();
        });
        mTitleBar.setBackClickListener(v -> YjwzMainOldFragment.super.onBackPressed());
        mLinOrgSelect.setOnClickListener(v -> showOrgSelect());
        mTxtOrgClear.setOnClickListener(v -> {

            refreshLayout.autoRefresh();
            mTxtOrgSelect.setText("请选择机构");
        });

        // Starts with no list; rows arrive only through addData in loadData.
        mRvAdapter = new YjwzRvAdapter(getContext(), null);
        mRvAdapter.setOnItemClickListener((item, view, position) -> {
            // Hands the clicked row's record to the detail fragment.
            CgEmergencyStorageDetailFragment.showCgEmergencyStorageDetailFragment(this, null, item);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mRvAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh always restarts from the first page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {

            pageIndex = 1;
            loadData(true);
        });

        // Advances the page before the request, so after pages 1 and 2 have loaded, the next
        // request asks for page 3.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {

            pageIndex++;
            loadData(false);
        });

        // Loads page 1 directly in refresh mode. The empty view stays visible until a response
        // arrives that has rows.
        loadData(true);
        mEmptyView.setVisibility(View.VISIBLE);
        // Tapping the empty view starts a refresh after a 50 ms delay.
        mEmptyView.setOnClickListener(v -> refreshLayout.autoRefresh(50));
    }

    /**
     * 加载数据
     */
    private void loadData(boolean isRefresh) {

        // refreshLayout is null once the view binding has been unbound, so no request is sent
        // after that.
        if (refreshLayout == null) return;

        JSONObject bodyObj = new JSONObject();
        JSONObject queryObj = new JSONObject();

        // If a put fails, the trace is printed and the request still goes out with whatever was
        // added before the failure.
        try {

            if (StrUtil.isNotEmpty(searchKw)) {
                queryObj.put("searchKw", searchKw);
            }

            bodyObj.put("pageNumber", pageIndex);
            bodyObj.put("pageSize", pageSize);
            bodyObj.put("condition", queryObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body has the form {"pageNumber":1,"pageSize":10,"condition":{"searchKw":"..."}}, and
        // condition is an empty object when there is no keyword.
        XHttp.post(ServerInfo.SERVER_basedata_emergencyresource_list)
                .upJson(bodyObj.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {

                        // A payload that is not JSON leaves the list and the empty view unchanged
                        // and ends the refresh or load-more as failed.
                        if (!JSONUtil.isJson(data.toString())) {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(200, false, false);
                            } else {
                                pageIndex--;
                                refreshLayout.finishLoadMore(200, false, false);
                            }
                            return;
                        }

                        cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(data);

                        // Rows are read only from page.records. A response without "page" changes
                        // no rows and ends the refresh or load-more as failed.
                        if (jsonObject.containsKey("page")) {
                            JSONArray jsonArray = jsonObject.getJSONObject("page").getJSONArray("records");

                            Gson gson = new Gson();
                            // The TypeToken keeps the generic element type, so Gson builds
                            // EmergencyStorageDetailVo objects instead of plain maps.
                            List<EmergencyStorageDetailVo> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<EmergencyStorageDetailVo>>() {
                            }.getType());

                            // Clearing only on refresh makes a refresh replace the rows while a
                            // load-more appends to them.
                            if (isRefresh) {
                                mRvAdapter.clearAll();
                            }
                            mRvAdapter.addData(list);
                            if (isRefresh) {
                                refreshLayout.finishRefresh(200, true, false);
                            } else {
                                refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                            }
                            // The empty view is shown only when the adapter holds no rows after
                            // this update.
                            mEmptyView.setVisibility(mRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            return;
                        }

                        // Reached when the JSON has no "page" key.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber handles the error first. Then the refresh or
                        // load-more is ended as failed, with the same page rollback as above, and
                        // a toast shows the error.
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }

                        MyToastUtil.showShort(YjwzMainOldFragment.this.getContext(), "加载失败", e);
                    }
                });
    }


    private void showOrgSelect() {
    }

    //应急物资列表适配器

    public class YjwzRvAdapter extends BaseRvAdapter<EmergencyStorageDetailVo> {
        /**
         * Supplies the row layout to the base adapter, which binds each item through bindView.
         */
        public YjwzRvAdapter(Context context, List<EmergencyStorageDetailVo> list) {
            super(context, R.layout.item_yjwz_list, list);
        }

        @Override
        public void bindView(CommViewHolder holder, EmergencyStorageDetailVo emergencyStorageDetailVo) {
            TextView mTxtIndex = (TextView) holder.getView(R.id.yjwz_index_txt);
            TextView mTxtName = (TextView) holder.getView(R.id.yjwz_name_txt);
            TextView mTxtRoadName = (TextView) holder.getView(R.id.yjwz_road_name_txt);

            // The number shown is one-based: position 0 displays "序号：1".
            mTxtIndex.setText("序号：" + (holder.getIndex() + 1));
            mTxtName.setText("点位名称：" + emergencyStorageDetailVo.getErName());
            // A null or empty road name is shown as blank rather than as the text "null".
            mTxtRoadName.setText("路段名称：" + (StrUtil.isNotEmpty(emergencyStorageDetailVo.getRsName()) ? emergencyStorageDetailVo.getRsName() : ""));


            // Registers the row's click with its record and position, so the listener set in
            // initContent receives this item.
            setOnItemClick(emergencyStorageDetailVo, holder.getConvertView(), holder.getIndex());
        }
    }

}
