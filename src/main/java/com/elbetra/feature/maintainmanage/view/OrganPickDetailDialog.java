/*
 * Shows a bottom sheet dialog for picking organizations from a local database table, one level of
 * the hierarchy at a time. The list starts from the logged-in user's cached organization. Tapping
 * a row drills into its children, and tapping a breadcrumb entry goes back up. Each load runs
 * getDeptList, which keeps the rows whose oPid extends the current prefix by exactly two
 * characters and then refreshes the adapter on the main thread. Checkbox taps add to or toggle a
 * selection list that survives navigation, and the sure button hands that list to the registered
 * OnPickOrganListener.
 */
package com.elbetra.feature.maintainmanage.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.chat_friend.adapter.DeptRecycleAdapter;
import com.elbetra.patrolchat.logic.chat_friend.adapter.DeptRecycleHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  自定义Dialog 选择 机构
 */
public class OrganPickDetailDialog extends Dialog {

    public static final String TAG = "tjl";
    private OnPickOrganListener onPickPersonListener;

    /**
     * Defaults to false, so the dialog is multi-select unless setOne(true) is called.
     */
    private boolean isOne;//是否只能单选
    private EditText mEditText;
    private TextView mBtnSearch;
    private TextView mBtnCancel;
    private TextView mBtnSure;
    private TextView mTxtTitle;
    private HorizontalScrollView mHsvNav;
    private LinearLayout mDeptNavLayout;
    private RecyclerView mRvDept;
    private List<CimsOrganization> mDeptList;
    private DeptRecycleAdapter<CimsOrganization> mDeptAdapter;
    /**
     * Only the single-select branch clears this list, so picks made at one level stay selected
     * while the user navigates to other levels.
     */
    private List<CimsOrganization> mCheckdOrganList; // 返回 已选定机构
    private CimsOrganization mCurrentOrg; //当前要跳转 机构/部门/一级机构/一级部门
    /**
     * Breadcrumb entries; index 0 is the user's own organization and each drill-down appends the
     * tapped row.
     */
    private List<CimsOrganization> mNavNameList;//导航栏 机构名称
    /**
     * When true, the breadcrumb is rebuilt from the cached user and the list is loaded from the
     * user organization's oPid instead of from oPid.
     */
    private boolean isRoot = true;
    private TextView mTxtCount;

    /**
     * Prefix whose direct children are listed; it is set on drill-down, on breadcrumb taps and on
     * every getDeptList call.
     */
    private String oPid;

    /**
     * Every constructor creates the same empty lists and then calls initView, which also loads the
     * first level, so a new dialog is ready to show.
     */
    public OrganPickDetailDialog(Context context) {
        super(context);
        mDeptList = new ArrayList<>();
        mCheckdOrganList = new ArrayList<>();
        mCurrentOrg = null;
        mNavNameList = new ArrayList<>();
        isRoot = true;
        initView(context);

    }

