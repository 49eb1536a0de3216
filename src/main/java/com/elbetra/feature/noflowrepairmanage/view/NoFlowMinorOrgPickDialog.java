/*
 * Shows a bottom-sheet dialog that loads an organization tree from the server and lets the user
 * pick an organization node, then hands the picked values to a listener. The constructor builds
 * the views and the tree widget in initView and schedules initData. initData posts the cached
 * user's org id, reads the "data.tree" array from the reply, and rebuilds the tree under the
 * shared root through the recursive fillLevels. The confirm button reads the tree's selected nodes
 * and passes their QueryOrgEntity values to OnPickPersonListener. The search button and every edit
 * of the search box call initData again.
 */
package com.elbetra.feature.noflowrepairmanage.view;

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
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.feature.orgroad.tree.NodeViewLevelCommonBinder;
import com.elbetra.feature.servicecheck.entiy.ApiQueryOrgTreeResult;
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;
import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

import org.json.JSONObject;

public class NoFlowMinorOrgPickDialog extends Dialog {
    private TextView mTxtTitle;
    private TextView mBtnSearch;
    private TextView mBtnCancel;
    private TextView mBtnSure;
    private EditText mEditText;
    private TextView mTxtCount;
    private ListEmptyView mEmptyView;

    private LinearLayout mLlContainer;

    /**
     * Filled only by setCheckCimsUsrs, which replaces the whole content each time.
     */
    private List<BaseRoadSecProjectVo> selectCimsUsers = new ArrayList();

    private OnPickPersonListener onPickPersonListener;

    private NestedScrollView mDeptNestedScrollView;
    private LoadingLayoutView mLoadLayout;

    /**
     * Hidden root of the tree: each top-level organization from the server becomes one of its
     * children, and these are removed and rebuilt on every load.
     */
    TreeNode<QueryOrgEntity> root;
    TreeView treeView;

    /**
     * All setup happens here, so the dialog is usable as soon as it is constructed; the first data
     * load runs later, on a delay.
     */
    public NoFlowMinorOrgPickDialog(Context context) {
        super(context);
        initView(context);
    }


    private void initView(final Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.service_check_user_pick_detail_dialog, null);
        // Alpha 255 makes the layout background fully opaque.
        view.getBackground().setAlpha(255);
        this.setContentView(view);

        mTxtTitle = (TextView) view.findViewById(R.id.common_person_pick_txt_title);
        mBtnSearch = (TextView) view.findViewById(R.id.common_person_pick_btn_search);
        mBtnCancel = (TextView) view.findViewById(R.id.common_person_pick_btn_cancel);
        mBtnSure = (TextView) view.findViewById(R.id.common_person_pick_btn_sure);
        mEditText = (EditText) view.findViewById(R.id.common_person_pick_edit_search);
        mTxtCount = (TextView) view.findViewById(R.id.common_person_pick_total_txt_count);
        mEmptyView = (ListEmptyView) view.findViewById(R.id.common_person_pick_list_empty_view);
        mLlContainer = (LinearLayout) view.findViewById(com.xuexiang.xui.R.id.container);

        mDeptNestedScrollView = (NestedScrollView) view.findViewById(R.id.common_person_pick_dept_nested_scrollview);
        mLoadLayout = (LoadingLayoutView) view.findViewById(R.id.common_person_pick_loading_view);

