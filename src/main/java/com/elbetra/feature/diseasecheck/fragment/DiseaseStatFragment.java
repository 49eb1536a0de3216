/*
 * Shows disease statistics as a collapsible map area above a list of counts grouped by route or by
 * organization. Callers open it through one of the static starters, which put filters in the
 * arguments Bundle; initContent copies them into fields, then initView wires the pickers, list,
 * mode switch and map toggle. Each picker choice, mode switch or empty-view retry calls loadData,
 * which builds one JSON body from the filters and current mode, posts it, and puts the response
 * rows in the adapter. The map toggle animates the list container's top margin, and showing the
 * soft keyboard collapses the map through that same click path.
 */
package com.elbetra.feature.diseasecheck.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.diseasecheck.adapter.DiseaseStaticsAdapter;
import com.elbetra.feature.diseasecheck.entity.DisStatNumVo;
import com.elbetra.feature.maintainmanage.view.OrganPickDetailDialog;
import com.elbetra.feature.patrol.view.CheckMapView;
import com.elbetra.feature.patrol.view.PatrolWorkStatusView;
import com.elbetra.feature.patrol.view.RoadPickDetailDialog;
import com.elbetra.feature.rapairmanage.view.RoadOrganSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.PxUtil;
import com.elbetra.util.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 病害统计
 */
public class DiseaseStatFragment extends BaseQMUIFragment {

    /**
     * Filled by the binding class from the inflated layout and set back to null on unbind, which
     * is why the lifecycle methods check the map view for null.
     */
    @BindView(R.id.disease_stat_mapview)
    CheckMapView diseaseStatMapview;
    @BindView(R.id.disease_stat_statusview)
    PatrolWorkStatusView diseaseStatStatusview;
    @BindView(R.id.dis_stat_transition_re)
    LinearLayout disStatTransitionRe;
    @BindView(R.id.dis_select_organ_txt)
    TextView disSelectOrganTxt;
    @BindView(R.id.dis_select_road_txt)
    TextView disSelectRoadTxt;
    @BindView(R.id.dis_stat__empty_view)
    ListEmptyView listEmptyView;
    @BindView(R.id.dis_stat_road_organ_select_view)
    RoadOrganSelectView roadOrganSelectView;
    @BindView(R.id.dis_select_road_lin)
    LinearLayout disSelectRoadLin;
    @BindView(R.id.dis_select_groan_lin)
    LinearLayout disSelectOrganLin;
    @BindView(R.id.dis_stat_recyclerView)
    RecyclerView mRvList;

    @BindView(R.id.dis_stat_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.disease_stat_title_bar)
    CommonTitleBarView titleBarView;


    private SoftKeyBoardListener softKeyBoardListener;

    /**
     * The route dialog is created once and reused, while the organization dialog is rebuilt on
     * every click.
     */
    private RoadPickDetailDialog mRoadPickDetailDialog;
    private OrganPickDetailDialog mOrganPickDetailDialog;
    private DiseaseStaticsAdapter mDiseaseStaticsAdapter;


    /**
     * Organizations from the last organization pick; loadData sends their non-empty ids only while
     * the mode is organization.
     */
    private List<CimsOrganization> mCimsOrganizationList = new ArrayList<>();
    /**
     * Grouping mode, either the route label or the organization label; loadData maps it to staType
     * road or org, and the adapter receives the same value through setType.
     */
    private String currenSelectStr = "路线";
    private String roadId;//路线ID
    private String orderStatus;//工单状态
    private String bhDegree;//病害程度
    private String bhdj;//病害等级
    private String wxztbs;//维修状态标识
    private String djDatetime;//登记时间
    private boolean onlyMy;//仅我的
    /**
     * isMapClose is true after the map has been collapsed; isOnAnimation blocks further toggles
     * until the running animation ends.
     */
    private boolean isMapClose = false;
    private boolean isOnAnimation = false;

