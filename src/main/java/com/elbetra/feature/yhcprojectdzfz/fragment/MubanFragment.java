/*
 * Fragment showing one title TextView that, when tapped, opens YhcBaseInfoEditAddFragment through
 * a host fragment, passing this fragment's own arguments and a new empty YhcProjectVo. The host is
 * given through setBaseQMUIFragmentPlusWeakReference and held only weakly, so this fragment does
 * not keep it alive. If no host was set, or it has since been collected, a tap does nothing.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.fragment.edit.YhcBaseInfoEditAddFragment;

import java.lang.ref.WeakReference;

public class MubanFragment extends BaseQMUIFragment {

    @BindView(R.id.title)
    TextView mTxtTitle;

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment fragment){
        baseQMUIFragmentPlusWeakReference=new WeakReference<>(fragment);
    }

    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(com.elbetra.patrolchat.R.layout.fragment_muban, null);
        return view;
    }

    @Override
    protected void initContent() {

        // With an index argument the title becomes "数据" followed by it, e.g. index "3" gives
        // "数据3"; without the key the text is left as inflated.
        if (getArguments()!=null&&getArguments().containsKey("index")){
            String index = getArguments().getString("index");
            mTxtTitle.setText("数据"+index);

        }
        mTxtTitle.setOnClickListener((v)->{
            if (baseQMUIFragmentPlusWeakReference!=null) {
                if (baseQMUIFragmentPlusWeakReference.get()!=null) {
                    YhcBaseInfoEditAddFragment.showGLJQQBZDWEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), getArguments(),new YhcProjectVo());
                }
            }
        });

    }
}
