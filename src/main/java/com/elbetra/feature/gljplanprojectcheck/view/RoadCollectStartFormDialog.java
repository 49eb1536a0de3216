/*
 * Shows a non-cancellable form dialog where the user confirms or fills in attributes of a
 * pavement-check task and answers whether automated detection was done. setTaskInfo fills the form
 * from the given task and the cached user, and it must be called before saving because saveStep
 * writes the edited values back into that same task object. Option fields open a dictionary picker
 * and year fields open a year-only picker, and both write the choice into the tapped TextView,
 * which saveStep reads later. saveStep passes only the yes/no answer to the listener. addStepFiles
 * uploads images one after another and adds the returned URLs to the attachment grid once the last
 * upload reports back.
 */
package com.elbetra.feature.gljplanprojectcheck.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.gljproject.adapter.GljAttachStepAdapter;
import com.elbetra.feature.gljproject.view.CommonDictMultipleOptionsDialog;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import jsc.lib.datetimepicker.widget.DateTimePicker;

import org.json.JSONException;
import org.json.JSONObject;

public class RoadCollectStartFormDialog extends Dialog {

    private Context context;
    private SmartRefreshLayout refreshLayout;

    /**
     * Task object received in setTaskInfo and edited in place by saveStep, so the caller sees the
     * changes through its own reference. It is null until setTaskInfo runs.
     */
    private GljRoadPavementCheckTask collectTaskInfo;

    private TextView mEditRoadName; // 公路 路段

    private TextView mTxtCjr;//采集人员
    private TextView mTxtNotice;//注意事项


    /**
     * Radio buttons for the automated-detection question; saveStep tells them apart by checked id
     * from sfzdhjc_rg.
     */
    RadioButton sfzdhjc_rb;
    RadioButton not_sfzdhjc_rb;

    private TextView tech;
    private TextView roadType;
    private TextView lane;
    private TextView buildYear;
    private TextView lastRenovateYear;
    private TextView lastRepairYear;

    private TextView mTxtTitle; // 标题
    private TextView mTxtSave; // 保存


    private EditText mEditContent; // 内容
    private GridView mGridView;

    private GljAttachStepAdapter mMarkImgAdapter; // 小标记附件

    /**
     * Group holding the yes/no buttons. A checked id of -1 means neither button is selected, and
     * saveStep refuses to save in that case.
     */
    RadioGroup sfzdhjc_rg;

    /**
     * Weakly held host fragment, used to open the image browser and gating both grid-tap branches.
     * Until setBaseXpageFragment is called, taps on grid cells do nothing.
     */
    private WeakReference<BaseQMUIFragment> baseXpageFragmentWeakReference;
    //修改成功返回listener
    private SafetyStartFromEditListener editListener;

    /**
     * Loading indicator shared by every upload callback and the final subscriber, so any of them
     * may dismiss it, and it can be dismissed more than once.
     */
    private QMUITipDialog tipDialog;

