/*
 * Bottom sheet that shows one device's distance, name, identifier, status and battery level,
 * filled from either of two item types through the setGljProjectVo overloads. Each overload stores
 * its item and clears the other, so the click handlers registered in initView act on whichever
 * item was set last. Navigation offers the installed map apps through a lazily created options
 * dialog, the detail button only closes the sheet, and the copy button puts the shown identifier
 * on the clipboard. Call a setter after construction; until one runs, navigation and detail clicks
 * do nothing.
 */
package com.elbetra.feature.conicalbarrel.view;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.elbetra.feature.conicalbarrel.entity.CbBeanVo;
import com.elbetra.feature.conicalbarrel.entity.ConicalBarrel;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;

/**
 * 设备信息BottomSheetDialog
 */
public class CbInfoDialogPlus extends BottomSheetDialog {


    /**
     * Held weakly so the dialog does not keep the fragment reachable; it is replaced only when a
     * setter receives a non-null fragment, so passing null keeps the earlier one.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * After a setter runs, at most one of these two fields is non-null; both null means no item
     * has been set yet.
     */
    private ConicalBarrel gljProjectVo;
    private CbBeanVo cbBeanVo;

    private TextView mTxtDistance;
    private ImageView mImgClose;
    private TextView mTxtName;
    private TextView mTxtArea;
    private TextView mTxtCopy;
    private TextView mTxtTzgm;
    private TextView mTxtJslc;
    private ImageView imgSbdl;

    /**
     * Created on the first navigation click that gets past the item check, then reused for later
     * clicks.
     */
    private CommonOptionsDialog mCommonOptDialog;

    public CbInfoDialogPlus(Context context) {
        super(context);
        initView(context);
    }

