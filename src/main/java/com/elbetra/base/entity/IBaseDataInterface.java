/*
 * Lets code read any entity's key column name and key value as strings without knowing its
 * concrete type.
 */
package com.elbetra.base.entity;

/**
 * 提供主键列名与主键值
 */
public interface IBaseDataInterface {

    String getIdColumnValue();

    String getIdColumnName();
}
