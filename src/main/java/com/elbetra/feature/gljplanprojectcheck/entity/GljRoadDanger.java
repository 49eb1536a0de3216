/*
 * Holds a road id with the start and end stakes of a span. The stakes are boxed Doubles, so either
 * one is null until it is set.
 */
package com.elbetra.feature.gljplanprojectcheck.entity;

import java.io.Serializable;

public class GljRoadDanger implements Serializable
{

    /**
     * A fixed UID keeps serialized copies readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;
    private String r_id;
    private Double start_stake;
    private Double end_stake;


    public String getR_id()
    {
        return r_id;
    }

    public void setR_id( String r_id )
    {
        this.r_id = r_id;
    }

    public Double getStart_stake()
    {
        return start_stake;
    }

    public void setStart_stake( Double start_stake )
    {
        this.start_stake = start_stake;
    }

    public Double getEnd_stake()
    {
        return end_stake;
    }

    public void setEnd_stake( Double end_stake )
    {
        this.end_stake = end_stake;
    }



}