    /**
     * Starts the screen with order status, disease degree, grade, registration time and the
     * only-mine flag; a non-null caller Bundle is written into and becomes the new fragment's
     * arguments, so any keys it already holds go along too.
     */
    public static void showDiseaseStatisticFragment(BaseQMUIFragment mFragment, Bundle mBundle,
                                                    String orderStatus, String bhDegree, String bhdj, String djDatetime, boolean onlyMy) {
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        mBundle.putString("orderStatus", orderStatus);
        mBundle.putString("bhDegree", bhDegree);
        mBundle.putString("bhdj", bhdj);
        mBundle.putString("djDatetime", djDatetime);
        mBundle.putBoolean("onlyMy", onlyMy);
        DiseaseStatFragment mStatFragment = new DiseaseStatFragment();
        mStatFragment.setArguments(mBundle);
        mFragment.startFragment(mStatFragment);
    }

    /**
     * Variant that carries the repair-status flag instead of degree, grade and time; those fields
     * stay null and are left out of the request.
     */
    public static void showDiseaseStatisticFragment(BaseQMUIFragment mFragment, Bundle mBundle,
                                                    String orderStatus, String wxztbs, boolean onlyMy) {
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        mBundle.putString("orderStatus", orderStatus);
        mBundle.putString("wxztbs", wxztbs);
        mBundle.putBoolean("onlyMy", onlyMy);
        DiseaseStatFragment mStatFragment = new DiseaseStatFragment();
        mStatFragment.setArguments(mBundle);
        mFragment.startFragment(mStatFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.check_diseasecheck_statics_fragment, null);
    }

