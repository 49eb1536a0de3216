/*
 * Shows one parent Mission passed in as an argument, its child missions, and a drawer tree of
 * regions that filters the child rows. initContent reads the argument, builds the region tree from
 * local tables, asks the server for the parent's detail, and clicks the "all" button so that
 * getChildMission loads the children. Children come from the server through proccessChildMsg,
 * which also rewrites the local Mission rows, or from those local rows through
 * initLocalChildMissin when offline or after a failure. Both paths mark each child's local-data
 * flag on an io thread, then rebuild the rows with getView on the main thread and may rebuild the
 * tree with per-region counts. Row buttons put the chosen task into gopagebundle before they call
 * the server, and startTask, endTask and repeatTask read it back from there.
 */
package com.elbetra.feature.task.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selsatec.android.IntentFactory;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.adapter.holder.IconTreeItemHolder;
import com.elbetra.base.entity.BaseAdministrativeRegion;
import com.elbetra.base.entity.BaseOrgvillage;
import com.elbetra.base.entity.BaseTown;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.FileInfo;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.cimscheck.fragment.CheckRoadFragment;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.disastercheck.fragment.ConserveProjectDetaileFragment;
import com.elbetra.feature.maintainmanage.view.NineGridlayout;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.chat_friend.sendimg.SendImageHelper;
import com.elbetra.util.ImgDialog;
import com.elbetra.util.lazydownload.LazyImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields marked BindView are filled by ButterKnife from the inflated layout, so they are null
 * before binding. The unbound fields are screen state shared by the network callbacks, the
 * background database passes and the row click handlers below, and most of them are read on the
 * main thread after an io-thread pass finishes.
 */
public class TaskDetailFragment extends BaseQMUIFragment {
    @BindView(R.id.task_bewrite_tv)
    TextView taskBewriteTv;
    @BindView(R.id.task_content_tv)
    TextView taskContentTv;
    @BindView(R.id.task_title_tv)
    TextView taskTitleTv;
    @BindView(R.id.task_file_lin)
    LinearLayout taskFileLin;
    @BindView(R.id.startTime_tv)
    TextView startTimeTv;
    @BindView(R.id.endtime_tv)
    TextView endtimeTv;
    /**
     * Holds the caption that initDatailUI builds from the parent's numeric type. Types without a
     * caption leave the button showing only the prefix.
     */
    @BindView(R.id.task_type_btn)
    QMUIRoundButton taskTypeBtn;
    @BindView(R.id.createtime_tv)
    TextView createtimeTv;
    @BindView(R.id.publisher_tv)
    TextView publisherTv;

    //    子任务列表
    @BindView(R.id.childtask_lin)
    LinearLayout childtaskLin;
    //    父任务详情
    private Mission mainTask = null;
    /**
     * Filled by the type switch in initDatailUI for types 0 to 3. Any other type leaves the
     * previous value, which is "" at first. The end-task confirmation text in getView also reads
     * it.
     */
    private String mainType = "";
    /**
     * Set at the start of initContent. initDatailUI, getView and proccessChildMsg inflate through
     * it, so none of them may run before initContent.
     */
    private LayoutInflater inflater;
    //    子任务列表
    private ArrayList<Mission> childlist = new ArrayList<>();
    /**
     * Its label carries the parent's child count. initContent calls performClick on it, so the
     * first child load goes through onViewClicked.
     */
    @BindView(R.id.all_list)
    Button allList;
    @BindView(R.id.my_list)
    Button myList;
    /**
     * Maps an image URL to the bitmap that LazyImageLoader delivered for it. When initDatailUI
     * runs again, for example after the server detail arrives, the header images that already
     * loaded are drawn from here instead of being fetched again.
     */
    private HashMap<String, Bitmap> imgCaches = new HashMap<>();
    @BindView(R.id.lv_reply_grid)
    LinearLayout rPhotoContainer;

    /**
     * True after the "my" button or the switch is turned on. getChildMission sends it to the
     * server as receiverMe, the local fallback uses it to pick its query, and the row renderers
     * use it to hide rows that belong to other receivers.
     */
    private boolean isShowMeTash = false;//是否显示我负责的任务

    @BindView(R.id.task_detail_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.search_view)
    LinearLayout searchView;

    @BindView(R.id.hiden_et)
    EditText hiden_et;
    @BindView(R.id.search_btn)
    QMUIRoundButton searchBtn;
    @BindView(R.id.switch_show_mytask)
    Switch switch_show_mytask;
    @BindView(R.id.detail_lin)
    LinearLayout detail_lin;

    /**
     * Counts the rows whose receiver matches the current user during rendering, then labels
     * myList. getChildMission resets it to 0 first. For example, 5 children of which 3 have the
     * user's id as mReceiver produce a count of 3.
     */
    private int MyTask = 0;
    /**
     * Filter text for the rows, where "" means no filter. The tree click handler sets it, and rows
     * are kept only when their target name or area code contains it. The "all" button clears it,
     * but the "my" button keeps it.
     */
    private String SearchCity = "";
    /**
     * Town picked last in the drawer tree. Each node click resets it to null before a town sets it
     * again.
     */
    private BaseTown searchTown = null;
    /**
     * Copy of getChildMission's argument, read when the asynchronous render finishes. A second
     * load started before the first one renders overwrites it, so the first render follows the
     * newer value.
     */
    private boolean needRefreshTree = true;
    private List<BaseAdministrativeRegion> administrativeRegionList = new ArrayList<>();
    /**
     * Regions whose code has two characters. Each one becomes a top-level, expanded tree node.
     */
    private List<BaseAdministrativeRegion> shengList = new ArrayList<>();
    /**
     * Regions whose code has four characters. Each one is hung under the province whose code
     * prefixes it.
     */
    private List<BaseAdministrativeRegion> cityList = new ArrayList<>();
    /**
     * Regions whose code is longer than four characters, with no two entries sharing a code.
     */
    private List<BaseAdministrativeRegion> quList = new ArrayList<>();

    /**
     * Receives only the disposable of each child-list request. onDestroyView disposes and clears
     * them.
     */
    private List<Disposable> httpsDis = new ArrayList<>();
    /**
     * Tree shown in the drawer. Its view is appended as the last child of searchView, and
     * initCityTree relies on that position when it swaps in a new tree.
     */
    private AndroidTreeView treeView;
    /**
     * Works out SearchCity from the clicked node. It starts from the node's text, may prepend the
     * parent's text, and is replaced by a truncated code when the node is a town.
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode node, Object value) {
            TreeNode parent = node.getParent();
            IconTreeItemHolder.IconTreeItem cuitem = (IconTreeItemHolder.IconTreeItem) value;
            SearchCity = cuitem.text;
            searchTown = null;
            // When the parent node's value is an IconTreeItemHolder, the parent's displayed text
            // is prepended. For example, a parent showing "A" and a node "B" give "AB". Any other
            // parent value leaves just the node text.
            if (parent.getValue() instanceof IconTreeItemHolder) {
                IconTreeItemHolder left = (IconTreeItemHolder) parent.getValue();
                SearchCity = left.getTvValue().getText().toString().trim()
                        + cuitem.text;
            }
            // Only town nodes close the drawer and reload the list. Clicks on province, city or
            // district nodes change SearchCity, but the rows stay as they are until a later load
            // reads the new value.
            if (cuitem.object instanceof BaseTown) {
                drawerLayout.closeDrawers();
                searchTown = (BaseTown) cuitem.object;
                SearchCity = searchTown.getBtCode();
                // Towns filter by code rather than name, cut to at most nine characters. A
                // twelve-character code such as 510101001002 becomes 510101001. getArNameAndNumber
                // counts town children with the same cut, so the filter and the tree's count refer
                // to the same prefix.
                SearchCity = SearchCity.length() > 9 ? SearchCity.substring(0, 9) : searchTown.getBtCode();
                // False keeps the current tree, so the drawer keeps its expansion state while the
                // rows reload.
                getChildMission(false);
            }
        }
    };
    private TreeNode.TreeNodeLongClickListener nodeLongClickListener = new TreeNode.TreeNodeLongClickListener() {
        @Override
        public boolean onLongClick(TreeNode node, Object value) {
            IconTreeItemHolder.IconTreeItem cuitem = (IconTreeItemHolder.IconTreeItem) value;
            // Returning true consumes the long press, so it is not also handled as a click.
            return true;
        }
    };
    //数据库操作实体
    DBService<BaseTown> townDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseTown.class);
    /**
     * The one loading or result dialog shared by the whole fragment. Most callers dismiss the one
     * showing before they create a new one. The delayed dismiss runnables read this field when
     * they run, so they close whichever dialog is current at that moment.
     */
    QMUITipDialog tipDialog = null;
    private int searchposition = 0;
    private boolean isOpenSearch = false;
    /**
     * Carries the task chosen by the last row action under the key "task", plus optional extras.
     * startTask, endTask, repeatTask and getIsCandudao read it after their server call returns, so
     * it has to be filled before the request is sent. Pressing another row meanwhile replaces it.
     */
    Bundle gopagebundle = new Bundle();

