/*
 * Shows one service quality evaluation problem record in a FrameLayout: the constructors inflate
 * and bind a fixed layout, and `updateInfo` copies an `SqEvaVo` into the bound views, including a
 * status colour and a list of attached files. When asked, `showRateEditView` lets the user change
 * `sqEvaVo.frequency` with minus/add buttons or a numeric input dialog, writing the new value
 * straight into the caller's object. Attachments go into a non-scrolling RecyclerView whose rows
 * preview images, open other files after download, or only download them. Image preview, the grade
 * setting screen and the UI work after a download all reach the host through the fragment given to
 * `attachBaseFragment`, so that call should come before the user can tap anything.
 */
package com.elbetra.feature.servicequalityevalution.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Environment
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import cn.hutool.core.util.NumberUtil
import cn.hutool.json.JSONUtil

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment
import com.elbetra.feature.servicequalityevalution.entity.SqEvaVo
import com.elbetra.feature.servicequalityevalution.fragment.SettingPublicScoreFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import java.io.File
import java.lang.ref.WeakReference

class SqEvaProblemDetailView : FrameLayout {

    /**
     * Every constructor ends in `initView`, so the view is ready whether it is built in code or
     * inflated from XML.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        initView(context)
    }

    /**
     * Inflating with attachToRoot true makes this FrameLayout the parent of the layout.
     * `ButterKnife.bind` must run after that, because it looks the ids up among those children.
     * Until it runs, every lateinit view field below is unset.
     */
    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.view_sq_eva_problem_detail, this, true)
        ButterKnife.bind(this)

        // Vertical scrolling is turned off for the file list, so its rows move only with whatever
        // contains this view.
        mRvFile.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // The adapter starts with no data. It is filled on each `updateInfo` call.
        adapter = FileAttachRvAdapter(context, null)
        mRvFile.adapter = adapter
    }

    @BindView(R.id.sq_eva_problem_detail_time_tv)
    lateinit var mTvTime: TextView

    @BindView(R.id.sq_eva_problem_detail_no_tv)
    lateinit var mTvNo: TextView

    @BindView(R.id.sq_eva_problem_detail_month_tv)
    lateinit var mTvMonth: TextView

    @BindView(R.id.sq_eva_problem_detail_road_tv)
    lateinit var mTvRoad: TextView

    @BindView(R.id.sq_eva_problem_detail_company_tv)
    lateinit var mTvCompany: TextView

    @BindView(R.id.sq_eva_problem_detail_category_tv)
    lateinit var mTvCategory: TextView

    @BindView(R.id.sq_eva_problem_detail_type_tv)
    lateinit var mTvType: TextView

    @BindView(R.id.sq_eva_problem_detail_score_tv)
    lateinit var mTvScore: TextView

    @BindView(R.id.sq_eva_problem_detail_content_tv)
    lateinit var mTvContent: TextView

    @BindView(R.id.sq_eva_problem_detail_rate_tv)
    lateinit var mTvRate: TextView

    @BindView(R.id.sq_eva_problem_detail_rate_detail_tv)
    lateinit var mTvRateDetail: TextView

    @BindView(R.id.sq_eva_problem_detail_note_tv)
    lateinit var mTvNote: TextView

    @BindView(R.id.sq_eva_problem_detail_feedback_tv)
    lateinit var mTvFeedBack: TextView

    @BindView(R.id.sq_eva_problem_detail_come_from_tv)
    lateinit var mTvComeFrom: TextView

    @BindView(R.id.sq_eva_problem_detail_org_tv)
    lateinit var mTvOrg: TextView

    @BindView(R.id.sq_eva_problem_detail_time_ll)
    lateinit var mLlTime: LinearLayout

    @BindView(R.id.sq_eva_problem_detail_score_num_tv)
    lateinit var mTvScoreNum: TextView

    @BindView(R.id.sq_eva_problem_detail_review_result_tv)
    lateinit var mTvReviewResult: TextView

    /**
     * A round button used as a status badge. `updateInfo` recolours its stroke and background from
     * `statusColor`.
     */
    @BindView(R.id.sq_eva_problem_detail_status_tv)
    lateinit var mTvStatus: QMUIRoundButton

    @BindView(R.id.sq_eva_problem_detail_standard_tv)
    lateinit var mTvStandard: TextView

    @BindView(R.id.sq_eva_problem_detail_minus_tv)
    lateinit var mBtnMinus: QMUIRoundButton

    @BindView(R.id.sq_eva_problem_detail_add_tv)
    lateinit var mBtnAdd: QMUIRoundButton

    @BindView(R.id.sq_eva_problem_detail_file_rv)
    lateinit var mRvFile: RecyclerView

    @BindView(R.id.sq_eva_problem_detail_title_tv)
    lateinit var mTvTitle: TextView

    /**
     * Shown when there are no attachments to list, or when `operationFile` is not a JSON array.
     */
    @BindView(R.id.sq_eva_problem_detail_no_data_txt)
    lateinit var mTvNoData: TextView


    /**
     * Grade row made visible by `showShowGradeView`.
     */
    @BindView(R.id.show_grade_ll)
    lateinit var mLlShowGrade: LinearLayout

    @BindView(R.id.sq_eva_problem_detail_show_grade_tv)
    lateinit var mTxtShowGrade: TextView

    @BindView(R.id.sq_eva_problem_detail_show_grade_setting_tv)
    lateinit var mTxtSettingShowGrade: TextView


    /**
     * Builds an edit-text dialog with cancel and confirm actions. The listener receives the
     * trimmed text only when it is non-empty.
     */
    private fun showCommonInputAlert(
        title: String,
        defaultText: String,
        inputType: Int,
        onInputSureListener: DeviceFaultRegFragment.OnInputSureListener
    ) {

        val builder = QMUIDialog.EditTextDialogBuilder(this.context)

        builder
            .setTitle(title)
            .setInputType(inputType)
            .setDefaultText(defaultText)

            .addAction("取消") { dialog: QMUIDialog, _: Int ->
                dialog.dismiss()
                // Focus is cleared on both paths so the edit text does not keep focus after the
                // dialog closes.
                builder.editText.clearFocus()
            }
            .addAction(
                "确定"
            ) { dialog: QMUIDialog, _: Int ->
                val txt = builder.editText.text.toString().trim { it <= ' ' }
                // Empty input, or input made only of spaces and control characters (all trimmed as
                // <= ' '), shows a toast. The `return@addAction` comes before `dismiss`, so the
                // dialog stays open.
                if (TextUtils.isEmpty(txt)) {
                    MyToastUtil.showShort(this.context, "请输入")
                    return@addAction
                }
                onInputSureListener.onInputSure(txt)
                dialog.dismiss()
                builder.editText.clearFocus()
            }
            .create().show()

    }

    /**
     * Swaps the read-only rate text for an editable value plus buttons. All three handlers change
     * `sqEvaVo.frequency` in place, so the object passed in carries the edited value afterwards.
     */
    private fun showRateEditView(sqEvaVo: SqEvaVo) {
        mTvRateDetail.visibility = View.GONE
        mTvRate.visibility = View.VISIBLE
        mBtnMinus.visibility = View.VISIBLE
        mBtnAdd.visibility = View.VISIBLE

        // A null frequency is written back as 1.0. From here on the handlers can treat it as set.
        sqEvaVo.frequency = sqEvaVo.frequency ?: 1.0
        // Minus is enabled only above 1. For example, 1.0 leaves it disabled.
        mBtnMinus.isEnabled = (sqEvaVo.frequency ?: 1.0) > 1

        mBtnMinus.setOnClickListener {
            sqEvaVo.frequency?.let {
                // Decrements by one, for example 3.0 to 2.0 with minus still enabled. Going from
                // 2.0 to 1.0 disables it.
                if (it > 1) {
                    sqEvaVo.frequency = it - 1
                    mTvRate.text = "${sqEvaVo.frequency}"
                    mBtnMinus.isEnabled = sqEvaVo.frequency!! > 1.0
                    // After each change the score text is reset from `sqEvaVo.scoreNum`, or empty
                    // when that is null.
                    mTvScoreNum.text = (sqEvaVo.scoreNum ?: "").toString()

                }
            }
        }

        mBtnAdd.setOnClickListener {
            // There is no upper limit. A null frequency counts as 1.0, so the first tap gives 2.0.
            sqEvaVo.frequency = (sqEvaVo.frequency ?: 1.0).plus(1)
            mTvRate.text = "${sqEvaVo.frequency}"
            mBtnMinus.isEnabled = (sqEvaVo.frequency ?: 1.0) > 1.0
            mTvScoreNum.text = (sqEvaVo.scoreNum ?: "").toString()

        }

        // Opens a numeric, decimal-capable dialog prefilled with the current rate text.
        mTvRate.setOnClickListener {

            showCommonInputAlert(
                "请输入项/次/项次",
                mTvRate.text.toString(),
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                object : DeviceFaultRegFragment.OnInputSureListener {
                    override fun onInputSure(result: String) {
                        // Non-numeric input is ignored without a message; the dialog has already
                        // closed by then. The label shows the raw input, so "3" stays "3", while
                        // the buttons would show "3.0".
                        if (NumberUtil.isNumber(result)) {
                            mTvRate.text = result
                            sqEvaVo.frequency = NumberUtil.parseNumber(result).toDouble()
                            mBtnMinus.isEnabled = (sqEvaVo.frequency ?: 1.0) > 1.0
                            mTvScoreNum.text = (sqEvaVo.scoreNum ?: "").toString()
                        }
                    }
                })


        }

    }

    fun updateTitleVisibility(showOrNot: Boolean) {
        mTvTitle.visibility = if (showOrNot) View.VISIBLE else View.GONE
    }

    /**
     * `updateInfo` puts `sqEvaVo.no` into `mTvMonth`. `mTvNo` is filled and shown only here.
     */
    fun updateNoContent(content: String) {
        mTvNo.visibility = View.VISIBLE
        mTvNo.text = content
    }

    /**
     * The next `updateInfo` call replaces this text with `scoreNum`.
     */
    fun updateScore(score: String) {
        mTvScoreNum.text = score
    }

    fun hideCreateTime() {
        mLlTime.visibility = View.GONE
    }


    /**
     * Read-only form: the rate editors are hidden.
     */
    fun updateInfo(sqEvaVo: SqEvaVo) {
        updateInfo(sqEvaVo, false)
    }

    /**
     * Sets the rate editors first, then copies every field. When `canModifyRate` is false,
     * `mTvRateDetail` keeps whatever visibility it already had.
     */
    fun updateInfo(sqEvaVo: SqEvaVo, canModifyRate: Boolean) {
        if (canModifyRate) {
            showRateEditView(sqEvaVo)
        } else {
            mTvRate.visibility = View.GONE
            mBtnAdd.visibility = View.GONE
            mBtnMinus.visibility = View.GONE
        }

        mTvTime.text = sqEvaVo.createTime
        mTvMonth.text = sqEvaVo.no
        mTvRoad.text = sqEvaVo.roadName
        mTvCompany.text = sqEvaVo.companyName
        mTvCategory.text = sqEvaVo.typeDesc
        mTvContent.text = sqEvaVo.content
        mTvType.text = sqEvaVo.isAdd
        mTvScore.text = "${sqEvaVo.grade}分${sqEvaVo.operationTypeDesc}"
        // In edit mode the frequency was already defaulted, so this shows "1.0" for a record that
        // had none. In read-only mode a null frequency prints as "null".
        mTvRate.text = "${sqEvaVo.frequency}"
        mTvRateDetail.text = "${sqEvaVo.frequency}"
        mTvNote.text = sqEvaVo.note ?: ""
        mTvFeedBack.text = sqEvaVo.situation ?: ""
        mTvComeFrom.text = sqEvaVo.checkType
        mTvOrg.text = sqEvaVo.checkOrgName
        mTvReviewResult.text = sqEvaVo.reviewOperation
        mTvStatus.text = sqEvaVo.statusDesc
        mTvStandard.text = sqEvaVo.standard
        mTvScoreNum.text = (sqEvaVo.scoreNum ?: "").toString()

        // `statusColor` is used as a colour int for both stroke and fill. If the background is
        // null, the safe calls skip the recolour.
        val csl = ColorStateList.valueOf(sqEvaVo.statusColor)
        val buttonDrawable = mTvStatus.background as QMUIRoundButtonDrawable?
        buttonDrawable?.setStrokeColors(csl)
        buttonDrawable?.setBgData(csl)


        // Only a JSON array string is parsed into file records. Anything else clears the list and
        // shows the no-data label.
        if (JSONUtil.isJsonArray(sqEvaVo.operationFile)) {
            val type =
                object : TypeToken<MutableList<BridgeDetailFileVo>>() {

                }.type
            val list = Gson().fromJson<MutableList<BridgeDetailFileVo>>(sqEvaVo.operationFile, type)
            mTvNoData.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            // `clearAll` runs before `addData`, so each update replaces the rows rather than
            // appending to them.
            adapter?.clearAll()
            adapter?.addData(list)
        } else {
            mTvNoData.visibility = View.VISIBLE
            adapter?.clearAll()
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The setting link opens `SettingPublicScoreFragment` for this record only while the attached
     * fragment is still alive.
     */
    fun showShowGradeView(sqEvaVo: SqEvaVo) {
        mLlShowGrade.visibility = View.VISIBLE
        mTxtShowGrade.text = sqEvaVo.showGrade
        mTxtSettingShowGrade.setOnClickListener {
            weakQMUIFragment?.get()?.let { frag ->
                SettingPublicScoreFragment.showSettingPublicScoreFragment(frag, sqEvaVo)
            }

        }
    }


    /**
     * An inner class, so row clicks can call the outer `showPicDetail` and `downPdfFile`, which
     * use the outer fragment reference and dialog.
     */
    inner class FileAttachRvAdapter(context: Context, datas: List<BridgeDetailFileVo>?) :
        BaseRvAdapter<BridgeDetailFileVo>(
            context,
            R.layout.layout_item_receive_file_attach,
            datas
        ) {

        override fun bindView(
            holder: CommViewHolder,
            t: BridgeDetailFileVo?
        ) {
            val mTvTitle: TextView = holder.getView(R.id.share_file_title_tv)
            val mImvFile: ImageView = holder.getView(R.id.share_file_imv)
            val mTvDetail: TextView = holder.getView(R.id.share_file_read_detail_tv)
            val mTvDownload: TextView = holder.getView(R.id.share_file_download_tv)

            mTvTitle.text = t?.fiName ?: ""
            // A missing URL becomes empty only for choosing the icon. The click handlers read
            // `t?.fiUrl` again and do nothing when it is null.
            val fileUrl = t?.fiUrl ?: ""

            // Image URLs load a 160 by 160 thumbnail, with the same placeholder shown while
            // loading and on error. Other URLs get a type icon from the first check that matches,
            // in this order.
            if (FileUtils.isImgUrl(fileUrl)) {
                Glide.with(mContext)
                    .load(fileUrl)
                    .apply(
                        GlideMediaLoader
                            .getRequestOptions()
                            .override(160, 160)
                            .placeholder(R.drawable.icon_load_no_img_square)
                            .error(R.drawable.icon_load_no_img_square)
                    )
                    .into(mImvFile)
            } else {
                if (FileUtils.isDocUrl(fileUrl)) {
                    mImvFile.setImageResource(R.drawable.icon_file_doc)
                } else if (FileUtils.isPdfUrl(fileUrl)) {
                    mImvFile.setImageResource(R.drawable.icon_file_pdf)
                } else if (FileUtils.isExcelUrl(fileUrl)) {
                    mImvFile.setImageResource(R.drawable.icon_file_excel)
                } else if (FileUtils.isPptUrl(fileUrl)) {
                    mImvFile.setImageResource(R.drawable.icon_file_ppt)
                } else if (FileUtils.isTxtUrl(fileUrl)) {
                    mImvFile.setImageResource(R.drawable.txt)
                } else if (FileUtils.isZipUrl(fileUrl)) {
                    mImvFile.setImageResource(R.drawable.icon_file_zip)
                } else if (FileUtils.isVideoUrl(fileUrl)) {
                    mImvFile.setImageResource(R.drawable.icon_file_video)
                } else {
                    // Fallback icon when no type check matches.
                    mImvFile.setImageResource(R.drawable.icon_file)
                }
            }
            // "Detail" opens images in the image browser. Any other file is downloaded and then
            // opened.
            mTvDetail.setOnClickListener {
                t?.fiUrl?.let { url ->
                    if (FileUtils.isImgUrl(url)) {
                        showPicDetail(url)
                    } else {
                        downPdfFile(url, false)
                    }
                }
            }
            // "Download" only saves the file and reports where it went.
            mTvDownload.setOnClickListener {
                t?.fiUrl?.let { url ->
                    downPdfFile(url, true)
                }
            }
            setOnItemClick(t, holder.convertView, holder.index)

        }

    }

    /**
     * Assigned in `initView`; the null checks below only guard the nullable type.
     */
    private var adapter: FileAttachRvAdapter? = null

    /**
     * Held weakly so this view does not keep the fragment alive. Once the fragment is collected,
     * each action that needs it does nothing.
     */
    private var weakQMUIFragment: WeakReference<BaseQMUIFragment>? = null

    private var tipDialog: QMUITipDialog? = null

    fun attachBaseFragment(baseQMUIFragment: BaseQMUIFragment) {
        this.weakQMUIFragment = WeakReference(baseQMUIFragment)
    }

    /**
     * Shows a loading dialog, then starts the download. The callbacks hop to the UI thread through
     * the fragment's activity before touching the dialog or showing toasts.
     */
    private fun downPdfFile(fileAddr: String, downLoadOnly: Boolean) {
        tipDialog = QMUITipDialog.Builder(this.context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        DownloadUtil.get().download(
            fileAddr,
            object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(path: String) {
                    weakQMUIFragment?.get()?.lifecycleActivity?.runOnUiThread {
                        tipDialog?.dismiss()
                        val file = File(path)
                        if (downLoadOnly) {
                            showDownloadToast(file)
                        } else {
                            // Opens the file only if it is present at the returned path; otherwise
                            // the user is asked to retry.
                            if (file.exists()) {
                                displayTbsReader(file)
                            } else {
                                MyToastUtil.showShort(context, "文件不存在或已被删除，请重试！")
                            }
                        }
                    }
                }

                // Progress is not shown; the loading dialog stays up until success or failure.
                override fun onDownloading(progress: Int, itemFileSize: Long, totalSize: Long) {

                }

                override fun onDownloadFailed(e: Exception?) {
                    weakQMUIFragment?.get()?.lifecycleActivity?.runOnUiThread {
                        tipDialog?.dismiss()
                        Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onStart() {

                }
            })
    }


    /**
     * Reports the folder relative to external storage. For example, root /storage/emulated/0 and
     * folder /storage/emulated/0/Download give "/Download". A folder outside that root gives no
     * toast.
     */
    private fun showDownloadToast(localPdfFile: File) {
        val downPath = localPdfFile.parentFile.absolutePath
        val internalRootPath = Environment.getExternalStorageDirectory().absolutePath
        if (downPath.startsWith(internalRootPath)) {
            val displayPath = downPath.substring(internalRootPath.length)
            MyToastUtil.showShort(context, "文件已保存至${displayPath}文件夹")
        }
    }


    /**
     * Opening is delegated entirely to `FileUtils.openFile` with this view's context.
     */
    private fun displayTbsReader(file: File) {
        FileUtils.openFile(file, context)
    }

    /**
     * Passes a one-item list starting at index 0, so the browser shows just this image.
     */
    private fun showPicDetail(url: String) {
        weakQMUIFragment?.get()?.let { it ->
            val imgList = arrayListOf<String>()
            imgList.add(url)
            ImageBrowseFragmentPlus.showImageBrowseFragment(it, null, imgList, 0)
        }

    }

}
