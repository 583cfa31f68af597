package com.draremex.saas.course.download.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Room's implementation of DownloadVideoDao, in the form Room's compiler writes it. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadVideoDao_Impl implements DownloadVideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadVideoBean> __insertionAdapterOfDownloadVideoBean;

  private final EntityDeletionOrUpdateAdapter<DownloadVideoBean> __deletionAdapterOfDownloadVideoBean;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadModTime;

  private final SharedSQLiteStatement __preparedStmtOfDelByUniqueKey;

  public DownloadVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadVideoBean = new EntityInsertionAdapter<DownloadVideoBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DownloadVideoBean` (`id`,`uid`,`tenantId`,`liveId`,`fileId`,`fileName`,`businessId`,`downloadUrl`,`createDate`,`duration`,`fileSize`,`trainingPlanStageId`,`trainingPlanStageName`,`courseId`,`courseType`,`coursePackageId`,`modifyTime`,`createTime`,`extraInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadVideoBean value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getTenantId());
        if (value.getLiveId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLiveId());
        }
        if (value.getFileId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFileId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFileName());
        }
        if (value.getBusinessId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBusinessId());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDownloadUrl());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreateDate());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDuration());
        }
        stmt.bindLong(11, value.getFileSize());
        stmt.bindLong(12, value.getTrainingPlanStageId());
        if (value.getTrainingPlanStageName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTrainingPlanStageName());
        }
        stmt.bindLong(14, value.getCourseId());
        stmt.bindLong(15, value.getCourseType());
        stmt.bindLong(16, value.getCoursePackageId());
        stmt.bindLong(17, value.getModifyTime());
        stmt.bindLong(18, value.getCreateTime());
        if (value.getExtraInfo() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExtraInfo());
        }
      }
    };
    this.__deletionAdapterOfDownloadVideoBean = new EntityDeletionOrUpdateAdapter<DownloadVideoBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DownloadVideoBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadVideoBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateDownloadModTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update DownloadVideoBean set modifyTime=? where businessId=?";
      }
    };
    this.__preparedStmtOfDelByUniqueKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from DownloadVideoBean where businessId=?";
      }
    };
  }

  @Override
  public long save(final DownloadVideoBean info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDownloadVideoBean.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteInfo(final DownloadVideoBean download) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfDownloadVideoBean.handle(download);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateDownloadModTime(final String businessId, final long modTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadModTime.acquire();
    _stmt.bindLong(1, modTime);
    if (businessId == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, businessId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadModTime.release(_stmt);
    }
  }

  @Override
  public int delByUniqueKey(final String unique) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelByUniqueKey.acquire();
    if (unique == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, unique);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelByUniqueKey.release(_stmt);
    }
  }

  @Override
  public List<DownloadVideoBean> queryAllByUser(final long uid, final long tenantId) {
    final String _sql = "SELECT * FROM DownloadVideoBean where uid = ? and tenantId = ? order by createTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, uid);
    _statement.bindLong(2, tenantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveId");
      final int _cursorIndexOfFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "fileId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfTrainingPlanStageId = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingPlanStageId");
      final int _cursorIndexOfTrainingPlanStageName = CursorUtil.getColumnIndexOrThrow(_cursor, "trainingPlanStageName");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCourseType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseType");
      final int _cursorIndexOfCoursePackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePackageId");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "extraInfo");
      final List<DownloadVideoBean> _result = new ArrayList<DownloadVideoBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadVideoBean _item = new DownloadVideoBean();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setTenantId(_cursor.getLong(_cursorIndexOfTenantId));
        _item.setLiveId(_cursor.isNull(_cursorIndexOfLiveId) ? null : _cursor.getString(_cursorIndexOfLiveId));
        _item.setFileId(_cursor.isNull(_cursorIndexOfFileId) ? null : _cursor.getString(_cursorIndexOfFileId));
        _item.setFileName(_cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName));
        _item.setBusinessId(_cursor.isNull(_cursorIndexOfBusinessId) ? null : _cursor.getString(_cursorIndexOfBusinessId));
        _item.setDownloadUrl(_cursor.isNull(_cursorIndexOfDownloadUrl) ? null : _cursor.getString(_cursorIndexOfDownloadUrl));
        _item.setCreateDate(_cursor.isNull(_cursorIndexOfCreateDate) ? null : _cursor.getString(_cursorIndexOfCreateDate));
        _item.setDuration(_cursor.isNull(_cursorIndexOfDuration) ? null : _cursor.getInt(_cursorIndexOfDuration));
        _item.setFileSize(_cursor.getLong(_cursorIndexOfFileSize));
        _item.setTrainingPlanStageId(_cursor.getLong(_cursorIndexOfTrainingPlanStageId));
        _item.setTrainingPlanStageName(_cursor.isNull(_cursorIndexOfTrainingPlanStageName) ? null : _cursor.getString(_cursorIndexOfTrainingPlanStageName));
        _item.setCourseId(_cursor.getLong(_cursorIndexOfCourseId));
        _item.setCourseType(_cursor.getInt(_cursorIndexOfCourseType));
        _item.setCoursePackageId(_cursor.getLong(_cursorIndexOfCoursePackageId));
        _item.setModifyTime(_cursor.getLong(_cursorIndexOfModifyTime));
        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
        _item.setExtraInfo(_cursor.isNull(_cursorIndexOfExtraInfo) ? null : _cursor.getString(_cursorIndexOfExtraInfo));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
