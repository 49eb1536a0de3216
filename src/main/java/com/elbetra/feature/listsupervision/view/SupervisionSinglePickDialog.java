/*
 * Shows a bottom sheet where the user picks one organization from a tree loaded from the server,
 * and passes the picked `SupervisionOrg` values to a listener on confirm. The constructor builds
 * the views and configures the tree, and `initData` fetches the org list, rebuilds the tree under
 * `root` with `fillLevels`, and hides the loading view when the request ends. `setCheckCimsUsrs`
 * must be called before `initData`, because `fillLevels` reads `selectCimsUsers` to preselect
 * matching nodes while the tree is built. The searchable flat list (`mRvCimsUser` with
 * `PersonRvAdapter`) is set up but hidden, so the tree is the visible picker.
 */
package com.elbetra.feature.listsupervision.view;

import android.app.Dialog;
import android.content.Context;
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
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.flyco.tablayout.SegmentTabLayout;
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
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.feature.listsupervision.entity.SupervisionOrg;
import com.elbetra.feature.servicecheck.entiy.ApiQueryOrgTreeResult;
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity;
import com.elbetra.feature.servicecheck.fragment.specialcheck.OrgUserTreeNodeViewFactory;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

import org.json.JSONObject;

/**
 * 被督办单位选择弹窗
 *
 */
public class SupervisionSinglePickDialog extends Dialog {

    /**
     * Receives the values of the selected tree nodes; the list is empty when nothing was selected.
     */
    public interface OnPickPersonListener {
        void doPickPerson(List<SupervisionOrg> persons);
    }

    private RecyclerView mRvCimsUser;
    private PersonRvAdapter mCimsUserAdapter;
    /**
     * Full source for the search filter; each search rebuilds the adapter contents from this list.
     */
    private List<ApiQueryOrgTreeResult> allCimsUsers = new ArrayList<>();
    private ListEmptyView mEmptyView;
    private TextView mBtnCancel;
    private TextView mBtnSure;
    private TextView mTxtTitle;
    private EditText mEditText;  // 搜索框
    private TextView mBtnSearch;  // 搜索按钮
    private LoadingLayoutView mLoadLayout;

    /**
     * An empty string is sent to the server as a null `psRoadId` rather than as "".
     */
    private String psRoadId = "";
    private OnPickPersonListener onPickPersonListener;
    private TextView mTxtCount;
    private NestedScrollView mDeptNestedScrollView;
    private LinearLayout mLlContainer;
    TreeView treeView;
    /**
     * Invisible top node of the tree; its children are replaced on every successful load, and they
     * hold `SupervisionOrg` values.
     */
    TreeNode<QueryOrgEntity> root;


    /**
     * All views are built here, but no data is requested until `initData` is called.
     */
    public SupervisionSinglePickDialog(Context context, int theme, String psRoadId) {
        super(context, theme);
        this.psRoadId = psRoadId;
        initView(context);
    }

    /**
     * Orgs to preselect; `fillLevels` matches them against loaded orgs by `oId` only.
     */
    private List<SupervisionOrg> selectCimsUsers = new ArrayList<>();

