// Stands in for the XOrmlite runtime's DBService (not served): the per-table DAO wrapper the app
// calls, handing every call on to ORMLite 5.1 (ormlite-android + ormlite-core) over one SQLite
// open helper per database file.
package com.xuexiang.xormlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.TableUtils;
import com.xuexiang.xormlite.logs.DBLog;

import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Values in the conditions and updates built here are bound as statement arguments. */
public class DBService<T> {
    /** One open helper per database file, shared by the services of all its tables. */
    private static final Map<String, DBHelper> HELPERS = new HashMap<>();

    private final DBHelper mHelper;
    private final Dao<T, ?> mDao;
    private DatabaseConnection mConnection;

    public DBService(Context context, Class<T> clazz, String databaseName, int databaseVersion, IDatabase iDatabase) throws SQLException {
        String path = context.getDatabasePath(databaseName).getAbsolutePath();
        synchronized (HELPERS) {
            DBHelper helper = HELPERS.get(path);
            if (helper == null) {
                helper = new DBHelper(context, databaseName, databaseVersion, iDatabase);
                HELPERS.put(path, helper);
            }
            mHelper = helper;
        }
        mDao = mHelper.getDao(clazz);
    }

    public Dao<T, ?> getDao() {
        return mDao;
    }

    public DeleteBuilder getDeleteBuilder() {
        return mDao.deleteBuilder();
    }

    public UpdateBuilder getUpdateBuilder() {
        return mDao.updateBuilder();
    }

    public int insert(T data) throws SQLException {
        return mDao.create(data);
    }

    public int insertDatas(List<T> datas) throws SQLException {
        return mDao.create(datas);
    }

    public int updateData(T data) throws SQLException {
        return mDao.update(data);
    }

    /** Sets setColumn to setValue in every row whose whereColumn equals whereValue. */
    public int updateDataByColumn(String setColumn, Object setValue, String whereColumn, Object whereValue) throws SQLException {
        UpdateBuilder<T, ?> builder = mDao.updateBuilder();
        builder.updateColumnValue(setColumn, arg(setValue));
        builder.where().eq(whereColumn, arg(whereValue));
        return builder.update();
    }

    public int updateDataBySQL(String sql, String... args) throws SQLException {
        return mDao.updateRaw(sql, args);
    }

    public int deleteData(T data) throws SQLException {
        return mDao.delete(data);
    }

    public int deleteDatas(List<T> datas) throws SQLException {
        return mDao.delete(datas);
    }

    public int deleteAll() throws SQLException {
        return mDao.deleteBuilder().delete();
    }

    public int executeSql(String sql, String... args) throws SQLException {
        return mDao.executeRaw(sql, args);
    }

    public List<T> queryAll() throws SQLException {
        return mDao.queryForAll();
    }

    public List<T> queryAllData() throws SQLException {
        return mDao.queryForAll();
    }

    public List<T> queryAllOrderBy(String orderColumn, boolean ascending) throws SQLException {
        return mDao.queryBuilder().orderBy(orderColumn, ascending).query();
    }

    public List<T> queryByField(String column, Object value) throws SQLException {
        return mDao.queryBuilder().where().eq(column, arg(value)).query();
    }

    public List<T> queryByColumn(String column, Object value) throws SQLException {
        return mDao.queryBuilder().where().eq(column, arg(value)).query();
    }

    public List<T> queryByColumn(String column1, Object value1, String column2, Object value2) throws SQLException {
        return mDao.queryBuilder().where().eq(column1, arg(value1)).and().eq(column2, arg(value2)).query();
    }

    public List<T> queryAndOrderBy(String column, Object value, String orderColumn, boolean ascending) throws SQLException {
        return mDao.queryBuilder().orderBy(orderColumn, ascending).where().eq(column, arg(value)).query();
    }

    /** The first row whose column equals value, or null. */
    public T queryForColumnFirst(String column, Object value) throws SQLException {
        return mDao.queryBuilder().where().eq(column, arg(value)).queryForFirst();
    }

    public T queryForColumnFirst(String column1, Object value1, String column2, Object value2) throws SQLException {
        return mDao.queryBuilder().where().eq(column1, arg(value1)).and().eq(column2, arg(value2)).queryForFirst();
    }

    /** Rows of the table's own columns come back as entities; any other selection (e.g. "x as name") as String[] rows. */
    @SuppressWarnings("unchecked")
    public List<T> queryDataBySql(String sql) throws SQLException {
        GenericRawResults<String[]> raw = mDao.queryRaw(sql);
        String[] columns = raw.getColumnNames();
        List<String[]> rows = raw.getResults();
        List<T> entities = new ArrayList<>();
        try {
            for (String[] row : rows) {
                entities.add(mDao.getRawRowMapper().mapRow(columns, row));
            }
        } catch (IllegalArgumentException | SQLException unknownColumn) {
            return (List<T>) (List<?>) rows;
        }
        return entities;
    }

    public <UO> List<UO> queryDataBySql(String sql, RawRowMapper<UO> mapper) throws SQLException {
        return mDao.queryRaw(sql, mapper).getResults();
    }

    /** Opens a transaction on the database connection; statements run until commit belong to it. */
    public Savepoint beginTransaction(String name) throws SQLException {
        mConnection = mHelper.getConnectionSource().getReadWriteConnection(mDao.getTableName());
        return mConnection.setSavePoint(name);
    }

    public void commit(Savepoint savepoint) throws SQLException {
        mConnection.commit(savepoint);
        mHelper.getConnectionSource().releaseConnection(mConnection);
        mConnection = null;
    }

    public void rollBack(Savepoint savepoint) throws SQLException {
        mConnection.rollback(savepoint);
        mHelper.getConnectionSource().releaseConnection(mConnection);
        mConnection = null;
    }

    /** The value as a statement argument; a null stays null for ORMLite to handle. */
    private static Object arg(Object value) {
        return value == null ? null : new SelectArg(value);
    }

    private static class DBHelper extends OrmLiteSqliteOpenHelper {
        /** The generated registry of the app's table classes, read by name. */
        private static final String TABLE_REGISTRY = "com.xuexiang.xormlite.AppDataBaseTable";
        private final IDatabase mIDatabase;

        DBHelper(Context context, String databaseName, int databaseVersion, IDatabase iDatabase) {
            super(context.getApplicationContext(), databaseName, null, databaseVersion);
            mIDatabase = iDatabase;
        }

        /** Creates the registered tables, then lets the app's IDatabase create its own. */
        @Override
        public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
            try {
                List<?> tables = (List<?>) Class.forName(TABLE_REGISTRY).getMethod("getTables").invoke(null);
                for (Object name : tables) {
                    try {
                        TableUtils.createTableIfNotExists(connectionSource, Class.forName((String) name));
                    } catch (ClassNotFoundException | SQLException e) {
                        DBLog.e(e);
                    }
                }
            } catch (ReflectiveOperationException e) {
                DBLog.e(e);
            }
            if (mIDatabase != null) {
                mIDatabase.onCreate(database, connectionSource);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
            if (mIDatabase != null) {
                mIDatabase.onUpgrade(database, connectionSource, oldVersion, newVersion);
            }
        }
    }
}
