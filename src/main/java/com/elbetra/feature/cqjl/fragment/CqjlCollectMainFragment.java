/*
 * Lets the user pick a road section and start or resume stake collection for it, and shows how
 * many local collection records remain. CqjlRoadSectionPickDialog stores the picked section in
 * selectRoadSection. nav2Collect then either offers to resume an existing updateFlag 0 record for
 * that section or inserts a fresh one via startNewCollect, and both paths end in startCollect,
 * which opens CqjlStakeCollectWorkFragment with the record as its argument. Each onResume
 * refreshes the pending-count label and, on a private three-thread pool, deletes records with
 * updateFlag 9 together with their cached GPS rows.
 */
package com.elbetra.feature.cqjl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.feature.cqjl.activity.CqjlCollectlMainActivity;
import com.elbetra.feature.cqjl.entity.CqjlBaseRoadSectionCollect;
import com.elbetra.feature.cqjl.entity.CqjlGpsCache;
import com.elbetra.feature.cqjl.view.CqjlRoadSectionPickDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.more.DebugPositionActivity;
import com.elbetra.util.GpsUtil;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RedirectActivity(CqjlCollectlMainActivity.class)
public class CqjlCollectMainFragment extends BaseQMUIFragment {

    /**
     * Null until a section is chosen in the pick dialog; nav2Collect refuses to start while it is
     * null.
     */
    private BaseRoadSection selectRoadSection;

    @BindView(R.id.cqjl_collect_main_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.cqjl_collect_main_road_name_txt)
    TextView mTxtRoadName;
    @BindView(R.id.cqjl_collect_main_road_code_txt)
    TextView mTxtRoadCode;
    @BindView(R.id.cqjl_collect_main_start_stake_txt)
    TextView mTxtStartStake;
    @BindView(R.id.cqjl_collect_main_end_stake_txt)
    TextView mTxtEndStake;
    @BindView(R.id.cqjl_collect_main_his_btn)
    Button mBtnHis;
    @BindView(R.id.to_debug_pos)
    Button mBtnToDebugPos;
    SureCancelDialog sureCancelDialog;
    /**
     * Holds the records found by the last nav2Collect query; the dialog callbacks read it later,
     * so it lives in a field rather than a local.
     */
    List<CqjlBaseRoadSectionCollect> oldList = new ArrayList<>();


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cqjl_collect_main, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("桩号采集");
        mTitleBar.setOnClickListener(v -> onBackPressed());
        mBtnToDebugPos.setVisibility(View.GONE);


