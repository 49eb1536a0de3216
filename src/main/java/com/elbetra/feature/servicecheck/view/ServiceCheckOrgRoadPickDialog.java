/*
 * Shows a bottom-sheet dialog for choosing which road sections or projects a check group covers.
 * Items can be chosen from an organisation tree or from a flat, searchable list. Shortly after the
 * dialog is built, initData loads the tree data and then the list data from the server. Which
 * endpoints it calls depends on checkType. The two tabs swap which picker is visible and clear the
 * selections of the picker being switched to. saveRoadOrg reads selections only from the visible
 * picker and posts them with planId and checkGroupId. On a JSON response it broadcasts
 * RefreshGroupListEvent and dismisses.
 */
package com.elbetra.feature.servicecheck.view;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.feature.servicecheck.entiy.ApiQueryOrgTreeResult;
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity;
import com.elbetra.feature.servicecheck.event.RefreshGroupListEvent;
import com.elbetra.feature.servicecheck.fragment.specialcheck.OrgUserTreeNodeViewFactory;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Dialog whose fields are shared between the view setup, the two network loads and the save
 * request. The constructor fills them before any of these run.
 */
public class ServiceCheckOrgRoadPickDialog extends Dialog {
    private OnPickPersonListener onPickPersonListener;
    /**
     * Unfiltered result of the road query. The search button filters from this list, so the
     * adapter's contents can shrink while this list keeps every item.
     */
    private List<ApiQueryOrgTreeResult> allCimsUsers = new ArrayList<>();
    private TextView mTxtTitle;
    private PersonRvAdapter mCimsUserAdapter;
    private RecyclerView mRvCimsUser;
    private NestedScrollView mDeptNestedScrollView;
    private LinearLayout mLlContainer;
    private LoadingLayoutView mLoadLayout;
    private TextView mBtnSearch;
    private TextView mBtnCancel;
    private TextView mBtnSure;
    private EditText mEditText;
    private TextView mTxtCount;
    private ListEmptyView mEmptyView;
    /**
     * Invisible root of the organisation tree. Each top-level organisation from the tree query
     * becomes one of its children.
     */
    TreeNode<QueryOrgEntity> root;
    TreeView treeView;
    /**
     * When this is 2, both queries switch to their comprehensive endpoints and add the current
     * year, and list rows show a per-item check label.
     */
    int checkType = 1;//1是常规， 2是综合检查

    /**
     * The three parameters are stored before initView so that the delayed load, the save request
     * and the row binding all read the values passed here.
     */
    public ServiceCheckOrgRoadPickDialog(Context context,  String planId, String checkGroupId, int checkType) {
        super(context);
        this.checkType = checkType;
        this.planId = planId;
        this.checkGroupId = checkGroupId;
        initView(context);
    }


