/*
 * Lets the user choose the Cc users for a supervision record. It loads the organization tree from
 * the server into a tree view and opens a person-pick dialog when an organization row asks for it.
 * The picked users appear as deletable chips in a three-column grid. The start arguments can seed
 * the chips from a JSON list; on the receive-confirm path they also carry a flag and a
 * SupervisionVo, which decide whether saved chips are locked. Both the back action and the right
 * title button return the chip list as JSON under "selectUser" with RESULT_OK.
 */
package com.elbetra.feature.listsupervision.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.listsupervision.entity.SupervisionOrg;
import com.elbetra.feature.listsupervision.entity.SupervisionVo;
import com.elbetra.feature.listsupervision.view.SupervisePersonPickDialog;
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity;
import com.elbetra.feature.servicecheck.view.CommonPersonPickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import me.texy.treeview.TreeNode;
import me.texy.treeview.TreeView;
import me.texy.treeview.base.BaseNodeViewBinder;
import me.texy.treeview.base.BaseNodeViewFactory;

import org.json.JSONObject;

public class SuperviseChooseCcUserFragment extends BaseQMUIFragment {

    @BindView(R.id.supervision_choose_cc_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.supervise_choose_cc_user_container)
    LinearLayout mLlContainer;
    @BindView(R.id.supervise_choose_cc_user_rv)
    RecyclerView mRv;
    @BindView(R.id.common_person_pick_btn_search)
    TextView mBtnSearch;
    @BindView(R.id.common_person_pick_edit_search)
    EditText mEditSearch;

    /**
     * Request code that both launchers pass to startFragmentForResult, so the caller can match the
     * returned result to this screen.
     */
    public static int SuperviseChooseCcUserCode = 35714;

    /**
     * Hidden parent of the tree: reqAllOrg replaces its children on every load, and the top-level
     * organizations are added under it.
     */
    TreeNode<QueryOrgEntity> root;
    TreeView treeView;
    SelectedUserRvAdapter selectedUserRvAdapter;
    /**
     * Created lazily on the first organization tap and reused after that, which is why the org id,
     * title and checked users are set again on each open.
     */
    SupervisePersonPickDialog personPickDetailDialog;

    /**
     * Set only from the arguments in initContent and read by isSpUserPermission; outside the
     * receive-confirm path it stays false.
     */
    private boolean isFromReceiveConfirm = false;
    private SupervisionVo supervisionVo = null;

    /**
     * When no bundle is passed, builds one and stores the list as JSON under "selectUserList" only
     * if the list is non-empty. A bundle passed by the caller is used as it is, and the list is
     * not added to it.
     */
    public static void showSuperviseChooseCcUserFragment(BaseQMUIFragment fragment, Bundle bundle, List<CimsUser> list) {
        SuperviseChooseCcUserFragment f = new SuperviseChooseCcUserFragment();
        if (bundle == null) {
            bundle = new Bundle();
            if(list != null && !list.isEmpty()){
                bundle.putString("selectUserList", new Gson().toJson(list));
            }
        }
        f.setArguments(bundle);
        fragment.startFragmentForResult(f, SuperviseChooseCcUserCode);
    }

