/*
 * Serializable event with no fields; only its type tells receivers apart.
 */
package com.elbetra.feature.yhcprojectwqgz.eventbusbean;

import java.io.Serializable;

/**
 * @ClassName: YhcUpdateDetailEvent
 */
public class YhcUpdateDetailEvent implements Serializable {


    public YhcUpdateDetailEvent(){
    }


}
