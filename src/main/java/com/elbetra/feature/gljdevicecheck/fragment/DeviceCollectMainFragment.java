/*
 * Runs a capture screen for one emergency-resource check record. The screen holds a three-column
 * grid of seventeen fixed categories with a count on each tile, the GPS position, a chosen road
 * section, an optional operator list and a list of manoeuvre ranges. initContent either starts a
 * new GljDeviceCheck with a random dcId or rebuilds the tile counts from the detail JSON of the
 * record passed in as "bridgeInfo". A GPS fix opens a road dialog, and the DisasterSelectRoadEvent
 * it produces fills road code, name and stake. Details come back through onFragmentResult. Saving
 * validates the fields, fills bridgeInfo and uploads it when online; otherwise, or after an upload
 * error, it offers to store the record locally.
 */
package com.elbetra.feature.gljdevicecheck.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadEvent;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheck;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheckDetail;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheckOperator;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheckRange;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceOption;
import com.elbetra.feature.gljdevicecheck.utils.DeviceCheckUploadUtils;
import com.elbetra.feature.gljdevicecheck.view.OperatorAddDialog;
import com.elbetra.feature.gljdevicecheck.view.RangeAddDialog;
import com.elbetra.feature.gljdevicecheck.view.SelectRoadDialog;
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeviceCollectMainFragment extends BaseQMUIFragment {


    /**
     * ButterKnife assigns these views from the inflated layout, so they stay null until binding
     * has run and must not be touched in field initializers.
     */
    @BindView(R.id.msq_collect_titlebar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.device_options_breadcrumbLayout)
    RecyclerView mOptionRvList;

    /**
     * Written only by onGpsLatLngNotify, rounded to six decimals. saveClick requires both to be
     * non-empty, and saveData parses the text back into BigDecimal.
     */
    @BindView(R.id.disaster_work_lon_tv)
    TextView mTxtLON;
    @BindView(R.id.disaster_work_lat_tv)
    TextView mTxtLAT;

    /**
     * Road code, name and stake are written only by the DisasterSelectRoadEvent handler, and
     * saveClick refuses to save while any of them is empty.
     */
    @BindView(R.id.device_collect_road_code)
    TextView mTxtRoadCode;
    @BindView(R.id.device_collect_road_name)
    TextView mTxtRoadName;
    @BindView(R.id.device_collect_stake)
    TextView mTxtStake;

    /**
     * Shows the yes/no choice made in operator(). saveData stores this text as the operator flag
     * and serializes the operator list only when it reads 是.
     */
    @BindView(R.id.device_options_operator_ck)
    TextView mTxtOperator;

    /**
     * Hidden in initContent and shown again only when 是 is picked in operator().
     */
    @BindView(R.id.device_options_operator_add)
    TextView mAddOperator;

    @BindView(R.id.device_options_operator_rv_list)
    RecyclerView mOperatorRvList;

    /**
     * saveClick requires at least one entry in this list before it will save.
     */
    @BindView(R.id.device_range_rv_list)
    RecyclerView mRangeRvList;
    /**
     * Set to true only when initContent creates a fresh record instead of receiving one.
     */
    private boolean isAddData = false;

    /**
     * Category titles in grid order. Each title is also the type key that a GljDeviceCheckDetail
     * must match to be counted on that tile.
     */
    public static final List<String> titleList = Arrays.asList(
            "挖掘机", "装载机", "平板拖车", "自卸汽车", "除雪车", "皮卡车", "压路机", "推土机", "洒水车",
            "消防车", "综合养护车", "洗扫类车", "无人机", "管理人员", "工程技术人员", "机械操作手", "一线职工"
    );
    /**
     * Must keep the same length and order as titleList, because the initializer below indexes both
     * lists with the same i. A shorter image list would throw IndexOutOfBoundsException.
     */
    public static final List<Integer> imgResList = Arrays.asList(R.drawable.icon_wjj, R.drawable.icon_zzj,
            R.drawable.icon_pbtc, R.drawable.icon_zxqc, R.drawable.icon_cxc, R.drawable.icon_pkc, R.drawable.icon_ylj,
            R.drawable.icon_ttj, R.drawable.icon_ssc, R.drawable.icon_xfc, R.drawable.icon_zhyhc, R.drawable.icon_sxl,
            R.drawable.icon_wrj, R.drawable.icon_glry, R.drawable.icon_gcjsry, R.drawable.icon_jxczs,
            R.drawable.icon_yxzg);
    /**
     * The instance initializer of this anonymous ArrayList builds one option per title, so each
     * fragment instance gets its own options. Their detail lists are appended to when a record is
     * loaded and in onFragmentResult.
     */
    private List<GljDeviceOption> optionsList = new ArrayList<GljDeviceOption>() {{
        for (int i = 0; i < titleList.size(); i++) {
            GljDeviceOption gljDeviceOption = new GljDeviceOption();
            gljDeviceOption.setTitle(titleList.get(i));
            gljDeviceOption.setImgRes(imgResList.get(i));
            add(gljDeviceOption);
        }
    }};
    /**
     * The record being captured, either received in the arguments or created in initContent. Its
     * dcId becomes the fid of every new detail, and saveData fills the rest of it before upload or
     * local insert.
     */
    private GljDeviceCheck bridgeInfo;
    private OptionAdapter optionAdapter;//调查项
    private OperatorAdapter operatorAdapter;//操作人员
    private RangeAdapter rangeAdapter;//周边


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_device_collect_main, null);
    }


    /**
     * Saved details are merged into optionsList before OptionAdapter is built on that list, so the
     * very first bind already shows the correct counts. Location starts as the last step.
     */
    protected void initContent() {
        mTitleBarView.setTitle("应急力量排查");
        //设置顶部返回
        mTitleBarView.setBackClickListener((v) -> onBackPressed());
        //业务逻辑
        if (getArguments() != null && getArguments().containsKey("bridgeInfo")) {
            bridgeInfo = (GljDeviceCheck) getArguments().getSerializable("bridgeInfo");
        }
        //采集对象
        if (bridgeInfo == null) {
            // A random UUID is assigned at once so that details created before the first save can
            // point to this record through fid.
            bridgeInfo = new GljDeviceCheck();
            bridgeInfo.setDcId(UUID.randomUUID().toString());
            isAddData = true;

        } else {
            //已采集详情
            String optionsJsonStr = bridgeInfo.getDetailsJsonStr();
            // Only text that hutool recognises as a JSON array is parsed; anything else leaves
            // every tile count at zero.
            if (JSONUtil.isJsonArray(optionsJsonStr)) {
                final Gson gson = new Gson();
                List<GljDeviceCheckDetail> voUserTypes = gson.fromJson(
                        optionsJsonStr, new TypeToken<List<GljDeviceCheckDetail>>() {
                        }.getType());
                // Groups the parsed details by matching each type to a title. For example, two
                // details of type 挖掘机 give the first tile a count of 2, while a detail whose type
                // matches no title is not shown on any tile.
                for (GljDeviceOption gljDeviceOption : optionsList) {
                    for (int i = 0; i < voUserTypes.size(); i++) {
                        GljDeviceCheckDetail gljDeviceCheckDetail = voUserTypes.get(i);
                        if (StrUtil.equals(gljDeviceOption.getTitle(), gljDeviceCheckDetail.getType())) {
                            gljDeviceOption.getDetailList().add(gljDeviceCheckDetail);
                        }
                    }
                }
            }
        }
        //参数信息
        optionAdapter = new OptionAdapter(getContext(), optionsList);
        // Three tiles per row, matching the grid layout of the seventeen categories.
        mOptionRvList.setLayoutManager(new CustomGridLayoutManager(getContext(), 3));
        mOptionRvList.setAdapter(optionAdapter);
        // A tap opens the detail screen with a blank detail that carries the tile title as its
        // type and this record's dcId as its fid. A filled detail that arrives in onFragmentResult
        // is added to the matching tile.
        optionAdapter.setOnItemClickListener(new OnItemClickListener<GljDeviceOption>() {
            @Override
            public void onItemClick(GljDeviceOption data, View view, int position) {
                GljDeviceCheckDetail gljDeviceCheckDetail = new GljDeviceCheckDetail();
                gljDeviceCheckDetail.setDcdId("");
                gljDeviceCheckDetail.setFid(bridgeInfo.getDcId());
                gljDeviceCheckDetail.setType(data.getTitle());
                DeviceCollectDetailFragment.showBridgeCheckCollectFragment(DeviceCollectMainFragment.this, gljDeviceCheckDetail, bridgeInfo);
            }
        });

        //操作人员
        operatorAdapter = new OperatorAdapter(getContext(), new ArrayList<>());
        // Vertical scrolling of this list is switched off through the custom manager; the range
        // list below uses the same setup.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        linearLayoutManager.setCanScrollVertically(false);
        mOperatorRvList.setLayoutManager(linearLayoutManager);
        mOperatorRvList.setAdapter(operatorAdapter);

        operatorAdapter.setOnItemClickListener(new OnItemClickListener<GljDeviceCheckOperator>() {
            @Override
            public void onItemClick(GljDeviceCheckOperator data, View view, int position) {


            }
        });

        //最大机动范围
        rangeAdapter = new RangeAdapter(getContext(), new ArrayList<>());
        CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        customLinearLayoutManager.setCanScrollVertically(false);
        mRangeRvList.setLayoutManager(customLinearLayoutManager);
        mRangeRvList.setAdapter(rangeAdapter);

        // The operator section starts hidden and appears only after 是 is chosen.
        mOperatorRvList.setVisibility(View.GONE);
        mAddOperator.setVisibility(View.GONE);
        //GPS
        startPoiService();
    }


    ////////////////////////位置信息相关//////////////////////////

    @OnClick(R.id.disaster_get_location)
    public void gpsClick(View view) {
        // While a fix is pending, a second tap only shows a toast, so the listener is not
        // registered twice. The flag is cleared only in stopPoiService.
        if (isStartPoiService) {
            MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
            return;
        }
        startPoiService();
    }

    /**
     * Kept as a field for exitClicked; the other confirmation dialogs are local variables.
     */
    private SureCancelDialog sureCancelDialog;//是否提交

    /**
     * Re-created for every GPS fix so that each new position gets its own road list.
     */
    private SelectRoadDialog mDisasterSelectRoadDialog;

    /**
     * True from startPoiService until stopPoiService. It pairs each startPoiServiceXXX call with a
     * single stopPoiServiceXXX call.
     */
    private boolean isStartPoiService = false;
    /**
     * Listener handed to startPoiServiceXXX. onGpsLatLngNotify drives the screen, the milestone
     * and notice callbacks do nothing here, and onEnableGps returns true for any message.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

        @Override
        public boolean onEnableGps(String message) {
            return true;
        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void refreshNotice(String notice) {

        }

        @Override
        public void onGpsEnabled(boolean enabled) {
            Log.i("tjl", "onGpsEnabled====" + enabled + "-");
        }

        // Handles one fix: it closes the loading tip, shows the coordinates rounded half-up to six
        // decimals (30.1234567 shows as 30.123457), opens a road dialog centred on this point and
        // then stops locating, so each start yields one dialog.
        @Override
        public void onGpsLatLngNotify(Gps gps) {
            //执行定位回调
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            double wgLat = gps.getWgLat();
            double wgLon = gps.getWgLon();
            mTxtLAT.setText(NumberUtil.round(wgLat, 6).toString());
            mTxtLON.setText(NumberUtil.round(wgLon, 6).toString());
            // Dismissing the old dialog before creating the new one keeps at most one road dialog
            // on screen.
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            mDisasterSelectRoadDialog = new SelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
            Location location = new Location("gps");
            location.setLatitude(wgLat);
            location.setLongitude(wgLon);
            mDisasterSelectRoadDialog.setLatLon(location);
            mDisasterSelectRoadDialog.show();
            stopPoiService();

        }
    };
    /**
     * Shared by locating and saving. Each start replaces the reference, so the later dismiss calls
     * reach whichever tip was created last.
     */
    private QMUITipDialog tipDialog;

    /**
     * Registers the listener only when location is not already running; if it is, the method just
     * shows a toast. In both cases a new loading tip is built and shown.
     */
    public void startPoiService() {
        //开启GPS
        if (!isStartPoiService) {
            isStartPoiService = true;
            //gps  startPoiService
            startPoiServiceXXX(mRequestResultListener);
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create();
        tipDialog.show();
    }

    /**
     * Unregisters only while running, but always clears the flag and hides the tip. The GPS
     * callback and onDestroy both call it.
     */
    public void stopPoiService() {
        if (isStartPoiService) {
            stopPoiServiceXXX(mRequestResultListener);
        }
        isStartPoiService = false;
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * 确认选择的路段
     *
     * @param selectEvent
     */
    @Subscribe()
    public void onEventMainThread(DisasterSelectRoadEvent selectEvent) {
        // Fills the road fields from the section picked in the road dialog. The stake is rounded
        // to three decimals, so 12.34567 shows as 12.346.
        BaseRoad baseRoad = selectEvent.getBaseRoad();
        String rCode = baseRoad.getrId();
        //截取 rsId
        if (rCode.length() >= 10) {
            rCode = baseRoad.getrId().substring(baseRoad.getrId().length() - 6);
        }
        double stake = baseRoad.getStakeX();
        mTxtStake.setText(NumberUtil.round(stake, 3).toString());
        mTxtRoadName.setText(baseRoad.getRName());
        mTxtRoadCode.setText(baseRoad.getRCode());
    }

    /////////////////////界面操作/////////////////
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * One CommonOptionsDialog is reused, but both options are rebound on every click, so the
     * lambdas act on the TextView that was just tapped.
     */
    @OnClick(R.id.device_options_operator_ck)
    public void operator(TextView tv) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }
        // Choosing 否 hides the list but leaves any operators already entered in the adapter.
        // saveData ignores them unless the text reads 是.
        mCommonOptDialog.setOption1("是", (v) -> {
            tv.setText("是");
            mOperatorRvList.setVisibility(View.VISIBLE);
            mAddOperator.setVisibility(View.VISIBLE);
            mCommonOptDialog.dismiss();
        }).setOption2("否", (v) -> {
            tv.setText("否");
            mOperatorRvList.setVisibility(View.GONE);
            mAddOperator.setVisibility(View.GONE);
            mCommonOptDialog.dismiss();
        }).show();

    }

    private OperatorAddDialog operatorAddDialog;

    @OnClick(R.id.device_options_operator_add)
    public void operatorAdd(TextView tv) {
        // A new dialog is built on each click. A confirmed operator goes into the adapter only and
        // reaches bridgeInfo in saveData.
        operatorAddDialog = new OperatorAddDialog(getContext(), R.style.Custom_share_Dialog);
        operatorAddDialog.setCommentOkListener(new OperatorAddDialog.CommentOkListener() {
            @Override
            public void doCommentOk(GljDeviceCheckOperator operator) {
                operatorAdapter.addData(operator);
            }
        });
        operatorAddDialog.show();
        operatorAddDialog.setCpPressVo(bridgeInfo);
    }

    private RangeAddDialog rangeAddDialog;

    @OnClick(R.id.device_range_add)
    public void rangeAdd(TextView tv) {
        // Same pattern as operatorAdd: a confirmed range is appended to rangeAdapter and copied
        // into bridgeInfo only in saveData.
        rangeAddDialog = new RangeAddDialog(getContext(), R.style.Custom_share_Dialog);
        rangeAddDialog.setCommentOkListener(new RangeAddDialog.CommentOkListener() {
            @Override
            public void doCommentOk(GljDeviceCheckRange range) {
                rangeAdapter.addData(range);
            }
        });
        rangeAddDialog.show();
        rangeAddDialog.setCpPressVo(bridgeInfo);
    }

    ////////////////////////
    private class OperatorAdapter extends BaseRvAdapter<GljDeviceCheckOperator> {

        /**
         * Starts from the empty list that initContent passes in. addData and removeData change it,
         * and saveData reads it back through getDatas.
         */
        public OperatorAdapter(Context context, List<GljDeviceCheckOperator> datas) {
            super(context, R.layout.item_device_collect_operator, datas);
        }

        /**
         * Each bind sets a new delete listener that captures this row's operator, so a recycled
         * view deletes the item it currently shows.
         */
        @Override
        public void bindView(CommViewHolder holder, GljDeviceCheckOperator data) {
            TextView operator_name = (TextView) holder.getView(R.id.operator_name);
            TextView operator_type = (TextView) holder.getView(R.id.operator_type);
            TextView operator_delete = (TextView) holder.getView(R.id.operator_delete);
            operator_name.setText("操作手姓名：" + data.getOperatorName());
            operator_type.setText("可操作设备类型：" + data.getOperatorType());
            operator_delete.setOnClickListener(v -> {
                doDeleteNotice(data);
            });
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
        }

        /**
         * 删除信息
         *
         * @param data
         */
        private void doDeleteNotice(GljDeviceCheckOperator data) {
            // The item is removed only after the user confirms. It is wrapped in a one-element
            // list because removeData takes a list.
            SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(new SureCancelDialog.onSureClickListener() {
                @Override
                public void onSureClick(View v) {
                    sureCancelDialog.dismiss();
                    List<GljDeviceCheckOperator> deleteData = new ArrayList<>();
                    deleteData.add(data);
                    operatorAdapter.removeData(deleteData);
                }
            });
            sureCancelDialog.show();
        }
    }

    private class RangeAdapter extends BaseRvAdapter<GljDeviceCheckRange> {

        /**
         * Rows show road code, length and cost for each range. The list starts empty and must hold
         * at least one entry before saveClick lets the user save.
         */
        public RangeAdapter(Context context, List<GljDeviceCheckRange> datas) {
            super(context, R.layout.item_device_range, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GljDeviceCheckRange data) {
            TextView range_rs_no = (TextView) holder.getView(R.id.range_rs_no);
            TextView range_rs_miles = (TextView) holder.getView(R.id.range_rs_miles);
            TextView range_time = (TextView) holder.getView(R.id.range_time);
            TextView range_delete = (TextView) holder.getView(R.id.range_delete);
            range_rs_no.setText(data.getRoadCode());
            range_rs_miles.setText(data.getRoadLong());
            range_time.setText(data.getRoadCost());
            range_delete.setOnClickListener(v -> {
                doDeleteNotice(data);
            });

            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
        }

        /**
         * 删除信息
         *
         * @param data
         */
        private void doDeleteNotice(GljDeviceCheckRange data) {
            // Confirmed deletes go through the outer rangeAdapter field, which is this same
            // adapter instance.
            SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否删除?").setOnSureClickListener(new SureCancelDialog.onSureClickListener() {
                @Override
                public void onSureClick(View v) {
                    sureCancelDialog.dismiss();
                    List<GljDeviceCheckRange> deleteData = new ArrayList<>();
                    deleteData.add(data);
                    rangeAdapter.removeData(deleteData);
                }
            });
            sureCancelDialog.show();
        }
    }

    private class OptionAdapter extends BaseRvAdapter<GljDeviceOption> {

        /**
         * Backed by optionsList itself, so adding to an option's detail list followed by
         * notifyDataSetChanged updates its count.
         */
        public OptionAdapter(Context context, List<GljDeviceOption> datas) {
            super(context, R.layout.item_device_collect_option, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GljDeviceOption data) {
            TextView device_collect_options_check_count = (TextView) holder.getView(R.id.device_collect_options_check_count);
            TextView device_collect_options_title_txt = (TextView) holder.getView(R.id.device_collect_options_title_txt);
            ImageView device_collect_options_img = (ImageView) holder.getView(R.id.device_collect_options_img);
            // Appending "" turns the int count into text. Calling setText(int) instead would look
            // it up as a string resource id.
            device_collect_options_check_count.setText(data.getDetailList().size() + "");
            device_collect_options_title_txt.setText(data.getTitle());
            device_collect_options_img.setImageResource(data.getImgRes());
            // Routes taps on the tile to the listener that initContent installs, which opens the
            // detail screen.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
        }
    }


    /**
     * 开始保存数据
     */

    @OnClick(R.id.device_collect_save_btn)
    public void saveClick(View view) {
        // Checks run in order and the first failure stops with a toast: record, road code, road
        // name, latitude, longitude, stake, at least one detail, at least one range. Only then is
        // confirmation asked; operators are never required.
        if (bridgeInfo == null) {
            MyToastUtil.showShort(getContext(), "数据错误，请重启软件再试!");
            return;
        }
        //路线信息
        if (StrUtil.isEmpty(mTxtRoadCode.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请获取位置信息");
            return;
        }
        if (StrUtil.isEmpty(mTxtRoadName.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请获取位置信息");
            return;
        }
        if (StrUtil.isEmpty(mTxtLAT.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请获取位置信息");
            return;
        }
        if (StrUtil.isEmpty(mTxtLAT.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请获取位置信息");
            return;
        }
        if (StrUtil.isEmpty(mTxtLON.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请获取位置信息");
            return;
        }
        if (StrUtil.isEmpty(mTxtStake.getText().toString())) {
            MyToastUtil.showShort(getContext(), "请获取位置信息");
            return;
        }
        //采集数据
        if (CollectionUtil.isEmpty(bridgeInfo.getGljDeviceCheckDetails())) {
            MyToastUtil.showShort(getContext(), "请采集应急设备");
            return;
        }
        //机动范围
        if (CollectionUtil.isEmpty(rangeAdapter.getDatas())) {
            MyToastUtil.showShort(getContext(), "请添加抢险设备机动范围");
            return;
        }
        //提交确认
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定").setContent("请确认是否保存?")
                .setOnSureClickListener(new SureCancelDialog.onSureClickListener() {
                    @Override
                    public void onSureClick(View v) {
                        sureCancelDialog.dismiss();
                        saveData();
                    }
                });
        sureCancelDialog.show();
    }

    /**
     * 保存或者提交数据
     */
    private void saveData() {

        // Shows a submitting tip, fills bridgeInfo from the cached user, the current time, the
        // screen fields and the lists, and then either uploads it or moves on to local saving.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("提交中...")
                .create();
        tipDialog.show();
        //设置tb参数
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization cimsOrganization = detailUser.getOrg();
        bridgeInfo.setCity(cimsOrganization.getCityName());
        bridgeInfo.setCounty(cimsOrganization.getCountyName());
        bridgeInfo.setCreateUserName(detailUser.getUser().getuNickname());
        bridgeInfo.setCreateUserId(detailUser.getUser().getuId());
        bridgeInfo.setCreateOrgId(cimsOrganization.getoId());
        bridgeInfo.setCreateOrgName(cimsOrganization.getoName());
        Date date = DateUtil.date();
        String now = DateUtil.format(date, "yyyy-MM-dd HH:mm:ss");
        bridgeInfo.setCreateTime(now);
        //路线信息
        bridgeInfo.setRoadCode(mTxtRoadCode.getText().toString());
        bridgeInfo.setRoadName(mTxtRoadName.getText().toString());
        // The displayed text goes through hutool parseNumber, then double, then
        // BigDecimal.valueOf. For example, "30.123457" becomes BigDecimal 30.123457.
        bridgeInfo.setLat(BigDecimal.valueOf(NumberUtil.parseNumber(mTxtLAT.getText().toString()).doubleValue()));
        bridgeInfo.setLon(BigDecimal.valueOf(NumberUtil.parseNumber(mTxtLON.getText().toString()).doubleValue()));
        bridgeInfo.setStake(BigDecimal.valueOf(NumberUtil.parseNumber(mTxtStake.getText().toString()).doubleValue()));

        //应急设备调查
        List<GljDeviceCheckDetail> details = bridgeInfo.getGljDeviceCheckDetails();
        // The details are stored both as a list and as JSON in detailsJsonStr; initContent reads
        // this JSON when the record is opened again.
        String detailJson = new Gson().toJson(details);
        bridgeInfo.setDetailsJsonStr(detailJson);

        //操作手
        bridgeInfo.setOperator(mTxtOperator.getText().toString());
        // The operator flag is always saved. The list and its JSON are set only for 是, so when 否
        // or nothing is chosen they keep whatever bridgeInfo already held.
        if (StrUtil.equals("是", mTxtOperator.getText().toString())) {
            List<GljDeviceCheckOperator> operators = operatorAdapter.getDatas();
            bridgeInfo.setOperatorListJsonStr(new Gson().toJson(operators));
            bridgeInfo.setGljDeviceCheckOperators(operators);
        }
        //机动范围
        if (rangeAdapter != null && CollectionUtil.isNotEmpty(rangeAdapter.getDatas())) {
            List<GljDeviceCheckRange> ranges = rangeAdapter.getDatas();
            bridgeInfo.setRangeListJsonStr(new Gson().toJson(ranges));
            bridgeInfo.setGljDeviceCheckRanges(ranges);
        }


        //判断网络
        if (NetworkUtils.isHaveInternet()) {
            DeviceCheckUploadUtils.getInstance().startUploadMsq(getContext(), bridgeInfo, new DeviceCheckUploadUtils.UpLoadListener() {
                @Override
                public void OnSuccess() {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                    // Posting UpdateYhxcLocalEvent notifies subscribers that stored records
                    // changed.
                    EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                    // Calling super skips this class's onBackPressed, which would otherwise ask to
                    // discard and delete the record that was just saved.
                    DeviceCollectMainFragment.super.onBackPressed();
                }

                @Override
                public void OnError(String message) {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "保存失败" + message, Toast.LENGTH_SHORT).show();
                    isSaveERROR = true;
                    showSaveDialog();
                }
            });
        } else {
            showSaveDialog();
        }

    }

    /**
     * 保存提示
     */
    private void showSaveDialog() {
        // Closes the submitting tip first because the upload error callback and the offline branch
        // both land here while it may still be showing. Nothing is stored until the user confirms.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        //提交确认
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtSure("确定").setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener(new SureCancelDialog.onSureClickListener() {
                    @Override
                    public void onSureClick(View v) {
                        sureCancelDialog.dismiss();
                        doSave();
                    }
                });
        sureCancelDialog.show();
    }

    private void doSave() {
        // Replaces any stored copy of the record. On a new thread it deletes the row with this
        // dcId by raw SQL, then inserts bridgeInfo with updateFlag 0 and emits the insert count as
        // text to the main thread.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljDeviceCheck.class);
            //转义单引号，避免拼接 SQL 被破坏
            String deletSql = "delete from glj_device_check where  dcId = '" + StrUtil.replace(bridgeInfo.getDcId(), "'", "''") + "'";
            dbService.executeSql(deletSql);
            //修改状态
            bridgeInfo.setUpdateFlag(0);
            int save = dbService.insert(bridgeInfo);
            emitter.onNext(save + "");
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // Only a count of exactly one counts as success. 0 or any other value reports failure
            // and the screen stays open for another try.
            if (StrUtil.equals("1", s)) {
                Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                //发送更新
                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                // Inside a lambda, super still refers to the fragment's superclass, so this leaves
                // without the delete prompt in onBackPressed.
                super.onBackPressed();
            } else {
                Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
            }
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        }, e -> {
            e.printStackTrace();
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            Toast.makeText(getContext(), "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }


    @Override
    public void onDestroy() {
        // Stopping location here keeps the listener from staying registered after the fragment is
        // destroyed.
        super.onDestroy();
        //关闭定位服务
        stopPoiService();
    }

    private boolean isSaveERROR = false;

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 77 is the request code this handler accepts. The detail is
        // added both to the matching option, for display, and to bridgeInfo's list, which
        // saveClick checks and saveData serializes.
        if (requestCode == 77 && resultCode == Activity.RESULT_OK) {//更新详情
            // A RESULT_OK result must carry the detail under the "data" extra, because both data
            // and detail are used without a null check.
            GljDeviceCheckDetail detail = (GljDeviceCheckDetail) data.getSerializableExtra("data");
            List<GljDeviceOption> listDatas = optionAdapter.getDatas();
            for (int i = 0; i < listDatas.size(); i++) {
                GljDeviceOption gljDeviceOption = listDatas.get(i);
                if (StrUtil.equals(gljDeviceOption.getTitle(), detail.getType())) {
                    gljDeviceOption.getDetailList().add(detail);
                }
            }
            // Refreshes the tiles so that the count of the matching category goes up by one.
            optionAdapter.notifyDataSetChanged();

            List<GljDeviceCheckDetail> datas = bridgeInfo.getGljDeviceCheckDetails();
            // The list is created on the first detail, so saveClick's emptiness check and
            // saveData's JSON both see what was added.
            if (datas == null) {
                datas = new ArrayList<>();
                bridgeInfo.setGljDeviceCheckDetails(datas);
            }
            datas.add(detail);
        }
    }

    @Override
    public void onBackPressed() {
        // Once initContent has run, bridgeInfo is non-null, so the back key and the title bar's
        // back button both go through exitClicked.
        if (bridgeInfo != null) {
            exitClicked();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 是否记录当前采集
     */
    public void exitClicked() {
        // Confirming deletes the stored row for this record and leaves through
        // super.onBackPressed. Cancel does nothing, and touches outside the dialog do not close
        // it.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("退出提示").setTxtSure("退出").setTxtCancel("取消").setContent("确定要取消并且退出本次采集吗？本次采集数据将被删除！").setOnSureClickListener(new SureCancelDialog.onSureClickListener() {
            @Override
            public void onSureClick(View v) {
                sureCancelDialog.dismiss();
                deleteRecord();
                DeviceCollectMainFragment.super.onBackPressed();
            }
        }).setOnCancleClickListener(new SureCancelDialog.onCancleClickListener() {
            @Override
            public void onCancleClick(View v) {
                //关闭不操作
            }
        }).setCanceledOnTouchOutside(false);
        sureCancelDialog.show();
    }

    @Override
    protected boolean canDragBack() {
        // Returning false turns off drag-to-go-back, so the screen can be left only through
        // onBackPressed and its discard prompt.
        return false;
    }

    /**
     * 删除采集任务
     */
    public void deleteRecord() {
        // Deletes the row for bridgeInfo through the ORM. Any exception is printed and swallowed,
        // so the exit still goes ahead.
        DBService iService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljDeviceCheck.class);
        try {
            int ckm = iService.deleteData(bridgeInfo);
            Log.d("tjl", "删除ckm=" + ckm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showDeviceCollectMainFragment(BaseQMUIFragment baseQMUIFragment) {
        // The argument bundle is empty, so initContent starts a new record; editing a record
        // requires a serializable "bridgeInfo" argument instead.
        Bundle bundle = new Bundle();
        DeviceCollectMainFragment fragment = new DeviceCollectMainFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }
}