    /**
     * 接警确认专用
     */
    public static void showSuperviseChooseCcUserFragment(BaseQMUIFragment fragment, Bundle bundle, List<CimsUser> list,SupervisionVo supervisionVo) {
        // Unlike the other launcher, this one always writes isFromReceiveConfirm=true and the
        // SupervisionVo, even into a bundle passed by the caller, so this screen's permission
        // check is enabled.
        SuperviseChooseCcUserFragment f = new SuperviseChooseCcUserFragment();
        if (bundle == null) {
            bundle = new Bundle();
            if(list != null && !list.isEmpty()){
                bundle.putString("selectUserList", new Gson().toJson(list));
            }
        }
        bundle.putBoolean("isFromReceiveConfirm",true);
        bundle.putSerializable("supervisionVo",supervisionVo);
        f.setArguments(bundle);
        fragment.startFragmentForResult(f, SuperviseChooseCcUserCode);
    }
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_supervise_choose_cc_user,null);
    }


    @Override
    protected void onBackPressed() {
        // The result is set before super.onBackPressed pops the fragment. Both title-bar buttons
        // route here, so the current chips, including removals, are always returned with
        // RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("selectUser", new Gson().toJson(selectedUserRvAdapter.getDatas()));
        setFragmentResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("选择抄送人员");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        mTitleBar.setRightTxt("确定",v -> onBackPressed());

        root = new TreeNode();

        // The factory returns the same binder type for every level, and each binder's choose
        // callback leads to showChooseUserDialog for that node's organization.
        treeView = new TreeView(root,getContext(), new BaseNodeViewFactory() {
            @Override
            public BaseNodeViewBinder getNodeViewBinder(View view, int level) {
                return new SuperviseCcUserNodeViewLevelBinder(view, new SuperviseCcUserNodeViewLevelBinder.OnSuperviseChooseUserListener() {
                    @Override
                    public void onChooseUser(SupervisionOrg org) {
                        showChooseUserDialog(org);
                    }
                });
            }
        });
        treeView.setCascade(false);

        treeView.setSingleChoice(true);


        View treeViewView = treeView.getView();
        // Lets the tree fill the container it is added to on the next line.
        treeViewView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        mLlContainer.addView(treeViewView);

        mRv.setLayoutManager(new GridLayoutManager(getContext(),3));
        // Created before the arguments are read so that seeded users can be added to it below.
        selectedUserRvAdapter = new SelectedUserRvAdapter(getContext(), null);
        mRv.setAdapter(selectedUserRvAdapter);

        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"iconfont/iconfont.ttf"));
        // The search button reloads the whole tree from the server; reqAllOrg applies the text in
        // the edit box to the fresh result.
        mBtnSearch.setOnClickListener(v -> reqAllOrg());

        if(getArguments() != null && getArguments().containsKey("selectUserList")){
            String selectUserListJson = getArguments().getString("selectUserList");
            // Seeds the chips only when the argument is a JSON array; clearAll before addData
            // makes the seeded list replace any existing chips.
            if(JSONUtil.isJsonArray(selectUserListJson)){
                List<CimsUser> selectUserList = new Gson().fromJson(selectUserListJson, new TypeToken<List<CimsUser>>() {}.getType());
                selectedUserRvAdapter.clearAll();
                selectedUserRvAdapter.addData(selectUserList);
            }
        }
        // Both values are read after the chips are seeded but before any chip tap or dialog open
        // can call isSpUserPermission.
        if(getArguments() != null && getArguments().containsKey("isFromReceiveConfirm")){
            isFromReceiveConfirm = getArguments().getBoolean("isFromReceiveConfirm");
        }
        if(getArguments() != null && getArguments().containsKey("supervisionVo")){
            supervisionVo = (SupervisionVo) getArguments().getSerializable("supervisionVo");
        }

        // First load; at this point the search box is normally empty, so the tree is shown
        // unfiltered.
        reqAllOrg();

    }

    private void showChooseUserDialog(SupervisionOrg supervisionOrg) {


        if(personPickDetailDialog == null){
            personPickDetailDialog = new SupervisePersonPickDialog(requireContext(), R.style.Custom_share_Dialog);
        }
        // The org id and title are set before show. The checked users and the listener are set
        // after show, and initData runs 500 ms later, posted through the title bar, so it comes
        // after all of these.
        personPickDetailDialog.setOrgId(supervisionOrg.getoId());
        personPickDetailDialog.setTitleString("选择人员");
        personPickDetailDialog.show();

        // The dialog gets the inverse of isSpUserPermission: true for ordinary users and false
        // when the user belongs to the supervising organization.
        boolean isSpecialUserSelect = !isSpUserPermission();
        personPickDetailDialog.setCheckCimsUsrs(selectedUserRvAdapter.getDatas(),isSpecialUserSelect);
        personPickDetailDialog.setOnPickPersonListener(new CommonPersonPickDialog.OnPickPersonListener() {
            @Override
            public void doPickPerson(List<CimsUser> selectUserList) {
                // Drops picked users whose id already matches a chip before appending. For
                // example, chips {u1,u2} and picks {u2,u3} give desList {u2}, so only u3 is added.
                // removeAll works on the dialog's own list objects.
                if (!selectUserList.isEmpty()) {
                    List<CimsUser> desList = new ArrayList<>();
                    for (CimsUser selectedUser : selectedUserRvAdapter.getDatas()) {
                        for (CimsUser cimsUser : selectUserList) {
                            if(TextUtils.equals(selectedUser.getUId(), cimsUser.getuId())){
                                desList.add(cimsUser);
                            }
                        }
                    }
                    if(!desList.isEmpty()){
                        selectUserList.removeAll(desList);
                    }
                    selectedUserRvAdapter.addData(selectUserList);

                }
            }
        });
        mTitleBar.postDelayed(() -> personPickDetailDialog.initData(), 500L);
    }


    /**
     * Depth-first search that adds to newData a copy of every organization, at any depth, whose
     * name contains filterString. Children of non-matching nodes are still searched. The copies
     * carry only id, name and parent id, so matches become childless top-level nodes: A{B{C}} with
     * A and C matching gives [A', C'].
     */
    private void filterOrg(List<SupervisionOrg> list, List<SupervisionOrg> newData, String filterString){
        for (SupervisionOrg queryOrgEntity : list) {
            if (queryOrgEntity.getoName().contains(filterString)) {
                SupervisionOrg temp = new SupervisionOrg();
                temp.setoId(queryOrgEntity.getoId());
                temp.setoName(queryOrgEntity.getoName());
                temp.setoPid(queryOrgEntity.getoPid());
                newData.add(temp);
            }

            if(queryOrgEntity.getChildren() != null && !queryOrgEntity.getChildren().isEmpty()){
                filterOrg(queryOrgEntity.getChildren(),newData,filterString);
            }
        }


    }


    private void reqAllOrg() {
        JSONObject jsonObject = new JSONObject();
        // Posts an empty JSON object. The tree is updated only when the response is JSON with a
        // "list" key; otherwise nothing changes.
        XHttp.post(ServerInfo.SERVER_maintain_platesupervise_allOrg).upJson(jsonObject.toString()).execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        if(JSONUtil.isJson(response.toString())){
                            cn.hutool.json.JSONObject resObj = JSONUtil.parseObj(response);
                            if (resObj.containsKey("list")) {
                                JSONArray jsonArray = resObj.getJSONArray("list");
                                Gson gson = new Gson();
                                try{
                                    // A parse failure is caught before root is cleared, so the
                                    // previous tree stays on screen.
                                    List<SupervisionOrg> list = gson.fromJson(jsonArray.toString(), new TypeToken<List<SupervisionOrg>>(){}.getType());
                                    // Filtering replaces the list's contents in place, so the loop
                                    // below handles filtered and unfiltered results the same way.
                                    if(!TextUtils.isEmpty(mEditSearch.getText().toString())){
                                        List<SupervisionOrg> searchOrgList = new ArrayList<>();
                                        filterOrg(list,searchOrgList,mEditSearch.getText().toString());
                                        list.clear();
                                        list.addAll(searchOrgList);
                                    }
                                    // Clearing the children first makes each load replace the tree
                                    // instead of appending to it.
                                    root.setChildren(new ArrayList<>());
                                    for (SupervisionOrg queryOrgEntity : list) {
                                        TreeNode<SupervisionOrg> treeNode = new TreeNode<>();
                                        // Every top-level organization starts with index 0 and
                                        // level 0.
                                        fillLevels(queryOrgEntity, 0, 0, treeNode);
                                        root.addChild(treeNode);
                                    }

                                    treeView.refreshTreeView();
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // After the base handling, shows a toast with the error's display message.
                        MyToastUtil.showShort(SuperviseChooseCcUserFragment.this.getContext(),"加载失败:"+e.getDisplayMessage());
                    }
                });
    }

    /**
     * Copies one organization and its descendants into pTreeNode, recursing depth-first. For A
     * with children B and C: A gets level 0, B gets index 0 and level 1, C gets index 1 and level
     * 1. A null entity leaves its node unfilled.
     */
    private void fillLevels(SupervisionOrg children, int pos, int level, TreeNode<SupervisionOrg> pTreeNode) {
        if (children == null) {
            return;
        }
        pTreeNode.setIndex(pos);
        pTreeNode.setLevel(level);
        pTreeNode.setValue(children);
        // The node's selected state comes from the entity's own isSelect flag.
        pTreeNode.setSelected(children.isSelect());
        if (children.getChildren() != null && !children.getChildren().isEmpty()) {
            List<SupervisionOrg> childList = children.getChildren();
            for (int i = 0; i < childList.size(); i++) {
                SupervisionOrg bt = childList.get(i);
                TreeNode<SupervisionOrg> cNode = new TreeNode<>();
                pTreeNode.addChild(cNode);
                // The child's level is taken from the parent's level, which was set above, so each
                // level of depth adds one.
                fillLevels(bt, i, pTreeNode.getLevel() + 1, cNode);
            }
        }
    }

    /**
     * 有权限接警确认的用户判断
     */
    private boolean isSpUserPermission(){
        // False unless the receive-confirm path is active and a SupervisionVo was passed.
        if(!isFromReceiveConfirm || supervisionVo == null) {
            return false;
        }
        // Reads the logged-in user from the "UserInfo" cache, falling back to an empty DetailUser.
        // It returns true only when that user's org id equals psSuperviseOrgId.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        if(TextUtils.equals(detailUser.getOrg().getoId(),supervisionVo.getPsSuperviseOrgId())){
            return true;
        }
        return false;
    }

    private void handleDelUser(CimsUser cimsUser){
        // Example of the token match: with psCcUser "u1,u12", id "u1" matches and is locked, but
        // id "u" does not, because it is followed by '1'. Users without this permission can always
        // remove chips.
        if(isSpUserPermission()){//特殊用户
            // For such users, a chip whose id appears as a whole token in the saved psCcUser string
            // cannot be removed here.
            if(!TextUtils.isEmpty(supervisionVo.getPsCcUser()) && Pattern.compile("(?<![\\w-])" + Pattern.quote(cimsUser.getuId()) + "(?![\\w-])").matcher(supervisionVo.getPsCcUser()).find()){//已经保存的用户 不能在此删除
                MyToastUtil.showShort(getContext(),"暂不支持删除该人员");

                return;
            }
        }
        try{
            // The index is read before removal so notifyItemRemoved gets the old position; any
            // exception from these calls is ignored.
            int position = selectedUserRvAdapter.getDatas().indexOf(cimsUser);
            selectedUserRvAdapter.getDatas().remove(cimsUser);
            selectedUserRvAdapter.notifyItemRemoved(position);
        }catch (Exception ignored){

        }
    }

    /**
     * Chip adapter: each item shows the user's nickname, and tapping it tries to remove that user
     * through handleDelUser.
     */
    class SelectedUserRvAdapter extends BaseRvAdapter<CimsUser>{

        public SelectedUserRvAdapter(Context context, List<CimsUser> list) {
            super(context, R.layout.item_supervise_choosed_cc_user, list);
        }

        @Override
        public void bindView(CommViewHolder holder, CimsUser cimsUser) {
            QMUIRoundButton btn = (QMUIRoundButton) holder.getView(R.id.supervise_choosed_cc_user_btn);
            btn.setText(cimsUser.getuNickname());
            // The lambda captures this item's CimsUser, so handleDelUser removes that exact object
            // from the adapter's data.
            btn.setOnClickListener(v -> handleDelUser(cimsUser));
        }
    }
}
