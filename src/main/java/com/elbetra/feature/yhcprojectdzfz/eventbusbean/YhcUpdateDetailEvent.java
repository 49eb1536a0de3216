/*
 * Empty serializable marker event whose type alone is the message.
 */
package com.elbetra.feature.yhcprojectdzfz.eventbusbean;

import java.io.Serializable;

public class YhcUpdateDetailEvent implements Serializable {
}
