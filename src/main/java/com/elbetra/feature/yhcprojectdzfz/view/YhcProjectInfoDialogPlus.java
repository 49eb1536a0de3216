/*
 * Shows project details in a bottom sheet and offers two actions: navigation and opening a full
 * detail page. setGljProjectVo supplies the project and the host fragment, and both buttons do
 * nothing until a project has been stored. The navigation button opens an options dialog only when
 * one of two map app packages is installed. The detail button opens the detail fragment through
 * the weakly held host, then closes the sheet.
 */
package com.elbetra.feature.yhcprojectdzfz.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.view.FlowLayout;
import com.elbetra.feature.yhcprojectdzfz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectdzfz.fragment.YhcProjectDetailVpFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

public class YhcProjectInfoDialogPlus extends BottomSheetDialog {
    private TextView mTxtDistance, mTxtName,mTxtName1, mTxtKgStatus,  mTxtTown, mTxtTzgm, mTxtJslc, mTxtArea,mTxtDldj;
    private FlowLayout mFlowLayout;

    private ImageView mImgClose;
    /**
     * The host fragment is held weakly so this dialog does not keep it alive, and it must be
     * checked for null before use.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Created on the first navigation click and reused after that.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private GljMpBaseInfo gljProjectVo;

    public YhcProjectInfoDialogPlus(Context context) {
        super(context);
        initView(context);
    }

    public YhcProjectInfoDialogPlus(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    protected YhcProjectInfoDialogPlus(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        initView(context);

    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.yhc_project_info_dialog, null);
        rootView.getBackground().setAlpha(255);
        setContentView(rootView);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Wrap-content height lets the sheet size itself to the info layout, unlike a fixed
        // fraction of the screen.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);


        setCanceledOnTouchOutside(true);
        setOnKeyListener((dialog, keyCode, event) -> {
            // The menu key closes the sheet, and returning false still lets the normal key
            // handling run for every key.
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false; //默认返回 false
        });

        mTxtDistance = (TextView) rootView.findViewById(R.id.yhc_info_distance_txt);
        mTxtName = (TextView) rootView.findViewById(R.id.yhc_base_info_name_txt);
        mTxtName1 = (TextView) rootView.findViewById(R.id.yhc_base_info_name_txt_1);
        mImgClose = (ImageView) rootView.findViewById(R.id.yhc_info_close_img);
        mImgClose = (ImageView) rootView.findViewById(R.id.yhc_info_close_img);
        mTxtArea = (TextView) rootView.findViewById(R.id.yhc_base_info_area_txt);
        mTxtTown = (TextView) rootView.findViewById(R.id.yhc_base_info_town_txt);
        mTxtKgStatus = (TextView) rootView.findViewById(R.id.yhc_base_info_kg_status_txt);
        mFlowLayout = (FlowLayout) rootView.findViewById(R.id.yhc_tags_rv_list);
        mTxtDldj = (TextView) rootView.findViewById(R.id.yhc_base_info_dldj_txt);
        mTxtTzgm = (TextView) rootView.findViewById(R.id.yhc_base_info_tzgm_txt);
        mTxtJslc = (TextView) rootView.findViewById(R.id.yhc_base_info_jslc_txt);



        mImgClose.setOnClickListener((View v) -> {
            dismiss();
        });

        rootView.findViewById(R.id.yhc_info_daohang_lin).setOnClickListener((View v) -> {
            // Navigation needs a project, so a click before setGljProjectVo is ignored.
            if (null == gljProjectVo){
                return;
            }

            if (null == mCommonOptDialog)
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

            //检查是否安装了地图导航软件
            boolean b = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean b2 = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
            // Either installed map app is enough to show the choice; with neither, only a toast is
            // shown.
            if (b || b2){
                //弹出选择导航方式
                mCommonOptDialog.show();
            } else {
                MyToastUtil.showShort(getContext(),"未发现导航软件，请安装后重试！");
            }
        });

        rootView.findViewById(R.id.yhc_info_show_detail_txt).setOnClickListener((View v) -> {
            // Both a project and a host reference are required; if the host fragment has already
            // been collected, no detail page opens but the sheet still dismisses.
            if (null != gljProjectVo
                    && null != baseQMUIFragmentPlusWeakReference){
                if (null != baseQMUIFragmentPlusWeakReference && null != baseQMUIFragmentPlusWeakReference.get())
                    YhcProjectDetailVpFragment.showYhcProjectDetailFragmentViewPager(baseQMUIFragmentPlusWeakReference.get(), gljProjectVo);
                dismiss();
            }
        });


    }



    public void setGljProjectVo(GljMpBaseInfo gljProjectVo, BaseQMUIFragment baseQMUIFragmentPlus) {
        // The host reference is replaced on every call, even when the early return below skips
        // storing the project.
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        // The project is stored only when all of these views were found; otherwise any project
        // stored earlier stays in place.
        if (null == mTxtDistance || null == mTxtName || null == mTxtKgStatus || null == mTxtArea
                || null == mTxtTown || null == mTxtDldj || null == mFlowLayout){
            return;
        }


        this.gljProjectVo = gljProjectVo;

    }
}
