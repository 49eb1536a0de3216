/*
 * Shows and saves a form for one new road section of a route, stored as an ArcRoadSectionBean in
 * the local database. The static starter packs the route bean, a stake value, the road type and a
 * picture list into arguments, which initContent reads to prefill the form. initContent also reads
 * the route's existing sections to set the serial number and the start and end stakes and
 * positions, and wires the pick lists and the save button. Save runs checkData, inserts the filled
 * bean, returns it as the fragment result and updates static ids on ArcRoadScrollView for the next
 * section.
 */
package com.elbetra.feature.annualreportscollection.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.NumberUtil;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.annualreportscollection.entity.ArcRoadBean;
import com.elbetra.feature.annualreportscollection.entity.ArcRoadSectionBean;
import com.elbetra.feature.annualreportscollection.view.ArcRoadScrollView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ArcRoadAddFragment extends BaseQMUIFragment {
	private static final Logger log = Logger.getLogger(ArcRoadAddFragment.class);
	// 请求码
	public static final int REQ_CODE = 0x3E7;
	@BindView(R.id.arc_road_add_title_bar)
	CommonTitleBarView titleBarView;
	@BindView(R.id.arc_road_add_lxdm)
	TextView lxdm;
	@BindView(R.id.arc_road_add_lxmc)
	TextView lxmc;
	@BindView(R.id.arc_road_add_ldxlh)
	TextView ldxlh;
	@BindView(R.id.arc_road_add_ldszxzqy)
	EditText ldszxzqy;
	@BindView(R.id.arc_road_add_qdmc)
	EditText txtQdmc;
	@BindView(R.id.arc_road_add_qdzh)
	EditText txtQdzh;
	@BindView(R.id.arc_road_add_zdmc)
	EditText txtZdmc;
	@BindView(R.id.arc_road_add_zdzh)
	EditText txtZdzh;
	@BindView(R.id.arc_road_add_ldjsdj)
	TextView txtLdjsdj;
	@BindView(R.id.arc_road_add_ldjsdj_tip)
	TextView txtLdjsdjTip;
	@BindView(R.id.arc_road_add_ldlmlx)
	TextView txtLdlmlx;
	@BindView(R.id.arc_road_add_sjlc)
	TextView txtSjlc;
	@BindView(R.id.arc_road_add_lmkd)
	EditText txtLmkd;
	@BindView(R.id.arc_road_add_ljkd)
	EditText txtLjkd;
	@BindView(R.id.arc_road_add_sfdgtld)
	TextView txtSfdgtld;
	@BindView(R.id.save)
	TextView save;


	private String serialNumber = "";
	private String currentRoadType;
	private double currentStake;
	private double zdwzJd;
	private double zdwzWd;
	private double qdwzJd;
	private double qdwzWd;
	private ArcRoadSectionBean sectionBean;
	private ArcRoadBean arcRoadBean;
	QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilderJsdj;
	QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilderGtld;
	QMUIBottomSheet.BottomListSheetBuilder bottomListSheetBuilderLmlx;

	private QMUITipDialog tipDialog;
	private Map<String, String> lmldlxMap = new HashMap<>();
	private Map<String, String> jsdjMap = new HashMap<>();

	public ArcRoadAddFragment() {

	}

	/**
	 * Packs the arguments that initContent reads back under the same keys; roadType and picListStr
	 * are only applied when present. The started fragment reports back with REQ_CODE.
	 */
	public static void startArcCollectMainFragmentForResult(BaseQMUIFragment baseQMUIFragment, ArcRoadBean arcRoadBean, double currentStake, String roadType, String pictureList) {
		Bundle args = new Bundle();
		ArcRoadAddFragment fragment = new ArcRoadAddFragment();
		args.putSerializable("arcRoadBean", arcRoadBean);
		args.putDouble("currentStake", currentStake);
		args.putString("roadType", roadType);
		args.putString("picListStr", pictureList);
		fragment.setArguments(args);
		baseQMUIFragment.startFragmentForResult(fragment, REQ_CODE);
	}

	@Override
	protected View onCreateViewPlus() {
		return LayoutInflater.from(getContext()).inflate(R.layout.fragment_arc_road_add, null);
	}

	@Override
	protected void initContent() {
		titleBarView.setTitle("填写路段信息");
		titleBarView.setBackTxtGone();
		// The stake argument is divided by 1000 before use, e.g. 2345 becomes 2.345, and a missing
		// value gives 0.
		currentStake = getArguments().getDouble("currentStake", 0) / 1000;
		arcRoadBean = (ArcRoadBean) getArguments().getSerializable("arcRoadBean");
		// Without a route bean the method returns before any listener is wired, so the form cannot
		// be saved.
		if (arcRoadBean == null) {
			MyToastUtil.showShort(getContext(), "数据错误，请重启app!");
			return;
		}
		sectionBean = new ArcRoadSectionBean();
		// The section id is shared through a static on ArcRoadScrollView and reused until a save
		// attempt replaces it.
		if (TextUtils.isEmpty(ArcRoadScrollView.roadSectionCrowId)){
			ArcRoadScrollView.roadSectionCrowId = UUID.randomUUID().toString();
		}
		sectionBean.setCrowid(ArcRoadScrollView.roadSectionCrowId);
		if(getArguments() != null && getArguments().containsKey("picListStr")) {
			sectionBean.setPictureList(getArguments().getString("picListStr"));
		}
		if(getArguments() != null && getArguments().containsKey("roadType")) {
			currentRoadType = getArguments().getString("roadType");
		}
		lxdm.setText(arcRoadBean.getLxbm());
		lxmc.setText(arcRoadBean.getLxmc());
		DBService roadSectionBeanService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadSectionBean.class);
		try {
			// 单引号转义，防止拼接进 SQL 的路线编码破坏语句
			List<ArcRoadSectionBean> sectionBeans = roadSectionBeanService.queryDataBySql("select * from road_section_bean where lxbm= '"+String.valueOf(arcRoadBean.getLxbm()).replace("'", "''") +"' order by ldxlh asc", roadSectionBeanService.getDao().getRawRowMapper());
			// The serial number is the existing count plus one, zero padded to three digits: with
			// two saved sections it becomes "003".
			serialNumber = String.format("%03d",sectionBeans.size() + 1);
			ldxlh.setText(serialNumber);
			double stake = NumberUtil.round(currentStake ,3).doubleValue();
			// For the first section the start stake is 0, the end stake and the measured length
			// are both the current stake, and the start position is the scroll view's recorded
			// start point.
			if(CollUtil.isEmpty(sectionBeans)) {
				txtQdzh.setText("0");
				txtZdzh.setText(""+stake);
				txtSjlc.setText(""+stake);
				qdwzWd = ArcRoadScrollView.startLat;
				qdwzJd = ArcRoadScrollView.startLon;
				zdwzWd = ArcRoadScrollView.lastLat;
				zdwzJd = ArcRoadScrollView.lastLon;
			} else {
				// A later section starts where the previous one ended: with a previous end stake
				// of 1.5 and a current stake of 2.345, the start is 1.5 and the end is 3.845. If
				// that end stake is null, the stake fields stay empty and checkData reads them as
				// 0.
				ArcRoadSectionBean arcRoadSectionBean = sectionBeans.get(sectionBeans.size() -1);
				Double zdzh = arcRoadSectionBean.getZdzh();
				if (zdzh != null) {
					txtQdzh.setText(zdzh.toString());
					txtSjlc.setText(""+NumberUtil.round(stake, 3).doubleValue());
					txtZdzh.setText(""+NumberUtil.round(stake + zdzh.doubleValue(), 3));
				}
				qdwzJd = arcRoadSectionBean.getZdwzJd();
				qdwzWd = arcRoadSectionBean.getZdwzWd();
				zdwzWd = ArcRoadScrollView.lastLat;
				zdwzJd = ArcRoadScrollView.lastLon;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
		String xzqhbm = detailUser.getOrg().getoAreaCode();
		ldszxzqy.setText(xzqhbm);
		// 技术等级
		List<String> strings = new ArrayList<>();
		strings.add("高速公路");
		strings.add("一级公路");
		strings.add("二级公路");
		strings.add("三级公路");
		strings.add("四级公路");
		strings.add("等外公路");
		// Maps each grade label to the code string stored by checkData; the keys must match the
		// list entries exactly.
		jsdjMap.clear();
		jsdjMap.put("高速公路", "1");
		jsdjMap.put("一级公路", "2");
		jsdjMap.put("二级公路", "3");
		jsdjMap.put("三级公路", "4");
		jsdjMap.put("四级公路", "5");
		jsdjMap.put("等外公路", "6");
		txtLdjsdj.setOnClickListener(view -> {
			// The builder is recreated on each click so items are not added twice to one sheet.
			bottomListSheetBuilderJsdj = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
			strings.forEach(it -> bottomListSheetBuilderJsdj.addItem(it));
			bottomListSheetBuilderJsdj
				.setOnSheetItemClickListener(
					(dialog, itemView, position, tag) -> {
						try{
							txtLdjsdj.setText(strings.get(position));
						} catch (Exception e) {
							e.printStackTrace();
						}
						dialog.dismiss();
					});
			bottomListSheetBuilderJsdj.setAddCancelBtn(true);
			bottomListSheetBuilderJsdj.build().show();
		});
		List<String> stringsGtld = new ArrayList<>();
		stringsGtld.add("是");
		stringsGtld.add("否");
		stringsGtld.add("未通达");
		txtSfdgtld.setOnClickListener(view -> {
			bottomListSheetBuilderGtld = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
			stringsGtld.forEach(it -> bottomListSheetBuilderGtld.addItem(it));
			bottomListSheetBuilderGtld
				.setOnSheetItemClickListener(
					(dialog, itemView, position, tag) -> {
						try{
							txtSfdgtld.setText(stringsGtld.get(position));
						} catch (Exception e) {
							e.printStackTrace();
						}
						dialog.dismiss();
					});
			bottomListSheetBuilderGtld.setAddCancelBtn(true);
			bottomListSheetBuilderGtld.build().show();
		});
		// 路面类型
		List<String> stringsLmlx = new ArrayList<>();
		stringsLmlx.add("+铺装路面");
		stringsLmlx.add("   沥青混凝土");
		stringsLmlx.add("   水泥混凝士");
		stringsLmlx.add("+简易铺装路面");
		stringsLmlx.add("   沥青贯入式");
		stringsLmlx.add("   沥青碎石");
		stringsLmlx.add("   沥青表面处治");
		stringsLmlx.add("+未铺装路面");
		stringsLmlx.add("   砂石路面");
		stringsLmlx.add("   石质路面");
		stringsLmlx.add("   渣石路面");
		stringsLmlx.add("   砖铺路面");
		stringsLmlx.add("   砼预制块");
		stringsLmlx.add("   无路面");

		// 路面类型
		lmldlxMap.clear();
		lmldlxMap.put("沥青混凝土", "11");
		lmldlxMap.put("水泥混凝士", "12");
		lmldlxMap.put("沥青贯入式", "21");
		lmldlxMap.put("沥青碎石", "22");
		lmldlxMap.put("沥青表面处治", "23");
		lmldlxMap.put("砂石路面", "31");
		lmldlxMap.put("石质路面", "32");
		lmldlxMap.put("渣石路面", "33");
		lmldlxMap.put("砖铺路面", "34");
		lmldlxMap.put("砼预制块", "35");
		lmldlxMap.put("无路面", "36");

		txtLdlmlx.setOnClickListener(view -> {
			bottomListSheetBuilderLmlx = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
			stringsLmlx.forEach(it -> bottomListSheetBuilderLmlx.addItem(it));
			bottomListSheetBuilderLmlx
				.setOnSheetItemClickListener(
					(dialog, itemView, position, tag) -> {
						dialog.dismiss();
						// The three rows starting with "+" are group headers; choosing one keeps
						// the dialog closed but leaves the current selection unchanged.
						if(TextUtils.equals(tag, "+未铺装路面") || TextUtils.equals(tag, "+简易铺装路面") || TextUtils.equals(tag, "+铺装路面")) {
							MyToastUtil.showShort(getContext(),"请选择路段路面类型");
							return;
						}
						try{
							// Trimming removes the indentation of the sub-items so the text
							// matches the keys of lmldlxMap.
							txtLdlmlx.setText(stringsLmlx.get(position).trim());
						} catch (Exception e) {
							e.printStackTrace();
						}
					});
			bottomListSheetBuilderLmlx.setAddCancelBtn(true);
			bottomListSheetBuilderLmlx.build().show();
		});
		save.setOnClickListener(view -> {
			// checkData returns the sectionBean field itself, so the insert below stores the same
			// object that was just filled.
			ArcRoadSectionBean sectionBean = checkData();
			if(sectionBean != null) {
				if (arcRoadBean != null) {
					sectionBean.setWjId(arcRoadBean.getCrowid());
				}
				if (tipDialog != null && tipDialog.isShowing()) {
					tipDialog.dismiss();
				}
				tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("保存中...").create();
				tipDialog.show();
				// The result stays 0 if the insert throws, which routes to the failure branch.
				int result = 0;
				try {
					result = roadSectionBeanService.insert(this.sectionBean);
				} catch (SQLException e) {
					e.printStackTrace();
					MyToastUtil.showShort(getContext(),"写入数据失败，请重试");
				}
				if( result > 0) {
					Intent intent = new Intent();
					intent.putExtra("sectionBean", this.sectionBean);
					setFragmentResult(RESULT_OK, intent);
					MyToastUtil.showShort(getContext(),"保存成功");
					onNormalBackPressed();
				} else {
					MyToastUtil.showShort(getContext(),"写入数据失败，请重试");
				}

				if (tipDialog != null) {
					tipDialog.dismiss();
				}
				// This runs after both success and failure; the next serial is serialNumber plus
				// one, e.g. "003" gives "004", or "001" if it is not numeric.
				ArcRoadScrollView.roadLdxlh = String.format("%03d", NumberUtil.isNumber(serialNumber) ? NumberUtil.parseNumber(serialNumber).intValue() + 1 : 1);
				ArcRoadScrollView.roadSectionCrowId = UUID.randomUUID().toString();
			}
		});
		// 美丽乡村路 技术等级非必填，去掉提示图标
		if(TextUtils.equals("美丽乡村路", currentRoadType)) {
			txtLdjsdjTip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
	}

	/**
	 * Checks the required inputs in order and stops at the first empty one with a toast, returning
	 * null. Otherwise copies the form, stakes and positions into the sectionBean field and returns
	 * it.
	 */
	public ArcRoadSectionBean checkData() {
		if(TextUtils.isEmpty(txtQdmc.getText())) {
			MyToastUtil.showShort(getContext(),"请输入起点名称");
			return null;
		}
		if(TextUtils.isEmpty(txtZdmc.getText())) {
			MyToastUtil.showShort(getContext(),"请输入讫点名称");
			return null;
		}
		// 美丽乡村路 可不选
		if(!TextUtils.equals("美丽乡村路", currentRoadType) && TextUtils.isEmpty(txtLdjsdj.getText())) {
			MyToastUtil.showShort(getContext(),"请选择路段技术等级");
			return null;
		}

		if(TextUtils.isEmpty(txtLdlmlx.getText())) {
			MyToastUtil.showShort(getContext(),"请选择路段路面类型");
			return null;
		}
		if(TextUtils.isEmpty(txtLmkd.getText())) {
			MyToastUtil.showShort(getContext(),"请输入路面宽度");
			return null;
		}
		if(TextUtils.isEmpty(txtLjkd.getText())) {
			MyToastUtil.showShort(getContext(),"请输入路基宽度");
			return null;
		}
		sectionBean.setLxbm(lxdm.getText().toString());
		sectionBean.setLxmc(lxmc.getText().toString());
		sectionBean.setLdxlh(ldxlh.getText().toString());
		sectionBean.setXzqhbm(ldszxzqy.getText().toString());
		sectionBean.setQdmc(txtQdmc.getText().toString());
		sectionBean.setZdmc(txtZdmc.getText().toString());
		double qdzh = formatZh(txtQdzh);
		sectionBean.setQdzh(qdzh);
		double zdzh = formatZh(txtZdzh);
		sectionBean.setZdzh(zdzh);
		sectionBean.setQdwzJd(qdwzJd);
		sectionBean.setQdwzWd(qdwzWd);
		sectionBean.setZdwzJd(zdwzJd);
		sectionBean.setZdwzWd(zdwzWd);
		// Labels are turned into codes through the maps; an unselected grade yields null.
		sectionBean.setLdjsdj(jsdjMap.get(txtLdjsdj.getText().toString()));
		sectionBean.setLdlmlx(lmldlxMap.get(txtLdlmlx.getText().toString()));
		double ldlc = formatZh(txtSjlc);
		sectionBean.setLdlc(ldlc);
		double lmkd = formatZh(txtLmkd);
		sectionBean.setLmkd(lmkd);
		double ljkd = formatZh(txtLjkd);
		sectionBean.setLjkd(ljkd);
		return sectionBean;
	}

	/**
	 * Non-numeric or empty text gives 0; otherwise the value is rounded to three decimals, e.g.
	 * "1.23456" becomes 1.235.
	 */
	private double formatZh(TextView zh) {
		if(NumberUtil.isNumber(zh.getText().toString())) {
			return NumberUtil.round(NumberUtil.parseNumber(zh.getText().toString()).doubleValue(), 3).doubleValue();
		}
		return 0;
	}

	/**
	 * Left empty, so back presses routed here do nothing; the fragment leaves through
	 * onNormalBackPressed after a successful save.
	 */
	@Override
	protected void onBackPressed() {
	}
}
