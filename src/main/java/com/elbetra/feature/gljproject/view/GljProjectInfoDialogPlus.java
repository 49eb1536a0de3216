package com.elbetra.feature.gljproject.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.fragment.GLJProjectDetailFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.lang.ref.WeakReference;

/**
 * 地图上点选项目后弹出的项目信息：名称、状态、距离、地区、乡镇、技术等级、规模、投资；可导航或查看详情
 */
public class GljProjectInfoDialogPlus extends BottomSheetDialog {

    private TextView mTxtDistance, mTxtName, mTxtName1, mTxtArea, mTxtTown, mTxtKgStatus, mTxtDldj, mTxtTzgm, mTxtJslc;
    private CommonOptionsDialog mCommonOptDialog;
    private GljProjectVo gljProjectVo;
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public GljProjectInfoDialogPlus(@NonNull Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    private void initView(Context context) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.glj_project_info_dialog, null);
        setContentView(itemView);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);

        mTxtDistance = itemView.findViewById(R.id.glj_info_distance_txt);
        mTxtName = itemView.findViewById(R.id.glj_base_info_name_txt);
        mTxtName1 = itemView.findViewById(R.id.glj_base_info_name_txt_1);
        mTxtArea = itemView.findViewById(R.id.glj_base_info_area_txt);
        mTxtTown = itemView.findViewById(R.id.glj_base_info_town_txt);
        mTxtKgStatus = itemView.findViewById(R.id.glj_base_info_kg_status_txt);
        mTxtDldj = itemView.findViewById(R.id.glj_base_info_dldj_txt);
        mTxtTzgm = itemView.findViewById(R.id.glj_base_info_tzgm_txt);
        mTxtJslc = itemView.findViewById(R.id.glj_base_info_jslc_txt);

        itemView.findViewById(R.id.glj_info_close_img).setOnClickListener(view -> dismiss());

        itemView.findViewById(R.id.glj_info_daohang_lin).setOnClickListener(view -> {
            if (gljProjectVo == null || gljProjectVo.getCbiLat() == null || gljProjectVo.getCbiLng() == null) {
                return;
            }
            String lat = String.valueOf(gljProjectVo.getCbiLat());
            String lng = String.valueOf(gljProjectVo.getCbiLng());
            if (mCommonOptDialog == null) {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            boolean bdExist = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean gdExist = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
            if (bdExist) {
                mCommonOptDialog.setOption1("百度地图", v -> {
                    DaoHangUtils.goToBMap(getContext(), lat, lng, "工程所在位置");
                    mCommonOptDialog.dismiss();
                });
            }
            if (gdExist) {
                mCommonOptDialog.setOption2("高德地图", v -> {
                    DaoHangUtils.goToGaoDeMap(getContext(), lat, lng, "工程所在位置");
                    mCommonOptDialog.dismiss();
                });
            }
            if (bdExist || gdExist) {
                mCommonOptDialog.show();
            } else {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            }
        });

        itemView.findViewById(R.id.glj_info_show_detail_txt).setOnClickListener(view -> {
            if (gljProjectVo == null) {
                return;
            }
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                GLJProjectDetailFragment.showGLJProjectDetailFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo);
            }
            dismiss();
        });
    }

    public void setGljProjectVo(GljProjectVo data, BaseQMUIFragment baseQMUIFragmentPlus) {
        this.gljProjectVo = data;
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);

        mTxtName.setText("　　　" + data.getCbiName());
        if (TextUtils.equals("1", data.getCbiStatus())) {
            mTxtName1.setText(CenterImageSpan.set_img(getContext(), data.getCbiName(), R.drawable.icon_glj_status_kg));
        } else if (TextUtils.equals("2", data.getCbiStatus())) {
            mTxtName1.setText(CenterImageSpan.set_img(getContext(), data.getCbiName(), R.drawable.icon_glj_status_wkg));
        } else if (TextUtils.equals("3", data.getCbiStatus())) {
            mTxtName1.setText(CenterImageSpan.set_img(getContext(), data.getCbiName(), R.drawable.icon_glj_status_wg));
        } else {
            mTxtName1.setText(data.getCbiName());
        }
        mTxtKgStatus.setText(data.getCbiStatusDes());
        mTxtDistance.setText(data.getDistanceDes());
        mTxtArea.setText("市州/区县:" + data.getAreaCountyDes());
        mTxtTown.setText("涉及通畅乡镇:" + data.getCbiTowns());
        mTxtDldj.setText("技术等级：" + data.getCbiTechGradeDesc());
        mTxtJslc.setText("建设规模：" + data.getJSGMCount() + "km");
        mTxtTzgm.setText("投资金额：" + data.getTzje() + "万元");
    }
}
