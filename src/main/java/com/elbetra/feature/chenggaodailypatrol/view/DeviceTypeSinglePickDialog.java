/*
 * Shows a bottom-sheet dialog that loads a device type hierarchy from the server and lets the user
 * pick from it in a single-choice tree. initData posts a status filter and turns the returned list
 * into TreeNode children of root through fillLevels. It shows the loading view and the empty view
 * according to how the request ends. Entries given to setCheckCimsUsrs are matched by mdtId only
 * while the tree is being built, so that call must come before initData to preselect them. The
 * confirm button hands the selected DeviceTypeVo values to the OnPickPersonListener and closes the
 * dialog; a keyword search over a flat RecyclerView list is also wired up, but its search row and
 * list start hidden.
 */
package com.elbetra.feature.chenggaodailypatrol.view;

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
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceTypeVo;
import com.elbetra.feature.gljproject.view.LoadingLayoutView;
import com.elbetra.feature.servicecheck.entiy.ApiQueryOrgTreeResult;
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity;
import com.elbetra.feature.servicecheck.fragment.specialcheck.OrgUserTreeNodeViewFactory;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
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

public class DeviceTypeSinglePickDialog extends Dialog {

    /**
     * Top node handed to TreeView; initData replaces its children with DeviceTypeVo nodes on every
     * load.
     */
    TreeNode<QueryOrgEntity> root;

    private TextView mTxtTitle;

    private TextView mBtnSearch;

    private TextView mBtnCancel;

    private TextView mBtnSure;

    private EditText mEditText;
    private TextView mTxtCount;

    private ListEmptyView mEmptyView;

    private NestedScrollView mDeptNestedScrollView;

    private RecyclerView mRvCimsUser;

    private LinearLayout mLlContainer;

    TreeView treeView;

    private PersonRvAdapter mCimsUserAdapter;

    private LoadingLayoutView mLoadLayout;

    /**
     * Receives the picked list from saveRoadOrg; when it is null, confirming only closes the
     * dialog.
     */
    private OnPickPersonListener onPickPersonListener;

    /**
     * Source for the keyword search; each search rebuilds the adapter from this full list rather
     * than from the rows currently shown, so both narrowing and widening a keyword work.
     */
    private List<ApiQueryOrgTreeResult> allCimsUsers = new ArrayList<>();

    /**
     * Preselected device types, compared against tree entries by mdtId in fillLevels;
     * setCheckCimsUsrs replaces its whole content.
     */
    private List<DeviceTypeVo> selectCimsUsers = new ArrayList<>();

