/*
 * Shows an existing help registration passed in through the fragment arguments, lets the user
 * record on-site handling details and attach up to six handling images, and posts the result to
 * the server. showCodeforHelpXCCZFragment packs the record into a Bundle; initContent reads it
 * back, fills the form through updateInfo and wires the buttons. The save and finish buttons both
 * confirm first and then call reqSave, which copies the form into the record and posts it as JSON.
 * After a save finish also calls reqFinish, and both paths end in doFinishPage, which returns
 * RESULT_OK to the caller. Picked images arrive through onEventMainThread or onFragmentResult and
 * are uploaded by addStepFiles, while tipDialog is the single loading dialog shared by locating,
 * saving, uploading and downloading.
 */
package com.elbetra.feature.codeforhelp.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.unisky.photolibrary.MediaChoseActivity;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter;
import com.elbetra.feature.cgoperate.adapter.EmergencyAttachRvAdapter;
import com.elbetra.feature.cgoperate.bean.EmergencyStorageDetailVo;
import com.elbetra.feature.codeforhelp.entity.HelpRegister;
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

// 警情现场处置
public class CodeforHelpXCCZFragment extends BaseQMUIFragment {
    /**
     * Request code passed to startFragmentForResult, so the launching fragment can tell this
     * page's RESULT_OK apart from its other results.
     */
    public static int CodeForHelp_Xccz_Req_Code = 30946;
    /**
     * Request code for the album picker activity; onEventMainThread only adds images when an
     * ActivityResultEvent carries this code.
     */
    public static final int REQUEST_IMAGE_Audit = 56101;
    @BindView(R.id.cfh_detail_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.cfh_detail_img_rv_list)
    RecyclerView mImgRvList;
    @BindView(R.id.cfh_detail_img_no_data)
    TextView mTxtImgNoData;

    // 数据 ================================================================================
    private HelpRegister helpRegister;

    // 以下为数据 ================================================
    @BindView(R.id.emergency_detail_qzrdh_txt)
    TextView mTxtQzrdh;
    @BindView(R.id.code_for_help_set_loc_tv)
    TextView mTxtSetLoc;

    @BindView(R.id.code_for_help_loc_tv)
    TextView mTxtLoc;
    @BindView(R.id.code_for_help_sglx_rg)
    RadioGroup mRgSglx;
    @BindView(R.id.code_for_help_rysw_rg)
    RadioGroup mRgRysw;
    @BindView(R.id.code_for_help_swrs_edit)
    EditText mEditSwrs;
    @BindView(R.id.code_for_help_xcsl_edit)
    EditText mEditXcsl;
    @BindView(R.id.code_for_help_kcsl_edit)
    EditText mEditKcsl;
    @BindView(R.id.code_for_help_hcsl_edit)
    EditText mEditHcsl;

    @BindView(R.id.code_for_help_mzkz_rg)
    RadioGroup mRgMzkz;
    @BindView(R.id.code_for_help_hcyzwz_edit)
    EditText mEditHcYzwz;
    @BindView(R.id.code_for_help_whcsl_edit)
    EditText mEditWhcsl;
    @BindView(R.id.code_for_help_whcyzwz_edit)
    EditText mEditWhcYzwz;
    @BindView(R.id.code_for_help_bz_edit)
    EditText mEditBz;

    @BindView(R.id.code_for_help_czqk_edit)
    EditText mEditCzqk;
    private BridgeImageRvAdapter czImageRvAdapter;
    @BindView(R.id.cfh_detail_czimg_rv_list)
    RecyclerView mCzImgRvList;
    @BindView(R.id.code_for_help_save_txt)
    TextView mTxtSave;
    @BindView(R.id.code_for_help_finish_txt)
    TextView mTxtFinish;
    // =======================================================================================

    // 位置相关
    private boolean isStartPoiService = false; // 是否已开启定位服务

    /**
     * Latest location from the listener below; null means no usable result yet, which the
     * ten-second locate timeout checks.
     */
    private MilestoneInfo milestoneInfo;
    // 定位回调
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public boolean onEnableGps(String message) {
            return true;
        }