    public CbInfoDialogPlus(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    protected CbInfoDialogPlus(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Every constructor calls this, so the views and listeners exist before any setter runs, which
     * the setters' mTxtDistance check relies on.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.glj_project_info_dialog_for_cb, null);
        // Alpha 255 makes the inflated layout's background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        //通过获取window，设置窗口布局
        Window window = getWindow();
        // Pins the sheet to the bottom of the screen at full width and content height, using the
        // custom enter and exit animation style.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.course_comment_dialog_animatiions);
        setCanceledOnTouchOutside(true);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Returning false even after dismissing lets the key event go on to default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_MENU) {//监听菜单按钮
                    dialogInterface.dismiss();
                }
                return false;
            }
        });

        mTxtDistance = view.findViewById(R.id.cb_info_distance_txt);
        mTxtName = view.findViewById(R.id.cb_base_info_name_txt);

        mImgClose = view.findViewById(R.id.cb_info_close_img);
        mImgClose = view.findViewById(R.id.cb_info_close_img);
        mTxtArea = view.findViewById(R.id.cb_base_info_area_txt);
        mTxtTzgm = view.findViewById(R.id.cb_base_info_tzgm_txt);
        mTxtJslc = view.findViewById(R.id.cb_base_info_jslc_txt);
        imgSbdl = view.findViewById(R.id.cb_base_info_sbdl_img);
        mTxtCopy = view.findViewById(R.id.cb_id_copy_txt);

        mImgClose.setOnClickListener(v -> {
            dismiss();
        });

        //导航到设备位置
        view.findViewById(R.id.cb_info_daohang_lin).setOnClickListener(v -> {
            // With no item set there are no coordinates to navigate to, so the click is ignored.
            if (gljProjectVo == null && cbBeanVo == null) {
                return;
            }
            // Reads coordinates from the item set last; because the setters clear the other field,
            // the ternary picks the only non-null item. Concatenating with an empty string turns
            // the numeric values into text.
            String longitude = gljProjectVo != null ? gljProjectVo.getLng() + "" : cbBeanVo.getNumLongitude() + "";
            String latitude = gljProjectVo != null ? gljProjectVo.getLat() + "" : cbBeanVo.getNumLatitude() + "";
            if (mCommonOptDialog == null) {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            // Each app's option is registered only when its package is installed. The options
            // dialog opens if at least one is installed; if neither is, a toast asks the user to
            // install one.
            boolean b1 = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean b2 = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

            if (b1) {
                mCommonOptDialog.setOption1("百度地图", v1 -> {
                    DaoHangUtils.goToBMap(getContext(), latitude, longitude, "建设项目位置");
                    mCommonOptDialog.dismiss();
                });
            }

            if (b2) {
                mCommonOptDialog.setOption2("高德地图", v2 -> {
                    DaoHangUtils.goToGaoDeMap(getContext(), latitude, longitude, "建设项目位置");
                    mCommonOptDialog.dismiss();
                });
            }

            if (!b1 && !b2) {
                MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
            } else {
                mCommonOptDialog.show();
            }

        });

        //查看详情
        view.findViewById(R.id.cb_info_show_detail_txt).setOnClickListener(v -> {
            // Same guard as navigation.
            if (gljProjectVo == null && cbBeanVo == null) {
                return;
            }
            // Once an item is set, this action only closes the sheet.
            dismiss();
        });

        // Copies the text of mTxtArea, which the setters fill with the item's getGps_imei or
        // getDeviceId value, so the toast reports an id being copied.
        mTxtCopy.setOnClickListener(v -> {
            // 获取剪贴板管理器
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);

            //创建一个新的文本clip对象
            ClipData clip = ClipData.newPlainText("OcrText", mTxtArea.getText().toString());
            //把clip对象放在剪贴板中
            clipboard.setPrimaryClip(clip);
            MyToastUtil.showShort(getContext(), "设备id已复制");
        });

    }

    /**
     * If mTxtDistance is null the method returns before storing the item, so the item is either
     * stored and shown, or neither; the fragment reference is still updated first. gljProjectVo
     * must not be null, since its getters are called directly.
     */
    public void setGljProjectVo(ConicalBarrel gljProjectVo, BaseQMUIFragment fragment) {
        if (fragment != null) {
            baseQMUIFragmentPlusWeakReference = new WeakReference<>(fragment);
        }

        if (mTxtDistance == null) {
            return;
        }

        this.gljProjectVo = gljProjectVo;
        this.cbBeanVo = null;
        mTxtDistance.setText("当前距离目标" + gljProjectVo.getDistanceDes());
        mTxtName.setText("设备名称:" + gljProjectVo.getName());
        mTxtArea.setText(gljProjectVo.getGps_imei());
        mTxtTzgm.setText("" + gljProjectVo.getStatusDesc());
        // Levels 1 to 6 show the matching power icon and hide the text; level 0 hides the icon and
        // shows the depleted text. Any other value matches no case and leaves both views as the
        // previous call left them, e.g. a level of 7 after a level of 3 keeps the power3 icon
        // visible.
        switch (gljProjectVo.getGs_powerlevel()) {
            case 0:
                mTxtJslc.setText("电量耗尽");
                imgSbdl.setVisibility(View.GONE);
                mTxtJslc.setVisibility(View.VISIBLE);
                break;
            case 1:
                imgSbdl.setImageResource(R.drawable.power1);
                mTxtJslc.setVisibility(View.GONE);
                imgSbdl.setVisibility(View.VISIBLE);
                break;
            case 2:
                imgSbdl.setImageResource(R.drawable.power2);
                mTxtJslc.setVisibility(View.GONE);
                imgSbdl.setVisibility(View.VISIBLE);
                break;
            case 3:
                imgSbdl.setImageResource(R.drawable.power3);
                mTxtJslc.setVisibility(View.GONE);
                imgSbdl.setVisibility(View.VISIBLE);
                break;
            case 4:
                imgSbdl.setImageResource(R.drawable.power4);
                mTxtJslc.setVisibility(View.GONE);
                imgSbdl.setVisibility(View.VISIBLE);
                break;
            case 5:
                imgSbdl.setImageResource(R.drawable.power5);
                mTxtJslc.setVisibility(View.GONE);
                imgSbdl.setVisibility(View.VISIBLE);
                break;
            case 6:
                imgSbdl.setImageResource(R.drawable.power6);
                mTxtJslc.setVisibility(View.GONE);
                imgSbdl.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Follows the same steps as the other overload, but reads getDeviceId and getPowerLevel and
     * clears gljProjectVo so later clicks use this item; cbBeanVo must not be null.
     */
    public void setGljProjectVo(CbBeanVo  cbBeanVo, BaseQMUIFragment fragment) {
        if (fragment != null) {
            baseQMUIFragmentPlusWeakReference = new WeakReference<>(fragment);
        }

        if (mTxtDistance == null) {
            return;
        }

        this.cbBeanVo = cbBeanVo;
        this.gljProjectVo = null;
        mTxtDistance.setText("当前距离目标" + cbBeanVo.getDistanceDes());
        mTxtName.setText("设备名称:" + cbBeanVo.getName());
        mTxtArea.setText(cbBeanVo.getDeviceId());
        mTxtTzgm.setText("" + cbBeanVo.getStatusDesc());
        // Same mapping as the other overload: 0 shows the depleted text, 1 to 6 show an icon, and
        // other values leave the views unchanged.
        switch (cbBeanVo.getPowerLevel()) {
            case 0:
                mTxtJslc.setText("电量耗尽");
                imgSbdl.setVisibility(View.GONE);
                mTxtJslc.setVisibility(View.VISIBLE);
                break;
            case 1:
                imgSbdl.setImageResource(R.drawable.power1);
                mTxtJslc.setVisibility(View.GONE);
                imgSbdl.setVisibility(View.VISIBLE);
                break;
            case 2:
                imgSbdl.setImageResource(R.drawable.power2);
                mTxtJslc.setVisibility(View.GONE);
                imgSbdl.setVisibility(View.VISIBLE);
                break;
            case 3:
                imgSbdl.setImageResource(R.drawable.power3);
                mTxtJslc.setVisibility(View.GONE);
                imgSbdl.setVisibility(View.VISIBLE);
                break;
            case 4:
                imgSbdl.setImageResource(R.drawable.power4);
                mTxtJslc.setVisibility(View.GONE);
                imgSbdl.setVisibility(View.VISIBLE);
                break;
            case 5:
                imgSbdl.setImageResource(R.drawable.power5);
                mTxtJslc.setVisibility(View.GONE);
                imgSbdl.setVisibility(View.VISIBLE);
                break;
            case 6:
                imgSbdl.setImageResource(R.drawable.power6);
                mTxtJslc.setVisibility(View.GONE);
                imgSbdl.setVisibility(View.VISIBLE);
                break;
        }

    }


}
