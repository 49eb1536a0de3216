/*
 * Shows a project's completion-acceptance details (completion time, participating-unit summary and
 * a "matched/total" count of acceptance file types), and links to the acceptance attachment list
 * and the edit page. setData stores the project and a weak reference to the host fragment, fills
 * the two text fields, then starts loadData. loadData chains three steps in order. The first
 * fetches the file-type dictionary and rebuilds the type list. The second fetches the project
 * detail and replaces the held project. The third, on the main thread, matches that project's
 * files to the type list and writes the count. The steps share the held project and the type list,
 * and a load still running when the view detaches is cancelled and restarted on the next attach.
 */
package com.elbetra.feature.gljproject.view.detail;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.CpCompletionVo;
import com.elbetra.feature.gljproject.entity.CpFileVo;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.fragment.GLJAttachListFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GLJJiaoJunGongEditAddFragmentPlus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class GLJProjectJJGYSViewPlus extends RelativeLayout {

    private SmartRefreshLayout refreshLayout;

    private TextView mTxtJjgysTime; //竣工时间

    private TextView mTxtCjdwzj;  //参建单位汇总

    private TextView mTxtJjgDt;  //交竣工初评

    /**
     * Clickable row that opens the attachment list for the project held at click time.
     */
    private LinearLayout mLinJgyswj; //竣工验收文件

    private TextView  mTxtJiaogyswj; //竣工验收文件 数量

    //交竣工验收文件类型字典
    private List<DictInfoVo>  jiaojungongXmsxDictsTotal = new ArrayList<>();
    //当前项目的 所有文件 文档
    private List<CpFileVo> cpFileList = new ArrayList<>();

    /**
     * Set by setData and replaced by the detail request in loadData, so later clicks and the count
     * step use the fetched copy.
     */
    private GljProjectVo  gljProjectVo;

    /**
     * Click handlers check only that this reference was set; get() returns null once the fragment
     * is collected, and that null is passed on as is.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Subscription of the current load; disposed before a new load starts and when the view
     * detaches mid-load.
     */
    private Disposable loadDisposable;

    /**
     * Set only when a detach cut a running load short, so the next attach restarts it exactly
     * once.
     */
    private boolean reloadOnAttach;

    public GLJProjectJJGYSViewPlus(Context context) {
        super(context);
        initView(context);
    }

    public GLJProjectJJGYSViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJProjectJJGYSViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_jjgys, this, true);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.project_detail_refreshLayout);

        mTxtJjgysTime = (TextView) findViewById(R.id.glj_jjgys_time_txt);

        mTxtCjdwzj = (TextView) findViewById(R.id.glj_cjdwzj_txt);

        mTxtJjgDt = (TextView) findViewById(R.id.glj_jiaojungong_dt_txt);

        mLinJgyswj = (LinearLayout) findViewById(R.id.glj_jgyswj_lin);

        mTxtJiaogyswj = (TextView) findViewById(R.id.glj_jungyswj_txt);

        // 竣工验收文件： 箭头
        TextView jgyswjLogoFontTxt = (TextView)findViewById(R.id.glj_jgyswj_icon_font);
        // Loads the icon font from assets so the arrow glyph in this text view renders; this
        // happens on every inflation.
        Typeface font = Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf");  //自定义字体
        jgyswjLogoFontTxt.setTypeface(font);

        mLinJgyswj.setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference!=null) {
                GLJAttachListFragmentPlus.showGLJAttachListFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo, 3);
            }
        });
        
        // Opens the completion edit page with the project held at click time, which after a load
        // is the fetched detail.
        findViewById(R.id.glj_jjgys_edit).setOnClickListener(v -> {
            if (baseQMUIFragmentPlusWeakReference!=null) {
                GLJJiaoJunGongEditAddFragmentPlus.showGLJJiaoJunGongEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo);
            }
        });

        initrRefreshLayout();

    }



    /**
     * Pull-to-refresh and load-more are off, and overscroll drag stays on, so the content can
     * bounce without triggering any loading.
     */
    private void initrRefreshLayout(){
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

    }

    /**
     * The fragment reference is stored even for a null project, but a null project returns before
     * the texts and the load, so the fields keep whatever they showed before.
     */
    public void setData(GljProjectVo gljProjectVo, BaseQMUIFragment baseQMUIFragmentPlus) {
        this.gljProjectVo = gljProjectVo;
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        if (gljProjectVo==null) {
            return;
        }
      //验收 交竣工时间
        CpCompletionVo cpCompletionVo = gljProjectVo.getCpCompletion();
        // Falls back to placeholder text when there is no completion record or its time is empty;
        // the summary below does the same.
        mTxtJjgysTime.setText((cpCompletionVo==null || TextUtils.isEmpty(cpCompletionVo.getCcpTime()))?"暂无完工时间":cpCompletionVo.getCcpTime());
      //参建单位汇总
        mTxtCjdwzj.setText((cpCompletionVo==null || TextUtils.isEmpty(cpCompletionVo.getCcpConsOrgSum()))?"暂无":cpCompletionVo.getCcpConsOrgSum());

        loadData();

    }



    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts a load that onDetachedFromWindow cancelled; a load that had already finished is
        // not repeated.
        if (reloadOnAttach) {
            reloadOnAttach = false;
            loadData();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only an unfinished load is cancelled and marked for reload; isDisposed() is false while
        // it still runs.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
            reloadOnAttach = true;
        }
        super.onDetachedFromWindow();
    }

    private void loadData() {

        // Cancels any earlier load so two chains cannot interleave their writes to the shared
        // lists and the held project.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        // concatArray subscribes to each step only after the previous one calls onComplete. The
        // type list and the fetched project are therefore ready before the count step runs.
        loadDisposable = Observable.concatArray(
                /**
                 * 参数字典，交竣工验收文件
                 */
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                        JSONObject params = new JSONObject();
                        try {
                            // Asks the dictionary endpoint for the entries under this key code,
                            // which are the acceptance file types.
                            params.put("sdKeyCode", "GljCpFile_cfType");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        PostRequest httpsPost = XHttp.post(ServerInfo.SERVER_glj_getDictInfoByCode)
                                .upJson(params.toString());
                        httpsPost.execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {


                            @Override
                            public void onSuccess(List<DictInfoVo> data) {
                                // With null or empty data the type list keeps what it held
                                // before, and the step still completes so the later steps run.
                                if (data != null && data.size() > 0) {
                                    // Keeps only the dictionary entries whose value is in
                                    // CpFileVo.defaultFtcArr_JG, and swaps them into the static
                                    // CpFileVo.defaultFtcDict_JG list shared through that class.
                                    List<DictInfoVo>  defaultFtcDict_JG = data.stream().filter(vo -> CpFileVo.defaultFtcArr_JG.contains(vo.getSdValue())).collect(Collectors.toList());
                                    CpFileVo.defaultFtcDict_JG.clear();
                                    CpFileVo.defaultFtcDict_JG.addAll(defaultFtcDict_JG);

                                    List<String>  jiaojunGongYanShouFileTypeArr = CpFileVo.jiaojunGongYanShouFileTypeArr;

                                    // The type list starts from the project's configured types
                                    // that are acceptance types. Defaults whose sdId is not
                                    // already present are then appended. Example: configured A and
                                    // B with defaults B and C gives A, B, C.
                                    jiaojungongXmsxDictsTotal.clear();
                                    for (DictInfoVo dictInfoVo:gljProjectVo.getCbiFtConfigList()){
                                        if (jiaojunGongYanShouFileTypeArr.contains(dictInfoVo.getSdValue())){
                                            jiaojungongXmsxDictsTotal.add(dictInfoVo);
                                        }
                                    }

                                    List<DictInfoVo>  diffVosInAll = defaultFtcDict_JG.stream()
                                            .filter(s  -> jiaojungongXmsxDictsTotal.stream().noneMatch(tSecond -> TextUtils.equals(s.getSdId(),tSecond.getSdId()) ))  //noneMatch 已有列表中没有相同sdId的项
                                            .collect(Collectors.toList());  //转回List对象
                                    jiaojungongXmsxDictsTotal.addAll(diffVosInAll);
                                    // The emitted strings are only step markers; completion is
                                    // what lets the next step start.
                                    emitter.onNext("observable1");
                                    emitter.onComplete();
                                } else {
                                    emitter.onNext("observable1");
                                    emitter.onComplete();
                                }

                            }

                            @Override
                            public void onError(ApiException e) {
                                // After the base callback's handling, the step still emits and
                                // completes, so a failed dictionary request leaves the old type
                                // list and the chain continues.
                                super.onError(e);
                                emitter.onNext("observable1");
                                emitter.onComplete();
                            }

                        }) {
                        });
                    }

                }).subscribeOn(Schedulers.io())              // 指定被观察者的线程
                ,
                /**
                 * 查询cpbaseinfo回来的数据，包含cpFileList 文件（文件都从那里取出来的）
                 */
                Observable.create(new ObservableOnSubscribe<String>() {

                    @Override
                    public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                        JSONObject params = new JSONObject();
                        try {
                            // The detail request is keyed by the id of the project currently held.
                            params.put("id", gljProjectVo.getCbiId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        PostRequest httpsPost = XHttp.post(ServerInfo.SERVER_glj_cpbaseinfo_detail)
                                .upJson(params.toString());
                        httpsPost.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {


                            @Override
                            public void onSuccess(Object data) {
                                // Only a payload whose text starts with "{" and has an "entity"
                                // key is parsed. The data is serialized with fastjson, read into
                                // org.json to pull out "entity", and then mapped by Gson into a
                                // GljProjectVo.
                                if (data.toString().startsWith("{")) {
                                    try {
                                        if (JsonUtil.toJSONObject(data).has("entity")) {
                                            String entity = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(data)).getJSONObject("entity").toString();

                                            Gson gson = new Gson();
                                            GljProjectVo gljProjectVo1 = gson.fromJson(entity, GljProjectVo.class);
                                            // Replaces the held project, so the count step and
                                            // later button clicks use the fetched detail rather
                                            // than the one given to setData.
                                            gljProjectVo = gljProjectVo1;

                                            emitter.onNext("observable11");
                                            emitter.onComplete();

                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }


                            @Override
                            public void onError(ApiException e) {
                                // A failed detail request still completes, so the file count runs
                                // with the project already held.
                                super.onError(e);
                                emitter.onNext("observable11");
                                emitter.onComplete();
                            }

                        }) {
                        });
                    }

                }).subscribeOn(Schedulers.io())       // 指定被观察者的线程

                /**
                 * 计算各文件的数量
                 */
                , Observable.create(new ObservableOnSubscribe<String>() {

                    @Override
                    public void subscribe(final ObservableEmitter<String> emitter) throws Exception {

                        // This step runs on the main thread because it writes to a TextView. It
                        // rebuilds the file list from the project held after the detail step.
                        cpFileList.clear();
                        // A project without a file list is treated as having no files.
                        cpFileList.addAll(gljProjectVo.getCpFileList()==null? new ArrayList():gljProjectVo.getCpFileList());

                        List<DictInfoVo> jungongyswjVo  = new ArrayList<>();
                        //为每个文件匹配到类型
                        for (DictInfoVo dictInfoVo:jiaojungongXmsxDictsTotal){
                            // Each type's files are cleared first, so repeated loads do not pile
                            // up the same files on the same dictionary objects.
                            dictInfoVo.clearAllCpFileVos();
                            for ( CpFileVo cpFile:cpFileList){
                                if (TextUtils.equals(cpFile.getCfType(), dictInfoVo.getSdValue())){
                                    dictInfoVo.addCpFileVos(cpFile);
                                    // A type is counted once no matter how many files match it.
                                    if (!jungongyswjVo.contains(dictInfoVo)){
                                        jungongyswjVo.add(dictInfoVo);
                                    }
                                }
                            }
                        }

                        // Matched types over all types. Example: 5 types, with 3 files spread over
                        // 2 of them, shows "2/5".
                        mTxtJiaogyswj.setText(jungongyswjVo.size()+"/"+jiaojungongXmsxDictsTotal.size());

                        emitter.onNext("observable2");
                        emitter.onComplete();

                    }

                }).subscribeOn(AndroidSchedulers.mainThread())   // 指定被观察者的线程

        )

                .subscribeOn(AndroidSchedulers.mainThread())   // 指定被观察者的线程
                .observeOn(AndroidSchedulers.mainThread())   // 指定观察者所在线程
                .subscribe(new Consumer() {

                    @Override
                    public void accept(Object o) throws Exception {
                        //接收到了正常的数据，被观察者向观察者发送的onNext()事件
                        if (o instanceof String) {

                           if (TextUtils.equals("observable2", (String) o)){
                           }
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //被观察者向观察者发送的onError()事件
                        Log.d("tjl", "保存失败：" + throwable.getMessage());
                        // No step calls onError directly, so this is reached when code inside a
                        // step's subscribe throws, which Observable.create routes to onError.
                        MyToastUtil.showShort(getContext(), "加载失败");
                    }
                }, new Action() {

                    // Nothing to do here, since the count text is already set inside the last
                    // step.
                    @Override
                    public void run() throws Exception {
                        //被观察者向观察者发送的onComplete()事件
                    }
                });
    }



}
