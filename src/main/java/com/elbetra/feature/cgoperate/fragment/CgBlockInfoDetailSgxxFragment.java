/*
 * Shows one CgBlockInformation record. showCgBlockInfoDetailFragment places the record in the
 * fragment's arguments and starts the fragment. initContent reads the record back, adds a map
 * marker when both coordinates are positive, and fills eleven labelled text rows. The map view's
 * lifecycle is forwarded from this fragment: onCreate in initContent, then resume, save-state,
 * pause and destroy from the matching overrides.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.cgoperate.entity.CgBlockInformation;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.patrolchat.R;

public class CgBlockInfoDetailSgxxFragment extends BaseQMUIFragment {
    @BindView(R.id.cg_block_info_detail_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.cg_block_info_detail_map_view)
    CgMonitorMapView stakeManageMapView;
    @BindView(R.id.cg_block_info_detail_lxmc_txt)
    TextView mTxtLxmc;
    @BindView(R.id.cg_block_info_detail_lxfx_txt)
    TextView mTxtLxfx;
    @BindView(R.id.cg_block_info_detail_qdzh_txt)
    TextView mTxtQdzh;
    @BindView(R.id.cg_block_info_detail_zdzh_txt)
    TextView mTxtZdzh;
    @BindView(R.id.cg_block_info_detail_kssj_txt)
    TextView mTxtKssj;
    @BindView(R.id.cg_block_info_detail_yjjssj_txt)
    TextView mTxtYjjssj;
    @BindView(R.id.cg_block_info_detail_sgnr_txt)
    TextView mTxtSgnr;
    @BindView(R.id.cg_block_info_detail_zycd_txt)
    TextView mTxtZycd;
    @BindView(R.id.cg_block_info_detail_djsj_txt)
    TextView mTxtDjsj;
    @BindView(R.id.cg_block_info_detail_sgjb_txt)
    TextView mTxtSgjb;
    @BindView(R.id.cg_block_info_detail_xxly_txt)
    TextView mTxtXxly;

    private CgBlockInformation cgBlockInformation;
    private QMUITipDialog tipDialog;

    /**
     * A null bundle is replaced with a new one. Otherwise the caller's bundle is modified by
     * adding the record, which must be Serializable and is stored under the key read back in
     * initContent.
     */
    public static void showCgBlockInfoDetailFragment(BaseQMUIFragment from, Bundle bundle, CgBlockInformation cgBlockInformation) {
        if (null == bundle) {
            bundle = new Bundle();
        }
        bundle.putSerializable("cgBlockInformation", cgBlockInformation);
        CgBlockInfoDetailSgxxFragment fragment = new CgBlockInfoDetailSgxxFragment();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_block_info_detail, null);
    }

    @Override
    protected void initContent() {
        // The map view gets onCreate before any marker is added. The overrides below pass on the
        // later lifecycle calls in step.
        stakeManageMapView.onCreate(savedInstanceState);
        mTitleBar.setTitle("施工信息详情");
        mTitleBar.setBackClickListener(v -> {
            super.onBackPressed();
        });
        // The fragment must be started through showCgBlockInfoDetailFragment. Missing arguments or
        // a missing record are not guarded and would throw on the next line.
        cgBlockInformation = (CgBlockInformation) getArguments().getSerializable("cgBlockInformation");

        // The null checks come before the comparisons so the boxed coordinates are never unboxed
        // from null. Zero or negative values count as having no position. For example, latitude
        // 30.5 with longitude 0 adds no marker.
        if (null != cgBlockInformation.getNumLatitude() && cgBlockInformation.getNumLatitude() > 0 && null != cgBlockInformation.getNumLongitude() && cgBlockInformation.getNumLongitude() > 0) {
            stakeManageMapView.addMonitorPoint(cgBlockInformation.getNumLatitude(), cgBlockInformation.getNumLongitude(), R.drawable.icon_dt_cg_sgxx);
        }

        setDataDetail(cgBlockInformation);
    }

    /**
     * Each row is a fixed label followed by the record's value. Java string concatenation prints a
     * null value as "null", and the source row always shows "-".
     */
    private void setDataDetail(CgBlockInformation cgBlockInformation) {
        mTxtLxmc.setText("路线名称:" + cgBlockInformation.getRoadName());
        mTxtLxfx.setText("路线方向:" + cgBlockInformation.getLxfx());
        mTxtQdzh.setText("起点桩号:" + cgBlockInformation.getQdzh());
        mTxtZdzh.setText("止点桩号:" + cgBlockInformation.getZdzh());
        mTxtKssj.setText("开始时间:" + cgBlockInformation.getKssj());
        mTxtYjjssj.setText("预计结束时间:" + cgBlockInformation.getYjjssj());
        mTxtSgnr.setText("施工内容:" + cgBlockInformation.getSgnr());
        mTxtZycd.setText("占用车道:" + cgBlockInformation.getZycd());
        mTxtDjsj.setText("登记时间:" + cgBlockInformation.getDjsj());
        mTxtSgjb.setText("施工级别:" + cgBlockInformation.getSGType());
        mTxtXxly.setText("信息来源:" + "-");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the case where the binding's unbind has already cleared the field.
        // The same check appears in each lifecycle override.
        if (stakeManageMapView != null) {
            stakeManageMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (stakeManageMapView != null) {
            stakeManageMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (stakeManageMapView != null) {
            stakeManageMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (stakeManageMapView != null) {
            stakeManageMapView.onDestroy();
        }
    }
}
