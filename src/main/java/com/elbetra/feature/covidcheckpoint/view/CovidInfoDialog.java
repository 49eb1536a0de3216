/*
 * Bottom sheet that summarises one checkpoint and offers actions to navigate to it or to open its
 * detail screen. initView inflates the layout, pins the window to the bottom at full width and
 * wires the close, navigation and detail clicks. setGljProjectVo then stores the checkpoint and
 * the host fragment and fills the text views. Both action handlers read the stored checkpoint, so
 * they do nothing until setGljProjectVo has stored one. The host fragment is held through a
 * WeakReference, so the dialog does not keep it alive.
 */
package com.elbetra.feature.covidcheckpoint.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.covidcheckpoint.entity.CovidCheckPoint;
import com.elbetra.feature.covidcheckpoint.fragment.CovidDetailFragment;
import com.elbetra.feature.gljproject.entity.DictInfoVo;
import com.elbetra.feature.gljproject.view.detail.GLJProjectBaseInfoViewPlus;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CovidInfoDialog extends BottomSheetDialog {
	public static final String TAG = "tjl";
	private CovidCheckPoint gljProjectVo;
	private TextView mTxtDistance;
	private TextView mTxtName1;
	private ImageView mImgClose;
	private TextView mTxtName;
	private TextView mTxtArea;
	private TextView mTxtTown;
	private TextView mTxtKgStatus;
	private TextView mTxtDldj;
	private TextView mTxtTzgm;
	private TextView mTxtJslc;
	private CommonOptionsDialog mCommonOptDialog;
	private GLJProjectBaseInfoViewPlus.FlowAdapterPro mAdapterPro;
	private List<DictInfoVo> xmsxDicts = new ArrayList<>();
	private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

	public CovidInfoDialog(@NonNull Context context) {
		super(context);
		initView(context);
	}

	public CovidInfoDialog(@NonNull Context context, int theme) {
		super(context, theme);
		initView(context);
	}

	protected CovidInfoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		initView(context);
	}

	private void initView(Context context) {
		View mRootView = LayoutInflater.from(context).inflate(R.layout.covid_info_dialog, null);

		// An alpha of 255 makes the root background fully opaque; this call needs the layout root
		// to declare a background.
		mRootView.getBackground().setAlpha(255);
		setContentView(mRootView);
		Window dialogWindow = getWindow();
		dialogWindow.setGravity(Gravity.BOTTOM);
		dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialogWindow.setWindowAnimations(R.style.course_comment_dialog_animatiions);
		// Touching outside the sheet also cancels it, in addition to the close image and the menu
		// key.
		this.setCanceledOnTouchOutside(true);
		// The menu key dismisses the dialog. Returning false passes every key, including menu, on
		// to default handling, so back still cancels as usual.
		this.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_MENU) {
					dialogInterface.dismiss();
				}
				return false;
			}
		});

		mTxtDistance = mRootView.findViewById(R.id.glj_info_distance_txt);
		mTxtName = mRootView.findViewById(R.id.glj_base_info_name_txt);
		mTxtName1 = mRootView.findViewById(R.id.glj_base_info_name_txt_1);
		mImgClose = mRootView.findViewById(R.id.glj_info_close_img);
		mImgClose = mRootView.findViewById(R.id.glj_info_close_img);
		mTxtArea = mRootView.findViewById(R.id.glj_base_info_area_txt);
		mTxtTown = mRootView.findViewById(R.id.glj_base_info_town_txt);
		mTxtKgStatus = mRootView.findViewById(R.id.glj_base_info_kg_status_txt);
		mTxtDldj = mRootView.findViewById(R.id.glj_base_info_dldj_txt);
		mTxtTzgm = mRootView.findViewById(R.id.glj_base_info_tzgm_txt);
		mTxtJslc = mRootView.findViewById(R.id.glj_base_info_jslc_txt);

		mImgClose.setOnClickListener(view -> dismiss());
		mRootView.findViewById(R.id.glj_info_daohang_lin).setOnClickListener(view -> {
			if (gljProjectVo == null) {
				return;
			}
			// Coordinates become strings by concatenation because the navigation helpers take
			// strings; note that the helpers receive latitude before longitude.
			String lng = gljProjectVo.getCcpLng() + "";
			String lat = gljProjectVo.getCcpLat() + "";

			// The options dialog is created on the first click and reused on later clicks.
			if (mCommonOptDialog == null) {
				mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
			}

			// Each option is added only when its navigation app is installed, checked by package
			// name. With neither app installed a toast appears instead of the options dialog.
			boolean b = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
			boolean b1 = DaoHangUtils.isAppInstalled("com.autonavi.minimap");

			if (b) {
				mCommonOptDialog.setOption1("百度地图", view1 -> {
					DaoHangUtils.goToBMap(getContext(), lat, lng, "建设项目位置");
					mCommonOptDialog.dismiss();
				});
			}
			if (b1) {
				mCommonOptDialog.setOption2("高德地图", view1 -> {

					DaoHangUtils.goToGaoDeMap(getContext(), lat, lng, "建设项目位置");

					mCommonOptDialog.dismiss();
				});
			}

			if (!b && !b1) {
				MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
			} else {
				mCommonOptDialog.show();
			}
		});
		mRootView.findViewById(R.id.glj_info_show_detail_txt).setOnClickListener(view -> {
			// Requires both a stored checkpoint and a fragment reference. The dialog is dismissed
			// only after the detail screen has been started.
			if (gljProjectVo != null && baseQMUIFragmentPlusWeakReference != null) {
				CovidDetailFragment.showCovidDetailFragment(baseQMUIFragmentPlusWeakReference.get(), null, gljProjectVo);
				dismiss();
			}
		});
	}


	/**
	 * The fragment reference is stored even when the views are missing, but the checkpoint is
	 * stored only when mTxtDistance exists, so the click handlers see it only in that case.
	 * mTxtName gets a leading run of full-width spaces, while mTxtName1 shows the same name-id
	 * text without them.
	 */
	public void setGljProjectVo(CovidCheckPoint gljProjectVo, BaseQMUIFragment fragment) {
		baseQMUIFragmentPlusWeakReference = new WeakReference<>(fragment);
		if (mTxtDistance != null) {
			this.gljProjectVo = gljProjectVo;
			mTxtDistance.setText("当前距离目标" + gljProjectVo.getDistanceDes());
			mTxtName.setText("　　　" + gljProjectVo.getCcpRName() + "-" + gljProjectVo.getCcpRId());
			mTxtName1.setText(gljProjectVo.getCcpRName() + "-" + gljProjectVo.getCcpRId());
			// City and county are joined with a slash after the label, so city A and county B show
			// as the label followed by "A/B".
			mTxtArea.setText("市州/区县" + gljProjectVo.getCcpCityName() + "/" + gljProjectVo.getCcpCountyName());
			mTxtDldj.setText("编号:" + gljProjectVo.getCcpRcNumber());
			mTxtTzgm.setText("卡点类型:" + gljProjectVo.getCcpTypeDesc());
			mTxtJslc.setText("卡点状态:" + gljProjectVo.getCcpStatusDesc());
		}
	}
}
