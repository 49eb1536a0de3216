/*
 * Static tables of hazard description texts used in road risk checks. Texts are grouped by hazard
 * category, named by the suffix after the underscore. Each category has four lists, named by the
 * prefix before it, which run from the most severe wording to the least. The numbers inside the
 * texts run on across a category's four lists. Nothing here computes or selects; the lists are
 * only read by whatever code picks a category and a level.
 */
package com.elbetra.feature.riskcheck.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only public static final lists and no methods, so all content is fixed when the class is
 * initialised.
 */
public class RishConfig {

    //公路隐患 隐患描述
    public static final List<String> riskReasonProjMapGFX_shymq = new ArrayList<String>(){{
        add("1.存在高度大于20米的填方路基或陡坡路堤；");
        add("2.路基临水侧未设置防护设施或设施破损严重、基础埋深不足等，水流冲刷、浸泡将造成路基边坡失稳，公路断通，对行车安全造成极大威胁；");
        add("3.桥涵存在重大涉灾隐患点。");
    }};
    /**
     * The numbers carry on from the list above, 4 to 6 here after 1 to 3. Inserting an item means
     * renumbering the texts in every later list of the same category.
     */
    public static final List<String> riskReasonProjMapJGFX_shymq = new ArrayList<String>(){{
        add("4.存在高度小于20米并大于5米的填方路基；");
        add("5.路基临水侧护岸设施出现破损，水流冲刷、浸泡有加剧设施破坏的风险，有造成路基沉陷变形的可能，对行车安全造成较大威胁；");
        add("6.桥涵存在较大涉灾隐患点。");
    }};
    public static final List<String> riskReasonProjMapZFX_shymq = new ArrayList<String>(){{
        add("7.路基临水侧护岸设施基本完好，水流冲刷、浸泡对路基影响一般，洪水影响以淹没为主，对行车安全威胁一般；");
        add("8.桥涵存在一般涉灾隐患点。");
    }};
    /**
     * Lowest level of this category, with items 9 and 10, whose texts describe little effect on
     * road safety.
     */
    public static final List<String> riskReasonProjMapDFX_shymq = new ArrayList<String>(){{
        add("9.路基临水侧防护设施完好，水流冲刷、浸泡不会造成路基沉降、失稳，洪水水位难以淹没路面，对公路安全影响较小；");
        add("10.桥涵不存在涉灾隐患点。");
    }};

    //公路隐患 隐患描述
    public static final List<String> riskReasonProjMapGFX_suidao = new ArrayList<String>(){{
        add("1.技术状况被评为五类的隧道；");
        add("2.衬砌裂缝超规范限值，可能导致衬砌结构失稳；");
        add("3.拱顶出现较大面积的掉块，严重威胁行车安全；");
        add("4.整体结构出现明显变形，如收敛值过大、拱顶下沉超过允许值，危及隧道结构安全；");
        add("5.出现大量涌水，且水流速度较大，危及隧道结构安全；");
        add("6.隧道洞口及边仰坡存在风险等级一级(重大)的崩塌、滑坡、泥石流等地质灾害。");
    }};
    public static final List<String> riskReasonProjMapJGFX_suidao = new ArrayList<String>(){{
        add("7.技术状况被评为四类的隧道；");
        add("8.衬砌裂缝接近规范限值，拱顶出现掉块迹象，威胁行车安全；");
        add("9.整体结构出现轻微变形，如拱顶下沉接近允许值，进一步发展将危及隧道结构安全；");
        add("10.出现明显渗水；");
        add("11.隧道洞口及边仰坡存在风险等级二级(较大)的崩塌、滑坡、泥石流等地质灾害");
    }};
    public static final List<String> riskReasonProjMapZFX_suidao = new ArrayList<String>(){{
        add("12.技术状况被评为三类的隧道；");
        add("13.衬砌表面有少量细微裂缝，对结构安全和耐久性影响较小；");
        add("14.有轻微渗漏水现象，表现为潮湿或偶尔有滴水，对隧道结构和运营基本无影响；");
        add("15.部分排水设施有轻微堵塞，不影响整体排水功能；");
        add("16.隧道洞口及边仰坡存在风险等级三级(一般)的崩塌、滑坡、泥石流等地质灾害");
    }};
    /**
     * Left empty, so a reader gets a list of size zero rather than null and any loop over it does
     * nothing.
     */
    public static final List<String> riskReasonProjMapDFX_suidao = new ArrayList<String>(){{

    }};

