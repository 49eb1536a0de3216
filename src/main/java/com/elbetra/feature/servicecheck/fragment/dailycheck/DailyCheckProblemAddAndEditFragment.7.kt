package com.elbetra.feature.servicecheck.fragment.dailycheck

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
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiStructListResultEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.Stake2FloatUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.greenrobot.eventbus.Subscribe
import top.zibin.luban.Luban
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.stream.Collectors

/**
 * Form for adding or editing one daily-check problem. Results from pickers, the camera and the
 * gallery come back through onFragmentResult and the ActivityResultEvent subscriber.
 */
class DailyCheckProblemAddAndEditFragment : BaseQMUIFragment() {


    var sqCheckProblemVo: SqCheckProblemVo? = null


    private var isEdit = false

    @BindView(R.id.problem_add_edit_jczb_txt)
    lateinit var mTxtJczb: TextView


    @BindView(R.id.problem_add_edit_gldx_txt)
    lateinit var mTxtGldx: TextView


    private var mImgAdapter: BridgeImageRvAdapter? = null
    private var sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem? = null

    private var stake: Double? = null

    var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null
    var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null
    private var selectStructItem: ApiStructListResultEntity.StructItem? = null

    var tipDialog: QMUITipDialog? = null
    private var sureCancelDialog: SureCancelDialog? = null
    private var timer: Timer? = null
    private var needShowReAddAlert = true;

    /**
     * Resets the form so another problem can be entered. Clearing sqCheckProblemVo means the next
     * save is treated as a new problem, and the status text goes back to its default "不符合".
     */
    fun clearInput() {
        stake = null
        mTxtJczhInput.setText("")
        mEditBz.setText("")
        getMTxtJcqk().setText("不符合")
        sqCheckProblemVo = null
        mImgAdapter?.clearAll()
        mImgAdapter?.notifyDataSetChanged()
    }

    fun showReAddContentAlert() {
        sureCancelDialog =
            SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("检查信息保存成功")
                .setTxtSure("继续")
                .setTxtCancel("取消")
                .setContent("是否继续添加问题")
                .setOnSureClickListener {
                    sureCancelDialog?.dismiss()
                    clearInput()
                }
                .setOnCancleClickListener {
                    setFragmentResult(ResultCode_ADD_Problem, Intent())
                    // The result is set before the delayed back press, so the caller receives
                    // ResultCode_ADD_Problem when this page closes.
                    mEditBz.postDelayed(Runnable {
                        super.onBackPressed()
                    }, 100)
                }
        sureCancelDialog?.setCanceledOnTouchOutside(false)
        sureCancelDialog?.show()
    }

    fun finishPage() {
        if (mEditBz != null) {
            if (tipDialog != null) {
                if (tipDialog!!.isShowing) tipDialog!!.dismiss()
            }
            // When true, the user is asked whether to add another problem instead of the page
            // closing straight away.
            if (needShowReAddAlert) {
                showReAddContentAlert()
            } else {
                setFragmentResult(ResultCode_ADD_Problem, Intent())
                mEditBz.postDelayed(
                    Runnable {
                        super.onBackPressed()
                    }, 100
                )
            }
        }
    }

