/*
 * Lets the user compose a road code (lxbm) from a prefix, a route number and a six-digit
 * administrative area code, then returns it to the opening fragment as a result. The prefix comes
 * from the arguments, defaulting to "V", and can be changed from a bottom sheet. The prefix
 * decides the number length shown in the hint and enforced on save. The area code is prefilled
 * from the cached user's organisation. Saving runs its checks in order and stops at the first
 * failure with a toast; on success it returns prefix + number + area code under "lxbm" with
 * RESULT_OK and closes.
 */
package com.elbetra.feature.annualreportscollection.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.Arrays;

public class ArcRoadNoGenerateFragment extends BaseQMUIFragment {
    /**
     * 标题栏
     */
    @BindView(R.id.annual_report_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.arn_road_code_txt)
    TextView mTxtRoadCode;
    @BindView(R.id.arn_road_no_edit)
    EditText mTxtRoadNo;
    @BindView(R.id.arn_admin_code_edit)
    EditText mTxtAdminCode;
    @BindView(R.id.arn_ok_btn)
    QMUIRoundButton mBtnOk;


    /**
     * Request code passed to startFragmentForResult, which the opener uses to recognise this
     * screen's result.
     */
    public static int Req_Road_No_Gen = 121267;


    public static void showArcRoadNoGenerateFragment(BaseQMUIFragment fragment, String roadCode) {
        ArcRoadNoGenerateFragment frag = new ArcRoadNoGenerateFragment();
        Bundle params = new Bundle();
        params.putString("roadCode", roadCode);
        frag.setArguments(params);
        fragment.startFragmentForResult(frag, Req_Road_No_Gen);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_arc_road_no_gen, null);
    }

    @Override
    protected void initContent() {
        // 设置标题
        titleBarView.setTitle("填写路线代码");
        titleBarView.setBackClickListener(v -> onBackPressed());
        // 路线编码首字母
        mTxtRoadCode.setOnClickListener(view -> showRoadCodeChooseDialog());
        // "V" is used whenever the argument is missing or empty.
        String code = "V";
        if (getArguments() != null && getArguments().containsKey("roadCode") && !TextUtils.isEmpty(getArguments().getString("roadCode"))) {
            code = getArguments().getString("roadCode");
        }
        mTxtRoadCode.setText(code);
        mTxtRoadNo.setHint(StrUtil.format("{}位编号", checkRoadCodeLen(code)));
        // 文本输入框只允许输入大写字母或数字
        mTxtRoadNo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // Typing is limited to uppercase letters and digits. The save handler still runs
        // isAlphanumeric and upper-cases the number before building the code.
        mTxtRoadNo.setKeyListener(DigitsKeyListener.getInstance("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"));
        // 行政编码
        DetailUser currentUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        String areaCode = currentUser.getOrg().getoAreaCode();
        mTxtAdminCode.setText(areaCode);
        // 保存
        mBtnOk.setOnClickListener(view -> {
                    // 路线编码首字母为空
                    if (TextUtils.isEmpty(mTxtRoadCode.getText().toString())) {
                        MyToastUtil.showShort(getContext(), "请选择路线编码首字母");
                        return;
                    }
                    // 路线编码为空
                    if (TextUtils.isEmpty(mTxtRoadNo.getText().toString())) {
                        MyToastUtil.showShort(getContext(), "请输入路线编号");
                        return;
                    }
                    // 只能是字母和数字
                    if (!isAlphanumeric(mTxtRoadNo.getText().toString())) {
                        MyToastUtil.showShort(getContext(), "路线编号需为数字或者字母");
                        return;
                    }
                    // checkRoadCodeNo shows its own toast on failure, so this branch only returns.
                    if (!checkRoadCodeNo(mTxtRoadCode.getText().toString(), mTxtRoadNo.getText().toString())) {
                        return;
                    }
                    // 行政编码为空
                    if (TextUtils.isEmpty(mTxtAdminCode.getText().toString())) {
                        MyToastUtil.showShort(getContext(), "请输入行政编码");
                        return;
                    }
                    // The code must be exactly six characters long and contain only the ASCII
                    // digits 0-9.
                    if (mTxtAdminCode.getText().length() != 6 || !mTxtAdminCode.getText().toString().matches("[0-9]+")) {
                        MyToastUtil.showShort(getContext(), "行政编码需为6位数字");
                        return;
                    }
                    hideSoftInput(mTxtAdminCode);
                    Intent intent = new Intent();
                    // The number is upper-cased before the three parts are joined. For example,
                    // prefix "X", number "001" and area "123456" produce "X001123456".
                    String roadNo = mTxtRoadNo.getText().toString().toUpperCase();
                    intent.putExtra("lxbm", StrUtil.format("{}{}{}", mTxtRoadCode.getText().toString(), roadNo, mTxtAdminCode.getText().toString()));
                    //在碎片中设置返回的值和结果
                    setFragmentResult(Activity.RESULT_OK, intent);
                    //在碎片中返回
                    back();
                }
        );
    }

    /**
     * Accepts only the ASCII letters a–z and A–Z and the digits 0–9, and returns false for null or
     * empty input. For example, "a1B" passes and "A-1" fails.
     */
    public static boolean isAlphanumeric(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }

        for (char c : str.toCharArray()) {
            if (!((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9'))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 显示路线编码首字母选择弹窗
     */
    private void showRoadCodeChooseDialog() {
        QMUIBottomSheet.BottomListSheetBuilder bottomSheet = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        // Each item's text also serves as its tag, so the click handler receives the prefix string
        // itself.
        Arrays.asList("V", "G", "H", "S", "T", "D", "X", "J", "Y", "Z", "C", "W", "VM").forEach(it -> {
            bottomSheet.addItem(it);
        });
        bottomSheet.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            dialog.dismiss();
            mTxtRoadNo.setHint(StrUtil.format("{}位编号", checkRoadCodeLen(tag)));
            // 路线编码首字母
            mTxtRoadCode.setText(tag);
        });
        bottomSheet.setAddCancelBtn(true);
        bottomSheet.build().show();
    }

    /**
     * 根据首字母返回路线编号位数描述
     */
    private String checkRoadCodeLen(String code) {
        // Returns the hint fragment for the number length: "三" for the three-character prefixes,
        // "两" for "VM", and "1-5" for every other prefix, such as "G".
        String ret = "";
        if (isThreeLen(code)) {
            ret = "三";
        } else if (TextUtils.equals("VM", code)) {
            ret = "两";
        } else {
            ret = "1-5";
        }
        return ret;
    }

    /**
     * 根据首字母确认 路线编码长度是否为三位
     */
    private boolean isThreeLen(String code) {
        // The three-character prefixes are V, X, J, Y, C, Z and W. "VM" is not among them and is
        // handled separately.
        return TextUtils.equals("V", code) || TextUtils.equals("X", code) || TextUtils.equals("J", code) || TextUtils.equals("Y", code) || TextUtils.equals("C", code) || TextUtils.equals("Z", code) || TextUtils.equals("W", code);
    }

    /**
     * 检查路线编码
     */
    private boolean checkRoadCodeNo(String roadCodeHeader, String roadCodeNo) {
        // The fixed lengths are checked first, and the five-character limit then applies to every
        // prefix. For example, "G" with "12345" passes, "G" with "123456" fails, and "V" with "12"
        // fails the three-character rule.
        if (TextUtils.isEmpty(roadCodeHeader) || TextUtils.isEmpty(roadCodeNo)) {
            MyToastUtil.showShort(getContext(), "路线编号不能为空");
            return false;
        }
        if (isThreeLen(roadCodeHeader) && roadCodeNo.length() != 3) {
            MyToastUtil.showShort(getContext(), "路线编号需为三位数字或字母");
            return false;
        }
        if (TextUtils.equals(roadCodeHeader, "VM") && roadCodeNo.length() != 2) {
            MyToastUtil.showShort(getContext(), "路线编号需为两位数字或字母");
            return false;
        }
        if (roadCodeNo.length() > 5) {
            MyToastUtil.showShort(getContext(), "路线编号需为1-5位数字或字母");
            return false;
        }
        return true;
    }

}
