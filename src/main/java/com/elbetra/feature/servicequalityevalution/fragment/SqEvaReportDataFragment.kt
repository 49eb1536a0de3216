/*
 * Shows a form for reporting a month's data for the signed-in user and submits it to the server.
 * On setup, the form fills the name and phone from the cached user object and sets the month to
 * the previous month. Tapping the month opens a year-and-month picker that writes its choice back
 * into the same TextView. The report button checks that a phone number is present, asks for
 * confirmation, then posts the form as JSON. On success it broadcasts a list-refresh event over
 * EventBus and leaves the screen.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView

import cn.hutool.core.date.DateUtil

import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicequalityevalution.eventbean.RefreshSqEvaListEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 服务质量评价
 */
class SqEvaReportDataFragment : BaseQMUIFragment() {


    companion object {

        /**
         * Opens a fresh instance of this screen through the caller's startFragment.
         */
        fun showSqEvaReportDataFragment(baseQMUIFragment: BaseQMUIFragment) {
            baseQMUIFragment.startFragment(SqEvaReportDataFragment())
        }
    }

    @BindView(R.id.sq_eva_report_data_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.sq_eva_report_data_user_tv)
    lateinit var tvUser: TextView

    @BindView(R.id.sq_eva_report_data_month_tv)
    lateinit var tvMonth: TextView

    @BindView(R.id.sq_eva_report_data_tel_tv)
    lateinit var editTel: EditText

    @BindView(R.id.sq_eva_report_data_report_txt)
    lateinit var tvReport: TextView

    @BindView(R.id.sq_eva_report_data_note_edit)
    lateinit var editNote: EditText


    override fun onCreateViewPlus(): View {
        // Inflates with a null parent, so the layout's root layout params are not applied against
        // a container.
        return LayoutInflater.from(context).inflate(R.layout.fragment_sq_eva_report_data, null)
    }

    override fun initContent() {
        // 设置标题
        titleBarView.setTitle("报送数据")
        titleBarView.setBackClickListener(View.OnClickListener { v -> onBackPressed() })

        tvMonth.setOnClickListener { showDateTimePicker(tvMonth) }

        // Reads the user object cached under "UserInfo" and key "detailUser", and casts it to
        // DetailUser. Both the name and phone fields below are filled from this object.
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser

        // 获取用户名
        tvUser.setText(detailUser.user.getuNickname())

        // 获取电话
        editTel.setText(detailUser.user.getuPhone())

        // 获取年月
        tvMonth.setText(DateUtil.format(DateUtil.lastMonth(), "yyyy-MM"))

        tvReport.setOnClickListener {

            // Phone is the only required field. An empty note is still submitted.
            if (TextUtils.isEmpty(editTel.text.toString())) {
                MyToastUtil.showShort(context, "请输入联系电话")
                return@setOnClickListener
            }

            // The dialog is created only when the fragment has a context. Pressing confirm
            // triggers the upload and then closes the dialog.
            val dialog = context?.let { it1 -> SureCancelDialog(it1, R.style.Custom_share_Dialog) }
            dialog?.setTxtSure("确定")
                    ?.setTitle("您确定要上报吗？")?.setOnSureClickListener { view ->
                        reqSave()
                        dialog.dismiss()
                    }?.show()
        }
    }

    private fun reqSave() {
        // Builds the request from the current text of the views, so the month in "no" is whatever
        // string the picker or the default last wrote.
        val json = JSONObject()
        json.put("no", tvMonth.text.toString())
        json.put("reportTel", editTel.text.toString())
        json.put("reportNote", editNote.text.toString())
        json.put("reportUserName", tvUser.text.toString())
        XHttp.post(ServerInfo.SERVER_roadeva_asinform_report)
                .upJson(json.toString())
                .execute(Any().javaClass)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    // The success path posts RefreshSqEvaListEvent before popping the screen, so
                    // listening screens can reload.
                    override fun onSuccess(response: Any) {
                        MyToastUtil.showShort(context, "上报成功")
                        EventBus.getDefault().post(RefreshSqEvaListEvent())
                        onBackPressed()
                    }

                    override fun onError(e: ApiException?) {
                        // Lets the base subscriber handle the error first, then shows the
                        // exception's display message as a toast.
                        super.onError(e)
                        MyToastUtil.showShort(context, e?.displayMessage.toString())
                    }
                })
    }

    /**
     * 月份选择
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        // Reuses one Calendar for both picker bounds. Only year, month, day, hour and minute are
        // set, so seconds and milliseconds keep the current time's values.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val minDate = calendar.time
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val maxDate = calendar.time
        // Configures the picker to show only year and month; day and time columns are hidden.
        val builder = DateTimePicker.Builder(context)
                .setTitle("选择月份")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(-0x666667)
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(true)
                .setShowDay(false)
                .setShowYear(true)
                .setShowSeconds(false)
                .setLoopScroll(true)
        var seleceted: Date? = null
        // Preselects the month already shown in the TextView. If that text fails to parse as
        // "yyyy-MM", the picker falls back to the current date.
        seleceted = try {
            DateUtil.parse(mTxtTime!!.text.toString(), "yyyy-MM")
        } catch (e: Exception) {
            Date()
        }

        // The callback formats the chosen date back to "yyyy-MM" and writes it into the TextView
        // that reqSave reads.
        val timepicker = DateTimePicker(context, { date ->
            val s = DateUtil.format(date, "yyyy-MM")
            mTxtTime?.text = ("" + s)
        }, minDate, maxDate, builder)

        timepicker.show(seleceted)


    }

}
