/*
 * Shows the scores of one monthly exam as a refreshable list. A caller hands a MonthlyExamVo to
 * showExamScoresFragment, initContent reads it back from the arguments, sets up the title bar,
 * pull-to-refresh and list, then calls loadData. loadData posts the exam id and the cached user id
 * as JSON, turns the response's "list" array into ExamScoresVo rows with Gson and fills the inner
 * adapter. Tapping a row opens the detail screen with the same exam and that row. The loading
 * dialog in tipDialog is shown for each request and dismissed on every outcome.
 */
package com.elbetra.feature.myTraining.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.myTraining.entity.ExamScoresVo;
import com.elbetra.feature.myTraining.entity.MonthlyExamVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamScoresFragment extends BaseQMUIFragment {

    @BindView(R.id.exam_scores_recyclerView)
    RecyclerView zyxxRvListView;
    //空布局
    @BindView(R.id.exam_scores_empty_view)
    ListEmptyView emptyView;
    @BindView(R.id.exam_scores_list_refreshLayout)
    RefreshLayout refreshLayout;

    //加载框
    private QMUITipDialog tipDialog;
    @BindView(R.id.exam_scores_list_title_bar)
    CommonTitleBarView mTitleBar;

    private BaseRoadRvAdapter zyxxAdapter;

    private MonthlyExamVo examVo;

    /**
     * The exam travels in the arguments bundle under the key "examVo", the same key initContent
     * checks, so it must be serializable.
     */
    public static void showExamScoresFragment(BaseQMUIFragment activity, MonthlyExamVo _examVo){
        Bundle args = new Bundle();
        args.putSerializable("examVo",_examVo);
        ExamScoresFragment fragment = new ExamScoresFragment();
        fragment.setArguments(args);
        activity.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_exam_scores_list, null);
    }

    @Override
    protected void initContent() {
        // examVo stays null when the key is absent, yet loadData reads its exam id, so the
        // fragment expects to be opened through showExamScoresFragment.
        if (getArguments() != null && getArguments().containsKey("examVo")) {
            this.examVo = (MonthlyExamVo) getArguments().getSerializable("examVo");
        }
        mTitleBar.setTitle("查看成绩");
        // The listener is set on the whole title bar, so a click anywhere on it goes back.
        mTitleBar.setOnClickListener(v -> back());

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setEnableRefresh(true);
        // With load-more turned off, every load here passes true and replaces the rows rather than
        // appending to them.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));


        //成绩列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
        };
        zyxxRvListView.setLayoutManager(layoutManager);
        // The adapter starts with null data and gets its rows only through addData in loadData.
        zyxxAdapter = new BaseRoadRvAdapter(getContext(), null);
        zyxxAdapter.setOnItemClickListener((item, view, position) -> ExamScoresDetialFragment.showExamScoresDetialFragment(this,examVo,item));
        zyxxRvListView.setAdapter(zyxxAdapter);

        // The first load counts as a refresh, so the list is cleared and finishRefresh is called
        // even though no pull started it.
        loadData(true);
    }

    /**
     * 加载数据
     *
     * @param isRefresh 是否为刷新（清空已有数据）
     */
    private void loadData(Boolean isRefresh) {
        // Any dialog still showing is dismissed before a new one is built, because tipDialog only
        // keeps a reference to the latest one.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中").create();
        // Not cancelable, so the dialog stays up until a success or error callback dismisses it.
        tipDialog.setCancelable(false);
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        ACache mCache = ACache.get("UserInfo");
        // The user comes from the "UserInfo" cache under "detailUser", and a fresh DetailUser is
        // the fallback when nothing is stored.
        DetailUser detailUser = mCache.getSerializable("detailUser", new DetailUser());
        try {
            jsonObject.put("examId", examVo.getExamId());
            jsonObject.put("uId", detailUser.getUser().getUId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is read as a plain Object and checked below by its string form and its keys.
        XHttp.post(ServerInfo.SERVER_maintain_examResult_list)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {

                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // Only an object-shaped response is read. Any other shape, or an object
                        // without "list", leaves the rows as they are and ends the refresh as
                        // failed.
                        if (data.toString().startsWith("{")) {
                            try {
                                // The key check goes through JsonUtil, while the array is read
                                // from an org.json copy made by serialising data with fastjson.
                                if (JsonUtil.toJSONObject(data).has("list")) {
                                    JSONObject allData = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(data));
                                    JSONArray list = allData.getJSONArray("list");

                                    Gson gson = new Gson();
                                    // The TypeToken keeps the element type, so Gson builds
                                    // ExamScoresVo objects instead of generic maps.
                                    List<ExamScoresVo> listBean = gson.fromJson(list.toString(),
                                            new TypeToken<List<ExamScoresVo>>() {}.getType());

                                    // On a refresh the old rows are cleared first: 3 old rows and
                                    // 5 returned leave 5, whereas without the clear they would add
                                    // up to 8.
                                    if (isRefresh) {
                                        zyxxAdapter.clearAll();
                                    }
                                    zyxxAdapter.addData(listBean);
                                    if (isRefresh) {
                                        // Ends the refresh after 200 ms as a success, with
                                        // noMoreData false.
                                        refreshLayout.finishRefresh(200, true, false);
                                    }
                                    // The empty view depends on the count after the add, so an
                                    // empty "list" array shows it.
                                    emptyView.setVisibility(zyxxAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    // Returning here skips the failed finishRefresh below.
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // On a parse error the toast is shown and control falls through to
                                // the failed finishRefresh below.
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                MyToastUtil.showShort(ExamScoresFragment.this.getContext(), "加载失败");
                            }
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's handling runs first, then the toast, the dialog
                        // dismissal and a failed refresh finish.
                        super.onError(e);
                        MyToastUtil.showShort(ExamScoresFragment.this.getContext(), "加载失败", e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        }
                    }
                });
    }


    //考试成绩Adapter
    public class BaseRoadRvAdapter extends BaseRvAdapter<ExamScoresVo> {

        public BaseRoadRvAdapter(Context context, List<ExamScoresVo> data) {
            // Every row inflates item_exam_scores_list.
            super(context, R.layout.item_exam_scores_list, data);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindView(CommViewHolder holder, ExamScoresVo item) {
            TextView textViewNo = holder.getView(R.id.exam_scores_list_no);
            TextView textViewName = holder.getView(R.id.exam_scores_list_name);
            TextView textViewLxfs = holder.getView(R.id.exam_scores_list_lxfs);
            TextView textViewOrg = holder.getView(R.id.exam_scores_list_org);
            TextView textViewKsfs = holder.getView(R.id.exam_scores_list_ksfs);
            TextView textViewSfhg = holder.getView(R.id.exam_scores_list_sfhg);
            TextView textViewKssj = holder.getView(R.id.exam_scores_list_kssj);
            TextView textViewKslc = holder.getView(R.id.exam_scores_list_kslc);

            // The row number is the holder index plus one.
            textViewNo.setText("序号" + (holder.getIndex() + 1));
            textViewName.setText("姓名：" + item.getEuUserName());
            textViewLxfs.setText("联系方式：" + item.getUPhone());
            textViewOrg.setText("机构：" + item.getEuOrgName());
            textViewKsfs.setText("考试分数：" + item.getErScore());
            textViewSfhg.setText("是否合格：" + item.getErResult());
            textViewKssj.setText("考试时间：" + item.getErTime());
            textViewKslc.setText("考试轮次：" + item.getErNum());
            // Each bind passes the current item and its view to setOnItemClick, which links a
            // reused view to the item bound to it most recently.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }
    }


}
