package com.draremex.saas.course.download.db;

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

/**
 * Room's implementation of DownloadVideoDataBase (what the annotation processor generates from the
 * @Database class and its two entities), schema version 2.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadVideoDataBase_Impl extends DownloadVideoDataBase {
  private volatile DownloadVideoDao _downloadVideoDao;

  private volatile DownloadPdfDao _downloadPdfDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadVideoBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `tenantId` INTEGER NOT NULL, `liveId` TEXT, `fileId` TEXT, `fileName` TEXT, `businessId` TEXT, `downloadUrl` TEXT, `createDate` TEXT, `duration` INTEGER, `fileSize` INTEGER NOT NULL, `trainingPlanStageId` INTEGER NOT NULL, `trainingPlanStageName` TEXT, `courseId` INTEGER NOT NULL, `courseType` INTEGER NOT NULL, `coursePackageId` INTEGER NOT NULL, `modifyTime` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `createTime` INTEGER NOT NULL, `extraInfo` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PdfCacheEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` INTEGER NOT NULL, `tenantId` INTEGER NOT NULL, `name` TEXT, `url` TEXT, `modifyTime` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP, `createTime` INTEGER NOT NULL, `businessType` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd36d87eee80e2f5364bc65433dc64406')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `DownloadVideoBean`");
        _db.execSQL("DROP TABLE IF EXISTS `PdfCacheEntity`");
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDownloadVideoBean = new HashMap<String, TableInfo.Column>(19);
        _columnsDownloadVideoBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("liveId", new TableInfo.Column("liveId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("businessId", new TableInfo.Column("businessId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("createDate", new TableInfo.Column("createDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("trainingPlanStageId", new TableInfo.Column("trainingPlanStageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("trainingPlanStageName", new TableInfo.Column("trainingPlanStageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("courseType", new TableInfo.Column("courseType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("coursePackageId", new TableInfo.Column("coursePackageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("modifyTime", new TableInfo.Column("modifyTime", "INTEGER", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadVideoBean.put("extraInfo", new TableInfo.Column("extraInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadVideoBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadVideoBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadVideoBean = new TableInfo("DownloadVideoBean", _columnsDownloadVideoBean, _foreignKeysDownloadVideoBean, _indicesDownloadVideoBean);
        final TableInfo _existingDownloadVideoBean = TableInfo.read(_db, "DownloadVideoBean");
        if (! _infoDownloadVideoBean.equals(_existingDownloadVideoBean)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadVideoBean(com.draremex.saas.course.download.db.DownloadVideoBean).\n"
                  + " Expected:\n" + _infoDownloadVideoBean + "\n"
                  + " Found:\n" + _existingDownloadVideoBean);
        }
        final HashMap<String, TableInfo.Column> _columnsPdfCacheEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsPdfCacheEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfCacheEntity.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfCacheEntity.put("tenantId", new TableInfo.Column("tenantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfCacheEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfCacheEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfCacheEntity.put("modifyTime", new TableInfo.Column("modifyTime", "INTEGER", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfCacheEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPdfCacheEntity.put("businessType", new TableInfo.Column("businessType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPdfCacheEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPdfCacheEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPdfCacheEntity = new TableInfo("PdfCacheEntity", _columnsPdfCacheEntity, _foreignKeysPdfCacheEntity, _indicesPdfCacheEntity);
        final TableInfo _existingPdfCacheEntity = TableInfo.read(_db, "PdfCacheEntity");
        if (! _infoPdfCacheEntity.equals(_existingPdfCacheEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PdfCacheEntity(com.draremex.saas.course.download.db.PdfCacheEntity).\n"
                  + " Expected:\n" + _infoPdfCacheEntity + "\n"
                  + " Found:\n" + _existingPdfCacheEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "d36d87eee80e2f5364bc65433dc64406", "b4a88e7444b1edda53658f020a57563c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DownloadVideoBean","PdfCacheEntity");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DownloadVideoBean`");
      _db.execSQL("DELETE FROM `PdfCacheEntity`");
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
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DownloadVideoDao.class, DownloadVideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadPdfDao.class, DownloadPdfDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DownloadVideoDao videoCacheDao() {
    if (_downloadVideoDao != null) {
      return _downloadVideoDao;
    } else {
      synchronized(this) {
        if(_downloadVideoDao == null) {
          _downloadVideoDao = new DownloadVideoDao_Impl(this);
        }
        return _downloadVideoDao;
      }
    }
  }

  @Override
  public DownloadPdfDao pdfCacheDao() {
    if (_downloadPdfDao != null) {
      return _downloadPdfDao;
    } else {
      synchronized(this) {
        if(_downloadPdfDao == null) {
          _downloadPdfDao = new DownloadPdfDao_Impl(this);
        }
        return _downloadPdfDao;
      }
    }
  }
}
