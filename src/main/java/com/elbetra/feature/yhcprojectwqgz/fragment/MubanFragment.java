/*
 * Fragment that inflates fragment_muban and titles it from the "index" argument. On a title tap it
 * opens YhcBaseInfoEditAddFragment from a host fragment held weakly, passing along its own
 * arguments and a fresh YhcProjectVo. setBaseQMUIFragmentPlusWeakReference must be called before
 * the tap, otherwise taps do nothing.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.fragment.edit.YhcBaseInfoEditAddFragment;

import java.lang.ref.WeakReference;

/**
 * @ClassName: MubanFragment
 */
public class MubanFragment extends BaseQMUIFragment {



    /**
     * Held weakly so this fragment does not keep the host alive; once the host is collected the
     * reference yields null and taps are ignored.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    @BindView(R.id.title)
    TextView mTxtTitle;

    public MubanFragment() {
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(com.elbetra.patrolchat.R.layout.fragment_muban, null);
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("index")) {
            String index = getArguments().getString("index");
            // For index "3" the title reads "数据3"; without the key the layout's own text stays.
            mTxtTitle.setText("数据" + index);
        }
        mTxtTitle.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                YhcBaseInfoEditAddFragment.showGLJQQBZDWEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), getArguments(),
                        new YhcProjectVo());
            }
        });
    }
}
