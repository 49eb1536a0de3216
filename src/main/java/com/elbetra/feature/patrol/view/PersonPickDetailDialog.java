/*
 * Shows a bottom-sheet dialog for picking people, with a breadcrumb path of organizations, a list
 * of the sub-organizations one level below the current one, and a list of people with checkboxes.
 * Clicking a sub-organization or a breadcrumb changes the path and the isRoot/oPid state, then
 * rebuilds the breadcrumbs and reloads the lists. Loading reads organizations from the local
 * database on an io thread, asks the server for online status, and fills the lists on the main
 * thread. Ticked people collect in checkCimsUsrs, which the sure button passes to the listener.
 */
package com.elbetra.feature.patrol.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.RosterEntity;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.chat_friend.adapter.DeptRecycleAdapter;
import com.elbetra.patrolchat.logic.chat_friend.adapter.DeptRecycleHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @describe：人员选择弹框-带机构树结构
 */
public class PersonPickDetailDialog extends Dialog {
    private TextView mTxtTitle;
    private TextView mBtnSearch;
    private TextView mBtnCancel;
    private TextView mBtnSure;
    private EditText mEditText;
    private TextView mTxtCount;
    private RecyclerView mRvDeptUser; //科室呈现人员列表的RcView
    private RecyclerView mRvDept; //科室RcView
    /**
     * The people shown in the list; the search rebuilds it from mDeptUserListAll on every query.
     */
    private List<CimsUser> mDeptUserList = new ArrayList<>();
    /**
     * The unfiltered people of the current level, used as the source each search copies from.
     */
    private List<CimsUser> mDeptUserListAll = new ArrayList<>();
    private List<CimsOrganization> mDeptList = new ArrayList<>(); //当前科室列表
    private DeptRecycleAdapter<CimsOrganization> mDeptAdapter;
    private DeptRecycleAdapter<CimsUser> mDeptUserAdapter;
    private CimsOrganization mCurrentOrg = null; //当前机构
    /**
     * The picked people, matched by UId when ticking or unticking; the sure button passes this
     * list itself to the listener.
     */
    private List<CimsUser> checkCimsUsrs = new ArrayList<>(); //勾选的人员
    private LinearLayout mDeptNavLayout;
    private HorizontalScrollView mHsvNav;
    /**
     * The breadcrumb path; index 0 is the logged-in user's own organization and the last entry is
     * the level being shown.
     */
    private List<CimsOrganization> mNavNameList = new ArrayList<>();
    /**
     * While true, the breadcrumbs and data are rebuilt from the cached user's own organization
     * instead of oPid.
     */
    private boolean isRoot = true; //是否是根目录
    /**
     * Hierarchical code prefix of the level being shown; a direct child's oPid is this code plus
     * two more characters.
     */
    private String oPid;

    /**
     * Each constructor runs initView, so the views exist before setTitleString or setCheckCimsUsrs
     * are called.
     */
    public PersonPickDetailDialog(Context context) {
        super(context);
        initView(context);
    }

