/*
 * Downloads reference tables from the server into the local database one table at a time,
 * reporting progress to registered listeners. downAll builds a driver stream and stores its
 * emitter in observableEmitterTable. Each onNext("") on that emitter takes the head of
 * needSyncPullTableNames and hands it to the puller for that name. Every puller, whether it
 * succeeds or fails, ends by calling observableEmitterTable.onNext("") again, which advances the
 * queue until it is empty and finishAll is sent. The singleton's fields (page counters, tsp
 * bounds, emitters, road list) are shared by all pullers, so reset() or resetBaseRoadStake() must
 * fill the queue before downAll.
 */
package com.elbetra.base.datasync;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.BaseAdministrativeRegion;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.CimsDict;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.PushData;
import com.elbetra.base.entity.TSysStructure;
import com.elbetra.feature.disastercheck.entity.SysDict;
import com.elbetra.feature.patrol.entity.IotMarkRule;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.util.ParameterizedTypeImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 同步下载工具
 */
public class DataBaseSyncDownUtils {
    /**
     * Created lazily by getInstance and then kept for the life of the process, together with
     * everything it references.
     */
    private static DataBaseSyncDownUtils dataBaseSyncDownUtils;
    /**
     * Result per queue name such as "base_road_stake_GD". It is set to false when a table starts,
     * after each page that is not the last, and on failure. It becomes true only when a puller
     * reports that the table is done.
     */
    public Map<String, Boolean> tableSyncResultMap = new HashMap<>();
    /**
     * Entity class for each queue name. downAll uses it to get the DBService for the generic pull,
     * and deleteBaseTableData uses it to pick the table to empty.
     */
    public Map<String, Class> tableEntityClassMap = new HashMap<>();
    /**
     * Readable label per queue name, returned by getCurrentTableDescs. Unregistered names give
     * null.
     */
    public Map<String, String> tableDesMap = new HashMap<>();
    /**
     * Per-table request URL that replaces ServerInfo.Server_DataSync_Pull in pull() and
     * pullBaseRoadStake(). reset() registers entries only for the three cims tables.
     */
    public Map<String, String> tableHttpUrlMap = new HashMap<>();
    /**
     * Full ordered list for the current run. It is never consumed: it is sent to listeners in
     * start() and read by getCurrentNeedDownDatas and deleteBaseTableData.
     */
    public List<String> allTableNames = new ArrayList<>();
    /**
     * Work queue that downAll pops from the head, one name per step. An empty queue ends the run.
     */
    public List<String> needSyncPullTableNames = new ArrayList<>();
    /**
     * A name is appended here when its table ends, on failure as well as on success, so presence
     * here means "no longer running" and not "succeeded".
     */
    public List<String> finishTableNames = new ArrayList<>();
    /**
     * Static flag. downAll sets it true and it turns false when the queue empties or
     * reset()/resetBaseRoadStake() runs. cancelSubscribe leaves it as it is.
     */
    public static boolean isDownFlag = false;
    /**
     * Batch size for stake downloads. This many road ids at most go into one request, and after a
     * successful response this many roads are removed from the head of regionsAndRoads.
     */
    private static final int BaseRoadStepCount = 10;

    /**
     * Listeners are called only through the publish* methods, which post to the main thread. The
     * constructor empties the list.
     */
    private List<SyncDownListener> syncDownListeners = new ArrayList<>();


    /**
     * Returns the label stored by reset()/resetBaseRoadStake(), or null for an unknown name.
     */
    public String getCurrentTableDescs(String tableName) {
        return tableDesMap.get(tableName);
    }


    /**
     * Queue name of the table being pulled, set by downAll. Progress and error callbacks from
     * pull, pullBaseRoad and pullBaseRoadStake report this value rather than their own literal.
     */
    public String currentTableNames;
    /**
     * Emitter of the page-request stream in pull() or pullBaseRoad(). Each onNext("") sends the
     * request for the current pageNumber. Every call to either method overwrites it.
     */
    private ObservableEmitter<Object> observableEmitterPage;
    /**
     * Emitter into which pull() pushes each decoded page so the storage subscriber can write it.
     * It is replaced each time pull() runs.
     */
    private ObservableEmitter<List<PushData>> observableEmitterPushDatas;

    /**
     * Queue driver emitter. Calling onNext("") on it ends the current table and starts the next
     * one, on whatever thread makes the call.
     */
    private ObservableEmitter<Object> observableEmitterTable;
    /**
     * Disposed by cancelSubscribe to stop the queue driver.
     */
    private Disposable observableEmitterTabledDisposable;

    /**
     * Same role as observableEmitterPushDatas, for the base_road pages of pullBaseRoad().
     */
    private ObservableEmitter<List<BaseRoad>> observableEmitterBaseRoad;
    /**
     * Disposable of the stake batch loop. Only pullBaseRoadStake assigns it and only
     * cancelSubscribe disposes it.
     */
    private Disposable baseRoadDisposable;

    /**
     * 1-based page index. downAll resets it to 1 for each table and the storage step increments
     * it.
     */
    private int pageNumber = 1;
    /**
     * Total page count from the last response. downAll resets it to 1, so a response that never
     * sets it ends the table after one stored page.
     */
    private int pages = 1;
    /**
     * Records requested per page by pull() and pullBaseRoad(). The storage lambdas declare a local
     * with the same name that counts a page's rows.
     */
    private int pageSize = 10000;
    /**
     * Smallest and largest tsp found in the local table before paging starts, or null when the
     * table is empty. For example, local rows with tsp 1000..5000 give minTsp=1000 and
     * maxTsp=5000, and both are sent on every page request of that table.
     */
    private Long minTsp = null;
    private Long maxTsp = null;
    /**
     * Milliseconds slept on the scheduler thread before each table's setup step.
     */
    private long timeSleep = 400;//休眠时间
    /**
     * DBService for base_road rows, obtained once in the constructor and used by the stake
     * download and downloadAreaCodeBaseRoad.
     */
    private DBService<BaseRoad> baseRoadDBService;

    /**
     * log4j logger named "tjl". deleteBaseTableData writes its results here.
     */
    private static Logger logger = Logger.getLogger("tjl");

    /**
     * Roads whose stakes still have to be downloaded. addBaseRoad or pullBaseRoadStake fills it,
     * and batches are taken from its head. reset() does not empty it.
     */
    private List<BaseRoad> regionsAndRoads = new ArrayList<>();

    //访问android上下文的弱引用
    private WeakReference<Context> weakContext;
    /**
     * A pool of three threads runs the setup, request and storage steps. Successive steps of one
     * table can land on different threads, so they share state only through the fields above.
     */
    private Scheduler scheduler;
    /**
     * Set by addBaseRoad. When true, pullBaseRoadStake skips loading roads from the local table
     * and downloads stakes only for the roads already added.
     */
    private boolean onlyDownSelectRoad = false;//仅仅下载指定的车道

    /**
     * Size of regionsAndRoads when a stake download starts, used as the denominator of its
     * progress percentage.
     */
    private int regionsAndRoadsTotal = 0;//下载的总数

    /**
     * Keeps only a weak reference to the Context so the singleton does not hold it alive.
     * weakContext.get() returns null once the Context has been collected.
     */
    private DataBaseSyncDownUtils(Context context) {
        weakContext = new WeakReference<>(context);
        baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
        // On a new instance this field is always null, so every instance gets its own fixed pool
        // of three threads.
        if (scheduler == null) {
            scheduler = Schedulers.from(Executors.newFixedThreadPool(3));
        }
        // Filling the default queue here lets downAll run without an explicit reset() call.
        reset();
        clearDownListener();
    }

    /**
     * Only the Context passed on the first call is stored. Contexts passed on later calls are
     * ignored.
     */
    public static DataBaseSyncDownUtils getInstance(Context context) {
        if (dataBaseSyncDownUtils == null) {
            dataBaseSyncDownUtils = new DataBaseSyncDownUtils(context);
        }
        return dataBaseSyncDownUtils;
    }


