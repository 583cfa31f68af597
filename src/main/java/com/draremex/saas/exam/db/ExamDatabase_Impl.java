/*
 * Runs a two-table exam answer database on Room. createOpenHelper wires a RoomOpenHelper delegate
 * that creates, drops, validates and opens the ExamAnswerTemp and ExamArgumentsAnswerTemp tables,
 * and passes each lifecycle event on to any registered RoomDatabase callbacks.
 * createInvalidationTracker registers the same two tables, so observers learn of writes to them.
 * The DAO getters lazily build one ExamAnswerTempDao_Impl and one ExamArgumentsAnswerTempDao_Impl
 * per database instance, and each DAO keeps this database for its queries. clearAllTables empties
 * both tables in one transaction and then compacts the file.
 */
package com.draremex.saas.exam.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.draremex.saas.exam.db.dao.ExamAnswerTempDao;
import com.draremex.saas.exam.db.dao.ExamAnswerTempDao_Impl;
import com.draremex.saas.exam.db.dao.ExamArgumentsAnswerTempDao;
import com.draremex.saas.exam.db.dao.ExamArgumentsAnswerTempDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExamDatabase_Impl extends ExamDatabase {
    /**
     * Cached DAO instances stay null until first requested. They are volatile so the unlocked
     * first check in each getter sees an instance that the synchronized block has fully published.
     */
    private volatile ExamAnswerTempDao _examAnswerTempDao;
    private volatile ExamArgumentsAnswerTempDao _examArgumentsAnswerTempDao;

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the configuration allows main-thread
        // queries, because the deletes, checkpoint and VACUUM below are blocking disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction: either both tables are emptied, or, if one
            // statement throws, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ExamAnswerTemp`");
            _db.execSQL("DELETE FROM `ExamArgumentsAnswerTemp`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a DELETE fails. The checkpoint that follows it flushes
            // the write-ahead log into the main database file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. It is skipped when an outer transaction is
            // still open on this connection, for example when clearAllTables was called from
            // within one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // The trailing arguments name the tables whose changes are tracked. There are no shadow
        // tables or views, so both maps are empty.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ExamAnswerTemp", "ExamArgumentsAnswerTemp");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's argument 3 is the schema version this code expects. RoomOpenHelper
        // compares it with the stored version to choose between creating the tables, running
        // migrations, or calling dropAllTables when destructive migration applies.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column types and nullability here must match the TableInfo built in
                // onValidateSchema. For example, answer is TEXT NOT NULL in both places and
                // lastQuestionTime is a nullable INTEGER in both.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ExamAnswerTemp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `index` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `workFlowId` INTEGER NOT NULL, `answer` TEXT NOT NULL, `lastQuestionTime` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ExamArgumentsAnswerTemp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `questionId` INTEGER NOT NULL, `workFlowId` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `fileUrl` TEXT NOT NULL, `lastQuestionTime` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity string in room_master_table; it is the same string passed as
                // the first identity argument to RoomOpenHelper below. INSERT OR REPLACE keeps a
                // single row under the same id if creation runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f2e323761191f07ab2ade6bd8d28f186')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `ExamAnswerTemp`");
                _db.execSQL("DROP TABLE IF EXISTS `ExamArgumentsAnswerTemp`");
                // mCallbacks may be null when no callbacks were registered. Each callback's onDestructiveMigration is
                // handed the database only after both tables are dropped.
                if (ExamDatabase_Impl.this.mCallbacks != null) {
                    int _size = ExamDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) ExamDatabase_Impl.this.mCallbacks.get(_i);
                        callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Passes first-time creation of the database file to each registered callback, in
                // registration order.
                if (ExamDatabase_Impl.this.mCallbacks != null) {
                    int _size = ExamDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) ExamDatabase_Impl.this.mCallbacks.get(_i);
                        callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set up before any callback's onOpen runs,
                // so callbacks see an opened, tracked database.
                ExamDatabase_Impl.this.mDatabase = _db;
                ExamDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ExamDatabase_Impl.this.mCallbacks != null) {
                    int _size = ExamDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) ExamDatabase_Impl.this.mCallbacks.get(_i);
                        callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any full-text-search sync triggers before migrations run, so a migration
                // can alter tables without old triggers firing.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected schema of each table and compares it with what
                // TableInfo.read finds on disk. The first mismatch returns an invalid result whose
                // message shows both versions, and RoomOpenHelper reports it as an error on open.
                HashMap<String, TableInfo.Column> _columnsExamAnswerTemp = new HashMap<>(6);
                // id is the only key column, with primary key position 1, and it is not declared
                // NOT NULL. Every other column has position 0, meaning it is not part of the key.
                _columnsExamAnswerTemp.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsExamAnswerTemp.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, 1));
                _columnsExamAnswerTemp.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, 1));
                _columnsExamAnswerTemp.put("workFlowId", new TableInfo.Column("workFlowId", "INTEGER", true, 0, null, 1));
                _columnsExamAnswerTemp.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
                _columnsExamAnswerTemp.put("lastQuestionTime", new TableInfo.Column("lastQuestionTime", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysExamAnswerTemp = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesExamAnswerTemp = new HashSet<>(0);
                TableInfo _infoExamAnswerTemp = new TableInfo("ExamAnswerTemp", _columnsExamAnswerTemp, _foreignKeysExamAnswerTemp, _indicesExamAnswerTemp);
                TableInfo _existingExamAnswerTemp = TableInfo.read(_db, "ExamAnswerTemp");
                if (!_infoExamAnswerTemp.equals(_existingExamAnswerTemp)) {
                    return new RoomOpenHelper.ValidationResult(false, "ExamAnswerTemp(com.draremex.saas.exam.db.entity.ExamAnswerTemp).\n Expected:\n" + _infoExamAnswerTemp + "\n Found:\n" + _existingExamAnswerTemp);
                }
                HashMap<String, TableInfo.Column> _columnsExamArgumentsAnswerTemp = new HashMap<>(7);
                _columnsExamArgumentsAnswerTemp.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsExamArgumentsAnswerTemp.put("questionId", new TableInfo.Column("questionId", "INTEGER", true, 0, null, 1));
                _columnsExamArgumentsAnswerTemp.put("workFlowId", new TableInfo.Column("workFlowId", "INTEGER", true, 0, null, 1));
                _columnsExamArgumentsAnswerTemp.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
                _columnsExamArgumentsAnswerTemp.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, 1));
                _columnsExamArgumentsAnswerTemp.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", true, 0, null, 1));
                _columnsExamArgumentsAnswerTemp.put("lastQuestionTime", new TableInfo.Column("lastQuestionTime", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysExamArgumentsAnswerTemp = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesExamArgumentsAnswerTemp = new HashSet<>(0);
                TableInfo _infoExamArgumentsAnswerTemp = new TableInfo("ExamArgumentsAnswerTemp", _columnsExamArgumentsAnswerTemp, _foreignKeysExamArgumentsAnswerTemp, _indicesExamArgumentsAnswerTemp);
                TableInfo _existingExamArgumentsAnswerTemp = TableInfo.read(_db, "ExamArgumentsAnswerTemp");
                if (!_infoExamArgumentsAnswerTemp.equals(_existingExamArgumentsAnswerTemp)) {
                    return new RoomOpenHelper.ValidationResult(false, "ExamArgumentsAnswerTemp(com.draremex.saas.exam.db.entity.ExamArgumentsAnswerTemp).\n Expected:\n" + _infoExamArgumentsAnswerTemp + "\n Found:\n" + _existingExamArgumentsAnswerTemp);
                }
                // Reached only when both tables match their expected schema.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f2e323761191f07ab2ade6bd8d28f186", "63eabbb29da6b9f3dd84ca3d96d7e083");
        // The open helper is built from the caller's context, database name and factory. The
        // callback above drives creation, migration and validation when the database is first
        // opened.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        // ExamAnswerTempDao_Impl reports an empty list, so this entry requires no converters.
        _typeConvertersMap.put(ExamAnswerTempDao.class, ExamAnswerTempDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ExamArgumentsAnswerTempDao.class, ExamArgumentsAnswerTempDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public ExamAnswerTempDao getExamAnswerTempDao() {
        ExamAnswerTempDao examAnswerTempDao;
        // Double-checked locking: the unlocked fast path skips the lock once the DAO exists, and
        // the second check inside the lock stops two racing threads from each building an
        // instance.
        if (this._examAnswerTempDao != null) {
            return this._examAnswerTempDao;
        }
        synchronized (this) {
            if (this._examAnswerTempDao == null) {
                this._examAnswerTempDao = new ExamAnswerTempDao_Impl(this);
            }
            examAnswerTempDao = this._examAnswerTempDao;
        }
        return examAnswerTempDao;
    }

    @Override
    public ExamArgumentsAnswerTempDao getArgumentTempDao() {
        ExamArgumentsAnswerTempDao examArgumentsAnswerTempDao;
        // Uses the same double-checked pattern as getExamAnswerTempDao, here for the
        // arguments-answer DAO.
        if (this._examArgumentsAnswerTempDao != null) {
            return this._examArgumentsAnswerTempDao;
        }
        synchronized (this) {
            if (this._examArgumentsAnswerTempDao == null) {
                this._examArgumentsAnswerTempDao = new ExamArgumentsAnswerTempDao_Impl(this);
            }
            examArgumentsAnswerTempDao = this._examArgumentsAnswerTempDao;
        }
        return examArgumentsAnswerTempDao;
    }
}
