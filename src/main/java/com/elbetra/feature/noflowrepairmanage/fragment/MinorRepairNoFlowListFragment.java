/*
 * Shows a paged, filterable list of no-flow minor repair task orders, and lets the creator delete
 * an item by long-pressing it. initContent wires the views. The filter callbacks, the search
 * action, the empty view and deletes all store state in fields and then call autoRefresh, which
 * runs the refresh listener. That listener resets pageIndex to 1 and calls loadData(true), while
 * load-more increments pageIndex and calls loadData(false). loadData builds a JSON body from the
 * shared filter fields, posts it to the to-do or the full-list endpoint, and feeds the parsed
 * records into the adapter.
 */
package com.elbetra.feature.noflowrepairmanage.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.OnItemLongClickListener;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.noflowrepairmanage.adapter.MinRepNoFlowTaskListRvAdapter;
import com.elbetra.feature.noflowrepairmanage.entity.NoFlowWxRwdVo;
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent;
import com.elbetra.feature.rapairmanage.view.MinRepairTaskSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description: 小修工单列表
 */
public class MinorRepairNoFlowListFragment extends BaseQMUIFragment {

    /**
     * These view fields are filled from the layout by MinorRepairNoFlowListFragment_ViewBinding
     * and set back to null by its unbind.
     */
    @BindView(R.id.min_rep_list_back_txt)
    TextView minRepListBackTxt;
    @BindView(R.id.min_rep_search_icon_txt)
    TextView minRepSearchIconTxt;
    @BindView(R.id.min_rep_search_search_edit)
    EditText minRepSearchSearchEdit;
    @BindView(R.id.min_rep_task_list_select_view)
    MinRepairTaskSelectView minRepTaskListSelectView;
    @BindView(R.id.min_rep_task_list_empty_view)
    ListEmptyView listEmptyView;
    @BindView(R.id.min_rep_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.min_rep_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.min_rep_create_img)
    ImageView mImgCreate;
    @BindView(R.id.repair_list_title_tv)
    TextView tvTitle;

    private MinRepNoFlowTaskListRvAdapter minRepNoFlowTaskListRvAdapter;

    /**
     * This is the 1-based page number sent as pageNumber. A refresh resets it to 1 and load-more
     * increments it before loading. A failed load-more decrements it again, so after page 2 loads,
     * a failed attempt at page 3 leaves it at 2.
     */
    private int pageIndex = 1;
    /**
     * A load-more that returns fewer records than this many marks the list as having no more data.
     */
    private int pageSize = 10;
    /**
     * Read from the arguments. It picks the to-do endpoint, hides the select view's sure line, and
     * changes which status fields go into the request condition.
     */
    private boolean isToDo = false;
    private String orderStatus = "";
    /**
     * Holds the launch orderStatus, if one was given. In to-do mode it also gets one fixed extra
     * entry, while full mode sends only its first element.
     */
    private List<String> orderStateParamList = new ArrayList<>();
    /**
     * Holds at most one status code, which each status pick replaces.
     */
    private List<String> rwdStateParamList = new ArrayList<>();

    /**
     * These filters are set by the select view callbacks, and loadData leaves empty ones out of
     * the condition.
     */
    private String roadId;
    private String rwdStatusKey;
    private List<CimsOrganization> organizations = new ArrayList<>();

