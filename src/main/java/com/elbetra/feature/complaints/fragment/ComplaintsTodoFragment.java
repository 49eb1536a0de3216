/*
 * Shows a pull-to-refresh, paged list of complaint handling records with the status 待我处理, fetched
 * by POST from the server, and opens a detail screen when a row is tapped. initContent sets up the
 * adapter and the refresh listeners, then starts an automatic refresh. Every fetch therefore goes
 * through loadData, either from a pull (page 1) or from a load-more (the next page). pageIndex is
 * shared by the listeners and the response callbacks: it is advanced before a load-more request
 * and rolled back when that request fails. A RefreshListDataEvent restarts the list from page 1.
 */
package com.elbetra.feature.complaints.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.complaints.entity.SqComplaintHandle;
import com.elbetra.feature.complaints.event.RefreshListDataEvent;
import com.elbetra.feature.yhcproject.entity.GljMpProgress;
import com.elbetra.feature.yhcproject.fragment.YhcProjectConstructioningFragmentNew;
import com.elbetra.patrolchat.R;

import java.util.List;

import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   :待我处理
 * </pre>
 */
public class ComplaintsTodoFragment extends BaseQMUIFragment {

    /**
     * These views are assigned by ComplaintsTodoFragment_ViewBinding from the inflated layout and
     * are null again after unbind.
     */
    @BindView(R.id.complaints_dwcl_list_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.complaints_dwcl_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.complaints_dwcl_list)
    RecyclerView dwclList;
    @BindView(R.id.complaints_dwcl_list_empty_view)
    ListEmptyView listEmptyView;
    private QMUITipDialog tipDialog;

    /**
     * One-based page number, sent as pageNumber. Once a request finishes it holds the last page
     * that loaded. For example, if pages 1 to 3 load and a load-more for page 4 fails, it returns
     * to 3.
     */
    private int pageIndex = 1;
    /**
     * Number of records requested per page. A load-more that returns fewer than this marks the
     * list as having no more data.
     */
    private int pageSize = 10;

    private RoadRvAdapter roadRvAdapter;
    private YhcProjectConstructioningFragmentNew.OnRoadClickListener onRoadClickListener;

    /**
     * Pushes a new instance onto the caller's fragment stack. No arguments are needed because the
     * status filter is fixed in loadData.
     */
    public static void showComplaintsTodoFragment(BaseQMUIFragment from) {
        from.startFragment(new ComplaintsTodoFragment());
    }


    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated without a parent, so the layout_ attributes on its root element
        // are ignored.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_complaints_todo, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("待我处理");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        dwclList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; rows arrive only through addData in loadData.
        roadRvAdapter = new RoadRvAdapter(getContext(), null);

        // Each bound row reaches this through setOnItemClick in bindView, and the tap opens the
        // detail screen for that record.
        roadRvAdapter.setOnItemClickListener((obj, convertView, index) -> {
            SqComplaintHandle sqComplaintHandle = obj;
            ComplaintsDetailFragment.showComplaintsDetailFragment(ComplaintsTodoFragment.this, sqComplaintHandle);
        });

