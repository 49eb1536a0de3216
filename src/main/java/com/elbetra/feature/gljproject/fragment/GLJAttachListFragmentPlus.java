/*
 * Shows one of three groups of a project's files (early-stage, construction-period or
 * completion-acceptance, chosen by file_type) as a list of categories, each holding its files and
 * rate entries, and lets the user add, preview and edit them. initContent reads the arguments,
 * wires the list, drawer and dialogs, then calls loadData, which runs four dependent steps in
 * order through Observable.concatArray and finally fills the adapter. Adding a file goes from
 * addAttach (pick a category, then camera or system picker) through onFragmentResult or
 * onActivityResult to saveAttachFile, which uploads, saves the whole project and reloads. Tapping
 * a file arrives as an EventBus event and ends in showDetail. gljProjectVo, xmsxDicts,
 * cpFileRateListVos and currentDictInfo are shared state that these chains read and replace.
 */
package com.elbetra.feature.gljproject.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.eventbusbean.GljAttachClickEventBean;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.gljproject.adapter.AttachRvAdapterPlus;
import com.elbetra.feature.gljproject.entity.CpFileRateInfoVo;
import com.elbetra.feature.gljproject.entity.CpFileRateListVo;
import com.elbetra.feature.gljproject.entity.CpFileRateVo;
import com.elbetra.feature.gljproject.entity.CpFileVo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.eventbusbean.UpdateDetailEvent;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.feature.gljproject.view.GLJFileTypeConfigView;
import com.elbetra.feature.gljproject.view.GljAttachStepEditDialogPlus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 项目附件编辑页面
 *
 */
public class GLJAttachListFragmentPlus extends BaseQMUIFragment {

    @BindView(R.id.attach_list_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.attach_list_refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.glj_attach_rv_list)
    RecyclerView mAttachRvList;
    /**
     * Adapter with one row per category of the current file group; loadData's last step clears it
     * and refills it from xmsxDicts, and the empty view follows its item count.
     */
    private AttachRvAdapterPlus mAttachAdapter;
    /**
     * Created on first use in addAttach and reused after that; it offers taking a photo or picking
     * a local file.
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Loading dialog for downloads and uploads; showDetail and saveAttachFile each create a new
     * one into this field, and their callbacks dismiss it through the field.
     */
    private QMUITipDialog tipDialog;
    @BindView(R.id.glj_attach_add)
    FloatingActionButton mAddBtn;
    @BindView(R.id.glj_attach_list_empty_view)
    ListEmptyView mListEmptyView;
    /**
     * Project being shown. It arrives through the arguments, is replaced by the freshly parsed
     * detail in loadData's first step, and is changed in place by saveAttachFile before being sent
     * back whole; the request steps read its id, so they expect it to be set.
     */
    private GljProjectVo gljProjectVo;
    @BindView(R.id.glj_file_type_config_drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.glj_attach_ftc_view)
    GLJFileTypeConfigView mFtcView;

    /**
     * Files of the current group, copied from the project in loadData's last step; cleared and
     * refilled on each load.
     */
    private List<CpFileVo> cpFileList = new ArrayList<>();
    private int file_type = 1; //1.前期文件,2.建设期文件,3.交工验收文件
    /**
     * Built anew on each step click so it carries the tapped file; onFragmentResult hands picked
     * media to it for request code 889.
     */
    private GljAttachStepEditDialogPlus mStepDialog;
    /**
     * Set in onPause when the step dialog was open so onResume can show it again; false otherwise.
     */
    private boolean lastStepDialogShow = false;

    /**
     * Values of file_type; they pick the title, the default category dictionary, the membership
     * list used to split categories, and which project file list is shown.
     */
    public static final int TTPE_QIANQI = 1;
    public static final int TTPE_JIANSHEQI = 2;
    public static final int TTPE_JIAOGONG = 3;
    /**
     * Request code for the system file picker started in addAttach and checked in
     * onActivityResult.
     */
    private static final int REQUEST_CHOOSEFILE = 1250;