        @Override
        public void onGpsEnabled(boolean isGpsOpen) {

        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

        // Builds the location text by joining road section name, direction and milestone
        // descriptions with no separator, so for example "G1" + "up" + "K12+300" shows as
        // "G1upK12+300".
        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            // 更新桩号信息
            CodeforHelpXCCZFragment.this.milestoneInfo = milestoneInfo;
            // A null road section makes the chained getter throw; the catch then resets
            // milestoneInfo to null, so the pending timeout still reports failure.
            try {
                String rsName = milestoneInfo.getBaseRoadSection().getRsName();
                String progress = milestoneInfo.getRoadDirectionDesc();
                String synthesisPile = milestoneInfo.getMilestoneDesc();

                mTxtLoc.setText(rsName + progress + synthesisPile);

                if (CodeforHelpXCCZFragment.this.tipDialog != null && CodeforHelpXCCZFragment.this.tipDialog.isShowing()) {
                    CodeforHelpXCCZFragment.this.tipDialog.dismiss();
                }
                // One result is enough, so the service is stopped here and isStartPoiService is
                // cleared, letting the next tap start it again.
                stopPoiService();
            } catch (Exception e) {
                CodeforHelpXCCZFragment.this.milestoneInfo = null;
                e.printStackTrace();
            }

        }

        @Override
        public void refreshNotice(String message) {
            // 不用设置
        }