        dwclList.setAdapter(roadRvAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull always restarts from the first page, and loadData(true) then clears the
                // adapter before adding the results.
                pageIndex = 1;
                loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request so that loadData sends the next
                // page. The failure paths in loadData subtract it back.
                pageIndex = pageIndex + 1;
                loadData(false);
            }
        });
        // Starts the refresh animation after 50 ms, which calls onRefresh above and so performs
        // the first load. loadData is never called directly here.
        refreshLayout.autoRefresh(50);
    }

    @Subscribe
    public void onEventMainThread(RefreshListDataEvent event) {
        mTitleBar.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.autoRefresh(50);
            }
        });
    }


    /**
     * Builds a body of the form {pageNumber, pageSize, condition:{status}} and posts it. isRefresh
     * decides whether the results replace or extend the list, and which finish call the refresh
     * layout gets. Every path ends the running refresh or load-more animation, and every failing
     * load-more undoes the pageIndex increment.
     */
    private void loadData(boolean isRefresh) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("status", "待我处理");
            jsonObject.put("condition", jsonObject1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadeva_sqcomplainthandle_list).upJson(jsonObject.toString());
        // The response is taken as an untyped Object and read through toString, so its shape is
        // checked by hand below.
        Observable<Object> observable = postRequest.execute(Object.class);
        observable.subscribeWith(new TipRequestSubscriber<Object>() {
                                     @Override
                                     protected void onSuccess(Object roadListObject) {
                                         // A result whose string form does not start as a JSON
                                         // object counts as a failed load, with the same rollback
                                         // as the error paths.
                                         if (!roadListObject.toString().startsWith("{")) {
                                             if (isRefresh) {
                                                 refreshLayout.finishRefresh(50, false, false);
                                             } else {
                                                 pageIndex = pageIndex - 1;
                                                 refreshLayout.finishLoadMore(50, false, false);
                                             }
                                             return;
                                         }
                                         try {
                                             // The expected shape is {"page":{"records":[...]}}. A
                                             // missing key is turned into a JSONException so that
                                             // it takes the rollback in the catch branch.
                                             JSONObject roadListJSONObject = JsonUtil.toJSONObject(roadListObject);
                                             if (roadListJSONObject.has("page")) {
                                                 JSONObject pageJSONObject = roadListJSONObject.getJSONObject("page");
                                                 if (pageJSONObject.has("records")) {
                                                     JSONArray recordsJSONeArray = pageJSONObject.getJSONArray("records");
                                                     String recordsJson = recordsJSONeArray.toString();
                                                     // Gson maps each record to SqComplaintHandle by
                                                     // field name; an empty records array gives an empty
                                                     // list.
                                                     List<SqComplaintHandle> resultBeanList = new Gson().fromJson(recordsJson, new TypeToken<List<SqComplaintHandle>>() {
                                                     }.getType());
                                                     if (isRefresh) {
                                                         // Clearing happens only after a successful parse, so
                                                         // a failed refresh leaves the previous rows on
                                                         // screen.
                                                         roadRvAdapter.clearAll();
                                                     }
                                                     roadRvAdapter.addData(resultBeanList);
                                                     if (isRefresh) {
                                                         refreshLayout.finishRefresh(200, true, false);
                                                     } else {
                                                         // The third argument is noMoreData. With pageSize
                                                         // 10, a page of 7 records disables further
                                                         // load-more, while a page of exactly 10 leaves it
                                                         // enabled.
                                                         refreshLayout.finishLoadMore(200, true, resultBeanList.size() < pageSize);
                                                     }
                                                     // Updated only after a successful load, so the empty
                                                     // view reflects the adapter once this page has been
                                                     // merged.
                                                     listEmptyView.setVisibility(roadRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                                 } else {
                                                     throw new JSONException("records missing");
                                                 }
                                             } else {
                                                 throw new JSONException("page missing");
                                             }
                                         } catch (Exception e) {
                                             if (isRefresh) {
                                                 refreshLayout.finishRefresh(50, false, false);
                                             } else {
                                                 pageIndex = pageIndex - 1;
                                                 refreshLayout.finishLoadMore(50, false, false);
                                             }
                                             e.printStackTrace();
                                         }
                                     }

                                     @Override
                                     public void onError(ApiException e) {
                                         if (isRefresh) {
                                             refreshLayout.finishRefresh(50, false, false);
                                         } else {
                                             pageIndex = pageIndex - 1;
                                             refreshLayout.finishLoadMore(50, false, false);
                                         }
                                         super.onError(e);
                                     }
                                 }
        );
    }


    public void setOnRoadClickListener(YhcProjectConstructioningFragmentNew.OnRoadClickListener onRoadClickListener) {
        this.onRoadClickListener = onRoadClickListener;
    }

    /**
     * Binds each SqComplaintHandle to an item_complaints_dwcl row and forwards taps to the
     * listener set in initContent.
     */
    public class RoadRvAdapter extends BaseRvAdapter<SqComplaintHandle> {
        public RoadRvAdapter(Context context, List<SqComplaintHandle> dataList) {
            super(context, R.layout.item_complaints_dwcl, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, SqComplaintHandle obj) {
            TextView indexTv = (TextView) holder.getView(R.id.item_complaints_no);
            QMUIRoundButton typeTv = (QMUIRoundButton) holder.getView(R.id.complaints_dwcl_type);
            TextView sjlyTv = (TextView) holder.getView(R.id.item_complaints_sjly);
            TextView djdwTv = (TextView) holder.getView(R.id.item_complaints_djdw);
            TextView djrTv = (TextView) holder.getView(R.id.item_complaints_djr);
            TextView ldxmTv = (TextView) holder.getView(R.id.item_complaints_ldxm);
            TextView zrgsTv = (TextView) holder.getView(R.id.item_complaints_zrgs);
            TextView sqlxTv = (TextView) holder.getView(R.id.item_complaints_sqlx);
            TextView sqnrTv = (TextView) holder.getView(R.id.item_complaints_sqnr);
            TextView jdrqTv = (TextView) holder.getView(R.id.item_complaints_jdrq);
            TextView gddqTv = (TextView) holder.getView(R.id.item_complaints_gddqsj);

            // holder.getIndex() is zero-based, so the first row shows 1.
            indexTv.setText("序号：" + (holder.getIndex() + 1));
            sjlyTv.setText(obj.getResources());
            djdwTv.setText(obj.getCreateOrgName());
            djrTv.setText(obj.getCreateUserName());
            ldxmTv.setText(obj.getRspName());
            zrgsTv.setText(obj.getCompanyName());
            sqlxTv.setText(obj.getType());
            sqnrTv.setText(obj.getContent());
            jdrqTv.setText(obj.getReviceDate());
            gddqTv.setText(obj.getLimitDate());
            typeTv.setText(obj.getFlowStatus());
            // The cast expects the round button's background to be a QMUIRoundButtonDrawable. The
            // fill and the stroke both take the record's flow status colour, so the badge is a
            // single solid colour.
            QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) typeTv.getBackground();
            ColorStateList csl = ColorStateList.valueOf(obj.getFlowStatusColor());
            background.setBgData(csl);
            background.setStrokeColors(csl);

            // Registers the click for this row's view and its current index. The listener receives
            // obj, which matches the lambda in initContent.
            setOnItemClick(obj, holder.getConvertView(), holder.getIndex());
        }
    }

    public interface OnRoadClickListener {
        void OnRoadClick(GljMpProgress road);
    }
}
