/*
 * Shows the straight-line distance from the device's last known position in DBCommon.nowlocation
 * to a target point, and on tap offers navigation to that point in an installed map app. Callers
 * pass the target through loadConstruction or either setSafeDistance overload. Each of these
 * stores the coordinates as strings in numLatitudeX and numLongitudeX, which the click handler set
 * up in initView reads later. loadConstruction converts the target with
 * PositionUtil.gps84_To_Gcj02 before measuring, while the setSafeDistance overloads measure the
 * raw values. Distances under 1000 m show as whole meters, and larger ones show as kilometers with
 * one decimal.
 */
package com.elbetra.feature.constructionmanage.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.xuexiang.xutil.common.StringUtils;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.constructionmanage.entiy.Construction;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.PositionUtil;

import java.math.BigDecimal;

public class ConstructDetailDistanceView extends RelativeLayout {
    /**
     * Target coordinates kept as text for the click handler. They are null until a load method
     * runs; after that they hold a double's string form such as "0.0", so they are never empty
     * again.
     */
    private String numLongitudeX;
    private String numLatitudeX;
    private TextView mTxtDistance;
    private TextView mTxtUnit;
    private TextView mTxtDes;
    /**
     * Description text from the inflated layout, kept so loadConstruction can restore it after
     * showing its no-position message.
     */
    private CharSequence mDesDefault;
    private LinearLayout mLin;
    /**
     * Created on the first tap that has a position, then reused on later taps.
     */
    private CommonOptionsDialog mCommonOptDialog;

    public ConstructDetailDistanceView(Context context) {
        super(context);
        initView(context);
    }

