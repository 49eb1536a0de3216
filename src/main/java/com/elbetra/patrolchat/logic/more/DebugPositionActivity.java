/*
 * A debug screen that simulates positioning. Three WGS-84 points (start, center, end) can be typed
 * in, loaded from slt_location_debug.txt at the external storage root, or picked on
 * PickPositionActivity. The set button converts each point with PositionUtil.gps84_To_Gcj02 and
 * passes the results to MilestoneMonitorService.setDebugPosition. The six coordinate EditTexts are
 * the shared state: the file loader and onActivityResult write them, while the set button and
 * setxxx read them. The same screen also edits an EncodingBitRate float and two boolean switches
 * stored through KPreferencesUtils, and has buttons that write log4j test lines and open a
 * location test screen.
 */
package com.elbetra.patrolchat.logic.more;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.feature.h5link.blockstat.activity.BlockStatMainActivity;
import com.elbetra.feature.videopatrol.fragment.LocationTestFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.PositionUtil;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class DebugPositionActivity extends BaseQMUIActivity {

    /**
     * These fields are filled by DebugPositionActivity_ViewBinding from the matching layout ids,
     * and unbind sets them back to null.
     */
    @BindView(R.id.debug_position_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.debug_position_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.debug_position_set_btn)
    Button mBtnSet;
    @BindView(R.id.debug_position_readsd_btn)
    Button mBtnReadSd;
    @BindView(R.id.debug_position_start_lat)
    EditText mEdStartLat;
    @BindView(R.id.debug_position_start_long)
    EditText mEdStartLong;
    @BindView(R.id.debug_position_center_lat)
    EditText mEdCenterLat;
    @BindView(R.id.debug_position_center_long)
    EditText mEdCenterLong;
    @BindView(R.id.debug_position_end_lat)
    EditText mEdEndLat;
    @BindView(R.id.debug_position_end_long)
    EditText mEdEndLong;
    @BindView(R.id.debug_position_EncodingBitRate)
    EditText debug_position_EncodingBitRate;
    @BindView(R.id.debug_position_EncodingBitRate_btn)
    Button debug_position_EncodingBitRate_btn;
    @BindView(R.id.debug_position_http_log_sw)
    SwitchCompat debug_position_http_log_sw;
    @BindView(R.id.debug_position_loc_sw)
    SwitchCompat debug_position_loc_sw;
    @BindView(R.id.go_map_btn_1)
    Button go_map_btn_1;
    @BindView(R.id.go_map_btn_2)
    Button go_map_btn_2;
    @BindView(R.id.go_map_btn_3)
    Button go_map_btn_3;

    /**
     * Used only by onClickX to write one info line and one debug line.
     */
    private Logger log = Logger.getLogger("DebugPositionActivity");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_position);

        mTitleBar.setBackClickListener(v -> onBackPressed());
        mTitleBar.setTitle("模拟定位");
        // Refresh and load-more are both disabled but over-scroll drag stays on, so the layout
        // only scrolls and bounces.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mBtnSet.setOnClickListener(view -> {
            String startLat_s = mEdStartLat.getText().toString();
            String startLong_s = mEdStartLong.getText().toString();

            String centerLat_s = mEdCenterLat.getText().toString();
            String centerLong_s = mEdCenterLong.getText().toString();

            String endLat_s = mEdEndLat.getText().toString();
            String endLong_s = mEdEndLong.getText().toString();

            // All six fields must pass NumberUtil.isNumber. One blank or non-numeric field rejects
            // the whole set, and nothing reaches the service.
            if (NumberUtil.isNumber(startLat_s)
                    && NumberUtil.isNumber(startLong_s)
                    && NumberUtil.isNumber(centerLat_s)
                    && NumberUtil.isNumber(centerLong_s)
                    && NumberUtil.isNumber(endLat_s)
                    && NumberUtil.isNumber(endLong_s)) {
                double v = NumberUtil.parseNumber(startLat_s).doubleValue();
                double v1 = NumberUtil.parseNumber(startLong_s).doubleValue();
                double v2 = NumberUtil.parseNumber(centerLat_s).doubleValue();
                double v3 = NumberUtil.parseNumber(centerLong_s).doubleValue();
                double v4 = NumberUtil.parseNumber(endLat_s).doubleValue();
                double v5 = NumberUtil.parseNumber(endLong_s).doubleValue();

                // Each pair is read as latitude, longitude and converted. The wgLat/wgLon getters
                // of the converted Gps objects are what setDebugPosition receives, in start,
                // center, end order.
                Gps start = PositionUtil.gps84_To_Gcj02(v, v1);
                Gps center = PositionUtil.gps84_To_Gcj02(v2, v3);
                Gps end = PositionUtil.gps84_To_Gcj02(v4, v5);
                MilestoneMonitorService.setDebugPosition(start.getWgLat(), start.getWgLon(),
                        center.getWgLat(), center.getWgLon(),
                        end.getWgLat(), end.getWgLon());
                MyToastUtil.showShort(getContext(), "设置成功");
            } else {
                MyToastUtil.showShort(getContext(), "数据填写不完整");
            }
        });
        // readSDFile returns null when the file is missing. strings.get then throws inside the try
        // below, so the user sees the missing-file toast followed by the bad-content toast.
        mBtnReadSd.setOnClickListener(v -> {
            List<String> strings = readSDFile();
            try {
                // Only the first three lines are used, each as "longitude,latitude", which is the
                // reverse of the on-screen lat/long order. For example, "116.39,39.90" sets long
                // 116.39 and lat 39.90. Fields after the second comma and lines after the third
                // are ignored. Fewer than three lines, or a line without a comma, throws into the
                // catch, and rows already written stay filled.
                for (int i = 0; i < 3; i++) {
                    String[] split = strings.get(i).split(",");
                    String long_s = split[0];
                    String lat_s = split[1];
                    if (i == 0) {
                        mEdStartLong.setText(long_s);
                        mEdStartLat.setText(lat_s);
                    }

                    if (i == 1) {
                        mEdCenterLong.setText(long_s);
                        mEdCenterLat.setText(lat_s);
                    }

                    if (i == 2) {
                        mEdEndLong.setText(long_s);
                        mEdEndLat.setText(lat_s);
                    }
                }
                MyToastUtil.showShort(getContext(), "读取成功");
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "slt_location_debug内容不对");
            }
        });

        // Defaults to 1f when no value is stored, and the cast expects the stored value to be a
        // Float. String concatenation shows 1f as "1.0".
        float encodingBitRate = (Float) KPreferencesUtils.get(getContext(), "auth_config_file", "EncodingBitRate", 1f);
        debug_position_EncodingBitRate.setText(encodingBitRate+"");
        debug_position_EncodingBitRate_btn.setOnClickListener(view -> {
            // Empty text is rejected before parsing so it gets the same prompt as non-numeric
            // text.
            if (StrUtil.isEmpty(debug_position_EncodingBitRate.getText().toString())){
                MyToastUtil.showShort(getContext(),"请输入数字");
                return;
            }
            Number number;
            // parseNumber throws on text it cannot read as a number. The catch turns that into a
            // toast and leaves the stored value unchanged.
            try {
                number = NumberUtil.parseNumber(debug_position_EncodingBitRate.getText().toString());
            } catch (Exception e) {
                MyToastUtil.showShort(getContext(),"请输入数字");
                return;
            }
            float v = number.floatValue();
            // The accepted range is 1 to 10 inclusive. "12" or "0.5" is rejected, and "2.5" is
            // stored as 2.5f.
            if (v>10||v<1){
                MyToastUtil.showShort(getContext(),"请输入1~10之间的数");
                return;
            }
            KPreferencesUtils.put(getContext(), "auth_config_file", "EncodingBitRate", v);
            MyToastUtil.showShort(getContext(),"设置成功");
        });

        // Each map button passes the current fields through setxxx. The request codes 1000, 1001
        // and 1002 tell onActivityResult which row (start, center or end) to fill with the picked
        // point.
        go_map_btn_1.setOnClickListener(v -> {
            Intent intent = new Intent(this,PickPositionActivity.class);
            setxxx(intent);
            startActivityForResult(intent,1000);
        });
        go_map_btn_2.setOnClickListener(v -> {
            Intent intent = new Intent(this,PickPositionActivity.class);
            setxxx(intent);
            startActivityForResult(intent,1001);
        });
        go_map_btn_3.setOnClickListener(v -> {
            Intent intent = new Intent(this,PickPositionActivity.class);
            setxxx(intent);
            startActivityForResult(intent,1002);
        });

        // Both switches share the "http_log" preference file under keys "key" and "key2". The
        // stored state is applied before the listener is attached, so setChecked here writes
        // nothing back.
        boolean key = (Boolean) KPreferencesUtils.get(getContext(), "http_log", "key", false);
        debug_position_http_log_sw.setChecked(key);
        debug_position_http_log_sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // only react to user toggles, not programmatic changes
            if (buttonView.isPressed()){
                KPreferencesUtils.put(getContext(), "http_log", "key", isChecked);
            }
        });
        boolean key2 = (Boolean) KPreferencesUtils.get(getContext(), "http_log", "key2", false);
        debug_position_loc_sw.setChecked(key2);
        debug_position_loc_sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The same pressed-only guard as the http log switch, so only a user toggle updates
            // "key2".
            if (buttonView.isPressed()){
                KPreferencesUtils.put(getContext(), "http_log", "key2", isChecked);
            }
        });

    }

    /**
     * Each point is added only when both its fields are numeric, under the suffixes -1, -2 and -3.
     * An incomplete pair simply leaves those extras out. The raw entered values are sent
     * unconverted.
     */
    private void setxxx(Intent intent) {
        String startLat_s = mEdStartLat.getText().toString();
        String startLong_s = mEdStartLong.getText().toString();
        if (NumberUtil.isNumber(startLat_s)&&NumberUtil.isNumber(startLong_s)) {
            double v = NumberUtil.parseNumber(startLat_s).doubleValue();
            double v1 = NumberUtil.parseNumber(startLong_s).doubleValue();
            intent.putExtra("latitudeWgs84-1", v);
            intent.putExtra("longitudeWgs84-1", v1);
        }
        String centerLat_s = mEdCenterLat.getText().toString();
        String centerLong_s = mEdCenterLong.getText().toString();
        if (NumberUtil.isNumber(centerLat_s)&&NumberUtil.isNumber(centerLong_s)) {
            double v2 = NumberUtil.parseNumber(centerLat_s).doubleValue();
            double v3 = NumberUtil.parseNumber(centerLong_s).doubleValue();
            intent.putExtra("latitudeWgs84-2", v2);
            intent.putExtra("longitudeWgs84-2", v3);
        }
        String endLat_s = mEdEndLat.getText().toString();
        String endLong_s = mEdEndLong.getText().toString();
        if (NumberUtil.isNumber(endLat_s)&&NumberUtil.isNumber(endLong_s)) {
            double v4 = NumberUtil.parseNumber(endLat_s).doubleValue();
            double v5 = NumberUtil.parseNumber(endLong_s).doubleValue();
            intent.putExtra("latitudeWgs84-3", v4);
            intent.putExtra("longitudeWgs84-3", v5);
        }
    }

    /**
     * Reads every line of the file into a list. It returns null after a toast when the file does
     * not exist. A read error is only printed, so the caller then gets the lines read before the
     * failure, possibly none.
     */
    public List<String> readSDFile() {
        List<String> res = new ArrayList<>();

        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "slt_location_debug.txt");
        if (!file.exists()) {
            MyToastUtil.showShort(getContext(), "sd卡根目录无slt_location_debug.txt文件夹");
            return null;
        }

        try {
            FileInputStream inputStream = new FileInputStream(file);
            DataInputStream dataInputStream = new DataInputStream(inputStream);
            String line;
            while ((line = dataInputStream.readLine()) != null) {
                res.add(line);
            }
            dataInputStream.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, such as when the picker closes without returning data, leaves all fields
        // unchanged.
        if (data == null) {
            return;
        }
        // The picker returns one point under "latitudeWgs84"/"longitudeWgs84". A missing extra
        // defaults to 0 and is written as "0.0".
        if (requestCode == 1000) {//起点
            double latitudeWgs84 = data.getDoubleExtra("latitudeWgs84", 0);
            double longitudeWgs84 = data.getDoubleExtra("longitudeWgs84", 0);
            mEdStartLat.setText(latitudeWgs84+"");
            mEdStartLong.setText(longitudeWgs84+"");
        }
        if (requestCode == 1001) {//中间点
            double latitudeWgs84 = data.getDoubleExtra("latitudeWgs84", 0);
            double longitudeWgs84 = data.getDoubleExtra("longitudeWgs84", 0);
            mEdCenterLat.setText(latitudeWgs84+"");
            mEdCenterLong.setText(longitudeWgs84+"");
        }
        if (requestCode == 1002) {//终点
            double latitudeWgs84 = data.getDoubleExtra("latitudeWgs84", 0);
            double longitudeWgs84 = data.getDoubleExtra("longitudeWgs84", 0);
            mEdEndLat.setText(latitudeWgs84+"");
            mEdEndLong.setText(longitudeWgs84+"");
        }
    }

    /**
     * Wired to debug_test_btn by the view binding. It writes one info line and one debug line,
     * then shows a toast.
     */
    @OnClick(R.id.debug_test_btn)
    public void onClickX(View view) {
        log.info("dbg打印info");
        log.debug("dbg打印debug");
        MyToastUtil.showShort(getContext(), "打印log4j日志");
    }

    /**
     * Opens BlockStatMainActivity, passing LocationTestFragment's class name under the key
     * qmui_intent_dst_fragment_name.
     */
    @OnClick(R.id.to_loc_test)
    public void xxx(View view) {
        Intent intent = new Intent();
        intent.setClass(getContext(), BlockStatMainActivity.class);
        intent.putExtra("qmui_intent_dst_fragment_name", LocationTestFragment.class.getName());
        startActivity(intent);
    }
}