    private List<BaseRoadSecProjectVo> selectCimsUsers = new ArrayList<>();
    String planId;
    String checkGroupId;
    /**
     * Builds the whole dialog. It wires the search, the buttons and the tabs, creates the tree and
     * the list adapter, and schedules initData. Tab 0 (the tree) is the starting state, so the
     * list and the search bar begin hidden.
     */
    private void initView(final Context context1) {
        View view = LayoutInflater.from(context1).inflate(R.layout.service_check_road_proj_pick_detail_dialog, null);
        view.getBackground().setAlpha(255);
        setContentView(view);

        SegmentTabLayout segmentTabLayout = (SegmentTabLayout) view.findViewById(R.id.daily_check_main_tablayout);
        mTxtTitle = (TextView) view.findViewById(R.id.common_person_pick_txt_title);
        mBtnSearch = (TextView) view.findViewById(R.id.common_person_pick_btn_search);
        mBtnCancel = (TextView) view.findViewById(R.id.common_person_pick_btn_cancel);
        mBtnSure = (TextView) view.findViewById(R.id.common_person_pick_btn_sure);
        mEditText = (EditText) view.findViewById(R.id.common_person_pick_edit_search);
        mTxtCount = (TextView) view.findViewById(R.id.common_person_pick_total_txt_count);
        mEmptyView = view.findViewById(R.id.common_person_pick_list_empty_view);
        mLlContainer = view.findViewById(com.xuexiang.xui.R.id.container);
        mRvCimsUser = (RecyclerView) view.findViewById(R.id.common_person_pick_rv_dept_user);
        mDeptNestedScrollView = (NestedScrollView) view.findViewById(R.id.common_person_pick_dept_nested_scrollview);

        mLoadLayout = view.findViewById(R.id.common_person_pick_loading_view);
        RelativeLayout searchLl = view.findViewById(R.id.search_rl);
        // The search bar belongs only to the list tab. It is hidden here and shown again only when
        // tab 1 is selected.
        searchLl.setVisibility(View.GONE);
        int height = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Anchors the window to the bottom, full width, at 80% of the screen height. For example,
        // a 2000-pixel-tall screen gives a 1600-pixel dialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);
        // The menu key dismisses the dialog. Returning false leaves every key, including back, to
        // its default handling.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        // An empty query restores the full list. Any other query keeps the items whose oName
        // contains the text as a case-sensitive substring. For example, "G1" keeps "G15 section"
        // but not "g1 section".
        mBtnSearch.setOnClickListener(v -> {
            String value = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                mCimsUserAdapter.clearAll();

                // The adapter is given a new copy of allCimsUsers rather than the list itself.
                CopyOnWriteArrayList<ApiQueryOrgTreeResult> results = ListUtil.toCopyOnWriteArrayList(allCimsUsers);
                mCimsUserAdapter.addData(results);
            } else {
                List<ApiQueryOrgTreeResult> datasResult = allCimsUsers.stream().filter(item -> {
                    if (item.getoName().indexOf(value) >= 0) {
                        return true;
                    } else {
                        return false;
                    }
                })
                        .collect(Collectors.toList());
                mCimsUserAdapter.clearAll();
                mCimsUserAdapter.addData(datasResult);
            }

        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-runs the search, so the list follows the text without a button
                // press.
                mBtnSearch.performClick();
            }
        });

        mBtnCancel.setOnClickListener(v -> dismiss());
        mBtnSure.setOnClickListener(v -> {
            saveRoadOrg();
        });
        // Any down, move or up touch on the scroll area hides the soft keyboard. Returning false
        // lets the scroll view still handle the touch.
        mDeptNestedScrollView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    InputMethodManager imm = (InputMethodManager) context1.getSystemService(Service.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                    break;

            }
            return false;
        });
        // The adapter starts with no data. The road query in initData fills it.
        mCimsUserAdapter = new PersonRvAdapter(getContext(), null);
        mRvCimsUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCimsUser.setAdapter(mCimsUserAdapter);
        mRvCimsUser.setNestedScrollingEnabled(false);

        // Loading is posted 500 ms later, so the dialog is already laid out and the tree exists
        // before any response touches the views.
        mDeptNestedScrollView.postDelayed(()->{
            initData();
        }, 500);


        mTxtCount.setVisibility(View.GONE);

        setTitleString("选择路段项目");


        // The tree view is created once, around the shared root node. Later reloads change the
        // root's children and call refreshTreeView instead of building a new view.
        root = new TreeNode<>();
        treeView = new TreeView(root, getContext(), new OrgUserTreeNodeViewFactory ());
        View vw = treeView.getView();
        vw.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLlContainer.addView(vw);


        // Position 0 is the organisation tree and position 1 is the road and project list.
        // saveRoadOrg tells them apart by the container's visibility.
        segmentTabLayout.setTabData(new String[]{"按机构选择", "按路段项目"});

