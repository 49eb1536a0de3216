/*
 * Shows project summary details in a bottom sheet that is full width, wraps its content, and
 * closes on the close image, on an outside touch or on the menu key. The navigation row opens a
 * lazily created options dialog only when at least one of two navigation apps is installed, and
 * shows a toast otherwise. The detail link opens a detail fragment from a weakly held host
 * fragment and then closes the sheet. Both rows do nothing until setGljProjectVo has stored a
 * project, so that call must come before the user taps.
 */
package com.elbetra.feature.yhcproject.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.view.FlowLayout;
import com.elbetra.feature.yhcproject.entity.GljMpBaseInfo;
import com.elbetra.feature.yhcproject.fragment.YhcProjectDetailVpFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

public class YhcProjectInfoDialogPlus extends BottomSheetDialog{

    private TextView mTxtDistance,mTxtName,mTxtName1,mTxtArea,mTxtTown,mTxtKgStatus,mTxtDldj,mTxtTzgm,mTxtJslc;
    private FlowLayout mFlowLayout;
    private ImageView mImgClose;
    /**
     * Created on the first navigation tap and reused for later taps.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private GljMpBaseInfo gljProjectVo;
    /**
     * Held weakly, so the host fragment can be collected while the sheet exists; get() can then
     * return null.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public YhcProjectInfoDialogPlus(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public YhcProjectInfoDialogPlus(@NonNull Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    protected YhcProjectInfoDialogPlus(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Shared by all three constructors; the content view is set before the window is sized and
     * positioned.
     */
    private void  initView(Context context){
        View itemView = LayoutInflater.from(context).inflate(R.layout.yhc_project_info_dialog, null);
        itemView.getBackground().setAlpha(255);
        setContentView(itemView);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setLayout(layoutParams.width,layoutParams.height);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);

        // Returns false, so the event is not consumed and default key handling still runs after
        // the dismiss.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode==KeyEvent.KEYCODE_MENU) {
                dialog.dismiss();
            }
            return false;
        });


        mTxtDistance=itemView.findViewById(R.id.yhc_info_distance_txt);
        mTxtName=itemView.findViewById(R.id.yhc_base_info_name_txt);
        mTxtName1=itemView.findViewById(R.id.yhc_base_info_name_txt_1);
        mImgClose=itemView.findViewById(R.id.yhc_info_close_img);
        mImgClose=itemView.findViewById(R.id.yhc_info_close_img);
        mTxtArea=itemView.findViewById(R.id.yhc_base_info_area_txt);
        mTxtTown=itemView.findViewById(R.id.yhc_base_info_town_txt);
        mTxtKgStatus=itemView.findViewById(R.id.yhc_base_info_kg_status_txt);
        mFlowLayout=itemView.findViewById(R.id.yhc_tags_rv_list);
        mTxtDldj=itemView.findViewById(R.id.yhc_base_info_dldj_txt);
        mTxtTzgm=itemView.findViewById(R.id.yhc_base_info_tzgm_txt);
        mTxtJslc=itemView.findViewById(R.id.yhc_base_info_jslc_txt);


        mImgClose.setOnClickListener(view -> {
            dismiss();
        });


        LinearLayout navigat_lin = itemView.findViewById(R.id.yhc_info_daohang_lin);

        navigat_lin.setOnClickListener(view -> {
            // Without a stored project the tap is ignored and no options dialog is created.
            if(gljProjectVo==null) return;
            if (mCommonOptDialog == null) {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            // Checks two fixed package names; the options dialog is shown if either app is
            // installed.
            boolean baiduMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean gaodeMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
            if ((!baiduMap) && (!gaodeMap)){
                MyToastUtil.showShort(getContext(),"未发现导航软件，请安装后重试！");
            }else {
                mCommonOptDialog.show();
            }
        });


        TextView showDetailTxt = itemView.findViewById(R.id.yhc_info_show_detail_txt);
        // If the host fragment has been collected, the detail page is skipped but the sheet still
        // closes.
        showDetailTxt.setOnClickListener(view -> {
            if(this.gljProjectVo==null) return;
            if(this.baseQMUIFragmentPlusWeakReference==null) return;
            if(this.baseQMUIFragmentPlusWeakReference!=null
                    &&this.baseQMUIFragmentPlusWeakReference.get()!=null){
                YhcProjectDetailVpFragment.showYhcProjectDetailFragmentViewPager(this.baseQMUIFragmentPlusWeakReference.get(),this.gljProjectVo);
            }
            dismiss();
        });

    }

    /**
     * The fragment reference is replaced on every call. The project is stored only when all listed
     * views are non-null; otherwise the previous project, possibly null, remains and both rows
     * keep acting on it.
     */
    public void setGljProjectVo(GljMpBaseInfo gljProjectVo,BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference=new WeakReference<BaseQMUIFragment>(baseQMUIFragmentPlus);
        if(mTxtDistance==null||mTxtName==null||mTxtKgStatus==null||mTxtArea==null||mTxtTown==null||mTxtDldj==null||mFlowLayout==null) return;
        this.gljProjectVo = gljProjectVo;
    }
}
