/*
 * Shows the signed-in user's organization on a read-only screen. onCreate sets the layout, wires
 * the title bar's back action to onBackPressed, and then calls getOrgInfo. getOrgInfo reads the
 * cached user record and copies each organization value into its view. The annotated view fields
 * are filled from the layout by the matching _ViewBinding class, so they must be bound after
 * setContentView and before onCreate first touches mTitleBar.
 */
package com.elbetra.patrolchat.logic.more;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.patrolchat.R;

/**
 * @ClassName: OrganActivityPlus
 * @Description:机构信息
 */
public class OrganActivityPlus extends BaseQMUIActivity {

    @BindView(R.id.organ_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.iv_organ_avator)
    ImageView ivOrganAvator;
    @BindView(R.id.tv_organName)
    TextView tvOrganName;
    @BindView(R.id.tv_organ_code)
    TextView tvOrganCode;
    @BindView(R.id.tv_organ_address)
    TextView tvOrganAddress;
    @BindView(R.id.tv_organ_tel)
    TextView tvOrganTel;
    @BindView(R.id.tv_organ_email)
    TextView tvOrganEmail;
    @BindView(R.id.tv_organ_managePerson)
    TextView tvOrganManagePerson;
    @BindView(R.id.tv_organ_createTime)
    TextView tvOrganCreateTime;
    @BindView(R.id.tv_organ_notes)
    TextView tvOrganNotes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organ_plus);
        mTitleBar.setBackClickListener(view -> onBackPressed());
        mTitleBar.setTitle("机构信息");
        getOrgInfo();
    }

    public void getOrgInfo() {
        // Expects a DetailUser serialized under key "detailUser" in the "UserInfo" cache; nothing
        // is fetched here, so the screen shows whatever record was cached.
        DetailUser userInfo = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser");
        CimsOrganization organization = userInfo.getOrg();

        // Glide loads the avatar asynchronously with the preview loader's request options; with no
        // avatar, the ImageView keeps the image set in the layout.
        if (organization.getoAvatar() != null) {
            Glide.with(OrganActivityPlus.this)
                    .load(organization.getoAvatar())
                    .apply(GlideMediaLoader.getRequestOptions())
                    .into(ivOrganAvator);
        }
        // Each text value is set only when non-null, so a missing value leaves the layout's own
        // text in place. Note that getoPid fills the organization-code row.
        if (organization.getoName() != null) tvOrganName.setText(organization.getoName());
        if (organization.getoPid() != null) tvOrganCode.setText(organization.getoPid());
        if (organization.getoAddress() != null) tvOrganAddress.setText(organization.getoAddress());
        if (organization.getoEmail() != null) tvOrganEmail.setText(organization.getoEmail());
        if (organization.getoPhone() != null) tvOrganTel.setText(organization.getoPhone());
        if (organization.getoNote() != null) tvOrganNotes.setText(organization.getoNote());
        if (organization.getoCreatetime() != null) tvOrganCreateTime.setText(organization.getoCreatetime());
        if (organization.getoLeader() != null) tvOrganManagePerson.setText(organization.getoLeader());
    }
}
