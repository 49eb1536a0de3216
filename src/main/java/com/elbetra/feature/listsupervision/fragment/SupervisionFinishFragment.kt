/*
 * Lets the user end a supervision item by picking an actual finish date, attaching photos or
 * files, and submitting. initContent reads the SupervisionVo that showSupervisionFinishFragment
 * packed into the arguments, then wires up the date picker, the save button and the attachment
 * grid. Media returned through fragment results, the media picker event and the system file
 * chooser all reach addStepFiles. That method uploads each file in turn and appends the returned
 * URLs to the grid adapter. Saving shows a confirm dialog, then reqSavePlan posts a note carrying
 * those URLs; only if that succeeds does updateSuperviseStatus mark the supervision finished and
 * return RESULT_OK to the caller.
 */
package com.elbetra.feature.listsupervision.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xutil.display.ScreenUtils
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.adapter.PatrolAttachFileRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceTypeVo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolOrgVo
import com.elbetra.feature.chenggaodailypatrol.entity.PlanBelongVo
import com.elbetra.feature.chenggaodailypatrol.fragment.PatrolLocSetChooseFragment
import com.elbetra.feature.constructionmanage.view.ConstructionSelectRoadDialog
import com.elbetra.feature.listsupervision.entity.SpPotentialRiskNotes
import com.elbetra.feature.listsupervision.entity.SupervisionVo
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

import top.zibin.luban.Luban

/**
 * 结束督办页面
 */
class SupervisionFinishFragment : BaseQMUIFragment()
{
    @BindView(R.id.supervision_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.supervision_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.add_supervision_photo_tv)
    lateinit var mTvPhoto: TextView

    @BindView(R.id.addrz_supervision_file_rv)
    lateinit var mRvFile: RecyclerView

    /**
     * Holds the note text that reqSavePlan sends as prnText; updatePlanInfo fills it from a loaded
     * note.
     */
    @BindView(R.id.supervision_addrz_xmmc_txt)
    lateinit var mTvXjmc: TextView

    @BindView(R.id.supervision_addrz_cjsj_txt)
    lateinit var mTCjTime: TextView

    @BindView(R.id.supervision_addrz_no_data_txt)
    lateinit var mTvNoData: TextView

    /**
     * Holds the finish date chosen in the picker as yyyy-MM-dd text; doSavePlan validates it and
     * both save requests send it as psFinishTime.
     */
    @BindView(R.id.supervision_addrz_jlsj_txt)
    lateinit var mTvEndTime: TextView

    @BindView(R.id.supervision_add_save_txt)
    lateinit var mTvSave: TextView

    private var psRoadId = ""

    private var prnId = ""

    /**
     * Note loaded by reqPlanInfo; stays null until that request returns a JSON body.
     */
    private var prn : SpPotentialRiskNotes? = null

    private var mCommonOptDialog: com.elbetra.base.view.CommonOptionsDialog? = null

    private var mImgAdapter: PatrolAttachFileRvAdapter? = null
    /**
     * Measured pixel width of the attachment grid, zero until the first layout pass, letting
     * initContent skip the post once the width is known.
     */
    private var widthX = 0

    /**
     * One dialog reference shared by loading, saving, uploading and downloading; each new
     * operation replaces it, so a dismiss always hits the latest one.
     */
    var tipDialog: QMUITipDialog? = null

    /**
     * Read from the arguments in initContent; its psId links the saved note to the supervision and
     * identifies which supervision updateSuperviseStatus ends.
     */
    private var supervisionVo : SupervisionVo? = null

    /**
     * Rebuilt on every save attempt in doSavePlan.
     */
    private var sureCancelDialog: SureCancelDialog ?= null

    override fun onCreateViewPlus(): View
    {
        // Inflated with no parent, so the root's layout params are not taken from a container.
        val rootView = LayoutInflater.from(context).inflate(R.layout.fragment_supervision_finish, null)

        return rootView
    }

