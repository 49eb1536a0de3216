/*
 * Dialog for correcting a location as road, direction and stake (milestone) number, alongside the
 * latitude and longitude it was given. setUpdateData fills the fields and stores the coordinates.
 * Road and direction are chosen in pick dialogs. The stake is typed as a plain number in an edit
 * box and mirrored into a formatted milestone label. On confirm the three fields are validated,
 * the label is converted back to a Double, values above 4000 are refused, and everything is handed
 * to the DoSureClickListener before the dialog closes.
 */
package com.elbetra.feature.fastpatrol.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;

import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;

public class FpLocationUpdateDialog extends Dialog {

	private TextView mBtnCancel;
	private TextView mTxtRoad;
	private TextView mTxtDir;
	private TextView mTxtStake;
	private EditText mEditStake;
	private TextView mTxtStakeEdit;
	private TextView mTxtLatLng;
	private TextView mBtnSure;
	private MarqueeTextView mMqView;
	
	/**
	 * True while the raw numeric edit box is shown in place of the formatted stake label.
	 */
	private boolean isEdit = false;
	private DoSureClickListener sureClickListener;
	/**
	 * Set only by setUpdateData and passed unchanged to doSure; the dialog never edits the
	 * coordinates.
	 */
	private String currentLat;
	private String currentLng;
	private InputMethodManager inputMethodManager;
	private Context context;
	/**
	 * The last section picked in RoadSectionPickGgjDialog; only its name is copied into mTxtRoad.
	 */
	private BaseRoadSection selectRoadSection;
	
	public FpLocationUpdateDialog(Context context) {
		super(context);
		initView(context);
	}

	public FpLocationUpdateDialog(Context context, int themeResId) {
		super(context, themeResId);
		initView(context);
	}

