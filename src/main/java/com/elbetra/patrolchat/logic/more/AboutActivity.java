package com.elbetra.patrolchat.logic.more;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.jpush.android.api.JPushInterface;

import com.elbetra.base.share.ShareUtils;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.config.Constants;
import com.elbetra.feature.gljproject.view.CommonDictMultipleOptionsDialog;
import com.elbetra.feature.h5link.common.BaseWebH5WebViewFragment;
import com.elbetra.feature.h5link.roadnetwork.activity.BaseWebH5Activity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jsc.lib.datetimepicker.widget.DateTimePicker;

/**
 * 关于我们
 */
public class AboutActivity extends BaseQMUIActivity {

    /**
     * 公司logo+软件开发logo
     */
    @BindView(R.id.about_us_software_development_logo)
    ImageView softwareDevelopmentLogo;

    //当前版本
    @BindView(R.id.software_version_txt)
    TextView mVersionTxt;

    //检查更新
    @BindView(R.id.software_check_version_txt)
    TextView softwareCheckVersionTxt;

    //检查更新
    @BindView(R.id.software_check_version_lin)
    LinearLayout softwareCheckVersionLin;

    //更新日志
    @BindView(R.id.software_update_info_lin)
    LinearLayout softwareAutoDownApkLin;

    //复制推送注册ID并查看版权信息
    @BindView(R.id.software_version_info_lin)
    LinearLayout softwareVersionInfoLin;

    //查看位置调试
    @BindView(R.id.software_debug_location_lin)
    LinearLayout softwareDebugLocationLin;

    @BindView(R.id.software_down_img)
    ImageView mImgDown;

    //分享日志布局
    @BindView(R.id.share_log_lin)
    LinearLayout uploadLogLin;
    
