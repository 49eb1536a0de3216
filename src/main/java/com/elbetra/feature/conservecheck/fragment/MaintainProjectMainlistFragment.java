/*
 * Shows maintenance projects split into four status tabs, and each tab title carries a project
 * count fetched from the server. On every resume, refreshtab clears the shared typeCountMap and
 * sends one count request per status. The callbacks fill the map, and only when all four statuses
 * are present is the pager built (the first time) or its titles redrawn. Each page is a
 * ConserveProjectListFragment given a status name and the type read from the arguments; pages are
 * managed as child fragments through one batched transaction per pager update. A broadcast
 * receiver registered on resume triggers the same count refresh without rebuilding pages, and the
 * title bar's right button opens a web page.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.disastercheck.entity.SysDict;
import com.elbetra.feature.disastercheck.fragment.TaskWebFragment;
import com.elbetra.feature.task.fragment.TaskListSearchFragment;
import com.elbetra.patrolchat.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MaintainProjectMainlistFragment extends BaseQMUIFragment {
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.task_list_title_bar)
    CommonTitleBarView titleBarView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.pager)
    QMUIViewPager mViewPager;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tabs)
    QMUITabSegment mTabSegment;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.popview)
    View popview;
    /**
     * Replaced on each resume and unregistered in onDestroy; holds whichever receiver is currently
     * registered with the activity.
     */
    private BroadcastReceiver refreshReceiver;
    /**
     * Project type read from the fragment's arguments. It is sent as mpType in each count request
     * and passed as a string to each list page.
     */
    public int oldType;
    /**
     * Maps a status name to its total count. It is written by the network callbacks and by the
     * local failure path, and its size reaching 4 is the signal that all tabs can be titled.
     */
    Map typeCountMap = new HashMap();

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.task_list_fragment, (ViewGroup) null);
    }

    @Override
    protected void initContent() {
        // getArguments must be non-null here; if the bundle lacks "type", getInt yields 0.
        oldType = getArguments().getInt("type");
        initTabs();

        titleBarView.setTitle("养护专项列表");
        titleBarView.setRightTitle("统计");
        titleBarView.setrightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces in the stored token are escaped so the query string stays one parameter;
                // for example, a token "ab cd" becomes token=ab%20cd.
                String token = "token=" + ACache.get("UserInfo").getString("token").replace(" ", "%20");
                String url = "/yanghu?" + token;

                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("showtitle", "true");
                // The web fragment receives a relative path, and showtitle is passed as the string
                // "true", not as a boolean.
                TaskWebFragment testkFragment = new TaskWebFragment();
                testkFragment.setArguments(bundle);
                startFragment(testkFragment);
            }
        });
    }

    private void initTabs() {

        Log.e("TaskMain", "initTabs");

        // Unselected tabs use the theme's gray attribute and the selected tab uses the app's wenzi
        // color; updateParentTabBuilder below gives this pair to the tabs the segment builds from
        // the pager titles.
        int normalColor = QMUIResHelper.getAttrColor(getLifecycleActivity(), com.qmuiteam.qmui.R.attr.qmui_config_color_gray_6);
        int selectColor = getResources().getColor(R.color.wenzi);

        mTabSegment.setBackgroundColor(getResources().getColor(R.color.white_dark));

        int itemHPadding = QMUIDisplayHelper.dp2px(getContext(), 16);

        //切换标签后下划线粗细
        QMUITabIndicator indicator = new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 1), false, true);
        mTabSegment.setIndicator(indicator);
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.setItemSpaceInScrollMode(itemHPadding);

        mTabSegment.updateParentTabBuilder((QMUITabBuilder builder) -> builder.setColor(normalColor, selectColor));

    }

    /**
     * Called only after all four counts are in, so the first titles the tab segment reads from
     * getPageTitle already contain numbers.
     */
    private void initPagers() {

        QMUIPagerAdapter adapter = new QMUIPagerAdapter() {

            // Shared by populate and destroy during one pager update and committed in
            // finishUpdate, so all the attaches, adds and detaches of that update are applied
            // together.
            private FragmentTransaction mCurrentTransaction;

            // The page currently shown; each other page that passes through populate or
            // setPrimaryItem has its menu and user-visible hint turned off.
            private Fragment mCurrentPrimaryItem = null;

            @Override
            protected Object hydrate(@NonNull ViewGroup container, int position) {

                Log.e("TaskMain", "hydrate" + position);
                switch (position) {
                    case 0:
                        ConserveProjectListFragment datetodayTaskList = new ConserveProjectListFragment();
                        datetodayTaskList.setStatus("工程前期");
                        datetodayTaskList.setOldType(oldType + "");
                        return datetodayTaskList;
                    case 1:
                        ConserveProjectListFragment allTaskList = new ConserveProjectListFragment();
                        allTaskList.setStatus("工程在建");
                        allTaskList.setOldType(oldType + "");
                        return allTaskList;
                    case 2:
                        ConserveProjectListFragment myStartTaskList = new ConserveProjectListFragment();
                        myStartTaskList.setStatus("工程完工");
                        myStartTaskList.setOldType(oldType + "");
                        return myStartTaskList;
                    case 3:
                        ConserveProjectListFragment myExecuteTaskList = new ConserveProjectListFragment();
                        myExecuteTaskList.setStatus("关闭");
                        myExecuteTaskList.setOldType(oldType + "");
                        return myExecuteTaskList;
                }
                return new TaskListSearchFragment();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Pages are fragments, so a view belongs to a page when it is that fragment's root
                // view.
                return view == ((Fragment) object).getView();
            }

            @Override
            public int getCount() {
                return 4;
            }


            @Override
            public CharSequence getPageTitle(int position) {
                Log.e("TaskMain", "getPageTitle" + position);
                switch (position) {
                    case 0:
                        return "前期(" + typeCountMap.get("工程前期") + ")";
                    case 1:
                        return "在建(" + typeCountMap.get("工程在建") + ")";
                    case 2:
                        return "完工(" + typeCountMap.get("工程完工") + ")";
                    case 3:
                        return "完结(" + typeCountMap.get("关闭") + ")";
                }
                return "未完成";
            }

            @Override
            protected void populate(@NonNull ViewGroup container, @NonNull Object item, int position) {

                // The tag combines the container id and the position, such as
                // TaskMainFragment:<pager id>:1 for page 1, so a page's fragment can be found
                // again after destroy has detached it.
                String name = makeFragmentName(container.getId(), position);
                Log.e("TaskMain", "populate" + position + "--" + name);
                if (mCurrentTransaction == null) {
                    mCurrentTransaction = getChildFragmentManager().beginTransaction();
                }
                // A fragment already registered under this tag is reattached and the freshly
                // hydrated item is not added, so a page keeps its state across a destroy/populate
                // cycle.
                Fragment fragment = getChildFragmentManager().findFragmentByTag(name);
                if (fragment != null) {
                    mCurrentTransaction.attach(fragment);
                } else {
                    fragment = (Fragment) item;
                    mCurrentTransaction.add(container.getId(), fragment, name);
                }
                // Pages entering off-screen start hidden, and setPrimaryItem turns on the one
                // being shown.
                if (fragment != mCurrentPrimaryItem) {
                    fragment.setMenuVisibility(false);
                    fragment.setUserVisibleHint(false);
                }
            }

            @Override
            protected void destroy(@NonNull ViewGroup container, int position, @NonNull Object item) {
                if (mCurrentTransaction == null) {
                    mCurrentTransaction = getChildFragmentManager().beginTransaction();
                }
                // Detaching keeps the fragment in the child manager under its tag instead of
                // removing it, which is what lets populate find it again.
                mCurrentTransaction.detach((Fragment) item);
            }

            @Override
            public void startUpdate(@NonNull ViewGroup container) {
                // The id is needed because it is both the container for added fragments and part
                // of their tags.
                if (container.getId() == View.NO_ID) {
                    throw new IllegalStateException("ViewPager with adapter " + this
                            + " requires a view id");
                }
            }

            @SuppressWarnings({"ReferenceEqualit", "NonnullVariable Reference Comparison"})
            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object item) {
                Fragment fragment = (Fragment) item;
                // Only a change of page flips the flags: the old primary loses its menu and
                // visible hint, and the new one gains them.
                if (fragment != mCurrentPrimaryItem) {
                    if (mCurrentPrimaryItem != null) {
                        mCurrentPrimaryItem.setMenuVisibility(false);
                        mCurrentPrimaryItem.setUserVisibleHint(false);
                    }
                    if (fragment != null) {
                        fragment.setMenuVisibility(true);
                        fragment.setUserVisibleHint(true);
                    }
                    mCurrentPrimaryItem = fragment;
                }
            }

            @Override
            public void finishUpdate(@NonNull ViewGroup container) {

                if (mCurrentTransaction != null) {
                    // Committing now, instead of queuing, applies the batch before the pager
                    // continues; the AllowingStateLoss variant lets it run even after state has
                    // been saved.
                    mCurrentTransaction.commitNowAllowingStateLoss();
                    mCurrentTransaction = null;
                }
            }

            private String makeFragmentName(int viewId, long id) {
                return "TaskMainFragment:" + viewId + ":" + id;
            }


        };

        // setupWithViewPager builds the tabs from the adapter's titles and keeps the selected tab
        // and the shown page in step.
        mViewPager.setAdapter(adapter);

        mTabSegment.setupWithViewPager(mViewPager);

    }


    @Override
    public void onResume() {


        super.onResume();

        // Every resume asks for the counts again. The adapter is built only when the pager has
        // none yet; otherwise only the titles are redrawn.
        refreshtab(mViewPager.getAdapter() == null);
        registerRevicer();
    }

    public void refreshtab(boolean initpager) {
        // Clearing first restarts the size check, so the pager or titles update only after this
        // round's four statuses have all reported.
        typeCountMap.clear();

        gettypeCount("工程前期", initpager);
        gettypeCount("工程在建", initpager);
        gettypeCount("工程完工", initpager);
        gettypeCount("关闭",initpager);
    }

    public void gettypeCount(String s, boolean initpager) {
        JSONObject top = new JSONObject();
        try {
            // The numeric status code is looked up in the local dictionary by its display name. If
            // anything here fails, no request is sent for this status and it counts 0, as its list
            // finds no project either.
            SysDict mail_status_key = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SysDict.class).queryForColumnFirst("sdValueName", s);
            // pageSize 1 keeps the response small, since only page.total is read from it.
            top.put("pageNumber", 1);
            top.put("pageSize", 1);
            JSONObject condition = new JSONObject();
            condition.put("mpType", oldType);
            // The dictionary value is expected to be a numeric string; a missing entry or a
            // non-numeric value ends up in the catch below.
            condition.put("mpStatus", Integer.parseInt(mail_status_key.getSdValue()));
            top.put("condition", condition);
        } catch (Exception e) {
            e.printStackTrace();
            typeCountMap.put(s, 0);
            return;
        }

        XHttp.post(ServerInfo.SERVER_mgetaintenanceproject).upJson(top.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object resultBean) {
                        // Only an object-shaped result is parsed; anything else leaves this status
                        // unrecorded, so the map stays below four entries and the tabs are not
                        // updated this round.
                        if (resultBean.toString().startsWith("{")) {
                            try {
                                // The result is serialized again with fastjson and reparsed with
                                // org.json to read page.total; for example, {"page":{"total":7}}
                                // stores 7 for this status.
                                JSONObject result = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(resultBean));

                                JSONObject page = result.getJSONObject("page");
                                int total = page.getInt("total");
                                typeCountMap.put(s, total);
                                // Whichever callback fills the fourth key performs the update,
                                // whatever order the responses arrive in; a status stored as 0 by
                                // the local failure path counts towards the four.
                                if (typeCountMap.size() == 4) {
                                    if (initpager) {
                                        initPagers();
                                    } else {
                                        // With the pages already present, the adapter change only
                                        // refreshes what getPageTitle returns.
                                        mViewPager.getAdapter().notifyDataSetChanged();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are left to the base callback, and this status stays unrecorded
                        // until a later refresh.
                        super.onError(e);
                    }
                }) {
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerRevicer in onResume; the receiver stays registered through pauses
        // until this point.
        getLifecycleActivity().unregisterReceiver(refreshReceiver);
    }

    /**
     * A broadcast with this action from any component makes the tab counts reload.
     */
    private static final String ACTION_REFRESH = "ACTION_REFRESH_MAINTIANCE_PROJECT_COUNT";

    private void registerRevicer() {
        // drop the receiver registered by an earlier resume so only one stays active
        if (refreshReceiver != null) {
            getLifecycleActivity().unregisterReceiver(refreshReceiver);
        }
        refreshReceiver = new RefreshBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_REFRESH);
        getLifecycleActivity().registerReceiver(refreshReceiver, intentFilter);
    }

    public class RefreshBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case ACTION_REFRESH:
                    // Passing false keeps the existing pages and only refreshes the counts in the
                    // titles.
                    refreshtab(false);
                    break;
            }
        }
    }


}