    /**
     * The create lambda has no subscribeOn, so it runs at once on the calling thread. The first
     * step therefore dispatches the first table synchronously, before downAll returns. Later steps
     * run on whichever thread calls observableEmitterTable.onNext.
     */
    public void downAll(SyncDownListener syncDownListener) {
        if (syncDownListener != null && !syncDownListeners.contains(syncDownListener)) {
            syncDownListeners.add(syncDownListener);
        }
        isDownFlag = true;
        observableEmitterTabledDisposable = Observable.create(emitter -> {
            //创建被观察者
            observableEmitterTable = emitter;
            // The first onNext runs the subscriber below before publishStart is posted. As a
            // result, listeners on the main thread receive progress 0 for the first table before
            // start(allTableNames).
            observableEmitterTable.onNext("");
            //所有需要拉取的数据表
            publishStart(allTableNames);
        }).subscribe(o -> {
            // Page counters are per table, so they are reset before each dispatch. pull() and
            // pullBaseRoad() then start at page 1.
            pageNumber = 1;
            pages = 1;
            // While the queue has a name, one table is pulled. When it is empty, the run ends
            // here.
            if (needSyncPullTableNames.size() > 0) {
                //表名
                String item = needSyncPullTableNames.get(0);
                currentTableNames = item;
                Log.d("tjl", "正在pull:" + item);
                //实体
                Class aClass = tableEntityClassMap.get(item);
                //初始化值
                tableSyncResultMap.put(item, false);
                // The name is removed before dispatch, so the next onNext from the puller picks
                // the following name even if that call comes back synchronously.
                needSyncPullTableNames.remove(0);
                //发布更新进度
                publishProgress(0, item);
                // Five names have their own pullers. All other names go to the generic pull(),
                // which casts the rows it reads to PushData.
                if (item.equals("base_road_section")) {
                    pullBaseRoadSection();
                } else if (item.equals("base_road_stake_GS")) {
                    pullXxzxBaseRoadStake();
                } else if (item.equals("base_road_stake_GD")) {
                    //下载普道桩号
                    pullBaseRoadStake();
                } else if (item.equals("base_road")) {
                    pullBaseRoad();
                } else if (item.equals(TSysStructure.TABLE_NAME)) {
                    pullTSysStructure();
                } else {
                    pull(item, ZonwiteamDbDataBaseRepository.getInstance().getDataBase(aClass), aClass);
                }
            } else {
                // Clearing the flag before the notification lets a finishAll listener see that no
                // download is running.
                isDownFlag = false;
                publishFinishAll();
            }
        });
    }

    /**
     * Fetches the roads of Constants.NowAdCode and inserts those not already stored. If no local
     * row's rCode contains the code, all remote roads are inserted. If the local count equals the
     * remote count, nothing is compared or inserted. Otherwise only remote roads whose rId matches
     * no local row are added: for example, 3 local rows and 5 remote rows sharing 3 rIds insert 2.
     */
    private void downloadAreaCodeBaseRoad() {
        JSONObject params = new JSONObject();
        Log.d("tjl", "当前区域code:" + Constants.NowAdCode);
        try {
            params.put("areaCode", Constants.NowAdCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_baseroad_listRoadForPawPatrol)
                .upJson(params.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        try {
                            // Only a body whose text starts with "{" is parsed. Anything else
                            // falls straight through to the finally block.
                            if (response.toString().startsWith("{")) {
                                JSONObject resultJson = JsonUtil.toJSONObject(response);
                                if (resultJson.has("list")) {
                                    JSONArray jsonArray = resultJson.getJSONArray("list");
                                    List<BaseRoad> resultList = new Gson().fromJson(jsonArray.toString(), new ParameterizedTypeImpl(BaseRoad.class));
                                    // SQLite's synchronous=OFF stops the connection from waiting
                                    // for disk flushes, which speeds bulk writes at the cost of
                                    // durability if power is lost.
                                    baseRoadDBService.executeSql("PRAGMA synchronous = OFF; ");
                                    //查询本地数据表中当前区域下的数据
                                    List<BaseRoad> queryLocalList = baseRoadDBService.queryDataBySql(
                                            "select * from base_road where rCode like '%" + Constants.NowAdCode + "%'",
                                            baseRoadDBService.getDao().getRawRowMapper());
                                    if (queryLocalList != null && !queryLocalList.isEmpty()) {
                                        // Equal counts are taken to mean nothing is missing, so
                                        // the rId comparison runs only when the sizes differ.
                                        if (queryLocalList.size() != jsonArray.length()) {
                                            List<BaseRoad> dataList = new ArrayList<>();
                                            // Nested scan: each remote road is compared by rId
                                            // against every local row, so cost grows with remote ×
                                            // local.
                                            resultList.forEach(remoteBaseRoad -> {
                                                boolean isExist = false;
                                                for (BaseRoad localBaseRoad : queryLocalList) {
                                                    if (TextUtils.equals(localBaseRoad.getrId(), remoteBaseRoad.getrId())) {
                                                        isExist = true;
                                                        break;
                                                    }
                                                }
                                                if (!isExist) {
                                                    dataList.add(remoteBaseRoad);
                                                }
                                            });
                                            if (dataList.size() > 0) {
                                                baseRoadDBService.insertDatas(dataList);
                                            }
                                        }
                                    } else {
                                        baseRoadDBService.insertDatas(resultList);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            //初始化值
                            tableSyncResultMap.put("base_road", true);
                            finishTableNames.add("base_road");
                            //发布更新进度
                            publishProgress(100, currentTableNames);
                            observableEmitterTable.onNext("");
                        }
                    }

                    // A network error is also recorded as true and advances the queue, so a failed
                    // request does not stall the run.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        //初始化值
                        tableSyncResultMap.put("base_road", true);
                        finishTableNames.add("base_road");
                        //发布更新进度
                        publishProgress(100, currentTableNames);
                        observableEmitterTable.onNext("");
                    }
                });
    }


    /**
     * 拉取数据
     *
     * @param tableName       表名
     * @param mPushDataDBService db
     */
    private <T extends PushData> void pull(String tableName, DBService mPushDataDBService, Class<T> clazz) {
        //创建被观察者
        Observable.create(emitter -> {
            // Setup step for one table, run on the scheduler after the sleep. It stores the page
            // emitter, reads the tsp bounds and triggers page 1. The second observable at the end
            // of this method must have stored observableEmitterPushDatas before the first page
            // response arrives. Its subscription is started right after this one.
            Thread.sleep(timeSleep);
            observableEmitterPage = emitter;
            // cims_user is emptied before the bounds are read. Both bounds then come out null and
            // the whole user list is pulled again.
            if (TextUtils.equals(tableName, "cims_user")) {
                //先删除数据值
                mPushDataDBService.deleteAll();
            }
            // The oldest local row by tsp gives the lower bound. The table name is concatenated
            // into the SQL and the mapped rows are cast to PushData.
            List infolist = mPushDataDBService.queryDataBySql(
                    "select * from " + tableName + "  ORDER BY tsp ASC limit 1 ",
                    mPushDataDBService.getDao().getRawRowMapper());
            if (infolist.size() > 0) {
                PushData info = (PushData) infolist.get(0);
                minTsp = info.getTsp();
            } else {
                minTsp = null;
            }

            // The newest local row by tsp gives the upper bound.
            infolist = mPushDataDBService.queryDataBySql(
                    "select * from " + tableName + "  ORDER BY tsp DESC limit 1 ",
                    mPushDataDBService.getDao().getRawRowMapper());
            if (infolist.size() > 0) {
                PushData info = (PushData) infolist.get(0);
                maxTsp = info.getTsp();
            } else {
                maxTsp = null;
            }
            // Emitting here runs the request subscriber below for the current pageNumber.
            observableEmitterPage.onNext("");
        }).subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(o -> {
                    // Rebuilt for every page. Only pageNumber changes between requests of one
                    // table.
                    JSONObject params = new JSONObject();
                    JSONObject condition = new JSONObject();
                    // A zero bound is treated like a missing one and is not sent.
                    if (minTsp != null && minTsp != 0L) {
                        condition.put("minTsp", minTsp.longValue());
                    }
                    if (maxTsp != null && maxTsp != 0L) {
                        condition.put("maxTsp", maxTsp.longValue());
                    }

                    // cims_user and cims_organization send the bounds nested under "condition".
                    // All other tables send minTsp and maxTsp at the top level.
                    if (tableName.equals("cims_user") || tableName.equals("cims_organization")) {
                        //特殊化处理添加条件
                        params.put("condition", condition);
                    } else {
                        if (minTsp != null && minTsp != 0L) {
                            params.put("minTsp", minTsp.longValue());
                        }
                        if (maxTsp != null && maxTsp != 0L) {
                            params.put("maxTsp", maxTsp.longValue());
                        }
                    }

                    params.put("tableName", tableName);
                    params.put("pageNumber", pageNumber);
                    params.put("pageSize", pageSize);
                    // User details come from the ACache entry "UserInfo" under "detailUser", with
                    // an empty DetailUser as the default. oId is added only when an org is
                    // present.
                    DetailUser userInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                    if (userInfo != null && userInfo.getOrg() != null) {
                        //增加orgID
                        params.put("oId", userInfo.getOrg().getoId());
                    }

                    // The registered URL wins; otherwise the shared sync endpoint is used.
                    String url = ServerInfo.Server_DataSync_Pull;
                    if (tableHttpUrlMap.containsKey(tableName)) {
                        url = tableHttpUrlMap.get(tableName);
                    }
                    //请求服务器处理
                    XHttp.post(url)
                            .upJson(params.toString())
                            .execute(Object.class)
                            .subscribe(new TipRequestSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object response) {
                                    try {
                                        // Three response shapes are accepted: "list" with pages
                                        // and records, "page" with pages and records, or top-level
                                        // records and pages. If none of these keys is present,
                                        // records stays empty; Gson returns null for empty input,
                                        // so the size check throws and the catch below ends the
                                        // table.
                                        if (response.toString().startsWith("{")) {
                                            JSONObject resultJson = JsonUtil.toJSONObject(response);
                                            String records = "";
                                            if (resultJson.has("list")) {
                                                JSONObject list = resultJson.getJSONObject("list");
                                                // getInt throws when "pages" is missing, and the
                                                // catch below ends the table.
                                                pages = list.getInt("pages");
                                                if (list.has("records")) {
                                                    records = list.getString("records");
                                                }
                                            } else if (resultJson.has("page")) {
                                                JSONObject page = resultJson.getJSONObject("page");
                                                pages = page.getInt("pages");
                                                if (page.has("records")) {
                                                    records = page.getString("records");
                                                }
                                            } else if (resultJson.has("records")) {
                                                records = resultJson.getString("records");
                                                pages = resultJson.getInt("pages");
                                            }
                                            List<PushData> testList = new Gson().fromJson(records, new ParameterizedTypeImpl(clazz));
                                            // An empty page ends the table as a success even when
                                            // pageNumber is still below pages.
                                            if (testList.size() == 0) {
                                                //下一页没获取到值了,结束同步
                                                //初始化值
                                                tableSyncResultMap.put(tableName, true);
                                                finishTableNames.add(tableName);
                                                //发布更新进度
                                                publishProgress(100, currentTableNames);
                                                observableEmitterTable.onNext("");
                                            } else {
                                                // Hands the page to the storage subscriber, which
                                                // runs on the scheduler and decides whether to
                                                // request the next page.
                                                observableEmitterPushDatas.onNext(testList);
                                            }
                                        } else {
                                            // A body that is not a JSON object ends the table
                                            // without setting a result or sending progress. The
                                            // result therefore keeps the false set by downAll.
                                            finishTableNames.add(tableName);
                                            observableEmitterTable.onNext("");
                                        }
                                    } catch (Exception e) {
                                        // Any parse or decode failure ends the table the same way,
                                        // leaving its result false.
                                        finishTableNames.add(tableName);
                                        observableEmitterTable.onNext("");
                                    }
                                }

                                // A request error records failure and notifies listeners, then
                                // moves on to the next table instead of stopping the run.
                                @Override
                                public void onError(ApiException e) {
                                    //初始化值
                                    tableSyncResultMap.put(tableName, false);
                                    finishTableNames.add(tableName);
                                    publishError(-1, currentTableNames, e.getDetailMessage());
                                    observableEmitterTable.onNext("");
                                }
                            });
                });


