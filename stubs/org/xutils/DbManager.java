package org.xutils;

import android.database.sqlite.SQLiteDatabase;

import org.xutils.db.Selector;
import org.xutils.ex.DbException;

/**
 * Stand-in for xUtils3 (org.xutils:xutils, not served): an SQLite database whose tables come from
 * classes marked with @Table and fields marked with @Column. Obtained from x.getDb(DaoConfig);
 * tables are created the first time an entity of that class is written.
 */
public interface DbManager {

    SQLiteDatabase getDatabase();

    /** Inserts the entity (or every entity of a List). An autoGen id is left to SQLite. */
    void save(Object entity) throws DbException;

    /**
     * Inserts the entity when its autoGen id is still unset (0 or null) and writes the new id back
     * into it; otherwise replaces the row with the same id.
     */
    void saveOrUpdate(Object entity) throws DbException;

    /**
     * Rewrites the row with the entity's id; only the named columns when any are given. Does
     * nothing when the table does not exist yet.
     */
    void update(Object entity, String... updateColumnNames) throws DbException;

    <T> Selector<T> selector(Class<T> entityType) throws DbException;

    interface DbOpenListener {
        void onDbOpened(DbManager db);
    }

    interface DbUpgradeListener {
        void onUpgrade(DbManager db, int oldVersion, int newVersion);
    }

    /**
     * Which database file to open and what to do when it is opened or its version changes.
     * Configs with the same name share one open database.
     */
    class DaoConfig {
        private String dbName = "xUtils.db";
        private int dbVersion = 1;
        private DbOpenListener dbOpenListener;
        private DbUpgradeListener dbUpgradeListener;

        public DaoConfig() {
        }

        public DaoConfig setDbName(String dbName) {
            if (dbName != null && dbName.length() > 0) {
                this.dbName = dbName;
            }
            return this;
        }

        public DaoConfig setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
            return this;
        }

        public DaoConfig setDbOpenListener(DbOpenListener dbOpenListener) {
            this.dbOpenListener = dbOpenListener;
            return this;
        }

        public DaoConfig setDbUpgradeListener(DbUpgradeListener dbUpgradeListener) {
            this.dbUpgradeListener = dbUpgradeListener;
            return this;
        }

        public String getDbName() {
            return dbName;
        }

        public int getDbVersion() {
            return dbVersion;
        }

        public DbOpenListener getDbOpenListener() {
            return dbOpenListener;
        }

        public DbUpgradeListener getDbUpgradeListener() {
            return dbUpgradeListener;
        }

        @Override
        public String toString() {
            return dbName;
        }
    }
}
