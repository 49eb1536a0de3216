/*
 * Hosts three hidden-danger list fragments under a tab bar and swaps them inside one child
 * container. initContent builds the three children and pairs each with a title and a
 * selected/unselected icon in a TabEntity. It also hands each child a reference back to this
 * fragment and to the host activity, then shows the first child. Selecting a tab reads the child
 * fragment out of the tapped TabEntity and passes it to switchFragment, which records the visible
 * child in currentFragment. A back press goes to the current child first when that child is a
 * PatrolStatisticsFragment.
 */
package com.elbetra.feature.hiddendanger.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.Unbinder;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.hiddendanger.activity.HiddenDangerMainActivity;
import com.elbetra.feature.patrol.entity.TabEntity;
import com.elbetra.feature.patrol.fragment.PatrolStatisticsFragment;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@RedirectActivity(HiddenDangerMainActivity.class)
public class HiddenDangerMainFragment extends BaseQMUIFragment
    {

    Unbinder unbinder;

    @BindView(R.id.hd_main_tablayout)
    CommonTabLayout mMenuTabLayout;
    /**
     * Filled in initContent, where entry i is built from mTitles[i], mIconSelectIds[i] and
     * mIconUnSelectIds[i], so those three arrays must keep the same length and order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mIconUnSelectIds = {R.drawable.icon_hd_dzzh_normal, R.drawable.icon_hd_bridge_normal,
            R.drawable.icon_hd_dcxp_normal};
    private int[] mIconSelectIds = {R.drawable.icon_hd_dzzh_select, R.drawable.icon_hd_bridge_select,
            R.drawable.icon_hd_dcxp_select
    };
    /**
     * The child now shown in the container; switchFragment hides it when another tab is chosen,
     * and onBackPressed inspects its type.
     */
    private Fragment currentFragment;
    private String[] mTitles = {"地质灾害", "桩基冲刷", "长大下坡"};
    private HDGeologicalDisasterFragment geologicalDisasterFragment;
    private HDBridgeFragment bridgeFragment;
    private HDLongSlopeFragment longSlopeFragment;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the hidden-state change to the first child; the null check covers a call that
        // arrives before initContent has created it.
        if (geologicalDisasterFragment != null) geologicalDisasterFragment.onHiddenChanged(hidden);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_hidden_danger_main, null);
    }

    @Override
    protected void initContent() {
        geologicalDisasterFragment = HDGeologicalDisasterFragment.newInstance();
        bridgeFragment = HDBridgeFragment.newInstance();
        longSlopeFragment = HDLongSlopeFragment.newInstance();
        mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0], geologicalDisasterFragment));
        mTabEntities.add(new TabEntity(mTitles[1], mIconSelectIds[1], mIconUnSelectIds[1], bridgeFragment));
        mTabEntities.add(new TabEntity(mTitles[2], mIconSelectIds[2], mIconUnSelectIds[2], longSlopeFragment));

        // The list must already be filled here, because the tab layout builds one tab per entry.
        mMenuTabLayout.setTabData(mTabEntities);
        // Every child receives this fragment and baseFragmentActivityPlus from the base class
        // before any child is displayed.
        geologicalDisasterFragment.setHwpMainFragmentWeakReference(this);
        geologicalDisasterFragment.setBaseActivity(baseFragmentActivityPlus);
        bridgeFragment.setHwpMainFragmentWeakReference(this);
        bridgeFragment.setBaseActivity(baseFragmentActivityPlus);
        longSlopeFragment.setHwpMainFragmentWeakReference(this);
        longSlopeFragment.setBaseActivity(baseFragmentActivityPlus);

        mMenuTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // position indexes mTabEntities in the order the entries were added, so 0 selects
                // the first child, 1 the second and 2 the third.
                Fragment fragment = ((TabEntity) mTabEntities.get(position)).getObject();
                switchFragment(currentFragment, fragment);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Passing null always takes the first-display branch, so the first child is placed in the
        // container and becomes currentFragment.
        initFragment(null);
        new Handler()
            .postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 2000);
    }


    @Override
    protected void onBackPressed() {
        // A PatrolStatisticsFragment child handles back itself; the default back handling runs
        // only when its goBack returns false.
        if (currentFragment instanceof PatrolStatisticsFragment) {
            if (!((PatrolStatisticsFragment) currentFragment).goBack()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Does nothing when a saved state is given. With null, it makes sure the first child exists,
     * records it as current and puts it into real_time_patrol_framelayout.
     */
    public void initFragment(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            //添加Fragment前务必先判空处理
            if (null == geologicalDisasterFragment) {
                geologicalDisasterFragment = HDGeologicalDisasterFragment.newInstance();
            }
            currentFragment = geologicalDisasterFragment;
            // replace empties the container before adding, so afterwards only the first child is
            // attached; other tabs are added later by switchFragment.
            transaction.replace(R.id.real_time_patrol_framelayout, currentFragment).commit();
        }
    }


    /**
     * 切换fragment
     */
    public void switchFragment(Fragment from, Fragment to) {
        // Choosing the child that is already current does nothing, so no empty transaction is
        // committed.
        if (currentFragment != to) {
        currentFragment = to;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // A child is added to the container the first time it is chosen and only shown
            // afterwards, so each child is added once and keeps its state while hidden.
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.real_time_patrol_framelayout, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
    }

    /**
     * View销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus only when this fragment is registered with it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
