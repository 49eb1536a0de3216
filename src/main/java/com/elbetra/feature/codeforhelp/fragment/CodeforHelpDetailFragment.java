/*
 * Shows the details of one help-register record passed in through the fragment arguments, and
 * offers actions on it that depend on its state. showCodeforHelpDetailFragment stores the record
 * in a Bundle under "help". initContent reads it back, fills the text fields and two three-column
 * image grids, colours the status badge from hrState, and chooses which action buttons to show
 * from the state and from whether the cached user is the record's acceptor. The action buttons
 * lead through dialogs to POST requests. Each request success posts RefreshCodeForHelpListEvent
 * and navigates back. Document attachments are downloaded and opened by showDetail, while images
 * and videos open in the image browser.
 */
package com.elbetra.feature.codeforhelp.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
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
import com.elbetra.feature.codeforhelp.entity.DispatchUserEntity;
import com.elbetra.feature.codeforhelp.entity.HelpRegister;
import com.elbetra.feature.codeforhelp.eventbean.RefreshCodeForHelpListEvent;
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CodeforHelpDetailFragment extends BaseQMUIFragment {
    /**
     * Status badge. Its background is cast to QMUIRoundButtonDrawable when it is coloured, so the
     * layout must give it that drawable or the cast throws ClassCastException.
     */
    @BindView(R.id.cfh_wsl_detial_status_tv)
    TextView status;

    /**
     * Grid adapter for the handling pictures (hrHandlePics). It is filled only for states starting
     * with "2".
     */
    private EmergencyAttachRvAdapter mCzImgAdapter;

    /**
     * Grid adapter for the pictures attached by the caller (hrPics). setFileDetail fills it.
     */
    private EmergencyAttachRvAdapter mImgAdapter;

    /**
     * Handling-information block. It is made visible only for states starting with "2"; otherwise
     * it keeps its layout default.
     */
    @BindView(R.id.czxx_ll)
    LinearLayout mLinCzxx;
    @BindView(R.id.cfh_detail_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.cfh_wsl_detial_tel_txt)
    TextView mTxtTel;
    @BindView(R.id.cfh_ysl_detial_clrdh_txt)
    TextView mTxtClrDh;
    @BindView(R.id.cfh_ysl_detial_clr_txt)
    TextView mTxtClr;
    @BindView(R.id.cfh_detail_czimg_no_data)
    TextView mTxtCzImgNoData;
    @BindView(R.id.cfh_detail_img_no_data)
    TextView mTxtImgNoData;
    @BindView(R.id.cfh_ysl_detial_qrsj_txt)
    TextView mTxtQrsj;

    @BindView(R.id.ywcl_txt)
    TextView mTxtYwcl;
    @BindView(R.id.fptr_txt)
    TextView mTxtFptr;
    @BindView(R.id.xccz_txt)
    TextView mTxtXccz;


    @BindView(R.id.cfh_wsl_detial_slbh_txt)
    TextView mTxtSlbh;
    @BindView(R.id.cfh_wsl_detial_qzsj_txt)
    TextView mTxtQzsj;
    @BindView(R.id.cfh_wsl_detial_sgfswz_txt)
    TextView mTxtSgfswz;
    @BindView(R.id.cfh_wsl_detial_sglx_txt)
    TextView mTxtSglx;
    @BindView(R.id.cfh_wsl_detial_swrs_txt)
    TextView mTxtSwrs;
    @BindView(R.id.cfh_wsl_detial_xcsj_txt)
    TextView mTxtXcsj;
    @BindView(R.id.cfh_wsl_detial_kcsj_txt)
    TextView mTxtKcsj;
    @BindView(R.id.cfh_wsl_detial_hcsj_txt)
    TextView mTxtHcsj;
    @BindView(R.id.cfh_wsl_detial_mz_txt)
    TextView mTxtMz;
    @BindView(R.id.cfh_wsl_detial_hcyzwz_txt)
    TextView mTxtHcyzwz;
    @BindView(R.id.cfh_wsl_detial_whsj_txt)
    TextView mTxtWhsj;
    @BindView(R.id.cfh_wsl_detial_wfyzwz_txt)
    TextView mTxtWhyzwz;
    @BindView(R.id.cfh_wsl_detial_ywrysw_txt)
    TextView mTxtYwrysw;
    @BindView(R.id.cfh_wsl_detial_note_txt)
    TextView mTxtNote;
    @BindView(R.id.cfh_ysl_detial_czqk_txt)
    TextView mTxtCzqk;

    @BindView(R.id.cfh_detail_czimg_rv_list)
    RecyclerView mCzImgRvList;
    @BindView(R.id.cfh_detail_img_rv_list)
    RecyclerView mImgRvList;


    /**
     * Record read from the arguments. It stays null if the arguments lack the "help" key, and the
     * on-site handling click checks for that.
     */
    private HelpRegister helpRegister;

    /**
     * Navigation chooser, created on the first showNavAlert call and reused after that. Its two
     * options are filled only for navigation apps that are installed.
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Loading dialog for document downloads. Each showDetail call dismisses any dialog still
     * showing before building a new one, so only one is referenced at a time.
     */
    private QMUITipDialog tipDialog;

    /**
     * Reuses the caller's bundle when one is given, otherwise creates one. The record goes in
     * under "help", the exact key initContent checks, so both must change together.
     */
    public static void showCodeforHelpDetailFragment(BaseQMUIFragment fragment, Bundle bundle, HelpRegister helpRegister) {
        if (null == bundle) {
            bundle = new Bundle();
        }
        bundle.putSerializable("help", helpRegister);
        CodeforHelpDetailFragment codeforHelpDetailFragment = new CodeforHelpDetailFragment();
        codeforHelpDetailFragment.setArguments(bundle);
        fragment.startFragment(codeforHelpDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_code_for_help_detail, null);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it does not place the call. For
     * example, text "123" becomes the URI "tel:123". Empty text shows a toast instead.
     */
    private void phoneCall(TextView txt){
        if (TextUtils.isEmpty(txt.getText())) {
            MyToastUtil.showShort(getContext(), "暂无电话");
        } else {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + txt.getText().toString());
            intent.setData(data);
            startActivity(intent);
        }
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("详情");
        // The title-bar back arrow calls the superclass onBackPressed directly.
        mTitleBar.setBackClickListener(view -> super.onBackPressed());

        mTxtTel.setOnClickListener(v->{
            phoneCall(mTxtTel);
        });
        mTxtClrDh.setOnClickListener(v->{
            phoneCall(mTxtClrDh);
        });


        // The adapter starts with no data and with both add and delete buttons hidden, so the grid
        // is view-only. A click copies the adapter's current list into a new ArrayList and opens
        // the browser at the clicked position.
        mCzImgAdapter =new EmergencyAttachRvAdapter(getContext(), null);
        mCzImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
        mCzImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                ArrayList<String> data = new ArrayList<>();
                List<String> datas = mCzImgAdapter.getDatas();
                data.addAll(datas);
                ImageBrowseFragmentPlus.showImageBrowseFragment(com.elbetra.feature.codeforhelp.fragment.CodeforHelpDetailFragment.this, null, data, position);
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager customGridLayoutManager = new CustomGridLayoutManager(getContext(), 3);
        mCzImgRvList.setLayoutManager(customGridLayoutManager);
        mCzImgRvList.setAdapter(mCzImgAdapter);
        // post runs the lambda after layout, when getWidth returns a real value. Before layout the
        // width is 0, which is why there is a >0 guard. The spacing is 0 times the density, so the
        // item width equals the full list width; for example, 1080 px gives 1080 - 0*2 = 1080.
        mCzImgRvList.post(() -> {
            int widthRv = mCzImgRvList.getWidth();
            if (widthRv > 0) {
                int mSpace = (int) (0 * ScreenUtils.getScreenDensity());
                int widthItem = widthRv - mSpace * (3 - 1);
                mCzImgAdapter.setWidth(widthItem);
            }
        });



        // Same view-only setup as the handling grid, but it browses the caller's pictures.
        mImgAdapter =new EmergencyAttachRvAdapter(getContext(), null);
        mImgAdapter.setShowAddBtnAndShowDeleteBtn(false, false);
        mImgAdapter.setOnItemClickListenerForImgPick(new BridgeImageRvAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View view, int position) {
                ArrayList<String> data = new ArrayList<>();
                List<String> datas = mImgAdapter.getDatas();
                data.addAll(datas);
                ImageBrowseFragmentPlus.showImageBrowseFragment(com.elbetra.feature.codeforhelp.fragment.CodeforHelpDetailFragment.this, null, data, position);
            }

            @Override
            public void onDeleteClick(String item, int position) {

            }
        });
        CustomGridLayoutManager customGridLayoutManager1 = new CustomGridLayoutManager(getContext(), 3);
        mImgRvList.setLayoutManager(customGridLayoutManager1);
        mImgRvList.setAdapter(mImgAdapter);
        // Same deferred width calculation as above, applied to the caller-picture grid.
        mImgRvList.post(() -> {
            int widthRv = mImgRvList.getWidth();
            if (widthRv > 0) {
                int mSpace = (int) (0 * ScreenUtils.getScreenDensity());
                int widthItem = widthRv - mSpace * (3 - 1);
                mImgAdapter.setWidth(widthItem);
            }
        });




        // Assumes getArguments is non-null; the static launcher always supplies a bundle.
        // Everything that fills fields from the record runs only inside this branch.
        if(getArguments().containsKey("help")){
            //从参数中获取求助登记信息
            helpRegister = (HelpRegister) getArguments().getSerializable("help");
            // The right title text opens this record's handling log.
            mTitleBar.setRightTxt("操作明细", v->{
                CodeForHelpHandleLogFragment.showCodeForHelpHandleLogFragment(this,helpRegister);
            });
            mTxtSgfswz.setText(helpRegister.getHrPositonDesc());

            mTxtSgfswz.setOnClickListener(v -> {
                // Navigation needs both coordinates. They are boxed values turned into strings by
                // concatenating them with "".
                if (null != helpRegister.getHrLat() && null != helpRegister.getHrLng()) {
                    showNavAlert(helpRegister.getHrLat() + "", helpRegister.getHrLng() + "");
                } else {
                    MyToastUtil.showShort(getContext(), "无位置信息，无法导航去该位置");
                }
            });
            mTxtSlbh.setText(helpRegister.getHrSn());
            mTxtQzsj.setText(
                    helpRegister.getHrCallTime());
            mTxtTel.setText(helpRegister.getHrCallerPhone());
            mTxtSglx.setText(helpRegister.getHrAccidentType());
            // A null or zero casualty count shows "无"; any positive count shows "有".
            Integer hrCasualties = helpRegister.getHrCasualties();
            if(null!=hrCasualties&&hrCasualties>0){
                mTxtYwrysw.setText("有");
            }else {
                mTxtYwrysw.setText("无");
            }

            // Each vehicle and goods field is set only when the value is non-null; otherwise the
            // layout's default text stays. For example, a car number of 2 shows "小车涉及2辆".
            if (null != helpRegister.getHrCarNumber()) {
                mTxtXcsj.setText("小车涉及" + helpRegister.getHrCarNumber()+"辆");
            }

            if (null != helpRegister.getHrCoachNumber()) {
                mTxtKcsj.setText("客车涉及" + helpRegister.getHrCoachNumber()+"辆");
            }
            if (null != helpRegister.getHrTruckNumber()) {
                mTxtHcsj.setText("货车涉及" + helpRegister.getHrTruckNumber()+"辆");
            }
            if (null != helpRegister.getHrTruckLoad()) {
                mTxtMz.setText(helpRegister.getHrTruckLoad());
            }
            if (null != helpRegister.getHrTruckGoods()) {
                mTxtHcyzwz.setText(helpRegister.getHrTruckGoods());
            }
            if (null != helpRegister.getHrChemNum()) {
                mTxtWhsj.setText("危化车涉及" + helpRegister.getHrChemNum()+"辆");
            }
            if (null != helpRegister.getHrChemGoods()) {
                mTxtWhyzwz.setText(helpRegister.getHrChemGoods());
            }
            mTxtNote.setText(helpRegister.getHrCallerNotes());
            // Splits the comma-separated picture list and trims each part. For example, "a.jpg,
            // b.jpg" becomes ["a.jpg", "b.jpg"].
            List<String> hrPics = StrUtil.splitTrim(helpRegister.getHrPics(), ",");
            setFileDetail(hrPics);


            /*
            100未受理
            200已销号
            201未确认
            202处理中
            */
            String hrState = helpRegister.getHrState();
            ColorStateList sosClr = null;
            QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) status.getBackground();
            // A null state is mapped to "" so the string switch does not throw. An unlisted state
            // matches no case and leaves sosClr null, so the badge keeps its layout text and
            // colour.
            switch (null == hrState ? "" : hrState) {
                case "100":
                    status.setText("未受理");
                    sosClr = ColorStateList.valueOf(Color.parseColor("#F56C6C"));
                    break;
                case "200":
                    status.setText("已销号");
                    sosClr = ColorStateList.valueOf(getContext().getColor(R.color.service_check_green));

                    break;
                case "201":
                    status.setText("未确认");
                    sosClr = ColorStateList.valueOf(Color.parseColor("#F56C6C"));

                    break;
                case "202":
                    status.setText("处理中");
                    sosClr = ColorStateList.valueOf(getContext().getColor(R.color.blue_perpul));
                    break;
            }
            // The stroke and fill use the same colour list, so the badge has a single solid
            // colour.
            if (null != sosClr) {
                background.setStrokeColors(sosClr);
                background.setBgData(sosClr);

            }
            // The "process it myself" button shows for states "201", "1" and "100". The acceptor
            // check further down can hide it again for "201".
            if (TextUtils.equals(hrState, "201") || TextUtils.equals(hrState, "1") || TextUtils.equals(hrState, "100")) {
                mTxtYwcl.setVisibility(View.VISIBLE);
            } else {
                mTxtYwcl.setVisibility(View.GONE);
            }

            // The on-site handling button shows only in state "202".
            if (TextUtils.equals(hrState, "202")) {
                mTxtXccz.setVisibility(View.VISIBLE);
            } else {
                mTxtXccz.setVisibility(View.GONE);
            }
            // This holds exactly for non-empty states beginning with "2", such as "200", "201" and
            // "202". Only then are the confirm time, acceptor, handling result and handling
            // pictures filled.
            if (!TextUtils.isEmpty(hrState) && !hrState.startsWith("1") && hrState.startsWith("2")) {
                mLinCzxx.setVisibility(View.VISIBLE);
                mTxtQrsj.setText(helpRegister.getHrConfirmTime());

                mTxtClr.setText(helpRegister.getHrAcceptorName());
                mTxtClrDh.setText(helpRegister.getHrAcceptorPhone());
                mTxtCzqk.setText(helpRegister.getHrHandleResult());

                // Clearing before adding keeps repeated calls from stacking duplicate pictures.
                // The no-data label shows when the resulting list has zero items.
                mCzImgAdapter.clearAll();
                List<String> clHandlePics = StrUtil.splitTrim(helpRegister.getHrHandlePics(), ",");
                mCzImgAdapter.addData(clHandlePics);
                mTxtCzImgNoData.setVisibility(mCzImgAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

            }
            // Runs after the visibility rules above and overrides them. If the cached user's id
            // differs from the acceptor id, the "201" process button and the "202" on-site button
            // are hidden. State "100" and "1" buttons stay visible for any user. When no user is
            // cached, a blank CimsUser is compared instead.
            String accUId = helpRegister.getHrAcceptorId();
            CimsUser info = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            if (!TextUtils.equals(info.getUId(), accUId)) {
                if (TextUtils.equals(hrState, "201")) {
                    mTxtYwcl.setVisibility(View.GONE);
                }
                if (TextUtils.equals(hrState, "202")) {
                    mTxtXccz.setVisibility(View.GONE);
                }

            }

        }


        // First dialog: asks for the handler name. The default is the name saved last time in
        // preferences, falling back to the cached user's nickname when none is saved. The phone
        // always comes from the cached user and is "" if missing.
        mTxtYwcl.setOnClickListener(v -> {
            //填写接警人姓名
            String userName =  (String)KPreferencesUtils.get(getContext(),"jpgb_config","ywcl_user_name","");
            String phone = "";
            CimsUser info = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            if (!TextUtils.isEmpty(info.getuPhone())) {
                phone = info.getuPhone();
            }
            String showPhone = "处理人电话："+phone;
            QMUIDialog.EditTextDialogBuilder editTextDialogBuilder = new QMUIDialog.EditTextDialogBuilder(getContext());
            String defaultName = StrUtil.isEmpty(userName)?info.getuNickname():userName;
            String finalPhone = phone;
            editTextDialogBuilder.setTitle("输入处理人名字")
                    .setDefaultText(defaultName)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            // Input is trimmed. Blank input shows a toast and returns before
                            // dismiss, so the dialog stays open. A valid name is saved under
                            // "ywcl_user_name" so it becomes the default next time, then the
                            // confirmation step follows.
                            String name = editTextDialogBuilder.getEditText().getText().toString().trim();
                            if (StrUtil.isEmpty(name)) {
                                MyToastUtil.showShort(getContext(), "请输入");
                                return;
                            }
                            editTextDialogBuilder.getEditText().clearFocus();
                            KPreferencesUtils.put(getContext(),"jpgb_config","ywcl_user_name",name);
                            dialog.dismiss();
                            sureYwcl(name,showPhone, finalPhone);
                        }
                    })
                    .create()
                    .show();


        });

        // Dispatch to another user starts by loading the list of users who can receive it.
        mTxtFptr.setOnClickListener(v -> {
            showDispatchDialog();
        });
        // Opens on-site handling only when a record was loaded. Its result comes back through
        // onFragmentResult.
        mTxtXccz.setOnClickListener(v -> {
            if(null!=helpRegister){
                CodeforHelpXCCZFragment.showCodeforHelpXCCZFragment(this,null,helpRegister);
            }
        });
    }

    /**
     * Second step: shows the handler phone for confirmation. Without a phone, confirming only
     * shows a toast and the dialog stays open. Otherwise the dialog is dismissed before the
     * request is sent.
     */
    private void sureYwcl(String name,String showPhone, String finalPhone) {
        QMUIDialog.MessageDialogBuilder dialog = new QMUIDialog.MessageDialogBuilder(getContext());
        dialog.setMessage(showPhone)
                .setTitle("确认信息")
                .addAction(new QMUIDialogAction("取消", (dialog1, index) -> dialog1.dismiss()))
                .addAction(new QMUIDialogAction("确认", (dialog1, index) -> {
                    if (TextUtils.isEmpty(finalPhone)) {
                        MyToastUtil.showShort(getContext(), "请在个人信息中补全联系电话后再进行该操作！");
                    } else {
                        dialog1.dismiss();
                        //最先关闭对话框 再请求接口
                        reqDispathMe(name);
                    }
                })).create().show();
    }

    /**
     * 导航
     */
    private void showNavAlert(String lat, String lng) {
        // Callers build the strings by concatenation, so this guard catches only empty input; the
        // caller already checks for null coordinates.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            MyToastUtil.showShort(getContext(), "无位置信息，无法导航去该位置");
            return;
        }
        if (null == mCommonOptDialog) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // Checks for each map app by package name. Only installed apps get an option in the
        // chooser.
        boolean baiDuApp = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean gaoDeApp = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
        if (baiDuApp) {
            mCommonOptDialog.setOption1("百度地图", v -> {
                DaoHangUtils.goToBMap(getContext(), lat, lng, "目标位置");
                mCommonOptDialog.dismiss();
            });
        }
        if (gaoDeApp) {
            mCommonOptDialog.setOption2("高德地图", v -> {
                DaoHangUtils.goToGaoDeMap(getContext(), lat, lng, "目标位置");
                mCommonOptDialog.dismiss();
            });
        }
        // With neither app installed, a toast replaces the chooser and the dialog is not shown.
        if (!baiDuApp && !gaoDeApp) {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后再试！");
        } else {
            mCommonOptDialog.show();
        }

    }
    private void showDispatchDialog() {
        // The organisation id comes from the cached detailUser. Any exception while reading it,
        // such as a null org, is caught and printed, and the request is still sent, possibly with
        // an empty JSON body.
        JSONObject jsJson = new JSONObject();
        try {
            DetailUser userInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            jsJson.put("hrOrgId", userInfo.getOrg().getoId());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_oa_ewmhelp_dispatchableUserList)
                .upJson(jsJson.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The response is converted to a string and checked for valid JSON. Only a
                        // "list" key is used. A non-JSON response or one without "list" does
                        // nothing visible.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject rs = JSONUtil.parseObj(o);
                            if (rs.containsKey("list")) {
                                JSONArray contList = rs.getJSONArray("list");
                                Type type = new TypeToken<List<DispatchUserEntity>>() {
                                }.getType();
                                List<DispatchUserEntity> personList = new Gson().fromJson(contList.toString(), type);

                                // Each label is "name-duty", or just the name when duty is empty;
                                // for example, name "A" with duty "B" gives "A-B". Labels stay in
                                // the same order as personList, which is what lets the dialog hand
                                // back the matching entity.
                                List<String> proList = personList.stream().map(m -> {
                                    return TextUtils.isEmpty(m.getDuty()) ? m.getUserName() : m.getUserName() + "-" + m.getDuty();
                                }).collect(Collectors.toList());


                                CommonDictOptionsWithSearchDialog searchProDialog = new CommonDictOptionsWithSearchDialog(getContext(), R.style.Custom_share_Dialog);
                                searchProDialog.setTitle("选择处理人");
                                searchProDialog.loadCommonOptionsWithT(proList, personList);
                                // Picking a person opens the confirmation before anything is sent,
                                // then closes the search dialog.
                                searchProDialog.setOptionClickListenerWithT(item -> {
                                    DispatchUserEntity entity = (DispatchUserEntity) item.getObject();
                                    showDispatchComfirm(entity);
                                    searchProDialog.dismiss();
                                });
                                searchProDialog.show();

                            }
                        }
                    }

                    // The superclass handles the error first, then a generic failure toast
                    // follows.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "操作失败，请稍后再试！");
                    }
                });
    }

    /**
     * Confirmation step for dispatching. Only the sure button sends the request, after dismissing
     * the dialog, and it passes the chosen entity's user id.
     */
    private void showDispatchComfirm(DispatchUserEntity entity) {
        SureCancelDialog mSureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        mSureCancelDialog.setTitle("提示")
                .setTxtSure("确定")
                .setContent("请确认是否分派给" + entity.getUserName())
                .setOnSureClickListener(v -> {
                    mSureCancelDialog.dismiss();
                    reqDispathUser(entity.getUserId());
                });
        mSureCancelDialog.show();

    }

    /**
     * 分派给指定人
     */
    private void reqDispathUser(String userId) {
        // Body is {"hrId", "hrAcceptorId"}. On success, the refresh event lets the list screen
        // reload, then this screen closes.
        JSONObject jsJson = new JSONObject();
        try {
            jsJson.put("hrId", helpRegister.getHrId());
            jsJson.put("hrAcceptorId", userId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_oa_ewmhelp_dispatch)
                .upJson(jsJson.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        EventBus.getDefault().post(new RefreshCodeForHelpListEvent());
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "操作失败，请稍后再试！");
                    }
                });
    }

    /**
     * 自己处理
     */
    private void reqDispathMe(String name) {
        // Body is {"hrId", "hrConfirmName"}, where the name is the one typed in the first dialog.
        // Success follows the same refresh-then-back order as dispatching.
        JSONObject jsJson = new JSONObject();
        try {
            jsJson.put("hrId", helpRegister.getHrId());
            jsJson.put("hrConfirmName",name);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_oa_ewmhelp_dispatchMe)
                .upJson(jsJson.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        EventBus.getDefault().post(new RefreshCodeForHelpListEvent());
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "操作失败，请稍后再试！");
                    }
                });
    }
    private void reqFinishAll() {
        // Body holds only hrId. Success and failure are handled as in the other requests.
        JSONObject jsJson = new JSONObject();
        try {
            jsJson.put("hrId", helpRegister.getHrId());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_oa_ewmhelp_finishAll)
                .upJson(jsJson.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        EventBus.getDefault().post(new RefreshCodeForHelpListEvent());
                        back();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "操作失败，请稍后再试！");
                    }
                });
    }
    private void setDataDetail(EmergencyStorageDetailVo detailVo){

    }

    //将里程（公里）格式化为 K公里+米 的桩号形式
    public String stakeStringStyle(double stake) {
        // Kilometres are scaled to metres and rounded, then split. For example, 12.3456 becomes
        // 12346, giving "K12+346". Metres are zero-padded to three digits, so 0.05 gives "K0+050".
        int mTime = (int) Math.round(stake * 1000);
        int kilo = mTime / 1000;
        int meter = mTime % 1000;
        return "K" + kilo + "+" + String.format("%03d", meter);
    }

    /**
     * Documents (doc, excel, pdf, ppt, txt) are downloaded and opened. Images and videos open in
     * the browser as a one-item list. Any other type shows a "not supported" toast.
     */
    private void showDetail(String path) {
        if (FileUtils.isDocUrl(path) || FileUtils.isExcelUrl(path)
                || FileUtils.isPdfUrl(path) || FileUtils.isPptUrl(path) || FileUtils.isTxtUrl(path)) {
            if (null != tipDialog && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(path, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path1) {
                    // Each download callback switches to the UI thread before touching the dialog,
                    // because views may only be changed on the main thread.
                    getLifecycleActivity().runOnUiThread(() -> {
                        tipDialog.dismiss();
                        File file = new File(path1);
                        // The toast shows the folder relative to external storage. For example,
                        // parent "/storage/emulated/0/Download" with root "/storage/emulated/0"
                        // shows "/Download". Files outside external storage open without the
                        // toast.
                        String parentPath = file.getParentFile().getAbsolutePath();
                        String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (parentPath.startsWith(externalPath)) {
                            MyToastUtil.showShort(getContext(), "文件已保存至" + parentPath.substring(externalPath.length()) + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long downloadBytes, long totalBytes) {
                    // Every progress update calls show again, which keeps the loading dialog
                    // visible during the download.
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

        } else if (FileUtils.isImgUrl(path) || FileUtils.isVideoUrl(path)) {
            ArrayList<String> data = new ArrayList<>();
            data.add(path);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, data, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }


    /**
     * Replaces the caller-picture grid contents with the given list. The no-data label appears
     * when the grid ends up with no items.
     */
    private void setFileDetail(List<String> pics) {

        mImgAdapter.clearAll();
        mImgAdapter.addData(pics);
        mTxtImgNoData.setVisibility(mImgAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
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
        super.onDestroy();

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Reacts to any return from on-site handling with its request code, whatever the
        // resultCode. After a 50 ms delay on the title bar, it posts the refresh event and goes
        // back.
        if (requestCode == CodeforHelpXCCZFragment.CodeForHelp_Xccz_Req_Code) {
            mTitleBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new RefreshCodeForHelpListEvent());
                    back();
                }
            }, 50);


        }
    }
}
