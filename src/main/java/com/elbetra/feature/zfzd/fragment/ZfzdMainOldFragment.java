/*
 * Shows a paged, pull-to-refresh list of BasePoliceStationVo records fetched by POST, filtered by
 * a keyword from the search bar. initContent wires the bound views, the adapter and the refresh
 * layout, then starts the first load. loadData builds the request from searchKw, pageIndex and
 * pageSize. On a good response it either replaces the adapter's items (refresh) or appends to them
 * (load more). pageIndex is shared state: refresh resets it to 1, load more raises it before the
 * request, and a failed load more lowers it again so the next attempt asks for the same page.
 */
package com.elbetra.feature.zfzd.fragment;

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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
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
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.zfzd.activity.ZfzdMainActivity;
import com.elbetra.feature.zfzd.bean.BasePoliceStationVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 执法驻地
 */
@RedirectActivity(ZfzdMainActivity.class)
public class ZfzdMainOldFragment extends BaseQMUIFragment {

    @BindView(R.id.zfdz_main_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.zfdz_main_search_bar)
    CommonTitleBarView mSearchBar;

    @BindView(R.id.zfdz_main_select_lin)
    LinearLayout mLinOrgSelect;
    @BindView(R.id.zfdz_main_select_txt)
    TextView mTxtOrgSelect;
    @BindView(R.id.zfdz_main_clear_txt)
    TextView mTxtOrgClear;

