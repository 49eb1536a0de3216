/*
 * Shows a paged list of repair task orders with pull-to-refresh and load-more, filtered by stage,
 * road, organisation and a search keyword. Every reload goes through the refresh layout's
 * listener, which resets pageIndex and calls loadData; loadData then reads all filter fields at
 * request time, so the filter callbacks only store a value and trigger a refresh. Opening
 * arguments choose either the normal list or the to-do list, which use different endpoints and
 * condition shapes. A separate startup request fills the stage selector, long-pressing an
 * unreported order owned by the current user offers deletion, and a posted refresh event reloads
 * the list.
 */
package com.elbetra.feature.rapairmanage.fragment;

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

import cn.hutool.json.JSONUtil;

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
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent;
import com.elbetra.feature.rapairmanage.adapter.MinRepTaskListRvAdapter;
import com.elbetra.feature.rapairmanage.entity.WxRwdVo;
import com.elbetra.feature.rapairmanage.view.MinRepairTaskSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MinorRepairListFragment extends BaseQMUIFragment{
    @BindView(R.id.min_rep_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.min_rep_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.min_rep_task_list_select_view)
    MinRepairTaskSelectView minRepTaskListSelectView;
    @BindView(R.id.min_rep_search_icon_txt)
    TextView minRepSearchIconTxt;
    @BindView(R.id.min_rep_list_back_txt)
    TextView minRepListBackTxt;
    @BindView(R.id.min_rep_search_search_edit)
    EditText minRepSearchSearchEdit;
    @BindView(R.id.min_rep_task_list_empty_view)
    ListEmptyView listEmptyView;
    @BindView(R.id.min_rep_create_img)
    ImageView mImgCreate;

    /**
     * Page numbers start at 1. A refresh resets this to 1, load-more raises it before the request,
     * and a failed load-more lowers it again so the same page is asked for next time.
     */
    private int pageIndex = 1;
    /**
     * Also the end-of-data test: a load-more that returns fewer rows than this marks the list as
     * having no more data.
     */
    private int pageSize = 10;
    /**
     * Stays null until the selector reports a road, and is sent only when it is non-empty.
     */
    private String roadId;
    private QMUITipDialog tipDialog;

    /**
     * Set from the "isToDo" argument. It picks the to-do endpoint and the list-style state
     * condition in loadData.
     */
    private boolean isToDo = false;
    private String orderStatus = "";

    /**
     * Seeded from the "orderStatus" argument. In to-do mode "待确认" is appended once and the whole
     * list is sent; otherwise only its first element is sent.
     */
    private List<String> orderStateParamList = new ArrayList<>();
    /**
     * Holds at most one value, which is replaced on each confirm click in the selector. It is sent
     * only outside to-do mode.
     */
    private List<String> rwdStateParamList = new ArrayList<>();
    /**
     * Replaced wholesale by the selector's organisation callback; loadData sends each entry's id
     * as orgIds.
     */
    private List<CimsOrganization> organizations = new ArrayList<>();

    private MinRepTaskListRvAdapter mStageSelectAdapter;

    /**
    * @param isToDo        true:待办
    */
    public static void showMinorRepairListFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle,boolean isToDo,String orderStatus){
        // Reuses the caller's bundle if one is given. orderStatus is stored only when it is
        // non-empty, so initContent's containsKey check treats null and "" alike as no preset
        // status.
        if (null == bundle){
            bundle = new Bundle();
        }
        bundle.putBoolean("isToDo",isToDo);
        if (!TextUtils.isEmpty(orderStatus))
        bundle.putString("orderStatus", orderStatus);
        MinorRepairListFragment taskListFragment = new MinorRepairListFragment();
        taskListFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(taskListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the returned view becomes the fragment's root.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_repair_list, null);
        return rootView;
    }

    /**
     * Sends a fixed pid together with the cached user's organisation id. The response's flag picks
     * the selector's stage list: four stages when flag is true, eight when it is false or absent.
     */
    private void reqParentOrganRelation(){
        JSONObject jsonObject = new JSONObject();
        try {
            ACache tCache = ACache.get("UserInfo");
            // Falls back to an empty DetailUser when nothing is cached under "detailUser".
            DetailUser detailUser = tCache.getSerializable("detailUser",new DetailUser());
            jsonObject.put("pid","d05a79d0360647fd8a9339e475a4ec4e");
            jsonObject.put("id",detailUser.getOrg().getoId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_SysManage_organization_parentOrganRelation)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object jsonResult){
                        // Only responses whose text form starts with "{" are examined. Any other
                        // success result is ignored, and the selector keeps whatever list it
                        // already had.
                        if (jsonResult.toString().startsWith("{")){
                            try {
                                if (JSONUtil.isJson(jsonResult.toString())) {
                                    // A missing flag counts as false and yields the eight-stage
                                    // list.
                                    boolean isFirstDept = JSONUtil.parseObj(jsonResult).getBool("flag", false);
                                    if (isFirstDept){
                                        List<String> stageSelectListData = new ArrayList<>();
                                        stageSelectListData.add("未上报");
                                        stageSelectListData.add("任务单编辑");
                                        stageSelectListData.add("施工及验收");
                                        stageSelectListData.add("存档");
                                        minRepTaskListSelectView.updateStatusList(stageSelectListData);
                                    }else{
                                        List<String> stageSelectListData = new ArrayList<>();
                                        stageSelectListData.add("未上报");
                                        stageSelectListData.add("任务单编辑");
                                        stageSelectListData.add("施工回执");
                                        stageSelectListData.add("施工记录");
                                        stageSelectListData.add("完成修复");
                                        stageSelectListData.add("验收申请");
                                        stageSelectListData.add("验收评定");
                                        stageSelectListData.add("存档");
                                        minRepTaskListSelectView.updateStatusList(stageSelectListData);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A parse failure gets the same network-failure toast as a request
                                // error.
                                MyToastUtil.showShort(getContext(), "请求失败，请检查网络！");
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求失败，请检查网络！");
                    }

                }) {
                });
    }

    @Override
    protected void initContent() {

        // Asynchronous and independent of the list load, so the first page can arrive before the
        // stage selector is filled.
        reqParentOrganRelation();

        mImgCreate.setOnClickListener(v->{
            MinReWebFragment.showTaskOrderCreateFragment(this,null);
        });

        // Stored as a boolean preference with a false default. INVISIBLE keeps the button's layout
        // space when it is hidden.
        boolean isAuth= (boolean)KPreferencesUtils.get(getContext(), "auth_config_file","is_xxrwd_xd_auth_key",false);
        if (isAuth){
            mImgCreate.setVisibility(View.VISIBLE);
        }else {
            mImgCreate.setVisibility(View.INVISIBLE);
        }

        // Both arguments are applied before the first autoRefresh below, so the very first request
        // already carries the preset status and the to-do mode.
        if (null != getArguments()){
            if (getArguments().containsKey("isToDo")){
                isToDo = getArguments().getBoolean("isToDo");
                if (isToDo){
                    minRepTaskListSelectView.setSureLinGone();
                }
            }
            if (getArguments().containsKey("orderStatus")){
                orderStatus = getArguments().getString("orderStatus");
                // The same status both pre-selects the selector and becomes the first entry of
                // orderStateParamList.
                minRepTaskListSelectView.setSelectSureOption(orderStatus);
                orderStateParamList.add(orderStatus);
            }
        }
        // Loads the icon font from assets so the search and back text views render as glyphs.
        Typeface iconfont = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        minRepSearchIconTxt.setTypeface(iconfont);
        minRepSearchIconTxt.setOnClickListener(l->{
            hideSoftInput(minRepSearchIconTxt);
            // The keyword is not passed along; loadData reads it from the edit text when the
            // refresh runs.
            refreshLayout.autoRefresh(200);
        });
        minRepListBackTxt.setTypeface(iconfont);
        minRepListBackTxt.setOnClickListener(l->{
            onBackPressed();
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Every autoRefresh call in this class ends up here, so each filter change restarts from
        // page 1 and replaces the list.
        refreshLayout.setOnRefreshListener(refreshlayout -> {

            pageIndex = 1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {

            // Raised before the request. Both failure paths in loadData undo this step.
            pageIndex++;
            loadData(false);
        });

        // A one-column grid makes a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),1);
        mRvList.setLayoutManager(layoutManager);
        // Starts with no data; loadData fills it.
        mStageSelectAdapter = new MinRepTaskListRvAdapter(getContext(),null);
        mStageSelectAdapter.setOnItemClickListener((vo,parentView,position)->{
            MinorRepairDetailFragment.showMinorRepairDetailFragment(this,null,vo);
        });
        mStageSelectAdapter.setmOnItemLongClickListener(new OnItemLongClickListener<WxRwdVo>() {
            @Override
            public void onItemLongClick(WxRwdVo vo, View parentView, int position) {

                // Deletion is offered only when rwdState equals "未上报" and xdrid matches the cached
                // user's uId. Any other long press returns without showing a dialog.
                if (!TextUtils.equals(vo.getRwdState(),"未上报")){
                    return;
                }

                ACache acache = ACache.get("UserInfo");
                DetailUser detailUser = acache.getSerializable("detailUser",new DetailUser());
                //只能当前用户能删除
                if (!TextUtils.equals(vo.getXdrid(),
                        detailUser.getUser().getuId())){
                    return;
                }
                showDelAlert(vo);
            }
        });
        mRvList.setAdapter(mStageSelectAdapter);
        // Triggers the first load after 200 ms through the refresh listener.
        refreshLayout.autoRefresh(200);

        // Shown until a successful load returns rows. Tapping it retries the load and hides the
        // keyboard.
        listEmptyView.setVisibility(View.VISIBLE);
        listEmptyView.setOnClickListener(l->{
            refreshLayout.autoRefresh(200);
            hideSoftInput(minRepSearchIconTxt);
        });
        // Hides the keyboard on down, move and up. Returning false leaves the event to the list,
        // so scrolling and item clicks still work.
        mRvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_MOVE:
                        hideSoftInput(minRepSearchSearchEdit);
                        break;
                }
                return false;
            }
        });

        minRepTaskListSelectView.setOnSelectItemClickListener(new MinRepairTaskSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnSureClick(String orderStatus) {
                // Clear-then-add keeps only the newest stage choice. For example, choosing one
                // stage and then another sends just the second.
                rwdStateParamList.clear();
                rwdStateParamList.add(orderStatus);
                refreshLayout.autoRefresh(100);
            }

            @Override
            public void doOnRoadClick(String roadId) {

                // Only stored here; loadData adds it to the condition on the refresh that follows.
                MinorRepairListFragment.this.roadId = roadId;
                refreshLayout.autoRefresh(100);
            }

            @Override
            public void doOnOrgClick(List<CimsOrganization> organizations) {
                // Copies the selection, so the field does not share the caller's list, then
                // reloads.
                MinorRepairListFragment.this.organizations.clear();
                MinorRepairListFragment.this.organizations.addAll(organizations);
                refreshLayout.autoRefresh(100);
            }
        });


        minRepSearchSearchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; the keyword itself is read from the
            // edit text during the refresh. Other actions return false and fall through to default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = v.getText().toString().trim();
                refreshLayout.autoRefresh(100);
                hideSoftInput(minRepSearchIconTxt);
                return true;
            }
            return false;
        });

    }

    /**
     * Shows a loading dialog, then posts the order's id to the batch-delete endpoint. On success
     * it closes the dialog and reloads page 1 so the deleted row disappears; on error it closes
     * the dialog and shows a toast.
     */
    private void reqDel(WxRwdVo vo){
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("操作中...")
                .create();
        tipDialog.show();
        JSONArray jsonArray = new JSONArray();
        // The body is a one-element JSON array holding this order's rwdId.
        jsonArray.put(vo.getRwdId());
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_wxrwd_batchDel).upJson(jsonArray.toString());
        postRequest.execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                        if (null != tipDialog && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        refreshLayout.autoRefresh(50);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (null != tipDialog && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(),"请求失败");

                    }
                });
    }

    private void showDelAlert(WxRwdVo vo){

        // Built with the hosting activity and a custom dialog style.
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getLifecycleActivity(),R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示")
                .setTxtSure("删除")
                .setTxtCancel("取消")
                .setContent("请确认是否删除该记录！")
                .setOnSureClickListener(v->{
                    // The dialog closes before the delete request starts; the cancel action does
                    // nothing beyond closing it.
                    sureCancelDialog.dismiss();
                    reqDel(vo);
                })
                .setOnCancleClickListener(v->{});
        sureCancelDialog.show();

    }

    /**
     * Builds {pageNumber, pageSize, condition} from the current fields. For example, in to-do mode
     * with preset status S on page 1, condition is {selectMode:"org", rwdStateBit:1,
     * orderStateParamList:[S,"待确认"]}; outside to-do mode it is {selectMode:"org",
     * orderStateParam:S} plus rwdState once a stage is confirmed.
     */
    private void loadData(boolean isRefresh) {
        JSONObject paramObj = new JSONObject();
        JSONObject conditionObj = new JSONObject();
        try {
            paramObj.put("pageNumber",pageIndex);
            paramObj.put("pageSize",pageSize);

            if(!TextUtils.isEmpty(roadId)){
                conditionObj.put("roadId",roadId);
            }
            if (organizations.size() > 0){
                JSONArray jsonArray = new JSONArray();
                for (CimsOrganization cimsOrganization : organizations) {
                    jsonArray.put(cimsOrganization.getoId());
                }
                conditionObj.put("orgIds", jsonArray);
            }
            // The keyword is sent as typed, untrimmed, and only when it is non-empty.
            if (null != minRepSearchSearchEdit && !TextUtils.isEmpty(minRepSearchSearchEdit.getText().toString())){
                conditionObj.put("kws",minRepSearchSearchEdit.getText().toString());
            }
            conditionObj.put("selectMode","org");
            if (isToDo) {
                conditionObj.put("rwdStateBit",1);
                // The field itself is changed, so the entry persists across loads; the contains
                // check prevents adding it twice.
                if (!orderStateParamList.contains("待确认")) {
                    orderStateParamList.add("待确认");
                }
                // After the add above this list is never empty, so to-do requests always carry
                // orderStateParamList.
                if (orderStateParamList.size() > 0) {
                    JSONArray jsonArray = new JSONArray();
                    for (String state : orderStateParamList) {
                        jsonArray.put(state);
                    }
                    conditionObj.put("orderStateParamList", jsonArray);
                }
            }else{
                if (orderStateParamList.size() > 0) {
                    // Only the first entry is sent, so a list [S] produces orderStateParam S.
                    conditionObj.put("orderStateParam", orderStateParamList.get(0));
                }
                if (!rwdStateParamList.isEmpty()) {
                    conditionObj.put("rwdState", rwdStateParamList.get(0));
                }
            }
            paramObj.put("condition",conditionObj);

        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ServerInfo.SERVER_wxrwd_list;
        // The to-do list uses its own endpoint with the same body layout.
        if (isToDo) {
            url = ServerInfo.SERVER_wxrwd_todolist;
        }
        XHttp.post(url)
                .upJson(paramObj.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object jsonResult){
                        if (jsonResult.toString().startsWith("{")){
                           try {
                                // Only object responses holding "page" are read. Anything else
                                // leaves the list unchanged and ends the load as failed.
                                if (JsonUtil.toJSONObject(jsonResult).has("page")) {
                                    // The result is serialized with fastjson and then reparsed
                                    // with org.json to reach page.records. Gson then turns that
                                    // records array into WxRwdVo objects.
                                    String jsonStr = com.alibaba.fastjson.JSONObject.toJSONString(jsonResult);
                                    JSONObject obj = new JSONObject(jsonStr);
                                    String dataStr = obj.getJSONObject("page").get("records").toString();
                                    Gson gson = new Gson();
                                    List<WxRwdVo> list = gson.fromJson(dataStr, new TypeToken<List<WxRwdVo>>() {
                                    }.getType());
                                    // A refresh empties the adapter first, so page 1 replaces the
                                    // list; load-more appends to it.
                                    if (isRefresh) {
                                        mStageSelectAdapter.clearAll();
                                    }
                                    mStageSelectAdapter.addData(list);
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(200, true, false);
                                    } else {
                                        // The third argument marks no more data. For example, a
                                        // load-more returning 7 rows with pageSize 10 stops
                                        // further load-more.
                                        refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                                    }
                                    // Checked against the adapter after merging, so an empty
                                    // load-more page does not show the empty view while earlier
                                    // rows remain.
                                    listEmptyView.setVisibility(mStageSelectAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Reached when the result is not an object, has no "page" key, or fails to
                        // parse. A failed load-more rolls pageIndex back, for example from 3 to 2,
                        // so the next pull asks for page 3 again.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Same rollback for request or API errors, which keeps pageIndex in step
                        // with the pages actually loaded.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(200, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(200, false, false);
                        }
                    }

                }) {
                });
    }

    @Override
    public void onBackPressed() {
        // The selector's back() runs before the default back handling pops the fragment.
        if(minRepTaskListSelectView!=null){
            minRepTaskListSelectView.back();
        }
        super.onBackPressed();
    }

    /**
     * Each RefreshDiseaseLibListEvent received reloads page 1 after 30 ms through the refresh
     * listener.
     */
    @Subscribe
    public void onEventMainThread(RefreshDiseaseLibListEvent event) {
        refreshLayout.autoRefresh(30);
    }

}
