/*
 * Serializable event with no fields, so receivers react to its type alone.
 */
package com.elbetra.feature.yhcproject.eventbusbean;

import java.io.Serializable;

public class YhcUpdateDetailEvent implements Serializable {

    public YhcUpdateDetailEvent() {
    }
}