    @Override
    protected View onCreateViewPlus() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.fra_task_detail, null);

        return root;
    }

    /**
     * Order matters here. mainTask must be read first because every later step dereferences it.
     * The header is drawn 500 ms later, after the views are ready. getMissionDetail may replace
     * mainTask and redraw the header again. The performClick finally runs onViewClicked, which
     * starts the first child load with a tree refresh.
     */
    @Override
    protected void initContent() {
        inflater = LayoutInflater.from(getContext());
        // The argument key is spelled "misson", and callers must store a Serializable Mission
        // under exactly that key. A missing argument leaves mainTask null and the delayed header
        // draw then fails.
        mainTask = (Mission) getArguments().getSerializable("misson");
        // The Handler is created on the main thread, so initDatailUI runs on the main thread after
        // the 500 ms delay.
        new Handler().postDelayed(() -> {
            initDatailUI();
        }, 500);
        // Builds a first tree from local data only. Because childlist is still empty, this pass
        // creates only the province nodes.
        initRegion();
        getMissionDetail();
        // Goes through the "all" branch of onViewClicked, so the first load shows every child with
        // no filter.
        allList.performClick();
    }

    /**
     * Reads every administrative region from the local database and sorts it into province, city
     * and district lists by code length. It then calls initCityTree without counts, so only the
     * province level appears until children are loaded.
     */
    private void initRegion() {
        DBService<BaseAdministrativeRegion> dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseAdministrativeRegion.class);
        administrativeRegionList.clear();
        cityList.clear();
        try {
            // queryAll replaces the list object outright. If it throws, the catch below prints the
            // error, the lists may stay partly filled, and the tree is still built from whatever
            // was sorted.
            administrativeRegionList = dbService.queryAll();
            for (BaseAdministrativeRegion ar : administrativeRegionList) {
                String arcode = ar.getArCode();
                Log.e(getClass().getSimpleName(), arcode);
                // Sorts by code length: 2 characters goes to the province list, 4 to the city
                // list, and more than 4 to the district list. Codes of 1 or 3 characters are
                // dropped. For example, "51" is a province, "5101" a city and "510104" a district.
                if (arcode.length() == 2) {
                    shengList.add(ar);
                } else if (arcode.length() == 4) {
                    cityList.add(ar);
                } else if (arcode.length() > 4) {
                    Log.e("区县编码数据", ar.toString());
                    // Linear scan that drops a district whose code is already in quList, so
                    // repeated rows in the table do not create duplicate district nodes.
                    boolean exist = false;
                    for (BaseAdministrativeRegion aq : quList) {
                        if (aq.getArCode().equals(arcode)) {
                            exist = true;
                        }
                    }
                    if (!exist) {
                        quList.add(ar);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Counts are off here because no children are loaded yet. getChildMission's render calls
        // this again with true.
        initCityTree(false);
    }

    /**
     * Builds the tree on an io thread and attaches it on the main thread. With needChildCount
     * true, each city, district and town gets the number of loaded children matching it, and
     * cities or districts with a count of "0" are skipped. With false, every count stays "0", so
     * only province nodes are built. Provinces are always added, and towns whenever their district
     * is built.
     */
    private void initCityTree(boolean needChildCount) {
        TreeNode root = TreeNode.root();
        // This body runs off the main thread. It reads the region lists without locking and reads
        // childlist through getArNameAndNumber, which locks it.
        Observable.create((ObservableEmitter<String> emitter) -> {
            for (BaseAdministrativeRegion sheng : shengList) {
                TreeNode shengnode = new TreeNode(
                        new IconTreeItemHolder.IconTreeItem(R.string.dingwei_icon,
                                sheng.getArName(), "0", sheng));
                // Only provinces start expanded, so cities show at once and deeper levels open on
                // tap.
                shengnode.setExpanded(true);
                for (BaseAdministrativeRegion city : cityList) {
                    String citynum = "0";
                    if (needChildCount) {
                        citynum = getArNameAndNumber(city.getArName(), city.getArCode());
                    }
                    // A city with no matching child is left out together with all of its districts
                    // and towns, so the counted tree shows only regions that have work.
                    if (!"0".equals(citynum)) {
                        TreeNode citynode = new TreeNode(
                                new IconTreeItemHolder.IconTreeItem(R.string.dingwei_icon,
                                        city.getArName(), citynum, city));
                        // A city node is attached only to the province whose code prefixes it. Its
                        // districts are still worked out for every province in the loop, and a
                        // city matching no prefix stays detached.
                        if (city.getArCode().startsWith(sheng.getArCode())) {
                            shengnode.addChild(citynode);
                        }
                        for (BaseAdministrativeRegion qu : quList) {
                            String qucounttext = "0";
                            if (needChildCount) {
                                qucounttext = getArNameAndNumber(qu.getArName(), qu.getArCode());
                            }
                            // Same zero-count rule as for cities, one level down.
                            if (!"0".equals(qucounttext)) {
                                TreeNode qunode = new TreeNode(
                                        new IconTreeItemHolder.IconTreeItem(R.string.dingwei_icon,
                                                qu.getArName(), qucounttext, qu));
                                // A district attaches only under the city whose code prefixes it.
                                // For example, "510104" goes under "5101".
                                if (qu.getArCode().startsWith(city.getArCode())) {
                                    citynode.addChild(qunode);
                                }
                                Log.w("qucounttext", qu.getArName() + "--" + qu.getArCode());
                                List<BaseTown> townlist = new ArrayList<>();
                                try {
                                    //查询区县下的乡镇信息
                                    String sql = "select * from base_town where btCode like '%"
                                            + String.valueOf(qu.getArCode()).replace("'", "''") + "%'";
                                    // A failing query leaves townlist empty, so the district shows
                                    // without towns.
                                    townlist = townDBService.queryDataBySql(sql, townDBService.getDao().getRawRowMapper());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                for (BaseTown baseTown : townlist) {
                                    String townCount = "0";
                                    if (needChildCount) {
                                        // The town count uses the same nine-character cut of
                                        // btCode that the click handler uses for SearchCity.
                                        townCount = getArNameAndNumber(baseTown.getBtName(), baseTown.getBtCode().length() > 9 ? baseTown.getBtCode().substring(0, 9) : baseTown.getBtCode());
                                    }
                                    Log.w("baseTown", baseTown.toString());
                                    TreeNode townNode = new TreeNode(
                                            new IconTreeItemHolder.IconTreeItem(R.string.dingwei_icon,
                                                    baseTown.getBtName(), townCount, baseTown));
                                    // Town nodes are not skipped on a zero count, unlike cities
                                    // and districts, so every prefixed town of a shown district
                                    // appears.
                                    if (baseTown.getBtCode().startsWith(qu.getArCode())) {
                                        qunode.addChild(townNode);
                                    }
                                }
                            }
                        }
                    }
                }
                root.addChild(shengnode);
            }

            // The single emitted value only signals the subscriber to build the view on the main
            // thread. Its text is not used.
            emitter.onNext("查询轨迹记录成功");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
            // The previous tree's view is taken to be searchView's last child because it was
            // appended last. Removing it before adding the new one keeps exactly one tree in the
            // drawer.
            if (treeView != null && searchView != null) {
                searchView.removeViewAt(searchView.getChildCount() - 1);
            }
            // A fresh AndroidTreeView is built on every call, so expansion state from the previous
            // tree does not carry over.
            treeView = new AndroidTreeView(getContext(), root);
            treeView.setDefaultAnimation(true);
            treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
            treeView.setDefaultViewHolder(IconTreeItemHolder.class);
            treeView.setDefaultNodeClickListener(nodeClickListener);
            treeView.setDefaultNodeLongClickListener(nodeLongClickListener);
            if (searchView != null && treeView != null) {
                searchView.addView(treeView.getView());
            }
        });
    }


    /**
     * Counts the loaded children that belong to a region, given its name and code. A child matches
     * if its area code starts with the code, its target id equals the code, its target name
     * contains the name, or its content contains the code. The count is returned as a string, and
     * "0" means no match.
     */
    private String getArNameAndNumber(String name, String code) {
        Log.e(getClass().getSimpleName(), "getArNameAndNumber" + code);
        int len = code.length();
        String sub = "";
        int count = 0;
        // For short codes of four characters or fewer, with a name longer than two characters, the
        // first two characters of the name become a fallback key. For example, name "Abcd" with
        // code "5101" gives the key "Ab".
        if (len <= 4 && name.length() > 2) {
            sub = name.substring(0, 2);
        }
        if (childlist != null) {
            // Locked because the tree build calls this on an io thread while the main thread may
            // clear or refill childlist.
            synchronized (childlist) {
                for (Mission task : childlist) {
                    boolean matched = (!TextUtils.isEmpty(task.getAreaCode()) && task.getAreaCode().startsWith(code)) || code.equals(task.getmTargetId()) || (task.getmTargetName() != null && task.getmTargetName().contains(name)) || (!TextUtils.isEmpty(task.getmContent()) && task.getmContent().contains(code));
                    // The fallback runs only when the main rules fail and a key exists. It matches
                    // a child whose target name contains the two-character prefix, so a child
                    // named "Ab x" counts for "Abcd" even without a code match.
                    if (!matched && !sub.equals("")) {
                        Log.e(getClass().getSimpleName(), sub);
                        matched = !TextUtils.isEmpty(task.getmTargetName()) && task.getmTargetName().contains(sub);
                    }
                    if (matched) {
                        count++;
                    }
                }
            }
        }
        // Gives the same text as count + "" in every case, because a zero count also yields "0".
        return count > 0 ? count + "" : "0";
    }

    /**
     * Draws the parent's header from mainTask on the main thread. It runs once after the initial
     * delay and again whenever proccessMisson replaces mainTask. Missing text fields fall back to
     * "" or to a placeholder text.
     */
    private void initDatailUI() {
        // The child count appears in the "all" button's label only when the server or the argument
        // supplied it.
        if (mainTask.getChildNum() != null) {
            allList.setText("所有的（" + mainTask.getChildNum() + "个）");
        }
        taskTitleTv.setText(mainTask.getmName() != null ? mainTask.getmName() : "");
        taskContentTv.setText(mainTask.getmContent() == null ? "暂无内容" : mainTask.getmContent());
        taskBewriteTv.setText(mainTask.getmNotes() == null ? "暂无备注" : mainTask.getmNotes());
        startTimeTv.setText("开始时间：" +
                (mainTask.getmStartTime() != null ? mainTask.getmStartTime() : ""));
        endtimeTv.setText("截至时间" +
                (mainTask.getmEndTime() != null ? mainTask.getmEndTime() : ""));
        createtimeTv.setText(mainTask.getmCreateTime() != null ? mainTask.getmCreateTime() : "");
        if (mainTask.getPublisher() != null) {
            publisherTv.setText("发布人：" + (!TextUtils.isEmpty(mainTask.getPublisher().getuNickname()) ?
                    mainTask.getPublisher().getuNickname() : ""));
        }

        // Types 0 to 3 each get a caption. Other values, such as the 5x, 8x and 9x types checked
        // elsewhere, keep the previous mainType.
        if (mainTask.getmType() != null) {
            switch (mainTask.getmType()) {
                case 0:
                    mainType = "核查";
                    break;
                case 1:
                    mainType = "凉山11县核查";
                    break;
                case 2:
                    mainType = "巡视核查";
                    break;

                case 3:
                    mainType = "自主核查";

                    break;
            }
        }
        taskTypeBtn.setText("任务类型：" + mainType);
//        任务附件信息显示
        rPhotoContainer.removeAllViews();
        // mFile is a JSON array of objects, each parsed into FileInfo. Only URLs ending in ".jpg"
        // or ".png" become thumbnails. The check is case-sensitive, so ".JPG" is skipped. A parse
        // failure prints its trace and leaves the area empty.
        if (mainTask.getmFile() != null) {
            final NineGridlayout fileGrid = (NineGridlayout) inflater.inflate(R.layout.lv_nine_grid, rPhotoContainer, false);
            final List<ImageView> imgs = new ArrayList<>();

            // Counts the image entries kept so far. Each thumbnail stores it as its position in
            // urls.
            int index = 0;
            String filejson = mainTask.getmFile();

            try {
                JSONArray filearray = new JSONArray(filejson);

                if (filearray.length() > 0) {
                    final List<String> urls = new ArrayList<>();

                    for (int i = 0; i < filearray.length(); i++) {

                        JSONObject fileObj = filearray.getJSONObject(i);
                        String fileinfo = fileObj.toString();
                        FileInfo finfo = new Gson().fromJson(fileinfo, FileInfo.class);
                        String imgurl = finfo.getUrl();
                        boolean addToList = false;
                        if (imgurl.endsWith(".jpg") || imgurl.endsWith(".png")) {
                            addToList = true;
                        }
                        if (addToList) {
                            urls.add(imgurl);
                            ImageView imgView = (ImageView) inflater.inflate(R.layout.nime_grid_reply_img_short_cut, rPhotoContainer, false);

                            // Reuses a bitmap that an earlier draw of this header loaded for the
                            // same URL. Otherwise it starts a lazy download whose callback fills
                            // the cache.
                            if (imgCaches.containsKey(imgurl)) {
                                imgView.setImageBitmap(imgCaches.get(imgurl));
                            } else {
                                LazyImageLoader lazyImageLoader = new LazyImageLoader(getContext(), imgView,
                                        imgView.getLayoutParams().width, imgView.getLayoutParams().height, true, "",
                                        (bit, fileId, targetView, fileForSend) -> imgCaches.put(imgurl, bit));
                                lazyImageLoader.execute(imgurl);
                            }

                            // The position and the shared URL list are stored on the view as tags.
                            // This header's click handler does not read them and opens the single
                            // clicked URL instead.
                            imgView.setTag(R.id.tag_first, index);

                            imgView.setTag(R.id.tag_second, urls);

                            imgView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the image viewer for this one URL, with the directory
                                    // used for sent pictures as the save location.
                                    getContext().startActivity(IntentFactory.createImageViewActivityIntent_fromUrl(getLifecycleActivity(), imgurl, SendImageHelper.getSendPicSavedDir(getContext())));
                                }
                            });
                            // index keeps counting past nine, while only the first nine views go
                            // into the grid. For example, 12 images give 12 entries in urls but 9
                            // thumbnails.
                            index++;
                            // 九宫格最多显示9张
                            if (index <= 9) {
                                imgs.add(imgView);
                            }
                        }
                    }
                    // Reached only for a non-empty array. An empty array adds no grid to the
                    // container.
                    fileGrid.setImagesData(imgs);
                    rPhotoContainer.addView(fileGrid);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
//        设置本人任务显示按钮事件
        switch_show_mytask.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isShowMeTash = isChecked;
                getChildMission(true);
            }
        });
    }

    /**
     * Fetches the parent's detail only when a network is available. Offline it does nothing, and
     * the header keeps the argument's data. The request body is {"id": parent id}. A JSON-object
     * response replaces mainTask through proccessMisson.
     */
    private void getMissionDetail() {
        boolean isNet = NetworkUtils.isHaveInternet();
        if (isNet) {

            try {
                // Closes any dialog still showing so that a single loading tip is visible.
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("获取任务详情...")
                        .create();
                tipDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", mainTask.getmId());
                PostRequest httpUtils = XHttp.post(ServerInfo.Server_getTask_detail)
                        .upJson(jsonObject.toString());

                httpUtils.execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                        new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object response) {
                                // Only a response whose text starts with "{" is parsed. Any other
                                // payload is ignored here.
                                if (response.toString().startsWith("{")) {
                                    try {
                                        // fastjson serializes the response object back to text so
                                        // that org.json can parse it into the JSONObject that
                                        // proccessMisson reads.
                                        final JSONObject jsonObj = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                                        if (tipDialog != null && tipDialog.isShowing()) {
                                            tipDialog.dismiss();
                                        }
                                        proccessMisson(jsonObj);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                            }
                        }) {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server whether the current user may supervise this child. Only a Boolean true opens
     * a page. The page depends on the first digit of the parent type: 5 or 8 opens
     * PlanTaskDetaileFragment, 9 opens TaskEnsureFragment, and anything else opens
     * CheckRoadFragment. The dudao handler must fill gopagebundle, with isDudao, before calling
     * this.
     */
    private void getIsCandudao(Mission mission) {
        boolean isNet = NetworkUtils.isHaveInternet();
        if (isNet) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("mId", mission.getmId());
                PostRequest httpUtils = XHttp.post(ServerInfo.SERVER_superviseMission)
                        .upJson(jsonObject.toString());

                httpUtils.execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                        new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object response) {
                                // Any other reply, including false or a non-Boolean value, leaves
                                // the screen unchanged.
                                if (response instanceof Boolean && (boolean) response) {
                                    // The type is turned into text for a first-digit test. Type 82
                                    // gives "82", which starts with "8". A null type gives "null"
                                    // and falls through to CheckRoadFragment.
                                    if ((mainTask.getmType() + "").startsWith("5") ||
                                            (mainTask.getmType() + "").startsWith("8")) {
                                        PlanTaskDetaileFragment fragment = new PlanTaskDetaileFragment();
                                        fragment.setArguments(gopagebundle);
                                        startFragmentForResult(fragment, 1);
                                    } else {
                                        if ((mainTask.getmType() + "").startsWith("9")) {
                                            TaskEnsureFragment fragment = new TaskEnsureFragment();
                                            fragment.setArguments(gopagebundle);
                                            startFragmentForResult(fragment, 1);
                                        } else {
                                            CheckRoadFragment fragment = new CheckRoadFragment();
                                            fragment.setArguments(gopagebundle);
                                            startFragmentForResult(fragment, 1);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                            }
                        }) {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reloads the child rows. It resets MyTask, records whether the tree should be rebuilt, and,
     * when online, posts the parent id and receiverMe. A reply containing "list" goes to
     * proccessChildMsg. A parse failure or a request error falls back to initLocalChildMissin, as
     * does having no network at all.
     */
    private void getChildMission(boolean needRefreshTree) {
        MyTask = 0;
        this.needRefreshTree = needRefreshTree;
        boolean isNet = NetworkUtils.isHaveInternet();
        if (isNet) {
            try {
                // The loading tip is replaced rather than stacked. proccessChildMsg and
                // initLocalChildMissin each put up their own tip later.
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("获取子项任务...")
                        .create();
                tipDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", mainTask.getmId());
                // Lets the server narrow the list to the user's own children. The renderers apply
                // the same rule again on the rows they receive.
                if (isShowMeTash) {
                    jsonObject.put("receiverMe", true);
                } else {
                    jsonObject.put("receiverMe", false);
                }

                PostRequest httpUtils = XHttp.post(ServerInfo.Server_getTask_childs)
                        .upJson(jsonObject.toString());
                Disposable disposable = httpUtils.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        Log.i("onSuccess", response.toString());
                        // Dismissed before parsing, because proccessChildMsg shows its own loading
                        // tip for the database pass.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (response.toString().startsWith("{")) {
                            try {
                                final JSONObject jsonObj = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                                // Presence of the list is checked as a substring of the whole
                                // reply text before the array is read by key.
                                if (response.toString().contains("list")) {
                                    JSONArray jsonArray = jsonObj.optJSONArray("list");
                                    proccessChildMsg(jsonArray);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A reply that cannot be parsed falls back to the children stored
                                // locally by an earlier successful load.
                                initLocalChildMissin();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        initLocalChildMissin();
                    }
                }) {
                });
                // Kept so that onDestroyView can cancel the request if the view goes away first.
                httpsDis.add(disposable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Offline, the rows come only from the local Mission table.
            initLocalChildMissin();
        }

    }

    /**
     * Rebuilds the rows from local Mission rows whose pId is the parent id. These are the rows
     * proccessChildMsg stored. An io-thread pass then fills each child's area code and local-data
     * flag, and the main thread renders the rows and may rebuild the tree. An empty table gives an
     * empty list and a tree with provinces only.
     */
    private void initLocalChildMissin() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍后")
                .create();
        tipDialog.show();
        // Locked because a tree build may still be counting over this list on an io thread.
        synchronized (childlist) {
            childlist.clear();
        }
        if (childtaskLin != null) {
            childtaskLin.removeAllViews();
        }
        DBService<Mission> scheduleDBService =
                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(Mission.class);
        try {
            if (isShowMeTash) {
                // In "mine" mode the rows are ordered by status ascending, then by completion time
                // descending. Single quotes in the id are doubled for the literal.
                String sqlStr = "select * from mission where pId='" + String.valueOf(mainTask.getmId()).replace("'", "''") + "' order by mStatus asc,mCompleteTime desc";

                synchronized (childlist) {
                    childlist.addAll(
                            scheduleDBService.queryDataBySql(sqlStr, scheduleDBService.getDao().getRawRowMapper())
                    );
                }
            } else {
                synchronized (childlist) {
                    // In "all" mode the same children come ordered by mStatus only.
                    childlist.addAll(scheduleDBService.queryAndOrderBy("pId", mainTask.getmId(), "mStatus", true));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (childlist != null) {
            Observable.create((ObservableEmitter<String> emitter) -> {
                Mission detailTask = null;
                DBService<CheckRoadMain> dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
                // Walks the list by index on the io thread and changes each Mission in place. The
                // main thread reads the list only after the single emission below.
                for (int i = 0; i < childlist.size(); i++) {
                    try {
                        detailTask = childlist.get(i);
                        if (detailTask == null) {
                            continue;
                        }
                        String dsnum = (i + 1) + "";
                        if (i < 10) {
                            dsnum = "0" + dsnum;
                        }
                        // Every child's name is blanked, so the row title shows "" and the row is
                        // identified by its target name.
                        detailTask.setmName("");
                        List<CheckRoadMain> oldcheckRoadMain = dbService.queryByColumn("mId", detailTask.getmId());
                        String gpsCode = "";
                        // Derives the GPS relation code and area code from the target type. A type
                        // containing "village" looks up the village by bovId, "town" looks up the
                        // town by btId, "2" uses the target name, and "3" uses the target id. Any
                        // other type keeps "".
                        if (detailTask.getmTargetType() != null) {
                            if (detailTask.getmTargetType().contains("village")) {
                                BaseOrgvillage baseOrgvillage = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseOrgvillage.class).queryForColumnFirst("bovId", detailTask.getmTargetId());
                                if (baseOrgvillage != null) {
                                    gpsCode = baseOrgvillage.getBovAccRoadcode() != null ? baseOrgvillage.getBovAccRoadcode() : "";
                                    detailTask.setAreaCode(baseOrgvillage.getBovCode());
                                }
                            } else if (detailTask.getmTargetType().contains("town")) {
                                BaseTown baseTown = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseTown.class).queryForColumnFirst("btId", detailTask.getmTargetId());
                                if (baseTown != null) {
                                    gpsCode = baseTown.getBtAccRoadcode() != null ? baseTown.getBtAccRoadcode() : "";
                                    detailTask.setAreaCode(baseTown.getBtCode());
                                }
                            } else if (detailTask.getmTargetType().equals("2")) {
                                gpsCode = detailTask.getmTargetName();
                            } else if (detailTask.getmTargetType().equals("3")) {
                                gpsCode = detailTask.getmTargetId();
                            }
                        }

                        // A child has local data when any of its CheckRoadMain rows has a flag
                        // other than 9. For a flag-9 row, it also has local data when any detail
                        // row carries flag 10 or 0, a file row of a detail carries flag 10 or 0,
                        // or a GPS row for gpsCode carries flag 10 or 0. The first hit stops the
                        // scan. A child with no CheckRoadMain rows gets false.
                        boolean ishaveLocal = false;
                        for (CheckRoadMain checkRoadMain : oldcheckRoadMain) {
                            if (checkRoadMain.getUpdateFlag() == 9) {
                                CimsRoadCheck oldrecord1 = cimsRoadCheckDBService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId(), "updateFlag", 10);
                                CimsRoadCheck oldrecord2 = cimsRoadCheckDBService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId(), "updateFlag", 0);
                                if (oldrecord1 == null && oldrecord2 == null) {
                                    // Reached only when no detail of this main row has flag 10 or
                                    // 0. The pending-upload check then moves on to the files
                                    // attached to each detail.
                                    List<CimsRoadCheck> rcmRoadCheck = cimsRoadCheckDBService.queryByColumn("rcmId", checkRoadMain.getRcmId());
                                    if (rcmRoadCheck != null) {
                                        for (CimsRoadCheck roadCheck : rcmRoadCheck) {
                                            FileUploadTable table1 = fileUploadTableDBService.queryForColumnFirst("msgId", roadCheck.getRcId(), "updateFlag", 10);
                                            FileUploadTable table2 = fileUploadTableDBService.queryForColumnFirst("msgId", roadCheck.getRcId(), "updateFlag", 0);
                                            if (table1 != null || table2 != null) {
                                                ishaveLocal = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (!ishaveLocal) {
                                        DBService<CheckGps> gpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
                                        // GPS rows are matched by the relation code worked out
                                        // above. A child whose gpsCode stayed "" is checked
                                        // against rows whose relation is "".
                                        CheckGps gpsRecord1 = gpsDBService.queryForColumnFirst("updateFlag", 10, "gmRelation", gpsCode);
                                        CheckGps gpsRecord2 = gpsDBService.queryForColumnFirst("updateFlag", 0, "gmRelation", gpsCode);
                                        if (gpsRecord1 != null || gpsRecord2 != null) {
                                            ishaveLocal = true;
                                            break;
                                        }
                                    }
                                    if (ishaveLocal) {
                                        break;
                                    }
                                } else {
                                    ishaveLocal = true;
                                    break;
                                }
                            } else {
                                ishaveLocal = true;
                                break;
                            }
                        }
                        // The flag drives the row's "collected, awaiting upload" label in
                        // ViewHolder.setvalue.
                        detailTask.setIshaveLocal(ishaveLocal);
                        childlist.set(i, detailTask);
                    } catch (Exception e) {
                        e.printStackTrace();
                        continue;
                    }
                }
                emitter.onNext("更新mission记录成功");
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    //        任务查询成功,加载子任务列表
                    DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                    if (childtaskLin != null) {
                        childtaskLin.removeAllViews();
                    }
                    List<String> userHave = new ArrayList<>();
                    for (int i = 0; i < childlist.size(); i++) {
                        userHave.add(childlist.get(i).getmTargetName());

                        Mission oneTask = childlist.get(i);
                        // Counted before the filter check, so MyTask includes the user's children
                        // that the SearchCity filter hides.
                        if (oneTask.getmReceiver() != null && oneTask.getmReceiver().equals(detailUser.getUser().getuId())) {
                            MyTask++;
                        }
                        //是否显示我负责的任务
                        boolean isshowIten = (isShowMeTash ?
                                (oneTask.getmReceiver() == null ||
                                        !oneTask.getmReceiver().equals(detailUser.getUser().getuId())) ||
                                        (!SearchCity.equals("") && !(oneTask.getmTargetName().contains(SearchCity)) &&
                                                !(oneTask.getAreaCode() != null && oneTask.getAreaCode().contains(SearchCity)))
                                : (!SearchCity.equals("") && !(oneTask.getmTargetName().contains(SearchCity)) &&
                                !(oneTask.getAreaCode() != null && oneTask.getAreaCode().contains(SearchCity))));
                        // isshowIten being true means the row is skipped. In "mine" mode a row is
                        // hidden when its receiver is null or not the user, or when a filter is
                        // set and neither the target name nor the area code contains it. In "all"
                        // mode only the filter applies. For example, filter "510101001" keeps a
                        // row with area code "510101001003".
                        if (isshowIten) {
                            continue;
                        }
                        if (childtaskLin != null) {
                            // convertView is always null here, so each row is a newly inflated
                            // view whose id is its index in childlist.
                            childtaskLin.addView(getView(childlist.get(i), null, null, i));

                        }
                    }
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    if (myList != null) {
                        myList.setText("我执行的（" + MyTask + "个）");
                    }
                    // Reads the field, not a captured value, so a newer load's choice wins.
                    if (TaskDetailFragment.this.needRefreshTree) {
                        TaskDetailFragment.this.initCityTree(true);
                    }
                }
            });
        }
    }

    /**
     * 子任务开始按钮点击
     *
     * @param task
     */
    private void startChildMission(Mission task) {
        // Sends the "start" request for one child. The tip text depends on connectivity. Offline
        // it shows a no-network message and closes it after one second without a request. Online
        // it posts the child id, and a JSON-object reply goes to startTask.
        String sbText = "";
        if (!NetworkUtils.isHaveInternet()) {
            sbText = "未获取到网络信息...";
        } else {
            sbText = "请稍后...";
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(sbText)
                .create();
        tipDialog.show();
        // Connectivity is read again rather than reusing the first check, so the branch follows
        // the state at this moment.
        if (NetworkUtils.isHaveInternet()) {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", task.getmId());
                PostRequest httpUtils = XHttp.post(ServerInfo.Server_startTask_childs)
                        .upJson(jsonObject.toString());
                httpUtils.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (response.toString().startsWith("{")) {
                            try {
                                final JSONObject jsonObj = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                                startTask(jsonObj);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Reached only offline. The delayed dismiss closes whatever tipDialog holds after one
            // second.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                }
            }, 1000);
        }
    }

    /**
     * 子任务结束按钮点击
     *
     * @param task
     */
    private void endChildMission(Mission task) {
        // Same flow as startChildMission against the end endpoint. A JSON-object reply goes to
        // endTask, which clears local inspection data and reloads.
        String sbText = "";
        if (!NetworkUtils.isHaveInternet()) {
            sbText = "未获取到网络信息...";
        } else {
            sbText = "请稍后...";
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(sbText)
                .create();
        tipDialog.show();
        if (NetworkUtils.isHaveInternet()) {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", task.getmId());
                PostRequest httpUtils = XHttp.post(ServerInfo.Server_endTask_childs)
                        .upJson(jsonObject.toString());
                httpUtils.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (response.toString().startsWith("{")) {
                            try {
                                final JSONObject jsonObj = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                                endTask(jsonObj);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                }
            }, 1000);
        }
    }

    /**
     * 子任务重置按钮点击
     *
     * @param task
     */
    private void repeatChildMission(Mission task) {
        // Same flow against the reset endpoint. A JSON-object reply goes to repeatTask.
        String sbText = "";
        if (!NetworkUtils.isHaveInternet()) {
            sbText = "未获取到网络信息...";
        } else {
            sbText = "请稍后...";
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(sbText)
                .create();
        tipDialog.show();
        if (NetworkUtils.isHaveInternet()) {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", task.getmId());
                PostRequest httpUtils = XHttp.post(ServerInfo.Server_repeatTask_childs)
                        .upJson(jsonObject.toString());
                httpUtils.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (response.toString().startsWith("{")) {
                            try {
                                final JSONObject jsonObj = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                                repeatTask(jsonObj);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                }
            }, 1000);
        }
    }

    /**
     * Handles a successful reset. It deletes every local Mission row with the reset child's mId,
     * taken from gopagebundle, and sends a broadcast. After a one-second success tip it reloads
     * the detail and the children with a tree rebuild. The reply's content does not affect the
     * outcome.
     */
    public void repeatTask(JSONObject jsonObj) {

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        String code = jsonObj.optString("code");
        Mission task = (Mission) gopagebundle.getSerializable("task");
        try {
            DBService<Mission> taskDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(Mission.class);
            // The database work runs on the main thread here. A failure is printed, and the
            // broadcast and reload still happen.
            List<Mission> oldTasks = taskDBService.queryByColumn("mId", task.getmId());
            if (oldTasks != null) {
                for (Mission oldtask : oldTasks) {
                    taskDBService.deleteData(oldtask);
                    Log.w("删除mission", oldtask.getmId() + "--" + oldtask.getmTargetName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
//        更新主页面任务列表
        Intent intent = new Intent("TASK_STATE_CHANGE");
        // Broadcasts the TASK_STATE_CHANGE action with no extras, so listening screens can refresh
        // their own task lists.
        getContext().sendBroadcast(intent);
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord("重置成功")
                .create();
        tipDialog.show();
        // The reload waits until the success tip has been visible for one second. Dismiss then
        // reloads, in that order.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
                getMissionDetail();
                getChildMission(true);
            }
        }, 1000);
    }

    /**
     * Handles a successful end. On an io thread it deletes, for the child in gopagebundle, each
     * CheckRoadMain row with flag 9 and that row's detail rows with flag 9. Rows with other flags
     * stay. It then shows a success tip and reloads after one second.
     */
    public void endTask(JSONObject jsonObj) {

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                // The bundle is read when the io work starts, so it reflects the row action that
                // was pressed last.
                Mission task = (Mission) gopagebundle.getSerializable("task");
                DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                DBService<CimsRoadCheck> cimsRoadChecksendDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                try {
                    List<CheckRoadMain> checkRoadMainList = checkRoadMainDBService.queryByColumn("mid", task.getmId(), "updateFlag", 9);
                    for (CheckRoadMain checkRoadMain : checkRoadMainList) {
                        // Details are deleted before their main row. A failing detail delete is
                        // printed and does not stop the main row from being deleted.
                        List<CimsRoadCheck> checkRoadList = cimsRoadChecksendDBService.queryByColumn("rcmId", checkRoadMain.getRcmId(), "updateFlag", 9);
                        for (CimsRoadCheck cimsRoadCheck : checkRoadList) {
                            try {
                                cimsRoadChecksendDBService.deleteData(cimsRoadCheck);
                                Log.w("删除明细", cimsRoadCheck.toString());
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                        checkRoadMainDBService.deleteData(checkRoadMain);
                        Log.w("删除主记录", checkRoadMain.toString());
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Emitted even when the deletions fail, so the success tip and the reload always
                // follow.
                e.onNext("删除巡查记录成功");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String xxx) throws Exception {
                tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                        .setTipWord("任务完成")
                        .create();
                tipDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tipDialog.dismiss();
                        getMissionDetail();
                        getChildMission(true);
                    }
                }, 1000);
            }
        });
    }

    /**
     * Handles a successful start. It shows a two-second success tip, replaces the child's local
     * Mission rows with the bundle's task marked as status 1 and receiver type -1 and carrying the
     * parent's type, then may offer to open the collection page.
     */
    public void startTask(JSONObject jsonObj) {

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord("任务开始")
                .create();
        tipDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
            }
        }, 2000);
        Mission task = (Mission) gopagebundle.getSerializable("task");
        try {
            DBService<Mission> taskDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(Mission.class);
            // All stored rows with this mId are removed in one call before the updated task is
            // inserted, so exactly one local row per child remains when both calls succeed.
            List<Mission> oldTasks = taskDBService.queryByColumn("mId", task.getmId());
            if (oldTasks != null) {
                List<Mission> toDelete = new ArrayList<>();
                for (Mission oldtask : oldTasks) {
                    toDelete.add(oldtask);
                    Log.w("删除mission", oldtask.getmId() + "--" + oldtask.getmTargetName());
                }
                int deleteResult = 0;
                deleteResult = taskDBService.deleteDatas(toDelete);
                Log.w("删除结果", deleteResult + "");
            }
            task.setmReceiverType(-1);
            task.setmStatus(1);
            // The child takes the parent's type so that later local reads, such as the end
            // handler's type check, route the same way as the parent.
            task.setmType(mainTask.getmType());
            taskDBService.insert(task);
            Log.w("添加mission", task.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only parent types 0 to 3, or types whose text starts with 5, 8 or 9, get the prompt. For
        // example, 52 qualifies but 4 does not. For other types nothing further happens and the
        // list is not reloaded.
        if (mainTask.getmType() != null && (mainTask.getmType() == 0 ||
                mainTask.getmType() == 1 || mainTask.getmType() == 2 ||
                mainTask.getmType() == 3 ||
                (mainTask.getmType() + "").startsWith("5") || (mainTask.getmType() + "").startsWith("8") || (mainTask.getmType() + "").startsWith("9"))) {
            Log.w(task.getmTargetId(), "" + task.getmTargetId());
            // Without a target id there is nowhere to collect, so a two-second failure tip is
            // shown instead of the prompt.
            if (task.getmTargetId() != null) {
                QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this.getLifecycleActivity());
                builder.setTitle("重要提醒").setCanceledOnTouchOutside(false)
                        .setMessage("需要立刻前往采集页面吗？")
                        .addAction("不用了", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                getChildMission(true);
                            }
                        })
                        .addAction(0, "是", 2, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // Same first-digit routing as getIsCandudao: 5 or 8 opens the plan
                                // page, 9 the ensure page, and everything else CheckRoadFragment.
                                if ((mainTask.getmType() + "").startsWith("5") ||
                                        (mainTask.getmType() + "").startsWith("8")) {
                                    Log.w("openpage", "PlanTaskDetaileFragment");
                                    PlanTaskDetaileFragment fragment = new PlanTaskDetaileFragment();
                                    fragment.setArguments(gopagebundle);
                                    startFragmentForResult(fragment, 1);
                                } else {
                                    if ((mainTask.getmType() + "").startsWith("9")) {
                                        Log.w("openpage", "TaskEnsureFragment");
                                        TaskEnsureFragment fragment = new TaskEnsureFragment();
                                        fragment.setArguments(gopagebundle);
                                        startFragmentForResult(fragment, 1);
                                    } else {
                                        Log.w("openpage", "NewQuickCheckFragment");
                                        CheckRoadFragment fragment = new CheckRoadFragment();
                                        fragment.setArguments(gopagebundle);
                                        startFragmentForResult(fragment, 1);
                                    }
                                }
                            }
                        }).create().show();
            } else {

                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                        .setTipWord("目标地点数据错误！")
                        .create();
                tipDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tipDialog.dismiss();
                    }
                }, 2000);
            }
        }
    }

    //解析任务详情
    private void proccessMisson(JSONObject jsonObj) {
        // Parses the detail reply. The "info" field is read as text, and a nested object comes
        // back as its JSON text. Gson builds a Mission from it. Only a non-null result replaces
        // mainTask and redraws the header.
        Log.w(getClass().getSimpleName(), "proccessMisson");
        if (jsonObj != null) {
            String msginfo = jsonObj.optString("info").toString();

            // A missing "info" yields "", which Gson turns into null, so the old mainTask stays.
            Mission responseMission = new Gson().fromJson(msginfo, Mission.class);
            if (responseMission != null) {
                //        更新父任务内容
                mainTask = responseMission;
                initDatailUI();
            }
        }
    }

    //    解析子任务列表
    private void proccessChildMsg(JSONArray jsonArray) {
        // Cleared at once, so an io-thread tree count running now sees no children rather than
        // stale ones.
        synchronized (childlist) {
            childlist.clear();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍后...")
                .create();
        tipDialog.show();
//        本地逻辑
        Observable.create((ObservableEmitter<String> e) -> {
            DBService<Mission> taskDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(Mission.class);
            DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
            try {
                // Deleting first makes the local table match the latest server list.
                // initLocalChildMissin shows exactly these rows when offline.
                List<Mission> missions = taskDBService.queryByColumn("pId", mainTask.getmId());
                if (missions != null) {
                    for (Mission oldmission : missions) {
                        taskDBService.deleteData(oldmission);
                        Log.w("删除mission", oldmission.getmId() + "--" + oldmission.getmTargetName());
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject job = jsonArray.getJSONObject(i);
                    Log.w(getClass().getSimpleName(), job.toString());
                    Mission detailTask = new Gson().fromJson(job.toString(), Mission.class);
                    if (detailTask != null) {
                        String dsnum = (i + 1) + "";
                        if (i < 10) {
                            dsnum = "0" + dsnum;
                        }
                        detailTask.setmName("");
                        List<CheckRoadMain> oldcheckRoadMain = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).queryByColumn("mId", detailTask.getmId());
                        String gpsCode = "";
                        // Unlike the local path, any type not containing "village" is looked up as
                        // a town by btId. Types "2" and "3" therefore keep an empty gpsCode unless
                        // a town shares that id.
                        if (detailTask.getmTargetType() != null) {
                            if (detailTask.getmTargetType().contains("village")) {
                                BaseOrgvillage baseOrgvillage = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseOrgvillage.class).queryForColumnFirst("bovId", detailTask.getmTargetId());
                                if (baseOrgvillage != null) {
                                    gpsCode = baseOrgvillage.getBovAccRoadcode() != null ? baseOrgvillage.getBovAccRoadcode() : "";
                                    detailTask.setAreaCode(baseOrgvillage.getBovCode());
                                }
                            } else {
                                BaseTown baseTown = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseTown.class).queryForColumnFirst("btId", detailTask.getmTargetId());
                                if (baseTown != null) {
                                    gpsCode = baseTown.getBtAccRoadcode() != null ? baseTown.getBtAccRoadcode() : "";
                                    detailTask.setAreaCode(baseTown.getBtCode());
                                }
                            }
                        }

                        boolean ishaveLocal = false;

                        // Same decision as in initLocalChildMissin for main and detail rows. Here,
                        // though, any file row for a detail, or any GPS row for gpsCode, counts
                        // whatever its flag.
                        for (CheckRoadMain checkRoadMain : oldcheckRoadMain) {
                            if (checkRoadMain.getUpdateFlag() == 9) {
                                CimsRoadCheck oldrecord1 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class).queryForColumnFirst("rcmId", checkRoadMain.getRcmId(), "updateFlag", 10);
                                CimsRoadCheck oldrecord2 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class).queryForColumnFirst("rcmId", checkRoadMain.getRcmId(), "updateFlag", 0);
                                if (oldrecord1 == null && oldrecord2 == null) {
                                    List<CimsRoadCheck> rcmRoadCheck = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class).queryByColumn("rcmId", checkRoadMain.getRcmId());
                                    if (rcmRoadCheck != null) {
                                        for(CimsRoadCheck roadCheck:rcmRoadCheck) {
                                            FileUploadTable table1=fileUploadTableDBService.queryForColumnFirst("msgId",roadCheck.getRcId());
                                            if(table1!=null) {
                                                ishaveLocal = true;
                                                break;
                                            }
                                        }
                                    }

                                    if(!ishaveLocal){
                                        CheckGps gpsRecord = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class).queryForColumnFirst("gmRelation", gpsCode);
                                        if (gpsRecord != null) {
                                            ishaveLocal = true;
                                            break;
                                        }
                                    }
                                    if (ishaveLocal) {
                                        break;
                                    }
                                } else {
                                    ishaveLocal = true;
                                    break;
                                }
                            } else {
                                ishaveLocal = true;
                                break;
                            }
                        }
                        detailTask.setIshaveLocal(ishaveLocal);
                        synchronized (childlist) {
                            // Each child is added as soon as it is ready, under the lock, so a
                            // concurrent tree count sees a growing list.
                            childlist.add(detailTask);
                        }
                        //更新并保持最新进度
                        DBService<Mission> dbController =
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(Mission.class);
                        try {
                            // An insert failure is printed and the child stays in childlist, so it
                            // still renders but is missing from the offline copy.
                            int handleSql = dbController.insert(detailTask);
                            Log.w(getClass().getSimpleName(), "添加结果" + handleSql);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            e.onNext("载入mission记录成功");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                //        任务查询成功,加载子任务列表
                if (childtaskLin != null) {
                    childtaskLin.removeAllViews();
                }
                final View ttview = inflater.inflate(R.layout.fra_child_task, null);
                List<String> userHave = new ArrayList<>();
                Log.e("SearchCity", SearchCity);
                for (int i = 0; i < childlist.size(); i++) {
                    userHave.add(childlist.get(i).getmTargetName());
                    Mission oneTask = childlist.get(i);
                    Log.e("childlist.i", "" + oneTask.getAreaCode());
                    // This path takes the user id from the cached CimsUser, while
                    // initLocalChildMissin uses DetailUser's user. The default is a new empty
                    // CimsUser when nothing is cached.
                    CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                    //是否显示我负责的任务
                    boolean isshowIten = (isShowMeTash ?
                            (oneTask.getmReceiver() == null ||
                                    !oneTask.getmReceiver().equals(cimsUser.getuId())) ||
                                    (!SearchCity.equals("") && !(oneTask.getmTargetName().contains(SearchCity)) &&
                                            !(oneTask.getAreaCode() != null && oneTask.getAreaCode().contains(SearchCity)))
                            : (!SearchCity.equals("") && !(oneTask.getmTargetName().contains(SearchCity)) &&
                            !(oneTask.getAreaCode() != null && oneTask.getAreaCode().contains(SearchCity))));
                    // Counted after the filter test but before the skip, so, as in the local path,
                    // the user's rows hidden by SearchCity still add to the "mine" label.
                    if (oneTask.getmReceiver() != null && oneTask.getmReceiver().equals(cimsUser.getuId())) {
                        MyTask++;
                    }
                    if (isshowIten) {
                        continue;
                    }
                    if (childtaskLin != null) {
                        childtaskLin.addView(getView(childlist.get(i), null, null, i));

                    }
                }
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                if (myList != null) {
                    myList.setText("我执行的（" + MyTask + "个）");
                }
                // The tree rebuild runs after every row is in place, so the counts match the rows
                // just rendered.
                if (TaskDetailFragment.this.needRefreshTree) {
                    TaskDetailFragment.this.initCityTree(true);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume so the title bar shows this screen's title and filter button again
        // after returning from another page.
        titleBarView.setTitle("任务详情");
        titleBarView.setRightTitle("筛选");
        // Drawer state is tracked in isOpenSearch rather than read from the drawer. It starts
        // false, so the first tap opens the drawer and the second closes it.
        titleBarView.setrightOnclickListener(view -> {
            if (!isOpenSearch) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            } else {
                drawerLayout.closeDrawers();
            }
            isOpenSearch = !isOpenSearch;
        });
    }

    /**
     * Builds one child row. A null convertView inflates a new row and stores its ViewHolder as the
     * tag, and the view id becomes the position. The holder draws the row's state, then each
     * button gets a handler that captures this task. Only a non-null task gets handlers.
     */
    public View getView(Mission task, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.fra_child_task, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            convertView.setId(position);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.setvalue(task, mainTask, getContext());
        if (task != null) {
//            接收任务
            holder.startBtn.setOnClickListener(v -> {
                Log.w("startBtn.click", "" + task.getmTargetName());
                // A new Bundle on every press drops extras left by other actions, such as isDudao
                // or oldcheckRoadMain.
                gopagebundle = new Bundle();
                gopagebundle.putSerializable("task", task);
                // Target type "2" selects a different confirmation text from every other type.
                // Confirming sends the start request.
                String message = "2".equals(task.getmTargetType()) ? "确定要接收该任务项目吗？" : "确定要接收该任务地点吗？";
                new QMUIDialog.MessageDialogBuilder(getLifecycleActivity())
                        .setTitle("重要提醒").setCanceledOnTouchOutside(false)
                        .setMessage(message)
                        .addAction("取消", (dialog, index) -> dialog.dismiss())
                        .addAction(0, "确定", 2, (dialog, index) -> {
                            dialog.dismiss();
                            startChildMission(task);
                        }).create().show();
            });
//            继续执行任务
            holder.goonBtn.setOnClickListener(v -> {
                gopagebundle = new Bundle();
                gopagebundle.putSerializable("task", task);
                // Target type "2" always continues in PlanTaskDetaileFragment, whatever the parent
                // type.
                if (task.getmTargetType().equals("2")) {
                    PlanTaskDetaileFragment fragment = new PlanTaskDetaileFragment();
                    fragment.setArguments(gopagebundle);
                    startFragmentForResult(fragment, 1);
                } else {
                    Log.w("getmType", mainTask.getmType() + "---");
                    // Other targets continue only for parent types 0 to 3 or types starting with
                    // 9. For any other type the button does nothing.
                    if (mainTask.getmType() != null && (mainTask.getmType() == 0 ||
                            mainTask.getmType() == 1 || mainTask.getmType() == 2 ||
                            mainTask.getmType() == 3 || (mainTask.getmType() + "").startsWith("9"))) {
                        Log.w("getmTargetId", "" + task.getmTargetId());
                        if (task.getmTargetId() != null) {
                            if ((mainTask.getmType() + "").startsWith("9")) {
                                TaskEnsureFragment fragment = new TaskEnsureFragment();
                                fragment.setArguments(gopagebundle);
                                startFragmentForResult(fragment, 1);
                            } else {
//                                查询该任务最近一次巡查记录
                                Observable.create((ObservableEmitter<CheckRoadMain> emitter) -> {
                                    // Looks up the child's inspection records, newest rcmStartTime
                                    // first, and takes the latest. When there is none, a
                                    // placeholder with rcmId "-1" is emitted instead, because
                                    // RxJava 2 does not allow null values to be emitted.
                                    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                                    CheckRoadMain lastCheckRoadMain = null;
                                    try {
                                        List<CheckRoadMain> checkRoadMains = checkRoadMainDBService.queryAndOrderBy("mId", task.getmId(), "rcmStartTime", false);
                                        if (checkRoadMains != null && checkRoadMains.size() > 0) {
                                            lastCheckRoadMain = checkRoadMains.get(0);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (lastCheckRoadMain == null) {
                                        lastCheckRoadMain = CheckRoadMain.getInstance();
                                        lastCheckRoadMain.setRcmId("-1");
                                    }
                                    emitter.onNext(lastCheckRoadMain);
                                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(oldcheckRoadMain -> {
                                    // With an earlier record, the dialog shows its time span,
                                    // using a fixed text when the end time is missing. "重采" starts
                                    // a fresh CheckRoadFragment, and "是" passes the old record
                                    // under oldcheckRoadMain so the page can continue it.
                                    if (!"-1".equals(oldcheckRoadMain.getRcmId())) {
                                        new QMUIDialog.MessageDialogBuilder(getLifecycleActivity())
                                                .setTitle("重要提醒").setCanceledOnTouchOutside(false)
                                                .setMessage("检测到上一次巡查时间为："
                                                        + (oldcheckRoadMain.getRcmStartTime() == null ? "" : oldcheckRoadMain.getRcmStartTime())
                                                        + "至"
                                                        + (oldcheckRoadMain.getRcmEndTime() == null ? "非正常结束" : oldcheckRoadMain.getRcmEndTime())
                                                        + "\n是否继续？")
                                                .addAction("重采", (dialog, index) -> {
                                                    dialog.dismiss();
                                                    CheckRoadFragment fragment = new CheckRoadFragment();
                                                    fragment.setArguments(gopagebundle);
                                                    startFragmentForResult(fragment, 1);
                                                })
                                                .addAction(0, "是", 2, (dialog, index) -> {
                                                    dialog.dismiss();
                                                    gopagebundle.putSerializable("oldcheckRoadMain", oldcheckRoadMain);
                                                    CheckRoadFragment fragment = new CheckRoadFragment();
                                                    fragment.setArguments(gopagebundle);
                                                    startFragmentForResult(fragment, 1);
                                                }).create().show();
                                    } else {
                                        CheckRoadFragment fragment = new CheckRoadFragment();
                                        fragment.setArguments(gopagebundle);
                                        startFragmentForResult(fragment, 1);
                                    }
                                });
                            }
                        } else {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            tipDialog = new QMUITipDialog.Builder(getContext())
                                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                                    .setTipWord("目标地点数据错误！")
                                    .create();
                            tipDialog.show();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tipDialog.dismiss();
                                }
                            }, 2000);
                        }
                    }
                }
            });
//            督导
            holder.dudaoBtn.setOnClickListener(v -> {
                // Marks the bundle as a supervision visit. getIsCandudao opens the page only if
                // the server allows it.
                gopagebundle = new Bundle();
                gopagebundle.putSerializable("task", task);
                gopagebundle.putBoolean("isDudao", true);
                getIsCandudao(task);
            });
//            结束任务，需先有巡查记录
            holder.endBtn.setOnClickListener(v -> Observable.create((ObservableEmitter<Boolean> emitter) -> {
                // Ending requires at least one local CheckRoadMain row for this child. Without
                // one, a one-second failure tip is shown and nothing is sent.
                DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                boolean hasRecord = false;
                try {
                    List<CheckRoadMain> checkRoadMains = checkRoadMainDBService.queryByColumn("mid", task.getmId());
                    if (checkRoadMains != null && checkRoadMains.size() > 0) {
                        hasRecord = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext(hasRecord);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(hasRecord -> {
                if (hasRecord) {
                    String message = "确定要结束该任务地点" + mainType + "吗？";
                    // Types starting with 8 get a different warning. On confirm they also call
                    // endNjMission, which resets upload flags asynchronously, alongside the end
                    // request, and the two run independently.
                    if ((task.getmType() + "").startsWith("8")) {
                        message = "任务将进行审核，数据将锁定！！！";
                    }
                    new QMUIDialog.MessageDialogBuilder(getLifecycleActivity())
                            .setTitle("重要提醒").setCanceledOnTouchOutside(false)
                            .setMessage(message)
                            .addAction("取消", (dialog, index) -> dialog.dismiss())
                            .addAction(0, "确定", 2, (dialog, index) -> {
                                dialog.dismiss();
                                gopagebundle = new Bundle();
                                gopagebundle.putSerializable("task", task);
                                if ((task.getmType() + "").startsWith("8")) {
                                    endNjMission(task);
                                }
                                endChildMission(task);
                            }).create().show();
                } else {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    tipDialog = new QMUITipDialog.Builder(getContext())
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                            .setTipWord("系统检测到您未执行任务，无法结束！")
                            .create();
                    tipDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.dismiss();
                        }
                    }, 1000);
                }
            }));
//            重置任务
            holder.child_task_repeat.setOnClickListener(v -> {
                gopagebundle = new Bundle();
                gopagebundle.putSerializable("task", task);
                // Types 6 and 7 ignore the reset button. setvalue also hides it for types starting
                // with 7.
                if (task.getmType() != 7 && task.getmType() != 6) {
                    new QMUIDialog.MessageDialogBuilder(getLifecycleActivity())
                            .setTitle("重要提醒").setCanceledOnTouchOutside(false)
                            .setMessage("确定要重置该任务地点状态吗？")
                            .addAction("取消", (dialog, index) -> dialog.dismiss())
                            .addAction(0, "确定", 2, (dialog, index) -> {
                                dialog.dismiss();
                                repeatChildMission(task);
                            }).create().show();
                }
            });
//            查看任务地点
            holder.addressLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.w("addressLin.click", "" + task.getmTargetId());
                    // A target id is required. A started child, meaning any status other than 0,
                    // opens the project detail page with a MaintenanceProject built from the
                    // child's id and target name and with type -1. A child not yet started opens
                    // TaskMapFragment.
                    if (task.getmTargetId() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("task", task);
                        if (task.getmStatus() != 0) {
                            MaintenanceProject project = new MaintenanceProject();
                            project.setMpId(task.getmId());
                            project.setMpName(task.getmTargetName());
                            project.setMpType(-1);
                            bundle.putSerializable("detaile", project);
                            ConserveProjectDetaileFragment fragment = new ConserveProjectDetaileFragment();
                            fragment.setArguments(bundle);
                            startFragmentForResult(fragment, 1);
                        } else {
                            TaskMapFragment fragment = new TaskMapFragment();
                            fragment.setArguments(bundle);
                            startFragmentForResult(fragment, 1);
                        }
                    } else {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        tipDialog = new QMUITipDialog.Builder(getContext())
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                                .setTipWord("目标地点数据错误！")
                                .create();
                        tipDialog.show();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tipDialog.dismiss();
                            }
                        }, 2000);
                    }
                }
            });
