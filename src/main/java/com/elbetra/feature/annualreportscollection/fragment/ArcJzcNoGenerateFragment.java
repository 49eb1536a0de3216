/*
 * Screen for entering a 12-character village code (jzcbm). The field is prefilled from the cached
 * user's organization area code followed by six zeros. The OK button checks the length, a suffix
 * other than 000 and that the text parses as a long, in that order. It then returns the code as
 * the jzcbm extra and pops itself. ArcCollectMainFragment matches the result on Req_Jzc_No_Gen and
 * passes the code to the point panel.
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

public class ArcJzcNoGenerateFragment extends BaseQMUIFragment {
    @BindView(R.id.annual_report_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.arn_road_no_edit)
    EditText mTxtRoadNo;
    @BindView(R.id.arn_ok_btn)
    QMUIRoundButton mBtnOk;

    /**
     * The caller compares its requestCode with this static value to recognise the result.
     */
    public static int Req_Jzc_No_Gen = 121237;

    /**
     * Despite its name, this starts this village-code fragment for a result under Req_Jzc_No_Gen.
     */
    public static void showArcRoadNoGenerateFragment(BaseQMUIFragment fragment) {
        ArcJzcNoGenerateFragment arcJzcNoGenerateFragment = new ArcJzcNoGenerateFragment();
        fragment.startFragmentForResult(arcJzcNoGenerateFragment, Req_Jzc_No_Gen);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_arc_jzc_no_gen, null);
    }


    @Override
    protected void initContent() {
        titleBarView.setTitle("输入建制村编码");
        titleBarView.setBackClickListener((view)->onBackPressed());

        // 从userinfo中获取行政区划代码
        ACache aCache = ACache.get("UserInfo");
        // If no user is cached, an empty DetailUser is used as the default.
        DetailUser detailUser = aCache.getSerializable("detailUser", new DetailUser());
        String rzqhdm = detailUser.getOrg().getoAreaCode();
        // With a six-digit area code, the prefill is already 12 characters long but ends in 000,
        // so it fails the suffix check until the user edits the last digits.
        mTxtRoadNo.setText(rzqhdm + "000000");

        mBtnOk.setOnClickListener((view) -> {
            // The first failing check shows its toast and stops. For example, 123456789000 passes
            // the length check but is rejected by the 000 suffix check before the numeric check
            // runs.
            if (mTxtRoadNo.getText().length() != 12) {
                MyToastUtil.showShort(getContext(), "建制村编码长度为12位");
                return;
            }
            if (mTxtRoadNo.getText().toString().endsWith("000")) {
                MyToastUtil.showShort(getContext(), "建制村编码最后三位不能为000");
                return;
            }
            if (!NumberUtil.isLong(mTxtRoadNo.getText().toString())) {
                MyToastUtil.showShort(getContext(), "建制村编码需为数字");
                return;
            }
            hideSoftInput(mTxtRoadNo);
            Intent arcCallIntent = new Intent();
            arcCallIntent.putExtra("jzcbm", mTxtRoadNo.getText().toString());
            // The result is set before back() so it is already attached when the fragment is
            // popped and the caller's onFragmentResult runs.
            setFragmentResult(Activity.RESULT_OK, arcCallIntent);
            ArcJzcNoGenerateFragment.this.back();
        });
    }
}