    /**
     * Each constructor calls initView, so every view field is bound before setTaskInfo or
     * addStepFiles can be called.
     */
    public RoadCollectStartFormDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RoadCollectStartFormDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    protected RoadCollectStartFormDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView(context);
    }

    /**
     * Inflates the layout, binds every view and attaches listeners. It runs once per instance from
     * the constructors and ends with a call to reRoll.
     */
    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(com.elbetra.patrolchat.R.layout.road_collect_start_form_dialog, null);
        // Alpha 0xff makes the inflated background fully opaque.
        view.getBackground().setAlpha(0xff);
        setContentView(view);
        getWindow().setWindowAnimations(com.elbetra.patrolchat.R.style.course_comment_dialog_animatiions);

        refreshLayout = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_refreshLayout);
        // The refresh layout is kept only for its overscroll bounce; pull-to-refresh and load-more
        // are both turned off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        mEditRoadName = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_road_name_edit);
        mTxtCjr = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_cjr_txt);
        mTxtNotice = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_notice_txt);
        //前台页面注意事项：注意：若于2023年至今已开展道路自动化检测，应选“是”，无需前往现场采集，后续必须向省公路局提供自动化检测结果数据；若未开展，则选“否”。
        Spanned spanned = Html.fromHtml("注意：若于2023年至今已开展道路自动化检测，应选“是”，无需前往现场采集，" +
                "<b>后续必须向省公路局提供自动化检测结果数据</b>；若未开展，则选“否”。", 0);
        // The HTML is parsed so the bold tag becomes a bold span; flag 0 selects the legacy
        // parsing mode.
        mTxtNotice.setText(spanned);




        sfzdhjc_rg = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_sfzdhjc_rb);

        sfzdhjc_rb = view.findViewById(com.elbetra.patrolchat.R.id.sfzdhjc_rb);
        not_sfzdhjc_rb = view.findViewById(com.elbetra.patrolchat.R.id.not_sfzdhjc_rb);
        sfzdhjc_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
            }
        });

        tech = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_tech);
        // Tech, road type and lane each open a single-choice picker filled from their own
        // string-array resource, with the field's current text preselected.
        tech.setOnClickListener(v -> {
            List<String> options = Arrays.asList(getContext().getResources().getStringArray(com.elbetra.patrolchat.R.array.road_collect_tech_arr));
            showOptionsPick2(tech, options,false);
        });
        roadType = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_road_type);
        roadType.setOnClickListener(v -> {
            List<String> options = Arrays.asList(getContext().getResources().getStringArray(com.elbetra.patrolchat.R.array.road_collect_lmlx_arr));
            showOptionsPick2(roadType, options,false);
        });
        lane = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_lane);
        lane.setOnClickListener(v -> {
            List<String> options = Arrays.asList(getContext().getResources().getStringArray(com.elbetra.patrolchat.R.array.road_collect_lane_arr));
            showOptionsPick2(lane, options,false);
        });


        // The three year fields share one year-only picker that writes the chosen year back into
        // whichever field was tapped.
        buildYear = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_buildYear);
        buildYear.setOnClickListener(v -> {
            showDateTimePicker(buildYear);
        });
        lastRenovateYear = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_lastRenovateYear);
        lastRenovateYear.setOnClickListener(v -> {
            showDateTimePicker(lastRenovateYear);
        });
        lastRepairYear = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_lastRepairYear);
        lastRepairYear.setOnClickListener(v -> {
            showDateTimePicker(lastRepairYear);
        });



        mTxtSave = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_save_txt);
        mTxtSave.setOnClickListener(v -> {
            saveStep();
        });
        mTxtTitle = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_title_txt);

        mEditContent = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_content_ed);

        mGridView = view.findViewById(com.elbetra.patrolchat.R.id.road_collect_start_img_gridview);
        // The adapter starts with no images; setTaskInfo later turns on its add and delete
        // buttons.
        mMarkImgAdapter = new GljAttachStepAdapter(getContext(), null);
        mMarkImgAdapter.setOnItemClickListener(new GljAttachStepAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(String item, View itemView, int position) {
                // The add cell is the last cell while the add button is shown and the count is
                // under the maximum. For example, with 3 images the count is 4 and position 3 is
                // the add cell, so tapping it closes this dialog when a host fragment is set.
                if (position < mMarkImgAdapter.getMAX_IMG_COUNT() && position == mMarkImgAdapter.getCount() - 1 && mMarkImgAdapter.isShowAddBtn()) {
                    if (baseXpageFragmentWeakReference != null)
                        dismiss();
                } else {
                    //查看图片，根据position显示相关的图片
                    List<String> imgList = mMarkImgAdapter.getList();
                    // The adapter's list is copied into a new ArrayList before it goes to the
                    // browser, with the tapped position passed along with it.
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.addAll(imgList);
                    if (baseXpageFragmentWeakReference != null)
                        ImageBrowseFragmentPlus.showImageBrowseFragment(baseXpageFragmentWeakReference.get(), null, imgs, position);
                }
            }

            @Override
            public void onDeleteClick(String item, int position) {
                MyToastUtil.showShort(getContext(), "删除");
            }
        });
        mGridView.setAdapter(mMarkImgAdapter);
        // Posted so it runs after layout, when the grid has a real width; before layout the width
        // is 0, which the check below skips.
        mGridView.post(new Runnable() {
            @Override
            public void run() {
                int width = mGridView.getWidth();
                if (width > 0) {
                    // The padding factor is 0, so space is 0 and the adapter receives the grid's
                    // full measured width.
                    int gridViewPading = (int) ((0) * ScreenUtils.getScreenDensity());
                    int space = gridViewPading * 2;
                    width = width - space;
                    mMarkImgAdapter.setWidth(width);
                }
            }
        });

        // Touching outside does not close the dialog. Because onKey returns false, keys get
        // default handling, and with cancelable off the back key does not dismiss either.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
        reRoll();
    }

    /**
     * Opens the dictionary picker. The current text is split on commas to mark existing choices,
     * so an empty field yields a single empty entry.
     */
    private void showOptionsPick2(TextView text, List<String> options2,boolean multiple) {
        CommonDictMultipleOptionsDialog dialog = new CommonDictMultipleOptionsDialog(getContext(), com.elbetra.patrolchat.R.style.Custom_share_Dialog);
        if(multiple)
            dialog.setShowMultiplePick();
        dialog.loadCommonOptions(options2);
        List<String> existOptns = Arrays.asList(text.getText().toString().split(","));
        dialog.setMultiOptions(existOptns);
        // A single pick replaces the text with the option name. A multiple pick joins the names
        // with commas, so "A" and "B" become "A,B", which the split above restores the next time
        // the picker opens.
        dialog.setOptionClickListener((obj, pos) -> {
            text.setText(obj.getSdValueName());
            dialog.dismiss();
        });
        dialog.setMultiOptionClickListener(objs -> {
            List<String> labels = objs.stream().map(op -> (op).getSdValueName()).collect(Collectors.toList());
            String join = labels.stream().collect(Collectors.joining(","));
            text.setText(join);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * First requires a yes/no answer, then copies the non-empty fields into the task, and only
     * then notifies the listener. A blank field leaves the task's existing value unchanged, so
     * clearing a field in the form does not clear it in the task.
     */
    private void saveStep() {
        if(sfzdhjc_rg.getCheckedRadioButtonId() == -1) {
            MyToastUtil.showShort(context, "请选择是否开展自动化检测");
            return;
        }

        String sfzdhjc;//是否开展自动化检测
        // Any checked id other than the yes button counts as no; the -1 case has already returned
        // above.
        if(sfzdhjc_rg.getCheckedRadioButtonId() == com.elbetra.patrolchat.R.id.sfzdhjc_rb) {
            sfzdhjc = "是";
        }else{
            sfzdhjc = "否";
        }

        //提交数据
        String s = mEditContent.getText().toString();

        if(StrUtil.isNotEmpty(tech.getText().toString())) {
            collectTaskInfo.setTech(tech.getText().toString());
        }
        if(StrUtil.isNotEmpty(roadType.getText().toString())) {
            collectTaskInfo.setRoadType(roadType.getText().toString());
        }
        // Lane is stored as an integer only when the text is numeric, so "2" becomes 2 and
        // non-numeric text keeps the task's previous lane.
        if(StrUtil.isNotEmpty(lane.getText().toString())&&NumberUtil.isNumber(lane.getText().toString())) {
            collectTaskInfo.setLane(NumberUtil.parseInt(lane.getText().toString()));
        }
        if(StrUtil.isNotEmpty(buildYear.getText().toString())) {
            collectTaskInfo.setBuildYear(buildYear.getText().toString());
        }
        if(StrUtil.isNotEmpty(lastRenovateYear.getText().toString())) {
            collectTaskInfo.setLastRenovateYear(lastRenovateYear.getText().toString());
        }
        if(StrUtil.isNotEmpty(lastRepairYear.getText().toString())) {
            collectTaskInfo.setLastRepairYear(lastRepairYear.getText().toString());
        }

        // The listener gets only the yes/no string; the field values reach the caller through the
        // shared task object.
        if (editListener != null) {
            editListener.doEditSuccess(sfzdhjc);
        }
    }

    /**
     * Keeps the caller's task reference, enables image add and delete, and fills every field from
     * the task. The collector name comes from the cached "detailUser" entry, and a new DetailUser
     * is used when that entry is absent.
     */
    public void setTaskInfo(GljRoadPavementCheckTask info) {
        this.collectTaskInfo = info;
        mTxtTitle.setText("请确认信息");
        mMarkImgAdapter.setShowAddBtnAndShowDeleteBtn(true, true);

        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        String userName = detailUser.getUser().getuNickname();
        mTxtCjr.setText(userName);
        mEditRoadName.setText(info.getRoadName());

        tech.setText(info.getTech());
        roadType.setText(info.getRoadType());
        // A null lane becomes an empty string so the field stays blank instead of showing "null";
        // saveStep's empty check then skips it.
        lane.setText(info.getLane()!=null?info.getLane().toString():"");
        buildYear.setText(info.getBuildYear());
        lastRenovateYear.setText(info.getLastRenovateYear());
        lastRepairYear.setText(info.getLastRepairYear());
    }

    /**
     * A weak reference lets the host fragment be collected even while this dialog is still held.
     */
    public void setBaseXpageFragment(BaseQMUIFragment baseXpageFragment) {
        this.baseXpageFragmentWeakReference = new WeakReference<>(baseXpageFragment);
    }


    //上传图片开始
    public void addStepFiles(List<String> paths) {
        // Collects the uploaded URLs. Because the uploads run one at a time, the URLs are added in
        // the same order as paths.
        List<String> mfUrlArr= new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create();
        tipDialog.show();

        List<Observable<String>> observables = new ArrayList();
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            // Each upload emits its own index tag so the subscriber can tell when the last path
            // has finished.
            int finalI = i;
            Observable<String> ob = Observable
                    .<String>create(emitter -> {
                        // The POST starts only when concat subscribes to this observable, which
                        // happens after the previous one completes.
                        XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                                .uploadType(BaseBodyRequest.UploadType.PART)
                                .uploadFile("file", new File(path), (written, total, done) -> {
                                })
                                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object resp) throws JSONException, SQLException {
                                        JSONObject jObject = JsonUtil.toJSONObject(resp);
                                        // A response without fileUrl is treated as failure. The
                                        // error ends the concatenated chain, so the remaining
                                        // paths are never uploaded.
                                        if(jObject.has("fileUrl")){
                                            String fileUrl = jObject.getString("fileUrl");
                                            String fileName = jObject.getString("fileName");
                                            mfUrlArr.add(fileUrl);
                                            emitter.onNext("observable"+ finalI);
                                            emitter.onComplete();
                                        } else {
                                            emitter.onError(new IllegalStateException("上传文件失败"));
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        try {
                                            if(tipDialog!=null) tipDialog.dismiss();
                                            MyToastUtil.showShort(getContext(), "上传文件失败");
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        Log.d("TAG", "上传文件失败" + e.getDetailMessage());
                                        // Once onError has terminated the emitter, the onComplete
                                        // call after it has no effect.
                                        emitter.onError(e);
                                        emitter.onComplete();
                                    }
                                }) {
                                });
                    })
                    .subscribeOn(Schedulers.io());
            observables.add(ob);
        }
        // 依次上传，全部完成后再刷新附件列表
        Observable.concatArray(observables.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//请指定主线程更新主界面.
                .subscribe(o -> {
                    if (o instanceof String) {
                        String s = (String) o;
                        Log.d("tjl", "接收到：" + s);
                        // With 3 paths the last tag is "observable2", and the collected URLs are
                        // added to the grid in one batch only after that tag arrives. With an
                        // empty paths list, nothing is emitted and the completion handler just
                        // closes the indicator.
                        if (TextUtils.equals("observable" + (paths.size() - 1), s)) {
                            mMarkImgAdapter.addAll(mfUrlArr);

                            if(tipDialog!=null) tipDialog.dismiss();
                        }
                    }
                }, e -> {
                    Log.d("tjl", "上传失败：" + e);
                    MyToastUtil.showShort(getContext(), "上传失败");
                    if(tipDialog!=null) tipDialog.dismiss();
                }, () -> {
                    if(tipDialog!=null) tipDialog.dismiss();
                });
    }
    //上传图片结束


    public void setEditListener(SafetyStartFromEditListener editListener) {
        this.editListener = editListener;
    }

    /**
     * Callback fired by saveStep with "是" or "否" after the fields have been written into the task.
     */
    public interface SafetyStartFromEditListener {
        void doEditSuccess(String sfzdhjc);
    }

    private void reRoll() {

    }


    /**
     * Builds the range limits from the current time with the year, month, day, hour and minute
     * replaced, and shows a picker with only the year column visible.
     */
    private void showDateTimePicker(TextView selView) {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.YEAR, 1990);
        start.set(Calendar.MONTH, 0);
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        Date startDate = start.getTime();

        Calendar end = Calendar.getInstance();
        end.set(Calendar.YEAR, 2030);
        end.set(Calendar.MONTH, 0);
        end.set(Calendar.DAY_OF_MONTH, 1);
        end.set(Calendar.HOUR_OF_DAY, 0);
        end.set(Calendar.MINUTE, 0);
        Date endDate = end.getTime();

        DateTimePicker.Builder datePicker = new DateTimePicker.Builder(getContext())
                .setTitle("选择年份")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false).setShowMonth(false).setShowDay(false)
                .setLoopScroll(true);
        // One "yyyy" format both parses the field's current text into the picker's initial value
        // and formats the picked date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date defaultDate;
        try {
            // Empty or non-year text throws ParseException, so the picker then opens at the
            // current time.
            defaultDate = sdf.parse(selView.getText().toString());
        } catch (ParseException e) {
            defaultDate = new Date();
        }

        new DateTimePicker(getContext(), new DateTimePicker.OnYearMonthDayTimePickedListener() {
            @Override
            public void onDateTimePicked(Date date) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Only the year is written back, so any date in year N sets the field to "N".
                selView.setText(sdf.format(date));
            }
        }, startDate, endDate, datePicker).show(defaultDate);
    }

}
