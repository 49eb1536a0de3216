/*
 * Shows one project step entry in a dialog, either as a new entry to fill in or as an existing
 * entry to view or edit, and saves it to the server as JSON. A caller first passes the project and
 * step data to setGljProjectVo. That method uses the cached user, the department and the step name
 * to decide whether editing is allowed, then fills the title, time, text and image grid.
 * addStepFiles takes local file paths, uploads them one after another and appends the returned
 * URLs to the grid. Saving reads the time, the text and the grid URLs, posts them, and on success
 * closes the dialog and notifies the edit listener.
 */
package com.elbetra.feature.gljproject.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.gljproject.adapter.GljAttachStepAdapter;
import com.elbetra.feature.gljproject.entity.CpFileRateInfoVo;
import com.elbetra.feature.gljproject.entity.CpFileRateVo;
import com.elbetra.feature.gljproject.entity.GljProjectVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each constructor passes its arguments to Dialog and then runs initView, so an instance is built
 * the same way whichever constructor is used.
 */
public class GljAttachStepEditDialogPlus extends Dialog {

    private LinearLayout mBottomLin;
    private TextView mTxtCancel,mTxtSave;

    private SmartRefreshLayout refreshLayout;

    private TextView mTxtTitle;
    private EditText mEditContent;
    private TextView mTxtStepDate;

    private GridView mGridView;
    private GljAttachStepAdapter mMarkImgAdapter;
    private Context context;
    /**
     * One loading dialog reference is reused by saveStep and addStepFiles, and each call replaces
     * it with a new instance before showing it.
     */
    private QMUITipDialog tipDialog;
    private CpFileRateVo cpFileRateVo;
    private View mBottomView;
    private GljProjectVo gljProjectVo;
    /**
     * Starts false and is only ever set to true, inside setGljProjectVo. It controls the date
     * picker, the text field focus, the image add and delete buttons, and the bottom save bar.
     */
    private boolean isCanEdit = false;

    /**
     * Held weakly so the dialog does not keep the host fragment alive. Grid clicks only navigate
     * once setBaseQMUIFragmentPlus has set this, and get() can still return null if the fragment
     * has been collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public GljAttachStepEditDialogPlus(Context context) {
        super(context);
        initView(context);
    }

    public GljAttachStepEditDialogPlus(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected GljAttachStepEditDialogPlus(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Inflates the layout, wires the clicks and sets the initial read-only state. No data is shown
     * until setGljProjectVo is called.
     */
    private void initView(final Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.glj_attach_step_edit_dialog, null);
        // An alpha of 255 makes the inflated background fully opaque.
        view.getBackground().setAlpha(255);
        setContentView(view);
        getWindow();

        mBottomView = view.findViewById(R.id.glj_step_bottom_view);
        mBottomLin = view.findViewById(R.id.glj_step_bottom_lin);

        mTxtCancel = view.findViewById(R.id.glj_step_cancel_txt);
        // Cancel closes the dialog without sending anything.
        mTxtCancel.setOnClickListener(v -> dismiss());
        mTxtSave = view.findViewById(R.id.glj_step_save_txt);
        mTxtSave.setOnClickListener(v -> saveStep());

        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.glj_step_refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mTxtTitle = view.findViewById(R.id.glj_step_title_txt);
        mEditContent = view.findViewById(R.id.glj_step_content_ed);
        // The text starts non-focusable, so nothing can be typed until setGljProjectVo allows
        // editing.
        mEditContent.setFocusable(false);
        mEditContent.setFocusableInTouchMode(false);


        mTxtStepDate = view.findViewById(R.id.glj_step_date_txt);
        // The picker opens only when editing is allowed; in read-only mode the time label ignores
        // taps.
        mTxtStepDate.setOnClickListener(v -> {
            if (isCanEdit){showDateTimePicker();}
        });

