/*
 * Shows a bottom sheet with a project's base information and two actions: opening navigation
 * options and opening the project's detail pages. initView binds the views and the click handlers.
 * setGljProjectVo must be called afterwards to supply the project and the fragment that will host
 * the detail pages, and until a project is stored both action handlers return without doing
 * anything. The fragment is held only through a weak reference, so the sheet does not keep it
 * alive.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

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

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.view.FlowLayout;
import com.elbetra.feature.yhcprojectwqgz.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcprojectwqgz.fragment.YhcProjectDetailVpFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

/**
 * 项目信息显示弹出框
 */
public class YhcProjectInfoDialogPlus extends BottomSheetDialog {
    private TextView mTxtDistance;
    private TextView mTxtName;
    private TextView mTxtName1;
    private ImageView mImgClose;
    private TextView mTxtArea;
    private TextView mTxtTown;
    private TextView mTxtKgStatus;
    private FlowLayout mFlowLayout;
    private TextView mTxtDldj;
    private TextView mTxtTzgm;
    private TextView mTxtJslc;
    /**
     * Stays null until setGljProjectVo stores a project, and both action handlers check it first.
     */
    private GljMpBaseInfo gljProjectVo;


    /**
     * The referenced fragment can be garbage-collected once nothing else holds it. In that case
     * the detail action only closes the sheet.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Created on the first navigation tap and reused on later taps.
     */
    private CommonOptionsDialog mCommonOptDialog;


    public YhcProjectInfoDialogPlus(Context context) {
        super(context);
        initView(context);
    }

    public YhcProjectInfoDialogPlus(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected YhcProjectInfoDialogPlus(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }


    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.yhc_project_info_dialog, null);
        view.getBackground().setAlpha(255);//0~255
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  //根据需求自行修改
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);
        // The menu key closes the sheet. Returning false still passes every key, the menu key
        // included, on to the dialog's default handling.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });


        mTxtDistance = (TextView) view.findViewById(R.id.yhc_info_distance_txt);
        mTxtName = (TextView) view.findViewById(R.id.yhc_base_info_name_txt);
        mTxtName1 = (TextView) view.findViewById(R.id.yhc_base_info_name_txt_1);
        mImgClose = (ImageView) view.findViewById(R.id.yhc_info_close_img);
        mImgClose = (ImageView) view.findViewById(R.id.yhc_info_close_img);
        mTxtArea = (TextView) view.findViewById(R.id.yhc_base_info_area_txt);
        mTxtTown = (TextView) view.findViewById(R.id.yhc_base_info_town_txt);
        mTxtKgStatus = (TextView) view.findViewById(R.id.yhc_base_info_kg_status_txt);
        mFlowLayout = (FlowLayout) view.findViewById(R.id.yhc_tags_rv_list);
        mTxtDldj = (TextView) view.findViewById(R.id.yhc_base_info_dldj_txt);
        mTxtTzgm = (TextView) view.findViewById(R.id.yhc_base_info_tzgm_txt);
        mTxtJslc = (TextView) view.findViewById(R.id.yhc_base_info_jslc_txt);

        mImgClose.setOnClickListener(v -> {
            dismiss();
        });

        // Needs a project. It checks two navigation app packages and shows the options dialog only
        // if at least one of them is installed; if neither is, it shows a toast and the options
        // stay hidden.
        view.findViewById(R.id.yhc_info_daohang_lin).setOnClickListener(vv -> {
            if (gljProjectVo == null) {
                return;
            }
            if (mCommonOptDialog == null) {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            boolean installed = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean installed1 = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
            if (!installed && !installed1) {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
                return;
            }
            mCommonOptDialog.show();
        });

        // If no project or no fragment reference has been set, nothing happens and the sheet stays
        // open. Once both are set, the sheet always closes, but the detail pager opens only if the
        // fragment is still alive.
        view.findViewById(R.id.yhc_info_show_detail_txt).setOnClickListener(vv -> {
            if (gljProjectVo == null) {
                return;
            }
            if(baseQMUIFragmentPlusWeakReference == null) {
                return;
            }
            if(baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                YhcProjectDetailVpFragment.showYhcProjectDetailFragmentViewPager(baseQMUIFragmentPlusWeakReference.get(), gljProjectVo);
            }

            dismiss();
        });
    }

    /**
     * The fragment reference is replaced on every call, but the project is stored only if the
     * listed views were found during initView. Passing a null project turns both actions off
     * again.
     */
    public void setGljProjectVo(GljMpBaseInfo gljProjectVo, BaseQMUIFragment fragment) {
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(fragment);
        if (mTxtDistance == null || mTxtName == null || mTxtKgStatus == null ||
                mTxtArea == null || mTxtTown == null || mTxtDldj == null || mFlowLayout == null) {
            return;
        }
        this.gljProjectVo = gljProjectVo;
    }
}
