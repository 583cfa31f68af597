/*
 * Keeps cached PDF entries in the `PdfCacheEntity` table and serves them per user and tenant. The
 * constructor builds three reusable statements: an insert-or-replace, a delete by `id`, and an
 * update of `modifyTime` by `name`. Each write method asserts it is not inside a suspending
 * transaction, then runs one statement in its own transaction. The list query reads rows back
 * ordered by `createTime`.
 */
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadPdfDao_Impl implements DownloadPdfDao {
  private final RoomDatabase __db;

  // Insert statement reused by `save`. It replaces a row that clashes on a key.
  private final EntityInsertionAdapter<PdfCacheEntity> __insertionAdapterOfPdfCacheEntity;

  // Delete adapter used by `deleteInfo`. It matches on `id` alone, so the entity's other fields do
  // not affect which row is removed.
  private final EntityDeletionOrUpdateAdapter<PdfCacheEntity> __deletionAdapterOfPdfCacheEntity;

  // Shared update statement. `acquire` must always be paired with `release`, as in
  // `updateDownloadModTime`.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadModTime;

  public DownloadPdfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPdfCacheEntity = new EntityInsertionAdapter<PdfCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` sends an id of 0 as NULL instead of 0. Any other id is inserted as given.
        return "INSERT OR REPLACE INTO `PdfCacheEntity` (`id`,`uid`,`tenantId`,`name`,`url`,`modifyTime`,`createTime`,`businessType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PdfCacheEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        stmt.bindLong(3, value.getTenantId());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        stmt.bindLong(6, value.getModifyTime());
        stmt.bindLong(7, value.getCreateTime());
        if (value.getBusinessType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBusinessType());
        }
      }
    };
    this.__deletionAdapterOfPdfCacheEntity = new EntityDeletionOrUpdateAdapter<PdfCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PdfCacheEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PdfCacheEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateDownloadModTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update PdfCacheEntity set modifyTime=? where name=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one entry and returns the row id the database reports for the inserted
  // row.
  @Override
  public long save(final PdfCacheEntity info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPdfCacheEntity.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed: 0 when no row has that id, otherwise 1.
  @Override
  public int deleteInfo(final PdfCacheEntity download) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfPdfCacheEntity.handle(download);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Sets `modifyTime` on every row with the given name and returns how many changed. Because
  // matching uses `name = ?`, a null name is bound as NULL, matches no row and returns 0.
  @Override
  public int updateDownloadModTime(final String name, final long modTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadModTime.acquire();
    int _argIndex = 1;
    // Binding order follows the SQL: modTime goes to slot 1 and name to slot 2.
    _stmt.bindLong(_argIndex, modTime);
    _argIndex = 2;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, so it returns to the shared pool on
      // both success and failure.
      __preparedStmtOfUpdateDownloadModTime.release(_stmt);
    }
  }

  // Lists one user's entries within one tenant, oldest `createTime` first. It returns an empty
  // list, not null, when nothing matches.
  @Override
  public List<PdfCacheEntity> queryAllByUser(final long uid, final long tenantId) {
    final String _sql = "SELECT * FROM PdfCacheEntity where uid = ? and tenantId = ? order by createTime asc";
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
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "businessType");
      // The list is pre-sized to the cursor's row count. Every row becomes one entity.
      final List<PdfCacheEntity> _result = new ArrayList<PdfCacheEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PdfCacheEntity _item;
        _item = new PdfCacheEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final long _tmpTenantId;
        _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
        _item.setTenantId(_tmpTenantId);
        final String _tmpName;
        // `name`, `url` and `businessType` keep NULL as null. The long columns are read without
        // null checks.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        _item.setModifyTime(_tmpModifyTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpBusinessType;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmpBusinessType = null;
        } else {
          _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        }
        _item.setBusinessType(_tmpBusinessType);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed by this DAO, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
