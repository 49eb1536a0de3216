package com.elbetra.feature.constructionmanage.eventbusbean;

/**
 * Posted after a record was changed, so that detail pages showing it load it again.
 */
public class UpdateDetailBean {
}
