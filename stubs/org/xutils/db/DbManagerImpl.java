package org.xutils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.xutils.DbManager;
import org.xutils.db.table.ColumnEntity;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for xUtils3 (org.xutils:xutils, not served): the DbManager x.getDb returns, one per
 * database name, backed by android.database.sqlite. On open it calls the open listener, then, when
 * the file's version differs from the config's, the upgrade listener (or, without one, drops every
 * table), and stores the new version.
 */
public final class DbManagerImpl implements DbManager {
    private static final Map<String, DbManagerImpl> INSTANCES = new HashMap<>();

    private final DaoConfig daoConfig;
    private final SQLiteDatabase database;
    private final Context context;
    private final Set<String> knownTables = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private DbManagerImpl(Context context, DaoConfig config) {
        this.daoConfig = config;
        this.context = context;
        this.database = context.openOrCreateDatabase(config.getDbName(), Context.MODE_PRIVATE, null);
    }

    public static synchronized DbManager getInstance(Context context, DaoConfig config) {
        if (config == null) {
            config = new DaoConfig();
        }
        DbManagerImpl manager = INSTANCES.get(config.getDbName());
        if (manager != null && manager.database.isOpen() && manager.context == context) {   // the same app
            return manager;
        }
        manager = new DbManagerImpl(context, config);
        INSTANCES.put(config.getDbName(), manager);
        if (config.getDbOpenListener() != null) {
            config.getDbOpenListener().onDbOpened(manager);
        }
        int oldVersion = manager.database.getVersion();
        int newVersion = config.getDbVersion();
        if (oldVersion != newVersion) {
            if (oldVersion != 0) {
                if (config.getDbUpgradeListener() != null) {
                    config.getDbUpgradeListener().onUpgrade(manager, oldVersion, newVersion);
                } else {
                    manager.dropAllTables();
                }
            }
            manager.database.setVersion(newVersion);
        }
        return manager;
    }

    @Override
    public SQLiteDatabase getDatabase() {
        return database;
    }

    @Override
    public void save(Object entity) throws DbException {
        if (entity == null) {
            return;
        }
        inTransaction(() -> {
            for (Object item : asList(entity)) {
                TableEntity<?> table = TableEntity.get(item.getClass());
                createTableIfNotExist(table);
                database.insertOrThrow(quote(table.getName()), null, table.toContentValues(item, true));
            }
        });
    }

    @Override
    public void saveOrUpdate(Object entity) throws DbException {
        if (entity == null) {
            return;
        }
        inTransaction(() -> {
            for (Object item : asList(entity)) {
                TableEntity<?> table = TableEntity.get(item.getClass());
                ColumnEntity id = requireId(table);
                createTableIfNotExist(table);
                if (id.isAutoId() && id.getColumnValue(item) == null) {
                    long rowId = database.insertOrThrow(quote(table.getName()), null, table.toContentValues(item, true));
                    if (rowId != -1) {
                        id.setAutoIdValue(item, rowId);
                    }
                } else {
                    // For an autoGen id that is already set, this stub writes with REPLACE, which
                    // inserts the row when no row has that id yet; xUtils3 runs an UPDATE there,
                    // which changes nothing when the row is missing, and keeps REPLACE for tables
                    // whose id is not autoGen.
                    database.replaceOrThrow(quote(table.getName()), null, table.toContentValues(item, false));
                }
            }
        });
    }

    @Override
    public void update(Object entity, String... updateColumnNames) throws DbException {
        if (entity == null) {
            return;
        }
        inTransaction(() -> {
            for (Object item : asList(entity)) {
                TableEntity<?> table = TableEntity.get(item.getClass());
                if (!tableExists(table)) {
                    continue;
                }
                ColumnEntity id = requireId(table);
                Object idValue = requireIdValue(table, id, item);
                ContentValues values = table.toUpdateValues(item, updateColumnNames);
                if (values.size() > 0) {
                    database.update(quote(table.getName()), values, quote(id.getName()) + " = ?",
                            new String[]{String.valueOf(idValue)});
                }
            }
        });
    }

    @Override
    public <T> Selector<T> selector(Class<T> entityType) throws DbException {
        return new Selector<>(this, TableEntity.get(entityType));
    }

    /** Runs the query; a missing table gives null, as in xUtils. */
    <T> List<T> query(TableEntity<T> table, String where, String[] args, int limit) throws DbException {
        if (!tableExists(table)) {
            return null;
        }
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(quote(table.getName()));
        if (where != null && where.length() > 0) {
            sql.append(" WHERE ").append(where);
        }
        if (limit > 0) {
            sql.append(" LIMIT ").append(limit);
        }
        List<T> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery(sql.toString(), args);
            while (cursor.moveToNext()) {
                result.add(table.fromCursor(cursor));
            }
        } catch (SQLException e) {
            throw new DbException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    boolean tableExists(TableEntity<?> table) throws DbException {
        if (knownTables.contains(table.getName())) {
            return true;
        }
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[]{table.getName()});
            boolean exists = cursor.moveToFirst() && cursor.getInt(0) > 0;
            if (exists) {
                knownTables.add(table.getName());
            }
            return exists;
        } catch (SQLException e) {
            throw new DbException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void createTableIfNotExist(TableEntity<?> table) throws DbException {
        if (!tableExists(table)) {
            database.execSQL(table.buildCreateTableSql());
            knownTables.add(table.getName());
        }
    }

    private void dropAllTables() {
        List<String> names = new ArrayList<>();
        Cursor cursor = database.rawQuery(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name <> 'sqlite_sequence' AND name NOT LIKE 'android_%'",
                null);
        try {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String name : names) {
            database.execSQL("DROP TABLE IF EXISTS " + quote(name));
        }
        knownTables.clear();
    }

    private static ColumnEntity requireId(TableEntity<?> table) throws DbException {
        ColumnEntity id = table.getId();
        if (id == null) {
            throw new DbException("table " + table.getName() + " has no @Column(isId = true)");
        }
        return id;
    }

    private static Object requireIdValue(TableEntity<?> table, ColumnEntity id, Object entity) throws DbException {
        Object idValue = id.getColumnValue(entity);
        if (idValue == null) {
            throw new DbException("this entity[" + table.getEntityType().getName() + "]'s id value is null");
        }
        return idValue;
    }

    private static List<?> asList(Object entity) {
        if (entity instanceof List) {
            return (List<?>) entity;
        }
        return Collections.singletonList(entity);
    }

    static String quote(String name) {
        return '"' + name + '"';
    }

    private interface DbWork {
        void run() throws DbException;
    }

    private void inTransaction(DbWork work) throws DbException {
        // This stub always wraps the work in a transaction; xUtils3 does so only when its
        // DaoConfig allows transactions, which is on by default and has no setting in this stub's
        // config.
        database.beginTransaction();
        try {
            work.run();
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            throw new DbException(e);
        } finally {
            database.endTransaction();
        }
    }
}
