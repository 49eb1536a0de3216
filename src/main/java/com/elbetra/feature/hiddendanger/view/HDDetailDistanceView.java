/*
 * Shows how far a hidden-danger or disease point is from the device's last known location, and
 * opens a navigation app when the distance row is tapped. Each loader reads the point's stored
 * latitude and longitude and converts them with PositionUtil.gps84_To_Gcj02. It then measures the
 * straight-line distance to DBCommon.nowlocation with AMapUtils and writes whole metres below
 * 1000, or kilometres to one decimal otherwise. With no current location, or with either
 * coordinate equal to 0, it shows the no-position message and clears both number fields. The tap
 * handler checks two navigation apps by package name and offers whichever are installed in one
 * options dialog, or shows a toast when neither is installed.
 */
package com.elbetra.feature.hiddendanger.view;

import android.content.Context;
import android.util.AttributeSet;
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
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.hiddendanger.entity.BridgeWash;
import com.elbetra.feature.hiddendanger.entity.Geological;
import com.elbetra.feature.hiddendanger.entity.LongSlope;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.PositionUtil;

import java.util.List;

public class HDDetailDistanceView extends RelativeLayout
    {

    /**
     * Created lazily on the first navigation tap and reused for later taps.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private TextView mTxtDistance;
    private TextView mTxtUnit;
    private LinearLayout mLin;

    /**
     * Descriptive label; it is only changed, to the no-position message, when no distance can be
     * computed.
     */
    private TextView mTxtDes;

    public HDDetailDistanceView(Context context) {
        super(context);
        initView(context);
    }

    public HDDetailDistanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HDDetailDistanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, so
     * findViewById on this view finds them directly.
     */
    private void initView(Context context) {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_construct_detail_distance_view, this, true);
        mTxtDes = findViewById(R.id.construct_distance_des_txt);
        mTxtDistance = findViewById(R.id.construct_distance_txt);
        mTxtUnit = findViewById(R.id.construct_unit_txt);
        mLin = findViewById(R.id.construct_distance_lin);
    }

    /**
     * Any of the three arguments may be null; with all three null nothing in the view changes. For
     * the distance, each later non-null argument, in the order geological, bridge wash, long
     * slope, overwrites mLat and mLng.
     */
    public void loadConstruction(Geological constructionDetail, BridgeWash bridgeWash,
        LongSlope bridgePrm) {
        if (constructionDetail != null || bridgeWash != null || bridgePrm != null) {
            double mLat = 0;
            double mLng = 0;
            if (constructionDetail != null) {
                if (constructionDetail.getBdLat() != null) {
                    mLat = constructionDetail.getBdLat();
                }
                if (constructionDetail.getBdLng() != null) {
                    mLng = constructionDetail.getBdLng();
                }
            }

            // A non-null bridgeWash replaces the geological coordinates even when its own are
            // null; they then become 0 and the no-position branch is taken.
            if (bridgeWash != null) {
                if (bridgeWash.getBwLat() != null) {
                    mLat = bridgeWash.getBwLat();
                } else {
                    mLat = 0;
                }
                if (bridgeWash.getBwLng() != null) {
                    mLng = bridgeWash.getBwLng();
                } else {
                    mLng = 0;
                }
            }

            if (bridgePrm != null) {
                if (bridgePrm.getLrLat() != null) {
                    mLat = bridgePrm.getLrLat();
                } else {
                    mLat = 0;
                }
                if (bridgePrm.getLrLng() != null) {
                    mLng = bridgePrm.getLrLng();
                } else {
                    mLng = 0;
                }
            }

            // 0 stands for "no coordinate", so a point lying exactly on the equator or the prime
            // meridian is also treated as having no position.
            if (DBCommon.nowlocation != null && mLat != 0 && mLng != 0) {
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(mLat + "", 0.0),
                    StringUtils.toDouble(mLng + "", 0.0));
                LatLng mLatlng = new LatLng(gps.getWgLat(), gps.getWgLon());
                // calculateLineDistance returns metres as a float, and the int cast truncates it,
                // e.g. 999.8 becomes 999.
                int distance = (int) AMapUtils
                    .calculateLineDistance(new LatLng(DBCommon.nowlocation.getLatitude(),
                        DBCommon.nowlocation.getLongitude()), mLatlng);
                // Example: 999 shows "999" with unit "m"; 1500 gives 1500 * 1.0f / 1000 = 1.5 and
                // shows "1.5" with unit "km"; 1049 shows "1.0".
                if (distance < 1000) {
                    mTxtDistance.setText(distance + "");
                    mTxtUnit.setText("m");
                } else {
                    String dis = String.format("%.1f", distance * 1.0f / 1000);
                    mTxtDistance.setText(dis + "");
                    mTxtUnit.setText("km");
                }
                // The listener reads the record objects again rather than mLat and mLng, so the
                // stored, unconverted coordinates go to the navigation app, and goMap runs once
                // for each non-null argument.
                mLin.setOnClickListener(view -> {
                    if (constructionDetail != null) {
                        String lat = constructionDetail.getBdLat() + "";
                        String mLon = constructionDetail.getBdLng() + "";
                        goMap(mLon, lat);
                    }
                    if (bridgeWash != null) {
                        String lat = bridgeWash.getBwLat() + "";
                        String mLon = bridgeWash.getBwLng() + "";
                        goMap(mLon, lat);
                    }
                    if (bridgePrm != null) {
                        String lat = bridgePrm.getLrLat() + "";
                        String mLon = bridgePrm.getLrLng() + "";
                        goMap(mLon, lat);
                    }
                });
            } else {

                mTxtDes.setText("未获取到点位信息");
                mTxtDistance.setText("");
                mTxtUnit.setText("");
            }
        }
        }

    /**
     * Creates the dialog once, then binds one option for each installed navigation app; that
     * option launches the app at the given point with a fixed label and dismisses the dialog. The
     * parameters are longitude first, while the DaoHangUtils calls take latitude first.
     */
    private void goMap(String mLon, String lat) {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        }

        boolean baiduInstalled = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean gaodeInstalled = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

        if (baiduInstalled) {
            mCommonOptDialog.setOption1("百度地图", v -> {
                DaoHangUtils.goToBMap(getContext(), lat, mLon, "隐患点位置");
                mCommonOptDialog.dismiss();
            });
        }
        if (gaodeInstalled) {
            mCommonOptDialog.setOption2("高德地图", v -> {
                DaoHangUtils.goToGaoDeMap(getContext(), lat, mLon, "隐患点位置");
                mCommonOptDialog.dismiss();
            });
        }
        // The dialog is shown only when at least one option was bound; otherwise a toast asks the
        // user to install a navigation app.
        if (!baiduInstalled && !gaodeInstalled) {
            MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
        } else {
            mCommonOptDialog.show();
        }
    }

    /**
     * Same distance and navigation flow for a single disease record; a null record leaves the view
     * unchanged.
     */
    public void setDiseaseInfoData(DiseaseInfoVo data) {
        if (data != null) {
            double mLat = data.getNumLatitude();
            double mLng = data.getNumLongitude();

            if (DBCommon.nowlocation != null && mLat != 0 && mLng != 0) {
                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(mLat + "", 0.0),
                    StringUtils.toDouble(mLng + "", 0.0));
                LatLng mLatlng = new LatLng(gps.getWgLat(), gps.getWgLon());
                int distance = (int) AMapUtils
                    .calculateLineDistance(new LatLng(DBCommon.nowlocation.getLatitude(),
                        DBCommon.nowlocation.getLongitude()), mLatlng);
                if (distance < 1000) {
                    mTxtDistance.setText(distance + "");
                    mTxtUnit.setText("m");
                } else {
                    String dis = String.format("%.1f", distance * 1.0f / 1000);
                    mTxtDistance.setText(dis + "");
                    mTxtUnit.setText("km");
                }
                // The tap handler repeats goMap's steps inline, using a destination label meant
                // for a disease point.
                mLin.setOnClickListener(view -> {
                    String mLon = data.getNumLongitude() + "";
                    String lat = data.getNumLatitude() + "";
                    if (mCommonOptDialog == null) {
                        mCommonOptDialog = new CommonOptionsDialog(getContext(),
                        R.style.Custom_share_Dialog);
                    }
                    boolean baiduInstalled =
                    DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
                    boolean gaodeInstalled =
                    DaoHangUtils.isAppInstalled("com.autonavi.minimap");

                    if (baiduInstalled) {
                        mCommonOptDialog.setOption1("百度地图", v -> {
                            DaoHangUtils.goToBMap(getContext(), lat, mLon, "病害点位");
                            mCommonOptDialog.dismiss();
                        });
                    }
                    if (gaodeInstalled) {
                        mCommonOptDialog.setOption2("高德地图", v -> {
                            DaoHangUtils.goToGaoDeMap(getContext(), lat, mLon, "病害点位");
                            mCommonOptDialog.dismiss();
                        });
                    }
                    if (!baiduInstalled && !gaodeInstalled) {
                        MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
                    } else {
                        mCommonOptDialog.show();
                    }
                });
            } else {

                mTxtDes.setText("未获取到点位信息");
                mTxtDistance.setText("");
                mTxtUnit.setText("");
            }
        }
    }

    /**
     * Picks the nearest point that has a usable position; datas must not be null. A null min
     * means none was found, and then the no-position text is shown.
     */
    public void setDiseaseInfoDatas(List<DiseaseInfoVo> datas) {
        // minDis only counts once min is set; the min == null test lets the first usable record
        // win whatever the starting 0 is.
        int minDis = 0;
        DiseaseInfoVo min = null;
            for (DiseaseInfoVo data : datas) {
                // Null entries, and entries skipped for lack of a current location or coordinate,
                // never become the nearest.
                if (data == null) {
                    continue;
                }
                double mLat = data.getNumLatitude();
                double mLng = data.getNumLongitude();
                if (DBCommon.nowlocation != null && mLat != 0 && mLng != 0) {
                    Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(mLat + "", 0.0),
                        StringUtils.toDouble(mLng + "", 0.0));
                    LatLng mLatlng = new LatLng(gps.getWgLat(), gps.getWgLon());
                    int distance = (int) AMapUtils
                        .calculateLineDistance(new LatLng(DBCommon.nowlocation.getLatitude(),
                        DBCommon.nowlocation.getLongitude()), mLatlng);
                    // Strict less-than keeps the earlier record on a tie, e.g. distances 300, 120,
                    // 120 select the second record.
                    if (min == null || distance < minDis) {
                        min = data;
                        minDis = distance;
                    }
                }
            }
            // An empty list, or one with no usable entries, leaves min null, so the no-position
            // branch runs.
            if (min != null) {
                if (minDis < 1000) {
                    mTxtDistance.setText(minDis + "");
                    mTxtUnit.setText("m");
                } else {
                    String dis = String.format("%.1f", minDis * 1.0f / 1000);
                    mTxtDistance.setText(dis + "");
                    mTxtUnit.setText("km");
                }
                // Copied into an effectively final local so the click lambda can capture it.
                DiseaseInfoVo finalMin = min;
                mLin.setOnClickListener(view -> {
                    String mLon = finalMin.getNumLongitude() + "";
                    String lat = finalMin.getNumLatitude() + "";
                    if (mCommonOptDialog == null) {
                        mCommonOptDialog = new CommonOptionsDialog(getContext(),
                        R.style.Custom_share_Dialog);
                    }
                    boolean baiduInstalled =
                    DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
                    boolean gaodeInstalled =
                    DaoHangUtils.isAppInstalled("com.autonavi.minimap");

                    if (baiduInstalled) {
                        mCommonOptDialog.setOption1("百度地图", v -> {
                            DaoHangUtils.goToBMap(getContext(), lat, mLon, "病害点位");
                            mCommonOptDialog.dismiss();
                        });
                    }
                    if (gaodeInstalled) {
                        mCommonOptDialog.setOption2("高德地图", v -> {
                            DaoHangUtils.goToGaoDeMap(getContext(), lat, mLon, "病害点位");
                            mCommonOptDialog.dismiss();
                        });
                    }
                    if (!baiduInstalled && !gaodeInstalled) {
                        MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
                    } else {
                        mCommonOptDialog.show();
                    }
                });
            } else {

                mTxtDes.setText("未获取到点位信息");
                mTxtDistance.setText("");
                mTxtUnit.setText("");
            }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}
