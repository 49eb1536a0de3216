/*
 * Lets the user pick a target place from locally stored region, town and village records, then
 * returns the choice to the calling fragment. initContent shows a loading dialog, reads the "type"
 * argument and registers a broadcast receiver. initRegion then reads regions on an IO thread, and
 * initCityTree builds the province–city–district tree on the main thread. Clicking a district
 * reloads the town tree through initTownTree, clicking a town appends its villages, and clicking a
 * village or receiving a matching broadcast opens showChooseDialog. cSheng, cShi and cQu are set
 * by these clicks and read when the dialog's confirm action builds the result intent.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.holder.IconTreeItemHolder;
import com.elbetra.base.entity.BaseAdministrativeRegion;
import com.elbetra.base.entity.BaseOrgvillage;
import com.elbetra.base.entity.BaseTown;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 目标地点搜索选择
 */
public class TargetChooseFragment extends BaseQMUIFragment {

    /**
     * The view fields below are filled by TargetChooseFragment_ViewBinding, so they are null
     * before binding and after unbind.
     */
    @BindView(R.id.city_lin)
    LinearLayout cityLin;
    @BindView(R.id.townvol_lin)
    LinearLayout townvolLin;
    @BindView(R.id.target_choose_titlebar)
    CommonTitleBarView mTitleBarView; //顶部标题栏
    @BindView(R.id.sheng_tv)
    TextView shengTv;
    @BindView(R.id.shi_tv)
    TextView shiTv;
    @BindView(R.id.town_tv)
    TextView townTv;
    @BindView(R.id.vol_tv)
    TextView volTv;
    @BindView(R.id.qu_tv)
    TextView quTv;
    @BindView(R.id.layout_town_and_orgvillage)
    LinearLayout layoutTownAndOrgvillage;

    /**
     * treeView shows the region tree inside cityLin and treeView2 shows the town/village tree
     * inside townvolLin; each is rebuilt as a new object whenever its content is reloaded.
     */
    private AndroidTreeView treeView;
    private AndroidTreeView treeView2;
    /**
     * Filled on the IO thread by initRegion. administrativeRegionList holds records whose code is
     * a prefix of another record's code, or has one as its prefix; shengList, cityList and quList
     * split those records by code length: 2, 4, and more than 4.
     */
    private List<BaseAdministrativeRegion> administrativeRegionList = new ArrayList<>();
    private List<BaseAdministrativeRegion> shengList = new ArrayList<>();
    private List<BaseAdministrativeRegion> cityList = new ArrayList<>();
    private List<BaseAdministrativeRegion> quList = new ArrayList<>();
    private List<View> popupViews = new ArrayList<>();
    private ArrayList<Mission> childlist = new ArrayList<>();


    /**
     * Read from the "type" argument. A value of 7 hides the town/village panel, values below 6
     * stop region records from opening the confirm dialog, and 4 and 6 change the dialog's
     * wording.
     */
    private int chooseType;