        // The return value is ignored; the call is made only for the prompt it shows when location
        // is off.
        checkGpsOpen();
    }

    private Scheduler scheduler;
    private ExecutorService executor;
    /**
     * 清理上传过的垃圾数据
     */
    private void deleteUploadData(){
        // Creates the pool lazily on the first call; later calls reuse the same executor, which
        // onDestroy shuts down.
        if (scheduler == null) {
            executor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(executor);
        }
        Observable.create((ObservableOnSubscribe<String>) e -> {
            DBService baseSectionCollectservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlBaseRoadSectionCollect.class);
            DBService gpsCacheservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlGpsCache.class);
            // The updateFlag 9 rows are read before being deleted so their rsId values are still
            // at hand for removing the matching cqjl_gps_cache rows, which are keyed by rstId.
            List<CqjlBaseRoadSectionCollect> list= baseSectionCollectservice.queryDataBySql("select * from  cqjl_base_road_section_collect where updateFlag = 9",baseSectionCollectservice.getDao().getRawRowMapper());
            baseSectionCollectservice.deleteDatas(list);
            for(int i=0;i<list.size();i++){
                Log.d("tjl","删除已上传==>采集经纬度表:"+gpsCacheservice.executeSql("delete from cqjl_gps_cache where rstId = '"+list.get(i).getRsId()+"'"));
            }
            // Emits one empty string only to finish; the success consumer does nothing, and any
            // exception thrown above reaches the error consumer, which just logs it.
            e.onNext("");
        }).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {},
                throwable -> Log.d("tjl","删除已上传数据失败"+throwable.getMessage()));

    }
    @Override
    public void onResume() {
        super.onResume();
        // Both run on every resume, so coming back from another screen refreshes the count and
        // repeats the cleanup.
        getCheckroadMainList();
        deleteUploadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (executor != null) {
            executor.shutdown();
        }
    }

    @OnClick(R.id.to_debug_pos)
    public void to_debug_pos(View v){
        startActivity(new Intent(getContext(), DebugPositionActivity.class));
    }
    @OnClick(R.id.cqjl_collect_main_start_btn)
    public void nav2Collect(View v) {
        // Stops here with a toast until a section has been picked.
        if (null == selectRoadSection) {
            MyToastUtil.showShort(getContext(), "请选择路线");
            return;
        }
        if (null!= tipDialog&& tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.show();

        DBService cqjlBaseSectionCollectService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlBaseRoadSectionCollect.class);
        DBService cqjlUploadDBService =ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlGpsCache.class);

        try {
            // Only records with updateFlag 0 for the selected section count as resumable; if two
            // such rows match, the dialog appears and "continue" resumes the first row returned.
            String sql = "select * from  cqjl_base_road_section_collect where rsId = '"+selectRoadSection.getRsId()+"' and  updateFlag = 0";
            oldList = cqjlBaseSectionCollectService.queryDataBySql(sql,cqjlBaseSectionCollectService.getDao().getRawRowMapper());
        } catch (SQLException e) {
            Log.d("tjl","查询数据库失败"+e.getMessage());
        }
        // With a resumable record the loading dialog closes before the choice dialog appears; with
        // none, a new record is created straight away.
        if(oldList.size()>0){
            if(null!= tipDialog&& tipDialog.isShowing()){
                tipDialog.dismiss();
            }
            if (null != sureCancelDialog&& sureCancelDialog.isShowing()){
                sureCancelDialog.dismiss();
            }

            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")

                    .setTxtSure("继续")
                    .setTxtCancel("重新采集")
                    .setContent("请确认是否继续采集！")
                    .setOnSureClickListener(v1 -> {
                        sureCancelDialog.dismiss();
                        startCollect(oldList.get(0));
                    })
                    .setOnCancleClickListener(v1 -> {
                        try {
                            // Restarting deletes every matching record and each one's cached GPS
                            // rows before inserting a fresh record; a failure here is only logged,
                            // and a new record is still started.
                            int row = cqjlBaseSectionCollectService.deleteDatas(oldList);
                            Log.d("tjl","删除采集主表:"+row);
                            for(int i=0;i<oldList.size();i++){
                                Log.d("tjl","删除采集经纬度表:"+cqjlUploadDBService.executeSql("delete from cqjl_gps_cache where rstId = '"+oldList.get(i).getRsId()+"'"));
                            }
                        } catch (SQLException e) {
                            Log.d("tjl","删除旧数据失败"+e.getMessage());
                        }
                        if(null!= tipDialog&& tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        startNewCollect();
                    });
            sureCancelDialog.show();

        }else{
            startNewCollect();
        }
    }


    private QMUITipDialog tipDialog;

    /**
     * Builds and inserts the record a new collection works on; only a positive insert count leads
     * on to startCollect, otherwise a toast asks the user to retry.
     */
    private void startNewCollect(){
        try {
            DBService cqjlBaseSectionCollectService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlBaseRoadSectionCollect.class);
            CqjlBaseRoadSectionCollect collect = new CqjlBaseRoadSectionCollect();
            collect.setRsId(selectRoadSection.getRsId());
            collect.setRsName(selectRoadSection.getRsName());
            collect.setrCode(selectRoadSection.getrCode());
            collect.setrStartTime(DateUtil.format(DateUtil.date(),"yyyy-MM-dd HH:mm:ss"));
            collect.setStartStake(selectRoadSection.getRsStartStake());
            collect.setEndStake(selectRoadSection.getRsEndStake());
            // The current stake begins at the section's start stake, and updateFlag 0 makes this
            // record resumable through the query in nav2Collect.
            collect.setCurrentStake(selectRoadSection.getRsStartStake());
            collect.setUpdateFlag(0);
            int rst =  cqjlBaseSectionCollectService.insert(collect);
            if(rst>0){
                startCollect(collect);
            }else {
                MyToastUtil.showShort(getContext(),"保存失败，请重试");
            }
        }catch (Exception e){
            MyToastUtil.showShort(getContext(),"保存失败，请重试"+e.getMessage());
        }finally {
            if(null!= tipDialog&& tipDialog.isShowing()){
                tipDialog.dismiss();
            }
        }
    }

    private void startCollect(CqjlBaseRoadSectionCollect baseSectionCollect){
        CqjlStakeCollectWorkFragment fragment=new CqjlStakeCollectWorkFragment();
        Bundle bundle = new Bundle();
        // The record travels as a Serializable under the key "CqjlBaseRoadSectionCollect", the
        // name under which the target fragment's arguments hold it.
        bundle.putSerializable("CqjlBaseRoadSectionCollect", baseSectionCollect);
        fragment.setArguments(bundle);
        startFragment(fragment);
    }

    @OnClick(R.id.cqjl_collect_main_his_btn)
    public void nav2His(View v) {
        startFragment(new CqjlCollectUnUploadFragment());
    }

    @OnClick(R.id.cqjl_collect_main_road_name_txt)
    public void pickRoad(View v) {
        showPickRoadDialog();
    }

    private void showPickRoadDialog() {
        CqjlRoadSectionPickDialog dialog = new CqjlRoadSectionPickDialog(getContext(), R.style.Custom_share_Dialog);
        // The picked section replaces any earlier choice, and its name, code and start and end
        // stake descriptions are shown.
        dialog.setOnRoadClickListener((selectRoadSection) -> {
            this.selectRoadSection = selectRoadSection;
            mTxtRoadName.setText(selectRoadSection.getRsName());
            mTxtRoadCode.setText(selectRoadSection.getrCode());
            mTxtStartStake.setText(selectRoadSection.getRsStartStakeDesc());
            mTxtEndStake.setText(selectRoadSection.getRsEndStakeDesc());
        });
        dialog.loadData();
    }

    private void clearAllInput() {

    }

    private static final int Per_ACTION_ReqGPS = 110;
    private SureCancelDialog deleteDialog;

    /**
     * When GpsUtil reports location off, closes any open prompt and shows one with only a confirm
     * button, which opens the system location settings with request code Per_ACTION_ReqGPS;
     * returns the check result either way.
     */
    private boolean checkGpsOpen() {
        boolean check = GpsUtil.isOnlyGPSOpen(getContext());
        if (!check) {
            //显示提示框
            if (null != deleteDialog && deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                    .setCancelBtnGONE()
                    .setTxtSure("去开启")
                    .setContent("您未开启位置信息或者GPS，无法精确定位，请点击去开启！")
                    .setOnSureClickListener(v1 -> {
                        deleteDialog.dismiss();
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), Per_ACTION_ReqGPS);
                    });
            deleteDialog.show();
        }
        return check;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result from that settings screen is handled; the check runs again, so if
        // location is still off, the prompt reappears alongside the failure toast.
        if (requestCode == Per_ACTION_ReqGPS) {
            boolean check = checkGpsOpen();
            MyToastUtil.showShort(getContext(), check ? "位置信息已开启！" : "您还未开启位置信息，请重试！");
        }
    }

    private long mExitTime;

    @Override
    public void onBackPressed() {
        try {
            // Two presses within 2000 ms leave the screen. A press at time t stores t; a second
            // press at t+1500 gives 1500 < 2000 and calls super, while one at t+2500 restarts the
            // window with another toast. The very first press always toasts, because mExitTime
            // starts at 0.
            if (System.currentTimeMillis() - mExitTime < 2000) {
                super.onBackPressed();
            } else {
                mExitTime = System.currentTimeMillis();
                MyToastUtil.showShort(getContext(), "再按一次退出");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 获取采点数据
     */
    private void getCheckroadMainList(){
        // Counts records whose updateFlag is neither 9 nor negative on an IO thread, newest start
        // time first; the label is updated on the main thread.
        Observable.create((ObservableOnSubscribe<List<CqjlBaseRoadSectionCollect>>) emitter -> {
            DBService cqjlBaseRoadService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlBaseRoadSectionCollect.class);
            try {
                String sql="select * from cqjl_base_road_section_collect where updateFlag != 9 and updateFlag>=0   ORDER BY rStartTime DESC  ";

                List<CqjlBaseRoadSectionCollect> roadlist = cqjlBaseRoadService.queryDataBySql(sql,cqjlBaseRoadService.getDao().getRawRowMapper());
                // On an SQLException nothing is emitted, so the button keeps its previous text.
                emitter.onNext(roadlist);
            }catch (SQLException e){
                e.printStackTrace();
                Log.d("tjl","查询未上传报错:"+e.getMessage());
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cqjlBaseRoadSectionCollects -> {
            // The view may already be unbound when the result arrives, hence the null check.
            if(null!=mBtnHis)
            mBtnHis.setText(StrUtil.format("本地待上传({})",cqjlBaseRoadSectionCollects.size()));

        });
    }
}