        // The search row is hidden, so the user never sees the search field or button even though
        // their listeners are wired below.
        View search_rl = view.findViewById(R.id.search_rl);
        search_rl.setVisibility(View.GONE);
        int manHeight = ScreenUtils.getScreenHeight();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The window fills the width and takes 80% of the screen height, truncated to an int; for
        // example a 2000 px screen gives a 1600 px dialog.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (manHeight * 0.80));
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);
        // The menu key closes the dialog. Returning false leaves every key, including the one
        // handled here, to default handling, so back still cancels.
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
        // Builds the result only when a listener is set, keeping only node values that are
        // QueryOrgEntity. The dialog stays open here, so the listener must dismiss it if needed.
        mBtnSure.setOnClickListener(v -> {
            if (onPickPersonListener != null) {
                List<TreeNode> selectedNodes = treeView.getSelectedNodes();
                ArrayList<QueryOrgEntity> selects = new ArrayList<>();
                for (TreeNode treeNode : selectedNodes) {
                    Object o = treeNode.getValue();
                    if (o instanceof QueryOrgEntity) {
                        selects.add((QueryOrgEntity) o);
                    }
                }
                onPickPersonListener.doPickPerson(selects);
            }
        });

        // Any down, move or up touch on the scroll area hides the soft keyboard. Returning false
        // lets the scroll view still process the touch.
        mDeptNestedScrollView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN
                    || action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_MOVE) {
                InputMethodManager imm = (InputMethodManager) (context.getSystemService(Context.INPUT_METHOD_SERVICE));
                // 隐藏软键盘
                imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
            }
            return false;
        });

        // The icon-font typeface makes the button's text render as a glyph from that font.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext()
                .getAssets(), "iconfont/iconfont.ttf"));
        // Each tap reloads the whole tree from the server.
        mBtnSearch.setOnClickListener(v -> {
            String trim = mEditText.getText().toString().trim();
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
                // Runs on every change to the field, so each edit triggers a full reload request.
                mBtnSearch.performClick();
            }
        });

        // Deferred so the first load starts after initView has created root and treeView, which
        // the response handler uses.
        mDeptNestedScrollView.postDelayed(this::initData, 500);


        mTxtCount.setVisibility(View.GONE);

        setTitleString("请选择机构");

        root = new TreeNode<>();
        // The same binder is used for every level, so all nodes look alike apart from what the
        // binder derives from their level.
        treeView = new TreeView(root, this.getContext(), new BaseNodeViewFactory() {
            @Override
            public BaseNodeViewBinder getNodeViewBinder(View view, int level) {
                return new NodeViewLevelCommonBinder(view);
            }
        });
        // Single choice with cascade off: selecting a parent does not select its children, and the
        // reverse also holds.
        treeView.setSingleChoice(true);
        treeView.setCascade(false);
        View treeViewRoot = treeView.getView();
        treeViewRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLlContainer.addView(treeViewRoot);
    }

    /**
     * Copies one server item into the given node, then recurses into its children with level + 1
     * and each child's position as its index. A top-level item with two children gives a node at
     * level 0, index 0, and children at level 1 with indexes 0 and 1. A null item leaves the node
     * empty, even though the caller has already attached it.
     */
    private void fillLevels(ApiQueryOrgTreeResult bean, int curLevel, int index, TreeNode<QueryOrgEntity> levelBeanTreeNode) {
        if (bean == null) {
            return;
        }

        levelBeanTreeNode.setIndex(index);
        levelBeanTreeNode.setLevel(curLevel);
        // The last two constructor arguments are always 0 for nodes built here.
        levelBeanTreeNode.setValue(new QueryOrgEntity(bean.getoId(), bean.getoPid(), bean.getoName(), bean.getIfOrg(), 0, 0));
        if (bean.getChildren() == null || bean.getChildren().isEmpty()) {
            return;
        }

        List<ApiQueryOrgTreeResult> levelChildList = bean.getChildren();
        for (int i = 0; i < levelChildList.size(); i++) {
            ApiQueryOrgTreeResult child = levelChildList.get(i);
            TreeNode<QueryOrgEntity> childTreeNode = new TreeNode<>();
            // The child is attached to its parent before it is filled. A null child therefore
            // still appears as an empty node.
            levelBeanTreeNode.addChild(childTreeNode);
            fillLevels(child, levelBeanTreeNode.getLevel() + 1, i, childTreeNode);
        }
    }


    /**
     * Shows the loading view and posts {"id": orgId}, where orgId comes from the user cached under
     * "UserInfo". If reading it throws, the exception is only printed and the request goes out
     * with an empty JSON object.
     */
    private void initData() {
        mLoadLayout.setVisibility(View.VISIBLE);
        JSONObject params = new JSONObject();

        try {
            DetailUser detailUserParent = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            String orgId = detailUserParent.getOrg().getoId();
            params.put("id", orgId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String url = ServerInfo.SERVER_wxrwdnonprocess_examineOrg;
        XHttp.post(url).keepJson(true).upJson(params.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        // A reply that is not JSON, or lacks "data" or "data.tree", returns here
                        // without touching the loading or empty views.
                        if (!JSONUtil.isJson(response.toString())) {
                            return;
                        }
                        cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                        if (!jsonObject.containsKey("data")) {
                            return;
                        }
                        jsonObject = jsonObject.getJSONObject("data");
                        if (!jsonObject.containsKey("tree")) {
                            return;
                        }
                        JSONArray jsonList = jsonObject.getJSONArray("tree");

                        Gson gson = new Gson();
                        try {
                            // Gson maps the tree array into typed items. A parse failure falls
                            // into the catch below, which only prints it.
                            List<ApiQueryOrgTreeResult> items = gson.fromJson(jsonList.toString(), new TypeToken<List<ApiQueryOrgTreeResult>>() {
                            }.getType());

                            // Clearing the old top-level nodes first keeps a reload from stacking
                            // a second copy of the tree under root.
                            List<TreeNode<QueryOrgEntity>> nodeChildList = root.getChildren();
                            for (TreeNode nodeChild : nodeChildList) {
                                root.removeChild(nodeChild);
                            }

                            for (ApiQueryOrgTreeResult item : items) {
                                TreeNode<QueryOrgEntity> levelBeanTreeNode = new TreeNode<>();
                                fillLevels(item, 0, 0, levelBeanTreeNode);
                                root.addChild(levelBeanTreeNode);
                            }
                            // Collapsing after the rebuild leaves only the top-level organizations
                            // showing.
                            treeView.collapseAll();

                            mLoadLayout.setVisibility(View.GONE);
                            // The empty view appears only when the server returns an empty tree
                            // array.
                            mEmptyView.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the user gets a toast with the error text, the loader hides,
                        // and the empty view shows in place of the tree.
                        super.onError(e);
                        MyToastUtil.showShort(NoFlowMinorOrgPickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());
                        mLoadLayout.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * 选择人员
     */
    public interface OnPickPersonListener {
        /**
         * Receives the QueryOrgEntity values of the selected nodes. The list may be empty when
         * nothing is selected.
         */
        void doPickPerson(List<QueryOrgEntity> users);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and passing null turns the
     * confirm button into a no-op.
     */
    public void setOnPickPersonListener(OnPickPersonListener dialogItemClickListener) {
        this.onPickPersonListener = dialogItemClickListener;
    }

    /*设置title*/
    public void setTitleString(String titleStr) {
        mTxtTitle.setText(titleStr);
    }

    /**
     * Sets the count text, e.g. three items give "已选 3人", though initView hides that view. It then
     * replaces selectCimsUsers with the given items. A null list throws at the size call.
     */
    public void setCheckCimsUsrs(List<BaseRoadSecProjectVo> checkCimsUsrs) {
        mTxtCount.setText("已选 " + checkCimsUsrs.size() + "人");

        selectCimsUsers.clear();
        selectCimsUsers.addAll(checkCimsUsrs);
    }

}
