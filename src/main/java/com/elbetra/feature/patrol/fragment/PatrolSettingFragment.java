package com.elbetra.feature.patrol.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elbetra.patrolchat.R;

/**
 * 巡查设置页,标题栏返回键退回上一页
 */
public class PatrolSettingFragment extends Fragment {

    @BindView(R.id.patrol_setting_iconfont_back)
    TextView patrolSettingIconfontBack;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_patrol_setting, container, false);
        unbinder = ButterKnife.bind(this, root);
        patrolSettingIconfontBack.setOnClickListener(v -> requireActivity().onBackPressed());
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
