/*
 * Lets a user choose a target area and road for a new check record, then opens CheckRoadFragment
 * with it. The check type (mtype) comes from the CimsMenu argument and shapes the form. Type 3
 * keeps a road-type spinner and yes/no radios that fill in or generate a road code. Other types
 * hide these and take the road from a pick dialog, a map screen, or automatic matching of AMap
 * location fixes against nearby road stakes in the local database. Chooser and map results reach
 * onEventMainThread through onFragmentResult. saveMain validates the form, stores a JSON summary
 * in a CheckRoadMain row and passes a Mission onward.
 */
package com.elbetra.feature.cimscheck.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.InfoSpinnerAdapter;
import com.elbetra.base.entity.BaseAdministrativeRegion;
import com.elbetra.base.entity.BaseOrgvillage;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.BaseTown;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.disastercheck.fragment.TargetChooseFragment;
import com.elbetra.feature.disastercheck.fragment.disaster.SelectRoadMapFragmentPlus;
import com.elbetra.feature.patrol.view.RoadPickDetailDialog;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Click handlers, the location listener's background work and result handling all share the
 * instance fields below. mTarget and baseRoad are the values most of the flow checks.
 */
public class CheckMsgEditFragment extends BaseQMUIFragment {

    @BindView(R.id.ck_msg_titlebar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.target_tv)
    TextView targetTv;
    @BindView(R.id.loc_state_tv)
    TextView locStateTv;
    @BindView(R.id.road_name_tv)
    EditText roadNameTv;
    @BindView(R.id.accroadcode_tv)
    TextView accroadcodeTv;
    @BindView(R.id.next_btn)
    QMUIRoundButton nextBtn;
    @BindView(R.id.bewrite_tv)
    EditText bewriteTv;
    @BindView(R.id.hecha_type_spi)
    Spinner hechaTypeSpi;
    @BindView(R.id.road_type_spi)
    Spinner roadTypeSpi;
    @BindView(R.id.shi_rb)
    RadioButton shiRb;
    @BindView(R.id.fou_rb)
    RadioButton fouRb;
    @BindView(R.id.youxuan_select_lin)
    LinearLayout youxuanSelectLin;
    @BindView(R.id.road_type_sp_lin)
    LinearLayout roadTypeSpLin;
    @BindView(R.id.no_youxuan_lin)
    LinearLayout noYouxuanLin;
    @BindView(R.id.tv_select_road_map)
    TextView tvSelectRoadMap;

    /**
     * Holds a BaseOrgvillage, BaseTown or BaseAdministrativeRegion. It is set from the target
     * chooser result, or by getAddressByRoad after a road is matched or picked on the map.
     * saveMain refuses to continue while it is null.
     */
    private Object mTarget = null;
    /**
     * Area text prefixed to the target name. It comes from the chooser's "address" extra, or from
     * the concatenated region names that getAddressByRoad builds.
     */
    private String mAddress = "";
    /**
     * Road type currently picked in the spinner, one of the five roadtypelist entries.
     * setNoyouxuanRoadcode uses it to choose the generated code prefix. It starts as the first
     * entry (village road), matching the spinner's default position.
     */
    private String typestr="村道";

    @BindView(R.id.youxuan_rg)
    RadioGroup youxuanRg;

    /**
     * Table that saveMain inserts the new CheckRoadMain row into.
     */
    DBService<CheckRoadMain> mDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
    private CheckRoadMain checkRoadMain = null;
    private CimsMenu cimsMenu = null;

    /**
     * Check type code. It stays 3 unless the CimsMenu code is one of the three special codes
     * mapped in initContent. It is written into the saved JSON and the Mission, and getLatestRoad
     * narrows its match box when it is 7.
     */
    private int mtype = 3;

