/*
 * Stores download records in the HXDownloadBean table and reads them back, with each DAO method
 * running one SQL statement against the RoomDatabase passed to the constructor. Writes go through
 * an insertion adapter, a delete-by-id adapter, reusable shared statements for the fixed
 * single-key updates, or statements built per call when a variable-length list of keys or statuses
 * is involved. Every write runs in its own transaction, which commits only when the statement
 * returns normally. Reads bind arguments to a pooled RoomSQLiteQuery, turn the cursor into beans,
 * strings, counts or sums, and close the cursor and release the query in a finally block. One
 * shared DownloadStatusConverter turns the status enum into its stored number on every bind and
 * back on every read.
 */
package com.draremex.lib.download.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draremex.lib.download.bean.DownloadStatusConverter;
import com.draremex.lib.download.bean.HXDownloadBean;
import com.draremex.lib.download.load.HXDownloadStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements HXDownloadDao by pairing fixed or assembled SQL with explicit argument binding. The
 * class holds no state beyond the database handle, the prepared adapters and statements, and the
 * converter. Callers can therefore use one instance from many threads, as far as the underlying
 * Room objects allow.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HXDownloadDao_Impl implements HXDownloadDao {
  // Database handle used to open transactions, compile statements and run queries. Every adapter
  // and shared statement below is built on this same instance.
  private final RoomDatabase __db;
  
  // Binds all fifteen columns of a bean into the INSERT OR REPLACE statement. saveDownload uses it
  // to write a whole record at once.
  private final EntityInsertionAdapter<HXDownloadBean> __insertionAdapterOfHXDownloadBean;
  
  // Although the adapter type also supports updates, its query is a delete by id. It is only used
  // by deleteDownloadBean.
  private final EntityDeletionOrUpdateAdapter<HXDownloadBean> __deletionAdapterOfHXDownloadBean;
  
  // Each SharedSQLiteStatement holds one fixed SQL text with a fixed number of placeholders. Its
  // compiled statement can be reused between calls as long as every acquire is matched by a
  // release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgressAndSpeed;
  
  private final SharedSQLiteStatement __preparedStmtOfUpdateTotalAndProgress;
  
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadStatus;
  
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadPath;
  
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownloadSpeed;
  
  private final SharedSQLiteStatement __preparedStmtOfUpdateReferenceCount;
  
  private final SharedSQLiteStatement __preparedStmtOfIncreaseReferenceCount;
  
  private final SharedSQLiteStatement __preparedStmtOfDecreaseReferenceCount;
  
  private final SharedSQLiteStatement __preparedStmtOfDeleteByDownloadKey;
  
  // Single converter used for every status value written to or read from the downloadStatus
  // column. This keeps the stored number consistent between inserts, updates and filtered queries.
  private final DownloadStatusConverter __downloadStatusConverter = new DownloadStatusConverter();
  
  // Supplies only the SQL text and binding rules for each adapter and shared statement. Room
  // compiles each statement when it is first acquired, so constructing this object does not touch
  // the database.
  public HXDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHXDownloadBean = new EntityInsertionAdapter<HXDownloadBean>(__db) {
      @Override
      public String createQuery() {
        // Column order here must match the bind indexes below, 1 for id through 15 for createTime.
        // nullif(?, 0) stores NULL instead of an id of 0, so a bean that was never saved gets a
        // key chosen by the database. OR REPLACE makes SQLite delete any row that conflicts on a
        // unique constraint before inserting this one.
        return "INSERT OR REPLACE INTO `HXDownloadBean` (`id`,`downloadKey`,`resource`,`extra`,`path`,`downloadStatus`,`progress`,`total`,`fileType`,`fileName`,`referenceCount`,`speed`,`groupKey`,`modifyTime`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HXDownloadBean value) {
        // The id is bound as a plain long. A value of 0 is turned into NULL by the nullif in the
        // SQL, not here.
        stmt.bindLong(1, value.getId());
        // Nullable string fields are bound with bindNull when absent. Passing a null string to
        // bindString is not allowed, so every String column below repeats this check.
        if (value.getDownloadKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownloadKey());
        }
        if (value.getResource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getResource());
        }
        if (value.getExtra() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExtra());
        }
        if (value.getPath() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPath());
        }
        // The enum is stored as the number the converter returns. Queries that filter on
        // downloadStatus must use the same conversion, or they will not match.
        stmt.bindLong(6, __downloadStatusConverter.setDownloadStatus(value.getDownloadStatus()));
        stmt.bindLong(7, value.getProgress());
        stmt.bindLong(8, value.getTotal());
        if (value.getFileType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileType());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFileName());
        }
        // Numeric fields are bound directly as longs. referenceCount is an int, widened here; the
        // read side uses getInt to get it back.
        stmt.bindLong(11, value.getReferenceCount());
        stmt.bindLong(12, value.getSpeed());
        if (value.getGroupKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getGroupKey());
        }
        stmt.bindLong(14, value.getModifyTime());
        stmt.bindLong(15, value.getCreateTime());
      }
    };
    this.__deletionAdapterOfHXDownloadBean = new EntityDeletionOrUpdateAdapter<HXDownloadBean>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary id only. The other fields of the passed bean are ignored.
        return "DELETE FROM `HXDownloadBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HXDownloadBean value) {
        // Binds only the id of the bean. A bean with a different downloadKey but the same id still
        // deletes that row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfUpdateProgressAndSpeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is total, progress, speed, then the key. updateProgressAndSpeed binds
        // its arguments as 1 to 4 in exactly that order.
        final String _query = "update HXDownloadBean set total=? , progress=?,speed = ? where downloadKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTotalAndProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update HXDownloadBean set total=? , progress=? where downloadKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update HXDownloadBean set downloadStatus=? where downloadKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update HXDownloadBean set path=? where downloadKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownloadSpeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update HXDownloadBean set speed=? where downloadKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReferenceCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update HXDownloadBean set referenceCount=? where downloadKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseReferenceCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment happens inside SQL, so the count is never read into Java first. Two
        // concurrent calls both add 1: a row at 2 ends at 4, not 3.
        final String _query = "update HXDownloadBean set referenceCount=referenceCount+1 where downloadKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfDecreaseReferenceCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirrors the increment. There is no lower bound in the SQL, so a row at 0 becomes -1 if
        // decremented.
        final String _query = "update HXDownloadBean set referenceCount=referenceCount-1 where downloadKey=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDownloadKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row carrying this key, not just one. The returned row count can be more
        // than 1 if the key appears on several rows.
        final String _query = "delete from HXDownloadBean where downloadKey=?";
        return _query;
      }
    };
  }

  // Inserts or replaces the bean inside a transaction and returns the row id that SQLite reports
  // for the insert. With a bean whose id is 0, this is the newly assigned id.
  @Override
  public long saveDownload(final HXDownloadBean download) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert runs before setTransactionSuccessful. If it throws, the finally block ends the
      // transaction without marking it successful, and the write is rolled back.
      long _result = __insertionAdapterOfHXDownloadBean.insertAndReturnId(download);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits if setTransactionSuccessful was reached, otherwise rolls back. It sits in finally
      // so a thrown exception cannot leave the transaction open.
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches the bean. Returns how many rows the delete affected, 0 when
  // no row had that id.
  @Override
  public int deleteDownloadBean(final HXDownloadBean download) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the id, runs the delete and returns the affected-row count. That count is
      // added to _total, which starts at 0.
      _total +=__deletionAdapterOfHXDownloadBean.handle(download);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Sets total, progress and speed of every row with this key in one statement. Returns the number
  // of rows changed, 0 when the key is unknown.
  @Override
  public int updateProgressAndSpeed(final long cTotal, final long cProgress, final long speed,
      final String downloadKey) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. If another call is still holding it, Room hands out a
    // fresh one so two threads never bind into the same statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgressAndSpeed.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cTotal);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cProgress);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, speed);
    _argIndex = 4;
    // A null key is bound as SQL NULL. Because downloadKey = NULL is never true in SQL, the update
    // then changes no rows and returns 0.
    if (downloadKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadKey);
    }
    // Arguments are bound before the transaction opens; only executeUpdateDelete runs inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Returning the statement in finally keeps it reusable even when execution throws. Without
      // the release, later calls would compile a new statement each time.
      __preparedStmtOfUpdateProgressAndSpeed.release(_stmt);
    }
  }

  // Same pattern as updateProgressAndSpeed but leaves speed untouched. The placeholders are total
  // (1), progress (2) and key (3).
  @Override
  public int updateTotalAndProgress(final long cTotal, final long cProgress,
      final String downloadKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotalAndProgress.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cTotal);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, cProgress);
    _argIndex = 3;
    if (downloadKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadKey);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTotalAndProgress.release(_stmt);
    }
  }

  // Stores the converted status for every row with the key. Returns the count of changed rows.
  @Override
  public int updateDownloadStatus(final com.draremex.lib.download.load.HXDownloadStatus downloadStatus,
      final String downloadKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadStatus.acquire();
    int _argIndex = 1;
    // The converter output is the value later matched by the status-filtered queries and by
    // pauseAll.
    _stmt.bindLong(_argIndex, __downloadStatusConverter.setDownloadStatus(downloadStatus));
    _argIndex = 2;
    if (downloadKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadKey);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadStatus.release(_stmt);
    }
  }

  // Replaces the stored path for the key. A null path is written as SQL NULL, which
  // getHXDownloadBeanByKey reads back as null.
  @Override
  public int updateDownloadPath(final String path, final String downloadKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadPath.acquire();
    int _argIndex = 1;
    // The path may be null on purpose. It is bound as NULL, unlike the key, where NULL simply
    // matches nothing.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (downloadKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadKey);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadPath.release(_stmt);
    }
  }

  // Writes speed for every row with the key. The float is widened to double for bindDouble.
  @Override
  public int updateDownloadSpeed(final float speed, final String downloadKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownloadSpeed.acquire();
    int _argIndex = 1;
    // Unlike updateProgressAndSpeed, which binds speed with bindLong, this binds a floating value.
    // The row readers below fetch speed with getLong.
    _stmt.bindDouble(_argIndex, speed);
    _argIndex = 2;
    if (downloadKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadKey);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownloadSpeed.release(_stmt);
    }
  }

  // Overwrites referenceCount with an absolute value. Use increase or decrease when the change
  // must build on the current count.
  @Override
  public int updateReferenceCount(final int referenceCount, final String downloadKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReferenceCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, referenceCount);
    _argIndex = 2;
    if (downloadKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadKey);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReferenceCount.release(_stmt);
    }
  }

  // Adds one to referenceCount for every row with the key. Returns how many rows were changed.
  @Override
  public int increaseReferenceCount(final String downloadKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseReferenceCount.acquire();
    int _argIndex = 1;
    if (downloadKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadKey);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseReferenceCount.release(_stmt);
    }
  }

  // Subtracts one from referenceCount for every row with the key. Returns the number of rows
  // changed.
  @Override
  public int decreaseReferenceCount(final String downloadKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseReferenceCount.acquire();
    int _argIndex = 1;
    if (downloadKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadKey);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDecreaseReferenceCount.release(_stmt);
    }
  }

  // Deletes all rows with the key inside a transaction. Returns the number removed.
  @Override
  public int deleteByDownloadKey(final String downloadKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDownloadKey.acquire();
    int _argIndex = 1;
    if (downloadKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadKey);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDownloadKey.release(_stmt);
    }
  }

  // Counts rows with the key; 0 means no record exists. count(*) yields exactly one row, and the
  // empty-cursor branch only guards against a missing row.
  @Override
  public int countByDownloadKey(final String downloadKey) {
    final String _sql = "SELECT count(*) FROM HXDownloadBean where downloadKey=?";
    // Borrows a pooled query object sized for one argument. It is given back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (downloadKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, downloadKey);
    }
    // Throws if the current thread is inside a suspending transaction, where this blocking read is
    // not allowed. It runs after binding, but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    // The false flag keeps the cursor live instead of copying it into memory, and no cancellation
    // signal is passed. The cursor therefore has to be closed after use.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the first row with the key as a bean, or returns null when none exists. The limit 1
  // keeps a duplicated key from failing here.
  @Override
  public HXDownloadBean getHXDownloadBeanByKey(final String downloadKey) {
    final String _sql = "SELECT * FROM HXDownloadBean where downloadKey=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (downloadKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, downloadKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading any row. A missing column
      // throws at this point instead of yielding wrong values.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadKey");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfReferenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceCount");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final HXDownloadBean _result;
      // Only the first row is read. An empty result leaves _result null, which callers see as "no
      // such download".
      if(_cursor.moveToFirst()) {
        _result = new HXDownloadBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDownloadKey;
        // isNull is checked before getString so a SQL NULL comes back as Java null rather than
        // relying on cursor defaults. The same check repeats for every String column.
        if (_cursor.isNull(_cursorIndexOfDownloadKey)) {
          _tmpDownloadKey = null;
        } else {
          _tmpDownloadKey = _cursor.getString(_cursorIndexOfDownloadKey);
        }
        _result.setDownloadKey(_tmpDownloadKey);
        final String _tmpResource;
        if (_cursor.isNull(_cursorIndexOfResource)) {
          _tmpResource = null;
        } else {
          _tmpResource = _cursor.getString(_cursorIndexOfResource);
        }
        _result.setResource(_tmpResource);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result.setExtra(_tmpExtra);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _result.setPath(_tmpPath);
        final int _tmpDownloadStatus;
        // The stored number is read as an int and turned back into the enum. It must be the same
        // converter that wrote it, or the values will not round-trip.
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _result.setDownloadStatus(__downloadStatusConverter.getDownloadStatus(_tmpDownloadStatus));
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        _result.setProgress(_tmpProgress);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _result.setFileType(_tmpFileType);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _result.setFileName(_tmpFileName);
        final int _tmpReferenceCount;
        _tmpReferenceCount = _cursor.getInt(_cursorIndexOfReferenceCount);
        _result.setReferenceCount(_tmpReferenceCount);
        final long _tmpSpeed;
        _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
        _result.setSpeed(_tmpSpeed);
        final String _tmpGroupKey;
        if (_cursor.isNull(_cursorIndexOfGroupKey)) {
          _tmpGroupKey = null;
        } else {
          _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
        }
        _result.setGroupKey(_tmpGroupKey);
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        _result.setModifyTime(_tmpModifyTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose key is in the array, in the order the database yields them. Keys that
  // are not stored just produce no row, so the list can be shorter than the array.
  @Override
  public List<HXDownloadBean> getHXDownloadListByKeys(final String[] keys) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM HXDownloadBean where downloadKey in (");
    final int _inputSize = keys.length;
    // One "?" is appended per array element. For ["a","b","c"] the SQL becomes "... downloadKey in
    // (?,?,?)". An empty array gives "in ()", which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound at indexes 1..n in array order. A null element is bound as NULL and matches
    // no row.
    for (String _item : keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadKey");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfReferenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceCount");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // The list is pre-sized to the row count so it need not grow while rows are added.
      final List<HXDownloadBean> _result = new ArrayList<HXDownloadBean>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, including the first, is turned into
      // a new bean.
      while(_cursor.moveToNext()) {
        final HXDownloadBean _item_1;
        _item_1 = new HXDownloadBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpDownloadKey;
        if (_cursor.isNull(_cursorIndexOfDownloadKey)) {
          _tmpDownloadKey = null;
        } else {
          _tmpDownloadKey = _cursor.getString(_cursorIndexOfDownloadKey);
        }
        _item_1.setDownloadKey(_tmpDownloadKey);
        final String _tmpResource;
        if (_cursor.isNull(_cursorIndexOfResource)) {
          _tmpResource = null;
        } else {
          _tmpResource = _cursor.getString(_cursorIndexOfResource);
        }
        _item_1.setResource(_tmpResource);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item_1.setExtra(_tmpExtra);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item_1.setDownloadStatus(__downloadStatusConverter.getDownloadStatus(_tmpDownloadStatus));
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        _item_1.setProgress(_tmpProgress);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
        _item_1.setTotal(_tmpTotal);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item_1.setFileType(_tmpFileType);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item_1.setFileName(_tmpFileName);
        final int _tmpReferenceCount;
        _tmpReferenceCount = _cursor.getInt(_cursorIndexOfReferenceCount);
        _item_1.setReferenceCount(_tmpReferenceCount);
        final long _tmpSpeed;
        _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
        _item_1.setSpeed(_tmpSpeed);
        final String _tmpGroupKey;
        if (_cursor.isNull(_cursorIndexOfGroupKey)) {
          _tmpGroupKey = null;
        } else {
          _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
        }
        _item_1.setGroupKey(_tmpGroupKey);
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        _item_1.setModifyTime(_tmpModifyTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns beans whose key is in the array and whose status equals the given one. The status is
  // converted the same way as on insert.
  @Override
  public List<HXDownloadBean> getHXDownloadedBeans(final String[] keys,
      final HXDownloadStatus downloadStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM HXDownloadBean where downloadKey in (");
    final int _inputSize = keys.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The status placeholder comes after the key list. For two keys the SQL ends "in (?,?) and
    // downloadStatus=?", with the status at index 3.
    _stringBuilder.append(") and downloadStatus=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Sets the index explicitly to n+1 rather than trusting the loop counter. After two keys the
    // loop has already reached 3, so both agree.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, __downloadStatusConverter.setDownloadStatus(downloadStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadKey");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfReferenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceCount");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // Rows are read exactly as in getHXDownloadListByKeys. Only the status filter in the WHERE
      // clause differs.
      final List<HXDownloadBean> _result = new ArrayList<HXDownloadBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HXDownloadBean _item_1;
        _item_1 = new HXDownloadBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpDownloadKey;
        if (_cursor.isNull(_cursorIndexOfDownloadKey)) {
          _tmpDownloadKey = null;
        } else {
          _tmpDownloadKey = _cursor.getString(_cursorIndexOfDownloadKey);
        }
        _item_1.setDownloadKey(_tmpDownloadKey);
        final String _tmpResource;
        if (_cursor.isNull(_cursorIndexOfResource)) {
          _tmpResource = null;
        } else {
          _tmpResource = _cursor.getString(_cursorIndexOfResource);
        }
        _item_1.setResource(_tmpResource);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item_1.setExtra(_tmpExtra);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item_1.setDownloadStatus(__downloadStatusConverter.getDownloadStatus(_tmpDownloadStatus));
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        _item_1.setProgress(_tmpProgress);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
        _item_1.setTotal(_tmpTotal);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item_1.setFileType(_tmpFileType);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item_1.setFileName(_tmpFileName);
        final int _tmpReferenceCount;
        _tmpReferenceCount = _cursor.getInt(_cursorIndexOfReferenceCount);
        _item_1.setReferenceCount(_tmpReferenceCount);
        final long _tmpSpeed;
        _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
        _item_1.setSpeed(_tmpSpeed);
        final String _tmpGroupKey;
        if (_cursor.isNull(_cursorIndexOfGroupKey)) {
          _tmpGroupKey = null;
        } else {
          _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
        }
        _item_1.setGroupKey(_tmpGroupKey);
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        _item_1.setModifyTime(_tmpModifyTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like getHXDownloadedBeans but selects only the key column. Callers get matching keys without
  // building whole beans.
  @Override
  public List<String> getHXDownloadedKeys(final String[] keys,
      final HXDownloadStatus downloadStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT downloadKey FROM HXDownloadBean where downloadKey in (");
    final int _inputSize = keys.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and downloadStatus=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, __downloadStatusConverter.setDownloadStatus(downloadStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list holds one entry per matching row. A key stored on two rows with the matching
      // status appears twice.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        // Column 0 is downloadKey, the only selected column. A NULL value is added as null rather
        // than skipped.
        if (_cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = _cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the status of the first row with the key, or null when the key is not stored. Callers
  // can tell "no record" apart from any real status this way.
  @Override
  public HXDownloadStatus getTaskStatus(final String downloadKey) {
    final String _sql = "SELECT downloadStatus FROM HXDownloadBean where downloadKey=? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (downloadKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, downloadKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final HXDownloadStatus _result;
      // A row that is present yields the converted enum. Only a missing row leads to null.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = __downloadStatusConverter.getDownloadStatus(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns beans with a key from the array whose status differs from the given one. For example,
  // passing a finished status yields the still-unfinished downloads.
  @Override
  public List<HXDownloadBean> getHXDownloadingListByKeys(final String[] keys,
      final HXDownloadStatus downloadStatus) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM HXDownloadBean where downloadKey in (");
    final int _inputSize = keys.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Uses != where getHXDownloadedBeans uses =. For the same keys and status, the two lists are
    // disjoint, and together they cover every row with a non-NULL status.
    _stringBuilder.append(") and downloadStatus !=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, __downloadStatusConverter.setDownloadStatus(downloadStatus));
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadKey = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadKey");
      final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfReferenceCount = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceCount");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfGroupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "groupKey");
      final int _cursorIndexOfModifyTime = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyTime");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<HXDownloadBean> _result = new ArrayList<HXDownloadBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HXDownloadBean _item_1;
        _item_1 = new HXDownloadBean();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpDownloadKey;
        if (_cursor.isNull(_cursorIndexOfDownloadKey)) {
          _tmpDownloadKey = null;
        } else {
          _tmpDownloadKey = _cursor.getString(_cursorIndexOfDownloadKey);
        }
        _item_1.setDownloadKey(_tmpDownloadKey);
        final String _tmpResource;
        if (_cursor.isNull(_cursorIndexOfResource)) {
          _tmpResource = null;
        } else {
          _tmpResource = _cursor.getString(_cursorIndexOfResource);
        }
        _item_1.setResource(_tmpResource);
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _item_1.setExtra(_tmpExtra);
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        _item_1.setPath(_tmpPath);
        final int _tmpDownloadStatus;
        _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        _item_1.setDownloadStatus(__downloadStatusConverter.getDownloadStatus(_tmpDownloadStatus));
        final long _tmpProgress;
        _tmpProgress = _cursor.getLong(_cursorIndexOfProgress);
        _item_1.setProgress(_tmpProgress);
        final long _tmpTotal;
        _tmpTotal = _cursor.getLong(_cursorIndexOfTotal);
        _item_1.setTotal(_tmpTotal);
        final String _tmpFileType;
        if (_cursor.isNull(_cursorIndexOfFileType)) {
          _tmpFileType = null;
        } else {
          _tmpFileType = _cursor.getString(_cursorIndexOfFileType);
        }
        _item_1.setFileType(_tmpFileType);
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        _item_1.setFileName(_tmpFileName);
        final int _tmpReferenceCount;
        _tmpReferenceCount = _cursor.getInt(_cursorIndexOfReferenceCount);
        _item_1.setReferenceCount(_tmpReferenceCount);
        final long _tmpSpeed;
        _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
        _item_1.setSpeed(_tmpSpeed);
        final String _tmpGroupKey;
        if (_cursor.isNull(_cursorIndexOfGroupKey)) {
          _tmpGroupKey = null;
        } else {
          _tmpGroupKey = _cursor.getString(_cursorIndexOfGroupKey);
        }
        _item_1.setGroupKey(_tmpGroupKey);
        final long _tmpModifyTime;
        _tmpModifyTime = _cursor.getLong(_cursorIndexOfModifyTime);
        _item_1.setModifyTime(_tmpModifyTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.setCreateTime(_tmpCreateTime);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets the new status on rows with a listed key unless their current status equals
  // excludeStatus. Returns the number of rows changed.
  @Override
  public int updateDownloadStatusWithExclude(final HXDownloadStatus downloadStatus,
      final String[] downloadKeys, final HXDownloadStatus excludeStatus) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update HXDownloadBean set downloadStatus=");
    _stringBuilder.append("?");
    _stringBuilder.append(" where downloadKey in(");
    final int _inputSize = downloadKeys.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and downloadStatus !=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count depends on the array length. A
    // shared statement needs fixed SQL text.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Argument order follows the SQL: the new status at 1, then the keys, then the excluded
    // status.
    _stmt.bindLong(_argIndex, __downloadStatusConverter.setDownloadStatus(downloadStatus));
    _argIndex = 2;
    for (String _item : downloadKeys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The excluded status goes right after the keys. With three keys, they occupy indexes 2 to 4
    // and the exclusion is bound at 5.
    _argIndex = 2 + _inputSize;
    _stmt.bindLong(_argIndex, __downloadStatusConverter.setDownloadStatus(excludeStatus));
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Sets downloadStatus on every row whose current status is not in exclude, across the whole
  // table. No key filter is applied.
  @Override
  public void pauseAll(final HXDownloadStatus downloadStatus, final HXDownloadStatus[] exclude) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update HXDownloadBean set downloadStatus=");
    _stringBuilder.append("?");
    // With an exclude array of two statuses, the clause is "not in(?,?)", bound at indexes 2 and
    // 3. An empty array gives "not in()", which SQLite treats as true for every row.
    _stringBuilder.append(" where downloadStatus not in(");
    final int _inputSize = exclude.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, __downloadStatusConverter.setDownloadStatus(downloadStatus));
    _argIndex = 2;
    // Excluded statuses are converted like any stored status so the NOT IN comparison sees the
    // same numbers as the column.
    for (HXDownloadStatus _item : exclude) {
      _stmt.bindLong(_argIndex, __downloadStatusConverter.setDownloadStatus(_item));
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // The number of affected rows is not reported, because the method returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total row count, not a boolean. A result of 0 means the table is empty, and any
  // positive value gives the number of stored downloads.
  @Override
  public int isEmptyTable() {
    final String _sql = "SELECT count(*) FROM HXDownloadBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Adds up the total column for rows in the group that have exactly the given status.
  @Override
  public long getDownloadedTotalSizeByGroupKey(final String groupKey,
      final HXDownloadStatus downloadStatus) {
    // The status is bound first and the group key second, matching the placeholder order. Example:
    // rows with totals 100 and 50 in group "g" with that status give 150.
    final String _sql = "SELECT sum(total) FROM HXDownloadBean where downloadStatus=? and groupKey=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __downloadStatusConverter.setDownloadStatus(downloadStatus));
    _argIndex = 2;
    if (groupKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Adds up the progress column for rows in the group whose status is anything but the given one.
  @Override
  public long getDownloadingTotalSizeByGroupKey(final String groupKey,
      final HXDownloadStatus downloadStatus) {
    // != here and = in the sibling query split a group's rows into two sets. Example: a row with
    // progress 30 and a different status adds 30 here and nothing to the sibling sum.
    final String _sql = "SELECT sum(progress) FROM HXDownloadBean where downloadStatus!=? and groupKey=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __downloadStatusConverter.setDownloadStatus(downloadStatus));
    _argIndex = 2;
    if (groupKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no externally supplied type converters are needed. The only converter is created
  // directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
