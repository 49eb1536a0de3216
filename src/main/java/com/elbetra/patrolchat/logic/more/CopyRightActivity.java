package com.elbetra.patrolchat.logic.more;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.AppUtil;

import java.util.Calendar;

/**
 * 版权信息: the app's name, version and copyright line.
 */
public class CopyRightActivity extends BaseQMUIActivity {
    @BindView(R.id.copyright_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.copyright_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.copyright_txt)
    TextView mTxtCopyRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copyright);
        mTitleBar.setTitle("版权信息");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        String appName = AppUtil.getAppName(this);
        mTxtCopyRight.setText(appName + " " + AppUtil.getVersionName(this) + "\n"
                + "Copyright © " + Calendar.getInstance().get(Calendar.YEAR) + " " + appName + " 版权所有");
    }
}
