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

/**
 * Room's implementation of DownloadVideoDao (what the annotation processor generates), in the
 * shape of DownloadPdfDao_Impl.
 */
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
        final String _query = "update DownloadVideoBean set modifyTime=? where businessId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelByUniqueKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from DownloadVideoBean where businessId=?";
        return _query;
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
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, modTime);
    _argIndex = 2;
    if (businessId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, businessId);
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
    int _argIndex = 1;
    if (unique == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, unique);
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
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, tenantId);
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
        final DownloadVideoBean _item;
        _item = new DownloadVideoBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpTenantId;
        _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
        _item.setTenantId(_tmpTenantId);
        final String _tmpLiveId;
        if (_cursor.isNull(_cursorIndexOfLiveId)) {
          _tmpLiveId = null;
        } else {
          _tmpLiveId = _cursor.getString(_cursorIndexOfLiveId);
        }
        _item.setLiveId(_tmpLiveId);
        final String _tmpFileId;
        if (_cursor.isNull(_cursorIndexOfFileId)) {
          _tmpFileId = null;
        } else {
          _tmpFileId = _cursor.getString(_cursorIndexOfFileId);
        }
        _item.setFileId(_tmpFileId);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item.setFileName(_tmpFileName);
        final String _tmpBusinessId;
        if (_cursor.isNull(_cursorIndexOfBusinessId)) {
          _tmpBusinessId = null;
        } else {
          _tmpBusinessId = _cursor.getString(_cursorIndexOfBusinessId);
        }
        _item.setBusinessId(_tmpBusinessId);
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        _item.setDownloadUrl(_tmpDownloadUrl);
        final String _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getString(_cursorIndexOfCreateDate);
        }
        _item.setCreateDate(_tmpCreateDate);
        final Integer _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final long _tmpFileSize;
        _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.setFileSize(_tmpFileSize);
        final long _tmpTrainingPlanStageId;
        _tmpTrainingPlanStageId = _cursor.getLong(_cursorIndexOfTrainingPlanStageId);
        _item.setTrainingPlanStageId(_tmpTrainingPlanStageId);
        final String _tmpTrainingPlanStageName;
        if (_cursor.isNull(_cursorIndexOfTrainingPlanStageName)) {
          _tmpTrainingPlanStageName = null;
        } else {
          _tmpTrainingPlanStageName = _cursor.getString(_cursorIndexOfTrainingPlanStageName);
        }
        _item.setTrainingPlanStageName(_tmpTrainingPlanStageName);
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        _item.setCourseId(_tmpCourseId);
        final int _tmpCourseType;
        _tmpCourseType = _cursor.getInt(_cursorIndexOfCourseType);
        _item.setCourseType(_tmpCourseType);
        final long _tmpCoursePackageId;
        _tmpCoursePackageId = _cursor.getLong(_cursorIndexOfCoursePackageId);
        _item.setCoursePackageId(_tmpCoursePackageId);
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        _item.setModifyTime(_tmpModifyTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpExtraInfo;
        _tmpExtraInfo = _cursor.getString(_cursorIndexOfExtraInfo);
        _item.setExtraInfo(_tmpExtraInfo);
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
