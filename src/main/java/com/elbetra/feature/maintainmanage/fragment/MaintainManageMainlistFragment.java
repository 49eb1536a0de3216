/*
 * A fragment for maintenance work that shows a three-page pager, one list fragment for each
 * disposal status "0", "1" and "2". Each tab title shows a count for its status, which is read
 * from the local database into typeCountMap on a background thread. When a MaintainCountEvent
 * arrives, it overwrites one of those counts. The title bar opens a search dialog and a sort menu,
 * and the sort menu broadcasts its choice over EventBus. A MaintainSearchJsonEvent opens a result
 * fragment through the host fragment set with setBaseFragment. On start it also downloads the
 * maintenance types from the server and upserts them into the local database.
 */
package com.elbetra.feature.maintainmanage.fragment;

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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.eventbusbean.MaintainCountEvent;
import com.elbetra.base.eventbusbean.MaintainSearchJsonEvent;
import com.elbetra.base.eventbusbean.MaintainSortEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.maintainmanage.entity.MaintainInfo;
import com.elbetra.feature.maintainmanage.entity.MaintainType;
import com.elbetra.feature.maintainmanage.view.MaintainSearchDialog;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MaintainManageMainlistFragment extends BaseQMUIFragment {
    /**
     * Maps a status string ("0", "1", "2") to its record count. It is synchronized because the
     * io-thread database queries write to it while the main thread reads it. Its size reaching 3
     * is the signal that a refresh pass has finished.
     */
    Map typeCountMap = Collections.synchronizedMap(new HashMap());
    @BindView(R.id.pager)
    QMUIViewPager mViewPager;
    @BindView(R.id.tabs)
    QMUITabSegment mTabSegment;
    @BindView(R.id.popview)
    View popview;
    /**
     * Passed to every page fragment as a decimal string. It stays 0, and so "0", unless a caller
     * assigns it before the pages are created.
     */
    public int oldType;
    @BindView(R.id.patrol_main_titlebar)
    CommonTitleBarView titleBarView;
    MaintainSearchDialog mMaintainSearchDialog;
    /**
     * Held weakly so that this fragment does not keep the host fragment reachable. It stays null
     * until setBaseFragment is called, and until then search events open nothing.
     */
    private WeakReference<BaseQMUIFragment> weakReference;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_maintain_manage_main_list,null);
    }

    public void setBaseFragment(BaseQMUIFragment fragment) {
        weakReference = new WeakReference<>(fragment);
    }

    public static MaintainManageMainlistFragment newInstance() {
        MaintainManageMainlistFragment fra = new MaintainManageMainlistFragment();
        return fra;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initContent() {
        // The right-hand title opens the sort menu, and the first right-hand text opens the search
        // dialog. The dialog is built once and reused on later taps.
        titleBarView.setTitle("维修管理");
        titleBarView.setRightTitle("排序");
        titleBarView.setRightTxt1("搜索", view -> {
            if (mMaintainSearchDialog == null) {
                mMaintainSearchDialog = new MaintainSearchDialog(getContext(),R.style.Custom_share_Dialog);
            }
            mMaintainSearchDialog.show();
        });
        titleBarView.setrightOnclickListener(view -> new QMUIDialog.MenuDialogBuilder(getContext())
                .addItems(new String[]{"时间最近", "距离最近"}, (dialog, which) -> {
                    Log.i("xxq",which+"");
                    EventBus.getDefault().post(new MaintainSortEvent(which));
                    dialog.dismiss();
                }).show());
        initTabs();
        // The counts are started before the adapter exists. Their results come back through the
        // main-thread scheduler, so they run only after this method has finished and initPagers
        // has set the adapter.
        refreshtab(true);
        initPagers();
        getmaintaintype();
    }

    private void initTabs() {
        int normalColor = QMUIResHelper.getAttrColor(getLifecycleActivity(),
                com.qmuiteam.qmui.R.attr.qmui_config_color_gray_6);
        int selectColor = getResources().getColor(R.color.wenzi);
        mTabSegment.updateParentTabBuilder(builder -> builder.setColor(normalColor, selectColor));

        mTabSegment.setBackgroundColor(getResources().getColor(R.color.white_dark));
        int dp_16 = QMUIDisplayHelper.dp2px(getContext(), 16);
        QMUITabIndicator indicator = new QMUITabIndicator(
                QMUIDisplayHelper.dp2px(getContext(), 1), false, true);
        mTabSegment.setIndicator(indicator);
        // In fixed mode the three tabs share the width, so the scroll-mode spacing set below has
        // no visible effect here.
        mTabSegment.setMode(QMUITabSegment.MODE_FIXED);
        mTabSegment.setItemSpaceInScrollMode(dp_16);
    }

    /**
     * Kept outside the adapter; it records which page fragment currently has its menu and
     * user-visible hint turned on.
     */
    private Fragment mCurrentPrimaryItem = null;

    private void initPagers() {
        QMUIPagerAdapter pagerAdapter = new QMUIPagerAdapter() {
            @Override
            protected Object hydrate(ViewGroup container, int position) {
                switch (position) {
                    case 0:
                        MaintainListFragment fragment_0 = new MaintainListFragment();
                        fragment_0.setStatus("0");
                        fragment_0.setOldType("" + oldType);
                        return fragment_0;
                    case 1:
                        MaintainListFragment fragment_1 = new MaintainListFragment();
                        fragment_1.setStatus("1");
                        fragment_1.setOldType("" + oldType);
                        return fragment_1;
                    case 2:
                        MaintainListFragment fragment_2 = new MaintainListFragment();
                        fragment_2.setStatus("2");
                        fragment_2.setOldType("" + oldType);
                        return fragment_2;
                    default:
                        return new MaintainListFragment();
                }
            }

            @Override
            protected void populate(ViewGroup container, Object item, int position) {
                // A tag built from the container id and the position, used to find the page again
                // after a detach. For example, container 123 at position 2 gives
                // "MaintainManageListFragment:123:2".
                String name = makeFragmentName(container.getId(), position);

                // Calls between startUpdate and finishUpdate share a single transaction, which
                // finishUpdate commits.
                if (mCurrentTransaction == null) {
                    mCurrentTransaction = getChildFragmentManager().beginTransaction();
                }

                Fragment fragment = getChildFragmentManager().findFragmentByTag(name);
                if (fragment != null) {
                    mCurrentTransaction.attach(fragment);
                } else {
                    fragment = (Fragment) item;
                    mCurrentTransaction.add(container.getId(), fragment,
                            name);
                }
                // Fragments that are not the current page start with their menu and visibility
                // hint off, so only the primary page acts as visible.
                if (fragment != mCurrentPrimaryItem) {
                    fragment.setMenuVisibility(false);
                    fragment.setUserVisibleHint(false);
                }
            }

            private FragmentTransaction mCurrentTransaction;

            @Override
            protected void destroy(ViewGroup container, int position, Object object) {
                if (mCurrentTransaction == null) {
                    mCurrentTransaction = getChildFragmentManager().beginTransaction();
                }
                // Detaching rather than removing keeps the fragment under its tag, so the next
                // populate reattaches it and does not hydrate a new one.
                mCurrentTransaction.detach((Fragment) object);
            }

            @Override
            public void startUpdate(ViewGroup container) {
                if (container.getId() == View.NO_ID) {
                    // The container id is part of every fragment tag and is the target of add, so
                    // a pager without an id cannot be served.
                    throw new IllegalStateException("ViewPager with adapter " + this
                            + " requires a view id");
                }
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == ((Fragment) object).getView();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                Log.e("TaskMain", "getPageTitle" + position);
                switch (position) {
                    case 0:
                        // If the count for a status has not been stored yet, the map returns null
                        // and the title shows "(null)".
                        return "未处理(" + typeCountMap.get("0") + ")";
                    case 1:
                        return "处理中(" + typeCountMap.get("1") + ")";
                    case 2:
                        return "已完成(" + typeCountMap.get("2") + ")";
                    default:
                        return "未处理";
                }
            }

            @Override
            public void finishUpdate(ViewGroup container) {
                if (mCurrentTransaction != null) {
                    // Commits immediately so the attached fragments have views before the pager
                    // calls isViewFromObject. The state-loss variant lets it run after state has
                    // been saved.
                    mCurrentTransaction.commitNowAllowingStateLoss();
                    mCurrentTransaction = null;
                }
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                Fragment fragment = (Fragment) object;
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

            private String makeFragmentName(int viewId, long id) {
                return "MaintainManageListFragment" + ":" + viewId + ":" + id;
            }

        };

        mViewPager.setAdapter(pagerAdapter);
        mTabSegment.setupWithViewPager(mViewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerRevicer();
    }

    /**
     * Clears the counts first, so the size check in getlocalcount waits for all three new values.
     * isGetOnLine is passed down but does not change what the query does.
     */
    public void refreshtab(boolean isGetOnLine) {
        typeCountMap.clear();
        gettypecount("0", isGetOnLine);
        gettypecount("1", isGetOnLine);
        gettypecount("2", isGetOnLine);
    }

    public void gettypecount(String status, boolean isGetOnLine) {
        getlocalcount(status, isGetOnLine);
    }

    public void getlocalcount(String status, boolean isGetOnline) {
        Observable.create(e -> {
            try {
                DBService<MaintainInfo> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainInfo.class);
                // Loads every record whose miDisposeStatus column equals the status as an int and
                // keeps only the list size. If status is not numeric, the exception is caught,
                // nothing is stored, and the size never reaches 3 in this pass.
                List<MaintainInfo> mes = dataBase.queryByColumn("miDisposeStatus", Integer.parseInt(status));
                typeCountMap.put(status, mes.size());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // Emitted even when the query failed, so the subscriber always runs once per status.
            e.onNext("载入mp记录成功");
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // refresh tab titles once all three counts are known
                    if (typeCountMap.size() == 3) {
                        mViewPager.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The receiver field holds the single receiver registered on the first onResume.
        getLifecycleActivity().unregisterReceiver(refreshReceiver);
    }

    /**
     * 被回调时调用
     */
    public class RefreshBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, @NonNull Intent intent) {
            switch (intent.getAction()) {
                // Both branches do nothing, so receiving this action has no effect on the counts.
                case "ACTION_REFRESH_MAINTIANCE_PROJECT_COUNT":
                    break;
                default:
                    break;
            }

        }
    }

    private BroadcastReceiver refreshReceiver;

    private void registerRevicer() {
        // onResume runs on every return to the fragment; this check keeps the receiver registered
        // only once.
        if (refreshReceiver != null) {
            return;
        }
        refreshReceiver = new RefreshBroadcastReceiver();
        // 注册广播
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_REFRESH_MAINTIANCE_PROJECT_COUNT");
        getLifecycleActivity().registerReceiver(refreshReceiver, intentFilter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MaintainSearchJsonEvent event) {
        if (event != null) {
            Bundle bundle = new Bundle();
            // The search result is passed to the new fragment as a string argument under
            // "condition". A null id here would throw before the host is checked.
            bundle.putString("condition", event.getIotPatrolRecordId().toString());
            if (weakReference != null && weakReference.get() != null) {
                BaseQMUIFragment fragment = weakReference.get();

                MaintainManageListFragment deputyQuaryfragment = new MaintainManageListFragment();
                deputyQuaryfragment.setArguments(bundle);
                fragment.startFragment(deputyQuaryfragment);
            }
        }
    }

    public void getmaintaintype() {
        // Asks for the first page only, with a page size of 100, so no more than 100 types are
        // fetched in one call.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNumber", 1);
            jsonObject.put("pageSize", 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER__MAINTAIN_TYPE_LIST)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object result) {
                        List<MaintainType> maintainTypeList = new ArrayList<MaintainType>();
                        // The result arrives as Gson's generic map. The "records" list is read
                        // from inside "page", and a missing "page" would throw here before the
                        // null check below.
                        LinkedTreeMap mapresult = (LinkedTreeMap) result;
                        LinkedTreeMap page = (LinkedTreeMap) mapresult.get("page");
                        List records = (List) page.get("records");
                        if (records == null) {
                            return;
                        }
                        for (int i = 0; i < records.size(); i++) {
                            LinkedTreeMap map = (LinkedTreeMap) records.get(i);
                            // Each record map is written out as JSON and read back with Gson,
                            // which turns the loose map into a typed MaintainType.
                            MaintainType type = new Gson().fromJson(JSON.toJSONString(map), MaintainType.class);
                            maintainTypeList.add(type);
                        }
                        insertDispose(maintainTypeList);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                }) {
                });
    }

    /**
     * Writes each type on an io thread, matching existing rows by mtId. A matching row is updated,
     * and otherwise a new row is inserted, so running this again with the same data adds no
     * duplicates. An exception stops the loop, and the rows already written stay.
     */
    public void insertDispose(List<MaintainType> list) {
        Observable.create(e -> {
            DBService<MaintainType> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintainType.class);
            try {
                for (MaintainType maintainType : list) {
                    if (dataBase.queryByColumn("mtId", maintainType.getMtId()).size() > 0) {
                        dataBase.updateData(maintainType);
                    } else {
                        dataBase.insert(maintainType);
                    }
                }

            } catch (Exception e1) {
                e1.printStackTrace();
            }
            e.onNext("载入维修处理记录成功");
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MaintainCountEvent event) {
        if (event != null) {
            // Replaces one status count directly, outside the refresh pass, and updates the tab
            // titles at once. For example, status 1 with count 4 stores "1" → 4, and that tab
            // shows 4 in its title.
            typeCountMap.put(event.getStatu() + "", event.getCount());
            mViewPager.getAdapter().notifyDataSetChanged();
        }
    }

}
