/*
 * Hands out one DBService per entity class, all on the same database file and version, caching
 * them in a HashMap keyed by canonical class name. The Context and IDatabase a service is built
 * with are whatever init and setIDatabase have stored at that class's first getDataBase call.
 */
package com.xuexiang.xormlite;

import android.content.Context;

import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xormlite.db.IDatabase;
import com.xuexiang.xormlite.logs.DBLog;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public final class ZonwiteamDbDataBaseRepository {
    public static final String DATABASE_NAME = "zonwiteamDb.db";
    public static final int DATABASE_VERSION = 1261;
    private static ZonwiteamDbDataBaseRepository sInstance;
    private Map<String, DBService> mDBPool;
    private Context mContext;
    private IDatabase mIDatabase;

    private ZonwiteamDbDataBaseRepository() {
        mDBPool = new HashMap<>();
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public static ZonwiteamDbDataBaseRepository getInstance() {
        if (sInstance == null) {
            synchronized (ZonwiteamDbDataBaseRepository.class) {
                if (sInstance == null) {
                    sInstance = new ZonwiteamDbDataBaseRepository();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public ZonwiteamDbDataBaseRepository setIDatabase(IDatabase IDatabase) {
        mIDatabase = IDatabase;
        return this;
    }

    /**
     * 指定的数据库管理器
     *
     * @param clazz 类
     * @return DBService
     */
    public <T> DBService<T> getDataBase(Class<T> clazz) {
        DBService<T> dbService;
        if (mDBPool.containsKey(clazz.getCanonicalName())) {
            dbService = mDBPool.get(clazz.getCanonicalName());
        } else {
            try {
                dbService = new DBService<T>(mContext, clazz, DATABASE_NAME, DATABASE_VERSION, mIDatabase);
            } catch (SQLException e) {
                DBLog.e(e);
                dbService = null;
            }
            // A failed constructor caches null here, so later calls for that class return null
            // without retrying.
            mDBPool.put(clazz.getCanonicalName(), dbService);
        }

        return dbService;
    }
}
