/*
 * Empty serializable marker event; it carries no data, so its type alone is the whole message.
 */
package com.elbetra.feature.yhcprojectqljc.eventbusbean;

import java.io.Serializable;

public class YhcUpdateDetailEvent implements Serializable {
}
