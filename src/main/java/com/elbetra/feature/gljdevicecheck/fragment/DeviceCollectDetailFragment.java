/*
 * Shows one emergency equipment or personnel count record, lets the user edit its counts, model,
 * ownership and photos, and hands the edited record back to the fragment that opened it. The
 * static launcher puts the record into the arguments and starts this fragment for a result.
 * initContent reads it back, sets up the photo grid, and uses the record's type to label and show
 * some of nine reusable count rows. saveClick copies the rows back into the record and validates
 * them, then asks for confirmation; saveData adds the remaining fields and returns the record as a
 * RESULT_OK intent extra. Album photos arrive through an EventBus ActivityResultEvent and camera
 * photos through onFragmentResult; both reach the grid through addStepFiles, which checks imgType.
 */
package com.elbetra.feature.gljdevicecheck.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheck;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheckDetail;
import com.elbetra.feature.gljproject.view.CommonDictMultipleOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.BitmapCompressUtil;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

/**
 * 应急抢险设备与应急人员采集
 */
public class DeviceCollectDetailFragment extends BaseQMUIFragment {
    /**
     * Request code this fragment is started with by showBridgeCheckCollectFragment, so the caller
     * can recognise the returned record in its own onFragmentResult.
     */
    public static final int req_detail = 0x4D;
    @BindView(R.id.device_detail_collect_titlebar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.device_detail_append_attach_gridview_5)
    RecyclerView mAppendGridView5;
    @BindView(R.id.device_detail_attach_no_data_txt_5)
    TextView mNoDataTxt5;
    @BindView(R.id.device_detail_detail_add_appendimg_5)
    QMUIRoundButton mTxtAppendImg5;
    @BindView(R.id.device_detail_collect_type_txt)
    TextView mTxtType;
    @BindView(R.id.device_detail_collect_model_txt)
    EditText model;
    @BindView(R.id.device_detail_collect_belongType_txt)
    TextView belongType;
    @BindView(R.id.device_detail_collect_belongOrg_txt)
    EditText belongOrg;
    @BindView(R.id.device_detail_collect_belongOrg_lin)
    LinearLayout belongOrgLin;
    @BindView(R.id.device_detail_collect_save_btn)
    TextView mTxtSaveBtn;
    @BindView(R.id.device_detail_collect_title_txt)
    TextView mTxtTitle;
    @BindView(R.id.device_detail_collect_type_tip_txt)
    TextView mTxtTypeTip;
    /**
     * Nine generic count rows (container, label, input) are reused for every type; initContent
     * relabels the rows a type needs and hides the rest, and saveClick reads the same rows back
     * into that type's fields.
     */
    @BindView(R.id.device_detail_collect_count1_lin)
    LinearLayout lin1;
    @BindView(R.id.device_detail_collect_label1_txt)
    TextView label1;
    @BindView(R.id.device_detail_collect_count1_txt)
    EditText count1;
    @BindView(R.id.device_detail_collect_count2_lin)
    LinearLayout lin2;
    @BindView(R.id.device_detail_collect_label2_txt)
    TextView label2;
    @BindView(R.id.device_detail_collect_count2_txt)
    EditText count2;
    @BindView(R.id.device_detail_collect_count3_lin)
    LinearLayout lin3;
    @BindView(R.id.device_detail_collect_label3_txt)
    TextView label3;
    @BindView(R.id.device_detail_collect_count3_txt)
    EditText count3;
    @BindView(R.id.device_detail_collect_count4_lin)
    LinearLayout lin4;
    @BindView(R.id.device_detail_collect_label4_txt)
    TextView label4;
    @BindView(R.id.device_detail_collect_count4_txt)
    EditText count4;
    @BindView(R.id.device_detail_collect_count5_lin)
    LinearLayout lin5;
    @BindView(R.id.device_detail_collect_label5_txt)
    TextView label5;
    @BindView(R.id.device_detail_collect_count5_txt)
    EditText count5;
    @BindView(R.id.device_detail_collect_count6_lin)
    LinearLayout lin6;
    @BindView(R.id.device_detail_collect_label6_txt)
    TextView label6;
    @BindView(R.id.device_detail_collect_count6_txt)
    EditText count6;
    @BindView(R.id.device_detail_collect_count7_lin)
    LinearLayout lin7;
    @BindView(R.id.device_detail_collect_label7_txt)
    TextView label7;
    @BindView(R.id.device_detail_collect_count7_txt)
    EditText count7;
    @BindView(R.id.device_detail_collect_count8_lin)
    LinearLayout lin8;
    @BindView(R.id.device_detail_collect_label8_txt)
    TextView label8;
    @BindView(R.id.device_detail_collect_count8_txt)
    EditText count8;
    @BindView(R.id.device_detail_collect_count9_lin)
    LinearLayout lin9;
    @BindView(R.id.device_detail_collect_label9_txt)
    TextView label9;
    @BindView(R.id.device_detail_collect_count9_txt)
    EditText count9;
    /**
     * Extra block that stays visible for equipment and is hidden only in the four personnel cases
     * of initContent; saveClick requires an ownership value and at least one photo only while it
     * is visible.
     */
    @BindView(R.id.device_detail_collect_other_ll)
    LinearLayout otherLin;
    /**
     * Choices for the ownership picker; optionsPick2 copies this static list before handing it to
     * the dialog.
     */
    private final static List<String> StructureMaterials = new ArrayList<String>() {{
        add("机养中心");
        add("养护站");
        add("服务区");
        add("个体户");
        add("其他单位");
    }};
    /**
     * The record being edited, read from the "detail" argument and changed in place by saveClick
     * and saveData before being returned as the "data" extra; initContent dereferences it without
     * a null check.
     */
    private GljDeviceCheckDetail detail;
    /**
     * Photo grid adapter; its data list of paths becomes the record's comma-joined files value in
     * saveData.
     */
    private BridgeImageRvAdapter mAppendAdapter5;
    private CommonOptionsDialog mCommonOptDialog;
    private CommonOptionsDialog mPicDialog;
    /**
     * Set to 5 just before the photo chooser opens; addStepFiles adds incoming paths only when it
     * holds 5.
     */
    private int imgType;
    /**
     * Decides in initContent whether the save button is shown; it starts as true.
     */
    private boolean isAddData = true;
    private boolean isSaveERROR = false;
    // 拍照
    public static final int REQUEST_IMAGE_TAKE = 18001;
    // 选择照片
    public static final int REQUEST_IMAGE_PICK = 56211;

