/*
 * Implements the Room database for two tables: per-user playback resume records
 * (LastWatchRecordBean) and queued playback upload rows (upload_extra). createOpenHelper builds a
 * RoomOpenHelper with a version-4 delegate. The delegate creates and drops the tables, checks the
 * on-disk schema against the expected columns, and forwards create, open and destructive-migration
 * events to any registered RoomDatabase callbacks. createInvalidationTracker watches both tables,
 * and clearAllTables empties them in one transaction. Each DAO is created lazily, once per
 * database instance, behind double-checked locking.
 */
package com.draremex.saas.course.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseDataBase_Impl extends CourseDataBase {
  // Volatile, so the unlocked null check in the accessors sees a fully built DAO. Both DAO fields
  // stay null until their accessor is first called.
  private volatile LastWatchRecordDao _lastWatchRecordDao;

  private volatile UploadExtraDao _uploadExtraDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 4 is the schema version; when it differs from the stored version, Room migrates the database
    // or recreates it destructively.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key is five NOT NULL text columns in the order mediaId, itemMediaId,
        // coursePackageId, uuid, tenantId. An insert that omits itemMediaId stores '-1' for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LastWatchRecordBean` (`tenantId` TEXT NOT NULL, `uuid` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `courseId` TEXT NOT NULL, `courseName` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `itemMediaId` TEXT NOT NULL DEFAULT '-1', `coursePackageId` TEXT NOT NULL, `lastWatchPosition` INTEGER NOT NULL, `reminded` INTEGER NOT NULL, `lastSpeed` REAL NOT NULL, `lastModifyTime` INTEGER NOT NULL, PRIMARY KEY(`mediaId`, `itemMediaId`, `coursePackageId`, `uuid`, `tenantId`))");
        // Every column here is nullable. id is an INTEGER PRIMARY KEY, which SQLite treats as the
        // rowid, so inserting a null id gets the next rowid assigned.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `upload_extra` (`unitId` INTEGER, `periodId` INTEGER, `type` INTEGER, `materialId` INTEGER, `topicId` INTEGER, `playbackId` INTEGER, `id` INTEGER, `uid` INTEGER DEFAULT -1, `platform` TEXT DEFAULT 'android', `appId` INTEGER DEFAULT -1, `channel` INTEGER, `courseId` INTEGER, `coursePackageId` INTEGER, `ip` TEXT, `mediaType` INTEGER DEFAULT -1, `mediaId` INTEGER, `mediaItemId` INTEGER, `rid` TEXT DEFAULT 'unknown', `sp` INTEGER, `ep` INTEGER, `st` INTEGER, `et` INTEGER, `sr` REAL, `tt` INTEGER DEFAULT -1, `syncStatus` INTEGER DEFAULT 1, `version` TEXT DEFAULT 'unknown', `device` TEXT DEFAULT 'unknown', `kernel` TEXT DEFAULT 'unknown', `resolved1` TEXT DEFAULT 'normal', PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash, which must equal the first hash passed to RoomOpenHelper
        // below. On open, Room compares the two to detect a schema that no longer matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0b0a942f0f2dfb410aaba92813242d9e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs only for destructive migration. Both tables are dropped before the callbacks hear
        // of it, and createAllTables then rebuilds them.
        _db.execSQL("DROP TABLE IF EXISTS `LastWatchRecordBean`");
        _db.execSQL("DROP TABLE IF EXISTS `upload_extra`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before the callbacks run, so
        // a callback can already use the database and observers.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step, removing full-text-search sync triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column holds name, type, notNull, primary-key position and default value. The
        // position is 1-based in PRIMARY KEY order, and 0 for columns outside the key. For
        // example, mediaId is 1 and tenantId is 5, matching the CREATE TABLE statement above.
        final HashMap<String, TableInfo.Column> _columnsLastWatchRecordBean = new HashMap<String, TableInfo.Column>(12);
        _columnsLastWatchRecordBean.put("tenantId", new TableInfo.Column("tenantId", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastWatchRecordBean.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastWatchRecordBean.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastWatchRecordBean.put("courseId", new TableInfo.Column("courseId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastWatchRecordBean.put("courseName", new TableInfo.Column("courseName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastWatchRecordBean.put("mediaType", new TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is kept with its quotes ("'-1'") because it is compared with the default
        // text SQLite reports for the column.
        _columnsLastWatchRecordBean.put("itemMediaId", new TableInfo.Column("itemMediaId", "TEXT", true, 2, "'-1'", TableInfo.CREATED_FROM_ENTITY));
        _columnsLastWatchRecordBean.put("coursePackageId", new TableInfo.Column("coursePackageId", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastWatchRecordBean.put("lastWatchPosition", new TableInfo.Column("lastWatchPosition", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastWatchRecordBean.put("reminded", new TableInfo.Column("reminded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastWatchRecordBean.put("lastSpeed", new TableInfo.Column("lastSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastWatchRecordBean.put("lastModifyTime", new TableInfo.Column("lastModifyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastWatchRecordBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastWatchRecordBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastWatchRecordBean = new TableInfo("LastWatchRecordBean", _columnsLastWatchRecordBean, _foreignKeysLastWatchRecordBean, _indicesLastWatchRecordBean);
        // TableInfo.read reads the actual table definition from the database. Any difference in
        // columns, types, nullability, key order, defaults, foreign keys or indices returns a
        // failed result that shows both versions, and Room then refuses to open the database.
        final TableInfo _existingLastWatchRecordBean = TableInfo.read(_db, "LastWatchRecordBean");
        if (! _infoLastWatchRecordBean.equals(_existingLastWatchRecordBean)) {
          return new RoomOpenHelper.ValidationResult(false, "LastWatchRecordBean(com.draremex.saas.course.db.LastWatchRecordBean).\n"
                  + " Expected:\n" + _infoLastWatchRecordBean + "\n"
                  + " Found:\n" + _existingLastWatchRecordBean);
        }
        // 29 columns, all with notNull false. Only id carries primary-key position 1.
        final HashMap<String, TableInfo.Column> _columnsUploadExtra = new HashMap<String, TableInfo.Column>(29);
        _columnsUploadExtra.put("unitId", new TableInfo.Column("unitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("periodId", new TableInfo.Column("periodId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("materialId", new TableInfo.Column("materialId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("topicId", new TableInfo.Column("topicId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("playbackId", new TableInfo.Column("playbackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("uid", new TableInfo.Column("uid", "INTEGER", false, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("platform", new TableInfo.Column("platform", "TEXT", false, 0, "'android'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("appId", new TableInfo.Column("appId", "INTEGER", false, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("channel", new TableInfo.Column("channel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("courseId", new TableInfo.Column("courseId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("coursePackageId", new TableInfo.Column("coursePackageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("ip", new TableInfo.Column("ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", false, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("mediaItemId", new TableInfo.Column("mediaItemId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("rid", new TableInfo.Column("rid", "TEXT", false, 0, "'unknown'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("sp", new TableInfo.Column("sp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("ep", new TableInfo.Column("ep", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("st", new TableInfo.Column("st", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("et", new TableInfo.Column("et", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("sr", new TableInfo.Column("sr", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("tt", new TableInfo.Column("tt", "INTEGER", false, 0, "-1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", false, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("version", new TableInfo.Column("version", "TEXT", false, 0, "'unknown'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("device", new TableInfo.Column("device", "TEXT", false, 0, "'unknown'", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadExtra.put("kernel", new TableInfo.Column("kernel", "TEXT", false, 0, "'unknown'", TableInfo.CREATED_FROM_ENTITY));
        // Defaults such as -1 for uid or 'unknown' for rid must match the DEFAULT clauses in
        // createAllTables exactly, or validation fails.
        _columnsUploadExtra.put("resolved1", new TableInfo.Column("resolved1", "TEXT", false, 0, "'normal'", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadExtra = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadExtra = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadExtra = new TableInfo("upload_extra", _columnsUploadExtra, _foreignKeysUploadExtra, _indicesUploadExtra);
        final TableInfo _existingUploadExtra = TableInfo.read(_db, "upload_extra");
        if (! _infoUploadExtra.equals(_existingUploadExtra)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_extra(com.draremex.saas.course.vo.UploadParamExtraVo).\n"
                  + " Expected:\n" + _infoUploadExtra + "\n"
                  + " Found:\n" + _existingUploadExtra);
        }
        // Reached only when both tables match; the null message means there is no error.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "0b0a942f0f2dfb410aaba92813242d9e", "958ee8665672fdf75cdbd18bdab3ed08");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the underlying SQLite helper; this method only
    // supplies the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No full-text-search shadow tables or views exist, so both maps are empty. Only the two named
    // tables are observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LastWatchRecordBean","upload_extra");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LastWatchRecordBean`");
      _db.execSQL("DELETE FROM `upload_extra`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even if a delete failed. It checkpoints the write-ahead log
      // first, then runs VACUUM only when no transaction is still open. That happens when this
      // method was called inside an outer transaction, because SQLite rejects VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO reports the type converters it needs, so Room can check that they were supplied to
    // the builder.
    _typeConvertersMap.put(LastWatchRecordDao.class, LastWatchRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UploadExtraDao.class, UploadExtraDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UploadExtraDao getUploadExtraDao() {
    // The fast path reads the volatile field without locking. Only the first callers go on to the
    // synchronized block.
    if (_uploadExtraDao != null) {
      return _uploadExtraDao;
    } else {
      synchronized(this) {
        // This second check inside the lock stops two threads that both saw null from building two
        // DAO instances.
        if(_uploadExtraDao == null) {
          _uploadExtraDao = new UploadExtraDao_Impl(this);
        }
        return _uploadExtraDao;
      }
    }
  }

  @Override
  public LastWatchRecordDao lastWatchRecordDao() {
    if (_lastWatchRecordDao != null) {
      return _lastWatchRecordDao;
    } else {
      synchronized(this) {
        // Uses the same double-checked pattern as getUploadExtraDao, locking on this database
        // instance.
        if(_lastWatchRecordDao == null) {
          _lastWatchRecordDao = new LastWatchRecordDao_Impl(this);
        }
        return _lastWatchRecordDao;
      }
    }
  }
}