//            查看本地待上传数据
            holder.local_data_tv.setOnClickListener(v -> {
                // Shown only when setvalue found local data. It opens TaskFinishMapShowFragment
                // with this child.
                Log.w("addressLin.click", "" + task.getmTargetId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("task", task);
                TaskFinishMapShowFragment fragment = new TaskFinishMapShowFragment();
                fragment.setArguments(bundle);
                startFragmentForResult(fragment, 1);
            });
        }
        return convertView;
    }

    /**
     * Holds one row's bound views. Its image cache belongs to the holder, and getView creates a
     * new holder for each row, so cached bitmaps are reused only within that row's lifetime.
     */
    static class ViewHolder {
        @BindView(R.id.child_task_title_tv)
        TextView childTaskTitleTv;
        @BindView(R.id.address_name)
        TextView addressName;
        @BindView(R.id.child_task_content_tv)
        TextView childTaskContentTv;
        @BindView(R.id.child_file_lin)
        LinearLayout childFileLin;
        @BindView(R.id.task_state_user_tv)
        TextView taskStateUserTv;
        @BindView(R.id.goon_btn)
        QMUIRoundButton goonBtn;
        @BindView(R.id.goon_lin)
        LinearLayout goonLin;
        @BindView(R.id.end_btn)
        QMUIRoundButton endBtn;
        @BindView(R.id.end_lin)
        LinearLayout endLin;
        @BindView(R.id.start_btn)
        QMUIRoundButton startBtn;
        @BindView(R.id.start_lin)
        LinearLayout startLin;
        @BindView(R.id.dudao_btn)
        QMUIRoundButton dudaoBtn;
        @BindView(R.id.dudao_lin)
        LinearLayout dudaoLin;
        @BindView(R.id.task_state_lin)
        LinearLayout taskStateLin;
        @BindView(R.id.task_state_tv)
        TextView taskStateTv;
        @BindView(R.id.address_lin)
        LinearLayout addressLin;
        @BindView(R.id.child_lv_reply_grid)
        LinearLayout crPhotoContainer;
        @BindView(R.id.handle_lin)
        LinearLayout handleLin;
        @BindView(R.id.child_task_state)
        TextView child_task_state;
        @BindView(R.id.child_task_repeat)
        QMUIRoundButton child_task_repeat;
        @BindView(R.id.local_data_tv)
        TextView local_data_tv;

        LayoutInflater inflater;
        Context context;
        private HashMap<String, Bitmap> imgCaches = new HashMap<>();

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }

        /**
         * Draws a child's state into the row. The context is stored first because the inflater,
         * the icon font and the colors all come from it. The reset button starts hidden, and only
         * the status branches below show it. A null task stops after that.
         */
        public void setvalue(Mission task, Mission parentTask, Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            child_task_repeat.setVisibility(View.GONE);
            if (task == null) {
                return;
            }
//            如果本地有缓存数据
            if (task.isIshaveLocal()) {
                local_data_tv.setVisibility(View.VISIBLE);
                local_data_tv.setText("已采集,待上传");
            } else {
                local_data_tv.setVisibility(View.GONE);
            }
            // The target name is kept as a tag on the title because the title text is the name,
            // which the loaders blank.
            childTaskTitleTv.setTag(task.getmTargetName());
            childTaskTitleTv.setText(task.getmName());
            childTaskContentTv.setText(task.getmContent() == null ? "暂无内容" : task.getmContent());

            //图标设置
            addressName.setTypeface(Typeface.createFromAsset(context.getAssets(),
                    "iconfont/iconfont.ttf"));
            addressName.setText(context.getResources().getString(R.string.dingwei) + "  " + task.getmTargetName());

            // Status 4 hides the action bar. Statuses 3 and 2 show reset to the receiver, and the
            // action bar to others plus the supervision button when the receiver's department
            // differs. Status 1 gives the receiver the continue, end and reset buttons. Status 0
            // shows the start button to the receiver. A null status leaves the state views as
            // inflated.
            if (task.getmStatus() != null) {

                int statusTextColor = com.qmuiteam.qmui.R.color.qmui_config_color_red;
                String taskstate = "未开始";
                // The current user and department come from the cached DetailUser. It is read
                // again for each row.
                DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                switch (task.getmStatus()) {
                    case 4:
                        statusTextColor = R.color.green_dk;
                        taskstate = "已完成，审核通过";
//                      状态显示
                        if (task.getReceiver() != null) {
                            if (task.getReceiver().getuNickname() != null) {
                                taskStateUserTv.setText("执行人：" + task.getReceiver().getuNickname());
                            }

                            handleLin.setVisibility(View.GONE);
                            child_task_repeat.setVisibility(View.GONE);
                        }
                        break;
                    case 3:
                        statusTextColor = com.qmuiteam.qmui.R.color.qmui_config_color_red;
                        taskstate = "已完成，被退回";
                        if (task.getReceiver() != null) {
                            //处理人名字显示
                            if (task.getReceiver().getuNickname() != null) {
                                taskStateUserTv.setText("执行人：" + task.getReceiver().getuNickname());
                            }
                            if (task.getmReceiver().equals(detailUser.getUser().getuId())) {
                                child_task_repeat.setVisibility(View.VISIBLE);
                            } else {
                                handleLin.setVisibility(View.GONE);
                                handleLin.setVisibility(View.VISIBLE);
                                if (!task.getReceiver().getDeptId().equals(detailUser.getDept().getoId())) {
                                    dudaoLin.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        break;
                    case 2:
                        statusTextColor = R.color.black;
                        taskstate = "已完成，审核中";
                        if (task.getReceiver() != null) {
                            //处理人名字显示
                            if (task.getReceiver().getuNickname() != null) {
                                taskStateUserTv.setText("执行人：" + task.getReceiver().getuNickname());
                            }
                            if (task.getmReceiver().equals(detailUser.getUser().getuId())) {
                                child_task_repeat.setVisibility(View.VISIBLE);
                            } else {
                                handleLin.setVisibility(View.GONE);
                                handleLin.setVisibility(View.VISIBLE);
                                if (!task.getReceiver().getDeptId().equals(detailUser.getDept().getoId())) {
                                    dudaoLin.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        break;
                    case 1:
                        statusTextColor = R.color.task_state_green;
                        taskstate = "进行中";
                        if (task.getmReceiver() != null) {
                            if (task.getmReceiver().equals(detailUser.getUser().getuId())) {
                                taskStateLin.setVisibility(View.GONE);
                                handleLin.setVisibility(View.VISIBLE);
                                goonLin.setVisibility(View.VISIBLE);
                                endLin.setVisibility(View.VISIBLE);
                                child_task_repeat.setVisibility(View.VISIBLE);
                            } else {
                                handleLin.setVisibility(View.GONE);
                                handleLin.setVisibility(View.VISIBLE);
                                if (task.getReceiver() != null && !task.getReceiver().getDeptId().equals(detailUser.getDept().getoId())) {
                                    dudaoLin.setVisibility(View.VISIBLE);
                                }
                            }
                            if (task.getReceiver() != null) {
                                //获取执行该任务的用户名称
                                taskStateUserTv.setText("执行人：" + (task.getReceiver().getuNickname() != null ? task.getReceiver().getuNickname() : ""));
                            }
                        }
                        break;
                    case 0:
                        handleLin.setVisibility(View.VISIBLE);
                        startLin.setVisibility(View.GONE);
                        if (task.getmReceiver() != null) {
                            boolean isShow = false;
                            if (task.getmReceiver().equals(detailUser.getUser().getuId())) {
                                startLin.setVisibility(View.VISIBLE);
                                isShow = true;
                            }
                            // mReceiver is also compared with the user's department id, so a child
                            // assigned to the user's department shows the start button too.
                            if (task.getmReceiver().equals(detailUser.getDept().getoId())) {
                                startLin.setVisibility(View.VISIBLE);
                                isShow = true;
                            }
                            // Exceptions from the department comparison, such as one thrown when
                            // no receiver object is attached, are caught and printed, so the row
                            // still renders.
                            try {
                                if (!isShow && !task.getReceiver().getDeptId().equals(detailUser.getDept().getoId())) {
                                    dudaoLin.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        taskStateLin.setVisibility(View.GONE);
                        break;
                }
                // Types starting with 7 never show the reset button, overriding the status
                // branches above.
                if (task.getmType().toString().startsWith("7")) {
                    child_task_repeat.setVisibility(View.GONE);
                }
                // The same color and text go to both state views. One of them sits in the state
                // row, which some branches hide.
                taskStateTv.setTextColor(ContextCompat.getColor(context, statusTextColor));
                taskStateTv.setText(taskstate);

                child_task_state.setTextColor(ContextCompat.getColor(context, statusTextColor));
                child_task_state.setText(taskstate);
            }

//            任务附件信息显示
            crPhotoContainer.removeAllViews();
            // Same attachment rules as the header: a JSON array, only ".jpg" and ".png" URLs, and
            // at most nine thumbnails. Clicks here open the ImgDialog preview with the whole URL
            // list and the clicked position instead of a single image.
            if (task.getmFile() != null) {
                NineGridlayout fileGrid = (NineGridlayout) inflater.inflate(R.layout.lv_nine_grid, crPhotoContainer, false);
                List<ImageView> imgs = new ArrayList<>();

                int index = 0;
                String filejson = task.getmFile();

                try {
                    JSONArray filearray = new JSONArray(filejson);

                    if (filearray.length() > 0) {
                        final List<String> urls = new ArrayList<>();

                        for (int i = 0; i < filearray.length(); i++) {

                            JSONObject fileObj = filearray.getJSONObject(i);
                            String fileinfo = fileObj.toString();
                            FileInfo finfo = new Gson().fromJson(fileinfo, FileInfo.class);
                            String imgurl = finfo.getUrl();
                            boolean addToList = false;
                            if (imgurl.endsWith(".jpg") || imgurl.endsWith(".png")) {
                                addToList = true;
                            }
                            if (addToList) {
                                urls.add(imgurl);
                                ImageView imgView = (ImageView) inflater.inflate(R.layout.nime_grid_reply_img_short_cut, crPhotoContainer, false);

                                if (imgCaches.containsKey(imgurl)) {
                                    imgView.setImageBitmap(imgCaches.get(imgurl));
                                } else {
                                    LazyImageLoader lazyImageLoader = new LazyImageLoader(context, imgView,
                                            imgView.getLayoutParams().width, imgView.getLayoutParams().height, true, "",
                                            (bit, fileId, targetView, fileForSend) -> imgCaches.put(imgurl, bit));
                                    lazyImageLoader.execute(imgurl);
                                }

                                // The position and the URL list are stored as tags because
                                // imageClickListener reads them back to open the preview at the
                                // clicked image.
                                imgView.setTag(R.id.tag_first, index);

                                imgView.setTag(R.id.tag_second, urls);
                                imgView.setOnClickListener(imageClickListener);
                                index++;
                                // 九宫格最多显示9张
                                if (index <= 9) {
                                    imgs.add(imgView);
                                }
                            }
                        }
                        fileGrid.setImagesData(imgs);
                        crPhotoContainer.addView(fileGrid);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Opens a preview of the row's images starting at the clicked one. Editing is allowed only
         * when the tag_four tag equals the current user's id or nickname. This class never sets
         * tag_four on these thumbnails, so the preview opens with isEdit false.
         */
        View.OnClickListener imageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());

                if (v.getTag(R.id.tag_first) != null && v.getTag(R.id.tag_second) != null) {
                    // The index comes back from tag_first as text and is parsed into the starting
                    // position.
                    int i = Integer.parseInt(v.getTag(R.id.tag_first).toString());
                    List<String> photoList = (List<String>) v.getTag(R.id.tag_second);
                    boolean isEdit = false;

                    if (v.getTag(R.id.tag_four) != null) {
                        String user = (String) v.getTag(R.id.tag_four);

                        if (detailUser.getUser().getuId().equals(user) || detailUser.getUser().getuNickname().equals(user)) {
                            isEdit = true;
                        }
                    }
                    //                点击预览图片
                    final ImgDialog dialog = new ImgDialog(context, R.style.MyDialog, photoList, i, isEdit);

                    dialog.show();
                }
            }
        };
    }

    /**
     * 将该任务下待上传的巡查主记录及明细的上传标记重置为0
     */
    public void endNjMission(Mission nm) {
        if (NetworkUtils.isHaveInternet()) {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) {
                    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
                    DBService<CimsRoadCheck> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                    DBService<CheckRoadMain> checkRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                    try {
                        List<CheckRoadMain> checkRoadList = checkRoadDBService.queryByColumn("mid", nm.getmId());
                        for (CheckRoadMain checkRoad : checkRoadList) {
                            if (checkRoad.getUpdateFlag() == 10) {
                                checkRoad.setUpdateFlag(0);
                                // The main row is saved before its details are read and changed,
                                // so a failure on a detail still leaves the main row reset.
                                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class).updateData(checkRoad);
                                List<CimsRoadCheck> checkRoadMainList = checkRoadMainDBService.queryByColumn("rcmId", checkRoad.getRcmId());
                                for (CimsRoadCheck cimsRoadCheck : checkRoadMainList) {
                                    if (cimsRoadCheck.getUpdateFlag() != 3) {
                                        cimsRoadCheck.setUpdateFlag(0);
                                        int val = checkRoadMainDBService.updateData(cimsRoadCheck);
                                        Log.e("修改明细updateFlag", val + "--");
                                    }
                                }

                            }
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    e.onNext("修改上传记录成功");
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                // Nothing waits for this result. The caller sends the end request immediately
                // after starting this work.
                @Override
                public void accept(String s) throws Exception {

                }
            });
        } else {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord("请打开网络")
                    .create();
            tipDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                }
            }, 2000);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Any page opened from this screen with request code 1 triggers a reload of the detail and
        // the children with a tree rebuild once it returns. Codes and data are ignored, and the
        // 500 ms delay runs on the main thread.
        new Handler().postDelayed(() -> {
            getMissionDetail();
            getChildMission(true);
        }, 500);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is closed and the stored requests are disposed here. Delayed handlers and
        // other subscriptions started earlier are left to run.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // Only child-list requests are in this list. Detail and action requests are not disposed
        // here.
        for (Disposable disposable : httpsDis) {
            disposable.dispose();
        }
        httpsDis.clear();
    }

    @OnClick({R.id.all_list, R.id.my_list})
    public void onViewClicked(View view) {
        // "All" clears the filter and shows every child. "My" keeps the current filter and shows
        // only the user's children. Each swaps the highlight colors and reloads the children with
        // a tree rebuild.
        switch (view.getId()) {
            case R.id.all_list:
                isShowMeTash = false;
                SearchCity = "";
                allList.setTextColor(getResources().getColor(R.color.top_bg));
                myList.setTextColor(getResources().getColor(R.color.wenzi));
                getChildMission(true);
                break;
            case R.id.my_list:
                isShowMeTash = true;
                allList.setTextColor(getResources().getColor(R.color.wenzi));
                myList.setTextColor(getResources().getColor(R.color.top_bg));
                getChildMission(true);
                break;
        }
    }
}
