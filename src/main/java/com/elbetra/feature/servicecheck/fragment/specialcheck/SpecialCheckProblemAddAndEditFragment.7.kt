package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.core.util.NumberUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiStructListResultEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckTargetPickFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.Stake2FloatUtils

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe

import top.zibin.luban.Luban

class SpecialCheckProblemAddAndEditFragment : BaseQMUIFragment() {
    companion object {
        private var ResultCode_ADD_Problem = 320
    }

    private var needShowReAddAlert = true
    private var isEdit: Boolean = false

    private var sureCancelDialog: SureCancelDialog? = null
    private var sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem? = null

    var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null

    @BindView(R.id.problem_add_edit_gldx_txt)
    lateinit var mTxtGldx: TextView // 关联对象

    @BindView(R.id.problem_add_edit_jczb_txt)
    lateinit var mTxtJczb: TextView // 检查指标

    var selectStructItem: ApiStructListResultEntity.StructItem? = null
    var stake: Double? = null

    var tipDialog: QMUITipDialog? =null

    fun showReAddContentAlert() {
        sureCancelDialog = SureCancelDialog(
            baseFragmentActivityPlus,
            R.style.Custom_share_Dialog
        )
            .setTitle("检查信息保存成功")
            .setTxtSure("继续")
            .setTxtCancel("取消")
            .setContent("是否继续添加问题")
            .setOnSureClickListener {
                sureCancelDialog?.dismiss()
                // Keeps this page open and resets the form for another entry.
                clearInput()
            }
            .setOnCancleClickListener {
                setFragmentResult(ResultCode_ADD_Problem, Intent())
                // Calls the base class onBackPressed directly, skipping any override in this
                // class. The 100 ms post lets the current click finish before the page is popped.
                mEditBz.postDelayed({ super@SpecialCheckProblemAddAndEditFragment.onBackPressed() }, 100)
            }
        // Tapping outside cannot dismiss the dialog, so one of the two buttons must be chosen.
        sureCancelDialog?.setCanceledOnTouchOutside(false)
        sureCancelDialog?.show()
    }

    fun finishPage() {
        // If mEditBz is null, nothing happens: no result is set and the page stays open.
        if (null != mEditBz) {
            if (tipDialog != null && tipDialog!!.isShowing) {
                tipDialog?.dismiss()
            }
            // When set, the user is asked whether to add another problem instead of leaving at
            // once.
            if (needShowReAddAlert) {
                showReAddContentAlert()
            } else {
                setFragmentResult(ResultCode_ADD_Problem, Intent())
                // Same delayed pop as the dialog's cancel path, used when no follow-up prompt is
                // wanted.
                mEditBz.postDelayed({ super@SpecialCheckProblemAddAndEditFragment.onBackPressed() }, 100)
            }
        }
    }

    private fun showDateTimePicker(mTxtTime: TextView?) {
        val calendar: Calendar = Calendar.getInstance()
        // 设置最小日期
        calendar.set(Calendar.YEAR, 2010)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val minDate: Date = calendar.time
        // 设置最大日期
        calendar.set(Calendar.YEAR, 2030)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        val maxDate: Date = calendar.time
        val building: DateTimePicker.Builder = DateTimePicker.Builder(getContext())
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt()) // #999999
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(true)
            .setLoopScroll(true)
        // A null or unparseable time text throws inside the try, so the picker then opens on the
        // current time.
        val defaultDate: Date =
            try {
                DateUtil.parse(
                        mTxtTime!!.text.toString(),
                        "yyyy-MM-dd HH:mm:ss"
                    )
            } catch (e: Exception) {
                Date()
            }
        DateTimePicker(
                getContext(),
                { pickedDate ->
                    val pickedTime = DateUtil.format(
                        pickedDate,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    mTxtTime?.text = "$pickedTime"
                    // Marks the form as changed once a time is picked.
                    isEdit = true
                },
                minDate,
                maxDate,
                building
            )
            .show(defaultDate)
    }

    /**
     * True only for toll station, service area and parking area.
     */
    private fun isSFT(struct: String): Boolean {
        return TextUtils.equals("收费站", struct) || TextUtils.equals("服务区", struct) || TextUtils.equals(
            "停车区", struct
        )
    }

