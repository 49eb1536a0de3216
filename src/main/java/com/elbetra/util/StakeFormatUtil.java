/*
 * Formats a stake in kilometres as "K…+…" text through Stake2FloatUtils, treating null as 0.
 */
package com.elbetra.util;

public class StakeFormatUtil {
    public static String stakeFormat(Double stake){
        return Stake2FloatUtils.FloatToMilestoneNo(stake==null?0.0:stake.doubleValue());
    }

    public static String stakeFormat(double stake){
        return Stake2FloatUtils.FloatToMilestoneNo(stake);
    }
}
