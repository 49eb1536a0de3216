/*
 * Shows a bottom sheet that loads the device-type hierarchy from the server and lets the user tick
 * entries in a tree. initData posts a request, turns the returned list into tree nodes through
 * fillLevels, and redraws the tree. Entries whose mdtId matches the list given to setCheckCimsUsrs
 * start out ticked, so that list must be set before initData runs. Pressing the sure button calls
 * saveRoadOrg, which gathers the DeviceTypeVo behind every selected node, passes them to the
 * listener and dismisses the dialog. A flat searchable list and the search row are built as well,
 * but both are hidden.
 */
package com.elbetra.feature.chenggaodailypatrol.view;

import android.app.Dialog;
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
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceTypeVo;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.feature.servicecheck.entiy.ApiQueryOrgTreeResult;
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity;
import com.elbetra.feature.servicecheck.fragment.specialcheck.OrgUserTreeNodeViewFactory;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

import org.json.JSONObject;

public class DeviceTypePickDialog extends Dialog {
    private TextView mTxtTitle;
    private TextView mBtnSearch;
    private TextView mBtnCancel;
    private TextView mBtnSure;
    private TextView mTxtCount;
    private EditText mEditText;
    private RecyclerView mRvCimsUser;
    private ListEmptyView mEmptyView;
    private NestedScrollView mDeptNestedScrollView;
    private LoadingLayoutView mLoadLayout;
    private PersonRvAdapter mCimsUserAdapter;
    private LinearLayout mLlContainer;

    /**
     * Unfiltered source for the flat list; the search handler filters a copy of it into
     * mCimsUserAdapter and never changes this list itself.
     */
    private List<ApiQueryOrgTreeResult> allCimsUsers = new ArrayList<>();
    String planId;
    String checkGroupId;
    TreeNode<QueryOrgEntity> root;
    TreeView treeView;
    /**
     * Only the value 2 makes the flat-list rows show a check-type label; the default of 1 keeps
     * that label hidden.
     */
    int checkType = 1;

    private OnPickPersonListener onPickPersonListener;


    /**
     * All views, the window layout and the tree are built here, so setters such as setTitleString
     * and setTreeViewCascade work right after construction.
     */
    public DeviceTypePickDialog(Context context, int style) {
        super(context, style);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.device_type_pick_detail_dialog, null);
        // Makes the background fully opaque; the inflated root must have a background set, or this
        // call throws.
        view.getBackground().setAlpha(255);
        setContentView(view);

        SegmentTabLayout segmentTabLayout = view.findViewById(R.id.daily_check_main_tablayout);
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

        RelativeLayout search_rl = view.findViewById(R.id.search_rl);
        // The search row is hidden, so the search handlers below only run if it is shown again.
        search_rl.setVisibility(View.GONE);

