/*
 * Holds a fixed two-way registry between a set of activity classes and int ids. The constructor
 * fills it once, and two lookup methods read it. Each registration writes the same pair into both
 * maps, so a class found by id maps back to that same id, and the reverse also holds. Nothing in
 * the class changes the maps after construction, so every result depends only on the constructor's
 * entries. An unregistered id yields null from the class lookup, while an unregistered class
 * cannot be looked up without an exception.
 */
package com.qmuiteam.qmui.arch.record;

import com.elbetra.feature.bridgecheck.fragment.BridgeCheckMainFragmentActivity;
import com.elbetra.feature.bridgecheck.fragment.VillageCheckMainFragmentActivity;
import com.elbetra.feature.conservecheck.activity.ConserveProjectMainActivity;
import com.elbetra.feature.constructionmanage.activity.ConstructionMainActivity;
import com.elbetra.feature.constructionmanage.activity.ConstructionStatByRoadActivity;
import com.elbetra.feature.cqjl.activity.CqjlCollectlMainActivity;
import com.elbetra.feature.disastercheck.activity.DzdtMapDisplayActivity;
import com.elbetra.feature.disastercheck.activity.ZizhuHechaActivity;
import com.elbetra.feature.diseasecheck.activity.DiseaseManageMainActivity;
import com.elbetra.feature.doccenter.activity.DocumentationCenterMainActivity;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjMainFragmentActivity;
import com.elbetra.feature.gljcollect.activity.SafetyCollectMainFragmentActivity;
import com.elbetra.feature.gljdevicecheck.activity.DeviceCheckMainFragmentActivity;
import com.elbetra.feature.gljplanprojectcheck.activity.PlanProjectCheckActivity;
import com.elbetra.feature.gljroadpavementcheck.activity.RoadCollectMainActivity;
import com.elbetra.feature.gljworkagenda.activity.WorkAgendMainFragmentActivity;
import com.elbetra.feature.gpscollect.activity.GpsCollectMainActivity;
import com.elbetra.feature.higwaypropetymaintin.activity.HighwayPropetyMainActivity;
import com.elbetra.feature.maintainmanage.activity.MaintainManageMainFragmentActivity;
import com.elbetra.feature.rapairmanage.activity.MinorRepairMainActivity;
import com.elbetra.feature.riskcheck.fragment.RiskCheckMainFragmentActivity;
import com.elbetra.feature.roadmanager.activity.RoadManagerListActivity;
import com.elbetra.feature.safetylearn.activity.SafetyLearnMainActivity;
import com.elbetra.feature.servicecheck.activity.ServiceCheckMainActivity;
import com.elbetra.feature.suggest.activity.SuggestMainFragmentActivity;
import com.elbetra.feature.task.activity.TaskMainActivity;
import com.elbetra.feature.videopatrol.activity.VideoPatrolMainActivity;
import com.elbetra.feature.videopatrol.activity.VideoStakeToolMainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the RecordIdClassMap lookup with a hard-coded table. Adding a screen means adding one
 * matching pair of puts in the constructor.
 */
public class RecordIdClassMapImpl implements RecordIdClassMap {

    /**
     * Keyed by Class objects, which compare by identity, so a subclass of a registered activity is
     * not found here.
     */
    private Map<Class, Integer> mClassToIdMap = new HashMap<>();
    /**
     * Reverse of mClassToIdMap. Its Integer keys are boxed from the int ids, so lookups compare by
     * value rather than by object.
     */
    private Map<Integer, Class> mIdToClassMap = new HashMap<>();

