/*
 * Builds the form for creating a maintenance project and sends it to the server. It prefills the
 * managing organisation from the cached user and loads project types from the local dictionary
 * table into a spinner. It keeps the project name rebuilt from district, road or address, type and
 * today's date. Text typed into the organisation field runs through a debounced RxJava search, and
 * the matches appear in a dropdown popup. An address picked in SelectLocationFragment comes back
 * through onFragmentResult, and every handler writes into the one shared maintenanceProject. The
 * confirm button posts that object; a non-negative reply stores it locally and leaves, and a
 * negative reply asks the user to confirm and resends it.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.DensityUtils;
import com.elbetra.base.adapter.InfoSpinnerAdapter;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.conservecheck.view.CustomPopupWindow;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.disastercheck.entity.SysDict;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddConservePorjectFragment extends BaseQMUIFragment {
    @BindView(R.id.add_fragment_titlebar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.tv_adrress)
    TextView tvAdrress;
    @BindView(R.id.et_organ_name)
    EditText etOrganName;
    @BindView(R.id.sp_projct_type)
    Spinner spProjctType;
    @BindView(R.id.iv_select_adress)
    ImageView ivSelectAdress;
    @BindView(R.id.et_notes)
    EditText etNotes;
    /**
     * The one project object that every handler writes into. sendaddproject serializes it whole,
     * so a value set by an earlier step (status, organisation, location, road) is sent unless a
     * later step overwrites it.
     */
    MaintenanceProject maintenanceProject;
    private CustomPopupWindow mPop;
    private ListView searchLv;
    private InfoSpinnerAdapter mAdapter;
    private List<Object> mSearchList = new ArrayList<>();
    private PublishSubject<String> mPublishSubject;
    private CompositeDisposable mCompositeDisposable;

    /**
     * 定位需要的声明
     */
    private AMapLocationClient aMapLocationClient = null;//定位发起端
    /**
     * Set by the popup click just before it writes the chosen name into etOrganName, so the
     * afterTextChanged caused by that write starts no search. That same callback then resets it to
     * false.
     */
    boolean hasSelectOrgan;
    /**
     * 存放机构信息列表
     */
    List<CimsOrganization> organList = new ArrayList<>();
    /**
     * Its code and id go into the project on confirm only while its name still equals the
     * organisation field's text. It starts as the logged-in user's own organisation.
     */
    CimsOrganization selectOrganInfo;
    private LocationManager mLocationManager = null;
    DetailUser detailUser = null;
    private String shengStr = "";
    private String shiStr = "";
    /**
     * District name from the location picker. It is the first part of every generated project name
     * and stays empty until an address is picked.
     */
    private String quStr = "";
    /**
     * When non-empty, the generated name uses this instead of the address text. onFragmentResult
     * sets it from the picked road, or clears it when no road comes back.
     */
    private String roadName = "";
    QMUITipDialog tipDialog;
    /**
     * Stays null when the dictionary has no project-type rows. The spinner then has no adapter,
     * and getSelectedItem() returns null in every name-building branch.
     */
    BaseAdapter typeAdapter;


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_add_project, null);
    }

    @Override
    protected void initContent() {
        ACache aCache = ACache.get("UserInfo");
        // Reads the cached user stored under "detailUser". Its organisation seeds the text field,
        // selectOrganInfo and the project's org code and id.
        detailUser = aCache.getSerializable("detailUser", new DetailUser());
        etOrganName.setText(detailUser.getOrg().getoName());
        selectOrganInfo = new CimsOrganization();
        selectOrganInfo.setoPid(detailUser.getOrg().getoPid());
        selectOrganInfo.setoName(detailUser.getOrg().getoName());
        selectOrganInfo.setoId(detailUser.getOrg().getoId());
        // initEdt only registers listeners that reach mPop later. initPop builds mPop and its
        // adapter here, before the user can type.
        initEdt();
        initPop();
        maintenanceProject = new MaintenanceProject();
        maintenanceProject.setMpOrgId(detailUser.getOrg().getoId());
        maintenanceProject.setMpOrgCode(detailUser.getOrg().getoPid());
        try {
            // mpManageOrg holds a JSON string with the keys organname, orgcode and orgid. The
            // confirm handler rebuilds it with the same keys from the final field text.
            JSONObject object = new JSONObject();
            object.put("organname", detailUser.getOrg().getoName());
            object.put("orgcode", detailUser.getOrg().getoPid());
            object.put("orgid", detailUser.getOrg().getoId());
            maintenanceProject.setMpManageOrg(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等.")
                .create();

        // Each SysDict row gives sdValueName as the label shown in the spinner and sdValue as a
        // numeric code, which is parsed with Integer.parseInt.
        DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SysDict.class);
        try {
            List<SysDict> list = dbService.queryByColumn("sdKeyCodeName", "养护项目类型");
            if (list != null && list.size() > 0) {
                typeAdapter = new InfoSpinnerAdapter(getLifecycleActivity(), list, R.layout.simple_spinner_disease_item) {
                    @Override
                    protected void setText(TextView tv, int index) {
                        tv.setText(((SysDict) getItem(index)).getSdValueName());
                    }
                };
            }
            // Finds the status row whose value name is the initial phase and uses its numeric
            // sdValue as the default mpStatus. Both queries share one try, so an exception in the
            // first query skips this one and leaves mpStatus unset.
            List<SysDict> list1 = dbService.queryByColumn("sdKeyCodeName", "工程项目状态", "sdValueName", "工程前期");
            if (list1 != null && list1.size() > 0) {
                maintenanceProject.setMpStatus(Integer.parseInt(list1.get(0).getSdValue()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        spProjctType.setAdapter(typeAdapter);
        // Android also calls onItemSelected for the spinner's first selection, so a name is
        // generated as soon as types load, even before an address exists.
        spProjctType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SysDict sysDict = (SysDict) adapterView.getItemAtPosition(i);
                if (!roadName.isEmpty()) {
                    // Example: district "X区", road "Y路" and type "Z" give "X区Y路Z" + today's date
                    // in Constants.dDateFormat + "养护项目". A road name takes the place of the
                    // address text.
                    String nameStr1 = quStr + roadName + sysDict.getSdValueName() + Constants.dDateFormat.format(new Date()) + "养护项目";
                    etProjectName.setText(nameStr1);
                } else {
                    String nameStr = quStr + tvAdrress.getText().toString().trim() + sysDict.getSdValueName() + Constants.dDateFormat.format(new Date()) + "养护项目";
                    etProjectName.setText(nameStr);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Rebuilds the name whenever the address text changes, using the same rule as the spinner
        // listener, so type and address stay in step whichever of them the user changes last.
        tvAdrress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (spProjctType.getSelectedItem() != null) {
                    SysDict sysDict = (SysDict) spProjctType.getSelectedItem();

                    if (!roadName.isEmpty()) {
                        String nameStr1 = quStr + roadName + sysDict.getSdValueName() + Constants.dDateFormat.format(new Date()) + "养护项目";
                        etProjectName.setText(nameStr1);
                    } else {
                        String nameStr = quStr + tvAdrress.getText().toString().trim() + sysDict.getSdValueName() + Constants.dDateFormat.format(new Date()) + "养护项目";
                        etProjectName.setText(nameStr);
                    }

                }
            }
        });
        startLocationService();
        mTitleBar.setTitle("新增项目");
        mTitleBar.setRightTitle("确定");
        mTitleBar.setrightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is checked before the organisation, so only the first missing field
                // is reported before returning.
                String addressStr = tvAdrress.getText().toString().trim();
                String organStr = etOrganName.getText().toString().trim();
                if (TextUtils.isEmpty(addressStr)) {
                    showCommonToast("请选择项目地址");
                    return;
                }
                if (TextUtils.isEmpty(organStr)) {
                    showCommonToast("请填写机构名称");
                    return;
                }
                maintenanceProject.setMpAddress(tvAdrress.getText().toString().trim());
                maintenanceProject.setMpName(etProjectName.getText().toString().trim());
                maintenanceProject.setMpNote(etNotes.getText().toString().trim());
                if (spProjctType.getSelectedItem() != null) {
                    // sdValue holds the type's numeric code. The type is only set when the spinner
                    // has a selection, so with no types loaded mpType keeps whatever value it
                    // already had.
                    maintenanceProject.setMpType(Integer.parseInt(((SysDict) spProjctType.getSelectedItem()).getSdValue()));
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("organname", etOrganName.getText().toString().trim());
                    // If the user typed a name that was never picked from the popup, the JSON
                    // carries only organname. In that case mpOrgCode and mpOrgId keep their
                    // earlier values, first the user's own organisation.
                    if (selectOrganInfo.getoName().equals(etOrganName.getText().toString().trim())) {
                        object.put("orgcode", selectOrganInfo.getoPid());
                        object.put("orgid", selectOrganInfo.getoId());
                        maintenanceProject.setMpOrgCode(selectOrganInfo.getoPid());
                        maintenanceProject.setMpOrgId(selectOrganInfo.getoId());
                    }
                    maintenanceProject.setMpManageOrg(object.toString());
                    // The request is asynchronous. The local copy is stored once the server
                    // confirms the save.
                    sendaddproject();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 处理输入文本变化
     */
    private void initEdt() {
        // Losing focus closes the suggestion popup so it does not stay over other fields.
        etOrganName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    mPop.dismiss();
                }
            }
        });
        etOrganName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A blank field closes the popup instead of searching. Any other change searches
                // unless it came from a popup pick.
                if (editable.toString().trim().isEmpty()) {
                    mPop.dismiss();
                } else {
                    if (!hasSelectOrgan) {
                        startSearch(editable.toString());
                    }
                    hasSelectOrgan = false;
                }
            }
        });
        // 创建出被观察者，负责搜索关键字，每次搜索输入的文字都会发射给观察者，之前订阅的会先解绑
        mPublishSubject = PublishSubject.create();
        // Example: typing "a" then "ab" within 200 ms emits only "ab". The filter drops empty
        // strings, but text of spaces passes, since afterTextChanged checks only the trimmed
        // value.
        Disposable searchDisposable = mPublishSubject.debounce(200, TimeUnit.MILLISECONDS)//减少重复的事件，以减少网络请求的次数
                .filter(new Predicate<String>() {//过滤器
                    @Override
                    public boolean test(String keyword) throws Exception {
                        return keyword.length() > 0;
                    }
                })
                .switchMap(new Function<String, ObservableSource<List<CimsOrganization>>>() {// switchMap 的作用将被观察者发射出来的事件重新封装为Observable，并且只是接收最新发射的Observable， 也就是说，只要这个被观察者一发射新的Observable，之前的都会被取消掉并订阅新的
                    @Override
                    public ObservableSource<List<CimsOrganization>> apply(String keyword) throws Exception {
                        return getSearchObservable(keyword);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<CimsOrganization>>() {
                    @Override
                    public void onNext(List<CimsOrganization> list) {
                        showSearchResult(list);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Holds the search subscription so onDestroy can dispose it together with any pending
        // network search.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(searchDisposable);
    }

    private void startSearch(String query) {
        mPublishSubject.onNext(query);
    }

    /**
     * Each subscription posts {"oName": query} to the organisation-by-name endpoint on the io
     * scheduler. Results arrive through the callback rather than as a return value, and the
     * emitter is completed only on a parsed JSONArray.
     */
    private Observable<List<CimsOrganization>> getSearchObservable(final String query) {
        return Observable.create(new ObservableOnSubscribe<List<CimsOrganization>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CimsOrganization>> e) throws Exception {
                JSONObject object = new JSONObject();
                try {
                    object.put("oName", query);
                } catch (Exception jsonException) {
                    jsonException.printStackTrace();
                }
                XHttp.post(ServerInfo.SERVER_getOrgByName).upJson(object.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Any result that is not a JSONArray, or one that fails to parse, emits
                        // nothing, so the popup keeps its previous list.
                        if (result instanceof JSONArray) {
                            JSONArray jsonArray;
                            try {
                                jsonArray = new JSONArray(result.toString());
                                // organList is a shared field that is cleared and refilled for
                                // every reply. showSearchResult copies it into mSearchList, so the
                                // adapter never holds this list directly.
                                organList.clear();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    CimsOrganization cimsOrganization = new Gson().fromJson(jsonObject.toString(), CimsOrganization.class);
                                    String roadCode = cimsOrganization.getoPid();
                                    // Entries with an empty oPid are skipped, and so are entries
                                    // whose oPid starts with "24" or "23". They never show in the
                                    // popup.
                                    if (TextUtils.isEmpty(roadCode) || roadCode.startsWith("24") || roadCode.startsWith("23")) {
                                        continue;
                                    }
                                    organList.add(cimsOrganization);
                                }

                                e.onNext(organList);
                                e.onComplete();
                            } catch (Exception jsonException) {
                                jsonException.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors go only to the TipRequestCallBack handling. The emitter gets no
                        // error, so the search chain stays subscribed for the next keyword.
                        super.onError(e);
                    }
                }) {
                });
            }
        }).subscribeOn(Schedulers.io());
    }


    /**
     * Replaces the popup's data with the latest results. An empty result closes the popup;
     * otherwise it drops directly under the organisation field with no offset.
     */
    private void showSearchResult(List<CimsOrganization> dataList) {
        mSearchList.clear();
        mSearchList.addAll(dataList);
        mAdapter.notifyDataSetChanged();

        if (mAdapter.getCount() == 0) {
            mPop.dismiss();
        } else {
            mPop.showAsDropDown(etOrganName, 0, 0);
        }
    }

    /**
     * Sizes the popup to the organisation field, converted from px to dp, once the field has a
     * measured width. Before layout the width is 0, so it falls back to WRAP_CONTENT.
     */
    private void initPop() {
        int width;
        if (etOrganName.getWidth() > 0) {
            width = DensityUtils.px2dip(etOrganName.getWidth());
        } else {
            width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mPop = new CustomPopupWindow.Builder(getLifecycleActivity())
                .setContentView(R.layout.pop_search)
                .setwidth(width)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundAlpha(1.f)
                .build();
        searchLv = (ListView) mPop.getItemView(R.id.search_list_lv);
        mAdapter = new InfoSpinnerAdapter(getLifecycleActivity(), mSearchList, android.R.layout.simple_list_item_1) {
            @Override
            protected void setText(TextView tv, int index) {
                tv.setText(((CimsOrganization) getItem(index)).getoName());
            }
        };
        searchLv.setAdapter(mAdapter);
        // Sets hasSelectOrgan before setText so the resulting text change starts no new search. It
        // also makes the picked organisation the one whose code and id are used on confirm.
        searchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CimsOrganization cimsOrganization = (CimsOrganization) adapterView.getItemAtPosition(i);
                hasSelectOrgan = true;
                etOrganName.setText(cimsOrganization.getoName());
                selectOrganInfo = cimsOrganization;
                mPop.dismiss();
            }
        });
    }


    /**
     * Stops the search subscription, the popup and the location client, which would otherwise keep
     * delivering location fixes after the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.clear();
        mPop.dismiss();
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy();
        }
        mLocationManager = null;

    }

    @OnClick(R.id.iv_select_adress)
    public void onClick() {
        // Request code 1 is the one onFragmentResult checks before reading the picked location.
        startFragmentForResult(new SelectLocationFragment(), 1);
    }

    /**
     * Reads the extras returned by the location picker: address, province, city and district,
     * lng/lat, an optional road, and village, town and area codes. The outer try makes any failure
     * skip the remaining fields.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            try {
                String addressStr = data.getStringExtra("address");
                // A separate try, so a failure while reading the region names still lets the
                // address and coordinates be set below.
                try {
                    shengStr = data.getStringExtra("sheng");
                    shiStr = data.getStringExtra("shi");
                    quStr = data.getStringExtra("qu");
                    maintenanceProject.setMpProvince(shengStr);
                    maintenanceProject.setMpCity(shiStr);
                    maintenanceProject.setMpCounty(quStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This setText already fires the address watcher, but with the previous roadName.
                // The name is built again below, after roadName is updated.
                tvAdrress.setText(addressStr);
                maintenanceProject.setMpAddress(addressStr);
                maintenanceProject.setMpLongitude(data.getStringExtra("lng"));
                maintenanceProject.setMpLatitude(data.getStringExtra("lat"));
                BaseRoadSection roadSection = (BaseRoadSection) data.getSerializableExtra("road");
                if (roadSection != null) {
                    Log.e("onFragmentResult.road", roadSection.toString());
                    // Example: address "A" and road "R" show and store "AR". The road's id goes to
                    // mpRoads.
                    tvAdrress.setText(addressStr + roadSection.getRsName());
                    roadName = roadSection.getRsName();
                    if (spProjctType.getSelectedItem() != null) {
                        SysDict sysDict = (SysDict) spProjctType.getSelectedItem();

                        String nameStr = quStr + roadName + sysDict.getSdValueName() + Constants.dDateFormat.format(new Date()) + "养护项目";
                        etProjectName.setText(nameStr);
                    }

                    maintenanceProject.setMpAddress(addressStr + roadSection.getRsName());
                    maintenanceProject.setMpRoads(roadSection.getRsId());
                } else {
                    // With no road, roadName and mpRoads are cleared so a road from an earlier
                    // pick does not stay in the name or in the request.
                    roadName = "";
                    maintenanceProject.setMpRoads(null);
                    if (spProjctType.getSelectedItem() != null) {
                        SysDict sysDict = (SysDict) spProjctType.getSelectedItem();

                        String nameStr = quStr + addressStr + sysDict.getSdValueName() + Constants.dDateFormat.format(new Date()) + "养护项目";
                        etProjectName.setText(nameStr);
                    }
                }
                String villageId = data.getStringExtra("BovId"); //所属村委会ID
                String townId = data.getStringExtra("BtId");    //所属乡镇ID
                // Village, town and area codes are only overwritten when present, so a later pick
                // without them keeps values from an earlier pick.
                if (!TextUtils.isEmpty(villageId)) {
                    maintenanceProject.setMpVollige(villageId);
                }
                if (!TextUtils.isEmpty(townId)) {
                    maintenanceProject.setMpTown(townId);
                }
                String addressCode = data.getStringExtra("addresscode"); //行政区划代码
                if (!TextUtils.isEmpty(addressCode)) {
                    maintenanceProject.setMpArcode(addressCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Serializes the whole project with Gson, removes mpCreatetime and posts the rest. The loading
     * dialog stays up until onSuccess or onError dismisses it.
     */
    public void sendaddproject() {
        tipDialog.show();
        JSONObject object = null;
        try {
            Gson gson = new Gson();
            object = new JSONObject(gson.toJson(maintenanceProject));
            object.remove("mpCreatetime");
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_saveProject).upJson(object.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                tipDialog.dismiss();
                // A reply that prints as a JSON object is converted through fastjson into
                // org.json. optInt returns 0 when "saved" is missing, and 0 counts as success.
                if (result.toString().startsWith("{")) {
                    try {
                        JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(result));
                        int state = jsonObject.optInt("saved");
                        if (state >= 0) {
                            saveLocalProject();
                            showCommonToast("项目创建成功");
                            back();
                        } else {
                            showdialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A bare numeric reply arrives here as a Double. A negative value opens
                    // the confirm dialog; any other value means the project was created.
                    if (result instanceof Double) {
                        double aDouble = (double) result;
                        if (aDouble < 0) {
                            showdialog();
                        } else {
                            saveLocalProject();
                            showCommonToast("项目创建成功");
                            back();
                        }
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // On failure the project object is left unchanged, so pressing confirm again sends
                // the same data.
                tipDialog.dismiss();
            }
        }) {
        });

    }

    /**
     * Stores the project locally only after the server accepted it. A failed insert is only
     * logged, and the toast and back() still happen.
     */
    private void saveLocalProject() {
        try {
            DBService addService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class);
            if (addService.insert(maintenanceProject) > 0) {
                Log.i("AddConservePorjectFragment", "保存成功" + maintenanceProject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    QMUIDialog qmuiDialog;

    /**
     * "否" only closes the dialog. "是" sets directlySave and resends the same object, and the flag
     * stays true for any later send from this fragment.
     */
    public void showdialog() {
        qmuiDialog = new QMUIDialog.MessageDialogBuilder(getLifecycleActivity())
                .setTitle("添加养护项目")
                .setCanceledOnTouchOutside(false)
                .setMessage("系统中已存在类型与位置相似的项目，是否确认添加")
                .addAction("否", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "是", 2, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        maintenanceProject.setDirectlySave(true);
                        sendaddproject();
                    }
                })
                .create();
        qmuiDialog.show();
    }


    /**
     * 定位监听
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation nowlocation) {
            Constants.NowCity = nowlocation.getCity();
            Constants.NowLocation = nowlocation.getAddress();
            DBCommon.nowlocation = nowlocation;
        }
    };

    /***
     * 开启实时定位
     */
    private void startLocationService() {
        Log.e("mMilestoneMonitor", "--空");
        // The client is created only once. If construction throws, it stays null, which is why
        // onDestroy checks it before stopping it.
        if (aMapLocationClient == null) {
            try {
                aMapLocationClient = new AMapLocationClient(getLifecycleActivity().getApplicationContext());
                // Asks for a fix every 1000 ms. The value passed in becomes the interval, despite
                // the parameter's name.
                aMapLocationClient.setLocationOption(getDefaultOption(1000 * 1));
                aMapLocationClient.setLocationListener(locationListener);
                aMapLocationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) getLifecycleActivity().getSystemService(Context.LOCATION_SERVICE);
        }
    }

    /**
     * Builds continuous, GPS-first, high-accuracy options with reverse-geocoded addresses. The
     * addresses fill the city and address written by the location listener.
     */
    private AMapLocationClientOption getDefaultOption(int position) {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(true);//设置gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(position);//设置定位间隔
        mOption.setNeedAddress(true);//返回逆地理地址信息
        mOption.setOnceLocation(false);//持续定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        // Called on the option class rather than on mOption, so it is not part of the options
        // object this method returns.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//网络请求协议使用HTTP
        mOption.setSensorEnable(true);//使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(false); //不使用缓存定位
        return mOption;
    }
}