    //公路隐患获取 桥梁隐患描述
    public static final List<String> riskReasonProjMapGFX_qiaoliang = new ArrayList<String>(){{
        add("1.技术状况被评为5类的桥梁；");
        add("2.基础明显冲刷，冲刷深度大于设计值，基础冲刷面积大于20%;");
        add("3.过水涵洞淤塞面积大于截面积的50%;");
        add("4.桥下实际过水面积小于设计的80%,或河道压缩超过20%;上部结构底面高程低 于梁底最低计算高程；");
        add("5.桥梁洪水位超过安全基准水位；");
        add("6.桥梁墩台及影响区内存在风险等级一级(重大)的崩塌、滑坡、泥石流、水毁等地质灾害。");
    }};
    public static final List<String> riskReasonProjMapJGFX_qiaoliang = new ArrayList<String>(){{
        add("7.技术状况被评为4类的桥梁；");
        add("8.基础明显冲刷，冲刷深度大于设计值，基础冲刷面积大于10%但小于20%;");
        add("9.锥坡、护坡、护壁严重开裂破损，部分结构体脱落缺失；");
        add("10.防撞设施、助航设施等附属设施完全损毁；");
        add("11.过水涵洞存在破损，或淤塞面积大于截面积的20%,但小于50%;");
        add("12.桥下实际过水面积不满足设计要求，但不小于设计的80%,或河道压缩小于20%;");
        add("13.桥梁洪水位超过警戒水位；");
        add("14.桥梁墩台及影响区内存在风险等级二级(较大)的崩塌、滑坡、泥石流、水毁等自然灾害的桥梁。");
    }};
    public static final List<String> riskReasonProjMapZFX_qiaoliang = new ArrayList<String>(){{
        add("15.技术状况被评为3类的桥梁；");
        add("16.基础有局部冲蚀现象，部分外露，但未露出基底，基础冲刷面积小于10%;");
        add("17.锥坡、护坡、护壁存在开裂破损，但结构体基本完好；");
        add("18.调制构造物受损，功能不受影响；");
        add("19.防撞设施、助航设施等附属设施破损；");
        add("20.过水涵洞存在淤塞，淤塞面积不超过截面积的20%;");
        add("21.桥下实际过水面积基本满足设计要求，河道压缩小于10%;");
        add("22.桥梁墩台及影响区内存在风险等级三级(一般)的崩塌、滑坡、泥石流、水毁等自然灾害的桥梁。");
    }};
    public static final List<String> riskReasonProjMapDFX_qiaoliang = new ArrayList<String>(){{

    }};

    //公路隐患获取 填方排水设施隐患描述
    public static final List<String> riskReasonProjMapGFX_fhpsss = new ArrayList<String>(){{
        add("1.填平区、填方路基内侧积水严重，且路基面临失稳。");
    }};
    public static final List<String> riskReasonProjMapJGFX_fhpsss = new ArrayList<String>(){{
        add("2.填平区、填方路基内侧积水；");
        add("3.防洪设施出现严重倾斜、断裂，有随时倒塌风险，可能掩埋公路。");
    }};
    public static final List<String> riskReasonProjMapZFX_fhpsss = new ArrayList<String>(){{
        add("4.防洪设施出现明显裂缝、局部变形，有坍塌风险；");
        add("5.截水沟、边沟、排水沟、排水孔、集水井等排水设施存在淤积、损坏、渗漏，过水能力下降。");

    }};
    public static final List<String> riskReasonProjMapDFX_fhpsss = new ArrayList<String>(){{

    }};

    //边坡隐患点描述
    public static final List<String> riskReasonProjMapGFX_bianpo = new ArrayList<String>(){{
        // Slope texts hold one item per level, each naming the matching risk grade, first, second
        // and third.
        add("1.存在一级(重大)风险点。");
    }};
    public static final List<String> riskReasonProjMapJGFX_bianpo = new ArrayList<String>(){{
        add("2.存在二级(较大)风险点。");
    }};
    public static final List<String> riskReasonProjMapZFX_bianpo = new ArrayList<String>(){{
        add("3.存在边坡防护设施变形或结构破损的三级(一般)风险点。");
    }};
    public static final List<String> riskReasonProjMapDFX_bianpo = new ArrayList<String>(){{

    }};

    /**
     * The top level is empty here, so this category's numbering starts at 1 in the second list.
     */
    public static final List<String> riskReasonProjMapGFX_jcbdl = new ArrayList<String>(){{

    }};
    public static final List<String> riskReasonProjMapJGFX_jcbdl = new ArrayList<String>(){{
        add("1.公路边坡、桥梁墩台、隧道洞口边仰坡等关键点位检查步道未设置或破损严重，人员无法通行。");
    }};
    public static final List<String> riskReasonProjMapZFX_jcbdl = new ArrayList<String>(){{
        add("2.公路边坡、桥梁墩台、隧道洞口边仰坡等关键点位检查步道设施破损，人员通行困难。");
    }};
    public static final List<String> riskReasonProjMapDFX_jcbdl = new ArrayList<String>(){{

    }};

