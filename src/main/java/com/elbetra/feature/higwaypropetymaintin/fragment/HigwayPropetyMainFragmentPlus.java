/*
 * Hosts the highway property main screen: a tab bar above a frame that shows one of four child
 * fragments at a time. initContent builds the statistics, damage, clear and occupation children,
 * hands each a reference back to this host and puts the statistics one in the frame. It then hooks
 * tab clicks either to switchFragment or to opening the damage and clear register screens.
 * currentFragment records the visible child; switchFragment updates it, and onBackPressed reads it
 * so the damage or occupation child can consume a back press first.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.higwaypropetymaintin.activity.HighwayPropetyMainActivity;
import com.elbetra.feature.higwaypropetymaintin.view.HWPMainTabView;
import com.elbetra.patrolchat.R;

/**
 * 高速路政页面主入口
 */
@RedirectActivity(HighwayPropetyMainActivity.class)
public class HigwayPropetyMainFragmentPlus extends BaseQMUIFragment {

    /**
     * Filled by the generated binding class in this package from hwp_main_tab_layout.
     */
    @BindView(R.id.hwp_main_tab_layout)
    HWPMainTabView mMenuTabLayout;
    /**
     * Child now shown in hwp_main_frame_layout; first set in initFragment, afterwards only by
     * switchFragment, and passed back into it as the fragment to hide.
     */
    private Fragment currentFragment;


    private HigwayPropetyClearFragment clearFragment;
    private HigwayPropetyStatisticsFragment statFragment;
    private HigwayPropetyDamageFragment damageFragment;
    private HigwayPropetyOccupationFragment occupationFragment;

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so no container's layout params are applied to the root
        // here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_higwaypropety_main_plus, null);
    }

    /**
     * Adds nothing to the base lifecycle handling; same for onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void initContent() {
        //默认回显统计Table列表
        statFragment = HigwayPropetyStatisticsFragment.newInstance();
        // All four children are created up front and kept for the life of this fragment, so tab
        // switches reuse the same instances and their state.
        damageFragment = HigwayPropetyDamageFragment.newInstance();
        clearFragment = HigwayPropetyClearFragment.newInstance();
        occupationFragment = HigwayPropetyOccupationFragment.newInstance();

        // Each child receives this host through setHwpMainFragmentWeakReference before any of them
        // is shown.
        clearFragment.setHwpMainFragmentWeakReference(this);
        statFragment.setHwpMainFragmentWeakReference(this);
        damageFragment.setHwpMainFragmentWeakReference(this);
        occupationFragment.setHwpMainFragmentWeakReference(this);


        // Passing null always takes the first-show path, putting statFragment into the frame and
        // making it currentFragment, so currentFragment is set before any tab click.
        initFragment(null);


        // childPostion is ignored; a mainPostion outside 0 to 3 leaves the current child as it is.
        mMenuTabLayout.setTabClickListener(new HWPMainTabView.TabClickListener() {
            @Override
            public void doTabClick(int mainPostion, int childPostion) {
                if (mainPostion == 0) { // 切换统计列表
                    switchFragment(currentFragment, statFragment);
                } else if (mainPostion == 1) { // 切换路赔事列表
                    switchFragment(currentFragment, damageFragment);
                } else if(mainPostion == 2) { // 切换清障事列表
                    switchFragment(currentFragment, clearFragment);
                } else if(mainPostion == 3) { // 切换占控事列表
                    switchFragment(currentFragment, occupationFragment);
                }
            }
            @Override
            public void lsdjClick() { // 跳转至路赔事登记页面
                // Opens the damage register screen through its static helper, with this fragment
                // as the host.
                HigwayPropetyDamageRegiestFramentPlus.showHigwayPropetyDamageRegiestFrament(HigwayPropetyMainFragmentPlus.this);
            }
            @Override
            public void qzdjClick() { // 跳转至清障事登记页面
                HigwayPropetyClearRegiesterFramentPlus.showHigwayPropetyClearRegiesterFrament(HigwayPropetyMainFragmentPlus.this);
            }
        });
    }

    public void initFragment(Bundle savedInstanceState) {

        // With a saved state nothing is committed and currentFragment is left unchanged; the
        // ternary only creates statFragment when it is still null.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.hwp_main_frame_layout, currentFragment = (statFragment == null ? statFragment = HigwayPropetyStatisticsFragment.newInstance() : statFragment))
                    .commit();
        }
    }

    public void switchFragment(Fragment from, Fragment to) {
        // Tapping the tab already shown does nothing. Example: from statistics, tab 1 hides
        // statFragment and adds damageFragment on its first visit; tab 0 then hides damageFragment
        // and shows statFragment, which is already added, so neither child is removed or
        // recreated.
        if(currentFragment != to) {
            // currentFragment changes before the transaction is built; from was read by the caller
            // beforehand, so it still names the old child.
            currentFragment = to;
            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // A child is added to the frame only on its first visit; later visits just show it,
            // keeping its view and state.
            if(!to.isAdded()) {
                transaction.hide(from).add(R.id.hwp_main_frame_layout, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only the damage and occupation children get a chance at back: if their back() returns
        // true the press stops here, otherwise it goes to the base handling; the statistics and
        // clear children always fall through.
        if(currentFragment instanceof HigwayPropetyDamageFragment) {
            if(!damageFragment.back()) {
                super.onBackPressed();
            }
        } else if(currentFragment instanceof HigwayPropetyOccupationFragment) {
            if(!occupationFragment.back()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