        mGridView = view.findViewById(R.id.glj_attach_step_img_gridview);
        mMarkImgAdapter = new GljAttachStepAdapter(getContext(), null);
        mMarkImgAdapter.setOnItemClickListener(new GljAttachStepAdapter.OnItemClickListener<String>() {
            @Override
            public void onDeleteClick(String delId, int position) {
                MyToastUtil.showShort(GljAttachStepEditDialogPlus.this.getContext(),"删除");
            }

            @Override
            public void onItemClick(String id, View view, int position) {
                // A tile counts as the add button when it is the last grid cell, the add button is
                // shown, and its position is below the adapter's maximum image count. For example,
                // with two images plus the add tile, a count of three makes position 2 the add
                // tile, while positions 0 and 1 open the image browser.
                if (position < mMarkImgAdapter.getMAX_IMG_COUNT() && position == mMarkImgAdapter.getCount()-1 && mMarkImgAdapter.isShowAddBtn()){
                    if (baseQMUIFragmentPlusWeakReference != null){
                        GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForStepPlus(baseQMUIFragmentPlusWeakReference.get(),null,true);
                    }
                }else {
                    // The adapter list is copied into a new ArrayList for the browser, and the
                    // tapped position is passed as the starting image.
                    List<String> urls = mMarkImgAdapter.getList();
                    ArrayList<String> filterList = new ArrayList<>();
                    filterList.addAll(urls);
                    if (baseQMUIFragmentPlusWeakReference != null){
                        ImageBrowseFragmentPlus.showImageBrowseFragment(baseQMUIFragmentPlusWeakReference.get(),null,filterList,position);
                    }
                }
            }
        });
        mGridView.setAdapter(mMarkImgAdapter);
        // Posting defers the measurement until after layout, when getWidth returns the real width.
        // Before layout it returns 0, and the check skips the update.
        mGridView.post(() -> {
            int itemWidth = mGridView.getWidth();
            if (itemWidth > 0) {
                // The margin factor is 0, so nothing is subtracted and the adapter receives the
                // full grid width; for example, 720 pixels stays 720.
                float itemMargin = 0.0f * ScreenUtils.getScreenDensity();
                int width = (int) (itemMargin * 2);
                mMarkImgAdapter.setWidth(itemWidth - width);
            }

        });

