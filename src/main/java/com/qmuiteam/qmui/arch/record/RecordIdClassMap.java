package com.qmuiteam.qmui.arch.record;

/**
 * Two-way lookup between the classes whose latest visit is recorded and their fixed int ids.
 */
public interface RecordIdClassMap {

    Class<?> getRecordClassById(int id);

    int getIdByRecordClass(Class<?> cls);
}