    /**
     * The map view keeps its own state in the same Bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // The select view gets a chance to step back first, but the fragment always goes on to the
        // base back handling afterwards.
        if(roadOrganSelectView!=null){
            roadOrganSelectView.back();
        }
        super.onBackPressed();
    }

    @Override
    protected void initContent() {
        // Each key is read only when present, so a filter missing from the arguments stays null,
        // or false for onlyMy, and loadData omits it.
        if (getArguments() != null && getArguments().containsKey("orderStatus")) {
            orderStatus = getArguments().getString("orderStatus");
        }
        if (getArguments() != null && getArguments().containsKey("bhDegree")) {
            bhDegree = getArguments().getString("bhDegree");
        }
        if (getArguments() != null && getArguments().containsKey("bhdj")) {
            bhdj = getArguments().getString("bhdj");
        }
        if (getArguments() != null && getArguments().containsKey("wxztbs")) {
            wxztbs = getArguments().getString("wxztbs");
        }
        if (getArguments() != null && getArguments().containsKey("djDatetime")) {
            djDatetime = getArguments().getString("djDatetime");
        }

        if (getArguments() != null && getArguments().containsKey("onlyMy")) {
            onlyMy = getArguments().getBoolean("onlyMy");
        }
        // Views are wired only after the filters are in place, because initView sends the first
        // request.
        initView();
    }


    private void initView() {
        titleBarView.setTitle("病害统计");
        titleBarView.setBackClickListener(v -> onBackPressed());
        titleBarView.setrightOnclickListener(v -> {
            startFragment(new DiseaseListFragment());

        });
        // The map view receives the saved state before anything else on it is used.
        diseaseStatMapview.onCreate(savedInstanceState);
        addSoftKeyBoardListener();
        diseaseStatStatusview.setLocationGone();
        disSelectRoadTxt.setOnClickListener(v -> {
            if (mRoadPickDetailDialog == null)
                mRoadPickDetailDialog = new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
            // The listener is set again on each click, replacing the previous one; a picked route
            // sets the label and roadId and reloads.
            mRoadPickDetailDialog.setOnRoadClickListener(road -> {
                disSelectRoadTxt.setText(road.getRName());
                if (road != null)
                    roadId = road.getrId();
                loadData(true);
            });
            mRoadPickDetailDialog.show();
        });

        disSelectOrganTxt.setOnClickListener(v -> {
            mOrganPickDetailDialog = new OrganPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
            mOrganPickDetailDialog.setTitleString("选择病害所属机构");
            mOrganPickDetailDialog.show();
            // The picked list replaces the stored one, and non-empty names are joined with commas
            // and the trailing comma removed, so names A, empty and B show as A,B; if no name is
            // non-empty the label keeps its old text, but the data still reloads.
            mOrganPickDetailDialog.setOnPickPersonListener(organList -> {
                mCimsOrganizationList.clear();
                mCimsOrganizationList.addAll(organList);
                StringBuilder stringBuilder = new StringBuilder();
                for (CimsOrganization organ : organList) {
                    if (!TextUtils.isEmpty(organ.getoName())) {
                        stringBuilder.append(organ.getoName() + ",");
                    }
                }
                if (stringBuilder.length() > 0) {
                    disSelectOrganTxt.setText(stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString());
                }
                loadData(true);
            });

        });

        // Pull-to-refresh is off, so reloads come only from the pickers, the mode switch and the
        // empty view.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        // First request, using the filters from the arguments and the default route mode.
        loadData(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvList.setLayoutManager(layoutManager);
        mDiseaseStaticsAdapter = new DiseaseStaticsAdapter(getContext(), null);
        mRvList.setAdapter(mDiseaseStaticsAdapter);
        // A row opens the disease list for that row's route id and organization id, passing this
        // fragment's own arguments Bundle along.
        mDiseaseStaticsAdapter.setOnItemClickListener((d, v, pos) -> {
            String road_id = d.getRoad_id();
            String o_id = d.getO_id();
            DiseaseListFragment.showDiseaseListFragment(this,getArguments(),road_id,o_id);
        });
        // Switching mode shows only the matching picker row; the other mode's choice is kept and
        // is sent again if the user switches back.
        roadOrganSelectView.setOnSelectItemClickListener(s -> {
            if (s.equals("路线")) {
                disSelectRoadLin.setVisibility(View.VISIBLE);
                disSelectOrganLin.setVisibility(View.GONE);
                currenSelectStr = "路线";
            } else if (s.equals("机构")) {
                disSelectOrganLin.setVisibility(View.VISIBLE);
                disSelectRoadLin.setVisibility(View.GONE);
                currenSelectStr = "机构";
            }
            mDiseaseStaticsAdapter.setType(currenSelectStr);
            loadData(true);
        });
        listEmptyView.setRefreshClick(v -> {
            loadData(true);
        });
        // Converts 60 dp to pixels for the empty view's top margin.
        listEmptyView.setMarginTop(PxUtil.dip2px(getContext(), 60));

        // The list container's top margin runs between 180 dp with the map shown and 0 with it
        // hidden, scaled by screen density, so 540 px at density 3; the button label set here is
        // also what the keyboard listener reads to tell the state.
        diseaseStatStatusview.setOnClickListener(v -> {
            // A tap during the running animation is dropped, so two animations never change the
            // margin at once.
            if (isOnAnimation) {
                return;
            }
            isOnAnimation = true;

            if (isMapClose) {
                startPropertyAnimation(disStatTransitionRe, (int) (0f * ScreenUtils.getScreenDensity()), (int) (180 * ScreenUtils.getScreenDensity()));
                isMapClose = false;
                diseaseStatStatusview.setpatrolWorkBtnCloseMapStr("点我收起地图");
            } else {
                startPropertyAnimation(disStatTransitionRe, (int) (180 * ScreenUtils.getScreenDensity()), (int) (0f * ScreenUtils.getScreenDensity()));
                isMapClose = true;
                diseaseStatStatusview.setpatrolWorkBtnCloseMapStr("点我展开地图");
            }
        });

        //定位到成都
        diseaseStatMapview.moveToChengDu();
    }

    /**
     * Builds the request body from the filters and mode and posts it to the statistics endpoint.
     * For example, route mode with an order status and a picked route gives staType road,
     * orderStateParamList holding that one status, and roadId; organization mode sends orgIds
     * instead of roadId. Every call here passes true for isRefresh, so each response replaces the
     * rows.
     */
    private void loadData(boolean isRefresh) {
        String staType = currenSelectStr.equals("路线") ? "road" : "org";
        JSONObject json = new JSONObject();
        try {
            json.put("staType", staType);
            if (!TextUtils.isEmpty(orderStatus)) {
                JSONArray orderStateParamList = new JSONArray();
                orderStateParamList.put(orderStatus);
                json.put("orderStateParamList", orderStateParamList);
            }
            if (!TextUtils.isEmpty(bhdj)) {
                json.put("bhdj", bhdj);
            }
            if (!TextUtils.isEmpty(bhDegree)) {
                json.put("bhDegree", bhDegree);
            }
            if (!TextUtils.isEmpty(wxztbs)) {
                json.put("wxztbs", wxztbs);
            }
            if (!TextUtils.isEmpty(djDatetime)) {
                json.put("djDatetime", djDatetime);
            }
            // The user id comes from the cached user profile, with a new DetailUser given as the
            // fallback when nothing is cached.
            if (onlyMy) {
                ACache aCache = ACache.get("UserInfo");
                DetailUser detailUser = aCache.getSerializable("detailUser", new DetailUser());
                json.put("userId", detailUser.getUser().getUId());
            }
            if (currenSelectStr.equals("路线")) {
                if (!TextUtils.isEmpty(roadId)) {
                    json.put("roadId", roadId);
                }
            } else if (currenSelectStr.equals("机构")) {
                // Organizations without an id are skipped, so orgIds can be empty even when the
                // picked list is not.
                if (mCimsOrganizationList.size() > 0) {
                    JSONArray orgIds = new JSONArray();
                    for (CimsOrganization organ : mCimsOrganizationList) {
                        if (!TextUtils.isEmpty(organ.getoId())) {
                            orgIds.put(organ.getoId());
                        }
                    }
                    json.put("orgIds", orgIds);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_disease_staDiseaseNum)
                .upJson(json.toString())
                .execute(new CallBackProxy<CustomApiResult<List<DisStatNumVo>>, List<DisStatNumVo>>(new TipRequestCallBack<List<DisStatNumVo>>() {

                    @Override
                    public void onSuccess(List<DisStatNumVo> disStatNumVo) {
                        // A null result leaves the current rows in place; otherwise the empty view
                        // shows exactly when the adapter ends up with no rows.
                        if (disStatNumVo != null) {
                            if (isRefresh) {
                                mDiseaseStaticsAdapter.clearAll();
                            }
                            mDiseaseStaticsAdapter.addData(disStatNumVo);
                            listEmptyView.setVisibility(mDiseaseStaticsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors go only to the base callback; the list and empty view stay as
                        // they were.
                        super.onError(e);
                    }
                }) {
                });
    }


    // 添加键盘监听
    private void addSoftKeyBoardListener() {
        // The listener is tied to the hosting activity, so keyboard changes anywhere in its window
        // reach this fragment.
        softKeyBoardListener = new SoftKeyBoardListener(getLifecycleActivity());
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                //打开键盘，关闭地图
                if (diseaseStatStatusview != null && !TextUtils.equals(diseaseStatStatusview.getpatrolWorkBtnCloseMapStr(), "点我展开地图")) {
                    // This only collapses the map, never reopens it: the click runs only while the
                    // label is not the expand text, that is while the map is shown, and it goes
                    // through the same guarded toggle.
                    diseaseStatStatusview.performClick();
                }
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });
    }

    /**
     * Animates the view's top margin from currentHeight to endHeight pixels over 400 ms, setting
     * the margin and requesting layout on each frame; the cast needs the view to sit in a
     * LinearLayout. Only the end callback clears isOnAnimation, and that is what lets the next
     * toggle run.
     */
    private void startPropertyAnimation(final View view, int currentHeight, int endHeight) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(currentHeight, endHeight);
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) valueAnimator.getAnimatedValue();
            LinearLayout.LayoutParams mParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            mParams.setMargins(mParams.leftMargin, value, mParams.rightMargin, mParams.bottomMargin);
            view.requestLayout();
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isOnAnimation = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

    /**
     * Forwards each host lifecycle step to the map view, which has matching methods; the null
     * check covers a map field that unbind has already cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }
}
