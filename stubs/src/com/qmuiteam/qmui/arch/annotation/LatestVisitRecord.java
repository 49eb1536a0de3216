// Stands in for QMUI arch's @LatestVisitRecord (com.qmuiteam:arch, not served): marks the host
// activities whose latest visit is recorded; the ids come from the app's RecordIdClassMapImpl.
package com.qmuiteam.qmui.arch.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LatestVisitRecord {
}
