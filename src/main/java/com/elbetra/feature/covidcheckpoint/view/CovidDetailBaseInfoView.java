/*
 * Inflates a fixed layout into itself and fills five text views from a CovidCheckPoint. Every
 * constructor runs initView, so the text views are looked up before loadBaseInfo can use them.
 */
package com.elbetra.feature.covidcheckpoint.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbetra.feature.covidcheckpoint.entity.CovidCheckPoint;
import com.elbetra.patrolchat.R;

public class CovidDetailBaseInfoView extends RelativeLayout {
	private TextView mTxtRoadName;
	private TextView mTxtStake;
	private TextView mTxtStatus;
	private TextView mTxtType;
	private TextView mTxtContent;

	public CovidDetailBaseInfoView(Context context) {
		super(context);
		initView(context);
	}

	public CovidDetailBaseInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public CovidDetailBaseInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.layout_covid_base_info_view, this, true);
		mTxtRoadName = findViewById(R.id.covid_base_info_roadname_txt);
		mTxtStake = findViewById(R.id.covid_base_info_stake_txt);
		mTxtStatus = findViewById(R.id.covid_base_info_status_txt);
		mTxtType = findViewById(R.id.covid_base_info_type_txt);
		mTxtContent = findViewById(R.id.covid_base_info_content_txt);
	}

	/**
	 * Only mTxtRoadName is null-checked; the other four come from the same layout lookup. The road
	 * text joins name and id with a hyphen, so name "G1" and id "5" show as "G1-5". The argument
	 * itself must not be null.
	 */
	public void loadBaseInfo(CovidCheckPoint covidCheckPoint) {
		if (mTxtRoadName != null) {
			mTxtRoadName.setText(covidCheckPoint.getCcpRName() + "-" + covidCheckPoint.getCcpRId());
			mTxtStake.setText(covidCheckPoint.getCcpStakeDesc());
			mTxtStatus.setText(covidCheckPoint.getCcpStatusDesc());
			mTxtType.setText(covidCheckPoint.getCcpTypeDesc());
			mTxtContent.setText(covidCheckPoint.getCcpContent());
		}
	}
}
