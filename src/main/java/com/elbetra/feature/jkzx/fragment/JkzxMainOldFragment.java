/*
 * Shows a searchable, paged list of monitoring points fetched from the server, with
 * pull-to-refresh and load-more. initContent wires up the search bar, clear button, empty view and
 * refresh layout, then loads page 1. Every later load goes through the refresh or load-more
 * listener, which sets pageIndex before calling loadData. loadData posts the page number, page
 * size and optional keyword, and its callbacks either replace the adapter rows (refresh) or append
 * to them (load more). They then finish the matching refresh state and toggle the empty view. On a
 * failed load-more, pageIndex is stepped back so the next attempt asks for the same page, and
 * tapping a row opens the detail fragment for that item.
 */
package com.elbetra.feature.jkzx.fragment;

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
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.jkzx.activity.JkzxMainActivity;
import com.elbetra.feature.jkzx.bean.BaseMonitorCoreVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@RedirectActivity(JkzxMainActivity.class)
public class JkzxMainOldFragment extends BaseQMUIFragment {
    @BindView(R.id.jkzx_main_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.jkzx_main_search_bar)
    CommonTitleBarView mSearchBar;
    @BindView(R.id.jkzx_main_select_lin)
    LinearLayout mLinOrgSelect;
    @BindView(R.id.jkzx_main_select_txt)
    TextView mTxtOrgSelect;
    @BindView(R.id.jkzx_main_clear_txt)
    TextView mTxtOrgClear;
    @BindView(R.id.jkzx_main_empty_view)
    ListEmptyView mEmptyView;
    @BindView(R.id.jkzx_main_rv_list)
    RecyclerView mRvList;
    @BindView(R.id.jkzx_main_refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Last keyword from the search bar; it stays set across refreshes and load-more pages, and is
     * sent as condition.searchKw only when non-empty.
     */
    private String searchKw;
    private CommonDictOptionsDialog mCommonOptDialog;
    private JkzxRvAdapter mRvAdapter;

    // 默认值
    private int pageIndex = 1;
    /**
     * Sent as the request page size and also used as the end test: a load-more page with fewer
     * records, e.g. 7 < 10, marks the list as having no more data.
     */
    private int pageSize = 10;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_jkzx_main_old, null);
    }

    @Override
    protected void initContent() {
        // The empty view's own refresh button is hidden; the whole view is made clickable further
        // down instead.
        mEmptyView.setBtnRefreshGone();
        /*
         * 初始化标题栏
         */
        mTitleBar.setTitle("监控中心");
        // 初始搜索条
        mSearchBar.setBackTxtGone();
        mSearchBar.setSearch("请输入名称或路段名称任意关键字");
        // The lambda parameter shadows the field, so this.searchKw is needed; autoRefresh then
        // runs the refresh listener, which reloads from page 1 with the new keyword.
        mSearchBar.setSearchListener(searchKw -> {
            this.searchKw = searchKw;
            refreshLayout.autoRefresh();
        });
        mTitleBar.setBackClickListener(v -> onBackPressed());
        mLinOrgSelect.setOnClickListener(view -> showOrgSelect());
        // Reloads from page 1 and resets the label; the keyword held in searchKw is kept.
        mTxtOrgClear.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            mTxtOrgSelect.setText("请选择机构");
        });

        mRvAdapter = new JkzxRvAdapter(getContext(), null);
        // The clicked item is passed to the detail fragment, with null as the second argument.
        mRvAdapter.setOnItemClickListener(((vo, view, position) -> {
            JkzxDetailFragment.showJkzxDetailFragment(this, null, vo);
        }));
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvList.setAdapter(mRvAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refresh resets to page 1 before loading, so a successful reply replaces the rows instead
        // of appending.
        refreshLayout.setOnRefreshListener((refreshLayout0) -> {
            pageIndex = 1;
            loadData(true);
        });
        // pageIndex is advanced before the request, and both failure paths in loadData decrement
        // it: 2 becomes 3, then falls back to 2 on error.
        refreshLayout.setOnLoadMoreListener((refreshLayout0) -> {
            pageIndex += 1;
            loadData(false);
        });

        // The first load is made directly rather than through autoRefresh; pageIndex is already 1
        // from its initializer.
        loadData(true);

        // The request is asynchronous, so the empty view shows until a successful reply sets its
        // visibility from the adapter's item count.
        mEmptyView.setVisibility(View.VISIBLE);
        // Tapping the empty view starts a refresh after a 50 ms delay.
        mEmptyView.setOnClickListener(view -> refreshLayout.autoRefresh(50));
    }

    private void loadData(boolean isRefresh) {
        // Returns before any request once unbind has nulled the bound views.
        if (refreshLayout == null) {
            return;
        }
        JSONObject params = new JSONObject();
        JSONObject conds = new JSONObject();
        // org.json put declares JSONException; it is only printed, and the request is still sent
        // with whatever was added.
        try {
            if (StrUtil.isNotEmpty(searchKw))
                conds.put("searchKw", searchKw);
            params.put("pageNumber", pageIndex);
            params.put("pageSize", pageSize);
            params.put("condition", conds);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is {pageNumber, pageSize, condition}; the reply is taken as a plain Object and
        // inspected with Hutool JSON below.
        XHttp.post(ServerInfo.SERVER_basedata_bdMonitorCore_list)
                .upJson(params.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object t) {
                        // The list is touched only when the response is JSON and has a "page" key
                        // whose records sit in page.records; otherwise the refresh or load-more
                        // ends as failed.
                        if (JSONUtil.isJson(t.toString())) {
                            cn.hutool.json.JSONObject jobj = JSONUtil.parseObj(t);
                            if (jobj.containsKey("page")) {
                                JSONArray jRecords = jobj.getJSONObject("page").getJSONArray("records");
                                Gson gson = new Gson();
                                // The TypeToken keeps the element type of the generic list so Gson
                                // can build BaseMonitorCoreVo objects.
                                List<BaseMonitorCoreVo> recDataList = gson.fromJson(jRecords.toString(),
                                        new TypeToken<List<BaseMonitorCoreVo>>(){}.getType());
                                if (isRefresh) {
                                    // Only a refresh clears the rows; a load-more appends after
                                    // them.
                                    mRvAdapter.clearAll();
                                }
                                mRvAdapter.addData(recDataList);
                                // 数据合并完成刷新完成
                                if (isRefresh) {
                                    // A 200 ms delay and success, with no-more-data left off so
                                    // load-more stays available after a refresh.
                                    refreshLayout.finishRefresh(200, true, false);
                                } else {
                                    refreshLayout.finishLoadMore(200, true, recDataList.size() < pageSize);
                                }
                                // Decided by the adapter's total rows, so an empty load-more page
                                // leaves the existing rows showing.
                                mEmptyView.setVisibility(mRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                return;
                            }
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            // Undo the increment made by the load-more listener so the same page
                            // is requested next time.
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber handles the error first; the layout state and the
                        // toast follow.
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                        MyToastUtil.showShort(JkzxMainOldFragment.this.getContext(), "加载失败", e);
                    }
                });
    }

    private void showOrgSelect() {

    }

    /**
     * Inner adapter bound to item_jkzx_list; its click listener is set in initContent.
     */
    public class JkzxRvAdapter extends BaseRvAdapter<BaseMonitorCoreVo> {

        public JkzxRvAdapter(Context context, List<BaseMonitorCoreVo> datas) {
            super(context, R.layout.item_jkzx_list, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseMonitorCoreVo item) {
            TextView indexTxt = (TextView) holder.getView(R.id.jkzx_index_txt);
            TextView nameTxt = (TextView) holder.getView(R.id.jkzx_name_txt);
            TextView roadNameTxt = (TextView) holder.getView(R.id.jkzx_road_name_txt);

            // The holder index is zero-based, so the first row reads "序号：1".
            indexTxt.setText("序号：" + (holder.getIndex() + 1));
            // A null or empty name prints just the label, never the text "null"; the road name
            // below follows the same rule.
            nameTxt.setText("名称：" + (StrUtil.isNotEmpty(item.getMonitorName())? item.getMonitorName() : ""));
            roadNameTxt.setText("路段名称：" + (StrUtil.isNotEmpty(item.getRoadName()) ? item.getRoadName() : ""));
            // The click is re-registered on every bind with the current item and index, so
            // recycled rows report the item they now show.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }
    }
}