    /**
     * Creates a bundle when none is passed. It always stores isToDo but stores orderStatus only
     * when it is non-empty, so initContent's containsKey check otherwise leaves orderStatus as "".
     */
    public static void showMinorRepairNoFlowListFragment(BaseQMUIFragment fragment, Bundle bundle, boolean isToDo, String orderStatus) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean("isToDo", isToDo);
        if (!TextUtils.isEmpty(orderStatus)) {
            bundle.putString("orderStatus", orderStatus);
        }
        MinorRepairNoFlowListFragment listFragment = new MinorRepairNoFlowListFragment();
        listFragment.setArguments(bundle);
        fragment.startFragment(listFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated with no parent.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_no_flow_repair_list, null);
    }

    @Override
    protected void initContent() {
        mImgCreate.setOnClickListener(v -> {
            MinorRepairRwdAddFragment.showMinorRepairRwdAddFragment(this, null);
        });
        // The create button shows only when the stored auth flag is true. INVISIBLE, unlike GONE,
        // keeps its layout space.
        boolean isAddFun = (boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_xxrwd_wlc_xd_auth_key", false);
        if (isAddFun) {
            mImgCreate.setVisibility(View.VISIBLE);
        } else {
            mImgCreate.setVisibility(View.INVISIBLE);
        }
        if (getArguments() != null && getArguments().containsKey("isToDo")) {
            isToDo = getArguments().getBoolean("isToDo");
        }

        // To-do mode hides the select view's sure line. Full mode gives the select view a fixed
        // list of seven status labels.
        if (isToDo) {
            minRepTaskListSelectView.setSureLinGone();
            tvTitle.setText("待处理任务单");
        } else {
            List<String> statusList = new ArrayList<>();
            statusList.add("全部");
            statusList.add("未提交");
            statusList.add("未审核");
            statusList.add("已审核");
            statusList.add("未签发");
            statusList.add("已签发");
            statusList.add("已下单");
            tvTitle.setText("全部任务单");
            minRepTaskListSelectView.updateStatusList(statusList);
        }
        // A launch status is preselected in the select view and seeded as the first order-state
        // filter.
        if (getArguments() != null && getArguments().containsKey("orderStatus")) {
            orderStatus = getArguments().getString("orderStatus");
            minRepTaskListSelectView.setSelectSureOption(orderStatus);
            orderStateParamList.add(orderStatus);
        }
        // The icon font typeface is applied to the search and back texts so their characters draw
        // as icons.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        minRepSearchIconTxt.setTypeface(typeface);
        minRepSearchIconTxt.setOnClickListener(v -> {
            hideSoftInput(minRepSearchIconTxt);
            refreshLayout.autoRefresh(200);
        });
        minRepListBackTxt.setTypeface(typeface);
        minRepListBackTxt.setOnClickListener(v -> onBackPressed());
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Every autoRefresh call lands here, so each filter change reloads from page 1 and
        // replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });
        // A one-column grid, so the list lays out as a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        mRvList.setLayoutManager(layoutManager);
        // The adapter starts with no data and is filled only by loadData.
        minRepNoFlowTaskListRvAdapter = new MinRepNoFlowTaskListRvAdapter(getContext(), null);
        minRepNoFlowTaskListRvAdapter.setOnItemClickListener((repTaskBean, view, position) -> {
            MinorRepairNoFlowDetailFragment.showMinorRepairNoFlowDetailFragment(this, null, repTaskBean);
        });
        minRepNoFlowTaskListRvAdapter.setmOnItemLongClickListener(new OnItemLongClickListener<NoFlowWxRwdVo>() {

            @Override
            public void onItemLongClick(NoFlowWxRwdVo item, View view, int position) {
                // Only items whose status code is null or 0 react to a long press. Deletion is
                // offered only when the item's creator id matches the cached user's uId, and other
                // users get a toast.
                if (item.getRwdStatusCode() == null
                        || item.getRwdStatusCode() == 0) {
                    // The user is read from the "UserInfo" cache under "detailUser", with a new
                    // DetailUser as the fallback.
                    DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                    if (TextUtils.equals(item.getRwdCreateId(), detailUser.getUser().getuId())) {
                        showDelAlert(item);
                    } else {
                        MyToastUtil.showShort(getContext(), "不是创建人不能删除该数据");
                    }
                }
            }
        });
        mRvList.setAdapter(minRepNoFlowTaskListRvAdapter);
        // This triggers the first load. The empty view stays visible until a successful load finds
        // items.
        refreshLayout.autoRefresh(200);
        listEmptyView.setVisibility(View.VISIBLE);
        listEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh(200);
            hideSoftInput(minRepSearchIconTxt);
        });
        // Any touch on the list hides the keyboard. Returning false leaves scrolling and clicks to
        // the RecyclerView.
        mRvList.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    hideSoftInput(minRepSearchSearchEdit);
                    break;
                default:
                    break;
            }
            return false;
        });
        minRepTaskListSelectView.setOnSelectItemClickListener(new MinRepairTaskSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnSureClick(String code) {
                // The picked code replaces the previous one, and the same code is also kept as
                // rwdStatusKey. Full mode sends both.
                rwdStateParamList.clear();
                rwdStateParamList.add(code);
                rwdStatusKey = code;
                refreshLayout.autoRefresh(100);
            }

            @Override
            public void doOnRoadClick(String roadId) {
                MinorRepairNoFlowListFragment.this.roadId = roadId;
                refreshLayout.autoRefresh(100);
            }

            @Override
            public void doOnOrgClick(List<CimsOrganization> list) {
                organizations.clear();
                organizations.addAll(list);
                refreshLayout.autoRefresh(100);
            }
        });
        // The search action only triggers a refresh. loadData reads the edit text itself and sends
        // it as kws. Returning true consumes the search action, and any other action returns
        // false.
        minRepSearchSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    String receiveUnit = v.getText().toString().trim();
                    refreshLayout.autoRefresh(100);
                    hideSoftInput(minRepSearchIconTxt);
                    return true;
            }
            return false;
        });
    }

    /**
     * Kept as a field so the delete callbacks can dismiss the loading dialog.
     */
    private QMUITipDialog tipDialog;

    /**
     * Shows a loading dialog and posts {"id": rwdId} to the delete endpoint. On success it
     * dismisses the dialog and reloads from page 1. On error it runs the base handling, dismisses
     * the dialog and shows a toast.
     */
    private void reqDel(NoFlowWxRwdVo item) {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("操作中...")
                .create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", item.getRwdId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        PostRequest request = XHttp.post(ServerInfo.SERVER_maintain_wxrwdnonprocess_delete);
        request.upJson(jsonObject.toString()).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object result) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                refreshLayout.autoRefresh(50);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "请求失败");
            }
        });
    }

    private void showDelAlert(NoFlowWxRwdVo item) {
        SureCancelDialog customDialog = new SureCancelDialog(getLifecycleActivity(), R.style.Custom_share_Dialog);
        // Confirming closes the dialog before the delete request starts, and cancelling does
        // nothing more.
        customDialog.setTitle("提示").setTxtSure("删除").setTxtCancel("取消").setContent("请确认是否删除该记录！").setOnSureClickListener(v -> {
            customDialog.dismiss();
            reqDel(item);
        }).setOnCancleClickListener(v -> {
            //取消
        });
        customDialog.show();
    }

    /**
     * Builds the body {pageNumber, pageSize, condition}. For example, full mode on page 2 with
     * road r1 and status code c sends pageNumber 2, pageSize 10 and condition {roadId r1,
     * selectMode org, rwdState c, rwdStatusKey c, uId}.
     */
    private void loadData(boolean isRefresh) {
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        JSONObject jsonObject = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(roadId)) {
                json.put("roadId", roadId);
            }
            // orgIds is sent as an array of the chosen organizations' oId values.
            if (organizations.size() > 0) {
                JSONArray ids = new JSONArray();
                for (CimsOrganization item : organizations) {
                    ids.put(item.getoId());
                }
                json.put("orgIds", ids);
            }
            // The keyword is sent untrimmed, exactly as typed.
            if (minRepSearchSearchEdit != null && !TextUtils.isEmpty(minRepSearchSearchEdit.getText().toString())) {
                json.put("kws", minRepSearchSearchEdit.getText().toString());
            }
            json.put("selectMode", "org"); //默认查询权限为org
            // To-do mode sends rwdStateBit 1 plus the whole order-state list with one fixed entry
            // appended. The list persists across loads, so the contains check keeps that entry
            // from repeating: launch status X gives [X, fixed entry] on every load.
            if (isToDo) {
                json.put("rwdStateBit", 1);
                if (!orderStateParamList.contains("待确认")) {
                    orderStateParamList.add("待确认");
                }
                if (orderStateParamList.size() > 0) {
                    JSONArray jsonArray = new JSONArray();
                    for (String str : orderStateParamList) {
                        jsonArray.put(str);
                    }
                    json.put("orderStateParamList", jsonArray);
                }
            } else {
                // Full mode sends only the first order state, as a single value.
                if (orderStateParamList.size() > 0) {
                    json.put("orderStateParam", orderStateParamList.get(0));
                }
                if (!rwdStateParamList.isEmpty()) {
                    json.put("rwdState", rwdStateParamList.get(0));
                }
                if (!TextUtils.isEmpty(rwdStatusKey)) {
                    json.put("rwdStatusKey", rwdStatusKey);
                }
            }
            json.put("uId", detailUser.getUser().getuId());
            jsonObject.put("condition", json);
        } catch (Exception e) {
            // A JSON failure is only printed, and the request still goes out with whatever was
            // already put.
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(isToDo ? ServerInfo.SERVER_wxrwdnonprocess_rwdTodoList : ServerInfo.SERVER_wxrwdnonprocess_rwdList);
        postRequest.upJson(jsonObject.toString());
        postRequest
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Only an object response that carries a "page" key updates the list. Any
                        // other shape leaves the adapter and the empty view unchanged and ends the
                        // refresh or load-more as failed.
                        if (result.toString().startsWith("{")) {
                            try {
                                if (JsonUtil.toJSONObject(result).has("page")) {
                                    // The result is re-serialized with fastjson, read as org.json
                                    // to reach page.records, and that records text is parsed by
                                    // Gson into the list.
                                    JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(result));
                                    String recordStr = jsonObject.getJSONObject("page").get("records").toString();
                                    List<NoFlowWxRwdVo> list = new Gson().fromJson(recordStr, new TypeToken<List<NoFlowWxRwdVo>>() {
                                    }.getType());
                                    // A refresh clears the adapter before adding, while load-more
                                    // appends.
                                    if (isRefresh) {
                                        minRepNoFlowTaskListRvAdapter.clearAll();
                                    }
                                    minRepNoFlowTaskListRvAdapter.addData(list);
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(200, true, false);
                                    } else {
                                        // Load-more is marked as having no more data when a page
                                        // comes back short: 10 records allow further loads, and 7
                                        // do not.
                                        refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                                    }
                                    // The empty view shows only when the adapter has no items
                                    // after the update.
                                    listEmptyView.setVisibility(minRepNoFlowTaskListRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            // Restores the page number the failed load-more had advanced.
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
                            // Same rollback on a request error, so the next load-more asks for the
                            // same page again.
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }
                }) {
                });
    }

    @Override
    public void onBackPressed() {
        // The select view's back is called before the fragment's own back handling.
        if (minRepTaskListSelectView != null) {
            minRepTaskListSelectView.back();
        }
        super.onBackPressed();
    }

    @Subscribe
    public void onEventMainThread(RefreshDiseaseLibListEvent e) {
        refreshLayout.autoRefresh(30);
    }

}
