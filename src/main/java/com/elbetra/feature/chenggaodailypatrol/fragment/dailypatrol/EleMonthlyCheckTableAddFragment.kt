/*
 * Adds or shows one electrical monthly check table: initContent fills the header either from
 * deviceMonthlyStaticsVo, when no master record exists, or from deviceMonthlyCheckMasterVo, where
 * canEdit is true only for the user who did the check. reqProblemList loads the rows, turns each
 * row's imgList JSON into imgUrls and defaults an empty "normal" to "是". reqSaveTableList reverses
 * that: it rebuilds imgList from imgUrls and posts all rows under the given masterId. The inner
 * adapter binds each row and keeps the index of the row being edited, so that later results from
 * other screens (updateDeviceList, addPicUrl) land on that row.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckMasterVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.EleDeviceMonthlyCheckVo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import java.util.Date

import org.json.JSONObject

class EleMonthlyCheckTableAddFragment : DailyPatrolCheckBaseFragment() {
	/**
	 * Holds the text returned by getSupplementDesc; in view mode it is prefilled from
	 * master.supplementDesc.
	 */
	@BindView(R.id.rcjc_zgjl_txt)
	lateinit var mEdtZgjl: EditText
	@BindView(R.id.zgjl_ll)
	lateinit var mLlZgjl: LinearLayout
	@BindView(R.id.rcjc_sfz_sign_lin)
	lateinit var mLlSfzSign: LinearLayout

	/**
	 * Stays null until initContent runs; every later use goes through ?., so calls made before
	 * that do nothing.
	 */
	private var mProblemListRvAdapter: ProblemListRvAdapter? = null

	override fun onCreateViewPlus(): View {
		return LayoutInflater.from(context).inflate(R.layout.fragment_monthly_check_add, null)
	}

	override fun initContent() {
		super.initContent()

		// Vertical scrolling is turned off on the layout manager, so the row list never scrolls on
		// its own.
		mRvDevice.layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
				.apply { setCanScrollVertically(false) }
		mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), mutableListOf()).apply {
			setOnItemClickListener { vo, view, _ ->
			}
		}
		mRvDevice.adapter = mProblemListRvAdapter

		mLlPic.visibility = View.VISIBLE

		// If no user was cached, a default DetailUser is used instead.
		val aCache = ACache.get("UserInfo")
		val detailUser = aCache.getSerializable("detailUser", DetailUser()) as DetailUser
		// A null master record means a new check, so the header is filled from the statistics row
		// and today's date.
		if (deviceMonthlyCheckMasterVo == null) {
			//新增
			mTvDel.visibility = View.GONE
			mTvStartTime.text = DateUtil.format(Date(), "yyyy-MM-dd")
			mTvJcr.text = detailUser.user.getuNickname()
			mTvLdmc.text = deviceMonthlyStaticsVo?.rsName ?: ""
			mTvSfz.text = deviceMonthlyStaticsVo?.belongName ?: ""
		} else {
			//查看
			deviceMonthlyCheckMasterVo?.let { master ->
				canEdit = TextUtils.equals(master.checkUserId, detailUser.user.uId)
				if (!canEdit) {
					mTvStartTime.isEnabled = false
					mTvSave.visibility = View.GONE
					mTvDel.visibility = View.GONE
				}
				mTitleBar.setTitle("${master.type}详情")
				mTvStartTime.text = master.checkTime ?: ""
				mTvJcr.text = master.checkUser ?: ""
				mTvSfz.text = master.belongName ?: ""
				mTvLdmc.text = master.rsName ?: ""

				mEdtZgjl.setText(master.supplementDesc ?: "")
				mEdtZgjl.isFocusableInTouchMode = canEdit
				mEdtZgjl.isEnabled = canEdit
			}
		}

		// Both modes show the supplement section and hide the signature section.
		mLlZgjl.visibility = View.VISIBLE
		mLlSfzSign.visibility = View.GONE
	}

	override fun reqProblemList(id: String) {
		// The loading dialog is dismissed in both onSuccess and onError.
		tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create()
		tipDialog?.show()

		val params = JSONObject()
		params.put("id", id)
		XHttp.post(ServerInfo.SERVER_maintain_dailypatroleleequip_list)
				.upJson(params.toString())
				.execute(Any::class.java)
				.subscribeWith(object : TipRequestSubscriber<Any>() {
					override fun onSuccess(response: Any?) {
						tipDialog?.apply { if (isShowing) dismiss() }
						// The rows are replaced only if the response is JSON and contains "list";
						// otherwise the dialog closes and the old rows stay.
						if (JSONUtil.isJson(response.toString())) {
							val respJson = JSONUtil.parseObj(response)
							if (respJson.containsKey("list")) {
								val listJson = respJson.getJSONArray("list").toString()
								val list: List<EleDeviceMonthlyCheckVo>? = Gson().fromJson(listJson, object : TypeToken<List<EleDeviceMonthlyCheckVo>>() {}.type)
								list?.forEach { vo ->
									if (JSONUtil.isJsonArray(vo.imgList)) {
										val picList = mutableListOf<String>()
										val jsonArray = JSONUtil.parseArray(vo.imgList)
										for (i in 0 until jsonArray.size) {
											val obj = jsonArray.getJSONObject(i)
											if (obj.containsKey("url")) {
												picList.add(obj.getStr("url"))
											}
										}
										vo.imgUrls = picList
									}
									// A row with an empty "normal" starts as "是", so its radio
									// group shows yes and its device button starts disabled.
									if (TextUtils.isEmpty(vo.normal)) { vo.normal = "是" }
								}
								// The adapter is cleared first, so a reload replaces the rows
								// instead of adding to them.
								mProblemListRvAdapter?.clearAll()
								mProblemListRvAdapter?.addData(list)
							}
						}
					}

					override fun onError(e: ApiException?) {
						super.onError(e)
						tipDialog?.apply { if (isShowing) dismiss() }
						MyToastUtil.showShort(context, "加载失败，${e?.detailMessage}")
					}
				})
	}

	override fun reqSaveTableList(masterId: String) {
		// With no rows there is nothing to send, so the save counts as done at once.
		if ((mProblemListRvAdapter?.itemCount ?: 0) < 1) {
			doSaveSuccess()
			return
		}

		val params = JSONObject()
		params.put("masterId", masterId)
		// If datas is null, the request goes out without a tableData key.
		mProblemListRvAdapter?.datas?.let { datas ->
			val tableDataJsonArray = org.json.JSONArray()
			val gson = Gson()
			datas.forEach { problem ->
				// imgList
				val imgArr = org.json.JSONArray()
				// Each URL becomes one object: the file name taken from it fills all four name
				// keys, and the URL itself fills all three address keys.
				problem.imgUrls?.forEach { mapString ->
					JSONObject().run {
						val fileName = FileUtils.getFileNameFromUrl(mapString)
						this.put("name", fileName)
						this.put("fileName", fileName)
						this.put("afName", fileName)
						this.put("afRealName", fileName)
						this.put("afSaveAddress", mapString)
						this.put("url", mapString)
						this.put("afUrl", mapString)
						imgArr.put(this)
					}
				}
				// No pictures gives null, and Gson leaves null fields out by default, so such rows
				// carry no imgList key.
				if (imgArr.length() > 0) {
					problem.imgList = imgArr.toString()
				} else {
					problem.imgList = null
				}
				// imgList is written back onto the adapter's own row objects before each one is
				// serialized.
				tableDataJsonArray.put(JSONObject(gson.toJson(problem)))
			}
			params.put("tableData", tableDataJsonArray)
		}

		XHttp.post(ServerInfo.SERVER_maintain_dailypatroleleequip_batchSaveOrUpdate)
				.upJson(params.toString())
				.execute(Any::class.java)
				.subscribeWith(object : TipRequestSubscriber<Any>() {
					override fun onSuccess(response: Any?) {
						tipDialog?.apply { if (isShowing) dismiss() }
						doSaveSuccess()
					}

					override fun onError(e: ApiException?) {
						super.onError(e)
						tipDialog?.apply { if (isShowing) dismiss() }
						MyToastUtil.showShort(context, "保存失败，${e?.detailMessage}")
					}
				})
	}

	/**
	 * Returns whatever is in the supplement text field when asked.
	 */
	override fun getSupplementDesc() = mEdtZgjl.text.toString()

	/**
	 * The selected devices go to the row whose device button was last tapped.
	 */
	override fun updateDeviceList(selectDevice: String) {
		mProblemListRvAdapter?.updateDeviceList(selectDevice)
	}

	companion object {
		/**
		 * Starts a new instance with checkType and the statistics row as arguments; no master
		 * record goes into the bundle.
		 */
		fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo, checkType: String) {
			baseQMUIFragment.startFragment(EleMonthlyCheckTableAddFragment().apply {
				val bundle = Bundle()
				bundle.putString("checkType", checkType)
				bundle.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
				arguments = bundle
			})
		}

		/**
		 * Starts a new instance with only the master record in the bundle; checkType is not set.
		 */
		fun showMonthlyCheckTableAddFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyCheckMasterVo: DeviceMonthlyCheckMasterVo) {
			baseQMUIFragment.startFragment(EleMonthlyCheckTableAddFragment().apply {
				val bundle = Bundle()
				bundle.putSerializable("deviceMonthlyCheckMasterVo", deviceMonthlyCheckMasterVo)
				arguments = bundle
			})
		}
	}

	inner class ProblemListRvAdapter(context: Context, datas: List<EleDeviceMonthlyCheckVo>) : BaseRvAdapter<EleDeviceMonthlyCheckVo>(context, R.layout.item_ele_monthly_check_add_table_list, datas) {
		var widthX = 0

		/**
		 * -1 means no row is selected; addPicUrl ignores any index outside the data range.
		 */
		private var currentAddPicIndex: Int = -1
		/**
		 * Appends the pictures to the selected row, creating its list if it is null, and redraws
		 * that row; an empty list changes nothing.
		 */
		fun addPicUrl(picList: List<String>) {
			if (currentAddPicIndex > -1 && currentAddPicIndex < datas.size) {
				if (picList.isNotEmpty()) {
					if (datas[currentAddPicIndex].imgUrls == null) {
						datas[currentAddPicIndex].imgUrls = mutableListOf()
					}
					datas[currentAddPicIndex].imgUrls.addAll(picList)
					notifyItemChanged(currentAddPicIndex)
				}
			}
		}

		private var currentChooseDeviceIndex: Int = -1
		/**
		 * Stores the device JSON string without redrawing the row.
		 */
		fun updateDeviceList(deviceList: String) {
			if (currentChooseDeviceIndex > -1 && currentChooseDeviceIndex < datas.size) {
				datas[currentChooseDeviceIndex].eqList = deviceList
			}
		}

		fun notifyProblemUpdate(item: EleDeviceMonthlyCheckVo) {
			// The row is found by indexOf; a row that is no longer in the list gives -1 and
			// nothing is redrawn.
			datas?.indexOf(item)?.run {
				if (this > -1 && this < datas.size) {
					notifyItemChanged(this)
				}
			}
		}

		/**
		 * Confirming clears eqList, which leaves the row's "是" in place; cancelling sets "normal"
		 * back to "否". Either way the row is then redrawn.
		 */
		private fun showChangeRunStateAlert(item: EleDeviceMonthlyCheckVo, rgType: String) {
			val dialog = SureCancelDialog(this@EleMonthlyCheckTableAddFragment.requireContext(), R.style.Custom_share_Dialog)
			dialog.setTitle("提示")
					.setTxtSure("确定")
					.setTxtCancel("取消")
					.setContent("此操作将删除关联的设备, 是否继续?")
					.setOnSureClickListener { view ->
						dialog.dismiss()
						item.eqList = null
						mProblemListRvAdapter?.notifyProblemUpdate(item)
					}
					.setOnCancleClickListener { view ->
						item.normal = "否"
						mProblemListRvAdapter?.notifyProblemUpdate(item)
					}
			dialog.show()
		}

		override fun bindView(holder: CommViewHolder, item: EleDeviceMonthlyCheckVo) {
			val tvDeviceName = holder.getView<TextView>(R.id.rcjc_xm_txt)
			val tvRunningState = holder.getView<TextView>(R.id.rcjc_yxzt_txt)
			val tvMaintainRecord = holder.getView<TextView>(R.id.rcjc_whbyjl_txt)
			val tvNote = holder.getView<TextView>(R.id.rcjc_bz_txt)
			val tvEquip = holder.getView<TextView>(R.id.rcjc_glsb_txt)
			val rgIsYes = holder.getView<RadioGroup>(R.id.is_yes_rg)
			val tvCheckContent = holder.getView<TextView>(R.id.rcjc_jcnr_txt)

			// 得到RadioGroup中的某个RadioButton
			rgIsYes.setOnCheckedChangeListener { group, checkedId ->
				val rb = group?.findViewById<View>(checkedId)
				if (rb != null && rb.isPressed) {
					when(checkedId) {
						R.id.yes_rb -> {
							item.normal = "是"
							// Switching to yes while the row has a non-empty device array asks for
							// confirmation first, and the early return leaves the button state to
							// the redraw after the dialog.
							if (JSONUtil.isJsonArray(item.eqList) && JSONUtil.parseArray(item.eqList).size > 0) {
								showChangeRunStateAlert(item, "")
								return@setOnCheckedChangeListener
							}
						}
						R.id.no_rb -> {
							item.normal = "否"
						}
						else -> {}
					}
					// The device button is active only while the row is "否".
					if (TextUtils.equals(item.normal, "否")) {
						tvEquip.apply {
							alpha = 1f
							isEnabled = true
						}
					} else {
						tvEquip.apply {
							isEnabled = false
							alpha = 0.3f
						}
					}
				}
			}
			// Any value other than "是" or "否" leaves the group's checked button as it is.
			if (TextUtils.equals(item.normal, "是")) {
				rgIsYes.check(R.id.yes_rb)
			} else if (TextUtils.equals(item.normal, "否")) {
				rgIsYes.check(R.id.no_rb)
			}

			tvCheckContent.text = item.checkContent ?: ""

			tvEquip.isSelected = TextUtils.equals(item.normal, "否")

			tvEquip.visibility = if (item.isMddEquip) View.VISIBLE else View.GONE
			tvDeviceName.text = item.deviceName ?: ""
			tvRunningState.text = item.runningState ?: ""
			tvMaintainRecord.text = item.maintainRecord ?: ""
			tvNote.text = item.note ?: ""
			// An editor always gets "关联". A read-only viewer gets "查看" only when eqList is a JSON
			// array; otherwise the button is disabled and blank.
			if (canEdit) {
				tvEquip.apply {
					text = "关联"
					isEnabled = true
				}
			} else {
				if (JSONUtil.isJsonArray(item.eqList)) {
					tvEquip.apply {
						text = "查看"
						isEnabled = true
					}
				} else {
					tvEquip.apply {
						isEnabled = false
						text = ""
					}
				}
			}

			// This runs after the label block, so a row that is not "否" ends up disabled and
			// dimmed even for an editor.
			if (TextUtils.equals(item.normal, "否")) {
				tvEquip.apply {
					alpha = 1f
					isEnabled = true
				}
			} else {
				tvEquip.apply {
					isEnabled = false
					alpha = 0.3f
				}
			}
			// The click does nothing unless the row is "否". It records the row's index for
			// updateDeviceList and passes belongId and rsId from the master record, then from the
			// statistics row, then as "".
			tvEquip.setOnClickListener {
				if (TextUtils.equals(item.normal, "否")) {
					currentChooseDeviceIndex = holder.index
					DailyPatrolDeviceListFragment.showDailyPatrolDeviceListFragment(this@EleMonthlyCheckTableAddFragment, item, deviceMonthlyCheckMasterVo?.belongId
							?: deviceMonthlyStaticsVo?.belongId ?: "", deviceMonthlyCheckMasterVo?.rsId
							?: deviceMonthlyStaticsVo?.rsId ?: "", canEdit)
				}
			}

			// The yes/no buttons are locked whenever canEdit is false.
			enableOrDisableRadioGroup(rgIsYes, canEdit)

			setOnItemClick(item, holder.convertView, holder.index)
		}

		/**
		 * Each child is switched one by one, because disabling a ViewGroup does not disable its
		 * child views.
		 */
		private fun enableOrDisableRadioGroup(radioGroup: RadioGroup, isEnabled : Boolean) {
			for (i in 0 until radioGroup.childCount) {
				radioGroup.getChildAt(i).isEnabled = isEnabled
			}
		}

	}

}