        int height = ScreenUtils.getScreenHeight();
        Window window = this.getWindow();
        // The window is pinned to the bottom, uses the full width (-1 is MATCH_PARENT) and takes
        // 80% of the screen height, e.g. a 2000 px screen gives a 1600 px dialog.
        window.setGravity(Gravity.BOTTOM);
        //设置弹窗宽高
        window.setLayout(-1, (int) (height * 0.8));
        //设置动画效果
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {//按菜单键时关闭弹窗
                dialog.dismiss();
            }
            // Returning false lets the key event continue to the default handling after the
            // dismiss.
            return false;
        });


        // Loads the icon font so the button text renders as a glyph rather than plain characters.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener(v -> {
            // Trimmed text decides the branch: empty text restores the full list, and anything
            // else keeps the rows whose oName contains it as a case-sensitive substring (e.g.
            // "pump" matches "Water pump" but not "PUMP").
            String name = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                mCimsUserAdapter.clearAll();
                // A new copy-on-write copy is handed to the adapter, so allCimsUsers stays
                // untouched when the adapter changes its data.
                mCimsUserAdapter.addData(ListUtil.toCopyOnWriteArrayList(allCimsUsers));
            } else {
                List<ApiQueryOrgTreeResult> list = allCimsUsers.stream().filter(o -> o.getoName().indexOf(name) >= 0).collect(Collectors.toList());
                mCimsUserAdapter.clearAll();
                mCimsUserAdapter.addData(list);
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
                // Every edit re-runs the search, so the list filters live without the button being
                // pressed.
                mBtnSearch.performClick();
            }
        });

        mBtnCancel.setOnClickListener(v -> DeviceTypePickDialog.this.dismiss());

        mBtnSure.setOnClickListener(v -> {
            saveRoadOrg();
        });

        // Any down, move or up touch on the scroll area hides the soft keyboard; returning false
        // leaves the touch to the scroll view so scrolling still works.
        mDeptNestedScrollView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_MOVE) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
            }
            return false;
        });


        // Starts with no data; rows only appear through the search handler.
        mCimsUserAdapter = new PersonRvAdapter(getContext(), null);
        mRvCimsUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCimsUser.setAdapter(mCimsUserAdapter);
        mRvCimsUser.setNestedScrollingEnabled(false);

        mTxtCount.setVisibility(View.GONE);

        root = new TreeNode<>();
        // The tree has cascade turned off by default, so ticking a parent does not tick its
        // children unless setTreeViewCascade(true) is called.
        treeView = new TreeView(root, getContext(), new OrgUserTreeNodeViewFactory());
        treeView.setCascade(false);
        android.view.View view2 = treeView.getView();
        view2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLlContainer.addView(view2);
        mRvCimsUser.setVisibility(View.GONE);
    }

    /**
     * Changes how ticking spreads through the tree; the null check only matters if the tree was
     * not built, which the constructor always does.
     */
    public void setTreeViewCascade(boolean isCascade){
        if (treeView!=null){
            treeView.setCascade(isCascade);
        }
    }

    /**
     * Clears selection on the node and then on each descendant depth first; a null node ends the
     * recursion.
     */
    private void resetTreeSelect(TreeNode node) {
        if (node == null) return;
        node.setSelected(false);
        if (node.hasChild()) {
            List children = node.getChildren();
            for (int j = 0; j < children.size(); j++) {
                TreeNode child = (TreeNode) children.get(j);
                resetTreeSelect(child);
            }
        }
    }

    /**
     * Copies one DeviceTypeVo into the given node and then builds child nodes recursively, each
     * child getting its parent's level plus one and its position among siblings as index. The
     * value is only ever marked selected here when its mdtId equals that of an entry in
     * selectCimsUsers; without a match, the flag it already carries is kept. The node's selection
     * mirrors that flag, e.g. a preselected list holding mdtId "7" ticks the node for "7" wherever
     * it sits in the hierarchy.
     */
    private void fillLevels(DeviceTypeVo menuVo, int parentLevel, int index, TreeNode<DeviceTypeVo> node) {
        if (menuVo == null)
            return;
        node.setIndex(index);
        node.setLevel(parentLevel);
        node.setValue(menuVo);
        for (DeviceTypeVo x : selectCimsUsers) {
            if (TextUtils.equals(x.getMdtId(), menuVo.getMdtId())) {
                menuVo.setSelect(true);
            }
        }
        node.setSelected(menuVo.isSelect());

        if (menuVo.getChildren() != null && !menuVo.getChildren().isEmpty()) {
            List<DeviceTypeVo> children = menuVo.getChildren();
            for (int i = 0; i < children.size(); i++) {
                DeviceTypeVo child = children.get(i);
                TreeNode<DeviceTypeVo> treeNode = new TreeNode<>();
                // The child is attached before the recursive call, so its level is computed from a
                // parent whose level is already set.
                node.addChild(treeNode);
                fillLevels(child, node.getLevel() + 1, i, treeNode);
            }
        }
    }


    /**
     * Shows the loading view, posts the request with mdtStatus 1 and rebuilds the tree from the
     * reply. Both the success and error callbacks emit once and complete, so the completion Action
     * always hides the loading view; the Throwable consumer hides it if the stream fails some
     * other way.
     */
    public void initData() {
        mLoadLayout.setVisibility(View.VISIBLE);

        Observable.concatArray(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> observableEmitter) throws Exception {

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("mdtStatus", 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                XHttp.post(ServerInfo.SERVER_maintain_medevicetype_listWithTree)
                        .keepJson(true)
                        .upJson(jsonObject.toString())
                        .execute(String.class)
                        .subscribeWith(new TipRequestSubscriber<String>() {
                            @Override
                            protected void onSuccess(String resultData) {
                                // Only a JSON body whose data object holds a list rebuilds the
                                // tree; the emitter completes in every case.
                                if (JSONUtil.isJson(resultData.toString())) {
                                    cn.hutool.json.JSONObject jsonObject2 = JSONUtil.parseObj(resultData);
                                    cn.hutool.json.JSONObject data = jsonObject2.getJSONObject("data");
                                    if (data != null && data.containsKey("list")) {
                                        JSONArray daoListArray = data.getJSONArray("list");
                                        try {
                                            Gson gson = new Gson();
                                            // Gson needs the TypeToken to keep the element type; a
                                            // plain List.class would yield maps instead of
                                            // DeviceTypeVo objects.
                                            List<DeviceTypeVo> deviceTypeVoList = gson.fromJson(daoListArray.toString(), new TypeToken<List<DeviceTypeVo>>() {
                                            }.getType());
                                            TreeNode<QueryOrgEntity> rootTreeNode = new TreeNode<>();
                                            // The old children are removed while looping over a
                                            // snapshot, so the removals do not touch the list
                                            // being iterated, whatever getChildren returns.
                                            for (TreeNode<QueryOrgEntity> treeNode : new ArrayList<>(root.getChildren())) {
                                                root.removeChild(treeNode);
                                            }
                                            for (DeviceTypeVo x : deviceTypeVoList) {
                                                TreeNode<DeviceTypeVo> treeNode = new TreeNode<>();
                                                // Each top-level entry starts at level 0 and carries
                                                // its whole subtree, built by fillLevels, before it
                                                // is added under the shared root.
                                                fillLevels(x, 0, 0, treeNode);
                                                root.addChild(treeNode);
                                            }
                                            treeView.refreshTreeView();
                                            // The empty view tracks the parsed count, e.g. an
                                            // empty list shows it and one entry hides it. A reply
                                            // that is not JSON or has no data.list skips all of
                                            // this and leaves the previous tree in place.
                                            mEmptyView.setVisibility(deviceTypeVoList.size() < 1 ? View.VISIBLE : View.GONE);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                observableEmitter.onNext("");
                                observableEmitter.onComplete();
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                MyToastUtil.showShort(DeviceTypePickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());
                                // A failed request shows a toast and the empty view but keeps
                                // whatever tree was already built.
                                mEmptyView.setVisibility(View.VISIBLE);
                                observableEmitter.onNext("");
                                observableEmitter.onComplete();
                            }
                        });
            }
        }).subscribeOn(Schedulers.io())).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//回到主线程
                .subscribe(new Consumer<Object>() {//回调
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mLoadLayout.setVisibility(View.GONE);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        mLoadLayout.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Binds flat-list rows; each row's checkbox writes to the item's select flag, which the search
     * handler preserves because it reuses the same item objects.
     */
    private class PersonRvAdapter extends BaseRvAdapter<ApiQueryOrgTreeResult> {

        public PersonRvAdapter(Context mContext, List<ApiQueryOrgTreeResult> datas) {
            super(mContext, R.layout.comprehensive_road_item_pick, datas);
        }

        @Override
        public void bindView(CommViewHolder commViewHolder, ApiQueryOrgTreeResult o) {
            ViewGroup Rl = commViewHolder.getView(R.id.roster_list_gotochatFL);
            CheckBox checkbox = commViewHolder.getView(R.id.item_person_pick_checkbox);
            TextView nicknameView = commViewHolder.getView(R.id.roster_list_nicknameView);
            TextView check_type_tv = commViewHolder.getView(R.id.check_type_tv);
            IconImageView iconImageView = commViewHolder.getView(R.id.roster_list_avatarView);
            ViewGroup delBtnLL = commViewHolder.getView(R.id.roster_list_deleteLL);
            TextView godLabelView = commViewHolder.getView(R.id.roster_list_mailView);
            TextView onlineFlagView = commViewHolder.getView(R.id.roster_list_statusOnlineFlagView);
            TextView offlineFlagView = commViewHolder.getView(R.id.roster_list_statusOfflineFlagView);
            ImageView imageView = commViewHolder.getView(R.id.imageView1);

            godLabelView.setVisibility(View.GONE);
            onlineFlagView.setVisibility(View.GONE);
            offlineFlagView.setVisibility(View.GONE);
            delBtnLL.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            iconImageView.setVisibility(View.GONE);
            nicknameView.setText(o.getoName());
            check_type_tv.setVisibility(View.GONE);
            // With checkType 2 the label reads red when getIsYearPlan() is 1 and grey for any
            // other value.
            if (checkType == 2) {
                check_type_tv.setVisibility(View.VISIBLE);
                if (o.getIsYearPlan() == 1) {
                    check_type_tv.setText("需开展检查");
                    check_type_tv.setTextColor(Color.parseColor("#ff0000"));
                } else {
                    check_type_tv.setText("选择性检查");
                    check_type_tv.setTextColor(Color.parseColor("#606266"));
                }
            }

            // The state is set before the new listener is attached, and a recycled view may still
            // carry the old listener. The isPressed guard keeps that programmatic change, or any
            // other, from writing into an item; only a real tap does.
            checkbox.setChecked(o.isSelect());
            checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    o.setSelect(isChecked);
                }
            });
            Rl.setOnClickListener(v -> {
                // A tap on the row flips the flag and then rebinds the row, so the checkbox is
                // redrawn from the flag instead of being set directly.
                o.setSelect(!o.isSelect());
                notifyItemChanged(commViewHolder.getIndex());

            });
        }
    }


    private List<DeviceTypeVo> selectCimsUsers = new ArrayList<>();

    /**
     * Only node values of type DeviceTypeVo are passed on, in the order getSelectedNodes returns
     * them. With no listener set, the dialog still dismisses.
     */
    private void saveRoadOrg() {
        List<TreeNode> selectedNodes = treeView.getSelectedNodes();
        List<DeviceTypeVo> deptNodeSelectList = new ArrayList<>();
        for (TreeNode x : selectedNodes) {
            Object value = x.getValue();
            if (value instanceof DeviceTypeVo) {
                DeviceTypeVo d = (DeviceTypeVo) value;
                deptNodeSelectList.add(d);
            }
        }

        if (onPickPersonListener != null) {
            onPickPersonListener.doPickPerson(deptNodeSelectList);
        }
        DeviceTypePickDialog.this.dismiss();
    }


    public void setOnPickPersonListener(OnPickPersonListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    public void setTitleString(String title) {
        mTxtTitle.setText(title);
    }


    /**
     * Replaces the preselection with a copy of the given list; it only affects nodes built by a
     * later initData, and a null argument makes addAll throw a NullPointerException.
     */
    public void setCheckCimsUsrs(List<DeviceTypeVo> checkCimsUsers) {
        this.selectCimsUsers.clear();
        this.selectCimsUsers.addAll(checkCimsUsers);
    }

    /**
     * Receives the chosen device types when the sure button is pressed; the list may be empty if
     * nothing was ticked.
     */
    public interface OnPickPersonListener {
        void doPickPerson(List<DeviceTypeVo> selectCimsUsers);
    }

}