    private LocationManager mLocationManager = null;
    /**
     * Created only by startLocationService. Every stop site calls stopLocation and onDestroy and
     * then nulls the field, so a second stop is skipped by the null check.
     */
    private AMapLocationClient aMapLocationClient;


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.check_msgedit_fra, null);
    }

    @Override
    protected void initContent() {
        mTitleBarView.setTitle("填写信息");
        mTitleBarView.setBackClickListener(v -> onBackPressed());

        // Backs the check-type spinner. It holds just the CimsMenu name, or stays empty when no
        // menu was passed.
        List<String> list = new ArrayList<>();
        if (getArguments() != null) {
            if (getArguments().containsKey("CimsMenu")) {
                cimsMenu = (CimsMenu) getArguments().getSerializable("CimsMenu");

                list.add(cimsMenu.getmName());
                // Maps menu codes to types: disaster_check gives 6, disaster_check_common gives 7,
                // epidemic_situation_check gives 10, and any other code gives 3.
                if (cimsMenu.getmCode().equals("disaster_check")) {
                    mtype = 6;
                } else if (cimsMenu.getmCode().equals("disaster_check_common")) {
                    mtype = 7;
                } else if (cimsMenu.getmCode().equals("epidemic_situation_check")) {
                    mtype = 10;
                } else {
                    mtype = 3;
                }
            }
        }
        // For every type except 3, the road name field becomes a non-editable blue prompt. Tapping
        // it opens the road pick dialog instead of accepting typed text, and the road-type spinner
        // is hidden.
        if (mtype != 3) {
            roadTypeSpLin.setVisibility(View.GONE);
            roadNameTv.setTextColor(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_blue));
            roadNameTv.setText("点击选择路线");
            roadNameTv.setFocusable(false);
            roadNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog filters roads by area code, so an area target must be chosen
                    // first.
                    if (mTarget == null) {
                        showCommonToast("请选择行政区域");
                        return;
                    }
                    // Area code sent to the dialog. Villages and towns contribute the first 9
                    // characters of their code, and regions the first 6. It stays empty when the
                    // code is shorter than that.
                    String adCode = "";
                    if (mTarget instanceof BaseOrgvillage) {
                        BaseOrgvillage target = (BaseOrgvillage) mTarget;
                        if (target.getBovCode().length() >= 9) {
                            adCode = target.getBovCode().substring(0, 9);
                        }

                    } else if (mTarget instanceof BaseTown) {
                        BaseTown target = (BaseTown) mTarget;
                        if (target.getBtCode().length() >= 9) {
                            adCode = target.getBtCode().substring(0, 9);
                        }
                    } else if (mTarget instanceof BaseAdministrativeRegion) {
                        BaseAdministrativeRegion target = (BaseAdministrativeRegion) mTarget;
                        if (target.getArCode().length() >= 6) {
                            adCode = target.getArCode().substring(0, 6);
                        }

                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("adCode", adCode);
                    // Location updates are stopped here so a later fix cannot overwrite the road
                    // the user is about to pick.
                    if (aMapLocationClient!=null)
                    {
                        aMapLocationClient.stopLocation();//停止定位
                        aMapLocationClient.onDestroy();
                        aMapLocationClient=null;
                    }
                    // One dialog instance is kept and reused across taps; only its listener and
                    // area code are refreshed each time.
                    if (roadPickDetailDialog==null)
                    {
                        roadPickDetailDialog=new RoadPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
                    }
                    // A picked road fills the visible name and puts its rId into the road code
                    // field, which saveMain later reads as roadCode.
                    roadPickDetailDialog.setOnRoadClickListener(new RoadPickDetailDialog.OnRoadClickListener() {
                        @Override
                        public void OnRoadClick(BaseRoad aBaseRoad) {
                            roadNameTv.setText(aBaseRoad.getRName());
                            accroadcodeTv.setText(aBaseRoad.getrId());
                        }
                    });
                    roadPickDetailDialog.show();
                    // The dialog always receives only the first 6 characters, even when a
                    // 9-character village or town prefix was built above.
                    roadPickDetailDialog.setAdCode(adCode.substring(0,6));

                }
            });
        }
        // Location is only needed for non-3 types, where the road can be matched automatically.
        // After a 200 ms pause on an io thread the client is started; the subscription has no
        // handlers, so only that side effect matters.
        if (mtype != 3) {
               Observable.create(emitter -> {
            Thread.sleep(200);
            startLocationService();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }


        // The read-only spinner shows the CimsMenu name as the check type.
        hechaTypeSpi.setAdapter(new InfoSpinnerAdapter(getContext(), list, R.layout.simple_spinner_item) {
            @Override
            protected void setText(TextView textView, int position) {
                textView.setText(list.get(position).toString());
            }
        });
        // Order matters: the radio handlers select index 0 for villages and index 1 for towns, and
        // setNoyouxuanRoadcode switches on these exact strings.
        final List<String> roadtypelist = new ArrayList<>();
        roadtypelist.add("村道");
        roadtypelist.add("乡道");
        roadtypelist.add("县道");
        roadtypelist.add("省道");
        roadtypelist.add("国道");
       roadTypeSpi.setAdapter(new InfoSpinnerAdapter(getContext(), roadtypelist, R.layout.simple_spinner_tufa_item) {
            @Override
            protected void setText(TextView textView, int position) {
                textView.setText(roadtypelist.get(position).toString());
            }
        });
        // Changing the road type regenerates the road code, but only after a target exists,
        // because the code embeds the target's area digits.
        roadTypeSpi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                typestr=roadtypelist.get(i).toString();
                if (mTarget!=null)
                {
                    setNoyouxuanRoadcode(typestr);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // "Yes" hides the no-road-code section and copies the target's stored access road code. It
        // also moves the spinner to the target's level, village road for a village and township
        // road for a town. Region targets leave the fields untouched.
        shiRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                {
                    noYouxuanLin.setVisibility(View.GONE);
                    if (mTarget instanceof BaseOrgvillage) {
                        BaseOrgvillage target = (BaseOrgvillage) mTarget;
                        accroadcodeTv.setText(target.getBovAccRoadcode());
                        roadTypeSpi.setSelection(0);
                    } else if (mTarget instanceof BaseTown) {
                        BaseTown target = (BaseTown) mTarget;
                        accroadcodeTv.setText(target.getBtAccRoadcode());
                        roadTypeSpi.setSelection(1);
                    }
                }
            }
        });
        // "No" shows the section and sets the same code and spinner level as "yes". It then
        // replaces the code with a generated one for the current road type.
        fouRb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                {
                    noYouxuanLin.setVisibility(View.VISIBLE);
                    if (mTarget instanceof BaseOrgvillage) {
                        BaseOrgvillage target = (BaseOrgvillage) mTarget;
                        accroadcodeTv.setText(target.getBovAccRoadcode());
                        roadTypeSpi.setSelection(0);
                    } else if (mTarget instanceof BaseTown) {
                        BaseTown target = (BaseTown) mTarget;
                        accroadcodeTv.setText(target.getBtAccRoadcode());
                        roadTypeSpi.setSelection(1);
                    }
                    setNoyouxuanRoadcode(typestr);
                }
            }
        });

        // An earlier CheckRoadMain may be passed in. saveMain later overwrites this field with
        // CheckRoadMain.getInstance().
        if (getArguments() != null) {
            if (getArguments().containsKey("checkroadmain")) {
                checkRoadMain = (CheckRoadMain) getArguments().get("checkroadmain");
            }
        }


        // Non-3 types always act as "no access road code" and hide the yes/no choice entirely.
        // isAcc is therefore saved as 0 for them.
        if (mtype != 3) {
            fouRb.setChecked(true);
            youxuanSelectLin.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a local road code of three parts: a two-letter type prefix, four digits taken from
     * the current time in milliseconds, and the first 6 characters of the village or town code.
     * Region targets give an empty area part.
     */
    private  void setNoyouxuanRoadcode(String atypestr)
    {

            String addres = "";
            if (mTarget instanceof BaseOrgvillage) {
                BaseOrgvillage target = (BaseOrgvillage) mTarget;
                addres = target.getBovCode().substring(0, 6);
            } else if (mTarget instanceof BaseTown) {
                BaseTown target = (BaseTown) mTarget;
                addres = target.getBtCode().substring(0, 6);
            }

            // The four digits are characters length-5 to length-2 of the millisecond string, which
            // drops the last digit. For a time string ending in "98765", a village road whose
            // village code starts "123456" gets "ZC9876123456".
            String typestrc = "" + System.currentTimeMillis();
            switch (atypestr) {
                case "村道":
                    accroadcodeTv.setText("ZC" + typestrc.toString().substring(typestrc.length() - 5, typestrc.length() - 1) + addres);
                    break;
                case "乡道":
                    accroadcodeTv.setText("ZX" + typestrc.toString().substring(typestrc.length() - 5, typestrc.length() - 1) + addres);
                    break;
                case "县道":
                    accroadcodeTv.setText("ZT" + typestrc.toString().substring(typestrc.length() - 5, typestrc.length() - 1) + addres);
                    break;
                case "省道":
                    accroadcodeTv.setText("ZS" + typestrc.toString().substring(typestrc.length() - 5, typestrc.length() - 1) + addres);
                    break;
                case "国道":
                    accroadcodeTv.setText("ZG" + typestrc.toString().substring(typestrc.length() - 5, typestrc.length() - 1) + addres);
                    break;
                // An unknown road type clears the code, which makes saveMain stop with its "no
                // road code" message.
                default:
                    accroadcodeTv.setText("");
                    break;
            }

    }

    @Override
    public void onResume() {
   // Clearing the matched road reopens automatic matching, so the next location fix looks for the
   // nearest road again. It also lets a map pick made while away be reapplied.
   baseRoad=null;
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the AMap client if a navigation path has not already done so.
        if (aMapLocationClient!=null)
        {
            aMapLocationClient.stopLocation();//停止定位
            aMapLocationClient.onDestroy();
            aMapLocationClient=null;
        }
    }

    /**
     * Opens the target chooser or saves, depending on which bound view was clicked.
     */
    @OnClick({R.id.target_tv, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.target_tv:
                Bundle bundle = new Bundle();
                // The chooser gets type 6 for both disaster_check and epidemic_situation_check,
                // even though mtype is 10 for the latter. Other menus pass mtype unchanged.
                if (cimsMenu.getmCode().equals("disaster_check")) {
                    bundle.putInt("type", 6);
                } else if (cimsMenu.getmCode().equals("disaster_check_common")) {
                    bundle.putInt("type", 7);
                } else if (cimsMenu.getmCode().equals("epidemic_situation_check")) {
                    bundle.putInt("type", 6);
                } else {
                    bundle.putInt("type", mtype);
                }
                // Location stops before leaving this screen, so no fix arrives while the chooser
                // is open.
                if (aMapLocationClient!=null)
                {
                    aMapLocationClient.stopLocation();//停止定位
                    aMapLocationClient.onDestroy();
                    aMapLocationClient=null;
                }
                TargetChooseFragment chooseFragment = new TargetChooseFragment();
                chooseFragment.setArguments(bundle);
                // Request code 1 is handled in onEventMainThread as a target choice.
                startFragmentForResult(chooseFragment, 1);
                break;
            case R.id.next_btn:
                saveMain();
                break;
        }
    }


    /**
     * Validates the form, builds a JSON summary and a Mission, and inserts a CheckRoadMain row. It
     * moves on to CheckRoadFragment only when the insert reports at least one row.
     */
    private void saveMain() {
        if (mTarget == null) {
            showCommonToast("请选择行政区域");
            return;
        }
        // The checks run in order: target, then road code, then road name. The first failure shows
        // a toast and returns without saving.
        if (accroadcodeTv.getText().toString().isEmpty()) {
            showCommonToast("未获取到路线编码,请选择路线");
            return;
        }
        // The placeholder text still being shown means no road was picked, even when a code was
        // generated.
        if (roadNameTv.getText().toString().trim().equals("点击选择路线")) {
            showCommonToast("请选择路线");
            return;
        }
        Bundle bundle = new Bundle();
        Mission mTask = new Mission();
        JSONObject jsonObject = new JSONObject();
        try {
            String targetId = "";
            String targetName = "";
            String areaCode = "";
            String targetLat = "";
            String targetLng = "";
            String targetType = "";
            // Villages and towns supply id, coordinates, type and name. Their areaCode needs a
            // code longer than 6 characters, while a region needs only 6 and supplies no id,
            // coordinates or type.
            if (mTarget instanceof BaseOrgvillage) {
                BaseOrgvillage target = (BaseOrgvillage) mTarget;
                targetId = target.getBovId();
                targetLat = target.getBovLat();
                targetLng = target.getBovLongitude();
                targetType = "village";
                targetName = target.getBovName();
                if (target.getBovCode().length() > 6) {
                    areaCode = target.getBovCode().substring(0, 6);
                }
            } else if (mTarget instanceof BaseTown) {
                BaseTown target = (BaseTown) mTarget;
                targetId = target.getBtId();
                targetLat = target.getBtLatitude();
                targetLng = target.getBtLongitude();
                targetType = "town";
                targetName = target.getBtName();
                if (target.getBtCode().length() > 6) {
                    areaCode = target.getBtCode().substring(0, 6);
                }
            } else if (mTarget instanceof BaseAdministrativeRegion) {
                BaseAdministrativeRegion target = (BaseAdministrativeRegion) mTarget;
                targetName = "";
                if (target.getArCode().length() >= 6) {
                    areaCode = target.getArCode().substring(0, 6);
                }
            }
            // Both disaster codes and the epidemic code match these prefixes, so targetName
            // becomes "road name(road code)". Only disaster_check_common and
            // epidemic_situation_check also switch the target to the road, using its code as id
            // and type "3".
            if (cimsMenu.getmCode().startsWith("disaster_check") || cimsMenu.getmCode().startsWith("epidemic_situation_check")) {
                targetName = roadNameTv.getText().toString().trim() + "(" + accroadcodeTv.getText().toString().trim() + ")";
                if (cimsMenu.getmCode().equals("disaster_check_common")) {
                    targetId = accroadcodeTv.getText().toString().trim();
                    targetType = "3";
                } else if (cimsMenu.getmCode().equals("epidemic_situation_check")) {
                    targetId = accroadcodeTv.getText().toString().trim();
                    targetType = "3";
                }
            }
            jsonObject.put("targetId", targetId);
            jsonObject.put("targetName", targetName);
            jsonObject.put("areaName", mAddress);
            jsonObject.put("areaCode", areaCode);
            jsonObject.put("targetLat", targetLat);
            jsonObject.put("targetLng", targetLng);
            jsonObject.put("targetType", targetType);
            jsonObject.put("mType", mtype);
            // "Yes" checked is saved as 1. Non-3 types always store 0, since "no" is forced for
            // them.
            jsonObject.put("isAcc", shiRb.isChecked() ? 1 : 0);
            jsonObject.put("roadCode", accroadcodeTv.getText().toString().trim());
            jsonObject.put("roadName", roadNameTv.getText().toString().trim());
            jsonObject.put("note", bewriteTv.getText().toString().trim());

            mTask.setmTargetId(targetId);
            // The Mission's target name comes from the visible target text, not from the JSON
            // targetName built above.
            mTask.setmTargetName(targetTv.getText().toString().trim());
            mTask.setAccRoadcode(accroadcodeTv.getText().toString().trim());
            mTask.setmTargetLat(targetLat);
            mTask.setmTargetLng(targetLng);
            mTask.setmTargetType(targetType);
            mTask.setmType(mtype);

        } catch (Exception e) {
            // A JSONObject.put failure is only logged. Saving goes on with whatever fields were
            // filled before the failure.
            e.printStackTrace();
        }
        bundle.putString("btAccRoadcode", accroadcodeTv.getText().toString().trim());
        bundle.putBoolean("isLocalMission", true);
        // Each save gets a fresh random mission id.
        mTask.setmId(UUID.randomUUID().toString());
        // The latest location fix, once any fix has arrived, replaces the target coordinates in
        // the Mission but not in the JSON.
        if (DBCommon.nowlocation != null) {
            mTask.setmTargetLat("" + DBCommon.nowlocation.getLatitude());
            mTask.setmTargetLng("" + DBCommon.nowlocation.getLongitude());
        }
        bundle.putSerializable("task", mTask);
        // The row saved is whatever CheckRoadMain.getInstance returns, with the JSON string stored
        // in its rcmName.
        CheckRoadMain oldrmain = CheckRoadMain.getInstance();
        checkRoadMain = oldrmain;
        checkRoadMain.setRcmName(jsonObject.toString());
        try {
            // A SQLException or a zero insert count leaves the user on this screen with no toast.
            int int1 = mDBService.insert(checkRoadMain);
            Log.e("saveMain", int1 + "-");
            if (int1 > 0) {
                bundle.putSerializable("oldcheckRoadMain", checkRoadMain);

                // Every menu code except zizhuhecha is passed on as the subsystem id.
                if (!cimsMenu.getmCode().equals("zizhuhecha")) {
                    bundle.putString("bdSubsysid", cimsMenu.getmCode());
                }
                if (aMapLocationClient!=null)
                {
                    aMapLocationClient.stopLocation();//停止定位
                    aMapLocationClient.onDestroy();
                    aMapLocationClient=null;
                }
                CheckRoadFragment chooseFragment = new CheckRoadFragment();
                chooseFragment.setArguments(bundle);
                startFragment(chooseFragment);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles results from the target chooser (1) and the map road picker (2). It is reached from
     * EventBus and directly from onFragmentResult, and other request codes are ignored.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent result) {
        int requestCode = result.getRequestCode();
        int resultCode = result.getResultCode();
        Intent data = result.getData();
         switch (requestCode)
        {
            // A new target resets the road name to the placeholder. The code comes from the stored
            // access code when "yes" is checked, or is generated when "no" is checked. A region
            // target clears the code.
            case 1:
                if (data != null) {
                    try {
                        // Each extra is read in its own try, so a bad "target" still lets
                        // "address" be read.
                        mTarget = data.getSerializableExtra("target");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        mAddress = data.getStringExtra("address");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The target label is the address followed by the village or town name.
                    if (mTarget instanceof BaseOrgvillage) {
                        BaseOrgvillage item = (BaseOrgvillage) this.mTarget;
                        targetTv.setText(mAddress + item.getBovName());
                        baseStakeCode = item.getBovCode();
                        roadNameTv.setText("点击选择路线");
                        if (shiRb.isChecked())
                        {
                            accroadcodeTv.setText(item.getBovAccRoadcode());
                        }
                        else
                        {
                            setNoyouxuanRoadcode(typestr);
                        }



                    } else if (mTarget instanceof BaseTown) {
                        BaseTown item = (BaseTown) this.mTarget;
                        baseStakeCode = item.getBtCode();
                        targetTv.setText(mAddress + item.getBtName());
                        roadNameTv.setText("点击选择路线");
                        if (shiRb.isChecked())
                        {
                            accroadcodeTv.setText(item.getBtAccRoadcode());
                        }
                        else
                        {
                            setNoyouxuanRoadcode(typestr);
                        }


                    } else if (mTarget instanceof BaseAdministrativeRegion) {

                        // A region has no access road code, so the road code is cleared here.
                        BaseAdministrativeRegion item = (BaseAdministrativeRegion) this.mTarget;
                        baseStakeCode = item.getArCode();
                        targetTv.setText(mAddress);
                        roadNameTv.setText("点击选择路线");
                        accroadcodeTv.setText("");

                    }

                    // When the code matches a known road's rId, the placeholder is replaced with
                    // that road's name. A generated code normally finds no row, so the placeholder
                    // stays.
                    if (!TextUtils.isEmpty(accroadcodeTv.getText().toString().trim())) {
                        DBService<BaseRoad> mDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                        try {
                            BaseRoad aBaseRoad=mDBService.queryForColumnFirst("rId", accroadcodeTv.getText().toString().trim());
                            if (aBaseRoad!=null)
                            {
                                roadNameTv.setText(aBaseRoad.getrName());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 2:
                if (data != null) {
                    try {
                        // A road picked on the map is stored in baseRoad. That stops automatic
                        // location matching until onResume clears it.
                        baseRoad= (BaseRoad) data.getSerializableExtra("road") ;
                        roadNameTv.setText(baseRoad.getrName());
                        accroadcodeTv.setText(baseRoad.getrId());

                        // The region lookup runs on an io thread. getAddressByRoad also sets
                        // mTarget to the matched region, so saveMain's target check passes after a
                        // map pick.
                        Observable.create(emitter -> {

                            // This local mAddress shadows the field; the field is updated later on
                            // the main thread.
                            String   mAddress = getAddressByRoad();
                            emitter.onNext(mAddress);

                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<Object>() {
                            @Override
                            public void accept(Object s) throws Exception {
                                if (baseRoad != null)  {

                                    roadNameTv.setText(baseRoad.getrName());
                                    accroadcodeTv.setText(baseRoad.getrId());
                                    String abc=(String) s;
                                    targetTv.setText(abc);
                                    // Keeps the field in step with the label so saveMain stores
                                    // the same area text as areaName.
                                    mAddress=abc;

                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
        }

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Every fragment result shows a short "data received" toast before being handled like an
        // EventBus result.
        MyToastUtil.showShort(getContext(), "收到数据");
        ActivityResultEvent activityResultEvent = new ActivityResultEvent(requestCode, resultCode, data);
        onEventMainThread(activityResultEvent);
    }


    /**
     * Set from each successful location fix.
     */
    private String locaAdCode = ""; //高德定位返回的行政区编码
    /**
     * 高德定位监听
     */
    private   AMapLocationListener    locationListener  = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Fixes with a nonzero error code are dropped without touching any shared state.
            if (aMapLocation.getErrorCode() != 0) {
                return;
            }
            // The city and address are published to shared Constants before any road matching.
            Constants.NowCity = aMapLocation.getCity();
            Constants.NowLocation = aMapLocation.getAddress();
            locaAdCode = aMapLocation.getAdCode();
            Location location_gaode = new Location("gps");
            location_gaode.setSpeed(aMapLocation.getSpeed());
            location_gaode.setBearing(aMapLocation.getBearing());
            // The coordinates pass through PositionUtil.gcj_To_Gps84 before they are stored and
            // matched, so stake matching uses the converted values.
            Gps gps = PositionUtil.gcj_To_Gps84(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            location_gaode.setLatitude(gps.getWgLat());
            location_gaode.setLongitude(gps.getWgLon());
            // Shared by other code as the current position; saveMain reads it for the Mission
            // coordinates.
            DBCommon.nowlocation = location_gaode;
                // Once a road is set, by a match or a map pick, later fixes only refresh the
                // position.
                if (baseRoad != null)  {
                return;
            }
            try {
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        // Fixes arrive every second, and each one starts its own background
                        // lookup. The lock plus the recheck let only one lookup assign baseRoad,
                        // and later ones return without emitting.
                        synchronized (CheckMsgEditFragment.this) {
                        if (baseRoad != null) {
                            return;
                        }
                        // A lookup that finds no stake leaves baseRoad null, so the next fix tries
                        // again.
                        baseRoad = getLatestRoad(location_gaode.getLongitude(), location_gaode.getLatitude());
                        if (baseRoad != null) {
                            try {
                                String   mAddress = getAddressByRoad();
                                emitter.onNext(mAddress);
                              }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                         }
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) {
                                // The UI update is skipped if baseRoad was cleared in the
                                // meantime, for example by onResume.
                                if (baseRoad != null)  {

                                    roadNameTv.setText(baseRoad.getrName());
                                    accroadcodeTv.setText(baseRoad.getrId());
                                    targetTv.setText(s);
                                    mAddress=s;
                                }
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * The matched or map-picked road. A non-null value stops automatic matching and is read when
     * showing road details.
     */
    BaseRoad baseRoad;
    /**
     * Records the code of the chosen target.
     */
    private String baseStakeCode;
    /**
     * Starts an AMap client that reports every 1000 ms to locationListener. It runs once per
     * screen creation, and a client that already exists is kept as it is.
     */
    private void startLocationService() {
        Log.e("mMilestoneMonitor", "--空");

        if (aMapLocationClient == null) {
            try {
                // Creation errors are only logged. The field then stays null, so no fixes arrive
                // and the road must be picked by hand.
                aMapLocationClient = new AMapLocationClient(getLifecycleActivity().getApplicationContext());
                aMapLocationClient.setLocationOption(getDefaultOption(1000));
                aMapLocationClient.setLocationListener(locationListener);
                aMapLocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A system LocationManager is also fetched the first time.
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) getLifecycleActivity().getSystemService(Context.LOCATION_SERVICE);

        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption(int mInterval) {

        // Builds continuous high-accuracy options that prefer GPS, request addresses and skip
        // cached fixes. The report interval comes from mInterval in milliseconds.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(true);//设置gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(mInterval);//设置定位间隔
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//不使用单次定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(true);//使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(false); //不使用缓存定位
        return mOption;
    }

    RoadPickDetailDialog roadPickDetailDialog;
    @OnClick(R.id.tv_select_road_map)
    public void onClick() {
        startFragmentForResult(new  SelectRoadMapFragmentPlus(), 2);
    }

    /**
     * Cache of stakes from the last database query, covering the box in
     * MinLat/MaxLat/MinLng/MaxLng. The query result replaces the list on each refresh.
     */
    private List<BaseRoadStake> BaseRoadStaketemp=new ArrayList<>();
    private List<BaseRoad> BaseRoadtemp = new ArrayList<>();
    /**
     * Bounds of the cached stake box. They start at 0, which means the first query runs because
     * the cache is empty.
     */
    public double MinLat, MaxLat,MinLng,MaxLng;

    /**
     * Nearest stake from the last getLatestRoad call, or null when no stake fell inside the match
     * box.
     */
    BaseRoadStake bestLocation;
    /**
     * Rebuilds an area label from baseRoad's rId by reading its last 6 characters as an area code.
     * Any error is only logged, and whatever was built so far is returned.
     */
    private String getAddressByRoad(){
        StringBuilder adminisString = new StringBuilder();
        try {
            String t = "";
            // Ids shorter than 10 characters leave t empty, so the method returns "" and mTarget
            // is left unchanged.
            if (baseRoad.getrId().length() >= 10) {
                t = baseRoad.getrId().substring(baseRoad.getrId().length() - 6);
            }
             DBService<BaseAdministrativeRegion> baseadministrativeregiondbservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseAdministrativeRegion.class);
            if (t.length() >= 6) {
                // Looks up regions by 2-, 4- and 6-character prefixes and appends each name found.
                // If the id ends in "123456", the queries are "12", "1234" and "123456".
                BaseAdministrativeRegion   mbaseadministrativeregion=baseadministrativeregiondbservice.queryForColumnFirst("arCode", t.substring(0, 2));
                if (mbaseadministrativeregion != null)
                    adminisString.append(mbaseadministrativeregion.getArName());

                mbaseadministrativeregion=baseadministrativeregiondbservice.queryForColumnFirst("arCode", t.substring(0, 4));
                if (mbaseadministrativeregion != null)
                    adminisString.append(mbaseadministrativeregion.getArName());

                 mbaseadministrativeregion=baseadministrativeregiondbservice.queryForColumnFirst("arCode", t.substring(0, 6));
                if (mbaseadministrativeregion != null)
                {
                    adminisString.append(mbaseadministrativeregion.getArName());
                    // The most specific region found becomes the target, which is how automatic
                    // matching and map picks satisfy saveMain.
                    mTarget=mbaseadministrativeregion;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adminisString.toString();
    }



    /**
     * Finds the road of the stake nearest to longitude e and latitude n. It returns null when no
     * stake lies within the match box or on error.
     */
    public BaseRoad getLatestRoad(double e, double n) {
        // This local variable shadows the field, so the lookup itself does not change the field's
        // value; callers assign the result.
        BaseRoad baseRoad = null;
        DBService<BaseRoadStake> rdaodbservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
         // The match box half-width is 2 × 13.6 / 10⁴ = 0.00272 degrees. Type 7 halves it to
         // 0.00136.
         double limit = Math.pow(2, 1) * 13.6 / Math.pow(10, 4);
        if (mtype==7)
        {
            limit = Math.pow(2, 0) * 13.6 / Math.pow(10, 4);
        }

        // Despite their names, nMaxLat and nMaxLng hold the lower edges and nMinLat and nMinLng
        // the upper edges. The filter below uses them that way.
        double nMaxLat = n- limit;
        double nMinLat = n+ limit;
        double nMaxLng = e - limit;
        double nMinLng = e + limit;
        // True when any edge of the match box lies outside the cached box. The non-short-circuit |
        // still yields the plain logical OR.
        boolean is_big = nMaxLat < MinLat //纬度下界低于缓存范围
                | nMinLat > MaxLat //纬度上界高于缓存范围
                | nMaxLng < MinLng //经度下界低于缓存范围
                | nMinLng > MaxLng;//经度上界高于缓存范围
        // A refresh happens when the cache is empty or the match box leaves the cache. With a
        // cache built at latitude 30.0, spanning 29.968 to 30.032, a fix at 30.03 gives an upper
        // edge of 30.03272 and forces a new query.
        if (BaseRoadStaketemp.size() == 0 || is_big) {//超出缓存范围时重新查询桩号
              Log.d("转换桩号", "latitude " + n + "longtitude " + e);
            // The query box half-width is 2⁴ × 20 / 10⁴ = 0.032 degrees, much wider than the match
            // box. Small moves therefore reuse the cache.
            double aa = Math.pow(2, 4) * 20 / Math.pow(10, 4);
            double MaxScoreLat = n+aa;
            double MinScoreLat = n-aa;
            double MaxScoreLng = e+aa;
            double MinScoreLng = e-aa;
            MinLng=MinScoreLng;
            MaxLng=MaxScoreLng;
            MinLat=MinScoreLat;
            MaxLat=MaxScoreLat;
              // The bounds are saved before the query runs. If the query throws, the cache is
              // still cleared, and it is empty again for the next call.
              String sqlroadstake="select * from base_road_stake where(rsLong between "+MinScoreLng+" and "+MaxScoreLng+") and (rsLat between "+MinScoreLat+" and "+MaxScoreLat+")";
              try {

                   BaseRoadStaketemp.clear();
                   BaseRoadStaketemp= rdaodbservice.queryDataBySql(sqlroadstake, rdaodbservice.getDao().getRawRowMapper());
                   Log.i("转换桩号", BaseRoadStaketemp.size() + "BaseRoadStaketemp.size()");

              } catch (Exception ex) {
                 ex.printStackTrace();
                  Log.e("tjl定位", "校验桩号距离出错" + ex.getMessage());
              }

        }

        List<BaseRoadStake> recordList = new ArrayList<>();

        // Keeps only the cached stakes inside the match box. Their text coordinates are parsed
        // with Double.parseDouble on every pass.
        for (int i = 0; i < BaseRoadStaketemp.size(); i++) {
              boolean ifMatch = true;

            ifMatch = Double.parseDouble(BaseRoadStaketemp.get(i).getRsLong()) >= nMaxLng;
            ifMatch = ifMatch & Double.parseDouble(BaseRoadStaketemp.get(i).getRsLong()) <= nMinLng;
            ifMatch = ifMatch & Double.parseDouble(BaseRoadStaketemp.get(i).getRsLat()) >= nMaxLat;
            ifMatch = ifMatch & Double.parseDouble(BaseRoadStaketemp.get(i).getRsLat()) <= nMinLat;

            if (ifMatch) {
                recordList.add(BaseRoadStaketemp.get(i));
            }
        }




        Log.d("转换桩号结束", n+" recordList " + recordList.size());
        try {
             // The distance is the squared difference in degrees, with no earth-radius scaling.
             // The starting threshold of 10000 is beaten by any stake in the box, so the first
             // stake always sets bestLocation.
             double gddistance, result = 10000;
             bestLocation = null;
            for (int i = 0; i < recordList.size(); i++) {
                     gddistance = (n - Double.parseDouble(recordList.get(i).getRsLat())) * (n - Double.parseDouble(recordList.get(i).getRsLat())) + (e - Double.parseDouble(recordList.get(i).getRsLong())) * (e - Double.parseDouble(recordList.get(i).getRsLong()));
                String rid = recordList.get(i).getrId();
                String stakecode = recordList.get(i).getRstId();
                float staketemp=  recordList.get(i).getRsStake();
                Log.i("gddistance","gddistance"+gddistance);
                // A strict comparison keeps the earlier stake when two are equally near.
                if (result > gddistance) {
                    bestLocation=new BaseRoadStake();
                    bestLocation.setrId(rid);
                    bestLocation.setRstId(stakecode);

                    bestLocation.setRsStake(staketemp);

                    Log.i("gddistance","result"+gddistance);
                    result = gddistance;
                }

            }
             // No stake inside the match box means no road is reported.
             if (bestLocation == null)
                return null;
            else {
                if (!TextUtils.isEmpty(bestLocation.getrId()))
                {
                    DBService<BaseRoad> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                    // Resolves the stake's road id to the full BaseRoad row, which can be null
                    // when no row matches.
                    baseRoad=baseRoadDBService.queryForColumnFirst("rId", bestLocation.getRId());

                }
                else
                {
                    Log.e("bestLocation",bestLocation.toString());
                }
                // Returns null when the best stake has an empty road id.
                return baseRoad;
            }

        } catch (Exception  ex) {
            ex.printStackTrace();
        }
        return null;
    }


}
