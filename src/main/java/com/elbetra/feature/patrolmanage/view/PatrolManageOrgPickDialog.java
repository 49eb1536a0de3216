/*
 * Shows a dialog that fetches an organization tree from the server and displays it in a TreeView.
 * The constructor inflates the layout, finds the views, sets up the window and listeners, then
 * creates an empty root node whose children will be the top-level organizations. The first load
 * runs 500 ms after construction. Later loads come from the search button or from any edit in the
 * text field, and each one calls initData. On success, initData turns the nested reply into
 * TreeNodes through fillLevels, replaces the root's children, and toggles the loading and empty
 * views.
 */
package com.elbetra.feature.patrolmanage.view;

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
import com.elbetra.feature.servicecheck.fragment.specialcheck.OrgUserTreeNodeViewFactory;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

import org.json.JSONObject;

public class PatrolManageOrgPickDialog extends Dialog {

    private TextView mTxtTitle;
    private TextView mBtnSearch;
    private TextView mBtnCancel;
    private TextView mBtnSure;
    private TextView mTxtCount;
    private ListEmptyView mEmptyView;
    private LoadingLayoutView mLoadLayout;
    private LinearLayout mLlContainer;
    private EditText mEditText;
    private NestedScrollView mDeptNestedScrollView;
    /**
     * Kept as the dialog's own list: setCheckCimsUsrs clears and refills it, and the shown code
     * never reassigns it, so the reference stays the same.
     */
    private List<BaseRoadSecProjectVo> selectCimsUsers = new ArrayList<>();
    private OnPickPersonListener onPickPersonListener;
    /**
     * root is an invisible holder: each top-level organization from the server becomes one of its
     * children, and treeView draws everything below it through OrgUserTreeNodeViewFactory.
     */
    TreeView treeView;
    TreeNode<QueryOrgEntity> root;

