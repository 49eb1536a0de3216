/*
 * Shows a titled menu screen whose two rows each hand off to a different fragment's static show
 * method, passing this fragment as the caller.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.patrolchat.R;

@RedirectActivity(GhxmcjMainFragmentActivity.class)
public class GhxmcjMainNewFragment extends BaseQMUIFragment {
    @BindView(R.id.ghxmcj_main_2026_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.ghxmcj_main_2025)
    LinearLayout lin2025;
    @BindView(R.id.ghxmcj_main_2026)
    LinearLayout lin2026;

    private int dataType;
    @Override
    protected View onCreateViewPlus() {
        // Passing null as the root means this call attaches the layout to no parent; the view is
        // only returned to the base class.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_ghxmcj_main2026, null);
        return view;
    }

    @Override
    protected void initContent() {
        // The bound fields are used directly, so this must run after binding has filled them;
        // otherwise each call throws NullPointerException.
        titleBarView.setTitle("计划项目核查");
        titleBarView.setBackClickListener(v -> onBackPressed());
        lin2025.setOnClickListener(v -> GhxmcjMainFragment.showGhxmcjMainFragment(this));
        lin2026.setOnClickListener(v -> GhxmcjMain2026Fragment.showGhxmcjMainFragment(this));
    }
}
