/*
 * Fragment that inflates fragment_muban, shows a title built from the "index" argument, and on a
 * title tap opens YhcBaseInfoEditAddFragment from a host fragment set beforehand. The host must be
 * supplied through setBaseQMUIFragmentPlusWeakReference before the tap; without it, or once the
 * host has been garbage-collected, the tap does nothing.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.fragment.edit.YhcBaseInfoEditAddFragment;

import java.lang.ref.WeakReference;

public class MubanFragment extends BaseQMUIFragment {


    @BindView(R.id.title)
    TextView mTxtTitle;

    /**
     * Weak reference, so this fragment does not keep the host alive; it is checked for null on
     * each tap.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    @Override
    protected View onCreateViewPlus() {
        View contentView = LayoutInflater.from(getContext()).inflate(com.elbetra.patrolchat.R.layout.fragment_muban, null);
        return contentView;
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("index")) {
            String id = getArguments().getString("index");
            // With index "3" the title reads 数据3; with no index argument the layout's own text
            // stays.
            mTxtTitle.setText("数据" + id);
        }
        mTxtTitle.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null) {
                if (baseQMUIFragmentPlusWeakReference.get() != null) {
                    // Passes this fragment's own arguments and a fresh, empty YhcProjectVo.
                    YhcBaseInfoEditAddFragment.showGLJQQBZDWEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), getArguments(), new YhcProjectVo());
                }
            }
        });
    }

}