    /**
     * Registers each class under one id and writes the pair into both maps on consecutive lines,
     * so the two maps stay mirror images.
     */
    public RecordIdClassMapImpl() {
        // Ids must stay distinct. A repeated id would replace the earlier class in mIdToClassMap
        // while mClassToIdMap kept both, so the earlier class would map to an id that resolves to
        // a different class.
        mClassToIdMap.put(BridgeCheckMainFragmentActivity.class, -215320873);
        mIdToClassMap.put(-215320873, BridgeCheckMainFragmentActivity.class);
        mClassToIdMap.put(VillageCheckMainFragmentActivity.class, -2008613036);
        mIdToClassMap.put(-2008613036, VillageCheckMainFragmentActivity.class);
        mClassToIdMap.put(ConserveProjectMainActivity.class, 2132483444);
        mIdToClassMap.put(2132483444, ConserveProjectMainActivity.class);
        mClassToIdMap.put(CqjlCollectlMainActivity.class, 1939148794);
        mIdToClassMap.put(1939148794, CqjlCollectlMainActivity.class);
        mClassToIdMap.put(DzdtMapDisplayActivity.class, -477621413);
        mIdToClassMap.put(-477621413, DzdtMapDisplayActivity.class);
        mClassToIdMap.put(ZizhuHechaActivity.class, 725952566);
        mIdToClassMap.put(725952566, ZizhuHechaActivity.class);
        mClassToIdMap.put(DiseaseManageMainActivity.class, -1088177047);
        mIdToClassMap.put(-1088177047, DiseaseManageMainActivity.class);
        mClassToIdMap.put(GhxmcjMainFragmentActivity.class, 399062933);
        mIdToClassMap.put(399062933, GhxmcjMainFragmentActivity.class);
        mClassToIdMap.put(SafetyCollectMainFragmentActivity.class, 1512739664);
        mIdToClassMap.put(1512739664, SafetyCollectMainFragmentActivity.class);
        mClassToIdMap.put(DeviceCheckMainFragmentActivity.class, -65614678);
        mIdToClassMap.put(-65614678, DeviceCheckMainFragmentActivity.class);
        mClassToIdMap.put(PlanProjectCheckActivity.class, 2106973831);
        mIdToClassMap.put(2106973831, PlanProjectCheckActivity.class);
        mClassToIdMap.put(RoadCollectMainActivity.class, -1131387182);
        mIdToClassMap.put(-1131387182, RoadCollectMainActivity.class);
        mClassToIdMap.put(WorkAgendMainFragmentActivity.class, -1604224580);
        mIdToClassMap.put(-1604224580, WorkAgendMainFragmentActivity.class);
        mClassToIdMap.put(GpsCollectMainActivity.class, 1127881032);
        mIdToClassMap.put(1127881032, GpsCollectMainActivity.class);
        mClassToIdMap.put(HighwayPropetyMainActivity.class, 1388487106);
        mIdToClassMap.put(1388487106, HighwayPropetyMainActivity.class);
        mClassToIdMap.put(MaintainManageMainFragmentActivity.class, 1400337512);
        mIdToClassMap.put(1400337512, MaintainManageMainFragmentActivity.class);
        mClassToIdMap.put(MinorRepairMainActivity.class, -1873709942);
        mIdToClassMap.put(-1873709942, MinorRepairMainActivity.class);
        mClassToIdMap.put(RiskCheckMainFragmentActivity.class, -82918831);
        mIdToClassMap.put(-82918831, RiskCheckMainFragmentActivity.class);
        mClassToIdMap.put(RoadManagerListActivity.class, 866541242);
        mIdToClassMap.put(866541242, RoadManagerListActivity.class);
        mClassToIdMap.put(SafetyLearnMainActivity.class, -626645126);
        mIdToClassMap.put(-626645126, SafetyLearnMainActivity.class);
        mClassToIdMap.put(SuggestMainFragmentActivity.class, 1453081308);
        mIdToClassMap.put(1453081308, SuggestMainFragmentActivity.class);
        mClassToIdMap.put(TaskMainActivity.class, 2066301485);
        mIdToClassMap.put(2066301485, TaskMainActivity.class);
        mClassToIdMap.put(VideoPatrolMainActivity.class, -1628202993);
        mIdToClassMap.put(-1628202993, VideoPatrolMainActivity.class);
        mClassToIdMap.put(VideoStakeToolMainActivity.class, -1582726241);
        mIdToClassMap.put(-1582726241, VideoStakeToolMainActivity.class);
        mClassToIdMap.put(ServiceCheckMainActivity.class, 1216921339);
        mIdToClassMap.put(1216921339, ServiceCheckMainActivity.class);
        // construction
        mClassToIdMap.put(ConstructionMainActivity.class, -369464455);
        // The construction pair is registered like the others. Its place in the constructor has no
        // effect on lookups, because HashMap keeps no insertion order.
        mIdToClassMap.put(-369464455, ConstructionMainActivity.class);
        mClassToIdMap.put(ConstructionStatByRoadActivity.class, 1619042955);
        mIdToClassMap.put(1619042955, ConstructionStatByRoadActivity.class);

        // This is the last entry. Any class added below it still needs both puts, or one direction
        // of lookup will fail for it.
        mClassToIdMap.put(DocumentationCenterMainActivity.class, -1941636841);
        mIdToClassMap.put(-1941636841, DocumentationCenterMainActivity.class);
    }

    @Override
    public Class<?> getRecordClassById(int id) {
        // Boxes id and reads the reverse map. For example, -215320873 returns
        // BridgeCheckMainFragmentActivity.class, while an id with no entry, such as 12345, returns
        // null, which callers must handle.
        return mIdToClassMap.get(id);
    }

    @Override
    public int getIdByRecordClass(Class<?> cls) {
        // HashMap.get returns null for a class that was never registered, and unboxing that null
        // to the int return type throws NullPointerException. Callers must therefore pass only
        // classes listed in the constructor, for example TaskMainActivity.class, which yields
        // 2066301485.
        return mClassToIdMap.get(cls);
    }

}
