/*
 * Lists local CheckRoadMain records whose updateFlag is at least 0 and not 9, newest start time
 * first, in a pull-to-refresh ZrcListView, and offers a detail view or deletion for each. noUplist
 * is the one list the adapter displays. getCheckroadMainList queries on an io thread into a
 * separate list and swaps the result into noUplist on the main thread, while deletion removes one
 * entry from noUplist in place. A delete removes the main record, its CimsRoadCheck rows, the
 * file-upload rows for each of those, and its CheckGps rows. The first load starts from the
 * refresh() at the end of initlistView.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.MyApplication;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.disastercheck.adapter.DisasterUnUploadAdapter;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.widgt.ZrcListView.SimpleFooter;
import com.elbetra.widgt.ZrcListView.SimpleHeader;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZiZhuHechaUnUploadFragment extends BaseQMUIFragment {

    @BindView(R.id.zzhc_un_upload_titlebar)
    CommonTitleBarView mTitleBar;
    //历史记录
    @BindView(R.id.zzhc_un_upload_zListView)
    ZrcListView disasterHisZListView;

    private DisasterUnUploadAdapter adapter;

    @BindView(R.id.zzhc_list_empty_view)
    ListEmptyView disasterListEmptyView; //空页面

    private List<CheckRoadMain> localmainlist = new ArrayList<>();
    /**
     * This is the same instance the adapter was given, so it is only changed in place, followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<CheckRoadMain> noUplist = new ArrayList<>();
    private HashMap<String, CheckRoadMain> localCheckMainMap = new HashMap<>();
    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog mDeleteDialog;

    int x = 0;

    /**
     * A null bundle becomes an empty one, and the new fragment is started through the fragment
     * passed in.
     */
    public static void showZiZhuHechaUnUploadFragment(BaseQMUIFragment fragment, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        ZiZhuHechaUnUploadFragment fragment1 = new ZiZhuHechaUnUploadFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_zzhc_un_upload, null);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void initContent() {
        initlistView();

        mTitleBar.setTitle("灾毁调查待上传");
        mTitleBar.setBackClickListener(v -> onBackPressed());
    }

    private void initlistView() {

        float density = this.getResources().getDisplayMetrics().density;
        final SimpleHeader header = new SimpleHeader(getContext());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);


        disasterHisZListView.setHeadable(header);
        disasterHisZListView.setBackgroundColor(this.getResources().getColor(R.color.bg_all));
        disasterHisZListView.setDividerHeight(0);

        final SimpleFooter footer = new SimpleFooter(getContext());
        footer.setCircleColor(0xff33bbee);
        disasterHisZListView.setFootable(footer);


        disasterHisZListView.setItemAnimForTopIn(R.anim.topitem_in);
        disasterHisZListView.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // Pulling down reloads the whole list; load-more does nothing, since one query returns
        // every matching record.
        disasterHisZListView.setOnRefreshStartListener(() -> getCheckroadMainList());

        disasterHisZListView.setOnLoadMoreStartListener(() -> {
        });

        disasterHisZListView.setEmptyView(disasterListEmptyView);
        // Tapping the empty view starts a refresh and hides the empty view.
        disasterListEmptyView.setOnClickListener(v -> {
            disasterHisZListView.refresh();
            disasterListEmptyView.setVisibility(View.GONE);
        });

        adapter = new DisasterUnUploadAdapter(MyApplication.getInstance(), getContext(), noUplist);
        disasterHisZListView.setAdapter(adapter);
        disasterHisZListView.setOnItemClickListener((parent, itemView, position, id) -> {
            // The options dialog is built once and reused; its option handlers are set again on
            // every click so they capture that click's position.
            if (mCommonOptDialog == null) {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            mCommonOptDialog.setOption1("详情", optionView -> {
                mCommonOptDialog.dismiss();
                // position indexes noUplist, the list the adapter shows.
                CheckRoadMain checkRoadMain = noUplist.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("checkRoadMain", checkRoadMain);
                ZzhcDetailFragment.showZzhcDetailFragment(this, bundle);
            }).setOption3("删除", optionView -> {
                CheckRoadMain checkRoadMain = noUplist.get(position);
                // Concatenating with an empty string turns the start time into text for the
                // confirmation message.
                String rcmStartTime = checkRoadMain.getRcmStartTime() + "";
                mDeleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("删除灾毁调查")
                        .setTxtSure("删除")
                        .setTxtCancel("取消")
                        .setContent("请确认是否删除 " + rcmStartTime + "采集的灾毁记录")
                        .setOnSureClickListener(optionView1 -> {

                            // The main record's id links its child rows through their rcmId
                            // column.
                            String checkroadMainId = checkRoadMain.getRcmId();
                            //后面要删除这几张表
                            DBService DBRoadmain = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                            DBService DBCimsRoadCheck = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                            DBService DBCheckGps = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
                            DBService DBFileUpload = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);

                            try {
                                // The deletions run one after another on separate DBService
                                // instances; the main row goes first, then its children.
                                int deletemainonce = DBRoadmain.deleteData(checkRoadMain);
                                Log.e("tjl", "删除checkRoadMain个数" + deletemainonce);
                                List<Object> cimsRoadChecks = DBCimsRoadCheck.queryByColumn("rcmId", checkroadMainId);
                                if (cimsRoadChecks != null && cimsRoadChecks.size() > 0) {
                                    int deleteroad = DBCimsRoadCheck.deleteDatas(cimsRoadChecks);
                                    Log.e("tjl", "删除CimsRoadCheck个数" + deleteroad);
                                    //循环这些待采记录
                                    for (Object cimsRoadCheck : cimsRoadChecks) {
                                        CimsRoadCheck check = (CimsRoadCheck) cimsRoadCheck;
                                        // Upload rows are matched by the table name
                                        // cims_road_check and by the check's rcId in tbid, so each
                                        // CimsRoadCheck gets its own query.
                                        List<FileUploadTable> fileUploadTables = (List<FileUploadTable>) DBFileUpload.queryDataBySql(
                                                "select * from T_Local_File_Upload where tbName = 'cims_road_check'  and tbid = '" + check.getRcId() + "' ", DBFileUpload.getDao().getRawRowMapper());
                                        if (fileUploadTables != null && fileUploadTables.size() > 0) {
                                            int i = DBFileUpload.deleteDatas(fileUploadTables);
                                            Log.e("tjl", "road_check的id=" + check.getRcId() + "删除fileUploadTables个数" + i);
                                        }
                                    }
                                }
                                // GPS rows are found the same way as the check rows, by rcmId.
                                List<Object> checkGpss = DBCheckGps.queryByColumn("rcmId", checkroadMainId);
                                if (checkGpss != null && checkGpss.size() > 0) {
                                    int deletegps = DBCheckGps.deleteDatas(checkGpss);
                                    Log.e("tjl", "删除checkGps个数" + deletegps);
                                }
                                MyToastUtil.showShort(getContext(), "删除成功");

                                // The row is dropped locally instead of reloading; position is the
                                // one captured when the item was clicked.
                                noUplist.remove(position);
                                adapter.notifyDataSetChanged();
                            } catch (SQLException e) {
                                e.printStackTrace();
                                MyToastUtil.showShort(getContext(), "删除失败");
                            } finally {
                                // Runs on success and on SQLException alike, so the confirmation
                                // dialog closes on every outcome.
                                mDeleteDialog.dismiss();
                            }

                        }).setOnCancleClickListener(optionView1 -> {
                });
                mDeleteDialog.show();
                // The options dialog is closed once the confirmation is up, so only the
                // confirmation stays on screen.
                mCommonOptDialog.dismiss();
            });
            mCommonOptDialog.show();
        });
        // Triggers the first load through the refresh listener set above.
        disasterHisZListView.refresh();
    }

    /**
     * Clears the lists, queries on the io scheduler, then refills the adapter's list, notifies the
     * adapter and ends the refresh on the main thread.
     */
    private void getCheckroadMainList() {
        x++;
        localmainlist.clear();
        // Filled on the io thread and read only in the main-thread subscriber, so noUplist itself
        // is never changed off the main thread.
        final List<CheckRoadMain> loadedList = new ArrayList<>();

        localCheckMainMap.clear();

        Observable.create((ObservableOnSubscribe<String>) emitter -> {

            //从本地数据库中读取灾毁调查主表记录
            DBService DBRoadmain = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            try {
                // Rows with updateFlag 0 or 1 are kept, while -1 and 9 are left out; results come
                // newest rcmStartTime first.
                List<CheckRoadMain> notuplist = (List<CheckRoadMain>) DBRoadmain.queryDataBySql("select * from cims_road_check_main where updateFlag != 9 and updateFlag>=0 ORDER BY rcmStartTime DESC  ", DBRoadmain.getDao().getRawRowMapper());
                loadedList.addAll(notuplist);

            } catch (SQLException e) {
                e.printStackTrace();
                // The error goes to the throwable handler, which marks the refresh failed; return
                // keeps onNext from also firing.
                emitter.onError(e);
                return;
            }

            // The subscriber ignores this string; the single onNext only signals that loadedList
            // is ready.
            emitter.onNext("载入checkmain记录成功");

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {

            // Clearing and then calling addAll keeps the adapter's list instance while replacing
            // its contents.
            noUplist.clear();
            noUplist.addAll(loadedList);
            adapter.notifyDataSetChanged();

            // Guards against the list view field being null when the result arrives.
            if (disasterHisZListView != null) {
                disasterHisZListView.setRefreshSuccess("获取成功");
                disasterHisZListView.stopLoadMore();
            }
        }, throwable -> {
            if (disasterHisZListView != null) {
                disasterHisZListView.setRefreshFail("获取失败");
                disasterHisZListView.stopLoadMore();
            }
        });
    }
}