    /**
     * False for road surface, roadbed and other. Any other structure type returns true.
     */
    private fun showGzwmc(struct: String): Boolean {
        return !TextUtils.equals("路面", struct) && !TextUtils.equals(
            "路基",
            struct
        ) && !TextUtils.equals("其他", struct)
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val pathList: ArrayList<String>? = data.getStringArrayListExtra("mediaPathList")
                // An empty list changes nothing and leaves isEdit untouched.
                if (pathList!!.size > 0) {
                    val filePath: String? = pathList[0]
                    this.isEdit = true
                    addStepFiles(pathList) //显示图片
                }
            }
        } else if (requestCode == DailyCheckTargetPickFragment.requestCode_pick_target) {
            // All four levels come back together from the target pick. Each is cast to a non-null
            // type, so every extra must be present.
            sqCheckItemDetailVoTable = data?.getSerializableExtra("tableVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJclb = data?.getSerializableExtra("jclbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJcmb = data?.getSerializableExtra("lcmbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJczb = data?.getSerializableExtra("jczbVo") as SqCheckItemDetailVo
            // This shares mTxtJczb with the plan pick below, so whichever result arrives last sets
            // the text.
            mTxtJczb?.text = sqCheckItemDetailVoJczb?.checkItem
        }
        else if (requestCode == 913) {
            // A result may carry a media path, a milestone, or both. Each is handled on its own.
            if (data != null && data.hasExtra("mediaPath")) {
                val filePath = data.getStringExtra("mediaPath")
                addStepFiles(mutableListOf(filePath))
            }
            if (data != null && data.hasExtra("mileStone")) {
                val mileStone = data.getSerializableExtra("mileStone") as MilestoneInfo?
                if (mileStone != null) {
                    handlePicStake(mileStone)
                }
            }
        }
        else if (requestCode == 1980) {
            if (data != null) {
                if (data.hasExtra("item")) {
                    selectStructItem = data.getSerializableExtra("item") as ApiStructListResultEntity.StructItem
                    mTxtGldx.text = selectStructItem?.cpStructureName ?: ""
                    // The stake is only replaced when cpStake is numeric. Otherwise the previous
                    // stake and its text stay as they were.
                    if (!TextUtils.isEmpty(selectStructItem?.cpStake)) {
                        if (NumberUtil.isNumber(selectStructItem?.cpStake)) {
                            stake = NumberUtil.parseNumber(selectStructItem?.cpStake).toDouble()
                            mTxtJczhInput.text =
                                Stake2FloatUtils.DoubleToMilestoneNo(stake!!)
                        }
                    }
                }
            }
        }
        else if (requestCode == 17001) {
            if (data != null) {
                if (data.hasExtra("planItem")) {
                    sqCheckPlanItem = data.getSerializableExtra("planItem") as ApiSqCheckPlanListResultEntity.SqCheckPlanItem
                    mTxtJczb.text = sqCheckPlanItem?.checkTarget ?: ""
                }
            }
        }
    }

    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // 获取图片返回事件
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 108) {
                val mSelectPath = event.data.getStringArrayListExtra("data")
                if (mSelectPath != null && mSelectPath.size > 0) {
                    Log.d("dbg", "选取的文件数量:" + mSelectPath.size)
                    // Only the first picked image is used to look up a stake.
                    queryLocalPicStake(mSelectPath[0])
                    // Compression runs on the io scheduler. Luban leaves files of 200 KB or less
                    // uncompressed.
                    Flowable.just(mSelectPath).observeOn(Schedulers.io()).map {
                        Luban.with(context).ignoreBy(200).load(it).setRenameListener { filePath ->
                            var fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                            if (TextUtils.isEmpty(fileName)) {
                                fileName =
                                    "COPY_" + System.currentTimeMillis() + filePath.substring(filePath.lastIndexOf("."))
                            }
                            fileName
                        }.get()
                    }.observeOn(AndroidSchedulers.mainThread()).subscribe {
                        // Back on the main thread before the compressed paths are added to the
                        // list.
                        addStepFiles(
                            it.stream().map { file -> file.absolutePath }.collect(Collectors.toList())
                        )
                    }
                }
            }
        } else if (event.resultCode == 105) {
            Log.d("dbg", "取消选择:")
            // 取消选择
        }
    }
}