    @BindView(R.id.zfdz_main_empty_view)
    ListEmptyView mEmptyView;
    @BindView(R.id.zfdz_main_rv_list)
    RecyclerView mRvList;
    @BindView(R.id.zfdz_main_refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Created in initContent with no list; items reach it only through clearAll and addData in
     * loadData.
     */
    private ZfzdMainOldFragment.MonitorRvAdapter mRvAdapter;
    private CommonDictOptionsDialog mCommonOptDialog;

    /**
     * Last keyword submitted from the search bar. It stays null until the first search and is left
     * out of the request condition while null or empty.
     */
    private String searchKw;
    /**
     * One-based page number, sent as "pageNumber"; only the refresh and load-more listeners and
     * the failure branches change it.
     */
    private int pageIndex = 1;
    /**
     * Sent with each request and compared with the returned record count to decide whether more
     * pages remain.
     */
    private int pageSize = 10;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_zfzd_main_old, null);
    }


    @Override
    protected void initContent() {
        mEmptyView.setBtnRefreshGone();

        mTitleBar.setTitle("执法驻地");
        mSearchBar.setBackTxtGone();
        mSearchBar.setSearch("请输入名称或驻地地址任意关键字");
        // Storing the keyword and then calling autoRefresh runs onRefresh, so the list restarts at
        // page 1 with the new keyword.
        mSearchBar.setSearchListener(key -> {
            searchKw = key;
            refreshLayout.autoRefresh();
        });

        mTitleBar.setBackClickListener(v -> super.onBackPressed());

        mLinOrgSelect.setOnClickListener(view -> showOrgSelect());
        // Only the label is reset and the list reloaded; searchKw is untouched, so a current
        // keyword still filters the results.
        mTxtOrgClear.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            mTxtOrgSelect.setText("请选择机构");
        });


        mRvAdapter = new ZfzdMainOldFragment.MonitorRvAdapter(getContext(), null);
        // Opens the detail fragment for the record bound to the tapped row.
        mRvAdapter.setOnItemClickListener((policeVo, itemView, position) -> {
            ZfzdDetailFragment.showZfzdDetailFragment(ZfzdMainOldFragment.this, null, policeVo);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mRvAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page is reset before loadData(true) so the replaced list starts from the
                // first page.
                pageIndex = 1;
                loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; both failure paths in loadData lower it
                // back.
                pageIndex = pageIndex + 1;
                loadData(false);
            }
        });

        // The first load is called directly, without the refresh animation, while pageIndex is
        // still 1.
        loadData(true);

        // The empty view shows until a successful response finds items. Tapping it triggers a
        // refresh after a 50 ms delay.
        mEmptyView.setVisibility(View.VISIBLE);
        mEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh(50);
            }
        });
    }

    /**
     * reFresh true replaces the list and false appends to it. Returns early once the binding has
     * cleared refreshLayout, for example after the view is unbound.
     */
    private void loadData(boolean reFresh) {
        if (refreshLayout == null) return;

        // Body shape: {"pageNumber":2,"pageSize":10,"condition":{"searchKw":"abc"}}, with an empty
        // condition object when there is no keyword. A JSONException is only printed, and the
        // request is still sent with whatever fields were set.
        JSONObject sendData = new JSONObject();
        JSONObject param = new JSONObject();
        try {
            if (StrUtil.isNotEmpty(searchKw)) {
                param.put("searchKw", searchKw);
            }
            sendData.put("pageNumber", pageIndex);
            sendData.put("pageSize", pageSize);
            sendData.put("condition", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_basedata_bdPoliceStation_list).upJson(sendData.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The untyped result is turned into a string so it can be checked as JSON
                        // before parsing.
                        String respStr = o.toString();
                        // A response that is not JSON, or has no "page" key, leaves the list and the
                        // empty view unchanged and ends the refresh or load-more as failed.
                        if (JSONUtil.isJson(respStr)) {
                            cn.hutool.json.JSONObject respObj = JSONUtil.parseObj(o);
                            if (respObj.containsKey("page")) {
                                cn.hutool.json.JSONObject resultObj = respObj.getJSONObject("page");
                                JSONArray dataArr = resultObj.getJSONArray("records");
                                // The "records" array under "page" is mapped to a list of records
                                // by Gson.
                                List<BasePoliceStationVo> dataList = new Gson().fromJson(dataArr.toString(), new TypeToken<List<BasePoliceStationVo>>() {
                                }.getType());

                                // Clearing before addData is what makes a refresh replace the list
                                // rather than grow it.
                                if (reFresh) {
                                    mRvAdapter.clearAll();
                                }
                                mRvAdapter.addData(dataList);

                                if (reFresh) {
                                    // A successful refresh marks that more data may follow, so
                                    // load more works again after an earlier last page.
                                    refreshLayout.finishRefresh(200, true, Boolean.FALSE);
                                } else {
                                    // Fewer records than pageSize marks the last page. For
                                    // example, 7 returned with pageSize 10 stops load more, while
                                    // exactly 10 leaves it enabled.
                                    refreshLayout.finishLoadMore(200, true, dataList.size() < pageSize);
                                }
                                // Visibility follows the adapter's total item count after the
                                // merge, not this page's size.
                                mEmptyView.setVisibility(mRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                return;
                            }
                        }
                        if (reFresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            // Undoes the page raise from onLoadMore so a retry asks for the same
                            // page.
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Shows a toast, then rolls back the same way as the unusable-response
                        // branch above.
                        MyToastUtil.showShort(ZfzdMainOldFragment.this.getContext(), "加载失败", e);
                        if (reFresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }
                });
    }

    private void showOrgSelect() {
    }


    /**
     * Binds one row per record: a one-based index, a name and an address.
     */
    public class MonitorRvAdapter extends BaseRvAdapter<BasePoliceStationVo> {
        public MonitorRvAdapter(Context ctx, List<BasePoliceStationVo> list) {
            super(ctx, R.layout.item_zfdz_list, list);
        }

        @Override
        public void bindView(CommViewHolder holder, BasePoliceStationVo item) {
            TextView indexTxt = (TextView) holder.getView(R.id.zfzd_index_txt);
            TextView nameTxt = (TextView) holder.getView(R.id.zfzd_name_txt);
            TextView roadTxt = (TextView) holder.getView(R.id.zfzd_road_name_txt);

            // Position 0 is shown as "序号：1".
            indexTxt.setText("序号：" + (holder.getIndex() + 1));
            // A null or empty field shows only the label.
            nameTxt.setText("名称：" + (StrUtil.isNotEmpty(item.getDwmc()) ? item.getDwmc() : ""));
            roadTxt.setText("驻地地址：" + (StrUtil.isNotEmpty(item.getDdzd()) ? item.getDdzd() : ""));
            // Passes the item, its row view and its index to setOnItemClick, matching the three
            // arguments the listener set in initContent receives.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }
    }

}