    public PatrolManageOrgPickDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.service_check_user_pick_detail_dialog, null);
        contentView.getBackground().setAlpha(255); //0~255透明度值
        setContentView(contentView);
        // findView fills the view fields, including mLlContainer, which the tree view is added to
        // below, so it has to run first.
        findView(contentView);
        root = new TreeNode<>();
        treeView = new TreeView(root, getContext(), new OrgUserTreeNodeViewFactory());
        View view = treeView.getView();
        // Filling the container in both directions lets the tree take all the space the layout
        // gives it.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLlContainer.addView(view);
    }

    private void findView(View contentView) {

        mTxtTitle = contentView.findViewById(R.id.common_person_pick_txt_title);
        mBtnSearch = contentView.findViewById(R.id.common_person_pick_btn_search);
        mBtnCancel = contentView.findViewById(R.id.common_person_pick_btn_cancel);
        mBtnSure = contentView.findViewById(R.id.common_person_pick_btn_sure);
        mEditText = contentView.findViewById(R.id.common_person_pick_edit_search);
        mTxtCount = contentView.findViewById(R.id.common_person_pick_total_txt_count);
        mEmptyView = contentView.findViewById(R.id.common_person_pick_list_empty_view);
        mLlContainer = contentView.findViewById(com.xuexiang.xui.R.id.container);
        mDeptNestedScrollView = contentView.findViewById(R.id.common_person_pick_dept_nested_scrollview);
        mLoadLayout = contentView.findViewById(R.id.common_person_pick_loading_view);
        contentView.findViewById(R.id.search_rl).setVisibility(View.GONE);


        // The dialog sits at the bottom, full width and 80 percent of the screen height; on a 2000
        // px tall screen that is (int)(2000 * 0.8) = 1600 px.
        int screenHeight = ScreenUtils.getScreenHeight();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.8));
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);
        setOnKeyListener((dialog, keyCode, event) -> {
            // Returning false still lets the default key handling
            // run, so Back keeps working.
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });
        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });
        mBtnSure.setOnClickListener(v -> {
        });

        // Any down, up or move on the department scroll view hides the soft keyboard for the
        // search field; returning false leaves the event unconsumed so scrolling still works.
        mDeptNestedScrollView.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    InputMethodManager immm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    immm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                    break;
            }
            return false;
        });

        // The search button draws its label with the icon font from the app's assets.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        // Each press reloads the whole tree through initData, which shows the loading view again.
        mBtnSearch.setOnClickListener(view -> {
            String keyword = mEditText.getText().toString().trim();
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
                // Every edit, including each typed character, simulates a search press and so
                // sends a new request.
                mBtnSearch.performClick();
            }
        });

        // The first load is posted 500 ms later on the scroll view's handler instead of running
        // here; by then initView has created root and treeView, which the response handler fills.
        mDeptNestedScrollView.postDelayed(() -> {
            initData();
        }, 500);

        // The count row starts hidden; setCheckCimsUsrs changes its text but not its visibility.
        mTxtCount.setVisibility(View.GONE);
        setTitleString("选择机构");
    }

    /**
     * Recursively copies one server organization and its descendants into treeNode, where level is
     * the depth (top level 0) and index is the position among siblings. Each child node is
     * attached before it is filled, and its level is the parent's plus one: for a top org with
     * children X and Y, X gets level 1 index 0, Y gets level 1 index 1, and a child of Y gets
     * level 2 index 0. A null org leaves treeNode untouched.
     */
    private void fillLevels(ApiQueryOrgTreeResult org, int level, int index, TreeNode<QueryOrgEntity> treeNode) {
        if (org == null) return;
        treeNode.setIndex(index);
        treeNode.setLevel(level);
        treeNode.setValue(new QueryOrgEntity(org.getoId(), org.getoPid(), org.getoName(), org.getIfOrg(), 0, 0));
        if (org.getChildren() != null && !org.getChildren().isEmpty()) {
            List<ApiQueryOrgTreeResult> list = org.getChildren();
            for (int ii = 0; ii < list.size(); ii++) {
                ApiQueryOrgTreeResult org2 = list.get(ii);
                TreeNode<QueryOrgEntity> node = new TreeNode<>();
                treeNode.addChild(node);
                fillLevels(org2, treeNode.getLevel() + 1, ii, node);
            }
        }
    }

    /**
     * Posts the org-type filter to the tree endpoint and rebuilds the tree from the reply; the
     * loading view is shown at once and stays until one of the response paths hides it.
     */
    private void initData() {
        mLoadLayout.setVisibility(View.VISIBLE);
        JSONObject param = new JSONObject();
        try {
            // org.json's put throws only for a null key or a non-finite number, neither of which
            // applies to this literal key and string value.
            param.put("orgTypeFilter", "org");
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_SysManage_organization_getTreeListByAuth)
                .keepJson(true)
                .upJson(param.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {

                    @Override
                    protected void onSuccess(String s) {
                        // Expected shape: an object whose data member holds a tree array of
                        // organizations; each check guards the next key, so a reply missing any of
                        // them returns without touching the tree.
                        if (JSONUtil.isJson(s.toString())) {
                            cn.hutool.json.JSONObject jonObject = JSONUtil.parseObj(s);
                            if (jonObject.containsKey("data")) {
                                cn.hutool.json.JSONObject dataObject = jonObject.getJSONObject("data");
                                if (dataObject != null && dataObject.containsKey("tree")) {
                                    JSONArray dataArray = dataObject.getJSONArray("tree");
                                    Gson gson = new Gson();
                                    try {
                                        // The array is re-serialized and parsed by Gson into
                                        // ApiQueryOrgTreeResult objects, keeping the nested
                                        // children lists that fillLevels walks.
                                        List<ApiQueryOrgTreeResult> myList = gson.fromJson(dataArray.toString(), new TypeToken<List<ApiQueryOrgTreeResult>>() {
                                        }.getType());
                                        for (TreeNode<QueryOrgEntity> list : root.getChildren()) {
                                            root.removeChild(list);
                                        }
                                        // Each top-level organization is filled from level 0 and
                                        // index 0 and attached under the hidden root, so every
                                        // top-level entry carries index 0.
                                        for (ApiQueryOrgTreeResult gljTreeResult : myList) {
                                            TreeNode<QueryOrgEntity> treeNode = new TreeNode<QueryOrgEntity>();
                                            fillLevels(gljTreeResult, 0, 0, treeNode);
                                            root.addChild(treeNode);
                                        }
                                        // Collapsing after the rebuild starts the view with only
                                        // the top-level organizations showing.
                                        treeView.collapseAll();
                                        mLoadLayout.setVisibility(View.GONE);
                                        // An empty tree array shows the empty view; one or more
                                        // entries hide it.
                                        mEmptyView.setVisibility(myList.size() == 0 ? View.VISIBLE : View.GONE);
                                        // This is the only path that hides the loading view on
                                        // success. If the keys are missing, the view stays as it
                                        // was; if parsing throws, it is hidden and the empty view shown.
                                        return;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        mLoadLayout.setVisibility(View.GONE);
                                        mEmptyView.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Shows a toast with the library's display message, then leaves the same
                        // state as a parse failure: loading hidden, empty view shown.
                        MyToastUtil.showShort(getContext(), "加载失败:" + e.getDisplayMessage());
                        mLoadLayout.setVisibility(View.GONE);
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                });

    }


    /**
     * 选择回调接口
     */
    public interface OnPickPersonListener {
        void doPickPerson(List<BaseRoadSecProjectVo> selectCimsUsers);
    }

    public void setOnPickPersonListener(OnPickPersonListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    /**
     * Usable right after construction, since mTxtTitle is found in the constructor.
     */
    public void setTitleString(String title) {
        mTxtTitle.setText(title);
    }


    /**
     * Copies the given list into the dialog's own list and writes its size into the count text;
     * the argument must not be null because its size is read first.
     */
    public void setCheckCimsUsrs(List<BaseRoadSecProjectVo> selectCimsUsers) {
        mTxtCount.setText("已选 " + selectCimsUsers.size() + "人");
        this.selectCimsUsers.clear();
        this.selectCimsUsers.addAll(selectCimsUsers);
    }

}