    /**
     * Queried from IO threads by initTownTree and by the town click handler.
     */
    DBService<BaseTown> townDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseTown.class);   //目标地数据库上下文
    DBService<BaseOrgvillage> orgvillageDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseOrgvillage.class);   //目标地数据库上下文


    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so layout params on the XML root are not resolved against a
        // container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.target_choose_fra, null);
    }


    /**
     * Set to the clicked node's label by both tree click listeners.
     */
    private String SearchCity = "";


    /**
     * Shown at the start of initContent and dismissed only at the end of initCityTree, so it stays
     * up while the region tree is loading.
     */
    private QMUITipDialog tipDialog = null;

    @Override
    protected void initContent() {

        mTitleBarView.setTitle("选择地点");
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等.")
                .create();
        tipDialog.show();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when "type" is absent, and 0 falls through to the default dialog
            // wording.
            chooseType = bundle.getInt("type");
        }
        if (chooseType == 7) {
            layoutTownAndOrgvillage.setVisibility(View.INVISIBLE);
        }
        // This receiver is unregistered again in onDestroy.
        registerMessageReceiver();
        initRegion();
    }

    private void initRegion() {
        Log.e(getTag(), "initRegion");
        // Runs the region query off the main thread and emits a placeholder string only to signal
        // completion to the main-thread subscriber.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                DBService<BaseAdministrativeRegion> administrativeRegionDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseAdministrativeRegion.class);   //目标地数据库上下文
                administrativeRegionList.clear();
                cityList.clear();
                try {
                    // Two separate queries give two independent lists, so every record is compared
                    // with every record, including itself.
                    List<BaseAdministrativeRegion> templist = administrativeRegionDBService.queryAll();
                    List<BaseAdministrativeRegion> listcount = administrativeRegionDBService.queryAll();
                    for (BaseAdministrativeRegion index : listcount) {
                        Log.e("initRegion.list", index.toString());
                        for (BaseAdministrativeRegion h : templist) {
                            Log.e("templist.list", h.toString());
                            // Keeps h when one code is a prefix of the other and the codes differ,
                            // once for each matching index, so a record can be added several
                            // times. Example: for codes 11, 1101 and 110101, index 11 adds 1101
                            // and 110101, index 1101 adds 11 and 110101, and index 110101 adds 11
                            // and 1101, so each record appears twice. A record whose code relates
                            // to no other record is dropped.
                            if (((h.getArCode().startsWith(index.getArCode())) || (index.getArCode().startsWith(h.getArCode()))) & !h.getArCode().equals(index.getArCode())) {
                                administrativeRegionList.add(h);
                            }
                        }
                    }
                    // Example: 11 goes to shengList, 1101 to cityList and 110101 to quList. The
                    // contains checks rely on the entity's equals to keep out the repeats from the
                    // step above.
                    for (BaseAdministrativeRegion r : administrativeRegionList) {
                        String code = r.getArCode();
                        if (code.length() == 2) {
                            if (!shengList.contains(r)) {
                                shengList.add(r);
                            }
                        } else if (code.length() == 4) {
                            if (!cityList.contains(r)) {
                                cityList.add(r);
                            }
                        } else if (code.length() > 4) {
                            if (!quList.contains(r)) {
                                quList.add(r);
                            }
                        }
                    }
                    // This is emitted when the query succeeds. If it throws, the catch below
                    // emits too, so initCityTree still runs and the loading dialog closes.
                    e.onNext("");
                } catch (Exception e2) {
                    e2.printStackTrace();
                    e.onNext("");
                }

            }
        })
                .subscribeOn(Schedulers.io())               //在IO线程查询数据库
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理查询结果
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        // The emitted string is ignored; the emission only triggers the tree
                        // build, which runs here on the main thread because it touches views.
                        initCityTree();
                    }
                });
    }


    /**
     * Nests cities under provinces and districts under cities by code prefix, sets a default
     * province, city and district, and puts the new tree into cityLin. Example: city 1101 goes
     * under province 11 because 1101 starts with 11, and district 110101 goes under city 1101.
     */
    private void initCityTree() {
        TreeNode root = TreeNode.root();
        String flag = "";   //用于根据 地区初始化 镇级初始位置
        // The nested loops create a city node for every province and a district node for every
        // city, but attach only those whose code starts with the parent's code; the other nodes
        // are discarded.
        for (BaseAdministrativeRegion sheng : shengList) {
            TreeNode parent = new TreeNode(new IconTreeItemHolder.IconTreeItem(R.string.dingwei_icon, sheng.getArName(), "0", sheng));
            parent.setExpanded(true);
            for (BaseAdministrativeRegion shi : cityList) {

                TreeNode shinode = new TreeNode(new IconTreeItemHolder.IconTreeItem(R.string.dingwei_icon, shi.getArName(), "0", shi));
                if (shi.getArCode().startsWith(sheng.getArCode())) {
                    parent.addChild(shinode);
                }

                for (BaseAdministrativeRegion qu : quList) {
                    TreeNode qunode = new TreeNode(new IconTreeItemHolder.IconTreeItem(R.string.dingwei_icon, qu.getArName(), "0", qu));
                    // flag is empty only for the first district visited. The defaults therefore
                    // come from the first province, the first entry of cityList and the first
                    // entry of quList, and initTownTree runs once for that district. With no
                    // districts, flag stays empty and no town tree is loaded.
                    if (flag.equals("")) {
                        flag = qu.getArCode();
                        shengTv.setText(sheng.getArName());
                        cSheng = sheng.getArName();
                        cShi = shi.getArName();
                        shiTv.setText(shi.getArName());
                        initTownTree(flag, qu.getArName()); //默认显示的乡镇行政区域
                    }
                    if (qu.getArCode().startsWith(shi.getArCode())) {
                        shinode.addChild(qunode);
                    }
                    Log.w("qucounttext", qu.getArName() + "--" + qu.getArCode());
                }
            }
            root.addChild(parent);
        }


        // Removes the previous tree's view so a rebuild does not stack a second tree in the
        // container.
        if (treeView != null && cityLin != null) {
            cityLin.removeAllViews(); //移除所有子视图
        }
        treeView = new AndroidTreeView(getContext(), root);
        treeView.setDefaultAnimation(true);
        treeView.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
        treeView.setDefaultViewHolder(IconTreeItemHolder.class);
        treeView.setDefaultNodeClickListener(nodeClickListener);
        treeView.setDefaultNodeLongClickListener(nodeLongClickListener);
        cityLin.addView(treeView.getView());

        // The only place that dismisses the loading dialog shown in initContent.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

    }

    /**
     * Loads the towns whose btCode contains quCode on an IO thread, then replaces the tree in
     * townvolLin on the main thread. An empty qu leaves the district label and cQu unchanged.
     */
    private void initTownTree(String quCode, String qu) {

        if (!qu.isEmpty()) {
            quTv.setText(qu);
            cQu = qu;
        }

        // Final so the IO callback can fill it; it is attached to a view only after the emission
        // reaches the main thread.
        final TreeNode root = TreeNode.root();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                List<BaseTown> townlist = new ArrayList<>();
                try {
                    // The LIKE pattern has % on both sides, so quCode can match anywhere in
                    // btCode, not only as a prefix. If the query throws, the list stays empty and
                    // an empty tree is still shown.
                    townlist = townDBService.queryDataBySql("select * from base_town where btCode like '%" + quCode + "%'", townDBService.getDao().getRawRowMapper());
                    Log.w(quCode, townlist.size() + "---" + "select * from base_town where btCode like '%" + quCode + "'");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }


                for (BaseTown bstTown : townlist) {
                    TreeNode childnode = new TreeNode(new IconTreeItemHolder.IconTreeItem(R.string.dingwei_icon, bstTown.getBtName(), "0", bstTown));
                    childnode.setExpanded(false);
                    Log.w("baseTown", bstTown.toString());
                    root.addChild(childnode);
                }
                // Emitted even after a failed query, so the previous town tree is replaced every
                // time.
                e.onNext("查询baseTown记录成功");   //这里需要返回此参数 作为参数传到后面的 subscribe中
            }
        })
                .subscribeOn(Schedulers.io())               //在IO线程查询数据库
                .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理查询结果
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        if (treeView2 != null && townvolLin != null) {
                            townvolLin.removeAllViews(); //移除所有子视图
                        }
                        treeView2 = new AndroidTreeView(getContext(), root);
                        treeView2.setDefaultAnimation(true);
                        treeView2.setDefaultContainerStyle(R.style.TreeNodeStyleCustom);
                        treeView2.setDefaultViewHolder(IconTreeItemHolder.class);
                        treeView2.setDefaultNodeClickListener(townnodeClickListener);
                        treeView2.setDefaultNodeLongClickListener(nodeLongClickListener);
                        townvolLin.addView(treeView2.getView());
                    }
                });
    }

    /**
     * A long press on any node in either tree shows only a toast with the node's label; returning
     * true marks the event as consumed.
     */
    private TreeNode.TreeNodeLongClickListener nodeLongClickListener = new TreeNode.TreeNodeLongClickListener() {
        @Override
        public boolean onLongClick(TreeNode node, Object value) {
            IconTreeItemHolder.IconTreeItem item = (IconTreeItemHolder.IconTreeItem) value;
            Toast.makeText(getLifecycleActivity(), "Long click: " + item.text, Toast.LENGTH_SHORT).show();
            return true;
        }
    };


    /**
     * Handles clicks in the region tree. The length of the clicked region's code decides which
     * label is updated: 2 sets the province, 4 sets the city, and 6 or more sets the district and
     * also reloads the town tree. A 5-character code updates no label.
     */
    private TreeNode.TreeNodeClickListener nodeClickListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode node, Object value) {
            TreeNode p = node.getParent();

            IconTreeItemHolder.IconTreeItem item = (IconTreeItemHolder.IconTreeItem) value; //点击选中的值
            SearchCity = item.text;

            // When the parent node's value is an IconTreeItemHolder, its displayed text is put in
            // front of the clicked label.
            if (p.getValue() instanceof IconTreeItemHolder) {
                IconTreeItemHolder pitem = (IconTreeItemHolder) p.getValue();
                SearchCity = pitem.getTvValue().getText().toString().trim() + item.text;
            }


            if (item.object instanceof BaseAdministrativeRegion) {
                BaseAdministrativeRegion region = (BaseAdministrativeRegion) item.object;
                if (region.getArCode().length() == 2) {
                    shengTv.setText(region.getArName());
                    cSheng = region.getArName();
                } else if (region.getArCode().length() == 4) {
                    shiTv.setText(region.getArName());
                    cShi = region.getArName();
                } else if (region.getArCode().length() >= 6) {
                    quTv.setText(region.getArName());
                    cQu = region.getArName();
                    initTownTree(region.getArCode(), region.getArName());
                }
            }

        }
    };

    /**
     * Handles clicks in the town/village tree. A town node loads its villages and appends them
     * under the clicked node; a village node opens the confirm dialog.
     */
    private TreeNode.TreeNodeClickListener townnodeClickListener = new TreeNode.TreeNodeClickListener() {
        @Override
        public void onClick(TreeNode node, Object value) {


            IconTreeItemHolder.IconTreeItem item = (IconTreeItemHolder.IconTreeItem) value; //点击选中的值

            Log.e("node.info", ((IconTreeItemHolder.IconTreeItem) node.getValue()).object.toString());
            SearchCity = item.text;
            if (item.object instanceof BaseTown) {                   //如果选择的是乡镇，就再初始化村一级的树结构
                Observable.create(new ObservableOnSubscribe<List<BaseOrgvillage>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<BaseOrgvillage>> e) {

                        List<BaseOrgvillage> orgvillagelist = new ArrayList<>();
                        BaseTown towns = (BaseTown) item.object;
                        Log.e("", towns.toString());
                        // Cuts the town's own btCode down to its first 9 characters, which then
                        // serve as the village code prefix; a 12-character code keeps characters 0
                        // to 8. This changes the BaseTown object held by the clicked node.
                        if (towns.getBtCode().length() > 9) {
                            towns.setBtCode(towns.getBtCode().substring(0, 9));
                        }
                        try {
                            // Unlike the town query, this pattern has only a trailing %, so it
                            // matches bovCode by prefix.
                            orgvillagelist = orgvillageDBService.queryDataBySql("select * from base_orgvillage where bovCode like '" + towns.getBtCode() + "%'", orgvillageDBService.getDao().getRawRowMapper());
                            Log.w(towns.getBtCode(), orgvillagelist.size() + "---" + "select * from base_orgvillage where bovCode like '" + towns.getBtCode() + "%'");
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        Log.e("orgvillagelist.size", orgvillagelist.size() + "--");

                        e.onNext(orgvillagelist);   //这里需要返回此参数 作为参数传到后面的 subscribe中
                    }
                })
                        .subscribeOn(Schedulers.io())               //在IO线程查询数据库
                        .observeOn(AndroidSchedulers.mainThread())  //回到主线程去处理查询结果
                        .subscribe(new Consumer<List<BaseOrgvillage>>() {
                            @Override
                            public void accept(List<BaseOrgvillage> orgvillagelist) throws Exception {

                                for (BaseOrgvillage baseOrgvillage : orgvillagelist) {
                                    Log.w("baseOrgvillage", baseOrgvillage.toString());
                                    TreeNode childnode = new TreeNode(new IconTreeItemHolder.IconTreeItem(R.string.dingwei_icon, baseOrgvillage.getBovName(), "0", baseOrgvillage));
                                    childnode.setExpanded(false);
                                    boolean flag = false;  //该村节点是否已存在

                                    // Compares existing children by bovId, so clicking the same
                                    // town again adds no duplicate villages.
                                    for (TreeNode cn : node.getChildren()) {
                                        if (cn.getValue() != null) {
                                            IconTreeItemHolder.IconTreeItem icon = (IconTreeItemHolder.IconTreeItem) cn.getValue();
                                            if ((icon.object != null) && (icon.object instanceof BaseOrgvillage) && ((BaseOrgvillage) icon.object).getBovId().equals(baseOrgvillage.getBovId())) { // 这是用id做比较的
                                                flag = true;
                                                break;// 结束
                                            }
                                        }
                                    }
                                    if (!flag) {
                                        // Adding through the node's tree view shows the new child
                                        // in the displayed tree without rebuilding the tree.
                                        node.getViewHolder().getTreeView().addNode(node, childnode);
                                    }

                                }
                            }
                        });
            } else if (item.object instanceof BaseOrgvillage) {
                BaseOrgvillage village = (BaseOrgvillage) item.object;
                showChooseDialog(village);

            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerMessageReceiver call in initContent.
        getContext().unregisterReceiver(handleReceiver);
    }

    /**
     * cSheng, cShi and cQu hold the last chosen province, city and district names, which are
     * joined into the result address.
     */
    private QMUIDialog qmuiDialog;
    private String cSheng = "";
    private String cShi = "";
    private String cQu = "";

    /**
     * 对树形结构里的 选择 最终确认
     *
     * @param addressObj
     */
    private void showChooseDialog(final Object addressObj) {
        // Closes any earlier confirm dialog first, so only one is on screen.
        if (qmuiDialog != null && qmuiDialog.isShowing()) {
            qmuiDialog.dismiss();
        }

        // tipa stays empty for null or any other type, and the dialog is still shown, with an
        // empty title.
        String tipa = "";
        if (addressObj instanceof BaseOrgvillage) {
            BaseOrgvillage village = (BaseOrgvillage) addressObj;
            tipa = "建制村：" + village.getBovName();
        } else if (addressObj instanceof BaseTown) {
            BaseTown town = (BaseTown) addressObj;
            tipa = "乡镇：" + town.getBtName();
        } else if (addressObj instanceof BaseAdministrativeRegion) {
            // Region records reach the dialog only when chooseType is 6 or higher; for lower
            // values the method returns without showing anything.
            if (chooseType < 6) {
                return;
            }
            BaseAdministrativeRegion region = (BaseAdministrativeRegion) addressObj;
            tipa = "行政区：" + region.getArName();
        }

        String tips = "是否要设置" + tipa + "为核查目标地点？";
        // Types 4 and 6 replace the default message; every other type keeps the inspection-target
        // wording.
        if (chooseType == 4) {
            tips = "是否要设置" + tipa + "为养护项目目标地点？";
        }
        if (chooseType == 6) {
            tips = "是否要设置" + tipa + "为目标地点？";
        }

        qmuiDialog = new QMUIDialog.MessageDialogBuilder(getLifecycleActivity())
                .setTitle(tipa)
                .setCanceledOnTouchOutside(false)
                .setMessage(tips)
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
                        Intent intent = new Intent();
                        // The casts let a putExtra overload apply, since none takes a plain
                        // Object.
                        if (addressObj instanceof BaseOrgvillage) {
                            intent.putExtra("target", (BaseOrgvillage) addressObj);
                        } else if (addressObj instanceof BaseTown) {
                            intent.putExtra("target", (BaseTown) addressObj);
                        } else if (addressObj instanceof BaseAdministrativeRegion) {
                            BaseAdministrativeRegion region = (BaseAdministrativeRegion) addressObj;
                            // For a region target, the region's name replaces cQu and becomes the
                            // last part of the address.
                            cQu = region.getArName();
                            intent.putExtra("target", region);
                        }
                        // Example: cSheng "A", cShi "B" and cQu "C" give address "ABC" and
                        // addressmp "A,B,C".
                        intent.putExtra("address", cSheng + cShi + cQu);
                        intent.putExtra("addressmp", cSheng + "," + cShi + "," + cQu);
                        intent.putExtra("sheng", cSheng);
                        intent.putExtra("shi", cShi);
                        intent.putExtra("qu", cQu);

                        // Sets result code 0 with this intent as the fragment's result;
                        // onBackPressed then leaves the fragment.
                        setFragmentResult(0, intent);
                        onBackPressed();
                    }
                })
                .create();
        qmuiDialog.show();
    }


    /**********************************************************************************************
     * 接收 消息
     */
    public static final String TargetChoose_MSG_RECIVE = "TargetChoose_MSG_RECIVE";
    /**
     * Created in registerMessageReceiver and null until that call.
     */
    private TargetChooseFragment.handleReceiver handleReceiver;

    public void registerMessageReceiver() {
        handleReceiver = new TargetChooseFragment.handleReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority 1000 affects only the order in ordered broadcasts. On API 33 and later, the
        // receiver is registered as not exported.
        filter.setPriority(1000);
        filter.addAction(TargetChoose_MSG_RECIVE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getContext().registerReceiver(handleReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below API 33 the app's signature permission (AndroidManifest.xml) does the same.
            getContext().registerReceiver(handleReceiver, filter, getContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }


    /**
     * Any broadcast with TargetChoose_MSG_RECIVE passes its "target" extra to showChooseDialog,
     * which decides by type whether to ask. An intent without that extra passes null, which
     * produces a dialog with empty text.
     */
    public class handleReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A switch on a String needs a non-null action; the filter admits only this one
            // action.
            switch (action) {
                case TargetChoose_MSG_RECIVE:
                    Serializable targetSe = intent.getSerializableExtra("target");
                    showChooseDialog(targetSe);
                    break;
            }
        }
    }


    /**
     * Counts the missions in childlist whose target name contains arName and returns the count as
     * text, or "0" when none match or the list is null. Example: targets "XA" and "XB" with arName
     * "X" give "2".
     */
    private String getArNameAndNumber(String arName) {
        int taskCount = 0;
        if (childlist != null)
            for (Mission mission : childlist) {
                if (mission.getmTargetName().contains(arName)) {
                    taskCount++;
                }
            }
        if (taskCount > 0) {
            return "" + taskCount;
        }
        return "0";
    }
}
