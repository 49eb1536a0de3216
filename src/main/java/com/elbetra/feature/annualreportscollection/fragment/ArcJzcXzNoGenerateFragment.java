/*
 * Screen for entering a 12-character town code (xzbm). It reuses the village-code layout and the
 * same prefill of the cached area code plus six zeros. The OK button checks the length and that
 * the text parses as a long, but has no 000 suffix rule, so the untouched prefill can be returned.
 * The code goes back as the xzbm extra under Req_Jzc_Xz_No_Gen, and ArcCollectMainFragment passes
 * it to the point panel.
 */
package com.elbetra.feature.annualreportscollection.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.hutool.core.util.NumberUtil;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

public class ArcJzcXzNoGenerateFragment extends BaseQMUIFragment {
    @BindView(R.id.annual_report_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.arn_road_no_edit)
    EditText mTxtRoadNo;
    @BindView(R.id.arn_ok_btn)
    QMUIRoundButton mBtnOk;

    /**
     * Must differ from the other request codes the collection screen handles, because the screen
     * tells results apart only by this value.
     */
    public static int Req_Jzc_Xz_No_Gen = 131237;

    /**
     * Starts this town-code fragment for a result under Req_Jzc_Xz_No_Gen.
     */
    public static void showArcRoadNoGenerateFragment(BaseQMUIFragment fragment) {
        ArcJzcXzNoGenerateFragment arcJzcNoGenerateFragment = new ArcJzcXzNoGenerateFragment();
        fragment.startFragmentForResult(arcJzcNoGenerateFragment, Req_Jzc_Xz_No_Gen);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_arc_jzc_no_gen, null);
    }


    @Override
    protected void initContent() {
        titleBarView.setTitle("输入乡镇编码");
        titleBarView.setBackClickListener((view) -> onBackPressed());

        // 从userinfo中获取行政区划代码
        ACache aCache = ACache.get("UserInfo");
        DetailUser detailUser = aCache.getSerializable("detailUser", new DetailUser());
        String rzqhdm = detailUser.getOrg().getoAreaCode();
        // With a six-digit area code, this prefill already passes both checks below.
        mTxtRoadNo.setText(rzqhdm + "000000");

        mBtnOk.setOnClickListener((view) -> {
            if (mTxtRoadNo.getText().length() != 12) {
                MyToastUtil.showShort(getContext(), "乡镇编码长度为12位");
                return;
            }
            if (!NumberUtil.isLong(mTxtRoadNo.getText().toString())) {
                MyToastUtil.showShort(getContext(), "乡镇编码需为数字");
                return;
            }
            hideSoftInput(mTxtRoadNo);
            Intent arcCallIntent = new Intent();
            arcCallIntent.putExtra("xzbm", mTxtRoadNo.getText().toString());
            // The result is set before back() so that the caller receives it when this fragment is
            // popped.
            setFragmentResult(Activity.RESULT_OK, arcCallIntent);
            ArcJzcXzNoGenerateFragment.this.back();
        });
    }
}