// 监听
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Switching to the tree clears every tree selection and collapses it, so choices
                // made earlier on this tab are not sent.
                if (position == 0) {
                    mLlContainer.setVisibility(View.VISIBLE);
                    mRvCimsUser.setVisibility(View.GONE);
                    searchLl.setVisibility(View.GONE);
                    resetTreeSelect(root);
                    treeView.collapseAll();
                } else {
                    mLlContainer.setVisibility(View.GONE);
                    mRvCimsUser.setVisibility(View.VISIBLE);
                    searchLl.setVisibility(View.VISIBLE);
                    if(mCimsUserAdapter != null && mCimsUserAdapter.getDatas() != null && mCimsUserAdapter.getDatas().size() > 0){
                        mCimsUserAdapter.getDatas().stream().forEach(new java.util.function.Consumer<ApiQueryOrgTreeResult>() {
                            @Override
                            public void accept(ApiQueryOrgTreeResult cimsUser) {
                                cimsUser.setSelect(false);
                            }
                        });
                        mCimsUserAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });


        // The list starts hidden to match the tree tab being shown first.
        mRvCimsUser.setVisibility(View.GONE);

    }



    //递归重置按机构选择的全部节点状态
    private void resetTreeSelect(TreeNode node){
        if(node == null){
            return;
        }
        node.setSelected(false);
        if(node.hasChild()){
            List<TreeNode> list = node.getChildren();
            for (int i = 0; i < list.size(); i++) {
                TreeNode node1 = list.get(i);
                resetTreeSelect(node1);
            }
        }
    }

    /**
     * 递归填充按机构选择的tree层级
     */
    private  void fillLevels(ApiQueryOrgTreeResult entity, int lastLevel, int index, TreeNode<QueryOrgEntity> parentNode){
        if(entity == null){
            return;
        }
        // Index and level are set before the value and the children. The recursion reads getLevel
        // from this node to work out the children's level.
        parentNode.setIndex(index);
        parentNode.setLevel(lastLevel);
        QueryOrgEntity queryOrgEntity = new QueryOrgEntity(entity.getoId(), entity.getoPid(), entity.getoName(), entity.getIfOrg(), entity.getIsYearPlan(), checkType);

        parentNode.setValue(queryOrgEntity);
        // A leaf ends the recursion with its value set and no child nodes.
        if(entity.getChildren() == null || entity.getChildren().isEmpty()){
            return;
        }
        List<ApiQueryOrgTreeResult> children = entity.getChildren();
        for (int i = 0; i < children.size(); i++) {
            ApiQueryOrgTreeResult cc = children.get(i);
            TreeNode<QueryOrgEntity> node = new TreeNode<>();
            parentNode.addChild(node);
            // The child node is attached to its parent before it is filled. Its level comes from
            // the parent's already-set level.
            fillLevels(cc, parentNode.getLevel() + 1 , i , node);
        }
    }


    /**
     * Shows the loading overlay and runs the two queries one after another. The overlay is hidden
     * when the chain completes or fails.
     */
    private void initData(){
        mLoadLayout.setVisibility(View.VISIBLE);
        //需要在TipRequestSubscriber里面完成对属性的赋值
        Observable.concatArray(Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                JSONObject object = new JSONObject();
                try {
                    object.put("crPlanId",planId);
                }catch (Exception e){
                    e.printStackTrace();
                }

                //按机构选择
                String bypassDLUrl = ServerInfo.SERVER_roadeva_sqcheckroad_queryRoadOrg;

                // Only checkType 2 changes the request: it adds the current year as a string and
                // uses the comprehensive organisation endpoint. Any other value keeps the plain
                // query with crPlanId alone.
                switch (checkType){
                    case 2:
                        object.put("year", (DateUtil.thisYear() + ""));
                        bypassDLUrl = ServerInfo.SERVER_roadeva_sqcheckroad_queryComprehensiveRoadOrg;
                        break;
                }
                PostRequest postRequest = XHttp.post(bypassDLUrl).keepJson(true)
                        .upJson(object.toString());
                postRequest.execute(String.class)
                        .subscribeWith(new TipRequestSubscriber<String>() {

                            @Override
                            protected void onSuccess(String s) {
                                // A response that is not JSON shows the empty view but still
                                // completes, so the road query runs.
                                if (!JSONUtil.isJson(s.toString())) {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    emitter.onNext("");
                                    emitter.onComplete();
                                    return;
                                }
                                cn.hutool.json.JSONObject jsonObject2 = JSONUtil.parseObj(s);
                                if (jsonObject2.containsKey("data")) {

                                    JSONArray jsonarray2 = jsonObject2.getJSONArray("data");
                                    Gson gson = new Gson();
                                    try {
                                        List<ApiQueryOrgTreeResult> results = (gson.fromJson(jsonarray2.toString(), new TypeToken<List<ApiQueryOrgTreeResult>>() {
                                        }.getType()));

                                        TreeNode<QueryOrgEntity> node = new TreeNode<>();

                                        // Existing top-level nodes are removed before the rebuild,
                                        // so the tree holds only this response's organisations.
                                        for (TreeNode node1 : root.getChildren()) {
                                            root.removeChild(node1);
                                        }
                                        for (int i = 0; i < results.size(); i++) {
                                            node = new TreeNode<QueryOrgEntity>();
                                            ApiQueryOrgTreeResult result1 = results.get(i);

                                            // Each top-level organisation starts at level 0 and
                                            // index 0, whatever its position in the response.
                                            fillLevels(result1, 0, 0, node);
                                            root.addChild(node);
                                        }

                                        treeView.refreshTreeView();

                                        // The empty view appears only when the response has a data
                                        // array with no elements.
                                        mEmptyView.setVisibility((results.size() < 1
                                        ) ? View.VISIBLE : View.GONE);
                                        // onNext and onComplete are also called on the
                                        // parse-failure, missing-data and request-error paths, so
                                        // a failed tree load never blocks the list load.
                                        emitter.onNext("");
                                        emitter.onComplete();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        mEmptyView.setVisibility(View.VISIBLE);
                                        emitter.onNext("");
                                        emitter.onComplete();
                                    }
                                } else {
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    emitter.onNext("");
                                    emitter.onComplete();
                                }
                            }

                            // After the toast and the empty view, the stream is completed rather
                            // than failed, so the road list is still requested.
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                MyToastUtil.showShort(ServiceCheckOrgRoadPickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());

                                mEmptyView.setVisibility(View.VISIBLE);
                                emitter.onNext("");
                                emitter.onComplete();
                            }
                        });

            }
        }).subscribeOn(Schedulers.io()),
                Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                JSONObject object = new JSONObject();
                try {
                    object.put("crPlanId",planId);
                }catch (Exception e){
                    e.printStackTrace();
                }

                //按路段项目
                String queryRoadUrl = ServerInfo.SERVER_roadeva_sqcheckroad_queryRoad;
                // Uses the same checkType switch as the tree query: 2 adds the year and selects
                // the comprehensive road endpoint.
                switch (checkType){
                    case 2:
                        object.put("year", (DateUtil.thisYear() + ""));
                        queryRoadUrl = ServerInfo.SERVER_roadeva_sqcheckroad_queryComprehensiveRoad;
                        break;
                }
                PostRequest  roadRequest
                        = XHttp.post(queryRoadUrl).keepJson(true)
                        .upJson(object.toString());
                roadRequest.execute(String.class)
                        .subscribeWith(new TipRequestSubscriber<String>() {

                            @Override
                            protected void onSuccess(String s) {
                                // Non-JSON or data-less responses complete without changing the
                                // list, so any earlier items stay.
                                if (!JSONUtil.isJson(s.toString())) {
                                    emitter.onComplete();
                                    return;
                                }
                                cn.hutool.json.JSONObject jsonObject2 = JSONUtil.parseObj(s);
                                if (jsonObject2.containsKey("data")) {

                                    JSONArray jsonarray2 = jsonObject2.getJSONArray("data");
                                    Gson gson = new Gson();
                                    try {
                                        List<ApiQueryOrgTreeResult> results = (gson.fromJson(jsonarray2.toString(), new TypeToken<List<ApiQueryOrgTreeResult>>() {
                                        }.getType()));

                                        // The master list and the adapter are both replaced with
                                        // the new results. Any search text already typed is not
                                        // re-applied until the next edit.
                                        allCimsUsers.clear();
                                        allCimsUsers.addAll(results);
                                        mCimsUserAdapter.clearAll();
                                        mCimsUserAdapter.addData(results);

                                        emitter.onNext("");
                                        emitter.onComplete();

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // A parse failure fails the whole chain. The error
                                        // consumer below then hides the loading overlay.
                                        emitter.onError(e);
                                    }
                                } else {
                                    emitter.onComplete();
                                }
                            }

                            // Request errors fail the chain through onError. The onComplete call
                            // after it has no further effect on the stream.
                            @Override
                            public void onError(ApiException e){
                                super.onError(e);
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                        });

            }
        }).subscribeOn(Schedulers.io())  )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object entity  ) throws Exception {

                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    // The chain fails only from the road query, and this only hides the overlay.
                    // Any error message comes from the subscriber's own onError.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mLoadLayout.setVisibility(View.GONE);
                    }
                }, new Action() {
                    // Normal completion, after both queries, hides the loading overlay.
                    @Override
                    public void run() throws Exception {
                        mLoadLayout.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Builds the save request. It holds cgPlanId from planId, id from checkGroupId, and
     * sqCheckRoads as an array of crRspId and crRspName pairs. The pairs come from the visible
     * picker only. An empty selection shows a toast and sends nothing. A JSON response refreshes
     * group lists and closes the dialog.
     */
    private void saveRoadOrg() {
        JSONObject object = new JSONObject();
        try {
            object.put("cgPlanId", planId);
            object.put("id", checkGroupId);

            //取tree节点已选的
            List<TreeNode> treeNodes = treeView.getSelectedNodes();
            org.json.JSONArray jsonArray = new org.json.JSONArray();
            // The tree container's visibility decides the source, which matches the tab currently
            // selected.
            if(mLlContainer.getVisibility() == View.VISIBLE){   //tree选择

                for (TreeNode node1 : treeNodes) {
                    Object object1 = node1.getValue();
                    if(object1 instanceof QueryOrgEntity){
                        QueryOrgEntity queryOrgEntity1 = (QueryOrgEntity) object1;
                        // Selected organisation nodes (ifOrg true) are skipped, and only the road
                        // or project leaves are sent. For example, selecting an organisation and
                        // two of its roads sends two entries.
                        if(!queryOrgEntity1.getIfOrg()){
                            JSONObject giftObject = new JSONObject();
                            giftObject.put("crRspId", queryOrgEntity1.getoId());
                            giftObject.put("crRspName", queryOrgEntity1.getoName());
                            jsonArray.put(giftObject);
                        }
                    }
                }

            }else{  //路段项目列表选择
                if(mCimsUserAdapter != null && mCimsUserAdapter.getDatas() != null ){
                    // Only items flagged selected in the adapter's current data are sent. Items
                    // hidden by the search filter are not in that data and are left out.
                    List<ApiQueryOrgTreeResult> datas = mCimsUserAdapter.getDatas().stream().filter(new Predicate<ApiQueryOrgTreeResult>() {
                        @Override
                        public boolean test(ApiQueryOrgTreeResult item) {
                            if(item.isSelect()){
                                return true;
                            }else{
                                return false;
                            }
                        }
                    })
                            .collect(Collectors.toList());

                    // In list mode an empty selection returns here, before the shared length check
                    // below.
                    if(datas == null || datas.size() <=0 ){
                        MyToastUtil.showShort(getContext(), "请选择路段项目");
                        return;
                    }

                    for (ApiQueryOrgTreeResult result : datas) {
                        JSONObject giftObject = new JSONObject();
                        giftObject.put("crRspId", result.getoId());
                        giftObject.put("crRspName", result.getoName());
                        jsonArray.put(giftObject);
                    }

                }
            }


            // Catches tree mode with nothing sendable, including when only organisation nodes were
            // selected.
            if(jsonArray.length() < 1){
                MyToastUtil.showShort(getContext(), "请选择路段项目");
                return;
            }
            object.put("sqCheckRoads", jsonArray);

        } catch (Exception e) {
            e.printStackTrace();
        }


        mLoadLayout.setVisibility(View.VISIBLE);


        // The loading overlay stays up until this request answers. On success the dialog is
        // dismissed rather than the overlay hidden.
        PostRequest postRequest2 = XHttp.post(ServerInfo.SERVER_roadeva_sqcheckgroup_saveRoadOrg).keepJson(true)
                .upJson(object.toString());
        postRequest2.execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {

            @Override
            protected void onSuccess(String s) {
                // A non-JSON response only hides the overlay and leaves the dialog open, so the
                // user can try again.
                if (!JSONUtil.isJson(s.toString())) {
                    //转换失败
                    mLoadLayout.setVisibility(View.GONE);
                    return;
                } else {
                    /**
                     * 还没处理失败情况
                     */
                    EventBus.getDefault().post(new RefreshGroupListEvent());
                    ServiceCheckOrgRoadPickDialog.this.dismiss();

                }
            }

            // Shows the error's display message and hides the overlay. The selection is kept for
            // another attempt.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(ServiceCheckOrgRoadPickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());
                mLoadLayout.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Stores the listener for a caller to supply.
     */
    public void setOnPickPersonListener(OnPickPersonListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    /**
     * Sets the header text. It needs the views built by initView, which the constructor has
     * already run.
     */
    public void setTitleString(String title) {
        this.mTxtTitle.setText(title);
    }

    /**
     * Callback taking a list of BaseRoadSecProjectVo.
     */
    public interface OnPickPersonListener {
        void doPickPerson(List<BaseRoadSecProjectVo> users);
    }

    /**
     * List adapter for road and project rows. Each row's checked state lives in the item's select
     * flag, so it survives row recycling and is what saveRoadOrg reads.
     */
    private class PersonRvAdapter extends BaseRvAdapter<ApiQueryOrgTreeResult> {
        public PersonRvAdapter(Context context, List<ApiQueryOrgTreeResult> datas) {
            super(context, R.layout.comprehensive_road_item_pick, datas);
        }


        /**
         * Binds one row. It hides the contact-style widgets the shared layout includes, and shows
         * the name, the checkbox and, when checkType is 2, a label: red "需开展检查" when isYearPlan is
         * 1, grey "选择性检查" otherwise.
         */
        @Override
        public void bindView(CommViewHolder holder, ApiQueryOrgTreeResult result) {
            ViewGroup rglytGotochat = (ViewGroup) holder.getView(R.id.roster_list_gotochatFL);
            CheckBox pickCheckbox = (CheckBox) holder.getView(R.id.item_person_pick_checkbox);
            TextView nicknameView = (TextView) holder.getView(R.id.roster_list_nicknameView);
            TextView checkTypeTv = (TextView) holder.getView(R.id.check_type_tv);
            IconImageView avatarView = (IconImageView) holder.getView(R.id.roster_list_avatarView);
            ViewGroup deletell = (ViewGroup) holder.getView(R.id.roster_list_deleteLL);
            TextView countView = (TextView) holder.getView(R.id.roster_list_mailView);
            TextView statusOnlineFlagView = (TextView) holder.getView(R.id.roster_list_statusOnlineFlagView);
            TextView statusOfflineFlagView = (TextView) holder.getView(R.id.roster_list_statusOfflineFlagView);
            ImageView skypeFlagView = (ImageView) holder.getView(R.id.imageView1);

            countView.setVisibility(View.GONE);
            statusOnlineFlagView.setVisibility(View.GONE);
            statusOfflineFlagView.setVisibility(View.GONE);
            deletell.setVisibility(View.GONE);
            skypeFlagView.setVisibility(View.GONE);
            avatarView.setVisibility(View.GONE);

            nicknameView.setText( result.getoName());
            checkTypeTv.setVisibility(View.GONE);
            if(checkType == 2){
                checkTypeTv.setVisibility(View.VISIBLE);
                if( result.getIsYearPlan() == 1){
                    checkTypeTv.setText("需开展检查");
                    checkTypeTv.setTextColor( Color.parseColor("#ff0000"));
                }else{
                    checkTypeTv.setText("选择性检查");
                    checkTypeTv.setTextColor( Color.parseColor("#606266"));
                }

            }
            // The isPressed guard matters because a recycled checkbox still has the previous row's
            // listener when setChecked runs here. Only a real user press writes back to the item.
            pickCheckbox.setChecked(result.isSelect());
            pickCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    //标注选择状态
                    result.setSelect(isChecked);
                }

            });
            // Tapping anywhere on the row toggles the item's flag and rebinds the row, so the
            // checkbox picks up the new state.
            rglytGotochat.setOnClickListener(v -> {
                result.setSelect( !result.isSelect() );
                notifyItemChanged(holder.getIndex());

            });


        }
    }


}