        //创建另一个被观察者
        Observable.create((ObservableOnSubscribe<List<PushData>>) emitter -> {
            // The lambda only stores the emitter and never completes. Each call to pull() creates
            // a new stream, so pages always reach the storage subscriber of the latest table.
            observableEmitterPushDatas = emitter;
        }).subscribeOn(scheduler)
                .observeOn(scheduler)
                .doOnNext(list -> {
                    // Before storing, organizations get oFlag 0 and oStatus 1, and users get uFlag
                    // 0. Other entity types pass through unchanged.
                    for (PushData pushData : list) {
                        if (pushData instanceof CimsOrganization) {
                            CimsOrganization cimsOrganization = (CimsOrganization) pushData;
                            cimsOrganization.setoFlag(0);
                            cimsOrganization.setoStatus(1);
                        }
                        if (pushData instanceof CimsUser) {
                            CimsUser cimsUser = (CimsUser) pushData;
                            cimsUser.setuFlag(0);
                        }
                    }
                })
                .subscribe(list -> {
                    mPushDataDBService.executeSql("PRAGMA synchronous = OFF; ");
                    // Row count of this page, separate from the pageSize field used in requests.
                    int pageSize = list.size();
                    List<PushData> updatelistObjects = new ArrayList<>();
                    List<PushData> addlistObjects = new ArrayList<>();
                    for (int i = 0; i < pageSize; i++) {
                        PushData obj = list.get(i);
                        // One lookup per record by the entity's own id column. A record with an
                        // existing row is updated and a new one is inserted.
                        PushData testA = (PushData) mPushDataDBService.queryForColumnFirst(obj.getIdColumnName(), obj.getIdColumnValue());
                        if (testA != null) {
                            updatelistObjects.add(obj);
                        } else {
                            addlistObjects.add(obj);
                        }
                    }
                    Log.d("tjl", "开始执行添加删除sql操作" + tableName + ",更新的数量=" + updatelistObjects.size()
                            + ",新增的数量=" + addlistObjects.size());
                    // A failing update or insert is logged and skipped, so one bad row does not
                    // stop the rest of the page.
                    for (int i = 0; i < updatelistObjects.size(); i++) {
                        PushData obj = updatelistObjects.get(i);
                        try {
                            mPushDataDBService.updateData(obj);
                        } catch (Exception e) {
                            Log.e("tjl", "执行updateData出错,当前表名" + currentTableNames + ",msg=" + e.getMessage());
                        }
                    }
                    for (int i = 0; i < addlistObjects.size(); i++) {
                        PushData obj = addlistObjects.get(i);
                        try {
                            mPushDataDBService.insert(obj);
                        } catch (Exception e) {
                            Log.e("tjl", "执行insert出错,当前表名" + currentTableNames + ",msg=" + e.getMessage());
                        }
                    }
                    Log.d("tjl", "执行完成" + tableName + ",pageNumber当前页码=" + pageNumber + ",total总页码=" + pages);
                    //发布更新进度
                    publishProgress((int) (pageNumber * 100.0 / pages), currentTableNames);

                    // On the last page the table is marked done and the queue advances. Otherwise
                    // pageNumber goes up and the page emitter sends the next request through the
                    // subscriber above.
                    if (pageNumber == pages) {
                        //初始化值
                        tableSyncResultMap.put(tableName, true);
                        finishTableNames.add(tableName);
                        observableEmitterTable.onNext("");
                    } else {
                        //初始化值
                        tableSyncResultMap.put(tableName, false);
                        pageNumber++;
                        observableEmitterPage.onNext("");
                    }
                }, e -> {
                    e.printStackTrace();
                    Log.e("tjl", "执行出错,当前表名" + currentTableNames + ",msg=" + e.getMessage());
                    //初始化值
                    tableSyncResultMap.put(tableName, false);
                    if (!finishTableNames.contains(tableName)) {
                        finishTableNames.add(tableName);
                    }
                    publishError(-1, currentTableNames, e.getMessage());
                    observableEmitterTable.onNext("");
                });
    }

    //发布桩号
    private void publishBaseRoadStake(BaseRoad baseRoad, int oldProgress) {
        // Tells each listener that the stakes of this road are stored. The callers in this class
        // always pass 100.
        XUtil.getMainHandler().post(() -> {
            for (SyncDownListener item : syncDownListeners) {
                item.publishBaseRoadStake(baseRoad, oldProgress);
            }
        });
    }

    /**
     * 发布进度
     *
     * @param progress 进度
     * @param tableNames
     */
    private void publishProgress(int progress, String tableNames) {
        // Posted to the main handler, so listeners run on the UI thread whichever thread reports
        // the progress.
        XUtil.getMainHandler().post(() -> {
            for (SyncDownListener item : syncDownListeners) {
                item.publishProgress(progress, tableNames);
            }
        });
    }

    /**
     * 同步出错
     *
     * @param code   错误代码
     * @param tableName 表名
     */
    private void publishError(int code, String tableName, String message) {
        // Sends the error to listeners on the main thread. Callers pass -1 as the code.
        XUtil.getMainHandler().post(() -> {
            for (SyncDownListener item : syncDownListeners) {
                item.error(code, tableName, message);
            }
        });
    }

    /**
     * 发布开始同步通知
     *
     * @param allTableNames 表名
     */
    private void publishStart(List<String> allTableNames) {
        // Called once per downAll with the full table list.
        XUtil.getMainHandler().post(() -> {
            for (SyncDownListener item : syncDownListeners) {
                item.start(allTableNames);
            }
        });
    }


    /**
     * 发布全部同步完成通知
     */
    private void publishFinishAll() {
        // Sent once, when downAll finds the queue empty.
        XUtil.getMainHandler().post(() -> {
            for (SyncDownListener item : syncDownListeners) {
                item.finishAll();
            }
        });
    }

    /**
     * 添加内存folder选中Road数据装载 仅仅拉取区域下的road
     */
    public void addBaseRoad(BaseRoad baseRoad) {
        // Adding a road switches the next stake download to selected roads only and updates the
        // progress total. Duplicates are not filtered; containsBaseRoad lets callers check first.
        if (baseRoad != null) {
            regionsAndRoads.add(baseRoad);
            regionsAndRoadsTotal = regionsAndRoads.size();
            onlyDownSelectRoad = true;
        }
    }

    /**
     * A null list is ignored. An empty list still switches to selected-only mode.
     */
    public void addBaseRoad(List<BaseRoad> baseRoadList) {
        if (baseRoadList != null) {
            regionsAndRoads.addAll(baseRoadList);
            regionsAndRoadsTotal = regionsAndRoads.size();
            onlyDownSelectRoad = true;
        }
    }

    /**
     * Linear search by rId. StrUtil.equals treats two null ids as equal.
     */
    public boolean containsBaseRoad(BaseRoad baseRoad) {
        if (baseRoad == null) {
            return false;
        }
        return regionsAndRoads.stream().filter(road -> StrUtil.equals(road.getRId(), baseRoad.getRId())).count() > 0;
    }

    /**
     * 执行深度拷贝
     *
     * @param obj
     * @param <T>
     * @return
     */
    public static <T> List<T> deepCopy(List<T> obj) {
        // Copies by Java serialization round trip, so the list and every element must be
        // Serializable. Any failure returns an immutable empty list, which callers cannot tell
        // apart from an empty input.
        try {
            // 将对象写出流中
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            try (
                    ObjectOutputStream objectOut = new ObjectOutputStream(byteOut)) {
                objectOut.writeObject(obj);
                // 将流中读取对象
                ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
                try (ObjectInputStream objectIn = new ObjectInputStream(byteIn)) {
                    List<T> ts = (List<T>) objectIn.readObject();
                    return ts;
                }
            }
        } catch (Exception e) {
            return Collections.emptyList();
        }
    }

    /**
     * 拉取数据
     */
    private <T extends PushData> void pullBaseRoadStake() {
        // The setup step builds the road list, then each emission on the local emitter downloads
        // stakes for one batch of roads. After a successful batch the stream emits again, and it
        // finishes the table once the list is empty. The AtomicReference lets the request
        // callbacks reach the emitter that the setup lambda receives.
        DBService mPushDataDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);

        AtomicReference<ObservableEmitter<Object>> observableEmitterBaseRoadStake = new AtomicReference<>();
        //创建一个观察者
        baseRoadDisposable = Observable.create(emitter -> {
            Thread.sleep(timeSleep);
            observableEmitterBaseRoadStake.set(emitter);
            if (!onlyDownSelectRoad) {
                Log.d("tjl", "开始拉取桩号");
                // Defaults to Constants.NowAdCode. The user's org area code replaces it only when
                // that code is non-empty and exactly 6 characters long.
                String currentAreaCode = Constants.NowAdCode;
                DetailUser userInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                if (userInfo != null && userInfo.getOrg() != null) {
                    CimsOrganization organization = userInfo.getOrg();
                    if (StrUtil.isNotEmpty(organization.getoAreaCode()) && organization.getoAreaCode().length() == 6) {
                        currentAreaCode = organization.getoAreaCode();
                    }
                }

                //查询本地未下载桩号的baseRoad，循环拉取旗下桩号数据
                List<BaseRoad> allBaseRoad = baseRoadDBService.queryDataBySql("select * from base_road  where isStakeSync != 1", baseRoadDBService.getDao().getRawRowMapper());
                Log.d("tjl", "数据库未下载的baseRoad的size=" + allBaseRoad.size());
                //根据区域code类型过滤记录
                String finalCurrentAreaCode = currentAreaCode;
                // rCode matching is a substring test, so a 6-character code matches every rCode
                // that contains it. An empty area code keeps no roads, and the table then finishes
                // at once.
                List<BaseRoad> filterList = allBaseRoad.stream().filter(road -> StrUtil.contains(road.getRCode(), finalCurrentAreaCode) && !StrUtil.isEmpty(finalCurrentAreaCode)).collect(Collectors.toList());
                Log.d("tjl", "过滤区域剩下的baseRoad的size=" + filterList.size());
                //修改标志位为未下载
                int updateCount = 0;
                try {
                    // The loop sits inside a single try, so one failing update skips the remaining
                    // updates. All filtered roads are still added to the list below.
                    for (BaseRoad baseRoad : filterList) {
                        baseRoad.setIsStakeSync(BaseRoad.isStakeSyncNotOk);
                        updateCount += baseRoadDBService.updateData(baseRoad);
                    }
                } catch (Exception e) {
                    Log.e("tjl", "更新下载标志位err,emsg=" + e.getMessage());
                }
                Log.d("tjl", "更新标志位数量updateCount=" + updateCount);
                regionsAndRoads.addAll(filterList);
            } else {
                Log.d("tjl", "仅仅拉取选中的路");
            }
            // The total is recomputed from the whole list, including roads added before this call.
            regionsAndRoadsTotal = regionsAndRoads.size();
            Log.d("tjl", "需下载的baseRoad数量:" + regionsAndRoadsTotal);
            //发射器通信
            observableEmitterBaseRoadStake.get().onNext("");
        }).subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(o -> {
                    List<String> currentRoadIds = new ArrayList<>();
                    // No roads to process: the stake table counts as done.
                    if (regionsAndRoads.size() == 0) {
                        //初始化值
                        tableSyncResultMap.put("base_road_stake_GD", true);
                        finishTableNames.add("base_road_stake_GD");
                        //发布更新进度
                        publishProgress(100, currentTableNames);
                        observableEmitterTable.onNext("");
                    } else {
                        JSONObject params = new JSONObject();
                        // Reads, but does not remove, up to BaseRoadStepCount ids from the head.
                        // For example, 23 roads are sent as batches of 10, 10 and 3.
                        for (int i = 0; i < BaseRoadStepCount; i++) {
                            if (regionsAndRoads.size() > i) {
                                currentRoadIds.add(regionsAndRoads.get(i).getRId());
                            }
                        }

                        // Each batch is a single page of up to 50000 stakes, filtered by the rId
                        // array.
                        params.put("tableName", "base_road_stake");
                        params.put("pageNumber", 1);
                        params.put("pageSize", 50000);
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < currentRoadIds.size(); i++) {
                            jsonArray.put(currentRoadIds.get(i));
                        }
                        params.put("rId", jsonArray);
                        String url = ServerInfo.Server_DataSync_Pull;
                        // reset() adds no entry under this key, so unless a caller adds one the
                        // shared sync endpoint is used.
                        if (tableHttpUrlMap.containsKey("base_road_stake")) {
                            url = tableHttpUrlMap.get("base_road_stake");
                        }
                        XHttp.post(url)
                                .upJson(params.toString()).syncRequest(true)
                                .execute(Object.class)
                                .subscribe(new TipRequestSubscriber<Object>() {
                                    @Override
                                    protected void onSuccess(Object response) {
                                        try {
                                            // The body is accepted when hutool sees valid JSON,
                                            // whether an object or an array.
                                            if (JSONUtil.isJson(response.toString())) {
                                                JSONObject resultJson = JsonUtil.toJSONObject(response);
                                                String records = "";
                                                if (resultJson.has("list")) {
                                                    JSONObject list = resultJson.getJSONObject("list");
                                                    if (list.has("records")) {
                                                        records = list.getString("records");
                                                    }
                                                }
                                                List<T> testList = new Gson().fromJson(records, new ParameterizedTypeImpl(BaseRoadStake.class));
                                                mPushDataDBService.executeSql("PRAGMA synchronous = OFF; ");
                                                try {
                                                    //清理旧的桩号数据
                                                    String placeholders = String.join(",", Collections.nCopies(currentRoadIds.size(), "?"));
                                                    //执行删除语句
                                                    int updateData = mPushDataDBService.getDao().executeRaw(
                                                            "delete from base_road_stake where rId IN (" + placeholders + ")",
                                                            currentRoadIds.toArray(new String[0]));
                                                    Log.v("tjl", "删除桩号:" + updateData);
                                                } catch (SQLException throwables) {
                                                    throwables.printStackTrace();
                                                }
                                                // An insert failure is only logged, and the roads
                                                // below are still marked as synced.
                                                try {
                                                    int updateData = mPushDataDBService.insertDatas(testList);
                                                    Log.v("tjl", "插入桩号成功 ,updateData=" + updateData);
                                                } catch (Exception e) {
                                                    Log.e("tjl", "插入桩号报错 msg=" + e.getMessage());
                                                }
                                                //更新桩号标志位
                                                if (regionsAndRoads.size() > 0) {
                                                    for (int i = 0; i < BaseRoadStepCount; i++) {
                                                        if (regionsAndRoads.size() > 0) {
                                                            BaseRoad baseRoad = regionsAndRoads.remove(0);
                                                            baseRoad.setIsStakeSync(BaseRoad.isStakeSyncOK);
                                                            int updateData = baseRoadDBService.updateData(baseRoad);
                                                            Log.v("tjl", "更新baseRoad成功 i=" + updateData);
                                                            //发布桩号
                                                            publishBaseRoadStake(baseRoad, 100);
                                                        }
                                                    }
                                                    // Progress is the done share of the total. With 23
                                                    // roads, after the first batch (23−13)×100/23 ≈
                                                    // 43.5, shown as 43. A value between 0 and 1, such
                                                    // as 10 of 2000 giving 0.5, is raised to 1.
                                                    double v1 = ((regionsAndRoadsTotal - regionsAndRoads.size()) * 100.0f) / regionsAndRoadsTotal;
                                                    if (v1 < 1 && v1 > 0) {
                                                        v1 = 1;
                                                    }
                                                    //发布更新进度
                                                    publishProgress((int) v1, currentTableNames);
                                                    // Emitting again makes the subscriber build the
                                                    // request for the next batch on the scheduler.
                                                    observableEmitterBaseRoadStake.get().onNext("");
                                                } else {
                                                    //初始化值
                                                    tableSyncResultMap.put("base_road_stake_GD", true);
                                                    finishTableNames.add("base_road_stake_GD");
                                                    //发布更新进度
                                                    publishProgress(100, currentTableNames);
                                                    observableEmitterTable.onNext("");
                                                }
                                            } else {
                                                // A non-JSON body takes the error path, which ends
                                                // the stake table. Roads not yet processed stay in
                                                // regionsAndRoads.
                                                onError(new ApiException(response.toString(), 0));
                                            }
                                        } catch (Exception e) {
                                            // Exceptions from parsing or from the base_road
                                            // updates are also routed to onError.
                                            onError(new ApiException(e.getMessage(), 0));
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        // Failure is recorded and reported, and the queue moves to
                                        // the next table.
                                        super.onError(e);
                                        //初始化值
                                        tableSyncResultMap.put("base_road_stake_GD", false);
                                        finishTableNames.add("base_road_stake_GD");
                                        publishError(-1, currentTableNames, e.getDetailMessage());
                                        observableEmitterTable.onNext("");
                                    }
                                });

                    }
                });
    }

    /**
     * 拉取数据
     */
    private <T extends PushData> void pullBaseRoad() {
        //创建被观察者
        Observable.create(emitter -> {
            // Same two-stream paging as pull(), specialised for base_road. It always uses the
            // shared endpoint and sends the bounds at the top level. It accepts only the "list"
            // response shape, does not empty the table first and does not adjust records before
            // storing.
            Thread.sleep(timeSleep);
            observableEmitterPage = emitter;
            DBService mPushDataDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
            List infolist = mPushDataDBService.queryDataBySql(
                    "select * from base_road  ORDER BY tsp ASC limit 1 ",
                    mPushDataDBService.getDao().getRawRowMapper());
            // Logs the size of the oldest-row lookup used for the lower tsp bound.
            Log.d("tjl", "minlist.size=" + infolist.size());
            if (infolist.size() > 0) {
                BaseRoad info = (BaseRoad) infolist.get(0);
                minTsp = info.getTsp();
                Log.d("tjl", "minlist.get(0)=" + info.toString());
            } else {
                minTsp = null;
            }

            infolist = mPushDataDBService.queryDataBySql(
                    "select * from base_road  ORDER BY tsp DESC limit 1 ",
                    mPushDataDBService.getDao().getRawRowMapper());
            Log.d("tjl", "maxlist.size=" + infolist.size());
            if (infolist.size() > 0) {
                BaseRoad info = (BaseRoad) infolist.get(0);
                maxTsp = info.getTsp();
            } else {
                maxTsp = null;
            }
            // Triggers the request for page 1.
            observableEmitterPage.onNext("");
        }).subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(o -> {
                    JSONObject params = new JSONObject();
                    JSONObject condition = new JSONObject();
                    if (minTsp != null && minTsp != 0L) {
                        condition.put("minTsp", minTsp.longValue());
                    }
                    if (maxTsp != null && maxTsp != 0L) {
                        condition.put("maxTsp", maxTsp.longValue());
                    }

                    if (minTsp != null && minTsp != 0L) {
                        params.put("minTsp", minTsp.longValue());
                    }
                    if (maxTsp != null && maxTsp != 0L) {
                        params.put("maxTsp", maxTsp.longValue());
                    }

                    // The table name is fixed and tableHttpUrlMap is not consulted for base_road.
                    params.put("tableName", "base_road");
                    params.put("pageNumber", pageNumber);
                    params.put("pageSize", pageSize);
                    DetailUser userInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                    if (userInfo != null && userInfo.getOrg() != null) {
                        //增加orgID
                        params.put("oId", userInfo.getOrg().getoId());
                    }

                    //请求服务器处理
                    XHttp.post(ServerInfo.Server_DataSync_Pull)
                            .upJson(params.toString())
                            .execute(Object.class)
                            .subscribe(new TipRequestSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object response) {
                                    try {
                                        if (response.toString().startsWith("{")) {
                                            JSONObject resultJson = JsonUtil.toJSONObject(response);
                                            String records = "";
                                            if (resultJson.has("list")) {
                                                JSONObject list = resultJson.getJSONObject("list");
                                                // optInt keeps the previous value when "pages" is
                                                // absent. Since downAll set it to 1, such a response
                                                // is treated as a single page.
                                                pages = list.optInt("pages", pages);
                                                if (list.has("records")) {
                                                    records = list.getString("records");
                                                }
                                            }
                                            List<BaseRoad> testList = new Gson().fromJson(records, new ParameterizedTypeImpl(BaseRoad.class));
                                            // An empty page ends base_road as a success.
                                            if (testList.size() == 0) {
                                                //下一页没获取到值了,结束同步
                                                //初始化值
                                                tableSyncResultMap.put("base_road", true);
                                                finishTableNames.add("base_road");
                                                //发布更新进度
                                                publishProgress(100, currentTableNames);
                                                observableEmitterTable.onNext("");
                                            } else {
                                                // Passes the page to the base_road storage
                                                // subscriber below.
                                                observableEmitterBaseRoad.onNext(testList);
                                            }
                                        } else {
                                            // A non-object body or a parse failure ends the table,
                                            // leaving its result false.
                                            finishTableNames.add("base_road");
                                            observableEmitterTable.onNext("");
                                        }
                                    } catch (Exception e) {
                                        finishTableNames.add("base_road");
                                        observableEmitterTable.onNext("");
                                    }
                                }

                                // A request error records failure, reports it and advances the
                                // queue.
                                @Override
                                public void onError(ApiException e) {
                                    //初始化值
                                    tableSyncResultMap.put("base_road", false);
                                    finishTableNames.add("base_road");
                                    publishError(-1, currentTableNames, e.getDetailMessage());
                                    observableEmitterTable.onNext("");
                                }
                            });
                });


        //创建另一个被观察者
        Observable.create((ObservableOnSubscribe<List<BaseRoad>>) emitter -> {
            // Stores the emitter only; a new stream replaces it on each call.
            observableEmitterBaseRoad = emitter;
        }).subscribeOn(scheduler)
                .observeOn(scheduler)
                .doOnNext(list -> {
                })
                .subscribe(list -> {
                    // The DBService is looked up on every page.
                    DBService mPushDataDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                    int pageSize = list.size();
                    List<BaseRoad> updatelistObjects = new ArrayList<>();
                    List<BaseRoad> addlistObjects = new ArrayList<>();
                    for (int i = 0; i < pageSize; i++) {
                        BaseRoad obj = list.get(i);
                        // Existence is checked by the row's id column: an existing row is updated,
                        // a missing one inserted.
                        PushData testA = (PushData) mPushDataDBService.queryForColumnFirst(obj.getIdColumnName(), obj.getIdColumnValue());
                        if (testA != null) {
                            updatelistObjects.add(obj);
                        } else {
                            addlistObjects.add(obj);
                        }
                    }
                    Log.d("tjl", "开始执行添加删除sql操作base_road,更新的数量=" + updatelistObjects.size()
                            + ",新增的数量=" + addlistObjects.size());
                    // Failures on single rows are logged and skipped.
                    for (int i = 0; i < updatelistObjects.size(); i++) {
                        BaseRoad obj = updatelistObjects.get(i);
                        try {
                            mPushDataDBService.updateData(obj);
                        } catch (Exception e) {
                            Log.e("tjl", "执行updateData出错,当前表名" + currentTableNames + ",msg=" + e.getMessage());
                        }
                    }
                    for (int i = 0; i < addlistObjects.size(); i++) {
                        BaseRoad obj = addlistObjects.get(i);
                        try {
                            mPushDataDBService.insert(obj);
                        } catch (Exception e) {
                            Log.e("tjl", "执行insert出错,当前表名" + currentTableNames + ",msg=" + e.getMessage());
                        }
                    }
                    Log.d("tjl", "执行完成base_road,pageNumber当前页码=" + pageNumber + ",total总页码=" + pages);
                    //发布更新进度
                    publishProgress((int) (pageNumber * 100.0 / pages), currentTableNames);

                    // Paging ends when pageNumber equals pages, as read from the response.
                    if (pageNumber == pages) {
                        //初始化值
                        tableSyncResultMap.put("base_road", true);
                        finishTableNames.add("base_road");
                        observableEmitterTable.onNext("");
                    } else {
                        //初始化值
                        tableSyncResultMap.put("base_road", false);
                        pageNumber++;
                        observableEmitterPage.onNext("");
                    }
                }, e -> {
                    e.printStackTrace();
                    Log.e("tjl", "执行出错,当前表名" + currentTableNames + ",msg=" + e.getMessage());
                    //初始化值
                    tableSyncResultMap.put("base_road", false);
                    if (!finishTableNames.contains("base_road")) {
                        finishTableNames.add("base_road");
                    }
                    publishError(-1, currentTableNames, e.getMessage());
                    observableEmitterTable.onNext("");
                });
    }

    /**
     * Collects sections from both organization road requests of one run. It is cleared when each
     * run starts.
     */
    private List<BaseRoadSection> allBaseRoadSections = new ArrayList<>();

    /**
     * Sends two requests to the organization road endpoint and merges their records. The first
     * uses the user's oId when the org's oAttribute is "业主单位", and a fixed oId otherwise. The
     * second always uses the user's own oId. The merged list is stored by insertBaseRoadSection,
     * which then advances the queue.
     */
    private void pullBaseRoadSection() {
        allBaseRoadSections.clear();
        Observable<Object> objectObservable;
        JSONObject params = new JSONObject();
        try {
            JSONObject paramsObj = new JSONObject();
            params.put("pageNumber", 1);
            params.put("pageSize", 1000);
            DetailUser userInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            // If the user has no org, the exception lands in the empty catch below and the request
            // goes out without a "condition".
            if (TextUtils.equals(userInfo.getOrg().getoAttribute(), "业主单位")) {
                paramsObj.put("oId", userInfo.getOrg().getoId());
            } else {
                // 查询所有的区域
                paramsObj.put("oId", "{22F05D54-B2C4-4ED1-92AC-CBFC24FFDDDA}");
            }
            params.put("condition", paramsObj);
        } catch (Exception jsonException) {
        }
        // Nothing is sent yet. The request runs only when the concat below subscribes, and each of
        // its responses is appended to allBaseRoadSections.
        objectObservable = XHttp.post(ServerInfo.SERVER_sysManage_organization_listOrgRoad)
                .upJson(params.toString())
                .execute(Object.class).doOnNext(o -> {
                    if (JSONUtil.isJson(o.toString())) {
                        cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                        if (jsonObject.containsKey("records")) {
                            cn.hutool.json.JSONArray jsonArray = jsonObject.getJSONArray("records");
                            String s = jsonArray.toString();
                            List<BaseRoadSection> baseRoadSectionList = new Gson().fromJson(s, new TypeToken<List<BaseRoadSection>>() {
                            }.getType());
                            allBaseRoadSections.addAll(baseRoadSectionList);
                        }
                    }
                });
        //查询owner的改区域
        JSONObject paramsOwner = new JSONObject();
        try {
            JSONObject paramsObj = new JSONObject();
            paramsOwner.put("pageNumber", 1);
            paramsOwner.put("pageSize", 1000);
            DetailUser userInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            // A missing org leaves paramsOwner without a "condition", as above.
            paramsObj.put("oId", userInfo.getOrg().getoId());
            paramsOwner.put("condition", paramsObj);
        } catch (Exception jsonException) {
        }
        // concatArray starts the second request only after the first completes. An error in the
        // first skips the second and goes to onError.
        Observable.concatArray(objectObservable, XHttp.post(ServerInfo.SERVER_sysManage_organization_listOrgRoad)
                .upJson(paramsOwner.toString())
                .execute(Object.class).doOnNext(o -> {
                    if (JSONUtil.isJson(o.toString())) {
                        cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                        if (jsonObject.containsKey("records")) {
                            cn.hutool.json.JSONArray jsonArray = jsonObject.getJSONArray("records");
                            String s = jsonArray.toString();
                            List<BaseRoadSection> baseRoadSectionList = new Gson().fromJson(s, new TypeToken<List<BaseRoadSection>>() {
                            }.getType());
                            allBaseRoadSections.addAll(baseRoadSectionList);
                            //去重
                            Set<BaseRoadSection> baseRoadSections = new TreeSet<>(Comparator.comparing(BaseRoadSection::getRsId));
                            baseRoadSections.addAll(allBaseRoadSections);
                            insertBaseRoadSection(new ArrayList<>(baseRoadSections));
                        } else {
                            // Without "records" in the second response, the sections gathered so
                            // far are stored without removing duplicates.
                            insertBaseRoadSection(new ArrayList<>(allBaseRoadSections));
                        }
                    } else {
                        // A non-JSON second response also stores what the first request gave.
                        insertBaseRoadSection(new ArrayList<>(allBaseRoadSections));
                    }
                })).subscribe(new TipRequestSubscriber<Object>() {
            // Storage already happened in doOnNext; this callback only logs each response.
            @Override
            protected void onSuccess(Object o) {
                Log.d("tjl", "subscribe中s=" + o.toString());
            }

            // On error an empty list is stored, which still marks the section table done and
            // advances the queue.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                insertBaseRoadSection(new ArrayList<>());
            }
        });
    }

    /**
     * Upserts sections by rsId on the scheduler. An existing row's isDownOk is copied onto the
     * incoming section, so a refresh keeps the local download state. Afterwards, on the main
     * thread, it marks base_road_section done and advances the queue after a 300 ms delay.
     */
    private void insertBaseRoadSection(ArrayList<BaseRoadSection> baseRoadSectionList) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
            baseRoadSectionList.forEach(item -> {
                try {
                    //保存插入
                    List<BaseRoadSection> baseRoadSections = dataBase.queryByColumn("rsId", item.getRsId());
                    // No stored row with this rsId means insert; otherwise the first match's
                    // isDownOk is carried over before the update.
                    if (baseRoadSections == null || baseRoadSections.size() == 0) {
                        dataBase.insert(item);
                    } else {
                        item.setIsDownOk(baseRoadSections.get(0).getIsDownOk());
                        dataBase.updateData(item);
                    }
                } catch (SQLException throwables) {
                    // An SQL error on one section is logged and the loop continues with the next
                    // one.
                    Log.d("tjl", "插入baseRoadSection出错:" + throwables.getMessage());
                }
            });
            emitter.onNext("载入成功");
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The queue advances 300 ms later, and progress is reported under the literal
                    // "base_road_section" name.
                    XUtil.getMainHandler().postDelayed(() -> {
                        tableSyncResultMap.put("base_road_section", true);
                        finishTableNames.add("base_road_section");
                        publishProgress(100, "base_road_section");
                        observableEmitterTable.onNext("");
                    }, 300);
                });

    }

    /**
     * Hands the GS stake download to the BaseRoadStakeDownUtils singleton. It resets that
     * download, registers a listener that maps its callbacks onto this queue, then starts it. The
     * queue advances only from doFinish or doError.
     */
    private void pullXxzxBaseRoadStake() {
        BaseRoadStakeDownUtils.getInstance().resetDown();
        BaseRoadStakeDownUtils.getInstance().addDownListener(new BaseRoadStakeDownUtils.BaseStakeDownListener() {
            @Override
            public void doFinish() {
                // Completion is recorded after a 300 ms delay on the main thread, then the next
                // table starts.
                XUtil.getMainHandler().postDelayed(() -> {
                    //初始化值
                    tableSyncResultMap.put("base_road_stake_GS", true);
                    finishTableNames.add("base_road_stake_GS");
                    //发布更新进度
                    publishProgress(100, "base_road_stake_GS");
                    observableEmitterTable.onNext("");
                }, 300);
            }

            @Override
            public void doError(String message) {
                //初始化值
                tableSyncResultMap.put("base_road_stake_GS", false);
                finishTableNames.add("base_road_stake_GS");
                publishError(-1, "base_road_stake_GS", message);
                observableEmitterTable.onNext("");
            }

            @Override
            public void doPublishProgress(int progress) {
                // Forwards the helper's percentage under the literal "base_road_stake_GS" name.
                publishProgress(progress, "base_road_stake_GS");
            }

            // Per-section start and finish events are not forwarded to SyncDownListeners.
            @Override
            public void doStartItem(BaseRoadSection baseRoadSection) {

            }

            @Override
            public void doFinishItem(BaseRoadSection baseRoadSection, int progress) {

            }
        });
        BaseRoadStakeDownUtils.getInstance().startDownData();
    }

    /**
     * Same pattern for TSysStructure. Finishing or failing records the result and advances the
     * table queue. The one listener is added once, so a later download advances the queue once.
     */
    private void pullTSysStructure() {
        // The same structureDownListener instance is passed on every call. The Context handed over
        // comes from weakContext and is null once it has been collected.
        TSysStructureDownUtils.getInstance(weakContext.get()).addDownListener(structureDownListener);
        // Starts the structure download; this queue advances only from the listener callbacks
        // below.
        TSysStructureDownUtils.getInstance(weakContext.get()).requestRvVersion();
    }

    /**
     * Records results under the literal key "TSysStructure", so isUpdateFinish has to be asked
     * with that string for this step.
     */
    private final TSysStructureDownUtils.TSysStructureDownListener structureDownListener = new TSysStructureDownUtils.TSysStructureDownListener() {
            @Override
            public void doFinish() {
                // Success is recorded, progress 100 sent and the queue advanced, all on the thread
                // that calls doFinish.
                tableSyncResultMap.put("TSysStructure", true);
                finishTableNames.add("TSysStructure");
                publishProgress(100, "TSysStructure");
                observableEmitterTable.onNext("");
            }

            @Override
            public void doError(String message) {
                //初始化值
                tableSyncResultMap.put("TSysStructure", false);
                finishTableNames.add("TSysStructure");
                publishError(-1, "TSysStructure", message);
                observableEmitterTable.onNext("");
            }
    };

    /**
     * 清除下载监听
     */
    public void clearDownListener() {
        // Also called by the constructor, so a new instance starts with no listeners.
        this.syncDownListeners.clear();
    }

    /**
     * 添加下载监听
     */
    public void addDownListener(SyncDownListener downListener) {
        // Duplicates are rejected by equals, so a listener is notified once per event however
        // often it is added.
        if (downListener != null && !this.syncDownListeners.contains(downListener)) {
            this.syncDownListeners.add(downListener);
        }
    }

    /**
     * 移除下载监听
     */
    public void removeDownListener(SyncDownListener downListener) {
        // Null and unregistered listeners are ignored.
        if (downListener != null && this.syncDownListeners.contains(downListener)) {
            this.syncDownListeners.remove(downListener);
        }
    }

    /**
     * Rebuilds the default queue in pull order: cims_organization, cims_user, cims_dict,
     * base_road, base_road_stake_GD, then the sections, structures, mark types and rules, system
     * dictionary and regions. base_road must stay before base_road_stake_GD, because the
     * stake pull reads the local base_road rows. regionsAndRoads is not cleared here.
     */
    public void reset() {
        // Clears every map and list except regionsAndRoads, and clears both flags. Running streams
        // are not stopped, so calling this during a download replaces the queue that the live
        // driver reads.
        tableSyncResultMap.clear();
        tableEntityClassMap.clear();
        tableDesMap.clear();
        tableHttpUrlMap.clear();
        allTableNames.clear();
        needSyncPullTableNames.clear();
        finishTableNames.clear();
        currentTableNames = "";
        isDownFlag = false;
        onlyDownSelectRoad = false;
        tableSyncResultMap.put("cims_organization", false);
        tableEntityClassMap.put("cims_organization", CimsOrganization.class);
        needSyncPullTableNames.add("cims_organization");
        allTableNames.add("cims_organization");
        tableDesMap.put("cims_organization", "组织架构");
        // Only the three cims tables get their own URL; the other generic tables use the shared
        // sync endpoint.
        tableHttpUrlMap.put("cims_organization", ServerInfo.SERVER_sync_OrgtTree);

        tableSyncResultMap.put("cims_user", false);
        tableEntityClassMap.put("cims_user", CimsUser.class);
        needSyncPullTableNames.add("cims_user");
        allTableNames.add("cims_user");
        tableDesMap.put("cims_user", "用户");
        tableHttpUrlMap.put("cims_user", ServerInfo.SERVER_sysn_Users);

        tableSyncResultMap.put("cims_dict", false);
        tableEntityClassMap.put("cims_dict", CimsDict.class);
        needSyncPullTableNames.add("cims_dict");
        allTableNames.add("cims_dict");
        tableDesMap.put("cims_dict", "字典");
        tableHttpUrlMap.put("cims_dict", ServerInfo.SERVER_dist_list);

        // Handled by pullBaseRoad rather than the generic pull, so no URL is registered.
        tableSyncResultMap.put("base_road", false);
        tableEntityClassMap.put("base_road", BaseRoad.class);
        needSyncPullTableNames.add("base_road");
        allTableNames.add("base_road");
        tableDesMap.put("base_road", "路线");

        // Dispatched to pullBaseRoadStake. No entry here uses base_road_stake_GS, so that branch
        // of downAll runs only if a caller puts that name into needSyncPullTableNames.
        tableSyncResultMap.put("base_road_stake_GD", false);
        tableEntityClassMap.put("base_road_stake_GD", BaseRoadStake.class);
        needSyncPullTableNames.add("base_road_stake_GD");
        allTableNames.add("base_road_stake_GD");
        tableDesMap.put("base_road_stake_GD", "普道桩号");

        tableSyncResultMap.put("base_road_section", false);
        tableEntityClassMap.put("base_road_section", BaseRoadSection.class);
        needSyncPullTableNames.add("base_road_section");
        allTableNames.add("base_road_section");
        tableDesMap.put("base_road_section", "路段");

        // This name dispatches to pullTSysStructure.
        tableSyncResultMap.put(TSysStructure.TABLE_NAME, false);
        tableEntityClassMap.put(TSysStructure.TABLE_NAME, TSysStructure.class);
        needSyncPullTableNames.add(TSysStructure.TABLE_NAME);
        allTableNames.add(TSysStructure.TABLE_NAME);
        tableDesMap.put(TSysStructure.TABLE_NAME, "构造物");

        tableSyncResultMap.put("iot_mark_type", false);
        tableEntityClassMap.put("iot_mark_type", IotMarkType.class);
        needSyncPullTableNames.add("iot_mark_type");
        allTableNames.add("iot_mark_type");
        tableDesMap.put("iot_mark_type", "标记类型");

        tableSyncResultMap.put("iot_mark_rule", false);
        tableEntityClassMap.put("iot_mark_rule", IotMarkRule.class);
        needSyncPullTableNames.add("iot_mark_rule");
        allTableNames.add("iot_mark_rule");
        tableDesMap.put("iot_mark_rule", "标记规则");

        tableSyncResultMap.put(SysDict.TABLE_NAME, false);
        tableEntityClassMap.put(SysDict.TABLE_NAME, SysDict.class);
        needSyncPullTableNames.add(SysDict.TABLE_NAME);
        allTableNames.add(SysDict.TABLE_NAME);
        tableDesMap.put(SysDict.TABLE_NAME, "系统字典");

        tableSyncResultMap.put("base_administrative_region", false);
        tableEntityClassMap.put("base_administrative_region", BaseAdministrativeRegion.class);
        needSyncPullTableNames.add("base_administrative_region");
        allTableNames.add("base_administrative_region");
        tableDesMap.put("base_administrative_region", "行政区划");
    }

    /**
     * 重置要下载什么桩号信息
     */
    public void resetBaseRoadStake() {
        // Leaves base_road_stake_GD as the only queued table. Unlike reset(), it keeps
        // onlyDownSelectRoad and regionsAndRoads, so roads added with addBaseRoad before or after
        // this call limit the stake download.
        tableSyncResultMap.clear();
        tableEntityClassMap.clear();
        tableDesMap.clear();
        tableHttpUrlMap.clear();
        allTableNames.clear();
        needSyncPullTableNames.clear();
        finishTableNames.clear();
        currentTableNames = "";
        isDownFlag = false;
        tableSyncResultMap.put("base_road_stake_GD", false);
        tableEntityClassMap.put("base_road_stake_GD", BaseRoadStake.class);
        needSyncPullTableNames.add("base_road_stake_GD");
        allTableNames.add("base_road_stake_GD");
        tableDesMap.put("base_road_stake_GD", "普道桩号");
    }

    /**
     * 清理数据
     */
    public void deleteBaseTableData() {
        // Empties the entity table of every name in allTableNames. After resetBaseRoadStake, only
        // the stake table is emptied.
        int countRight = 0;
        for (int i = 0; i < allTableNames.size(); i++) {
            String tableName = allTableNames.get(i);
            Class aClass = tableEntityClassMap.get(tableName);
            DBService mPushDataDBServiceBaseRoad = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(aClass);
            try {
                // deleteAll removes every row of the entity's table; a failure is printed and not
                // counted.
                int delete = mPushDataDBServiceBaseRoad.deleteAll();
                countRight += 1;
                String msg = "删除表成功,tableName=" + tableName + ",删除数量=" + delete;
                Log.e("tjl", msg);
                logger.debug(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Summary as success count over table count; for example, 10 of 11 tables means one delete
        // threw.
        logger.debug(StrUtil.format("执行清理数据库{}/{}", countRight, allTableNames.size()));
    }

    /**
     * 表更新是否完成
     *
     * @param fileName
     */
    public boolean isUpdateFinish(String fileName) {
        // Failed tables are also in finishTableNames, so true means the table has stopped, not
        // that it succeeded.
        return finishTableNames.contains(fileName);
    }

    /**
     * Reads the same static flag that downAll and the resets write.
     */
    public boolean isDownFlag() {
        return isDownFlag;
    }

    /**
     * 取消订阅
     */
    public void cancelSubscribe() {
        // Stops the GS stake helper, the queue driver and the GD batch loop. The page streams of
        // pull() and pullBaseRoad() are not disposed, and isDownFlag is left unchanged. onNext
        // calls on a disposed create emitter are ignored by RxJava.
        BaseRoadStakeDownUtils.getInstance().cancelDown();
        if (observableEmitterTabledDisposable != null && !observableEmitterTabledDisposable.isDisposed()) {
            observableEmitterTabledDisposable.dispose();
            Log.d("tjl", "Tabled发射器取消订阅");
        }
        if (baseRoadDisposable != null && !baseRoadDisposable.isDisposed()) {
            baseRoadDisposable.dispose();
            Log.d("tjl", "BaseRoad发射器取消订阅");
        }
    }

    public List<String> getCurrentNeedDownDatas() {
        // Tables of the current run that have not yet stopped, in queue order, found by checking
        // each name against finishTableNames.
        return allTableNames.stream().filter(item -> finishTableNames.stream().noneMatch(item2 -> StrUtil.equals(item2, item))).collect(Collectors.toList());
    }
}