    private QMUITipDialog tipDialog;
    /**
     * Filled only if the arguments contain a "bridgeInfo" key.
     */
    private GljDeviceCheck bridgeInfo;

    /**
     * Wraps the record under the "detail" key and starts a new instance for result with
     * req_detail; the edited record comes back in the caller's result intent under "data".
     */
    public static void showBridgeCheckCollectFragment(BaseQMUIFragment fragment, GljDeviceCheckDetail detail, GljDeviceCheck bridgeInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", detail);
        DeviceCollectDetailFragment fragment1 = new DeviceCollectDetailFragment();
        fragment1.setArguments(bundle);
        fragment.startFragmentForResult(fragment1, req_detail);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent; the base fragment takes the returned root as this page's view.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fragment_device_collect_detail, null);
        return root;
    }

    @Override
    protected void initContent() {
        // Both arguments are optional at this point, but detail must be present because the
        // adapter setup below calls it directly.
        if (getArguments() != null && getArguments().containsKey("detail")) {
            detail = (GljDeviceCheckDetail) getArguments().getSerializable("detail");
        }
        if (getArguments() != null && getArguments().containsKey("bridgeInfo")) {
            bridgeInfo = (GljDeviceCheck) getArguments().getSerializable("bridgeInfo");
        }
        mTitleBarView.setBackClickListener(view -> onBackPressed());

        // The grid starts with the record's before-picture paths and accepts at most 9 photos.
        mAppendAdapter5 = new BridgeImageRvAdapter(getContext(), detail.getBeforePicList());
        mAppendAdapter5.setMAX_IMG_COUNT(9);
        mAppendAdapter5.setShowDeleteNotice(true);
        mAppendAdapter5.setShowAddBtnAndShowDeleteBtn(true, false);
        // The separate add button and the grid's add cell both set imgType to 5 before opening the
        // same chooser, so either path feeds the same grid.
        mTxtAppendImg5.setOnClickListener(view -> {
            imgType = 5;
            showChooseImgDialog();
        });
        mAppendAdapter5.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String s, View view, int position) {
                // A tap counts as the add cell only when it is the last position, the add button
                // is shown and the position is below the 9-photo cap; any other tap opens the
                // image browser at the tapped position.
                if (position < mAppendAdapter5.getMAX_IMG_COUNT() && position == mAppendAdapter5.getItemCount() - 1 && mAppendAdapter5.isShowAddBtn()) {
                    imgType = 5;
                    showChooseImgDialog();
                    return;
                }
                List<String> datas = mAppendAdapter5.getDatas();
                // The browser gets a new ArrayList copy of the current paths, so it does not hold
                // the adapter's own list.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.addAll(datas);
                ImageBrowseFragmentPlus.showImageBrowseFragment(DeviceCollectDetailFragment.this, null, arrayList, position);
            }

