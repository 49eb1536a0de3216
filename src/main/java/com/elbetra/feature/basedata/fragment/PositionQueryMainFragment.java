/*
 * Shows a menu fragment titled for position queries. Each of its three rows opens a different
 * query fragment and passes null as the second argument. onCreateViewPlus inflates the layout, the
 * binding fills mTitleBarView and wires the row clicks, and initContent then sets the title and
 * the back action. initContent relies on mTitleBarView already being bound when it runs.
 */
package com.elbetra.feature.basedata.fragment;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.basedata.activity.PositionQueryActivity;
import com.elbetra.patrolchat.R;

@RedirectActivity(PositionQueryActivity.class)
public class PositionQueryMainFragment extends BaseQMUIFragment {
    @BindView(R.id.base_data_road_list_title_bar)
    CommonTitleBarView mTitleBarView;

    /**
     * Starts a new instance from the given fragment. No arguments are set on it, so the menu needs
     * no input.
     */
    public static void showPositionQueryMainFragment(BaseQMUIFragment fragment) {
        fragment.startFragment(new PositionQueryMainFragment());
    }

    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated with a null parent, so layout params declared on its root view
        // are not applied from any parent.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_position_query_main, null);
        return view;
    }

    @Override
    protected void initContent() {
        mTitleBarView.setTitle("定位查询");
        mTitleBarView.setBackClickListener(view -> {
            onBackPressed();
        });
    }

    /**
     * Click handlers are attached by the binding class, which forwards the clicked view. Each
     * handler ignores that view and only navigates.
     */
    @OnClick(R.id.base_data_position_query_ll)
    public void nav2BaseDataLocQuery(View view) {
        BaseDataLocationQueryFragment.showBaseDataLocationQueryFragment(this, null);
    }

    @OnClick(R.id.base_data_clearing_rescue_ll)
    public void nav2DebrisRemovalHelp(View view) {
        BaseDataDebrisRemovalHelpQueryFragment.showBaseDataLocationQueryFragment(this, null);
    }

    @OnClick(R.id.base_data_limit_sign_ll)
    public void nav2SpeedLimitSign(View view) {
        BaseDataLimitSignQueryFragment.showBaseDataLimitSignQueryFragment(this, null);
    }
}
