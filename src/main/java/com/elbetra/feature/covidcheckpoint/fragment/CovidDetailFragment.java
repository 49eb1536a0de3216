/*
 * Shows the detail screen for one checkpoint. The static launcher stores a CovidCheckPoint in the
 * fragment's arguments under "covidCheckPoint" and pushes the fragment. initContent reads it back
 * and calls getDisPoiDetail, which posts the record's ccpRcId while a loading dialog is shown. On
 * success the response's "entity" object is parsed with Gson into a new CovidCheckPoint and handed
 * to the base-info view, so the passed-in object is used only for its id. The request and both
 * callbacks share the tipDialog field, so whichever callback runs can dismiss it.
 */
package com.elbetra.feature.covidcheckpoint.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.covidcheckpoint.entity.CovidCheckPoint;
import com.elbetra.feature.covidcheckpoint.view.CovidDetailBaseInfoView;
import com.elbetra.feature.disastercheck.view.DisPoiDetailAttachView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import org.json.JSONObject;

public class CovidDetailFragment extends BaseQMUIFragment {
	@BindView(R.id.dis_poi_det_base_info_view)
	CovidDetailBaseInfoView disPoiDetBaseInfoView;
	@BindView(R.id.disaster_poi_detail_titlebar)
	CommonTitleBarView mTitleBar;
	@BindView(R.id.dis_poi_det_attach_view)
	DisPoiDetailAttachView disPoiDetAttachView;
	private QMUITipDialog tipDialog;
	private CovidCheckPoint covidCheckPoint;

	/**
	 * Reuses the caller's bundle when one is given, so its other arguments travel with the
	 * checkpoint; with null a new bundle is created. The checkpoint goes in through
	 * putSerializable and so must be Serializable.
	 */
	public static void showCovidDetailFragment(BaseQMUIFragment fragment, Bundle bundle , CovidCheckPoint covidCheckPoint) {
		if (bundle == null) {
			bundle = new Bundle();
		}
		bundle.putSerializable("covidCheckPoint", covidCheckPoint);
		CovidDetailFragment covidDetailFragment = new CovidDetailFragment();
		covidDetailFragment.setArguments(bundle);
		fragment.startFragment(covidDetailFragment);
	}

	@Override
	protected View onCreateViewPlus() {
		return LayoutInflater.from(getContext()).inflate(R.layout.fragment_covid_detail, null);
	}

	@Override
	protected void initContent() {
		mTitleBar.setBackClickListener(view -> onBackPressed());
		mTitleBar.setTitle("防疫点详情");
		// Without the "covidCheckPoint" argument no request is made and the views keep their
		// inflated contents.
		if (getArguments() != null && getArguments().containsKey("covidCheckPoint")) {
			covidCheckPoint = (CovidCheckPoint) getArguments().getSerializable("covidCheckPoint");
			getDisPoiDetail();
		}

	}

	private void getDisPoiDetail() {
		JSONObject postParam = new JSONObject();
		// A failed put is only logged; the request still goes out with whatever params were built.
		try {
			postParam.put("ccpRcId", covidCheckPoint.getCcpRcId());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Dismisses a dialog still showing from an earlier call before the field is overwritten,
		// so a repeated call leaves no dialog on screen that nothing refers to.
		if (tipDialog != null && tipDialog.isShowing()) {
			tipDialog.dismiss();
		}
		tipDialog = new QMUITipDialog.Builder(getContext())
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
				.setTipWord("加载中...")
				.create();
		tipDialog.show();
		XHttp.post(ServerInfo.SERVER_covid_infoByRcId).upJson(postParam.toString())
				.execute(Object.class)
				.subscribe(new TipRequestSubscriber<Object>() {
					@Override
					protected void onSuccess(Object s) {
						if (tipDialog != null && tipDialog.isShowing()) {
							tipDialog.dismiss();
						}
						// The response is typed as Object, so its string form is checked for JSON
						// first. A non-JSON body or a missing "entity" leaves the view unchanged
						// and shows no message.
						if (JSONUtil.isJson(s.toString())) {
							cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(s).getJSONObject("entity");
							if (jsonObject != null) {
								CovidCheckPoint entity = new Gson().fromJson(jsonObject.toString(), CovidCheckPoint.class);
								disPoiDetBaseInfoView.loadBaseInfo(entity);
							}
						}
					}

					@Override
					public void onError(ApiException e) {
						super.onError(e);
						// The error path shows a toast carrying the exception and then closes the
						// loading dialog, mirroring the success path.
						MyToastUtil.showShort(getContext(), "加载失败", e);
						if (tipDialog != null && tipDialog.isShowing()) {
							tipDialog.dismiss();
						}
					}
				});
	}
}