            @Override
            public void onDeleteClick(String s, int position) {
                // Deletion needs confirmation; on confirm the tapped path is removed by value
                // through a one-element list and the "no data" text is shown again if the grid
                // became empty.
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?")
                        .setOnSureClickListener(view -> {
                            dialog.dismiss();
                            List<String> data = new ArrayList<>();
                            data.add(s);
                            mAppendAdapter5.removeData(data);
                            mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
                        });
                dialog.show();

            }
        });
        // Photos are laid out four per row.
        CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 4);
        mAppendGridView5.setLayoutManager(gridLayoutManager);
        mAppendGridView5.setAdapter(mAppendAdapter5);
        mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        // Posted so the width is read after layout; a width of 0 means the view is not measured
        // yet, and the adapter width is then left alone.
        mAppendGridView5.post(() -> {
            int width = mAppendGridView5.getWidth();
            if (width > 0) {
                // The density is multiplied by 0, so the spacing is 0 and the adapter receives the
                // full measured width.
                int horizontalSpacing = (int) (ScreenUtils.getScreenDensity() * 0 * 2);
                mAppendAdapter5.setWidth(width - horizontalSpacing);
            }
        });
        // Only digits can be typed into rows 1–8, which keeps the number parsing in
        // getNumberByView on plain integers.
        count1.setInputType(InputType.TYPE_CLASS_NUMBER);
        count2.setInputType(InputType.TYPE_CLASS_NUMBER);
        count3.setInputType(InputType.TYPE_CLASS_NUMBER);
        count4.setInputType(InputType.TYPE_CLASS_NUMBER);
        count5.setInputType(InputType.TYPE_CLASS_NUMBER);
        count6.setInputType(InputType.TYPE_CLASS_NUMBER);
        count7.setInputType(InputType.TYPE_CLASS_NUMBER);
        count8.setInputType(InputType.TYPE_CLASS_NUMBER);


        // The four personnel types use the headline for the type, relabel the type hint as age
        // composition and clear the type text; every other type shows its name in the type field
        // under an equipment title.
        if (StrUtil.equals("管理人员", detail.getType()) ||
                StrUtil.equals("工程技术人员", detail.getType()) ||
                StrUtil.equals("机械操作手", detail.getType()) ||
                StrUtil.equals("一线职工", detail.getType())
        ) {
            mTxtTitle.setText(detail.getType());
            mTxtTypeTip.setText("年龄构成");
            mTxtType.setText("");
            mTitleBarView.setTitle("应急人员详情");
        } else {
            mTxtType.setText(detail.getType());
            mTitleBarView.setTitle("应急设备详情");
        }

        // Each case labels the rows its type uses, hides the others and loads the stored counts;
        // for example a loader (装载机) uses rows 1–5 and hides 6–9. A type without a case leaves all
        // rows as laid out and empty, and a null type makes the string switch throw a
        // NullPointerException.
        switch (detail.getType()) {
            case "装载机":
                label1.setText("40型及以下");
                label2.setText("50型");
                label3.setText("60型");
                label4.setText("70型");
                label5.setText("80型");
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                count1.setText(getInputCount(detail.getZzj1()));
                count2.setText(getInputCount(detail.getZzj2()));
                count3.setText(getInputCount(detail.getZzj3()));
                count4.setText(getInputCount(detail.getZzj4()));
                count5.setText(getInputCount(detail.getZzj5()));
                break;
            case "挖掘机":
                label1.setText("履带式-15t以下");
                label2.setText("履带式-15~40t");
                label3.setText("履带式-40t以上");
                label4.setText("轮毂式-15t以下");
                label5.setText("轮毂式-15~40t");
                label6.setText("轮毂式-40t以上");
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                count1.setText(getInputCount(detail.getWjj1()));
                count2.setText(getInputCount(detail.getWjj2()));
                count3.setText(getInputCount(detail.getWjj3()));
                count4.setText(getInputCount(detail.getWjj4()));
                count5.setText(getInputCount(detail.getWjj5()));
                count6.setText(getInputCount(detail.getWjj6()));
                break;
            case "除雪车":
                label1.setText("数量");
                count1.setText(getInputCount(detail.getCxc1()));
                lin2.setVisibility(View.GONE);
                lin3.setVisibility(View.GONE);
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);

                break;
            case "洒水车":
                label1.setText("数量");
                count1.setText(getInputCount(detail.getSsc1()));
                lin2.setVisibility(View.GONE);
                lin3.setVisibility(View.GONE);
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                break;
            case "消防车":
                label1.setText("数量");
                count1.setText(getInputCount(detail.getXfc1()));
                lin2.setVisibility(View.GONE);
                lin3.setVisibility(View.GONE);
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                break;
            case "皮卡车":
                label1.setText("数量");
                count1.setText(getInputCount(detail.getPkc1()));
                lin2.setVisibility(View.GONE);
                lin3.setVisibility(View.GONE);
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                break;
            case "推土机":
                label1.setText("数量");
                count1.setText(getInputCount(detail.getTtj1()));
                lin2.setVisibility(View.GONE);
                lin3.setVisibility(View.GONE);
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                break;
            case "压路机":
                label1.setText("数量");
                count1.setText(getInputCount(detail.getYlj1()));
                lin2.setVisibility(View.GONE);
                lin3.setVisibility(View.GONE);
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                break;
            case "平板拖车":
                label1.setText("6.8米及以下");
                label2.setText("6.8—8.6米");
                label3.setText("8.6—12.5米");
                label4.setText("12.5米及以上");
                lin5.setVisibility(View.GONE);
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                count1.setText(getInputCount(detail.getPbtc1()));
                count2.setText(getInputCount(detail.getPbtc2()));
                count3.setText(getInputCount(detail.getPbtc3()));
                count4.setText(getInputCount(detail.getPbtc4()));
                break;
            case "综合养护车":
                label1.setText("数量");
                count1.setText(getInputCount(detail.getZhyh1()));
                lin2.setVisibility(View.GONE);
                lin3.setVisibility(View.GONE);
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                break;
            case "自卸汽车":
                label1.setText("18吨及以下");
                label2.setText("18-25吨");
                label3.setText("25—35吨");
                label4.setText("35—45吨");
                label5.setText("45吨及以上");
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                count1.setText(getInputCount(detail.getZxqc1()));
                count2.setText(getInputCount(detail.getZxqc2()));
                count3.setText(getInputCount(detail.getZxqc3()));
                count4.setText(getInputCount(detail.getZxqc4()));
                count5.setText(getInputCount(detail.getZxqc5()));
                break;
            case "洗扫类车":
                label1.setText("数量");
                count1.setText(getInputCount(detail.getSxl1()));
                lin2.setVisibility(View.GONE);
                lin3.setVisibility(View.GONE);
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                break;
            // The personnel cases also hide the ownership and photo block, so saving them skips
            // the ownership and photo checks.
            case "机械操作手":
                label1.setText("40岁及以下");
                label2.setText("41~45岁");
                label3.setText("46岁以上");
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                otherLin.setVisibility(View.GONE);
                count1.setText(getInputCount(detail.getJxczs1()));
                count2.setText(getInputCount(detail.getJxczs2()));
                count3.setText(getInputCount(detail.getJxczs3()));
                break;
            case "工程技术人员":
                label1.setText("40岁及以下");
                label2.setText("41~45岁");
                label3.setText("46岁以上");
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                otherLin.setVisibility(View.GONE);
                count1.setText(getInputCount(detail.getGcjsry1()));
                count2.setText(getInputCount(detail.getGcjsry2()));
                count3.setText(getInputCount(detail.getGcjsry3()));
                break;
            case "管理人员":
                label1.setText("40岁及以下");
                label2.setText("41~45岁");
                label3.setText("46岁以上");
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                otherLin.setVisibility(View.GONE);
                count1.setText(getInputCount(detail.getGlry1()));
                count2.setText(getInputCount(detail.getGlry2()));
                count3.setText(getInputCount(detail.getGlry3()));
                break;
            case "一线职工":
                label1.setText("40岁及以下");
                label2.setText("41~45岁");
                label3.setText("46岁以上");
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                otherLin.setVisibility(View.GONE);
                count1.setText(getInputCount(detail.getYxzg1()));
                count2.setText(getInputCount(detail.getYxzg2()));
                count3.setText(getInputCount(detail.getYxzg3()));
                break;
            case "无人机":
                label1.setText("微型");
                label2.setText("小型");
                label3.setText("中型");
                lin4.setVisibility(View.GONE);
                lin5.setVisibility(View.GONE);
                lin6.setVisibility(View.GONE);
                lin7.setVisibility(View.GONE);
                lin8.setVisibility(View.GONE);
                lin9.setVisibility(View.GONE);
                count1.setText(getInputCount(detail.getWrj1()));
                count2.setText(getInputCount(detail.getWrj2()));
                count3.setText(getInputCount(detail.getWrj3()));
                break;
        }
        // Model and ownership fields are filled for every type, including those whose block is
        // hidden.
        model.setText(detail.getModel());
        belongType.setText(detail.getBelongType());
        belongOrg.setText(detail.getBelongOrg());

        // The save button is visible only while isAddData is true, which is its initial value.
        mTxtSaveBtn.setVisibility(isAddData ? View.VISIBLE : View.GONE);
        updateOtherVisibility();
    }

    /**
     * Maps a stored count to input text: null becomes "" (an empty field), and any number becomes
     * its decimal text, for example 0 becomes "0".
     */
    private String getInputCount(Integer s) {
        return s == null ? "" : s.toString();
    }


    /**
     * Yes/no picker that writes the chosen word into the given text view; the dialog is created
     * once and reused, and its two options are reset on each call.
     */
    private void showOptionsPick1(TextView txtView) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption1("是", view -> {
            txtView.setText("是");
            mCommonOptDialog.dismiss();
        }).setOption2("否", view -> {
            txtView.setText("否");
            mCommonOptDialog.dismiss();
        }).show();
    }

    /**
     * Opens the single-choice ownership picker; the instanceof check keeps the later cast to
     * TextView from failing.
     */
    @OnClick({R.id.device_detail_collect_belongType_txt})
    public void optionsPick2(View view) {
        if (!(view instanceof TextView)) {
            return;
        }
        switch (view.getId()) {
            case R.id.device_detail_collect_belongType_txt: {
                ArrayList<String> arrayList = new ArrayList<>(StructureMaterials);
                showOptionsPick2((TextView) view, arrayList, false);
            }
            break;
        }
    }

    /**
     * Shared picker: isWidth turns on multiple selection, and the current text is split on commas
     * to preselect entries, so "服务区,个体户" preselects two. An empty text splits into one empty
     * string.
     */
    private void showOptionsPick2(TextView txtView, List<String> optionList, boolean isWidth) {
        CommonDictMultipleOptionsDialog optDialog = new CommonDictMultipleOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        if (isWidth)
            optDialog.setShowMultiplePick();
        optDialog.loadCommonOptions(optionList);
        optDialog.setMultiOptions(Arrays.asList(txtView.getText().toString().split(",")));

        // Single choice: the chosen name replaces the text, the visibility hook runs and the
        // dialog closes.
        optDialog.setOptionClickListener((dictInfo, position) -> {
            txtView.setText(dictInfo.getSdValueName());
            updateOtherVisibility();
            optDialog.dismiss();
        });
        optDialog.setMultiOptionClickListener(dictInfoList -> {
            // Multiple choice: selected names are joined with commas, for example two picks give
            // "A,B", which is the format the preselection split above expects.
            String collect = dictInfoList.stream().map(item -> item.getSdValueName()).collect(Collectors.toList()).stream().collect(Collectors.joining(","));
            txtView.setText(collect);
            updateOtherVisibility();
            optDialog.dismiss();
        });
        optDialog.show();
    }


    /**
     * Counts are written into detail before they are checked, so a rejected save still leaves the
     * entered values on the record, though it is only returned once saveData runs.
     */
    @OnClick({R.id.device_detail_collect_save_btn})
    public void saveClick(View view) {
        //填写数据
        if (detail == null) {
            MyToastUtil.showShort(getContext(), "数据错误，请重启软件再试!");
            return;
        }
        // For each type, its visible rows go into the matching fields, and the save is rejected
        // only when every row is empty. For example, a loader with only row 3 set to "2" passes
        // and stores 0, 0, 2, 0, 0.
        switch (detail.getType()) {
            case "装载机":
                detail.setZzj1(getNumberByView(count1));
                detail.setZzj2(getNumberByView(count2));
                detail.setZzj3(getNumberByView(count3));
                detail.setZzj4(getNumberByView(count4));
                detail.setZzj5(getNumberByView(count5));
                if (StrUtil.isEmpty(count1.getText()) &&
                        StrUtil.isEmpty(count2.getText()) &&
                        StrUtil.isEmpty(count3.getText()) &&
                        StrUtil.isEmpty(count4.getText()) &&
                        StrUtil.isEmpty(count5.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }
                break;
            case "挖掘机":
                detail.setWjj1(getNumberByView(count1));
                detail.setWjj2(getNumberByView(count2));
                detail.setWjj3(getNumberByView(count3));
                detail.setWjj4(getNumberByView(count4));
                detail.setWjj5(getNumberByView(count5));
                detail.setWjj6(getNumberByView(count6));
                if (StrUtil.isEmpty(count1.getText()) &&
                        StrUtil.isEmpty(count2.getText()) &&
                        StrUtil.isEmpty(count3.getText()) &&
                        StrUtil.isEmpty(count4.getText()) &&
                        StrUtil.isEmpty(count5.getText()) &&
                        StrUtil.isEmpty(count6.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }
                break;
            case "除雪车":
                detail.setCxc1(getNumberByView(count1));
                if (StrUtil.isEmpty(count1.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }
                break;
            case "洒水车":
                detail.setSsc1(getNumberByView(count1));
                if (StrUtil.isEmpty(count1.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }
                break;
            case "消防车":
                detail.setXfc1(getNumberByView(count1));
                if (StrUtil.isEmpty(count1.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }
                break;
            case "皮卡车":
                detail.setPkc1(getNumberByView(count1));
                if (StrUtil.isEmpty(count1.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }
                break;
            case "推土机":
                detail.setTtj1(getNumberByView(count1));
                if (StrUtil.isEmpty(count1.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }
                break;
            case "压路机":
                detail.setYlj1(getNumberByView(count1));
                if (StrUtil.isEmpty(count1.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }
                break;
            case "平板拖车":
                detail.setPbtc1(getNumberByView(count1));
                detail.setPbtc2(getNumberByView(count2));
                detail.setPbtc3(getNumberByView(count3));
                detail.setPbtc4(getNumberByView(count4));
                if (StrUtil.isEmpty(count1.getText()) &&
                        StrUtil.isEmpty(count2.getText()) &&
                        StrUtil.isEmpty(count3.getText()) &&
                        StrUtil.isEmpty(count4.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }
                break;
            case "综合养护车":
                detail.setZhyh1(getNumberByView(count1));
                if (StrUtil.isEmpty(count1.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }

                break;
            case "自卸汽车":
                detail.setZxqc1(getNumberByView(count1));
                detail.setZxqc2(getNumberByView(count2));
                detail.setZxqc3(getNumberByView(count3));
                detail.setZxqc4(getNumberByView(count4));
                detail.setZxqc5(getNumberByView(count5));
                if (StrUtil.isEmpty(count1.getText()) &&
                        StrUtil.isEmpty(count2.getText()) &&
                        StrUtil.isEmpty(count3.getText()) &&
                        StrUtil.isEmpty(count4.getText()) &&
                        StrUtil.isEmpty(count5.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }

                break;
            case "洗扫类车":
                detail.setSxl1(getNumberByView(count1));
                if (StrUtil.isEmpty(count1.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }

                break;
            case "机械操作手":
                detail.setJxczs1(getNumberByView(count1));
                detail.setJxczs2(getNumberByView(count2));
                detail.setJxczs3(getNumberByView(count3));
                if (StrUtil.isEmpty(count1.getText()) &&
                        StrUtil.isEmpty(count2.getText()) &&
                        StrUtil.isEmpty(count3.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }

                break;
            case "工程技术人员":
                detail.setGcjsry1(getNumberByView(count1));
                detail.setGcjsry2(getNumberByView(count2));
                detail.setGcjsry3(getNumberByView(count3));
                if (StrUtil.isEmpty(count1.getText()) &&
                        StrUtil.isEmpty(count2.getText()) &&
                        StrUtil.isEmpty(count3.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }

                break;
            case "管理人员":
                detail.setGlry1(getNumberByView(count1));
                detail.setGlry2(getNumberByView(count2));
                detail.setGlry3(getNumberByView(count3));
                if (StrUtil.isEmpty(count1.getText()) &&
                        StrUtil.isEmpty(count2.getText()) &&
                        StrUtil.isEmpty(count3.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }

                break;
            case "一线职工":
                detail.setYxzg1(getNumberByView(count1));
                detail.setYxzg2(getNumberByView(count2));
                detail.setYxzg3(getNumberByView(count3));
                if (StrUtil.isEmpty(count1.getText()) &&
                        StrUtil.isEmpty(count2.getText()) &&
                        StrUtil.isEmpty(count3.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }
                break;
            case "无人机":
                detail.setWrj1(getNumberByView(count1));
                detail.setWrj2(getNumberByView(count2));
                detail.setWrj3(getNumberByView(count3));
                if (StrUtil.isEmpty(count1.getText()) &&
                        StrUtil.isEmpty(count2.getText()) &&
                        StrUtil.isEmpty(count3.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }

                break;
            // The crane (吊车) case reads only row 1; initContent has no case for this type, so all
            // nine rows stay visible there.
            case "吊车":
                detail.setDc1(getNumberByView(count1));
                if (StrUtil.isEmpty(count1.getText())) {
                    MyToastUtil.showShort(getContext(), "请输入数量");
                    return;
                }

                break;
        }


        // Ownership is checked before photos, so the user sees the ownership prompt first when
        // both are missing.
        if (otherLin.getVisibility() == View.VISIBLE && StrUtil.isEmpty(belongType.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请选择设备权属");
            return;
        }

        if (otherLin.getVisibility() == View.VISIBLE && CollectionUtil.isEmpty(mAppendAdapter5.getDatas())) {
            MyToastUtil.showShort(getContext(), "请上传照片");
            return;
        }

        // Nothing is returned until the user confirms; cancelling keeps the page open with its
        // edits.
        SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否保存?")
                .setOnSureClickListener(view1 -> {
                    dialog.dismiss();
                    saveData();
                });
        dialog.show();
    }

    /**
     * An empty field counts as 0 and anything else is parsed with NumberUtil and cut to int, so
     * "12" gives 12. A count stored as null shows as empty, so saving it unchanged stores 0 and it
     * shows as "0" the next time.
     */
    private Integer getNumberByView(EditText count1) {
        return TextUtils.isEmpty(count1.getText()) ? 0 : NumberUtil.parseNumber(count1.getText().toString()).intValue();
    }

    private void saveData() {
        //照片
        String files = mAppendAdapter5.getDatas().stream().collect(Collectors.joining(","));
        detail.setFiles(files);
        //型号
        detail.setModel(model.getText().toString());
        //设备权属
        detail.setBelongType(belongType.getText().toString());
        // The organisation is copied only when the ownership text is not exactly "个体"; for that
        // value the record keeps whatever organisation it already had.
        if (!StrUtil.equals(belongType.getText().toString(), "个体")) {
            //所属单位
            detail.setBelongOrg(belongOrg.getText().toString());
        }
        // The record goes back under "data" with RESULT_OK, and back() then closes this fragment.
        Intent intent = new Intent();
        intent.putExtra("data", detail);
        setFragmentResult(Activity.RESULT_OK, intent);
        back();

    }


    /**
     * The album option starts MediaChoseActivity with chose_mode 0 under REQUEST_IMAGE_PICK, and
     * its result comes back through the EventBus handler below. The camera option opens the
     * capture fragment with isContinueTake false under REQUEST_IMAGE_TAKE, handled in
     * onFragmentResult. The dialog is created once, and its options are set again on each call.
     */
    private void showChooseImgDialog() {
        if (mPicDialog == null) {
            mPicDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mPicDialog.setOption2("相册", view -> {
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            intent.putExtra("chose_mode", 0);
            startActivityForResult(intent, REQUEST_IMAGE_PICK);

            mPicDialog.dismiss();
        });

        mPicDialog.setOption1("拍照", view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("isContinueTake", false);
            GLJProjectCollectFragmentPlus plus = new GLJProjectCollectFragmentPlus();
            plus.setArguments(bundle);
            startFragmentForResult(plus, REQUEST_IMAGE_TAKE);
            mPicDialog.dismiss();
        });
        mPicDialog.show();
    }

    /**
     * Album results reach this fragment as ActivityResultEvent posts rather than through
     * onFragmentResult. Only the first returned path is compressed, with 500L passed as the limit,
     * and the compressed path is added when the handler receives what == 100.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            // 从相册选择照片后进行压缩
            if (event.getRequestCode() == REQUEST_IMAGE_PICK) {
                ArrayList<String> path = event.getData().getStringArrayListExtra("data");
                if (path.size() > 0) {

                    BitmapCompressUtil.get().compressImgFile(getContext(), path.get(0), 500L, new Handler(msg -> {
                        // 100 表示压缩成功
                        if (msg.what == 100) {
                            String picPath = (String) msg.obj;
                            List<String> photoFiles = new ArrayList<>();
                            photoFiles.add(picPath);
                            addStepFiles(photoFiles);

                        }
                        // Returning false from the Handler callback lets the message continue to
                        // the Handler's own handling, which does nothing further here.
                        return false;
                    }));

                }
            }
        } else if (event.getResultCode() == 105) {
            // Result code 105 only writes a log line; the grid is left unchanged.
            Log.d("tjl", "取消选择:");
        }
    }

    /**
     * Camera results come back as a fragment result; every path under "mediaPathList" is added
     * directly, without the compression used for album picks.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

        if ((requestCode == REQUEST_IMAGE_TAKE) && data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> picPaths = data.getStringArrayListExtra("mediaPathList");
            addStepFiles(picPaths);
        }


    }

    /**
     * Appends the paths only when imgType is 5 (set by both chooser entry points), then hides the
     * "no data" text once the grid has any photo.
     */
    public void addStepFiles(List<String> picPaths) {
        if (imgType == 5) {
            mAppendAdapter5.addData(picPaths);
            mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Called at the end of initContent and after each ownership pick; the ownership and photo
     * checks in saveClick depend on otherLin's visibility, which otherwise changes only in the
     * personnel cases of initContent.
     */
    private void updateOtherVisibility() {
    }


}