        setCanceledOnTouchOutside(true);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // A key event with code 82 dismisses the dialog. Returning false lets the event
                // continue to the default handling.
                if(i == 82){
                    dialogInterface.dismiss();
                }
                return false;
            }
        });

    }

    //保存
    private void saveStep(){
        // A time is required. New entries get a prefilled label, so this check stops a save only
        // when the label has been emptied.
        if (TextUtils.isEmpty(mTxtStepDate.getText())){
            MyToastUtil.showShort(getContext(),"请选择时间!");
            return;
        }

        TextUtils.isEmpty(mEditContent.getText());

        // Both objects come from setGljProjectVo. Without them the request fields cannot be
        // derived, so the save stops before the loading dialog appears.
        if (cpFileRateVo == null || gljProjectVo == null){
            MyToastUtil.showShort(getContext(),"数据异常,请返回后重新加载！");
            return;
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中")
                .create();
        tipDialog.show();

        // For an existing entry, all identifiers come from its info object. For a new entry,
        // cfriId stays empty and the project id, step id and type come from the project and step
        // objects instead.
        CpFileRateInfoVo cpFileRateInfoVo = cpFileRateVo.getCpFileRateInfoVo();

        String cfriId = cpFileRateInfoVo == null ? "" : cpFileRateInfoVo.getCfri_id();
        String cfCbiId = cpFileRateInfoVo == null ? gljProjectVo.getCbiId() : cpFileRateInfoVo.getCf_cbi_id();
        String cfrId = cpFileRateInfoVo == null ? cpFileRateVo.getCfr_id() : cpFileRateInfoVo.getCfr_id();
        String cfType = cpFileRateInfoVo == null ? cpFileRateVo.getCf_type() : cpFileRateInfoVo.getCf_type();
        // The label holds minutes only, so the value is parsed with that pattern and formatted
        // again with seconds, turning 09:30 into 09:30:00.
        String cfriInfoTime = DateUtil.format(DateUtil.parse(mTxtStepDate.getText(),"yyyy-MM-dd HH:mm"),"yyyy-MM-dd HH:mm:ss");
        String cfriInfoContent = mEditContent.getText().toString();
        // Image URLs are sent as one comma-separated string; for example, [a, b] becomes "a,b",
        // and an empty grid gives an empty string.
        String cfriPicArr = StrUtil.join(",",mMarkImgAdapter.getList());
        // A new entry uses the current moment as its creation time, while an existing one keeps
        // its stored creation time.
        String cfriCreatetime = cpFileRateInfoVo == null ?DateUtil.format(DateUtil.date(),"yyyy-MM-dd HH:mm:ss") :cpFileRateInfoVo.getCfri_createtimeFormat();
        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        // The creator is the cached user's id for a new entry and the stored creator for an
        // existing one.
        String createUser = cpFileRateInfoVo == null && cimsUser != null ? cimsUser.getuId() : cpFileRateInfoVo.getCfri_createuser();
        JSONObject jsonObject = new JSONObject();
        try {
            // Identifier and time fields are added only when non-empty, so a new entry is posted
            // without cfriId. Content, pictures and creator are always put, even when empty.
            if (!TextUtils.isEmpty(cfriId)){
                jsonObject.put("cfriId", cfriId);
            }
            if (!TextUtils.isEmpty(cfCbiId)){
                jsonObject.put("cfCbiId", cfCbiId);
            }
            if (!TextUtils.isEmpty(cfrId)){
                jsonObject.put("cfrId", cfrId);
            }
            if (!TextUtils.isEmpty(cfType)){
                jsonObject.put("cfType", cfType);
            }

            if (!TextUtils.isEmpty(cfriInfoTime)){
                jsonObject.put("cfriInfoTime", cfriInfoTime);
            }
            if (!TextUtils.isEmpty(cfriCreatetime)){
                jsonObject.put("cfriCreatetime", cfriCreatetime);
            }
            jsonObject.put("cfriInfoContent", cfriInfoContent);
            jsonObject.put("cfriPic", cfriPicArr);
            jsonObject.put("cfriCreateuser", createUser);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_glj_cpfilerateinfo_saveOrUpdate)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Only a non-null response closes the loading dialog and this dialog and
                        // then calls the listener, so the listener runs after dismissal.
                        if (response != null){
                            Log.d("StepEdit","返回结果="+response.toString());
                            //保存成功
                            MyToastUtil.showShort(GljAttachStepEditDialogPlus.this.getContext(),"保存成功");
                            if (tipDialog != null && tipDialog.isShowing()){tipDialog.dismiss();}
                            if (GljAttachStepEditDialogPlus.this.isShowing()) {GljAttachStepEditDialogPlus.this.dismiss();}
                            if (editListener != null){
                                editListener.doEditSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure this dialog stays open with its input intact, and only the
                        // loading indicator is closed.
                        super.onError(e);
                        e.printStackTrace();
                        MyToastUtil.showShort(GljAttachStepEditDialogPlus.this.getContext(),"保存失败");
                        if (tipDialog != null && tipDialog.isShowing()){tipDialog.dismiss();}
                    }
                }) {});

    }



    /**
     * Opens a date and time picker limited to the range built below, and writes the chosen value
     * back to the label with minute precision.
     */
    private void showDateTimePicker() {
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date minDate = calendar.getTime();// 开始日期

        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        Date maxDate = calendar.getTime();// 结束日期

        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);

        DateTimePicker dateTimePicker = null;

        // The picker starts at the time currently shown. If the label text cannot be parsed, the
        // catch falls back to the current moment.
        Date date = null;
        try {
            date = DateUtil.parse(mTxtStepDate.getText().toString(),"yyyy-MM-dd HH:mm");
        }catch (Exception e){
            date = new Date();
        }

        // The callback formats the chosen date as yyyy-MM-dd HH:mm, the same pattern saveStep
        // parses.
        dateTimePicker = new DateTimePicker(getContext(), pickedDate -> {
            String dateStr = DateUtil.format(pickedDate,"yyyy-MM-dd HH:mm");
            mTxtStepDate.setText(dateStr+"");
        }, minDate, maxDate, builder);

        dateTimePicker.show(date);
    }

    public CpFileRateVo getCpFileRateVo() {
        return cpFileRateVo;
    }

    /**
     * Must be called before the dialog is used. It stores the project, decides isCanEdit, applies
     * that flag to the widgets and fills the fields from the step data.
     */
    public void setGljProjectVo(GljProjectVo gljProjectVo,CpFileRateVo cpFileRateVo){
        this.gljProjectVo = gljProjectVo;

        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsOrganization dept = null;
        if (detailUser != null){
            dept = detailUser.getDept();
        }
        // A step without saved info is editable, whatever the name-based rules below decide.
        if (cpFileRateVo.getCpFileRateInfoVo() == null){
            isCanEdit = true;
        }
        //根据权限设置是否可编辑详情
        String shareType = cpFileRateVo.getCfr_name();
        String createUserId = gljProjectVo.getCbiUserId();
        String agentUserId = gljProjectVo.getCbiAgent();
        if (TextUtils.equals("会议申请",shareType)) {
            if (cimsUser != null && TextUtils.equals(createUserId, cimsUser.getUId())) {
                isCanEdit = true;
            }
        }else if(TextUtils.equals("会议确认",shareType) || TextUtils.equals("会议召开",shareType)){
            boolean isAgentDept = false;
            boolean isAgentUser = false;
            if (dept != null) {
                if (TextUtils.equals(gljProjectVo.getAgentDeptId(), dept.getoId())) {
                    isAgentDept = true;
                }
            }
            if (cimsUser != null) {
                if (TextUtils.equals(agentUserId, cimsUser.getUId())) {
                    isAgentUser = true;
                }
            }
            if (isAgentDept || isAgentUser) {
                isCanEdit = true;
            }
        }else{
            isCanEdit = true;
        }


        // The same flag drives the add and delete buttons, the text focus and the bottom save bar,
        // so a read-only entry shows no save action.
        mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(isCanEdit,isCanEdit);
        mEditContent.setFocusable(isCanEdit);
        // In touch mode, requestFocus needs focusable-in-touch-mode to be set first, which is why
        // both flags are set before the call.
        if (isCanEdit){
            mEditContent.setFocusableInTouchMode(true);
            mEditContent.setFocusable(true);
            mEditContent.requestFocus();
        }else{
            mEditContent.setFocusable( false );//可否点击
            mEditContent.setFocusableInTouchMode(false);//可否编辑
        }
        mBottomLin.setVisibility(isCanEdit ? View.VISIBLE : View.GONE);
        mBottomView.setVisibility(!isCanEdit ? View.GONE : View.VISIBLE);

        this.cpFileRateVo = cpFileRateVo;
        if (cpFileRateVo != null){
            // A new entry is titled with the edit prefix before the step name, and an existing one
            // with the details suffix after it. For a step named X this gives 编辑X or X详情.
            mTxtTitle.setText((cpFileRateVo.getCpFileRateInfoVo() == null ?"编辑":"") + cpFileRateVo.getCfr_name() + (cpFileRateVo.getCpFileRateInfoVo() != null ?"详情" :""));
        }
        if (cpFileRateVo.getCpFileRateInfoVo() != null){
            CpFileRateInfoVo cpFileRateInfoVo = cpFileRateVo.getCpFileRateInfoVo();
            mTxtStepDate.setText(cpFileRateInfoVo.getCfri_info_timeDate());
            // An empty content is shown as a hint, so the field itself stays empty.
            if (TextUtils.isEmpty(cpFileRateInfoVo.getCfri_info_content())){mEditContent.setHint("暂无内容");}
            mEditContent.setText(TextUtils.isEmpty(cpFileRateInfoVo.getCfri_info_content())?"":cpFileRateInfoVo.getCfri_info_content());
            cpFileRateInfoVo.getCfri_pic();
            List<String> picList = cpFileRateInfoVo.getCfri_picArr();
            // The grid is cleared before the saved pictures are added, so URLs from a previous
            // call do not remain.
            mMarkImgAdapter.clear();
            mMarkImgAdapter.addAll(picList);
        }else{
            //新建的默认当前时间
            String nowTime = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm");
            mTxtStepDate.setText(nowTime);
        }
    }

    /**
     * Stores only a weak reference, so the caller must keep the fragment alive for grid navigation
     * to work.
     */
    public void setBaseQMUIFragmentPlus(BaseQMUIFragment baseQMUIFragment){
        baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }


    /**
     * Uploads each local file, collects the returned URLs and appends them to the grid once the
     * last upload succeeds.
     */
    public void addStepFiles(List<String> filePaths) {

        // All upload callbacks share this list. Because concatArray starts each upload only after
        // the previous one completes, URLs are added in the same order as filePaths.
        List<String> mfUrlArr = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();
        List<Observable<String>> observables = new ArrayList<>();

        // Each Observable is lazy: creating it sends nothing, and its upload starts only when
        // concatArray subscribes to it.
        for (int i = 0; i < filePaths.size(); i++) {
            String filePath = filePaths.get(i);
            final int index = i;
            //ObservableOnSubscribe<String> 指的是被观察者事件的发射 , 通过ObservableOnSubscribe 可以实现发出数据

            Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    //真正上传文件
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                            .uploadType(BaseBodyRequest.UploadType.PART)
                            .uploadFile("file", new File(filePath), (bytesWritten, contentLength, done) -> {})
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                                @Override
                                public void onSuccess(Object response) throws JSONException, SQLException {
                                    // The response is turned into a JSON object, which must
                                    // contain fileUrl for the upload to count.
                                    JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                    // A response without fileUrl fails the emitter, which ends the
                                    // chain.
                                    if (jsonObject.has("fileUrl")) {
                                        String fileUrl = jsonObject.getString("fileUrl");
                                        jsonObject.getString("fileName");
                                        mfUrlArr.add(fileUrl);
                                        //到这一步再onNext返回,顺序就不乱了。
                                        emitter.onNext("observable"+index);
                                        emitter.onComplete();
                                    } else {
                                        emitter.onError(new IllegalStateException("上传文件失败"));
                                    }
                                }
                                @Override
                                public void onError(ApiException e) {
                                    // The loading dialog is closed and a toast is shown here, then
                                    // the error is passed on. That stops the remaining uploads and
                                    // also reaches the outer error handler.
                                    try {
                                        if(tipDialog != null){
                                            tipDialog.dismiss();
                                        }
                                        MyToastUtil.showShort(GljAttachStepEditDialogPlus.this.getContext(),"上传文件失败");
                                    } catch (Exception p) {
                                        p.printStackTrace();
                                    }
                                    Log.d("TAG","上传文件失败"+e.getDetailMessage());
                                    emitter.onError(e);
                                    emitter.onComplete();
                                }
                            }) {});
                }
            }).subscribeOn(Schedulers.io());
            observables.add(observable);
        }


        // Uploads run strictly one after another. An error from any of them ends the chain, so
        // later files are not uploaded and no URLs from this call reach the grid.
        Observable.concatArray(observables.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof String) {
                        String s = (String) o;
                        Log.d("StepEdit", "接收到：" + s);
                        // Only the marker for the last index triggers the update. For example,
                        // with three files the markers observable0, observable1 and observable2
                        // arrive in order, and observable2 adds all three URLs at once.
                        if (TextUtils.equals("observable" + (filePaths.size() - 1), s)) {
                            //结束了
                            mMarkImgAdapter.addAll(mfUrlArr);
                            if (tipDialog != null) {
                                tipDialog.dismiss();
                            }
                        }
                    }
                }, throwable -> {
                    // Any failure closes the loading dialog, and the URLs already collected are
                    // not added to the grid.
                    Log.d("StepEdit", "上传失败：" + throwable);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if (tipDialog != null){
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }


    /**
     * Notified only after a successful save. It may stay null, in which case nothing is called.
     */
    private AttachStepEditListener editListener;

    public void setEditListener(AttachStepEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Lets the host react after an entry has been saved and this dialog has been dismissed.
     */
    public interface AttachStepEditListener{
        void doEditSuccess();
    }
}
