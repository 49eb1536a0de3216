/*
 * Hosts two DiseaseMainFragment pages behind a two-tab bar and swaps them inside one child
 * container. initContent creates both pages, one with the no-argument constructor and one built
 * with 1. It wraps each page in a TabEntity with its title and icons, and wires tab selection to
 * switchFragment. It then calls initFragment to put the first page on screen. currentFragment is
 * the shared record of which page is visible, and both switchFragment and onBackPressed read it.
 */
package com.elbetra.feature.diseasecheck.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.diseasecheck.activity.DiseaseManageMainActivity;
import com.elbetra.feature.patrol.entity.TabEntity;
import com.elbetra.feature.patrol.fragment.PatrolStatisticsFragment;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;

@RedirectActivity(DiseaseManageMainActivity.class)
public class DiseaseManageMainFragment extends BaseQMUIFragment {

	/**
	 * Assigned by the generated DiseaseManageMainFragment_ViewBinding when the layout is bound and
	 * set back to null by its unbind, so it is usable only between those two points.
	 */
	@BindView(R.id.disease_main_tablayout)
    CommonTabLayout mMenuTabLayout;


	/**
	 * Filled once in initContent. The list index equals the tab position, which is how onTabSelect
	 * finds the page to show.
	 */
	private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private DiseaseMainFragment mStatisticAllFragment;
    private DiseaseMainFragment mStatisticMyselfFragment;
    /**
     * mIconUnSelectIds, mIconSelectIds and mTitles are parallel arrays read at the same index.
     * Each must hold at least two entries because initContent reads indices 0 and 1.
     */
    private int[] mIconUnSelectIds = new int[]{
            R.drawable.icon_total_un_select,
            R.drawable.icon_mine_un_select
    };

    private int[] mIconSelectIds = new int[]{
            R.drawable.icon_total_select,
            R.drawable.icon_mine_select
    };

    private String[] mTitles = new String[]{
            "总览", "我的"
    };

    /**
     * Page currently shown in the container. It starts null and is first set by initFragment.
     */
    private Fragment currentFragment;

	@Override
	protected View onCreateViewPlus() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_disease_manage_main, null);
		return view;
	}

	@Override
	protected void initContent() {
        // The first page must exist before initFragment runs at the end of this method. Otherwise
        // initFragment would create another instance that the tab list does not reference.
        mStatisticAllFragment = new DiseaseMainFragment();
        mStatisticMyselfFragment = new DiseaseMainFragment(1);

        mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0], mStatisticAllFragment));
        mTabEntities.add(new TabEntity(mTitles[1], mIconSelectIds[1], mIconUnSelectIds[1], mStatisticMyselfFragment));

        mMenuTabLayout.setTabData(mTabEntities);

        mMenuTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The cast relies on every entry being a TabEntity, which holds because only
                // TabEntity objects are added above. For example, tapping position 1 yields
                // mStatisticMyselfFragment and hands it to switchFragment together with the page
                // now showing.
                Fragment tmpfragment = ((TabEntity) mTabEntities.get(position)).getObject();
                switchFragment(currentFragment, tmpfragment);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Passing null forces the initial transaction. A non-null bundle would skip it and leave
        // currentFragment unset.
        initFragment(null);
	}

    @Override
    public void onBackPressed() {
        // Only a PatrolStatisticsFragment page gets a chance to consume the back press through
        // goBack. When goBack returns false, or for any other page, the default handling runs.
        if (this.currentFragment instanceof PatrolStatisticsFragment) {
            if(!((PatrolStatisticsFragment) this.currentFragment).goBack())
                super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    public void initFragment(Bundle savedInstanceState) {
        // replace clears whatever is already in the container before adding the first page.
        // Committing it here makes that page added, so switchFragment later shows it with show
        // instead of adding it again.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            if (mStatisticAllFragment == null) {
                mStatisticAllFragment = new DiseaseMainFragment();
            }
            this.currentFragment = mStatisticAllFragment;
            transaction.replace(R.id.disease_main_patrol_framelayout, this.currentFragment).commit();
        }
    }

    //切换显示的fragment
    public void switchFragment(Fragment oldFragment, Fragment newFragment) {
        // Reselecting the visible page does nothing. Otherwise the old page is hidden, not
        // removed, so its state survives. A page not yet added is added on its first visit, such
        // as the second tab on its first tap, and shown on later visits.
        if (this.currentFragment != newFragment) {
            // currentFragment is updated before the transaction is committed, so it already names
            // the requested page while the commit is still pending.
            this.currentFragment = newFragment;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!newFragment.isAdded()) {
                transaction
                        .hide(oldFragment)
                        .add(R.id.disease_main_patrol_framelayout, newFragment)
                        .commit();
            } else {
                transaction
                        .hide(oldFragment)
                        .show(newFragment)
                        .commit();
            }
        }
    }
}