    public ConstructDetailDistanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ConstructDetailDistanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_construct_detail_distance_view, this, true);
        mTxtDes = findViewById(R.id.construct_distance_des_txt);
        mDesDefault = mTxtDes.getText();
        mTxtDistance = findViewById(R.id.construct_distance_txt);
        mTxtUnit = findViewById(R.id.construct_unit_txt);
        mLin = findViewById(R.id.construct_distance_lin);

        // Navigation is offered only when coordinates were stored and at least one of the two map
        // apps is installed; otherwise a toast explains why nothing opens.
        mLin.setOnClickListener(view -> {
            if (TextUtils.isEmpty(numLatitudeX) || TextUtils.isEmpty(numLongitudeX)) {
                MyToastUtil.showShort(getContext(), "无位置信息，无法导航去该位置");
                return;
            }
            // The stored strings are parsed back with 0 as the fallback and passed through
            // gps84_To_Gcj02, and both map launches receive this converted pair.
            Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + numLatitudeX, 0), StringUtils.toDouble("" + numLongitudeX, 0));
            if (mCommonOptDialog == null) {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            // Each option is registered only for an installed app, and each option's handler
            // launches that app and then dismisses the shared dialog.
            boolean isInstalledBaiduMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
            boolean isInstalledGaodeMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
            if (isInstalledBaiduMap) {
                mCommonOptDialog.setOption1("百度地图", optionView -> {
                    DaoHangUtils.goToBMap(getContext(), "" + gps.getWgLat(), "" + gps.getWgLon(), "目标位置");
                    mCommonOptDialog.dismiss();
                });
            }
            if (isInstalledGaodeMap) {
                mCommonOptDialog.setOption2("高德地图", optionView -> {
                    DaoHangUtils.goToGaoDeMap(getContext(), "" + gps.getWgLat(), "" + gps.getWgLon(), "目标位置");
                    mCommonOptDialog.dismiss();
                });
            }
            //百度、高德均未安装，弹框无意义，toast提示
              if (!isInstalledBaiduMap && !isInstalledGaodeMap) {
                  MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后再试！");
                  return;
              }

            mCommonOptDialog.show();
        });
    }

    /**
     * A null item leaves the view unchanged. Otherwise the distance is shown only when the current
     * location has positive latitude and longitude and the target has nonzero latitude and
     * longitude. In any other case the description is replaced with a no-position message and the
     * number and unit are blanked.
     */
    public void loadConstruction(Construction constructionItem) {
        if (constructionItem != null) {
            double numLatitude = constructionItem.getNumLatitude();
            double numLongitude = constructionItem.getNumLongitude();
            numLongitudeX = "" + numLongitude;
            numLatitudeX = "" + numLatitude;
            if (DBCommon.nowlocation != null && DBCommon.nowlocation.getLatitude() > 0 && DBCommon.nowlocation.getLongitude() > 0
                    && numLatitude != 0 && numLongitude != 0) {
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + numLatitude, 0), StringUtils.toDouble("" + numLongitude, 0));
                // 地图上用到这个经纬度
                LatLng endPoint = new LatLng(gps.getWgLat(), gps.getWgLon());
                LatLng nowGps = new LatLng(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                // calculateLineDistance returns meters as a float, which is truncated here. For
                // example, 999.7 becomes 999 and shows as "999" with "m", while 1500 is divided by
                // 1000 and formatted to one decimal as "1.5" with "km".
                int dis = (int) AMapUtils.calculateLineDistance(nowGps, endPoint);
                // Restoring the layout's description undoes an earlier no-position message when
                // this view is loaded again.
                mTxtDes.setText(mDesDefault);
                if (dis < 1000) {
                    mTxtDistance.setText("" + dis);
                    mTxtUnit.setText("m");
                } else {
                    mTxtDistance.setText("" + String.format("%.1f", dis * 1.0f / 1000));
                    mTxtUnit.setText("km");
                }
            } else {
                mTxtDes.setText("未获取到点位信息");
                mTxtDistance.setText("");
                mTxtUnit.setText("");
            }


        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Measures the same way as loadConstruction but without the coordinate conversion, and only
     * when both boxed coordinates are non-null. It never changes the description. When the current
     * location or the target is missing or zero, it leaves the previous number and unit in place,
     * but the coordinates it stored still enable navigation.
     */
    public void setSafeDistance(CollectTaskInfo info) {
        if(info!=null){
            if(info.getrLat()!=null&&info.getrLng()!=null){
                double numLatitude = info.getrLat();
                double numLongitude = info.getrLng();
                numLongitudeX = "" + numLongitude;
                numLatitudeX = "" + numLatitude;
                if (DBCommon.nowlocation != null && DBCommon.nowlocation.getLatitude() > 0 && DBCommon.nowlocation.getLongitude() > 0) {
                    if (numLatitude != 0 && numLongitude != 0) {
                        LatLng endPoint = new LatLng(numLatitude, numLongitude);
                        double latitude = DBCommon.nowlocation.getLatitude();
                        double longitude = DBCommon.nowlocation.getLongitude();
                        Log.d("tjl","当前经纬度="+latitude+","+longitude);
                        LatLng nowGps = new LatLng(latitude, longitude);
                        int dis = (int) AMapUtils.calculateLineDistance(nowGps, endPoint);
                        if (dis < 1000) {
                            mTxtDistance.setText("" + dis);
                            mTxtUnit.setText("m");
                        } else {
                            mTxtDistance.setText("" + String.format("%.1f", dis * 1.0f / 1000));
                            mTxtUnit.setText("km");
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as the CollectTaskInfo overload, taking the target as BigDecimal
     * values narrowed to double.
     */
    public void setSafeDistance(BigDecimal rLat, BigDecimal rLng) {
        if(rLat!=null&&rLng!=null){
                double numLatitude = rLat.doubleValue();
                double numLongitude = rLng.doubleValue();
                numLongitudeX = "" + numLongitude;
                numLatitudeX = "" + numLatitude;
                if (DBCommon.nowlocation != null && DBCommon.nowlocation.getLatitude() > 0 && DBCommon.nowlocation.getLongitude() > 0) {
                    if (numLatitude != 0 && numLongitude != 0) {
                        LatLng endPoint = new LatLng(numLatitude, numLongitude);
                        double latitude = DBCommon.nowlocation.getLatitude();
                        double longitude = DBCommon.nowlocation.getLongitude();
                        Log.d("tjl","当前经纬度="+latitude+","+longitude);
                        LatLng nowGps = new LatLng(latitude, longitude);
                        int dis = (int) AMapUtils.calculateLineDistance(nowGps, endPoint);
                        if (dis < 1000) {
                            mTxtDistance.setText("" + dis);
                            mTxtUnit.setText("m");
                        } else {
                            mTxtDistance.setText("" + String.format("%.1f", dis * 1.0f / 1000));
                            mTxtUnit.setText("km");
                        }
                    }
                }
        }
    }
}