    /**
     * Inflates with no parent, so the root's layout params are not resolved against a container
     * here.
     */
    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_glj_attach_list_plus, null);
        return view;
    }

    /**
     * 前期文件，建设期文件，交工验收文件
     *
     * @param baseQMUIFragmentPlus
     * @param bundle
     * @param projectVo
     * @param type                 1.前期文件,2.建设期文件,3.交工验收文件
     */
    public static void showGLJAttachListFragmentPlus(BaseQMUIFragment baseQMUIFragmentPlus,
                                                     Bundle bundle, GljProjectVo projectVo, int type) {
        // A null bundle is replaced so callers can pass only the type and project; the two keys
        // written below are the ones initContent reads back, and the project must be Serializable
        // to go into the bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("file_type", type);
        bundle.putSerializable("gljProjectVo", projectVo);
        GLJAttachListFragmentPlus fragmentPlus = new GLJAttachListFragmentPlus();
        fragmentPlus.setArguments(bundle);
        baseQMUIFragmentPlus.startFragment(fragmentPlus);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Dismissing here keeps the step dialog from staying over a paused page; the flag records that
     * it has to be restored.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mStepDialog != null && mStepDialog.isShowing()) {
            lastStepDialogShow = true;
            mStepDialog.dismiss();
        } else {
            lastStepDialogShow = false;
        }
    }

    /**
     * Shows the same dialog instance again rather than building a new one, so it still refers to
     * the file it was opened for.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (lastStepDialogShow && mStepDialog != null) {
            mStepDialog.show();
        }
    }

    /**
     * Kept in step with the drawer by the listener in initContent; onBackPressed uses it to close
     * the filter drawer before leaving the page.
     */
    private boolean isDrawerOpen = false;

    /**
     * Back first closes an open drawer; only a press while the drawer is closed leaves the
     * fragment.
     */
    @Override
    protected void onBackPressed() {
        if (mDrawerLayout != null && isDrawerOpen) {
            mDrawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        // The generic title stays only when file_type is missing or not 1, 2 or 3; the right-hand
        // icon opens the category filter drawer from the end side.
        mTitleBar.setTitle("附件列表");
        mTitleBar.setRightTxt(getResources().getString(R.string.iconfont_filter_right), view -> {
            mDrawerLayout.openDrawer(GravityCompat.END);
        });
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // Arguments are read before the adapter is built because the adapter and the step dialogs
        // receive gljProjectVo from here; without the project key it stays null and the add button
        // does nothing.
        if (getArguments() != null) {
            if (getArguments().containsKey("file_type")) {
                file_type = getArguments().getInt("file_type");
                if (file_type == TTPE_QIANQI) {
                    mTitleBar.setTitle("前期文件");
                } else if (file_type == TTPE_JIANSHEQI) {
                    mTitleBar.setTitle("建设期文件");
                } else if (file_type == TTPE_JIAOGONG) {
                    mTitleBar.setTitle("交竣工验收文件");
                }
            }
            if (getArguments().containsKey("gljProjectVo")) {
                gljProjectVo = (GljProjectVo) getArguments().getSerializable("gljProjectVo");
            }
        }
        initRefresh();

        mAttachRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; loadData's final step supplies the category rows.
        mAttachAdapter = new AttachRvAdapterPlus(getContext(), null);
        mAttachAdapter.setGljProjectVo(gljProjectVo);
        mAttachAdapter.setBaseQMUIFragmentPlus(this);
        mAttachRvList.setAdapter(mAttachAdapter);
        // Each tap on a row's step control builds a new edit dialog for that file. After an edit,
        // other screens are told through UpdateDetailEvent and this list reloads so the change
        // appears.
        mAttachAdapter.setAttachStepClickListener(cpFileVo -> {
            mStepDialog = new GljAttachStepEditDialogPlus(getContext(), R.style.Custom_share_Dialog);
            mStepDialog.setBaseQMUIFragmentPlus(this);
            mStepDialog.setGljProjectVo(gljProjectVo, cpFileVo);
            mStepDialog.setEditListener(() -> {
                EventBus.getDefault().post(new UpdateDetailEvent());
                loadData();
            });
            mStepDialog.show();
        });
        // Adding needs a project, since the upload and save steps read and change it.
        mAddBtn.setOnClickListener(view -> {
            if (gljProjectVo != null) {
                addAttach();
            }
        });
        // Only the opened and closed events matter; they keep isDrawerOpen in step with the drawer
        // for onBackPressed.
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View view, float v) {

            }

            @Override
            public void onDrawerOpened(@NonNull View view) {
                isDrawerOpen = true;
            }

            @Override
            public void onDrawerClosed(@NonNull View view) {
                isDrawerOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int i) {

            }
        });
        // Cancel only closes the drawer; the refresh listener below also reloads, so a changed
        // category configuration is fetched again from the server.
        mFtcView.setOnCancelClickListener(view -> {
            if (mDrawerLayout != null) {
                mDrawerLayout.closeDrawers();
            }
        });
        mFtcView.setOnFtcRefreshListener(() -> {
            if (mDrawerLayout != null) {
                mDrawerLayout.closeDrawers();
            }
            loadData();
        });
        // The first load runs once the views and adapter exist, because its last step writes to
        // the adapter and the empty view.
        loadData();
    }

    /**
     * Disables both refresh and load-more, leaving only the over-scroll bounce; the list is
     * reloaded by explicit loadData calls, not by gestures.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
    }

    /**
     * Category picker, created once and reused across addAttach calls.
     */
    private CommonDictOptionsDialog mPickImgOptionsDialog;
    /**
     * Categories of the current file group, filled by loadData's first step; addAttach offers
     * them, and the last step fills each with its files and rates.
     */
    private List<DictInfoVo> xmsxDicts = new ArrayList<>();
    /**
     * Configured categories that belong to the other groups; they are only passed to the filter
     * drawer view.
     */
    private List<DictInfoVo> xmsxDictsOther = new ArrayList<>();

    /**
     * Runs two dialogs in sequence: the first stores the chosen category in currentDictInfo, the
     * second picks the file source. concatArray subscribes to the second only after the first
     * completes, and each completes only from a click handler, so closing a dialog without
     * choosing stops the chain there.
     */
    private void addAttach() {
        // The category list is read when this is subscribed, not when the Observable is built, so
        // it reflects the last completed loadData. With an empty list no picker is shown and the
        // source dialog is not reached.
        Observable<String> observable1 = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            //添加附件分类
            if (xmsxDicts != null && xmsxDicts.size() > 0) {
                if (mPickImgOptionsDialog == null) {
                    mPickImgOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                }
                // The options are loaded again on every call so a reused dialog reflects
                // categories reloaded since it was created.
                mPickImgOptionsDialog.loadFileTypeOptions(xmsxDicts, file_type);
                mPickImgOptionsDialog.setOptionClickListener(o -> {
                    // The choice is stored before the chain moves on; saveAttachFile later reads
                    // it to set the new file's cfType.
                    currentDictInfo.set(o);
                    mPickImgOptionsDialog.dismiss();
                    emitter.onNext("observable1");
                    emitter.onComplete();
                });
                mPickImgOptionsDialog.show();
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
        // Each option dismisses the dialog and completes the step, ending the chain; the chosen
        // file arrives later through onFragmentResult or onActivityResult.
        Observable<String> observable2 = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            //add attach
            if (mCommonOptDialog == null) {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            mCommonOptDialog.setOption1("拍摄照片", view -> {
                        MyToastUtil.showShort(getContext(), "拍摄照片");
                        GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(this, null, false);
                        mCommonOptDialog.dismiss();
                        emitter.onNext("observable2");
                        emitter.onComplete();
                    }
            );
            mCommonOptDialog.setOption2("选取本地文件", view -> {
                MyToastUtil.showShort(getContext(), "选取本地文件");
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_CHOOSEFILE); // 打开系统文件选择器
                mCommonOptDialog.dismiss();
                emitter.onNext("observable2");
                emitter.onComplete();
            })
                    .show();
        }).subscribeOn(AndroidSchedulers.mainThread());
        // Both steps build and show dialogs, so they are subscribed and observed on the main
        // thread; the emitted tags are not acted on, and an error only logs and shows a short
        // toast.
        Observable.concatArray(observable1, observable2)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        String tag = o;
                        if (TextUtils.equals("observable2", tag)) {
                        }
                    }
                }, e -> {
                    Log.d("tjl", "保存失败：" + e.getMessage());
                    MyToastUtil.showShort(getContext(), "加载失败");
                }, () -> {
                    Log.d("tjl", "保存完成：" + Thread.currentThread().getName());
                });
    }

    /**
     * Rate rows per category type from the rate-list request; loadData's second step replaces its
     * contents and the third merges per-project rate info into the same row objects.
     */
    private List<CpFileRateListVo> cpFileRateListVos = new ArrayList<>();

    /**
     * Reloads everything the list shows. The first step replaces gljProjectVo and rebuilds
     * xmsxDicts, the second fills cpFileRateListVos, the third adds project rate info to it, and
     * the fourth reads all of these to fill the adapter. concatArray keeps that order by
     * subscribing each step only after the previous one completes, and an error in any step skips
     * the rest and shows the failure toast.
     */
    private void loadData() {
        Observable<String> observable1 = Observable.<String>create(emitter -> {
            JSONObject json = new JSONObject();
            try {
                // The id comes from the project held before this call; the parsed response
                // replaces gljProjectVo afterwards.
                json.put("id", gljProjectVo.getCbiId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_detail).upJson(json.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            // Only a body that prints as a JSON object is parsed; the detail sits
                            // under its entity key.
                            if (o.toString().startsWith("{")) {
                                try {
                                    if (JsonUtil.toJSONObject(o).has("entity")) {
                                        // The response object is serialised with fastjson and
                                        // reparsed with org.json to extract the entity subtree as
                                        // a string, which Gson then maps to GljProjectVo.
                                        String s = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o)).getJSONObject("entity").toString();
                                        GljProjectVo projectVo = new Gson().fromJson(s, GljProjectVo.class);
                                        gljProjectVo = projectVo;
                                        //添加文件分类设置
                                        List<DictInfoVo> cbiFtConfigList = projectVo.getCbiFtConfigList();
                                        // A default category for the current group is appended
                                        // only when no configured category has the same sdId, so
                                        // the server's entries take precedence. Example:
                                        // configured sdIds A and B with defaults B and C add only
                                        // C, giving A, B, C before sorting.
                                        if (file_type == TTPE_QIANQI) {
                                            //前期文件
                                            List<DictInfoVo> collect = CpFileVo.defaultFtcDict_Qq.stream().filter(o1 -> {
                                                return cbiFtConfigList.stream().noneMatch(o2 -> {
                                                    return TextUtils.equals(o1.getSdId(), o2.getSdId());
                                                });
                                            }).collect(Collectors.toList());
                                            cbiFtConfigList.addAll(collect);
                                        } else if (file_type == TTPE_JIANSHEQI) {
                                            //建设期文件
                                            List<DictInfoVo> collect = CpFileVo.defaultFtcDict_JSQ.stream().filter(o1 -> {
                                                return cbiFtConfigList.stream().noneMatch(o2 -> {
                                                    return TextUtils.equals(o1.getSdId(), o2.getSdId());
                                                });
                                            }).collect(Collectors.toList());
                                            cbiFtConfigList.addAll(collect);
                                        } else if (file_type == TTPE_JIAOGONG) {
                                            //交竣工验收文件
                                            List<DictInfoVo> collect = CpFileVo.defaultFtcDict_JG.stream().filter(o1 -> {
                                                return cbiFtConfigList.stream().noneMatch(o2 -> {
                                                    return TextUtils.equals(o1.getSdId(), o2.getSdId());
                                                });
                                            }).collect(Collectors.toList());
                                            cbiFtConfigList.addAll(collect);
                                        }
                                        // Sorting uses DictInfoVo's own ordering, so appended
                                        // defaults take their place among the configured entries
                                        // instead of staying at the end.
                                        Collections.sort(cbiFtConfigList);
                                        //分出当前文件类型及其他文件类型
                                        xmsxDicts.clear();
                                        // Both lists are cleared in place rather than replaced,
                                        // because the same list objects are handed on after each
                                        // reload and read by addAttach and the last step.
                                        xmsxDictsOther.clear();
                                        // A category goes to xmsxDicts when its sdValue is in the
                                        // membership list for file_type, otherwise to
                                        // xmsxDictsOther; for any other file_type value neither
                                        // list receives it.
                                        for (DictInfoVo vo : cbiFtConfigList) {
                                            if (file_type == TTPE_QIANQI) {
                                                //前期
                                                if (CpFileVo.qianQiFileTypeArr.contains(vo.getSdValue())) {
                                                    xmsxDicts.add(vo);
                                                } else {
                                                    xmsxDictsOther.add(vo);
                                                }
                                            } else if (file_type == TTPE_JIANSHEQI) {
                                                //建设期
                                                if (CpFileVo.jianSheQiFileTypeArr.contains(vo.getSdValue())) {
                                                    xmsxDicts.add(vo);
                                                } else {
                                                    xmsxDictsOther.add(vo);
                                                }
                                            } else if (file_type == TTPE_JIAOGONG) {
                                                //交工
                                                if (CpFileVo.jiaojunGongYanShouFileTypeArr.contains(vo.getSdValue())) {
                                                    xmsxDicts.add(vo);
                                                } else {
                                                    xmsxDictsOther.add(vo);
                                                }
                                            }

                                        }
                                        //文件分类配置
                                        mFtcView.setData(projectVo, xmsxDicts, xmsxDictsOther, file_type);

                                        // This is the only place the detail step completes. A
                                        // response that is not a JSON object, lacks "entity", or
                                        // throws while parsing ends the chain with an error.
                                        emitter.onNext("observable11");
                                        emitter.onComplete();
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            emitter.onError(new IllegalStateException("详情加载失败"));
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                        }
                    }) {
                    });
        }).subscribeOn(Schedulers.io());
        // Fetches the rate list with an empty request body, so this request carries no project id.
        Observable<String> observable2 = Observable.<String>create(emitter -> {
            JSONObject json = new JSONObject();
            XHttp.post(ServerInfo.SERVER_glj_cpfilerate_list).upJson(json.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            // More lenient than the detail step: a missing page key, a parse
                            // failure or an API error still completes the step and leaves
                            // cpFileRateListVos as it was, so the later steps run with the earlier
                            // or empty rates.
                            if (o.toString().startsWith("{")) {
                                try {
                                    if (JsonUtil.toJSONObject(o).has("page")) {
                                        String s = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o)).getJSONArray("page").toString();
                                        Gson gson = new Gson();
                                        List<CpFileRateListVo> cpfilerates = gson.fromJson(s,
                                                new TypeToken<List<CpFileRateListVo>>() {
                                                }.getType());
                                        // Each data entry carries a JSON string in its value;
                                        // every non-empty one is parsed into a CpFileRateVo and
                                        // attached to its row, and a value that fails to parse is
                                        // skipped without dropping the others.
                                        for (CpFileRateListVo vo : cpfilerates) {
                                            List<CpFileRateListVo.DataBean> data = vo.getData();
                                            for (CpFileRateListVo.DataBean bean : data) {
                                                String value = bean.getValue();
                                                if (!TextUtils.isEmpty(value)) {
                                                    try {
                                                        CpFileRateVo rateVo = gson.fromJson(value, CpFileRateVo.class);
                                                        vo.addCpFileRateVos(rateVo);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                        // Replaced only after every row is built, so a failure
                                        // while parsing the page leaves the previous rates in
                                        // place.
                                        cpFileRateListVos.clear();
                                        cpFileRateListVos.addAll(cpfilerates);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                emitter.onNext("observable12");
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            emitter.onNext("observable12");
                            emitter.onComplete();
                        }
                    }) {
                    });
        }).subscribeOn(Schedulers.io());
        // Fetches rate info for this project and merges it into the rows built by the previous
        // step, which is why it has to run after that step.
        Observable<String> observable3 = Observable.<String>create(emitter -> {
            JSONObject json = new JSONObject();
            try {
                json.put("id", gljProjectVo.getCbiId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            XHttp.post(ServerInfo.SERVER_glj_cpfilerateinfo_list).upJson(json.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            if (o.toString().startsWith("{")) {
                                try {
                                    if (JsonUtil.toJSONObject(o).has("page")) {
                                        String s = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(o)).getJSONArray("page").toString();
                                        Gson gson = new Gson();
                                        List<CpFileRateListVo> cpfilerates = gson.fromJson(s,
                                                new TypeToken<List<CpFileRateListVo>>() {
                                                }.getType());
                                        for (CpFileRateListVo vo : cpfilerates) {
                                            List<CpFileRateListVo.DataBean> data = vo.getData();
                                            for (CpFileRateListVo.DataBean bean : data) {
                                                String value = bean.getValue();
                                                if (!TextUtils.isEmpty(value)) {
                                                    try {
                                                        CpFileRateInfoVo rateInfoVo = gson.fromJson(value, CpFileRateInfoVo.class);
                                                        vo.addCpFileRateInfoVos(rateInfoVo);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                        // Rows are matched by cf_type; a type present only in this
                                        // response is ignored, and a row gets the info of each
                                        // response row with its type.
                                        for (CpFileRateListVo vo : cpFileRateListVos) {
                                            for (CpFileRateListVo rateListVo : cpfilerates) {
                                                if (TextUtils.equals(vo.getCf_type(), rateListVo.getCf_type())) {
                                                    vo.addCpFileRateInfoVos(rateListVo.getCpFileRateInfoVos());
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Completes on any JSON object response, with or without a page
                                // key, so the list is still shown when rate info is absent.
                                emitter.onNext("observable13");
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            emitter.onNext("observable13");
                            emitter.onComplete();
                        }
                    }) {
                    });
        }).subscribeOn(Schedulers.io());
        // Runs on the main thread because it writes to the adapter and views; it reads
        // gljProjectVo, xmsxDicts and cpFileRateListVos as the earlier steps left them.
        Observable<String> observable4 = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // The list for the current group is copied from the freshly loaded project.
            cpFileList.clear();
            if (file_type == TTPE_QIANQI) {
                cpFileList.addAll(gljProjectVo.getQianQiCpFileList());
            } else if (file_type == TTPE_JIANSHEQI) {
                cpFileList.addAll(gljProjectVo.getJianSheQiCpFileList());
            } else if (file_type == TTPE_JIAOGONG) {
                cpFileList.addAll(gljProjectVo.getJiaoJunGongYanShouCpFileList());
            }
            //给文件分类赋值
            for (DictInfoVo vo : xmsxDicts) {
                // Each category's files are cleared and regrouped from scratch, matching the
                // file's cfType against the category's sdValue, so a file whose type matches no
                // category in xmsxDicts is not shown.
                vo.clearAllCpFileVos();
                for (CpFileVo cpFileVo : cpFileList) {
                    if (TextUtils.equals(cpFileVo.getCfType(), vo.getSdValue())) {
                        vo.addCpFileVos(cpFileVo);
                    }
                }
            }
            //给文件分类赋值(RATE)
            for (DictInfoVo vo : xmsxDicts) {
                // Rate lists are set by reference from the row whose cf_type equals the category's
                // sdValue; categories without a matching row are left untouched.
                for (CpFileRateListVo rateListVo : cpFileRateListVos) {
                    if (TextUtils.equals(vo.getSdValue(), rateListVo.getCf_type())) {
                        vo.setCpFileRateVos(rateListVo.getCpFileRateVos());
                        vo.setCpFileRateInfoVos(rateListVo.getCpFileRateInfoVos());
                    }
                }
            }
            //先重置
            for (DictInfoVo vo : xmsxDicts) {
                vo.setReverse(false);
            }
            List<DictInfoVo> results = new ArrayList<>();
            if (TextUtils.equals(gljProjectVo.getCbiStatus(), "2")) {
                results.addAll(xmsxDicts);
            } else {
                List<DictInfoVo> collect2 = xmsxDicts.stream().filter(dictInfoVo -> dictInfoVo.getCpFileVos() != null &&
                        dictInfoVo.getCpFileVos().size() != 0).collect(Collectors.toList());
            }
            // The adapter receives every category of the group, including those with no files, and
            // the empty view appears only when the adapter reports no items.
            mAttachAdapter.clearAll();
            mAttachAdapter.addData(xmsxDicts);
            if (mListEmptyView != null) {
                mListEmptyView.setVisibility(mAttachAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread());
        // The network steps are subscribed on the io scheduler and the last one on the main
        // thread; items and errors are observed on the main thread so the failure toast runs on
        // the UI thread.
        Observable.concatArray(observable1, observable2, observable3, observable4)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        String tag = o;
                        if (TextUtils.equals("observable2", tag)) {
                        }
                    }
                }, e -> {
                    Log.d("tjl", "保存失败：" + e.getMessage());
                    MyToastUtil.showShort(getContext(), "加载失败");
                }, () -> {
                });
    }

    /**
     * Receives a file tap posted through EventBus. With no thread mode given, EventBus calls this
     * on the thread that posted the event, and registration in onCreate means it is called for as
     * long as the fragment exists.
     */
    @Subscribe
    public void onEventMainThread(GljAttachClickEventBean eventBean) {
        if (eventBean != null && eventBean.getCpFileVo() != null) {
            CpFileVo cpFileVo = eventBean.getCpFileVo();
            showDetail(cpFileVo);
        }
    }

    /**
     * Picks a viewer by URL: documents, spreadsheets, PDFs, slides, text and video are downloaded
     * and handed to FileUtils.openFile, images open in the image browser, and any other type only
     * gets a toast.
     */
    private void showDetail(CpFileVo cpFileVo) {
        String cfUrl = cpFileVo.getCfUrl();
        // The download group is checked first, so a URL that also passes isImgUrl is downloaded
        // rather than browsed.
        if (FileUtils.isDocUrl(cfUrl)
                || FileUtils.isExcelUrl(cfUrl)
                || FileUtils.isPdfUrl(cfUrl)
                || FileUtils.isPptUrl(cfUrl)
                || FileUtils.isTxtUrl(cfUrl)
                || FileUtils.isVideoUrl(cfUrl)) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("下载中")
                    .create();
            tipDialog.show();
            DownloadUtil.get().download(cfUrl, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(String path) {
                    // Listener callbacks are moved onto the UI thread before they touch the dialog
                    // or views. Those that arrive after the fragment has left its activity are dropped.
                    Activity activity = getLifecycleActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                        tipDialog.dismiss();
                        // The toast shows where the file landed relative to external storage.
                        // Example: external storage at /storage/emulated/0 and a file under
                        // /storage/emulated/0/Download/x give the folder /Download/x; a parent
                        // outside external storage shows no toast, but the file is still opened.
                        File file = new File(path);
                        File parentFile = file.getParentFile();
                        String absolutePath = parentFile.getAbsolutePath();
                        String absoluteF = Environment.getExternalStorageDirectory().getAbsolutePath();
                        if (absolutePath.startsWith(absoluteF)) {
                            String substring = absolutePath.substring(absoluteF.length());
                            MyToastUtil.showShort(getContext(), "文件已保存至" + substring + "文件夹");
                        }
                        FileUtils.openFile(file, getContext());
                    });
                }

                @Override
                public void onDownloading(int progress, long total, long totleBytsRead) {
                    // Progress values are ignored; each update only calls show on the loading
                    // dialog again.
                    Activity activity = getLifecycleActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                        tipDialog.show();
                    });
                }

                @Override
                public void onDownloadFailed(Exception e) {
                    // On failure the loading dialog closes and a toast asks to retry; nothing is
                    // opened.
                    Activity activity = getLifecycleActivity();
                    if (activity == null) {
                        return;
                    }
                    activity.runOnUiThread(() -> {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onStart() {
                }
            });
        } else if (FileUtils.isImgUrl(cfUrl)) {
            // The image browser gets a one-item list starting at index 0; the URL is passed as it
            // is, without downloading.
            ArrayList<String> imgArray = new ArrayList<>();
            imgArray.add(cfUrl);
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, imgArray, 0);
        } else {
            MyToastUtil.showShort(getContext(), "该类型不支持预览");
        }
    }

    /**
     * Handles the system file picker result; the work is posted to the UI thread. Other request
     * codes, a cancelled pick with no data, or a missing URI do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getLifecycleActivity().runOnUiThread(() -> {
            if (requestCode == REQUEST_CHOOSEFILE && data != null && data.getData() != null) {
                Uri uri = data.getData();
                String path;
                // A file URI already holds a path; any other scheme is resolved by
                // FileUtils.getPath, and an empty result is reported instead of uploading.
                if ("file".equalsIgnoreCase(uri.getScheme())) {
                    path = uri.getPath();
                } else {
                    path = FileUtils.getPath(getContext(), uri);
                    Log.d("tjl", "4.4以后,选取文件回调.url=" + path);
                }
                if (TextUtils.isEmpty(path)) {
                    MyToastUtil.showShort(getContext(), "选取文件失败");
                } else {
                    saveAttachFile(path);
                }
            }
        });
    }

    /**
     * Reads the media DATA column for the URI and returns null when the query yields no cursor or
     * no rows; getColumnIndexOrThrow throws IllegalArgumentException if the column is absent. The
     * cursor is closed whenever one was returned.
     */
    @Override
    public String getRealPathFromURI(Uri contentUri) {
        String path = null;
        String[] proj = new String[]{MediaStore.Images.Media.DATA};
        Cursor cursor = getContext().getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            path = cursor.getString(column_index);
        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }

    /**
     * Registration is guarded because EventBus throws when an already registered subscriber
     * registers again; it pairs with onDestroy, so events arrive for the fragment's whole
     * lifetime, not only while its view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Results from fragments started by this one. Only results carrying mediaPathList with at
     * least one path are used: request code 888 uploads the first path as a new attachment, 889
     * adds all paths to the step dialog, and other codes are ignored.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (data != null) {
            if (data.hasExtra("mediaPathList")) {
                ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
                if (mediaPathList.size() > 0) {
                    if (requestCode == 888) {
                        saveAttachFile(mediaPathList.get(0));
                    } else if (requestCode == 889) {
                        mStepDialog.addStepFiles(mediaPathList);
                    }
                }
            }
        }
    }


    /**
     * Category chosen in addAttach's picker and read in saveAttachFile's upload callback; the
     * AtomicReference lets both lambdas share it. While it is null the uploaded file gets no
     * cfType.
     */
    AtomicReference<DictInfoVo> currentDictInfo = new AtomicReference<>();

    @Subscribe
    public void onEventMainThread(ActivityResultEvent eventBean) {
    }

    /**
     * Two steps in order: upload the file and append a CpFileVo for it to gljProjectVo, then send
     * the whole project to saveOrUpdate, which on success notifies other screens and reloads.
     * concatArray starts the save only after the upload step completes, and a failed upload does
     * not complete it, so the project is not sent.
     */
    private void saveAttachFile(String filePath) {
        AtomicReference<CpFileVo> currentCpFileVo = new AtomicReference<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        // The upload step is subscribed on the io scheduler; the save step and the observers run
        // on the main thread.
        Observable.concatArray(Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    //1.上传附件
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART)
                            .uploadFile("file", new File(filePath), (bytesWritten, contentLength, done) -> {
                            })
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object o) throws JSONException, SQLException {
                                    // The response must carry fileUrl; fileName is then read with
                                    // getString, which throws JSONException when that key is
                                    // missing.
                                    JSONObject json = JsonUtil.toJSONObject(o);
                                    if (json.has("fileUrl")) {
                                        String fileUrl = json.getString("fileUrl");
                                        String fileName = json.getString("fileName");
                                        CpFileVo cpFileVo = new CpFileVo();
                                        cpFileVo.setCfUrl(fileUrl);
                                        cpFileVo.setCfName(fileName);
                                        // The picked category sets cfType, which loadData's last
                                        // step matches against sdValue to place the file in its
                                        // row.
                                        DictInfoVo currentItem = currentDictInfo.get();
                                        if (currentItem != null) {
                                            cpFileVo.setCfType(currentItem.getSdValue());
                                        }
                                        // The file is added to the in-memory project before
                                        // saving; the next step serialises this same object, so
                                        // the new file is part of what is sent.
                                        gljProjectVo.addCpFileVo(cpFileVo);
                                        currentCpFileVo.set(cpFileVo);
                                        emitter.onNext("observable1");
                                        emitter.onComplete();
                                    } else {
                                        // A response without fileUrl goes to the same handler as a
                                        // network failure: the loading dialog closes and a failure
                                        // toast is shown.
                                        onError(new ApiException("上传文件失败", 0));
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {
                                    try {
                                        if (tipDialog != null) {
                                            tipDialog.dismiss();
                                        }
                                        MyToastUtil.showShort(getContext(), "上传附件失败");
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                    }
                                    Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                }
                            }) {
                            });

                }).subscribeOn(Schedulers.io()),
                Observable.create(emitter -> {
                    //2.更新附件列表
                    String json = new Gson().toJson(gljProjectVo);
                    // The whole project, including the file added in the upload step, is sent as
                    // JSON; the server's reply is only logged.
                    XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_saveOrUpdate).upJson(json)
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object o) {
                                    if (o != null) {
                                        Log.d("tjl", "更新详情成功" + o.toString());
                                    }
                                    if (tipDialog != null) {
                                        tipDialog.dismiss();
                                    }
                                    //保存成功后，刷新项目信息列表
                                    EventBus.getDefault().post(new UpdateDetailEvent());
                                    MyToastUtil.showShort(getContext(), "上传附件成功");
                                    // Reloading after the save makes the list show the server's
                                    // copy of the project, with the new file in its category.
                                    loadData();
                                    emitter.onNext("observable2");
                                    emitter.onComplete();
                                }

                                // A failed save still completes the step, so the outer error
                                // handler is not reached and this handler shows its own toast; the
                                // file added to gljProjectVo stays in memory until the next
                                // loadData replaces the project.
                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    if (tipDialog != null) {
                                        tipDialog.dismiss();
                                    }
                                    Log.e("tjl", "更新详情失败" + e.getMessage());
                                    MyToastUtil.showShort(getContext(), "上传附件失败");
                                    emitter.onNext("observable2");
                                    emitter.onComplete();
                                }
                            }) {
                            });
                }).subscribeOn(AndroidSchedulers.mainThread()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            if (o instanceof String) {
                                String tag = (String) o;
                                if (TextUtils.equals("observable2", tag)) {
                                }
                            }
                        },
                        e -> {
                            // Runs only if a step signals an error; it shows a generic failure
                            // toast and closes the loading dialog.
                            Log.d("tjl", "保存失败：" + e.getMessage());
                            MyToastUtil.showShort(getContext(), "保存失败");
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }, () -> {
                        });
    }
}