    public PersonPickDetailDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected PersonPickDetailDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /***
     * 设置已勾选的人员
     * */
    public void setCheckCimsUsrs(List<CimsUser> checkCimsUsrs) {
        // The count label is set from the given list, whose entries are then copied into the
        // dialog's own list, so later ticks change that copy and not the caller's list.
        mTxtCount.setText("已选 " + checkCimsUsrs.size() + "人");
        if (null != this.checkCimsUsrs) {
            this.checkCimsUsrs.clear();
            this.checkCimsUsrs.addAll(checkCimsUsrs);
        }
        // Rebinding rows re-runs the UId check in the people adapter, so the checkboxes show the
        // new selection.
        if (null != mDeptUserAdapter) {
            mDeptUserAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化dialog
     */
    private void initView(Context context) {
        // The view is inflated without a parent, so size and position are set on the dialog window
        // below rather than taken from layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.person_pick_detail_dialog, null);
        //背景不透明
        view.getBackground().setAlpha(255);
        setContentView(view);
        //获取屏幕高度
        int height = ScreenUtils.getScreenHeight();
        // The window sits at the bottom, spans the full width and takes 80% of the screen height,
        // for example 1920 px screen gives 1536 px.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //点击弹框外部时弹框消失
        setCanceledOnTouchOutside(true);
        //让dialog能够监听键盘事件
        setOnKeyListener((dialog, keyCode, event) -> {
            //按下menu键时关闭弹框
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                // The menu key closes the dialog like the cancel button, without passing any picks
                // to the listener.
                dialog.dismiss();
            }
            // Returning false leaves the key event unconsumed, so back and other keys keep their
            // normal handling.
            return false;
        });
        //大小
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.8));
        //动画
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        mDeptNavLayout = view.findViewById(R.id.person_pick_ll_dept_nav);
        mHsvNav = view.findViewById(R.id.person_pick_hsv_nav);
        mTxtTitle = view.findViewById(R.id.person_pick_txt_title);
        mBtnSearch = view.findViewById(R.id.person_pick_btn_search);
        mBtnCancel = view.findViewById(R.id.person_pick_btn_cancel);
        mBtnSure = view.findViewById(R.id.person_pick_btn_sure);
        mEditText = view.findViewById(R.id.person_pick_edit_search);
        mTxtCount = view.findViewById(R.id.person_pick_total_txt_count);
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));
        // Searching copies the full list back in, then drops people whose nickname does not
        // contain the query. An empty query keeps everyone, and people with an empty nickname are
        // never dropped.
        mBtnSearch.setOnClickListener(view1 -> {
            String query = mEditText.getText().toString().trim();
            mDeptUserList.clear();
            mDeptUserList.addAll(mDeptUserListAll);
            Iterator<CimsUser> users0 = mDeptUserList.iterator();
            while (users0.hasNext()) {
                CimsUser user = users0.next();
                // An empty query skips every removal, which resets the list to all people of the
                // level.
                if (TextUtils.isEmpty(query))
                    continue;
                if (TextUtils.isEmpty(user.getuNickname()))
                    continue;
                if (!user.getuNickname().contains(query))
                    users0.remove();
            }
            // The toast only tells the user the result is empty; the adapter is still refreshed so
            // the list clears.
            if (mDeptUserList.size() == 0) {
                ToastUtils.toast("暂无该用户");
            }
            mDeptUserAdapter.notifyDataSetChanged();
        });
        // Every edit runs the search through the button's click handler, so filtering follows each
        // typed character.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBtnSearch.performClick();
            }
        });
        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });
        // The listener gets the dialog's own checkCimsUsrs list, and the dialog closes even when
        // no listener is set.
        mBtnSure.setOnClickListener(v -> {
            if (null != onPickPersonListener) {
                onPickPersonListener.doPickPerson(checkCimsUsrs);
            }
            dismiss();
        });
        //部门展示的列表
        mRvDept = view.findViewById(R.id.person_pick_rv_dept);
        NestedScrollView mParent = view.findViewById(R.id.person_pick_dept_nested_scrollview);
        // Any down, move or up touch on the scroll area hides the soft keyboard; returning false
        // lets the scroll still handle the touch.
        mParent.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);//实例化输入法控制类
                    inputMethodManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);//关闭软键盘
                    break;
            }
            return false;
        });
        mRvDept.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows show the organization name with a type suffix. Type 2 gets the department suffix
        // and icon; any other type gets the subordinate suffix and icon.
        mDeptAdapter = new DeptRecycleAdapter<CimsOrganization>(getContext(), R.layout.item_dept, mDeptList) {
            @Override
            public void convert(DeptRecycleHolder holder, CimsOrganization item, int position) {
                TextView dept_name = (TextView) holder.getView(R.id.tv_dept_name);
                String orgName = item.getoName();
                String temp;
                if (item.getoType() == 2) {
                    temp = "（部门）";
                } else {
                    temp = "（下属）";
                }
                orgName += temp;
                dept_name.setText(orgName);
                IconImageView orgtype_img = (IconImageView) holder.getView(R.id.orgtype_img);
                int resImg;
                if (item.getoType() == 2) {
                    resImg = R.drawable.dept_icon;
                } else {
                    resImg = R.drawable.sunorg_icon;
                }
                orgtype_img.setImageResource(resImg);
                // A non-empty avatar URL is loaded over the type icon, and the URL is stored in
                // the view's R.id.iv tag.
                if (!TextUtils.isEmpty(item.getoAvatar())) {
                    orgtype_img.setIsShowIcon(item.getoAvatar() != null);
                    Glide.with(orgtype_img.getContext()).load(item.getoAvatar()).apply(GlideMediaLoader.getRequestOptions()).into(orgtype_img);
                    orgtype_img.setTag(R.id.iv, item.getoAvatar());
                }

            }
        };
        // Clicking a sub-organization drills into it. The item is appended to the breadcrumbs, and
        // its oPid becomes the level whose children are listed next.
        mDeptAdapter.setOnItemClickListener((itemView, position) -> {
            mCurrentOrg = mDeptList.get(position);
            // mCurrentOrg set here is overwritten by initData, which resets it to the cached
            // user's organization.
            setmCurrentOrg(mDeptList.get(position));
            Log.e("setOnItemClickListener", mCurrentOrg.toString());
            isRoot = false;
            // isRoot is cleared first so that initDeptNameNav keeps the appended path and initData
            // loads from this oPid.
            oPid = mDeptList.get(position).getoPid();
            CimsOrganization mNavItem = mDeptList.get(position);
            mNavItem.getoName();
            mNavNameList.add(mNavItem);
            initDeptNameNav();
            initData();
        });
        mRvDept.setAdapter(mDeptAdapter);
        mRvDeptUser = view.findViewById(R.id.person_pick_rv_dept_user);
        // Binds people rows: the checkbox reflects membership in checkCimsUsrs by UId, and the
        // online or offline flag comes from liveStatus.
        mDeptUserAdapter = new DeptRecycleAdapter<CimsUser>(getContext(), R.layout.roster_list_item_person_pick, mDeptUserList) {
            @Override
            public void convert(DeptRecycleHolder holder, CimsUser item, int position) {
                ViewGroup gotochatFL = (ViewGroup) holder.getView(R.id.roster_list_gotochatFL);
                CheckBox checkBox = (CheckBox) holder.getView(R.id.item_person_pick_checkbox);
                /*默认已选择了的人，做一下选中*/
                boolean isCheckUserAlready = false;
                // The match is by UId rather than object identity, so people passed in through
                // setCheckCimsUsrs show as ticked.
                for (CimsUser checkCimsUsr :
                        checkCimsUsrs) {
                    if (TextUtils.equals(checkCimsUsr.getUId(), item.getUId())) {
                        isCheckUserAlready = true;
                    }
                }
                checkBox.setChecked(isCheckUserAlready);
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // The isPressed guard ignores programmatic changes such as setChecked during
                    // binding or recycling, so only a real press edits the selection.
                    if (!buttonView.isPressed())
                        return;
                    if (isChecked) {
                        boolean isAlreadyEx = false;
                        for (CimsUser checkCimsUsr :
                                checkCimsUsrs) {
                            if (TextUtils.equals(checkCimsUsr.getUId(), item.getUId())) {
                                isAlreadyEx = true;
                            }
                        }
                        // The duplicate check keeps one entry per UId.
                        if (!isAlreadyEx)
                            checkCimsUsrs.add(item);

                    } else {
                        // Unticking removes every entry with the same UId.
                        Iterator<CimsUser> checkCimsUsrsIt = checkCimsUsrs.iterator();
                        while (checkCimsUsrsIt.hasNext()) {
                            if (TextUtils.equals(checkCimsUsrsIt.next().getUId(), item.getUId()))
                                checkCimsUsrsIt.remove();
                        }
                    }
                    //4.设置选中人员数量
                    mTxtCount.setText("已选 " + checkCimsUsrs.size() + "人");
                });
                // A row tap toggles the checkbox display, then toggles membership itself: found by
                // UId it is removed with remove(item), otherwise added.
                gotochatFL.setOnClickListener(v -> {
                    //1.执行checkBox点击
                    checkBox.performClick();
                    //2.切换该人员的勾选状态
                    boolean isAlreadyEx = false;
                    for (CimsUser checkCimsUsr :
                            checkCimsUsrs) {
                        if (TextUtils.equals(checkCimsUsr.getUId(), item.getUId())) {
                            isAlreadyEx = true;
                        }
                    }
                    if (isAlreadyEx)
                        checkCimsUsrs.remove(item);
                    else
                        checkCimsUsrs.add(item);
                    //3.设置选中人数到界面
                    mTxtCount.setText("已选 " + checkCimsUsrs.size() + "人");
                });
                TextView aPersonName = (TextView) holder.getView(R.id.roster_list_nicknameView);
                aPersonName.setText(item.getuNickname());
                //获取用户的头像IConimgview
                IconImageView aPersonAvater = (IconImageView) holder.getView(R.id.roster_list_avatarView);
                // The avatar URL is also stored in the R.id.iv tag of the image view.
                aPersonAvater.setIsShowIcon(item.getuHeadImg() != null);
                Glide.with(aPersonAvater.getContext()).load(item.getuHeadImg()).apply(GlideMediaLoader.getRequestOptions()).into(aPersonAvater);
                aPersonAvater.setTag(R.id.iv, item.getuHeadImg());
                ViewGroup deleteLL = (ViewGroup) holder.getView(R.id.roster_list_deleteLL);
                TextView rEmail = (TextView) holder.getView(R.id.roster_list_mailView);
                TextView rOnlineStatus = (TextView) holder.getView(R.id.roster_list_statusOnlineFlagView);
                TextView rOfflineFlagView = (TextView) holder.getView(R.id.roster_list_statusOfflineFlagView);
                rEmail.setText(item.getrName());

                deleteLL.setVisibility(View.GONE);

                // liveStatus 0 shows the offline flag and 1 shows the online flag; any other value
                // leaves both flags as the recycled row had them.
                if (item.getLiveStatus() == 0) {
                    rOnlineStatus.setVisibility(View.GONE);
                    rOfflineFlagView.setVisibility(View.VISIBLE);
                } else if (1 == item.getLiveStatus()) {
                    rOnlineStatus.setVisibility(View.VISIBLE);
                    rOfflineFlagView.setVisibility(View.GONE);
                }
            }
        };
        mRvDeptUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvDeptUser.setAdapter(mDeptUserAdapter);

        // Both lists sit in a NestedScrollView, so their own nested scrolling is turned off and
        // the outer view scrolls them together.
        mRvDeptUser.setNestedScrollingEnabled(false);
        mRvDept.setNestedScrollingEnabled(false);
        initDeptNameNav();
        initData();
    }

    /**
     * Resets the breadcrumbs to a single entry: the cached user's organization, added only when it
     * has a non-empty name. If there is none, the path stays empty.
     */
    private void initDeptNameNavList() {
        if (null == mNavNameList)
            mNavNameList = new ArrayList<>();
        mNavNameList.clear();
        // The user record comes from the "UserInfo" cache under "detailUser", with a new
        // DetailUser as the fallback value.
        ACache aCache = ACache.get("UserInfo");
        DetailUser detailUser = aCache.getSerializable("detailUser", new DetailUser());
        if (null != detailUser) {
            if (null != detailUser.getOrg()) {
                CimsOrganization orgItem = detailUser.getOrg();
                if (!TextUtils.isEmpty(orgItem.getoName())) {
                    mNavNameList.add(orgItem);
                }
            }
        }
    }

    /**
     * 机构名称导航条
     */
    private void initDeptNameNav() {
        // Only the root level rebuilds the path from the cache; deeper levels keep the path built
        // by clicks.
        if (isRoot) {
            initDeptNameNavList();
        }
        // Old breadcrumb views are removed first, so the bar is rebuilt from mNavNameList on each
        // call.
        mDeptNavLayout.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {
            LinearLayout mBtnLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_dept_name_show, null);
            ImageView mIconNext = mBtnLayout.findViewById(R.id.iv_next);
            TextView mBtnName = mBtnLayout.findViewById(R.id.tv_nav_name);
            // Each crumb stores its index as a tag, which the click handler uses to cut the path.
            mBtnLayout.setTag(i);
            // The first crumb has no arrow. The last crumb is grey (#808080) and earlier ones are
            // light blue (#a6baff); a single crumb is grey.
            mIconNext.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            mBtnName.setText(mNavNameList.get(i).getoName());
            if (mNavNameList.size() > 1) {
                if (i == mNavNameList.size() - 1) {
                    mBtnName.setTextColor(Color.parseColor("#808080"));
                } else {
                    mBtnName.setTextColor(Color.parseColor("#a6baff"));
                }
            } else {
                mBtnName.setTextColor(Color.parseColor("#808080"));
            }
            // Clicking crumb i keeps entries 0..i. For example, with path A > B > C, clicking B
            // (index 1) leaves A > B and loads B's children.
            mBtnLayout.setOnClickListener(view -> {
                int index = 0;
                if (null != mBtnLayout.getTag()) {
                    index = (Integer) mBtnLayout.getTag();
                }
                // Index 0 keeps only the first entry, and isRoot is set so the reload uses the
                // cached user's organization.
                if (index == 0) {
                    List<CimsOrganization> sourceTempList = new ArrayList<>();
                    sourceTempList.addAll(mNavNameList.subList(0, 1));
                    mNavNameList.clear();
                    mNavNameList.addAll(sourceTempList);
                    mNavNameList.size();
                } else {
                    List<CimsOrganization> sourceTempList = new ArrayList<>();
                    sourceTempList.addAll(mNavNameList.subList(0, index + 1));
                    mNavNameList.clear();
                    mNavNameList.addAll(sourceTempList);
                }
                if (index == 0) {
                    //说明这里是根目录的机构了
                    isRoot = true;
                }
                // The new last crumb's oPid becomes the level to load when the path is not at the
                // root.
                oPid = mNavNameList.get(mNavNameList.size() - 1).getoPid();

                initDeptNameNav();
                initData();
            });
            mDeptNavLayout.addView(mBtnLayout);
            mBtnLayout.requestFocus();
            // Each crumb schedules a scroll to the right end after 100 ms, so the newest crumb is
            // in view.
            mHsvNav.postDelayed(() -> mHsvNav.fullScroll(HorizontalScrollView.FOCUS_RIGHT), 100);
        }
    }

    /**
     * Picks which level to load. At the root it uses the cached user's organization oPid, and
     * loads nothing if that organization is missing; deeper levels use the oPid field.
     */
    protected void initData() {
        ACache aCache = ACache.get("UserInfo");
        DetailUser detailUser = aCache.getSerializable("detailUser", new DetailUser());
        if (null != detailUser) {
            if (null != detailUser.getOrg()) {
                // mCurrentOrg is reset to the user's organization on every load, whichever level
                // is shown.
                mCurrentOrg = detailUser.getOrg();
            }
        }
        if (isRoot) {
            if (null != detailUser && null != detailUser.getOrg()) {
                Log.e("initData", "detailUser.getORG" + detailUser.getOrg().getoName() + "---" + detailUser.getOrg().getoPid());
                getDeptList(detailUser.getOrg().getoPid());
            }
        } else {
            getDeptList(oPid);
        }
    }


    /**
     * Loads one level off the main thread. The source may emit twice: once when the queries finish
     * and again when the online-status request succeeds. Each emission copies the found
     * sub-organizations into the list on the main thread.
     */
    private void getDeptList(String oPid) {
        Log.e("getDeptList", "isRoot" + isRoot + "----oPid" + oPid);
        // Setting this.oPid before loading lets each result compare its own oPid with the latest
        // request and drop stale ones.
        this.oPid = oPid;
        ACache aCache = ACache.get("UserInfo");
        DetailUser detailUser = aCache.getSerializable("detailUser", new DetailUser());
        // Filled on the io thread and copied into mDeptList only on the main thread, so the
        // adapter's list is not changed during a layout.
        List<CimsOrganization> deptList = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) {
                        String rootOrgId = "";
                        DBService<CimsOrganization> orgService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsOrganization.class);
                        DBService<CimsUser> userService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsUser.class);
                        try {
                            deptList.clear();
                            // The whole organization table is read and filtered in memory, ordered
                            // by oType.
                            List<CimsOrganization> cimsOrganizations = orgService.queryAllOrderBy("oType", true);
                            for (CimsOrganization item : cimsOrganizations) {
                                // Keeps only direct children. With oPid "0101", "010103" is kept,
                                // while "0101" itself and "01010301" are not.
                                if (item.getoPid().startsWith(oPid) && !item.getoPid().equals(oPid)) {
                                    //只取下一级机构（oPid 比当前多两位）
                                    if (item.getoPid().length() - oPid.length() == 2) {
                                        Log.e("机构", item.getoName() + "----" + item.getoPid());
                                        deptList.add(item);
                                    }
                                }
                            }
                            Log.e("getDeptList", "===========" + deptList.size() + "==============");
                            //同时用这个机构ID请求网络，更新用户在线状态
                            CimsOrganization organization = orgService.queryForColumnFirst("oPid", oPid);
                            try {
                                if (null != organization) {
                                    rootOrgId = organization.getoId();
                                    // Both people lists are cleared and refilled from a new empty
                                    // list.
                                    mDeptUserList.clear();
                                    mDeptUserListAll.clear();
                                    List<CimsUser> cimsUsers = new ArrayList<>();
                                    mDeptUserList.addAll(cimsUsers);
                                    mDeptUserListAll.addAll(cimsUsers);
                                    JSONObject reqListObj = new JSONObject();
                                    reqListObj.put("oId", rootOrgId);
                                    // Posts {"oId": rootOrgId} as JSON to the online-status
                                    // endpoint; the reply arrives through the callback on its own
                                    // schedule.
                                    PostRequest post = XHttp.post(ServerInfo.SERVER_online_ByOrg);
                                    post.upJson(reqListObj.toString())
                                            .execute((new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                                @Override
                                                public void onSuccess(Object obj) {
                                                    // Only replies whose text starts with "[{" (an array
                                                    // of objects) are parsed; other successful replies
                                                    // skip straight to the emission.
                                                    if (obj.toString().startsWith("[{")) {
                                                        try {
                                                            Gson gson0 = new Gson();
                                                            JsonElement jElement = gson0.toJsonTree(obj);
                                                            if (jElement.isJsonArray()) {
                                                                JsonArray jArray = jElement.getAsJsonArray();
                                                                JSONArray dataArray = new JSONArray(jArray.toString());
                                                                try {
                                                                    for (int j = 0; j < dataArray.length(); j++) {
                                                                        RosterEntity rosterTmp = gson0.fromJson(dataArray.getJSONObject(j).toString(), RosterEntity.class);
                                                                        try {
                                                                            // Each roster entry is matched to people by IM uid;
                                                                            // a match copies isOnline into both isOnline and
                                                                            // liveStatus.
                                                                            for (CimsUser instance : mDeptUserList) {
                                                                                if (!TextUtils.isEmpty(instance.getImUid())) {
                                                                                    if (rosterTmp.getUserUid().equals(instance.getImUid())) {
                                                                                        instance.setIsOnline(rosterTmp.getIsOnline());
                                                                                        instance.setLiveStatus(rosterTmp.getIsOnline());
                                                                                    }
                                                                                }
                                                                            }
                                                                        } catch (Exception e0) {
                                                                            e0.printStackTrace();
                                                                        }
                                                                    }
                                                                } catch (Exception e1) {
                                                                    e1.printStackTrace();
                                                                }
                                                                jArray.get(0).isJsonObject();
                                                            }
                                                        } catch (Exception e2) {
                                                            e2.printStackTrace();
                                                        }
                                                    }
                                                    // This emission makes the main-thread subscriber
                                                    // refresh again after online status has been
                                                    // applied.
                                                    e.onNext("更新用户在线状态成功");
                                                }

                                                @Override
                                                public void onError(ApiException e0) {
                                                    super.onError(e0);
                                                }
                                            }) {
                                            }));
                                }
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                        // Runs even if a query threw, since the exceptions above are only printed;
                        // rootOrgId is still "" if no matching organization was found.
                        e.onNext(rootOrgId);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Runs on the main thread; an empty list is hidden rather than shown as a
                    // blank area. A load for a level that is no longer the current one is dropped.
                    if (!TextUtils.equals(oPid, this.oPid)) {
                        return;
                    }
                    mDeptList.clear();
                    mDeptList.addAll(deptList);
                    // Each list is hidden when empty and shown otherwise, so an empty level shows
                    // neither list.
                    mRvDept.setVisibility(null == mDeptList || mDeptList.size() <= 0 ? View.GONE : View.VISIBLE);
                    mRvDeptUser.setVisibility(null == mDeptUserList || mDeptUserList.size() <= 0 ? View.GONE : View.VISIBLE);
                    mDeptUserAdapter.notifyDataSetChanged();
                    mDeptAdapter.notifyDataSetChanged();
                    Log.e("mRvDept.isShow", mRvDept.getVisibility() + "");
                });
    }

    /**
     * Accessors for the organization last chosen or reset by initData.
     */
    private CimsOrganization getmCurrentOrg() {
        return mCurrentOrg;
    }

    private void setmCurrentOrg(CimsOrganization mCurrentOrg) {
        this.mCurrentOrg = mCurrentOrg;
    }

    /**
     * Callback for the sure button; it gets the dialog's current list of picked people.
     */
    public interface OnPickPersonListener {
        void doPickPerson(List<CimsUser> mCheckCimsUsrs);
    }

    private OnPickPersonListener onPickPersonListener;

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null turns the
     * callback off.
     */
    public void setOnPickPersonListener(OnPickPersonListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    /**
     * The title view exists because every constructor has run initView before this can be called.
     */
    public void setTitleString(String title) {
        mTxtTitle.setText(title);
    }

}
