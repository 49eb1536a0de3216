/*
 * Shows a bottom dialog that fetches the organization tree from the server and lets the user
 * choose one organization. Every constructor runs initView, which binds the layout, sizes the
 * window, wires the buttons and builds a single-choice tree view over a blank root node. initData
 * posts the request, and its success handler rebuilds the root's children from the response
 * through the recursive fillLevels. The confirm button reads the tree's selected nodes and hands
 * their values to the registered listener, so nothing happens on confirm until a listener is set.
 */
package com.elbetra.feature.gljproject.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.elbetra.feature.servicecheck.entiy.ApiQueryOrgTreeResult;
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity;
import com.elbetra.feature.servicecheck.fragment.specialcheck.OrgUserTreeNodeViewFactory;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

import org.json.JSONObject;

public class TreeOrgPickDialog extends Dialog {
    private TextView mTxtTitle;
    private TextView mBtnSearch;
    private TextView mBtnCancel;
    private TextView mBtnSure;
    private EditText mEditText;
    private TextView mTxtCount;
    private OnPickPersonListener onPickPersonListener;

    public void setOnPickPersonListener(OnPickPersonListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    private NestedScrollView mDeptNestedScrollView;
    private ListEmptyView mEmptyView;
    private LoadingLayoutView mLoadLayout;
    private LinearLayout mLlContainer;


    TreeView treeView;
    TreeNode<QueryOrgEntity> root;

    /**
     * Receives the values of the selected tree nodes; the confirm button only calls it with zero
     * or one entry.
     */
    public interface OnPickPersonListener {
        void doPickPerson(List<QueryOrgEntity> users);
    }

    public TreeOrgPickDialog(Context context) {
        super(context);
        initView(context);
    }

    public TreeOrgPickDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected TreeOrgPickDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.urge_user_pick_detail_dialog, null);
        // Alpha 255 makes the layout's background fully opaque.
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
        view.findViewById(R.id.search_rl).setVisibility(View.GONE);
        //重新定制宽高
        int height = (int) (ScreenUtils.getScreenHeight() * 0.8);
        final Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);
        //菜单键dismiss
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });
        mBtnCancel.setOnClickListener(v -> dismiss());
        mBtnSure.setOnClickListener(v -> {
            if (onPickPersonListener != null) {
                // Single-choice mode is set on the tree, but the count is still checked: more than
                // one selected value shows a toast and returns without calling the listener, while
                // an empty selection passes an empty list. The dialog is not dismissed here.
                List<TreeNode> queryOrgEntities = treeView.getSelectedNodes();
                List<QueryOrgEntity> result = new ArrayList<>();
                for (TreeNode node : queryOrgEntities) {
                    QueryOrgEntity entity = (QueryOrgEntity) node.getValue();
                    result.add(entity);
                }
                if (result.size() > 1) {
                    MyToastUtil.showShort(getContext(), "只能选择一个单位");
                    return;
                }
                onPickPersonListener.doPickPerson(result);
            }
        });


        // Down, move and up touches on the scroll view hide the soft keyboard for the search
        // field; returning false leaves the touch for the view's own scrolling.
        mDeptNestedScrollView.setOnTouchListener((view1, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    InputMethodManager manager =
                            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                    break;
                default:
                    break;
            }
            return false;
        });
        // The search button's text is drawn with the icon font loaded from the app's assets.
        Typeface iconfont = Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf");
        mBtnSearch.setTypeface(iconfont);
        // A search click reloads the whole tree through initData.
        mBtnSearch.setOnClickListener(v -> {
            mEditText.getText().toString().trim();
            initData();
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit of the search field triggers the search button, so every keystroke
                // sends a fresh tree request.
                mBtnSearch.performClick();
            }
        });
        // The first load waits 500 ms; by then the rest of initView has created root and treeView,
        // which onSuccess uses to rebuild the nodes.
        mDeptNestedScrollView.postDelayed(()->{
            initData();
        },500);
        mTxtCount.setVisibility(View.GONE);

        setTitleString("选择机构");



        // root is an empty holder node; its children are the top-level organizations and are
        // replaced on each successful load.
        root = new TreeNode<>();
        treeView = new TreeView(root, getContext(), new OrgUserTreeNodeViewFactory());
        // Only one node can be selected, and cascading selection between parents and children is
        // turned off.
        treeView.setSingleChoice(true);
        treeView.setCascade(false);
        View view1 = treeView.getView();
        view1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLlContainer.addView(view1);
    }


    /**
     * Fills parentNode from org and recurses depth first: the node gets its position among
     * siblings as index, the given level, and a QueryOrgEntity built from the org's id, parent id,
     * name and org flag. Each child TreeNode is attached before its recursive call, at level plus
     * one and with its own list position. For an org with two children passed at level 0, the
     * children become level 1 with indexes 0 and 1. A null org returns without filling the node.
     */
    private void fillLevels(ApiQueryOrgTreeResult org, int level, int pos, TreeNode<QueryOrgEntity> parentNode) {
        if (org == null) return;
        parentNode.setIndex(pos);
        parentNode.setLevel(level);
        parentNode.setValue(new QueryOrgEntity(org.getoId(), org.getoPid(), org.getoName(), org.getIfOrg(), 0, 0));
        if (org.getChildren() == null || org.getChildren().isEmpty()) return;
        List<ApiQueryOrgTreeResult> children = org.getChildren();
        for (int i = 0; i < children.size(); i++) {
            ApiQueryOrgTreeResult node = children.get(i);
            TreeNode<QueryOrgEntity> child = new TreeNode<>();
            parentNode.addChild(child);
            fillLevels(node, parentNode.getLevel() + 1, i, child);
        }
    }


    private void initData() {
        // The loading view is hidden once the request finishes, whether it succeeds or fails.
        mLoadLayout.setVisibility(View.VISIBLE);
        // The request body is the JSON object {"oType":1}; the catch only logs an error from put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("oType", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_SysManage_organization_getTreeListByAuth)
                .keepJson(true)
                .upJson(jsonObject.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String str) {
                        mLoadLayout.setVisibility(View.GONE);
                        // The empty view is shown first and hidden only further down, when the
                        // response has data.tree; a non-JSON body or one without those keys leaves
                        // the previous tree in place with the empty view visible.
                        mEmptyView.setVisibility(View.VISIBLE);
                        if (JSONUtil.isJson(str.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(str);
                            if (jsonObject.containsKey("data")) {
                                cn.hutool.json.JSONObject data = jsonObject.getJSONObject("data");
                                if (data.containsKey("tree")) {
                                    JSONArray tree = data.getJSONArray("tree");
                                    List<ApiQueryOrgTreeResult> result = new Gson().fromJson(tree.toString(), new TypeToken<List<ApiQueryOrgTreeResult>>() {
                                    }.getType());
                                    // The children are copied before removal so the loop does not
                                    // iterate over the list it is changing.
                                    List<TreeNode<QueryOrgEntity>> children = new ArrayList<>(root.getChildren());
                                    for (TreeNode<QueryOrgEntity> child : children) {
                                        root.removeChild(child);
                                    }
                                    for (ApiQueryOrgTreeResult org : result) {
                                        TreeNode<QueryOrgEntity> parentNode = new TreeNode<>();
                                        // Each top-level organization starts at level 0 and index
                                        // 0 under the shared root.
                                        fillLevels(org, 0, 0, parentNode);
                                        root.addChild(parentNode);
                                    }
                                    // collapseAll closes every node of the rebuilt tree.
                                    treeView.collapseAll();
                                    // With a tree, the empty view stays only when it has no
                                    // entries.
                                    mEmptyView.setVisibility(result.size() == 0 ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the toast adds the exception's display message; loading is
                        // hidden and the empty view shown, while any tree from an earlier load is
                        // kept.
                        super.onError(e);
                        e.printStackTrace();
                        MyToastUtil.showShort(TreeOrgPickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());
                        mLoadLayout.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * Sets the title text view bound in initView, so it works once construction has finished.
     */
    public void setTitleString(String title) {
        mTxtTitle.setText(title);
    }
}