    /**
     * As with the list above, only the two middle levels have texts, numbered 1 to 2 and 3 to 4.
     */
    public static final List<String> riskReasonProjMapGFX_fhbs = new ArrayList<String>(){{

    }};
    public static final List<String> riskReasonProjMapJGFX_fhbs = new ArrayList<String>(){{
        add("1.未设置涉水桥梁洪水位、警戒水位等标识；");
        add("2.重点路段未设置安全运行基准线、应急封控阈值等警示信息。");
    }};
    public static final List<String> riskReasonProjMapZFX_fhbs = new ArrayList<String>(){{
        add("3.涉水桥梁洪水位、警戒水位等标识不清晰、破损，识别困难；");
        add("4.重点路段安全运行基准线、应急封控阈值等警示信息不清晰、破损，识别困难。");
    }};
    public static final List<String> riskReasonProjMapDFX_fhbs = new ArrayList<String>(){{

    }};

    /**
     * Management and emergency arrangement texts: 1 at the top level, 2 to 3 next, and 4 to 13 at
     * the third level, which is the longest list in the class.
     */
    public static final List<String> riskReasonProjMapGFX_gzgljzyh = new ArrayList<String>(){{
        add("1.无应急响应机制。");
    }};
    public static final List<String> riskReasonProjMapJGFX_gzgljzyh = new ArrayList<String>(){{
        add("2.无值班值守制度；");
        add("3.未配置抢险队伍、机械设备及应急物资。");
    }};
    public static final List<String> riskReasonProjMapZFX_gzgljzyh = new ArrayList<String>(){{
        add("4.应急预案不完整，跨部门联动流程不清晰；");
        add("5.应急演练开展效果不明显；");
        add("6.突发事件信息迟报、瞒报；");
        add("7.未执行24小时值班及领导带班制度；");
        add("8.抢险队伍、设备及物质配置不足；");
        add("9.设备及维护台账不全；");
        add("10.未与气象、水利等部门建立信息共享渠道；");
        add("11.预警信息未通过平台发布或发布渠道单一；");
        add("12.未按要求对隐患实行清单管理、动态督办；");
        add("13.防汛工作未纳入考核体系。");

    }};
    public static final List<String> riskReasonProjMapDFX_gzgljzyh = new ArrayList<String>(){{

    }};

    /**
     * Like the first category, every level here has texts, numbered 1 to 8 across the four lists.
     */
    public static final List<String> riskReasonProjMapGFX_zhfxld = new ArrayList<String>(){{
        add("1.中型及以上崩塌、滑坡灾害，处于不稳定～欠稳定状态，发生后将直接冲击公路路基路面、桥梁、隧道洞口等位置，造成公路断通，对行车安全造成极大威胁。");
        add("2.中型及以上泥石流灾害，有冲垮下方公路桥梁、涵洞等设施的可能，或有完全掩埋道路的可能，造成公路断通，对行车安全造成极大威胁。");
    }};
    public static final List<String> riskReasonProjMapJGFX_zhfxld = new ArrayList<String>(){{
        add("3.小型崩塌、滑坡灾害，处于欠稳定～基本稳定状态，发生时有冲击公路可能，将影响公路通行，对行车安全造成较大威胁。");
        add("4.小型泥石流灾害，对下方桥梁、涵洞有形成淤堵、冲击的可能，对行车安全造对行车安全造成较大威胁。");
    }};
    public static final List<String> riskReasonProjMapZFX_zhfxld = new ArrayList<String>(){{
        add("5.崩塌、滑坡灾害规模较小，即使发生，仅部分掉块落石有侵占公路的可能，对公路通行影响较小，对行车安全威胁一般。");
        add("6.泥石流灾害规模较小，对下方桥梁、涵洞等设施以淤积为主，对公路通行影响较小，对行车安全威胁一般。");
    }};
    public static final List<String> riskReasonProjMapDFX_zhfxld = new ArrayList<String>(){{
        // The last level ends the category with texts saying the hazard is unlikely to reach the
        // road.
        add("7.崩塌、滑坡灾害发生后不会侵占公路，基本无冲击公路的可能性，对公路行车安全威胁较小。");
        add("8.小型泥石流可通过桥梁、涵洞、渡槽等穿过公路，基本无冲击、淤堵设施的可能性，对公路行车安全威胁较小。");
    }};

}
