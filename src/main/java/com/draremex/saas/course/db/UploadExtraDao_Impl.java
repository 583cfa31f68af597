/*
 * Stores and loads the extra fields kept with a watch-duration record in the `upload_extra` table.
 * Writes go through one insertion adapter, built in the constructor, which flattens an
 * `UploadParamExtraVo` and its nested `DurationRecordBean` into 29 positional columns. A
 * suspending insert wraps that adapter in a transaction. A blocking lookup by `id` reads the same
 * columns back and rebuilds both objects. Both paths rely on the column list and the bind order in
 * the adapter matching each other.
 */
package com.draremex.saas.course.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draremex.lib.duration.db.DurationRecordBean;
import com.draremex.saas.course.vo.UploadParamExtraVo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class UploadExtraDao_Impl implements UploadExtraDao {
  /**
   * Database handle shared by the adapter and both query methods, and used to open every
   * transaction.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by each insert, so the SQL text and bind positions are fixed for the
   * life of this object.
   */
  private final EntityInsertionAdapter<UploadParamExtraVo> __insertionAdapterOfUploadParamExtraVo;

  public UploadExtraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadParamExtraVo = new EntityInsertionAdapter<UploadParamExtraVo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite the old row instead
        // of failing the insert. The 29 placeholders are filled by position in `bind`, so the
        // column order here and the bind indexes must change together.
        return "INSERT OR REPLACE INTO `upload_extra` (`unitId`,`periodId`,`type`,`materialId`,`topicId`,`playbackId`,`id`,`uid`,`platform`,`appId`,`channel`,`courseId`,`coursePackageId`,`ip`,`mediaType`,`mediaId`,`mediaItemId`,`rid`,`sp`,`ep`,`st`,`et`,`sr`,`tt`,`syncStatus`,`version`,`device`,`kernel`,`resolved1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadParamExtraVo value) {
        // Columns 1 to 6 hold the six nullable boxed ids of the value itself. Each is bound as a
        // long when present or as SQL NULL when absent, so a missing id is stored as NULL rather
        // than 0.
        if (value.getUnitId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUnitId());
        }
        if (value.getPeriodId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPeriodId());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getType());
        }
        if (value.getMaterialId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMaterialId());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTopicId());
        }
        if (value.getPlaybackId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPlaybackId());
        }
        // Columns 7 to 29 are the embedded record, flattened in place. Its numeric getters are
        // bound without null checks. Only its string fields can be written as NULL.
        final DurationRecordBean _tmpRecord = value.getRecord();
        if (_tmpRecord != null) {
          stmt.bindLong(7, _tmpRecord.getId());
          stmt.bindLong(8, _tmpRecord.getUid());
          if (_tmpRecord.getPlatform() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpRecord.getPlatform());
          }
          stmt.bindLong(10, _tmpRecord.getAppId());
          stmt.bindLong(11, _tmpRecord.getChannel());
          stmt.bindLong(12, _tmpRecord.getCourseId());
          stmt.bindLong(13, _tmpRecord.getCoursePackageId());
          if (_tmpRecord.getIp() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpRecord.getIp());
          }
          stmt.bindLong(15, _tmpRecord.getMediaType());
          stmt.bindLong(16, _tmpRecord.getMediaId());
          stmt.bindLong(17, _tmpRecord.getMediaItemId());
          if (_tmpRecord.getRid() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpRecord.getRid());
          }
          stmt.bindLong(19, _tmpRecord.getSp());
          stmt.bindLong(20, _tmpRecord.getEp());
          stmt.bindLong(21, _tmpRecord.getSt());
          stmt.bindLong(22, _tmpRecord.getEt());
          // `sr` is bound as a double here and read back with `getFloat` in `getWatchExtra`.
          stmt.bindDouble(23, _tmpRecord.getSr());
          stmt.bindLong(24, _tmpRecord.getTt());
          stmt.bindLong(25, _tmpRecord.getSyncStatus());
          if (_tmpRecord.getVersion() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpRecord.getVersion());
          }
          if (_tmpRecord.getDevice() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpRecord.getDevice());
          }
          if (_tmpRecord.getKernel() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpRecord.getKernel());
          }
          if (_tmpRecord.getResolved1() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpRecord.getResolved1());
          }
        } else {
          // A missing record writes NULL into all 23 of its columns. `getWatchExtra` turns that
          // all-NULL row back into a null record. Because `id` is one of these columns, such a row
          // has a NULL id, and `where id = ?` can never match it.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
      }
    };
  }

  /**
   * Suspending insert. `CoroutinesRoom.execute` is told the work is transactional and runs the
   * callable off the caller's coroutine. The explicit begin, set-successful and end steps commit
   * the insert only if it returns normally.
   */
  @Override
  public Object addWatchRecordExtra(final UploadParamExtraVo extra,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUploadParamExtraVo.insert(extra);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction ends in `finally`, so an exception from the insert skips
          // `setTransactionSuccessful` and the write is rolled back.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking lookup that matches on the record's `id` column, not on any of the six outer ids. It
   * returns null when no row matches.
   */
  @Override
  public UploadParamExtraVo getWatchExtra(final int recordId) {
    final String _sql = "select * from upload_extra where id =?";
    // The pooled query is taken with one argument slot and must be released in the `finally`
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordId);
    // Room checks that this blocking read is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is looked up by name before any row is read. A missing column throws here,
      // even when the table is empty.
      final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
      final int _cursorIndexOfPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "periodId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfMaterialId = CursorUtil.getColumnIndexOrThrow(_cursor, "materialId");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfPlaybackId = CursorUtil.getColumnIndexOrThrow(_cursor, "playbackId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "appId");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfCoursePackageId = CursorUtil.getColumnIndexOrThrow(_cursor, "coursePackageId");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaItemId");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfSp = CursorUtil.getColumnIndexOrThrow(_cursor, "sp");
      final int _cursorIndexOfEp = CursorUtil.getColumnIndexOrThrow(_cursor, "ep");
      final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
      final int _cursorIndexOfEt = CursorUtil.getColumnIndexOrThrow(_cursor, "et");
      final int _cursorIndexOfSr = CursorUtil.getColumnIndexOrThrow(_cursor, "sr");
      final int _cursorIndexOfTt = CursorUtil.getColumnIndexOrThrow(_cursor, "tt");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "syncStatus");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfKernel = CursorUtil.getColumnIndexOrThrow(_cursor, "kernel");
      final int _cursorIndexOfResolved = CursorUtil.getColumnIndexOrThrow(_cursor, "resolved1");
      final UploadParamExtraVo _result;
      // Only the first matching row is used. Any further rows with the same id are ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpUnitId;
        // Each outer id goes back through an isNull check, so a NULL column becomes a null Integer
        // or Long rather than 0. `unitId` and `type` come back as Integer and the other four as
        // Long.
        if (_cursor.isNull(_cursorIndexOfUnitId)) {
          _tmpUnitId = null;
        } else {
          _tmpUnitId = _cursor.getInt(_cursorIndexOfUnitId);
        }
        final Long _tmpPeriodId;
        if (_cursor.isNull(_cursorIndexOfPeriodId)) {
          _tmpPeriodId = null;
        } else {
          _tmpPeriodId = _cursor.getLong(_cursorIndexOfPeriodId);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final Long _tmpMaterialId;
        if (_cursor.isNull(_cursorIndexOfMaterialId)) {
          _tmpMaterialId = null;
        } else {
          _tmpMaterialId = _cursor.getLong(_cursorIndexOfMaterialId);
        }
        final Long _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getLong(_cursorIndexOfTopicId);
        }
        final Long _tmpPlaybackId;
        if (_cursor.isNull(_cursorIndexOfPlaybackId)) {
          _tmpPlaybackId = null;
        } else {
          _tmpPlaybackId = _cursor.getLong(_cursorIndexOfPlaybackId);
        }
        final DurationRecordBean _tmpRecord;
        // The record is treated as absent only when all 23 of its columns are NULL. If even one is
        // set, for example only `uid`, a full bean is built and its other numeric columns are read
        // without null checks.
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfPlatform) && _cursor.isNull(_cursorIndexOfAppId) && _cursor.isNull(_cursorIndexOfChannel) && _cursor.isNull(_cursorIndexOfCourseId) && _cursor.isNull(_cursorIndexOfCoursePackageId) && _cursor.isNull(_cursorIndexOfIp) && _cursor.isNull(_cursorIndexOfMediaType) && _cursor.isNull(_cursorIndexOfMediaId) && _cursor.isNull(_cursorIndexOfMediaItemId) && _cursor.isNull(_cursorIndexOfRid) && _cursor.isNull(_cursorIndexOfSp) && _cursor.isNull(_cursorIndexOfEp) && _cursor.isNull(_cursorIndexOfSt) && _cursor.isNull(_cursorIndexOfEt) && _cursor.isNull(_cursorIndexOfSr) && _cursor.isNull(_cursorIndexOfTt) && _cursor.isNull(_cursorIndexOfSyncStatus) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfDevice) && _cursor.isNull(_cursorIndexOfKernel) && _cursor.isNull(_cursorIndexOfResolved)) {
          _tmpRecord = null;
        } else {
          // Numeric fields are read straight into primitives and passed to the setters. Only the
          // string fields (`platform`, `ip`, `rid`, `version`, `device`, `kernel`, `resolved1`)
          // keep a NULL as null.
          _tmpRecord = new com.draremex.lib.duration.db.DurationRecordBean();
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          _tmpRecord.setId(_tmpId);
          final long _tmpUid;
          _tmpUid = _cursor.getLong(_cursorIndexOfUid);
          _tmpRecord.setUid(_tmpUid);
          final String _tmpPlatform;
          if (_cursor.isNull(_cursorIndexOfPlatform)) {
            _tmpPlatform = null;
          } else {
            _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
          }
          _tmpRecord.setPlatform(_tmpPlatform);
          final int _tmpAppId;
          _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
          _tmpRecord.setAppId(_tmpAppId);
          final int _tmpChannel;
          _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
          _tmpRecord.setChannel(_tmpChannel);
          final long _tmpCourseId;
          _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
          _tmpRecord.setCourseId(_tmpCourseId);
          final long _tmpCoursePackageId;
          _tmpCoursePackageId = _cursor.getLong(_cursorIndexOfCoursePackageId);
          _tmpRecord.setCoursePackageId(_tmpCoursePackageId);
          final String _tmpIp;
          if (_cursor.isNull(_cursorIndexOfIp)) {
            _tmpIp = null;
          } else {
            _tmpIp = _cursor.getString(_cursorIndexOfIp);
          }
          _tmpRecord.setIp(_tmpIp);
          final int _tmpMediaType;
          _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
          _tmpRecord.setMediaType(_tmpMediaType);
          final long _tmpMediaId;
          _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
          _tmpRecord.setMediaId(_tmpMediaId);
          final long _tmpMediaItemId;
          _tmpMediaItemId = _cursor.getLong(_cursorIndexOfMediaItemId);
          _tmpRecord.setMediaItemId(_tmpMediaItemId);
          final String _tmpRid;
          if (_cursor.isNull(_cursorIndexOfRid)) {
            _tmpRid = null;
          } else {
            _tmpRid = _cursor.getString(_cursorIndexOfRid);
          }
          _tmpRecord.setRid(_tmpRid);
          final int _tmpSp;
          _tmpSp = _cursor.getInt(_cursorIndexOfSp);
          _tmpRecord.setSp(_tmpSp);
          final int _tmpEp;
          _tmpEp = _cursor.getInt(_cursorIndexOfEp);
          _tmpRecord.setEp(_tmpEp);
          final long _tmpSt;
          _tmpSt = _cursor.getLong(_cursorIndexOfSt);
          _tmpRecord.setSt(_tmpSt);
          final long _tmpEt;
          _tmpEt = _cursor.getLong(_cursorIndexOfEt);
          _tmpRecord.setEt(_tmpEt);
          final float _tmpSr;
          _tmpSr = _cursor.getFloat(_cursorIndexOfSr);
          _tmpRecord.setSr(_tmpSr);
          final int _tmpTt;
          _tmpTt = _cursor.getInt(_cursorIndexOfTt);
          _tmpRecord.setTt(_tmpTt);
          final int _tmpSyncStatus;
          _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
          _tmpRecord.setSyncStatus(_tmpSyncStatus);
          final String _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
          }
          _tmpRecord.setVersion(_tmpVersion);
          final String _tmpDevice;
          if (_cursor.isNull(_cursorIndexOfDevice)) {
            _tmpDevice = null;
          } else {
            _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
          }
          _tmpRecord.setDevice(_tmpDevice);
          final String _tmpKernel;
          if (_cursor.isNull(_cursorIndexOfKernel)) {
            _tmpKernel = null;
          } else {
            _tmpKernel = _cursor.getString(_cursorIndexOfKernel);
          }
          _tmpRecord.setKernel(_tmpKernel);
          final String _tmpResolved1;
          if (_cursor.isNull(_cursorIndexOfResolved)) {
            _tmpResolved1 = null;
          } else {
            _tmpResolved1 = _cursor.getString(_cursorIndexOfResolved);
          }
          _tmpRecord.setResolved1(_tmpResolved1);
        }
        // The six outer ids and the record, which may be null, are handed to the constructor in
        // the same order they were written.
        _result = new UploadParamExtraVo(_tmpUnitId,_tmpPeriodId,_tmpType,_tmpMaterialId,_tmpTopicId,_tmpPlaybackId,_tmpRecord);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement returned even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
