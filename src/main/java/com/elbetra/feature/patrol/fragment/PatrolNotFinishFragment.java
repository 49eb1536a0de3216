/*
 * Shows the current user's unfinished patrol records from the local database, newest first, and
 * lets the user continue, end or delete one. initContent first loads every CimsUser row on a
 * background thread, then builds the adapter on the main thread, wires item clicks to an options
 * dialog and attaches the adapter. getHisCheckMain re-queries the list on resume, on swipe
 * refresh, on a tap on the empty view and after each end or delete. For every record it loads,
 * loadIotPointRoad stores one point on that record and redraws the list. Every write goes through
 * the shared patrolRecordDBService, sets updateFlag to 1 and sets tsp to the current time.
 */
package com.elbetra.feature.patrol.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.adapter.OnItemClickListener;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.patrol.adapter.PatrolNotFinishRvAdapter;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.feature.patrol.view.PatroContinueOptionsDialog;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PatrolNotFinishFragment extends BaseQMUIFragment {

    @BindView(R.id.patrol_not_finish_nodata_layout)
    RelativeLayout patrolNotFinishNodataLayout;
    @BindView(R.id.patrol_not_finish_rv_list)
    RecyclerView patrolNotFinishRvList;
    @BindView(R.id.patrol_not_finish_re_layout)
    SwipeRefreshLayout patrolNotFinishReLayout;
    @BindView(R.id.patrol_not_finish_title_bar)
    CommonTitleBarView mTitleBar;


    /**
     * Dialogs are kept in fields so their own sure-click listeners can dismiss them; a new
     * instance replaces the old one on each use.
     */
    private PatroContinueOptionsDialog mPatrolContinueOptDialog;
    private SureCancelDialog mFinishDialog;
    private SureCancelDialog mDeleteDialog;

    /**
     * Stays null until the CimsUser query in initContent delivers its list, so any code that
     * touches it must allow for null.
     */
    private PatrolNotFinishRvAdapter mCheckHistoryAdapter;

    Unbinder unbinder;
    /**
     * Shared by the list query and by all three update paths; it is resolved when the fragment is
     * constructed.
     */
    private DBService<IotPatrolRecord> patrolRecordDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPatrolRecord.class);


    /**
     * A null args is replaced with an empty Bundle, so getArguments() is non-null later when
     * doContinue forwards it to PatrolWorkFragment.
     */
    public static void showPatrolNotFinishFragment(BaseQMUIFragment fromFragment,Bundle args) {

        if (args == null){
            args = new Bundle();
        }

        PatrolNotFinishFragment patrolNotFinishFragment = new PatrolNotFinishFragment();
        patrolNotFinishFragment.setArguments(args);
        fromFragment.startFragment(patrolNotFinishFragment);
    }

    @Override
    public void onResume() {
        // Reloads every time the fragment becomes visible again, so records changed while it was
        // hidden are queried afresh.
        super.onResume();

        mTitleBar.setTitle("未完成巡查");
        getHisCheckMain();
    }

    @Override
    protected View onCreateViewPlus() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_patrol_not_finish, null);
        return view;
    }

    @Override
    protected void initContent() {

        // The title bar's back button goes through the fragment's normal back handling.
        mTitleBar.setBackClickListener(view -> onBackPressed() );

        // Vertical list in normal order; the newest-first order comes from the SQL query.
        patrolNotFinishRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // Loads the users once and passes them to the adapter as its third argument.
        Observable.create(new ObservableOnSubscribe<List<CimsUser>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CimsUser>> emitter) throws Exception {
                DBService<CimsUser> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsUser.class);
                List<CimsUser> urbanList = new ArrayList<>();

                try {
                    urbanList.addAll(dataBase.queryAll());
                } catch (SQLException e) {
                    // On a query failure the list stays empty, and it is still emitted, so the
                    // adapter is still built.
                    e.printStackTrace();
                }

                emitter.onNext(urbanList);

            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CimsUser>>() {
                    @Override
                    public void accept(List<CimsUser> lists) throws Exception {

                        // The record list starts out null here; records are added later by
                        // getHisCheckMain.
                        mCheckHistoryAdapter = new PatrolNotFinishRvAdapter(getContext(), null, lists);

                        // Needed because the calls made earlier from onResume returned early while
                        // the adapter was still null.
                        getHisCheckMain();

                        mCheckHistoryAdapter.setOnItemClickListener(new OnItemClickListener<IotPatrolRecord>() {

                            @Override
                            public void onItemClick(IotPatrolRecord iot_ipr, View view, int position) {


                                // A new options dialog is built for each click and is bound to the
                                // clicked record.
                                mPatrolContinueOptDialog = new PatroContinueOptionsDialog(getContext(), R.style.Custom_share_Dialog);

                                mPatrolContinueOptDialog.setListener(new PatroContinueOptionsDialog.ContionOptionListener() {
                                    @Override
                                    public void doContinue() {
                                        Observable.create(new ObservableOnSubscribe<Object>() {
                                            @Override
                                            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                                                // Continuing reopens the record: iprStatus 0 and
                                                // updateFlag 1, stamped with the current time.
                                                try {
                                                    iot_ipr.setTsp(System.currentTimeMillis());
                                                    iot_ipr.setUpdateFlag(1);
                                                    iot_ipr.setIprStatus(0);
                                                    // The result of updateData is emitted only if no
                                                    // exception is thrown; on failure nothing is
                                                    // emitted, so the navigation below does not happen.
                                                    emitter.onNext(patrolRecordDBService.updateData(iot_ipr));
                                                } catch (Exception e) {
                                                    Log.e("tjl", "储存ipr报错" + e.getMessage());
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).subscribeOn(Schedulers.newThread())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new Consumer<Object>() {
                                                    @Override
                                                    public void accept(Object aLong) throws Exception {


                                                        // Opens the work screen for the same record object
                                                        // that was just updated, along with this fragment's
                                                        // own arguments.
                                                        PatrolWorkFragment.showPatrolWorkFragment(PatrolNotFinishFragment.this, iot_ipr, getArguments());
                                                    }
                                                });
                                    }

                                    @Override
                                    public void doEnd() {
                                        // Ending needs a confirmation; the cancel listener is
                                        // empty, so cancelling does nothing and leaves the record
                                        // unchanged.
                                        mFinishDialog = new SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                                                .setTitle("结束巡查")
                                                .setTxtSure("结束")
                                                .setTxtCancel("取消")
                                                .setContent("请确认是否结束 " + iot_ipr.getIprStartTimeStr() + "未完成的巡查")
                                                .setOnSureClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        mFinishDialog.dismiss();
                                                        // The dialog is dismissed before the background
                                                        // update starts; the list reloads once that update
                                                        // has run.
                                                        finishCheck(iot_ipr);
                                                    }
                                                }).setOnCancleClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                    }
                                                });
                                        mFinishDialog.show();
                                    }

                                    @Override
                                    public void doDelete() {
                                        // Deleting needs the same kind of confirmation as ending,
                                        // built from the record's start time string.
                                        mDeleteDialog = new SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                                                .setTitle("删除巡查")
                                                .setTxtSure("删除")
                                                .setTxtCancel("取消")
                                                .setContent("请确认是否删除 " + iot_ipr.getIprStartTimeStr() + "未完成的巡查")
                                                .setOnSureClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        mDeleteDialog.dismiss();
                                                        deleteCheck(iot_ipr);

                                                    }
                                                }).setOnCancleClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                    }
                                                });
                                        mDeleteDialog.show();
                                    }
                                });

                                mPatrolContinueOptDialog.show();

                            }
                        });
                        patrolNotFinishRvList.setAdapter(mCheckHistoryAdapter);

                    }
                });

        // The spinner is turned on before any data arrives, and getHisCheckMain turns it off when
        // the load finishes or fails.
        patrolNotFinishReLayout.setColorSchemeResources(R.color.sw_re_color);
        patrolNotFinishReLayout.setRefreshing(true);
        patrolNotFinishReLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHisCheckMain();
            }
        });

        // The empty-state view doubles as a retry button. It shows the spinner again before
        // reloading.
        patrolNotFinishNodataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                patrolNotFinishReLayout.setRefreshing(true);
                getHisCheckMain();
            }
        });
    }


    /**
     * Marks the record finished: it stamps an end time and sets iprStatus to 2, which drops it
     * from the list query's iprStatus != 2 filter.
     */
    private void finishCheck(IotPatrolRecord iot_ipr) {

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                try {
                    iot_ipr.setIprEndTime(System.currentTimeMillis());
                    iot_ipr.setTsp(System.currentTimeMillis());
                    iot_ipr.setUpdateFlag(1);
                    iot_ipr.setIprStatus(2);
                    patrolRecordDBService.updateData(iot_ipr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Emitted outside the try, so the list reloads even when the update throws.
                emitter.onNext("");

            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aLong) throws Exception {
                        getHisCheckMain();
                    }
                });
    }

    /**
     * Like finishCheck, but it also sets iprFlag to 1. The row stays in the table and is hidden by
     * the iprFlag = 0 filter, so this is a flagged delete, not a row removal.
     */
    private void deleteCheck(IotPatrolRecord iot_ipr) {

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                try {
                    iot_ipr.setIprEndTime(System.currentTimeMillis());
                    iot_ipr.setTsp(System.currentTimeMillis());
                    iot_ipr.setUpdateFlag(1);
                    iot_ipr.setIprFlag(1);
                    iot_ipr.setIprStatus(2);
                    patrolRecordDBService.updateData(iot_ipr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // As in finishCheck, the reload runs whether or not the update succeeded.
                emitter.onNext("");

            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object aLong) throws Exception {
                        getHisCheckMain();
                    }
                });
    }


    /**
     * 获取当前用户未完成的巡查列表
     */
    private void getHisCheckMain() {
        Observable.create(new ObservableOnSubscribe<List<IotPatrolRecord>>() {
            @Override
            public void subscribe(ObservableEmitter<List<IotPatrolRecord>> emitter) {

                try {
                    // The user is read from the cache "UserInfo" under the key "cimsUser". If
                    // nothing is stored there, the default is a new CimsUser.
                    CimsUser currentUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());


                    // A record is listed only when iprFlag is 0, iprStatus is not 2 and
                    // iprMainUser matches the user's uId as a string. For example, a record with
                    // flag 0 and status 0 is shown, while one that was ended (status 2) or deleted
                    // (flag 1) is not.
                    List<IotPatrolRecord> searchIprList = patrolRecordDBService.getDao().queryRaw("SELECT * FROM iot_patrol_record where iprFlag = 0 and iprStatus != 2 " +
                            "and iprMainUser = ? " + "ORDER BY iprStartTime DESC", patrolRecordDBService.getDao().getRawRowMapper(),
                            String.valueOf(currentUser.getuId())).getResults();


                    emitter.onNext(searchIprList);


                } catch (Exception e) {
                    // On failure nothing is emitted, so the subscriber below never runs. The
                    // spinner is stopped by posting to the view, because this block runs on an io
                    // thread.
                    e.printStackTrace();
                    patrolNotFinishReLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            patrolNotFinishReLayout.setRefreshing(false);
                        }
                    });
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<IotPatrolRecord>>() {
                    @Override
                    public void accept(List<IotPatrolRecord> checkHistoryEntices) {

                        // The spinner is hidden half a second later rather than at once. The null
                        // check guards against the view field having been cleared in the meantime.
                        patrolNotFinishReLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (patrolNotFinishReLayout != null) {
                                    patrolNotFinishReLayout.setRefreshing(false);
                                }
                            }
                        }, 500);

                        // The adapter is created asynchronously and reloads the list once it exists
                        if (mCheckHistoryAdapter == null) {
                            return;
                        }

                        // Clearing and then adding replaces the whole list rather than merging it
                        // with the old rows.
                        mCheckHistoryAdapter.clearAll();
                        mCheckHistoryAdapter.addData(checkHistoryEntices);

                        // One background query per record; each result is stored on the record
                        // it was queried for.
                        for (int i = 0; i < checkHistoryEntices.size(); i++) {
                            loadIotPointRoad(checkHistoryEntices.get(i), i);

                        }

                        // Based on the adapter's count after the new data was added, so an empty
                        // query result shows the no-data view.
                        patrolNotFinishNodataLayout.setVisibility(mCheckHistoryAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                    }
                });
    }

    /**
     * 查询出巡查记录后 将其下点数最多的巡查道路的点放到ipr中
     */
    private void loadIotPointRoad(IotPatrolRecord ipr, int i) {

        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {


                DBService<IotPoint> iotPointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);
                List<IotPoint> pointList = iotPointDBService.getDao().queryRaw("  select *  from iot_point  WHERE iprId = ?  group by ipRoadCode  order by " +
                        "count(1) DESC LIMIT 1", iotPointDBService.getDao().getRawRowMapper(), String.valueOf(ipr.getId())).getResults();
                if (pointList.size() != 0) {

                    IotPoint iotPoint = pointList.get(0);
                    ipr.setMostTimePoint(iotPoint);
                } else {
                    // A record with no points gets null, which clears any point stored on it by an
                    // earlier load.
                    ipr.setMostTimePoint(null);
                }

                // The emitted value is ignored; it only signals the main thread to redraw.
                emitter.onNext("成功");

            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        // A full redraw, since the changed record could be at any row.
                        mCheckHistoryAdapter.notifyDataSetChanged();

                    }
                });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
