/*
 * A form panel that shows and edits four text fields of an ArcZrcBean, validates them, and copies
 * the values plus the cached user's organisation data back into the held bean. A bean must be
 * supplied through setZrcData, which also fills the fields, or setZrcVo, which does not, before
 * checkData can succeed. getZrcVo then returns that same object, now updated. resetViews clears
 * the fields but keeps the bean.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.feature.annualreportscollection.entity.ArcZrcBean;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

public class ArcZrcCollect extends LinearLayout {

    @BindView(R.id.annual_report_collection_zrc_sfytyhl)
    TextView txtKydwlx;

    @BindView(R.id.annual_report_collection_zrc_dm)
    EditText txtDm;

    @BindView(R.id.annual_report_collection_zrc_name)
    EditText txtName;

    @BindView(R.id.annual_report_collection_zrc_zrcbh)
    EditText txtZrcbh;

    @BindView(R.id.annual_report_collection_zrc_zrczmc)
    EditText txtZrcmc;

    QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilder;
    ArcZrcBean zrcBean;

    public ArcZrcCollect(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.annual_report_collection_zrc,
                this, true);
        ButterKnife.bind(this);
    }

    /**
     * Checks the fields in order, showing a toast and returning false at the first failure. The
     * bean is written only after every check passes.
     */
    public boolean checkData() {
        if (TextUtils.isEmpty(txtDm.getText())) {
            MyToastUtil.showShort(getContext(), "请输入建制村代码");
            return false;
        }
        if (TextUtils.isEmpty(txtName.getText())) {
            MyToastUtil.showShort(getContext(), "请输入建制村名称");
            return false;
        }
        if (TextUtils.isEmpty(txtZrcbh.getText())) {
            MyToastUtil.showShort(getContext(), "请输入自然村编号");
            return false;
        }
        // Requires exactly three characters that NumberUtil.isInteger accepts. For example, "007"
        // passes, while "7" and "12a" fail.
        if (txtZrcbh.getText().length() != 3 ||
                !NumberUtil.isInteger(txtZrcbh.getText().toString())) {
            MyToastUtil.showShort(getContext(), "自然村编号只能输入3位数字");
            return false;
        }

        if (TextUtils.isEmpty(txtZrcmc.getText())) {
            MyToastUtil.showShort(getContext(), "请输入自然村组名称");
            return false;
        }

        // A missing bean fails here without a toast, unlike the field checks.
        if (zrcBean == null)return false;
        zrcBean.setJzcbm(txtDm.getText().toString());
        zrcBean.setJzcmc(txtName.getText().toString());
        zrcBean.setZrcbh(txtZrcbh.getText().toString());
        zrcBean.setZrczmc(txtZrcmc.getText().toString());
        // Concatenates the two values; for example, jzcbm "123456" and zrcbh "007" give zrczdm
        // "123456007".
        zrcBean.setZrczdm(StrUtil.format("{}{}", zrcBean.getJzcbm(), zrcBean.getZrcbh()));

        // Reads the user cached under these keys, and falls back to a new DetailUser when nothing
        // is cached.
        DetailUser du = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        //记录创建人和所属机构信息
        zrcBean.setCreateOrgId(du.getOrg().getoId());
        zrcBean.setCreateOrgName(du.getOrg().getoName());
        zrcBean.setCreateUserId(du.getUser().getuId());
        zrcBean.setCreateUserName(du.getUser().getuNickname());
        zrcBean.setXzqhbm(du.getOrg().getoAreaCode());

        return true;
    }

    /**
     * Keeps the passed object itself, so checkData later writes into the caller's instance.
     */
    public void setZrcData(ArcZrcBean vo) {
        txtDm.setText(vo.getJzcbm());
        txtName.setText(vo.getJzcmc());
        txtZrcbh.setText(vo.getZrcbh());
        txtZrcmc.setText(vo.getZrczmc());
        zrcBean = vo;
    }

    /**
     * Adopts the bean without touching the text fields.
     */
    public void setZrcVo(ArcZrcBean vo) {
        zrcBean = vo;
    }

    /**
     * Leaves zrcBean unchanged.
     */
    public void resetViews() {
        txtDm.setText("");
        txtName.setText("");
        txtZrcmc.setText("");
        txtZrcbh.setText("");
    }

    public ArcZrcBean getZrcVo() {
        return zrcBean;
    }
}
