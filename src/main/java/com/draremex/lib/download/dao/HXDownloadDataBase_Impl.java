package com.draremex.lib.download.dao;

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

/**
 * Written by hand in the shape Room's compiler generates: schema version 1 of HXDownloadBean, its
 * columns in the order HXDownloadDao_Impl inserts them.
 */
public final class HXDownloadDataBase_Impl extends HXDownloadDataBase {
  private volatile HXDownloadDao _hXDownloadDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HXDownloadBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadKey` TEXT NOT NULL, `resource` TEXT NOT NULL, `extra` TEXT NOT NULL, `path` TEXT NOT NULL, `downloadStatus` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `total` INTEGER NOT NULL, `fileType` TEXT NOT NULL, `fileName` TEXT NOT NULL, `referenceCount` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `groupKey` TEXT NOT NULL, `modifyTime` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `createTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1bede4beb32e23a0231967510e8f7927')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `HXDownloadBean`");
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(15);
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columns.put("downloadKey", new TableInfo.Column("downloadKey", "TEXT", true, 0, null, 1));
        _columns.put("resource", new TableInfo.Column("resource", "TEXT", true, 0, null, 1));
        _columns.put("extra", new TableInfo.Column("extra", "TEXT", true, 0, null, 1));
        _columns.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columns.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", true, 0, null, 1));
        _columns.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, 1));
        _columns.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, 1));
        _columns.put("fileType", new TableInfo.Column("fileType", "TEXT", true, 0, null, 1));
        _columns.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
        _columns.put("referenceCount", new TableInfo.Column("referenceCount", "INTEGER", true, 0, null, 1));
        _columns.put("speed", new TableInfo.Column("speed", "INTEGER", true, 0, null, 1));
        _columns.put("groupKey", new TableInfo.Column("groupKey", "TEXT", true, 0, null, 1));
        _columns.put("modifyTime", new TableInfo.Column("modifyTime", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
        _columns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        final TableInfo _info = new TableInfo("HXDownloadBean", _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(_db, "HXDownloadBean");
        if (! _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "HXDownloadBean(com.draremex.lib.download.bean.HXDownloadBean).\n"
                  + " Expected:\n" + _info + "\n"
                  + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1bede4beb32e23a0231967510e8f7927", "1bede4beb32e23a0231967510e8f7927");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HXDownloadBean");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HXDownloadBean`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public HXDownloadDao downloadDao() {
    if (_hXDownloadDao != null) {
      return _hXDownloadDao;
    } else {
      synchronized(this) {
        if(_hXDownloadDao == null) {
          _hXDownloadDao = new HXDownloadDao_Impl(this);
        }
        return _hXDownloadDao;
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HXDownloadDao.class, HXDownloadDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