    /**
     * The picker range runs from 2010-01-01 00:00 to 2030-01-01 00:00. One Calendar is reused for
     * both bounds, so each bound is read with getTime() before the fields are overwritten.
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        val minDate: Calendar = Calendar.getInstance()
        minDate[Calendar.YEAR] = 2010
        minDate[Calendar.MONTH] = 0
        minDate[Calendar.DAY_OF_MONTH] = 1
        minDate[Calendar.HOUR_OF_DAY] = 0
        minDate[Calendar.MINUTE] = 0
        val minDateTemp: Date = minDate.getTime()
        minDate[Calendar.YEAR] = 2030
        minDate[Calendar.MONTH] = 0
        minDate[Calendar.DAY_OF_MONTH] = 1
        minDate[Calendar.HOUR_OF_DAY] = 0
        minDate[Calendar.MINUTE] = 0
        val maxDateTemp: Date = minDate.getTime()
        // 选择器初始化
        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(0xff999999.toInt())
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(true)
            .setShowYear(true)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(true)
            .setLoopScroll(true)
        // Falls back to now when the field is empty or not in "yyyy-MM-dd HH:mm:ss" format. The
        // parse error is swallowed on purpose.
        var date: Date = Date()
        try {
            date = DateUtil.parse(
                mTxtTime!!.text.toString(),
                "yyyy-MM-dd HH:mm:ss"
            )
        } catch (e: Exception) {
        }
        DateTimePicker(
            context,
            { pickedDate ->
                val dateString = DateUtil.format(pickedDate, "yyyy-MM-dd HH:mm:ss")
                mTxtTime?.setText("" + dateString)
                isEdit = true
            },
            minDateTemp,
            maxDateTemp,
            builder
        ).show(date)
    }


    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // 912 returns a media list, 913 a single media path and an optional milestone, 1980 a
        // structure item and 17001 a plan item. Any other code is ignored.
        if (requestCode == 912) {
            if (data != null) {
                if (data.hasExtra("mediaPathList")) {
                    val mediaList = data.getStringArrayListExtra("mediaPathList")!!
                    if (mediaList.size > 0) {
                        val item = mediaList.get(0)
                        isEdit = true
                        addStepFiles(mediaList)
                    }
                }
            }
        } else if (requestCode == DailyCheckTargetPickFragment.requestCode_pick_target) {
            // All four extras are cast to a non-null type, so each one must be present in the
            // returned Intent.
            sqCheckItemDetailVoTable = data?.getSerializableExtra("tableVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJclb = data?.getSerializableExtra("jclbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJcmb = data?.getSerializableExtra("lcmbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJczb = data?.getSerializableExtra("jczbVo") as SqCheckItemDetailVo

            // Plan selection (17001) writes to the same field, so whichever pick returns last is
            // shown.
            mTxtJczb?.setText(sqCheckItemDetailVoJczb?.checkItem)

        } else if (requestCode == 913) {
            if (data != null) {
                if (data.hasExtra("mediaPath")) {
                    addStepFiles(mutableListOf(data.getStringExtra("mediaPath")))
                }
                if (data?.hasExtra("mileStone") == true) {
                    val mileStone: MilestoneInfo? =
                        data.getSerializableExtra("mileStone") as MilestoneInfo?
                    mileStone?.let {
                        handlePicStake(it)
                    }
                }
            }
        } else if (requestCode == 1980) {
            if (data != null) {
                if (data.hasExtra("item")) {
                    val item = data.getSerializableExtra("item") as ApiStructListResultEntity.StructItem
                    selectStructItem = item
                    mTxtGldx.setText(selectStructItem?.cpStructureName ?: "")

                    // The stake is only replaced when cpStake is a non-empty number. For example,
                    // "12345" becomes 12345.0. Otherwise the previous stake and text stay as they
                    // are.
                    if (!TextUtils.isEmpty(selectStructItem?.cpStake)) {
                        if (NumberUtil.isNumber(selectStructItem?.cpStake)) {
                            stake = NumberUtil.parseNumber(selectStructItem?.cpStake).toDouble()
                            mTxtJczhInput.setText(Stake2FloatUtils.DoubleToMilestoneNo(stake))
                        }
                    }

                }
            }
        } else if (requestCode == 17001) {
            if (data != null) {
                if (data.hasExtra("planItem")) {
                    val item = data.getSerializableExtra("planItem") as ApiSqCheckPlanListResultEntity.SqCheckPlanItem
                    sqCheckPlanItem = item
                    mTxtJczb.setText(sqCheckPlanItem?.checkTarget ?: "")
                }
            }
        }
    }


    /**
     * True only for toll station, service area and parking area.
     */
    private fun isSFT(struct: String?): Boolean {
        return TextUtils.equals("收费站", struct) || TextUtils.equals("服务区", struct)
                || TextUtils.equals("停车区", struct)

    }

    /**
     * False for pavement, subgrade and "other". Every other structure type returns true.
     */
    fun showGzwmc(struct: String): Boolean {
        return !TextUtils.equals("路面", struct)
                && !TextUtils.equals("路基", struct)
                && !TextUtils.equals("其他", struct)
    }

    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 108) {
                var result = event.data.getStringArrayListExtra("data")
                if ((result == null || result.isEmpty())) return
                Log.d("tjl", "选取的文件数量:" + result?.size)
                // Only the first picked file is used to look up a stake.
                queryLocalPicStake(result.first())
                //处理结果
                Flowable.just(result).observeOn(Schedulers.io()).map { list: ArrayList<String> ->
                    return@map Luban.with(context).ignoreBy(200).load(list)
                        .setRenameListener { filePath ->
                            val index = filePath.lastIndexOf("/")
                            // Keeps the original file name. When the path ends with "/", a
                            // "COPY_<millis><extension>" name is used instead.
                            val postfix = filePath.substring(index + 1)
                            if (!TextUtils.isEmpty(postfix)) {
                                //用原来的名字
                                return@setRenameListener postfix
                            } else {
                                val filePostfix = filePath.substring(filePath.lastIndexOf("."))
                                return@setRenameListener "COPY_" + System.currentTimeMillis() + filePostfix
                            }
                        }.get()
                }.observeOn(AndroidSchedulers.mainThread()).subscribe { fileList: List<File> ->
                    val collect = fileList.stream().map {
                        it.absolutePath
                    }.collect(Collectors.toList())
                    addStepFiles(collect)
                }
            } else if (event.requestCode == 100) {
                Log.d("tjl", "系统相机:")
                // The camera writes to this path, so without it there is no photo to process.
                if (__tempImageFileLocation == null) {
                    MyToastUtil.showShort(context, "您的SD卡可能存在问题")
                    return
                }
                positioningPhote = true
                tipDialog = QMUITipDialog.Builder(context)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("定位中...")
                    .create()
                tipDialog?.show()
                startPoiService()
                if (timer == null) timer = Timer()
                // Location has 10 seconds to arrive. After that the dialog is dismissed and
                // addNote runs anyway. The task runs on the Timer's own thread.
                timer?.schedule(
                    object : TimerTask() {
                        override fun run() {
                            MyToastUtil.showShort(context, "定位失败")
                            if (tipDialog != null) {
                                if (tipDialog!!.isShowing) tipDialog!!.dismiss()
                            }
                            addNote()
                        }
                    },
                    10000
                )
            }
        } else if (event.resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }

    companion object {

        /**
         * Sent back to the caller whenever this page closes after a save.
         */
        private val ResultCode_ADD_Problem = 320;
        /**
         * These live in the companion object, so they are shared by every instance of this
         * fragment.
         */
        var __tempImageFileLocation: String? = null //记录拍照的image文件路径
        var positioningPhote = false

    }
}
