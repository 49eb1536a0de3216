/*
 * Shows a bottom-anchored dialog that loads a device-ownership tree from the server and lets the
 * user pick a node from it. The constructor inflates the layout, sizes the window and places a
 * single-choice TreeView in the container. The owner then calls initData, which posts a request,
 * rebuilds the children of the shared root node from the returned list, and hides the loading view
 * when the stream completes or fails. If the dialog stops while that request is still running,
 * onStop disposes it and marks onStart to load again. The confirm button passes the selected
 * nodes' DeviceBelongVo values to the registered listener and then dismisses; a search box and a
 * flat checkbox list are also wired up, but the list view is hidden.
 */
package com.elbetra.feature.devicerepair.view;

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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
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
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.devicerepair.entity.DeviceBelongVo;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.feature.servicecheck.entiy.ApiQueryOrgTreeResult;
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity;
import com.elbetra.feature.servicecheck.fragment.specialcheck.OrgUserTreeNodeViewFactory;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;

import org.json.JSONObject;

/**
 * The window layout, key handling and tree are all set up in the constructor, so the dialog can be
 * shown right away, but its tree stays empty until initData runs.
 */
public class DeviceBelongSinglePickDialog extends Dialog {
    private TextView mTxtTitle;
    private TextView mBtnSearch;
    private TextView mBtnCancel;
    private TextView mBtnSure;
    private EditText mEditText;
    private TextView mTxtCount;
    private ListEmptyView mEmptyView;
    private LoadingLayoutView mLoadLayout;
    private LinearLayout mLlContainer;
    //人员
    private NestedScrollView mDeptNestedScrollView;
    private RecyclerView mRvCimsUser;
    /**
     * Source for the search handler: an empty query copies all of it into the adapter, and any
     * other query filters it by oName.
     */
    private List<ApiQueryOrgTreeResult> allCimsUsers = new ArrayList<>();
    /**
     * Its contents are replaced as a whole by setCheckCimsUsrs.
     */
    private List<DeviceBelongVo> selectCimsUsers = new ArrayList<>();
    private PersonRvAdapter mCimsUserAdapter;

    private OnPickPersonListener onPickPersonListener;
    // 树形结构
    TreeNode<QueryOrgEntity> root;
    TreeView treeView;
    /**
     * Handle for the current load; onStop disposes it only while it is still active.
     */
    private Disposable mDisposable;
    /**
     * Set only when onStop interrupts a running load, so that onStart restarts it once; a load
     * that finished leaves it false.
     */
    private boolean mReloadOnStart;
    public DeviceBelongSinglePickDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView( Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.device_type_pick_detail_dialog, null);
        // 0xFF is full opacity, so the layout background is drawn fully opaque whatever alpha its
        // drawable had.
        contentView.getBackground().setAlpha(0xFF);
        setContentView(contentView);
        SegmentTabLayout mTabLayout_1 = contentView.findViewById(R.id.daily_check_main_tablayout);
        mTxtTitle = contentView.findViewById(R.id.common_person_pick_txt_title);
        mBtnSearch = contentView.findViewById(R.id.common_person_pick_btn_search);
        mBtnCancel = contentView.findViewById(R.id.common_person_pick_btn_cancel);
        mBtnSure = contentView.findViewById(R.id.common_person_pick_btn_sure);
        mEditText = contentView.findViewById(R.id.common_person_pick_edit_search);
        mTxtCount = contentView.findViewById(R.id.common_person_pick_total_txt_count);
        mEmptyView = contentView.findViewById(R.id.common_person_pick_list_empty_view);
        mLlContainer = contentView.findViewById(com.xuexiang.xui.R.id.container);
        //人员
        mRvCimsUser = contentView.findViewById(R.id.common_person_pick_rv_dept_user);
        mDeptNestedScrollView = contentView.findViewById(R.id.common_person_pick_dept_nested_scrollview);
        mLoadLayout = contentView.findViewById(R.id.common_person_pick_loading_view);

        RelativeLayout search_rl =  contentView.findViewById(R.id.search_rl);
        // With the search row hidden, the tree below is the only visible picker.
        search_rl.setVisibility(View.GONE);

        //底部弹出，高度为屏幕的80%
        int screenHeight = ScreenUtils.getScreenHeight();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // For example, on a screen 2000 px tall the window gets 1600 px, full width and anchored
        // to the bottom.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);
        // Returning false leaves every key to the dialog's default handling, so Back still works;
        // the Menu key also dismisses.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });

        //搜索
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener(v -> {

            String str = mEditText.getText().toString().trim();
            if (TextUtils.isEmpty(str)) {
                // An empty query restores the full list; the copy-on-write copy gives the adapter
                // its own list instead of allCimsUsers itself.
                mCimsUserAdapter.clearAll();
                CopyOnWriteArrayList copyOnWriteArrayList = ListUtil.toCopyOnWriteArrayList(allCimsUsers);
                mCimsUserAdapter.addData(copyOnWriteArrayList);
            } else {
                //查看包含搜索字段的联系人
                List<ApiQueryOrgTreeResult> results = allCimsUsers.stream().filter(e -> e.getoName().indexOf(str) >= 0).collect(Collectors.toList());

                //刷新列表
                mCimsUserAdapter.clearAll();
                mCimsUserAdapter.addData(results);

            }
        });
        //EdittText内容变化监听
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, clearing the box included, reruns the search through the button's
                // click handler, so the results follow the text as it is typed.
                mBtnSearch.performClick();
            }
        });
        // 取消
        mBtnCancel.setOnClickListener(v -> dismiss());
        //提交
        mBtnSure.setOnClickListener(v -> saveRoadOrg());


        //设置监听，实现点击软键盘以外区域，隐藏键盘
        mDeptNestedScrollView.setOnTouchListener((v, event) -> {
            // Returning false on every path leaves the scroll view free to scroll; the handler
            // only hides the keyboard on down, move and up events.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE: {

                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                    return false;
                }
            }
            return false;
        });
        // Created with no data; rows come only from the addData calls in the search handler.
        mCimsUserAdapter = new PersonRvAdapter(getContext(), null);
        mRvCimsUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCimsUser.setAdapter(mCimsUserAdapter);
        // Nested scrolling is off, so the list moves with the surrounding NestedScrollView instead
        // of scrolling on its own.
        mRvCimsUser.setNestedScrollingEnabled(false);
        mTxtCount.setVisibility(View.GONE);

        setTitleString("选择设备归属");

        root = new TreeNode<>();

        treeView = new TreeView(root, getContext(), new OrgUserTreeNodeViewFactory());
        // Cascade is off and single choice is on, so selection is made per node rather than spread
        // over a subtree.
        treeView.setCascade(false);
        treeView.setSingleChoice(true);

        View treeView1 = treeView.getView();
        // Matching the parent in both directions lets the tree fill the whole container.
        treeView1.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        mLlContainer.addView(treeView1);
        //联系人隐藏
        mRvCimsUser.setVisibility(View.GONE);

    }

    /**
     * Clears the selected flag on the given node and then, depth first, on every descendant; a
     * null node is ignored.
     */
    private void resetTreeSelect(TreeNode node) {
        if (node == null) {
            return;
        }
        node.setSelected(false);
        if (node.hasChild()) {
            List childList = node.getChildren();
            for (int i = 0; i < childList.size(); i++) {
                TreeNode currentNode = (TreeNode) childList.get(i);
                resetTreeSelect(currentNode);
            }
        }
    }

    /**
     * Copies one DeviceBelongVo subtree into treeNode, where level is the depth, i is the position
     * among siblings and the selected flag comes from isSelect. Each child node is attached before
     * recursing, and its level is read from the parent, which is already set. Example: an entry
     * with children A and B gives the parent level 0, A level 1 with index 0 and B level 1 with
     * index 1. A null entry returns at once and leaves treeNode unset.
     */
    private void fillLevels(DeviceBelongVo root, int level, int i, TreeNode<DeviceBelongVo> treeNode) {
        if (root == null) {
            return;
        }
        treeNode.setIndex(i);
        treeNode.setLevel(level);
        treeNode.setValue(root);
        treeNode.setSelected(root.isSelect());

        // A null or empty children list makes this node a leaf.
        if (root.getChildren() != null && !root.getChildren().isEmpty()) {
            List<DeviceBelongVo> children = root.getChildren();
            for (int j = 0; j < children.size(); j++) {
                DeviceBelongVo item1 = children.get(j);
                TreeNode<DeviceBelongVo> treeNode2 = new TreeNode<>();
                treeNode.addChild(treeNode2);
                fillLevels(item1, treeNode.getLevel() + 1, j, treeNode2);
            }
        }
    }

    /**
     * The owner must call this to load the tree; each call starts a new request and overwrites
     * mDisposable. It shows the loading view, and the completion Action or the error Consumer
     * below hides it again.
     */
    public void initData() {
        mLoadLayout.setVisibility(View.VISIBLE);
        //设备归属树
        mDisposable = Observable.concatArray(
                //请求设备归属列表
                Observable.create(
                        (ObservableOnSubscribe<String>) observableEmitter -> {
                            // This body runs on an io thread because the subscribeOn right after
                            // create is nearest the source, and that outranks the outer mainThread
                            // one; observeOn then delivers the callbacks below on the main thread.
                            // The body sends {"mdbStatus":1}.
                            JSONObject bodyJo = new JSONObject();
                            bodyJo.put("mdbStatus", 1);
                            // The body is posted as JSON, and the reply is read back as a raw
                            // String so it can be parsed by hand below.
                            PostRequest post = XHttp.post(ServerInfo.SERVER_maintain_medevicebelong_treeList).keepJson(true).upJson(bodyJo.toString());
                            post.execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
                                @Override
                                protected void onSuccess(String data) {
                                    // After onStop has disposed the stream, the reply is dropped
                                    // without touching any view.
                                    if (observableEmitter.isDisposed()) {
                                        return;
                                    }
                                    if (JSONUtil.isJson(data.toString())) {
                                        cn.hutool.json.JSONObject object = JSONUtil.parseObj(data);
                                        // The expected reply shape is {"data":{"list":[...]}}; a
                                        // reply with no "list" key leaves the current tree
                                        // unchanged.
                                        cn.hutool.json.JSONObject data1 = object.getJSONObject("data");
                                        if (data1.containsKey("list")) {
                                            JSONArray array = data1.getJSONArray("list");
                                            Gson gson = new Gson();
                                            List<DeviceBelongVo> lists = null;
                                            try {
                                                lists = gson.fromJson(array.toString(), new TypeToken<List<DeviceBelongVo>>() {
                                                }.getType());

                                                TreeNode<DeviceBelongVo> root = new TreeNode<DeviceBelongVo>();
                                                // Removing children while iterating the live list
                                                // would disturb that iteration, so the loop runs
                                                // over a copy.
                                                List<TreeNode<QueryOrgEntity>> children = new ArrayList<>(DeviceBelongSinglePickDialog.this.root.getChildren());
                                                for (TreeNode<QueryOrgEntity> conL : children) {
                                                    DeviceBelongSinglePickDialog.this.root.removeChild(conL);
                                                }
                                                for (DeviceBelongVo indexV : lists) {
                                                    TreeNode<DeviceBelongVo> treeNode = new TreeNode<>();
                                                    // Each top-level entry starts at level 0 and is
                                                    // passed index 0.
                                                    fillLevels(indexV, 0, 0, treeNode);
                                                    DeviceBelongSinglePickDialog.this.root.addChild(treeNode);
                                                }
                                                // The tree view draws the new nodes only after this
                                                // refresh.
                                                treeView.refreshTreeView();

                                                // For example, an empty list gives size 0, which
                                                // shows the empty view; one or more entries hide it.
                                                mEmptyView.setVisibility(lists.size() >= 1 ? View.GONE : View.VISIBLE);
                                                // Emitting and then completing lets the completion
                                                // Action hide the loading view. A reply that isn't
                                                // JSON, has no "list" key or fails to parse skips
                                                // this and completes at the end of onSuccess.
                                                observableEmitter.onNext("");
                                                observableEmitter.onComplete();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                    // Reached on every success path; when the try block has
                                    // already completed the stream, the emitter ignores this
                                    // second onComplete.
                                    observableEmitter.onComplete();
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    if (observableEmitter.isDisposed()) {
                                        return;
                                    }
                                    // A request error is shown as a toast and then turned into
                                    // normal completion, so the loading view is hidden by the
                                    // completion Action rather than by the error Consumer.
                                    MyToastUtil.showShort(getContext(), "加载失败:" + e.getDisplayMessage());
                                    mEmptyView.setVisibility(View.VISIBLE);
                                    observableEmitter.onNext("");
                                    observableEmitter.onComplete();
                                }
                            });
                        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    // The emitted items carry nothing, so this does nothing; only the end of the
                    // stream matters.
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached only by a Throwable raised inside the stream itself, since
                        // request errors are already turned into completion.
                        mLoadLayout.setVisibility(View.GONE);

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs once the stream completes, on both the success path and the error
                        // path above.
                        mLoadLayout.setVisibility(View.GONE);

                    }
                });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Reloads only after an interrupted load; the first load is left to the owner's call to
        // initData.
        if (mReloadOnStart) {
            mReloadOnStart = false;
            initData();
        }
    }

    @Override
    protected void onStop() {
        // Only a load that is still running is disposed and flagged, because a stream that has
        // finished is already disposed and needs no reload.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mReloadOnStart = true;
        }
        super.onStop();
    }

    /**
     * Renders each ApiQueryOrgTreeResult as a row showing its oName and a checkbox bound to
     * isSelect; the other widgets of the shared row layout are hidden.
     */
    private class PersonRvAdapter extends BaseRvAdapter<ApiQueryOrgTreeResult> {

        public PersonRvAdapter(Context context, List<ApiQueryOrgTreeResult> datas) {
            super(context, R.layout.comprehensive_road_item_pick, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, ApiQueryOrgTreeResult cimsUser) {
            ViewGroup mGoToChatFl = holder.getView(R.id.roster_list_gotochatFL);
            CheckBox mCheckBox = holder.getView(R.id.item_person_pick_checkbox);
            TextView mNickNameView = holder.getView(R.id.roster_list_nicknameView);
            TextView mCheckTypeTv = holder.getView(R.id.check_type_tv);
            IconImageView mAvatarView = holder.getView(R.id.roster_list_avatarView);
            ViewGroup mDeleteLl = holder.getView(R.id.roster_list_deleteLL);
            TextView mMailView = holder.getView(R.id.roster_list_mailView);
            TextView mOnlineFlagView = holder.getView(R.id.roster_list_statusOnlineFlagView);
            TextView mOfflineFlagView = holder.getView(R.id.roster_list_statusOfflineFlagView);
            ImageView mItemUnreadFlagIv = holder.getView(R.id.imageView1);
            mMailView.setVisibility(View.GONE);
            mOnlineFlagView.setVisibility(View.GONE);
            mOfflineFlagView.setVisibility(View.GONE);
            mDeleteLl.setVisibility(View.GONE);
            mItemUnreadFlagIv.setVisibility(View.GONE);
            mAvatarView.setVisibility(View.GONE);
            mNickNameView.setText(cimsUser.getoName());
            mCheckTypeTv.setVisibility(View.GONE);
            mCheckBox.setChecked(cimsUser.isSelect());
            mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The isPressed check ignores the callback fired by setChecked while a recycled
                // row is rebound, which would otherwise copy a stale state onto the new item.
                if (buttonView.isPressed()) {
                    cimsUser.setSelect(isChecked);
                }
            });
            mGoToChatFl.setOnClickListener(v -> {
                // Tapping the row flips the flag, then rebinds that row so the checkbox shows the
                // new state.
                cimsUser.setSelect(!cimsUser.isSelect());
                notifyItemChanged(holder.getIndex());
            });
        }
    }

    //保存最终选择结果
    private void saveRoadOrg() {
        // Keeps only the node values that are DeviceBelongVo, so with nothing selected the
        // listener gets an empty list. The dialog is dismissed whether or not a listener is set.
        List<TreeNode> selectedNodes = treeView.getSelectedNodes();
        List<DeviceBelongVo> ts = new ArrayList<>();
        for (TreeNode<DeviceBelongVo> selectedNode : selectedNodes) {
            Object value = selectedNode.getValue();
            if (value instanceof DeviceBelongVo) {
                DeviceBelongVo t = (DeviceBelongVo) value;
                ts.add(t);
            }
        }

        if (onPickPersonListener != null) {
            onPickPersonListener.doPickPerson(ts);
        }
        dismiss();
    }

    public void setOnPickPersonListener(OnPickPersonListener listener) {
        onPickPersonListener = listener;
    }

    public void setTitleString(String title) {
        mTxtTitle.setText(title);
    }

    /**
     * Copies the given entries into the stored list, so later changes to the caller's list do not
     * reach it; a null argument would throw at addAll.
     */
    public void setCheckCimsUsrs(List<DeviceBelongVo> cimsUsrs) {
        selectCimsUsers.clear();
        selectCimsUsers.addAll(cimsUsrs);
    }

    /**
     * Receives the picked DeviceBelongVo values from saveRoadOrg just before the dialog dismisses.
     */
    public interface OnPickPersonListener {
        void doPickPerson(List<DeviceBelongVo> selectedCimsUsrs);
    }
}