	protected FpLocationUpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		initView(context);
	}

	private void initView(Context mContext) {
		context = mContext;
		// 解析自定义布局
		View contentView = LayoutInflater.from(context).inflate(R.layout.fp_location_update_dialog, null);
		// 设置自定义布局背景
		contentView.getBackground().setAlpha(255);
		// 将自定义布局添加到Dialog
		setContentView(contentView);
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		this.getWindow();
		mBtnCancel = contentView.findViewById(R.id.fp_location_update_cancel_txt);
		mBtnSure = contentView.findViewById(R.id.fp_location_update_sure_txt);
		mTxtRoad = contentView.findViewById(R.id.fp_location_update_road_txt);
		mTxtDir = contentView.findViewById(R.id.fp_location_update_dir_txt);
		mTxtStake = contentView.findViewById(R.id.fp_location_update_stake_txt);
		mEditStake = contentView.findViewById(R.id.fp_location_update_stake_edit);
		mTxtStakeEdit = contentView.findViewById(R.id.fp_location_update_stake_edit_txt);
		mTxtLatLng = contentView.findViewById(R.id.fp_location_update_lat_lng_txt);
		mMqView = contentView.findViewById(R.id.fp_location_update_mq_txt);
		//滚动播放公告
		startMarqueeRoll(mMqView, "   注意:如定位不准确,可手动选择路线进行更新      ");

		mBtnCancel.setOnClickListener(v -> this.dismiss());
		//弹出选择路线
		mTxtRoad.setOnClickListener(v -> showPickRoadDialog());
		//弹出选择方向
		mTxtDir.setOnClickListener(v -> showDiaPickDialog());
		// Swaps the edit box and the formatted label. The ternaries read isEdit before it is
		// flipped at the end. The 150 ms delay lets the box become visible before it takes focus
		// and the keyboard. Entering edit mode puts the caret at the end of the text; leaving it
		// clears focus and hides the keyboard.
		mTxtStakeEdit.setOnClickListener(v -> {
			mEditStake.setVisibility(isEdit ? View.GONE : View.VISIBLE);
			mTxtStake.setVisibility(isEdit ? View.VISIBLE : View.GONE);
			mTxtStakeEdit.setText(isEdit ? "编辑" : "完成");
			if(!isEdit){
				mEditStake.postDelayed(() -> {
					mEditStake.requestFocus();
					inputMethodManager.showSoftInput(mEditStake, 0);
					mEditStake.setSelection(mEditStake.getText().length());
				}, 150);
			}else{
				mEditStake.postDelayed(() -> {
					mEditStake.clearFocus();
					inputMethodManager.hideSoftInputFromWindow(mEditStake.getWindowToken(), 0);
				}, 150);
			}
			// The flip must stay last, because every branch above depends on the previous mode.
			isEdit = !isEdit;
		});
		mEditStake.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Every edit reformats the label. For example, typing a number passes it through
				// NumberUtil.parseNumber and FloatToMilestoneNo. An empty box or unparseable text
				// blanks the label, which makes the sure button reject with the missing-stake
				// toast.
				String string = s.toString();
				if(!TextUtils.isEmpty(string)){
					try {
						double doubleNum = NumberUtil.parseNumber(string).doubleValue();
						mTxtStake.setText(Stake2FloatUtils.FloatToMilestoneNo(doubleNum));
					} catch (NumberFormatException e) {
						mTxtStake.setText("");
					}
				} else {
					mTxtStake.setText("");
				}
			}
		});
		mBtnSure.setOnClickListener(v -> {
			// The placeholder texts set by setUpdateData mean "nothing chosen", so they fail
			// validation just like empty text.
			if(TextUtils.isEmpty(mTxtRoad.getText().toString()) || TextUtils.equals("点击选择路线",mTxtRoad.getText().toString())){
				MyToastUtil.showShort(context, "请选择路线");
				return;
			}
			if(TextUtils.isEmpty(mTxtDir.getText().toString()) || TextUtils.equals("点击选择方向",mTxtDir.getText().toString())){
				MyToastUtil.showShort(context, "请选择方向");
				return;
			}
			if(TextUtils.isEmpty(mTxtStake.getText().toString())){
				MyToastUtil.showShort(context, "请输入桩号");
				return;
			}
			// The stake is read back from the formatted label, not the edit box, so only text the
			// converter understands is accepted; a null result counts as missing.
			Double m = Stake2FloatUtils.MilestoneNoToDouble(mTxtStake.getText().toString());
			if(m == null){
				MyToastUtil.showShort(context, "请输入桩号");
				return;
			}
			// Upper bound on the converted stake: 4000 is accepted and 4000.5 is rejected.
			if(m > 4000){
				MyToastUtil.showShort(context, "桩号错误,请重新输入");
				return;
			}
			// The dialog closes after validation passes even when no listener is set.
			if(sureClickListener != null){
				sureClickListener.doSure(mTxtRoad.getText().toString(), mTxtDir.getText().toString(), m, currentLat, currentLng);
			}
			dismiss();
		});

		//点击弹出框外可取消弹出框
		this.setCanceledOnTouchOutside(true);

		this.setOnKeyListener((dialog, keyCode, event) -> {
			if(keyCode == KeyEvent.KEYCODE_MENU){
				dialog.dismiss();
			}
			return false;
		});
	}

	/**
	 * Waits 200 ms before adding the text and starting the roll. The second null check runs inside
	 * the delayed callback.
	 */
	public void startMarqueeRoll(MarqueeTextView mqView, String content) {
		if(mqView != null){
			mqView.postDelayed(() -> {
				if(mqView != null){
					StrBuilder builder = new StrBuilder();
					builder.append(content);
					mqView.addDisplayString(builder.toString());
					mqView.startRoll();
				}
			},200);
		}
	}

	/**
	 * Offers three fixed direction labels; the chosen option's value name becomes the direction
	 * text that validation and doSure read.
	 */
	private void showDiaPickDialog() {
		
		CommonDictOptionsDialog commonDictOptionsDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
		commonDictOptionsDialog.loadCommonOptions("上行方向", "下行方向", "上下双向");
		commonDictOptionsDialog.setOptionClickListener(dictInfoVo -> {
			String sdValueName = dictInfoVo.getSdValueName();
			mTxtDir.setText(sdValueName);
			commonDictOptionsDialog.dismiss();
		});
		commonDictOptionsDialog.show();
	}

	/**
	 * A different road name clears both stake fields, since the old stake belonged to the previous
	 * road. Re-picking the same name keeps them. Clearing the edit box also fires its watcher,
	 * which blanks the label again.
	 */
	private void showPickRoadDialog() {
		RoadSectionPickGgjDialog roadSectionPickDialog = new RoadSectionPickGgjDialog(getContext(), R.style.Custom_share_Dialog);
		roadSectionPickDialog.setOnRoadClickListener(baseRoadSection -> {
			selectRoadSection = baseRoadSection;
			String trim = mTxtRoad.getText().toString();

			if(!TextUtils.equals(trim, baseRoadSection.getRsName())){
				mTxtStake.setText("");
				mEditStake.setText("");
			}
			mTxtRoad.setText(baseRoadSection.getRsName());
		});
		roadSectionPickDialog.show();
	}

	/**
	 * Replaces the default cancel handler. The caller's callback runs first, then the dialog
	 * closes. Returns this for chaining.
	 */
	public FpLocationUpdateDialog setOnCancleClickListener(View.OnClickListener onClickListener){
		mBtnCancel.setOnClickListener(v -> {
			onClickListener.onClick(v);
			this.dismiss();
		});
		return this;
	}

	/**
	 * Fills the fields for display. An empty road or direction falls back to the placeholder that
	 * validation rejects. Setting the edit text fires its watcher, which rewrites mTxtStake from
	 * the parsed number and overrides the value set one line earlier. Null coordinates display as
	 * "null,null".
	 */
	public FpLocationUpdateDialog setUpdateData(String roadName, String dir, Double stakeNum, String currentLat, String currentLng) {

		mTxtRoad.setText(TextUtils.isEmpty(roadName) ? "点击选择路线" : roadName);
		mTxtDir.setText(TextUtils.isEmpty(dir) ? "点击选择方向" : dir);
		mTxtStake.setText(Stake2FloatUtils.DoubleToMilestoneNo(stakeNum));
		mEditStake.setText(stakeNum != null ? stakeNum.toString() : "");
		mTxtLatLng.setText(currentLat + "," + currentLng);
		
		this.currentLat = currentLat;
		this.currentLng = currentLng;
		return this;
	}

	public FpLocationUpdateDialog setOnSureClickListener(DoSureClickListener doSureClickListener){
		this.sureClickListener = doSureClickListener;
		return this;

	}
	
	/**
	 * Receives the validated road name, direction label, stake as a Double, and the coordinates
	 * given to setUpdateData.
	 */
	public interface DoSureClickListener{
		void doSure(String road, String dir, Double stake, String currentLat, String currentLng);
	}
	
}
