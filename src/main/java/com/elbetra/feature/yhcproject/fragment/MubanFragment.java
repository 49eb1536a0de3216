/*
 * Shows a single title view whose text comes from an optional "index" argument. Tapping the title
 * opens the base info edit screen for a new, empty YhcProjectVo. That screen is started from a
 * host fragment supplied earlier through the setter, and the host is passed the same arguments
 * this fragment received.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.fragment.edit.YhcBaseInfoEditAddFragment;

import java.lang.ref.WeakReference;

public class MubanFragment extends BaseQMUIFragment {

    @BindView(R.id.title)
    TextView mTxtTitle;
    /**
     * Held weakly so this fragment does not keep its host alive, which means the host can be gone
     * by the time the title is tapped.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(com.elbetra.patrolchat.R.layout.fragment_muban, null);
    }

    @Override
    protected void initContent() {
        // Without an "index" argument the title keeps the text from the layout.
        if (getArguments() != null && getArguments().containsKey("index")) {
            String index = getArguments().getString("index");
            mTxtTitle.setText("数据" + index);

        }
        mTxtTitle.setOnClickListener(v -> {
            // The tap does nothing if the host was never set or has already been collected.
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                YhcBaseInfoEditAddFragment.showGLJQQBZDWEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(),getArguments(),new YhcProjectVo());
            }
        });
    }

}
