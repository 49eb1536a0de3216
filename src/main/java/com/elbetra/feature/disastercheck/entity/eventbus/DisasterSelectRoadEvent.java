/*
 * Carries a raw Map, a BaseDictEntity, a BaseRoad and a BaseRoadStake, and each constructor fills
 * only some of them; any field a constructor skips starts as null.
 */
package com.elbetra.feature.disastercheck.entity.eventbus;

import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;

import java.util.Map;

public class DisasterSelectRoadEvent {

    /**
     * This is a raw Map with no key or value types, so readers must cast its entries themselves.
     */
    private Map mMap;
    private BaseDictEntity mCurrentCheckType;
    private BaseRoad baseRoad;
    /**
     * No constructor sets this field, so it stays null until setBaseRoadStake is called.
     */
    private BaseRoadStake baseRoadStake;


    public DisasterSelectRoadEvent(Map map) {
        mMap = map;
    }

    /**
     * The map and check type stay null here; only the road is set.
     */
    public DisasterSelectRoadEvent(BaseRoad baseRoad) {
        this.baseRoad = baseRoad;
    }
    public DisasterSelectRoadEvent(Map map, BaseDictEntity currentCheckType) {
        mMap = map;
        mCurrentCheckType = currentCheckType;
    }

    public Map getMap() {
        return mMap;
    }

    public void setMap(Map map) {
        mMap = map;
    }


    public BaseDictEntity getmCurrentCheckType() {
        return mCurrentCheckType;
    }

    public void setmCurrentCheckType(BaseDictEntity mCurrentCheckType) {
        this.mCurrentCheckType = mCurrentCheckType;
    }

    public BaseRoad getBaseRoad() {
        return baseRoad;
    }

    public void setBaseRoad(BaseRoad baseRoad) {
        this.baseRoad = baseRoad;
    }

    public BaseRoadStake getBaseRoadStake() {
        return baseRoadStake;
    }

    public void setBaseRoadStake(BaseRoadStake baseRoadStake) {
        this.baseRoadStake = baseRoadStake;
    }
}