    /**
     * The whole view is built here, so setters such as setTitleString can be called right after
     * construction; data is loaded only when initData is called.
     */
    public DeviceTypeSinglePickDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    private void initView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.device_type_pick_detail_dialog, null);
        // Alpha 255 is the maximum, so the inflated background is drawn fully opaque.
        root.getBackground().setAlpha(255);
        setContentView(root);
        RelativeLayout rlSearch = root.findViewById(R.id.search_rl);
        SegmentTabLayout tabLayout = root.findViewById(R.id.daily_check_main_tablayout);
        mTxtTitle = root.findViewById(R.id.common_person_pick_txt_title);
        mBtnSearch = root.findViewById(R.id.common_person_pick_btn_search);
        mBtnCancel = root.findViewById(R.id.common_person_pick_btn_cancel);
        mBtnSure = root.findViewById(R.id.common_person_pick_btn_sure);
        mEditText = root.findViewById(R.id.common_person_pick_edit_search);
        mTxtCount = root.findViewById(R.id.common_person_pick_total_txt_count);
        mEmptyView = root.findViewById(R.id.common_person_pick_list_empty_view);
        mLlContainer = root.findViewById(com.xuexiang.xui.R.id.container);
        mRvCimsUser = root.findViewById(R.id.common_person_pick_rv_dept_user);
        mDeptNestedScrollView = root.findViewById(R.id.common_person_pick_dept_nested_scrollview);
        mLoadLayout = root.findViewById(R.id.common_person_pick_loading_view);
        // The search row is hidden, so the dialog as laid out here shows only the tree.
        rlSearch.setVisibility(View.GONE);
        // The window is anchored to the bottom at full width and 80% of the screen height; for
        // example, a 2000 px screen gives a 1600 px dialog, and the int cast drops any fraction.
        int screenHeight = ScreenUtils.getScreenHeight();
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (screenHeight * 0.8));
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);
        // The menu key dismisses the dialog; returning false leaves every key, including this one,
        // to the default handling as well.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });

        // The search button's text is drawn with the bundled icon font, so its label renders as a
        // glyph.
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        mBtnSearch.setOnClickListener(v -> {
            String searchValue = mEditText.getText().toString().trim();
            // An empty or blank query restores every entry by refilling the adapter with a copy of
            // the full list.
            if (TextUtils.isEmpty(searchValue)) {
                mCimsUserAdapter.clearAll();
                // 查询全部
                CopyOnWriteArrayList<ApiQueryOrgTreeResult> datas = ListUtil.toCopyOnWriteArrayList(allCimsUsers);
                mCimsUserAdapter.addData(datas);
            } else {
                // 查询关键字
                List<ApiQueryOrgTreeResult> filterResult = allCimsUsers.stream().filter(apiQueryOrgTreeResult ->
                        apiQueryOrgTreeResult.getoName().indexOf(searchValue) >= 0).collect(Collectors.toList());
                mCimsUserAdapter.clearAll();
                mCimsUserAdapter.addData(filterResult);
            }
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
                // Each edit reruns the search by simulating a button press, so the results follow
                // typing without a tap on search.
                mBtnSearch.performClick();
            }
        });
        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });
        mBtnSure.setOnClickListener(v -> {
            saveRoadOrg();
        });
        // Any down, move or up touch on the scroll area hides the soft keyboard; returning false
        // still lets the scroll view handle the touch.
        mDeptNestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                        im.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                        break;
                }
                return false;
            }
        });
        // The adapter starts with no data; rows arrive only from the search handler.
        mCimsUserAdapter = new PersonRvAdapter(getContext(), null);
        mRvCimsUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvCimsUser.setAdapter(mCimsUserAdapter);
        mRvCimsUser.setNestedScrollingEnabled(false);
        mTxtCount.setVisibility(View.GONE);
        // Starts from an empty root, and initData fills its children later.
        this.root = new TreeNode<>();
        treeView = new TreeView(this.root, getContext(), new OrgUserTreeNodeViewFactory());
        // With cascade off, selecting a parent does not select its children, and the tree is put
        // in single-choice mode.
        treeView.setCascade(false);
        treeView.setSingleChoice(true);
        View view = treeView.getView();
        view.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLlContainer.addView(view);
        // The flat list stays hidden, so the tree is the only picker the user sees.
        mRvCimsUser.setVisibility(View.GONE);
    }

    /**
     * 遍历子节点 删除所有选中的状态
     */
    private void resetTreeSelect(TreeNode parent) {
        if (parent == null) {
            return;
        }
        // Works depth-first: it clears this node and then recurses into each child, so a whole
        // subtree is cleared; a null node is a no-op.
        parent.setSelected(false);
        if (parent.hasChild()) {
            List<TreeNode> children = parent.getChildren();
            for (int i = 0; i < children.size(); i++) {
                resetTreeSelect(children.get(i));
            }
        }
    }

    /**
     * 遍历子节点 填充树节点并设置选中状态
     */
    private void fillLevels(DeviceTypeVo queryOrgEntity, int level, int index,
                            TreeNode<DeviceTypeVo> node) {
        if (queryOrgEntity == null) {
            return;
        }
        // initData gives every top-level node level 0 and index 0; a child gets its position in
        // the list and its parent's level plus one, so the second child of a top node is level 1,
        // index 1.
        node.setIndex(index);
        node.setLevel(level);
        node.setValue(queryOrgEntity);
        // This loop only ever sets the flag to true, so an entity whose select is already true in
        // the response stays selected; TextUtils.equals also counts two null ids as equal.
        for (DeviceTypeVo item : selectCimsUsers) {
            if (TextUtils.equals(item.getMdtId(),
                    queryOrgEntity.getMdtId())) {
                queryOrgEntity.setSelect(true);
            }
        }
        node.setSelected(queryOrgEntity.isSelect());
        // A leaf with a null or empty children list ends the recursion here.
        if (queryOrgEntity.getChildren() == null || queryOrgEntity.getChildren().isEmpty()) {
            return;
        }
        List<DeviceTypeVo> childrenList = queryOrgEntity.getChildren();
        for (int i = 0; i < childrenList.size(); i++) {
            DeviceTypeVo item = childrenList.get(i);
            // The child is attached before it is filled, and node.getLevel() reads the level set
            // above, so depth grows by one at each step.
            TreeNode<DeviceTypeVo> child = new TreeNode<>();
            node.addChild(child);
            fillLevels(item, node.getLevel() + 1, i, child);
        }
    }

    public void initData() {
        // The loading view stays visible until the completion action or the error consumer below
        // hides it.
        mLoadLayout.setVisibility(View.VISIBLE);
        // concatArray wraps a single source whose emitter is completed from inside the HTTP
        // callbacks, so the final Action runs only after the request has ended.
        Observable.concatArray(Observable.create((ObservableOnSubscribe<String>) emitter -> {
            JSONObject jsonObject = new JSONObject();
            // The request body is {"mdtStatus":1}.
            jsonObject.put("mdtStatus", 1);
            XHttp
                    .post(ServerInfo.SERVER_maintain_medevicetype_listWithTree)
                    .keepJson(true)
                    .upJson(jsonObject.toString())
                    .execute(String.class)
                    .subscribeWith(new TipRequestSubscriber<String>() {
                        @Override
                        protected void onSuccess(String s) {
                            // The expected shape is an object whose data.list holds the top-level
                            // types with nested children; any other response leaves the tree as it
                            // was and only completes the stream.
                            if (JSONUtil.isJson(s.toString())) {
                                cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(s);
                                cn.hutool.json.JSONObject dataJsonObj = jsonObject.getJSONObject("data");
                                if (dataJsonObj != null && dataJsonObj.containsKey("list")) {
                                    JSONArray jsonArray = dataJsonObj.getJSONArray("list");
                                    Gson gson = new Gson();
                                    try {
                                        List<DeviceTypeVo> queryOrgEntityList =
                                                gson.fromJson(jsonArray.toString(), new TypeToken<List<DeviceTypeVo>>() {
                                                }.getType());
                                        TreeNode<DeviceTypeVo> treeNode = new TreeNode<>();
                                        // Iterates over a copy so that removing children does not
                                        // change the list being looped over; clearing first keeps
                                        // a reload from duplicating nodes.
                                        for (TreeNode<QueryOrgEntity> item : new ArrayList<>(root.getChildren())) {
                                            root.removeChild(item);
                                        }
                                        for (DeviceTypeVo item : queryOrgEntityList) {
                                            TreeNode<DeviceTypeVo> rootNode = new TreeNode<>();
                                            fillLevels(item, 0, 0, rootNode);
                                            root.addChild(rootNode);
                                        }
                                        // Redraws the tree once after all nodes are rebuilt, so
                                        // the new children and their selection states appear.
                                        treeView.refreshTreeView();
                                        // The empty view shows only when the server returned no
                                        // top-level types.
                                        mEmptyView.setVisibility(queryOrgEntityList.size() >= 1 ? View.GONE : View.VISIBLE);
                                        emitter.onNext("");
                                        emitter.onComplete();
                                        // Returning here prevents the second onNext and onComplete
                                        // below from running after a successful parse.
                                        return;
                                    } catch (Exception e) {
                                        // On a parse failure, a toast is shown and execution falls
                                        // through to the completion below, so the loading view
                                        // still hides.
                                        e.printStackTrace();
                                        MyToastUtil.showShort(DeviceTypeSinglePickDialog.this.getContext(), "加载失败");
                                    }
                                }
                            }
                            emitter.onNext("");
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            // A request error shows the message, reveals the empty view and
                            // completes the stream so the loading view hides.
                            super.onError(e);
                            //加载失败
                            MyToastUtil.showShort(DeviceTypeSinglePickDialog.this.getContext(), "加载失败:" + e.getDisplayMessage());
                            mEmptyView.setVisibility(View.VISIBLE);
                            emitter.onNext("");
                            emitter.onComplete();
                        }
                    });
        }).subscribeOn(Schedulers.io()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                }, (Consumer<Throwable>) throwable -> mLoadLayout.setVisibility(View.GONE), new Action() {
                    @Override
                    public void run() throws Exception {
                        mLoadLayout.setVisibility(View.GONE);
                    }
                });
    }

    private void saveRoadOrg() {
        // Collects the values of the selected nodes and skips any value that is not a
        // DeviceTypeVo; an empty selection still reaches the listener as an empty list.
        List<TreeNode> selectedTreeNodes = treeView.getSelectedNodes();
        List<DeviceTypeVo> pickList = new ArrayList<>();
        for (TreeNode treeNode : selectedTreeNodes) {
            Object o = treeNode.getValue();
            if (o instanceof DeviceTypeVo) {
                DeviceTypeVo orgEntity = (DeviceTypeVo) o;
                pickList.add(orgEntity);
            }
        }
        if (onPickPersonListener != null) {
            onPickPersonListener.doPickPerson(pickList);
        }
        // The dialog closes whether or not a listener is set.
        dismiss();
    }

    public void setOnPickPersonListener(OnPickPersonListener l) {
        this.onPickPersonListener = l;
    }

    public void setTitleString(String value) {
        mTxtTitle.setText(value);
    }

    /**
     * Copies the entries into the existing list instead of keeping the caller's reference; a null
     * argument makes addAll throw.
     */
    public void setCheckCimsUsrs(List<DeviceTypeVo> checkCimsUsrs) {
        selectCimsUsers.clear();
        this.selectCimsUsers.addAll(checkCimsUsrs);
    }

    /**
     * Callback for the confirm button, which receives the DeviceTypeVo values of the selected
     * nodes.
     */
    public interface OnPickPersonListener {
        void doPickPerson(List<DeviceTypeVo> orgList);
    }

    /**
     * Binds ApiQueryOrgTreeResult rows for the search list, each with a name and a checkbox that
     * mirror the item's select flag.
     */
    private class PersonRvAdapter extends BaseRvAdapter<ApiQueryOrgTreeResult> {
        public PersonRvAdapter(Context context, List<ApiQueryOrgTreeResult> dataSource) {
            super(context, R.layout.comprehensive_road_item_pick, dataSource);
        }

        @Override
        public void bindView(CommViewHolder holder, ApiQueryOrgTreeResult item) {
            ViewGroup bodyLayout = (ViewGroup) holder.getView(R.id.roster_list_gotochatFL);
            CheckBox checkBox = (CheckBox) holder.getView(R.id.item_person_pick_checkbox);
            TextView nameTv = (TextView) holder.getView(R.id.roster_list_nicknameView);
            TextView checkTypeTv = (TextView) holder.getView(R.id.check_type_tv);
            IconImageView avatarImage = (IconImageView) holder.getView(R.id.roster_list_avatarView);
            ViewGroup bodyLayout2 = (ViewGroup) holder.getView(R.id.roster_list_deleteLL);
            TextView jobTv = (TextView) holder.getView(R.id.roster_list_mailView);
            TextView onlineTv = (TextView) holder.getView(R.id.roster_list_statusOnlineFlagView);
            TextView offlineTv = (TextView) holder.getView(R.id.roster_list_statusOfflineFlagView);
            ImageView statusImage = (ImageView) holder.getView(R.id.imageView1);
            // Only the name and the checkbox stay visible; every other view in the row layout is
            // hidden.
            jobTv.setVisibility(View.GONE);
            onlineTv.setVisibility(View.GONE);
            offlineTv.setVisibility(View.GONE);
            bodyLayout2.setVisibility(View.GONE);
            statusImage.setVisibility(View.GONE);
            avatarImage.setVisibility(View.GONE);
            nameTv.setText(item.getoName());
            checkTypeTv.setVisibility(View.GONE);
            // setChecked runs before the new listener is attached and can fire the old listener of
            // a recycled view; the isPressed check lets only real taps write back to an item.
            checkBox.setChecked(item.isSelect());
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    item.setSelect(isChecked);
                }
            });
            // A tap anywhere on the row flips the flag, and notifyItemChanged rebinds the row so
            // the checkbox matches.
            bodyLayout.setOnClickListener(v -> {
                item.setSelect(!item.isSelect());
                notifyItemChanged(holder.getIndex());
            });
        }
    }
}
