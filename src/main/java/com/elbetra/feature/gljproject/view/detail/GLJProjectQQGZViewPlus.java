/*
 * Shows one project's panel of approval data, preparation unit, call list and two "matched/total"
 * file counts, one for qianqi files and one for jiansheqi files. loadQqgz stores the project and a
 * weak reference to the host fragment, hands the data to the child views and then calls loadData.
 * loadData runs two stages in order. The first fetches a dictionary from the server and rebuilds
 * the two dictionary lists. The second links the project's files to those entries and writes the
 * counts. The edit and attachment click handlers read the stored fields when clicked, so they do
 * nothing until loadQqgz has run.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.entity.CpFileVo;
import com.elbetra.feature.gljproject.entity.CpPreApprovalsBean;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.feature.gljproject.fragment.GLJAttachListFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GLJQQBPFQKEditAddFragmentPlus;
import com.elbetra.feature.gljproject.fragment.GLJQQBZDWEditAddFragmentPlus;
import com.elbetra.feature.gljproject.view.qqgz.GLJQQBZDWView;
import com.elbetra.feature.gljproject.view.qqgz.GLJQQPFView;
import com.elbetra.feature.gljproject.view.qqgz.GLJZBXXViewPlus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public class GLJProjectQQGZViewPlus extends RelativeLayout {

    private LinearLayout mLinQqwj;
    private TextView mTxtQqwj,mTxtQqwjZxdt;
    private LinearLayout mLinJsqwj;
    private TextView mTxtJsqwj,mTxtJsqwjZxdt;
    private TextView mTxtPFGKIcon,mTxtPFCSIcon;
    private GLJQQPFView mGljQQPFView;
    private GLJQQBZDWView mGljQQBZDWView;
    private TextView mTxtQqbzdwEdit;
    private GLJZBXXViewPlus mGljZBXXView;
    private TextView mTxtQpfEdit;
    private SmartRefreshLayout refreshLayout;
    private GljProjectVo gljProjectVo;
    /**
     * Held weakly so this view does not keep the host fragment reachable; get() returns null once
     * the fragment has been collected, and that null is what the click handlers pass on.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public GLJProjectQQGZViewPlus(Context context) {
        super(context);
        initView(context);
    }

    public GLJProjectQQGZViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GLJProjectQQGZViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Every constructor calls this, so each construction path gets the same child views and
     * listeners; inflating with attachToRoot true makes the layout's views children of this
     * RelativeLayout, which is why findViewById on this works right after.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_glj_qqgz_plus, this, true);
        mLinQqwj = findViewById(R.id.glj_qqwj_lin);
        mTxtQqwj = findViewById(R.id.glj_qqwj_txt);
        mTxtQqwjZxdt = findViewById(R.id.glj_qqwj_zxdt_txt);
        mLinJsqwj = findViewById(R.id.glj_jsqwj_lin);
        mTxtJsqwj = findViewById(R.id.glj_jsqwj_txt);
        mTxtJsqwjZxdt = findViewById(R.id.glj_jsqwj_zxdt_txt);

        mTxtPFGKIcon = findViewById(R.id.glj_pfgk_icon_font);
        mTxtPFCSIcon = findViewById(R.id.glj_pfcs_icon_font);
        // Each createFromAsset call builds a separate Typeface from the same asset file, so the
        // two icons use equal fonts but not one shared object.
        mTxtPFGKIcon.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));
        mTxtPFCSIcon.setTypeface(Typeface.createFromAsset(context.getAssets(), "iconfont/iconfont.ttf"));

        mGljQQPFView = findViewById(R.id.glj_qqgz_qqpf_view);
        mGljQQBZDWView = findViewById(R.id.glj_qqgz_qqbzdw_view);
        mTxtQqbzdwEdit = findViewById(R.id.glj_qqbzdw_edit_txt);
        mGljZBXXView = findViewById(R.id.glj_qqgz_zbxx_view);
        mTxtQpfEdit = findViewById(R.id.glj_qqpf_edit_btn);

        mTxtQqbzdwEdit.setOnClickListener(v -> {
            // Both fields are set together in loadQqgz, so this guard simply skips clicks made
            // before the first load.
            if(baseQMUIFragmentPlusWeakReference != null && gljProjectVo != null)
                GLJQQBZDWEditAddFragmentPlus.showGLJQQBZDWEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(),null,gljProjectVo,gljProjectVo.getCpPreApprovals());
        });

        mTxtQpfEdit.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference != null && gljProjectVo != null)
                GLJQQBPFQKEditAddFragmentPlus.showGLJQQBPFQKEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(),null,gljProjectVo,gljProjectVo.getCpPreApprovals());
        });

        // The attachment list is opened with 1 here and with 2 in the next handler; the other
        // arguments are the same.
        mLinQqwj.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference != null)
                GLJAttachListFragmentPlus.showGLJAttachListFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo,1);
        });

        mLinJsqwj.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference != null)
                GLJAttachListFragmentPlus.showGLJAttachListFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo,2);
        });

        refreshLayout = findViewById(R.id.project_detail_refreshLayout);
        initrRefreshLayout();

        // This button only shows a short toast and opens nothing.
        findViewById(R.id.glj_project_qqgz_add).setOnClickListener(v -> MyToastUtil.showShort(getContext(),"功能开发中"));
    }

    private void initrRefreshLayout() {
        // Refresh and load-more are both off while over-scroll drag stays on, so the layout only
        // gives an elastic pull with no refresh callbacks.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
    }

    /**
     * mGljProjectVo must be non-null because it is dereferenced right away; when it has no
     * approvals bean, the two approval views keep whatever they showed before. Each call starts a
     * fresh loadData.
     */
    public void loadQqgz(GljProjectVo mGljProjectVo, BaseQMUIFragment baseQMUIFragmentPlus){
        gljProjectVo = mGljProjectVo;
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
        CpPreApprovalsBean cpPreApprovals = mGljProjectVo.getCpPreApprovals();
        if(cpPreApprovals != null) {
            mGljQQPFView.setData(cpPreApprovals);
            mGljQQBZDWView.setData(cpPreApprovals);
        }
        mGljZBXXView.setData(gljProjectVo,gljProjectVo.getCpCallList(),baseQMUIFragmentPlus);
        loadData();
    }

    /**
     * These lists are cleared and refilled rather than replaced, so repeated loads reuse the same
     * list objects.
     */
    private List<DictInfoVo> qianqiXmsxDictsTotal = new ArrayList<>();
    private List<DictInfoVo> jiansheqiXmsxDictsTotal = new ArrayList<>();
    private List<CpFileVo> cpFileList = new ArrayList<>();
    /**
     * concatArray subscribes to the second stage only after the first completes, so the counting
     * step always sees the lists the fetch just built. Both the success and error callbacks emit
     * and complete. The counts are therefore still drawn when the request fails, using the totals
     * left from a previous load, or empty lists on the first one.
     */
    private void loadData() {
        Observable
                .concatArray(
                        //查询字典表
                        Observable.create((ObservableEmitter<String> e) -> {
                            JSONObject reqBean = new JSONObject();
                            try {
                                reqBean.put("sdKeyCode", "GljCpFile_cfType");
                            } catch (JSONException e0) {
                                e0.printStackTrace();
                            }
                            XHttp
                                    .post(ServerInfo.SERVER_glj_getDictInfoByCode)
                                    .upJson(reqBean.toString())
                                    .execute(new CallBackProxy<CustomApiResult<List<DictInfoVo>>, List<DictInfoVo>>(new TipRequestCallBack<List<DictInfoVo>>() {
                                        @Override
                                        public void onSuccess(List<DictInfoVo> dictInfoVos) {
                                            // A null or empty response leaves the static
                                            // dictionary lists and both totals as they were
                                            // before.
                                            if (dictInfoVos != null && dictInfoVos.size() > 0) {
                                                // The kept entries replace the contents of a static
                                                // list on CpFileVo, so the change is visible to
                                                // anything else that reads
                                                // CpFileVo.defaultFtcDict_Qq.
                                                List<DictInfoVo> dictVos = dictInfoVos.stream().filter(dictInfoVo -> CpFileVo.defaultFtcArr_Qq.contains(dictInfoVo.getSdValue())).collect(Collectors.toList());
                                                CpFileVo.defaultFtcDict_Qq.clear();
                                                CpFileVo.defaultFtcDict_Qq.addAll(dictVos);
                                                List<DictInfoVo> dictVos1 = dictInfoVos.stream().filter(dictInfoVo -> CpFileVo.defaultFtcArr_JSQ.contains(dictInfoVo.getSdValue())).collect(Collectors.toList());
                                                CpFileVo.defaultFtcDict_JSQ.clear();
                                                CpFileVo.defaultFtcDict_JSQ.addAll(dictVos1);

                                                List<String> qianqiXmsxStrList = CpFileVo.qianQiFileTypeArr;
                                                List<String> jiansheqiXmsxStrList = CpFileVo.jianSheQiFileTypeArr;
                                                qianqiXmsxDictsTotal.clear();
                                                jiansheqiXmsxDictsTotal.clear();
                                                // Each total starts with the project's own config
                                                // entries whose sdValue is in the matching file type
                                                // list; one entry can land in both totals.
                                                for (DictInfoVo dictInfoVo : gljProjectVo.getCbiFtConfigList()) {
                                                    if (qianqiXmsxStrList.contains(dictInfoVo.getSdValue()))
                                                        qianqiXmsxDictsTotal.add(dictInfoVo);
                                                    if (jiansheqiXmsxStrList.contains(dictInfoVo.getSdValue()))
                                                        jiansheqiXmsxDictsTotal.add(dictInfoVo);
                                                }
                                                // Dictionary defaults are appended only when no
                                                // config entry already has the same sdId. For
                                                // example, config A,B and defaults A,C give A,B,C,
                                                // where A is the config's object.
                                                List<DictInfoVo> dictVos5 = dictVos.stream().filter(dictInfoVo -> qianqiXmsxDictsTotal.stream().noneMatch(dictInfoVo1 -> TextUtils.equals(dictInfoVo.getSdId(), dictInfoVo1.getSdId()))).collect(Collectors.toList());
                                                qianqiXmsxDictsTotal.addAll(dictVos5);

                                                List<DictInfoVo> dictVos6 = dictVos1.stream().filter(dictInfoVo -> jiansheqiXmsxDictsTotal.stream().noneMatch(dictInfoVo1 -> TextUtils.equals(dictInfoVo.getSdId(), dictInfoVo1.getSdId()))).collect(Collectors.toList());
                                                jiansheqiXmsxDictsTotal.addAll(dictVos6);
                                            }
                                            // Emitting here moves the concat on to the counting
                                            // stage whether or not the response had entries.
                                            e.onNext("observable1");
                                            e.onComplete();
                                        }

                                        @Override
                                        public void onError(ApiException e1) {
                                            super.onError(e1);
                                            e.onNext("observable1");
                                            e.onComplete();
                                        }
                                    }) {});
                        }).subscribeOn(Schedulers.io()),
                        //组装数据
                        Observable.create((ObservableEmitter<String> e) -> {
                            // This stage is subscribed on the main thread because it sets TextView
                            // text at the end; a null file list from the project is treated as
                            // empty.
                            cpFileList.clear();
                            cpFileList.addAll(gljProjectVo.getCpFileList() == null ? new ArrayList<>() : gljProjectVo.getCpFileList());

                            List<DictInfoVo> qqList = new ArrayList<>();
                            for (DictInfoVo dictInfoVo : qianqiXmsxDictsTotal) {
                                // Clearing first stops repeated loads from piling up the same
                                // files; entries that came from the fetched dictionary are the
                                // same objects held in CpFileVo's static lists, so their file
                                // lists change there as well.
                                dictInfoVo.clearAllCpFileVos();
                                for (CpFileVo cpFileVo : cpFileList) {
                                    if (TextUtils.equals(cpFileVo.getCfType(), dictInfoVo.getSdValue())) {
                                        dictInfoVo.addCpFileVos(cpFileVo);
                                        // The qianqi count is the number of distinct entries by
                                        // DictInfoVo.equals that matched at least one file,
                                        // however many files each matched.
                                        if(!qqList.contains(dictInfoVo)) qqList.add(dictInfoVo);
                                    }
                                }
                            }

                            List<String> jsqList = new ArrayList<>();
                            for (DictInfoVo dictInfoVo : jiansheqiXmsxDictsTotal) {
                                dictInfoVo.clearAllCpFileVos();
                                for (CpFileVo cpFileVo : cpFileList) {
                                    if(TextUtils.equals(cpFileVo.getCfType(),dictInfoVo.getSdValue())) {
                                        dictInfoVo.addCpFileVos(cpFileVo);
                                        // The jiansheqi count uses distinct sdValue strings
                                        // instead, so two entries with the same sdValue that both
                                        // match count once here.
                                        if(!jsqList.contains(dictInfoVo.getSdValue())) jsqList.add(dictInfoVo.getSdValue());
                                    }
                                }
                            }
                            // Written as matched/total. For example, 3 of 8 qianqi entries with a
                            // file gives "3/8", and with no entries at all it gives "0/0".
                            mTxtQqwj.setText(qqList.size()+"/"+ qianqiXmsxDictsTotal.size());
                            mTxtJsqwj.setText(jsqList.size()+"/"+ jiansheqiXmsxDictsTotal.size());

                            e.onNext("observable2");
                            e.onComplete();
                        })
                                .subscribeOn(AndroidSchedulers.mainThread())
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        if (TextUtils.equals("observable2", o)) {

                        }
                    }
                }, e -> {
                    // Reached when a stage signals an error, such as an exception thrown inside a
                    // create lambda while it is subscribed; a failed HTTP request does not land
                    // here, because its callback completes the stream normally.
                    Log.d("tjl", "保存失败：" + e.getMessage());
                    MyToastUtil.showShort(getContext(), "加载失败");
                }, () -> {

                });
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


}
