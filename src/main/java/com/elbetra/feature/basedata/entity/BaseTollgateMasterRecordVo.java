/*
 * Adds no members; it carries exactly the fields and behaviour of BaseTollgateMaster under its own
 * type.
 */
package com.elbetra.feature.basedata.entity;

import java.io.Serializable;

public class BaseTollgateMasterRecordVo extends BaseTollgateMaster implements Serializable {
}
