/*
 * Has no fields or methods, so an instance conveys meaning only through its type.
 */
package com.elbetra.feature.reportcenter.entity.eventbus;

import java.io.Serializable;

public class ReportEventBus implements Serializable {
}
