/*
 * Shows a form for surveying one village record: it loads the record passed in the arguments, or
 * builds a new one from the cached user's organization. The user fixes the record's position with
 * a location request, attaches photos taken in a child fragment, and then saves. Saving copies the
 * form fields back onto the shared bridgeInfo object and serializes the photo list to JSON. It
 * uploads the record when the device has internet; on upload failure or when offline it offers to
 * store the record in the local database for later upload. Both successful paths post an
 * UpdateYhxcLocalEvent and leave the screen.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.lang.UUID;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.adapter.BridgeImageRvAdapterPlus;
import com.elbetra.base.entity.CimsOrganization;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.CustomGridLayoutManager;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus;
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus;
import com.elbetra.feature.bridgecheck.entity.BridgeCheckFileVo;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.bridgecheck.entity.VillageDisasterCheck;
import com.elbetra.feature.bridgecheck.utils.PatrolUploadUtils;
import com.elbetra.patrolchat.R;
import com.elbetra.util.BitmapCompressUtil;
import com.elbetra.util.DaoHangUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VillageCollectFragment extends BaseQMUIFragment {
	/**
	 * Stores the record under the "bridgeInfo" key that initContent reads back; a null record
	 * makes initContent create a new one.
	 */
	public static void showBridgeCheckCollectFragment(BaseQMUIFragment fragment,
			VillageDisasterCheck bridgeInfo) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("bridgeInfo", bridgeInfo);
		VillageCollectFragment newFragment = new VillageCollectFragment();
		newFragment.setArguments(bundle);

		fragment.startFragment(newFragment);
	}

	@BindView(R.id.village_collect_titlebar)
	CommonTitleBarView mTitleBarView;

	@BindView(R.id.village_collect_take_photo_faq_txt) TextView mTxtFAQ;

	@BindView(R.id.village_collect_city_txt) TextView mTxtCity;
	@BindView(R.id.village_collect_county_txt) TextView mTxtCounty;
	@BindView(R.id.village_collect_town_txt) EditText mTxtTown;
	@BindView(R.id.village_collect_village_txt) EditText mTxtVillage;
	@BindView(R.id.village_collect_centerGps_txt) TextView mTxtCenterGps;

	@BindView(R.id.village_collect_notes_txt) TextView mTxtNotes;




	@BindView(R.id.village_collect_nav_txt) QMUIRoundButton mBtnNav; // 百度地图，高德地图

	@BindView(R.id.village_collect_save_btn) TextView mTxtSaveBtn;




	@BindView(R.id.village_append_attach_gridview_5) RecyclerView mAppendGridView5;
	@BindView(R.id.village_attach_no_data_txt_5) TextView mNoDataTxt5; // 作业照片
	@BindView(R.id.village_detail_add_appendimg_5) QMUIRoundButton mTxtAppendImg5;  // 作业添加按钮
	private BridgeImageRvAdapterPlus<BridgeCheckFileVo> mAppendAdapter5;


	private CommonOptionsDialog mCommonOptDialog;
	private QMUITipDialog tipDialog;

	/**
	 * Record edited by this screen and shared by every handler; saveData writes the form fields
	 * into it before upload or local storage.
	 */
	private VillageDisasterCheck bridgeInfo;
	/**
	 * True only when initContent built a new record; it then keeps the save button visible
	 * whatever the audit state.
	 */
	private boolean isAddData = false; // 是否新增

	private final static List<String> techLevelMap = new ArrayList<String>() {{
		add("一类");
		add("二类");
		add("三类");
		add("四类");
		add("五类");
	}};



	private final static List<String> piersTypeMap = new ArrayList<String>() {{
		add("全部损毁");
		add("局部损毁");
		add("淤塞");
		add("正常使用");

	}};

	private final static List<String> crossObjTypeMap = new ArrayList<String>() {{
		add("加强监测");
		add("加固改造");
		add("拆除重建");
	}};


	private final static List<String> StructureTypeMap = new ArrayList<String>() {{
		add("国道");
		add("省道");
		add("县道");
		add("乡道");
		add("村道");
		add("组道");
		add("无道路");
	}};


	private final static  List<String> StructureMaterials = new ArrayList<String>() {{
		add("水泥");
		add("沥青");
		add("砂石");
		add("无路面");
	}};



	@Override
	protected View onCreateViewPlus() {
		return LayoutInflater.from(getContext()).inflate(R.layout.fragment_village_collect, null);
	}

	@Override
	protected void initContent() {
		// 是否新增

		if (getArguments() != null) {
			if (getArguments().containsKey("bridgeInfo"))
				bridgeInfo = (VillageDisasterCheck)getArguments().getSerializable("bridgeInfo");
		}

		// Without a passed record, a new one gets a random mdcId, which doSave later uses as its
		// delete key. Its city, county and admin code come from the organization of the cached
		// detailUser.
		if(bridgeInfo==null){
			 bridgeInfo = new VillageDisasterCheck();
			 bridgeInfo.setMdcId(UUID.randomUUID().toString());
			 DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
			 CimsOrganization org = detailUser.getOrg();

			 bridgeInfo.setCity(org.getCityName());
			 bridgeInfo.setAdminCode(org.getoAreaCode());
			 bridgeInfo.setCounty(org.getCountyName());

			 isAddData = true;
		}

		mTitleBarView.setBackClickListener(view -> {
			onBackPressed();
		});
		mTitleBarView.setTitle("建制村排查");
		mAppendAdapter5 = new BridgeImageRvAdapterPlus<BridgeCheckFileVo>(getContext(), bridgeInfo.getBeforePicList());
		mAppendAdapter5.setMAX_IMG_COUNT(9);
		mAppendAdapter5.setShowDeleteNotice(true);

		mAppendAdapter5.setShowAddBtnAndShowDeleteBtn(true, false);
		// Photos need a position first: without lat and lon the button starts a location request,
		// and the picker opens after the fix arrives.
		mTxtAppendImg5.setOnClickListener(v -> {
			imgType = 5;
			if (bridgeInfo.getLat() != null && bridgeInfo.getLon() != null)
				showChooseImgDialog();
			else
				startLocation(true);
		});
		// 图片列表点击事件监听
		mAppendAdapter5.setOnItemClickListenerForImgPick(new BridgeImageRvAdapterPlus.OnItemClickListener<BridgeCheckFileVo>() {
			@Override
			public void onItemClick(BridgeCheckFileVo data, View view, int position) {
				// The last cell counts as the add button while the adapter shows it and its
				// position is below the nine-image cap. With three photos plus the add cell,
				// position 3 of a count of 4 opens the picker, while positions 0 to 2 open the
				// browser at that photo.
				if (position < mAppendAdapter5.getMAX_IMG_COUNT() &&
						position == mAppendAdapter5.getItemCount() - 1 &&
						mAppendAdapter5.isShowAddBtn()) { // 点击图片选择按钮
					imgType = 5;
					showChooseImgDialog();
				} else { // 点击图片查看大图
					// The browser receives the path of every photo, so the tapped position indexes
					// into this list.
					List<String> pathList = mAppendAdapter5.getDatas().stream().map(item -> item.getPath()).collect(Collectors.toList());
					ArrayList<String> picList = new ArrayList<>();
					picList.addAll(pathList);
					ImageBrowseFragmentPlus.showImageBrowseFragment(
							VillageCollectFragment.this, null,
							picList, position);
				}
			}

			@Override
			public void onDeleteClick(BridgeCheckFileVo data, int position) {
				SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
				sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
						.setContent("请确认是否删除?").setOnSureClickListener(view -> {
					sureCancelDialog.dismiss();
					// removeData takes a list, so the single item is wrapped; the empty hint
					// returns when the last photo goes.
					List<BridgeCheckFileVo> objectList = new ArrayList<>();
					objectList.add(data);
					mAppendAdapter5.removeData(objectList);
					mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ?
							View.GONE : View.VISIBLE);
				});
				sureCancelDialog.show();
			}
		});

		CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(getContext(), 4);

		mAppendGridView5.setLayoutManager(gridLayoutManager);
		mAppendGridView5.setAdapter(mAppendAdapter5);
		mNoDataTxt5.setVisibility(mAppendAdapter5.getDatas().size() > 0 ?
				View.GONE : View.VISIBLE);

		// Width is read after layout, once the grid has been measured; the divider term is
		// multiplied by zero, so the adapter receives the full measured width.
		mAppendGridView5.post(() -> {
			int Width = mAppendGridView5.getWidth();
			if (Width > 0) {
				int totalDividerWidth = (int) (0f * ScreenUtils.getScreenDensity() * 2f);
				mAppendAdapter5.setWidth(Width - totalDividerWidth);
			}
		});

		mTxtCity.setText(bridgeInfo.getCity());
		mTxtCounty.setText(bridgeInfo.getCounty());
		mTxtTown.setText(bridgeInfo.getTown());
		mTxtVillage.setText(bridgeInfo.getVillage());
		// Position text uses the "lat,lon" form that saveClick checks for a comma and saveData
		// splits back into numbers.
		if (bridgeInfo.getLat() != null && bridgeInfo.getLon() != null)
			mTxtCenterGps.setText(bridgeInfo.getLat().toString() + "," + bridgeInfo.getLon().toString());


		mTxtNotes.setText(bridgeInfo.getNotes());



		// An existing record stays editable only in the audit states "未审核" and "省局退回"; otherwise
		// the save button is hidden.
		mTxtSaveBtn.setVisibility(isAddData || StrUtil.equalsAny(bridgeInfo.getAuditState(), "未审核", "省局退回") ? View.VISIBLE : View.GONE);
		updateOtherVisibility();
	}

	@OnClick({R.id.village_collect_centerGps_txt})
	public void gpsClick(View view) {
		// isOnLocationReq blocks a second request from the position field until doLocation clears
		// it.
		if (isOnLocationReq) {
			MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
			return;
		}

		isOnLocationReq = true;
		if (view.getId() == R.id.village_collect_centerGps_txt) {
			gpsType = 1;
		}
		startLocation(false);
	}

	private boolean isOnLocationReq = false;
	/**
	 * Selects which coordinate doLocation writes; the code only ever sets it to 1, the center
	 * position.
	 */
	private int gpsType = 1;
	private boolean isSaveERROR = false; // 上传失败时置为 true

	// 定位坐标
	private void startLocation(boolean isTakePhoto) {
		tipDialog = new QMUITipDialog.Builder(getContext())
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
				.setTipWord("定位中...")
				.create();
		tipDialog.show();
		AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
			@Override
			public void doLocation(Location location) {
				isOnLocationReq = false;
				if (tipDialog != null && tipDialog.isShowing()) {
					tipDialog.dismiss();
				}
				double lat = location.getLatitude();
				double lon = location.getLongitude();
				// 这里那到的经纬坐标为 WGS-84 经纬坐标系
				if (gpsType == 1) {
					bridgeInfo.setLat(lat);
					bridgeInfo.setLon(lon);
					mTxtCenterGps.setText(bridgeInfo.getLat().toString() + "," + bridgeInfo.getLon().toString());
					if (isTakePhoto)
						showChooseImgDialog();
				}
				// Stopping after the first callback makes this a single-shot request; onDestroy
				// also stops it in case no fix arrived.
				AndroidLocationUtil.getInstance(getContext()).stopLocation();
			}

			@Override
			public void doRefreshStake(MilestoneInfo milestoneInfo) {
			}
		}, 1000, false);
	}

	@OnClick(R.id.village_collect_nav_txt)
	public void navClick(View view) {
		Double selectLon = bridgeInfo.getLon();
		Double selectLat = bridgeInfo.getLat();

		if (selectLon == null || selectLat == null) {
			MyToastUtil.showShort(getContext(), "暂无位置信息，无法导航！");
			return;
		}

		// Stored coordinates are WGS-84; the navigation apps receive the GCJ-02 conversion, read
		// through getWgLat and getWgLon.
		Gps gps = PositionUtil.gps84_To_Gcj02(selectLat, selectLon);
		String selectLonStr = gps.getWgLon() + "";
		String selectLatStr = gps.getWgLat() + "";

		// The dialog is reused across clicks, and its options are set again on each click.
		if (mCommonOptDialog == null)
			mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
		// Each option is added only when its app's package is installed; with neither installed, a
		// toast replaces the dialog.
		boolean isHaveBaiDuMap = DaoHangUtils.isAppInstalled("com.baidu.BaiduMap");
		boolean isHaveGaoDeMap = DaoHangUtils.isAppInstalled("com.autonavi.minimap");
		if (isHaveBaiDuMap)
			mCommonOptDialog.setOption1("百度地图", view1 -> {
				DaoHangUtils.goToBMap(getContext(), selectLatStr, selectLonStr, "目标位置");
				mCommonOptDialog.dismiss();
			});
		if (isHaveGaoDeMap)
			mCommonOptDialog.setOption2("高德地图", view1 -> {
				DaoHangUtils.goToGaoDeMap(getContext(), selectLatStr, selectLonStr, "目标位置");
				mCommonOptDialog.dismiss();
			});
		if (!isHaveBaiDuMap && !isHaveGaoDeMap) {
			MyToastUtil.showShort(getContext(), "未发现导航软件，请安装后重试！");
		} else
			mCommonOptDialog.show();
	}

	@OnClick({R.id.village_collect_take_photo_faq_txt})
	public void faqPick(View view) {
		// Opens the image browser on one fixed remote image at index 0.
		ArrayList<String> picList = new ArrayList<>();
		picList.add("http://files.example:9004/app/image/1731316927884.png");
		ImageBrowseFragmentPlus.showImageBrowseFragment(
				VillageCollectFragment.this, null,
				picList, 0);
	}



	@OnClick(R.id.village_collect_save_btn)
	public void saveClick(View view) {
		// Checks run in order and stop at the first failure: town, village, a position text
		// containing a comma, and at least two photos. Only after all pass is confirmation asked.
		if (bridgeInfo == null) {
			MyToastUtil.showShort(getContext(), "数据错误，请重启软件再试!");
			return;
		}
		if (StrUtil.isEmpty(mTxtTown.getText().toString())) {
			MyToastUtil.showShort(getContext(), "请输入乡镇");
			return;
		}
		if (StrUtil.isEmpty(mTxtVillage.getText().toString())) {
			MyToastUtil.showShort(getContext(), "请输入村");
			return;
		}
		if (StrUtil.isEmpty(mTxtCenterGps.getText().toString()) || !StrUtil.containsAny(mTxtCenterGps.getText().toString(), ",")) {
			MyToastUtil.showShort(getContext(), "请获取建制村位置信息");
			return;
		}

		if (CollectionUtil.size(mAppendAdapter5.getDatas()) < 2) {
			MyToastUtil.showShort(getContext(), "请上传2张照片");
			return;
		}


		SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
		sureCancelDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("确定")
				.setContent("请确认是否保存?").setOnSureClickListener(view1 -> {
					sureCancelDialog.dismiss();
					saveData();
				});
		sureCancelDialog.show();

	}

	private void saveData() {
		tipDialog = new QMUITipDialog.Builder(getContext())
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
				.setTipWord("提交中...")
				.create();
		tipDialog.show();

		bridgeInfo.setCounty(mTxtCounty.getText().toString());
		bridgeInfo.setCity(mTxtCity.getText().toString());
		bridgeInfo.setTown(mTxtTown.getText().toString());
		bridgeInfo.setVillage(mTxtVillage.getText().toString());
		// Splits the "lat,lon" text written by doLocation or initContent; "30.5,114.25" yields lat
		// 30.5 and lon 114.25. A part that is not a number leaves the earlier value unchanged.
		String[] lagLonArr = StrUtil.splitToArray(mTxtCenterGps.getText().toString(), ",");
		String lat = lagLonArr[0];
		String lon = lagLonArr[1];
		if (NumberUtil.isNumber(lat)) {
			double v = NumberUtil.parseNumber(lat).doubleValue();
			bridgeInfo.setLat(v);
		}
		if (NumberUtil.isNumber(lon)) {
			double v = NumberUtil.parseNumber(lon).doubleValue();
			bridgeInfo.setLon(v);
		}
		bridgeInfo.setNotes(mTxtNotes.getText().toString());

		// Checker id and name come from the cached cimsUser; the check time is the current local
		// time as yyyy-MM-dd HH:mm:ss.
		CimsUser loginUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());

		bridgeInfo.setCheckId(loginUser.getUId());
		bridgeInfo.setCheckName(loginUser.getuNickname());

		String time = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
		bridgeInfo.setCheckTime(time);

		List<BridgeCheckFileVo> datas = mAppendAdapter5.getDatas();
		// Photos are copied into a raw list and serialized with Gson into allPicListJsonStr, so
		// the upload and the local row both carry them as one JSON string.
		List picList = new ArrayList();
		picList.addAll(datas);
		Gson gson = new Gson();
		String allPicStr = gson.toJson(picList);
		bridgeInfo.setAllPicListJsonStr(allPicStr);


		// Without internet the upload is skipped and the user goes straight to the local-save
		// prompt. An upload error leads to the same prompt after its message is shown.
		if (NetworkUtils.isHaveInternet()) {
			PatrolUploadUtils.getInstance().startUploadVillage(getContext(), bridgeInfo, new PatrolUploadUtils.UpLoadListener() {
				@Override
				public void OnSuccess() {
					if (tipDialog != null && tipDialog.isShowing())
						tipDialog.dismiss();
					Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
					EventBus.getDefault().post(new UpdateYhxcLocalEvent());
					back();
				}

				@Override
				public void OnError(String s) {
					if (tipDialog != null && tipDialog.isShowing())
						tipDialog.dismiss();
					Toast.makeText(getContext(), "保存失败" + s, Toast.LENGTH_SHORT).show();
					isSaveERROR = true;
					showSaveDialog();
				}
			});
		} else
			showSaveDialog();
	}

	/**
	 * Dismisses any loading tip before asking; confirming stores the record locally through
	 * doSave.
	 */
	private void showSaveDialog() {
		if (tipDialog != null && tipDialog.isShowing()) {
			tipDialog.dismiss();
		}
		SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
		sureCancelDialog.setTitle("提示").setTxtSure("确定")
				.setContent("请确认是否暂存，数据将保存在待上传中?")
				.setOnSureClickListener(view -> {
					sureCancelDialog.dismiss();
					doSave();
				});
		sureCancelDialog.show();
	}

	// 暂存到本地数据库（待上传）
	private void doSave() {
		// Runs the database work on a new thread and reports on the main thread. Deleting rows
		// with the same mdcId before the insert makes a repeated local save replace the record
		// instead of duplicating it. Single quotes in the id are doubled so the SQL literal stays
		// intact.
		io.reactivex.Observable.create((ObservableEmitter<String> e) -> {
					Log.d("VillageCollect", "开始线程=" + Thread.currentThread().getName());
					DBService<VillageDisasterCheck> getUpdateBridgeBasicInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(VillageDisasterCheck.class);
					getUpdateBridgeBasicInfoDBService.executeSql("delete from village_disaster_check where " + " mdcId = '" + StrUtil.replace(bridgeInfo.getMdcId(), "'", "''") + "'");

                    // Flag 0 marks the row as not yet uploaded.
                    bridgeInfo.setUpdateFlag(0); // 未更新标志
					long insert = getUpdateBridgeBasicInfoDBService.insert(bridgeInfo);
					e.onNext(insert + "");
				})
				.subscribeOn(Schedulers.newThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe((insert) -> {
					if (tipDialog != null && tipDialog.isShowing())
						tipDialog.dismiss();

					// The insert count arrives as text; only "1", one inserted row, counts as
					// success and leaves the screen.
					if (StrUtil.equals("1", insert)) {
						Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
						EventBus.getDefault().post(new UpdateYhxcLocalEvent());
						super.onBackPressed();
					} else {
						Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
					}
					Log.d("VillageCollect", "保存数据线程=" + Thread.currentThread().getName());
				}, e -> {
					e.printStackTrace();
					if (tipDialog != null && tipDialog.isShowing())
						tipDialog.dismiss();
					Toast.makeText(getContext(), "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
				});
	}

	/**
	 * Category written into each added photo; addStepFiles adds photos to the grid only for type
	 * 5, which both add paths set.
	 */
	private int imgType;

	private void showChooseImgDialog() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("isContinueTake", false);
		GLJProjectCollectFragmentPlus fragment = new GLJProjectCollectFragmentPlus();
		fragment.setArguments(bundle);
		// The taken photos come back through onFragmentResult with REQUEST_IMAGE_TAKE and the
		// mediaPathList extra.
		startFragmentForResult(fragment, REQUEST_IMAGE_TAKE);
	}

	/**
	 * REQUEST_IMAGE_PICK is matched in onEventMainThread; REQUEST_IMAGE_TAKE is matched in
	 * onFragmentResult.
	 */
	public static final int REQUEST_IMAGE_PICK = 56211;
	public static final int REQUEST_IMAGE_TAKE = 18001;

	/**
	 * 图片选择结果
	 */
	@Subscribe
	public void onEventMainThread(ActivityResultEvent event) {
		// For a successful pick, only the first returned path is compressed. The compressor
		// answers through a handler, and message 100 carries the compressed file path, which is
		// then added as a photo.
		if (event.getResultCode() == Activity.RESULT_OK) {
			if (event.getRequestCode() == REQUEST_IMAGE_PICK) {
				Intent data = event.getData();
				/* 获取相片 */
				ArrayList<String> images = data.getStringArrayListExtra("data");
				if (images.size() > 0) {
					String path = images.get(0);
					BitmapCompressUtil.get().compressImgFile(getContext(), path, 500, new Handler(message -> {
						if (message.what == 100) {
							String filePath = (String) message.obj;
							List<String> list = new ArrayList<>();
							list.add(filePath);
							addStepFiles(list);
						}
						return false;
					}));
				}
			}
		} else if (event.getResultCode() == 105) {
			Log.d("VillageCollect", "取消选择:" );

		}
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Intent data) {
		super.onFragmentResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_IMAGE_TAKE) {
			if (data != null && data.hasExtra("mediaPathList")) {
				addStepFiles(data.getStringArrayListExtra("mediaPathList"));
			}
		}
	}

	/**
	 * Wraps each path as a BridgeCheckFileVo carrying the current imgType and the local file path.
	 * It then appends them to the grid and hides the empty hint once any photo exists.
	 */
	public void addStepFiles(List<String> list) {
		List<BridgeCheckFileVo> fileList = new ArrayList<>();

		for (int i = 0; i < list.size(); i++) {
			BridgeCheckFileVo bridgeCheckFileVo = new BridgeCheckFileVo();
			bridgeCheckFileVo.setImageType(imgType);
			bridgeCheckFileVo.setLocalFilePath(list.get(i));
			fileList.add(bridgeCheckFileVo);
		}
		if (imgType == 5) {
			mAppendAdapter5.addData(fileList);
			int count = mAppendAdapter5.getDatas().size();
			mNoDataTxt5.setVisibility(count > 0 ? View.GONE : View.VISIBLE);
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops location in case a request is still pending when the fragment is destroyed.
		AndroidLocationUtil.getInstance(getContext()).stopLocation();
	}

	private void updateOtherVisibility() {


	}



}
