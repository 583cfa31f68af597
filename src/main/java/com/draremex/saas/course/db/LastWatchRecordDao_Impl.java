package com.draremex.saas.course.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastWatchRecordDao_Impl implements LastWatchRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LastWatchRecordBean> __insertionAdapterOfLastWatchRecordBean;

  private final EntityDeletionOrUpdateAdapter<LastWatchRecordBean> __updateAdapterOfLastWatchRecordBean;

  public LastWatchRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastWatchRecordBean = new EntityInsertionAdapter<LastWatchRecordBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LastWatchRecordBean` (`tenantId`,`uuid`,`mediaId`,`courseId`,`courseName`,`mediaType`,`itemMediaId`,`coursePackageId`,`lastWatchPosition`,`reminded`,`lastSpeed`,`lastModifyTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastWatchRecordBean value) {
        if (value.getTenantId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTenantId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaId());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCourseId());
        }
        if (value.getCourseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCourseName());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMediaType());
        }
        if (value.getItemMediaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemMediaId());
        }
        if (value.getCoursePackageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoursePackageId());
        }
        stmt.bindLong(9, value.getLastWatchPosition());
        final int _tmp = value.getReminded() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindDouble(11, value.getLastSpeed());
        stmt.bindLong(12, value.getLastModifyTime());
      }
    };
    this.__updateAdapterOfLastWatchRecordBean = new EntityDeletionOrUpdateAdapter<LastWatchRecordBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `LastWatchRecordBean` SET `tenantId` = ?,`uuid` = ?,`mediaId` = ?,`courseId` = ?,`courseName` = ?,`mediaType` = ?,`itemMediaId` = ?,`coursePackageId` = ?,`lastWatchPosition` = ?,`reminded` = ?,`lastSpeed` = ?,`lastModifyTime` = ? WHERE `mediaId` = ? AND `itemMediaId` = ? AND `coursePackageId` = ? AND `uuid` = ? AND `tenantId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastWatchRecordBean value) {
        if (value.getTenantId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTenantId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getMediaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMediaId());
        }
        if (value.getCourseId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCourseId());
        }
        if (value.getCourseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCourseName());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMediaType());
        }
        if (value.getItemMediaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemMediaId());
        }
        if (value.getCoursePackageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCoursePackageId());
        }
        stmt.bindLong(9, value.getLastWatchPosition());
        final int _tmp = value.getReminded() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindDouble(11, value.getLastSpeed());
        stmt.bindLong(12, value.getLastModifyTime());
        if (value.getMediaId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMediaId());
        }
        if (value.getItemMediaId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getItemMediaId());
        }
        if (value.getCoursePackageId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCoursePackageId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUuid());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTenantId());
        }
      }
    };
  }

  @Override
  public void updateWatchRecord(final LastWatchRecordBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLastWatchRecordBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long saveWatchRecord(final LastWatchRecordBean recordBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLastWatchRecordBean.insertAndReturnId(recordBean);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LastWatchRecordBean queryLastWatchRecord(final String uuid, final String tenantId) {
    final String _sql = "select * from LastWatchRecordBean where uuid=? and tenantId=? order by lastModifyTime desc limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 2;
    if (tenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityCursorConverter(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LastWatchRecordBean queryLastWatchRecord(final String mediaId, final String coursePackageId, final String uuid, final String tenantId) {
    final String _sql = "select * from LastWatchRecordBean where mediaId=? and coursePackageId=? and uuid=? and tenantId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    _argIndex = 2;
    if (coursePackageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coursePackageId);
    }
    _argIndex = 3;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 4;
    if (tenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityCursorConverter(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LastWatchRecordBean queryLastLiveSubsectionRecord(final String mediaId, final String coursePackageId, final String uuid, final String tenantId) {
    final String _sql = "select * from LastWatchRecordBean where mediaId=? and coursePackageId=? and uuid=? and tenantId=? order by lastModifyTime desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    _argIndex = 2;
    if (coursePackageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coursePackageId);
    }
    _argIndex = 3;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 4;
    if (tenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityCursorConverter(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LastWatchRecordBean queryLastWatchRecord(final String mediaId, final String itemMediaId, final String coursePackageId, final String uuid, final String tenantId) {
    final String _sql = "select * from LastWatchRecordBean where mediaId=? and coursePackageId=? and uuid=? and tenantId=? and itemMediaId=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (mediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mediaId);
    }
    _argIndex = 2;
    if (coursePackageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coursePackageId);
    }
    _argIndex = 3;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    _argIndex = 4;
    if (tenantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tenantId);
    }
    _argIndex = 5;
    if (itemMediaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, itemMediaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __entityCursorConverter(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the first row of the cursor into a bean; null when the query matched no row.
   */
  private LastWatchRecordBean __entityCursorConverter(final Cursor _cursor) {
    final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
    final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
    final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
    final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
    final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
    final int _cursorIndexOfItemMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemMediaId");
    final int _cursorIndexOfCoursePackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePackageId");
    final int _cursorIndexOfLastWatchPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchPosition");
    final int _cursorIndexOfReminded = CursorUtil.getColumnIndexOrThrow(_cursor, "reminded");
    final int _cursorIndexOfLastSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSpeed");
    final int _cursorIndexOfLastModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTime");
    final LastWatchRecordBean _result;
    if (_cursor.moveToFirst()) {
      _result = new LastWatchRecordBean();
      final String _tmpTenantId;
      if (_cursor.isNull(_cursorIndexOfTenantId)) {
        _tmpTenantId = null;
      } else {
        _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
      }
      _result.setTenantId(_tmpTenantId);
      final String _tmpUuid;
      if (_cursor.isNull(_cursorIndexOfUuid)) {
        _tmpUuid = null;
      } else {
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
      }
      _result.setUuid(_tmpUuid);
      final String _tmpMediaId;
      if (_cursor.isNull(_cursorIndexOfMediaId)) {
        _tmpMediaId = null;
      } else {
        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
      }
      _result.setMediaId(_tmpMediaId);
      final String _tmpCourseId;
      if (_cursor.isNull(_cursorIndexOfCourseId)) {
        _tmpCourseId = null;
      } else {
        _tmpCourseId = _cursor.getString(_cursorIndexOfCourseId);
      }
      _result.setCourseId(_tmpCourseId);
      final String _tmpCourseName;
      if (_cursor.isNull(_cursorIndexOfCourseName)) {
        _tmpCourseName = null;
      } else {
        _tmpCourseName = _cursor.getString(_cursorIndexOfCourseName);
      }
      _result.setCourseName(_tmpCourseName);
      final String _tmpMediaType;
      if (_cursor.isNull(_cursorIndexOfMediaType)) {
        _tmpMediaType = null;
      } else {
        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
      }
      _result.setMediaType(_tmpMediaType);
      final String _tmpItemMediaId;
      if (_cursor.isNull(_cursorIndexOfItemMediaId)) {
        _tmpItemMediaId = null;
      } else {
        _tmpItemMediaId = _cursor.getString(_cursorIndexOfItemMediaId);
      }
      _result.setItemMediaId(_tmpItemMediaId);
      final String _tmpCoursePackageId;
      if (_cursor.isNull(_cursorIndexOfCoursePackageId)) {
        _tmpCoursePackageId = null;
      } else {
        _tmpCoursePackageId = _cursor.getString(_cursorIndexOfCoursePackageId);
      }
      _result.setCoursePackageId(_tmpCoursePackageId);
      _result.setLastWatchPosition(_cursor.getInt(_cursorIndexOfLastWatchPosition));
      final int _tmp = _cursor.getInt(_cursorIndexOfReminded);
      _result.setReminded(_tmp != 0);
      _result.setLastSpeed(_cursor.getFloat(_cursorIndexOfLastSpeed));
      _result.setLastModifyTime(_cursor.getLong(_cursorIndexOfLastModifyTime));
    } else {
      _result = null;
    }
    return _result;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
