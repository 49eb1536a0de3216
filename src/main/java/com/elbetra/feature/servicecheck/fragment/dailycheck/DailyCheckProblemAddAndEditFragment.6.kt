package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.data.ACache
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.entity.DetailUser
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.ApiSqCheckPlanListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiStructListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.UUID
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

class DailyCheckProblemAddAndEditFragment : BaseQMUIFragment() {
    @BindView(R.id.problem_add_edit_bz_ed)
    lateinit var mEditBz: EditText

    private var mImgAdapter: BridgeImageRvAdapter? = null

    @BindView(R.id.problem_add_edit_jcsj_txt)
    lateinit var mTxtJcsj: TextView

    @BindView(R.id.problem_add_edit_jczb_txt)
    lateinit var mTxtJczb: TextView

    @BindView(R.id.problem_add_edit_lxfx_txt)
    lateinit var mTxtLxfx: TextView

    // 检查计划项
    private var sqCheckPlanItem: ApiSqCheckPlanListResultEntity.SqCheckPlanItem? = null

    // 日常工单对象，用于关联问题表
    internal var sqDailyCheckVo: SqDailyCheckVo? = null
    // 日常问题对象
    internal var sqCheckProblemVo: SqCheckProblemVo? = null
    // 选择的路段信息
    private var selectRoadSection: BaseRoadSection? = null
    // 整体桩号信息
    private var stake: Double? = null
    // 选择的结构物
    private var selectStructItem: ApiStructListResultEntity.StructItem? = null

    private var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null
    private var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null
    private var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null
    private var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null

    // 选择的巡查时段
    private var selectApiTimeIntervalEntity : List<ApiTimeIntervalEntity> = ArrayList<ApiTimeIntervalEntity>()

    // 加载弹出框
    internal var tipDialog: QMUITipDialog? = null

