/*
 * Builds the SQLite open helper behind a Room database that holds one table of duration records.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops, migrates and validates
 * that table, and passes it to the configured open-helper factory. onOpen keeps the opened
 * database and starts the invalidation tracker, which watches the DurationRecordBean table. The
 * DAO is created on first request and shared afterwards, and clearAllTables empties the table off
 * the main thread and then compacts the file.
 */
package com.draremex.lib.duration.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

public final class DurationRecordDatabase_Impl extends DurationRecordDatabase {
  /**
   * Volatile so the unlocked first read in durationRecordDao sees a fully built instance that
   * another thread wrote.
   */
  private volatile DurationRecordDao _durationRecordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, and the two hash strings passed after the delegate
    // are what RoomOpenHelper compares with the hash stored in the file to detect a schema that
    // does not match.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types, nullability and defaults here must equal those declared in
        // onValidateSchema, for example uid defaulting to -1 and syncStatus to 1, or validation
        // fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DurationRecordBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL DEFAULT -1, `platform` TEXT NOT NULL DEFAULT 'android', `appId` INTEGER NOT NULL DEFAULT -1, `channel` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `coursePackageId` INTEGER NOT NULL, `ip` TEXT NOT NULL, `mediaType` INTEGER NOT NULL DEFAULT -1, `mediaId` INTEGER NOT NULL, `mediaItemId` INTEGER NOT NULL, `rid` TEXT DEFAULT 'unknown', `sp` INTEGER NOT NULL, `ep` INTEGER NOT NULL, `st` INTEGER NOT NULL, `et` INTEGER NOT NULL, `sr` REAL NOT NULL, `tt` INTEGER NOT NULL DEFAULT -1, `syncStatus` INTEGER NOT NULL DEFAULT 1, `version` TEXT DEFAULT 'unknown', `device` TEXT NOT NULL DEFAULT 'unknown', `kernel` TEXT NOT NULL DEFAULT 'unknown', `resolved1` TEXT NOT NULL DEFAULT 'normal')");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in a fixed row, so later opens can compare it with the
        // hash this helper expects.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ac08f0152af546623a403e62b7ae00e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the table is dropped, every registered callback is told of the destructive
        // migration so it can react to the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `DurationRecordBean`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is kept and the invalidation tracker is set up on it before the user onOpen
        // callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout has 23 columns; id is the only primary-key column (position 1), and rid
        // and version are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsDurationRecordBean = new HashMap<String, TableInfo.Column>(23);
        _columnsDurationRecordBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDurationRecordBean.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, "-1", 1));
        _columnsDurationRecordBean.put("platform", new TableInfo.Column("platform", "TEXT", true, 0, "'android'", 1));
        _columnsDurationRecordBean.put("appId", new TableInfo.Column("appId", "INTEGER", true, 0, "-1", 1));
        _columnsDurationRecordBean.put("channel", new TableInfo.Column("channel", "INTEGER", true, 0, null, 1));
        _columnsDurationRecordBean.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, 1));
        _columnsDurationRecordBean.put("coursePackageId", new TableInfo.Column("coursePackageId", "INTEGER", true, 0, null, 1));
        _columnsDurationRecordBean.put("ip", new TableInfo.Column("ip", "TEXT", true, 0, null, 1));
        _columnsDurationRecordBean.put("mediaType", new TableInfo.Column("mediaType", "INTEGER", true, 0, "-1", 1));
        _columnsDurationRecordBean.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", true, 0, null, 1));
        _columnsDurationRecordBean.put("mediaItemId", new TableInfo.Column("mediaItemId", "INTEGER", true, 0, null, 1));
        _columnsDurationRecordBean.put("rid", new TableInfo.Column("rid", "TEXT", false, 0, "'unknown'", 1));
        _columnsDurationRecordBean.put("sp", new TableInfo.Column("sp", "INTEGER", true, 0, null, 1));
        _columnsDurationRecordBean.put("ep", new TableInfo.Column("ep", "INTEGER", true, 0, null, 1));
        _columnsDurationRecordBean.put("st", new TableInfo.Column("st", "INTEGER", true, 0, null, 1));
        _columnsDurationRecordBean.put("et", new TableInfo.Column("et", "INTEGER", true, 0, null, 1));
        _columnsDurationRecordBean.put("sr", new TableInfo.Column("sr", "REAL", true, 0, null, 1));
        _columnsDurationRecordBean.put("tt", new TableInfo.Column("tt", "INTEGER", true, 0, "-1", 1));
        _columnsDurationRecordBean.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, "1", 1));
        _columnsDurationRecordBean.put("version", new TableInfo.Column("version", "TEXT", false, 0, "'unknown'", 1));
        _columnsDurationRecordBean.put("device", new TableInfo.Column("device", "TEXT", true, 0, "'unknown'", 1));
        _columnsDurationRecordBean.put("kernel", new TableInfo.Column("kernel", "TEXT", true, 0, "'unknown'", 1));
        _columnsDurationRecordBean.put("resolved1", new TableInfo.Column("resolved1", "TEXT", true, 0, "'normal'", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDurationRecordBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDurationRecordBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDurationRecordBean = new TableInfo("DurationRecordBean", _columnsDurationRecordBean, _foreignKeysDurationRecordBean, _indicesDurationRecordBean);
        // Reads the real layout from the file, and any difference in a column's type, nullability,
        // key position or default makes the comparison below fail.
        final TableInfo _existingDurationRecordBean = TableInfo.read(_db, "DurationRecordBean");
        if (! _infoDurationRecordBean.equals(_existingDurationRecordBean)) {
          // The failure message carries both the expected and the found layout, so the mismatch
          // can be read from the error text.
          return new RoomOpenHelper.ValidationResult(false, "DurationRecordBean(com.draremex.lib.duration.db.DurationRecordBean).\n"
                  + " Expected:\n" + _infoDurationRecordBean + "\n"
                  + " Found:\n" + _existingDurationRecordBean);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1ac08f0152af546623a403e62b7ae00e", "c0483e432a370ae5fdd8a261c954b9d4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so only DurationRecordBean
    // is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DurationRecordBean");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, because the delete, checkpoint and vacuum below are
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DurationRecordBean`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally rolls it back if the delete threw, since
      // setTransactionSuccessful was never reached.
      super.endTransaction();
      // A full WAL checkpoint writes the changes into the main file; VACUUM then runs only when no
      // outer transaction is still open, because SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DurationRecordDao durationRecordDao() {
    // Fast path skips the lock once the DAO exists; the second null check inside the lock stops
    // two threads from each creating one.
    if (_durationRecordDao != null) {
      return _durationRecordDao;
    } else {
      synchronized(this) {
        if(_durationRecordDao == null) {
          _durationRecordDao = new DurationRecordDao_Impl(this);
        }
        return _durationRecordDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converter classes the DAO needs, so Room can check that they were supplied.
    _typeConvertersMap.put(DurationRecordDao.class, DurationRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