        @Override
        public void onGpsLatLngNotify(Gps mGpsLatLng) {
        }
    };
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Shared loading dialog; every flow dismisses any shown instance before creating a new one, so
     * only the latest reference is kept.
     */
    private QMUITipDialog tipDialog;

    /**
     * Reuses the caller's Bundle when one is given, stores the record under "helpRegister" (the
     * key initContent reads) and starts the page for a result.
     */
    public static void showCodeforHelpXCCZFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, HelpRegister helpRegister) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("helpRegister", helpRegister);
        CodeforHelpXCCZFragment fragment = new CodeforHelpXCCZFragment();
        fragment.setArguments(bundle);

        baseQMUIFragment.startFragmentForResult(fragment, CodeForHelp_Xccz_Req_Code);
    }

    @Override
    protected View onCreateViewPlus() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent; the base class takes the returned view as the page content.
        View view = inflater.inflate(R.layout.fragment_code_for_help_xccz, null);
        return view;
    }

    /**
     * Reads the record, builds the two image grids, wires the locate, casualty, save and finish
     * controls, then fills the form. The record must be present in the arguments: the code right
     * after this dereferences helpRegister directly.
     */
    @Override
    protected void initContent() {
        mTitleBar.setTitle("现场处置");
        mTitleBar.setBackClickListener(v -> {
            super.onBackPressed();
        });// 返回标题栏按钮事件
        // 外部传入
        if (getArguments() != null) {
            if (getArguments().containsKey("helpRegister")) {
                helpRegister = (HelpRegister) getArguments().getSerializable("helpRegister");
            }
        }
        List<String> czList = new ArrayList<>();
        // Handling images are stored as one comma-separated string; for example "a.jpg,b.jpg"
        // becomes two grid items, while an empty or null string gives an empty list.
        if (!TextUtils.isEmpty(helpRegister.getHrHandlePics())) {
            czList.addAll(Arrays.asList(helpRegister.getHrHandlePics().split(",")));
        }
        czImageRvAdapter = new BridgeImageRvAdapter(getContext(), czList);
        // Caps the editable handling grid at six images, the same count the album picker is
        // allowed to return.
        czImageRvAdapter.setMAX_IMG_COUNT(6);
        czImageRvAdapter.setShowAddBtnAndShowDeleteBtn(true, true);
        czImageRvAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                // The last cell counts as the add button only while the add button is shown and
                // the index is below the cap; tapping it opens the picker, and any other cell
                // opens the browser at that index.
                if (position < czImageRvAdapter.getMAX_IMG_COUNT() && position == czImageRvAdapter.getItemCount() - 1 && czImageRvAdapter.isShowAddBtn()) {
                    showChooseImgDialog();
                } else {
                    List<String> datas = czImageRvAdapter.getDatas();
                    ArrayList<String> images = new ArrayList<>();
                    images.addAll(datas);
                    ImageBrowseFragmentPlus.showImageBrowseFragment(CodeforHelpXCCZFragment.this, null, images, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
            }
        });

        // Three columns per row for the handling images.
        CustomGridLayoutManager manager = new CustomGridLayoutManager(getContext(), 3);
        mCzImgRvList.setLayoutManager(manager);
        mCzImgRvList.setAdapter(czImageRvAdapter);
        // The width is read after layout, because before that it is zero; only a positive width is
        // passed to the adapter to size the cells.
        mCzImgRvList.post(() -> {
            int width = mCzImgRvList.getWidth();
            if (width > 0) {
                int paddingSize = (int) (0f * ScreenUtils.getScreenDensity() * 2);
                czImageRvAdapter.setWidth(width - paddingSize);
            }
        });

        // 求助附件
        List<String> imgList = new ArrayList<>();
        // Attachments from the original help request, split the same comma-separated way as the
        // handling images.
        if (!TextUtils.isEmpty(helpRegister.getHrPics())) {
            imgList.addAll(Arrays.asList(helpRegister.getHrPics().split(",")));
        }
        EmergencyAttachRvAdapter mImgAdapter = new EmergencyAttachRvAdapter(getContext(), imgList);
        // This grid is read-only: no add or delete controls, and a tap only opens the browser.
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                ArrayList<String> images = new ArrayList<>();
                images.addAll(mImgAdapter.getDatas());
                ImageBrowseFragmentPlus.showImageBrowseFragment(CodeforHelpXCCZFragment.this, null, images, position);
            }

            @Override
            public void onDeleteClick(String item, int position) {
            }
        });

        CustomGridLayoutManager manager2 = new CustomGridLayoutManager(getContext(), 3);
        mImgRvList.setLayoutManager(manager2);
        mImgRvList.setAdapter(mImgAdapter);
        mImgRvList.post(() -> {
            int width = mImgRvList.getWidth();
            if (width > 0) {
                int paddingSize = (int) (0f * ScreenUtils.getScreenDensity() * 2);
                mImgAdapter.setWidth(width - paddingSize);
            }
        });
        // 设置布局显隐
        mTxtImgNoData.setVisibility(mImgAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        //==========================================================================================
        //点击定位
        mTxtSetLoc.setOnClickListener(v -> {
            //若尚未获取到定位，重新获取
            milestoneInfo = null;
            // Clearing milestoneInfo first makes a result from an earlier locate count as missing,
            // so only a fresh callback ends the wait.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("定位中")
                    .create();
            tipDialog.show();
            // 启动定位服务
            startPoiService();

            // Ten-second timeout; if no location arrived by then it stops the service, closes the
            // dialog and shows a timeout message.
            mTxtSetLoc.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The delayed task can run after the page has left its activity, so it returns
                    // early instead of touching dialogs or context.
                    if (!isAttachedToActivity()) return;
                    // A location that arrived in time leaves milestoneInfo set, and the callback
                    // has already closed the dialog and stopped the service.
                    if (milestoneInfo == null) {
                        stopPoiService();
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                            MyToastUtil.showShort(getContext(), "定位超时，请稍后再试！");
                        }
                    }
                }
            }, 10000);
        });
        // 人员伤亡
        mRgRysw.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Choosing any other option clears the count, so reqSave stores 0, which
                // updateInfo later reads back as that other option.
                if (checkedId == R.id.code_for_help_yrysw_rb) {
                    mEditSwrs.setVisibility(View.VISIBLE);
                } else {
                    mEditSwrs.setText("");
                    mEditSwrs.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Runs after the casualty listener is registered, so checking a radio button here also
        // triggers that listener.
        updateInfo();
        // 保存
        mTxtSave.setOnClickListener(v -> {
            SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("提示").setTxtSure("确定").setContent("请确认是否保存").setOnSureClickListener(v1 -> {
                sureCancelDialog.dismiss();
                reqSave(false);
            });
            sureCancelDialog.show();
        });
        mTxtFinish.setOnClickListener(v -> {
            // 销号
            SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("提示").setTxtSure("确定").setContent("请确认是否销号").setOnSureClickListener(v1 -> {
                sureCancelDialog.dismiss();
                reqSave(true);
            });
            sureCancelDialog.show();
        });
    }

    /**
     * Validates the form, copies every field into helpRegister, joins the handling image URLs and
     * posts the whole record. If needFinish is true a successful save is followed by reqFinish;
     * otherwise the page closes at once.
     */
    private void reqSave(boolean needFinish) {
        if (helpRegister == null) {
            MyToastUtil.showShort(getContext(), "数据错误，请稍后再试！");
            return;
        }
        // The check order is record present, casualty option chosen, handling text entered; the
        // first failure shows its message and nothing is sent.
        if (mRgRysw.getCheckedRadioButtonId() == -1) {
            MyToastUtil.showShort(getContext(), "请选择有无人员受伤");
            return;
        }
        if (TextUtils.isEmpty(mEditCzqk.getText())) {
            MyToastUtil.showShort(getContext(), "请输入处置情况");
            return;
        }

        // Stores whatever the location label shows, whether it came from the record or from a new
        // locate.
        helpRegister.setHrPositonDesc(mTxtLoc.getText().toString());

        // Maps the checked button to its stored label, the reverse of updateInfo; with no button
        // checked the record keeps its previous type.
        if (mRgSglx.getCheckedRadioButtonId() == R.id.code_for_help_gz_rb) {
            helpRegister.setHrAccidentType("故障");
        } else if (mRgSglx.getCheckedRadioButtonId() == R.id.code_for_help_dancsg_rb) {
            helpRegister.setHrAccidentType("单车事故");
        } else if (mRgSglx.getCheckedRadioButtonId() == R.id.code_for_help_lcsg_rb) {
            helpRegister.setHrAccidentType("两车事故");
        } else if (mRgSglx.getCheckedRadioButtonId() == R.id.code_for_help_dcsg_rb) {
            helpRegister.setHrAccidentType("多车事故");
        }
        // An empty casualty field is saved as 0 rather than null, so updateInfo checks the
        // no-casualty option when the record is reopened.
        if (!TextUtils.isEmpty(mEditSwrs.getText())) {
            helpRegister.setHrCasualties(Integer.parseInt(mEditSwrs.getText().toString()));
        } else {
            helpRegister.setHrCasualties(0);
        }
        // Empty vehicle count fields are saved as null, which updateInfo leaves blank on reload
        // instead of showing 0.
        if (!TextUtils.isEmpty(mEditXcsl.getText())) {
            helpRegister.setHrCarNumber(Integer.parseInt(mEditXcsl.getText().toString()));
        } else {
            helpRegister.setHrCarNumber(null);
        }
        if (!TextUtils.isEmpty(mEditKcsl.getText())) {
            helpRegister.setHrCoachNumber(Integer.parseInt(mEditKcsl.getText().toString()));
        } else {
            helpRegister.setHrCoachNumber(null);
        }
        if (!TextUtils.isEmpty(mEditHcsl.getText())) {
            helpRegister.setHrTruckNumber(Integer.parseInt(mEditHcsl.getText().toString()));
        } else {
            helpRegister.setHrTruckNumber(null);
        }
        // Load state follows the same button-to-label mapping that updateInfo reverses.
        if (mRgMzkz.getCheckedRadioButtonId() == R.id.code_for_help_mz_rb) {
            helpRegister.setHrTruckLoad("满载");
        } else if (mRgMzkz.getCheckedRadioButtonId() == R.id.code_for_help_kz_rb) {
            helpRegister.setHrTruckLoad("空载");
        } else if (mRgMzkz.getCheckedRadioButtonId() == R.id.code_for_help_bz_rb) {
            helpRegister.setHrTruckLoad("半载");
        } else {
            helpRegister.setHrTruckGoods("");
        }
        helpRegister.setHrTruckGoods(mEditHcYzwz.getText().toString());
        if (!TextUtils.isEmpty(mEditWhcsl.getText())) {
            helpRegister.setHrChemNum(Integer.parseInt(mEditWhcsl.getText().toString()));
        } else {
            helpRegister.setHrChemNum(null);
        }
        helpRegister.setHrChemGoods(mEditWhcYzwz.getText().toString());
        helpRegister.setHrCallerNotes(mEditBz.getText().toString());
        helpRegister.setHrHandleResult(mEditCzqk.getText().toString());

        // Joins URLs with commas, the format initContent splits; an empty grid gives an empty
        // string, which reloads as no images.
        List<String> harr = czImageRvAdapter.getDatas();
        String stringJoin = harr.stream().collect(Collectors.joining(","));
        helpRegister.setHrHandlePics(stringJoin);

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中")
                .create();
        tipDialog.show();
        Gson gson = new Gson();
        // The whole record goes as a Gson JSON body. The loading dialog stays open through a
        // chained reqFinish and is closed in doFinishPage or in the error handler.
        XHttp.post(ServerInfo.SERVER_oa_ewmhelp_handleSave).upJson(gson.toJson(helpRegister))
                .execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The save and finish buttons differ only in this branch: finish needs the
                        // save to succeed before the finish request is sent.
                        if (needFinish) {
                            reqFinish();
                        } else {
                            doFinishPage();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "操作失败，请稍后再试！");
                    }
                });
    }

    /**
     * Sends only the record id to the finish endpoint; on success the page closes with RESULT_OK,
     * and on error the dialog is closed and a failure message shown.
     */
    private void reqFinish() {
        JSONObject reqData = new JSONObject();
        try {
            // If put throws, the exception is only logged and the request is still sent, with a
            // body that has no id.
            reqData.put("hrId", helpRegister.getHrId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs only after reqSave succeeds, so the server has the latest handling data before this
        // call.
        PostRequest request = XHttp.post(ServerInfo.SERVER_oa_ewmhelp_finishAll);
        request.upJson(reqData.toString()).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object o) {
                doFinishPage();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "操作失败，请稍后再试！");
            }

        });
    }

    /**
     * Shared final step of both save paths: closes the loading dialog, sets RESULT_OK with an
     * empty Intent and pops this page.
     */
    private void doFinishPage() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // 构造返回数据
        Intent intent = new Intent();

        // 关闭界面
        setFragmentResult(Activity.RESULT_OK, intent);
        // The caller started this page with CodeForHelp_Xccz_Req_Code, so it receives RESULT_OK
        // under that code.
        back();
    }

    /*******************************************************************
     * 选择图片相关|开始
     *****************************************/
    private void showChooseImgDialog() {
        // The options dialog is created on first use and reused; each call sets both options again
        // before showing it.
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption2("相册", v -> {
            //相册
            Intent intent = new Intent(getContext(), MediaChoseActivity.class);
            // The picker allows up to six files per pick however many images the grid already
            // holds; results return through an ActivityResultEvent with REQUEST_IMAGE_Audit.
            intent.putExtra("chose_mode", 1);
            intent.putExtra("max_chose_count", 6);
            startActivityForResult(intent, REQUEST_IMAGE_Audit);
            mCommonOptDialog.dismiss();
        });
        // The camera page returns its path through onFragmentResult under request code 913 as the
        // "mediaPath" extra.
        mCommonOptDialog.setOption1("拍照", v -> {
            //拍照
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(CodeforHelpXCCZFragment.this);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.show();
    }
    //=================================|选择图片相关|结束========================================//

    private void updateInfo() {
        // Fills the form from the record; each radio group is checked only for a label it knows,
        // and null numbers leave their edit fields untouched.
        if (helpRegister != null) {
            mTxtLoc.setText(helpRegister.getHrPositonDesc());
            mTxtQzrdh.setText(helpRegister.getHrCallerPhone());
            // Mirror of the mapping in reqSave; an unknown or null label leaves the group
            // unchecked.
            if (TextUtils.equals(helpRegister.getHrAccidentType(), "故障")) {
                mRgSglx.check(R.id.code_for_help_gz_rb);
            } else if (TextUtils.equals(helpRegister.getHrAccidentType(), "单车事故")) {
                mRgSglx.check(R.id.code_for_help_dancsg_rb);
            } else if (TextUtils.equals(helpRegister.getHrAccidentType(), "两车事故")) {
                mRgSglx.check(R.id.code_for_help_lcsg_rb);
            } else if (TextUtils.equals(helpRegister.getHrAccidentType(), "多车事故")) {
                mRgSglx.check(R.id.code_for_help_dcsg_rb);
            }
            Integer hrCasualties = helpRegister.getHrCasualties();
            // A null or zero count checks the no-casualty option and hides the count field; only a
            // positive count shows it, for example 2 shows "2".
            if (hrCasualties != null && hrCasualties > 0) {
                mRgRysw.check(R.id.code_for_help_yrysw_rb);
                mEditSwrs.setText(hrCasualties + "");
                mEditSwrs.setVisibility(View.VISIBLE);
            } else {
                mRgRysw.check(R.id.code_for_help_wrysw_rb);
                mEditSwrs.setVisibility(View.INVISIBLE);
            }
            // Vehicle counts are written only when present, matching reqSave, which stores null
            // for empty fields.
            if (helpRegister.getHrCarNumber() != null) {
                mEditXcsl.setText(helpRegister.getHrCarNumber() + "");
            }
            if (helpRegister.getHrCoachNumber() != null) {
                mEditKcsl.setText(helpRegister.getHrCoachNumber() + "");
            }
            if (helpRegister.getHrTruckNumber() != null) {
                mEditHcsl.setText(helpRegister.getHrTruckNumber() + "");
            }
            if (helpRegister.getHrChemNum() != null) {
                mEditWhcsl.setText(helpRegister.getHrChemNum() + "");
            }
            if (!TextUtils.isEmpty(helpRegister.getHrChemGoods())) {
                mEditWhcYzwz.setText(helpRegister.getHrChemGoods());
            }
            if (!TextUtils.isEmpty(helpRegister.getHrTruckGoods())) {
                mEditHcYzwz.setText(helpRegister.getHrTruckGoods());
            }
            if (TextUtils.equals(helpRegister.getHrTruckLoad(), "满载")) {
                mRgMzkz.check(R.id.code_for_help_mz_rb);
            } else if (TextUtils.equals(helpRegister.getHrTruckLoad(), "空载")) {
                mRgMzkz.check(R.id.code_for_help_kz_rb);
            } else if (TextUtils.equals(helpRegister.getHrTruckLoad(), "半载")) {
                mRgMzkz.check(R.id.code_for_help_bz_rb);
            }
            mEditBz.setText(helpRegister.getHrCallerNotes());
            mEditCzqk.setText(helpRegister.getHrHandleResult());
        }
    }

    private void setDataDetail(EmergencyStorageDetailVo storageDetailVo) {

    }

    /**
     * Picks a preview path from the URL type: office, PDF and text files are downloaded and
     * opened, images and videos go to the image browser, and any other type shows a not-supported
     * message.
     */
    private void showDetail(String url) {
        if (FileUtils.isDocUrl(url) || FileUtils.isExcelUrl(url)
                || FileUtils.isPdfUrl(url) || FileUtils.isPptUrl(url) || FileUtils.isTxtUrl(url)) {

            // 下载并预览
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(url, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String filePath) {
                    // Download callbacks run off the UI thread, so dialog and toast work is posted
                    // back to the activity's UI thread.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        // 提示文件路径
                        File file = new File(filePath);
                        String filePlace = file.getParentFile().getAbsolutePath();
                        String rootPlace = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // Shows the folder relative to external storage; for example a parent
                        // "/storage/emulated/0/Download" under root "/storage/emulated/0" is shown
                        // as "/Download". Outside that root no message is shown, but the file is
                        // still opened.
                        if (filePlace.startsWith(rootPlace)) {
                            filePlace = filePlace.substring(rootPlace.length());
                            MyToastUtil.showShort(getContext(), "文件已保存至" + filePlace + "文件夹");
                        }
                        // 并预览
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long current, long total) {
                    // Shows the loading dialog again on each progress report.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onStart() {

                }
            });


        } else if (FileUtils.isImgUrl(url) || FileUtils.isVideoUrl(url)) {
            // 直接预览图片或视频
            ArrayList<String> images = new ArrayList<>();
            // A single-item list, so the browser opens at index 0.
            images.add(url);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, images, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Stops location before destruction so the listener does not keep receiving results for a
        // page that is gone.
        stopPoiService();
        super.onDestroy();
    }

    /**
     * Receives activity results forwarded on the event bus; RESULT_OK with REQUEST_IMAGE_Audit
     * uploads the picked files, and any other code is ignored apart from the log for 105.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        if (event.getResultCode() == Activity.RESULT_OK) {
            if (event.getRequestCode() == REQUEST_IMAGE_Audit) {
                // The picker returns local file paths under the "data" extra, and these are
                // uploaded before being shown.
                ArrayList<String> resultList = event.getData().getStringArrayListExtra("data");
                addStepFiles(resultList);
            }

        } else if (event.getResultCode() == 105) {
            // Only logged; the grid and dialogs are left unchanged.
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 拍照返回
        if (requestCode == 913) {
            // Only a result that carries a path is uploaded, and it is uploaded as a single-item
            // list.
            if (data != null) {
                if (data.hasExtra("mediaPath")) {
                    String mediaPath = data.getStringExtra("mediaPath");
                    ArrayList<String> resultList = new ArrayList<>();
                    resultList.add(mediaPath);
                    addStepFiles(resultList);
                }
            }
        }
    }

    /**
     * Uploads each local file, collects the returned URLs in mfUrlArr and adds them to the
     * handling grid in one step once the last upload reports success. Each source emits
     * "observable" plus its index after storing its URL.
     */
    public void addStepFiles(List<String> resultList) {
        List<String> mfUrlArr = new ArrayList<>();

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        // One cold Observable per file; nothing is sent until concatArray subscribes to it.
        List<ObservableSource> parr = new ArrayList<>();
        for (int i = 0; i < resultList.size(); i++) {
            String item = resultList.get(i);
            int finalI = i;
            // Each source posts its file as a multipart "file" part and ends with one value on
            // success or an error on failure.
            Observable cacheObservable = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                    PostRequest request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP);
                    (request.uploadType(BaseBodyRequest.UploadType.PART).uploadFile("file", new File(item), (writtenBytes, totalBytes, isDone) -> {
                    }))
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object data) throws JSONException, SQLException {
                                    JSONObject result = JsonUtil.toJSONObject(data);
                                    // A success reply without "fileUrl" fails this source.
                                    if (result.has("fileUrl")) {
                                        String fileUrl = result.getString("fileUrl");
                                        String fileName = result.getString("fileName");

                                        // URLs are appended in completion order, and because
                                        // concatArray runs the sources one at a time this matches
                                        // the order of the picked files.
                                        mfUrlArr.add(fileUrl);
                                        // The index tag lets the subscriber see which upload
                                        // finished, so the last tag marks the end of the batch.
                                        emitter.onNext("observable" + finalI);
                                        emitter.onComplete();
                                    } else {
                                        emitter.onError(new IllegalStateException("上传文件失败"));
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {
                                    // Closes the dialog and shows a message before failing the
                                    // source; the outer error handler then does the same again.
                                    try {
                                        if (tipDialog != null) {
                                            tipDialog.dismiss();
                                        }

                                        MyToastUtil.showShort(getContext(), "上传文件失败");
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                    emitter.onError(e);
                                    emitter.onComplete();
                                }
                            }) {
                            });
                }
            });
            // Each upload is subscribed on the IO scheduler, so the network call stays off the
            // main thread.
            parr.add(cacheObservable.subscribeOn(Schedulers.io()));
        }
        ObservableSource[] arr = parr.toArray(new ObservableSource[0]);
        // concatArray starts the next upload only after the previous one completes, and an error
        // ends the chain, so later files are never sent. Results are observed on the main thread
        // because they update the adapter and dialog.
        Observable.concatArray(arr).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        result -> {
                            if (result instanceof String) {
                                String o = (String) result;
                                Log.d("tjl", "接收到：" + o);
                                // With three files the tags are observable0, observable1 and
                                // observable2; only "observable2" (size minus one) adds all three
                                // collected URLs. If any upload fails first, the tag never arrives
                                // and none of the batch is added.
                                if (TextUtils.equals("observable" + (resultList.size() - 1), o)) {
                                    czImageRvAdapter.addData(mfUrlArr);
                                    if (tipDialog != null) {
                                        tipDialog.dismiss();
                                    }

                                }
                            }
                        }, e -> {
                            // Any failed upload ends up here after concatArray stops, and it
                            // closes the dialog the batch opened.
                            Log.d("tjl", "上传失败：" + e);
                            MyToastUtil.showShort(getContext(), "上传失败");
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }, () -> {
                        });
    }
    //=================================|选择图片相关|结束========================================//

    //=================================|地图定位相关|开始========================================//
    /**
     * 开启定位服务
     */
    public void startPoiService() {
        // The flag stops a second start while a locate is running; a repeated tap only shows a
        // message.
        if (!isStartPoiService) {
            startPoiServiceXXX(mRequestResultListener);
            isStartPoiService = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    /**
     * 停止定位服务
     */
    public void stopPoiService() {
        // The service is stopped only if it was started, but the flag is cleared either way, so
        // repeated calls from the callback, the timeout and onDestroy do no harm.
        if (isStartPoiService) {
            stopPoiServiceXXX(false, mRequestResultListener);
        }
        isStartPoiService = false;
    }
    //=================================|地图定位相关|结束========================================//
}
