/*
 * Empty class carrying no data; only its type conveys meaning.
 */
package com.elbetra.feature.patrolmanage.event;

import java.io.Serializable;

public class RefreshNoticeEvent implements Serializable {

}
