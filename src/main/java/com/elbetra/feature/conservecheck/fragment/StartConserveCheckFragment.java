/*
 * Drives the first step of a maintenance check: choose a project, choose its status, then hand
 * both to CheckProjectFragment. The project comes from the "mproject" argument, from the location
 * listener matching the nearest stored project, or from a SelectProjectFragment result. All three
 * write the shared maintenanceProject field, which the next and detail taps read. Status comes
 * from a dialog whose spinner is filled from sys_dict rows. The next tap checks status first, then
 * project, and reopens whichever is missing.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.InfoSpinnerAdapter;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.cimscheck.fragment.CheckProjectFragment;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.disastercheck.entity.SysDict;
import com.elbetra.feature.disastercheck.fragment.ConserveProjectDetaileFragment;
import com.elbetra.feature.disastercheck.fragment.SelectProjectFragment;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class StartConserveCheckFragment extends BaseQMUIFragment {

    @BindView(R.id.tv_adrress)
    TextView tvAdrress;
    @BindView(R.id.iv_select_adress)
    ImageView ivSelectAdress;
    @BindView(R.id.tv_add_project)
    TextView tvAddProject;
    @BindView(R.id.layout_add_project)
    LinearLayout layoutAddProject;
    @BindView(R.id.sp_progress)
    Spinner spProgress;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_projict_name)
    TextView tvProjictName;
    @BindView(R.id.tv_project_detaile)
    TextView tvProjectDetaile;
    @BindView(R.id.gps_state_tv)
    TextView gpsStateTv;
    @BindView(R.id.gps_content_tv)
    TextView gpsContentTv;
    @BindView(R.id.layout_adress)
    LinearLayout layoutAdress;
    @BindView(R.id.tv_statu)
    TextView tvStatu;
    @BindView(R.id.conserve_msg_titlebar_view)
    CommonTitleBarView mTitleBar;
    /**
     * Current project, shared by every path above. Once it is non-null the location listener stops
     * auto-matching. It stays null if no stored project was usable.
     */
    MaintenanceProject maintenanceProject;

    /**
     * 定位
     **/
    private AMapLocationClient aMapLocationClient;
    private LocationManager mLocationManager = null;//定位服务
    /**
     * Called by the AMap client about every 1000 ms, the interval set in startLocationService.
     * Every fix updates the global city, address and location and the coordinate label. Only while
     * no project is chosen does it load all stored projects and pick the nearest one.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation nowlocation) {
            Constants.NowCity = nowlocation.getCity();  // 当前城市
            Constants.NowLocation = nowlocation.getAddress();//当前的位置
            DBCommon.nowlocation = nowlocation;//实时位置
            gpsStateTv.setText("经度：" + Constants.df4.format(nowlocation.getLongitude()) + "，纬度：" + Constants.df4.format(nowlocation.getLatitude()));
            if (maintenanceProject == null) {
                // Both subscribeOn and observeOn use the main thread, so the query, the
                // nearest-project search and the UI update below run on the main thread for each
                // fix.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        ZonwiteamDbDataBaseRepository dbDataBaseRepository = ZonwiteamDbDataBaseRepository.getInstance();
                        DBService<MaintenanceProject> dbService = dbDataBaseRepository.getDataBase(MaintenanceProject.class);
                        List<MaintenanceProject> mList = null;
                        try {
                            mList = dbService.queryAll();
                            // Uses DBCommon.nowlocation, which was set just above from this fix. A
                            // query or parse exception is printed and leaves maintenanceProject
                            // null. The message is still emitted, so the else branch then shows
                            // the add-project link.
                            maintenanceProject = findnearestProject(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude(), mList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        emitter.onNext("寻找最近项目记录成功");
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String progressmessages) {
                        Log.i("StartConserveCheckFragment", progressmessages);
                        if (maintenanceProject != null) {
                            tvAdrress.setText(maintenanceProject.getMpAddress());
                            tvProjictName.setText(maintenanceProject.getMpName());
                            layoutAddProject.setVisibility(View.GONE);
                            gpsContentTv.setText("自动匹配项目：" + maintenanceProject.getMpName());
                            // Appends, after a CR LF, the distance in metres that
                            // findnearestProject stored on the chosen project, formatted with
                            // Constants.df.
                            gpsContentTv.setText(gpsContentTv.getText().toString().trim() + "\r\n" + "距离当前位置：" + Constants.df.format(maintenanceProject.getDistance()) + "米");
                            tvProjectDetaile.setTextColor(getResources().getColor(R.color.top_bg));
                            tvProjectDetaile.setClickable(true);
                        } else {
                            layoutAddProject.setVisibility(View.VISIBLE);
                            tvProjectDetaile.setTextColor(getResources().getColor(R.color.wenzi2));
                            tvProjectDetaile.setClickable(false);
                        }
                    }
                });
            }

        }
    };

    /**
     * getStateAdapter refills this same list in place, so the adapter built over it sees new rows
     * after notifyDataSetChanged.
     */
    BaseAdapter stateAdapter;
    List stateList = new ArrayList();

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_conserve_basicmessage, null);
    }

    @Override
    protected void initContent() {
        // A project passed under "mproject" is shown at once and disables auto-matching in the
        // location listener.
        if (getArguments() != null && getArguments().containsKey("mproject")) {
            maintenanceProject = (MaintenanceProject) getArguments().getSerializable("mproject");
            tvProjictName.setText(maintenanceProject.getMpName());
            tvAdrress.setText(maintenanceProject.getMpAddress());
            layoutAddProject.setVisibility(View.GONE);
            tvProjectDetaile.setTextColor(getResources().getColor(R.color.top_bg));
            tvProjectDetaile.setClickable(true);
        }
        // Runs whether or not a project was passed. The detail link's string resource is drawn
        // with this font asset.
        tvProjectDetaile.setTypeface(Typeface.createFromAsset(this.getLifecycleActivity().getAssets(), "iconfont/iconfont.ttf"));//初始化字体样式
        tvProjectDetaile.setText(this.getLifecycleActivity().getResources().getString(R.string.mpprojectdetaile));
        // Location starts after the argument check. A passed project is therefore already set, and
        // the first fix skips auto-matching.
        startLocationService();
        mTitleBar.setTitle("填写信息");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping and destroying the client ends the callbacks into locationListener once the
        // fragment is gone.
        if (this.aMapLocationClient != null) {
            this.aMapLocationClient.stopLocation();
            this.aMapLocationClient.onDestroy();
        }
        mLocationManager = null;

    }

    AlertDialog alertDialog;

    /**
     * Both layout_adress and the missing-project branch of tv_next use request code 1, which
     * onFragmentResult handles.
     */
    @OnClick({R.id.layout_adress, R.id.tv_add_project, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_adress:
                startFragmentForResult(new SelectProjectFragment(), 1);
                break;
            case R.id.tv_add_project:
                startFragment(new AddConservePorjectFragment());
                break;
            case R.id.tv_next:
                Bundle bundle = new Bundle();
                // sp_item is null until the status dialog has been opened once, so the first tap
                // always opens it with b=true. Its confirm button then clicks tv_next again and
                // these checks rerun. A status label longer than six characters also counts as not
                // chosen.
                if (sp_item == null || sp_item.getSelectedItem() == null || tvStatu.getText().toString().length() > 6) {
                    showProjectStatusDialog(true);
                } else if (maintenanceProject == null) {
                    startFragmentForResult(new SelectProjectFragment(), 1);
                } else {
                    // The selected SysDict's sdValue must parse as a decimal int to become the
                    // project status. Its display name travels separately under "mproject_status".
                    maintenanceProject.setMpStatus(Integer.parseInt(((SysDict) sp_item.getSelectedItem()).getSdValue()));//项目状态
                    bundle.putSerializable("mproject", maintenanceProject);
                    bundle.putString("mproject_status", ((SysDict) sp_item.getSelectedItem()).getSdValueName());
                    bundle.putString("btAccRoadcode", maintenanceProject.getMpName());
                    CheckProjectFragment conserveCheckFlagFragment = new CheckProjectFragment();
                    conserveCheckFlagFragment.setArguments(bundle);
                    startFragment(conserveCheckFlagFragment);
                }
                break;
        }
    }

    /**
     * Only request code 1 with non-null data is handled. The address extra is shown first, then
     * replaced by the project's own address when a project came back. A returned project also
     * opens the status dialog without advancing. With no project, the previous maintenanceProject
     * is kept, but the add-project link shows and the detail link is disabled.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            try {
                String address = data.getStringExtra("address");
                tvAdrress.setText(address);
                MaintenanceProject tmaintenanceProject = (MaintenanceProject) data.getSerializableExtra("project");
                if (tmaintenanceProject != null) {
                    maintenanceProject = tmaintenanceProject;
                    tvProjictName.setText(maintenanceProject.getMpName());
                    tvAdrress.setText(maintenanceProject.getMpAddress());
                    layoutAddProject.setVisibility(View.GONE);
                    showProjectStatusDialog(false);
                    tvProjectDetaile.setTextColor(getResources().getColor(R.color.top_bg));
                    tvProjectDetaile.setClickable(true);
                } else {
                    layoutAddProject.setVisibility(View.VISIBLE);
                    tvProjectDetaile.setTextColor(getResources().getColor(R.color.wenzi2));
                    tvProjectDetaile.setClickable(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads status rows from sys_dict, filtered by key name, by a value-name prefix and by a
     * value-name length of 4. The first call builds the adapter over stateList and attaches it to
     * the given spinner. Later calls only notify, so they assume that same spinner. If the query
     * throws, the trace is printed and the list keeps its earlier rows.
     */
    public void getStateAdapter(Spinner stateSpinner) {
        ZonwiteamDbDataBaseRepository dbDataBaseRepository = ZonwiteamDbDataBaseRepository.getInstance();
        DBService<SysDict> dbService = dbDataBaseRepository.getDataBase(SysDict.class);
        String sql = "select * from sys_dict where sdKeyCodeName='工程项目状态' and sdValueName like '工程%' and  length(sdValueName)=4";
        try {
            Log.i("StartConserveCheckFragment", sql);
            List<SysDict> mlist = dbService.queryDataBySql(sql, dbService.getDao().getRawRowMapper());
            stateList.clear();
            stateList.addAll(mlist);
            if (stateAdapter == null) {
                stateAdapter = new InfoSpinnerAdapter(getContext(), stateList, R.layout.simple_spinner_disease_item) {
                    @Override
                    protected void setText(TextView textView, int position) {
                        textView.setText(((SysDict) getItem(position)).getSdValueName());
                    }
                };
                stateSpinner.setAdapter(stateAdapter);
            } else {
                stateAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始定位
     */
    private void startLocationService() {
        Log.e("mMilestoneMonitor", "--空");
        try {
            if (aMapLocationClient == null) {
                aMapLocationClient = new AMapLocationClient(getLifecycleActivity().getApplicationContext());
                aMapLocationClient.setLocationOption(getDefaultOption(1000));
                aMapLocationClient.setLocationListener(locationListener);
                aMapLocationClient.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mLocationManager == null) {
            mLocationManager = (LocationManager) getLifecycleActivity().getSystemService(Context.LOCATION_SERVICE);
        }
    }

    /**
     * 构造默认的定位参数
     *
     * @param cost 定位间隔
     */
    private AMapLocationClientOption getDefaultOption(int cost) {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(true);//设置gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(cost);//设置定位间隔
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置持续定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // This setter is static, so HTTP applies to every AMap client in the process, not only to
        // this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); //设置网络请求的协议为HTTP
        mOption.setSensorEnable(true);//设置使用传感器
        mOption.setWifiScan(true);//设置开启wifi扫描
        mOption.setLocationCacheEnable(false); //设置不使用缓存定位
        return mOption;
    }

    /**
     * Linear scan that returns the closest project, or null for an empty list. Projects with an
     * empty latitude or longitude, or with status 9, are skipped. Each measured project gets its
     * distance stored. The starting bound is 10,000,000 m, and only a strictly smaller distance
     * wins, so ties keep the earlier project. Example: 1200 m then 350 m gives the 350 m project.
     * Non-numeric coordinates throw to the caller.
     */
    private MaintenanceProject findnearestProject(double curLatitude, double curLongtude, List<MaintenanceProject> mList) {//寻找最近的项目
        MaintenanceProject nearestmaintenanceProject = null;
        float distantce[] = new float[1]; //实际距离
        float nearstdistantce[] = new float[2]; //最近距离
        nearstdistantce[0] = 10000000; //默认最远10000公里
        for (int i = 0; i < mList.size(); i++) {
            MaintenanceProject temp = mList.get(i);
            if (!(TextUtils.isEmpty(temp.getMpLatitude()) | TextUtils.isEmpty(temp.getMpLongitude())) && !Integer.valueOf(9).equals(temp.getMpStatus())) {
                // The result is written in metres to distantce[0].
                Location.distanceBetween(curLatitude, curLongtude, Double.parseDouble(temp.getMpLatitude()), Double.parseDouble(temp.getMpLongitude()), distantce);
                temp.setDistance(distantce[0]);
                if (nearstdistantce[0] > distantce[0]) {
                    nearstdistantce[0] = distantce[0];
                    nearestmaintenanceProject = temp;
                }
            }
        }
        return nearestmaintenanceProject;
    }

    /**
     * Passes the current project under "detaile" as it is, including null.
     */
    @OnClick(R.id.tv_project_detaile)
    public void onClick() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("detaile", maintenanceProject);
        ConserveProjectDetaileFragment conserveProjectDetaileFragment = new ConserveProjectDetaileFragment();
        conserveProjectDetaileFragment.setArguments(bundle);
        startFragment(conserveProjectDetaileFragment);
    }

    Spinner sp_item;
    Button shi_btn;

    /**
     * The first call creates the dialog, shows it before setting its content view, stores the
     * confirm button and spinner in fields and loads the rows. Later calls reshow the same dialog
     * and reload. The cancel button is wired once, but the confirm listener is replaced on every
     * call so it captures this call's b. Confirm copies the selected status name into tvStatu and,
     * when b is true, clicks tv_next.
     */
    public void showProjectStatusDialog(boolean b) {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(getContext()).create();
            alertDialog.show();
            Window window = alertDialog.getWindow();
            window.setContentView(R.layout.dia_simple_spinner);
            Button fou_btn = (Button) window.findViewById(R.id.fou_btn);
            shi_btn = (Button) window.findViewById(R.id.shi_btn);
            sp_item = (Spinner) window.findViewById(R.id.sp_item);
            getStateAdapter(sp_item);
            fou_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        } else {
            alertDialog.show();
            getStateAdapter(sp_item);
        }
        shi_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                tvStatu.setText(((SysDict) sp_item.getSelectedItem()).getSdValueName());
                if (b) {
                    tvNext.performClick();
                }
            }
        });
    }

    /**
     * Tapping the status label reopens the dialog without advancing.
     */
    @OnClick(R.id.tv_statu)
    public void onClick1() {
        showProjectStatusDialog(false);
    }
}