    // 初始化view组件
    private void initView(Context context) {
        // Inflated without a parent, so the size comes from the window layout set further down.
        View view = LayoutInflater.from(context).inflate(R.layout.device_type_pick_detail_dialog, null);
        // Alpha 255 is the maximum, so the background is drawn fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        SegmentTabLayout mSegmentTabLayout = view.findViewById(R.id.daily_check_main_tablayout);

        mTxtTitle = view.findViewById(R.id.common_person_pick_txt_title);
        mBtnSearch = view.findViewById(R.id.common_person_pick_btn_search);
        mBtnCancel = view.findViewById(R.id.common_person_pick_btn_cancel);
        mBtnSure = view.findViewById(R.id.common_person_pick_btn_sure);
        mEditText = view.findViewById(R.id.common_person_pick_edit_search);
        mTxtCount = view.findViewById(R.id.common_person_pick_total_txt_count);

        mEmptyView = view.findViewById(R.id.common_person_pick_list_empty_view);

        mLlContainer = view.findViewById(com.xuexiang.xui.R.id.container);
        mRvCimsUser = view.findViewById(R.id.common_person_pick_rv_dept_user);
        mDeptNestedScrollView = view.findViewById(R.id.common_person_pick_dept_nested_scrollview);

        mLoadLayout = view.findViewById(R.id.common_person_pick_loading_view);

        RelativeLayout searchRl = view.findViewById(R.id.search_rl);

        mTxtTitle.setText("选择被督办单位");
        searchRl.setVisibility(View.GONE);


        int height = ScreenUtils.getScreenHeight();
        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM); // 显示在底部
        // Full width and 80% of screen height, truncated by the cast; for example, a 2000 px
        // screen gives a 1600 px dialog.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.8));
        // 显示/隐藏动画
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);

        setCanceledOnTouchOutside(true);
        // Only the menu key is handled here, and it closes the dialog; returning false keeps
        // default handling for all keys, including back.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });


        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        // An empty query restores the whole list, while any other query keeps items whose `oName`
        // contains it as a case-sensitive substring. For example, "Road" matches "North Road
        // Office" but not "north road office".
        mBtnSearch.setOnClickListener((view1) -> {
            String ukey = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(ukey)) {
                mCimsUserAdapter.clearAll();
                CopyOnWriteArrayList<ApiQueryOrgTreeResult> cimsUsers = ListUtil.toCopyOnWriteArrayList(allCimsUsers);
                mCimsUserAdapter.addData(cimsUsers);
            } else {
                List<ApiQueryOrgTreeResult> collect = allCimsUsers.stream().filter((item) -> {
                    return item.getoName().indexOf(ukey) >= 0;
                }).collect(Collectors.toList());
                mCimsUserAdapter.clearAll();
                mCimsUserAdapter.addData(collect);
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
                // Every edit reruns the search, so the list filters while the user types and no
                // button press is needed.
                mBtnSearch.performClick();
            }
        });

        mBtnCancel.setOnClickListener((v) -> {
            dismiss();
        });

        mBtnSure.setOnClickListener((v) -> {
            saveRoadOrg();

        });

        // Any down, move or up touch on the scroll area hides the soft keyboard; returning false
        // lets the scroll view still scroll.
        mDeptNestedScrollView.setOnTouchListener((v1, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                default:
                    break;
            }
            return false;
        });

        // The adapter starts with no data; rows arrive only through the search handler.
        mCimsUserAdapter = new PersonRvAdapter(getContext(), null);
        mRvCimsUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCimsUser.setAdapter(mCimsUserAdapter);
        mRvCimsUser.setNestedScrollingEnabled(false);
        mTxtCount.setVisibility(View.GONE);

        root = new TreeNode<>();
        treeView = new TreeView(root, getContext(), new OrgUserTreeNodeViewFactory());


        // Selecting a parent does not also select its children.
        treeView.setCascade(false);
        // Single-choice mode, so confirming normally yields at most one org.
        treeView.setSingleChoice(true);

        View treeView1 = treeView.getView();
        treeView1.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mLlContainer.addView(treeView1);


        // The flat list stays hidden, leaving the tree in `mLlContainer` as the only picker shown.
        mRvCimsUser.setVisibility(View.GONE);

    }

    /**
     * Clears the selected flag on this node and, depth-first, on all its descendants; a null node
     * is ignored.
     */
    private void resetTreeSelect(TreeNode treeNode) {
        if (treeNode == null) {
            return;
        }
        treeNode.setSelected(false);
        if (treeNode.hasChild()) {
            List<TreeNode> children = treeNode.getChildren();
            for (int i = 0; i < children.size(); i++) {
                this.resetTreeSelect(children.get(i));
            }
        }
    }

    /**
     * 递归填充
     *
     * @param orgEntity
     * @param level
     * @param index
     * @param root
     */
    private void fillLevels(SupervisionOrg orgEntity, int level, int index, TreeNode<SupervisionOrg> root) {
        // Fills `root` from one org and recurses into its children. Each child gets its parent's
        // level plus one and its position among its siblings as index. For example, a top org with
        // two children gives level 0 for the top and levels 1 with indexes 0 and 1 for the
        // children.
        if (orgEntity == null) {
            return;
        }

        root.setIndex(index);
        root.setLevel(level);
        root.setValue(orgEntity);


        // This only ever sets the flag to true, so a select flag already true from the server data
        // is kept. A duplicate id match just sets it again.
        for (SupervisionOrg sup : selectCimsUsers) {
            if (TextUtils.equals(sup.getoId(), orgEntity.getoId())) {
                orgEntity.setSelect(true);
            }
        }

        // The node's selection mirrors the entity flag, so preselected orgs appear checked when
        // the tree is shown.
        root.setSelected(orgEntity.isSelect());

        if (orgEntity.getChildren() == null || orgEntity.getChildren().isEmpty()) {
            return;
        }

        List<SupervisionOrg> queryOrgEntities = orgEntity.getChildren();


        for (int i = 0; i < queryOrgEntities.size(); i++) {
            SupervisionOrg entity = queryOrgEntities.get(i);
            TreeNode<SupervisionOrg> node = new TreeNode<>();
            // The child is attached before recursion, so `root.getLevel()` is already set when the
            // child level is derived.
            root.addChild(node);
            fillLevels(entity, root.getLevel() + 1, i, node);
        }
    }


    /**
     * Shows the loading view and posts the query; both the success and failure callbacks close the
     * emitter, and the terminal consumers below hide the loading view again.
     */
    public void initData() {
        mLoadLayout.setVisibility(View.VISIBLE);

        Observable.concatArray(
                Observable.create(emitter -> {

                    JSONObject param = new JSONObject();
                    // Android's `JSONObject.put` with a null value removes the key, so an empty
                    // road id means the key is left out of the request body.
                    param.put("psRoadId", StrUtil.equals(psRoadId, "") ? null : psRoadId);

                    XHttp.post(ServerInfo.SERVER_maintain_platesupervise_queryOrgList).keepJson(true)
                            .upJson(param.toString()).execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {

                        @Override
                        protected void onSuccess(String response) {
                            if (JSONUtil.isJson(response.toString())) {
                                cn.hutool.json.JSONObject object = JSONUtil.parseObj(response);
                                JSONArray data = object.getJSONArray("data");
                                Gson gson = new Gson();
                                List<SupervisionOrg> supervisionOrgs = null;
                                try {
                                    supervisionOrgs = gson.fromJson(data.toString(), new TypeToken<List<SupervisionOrg>>() {
                                    }.getType());

                                    TreeNode<QueryOrgEntity> root = new TreeNode<>();
                                    // Iterates over a copy because `removeChild` changes the child
                                    // list, and removing while iterating that list itself would
                                    // fail.
                                    for (TreeNode<QueryOrgEntity> node : new ArrayList<>(SupervisionSinglePickDialog.this.root.getChildren())) {
                                        SupervisionSinglePickDialog.this.root.removeChild(node);
                                    }

                                    for (SupervisionOrg supervisionOrg : supervisionOrgs) {
                                        TreeNode<SupervisionOrg> node = new TreeNode<>();
                                        // Every top-level node is filled with level 0 and index 0;
                                        // only nested nodes get positional indexes.
                                        fillLevels(supervisionOrg, 0, 0, node);
                                        SupervisionSinglePickDialog.this.root.addChild(node);
                                    }
                                    // Rebuilding the node objects is not enough; the view redraws
                                    // only after this refresh.
                                    treeView.refreshTreeView();

                                    // An empty server list shows the empty view instead of a blank
                                    // tree.
                                    mEmptyView.setVisibility(supervisionOrgs.size() < 1 ? View.VISIBLE : View.GONE);

                                    emitter.onNext("");
                                    emitter.onComplete();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    emitter.onError(e);
                                }
                            }

                        }

                        @Override
                        public void onError(ApiException e) {
                            // Network or API failures show a toast and then complete the stream
                            // normally, so the completion action hides the loading view.
                            super.onError(e);
                            MyToastUtil.showShort(SupervisionSinglePickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());

                            mEmptyView.setVisibility(View.VISIBLE);
                            emitter.onNext(""); // 触发执行
                            emitter.onComplete();
                        }
                    });

                }).subscribeOn(Schedulers.io())
        ).subscribeOn(AndroidSchedulers.mainThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Error path of the stream; hides the loading view just as completion does.
                mLoadLayout.setVisibility(View.GONE);
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // Completion path; reached after both successful parsing and an API error.
                mLoadLayout.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Gathers the value of each selected node, skipping values that are not `SupervisionOrg`. It
     * notifies the listener if one is set and always closes the dialog, even when nothing is
     * selected.
     */
    private void saveRoadOrg() {
        List<TreeNode> selectedNodes = treeView.getSelectedNodes();
        List<SupervisionOrg> result = new ArrayList<>();
        for (TreeNode node : selectedNodes) {
            Object value = node.getValue();
            if (value instanceof SupervisionOrg) {
                result.add((SupervisionOrg) value);
            }
        }

        if (onPickPersonListener != null) {
            onPickPersonListener.doPickPerson(result);
        }

        dismiss();
    }

    /**
     * Must be set before the user confirms, or the selection is discarded on dismiss.
     */
    public void setOnPickPersonListener(OnPickPersonListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    /**
     * Overrides the default title set in `initView`.
     */
    public void setTitleString(String title) {
        mTxtTitle.setText(title);
    }

    /**
     * Replaces the previous preselection; a null list makes `addAll` throw. Changes affect only
     * trees built by a later `initData`.
     */
    public void setCheckCimsUsrs(List<SupervisionOrg> checkCimsUsrs) {
        this.selectCimsUsers.clear();
        this.selectCimsUsers.addAll(checkCimsUsrs);
    }

    /**
     * Row adapter for the hidden flat list; each row shows only the org name and a checkbox, and
     * the other row parts are hidden in `bindView`.
     */
    private class PersonRvAdapter extends BaseRvAdapter<ApiQueryOrgTreeResult> {

        public PersonRvAdapter(Context context, List<ApiQueryOrgTreeResult> datasource) {
            super(context, R.layout.comprehensive_road_item_pick, datasource);
        }

        @Override
        public void bindView(CommViewHolder holder, ApiQueryOrgTreeResult bean) {
            ViewGroup roster_list_gotochatFL = holder.getView(R.id.roster_list_gotochatFL);
            CheckBox checkBox = holder.getView(R.id.item_person_pick_checkbox);
            TextView rosterListNicknameView = holder.getView(R.id.roster_list_nicknameView);
            TextView checkType_Tv = holder.getView(R.id.check_type_tv);
            IconImageView rosterListStatusView = holder.getView(R.id.roster_list_avatarView);

            ViewGroup roster_list_deleteLL = holder.getView(R.id.roster_list_deleteLL);
            TextView roster_list_mailView = holder.getView(R.id.roster_list_mailView);
            TextView roster_list_statusOnlineFlagView = holder.getView(R.id.roster_list_statusOnlineFlagView);
            TextView roster_list_statusOfflineFlagView = holder.getView(R.id.roster_list_statusOfflineFlagView);
            ImageView imageView = holder.getView(R.id.imageView1);

            roster_list_mailView.setVisibility(View.GONE);
            roster_list_statusOnlineFlagView.setVisibility(View.GONE);
            roster_list_statusOfflineFlagView.setVisibility(View.GONE);
            roster_list_deleteLL.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            rosterListStatusView.setVisibility(View.GONE);

            rosterListNicknameView.setText(bean.getoName());
            checkType_Tv.setVisibility(View.GONE);

            // Runs before this row's listener is attached, so a listener left from a recycled row
            // sees a non-pressed change and leaves that row's bean untouched.
            checkBox.setChecked(bean.isSelect());

            // Only a change pressed by the user updates the bean; programmatic `setChecked` calls
            // on rebind are ignored.
            checkBox.setOnCheckedChangeListener((v, isChecked) -> {
                boolean buttonViewPressed = v.isPressed();
                if (buttonViewPressed) {
                    bean.setSelect(isChecked);
                }
            });

            // Tapping the row toggles the bean and rebinds this row so the checkbox shows the new
            // state.
            roster_list_gotochatFL.setOnClickListener((v) -> {
                bean.setSelect(!bean.isSelect());
                notifyItemChanged(holder.getIndex());
            });

        }
    }
}
