/*
 * Shows a bottom dialog in which the user picks inspectors from an organization tree loaded from
 * the server. The tree is fetched for the plan id and the current search text, turned into tree
 * nodes recursively, and shown in a checkable tree view. Each edit of the search box, or a press
 * of the search button, reloads it. On confirm, the selected nodes that are not organizations are
 * sent either to create a new check group or to add members to an existing group, depending on
 * type. A save whose response is JSON posts a RefreshGroupListEvent on the default EventBus and
 * closes the dialog.
 */
package com.elbetra.feature.servicecheck.view;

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
import com.xuexiang.xutil.display.ScreenUtils;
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

import java.util.ArrayList;
import java.util.List;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ServiceCheckUserPickDialog extends Dialog {

    private LinearLayout mLlContainer;

    private TextView mTxtTitle;

    private TextView mBtnSearch;

    private EditText mEditText;

    private TextView mBtnCancel;

    private TextView mBtnSure;

    private TextView mTxtCount;

    private ListEmptyView mEmptyView;

    private NestedScrollView mDeptNestedScrollView; //部门移动布局

    private LoadingLayoutView mLoadLayout; //加载

    private OnPickPersonListener onPickPersonListener;

    /**
     * Invisible root of the tree view. initData replaces its children on each successful load, and
     * every top-level organization hangs directly under it.
     */
    TreeNode<QueryOrgEntity> root;

    TreeView treeView;

    /**
     * Only the four-argument constructor sets this. The two-argument one leaves it 0, so that
     * dialog always creates a new group on confirm.
     */
    int type = 0;//0新建检查组 其他为向检查组添加人员

    /**
     * Filled only by setCheckCimsUsrs, which replaces its whole contents.
     */
    private List<BaseRoadSecProjectVo> selectCimsUsers = new ArrayList<>();//传入人员

    String planId;

    /**
     * Sent as fid by addGroupUser. The two-argument constructor leaves it null.
     */
    String checkGroupId;

    /**
     * Creation mode: type stays 0, so confirming builds a new check group for planId.
     */
    public ServiceCheckUserPickDialog(Context context, String planId) {
        super(context);
        this.planId = planId;

        initView(context);
    }

    /**
     * Lets the caller choose the mode. With a nonzero type, the selection is added to the group
     * checkGroupId instead.
     */
    public ServiceCheckUserPickDialog(Context context, String planId, String checkGroupId, int type) {
        super(context);
        this.checkGroupId = checkGroupId;
        this.planId = planId;
        this.type = type;
        initView(context);
    }

    /**
     * Called once from each constructor, after the fields are assigned. The listeners read type,
     * planId and checkGroupId only when they fire.
     */
    private void initView(Context context) {
        // Inflated with a null parent, so the window size set below, not the layout's root params,
        // decides the dialog's size.
        View view = LayoutInflater.from(context).inflate(R.layout.service_check_user_pick_detail_dialog, null);
        //设置弹框背景不透明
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

        //设置dialog宽度铺满，高度为屏幕高度的80%
        int height = ScreenUtils.getScreenHeight();
        // With a screen height of 2000 px, the dialog is full width and 1600 px tall, anchored to
        // the bottom edge.
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.8));
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        //外面点击消失
        setCanceledOnTouchOutside(true);
        // The menu key also closes the dialog. Returning false does not consume the event, so
        // every key keeps its default handling.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });

        //设置监听
        mBtnCancel.setOnClickListener(v -> this.dismiss());
        // Confirm dispatches on type. Neither path closes the dialog until the server answers with
        // a JSON body.
        mBtnSure.setOnClickListener(v -> {
            if (type == 0) {
                saveGroupUser();
            } else {
                addGroupUser();
            }

        });


        // Returning false leaves the touch unconsumed, so the scroll view still scrolls while the
        // keyboard is hidden.
        mDeptNestedScrollView.setOnTouchListener((v, event) -> {//触摸软件盘隐藏
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                    break;
                default:break;
            }
            return false;
        });

        // The search button's text is drawn with the bundled icon font, so it shows as an icon.
        mBtnSearch.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(),"iconfont/iconfont.ttf"));
        // initData reads the search text itself from mEditText.
        mBtnSearch.setOnClickListener(v -> {
            String keyword = mEditText.getText().toString().trim();
            initData();

        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit therefore sends its own request, and each successful response clears
                // and rebuilds the whole tree.
                mBtnSearch.performClick();//文本内容改变就主动触发搜索按钮
            }
        });
        //初始化列表数据
        mDeptNestedScrollView.postDelayed(() -> initData(),500);
        mTxtCount.setVisibility(View.GONE);

        setTitleString("选择检查人员");

        // The root and tree view are created after the first load is scheduled but before it runs
        // 500 ms later, so initData finds them ready.
        root = new TreeNode<QueryOrgEntity>();
        //treeview
        treeView = new TreeView(root, getContext(), new OrgUserTreeNodeViewFactory());
        // The tree view's own view fills the container taken from the layout.
        View view1 = treeView.getView();
        view1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLlContainer.addView(view1);
    }

    /**
     * 遍历嵌套
     */
    private void fillLevels(ApiQueryOrgTreeResult orgTreeResult, int level, int index, TreeNode<QueryOrgEntity> node) {
        // Copies one server node into node, then recurses so each child gets level parent+1 and
        // its position among its siblings as index. For example, a top-level org with two children
        // yields levels 0,1,1 and indexes 0,0,1. A null result leaves node without a value.
        if (orgTreeResult == null) {
            return;
        }
        node.setIndex(index);
        node.setLevel(level);
        node.setValue(new QueryOrgEntity(orgTreeResult.getoId(), orgTreeResult.getoPid(), orgTreeResult.getoName(), orgTreeResult.getIfOrg(),0,0));
        // A null or empty children list ends the recursion with no child nodes added.
        if (orgTreeResult.getChildren() == null || orgTreeResult.getChildren().isEmpty()) {
            return;
        }
        List<ApiQueryOrgTreeResult> treeResults = orgTreeResult.getChildren();

        for (int i = 0; i < treeResults.size(); i++) {
            ApiQueryOrgTreeResult child = treeResults.get(i);
            TreeNode<QueryOrgEntity> childNode = new TreeNode<>();
            // The child is attached to node before its own fields and subtree are filled. Its
            // level comes from node.getLevel(), which was set above.
            node.addChild(childNode);
            fillLevels(child, node.getLevel() + 1, i, childNode);
        }
    }


    /**
     * Shows the loader and posts cgPlanId with the untrimmed search text, sent as an empty string
     * when the box is empty. On success the tree is rebuilt; on error, or a response without data,
     * the empty view is shown instead.
     */
    private void initData() {
        mLoadLayout.setVisibility(View.VISIBLE);

        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("cgPlanId", planId);
            paramJson.put("selectUserName", mEditText.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckgroup_queryOrgTree).keepJson(true)
                .upJson(paramJson.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {

                    @Override
                    protected void onSuccess(String result) {
                        // The tree is rebuilt only when the response is JSON, has "data" and
                        // parses without error.
                        if (!JSONUtil.isJson(result.toString()) || !JSONUtil.parseObj(result).containsKey("data")) {
                            mLoadLayout.setVisibility(View.GONE);
                            mEmptyView.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (JSONUtil.isJson(result.toString())) {
                            cn.hutool.json.JSONObject object = JSONUtil.parseObj(result);
                            if (object.containsKey("data")) {
                                JSONArray jsonArray = object.getJSONArray("data");
                                Gson gson = new Gson();
                                try {
                                    // Gson maps the data array into ApiQueryOrgTreeResult objects,
                                    // including their nested children lists, which fillLevels then
                                    // walks.
                                    List<ApiQueryOrgTreeResult> dataList = gson.fromJson(jsonArray.toString(), new TypeToken<List<ApiQueryOrgTreeResult>>() {
                                    }.getType());
                                    //清空root子树
                                    for (TreeNode<QueryOrgEntity> child : new ArrayList<>(root.getChildren())) {
                                        // Iterating a copy lets removeChild change root's own
                                        // child list without disturbing the loop.
                                        root.removeChild(child);
                                    }

                                    //遍历lvl
                                    for (ApiQueryOrgTreeResult orgTree : dataList) {
                                        // Every top-level organization gets level 0 and index 0;
                                        // only nested children get positional indexes.
                                        TreeNode<QueryOrgEntity> node = new TreeNode<>();
                                        fillLevels(orgTree, 0, 0, node);
                                        root.addChild(node);
                                    }
                                    // A fresh load therefore shows only top-level organizations,
                                    // whatever was expanded before.
                                    treeView.collapseAll();//折叠所有节点

                                    mLoadLayout.setVisibility(View.GONE);
                                    // A zero-length data array counts as no match and shows the
                                    // empty view. Otherwise this hides an empty view left over
                                    // from an earlier failed load.
                                    mEmptyView.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);


                                } catch (Exception e) {
                                    // A parse or tree-building failure hides the loader and shows
                                    // a toast. The empty view is left as it was.
                                    e.printStackTrace();
                                    mLoadLayout.setVisibility(View.GONE);
                                    MyToastUtil.showShort(getContext(), "加载失败");
                                }
                            }
                        }


                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first, so the base subscriber's own handling happens
                        // before the toast and the empty view.
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载失败:" + e.getDisplayMessage());
                        mLoadLayout.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.VISIBLE);

                    }
                });
    }


    /**
     * xvhttp请求保存新建专项检查组
     */
    private void saveGroupUser() {
        // Collects the checked nodes that are not organizations as userId/userName pairs and posts
        // them with cgPlanId to the group save endpoint. When no such node is checked, it shows a
        // toast and sends nothing.
        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("cgPlanId", planId);

            List<TreeNode> selectList = treeView.getSelectedNodes();
            org.json.JSONArray jsonArray = new org.json.JSONArray();
            for (TreeNode node:selectList) {
                Object obj = node.getValue();
                if (obj instanceof QueryOrgEntity){
                    QueryOrgEntity entity = (QueryOrgEntity) obj;
                    // Organization nodes are skipped, so only people go into userList.
                    if (!entity.getIfOrg()){
                        JSONObject jo = new JSONObject();
                        jo.put("userId",entity.getoId());
                        jo.put("userName",entity.getoName());
                        jsonArray.put(jo);
                    }
                }
            }
            // This return inside try skips the request, and no loader has been shown yet.
            if (jsonArray.length()<1){
                MyToastUtil.showShort(getContext(),"请选择检查人员");
                return;
            }
            paramJson.put("userList",jsonArray);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loader appears only once a non-empty user list has been built.
        mLoadLayout.setVisibility(View.VISIBLE);
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckgroup_saveGroup).keepJson(true)
                .upJson(paramJson.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {

                    @Override
                    protected void onSuccess(String result) {
                        // Success is judged only by the body being JSON. The event is posted
                        // before dismiss, so listening group lists can reload.
                        if (JSONUtil.isJson(result.toString())) {
                            EventBus.getDefault().post(new RefreshGroupListEvent());
                            dismiss();
                        }


                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载失败:" + e.getDisplayMessage());
                        mLoadLayout.setVisibility(View.GONE);

                    }
                });
    }

    /**
     * xvhttp请求保存新增人员
     */
    private void addGroupUser() {
        // Applies the same selection rule as saveGroupUser, but keys each member as
        // gmUserId/gmUserName and sends fid and gmPlanId instead of cgPlanId to the member save
        // endpoint.
        JSONObject paramJson = new JSONObject();
        try {
            paramJson.put("fid", checkGroupId);
            List<TreeNode> selectList = treeView.getSelectedNodes();
            org.json.JSONArray jsonArray = new org.json.JSONArray();
            for (TreeNode node:selectList) {
                Object obj = node.getValue();
                if (obj instanceof QueryOrgEntity){
                    QueryOrgEntity entity = (QueryOrgEntity) obj;
                    if (!entity.getIfOrg()){
                        JSONObject jo = new JSONObject();
                        jo.put("gmUserId",entity.getoId());
                        jo.put("gmUserName",entity.getoName());
                        jsonArray.put(jo);
                    }
                }
            }
            // With nothing but organizations, or nothing at all, selected, only the toast appears
            // and no request is made.
            if (jsonArray.length()<1){
                MyToastUtil.showShort(getContext(),"请选择检查人员");
                return;
            }
            paramJson.put("userList",jsonArray);
            paramJson.put("gmPlanId",planId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        mLoadLayout.setVisibility(View.VISIBLE);
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckgroupmember_save).keepJson(true)
                .upJson(paramJson.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {

                    @Override
                    protected void onSuccess(String result) {
                        // Uses the same JSON-only success check as saveGroupUser, and then
                        // refreshes and closes the dialog the same way.
                        if (JSONUtil.isJson(result.toString())) {
                            EventBus.getDefault().post(new RefreshGroupListEvent());
                            dismiss();
                        }


                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载失败:" + e.getDisplayMessage());
                        mLoadLayout.setVisibility(View.GONE);

                    }
                });
    }


    public void setOnPickPersonListener(OnPickPersonListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    /**
     * Can be called any time after construction, since initView has already bound mTxtTitle. The
     * constructor sets the default title through this method.
     */
    public void setTitleString(String text) {

        mTxtTitle.setText(text);
    }

    /**
     * Writes the count as 已选 N人 and replaces the stored list's contents with the given items. A
     * null list throws on size().
     */
    public void setCheckCimsUsrs(List<BaseRoadSecProjectVo> selectUsers) {
        mTxtCount.setText("已选 " + selectUsers.size() + "人");
        selectCimsUsers.clear();
        selectCimsUsers.addAll(selectUsers);
    }

    /**
     * Callback type for reporting picked people as BaseRoadSecProjectVo items.
     */
    public interface OnPickPersonListener {
        void doPickPerson(List<BaseRoadSecProjectVo> selectEntities);
    }
}