    override fun initContent()
    {
        mTitleBar.setTitle("结束督办")
        mTitleBar.setBackClickListener { onBackPressed() }

        // Pull-to-refresh is off; only the overscroll bounce stays active.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        val arguments = getArguments()
        if (arguments != null)
        {
            // The key must match the one used by showSupervisionFinishFragment; if it is missing,
            // supervisionVo stays null and psId is read as null later.
            if (arguments!!.containsKey("supervisionVo"))
            {
                supervisionVo = getArguments()?.getSerializable("supervisionVo") as SupervisionVo?
            }

        }

        mTvEndTime.setOnClickListener {
            showDateTimePicker(mTvEndTime,true)
        }

        mTvSave.setOnClickListener {
            doSavePlan()
        }

        mTvPhoto.setOnClickListener {
            showChoosePicDialog()
        }

        // The grid starts with no attachments; entries are appended later by addStepFiles or
        // replaced by updatePlanInfo.
        val list = ArrayList<String>()
        mImgAdapter = PatrolAttachFileRvAdapter(context, list)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String, view: View, position: Int) {
                mImgAdapter?.let {
                    // A tap counts as the add cell only when it is on the last position, below
                    // getMAX_IMG_COUNT() and the add button is shown; for example, with itemCount
                    // 3, position 2 opens the chooser, while positions 0 and 1 fall through to
                    // preview.
                    if (position < it.getMAX_IMG_COUNT() && position == it.itemCount - 1 && it.isShowAddBtn) {
                        //添加图片
                        showChoosePicDialog()
                    } else {
                        //预览图片
                        val imgCnt = it.datas?.size ?: 0
                        // Positions past the data list (such as an add cell that failed the test
                        // above) do nothing.
                        if (imgCnt > 0 && position < imgCnt) {
                            showDetail(it.datas?.get(position)!!)
                        }
                    }
                }
            }

