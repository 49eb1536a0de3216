/*
 * Shows a bottom-anchored picker that fetches an organisation/user tree by POST, turns it into
 * TreeView nodes and lets the user pick a person. The constructor inflates the layout and wires
 * every listener, then builds the TreeView half a second before the first load runs. initData
 * clears the shared root and refills it through the recursive fillLevels. Confirming collects the
 * selected node values and passes them to OnPickPersonListener, refusing the pick if any value is
 * an organisation. Two further methods post the selected people to group endpoints, then broadcast
 * RefreshGroupListEvent and close the dialog.
 */
package com.elbetra.feature.devicerepair.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.feature.servicecheck.entiy.ApiQueryOrgTreeResult;
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity;
import com.elbetra.feature.servicecheck.event.RefreshGroupListEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;
import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DeviceRepairUserPickDialog extends Dialog {

    private TextView mTxtTitle;
    private OnPickPersonListener onPickPersonListener;
    private TextView mBtnSearch;
    private TextView mBtnCancel;
    private TextView mBtnSure;
    private EditText mEditText;
    private ListEmptyView mEmptyView;
    private NestedScrollView mDeptNestedScrollView;
    private LoadingLayoutView mLoadLayout;
    private TextView mTxtCount;
    int type = 0;

    /**
     * Replaced wholesale by setCheckCimsUsrs; only its size is shown, through mTxtCount.
     */
    private List<BaseRoadSecProjectVo> selectCimsUsers = new ArrayList<>();
    /**
     * Shared, invisible parent of the top-level nodes; initData empties and refills it on every
     * load, so it must exist before the delayed first load runs.
     */
    TreeNode<QueryOrgEntity> root;
    private LinearLayout mLlContainer;
    TreeView treeView;
    /**
     * Sent as "fid" by addGroupUser.
     */
    String checkGroupId;
    /**
     * Sent as "cgPlanId" by saveGroupUser and as "gmPlanId" by addGroupUser.
     */
    String planId;

    /**
     * The tree starts loading on its own about 500 ms after construction, so callers only need to
     * set the listener and show the dialog.
     */
    public DeviceRepairUserPickDialog(Context context) {
        super(context);
        initView(context);
    }


    private void initView(Context mContext) {
        Context context = mContext;
        View view = LayoutInflater.from(context).inflate(R.layout.service_check_user_pick_detail_dialog, null);
        // 255 is full opacity, so the inflated background is drawn solid.
        view.getBackground().setAlpha(255);
        setContentView(view);
        mTxtTitle = view.findViewById(R.id.common_person_pick_txt_title);
        mBtnSearch = view.findViewById(R.id.common_person_pick_btn_search);
        mBtnCancel = view.findViewById(R.id.common_person_pick_btn_cancel);
        mBtnSure = view.findViewById(R.id.common_person_pick_btn_sure);
        mEditText = view.findViewById(R.id.common_person_pick_edit_search);
        mTxtCount = view.findViewById(R.id.common_person_pick_total_txt_count);
        mEmptyView = view.findViewById(R.id.common_person_pick_list_empty_view);
        mLlContainer = view.findViewById(com.xuexiang.xui.R.id.container);
        mDeptNestedScrollView = view.findViewById(R.id.common_person_pick_dept_nested_scrollview);
        mLoadLayout = view.findViewById(R.id.common_person_pick_loading_view);
        View view_search = view.findViewById(R.id.search_rl);
        // The search row is hidden, so the text watcher and search button below only fire if it is
        // shown again.
        view_search.setVisibility(View.GONE);

        int screenHeight = ScreenUtils.getScreenHeight();// 获取屏幕高
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Height is 80% of the screen, truncated to int; a 2000 px screen gives 1600 px, while the
        // width fills the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.8));// 设置高度
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);

        // Returning false even for MENU lets the event keep its default handling after the
        // dismiss.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });

        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });
        mBtnSure.setText("确定");
        // The dialog stays open after a valid pick; closing it is left to the listener.
        mBtnSure.setOnClickListener(v -> {
            if (onPickPersonListener != null) {
                // Only nodes whose value is a QueryOrgEntity are collected; other values are
                // skipped silently.
                List<TreeNode> selectedNodes = treeView.getSelectedNodes();
                List<QueryOrgEntity> selectedPersonList = new ArrayList<>();
                for(TreeNode node:selectedNodes){
                    Object value = node.getValue();
                    if(value instanceof QueryOrgEntity){
                        QueryOrgEntity personEntity = (QueryOrgEntity) value;
                        // A null ifOrg counts as a person, so only an explicit true blocks the
                        // pick, and one organisation among the selection stops the whole pick with
                        // a toast.
                        if(personEntity.getIfOrg() != null && personEntity.getIfOrg()){
                            MyToastUtil.showShort(context,"请选择人员");
                            return;
                        }
                        selectedPersonList.add(personEntity);
                    }
                }

                onPickPersonListener.doPickPerson(selectedPersonList);
            }
        });

        // Hides the keyboard on press, move and release; returning false lets the scroll view
        // still scroll.
        mDeptNestedScrollView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
                InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
            }
            return false;
        });

        // The search button uses an icon font from assets, so its text is a glyph, not a word.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener(v -> {
            String searchKey = mEditText.getText().toString().trim();
            // The trimmed key is read but not sent; a search reloads the full tree from the
            // server.
            initData();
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
                // Every edit, each typed or deleted character, fires a click and so a full tree
                // reload.
                mBtnSearch.performClick();
            }
        });
        // The delayed post runs only after this method returns, by which time root and treeView
        // below have been created, so initData does not touch null fields.
        mDeptNestedScrollView.postDelayed(() -> {
                    initData();
                }
                , 500);
        // The count stays hidden even after setCheckCimsUsrs sets its text.
        mTxtCount.setVisibility(View.GONE);
        setTitleString("请选择确认人");
        root = new  TreeNode<>();
        // Every level uses the same binder, so the level argument does not change the row view.
        treeView = new TreeView(root, getContext(), new BaseNodeViewFactory() {
            @Override
            public BaseNodeViewBinder getNodeViewBinder(View view, int level) {
                return new DeviceRepairLevelBinder(view);
            }
        });
        // Single choice plus no cascade keeps the selection on the node the user taps.
        treeView.setSingleChoice(true);
        treeView.setCascade(false);
        View v = treeView.getView();
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLlContainer.addView(v);
    }

    /**
     * Fills treeNode from node, then builds one child TreeNode per child result and recurses with
     * level + 1 and the child's position among its siblings. For example, the third child of a
     * top-level node gets level 1 and index 2, and its own first child gets level 2 and index 0. A
     * null node leaves treeNode without a value. The trailing two zeros are passed to
     * QueryOrgEntity for every node.
     */
    private void fillLevels(ApiQueryOrgTreeResult node, int level,int index, TreeNode<QueryOrgEntity> treeNode) {
        if (null == node) {
            return;
        }
        treeNode.setIndex(index);
        treeNode.setLevel(level);
        treeNode.setValue(new QueryOrgEntity(node.getoId(),node.getoPid(),node.getoName(),node.getIfOrg(),0,0));
        if (node.getChildren() != null && !node.getChildren().isEmpty()) {
            List<ApiQueryOrgTreeResult> childrenNode = node.getChildren();
            for(int i=0,len=childrenNode.size(); i<len;i++){
                ApiQueryOrgTreeResult result = childrenNode.get(i);
                TreeNode<QueryOrgEntity> newNode = new TreeNode<QueryOrgEntity>();
                // The child is attached before it is filled, but it is the same object, so the
                // parent sees the filled value.
                treeNode.addChild(newNode);
                fillLevels(result,treeNode.getLevel()+1, i, newNode);
            }
        }
    }

    private void initData() {
        mLoadLayout.setVisibility(View.VISIBLE);
        //获取组织用户树形结构
        JSONObject jsonObject = new JSONObject();
        // The request body is an empty JSON object; the server returns the whole tree unfiltered.
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_maintain_mefixlist_getUserTree).keepJson(true)
                .upJson(jsonObject.toString());
        postRequest.execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
            @Override
            protected void onSuccess(String o) {
                // The loading view is hidden whatever the body holds; the tree is rebuilt only
                // when the "data" array parses.
                mLoadLayout.setVisibility(View.GONE);
                // A non-JSON body, or one without "data", leaves the old tree and the empty view
                // as they were.
                if(JSONUtil.isJson(o.toString())){
                    cn.hutool.json.JSONObject resultObj = JSONUtil.parseObj(o);
                    if(resultObj.containsKey("data")){
                        JSONArray dataJson = resultObj.getJSONArray("data");
                        Gson gson = new Gson();
                        try {
                            // If Gson throws here, the catch logs it before any node is removed,
                            // so the previous tree stays on screen.
                            List<ApiQueryOrgTreeResult> apiQueryOrgTreeResults = gson.fromJson(dataJson.toString(),
                                    new TypeToken<List<ApiQueryOrgTreeResult>>() {}.getType());
                            // Iterating a copy keeps removeChild from changing the list being
                            // looped over.
                            Collection<TreeNode<QueryOrgEntity>> children = new ArrayList<>(root.getChildren());
                            for (TreeNode<QueryOrgEntity> treeNode : children) {
                                root.removeChild(treeNode);
                            }
                            for(ApiQueryOrgTreeResult node : apiQueryOrgTreeResults){
                                TreeNode<QueryOrgEntity> nodeItem = new TreeNode<>();
                                // Every top-level node gets index 0; only nested children are
                                // numbered by position.
                                fillLevels(node,0,0,nodeItem);
                                root.addChild(nodeItem);
                            }
                            // Each reload shows only the top level, whatever was expanded before.
                            treeView.collapseAll();
                            // The empty view shows only for an empty "data" array; any non-empty
                            // result hides it.
                            mEmptyView.setVisibility(apiQueryOrgTreeResults.size() == 0 ? View.VISIBLE : View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // On failure the empty view shows even if an earlier tree is still in root.
                MyToastUtil.showShort(DeviceRepairUserPickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());
                mLoadLayout.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds {"cgPlanId", "userList":[{"userId","userName"}]} from the selected person nodes, then
     * posts it. With no person selected it toasts and returns before any request is made.
     */
    private void saveGroupUser(){
        JSONObject json = new JSONObject();
        //组装请求参数
        try {
            json.put("cgPlanId", planId);
            List<TreeNode> selectedNodes = treeView.getSelectedNodes();
            org.json.JSONArray users = new org.json.JSONArray();
            for(TreeNode node:selectedNodes){
                Object value = node.getValue();
                if(value instanceof QueryOrgEntity){
                    QueryOrgEntity personEntity = (QueryOrgEntity) value;
                    // Organisation nodes are left out of userList rather than rejected.
                    if(!personEntity.getIfOrg()){
                        JSONObject o = new JSONObject();
                        o.put("userId",personEntity.getoId());
                        o.put("userName",personEntity.getoName());
                        users.put(o);
                    }
                }
            }
            if(users.length() < 1){
                MyToastUtil.showShort(getContext(), "请选择检查人员");
                return;
            }
            json.put("userList",users);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLoadLayout.setVisibility(View.VISIBLE);
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadeva_sqcheckgroup_saveGroup).keepJson(true)
                .upJson(json.toString());
        postRequest.execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
            @Override
            protected void onSuccess(String o) {
                // Any JSON body counts as success; the server's own status field is not checked
                // before the refresh and dismiss.
                if (JSONUtil.isJson(o.toString())) {
                    //刷新列表
                    EventBus.getDefault().post(new RefreshGroupListEvent());
                    // The loading view is not hidden on success because the dialog closes.
                    DeviceRepairUserPickDialog.this.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(DeviceRepairUserPickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());
                mLoadLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same flow as saveGroupUser, but posts {"fid", "userList":[{"gmUserId","gmUserName"}],
     * "gmPlanId"} to the group member endpoint.
     */
    private void addGroupUser(){
        JSONObject json = new JSONObject();
        //组装请求参数
        try {
            json.put("fid", checkGroupId);
            List<TreeNode> selectedNodes = treeView.getSelectedNodes();
            org.json.JSONArray users = new org.json.JSONArray();
            for(TreeNode node:selectedNodes){
                Object value = node.getValue();
                if(value instanceof QueryOrgEntity){
                    QueryOrgEntity personEntity = (QueryOrgEntity) value;
                    if(!personEntity.getIfOrg()){
                        JSONObject o = new JSONObject();
                        o.put("gmUserId",personEntity.getoId());
                        o.put("gmUserName",personEntity.getoName());
                        users.put(o);
                    }
                }
            }
            if(users.length() < 1){
                MyToastUtil.showShort(getContext(), "请选择检查人员");
                return;
            }
            json.put("userList",users);
            // gmPlanId is put only after the non-empty check, so a request that leaves this block
            // early never carries it.
            json.put("gmPlanId",planId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLoadLayout.setVisibility(View.VISIBLE);
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadeva_sqcheckgroupmember_save).keepJson(true)
                .upJson(json.toString());
        postRequest.execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
            @Override
            protected void onSuccess(String o) {
                // As in saveGroupUser, any JSON reply triggers the list refresh event and closes
                // the dialog.
                if (JSONUtil.isJson(o.toString())) {
                    //刷新列表
                    EventBus.getDefault().post(new RefreshGroupListEvent());
                    DeviceRepairUserPickDialog.this.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(DeviceRepairUserPickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());
                mLoadLayout.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Without a listener the confirm button does nothing.
     */
    public void setOnPickPersonListener(OnPickPersonListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    public void setTitleString(String title) {
        mTxtTitle.setText(title);
    }

    /**
     * usr must be non-null; the count text uses its size, for example three users gives 已选 3人.
     */
    public void setCheckCimsUsrs(List<BaseRoadSecProjectVo> usr) {
        mTxtCount.setText("已选 " + usr.size() + "人");
        selectCimsUsers.clear();
        selectCimsUsers.addAll(usr);
    }

    /**
     * Receives the selected QueryOrgEntity values; with every value checked on confirm, none of
     * them has ifOrg set to true.
     */
    public interface OnPickPersonListener {
        void doPickPerson(List<QueryOrgEntity> selectedUsers);
    }
}