    @BindView(R.id.about_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Time of the previous tap on mImgDown; 0 means no tap in the current run. Together with
     * clickTime it forms the hidden tap counter.
     */
    private long lastClickTimeStamp = 0;
    /**
     * Taps counted in the current run. It resets when the gap between taps exceeds 5 seconds and
     * after it reaches 10.
     */
    private int clickTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The bound views are used right after this line, so they must already be bound when
        // setContentView returns, or the calls below throw NullPointerException.
        setContentView(R.layout.activity_about);

        mTitleBar.setBackClickListener(v -> onBackPressed());

        mTitleBar.setTitle("关于我们");

        mImgDown.setVisibility(View.VISIBLE);

        mImgDown.setImageResource(R.drawable.patrolapkurl_1);

        softwareVersionInfoLin.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData ocrclip = ClipData.newPlainText("OcrText",
                    JPushInterface.getRegistrationID(getApplicationContext()));
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(ocrclip);
            Intent intent = new Intent(getContext(), CopyRightActivity.class);
            startActivity(intent);
        });

        softwareCheckVersionLin.setOnClickListener(v -> {
            Intent intent = new Intent(AboutActivity.this, AboutDetaileActivity.class);
            startActivity(intent);
        });

        try {
            // If the lookup throws, the catch below only logs it, and the version text keeps
            // whatever the layout set.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
            if (null != packageInfo) {
                mVersionTxt.setText("当前版本：" + packageInfo.versionName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //公司logo+软件名logo

        softwareDevelopmentLogo.setImageResource(R.drawable.shulutongicon_glj);

        // The update-log row is hidden. Its listener opens a web page by naming
        // BaseWebH5WebViewFragment and passing url and title in a bundle under the QMUI intent
        // extra keys.
        softwareAutoDownApkLin.setVisibility(View.GONE);

        softwareAutoDownApkLin.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(getContext(), BaseWebH5Activity.class);
            intent.putExtra("qmui_intent_dst_fragment_name", BaseWebH5WebViewFragment.class.getName());
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://files.example:9004/app/xxzxUpdateLog.html");
            bundle.putString("title", "更新日志");
            intent.putExtra("qmui_intent_fragment_arg", bundle);
            getContext().startActivity(intent);
        });

        // 5秒内连续点击10次进入模拟定位设置
        mImgDown.setOnClickListener(v -> {
            // The count restarts whenever more than 5 seconds have passed since the previous tap.
            // For example, taps 3 seconds apart climb 1, 2, 3…, but a 6-second pause resets
            // clickTime to 0, and that tap then makes it 1.
            if (lastClickTimeStamp == 0 || System.currentTimeMillis() - lastClickTimeStamp > 5 * 1000) {
                clickTime = 0;
                lastClickTimeStamp = 0;
            }
            clickTime = clickTime + 1;
            // At 7 a toast asks for the remaining taps. At 10 the debug screen opens and the count
            // drops to 0, but lastClickTimeStamp is still refreshed, so a tap within 5 seconds
            // counts as 1.
            if (clickTime == 7) {
                MyToastUtil.showShort(getContext(), "在点3次设置模拟定位");
            }
            if (clickTime == 10) {
                Intent intent = new Intent(getContext(), DebugPositionActivity.class);
                startActivity(intent);
                clickTime = 0;
            }
            lastClickTimeStamp = System.currentTimeMillis();
        });

        softwareDebugLocationLin.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), DebugPositionActivity.class);
            startActivity(intent);
        });

        // While this row is hidden, the tap counter on mImgDown is the way into
        // DebugPositionActivity.
        softwareDebugLocationLin.setVisibility(View.GONE);

        uploadLogLin.setOnClickListener(v -> {
            showDateTimePicker(date -> {
                // The yyyy-MM-dd string is what shareFile searches for inside the log file names.
                String selectDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
                shareFile(selectDate);
            });
        });
    }


    //按选择的日期查找日志文件并分享
    private void shareFile(final String mselectDate) {
        try {
            //根据 mselectDate 进行查询文件分享日志
            File[] files = Constants.APP_LOG_DIR.listFiles((dir, name) -> !TextUtils.isEmpty(name) && name.indexOf(mselectDate) > -1);
            if (files != null && files.length > 0) {
                // One match is shared directly, several matches go to a picker, and no match shows
                // a toast that names the day.
                if (files.length > 1) {
                    showMuiltShare(files);
                } else {
                    ShareUtils.shareSys(this, files[0].getAbsolutePath());
                }
            } else {
                MyToastUtil.showShort(getContext(), "未找到" + mselectDate + "App运行日志");
            }


        } catch (Exception e) {
            // Any failure while listing or sharing is only logged, and the user sees nothing.
            e.printStackTrace();
        }
    }

    //弹框样式
    private void showMuiltShare(final File[] files) {
        final CommonDictMultipleOptionsDialog dialog = new CommonDictMultipleOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        // names and fs are filled in the same order, so the position the dialog reports indexes
        // the matching File.
        List<String> names = new ArrayList<>();
        List<File> fs = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            names.add(files[i].getName());
            fs.add(files[i]);
        }
        dialog.loadCommonOptions(names);
        dialog.setOptionClickListener((dictOptionBean, postion) -> {
            dictOptionBean.getSdValueName();
            File selectFile = fs.get(postion);
            ShareUtils.shareSys(this, selectFile.getAbsolutePath());
            // The dialog closes only after the share has been started for the chosen file.
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showDateTimePicker(DateTimePicker.ResultHandler resollt) {
        Calendar calendar = Calendar.getInstance();

        // Only year through minute are set, so seconds and milliseconds keep their values from
        // getInstance(). The range runs from the start of 2010 to the start of 2030, and the same
        // calendar is reused for the end date after startDate has been read.
        calendar.set(Calendar.YEAR, 2010);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        Date startDate = calendar.getTime();

        calendar.set(Calendar.YEAR, 2030);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);

        Date endDate = calendar.getTime();


        DateTimePicker.Builder builder = new DateTimePicker.Builder(getContext())
                .setTitle("选择日期")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(true)
                .setLoopScroll(true);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date selectDate = null;
        // If DateUtil.date() throws, new Date() is used instead, so the picker still opens on the
        // current moment.
        try {
            selectDate = DateUtil.date();
        } catch (Exception e) {
            selectDate = new Date();
        }

        // The picker passes the chosen Date to resollt; for the share-log row, that callback
        // formats the date and calls shareFile.
        DateTimePicker dateTimePicker = new DateTimePicker(getContext(), resollt, startDate, endDate, builder);
        dateTimePicker.show(selectDate);
    }
}
