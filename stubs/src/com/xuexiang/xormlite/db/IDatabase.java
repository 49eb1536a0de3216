// Stands in for the XOrmlite runtime's IDatabase (not served): the app's hook for creating and
// upgrading the tables of its database, called by the open helper behind DBService.
package com.xuexiang.xormlite.db;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;

public interface IDatabase {

    void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource);

    void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion);
}