    /**
     * 保存常用数据
     */
    private fun saveOftenCheckData() {

        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中").create()
        tipDialog?.show()

        // 这是一个标志变量，用于指示这次是  创建 or  更新操作
        val createFlag = Ref.BooleanRef() // 标记这次为创建数据

        // 接口地址
        var baseProblemServerPath = ServerInfo.SERVER_roadeva_sqcheckproblem_saveOrUpdate

        // 首次创建
        if (sqCheckProblemVo == null) {

            createFlag.element = true
            // New records use the plain save endpoint. Existing ones keep saveOrUpdate, and
            // createFlag records which path was taken.
            baseProblemServerPath = ServerInfo.SERVER_roadeva_sqcheckproblem_save
            sqCheckProblemVo = SqCheckProblemVo()
            // The id is generated on the client so the attachment records below can point to it
            // through fiBzId before the server has replied.
            sqCheckProblemVo!!.id = UUID.randomUUID().toString()

            // 问题表关联工单
            sqCheckProblemVo?.fid = sqDailyCheckVo?.id
            // 把工单编号冗余到问题表里
            sqCheckProblemVo?.cpNo = sqDailyCheckVo?.ckNo

            sqCheckProblemVo?.cpCreateTime = mTxtJcsj?.text.toString()
            // 设置创建者单位
            val detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
            sqCheckProblemVo?.cpBrigadeId = detailUser.org?.oId ?: ""
            sqCheckProblemVo?.cpBrigadeName = detailUser.org?.oName ?: ""

            // 表格名称、检查类别、检查项目、检查指标 存入日常检查问题表数据中
            if (sqCheckItemDetailVoTable != null) {
                val itemIds = JSONArray()
                sqCheckItemDetailVoTable?.let {
                    sqCheckProblemVo?.cpTableName = it.checkItem
                    sqCheckProblemVo?.cpTableNameId = it.id
                    itemIds.put(it.id)
                }
                sqCheckItemDetailVoJclb?.let {
                    sqCheckProblemVo?.cpType = it.checkItem
                    sqCheckProblemVo?.cpTypeId = it.id
                    itemIds.put(it.id)
                }
                sqCheckItemDetailVoJcmb?.let {
                    sqCheckProblemVo?.cpProject = it.checkItem
                    sqCheckProblemVo?.cpProjectId = it.id
                    itemIds.put(it.id)
                }
                sqCheckItemDetailVoJczb?.let {
                    sqCheckProblemVo?.cpTarget = it.checkItem
                    sqCheckProblemVo?.cpTargetId = it.id
                    itemIds.put(it.id)
                }
                // The ids are stored as a JSON array in the order table, type, project, target.
                // Only the selected levels are added, so it can be shorter, e.g. ["t1","c2"].
                sqCheckProblemVo?.cpItem = itemIds.toString()
            } else {
                // 没有选择检查项时，取计划项中的检查项
                sqCheckPlanItem?.let {
                    sqCheckProblemVo?.cpTableNameId = it.cpTableNameId
                    sqCheckProblemVo?.cpProjectId = it.cpProjectId
                    sqCheckProblemVo?.cpTargetId = it.cpTargetId
                    sqCheckProblemVo?.cpTypeId = it.cpTypeId
                    val itemIds = JSONArray()
                    // This fallback always writes four entries, with "" for a missing id, e.g.
                    // ["t1","","p3",""].
                    itemIds.put(it.cpTableNameId ?: "")
                    itemIds.put(it.cpTypeId ?: "")
                    itemIds.put(it.cpProjectId ?: "")
                    itemIds.put(it.cpTargetId ?: "")
                    sqCheckProblemVo?.cpItem = itemIds.toString()
                    sqCheckProblemVo?.cpTableName = it.checkTableName ?: ""
                    sqCheckProblemVo?.cpType = it.checkType
                    sqCheckProblemVo?.cpProject = it.checkProject
                    sqCheckProblemVo?.cpTarget = it.checkTarget
                }
            }
        }
        // 更新
        else {
            sqCheckProblemVo?.cpUpdateTime = mTxtJcsj?.text.toString()
        }

        // This runs for both create and update and overwrites the cpTarget set from the check
        // items above with the displayed text.
        sqCheckProblemVo?.cpTarget = mTxtJczb?.text.toString()

        sqCheckProblemVo?.cpContentDescription = mEditBz?.text?.toString()
        // 选中路段
        selectRoadSection?.let {
            sqCheckProblemVo?.cpRsName = it.rsName
            sqCheckProblemVo?.cpRsId = it.rsId
        }
        stake?.let {
            sqCheckProblemVo?.cpStake = it // 整体桩号
        }


        // 巡查方向：如果有显示，提交
        if (mLlLxfx.visibility == View.VISIBLE) {
            // While the direction row is hidden, cpDirect keeps its earlier value.
            sqCheckProblemVo?.cpDirect = Companion.getDirValueByOption(mTxtLxfx?.text?.toString() ?: "")
        }

        sqCheckProblemVo?.cpCheckType = 0
        // 将检查情况，转值：符合-1，不符合-2，不适用-0
        when(mTxtJcqk.text.toString()) {
            "不适用" -> sqCheckProblemVo?.cpCheckStatus = 0
            "符合" -> sqCheckProblemVo?.cpCheckStatus = 1
            "不符合" -> sqCheckProblemVo?.cpCheckStatus = 2
        }
        // The selected intervals are joined with commas, e.g. "1,3". An empty selection gives "".
        sqCheckProblemVo?.cpTimeInterval = selectApiTimeIntervalEntity.map { it.cpTimeInterval }.joinToString(",") { it } //巡查时段
        // A selected structure item replaces this displayed value below.
        sqCheckProblemVo?.cpStructure = mTxtGzwlx.text.toString() // 结构物
        // 上传结构物信息
        selectStructItem?.let {
            sqCheckProblemVo?.cpStructureName = it.cpStructureName
            sqCheckProblemVo?.cpStructureId = it.cpStructureId
            sqCheckProblemVo?.cpStructureTable = it.cpStructureTable
            sqCheckProblemVo?.cpStructure = it.cpStructure
            sqCheckProblemVo?.cpRelationObj = Gson().toJson(it) // 存储到关联对象字段里面
        }

        // Serialize only after every field above is set, because later changes are not sent.
        val jsonParams = Gson().toJson(sqCheckProblemVo)

        val observableArray = mutableListOf<Observable<Any>>()

        // 根据问题编号，关联附件
        val affixArray = JSONArray()
        val datas : MutableList<String> = mImgAdapter?.datas ?: mutableListOf<String>()
        if (!datas.isNullOrEmpty()){
            for (str in datas){
                val imgTitle = FileUtils.getFileNameFromUrl(str)
                // Entries marked "_无需上传" are cached placeholders and get no attachment record.
                if (!str.contains("_无需上传")) {//过滤缓存中的 “无需上传” 无效图片
                    val jsonObject = JSONObject().apply {
                        put("fiBzId", sqCheckProblemVo?.id)
                        put("fiName", imgTitle)
                        val type = FileUtils.getFileType(str)
                        put("fiType", type)
                        // The type and the URL are each written under two key names with the same
                        // value.
                        put("fileType", type)
                        put("fiUrl", str)
                        put("url", str)
                    }
                    affixArray.put(jsonObject)
                }
            }
        }

        val go1 = (XHttp.post(baseProblemServerPath).upJson(jsonParams) as PostRequest).execute(Any::class.java)
                .doOnNext { x ->
                    Log.d("jdoe", "保存问题完成")

                    // The page closes here only when no attachment request follows. Otherwise the
                    // file save closes it, so the page stays open until both saves finish.
                    if ((mImgAdapter?.datas?.isEmpty() == true || affixArray.length() == 0)) {//没有有效图片才直接关闭窗口
                        finishPage()//执行完毕关闭窗口
                    }
                }
        observableArray.add(go1)

        if (affixArray.length() > 0){
            val affixJsonStr = affixArray.toString()
            val go2 = (XHttp.post(ServerInfo.SERVER_basedata_fileinfo_batchSaveOrUpdate).upJson(affixJsonStr) as PostRequest).execute(Any::class.java)
                    .doOnNext { x ->
                        Log.d("jdoe", "保存文件完成")
                        finishPage()//执行完毕关闭窗口
                    }
            observableArray.add(go2)
        }

        // concat runs the requests one after another, so attachment records are saved only after
        // the problem save succeeds. An error stops the chain, and the loading dialog is dismissed
        // on both completion and error.
        Observable.concatArray(*observableArray.toTypedArray()).subscribe(object : Observer<Any> {
            override fun onSubscribe(d: Disposable) {

            }
            override fun onNext(t: Any) {

            }
            override fun onComplete() {
                tipDialog?.dismiss()
            }
            override fun onError(e: Throwable) {
                tipDialog?.dismiss()
            }
        })
    }
}