            override fun onDeleteClick(item: String, position: Int) {

            }
        })
        val manager = GridLayoutManager(context, 4)
        mRvFile.layoutManager = manager
        mRvFile.adapter = mImgAdapter
        // Before layout the grid width is zero, so the measurement is posted to run after layout;
        // if it is still zero, widthX stays 0 and the next initContent call tries again.
        if (0 == widthX) {
            mRvFile.post {
                val viewW = mRvFile.width
                if (viewW > 0) {
                    //图片间隔，0为没有间隔
                    val itemDistance = 0f
                    // With itemDistance 0 the space is 0 and the adapter gets the full width, for
                    // example setWidth(1080) for a 1080 px grid; a nonzero distance is scaled by
                    // density and counted on both sides.
                    val itemSpace = (itemDistance * ScreenUtils.getScreenDensity() * 2).toInt()
                    mImgAdapter?.setWidth(viewW - itemSpace)
                    widthX = viewW
                }
            }
        } else {
            val itemDistance = 0f
            val itemSpace = (itemDistance * ScreenUtils.getScreenDensity() * 2).toInt()
            mImgAdapter?.setWidth(widthX - itemSpace)
        }
    }

    private fun doSavePlan()
    {
        //先获取实际完成时间
        val finishTime = mTvEndTime.text.toString()
        // Empty text means no date has been picked yet.
        if(TextUtils.isEmpty(finishTime))
        {
            MyToastUtil.showShort(context,"请选择实际完成时间")
            return
        }else
        {
            // Both strings use yyyy-MM-dd, so comparing them as text follows date order: tomorrow
            // compares greater and is rejected, while today compares equal and is accepted.
            val curTime = DateUtil.format(Date(),"yyyy-MM-dd")
            if(finishTime.compareTo(curTime) > 0)
            {
                MyToastUtil.showShort(context,"实际完成时间不能超过当前时间")
                return
            }
        }


        // Without a context the dialog stays null, the ?. chain below does nothing and no save
        // happens.
        sureCancelDialog = context?.let {
            SureCancelDialog(it,
                R.style.Custom_share_Dialog
            )
        }
        sureCancelDialog?.setTitle("提示")?.setTxtSure("确定")?.setTxtCancel("取消")?.setContent("请确认是否保存")
            ?.setOnSureClickListener(View.OnClickListener {
                sureCancelDialog?.dismiss()
                // The confirm dialog is dismissed first so the loading tip from reqSavePlan is the
                // only overlay.
                reqSavePlan()
            })?.setOnCancleClickListener(View.OnClickListener {})
        sureCancelDialog?.show()

    }

    /**
     * Loads a note by id into prn and the form, with tipDialog shown while it runs.
     */
    private fun reqPlanInfo(id: String)
    {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()

        val obj = JSONObject()
        obj.put("id",id)
        XHttp.post(ServerInfo.SERVER_maintain_potentialrisknote_getRiskNoteById)
            .upJson(obj.toString()).execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?)
                {
                    if (tipDialog?.isShowing == true)
                    {
                        tipDialog?.dismiss()
                    }

                    // Only a response whose text is JSON is parsed; any other body leaves prn and
                    // the form unchanged.
                    if(JSONUtil.isJson(t.toString()))
                    {
                        val jsonObject = JSONUtil.parseObj(t)
                        prn = Gson().fromJson(jsonObject.toString(),
                            SpPotentialRiskNotes::class.java
                        )
                        if (null != prn)
                        {
                            updatePlanInfo(prn!!)
                        }
                    }

                }

                override fun onError(e: ApiException?)
                {
                    super.onError(e)
                    if (tipDialog?.isShowing == true)
                    {
                        tipDialog?.dismiss()
                    }
                }

            })
    }

    /**
     * Copies a loaded note into the form and renames the title bar; the grid is cleared and
     * refilled only when the note has at least one attachment URL.
     */
    private fun updatePlanInfo(detailPlanVo: SpPotentialRiskNotes)
    {
        //更新基本信息
        mTvXjmc.text = prn?.prnText
        // The note's creation time goes into the finish-time field, so a later save sends it as
        // psFinishTime unless the user picks another date.
        mTvEndTime.text = prn?.prnCreateTime
        mTitleBar.setTitle("编辑日志")

        if(detailPlanVo!!.annexFiles.size > 0 )
        {
            val attachUrlList = detailPlanVo.annexFiles.map {
                it.url
            }
            if(attachUrlList.isNotEmpty()) {
                mImgAdapter?.clearAll()
                mImgAdapter?.addData(attachUrlList)
                mTvNoData.visibility = if (mImgAdapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * First of two chained requests; the tip shown here stays up through updateSuperviseStatus and
     * is dismissed there or in either onError.
     */
    private fun reqSavePlan()
    {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()

        val obj = JSONObject()

        obj.put("prnText",mTvXjmc.text.toString())
        obj.put("psFinishTime",mTvEndTime.text.toString())
        obj.put("prnFkId",supervisionVo?.psId)
        obj.put("prnName","结束督办")

        //获取附件
        val fileADa = JSONArray()
        // Each attachment URL becomes one annex object, in adapter order: the same derived name is
        // stored under fileName and afName, and the same URL under url, afUrl and fileAddr.
        mImgAdapter?.datas?.forEach {
            val fileName = FileUtils.getFileNameFromUrl(it)
            val fileObj = JSONObject()
            fileObj.put("fileName",fileName)
            fileObj.put("fileType",FileUtils.getFileType(it))
            fileObj.put("afName",fileName)
            fileObj.put("url",it)
            fileObj.put("afUrl",it)
            fileObj.put("fileAddr",it)

            fileADa.put(fileObj)
        }
        obj.put("annexFiles",fileADa)

        XHttp.post(ServerInfo.SERVER_maintain_potentialrisknote_save)
            .upJson(obj.toString()).execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?)
                {
                    // The status change is sent only after the note is saved; if the note save
                    // fails, the supervision keeps its status.
                    updateSuperviseStatus()
                }

                override fun onError(e: ApiException?)
                {
                    super.onError(e)
                    if (tipDialog?.isShowing == true)
                    {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context,"保存失败,"+e?.detailMessage)
                }

            })
    }

    /**
     * Ends the supervision identified by psId with the picked finish date; on success it returns
     * RESULT_OK with an empty Intent, which reaches the fragment that started this one with
     * REQUEST_FINISH.
     */
    private fun updateSuperviseStatus()
    {
        val tObj = JSONObject()
        tObj.put("psStatus","10")//已结束状态
        tObj.put("psId",supervisionVo?.psId)
        tObj.put("psFinishTime",mTvEndTime.text.toString())
        XHttp.post(ServerInfo.SERVER_maintain_platesupervise_update)
            .upJson(tObj.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "保存成功")
                    setFragmentResult(RESULT_OK, Intent())
                    back()
                }

                override fun onError(e: ApiException?)
                {
                    super.onError(e)
                    if (tipDialog?.isShowing == true)
                    {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context,"保存失败,"+e?.detailMessage)
                }

            })
    }

    private fun showChoosePicDialog()
    {
        // The dialog is created once and reused, while its three option listeners are bound again
        // on every call.
        if (mCommonOptDialog == null)
        {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        // Opens the watermark camera fragment with this fragment as its host.
        mCommonOptDialog?.setOption1("拍摄照片") {
            //拍摄照片
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this@SupervisionFinishFragment)

            mCommonOptDialog?.dismiss()
        }
            ?.setOption2("从相册选择") {
                //从相册选择
                val intent = Intent(context, MediaChoseActivity::class.java)
                // Mode 1 and at most three picks per round; the result is handled in
                // onEventMainThread under REQUEST_CHOOSEFILE.
                intent.putExtra("chose_mode", 1)
                intent.putExtra("max_chose_count",3)
                startActivityForResult(intent, REQUEST_CHOOSEFILE)
                mCommonOptDialog?.dismiss()
            }?.setOption3(
            "选取本地文件"
        ) {
            //选取本地文件

            MyToastUtil.showShort(context, "选取本地文件")

            // Accepts any MIME type but only openable items; the chosen URI is handled in
            // onActivityResult under CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE)
            mCommonOptDialog!!.dismiss()
        }?.show()
    }



    /**
     * EventBus handler for picker results: only RESULT_OK with REQUEST_CHOOSEFILE does any work,
     * result code 105 only logs, and everything else is ignored.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == RESULT_OK) {
            //用户选择图片回调
            if (event.requestCode == REQUEST_CHOOSEFILE) {
                // Selected local paths arrive under the "data" extra.
                val stringArrayListExtra = event.data.getStringArrayListExtra("data")
                if (stringArrayListExtra != null && stringArrayListExtra.size > 0) {
                    //用luban压缩
                    Log.d("lqw", "选取的文件数量:" + stringArrayListExtra.size)
                    //图片预压缩
                    val flowable = Flowable.just(stringArrayListExtra)
                        .observeOn(Schedulers.io())
                        .map { strings ->
                            Luban.with(context)
                                .ignoreBy(100)
                                .load(strings)
                                .setRenameListener { filePath ->
                                    var fileName =
                                        filePath.substring(filePath.lastIndexOf("/") + 1)
                                    // The compressed copy keeps the source file name, so
                                    // "/x/img.jpg" gives "img.jpg"; when the path ends in a slash
                                    // the name is empty and the fallback builds COPY_ plus the
                                    // current millis plus the text from the last dot.
                                    fileName = if (!TextUtils.isEmpty(fileName)) {
                                        fileName
                                    } else {
                                        val suffix = filePath.substring(filePath.lastIndexOf("."))
                                        "COPY_" + System.currentTimeMillis() + suffix
                                    }
                                    fileName
                                }
                                .get()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                    // observeOn(Schedulers.io()) placed before map runs the Luban work off the
                    // main thread; Luban ignoreBy(100) leaves files under 100 KB uncompressed, and
                    // the resulting absolute paths are uploaded on the main thread.
                    flowable.subscribe({ files ->
                        // 返回的是已经压缩好的图片
                        val collect = files.map { it.absolutePath }
                        //将文件上传
                        addStepFiles(collect)
                    }, { throwable ->
                        Log.d("tjl", "压缩失败：" + throwable)
                        // If compression fails anywhere, the whole batch is dropped with a toast
                        // and nothing is uploaded.
                        MyToastUtil.showShort(context, "图片处理失败")
                    })
                }
            }
        } else if (event.resultCode == 105) {
            //取消选择
            Log.d("lqw", "取消选择:")
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onFragmentResult(requestCode, resultCode, data)
        //返回多个媒体文件
        if (requestCode == 912)
        {
            // Request code 912 carries a list of paths under mediaPathList, and the whole list is
            // uploaded as one batch.
            if (data != null && data.hasExtra("mediaPathList"))
            {
                val mediaList = data.getStringArrayListExtra(
                    "mediaPathList"
                )

                if (mediaList!!.size > 0)
                {
                    val localFilePath: String? = mediaList!!.get(0)
                    addStepFiles(mediaList)
                }
            }
        } else if (requestCode == 913)//返回单个媒体文件
        {
            // Request code 913 carries one path under mediaPath; it is wrapped in a list so
            // addStepFiles treats it the same way as a batch.
            if (data != null && data.hasExtra(
                    "mediaPath"
                )
            )
            {
                val localFilePath =
                    data.getStringExtra(
                        "mediaPath"
                    )

                val nLF = mutableListOf(localFilePath)
                addStepFiles(nLF)

            }
        } else if (requestCode == PatrolLocSetChooseFragment.reqChooseFaultCode)//选择巡检位置
        {
            if (null != data && data.hasExtra("selectBelong"))
            {
                val selectBelong = data.getStringExtra("selectBelong")
                if(JSONUtil.isJsonArray(selectBelong))
                {
                    val belongList : List<PlanBelongVo> = Gson().fromJson(selectBelong,object : TypeToken<List<PlanBelongVo?>?>() {}.type)

                }



            }
        }
    }

    /**
     * Uploads local files one at a time and, only after the last one succeeds, appends every
     * returned URL and name to the grid together.
     */
    private fun addStepFiles(localFilePaths: List<String>)
    {
        // Filled inside the upload callbacks; since the uploads run one after another, their order
        // matches localFilePaths.
        val mfUrlArr = mutableListOf<String>()
        val mfileNameArr = mutableListOf<String>()

        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()

        // One cold Observable per path; no upload starts until concatArray subscribes to it.
        val observables: MutableList<Observable<String>> = ArrayList()

        for (i in localFilePaths.indices)
        {
            val observable1 = Observable
                .create(ObservableOnSubscribe<String> { emitter ->
                    val path = localFilePaths[i]
                    // Multipart upload under the form field "file"; the progress callback is left
                    // empty.
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", File(path)) { _, _, _ -> }
                        .execute(Any::class.java)
                        .subscribe(object :
                            TipRequestSubscriber<Any>() {
                            override fun onSuccess(t: Any) {
                                // A success needs a fileUrl key; fileName is read from the same
                                // response object.
                                val upObj = JsonUtil.toJSONObject(t)
                                //返回资源地址
                                if (upObj.has("fileUrl")) {
                                    val fileAddr: String = upObj.getString("fileUrl")
                                    val fileName: String = upObj.getString("fileName")

                                    mfUrlArr.add(fileAddr);
                                    mfileNameArr.add(fileName);

                                    // The "observable<i>" marker lets the consumer below recognise
                                    // the final upload.
                                    emitter.onNext("observable$i")
                                    emitter.onComplete()
                                } else {
                                    // A response without fileUrl fails this upload and, through
                                    // concat, the rest of the chain.
                                    emitter.onError(IllegalStateException("上传文件失败"))
                                }
                            }

                            // Dismisses the tip and shows a toast here, then passes the error on
                            // so that concat stops and the error consumer runs.
                            override fun onError(ex: ApiException) {
                                try {
                                    if (null != tipDialog) {
                                        tipDialog?.dismiss()
                                    }
                                    MyToastUtil.showShort(context, "上传文件失败")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                Log.d("TAG", "上传文件失败" + ex.detailMessage)
                                emitter.onError(ex)
                                emitter.onComplete()
                            }
                        })
                })
                .subscribeOn(Schedulers.io())

            observables.add(observable1)
        }

        // concatArray subscribes to the next upload only after the previous one completes, so the
        // uploads run in sequence and the first error cancels the rest.
        val observe = Observable.concatArray(*observables.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
        observe.subscribe(object : Consumer<Any> {
            @Throws(Exception::class)
            override fun accept(o: Any) {
                if (o is String) {
                    val data = o as String? //获取值
                    Log.d("lqw", "接收到：$data") //每次上传成功都会回调一次
                    // Only the last marker updates the adapter: with 3 paths, nothing is shown on
                    // observable0 or observable1, and all three URLs appear on observable2. If an
                    // earlier upload fails, none of the batch is added, even the files that did
                    // upload.
                    if (TextUtils.equals("observable" + (localFilePaths.size - 1), data)) {

                        mImgAdapter?.addData(mfUrlArr)
                        mImgAdapter?.addFileNames(mfileNameArr)
                        mTvNoData.visibility = if (mImgAdapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
                        tipDialog?.dismiss()
                    }
                }
            }
        }, object : Consumer<Throwable> {
            @Throws(Exception::class)
            override fun accept(throwable: Throwable) {
                // Runs once on the first failure in the chain, after the per-upload onError has
                // already dismissed the dialog.
                Log.d("lqw", "上传失败：$throwable") //有一个失败就提示上传失败
                MyToastUtil.showShort(context, "上传失败")
                tipDialog?.dismiss()
            }
        }, object : Action {
            // Runs only when every upload in the batch has completed.
            @Throws(Exception::class)
            override fun run() {
                //所有的Observable都上传成功
                MyToastUtil.showShort(context, "上传完成")
            }
        })
    }

    /**
     * Opens a picker bounded by startDate and endDate; with isShowDate true, the time and seconds
     * columns are hidden and the text is written as yyyy-MM-dd, otherwise as yyyy-MM-dd HH:mm:ss.
     */
    private fun showDateTimePicker(textView: TextView,isShowDate: Boolean) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        // calendar.time returns a new Date, so changing the calendar for endDate below leaves
        // startDate intact.
        val startDate = calendar.time
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val endDate = calendar.time
        val builder: DateTimePicker.Builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(!isShowDate)
            .setShowMonth((true))
            .setShowDay((true))
            .setShowSeconds(!isShowDate)
            .setLoopScroll(true)
        val popDateTimePicker = DateTimePicker(
            context, { selectedItems ->
                textView.text = DateUtil.format(selectedItems, if (isShowDate) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss")
            }, startDate, endDate, builder
        )
        // The picker opens on the current moment.
        popDateTimePicker.show(Date())
    }

    companion object
    {
        /**
         * 打开结束督办页面
         * @param baseQMUIFragment
         */
        @JvmStatic
        fun showSupervisionFinishFragment(
            baseQMUIFragment: BaseQMUIFragment,
            supervisionVo: SupervisionVo
        )
        {
            // The "supervisionVo" key is the one initContent checks for.
            val targetFragment = SupervisionFinishFragment()
            val b = Bundle()
            b.putSerializable("supervisionVo",supervisionVo)
            targetFragment.setArguments(b)
            baseQMUIFragment.startFragmentForResult(targetFragment,
                REQUEST_FINISH
            )
        }


        // Result code used by startFragmentForResult; the caller's onFragmentResult sees it with
        // RESULT_OK after a successful finish.
        const val REQUEST_FINISH = 223875

        //请求获取图片从相册
        const val REQUEST_CHOOSEFILE = 1380
        // Request code for the system file chooser opened in showChoosePicDialog.
        const val CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE = 12589
    }

    /**
     * Selections that reqLocSetList turns into the mppOrgs and mppDeviceTypes payload fields; both
     * start empty.
     */
    private var selectPatrolOrgList = ArrayList<PatrolOrgVo>()
    private var selectDeviceTypeVoList = ArrayList<DeviceTypeVo>()

    private var roadPickDetailDialog: ConstructionSelectRoadDialog? = null

    //预览或下载文件
    fun showDetail(item: String)
    {
        // Document types (doc, Excel, PDF, PPT, txt) are downloaded and then opened, images and
        // videos open in the image browser, and any other type only shows a toast.
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) ||
            FileUtils.isPdfUrl(item) || FileUtils.isPptUrl(item) ||
            FileUtils.isTxtUrl(item)
        )
        {
            //下载文件

            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            tipDialog?.show()

            // Download callbacks go through runOnUiThread before touching views; when the fragment
            // is detached, lifecycleActivity is null and the callback does nothing.
            DownloadUtil.get().download(item,
                object : DownloadUtil.OnDownloadListener {
                    override fun onDownloadSuccess(filePath: String)
                    {
                        lifecycleActivity?.runOnUiThread {
                            tipDialog?.dismiss()
                            //打开文件
                            val pdfFile = File(filePath)
                            // For example, with external storage at /storage/emulated/0 and the
                            // file in /storage/emulated/0/Download, the toast shows /Download; the
                            // file is opened in either case.
                            val fileDir = pdfFile.parentFile.absolutePath
                            val externalDir = Environment.getExternalStorageDirectory().absolutePath
                            //判断file的目录是外部存储的位置
                            if (fileDir.startsWith(externalDir))
                            {
                                val str = fileDir.substring(externalDir.length)
                                MyToastUtil.showShort(context, "文件已保存至$str" + "文件夹")
                            }
                            FileUtils.openFile(pdfFile, context)
                        }
                    }

                    override fun onDownloading(
                        progress: Int,
                        currentByteCount: Long,
                        totalByteCount: Long
                    )
                    {
                        // Each progress callback shows the tip again.
                        lifecycleActivity?.runOnUiThread { tipDialog?.show() }
                    }

                    override fun onDownloadFailed(e: Exception)
                    {
                        // 下载失败
                        lifecycleActivity?.runOnUiThread {
                            tipDialog?.dismiss()
                            Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onStart()
                    {
                    }
                })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item))
        {
            //显示图片或视频
            val imageUrlList =
                arrayListOf<String>()
            imageUrlList.add(item)
            // Passes a one-item list that starts at index 0.
            ImageBrowseFragmentPlus.showImageBrowseFragment(
                this,
                null,
                imageUrlList,
                0
            )
        } else
        {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }

    /**
     * Posts the selected orgs and device types to fetch patrol locations; the tip is dismissed on
     * either outcome.
     */
    private fun reqLocSetList()
    {
        //获取巡检地点
        val obj = JSONObject()

        val gson = Gson()

        val deviceTypeArr = JSONArray()
        if (selectDeviceTypeVoList.size > 0)
        {
            for(dtv : DeviceTypeVo in selectDeviceTypeVoList)
            {
                val dtObj = JSONObject()
                dtObj.put("mdtId",dtv.mdtId)
                dtObj.put("mdtCatName",dtv.mdtCatName)

                deviceTypeArr.put(dtObj)
            }
        }

        // The array is stored as its JSON text rather than as a nested array, so the field holds
        // the string "[]" when nothing is selected.
        obj.put("mppDeviceTypes",deviceTypeArr.toString())

        val patrolOrgArr = JSONArray()
        if(selectPatrolOrgList.size > 0)
        {
            for(po : PatrolOrgVo in selectPatrolOrgList)
            {
                val infoObj = JSONObject()
                infoObj.put("orgId",po.orgId)
                infoObj.put("orgName",po.orgName)

                patrolOrgArr.put(infoObj)
            }
        }

        obj.put("mppOrgs",patrolOrgArr.toString())

        XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_belongList)
            .upJson(obj.toString()).execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?)
                {
                    if (tipDialog?.isShowing == true)
                    {
                        tipDialog?.dismiss()
                    }
                    if (JSONUtil.isJson(t.toString()))
                    {
                        val jsonObject = JSONUtil.parseObj(t)
                        if (jsonObject.containsKey("list"))
                        {
                            val dataArr: String = jsonObject.getJSONArray("list").toString()
                            val belongList: List<PlanBelongVo> = Gson().fromJson(
                                dataArr,
                                object : TypeToken<List<PlanBelongVo?>?>() {}.type
                            )
                        }
                    }
                }

                override fun onError(e: ApiException?)
                {
                    super.onError(e)
                    if (tipDialog?.isShowing == true)
                    {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                }
            })
    }

    /**
     * Handles the result of the system file chooser; the body runs on the UI thread because it may
     * open the upload dialog.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    )
    {
        super.onActivityResult(requestCode, resultCode, data)
        requireActivity().runOnUiThread(Runnable {
            if (CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE == requestCode && data != null && data.data != null)
            {
                //用户选择文件回调
                val path: String?
                val uri = data.data
                // A file URI gives its path directly; other schemes are resolved by
                // FileUtils.getPath, and an empty result is reported as a failed pick below.
                if ("file".equals(uri!!.scheme, ignoreCase = true))
                {
                    path = uri.path
                } else
                {
                    path = FileUtils.getPath(context, uri)
                    Log.d(
                        "lqw",
                        "4.4以后,选取文件回调.url=$path"
                    )
                }
                if (TextUtils.isEmpty(path))
                {
                    MyToastUtil.showShort(context, "选取文件失败")
                } else
                {
                    addStepFiles(listOf(path!!))
                }
            }
        })
    }

    /**
     * Lists PlanBelongVo rows; the row whose set-location button was tapped is remembered so that
     * updateBelongInfo can write the chosen locations back into it.
     */
    inner class LocSetRvAdapter(context: Context, datas: List<PlanBelongVo>)
        : BaseRvAdapter<PlanBelongVo>(context, R.layout.item_patrol_loc_set_list, datas)
    {
        /**
         * -1 means no row has been tapped, so updateBelongInfo ignores the call.
         */
        private var currentHandleIndex = -1

        fun updateBelongInfo(belongList: List<PlanBelongVo>)
        {
            // The bounds check skips the update when the remembered row no longer exists.
            if (currentHandleIndex > -1 && currentHandleIndex < itemCount)
            {
                //处理巡检位置

                //如果没有选择位置，则置空，否则修改
                if (belongList.isEmpty())
                {
                    getDatas()[currentHandleIndex].belongId = ""
                    getDatas()[currentHandleIndex].belongName = ""
                } else
                {
                    // Picked locations with ids a and b and names X and Y are stored as "a,b" and
                    // "X,Y"; an empty pick clears both fields.
                    getDatas()[currentHandleIndex].belongId =
                        belongList.map { it.belongId }.joinToString(",")
                    getDatas()[currentHandleIndex].belongName =
                        belongList.map { it.belongName }
                            .joinToString(",")
                }

                // A full refresh redraws the changed row.
                notifyDataSetChanged()
            }
        }

        override fun bindView(
            holder: CommViewHolder,
            t: PlanBelongVo?
        )
        {
            val mTxtOrgInfo : TextView = holder.getView(R.id.rcjc_patrol_org_txt)
            val mTxtDeviceCat : TextView = holder.getView(R.id.rcjc_glsbfl_txt)
            val mTxtLoc : TextView = holder.getView(R.id.rcjc_xxjwz_txt)
            val mTxtSetLoc : TextView = holder.getView(R.id.set_loc_tv)

            val num : TextView = holder.getView(R.id.rcjc_xh_txt)
            // holder.index is 0-based, so the label shows 1 for the first row.
            num.setText("序号："+(holder.index+1))

            mTxtOrgInfo.setText(t?.orgName ?: "")
            mTxtDeviceCat.setText(t?.deviceCateName ?: "")
            mTxtLoc.text = t?.belongName ?: ""

            mTxtSetLoc.setOnClickListener {
                // The row is remembered before the chooser opens, because updateBelongInfo edits
                // the row at this index.
                currentHandleIndex = holder.getIndex()

                val selectLocList = arrayListOf<String>()
                // Splitting belongId on commas reverses the joinToString in updateBelongInfo, so
                // the chooser opens with the current picks selected.
                if (!TextUtils.isEmpty(t?.belongId))
                {
                    val belongList = t?.belongId?.split(",")
                    if (belongList != null && belongList.isNotEmpty())
                    {
                        selectLocList.addAll(belongList)
                    }
                }

                // Null fields are passed as empty strings.
                PatrolLocSetChooseFragment.showPatrolLocSetChooseFragment(this@SupervisionFinishFragment,selectLocList,t?.deviceCateId ?: "",t?.deviceCateName ?: "",t?.orgId ?: "",t?.orgName ?: "")
            }
        }
    }
}