    public OrganPickDetailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mDeptList = new ArrayList<>();
        mCheckdOrganList = new ArrayList<>();
        mCurrentOrg = null;
        mNavNameList = new ArrayList<>();
        isRoot = true;
        initView(context);
    }


    protected OrganPickDetailDialog(@NonNull Context context, boolean cancelable,
                                    @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mDeptList = new ArrayList<>();
        mCheckdOrganList = new ArrayList<>();
        mCurrentOrg = null;
        mNavNameList = new ArrayList<>();
        isRoot = true;
        initView(context);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.organ_pick_detail_dialog, null);
        // Makes the inflated root's background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        int screenHight = ScreenUtils.getScreenHeight();
        Window window = getWindow();

        window.setGravity(Gravity.BOTTOM);
        // Fills the width and 80% of the screen height, e.g. a 2000 px tall screen gives a 1600 px
        // dialog.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (screenHight * 0.8));
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);

        setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_MENU) {
                    dialogInterface.dismiss();
                }
                // Returning false leaves the key unconsumed, so default handling such as back
                // still works.
                return false;
            }
        });
        mDeptNavLayout = view.findViewById(R.id.ll_dept_nav);
        mHsvNav = view.findViewById(R.id.hsv_nav);
        mTxtTitle = view.findViewById(R.id.person_pick_txt_title);
        mBtnSearch = view.findViewById(R.id.person_pick_btn_search);
        mBtnCancel = view.findViewById(R.id.person_pick_btn_cancel);
        mBtnSure = view.findViewById(R.id.person_pick_btn_sure);
        mEditText = view.findViewById(R.id.person_pick_edit_search);
        mTxtCount = view.findViewById(R.id.person_pick_total_txt_count);
        mBtnSearch.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "iconfont/iconfont.ttf"));

        mBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEditText.getText().toString().trim();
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
                // Any edit to the search text triggers the search button's click handler.
                mBtnSearch.performClick();
            }
        });


        mBtnCancel.setOnClickListener(view1 -> dismiss());
        mBtnSure.setOnClickListener(view12 -> {
            if (onPickPersonListener != null) {
                // Passes the dialog's own selection list, which is empty if nothing was checked.
                // With no listener set, the button only dismisses.
                onPickPersonListener.doOrganPick(mCheckdOrganList);
            }
            dismiss();
        });

        mRvDept = (RecyclerView) view.findViewById(R.id.rv_dept);
        //设置布局管理器
        mRvDept.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置adapter
        mDeptAdapter = new DeptRecycleAdapter<CimsOrganization>(getContext(), R.layout.item_dept_check, mDeptList) {
            @Override
            public void convert(DeptRecycleHolder holder, CimsOrganization o, int position) {
                ((TextView) holder.getView(R.id.tv_dept_name)).setText(o.getoName() + "（" +
                        (o.getoType() == 2 ? "部门" : "下属") + "）");
                IconImageView imageView = (IconImageView) holder.getView(R.id.orgtype_img);
                LinearLayout layout_check = (LinearLayout) holder.getView(R.id.layout_check);
                CheckBox boxDel = (CheckBox) holder.getView(R.id.cb_delete);
                imageView.setImageResource(o.getoType() == 2 ?
                        R.drawable.dept_icon : R.drawable.sunorg_icon);


                //初始化check值
                CimsOrganization currOrg = mDeptList.get(position);
                boolean isCheck = false;
                for (CimsOrganization checkOrg : mCheckdOrganList) {
                    // Matching by oId ties the check state to the id rather than to object
                    // identity, so a selected organization shows as checked whenever it appears in
                    // a reloaded level.
                    if (checkOrg.getoId().equals(currOrg.getoId())) {
                        isCheck = true;
                        break;
                    }
                }
                boxDel.setChecked(isCheck);


                // Rows with a null or empty avatar keep the type icon set just above; otherwise
                // Glide replaces it with the avatar image.
                if (!TextUtils.isEmpty(o.getoAvatar())) {
                    imageView.setIsShowIcon(o.getoAvatar() == null ? false : true);
                    Glide.with(imageView.getContext()).load(o.getoAvatar())
                            .apply(GlideMediaLoader.getRequestOptions()).into(imageView);
                    imageView.setTag(R.id.iv, o.getoAvatar());
                }
                //复选框点击事件
                layout_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The mode is read on every tap, so setOne can change behavior after the
                        // dialog is built.
                        if (!isOne) {
                            //多选：再次点击已选中的机构则取消
                            mCurrentOrg = mDeptList.get(position);
                            // 判断是否在集合中
                            boolean isHave = false;
                            for (CimsOrganization orgTmp : mCheckdOrganList) {
                                if (orgTmp.getoId().equals(mCurrentOrg.getoId())) {
                                    isHave = true;
                                    break;
                                }
                            }
                            // Multi-select toggle: the first tap on an id adds the row, and a tap
                            // on an id already in the list takes the removal branch.
                            if (!isHave) {
                                mCheckdOrganList.add(mCurrentOrg);
                            } else {
                                mCheckdOrganList.remove(mCurrentOrg);
                            }


                            mTxtCount.setText("已选 " + mCheckdOrganList.size() + " 个机构");
                            if (!mRvDept.isComputingLayout()) {
                                // Calls the enclosing adapter's own refresh so every visible
                                // checkbox is re-evaluated against the updated selection.
                                notifyDataSetChanged();
                            }
                        } else {
                            //单选
                            mCurrentOrg = mDeptList.get(position);
                            // Single-select keeps exactly one organization, replacing any previous
                            // pick, including picks from other levels.
                            mCheckdOrganList.clear();
                            mCheckdOrganList.add(mCurrentOrg);
                            mTxtCount.setText("已选 " + mCheckdOrganList.size() + " 个机构");
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        // A row tap outside the checkbox area drills down into that organization's children.
        mDeptAdapter.setOnItemClickListener((convertView, position) -> {
            mCurrentOrg = mDeptList.get(position);
            setmCurrentOrg(mDeptList.get(position));
            Log.e("setOnItemClickListener", mCurrentOrg.toString());
            //将点击的当前对象 存入导航栏
            isRoot = false;
            // The tapped row's own oPid becomes the prefix, so getDeptList lists rows whose oPid
            // is that value plus two characters.
            oPid = mDeptList.get(position).getoPid();
            CimsOrganization o = mDeptList.get(position);
            o.getoName();
            // Appending before initDeptNameNav matters: with isRoot now false, the breadcrumb is
            // drawn from this list as it stands.
            mNavNameList.add(o);
            initDeptNameNav();
            initData();

        });
        mRvDept.setAdapter(mDeptAdapter);
        mRvDept.setNestedScrollingEnabled(false);
        initDeptNameNav();
        initData();
    }


    /**
     * 导航栏首元素
     */
    private void initDeptNameNavList() {
        // Builds the breadcrumb root from the user cached under "UserInfo"/"detailUser". If no
        // organization or an organization with an empty name is cached, the breadcrumb stays
        // empty.
        if (mNavNameList == null) {
            mNavNameList = new ArrayList<>();
        }
        mNavNameList.clear();
        //初始化登陆用户所在的部门
        //找到登陆用户 初始化登陆处
        ACache mCache = ACache.get("UserInfo");
        DetailUser userLogin = mCache.getSerializable("detailUser", new DetailUser());
        if (userLogin != null) {
            if (userLogin.getOrg() != null) {
                CimsOrganization org = userLogin.getOrg();
                if (!TextUtils.isEmpty(org.getoName())) {
                    mNavNameList.add(org);
                }
            }
        }
    }

    /**
     * 导航栏
     */
    private void initDeptNameNav() {
        // Only at root is the list reset from the cache; deeper levels render the entries
        // accumulated by drill-down and truncation.
        if (isRoot) {
            initDeptNameNavList();
        }
        //创建导航栏
        mDeptNavLayout.removeAllViews();
        for (int i = 0; i < mNavNameList.size(); i++) {

            LinearLayout mNavView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_dept_name_show, null);
            ImageView ivNext = mNavView.findViewById(R.id.iv_next);
            TextView tvNavName = mNavView.findViewById(R.id.tv_nav_name);
            // The index stored as the tag tells the click handler where to cut the breadcrumb.
            mNavView.setTag(i);
            // The first entry has no leading arrow; later entries show one as a separator.
            ivNext.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
            tvNavName.setText(mNavNameList.get(i).getoName());
            // The last entry (the current level) is grey and earlier, tappable levels are blue. A
            // lone entry is grey because it is both first and current.
            if (mNavNameList.size() > 1) {
                //设置最后一项
                if (i == (mNavNameList.size() - 1)) {
                    tvNavName.setTextColor(Color.parseColor("#808080"));
                } else {
                    tvNavName.setTextColor(Color.parseColor("#a6baff"));
                }
            } else {
                tvNavName.setTextColor(Color.parseColor("#808080"));
            }
            mNavView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 当前Item 后的删除
                    int type = 0;
                    // Example: with breadcrumb [A, B, C], tapping B (tag 1) keeps subList(0, 2) =
                    // [A, B] and reloads B's children. Tapping A (tag 0) keeps [A] and switches
                    // back to root mode.
                    if (mNavView.getTag() != null) {
                        type = (int) mNavView.getTag();
                    }
                    if (type == 0) {
                        // 第一级 机构nav
                        List<CimsOrganization> oList = new ArrayList<>();
                        // The sublist is copied into a new list before the clear, because a
                        // subList is a view of mNavNameList and would be invalid once the backing
                        // list is cleared.
                        oList.addAll(mNavNameList.subList(0, 1));//  原索引0-1 1元素
                        mNavNameList.clear();
                        mNavNameList.addAll(oList);
                        mNavNameList.size();
                    } else {
                        // 当前index 之前
                        List<CimsOrganization> dList = new ArrayList<>();
                        dList.addAll(mNavNameList.subList(0, type + 1));
                        mNavNameList.clear();
                        mNavNameList.addAll(dList);
                    }

                    if (type == 0) {
                        // Going back to the first entry restores root mode, so initDeptNameNav
                        // re-reads the cached user and initData loads from the user organization's
                        // oPid.
                        isRoot = true;
                    }
                    // The current level is always the last remaining entry, and its oPid becomes
                    // the prefix for the next load.
                    oPid = mNavNameList.get(mNavNameList.size() - 1).getoPid();
                    initDeptNameNav();
                    initData();
                }
            });


            mDeptNavLayout.addView(mNavView);
            mNavView.requestFocus();
            //延时把水平导航栏拉到最后
            mHsvNav.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //快速滚动水平条 使控件高亮&获取焦点
                    mHsvNav.fullScroll(View.FOCUS_RIGHT);
                }
            }, 100);
        }
    }


    public void setmCurrentOrg(CimsOrganization o) {
        this.mCurrentOrg = o;
    }

    /**
     * 初始化 数据
     */
    protected void initData() {
        //初始化登陆用户所在的部门
        //找到登陆用户 初始化登陆处
        ACache mCache = ACache.get("UserInfo");
        // Reads the cached login user with a new DetailUser as the fallback value. When that user
        // has an organization, mCurrentOrg is reset to it on every load, including after a
        // drill-down.
        DetailUser userLogin = mCache.getSerializable("detailUser", new DetailUser());
        if (userLogin != null) {
            if (userLogin.getOrg() != null) {
                mCurrentOrg = userLogin.getOrg();
            }
        }


        // In root mode, nothing is loaded if the cached user has no organization, and the list
        // keeps its previous contents.
        if (isRoot) {
            if (userLogin != null) {
                if (userLogin.getOrg() != null) {
                    Log.e("initData", "detailUser.getORG" + userLogin.getOrg().getoName() + "---" + userLogin.getOrg().getoPid());
                    getDeptList(userLogin.getOrg().getoPid());
                }
            }
        } else {
            getDeptList(oPid);
        }

    }

    //获取部门列表
    @SuppressLint("CheckResult")
    private void getDeptList(String pid) {
        Log.e("getDeptList", "isRoot" + isRoot + "----oPid" + pid);
        // Storing the prefix here keeps oPid in line with the level being shown, including root
        // loads.
        oPid = pid;
        ACache mCache = ACache.get("UserInfo");
        DetailUser userLogin = mCache.getSerializable("detailUser", new DetailUser());
        List<CimsOrganization> found = new ArrayList<>();
        io.reactivex.Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //查库
                DBService orDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsOrganization.class);
                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsUser.class);
                String deptId = "";
                try {
                    // 获取部门
                    List<CimsOrganization> oListAll = (List<CimsOrganization>) orDataBase.queryAllOrderBy("oType", true);
                    // Rows are collected here and copied into the adapter's list on the main
                    // thread before the notifyDataSetChanged in the subscriber.
                    // 获取机构
                    for (CimsOrganization o : oListAll) {
                        // Keeps only direct children. For pid "0101", a row with oPid "010102"
                        // passes, "0101" is rejected as equal, and "01010203" is rejected because
                        // it is four characters longer.
                        if (o.getoPid().startsWith(pid) && !o.getoPid().equals(pid)) {
                            if ((o.getoPid().length() - pid.length()) == 2) {
                                Log.e("机构", o.getoName() + "----" + o.getoPid());
                                found.add(o);
                            }
                        }
                    }
                    Log.e("getDeptList", "===========" + found.size() + "==============");
                    try {
                        // Looks up the first row whose oPid equals pid and emits its oId. A
                        // failure in this lookup is caught, so it cannot discard the children
                        // already collected.
                        CimsOrganization cimsOrganizationFirst = (CimsOrganization) orDataBase.queryForColumnFirst("oPid",
                                pid);
                        if (cimsOrganizationFirst != null) {
                            deptId = cimsOrganizationFirst.getoId();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    // A failure in the outer query, such as a row with a null oPid, ends the scan.
                    // The rows collected so far are still shown.
                    e.printStackTrace();
                }
                // Emission happens even after a caught exception, so the subscriber always runs
                // and the list is always replaced for this pid.
                emitter.onNext(deptId);  // 查完表 发送给 下面的做
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {

                    @Override
                    public void accept(String string) throws Exception {
                        // 更新UI  ---- 状态   在UI 线程上做（本Observer 组件）
                        boolean isShow = isRoot;
                        // Clears and refills the existing list instead of replacing it, because
                        // the adapter was constructed with this same list instance.
                        mDeptList.clear();
                        mDeptList.addAll(found);
                        // Hides the list when the level has no children, e.g. after drilling into
                        // an organization with no sub-organizations.
                        mRvDept.setVisibility((mDeptList != null && mDeptList.size() > 0) ? View.VISIBLE : View.GONE);
                        if (!mRvDept.isComputingLayout()) {
                            // 如果RecyclerView.isComputingLayout()为真（RecyclerView正在进行布局计算），
                            // 这个时候执行notifyItemChanged(int position)系列方法可能会导致崩溃。
                            mDeptAdapter.notifyDataSetChanged();
                        }

                        Log.e("mRvDept.isShow", "" + mRvDept.getVisibility());
                    }
                });
    }


    /**
     * Returns the value from the most recent assignment, which after any load is the cached user's
     * organization if one exists.
     */
    public CimsOrganization getmCurrentOrg() {
        return mCurrentOrg;
    }

    public void setOnPickPersonListener(OnPickOrganListener onPickPersonListener) {
        this.onPickPersonListener = onPickPersonListener;
    }

    public void setTitleString(String title) {
        mTxtTitle.setText(title);
    }

    /**
     * Choose the mode before the user starts picking; switching to single mode clears earlier
     * picks only on the next checkbox tap.
     */
    public void setOne(boolean one) {
        isOne = one;
    }


    /**
     * Single-method interface, so a lambda can be passed to setOnPickPersonListener.
     */
    public interface OnPickOrganListener {
        public void doOrganPick(List<CimsOrganization> persons);
    }
}
