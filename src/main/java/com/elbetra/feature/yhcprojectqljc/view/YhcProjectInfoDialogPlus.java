/*
 * Bottom sheet that shows a project summary and offers navigation and a jump to the project's
 * detail pages. Each constructor inflates the layout, pins the window to the bottom at full width
 * and wrapped height, and wires the close, navigation and detail actions. setGljProjectVo must be
 * called before the navigation or detail rows do anything, because both return early while the
 * project is null. The same call supplies the fragment that hosts the detail screen.
 */
package com.elbetra.feature.yhcprojectqljc.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.view.FlowLayout;
import com.elbetra.feature.yhcprojectqljc.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectqljc.fragment.YhcProjectDetailVpFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

public class YhcProjectInfoDialogPlus
        extends BottomSheetDialog
{
    private CommonOptionsDialog mCommonOptDialog;

    private TextView mTxtDistance;
    private ImageView mImgClose;
    private TextView mTxtName;
    private TextView mTxtName1;
    private TextView mTxtArea;
    private TextView mTxtTown;
    private TextView mTxtKgStatus;
    private FlowLayout mFlowLayout;
    private TextView mTxtDldj;

    private TextView mTxtTzgm;
    private TextView mTxtJslc;
    private GljMpBaseInfo gljProjectVo;

    /**
     * Held weakly so the dialog does not keep the host fragment alive; after the fragment is
     * collected, the detail action only dismisses the dialog.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public YhcProjectInfoDialogPlus(@NonNull Context context)
    {
        super(context);
        initView(context);
    }

    public YhcProjectInfoDialogPlus(@NonNull Context context, int theme)
    {
        super(context, theme);
        initView(context);
    }

    protected YhcProjectInfoDialogPlus(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener)
    {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    private void initView(Context context)
    {
        // 填充对话框的布局
        View view = LayoutInflater.from(context).inflate(R.layout.yhc_project_info_dialog, null);
        view.getBackground().setAlpha(255);//0~255透明度值

        setContentView(view);
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);    //添加动画
        setCanceledOnTouchOutside(true);
        // The menu key dismisses the dialog; returning false leaves every key, menu included,
        // unconsumed, so normal handling such as back still runs.
        this.setOnKeyListener((dialog, keyCode, event) ->
        {
            if (keyCode == KeyEvent.KEYCODE_MENU)
            {
                dialog.dismiss();
            }
            return false;
        });


        mTxtDistance = view.findViewById(R.id.yhc_info_distance_txt);
        mTxtName = view.findViewById(R.id.yhc_base_info_name_txt);
        mTxtName1 = view.findViewById(R.id.yhc_base_info_name_txt_1);
        mImgClose = view.findViewById(R.id.yhc_info_close_img);
        mImgClose = view.findViewById(R.id.yhc_info_close_img);
        mTxtArea = view.findViewById(R.id.yhc_base_info_area_txt);

        mTxtTown = view.findViewById(R.id.yhc_base_info_town_txt);
        mTxtKgStatus = view.findViewById(R.id.yhc_base_info_kg_status_txt);
        mFlowLayout = view.findViewById(R.id.yhc_tags_rv_list);
        mTxtDldj = view.findViewById(R.id.yhc_base_info_dldj_txt);

        mTxtTzgm = view.findViewById(R.id.yhc_base_info_tzgm_txt);
        mTxtJslc = view.findViewById(R.id.yhc_base_info_jslc_txt);

        mImgClose.setOnClickListener(view1 -> dismiss());


        view.findViewById(R.id.yhc_info_daohang_lin).setOnClickListener(view1 ->
        {
            if (gljProjectVo == null) return;
            // The options dialog is created on the first tap and reused on later taps.
            if (mCommonOptDialog == null)
            {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            // Shows the options only when at least one of the two map apps is installed; otherwise
            // a toast asks the user to install one and retry.
            boolean flag1 = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean flag2 = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

            if (flag1 || flag2)
            {
                mCommonOptDialog.show();
            } else
            {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            }

        });

        view.findViewById(R.id.yhc_info_show_detail_txt).setOnClickListener(view1 ->
        {
            if (gljProjectVo == null) return;
            // With no host fragment the dialog stays open; with a collected fragment it closes
            // without opening the details.
            if (baseQMUIFragmentPlusWeakReference == null) return;
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null)
            {
                // Opens the detail pages from the host fragment for the project stored by
                // setGljProjectVo.
                YhcProjectDetailVpFragment.showYhcProjectDetailFragmentViewPager(baseQMUIFragmentPlusWeakReference.get(), gljProjectVo);
            }
            dismiss();
        });
    }


    public void setGljProjectVo(GljMpBaseInfo gljProjectVo, BaseQMUIFragment baseQMUIFragment)
    {
        // The fragment reference is stored before the view check, so it is kept even when the
        // project is not.
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
        // These views are bound in initView during construction; if any of them is missing, the
        // project is not stored and both actions stay inert.
        if (mTxtDistance == null || mTxtName == null || mTxtKgStatus == null ||
            mTxtArea == null || mTxtTown == null || mTxtDldj == null ||
            mFlowLayout == null) return;


        this.gljProjectVo = gljProjectVo;
    }
}
