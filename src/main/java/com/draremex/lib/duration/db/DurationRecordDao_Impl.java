/*
 * Stores, changes and reads DurationRecordBean rows in one SQLite table through Room. It covers
 * single and batch inserts, updates and deletes of whole beans, status changes and deletes keyed
 * by id, rid, uid or syncStatus, three select queries that rebuild beans column by column, and two
 * single-number reads. Each write runs in its own transaction: it begins the transaction, marks it
 * successful only after the statement returns, and ends it in a finally block, so a thrown error
 * rolls the write back; inside an outer transaction it becomes a nested level of that one. Writes
 * with fixed SQL borrow a SharedSQLiteStatement with acquire, rebind every placeholder, execute,
 * and hand the statement back with release, and several public methods share one statement because
 * their SQL is identical. The list helpers pass this instance to the interface's DefaultImpls
 * bodies, and reads take a pooled RoomSQLiteQuery and copy each cursor row into a new bean.
 */
package com.draremex.lib.duration.db;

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
 * Holds one RoomDatabase and a fixed set of statement wrappers, all final and shared by every
 * caller of this instance. Each SharedSQLiteStatement keeps one cached statement and hands out a
 * separate new one when the cached statement is already borrowed, so two calls running at once
 * never share bound values. The transaction, statement and query calls into Room check the calling
 * thread, so these methods belong on background threads unless the database was built to allow
 * main-thread queries.
 */
@SuppressWarnings("unchecked")
public final class DurationRecordDao_Impl implements DurationRecordDao {
  /**
   * Database that every method runs against; its beginTransaction and endTransaction bracket each
   * write, and its query path backs the five reads.
   */
  private final RoomDatabase db;

  /**
   * Writes whole beans with INSERT OR REPLACE, and both saveRecord and saveRecordList go through
   * it.
   */
  private final EntityInsertionAdapter<DurationRecordBean> __insertionAdapterOfDurationRecordBean;

  /**
   * Deletes by the bean's id alone, so the other 22 fields of the bean play no part in which row
   * goes.
   */
  private final EntityDeletionOrUpdateAdapter<DurationRecordBean> __deletionAdapterOfDurationRecordBean;

  /**
   * Rewrites all 23 columns of the row whose id equals the bean's id; both update overloads use
   * it.
   */
  private final EntityDeletionOrUpdateAdapter<DurationRecordBean> __updateAdapterOfDurationRecordBean;

  /**
   * Deletes rows that hold -1 in any of seven key columns; only clearBadRecord uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearBadRecord;

  /**
   * Deletes every row with no filter; only clearRecord uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearRecord;

  /**
   * Deletes rows whose syncStatus equals one bound value; deleteAllWaitRecord,
   * deleteAllSuccessRecord, deleteAllFailedRecord and deleteAllRecordingRecord all share it and
   * differ only in the status they pass.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFailedRecord;

  /**
   * Deletes rows that match both a syncStatus and a uid; deleteAllWaitRecordByCurrentUid,
   * deleteAllSuccessRecordByCurrentUid and deleteAllFailedRecordByCurrentUid all share it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFailedRecordByCurrentUid;

  /**
   * Deletes by id with the id bound as text; only deleteById uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Deletes every row with a given rid regardless of uid; only deleteByRid(String) uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRid;

  /**
   * Deletes rows that match both rid and uid; only deleteByRid(String, String) uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRidAndUid;

  /**
   * Sets syncStatus on the single row with a given integer id; only update2UPLOADING(String, int)
   * uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate2UPLOADING;

  /**
   * Sets syncStatus on every row because its SQL has no WHERE clause; update2Success and
   * update2Failed share it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate2Failed;

  /**
   * Sets syncStatus on rows with a given rid; update2SuccessByRid and update2FailedByRid share it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate2FailedByRid;

  /**
   * Moves rows from one status to another for a single uid; updateAllWait2Success and
   * updateAllWait2Failed share it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllWait2Failed;

  /**
   * Moves every row in one status to another, whatever its uid or rid; updateRecording2Wait and
   * updateUploading2Wait share it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRecording2Wait;

  /**
   * Moves rows from one status to another for a single rid; the three-argument updateWait2Success
   * and updateWait2Failed share it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateWait2Failed;

  /**
   * Builds every adapter and statement wrapper up front. Each one only stores the database and its
   * SQL here; the SQLite statement behind a wrapper is compiled the first time acquire needs it,
   * so construction itself does no database work.
   */
  public DurationRecordDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // createQuery supplies the SQL and bind fills it for one bean; insertAndReturnId and
    // insertAndReturnIdsList acquire the statement, bind, execute and release it inside the
    // caller's transaction.
    this.__insertionAdapterOfDurationRecordBean = new EntityInsertionAdapter<DurationRecordBean>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0), so an id of 0 is stored as NULL and
        // the row goes in without a fixed id, letting SQLite pick one if id is the table's integer
        // primary key. A non-zero id is written as given, and OR REPLACE first deletes any
        // existing row that clashes with it on a uniqueness constraint. Example: saving a bean
        // with id 0 adds a new row, while saving one with id 7 overwrites whatever row 7 held.
        return "INSERT OR REPLACE INTO `DurationRecordBean` (`id`,`uid`,`platform`,`appId`,`channel`,`courseId`,`coursePackageId`,`ip`,`mediaType`,`mediaId`,`mediaItemId`,`rid`,`sp`,`ep`,`st`,`et`,`sr`,`tt`,`syncStatus`,`version`,`device`,`kernel`,`resolved1`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DurationRecordBean value) {
        // Placeholders are 1-based and follow the column list in createQuery exactly. Adding,
        // removing or reordering a column means changing that list, every index here, the update
        // adapter, and the cursor mapping in all three queries.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        // Text fields are checked for null first because bindString does not accept null; a null
        // field is stored as SQL NULL. Numeric fields are bound directly with no such check.
        if (value.getPlatform() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlatform());
        }
        stmt.bindLong(4, value.getAppId());
        stmt.bindLong(5, value.getChannel());
        stmt.bindLong(6, value.getCourseId());
        stmt.bindLong(7, value.getCoursePackageId());
        if (value.getIp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIp());
        }
        stmt.bindLong(9, value.getMediaType());
        stmt.bindLong(10, value.getMediaId());
        stmt.bindLong(11, value.getMediaItemId());
        if (value.getRid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRid());
        }
        stmt.bindLong(13, value.getSp());
        stmt.bindLong(14, value.getEp());
        stmt.bindLong(15, value.getSt());
        stmt.bindLong(16, value.getEt());
        // sr is the only real-valued column, so it alone is bound with bindDouble; the queries
        // read it back with getFloat.
        stmt.bindDouble(17, value.getSr());
        stmt.bindLong(18, value.getTt());
        stmt.bindLong(19, value.getSyncStatus());
        if (value.getVersion() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVersion());
        }
        if (value.getDevice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDevice());
        }
        if (value.getKernel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getKernel());
        }
        if (value.getResolved1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getResolved1());
        }
      }
    };
    // handle binds one bean and returns the rows it deleted; handleMultiple reuses one borrowed
    // statement across the whole collection and sums the counts.
    this.__deletionAdapterOfDurationRecordBean = new EntityDeletionOrUpdateAdapter<DurationRecordBean>(__db) {
      @Override
      public String createQuery() {
        // Because only id is matched, a bean whose other fields are out of date still deletes the
        // row with that id, and handle returns 0 when no row has the id.
        return "DELETE FROM `DurationRecordBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DurationRecordBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Uses the same handle and handleMultiple machinery as the delete adapter, but binds 24 values
    // per bean.
    this.__updateAdapterOfDurationRecordBean = new EntityDeletionOrUpdateAdapter<DurationRecordBean>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation undoes this statement's changes and throws.
        // The surrounding transaction is then never marked successful, so the whole call rolls
        // back. Placeholders 1 to 23 set the columns, and placeholder 24 picks the row.
        return "UPDATE OR ABORT `DurationRecordBean` SET `id` = ?,`uid` = ?,`platform` = ?,`appId` = ?,`channel` = ?,`courseId` = ?,`coursePackageId` = ?,`ip` = ?,`mediaType` = ?,`mediaId` = ?,`mediaItemId` = ?,`rid` = ?,`sp` = ?,`ep` = ?,`st` = ?,`et` = ?,`sr` = ?,`tt` = ?,`syncStatus` = ?,`version` = ?,`device` = ?,`kernel` = ?,`resolved1` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DurationRecordBean value) {
        // The id is bound both as the new value here and as the key at placeholder 24, so this
        // adapter can never change a row's id. A bean carrying a different id edits a different
        // row, or none.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUid());
        if (value.getPlatform() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlatform());
        }
        stmt.bindLong(4, value.getAppId());
        stmt.bindLong(5, value.getChannel());
        stmt.bindLong(6, value.getCourseId());
        stmt.bindLong(7, value.getCoursePackageId());
        if (value.getIp() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIp());
        }
        stmt.bindLong(9, value.getMediaType());
        stmt.bindLong(10, value.getMediaId());
        stmt.bindLong(11, value.getMediaItemId());
        if (value.getRid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRid());
        }
        stmt.bindLong(13, value.getSp());
        stmt.bindLong(14, value.getEp());
        stmt.bindLong(15, value.getSt());
        stmt.bindLong(16, value.getEt());
        stmt.bindDouble(17, value.getSr());
        stmt.bindLong(18, value.getTt());
        stmt.bindLong(19, value.getSyncStatus());
        if (value.getVersion() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVersion());
        }
        if (value.getDevice() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDevice());
        }
        if (value.getKernel() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getKernel());
        }
        if (value.getResolved1() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getResolved1());
        }
        // Takes the same getId value as placeholder 1; if no row has that id, nothing is updated
        // and 0 is added to the caller's count.
        stmt.bindLong(24, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByRid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Binding a null rid produces rid = NULL, which SQL never treats as true, so
        // deleteByRid(null) removes nothing and returns 0.
        String _query = "delete from DurationRecordBean where rid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from DurationRecordBean where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row is deleted, and clearRecord returns how many there were.
        String _query = "delete from DurationRecordBean";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFailedRecordByCurrentUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both values arrive as Strings. Which status group is deleted depends only on the status
        // string the caller passes, so the three methods sharing this statement act the same for
        // the same arguments.
        String _query = "delete from DurationRecordBean where syncStatus=? and uid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRidAndUid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from DurationRecordBean where rid=? and uid=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllFailedRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete from DurationRecordBean where syncStatus=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate2Failed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, running this sets syncStatus on every row in the table, whatever
        // that row's current status, uid or rid.
        String _query = "update DurationRecordBean set syncStatus=?";
        return _query;
      }
    };
    // This matches on id rather than rid and is kept as a separate object from the ByRid statement below.
    // update2UPLOADING and the ByRid updates can each hold their own statement at once without
    // forcing a new compile.
    this.__preparedStmtOfUpdate2UPLOADING = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is bound with bindLong from an int, whereas deleteById binds its id as a String.
        String _query = "update DurationRecordBean set syncStatus=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate2FailedByRid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces the status of every row with this rid, whatever status those rows held before.
        String _query = "update DurationRecordBean set syncStatus=? where rid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllWait2Failed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the value written, the second the status matched, and the third
        // the uid filter. Example: binding ("2", "1", "42") changes rows whose syncStatus equals
        // "1" and whose uid equals "42" to "2", and leaves every other row alone.
        String _query = "update DurationRecordBean set syncStatus=? where syncStatus=? and uid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateWait2Failed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same set-then-match order as the uid form, but the third placeholder filters on rid
        // instead of uid.
        String _query = "update DurationRecordBean set syncStatus=? where syncStatus=? and rid=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecording2Wait = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same set-then-match order with no other filter, so every row currently in the matched
        // status moves to the new one.
        String _query = "update DurationRecordBean set syncStatus=? where syncStatus=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearBadRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is removed if any one of these seven columns holds -1. Example: a row with -1 only
        // in mediaItemId, or with a null rid, is kept, because neither column is checked here.
        String _query = "delete from DurationRecordBean where uid=-1 or courseId=-1 or coursePackageId=-1 or mediaType=-1 or mediaId=-1 or st=-1 or et=-1";
        return _query;
      }
    };
  }

  /**
   * Tells Room this DAO needs no type converters; Collections.emptyList returns a shared list that
   * cannot be modified.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long saveRecord(final DurationRecordBean recordBean) {
    // Fails fast if the call comes from a coroutine context inherited from a Room suspending
    // transaction while that transaction is not open on this thread, which keeps the blocking
    // write from running outside it.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row, which for a replaced row is the id of the
      // new row, or -1 if the insert did not take place.
      long _result = __insertionAdapterOfDurationRecordBean.insertAndReturnId(recordBean);
      // Marks the transaction successful only after the insert returns; if the insert throws,
      // endTransaction in the finally block rolls the insert back.
      db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits when marked successful and rolls back otherwise; inside an outer transaction it
      // only closes this nesting level, and the outer one decides the commit.
      db.endTransaction();
    }
  }

  @Override
  public List<Long> saveRecordList(final List<DurationRecordBean> recordBeanList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Inserts in list order and returns one row id per bean in the same order. All inserts share
      // one transaction, so a failure partway rolls back the earlier ones too, and an empty list
      // returns an empty list.
      List<Long> _result = __insertionAdapterOfDurationRecordBean.insertAndReturnIdsList(recordBeanList);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteRecord(final DurationRecordBean recordBean) {
    db.assertNotSuspendingTransaction();
    // _total starts at 0 and receives the number of rows deleted with the bean's id, which is 0
    // when that id is absent.
    int _total = 0;
    db.beginTransaction();
    try {
      _total +=__deletionAdapterOfDurationRecordBean.handle(recordBean);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteRecordList(final List<DurationRecordBean> recordBeanList) {
    db.assertNotSuspendingTransaction();
    int _total = 0;
    db.beginTransaction();
    try {
      // handleMultiple sums the per-bean counts. Example: three beans of which only two ids still
      // exist return 2, and a bean listed twice counts once because its second delete finds
      // nothing.
      _total +=__deletionAdapterOfDurationRecordBean.handleMultiple(recordBeanList);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final List<DurationRecordBean> recordList) {
    db.assertNotSuspendingTransaction();
    int _total = 0;
    db.beginTransaction();
    try {
      // Sums updates the same way. A list whose ids all exist returns its own size, and an empty
      // list returns 0 without touching any row.
      _total +=__updateAdapterOfDurationRecordBean.handleMultiple(recordList);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int update(final DurationRecordBean record) {
    db.assertNotSuspendingTransaction();
    int _total = 0;
    db.beginTransaction();
    try {
      // Returns the number of rows whose id matches the bean's id, which is 0 when none does.
      _total +=__updateAdapterOfDurationRecordBean.handle(record);
      db.setTransactionSuccessful();
      return _total;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteByRid(final String rid) {
    db.assertNotSuspendingTransaction();
    // Borrows the shared statement, which has to go back through release in the finally block.
    // Without the release the cached statement stays marked busy, and every later call compiles a
    // fresh statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRid.acquire();
    int _argIndex = 1;
    // Binding happens before beginTransaction. Every placeholder is rebound on each call, because
    // release does not clear bindings and values from the previous caller must not carry over.
    if (rid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rid);
    }
    db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; rows sharing the rid are all
      // deleted, whatever their uid.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // Runs even when execution throws, so the statement always returns to its shared slot after
      // the transaction has ended.
      __preparedStmtOfDeleteByRid.release(_stmt);
    }
  }

  @Override
  public int deleteById(final String id) {
    db.assertNotSuspendingTransaction();
    // Takes the id as a String, whereas update2UPLOADING takes an int; a null id binds NULL and
    // deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public int clearRecord() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRecord.acquire();
    db.beginTransaction();
    try {
      // Returns how many rows were deleted, which is 0 on a table that is already empty.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfClearRecord.release(_stmt);
    }
  }

  @Override
  public int deleteAllWaitRecordByCurrentUid(final String status, final String uid) {
    db.assertNotSuspendingTransaction();
    // A row is deleted only when both its syncStatus and its uid match, and a null for either
    // argument matches no row.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFailedRecordByCurrentUid.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    // uid is bound as a String, even though the queries read the uid column back with getLong.
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllFailedRecordByCurrentUid.release(_stmt);
    }
  }

  @Override
  public int deleteAllSuccessRecordByCurrentUid(final String status, final String uid) {
    db.assertNotSuspendingTransaction();
    // Same statement and bindings as deleteAllWaitRecordByCurrentUid, so which rows go depends
    // only on the status value passed in.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFailedRecordByCurrentUid.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllFailedRecordByCurrentUid.release(_stmt);
    }
  }

  @Override
  public int deleteAllFailedRecordByCurrentUid(final String status, final String uid) {
    db.assertNotSuspendingTransaction();
    // Third user of the same delete; if one of the three is running when another starts, acquire
    // gives the second call its own statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFailedRecordByCurrentUid.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllFailedRecordByCurrentUid.release(_stmt);
    }
  }

  @Override
  public int deleteByRid(final String rid, final String uid) {
    db.assertNotSuspendingTransaction();
    // Narrows the rid delete to one uid: when two uids share a rid, only the rows of the uid given
    // here are removed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRidAndUid.acquire();
    int _argIndex = 1;
    if (rid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rid);
    }
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteByRidAndUid.release(_stmt);
    }
  }

  @Override
  public int deleteAllWaitRecord(final String status) {
    db.assertNotSuspendingTransaction();
    // Deletes every row with the given syncStatus across all uids, unlike the ByCurrentUid form,
    // which also filters on uid.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFailedRecord.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllFailedRecord.release(_stmt);
    }
  }

  @Override
  public int deleteAllSuccessRecord(final String status) {
    db.assertNotSuspendingTransaction();
    // Same single-status delete as deleteAllWaitRecord; only the status argument separates the
    // four methods that share it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFailedRecord.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllFailedRecord.release(_stmt);
    }
  }

  @Override
  public int deleteAllFailedRecord(final String status) {
    db.assertNotSuspendingTransaction();
    // Same single-status delete; a null status matches nothing and returns 0.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFailedRecord.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllFailedRecord.release(_stmt);
    }
  }

  @Override
  public int deleteAllRecordingRecord(final String status) {
    db.assertNotSuspendingTransaction();
    // Fourth user of the single-status delete; its result is the number of rows that held the
    // given status.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFailedRecord.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAllFailedRecord.release(_stmt);
    }
  }

  @Override
  public int update2Success(final String status) {
    db.assertNotSuspendingTransaction();
    // Although it takes only a status, this writes that status into syncStatus on every row in the
    // table, so the returned count equals the number of rows present.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate2Failed.acquire();
    int _argIndex = 1;
    // A null status binds NULL as the new value for syncStatus on every row.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdate2Failed.release(_stmt);
    }
  }

  @Override
  public int update2Failed(final String status) {
    db.assertNotSuspendingTransaction();
    // Runs the same table-wide write as update2Success; the two differ only in the status their
    // callers pass.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate2Failed.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdate2Failed.release(_stmt);
    }
  }

  @Override
  public void update2UPLOADING(final String status, final int id) {
    db.assertNotSuspendingTransaction();
    // Sets one row's status by its integer id. The row count from executeUpdateDelete is
    // discarded, so callers cannot tell whether the id existed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate2UPLOADING.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    // The int id is widened to long for bindLong.
    _stmt.bindLong(_argIndex, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdate2UPLOADING.release(_stmt);
    }
  }

  @Override
  public int update2SuccessByRid(final String status, final String rid) {
    db.assertNotSuspendingTransaction();
    // Sets the given status on every row with this rid, whatever status those rows held, and
    // returns how many rows matched.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate2FailedByRid.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (rid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rid);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdate2FailedByRid.release(_stmt);
    }
  }

  @Override
  public int update2FailedByRid(final String status, final String rid) {
    db.assertNotSuspendingTransaction();
    // Shares the rid statement with update2SuccessByRid, so only the status value separates the
    // two.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate2FailedByRid.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (rid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rid);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdate2FailedByRid.release(_stmt);
    }
  }

  @Override
  public int updateAllWait2Success(final String fStatus, final String tStatus, final String uid) {
    db.assertNotSuspendingTransaction();
    // fStatus is bound to the SET placeholder and tStatus to the WHERE placeholder, so fStatus is
    // the status written and tStatus the status looked for, with uid filtering after that.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllWait2Failed.acquire();
    int _argIndex = 1;
    if (fStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fStatus);
    }
    // Rows of this uid that hold any status other than tStatus are left as they are.
    _argIndex = 2;
    if (tStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tStatus);
    }
    _argIndex = 3;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateAllWait2Failed.release(_stmt);
    }
  }

  @Override
  public int updateAllWait2Failed(final String fStatus, final String tStatus, final String uid) {
    db.assertNotSuspendingTransaction();
    // Same statement and argument roles as updateAllWait2Success; it returns the number of rows
    // that moved.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllWait2Failed.acquire();
    int _argIndex = 1;
    if (fStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fStatus);
    }
    _argIndex = 2;
    if (tStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tStatus);
    }
    _argIndex = 3;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateAllWait2Failed.release(_stmt);
    }
  }

  @Override
  public int updateWait2Success(final String fStatus, final String tStatus, final String rid) {
    db.assertNotSuspendingTransaction();
    // Works like the uid form but filters by rid. Example: rows (r1, "0"), (r1, "2") and (r2, "0")
    // with arguments ("1", "0", "r1") change only the first row, and the call returns 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWait2Failed.acquire();
    int _argIndex = 1;
    if (fStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fStatus);
    }
    _argIndex = 2;
    if (tStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tStatus);
    }
    _argIndex = 3;
    if (rid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rid);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateWait2Failed.release(_stmt);
    }
  }

  @Override
  public int updateWait2Failed(final String fStatus, final String tStatus, final String rid) {
    db.assertNotSuspendingTransaction();
    // Same statement and argument roles as the three-argument updateWait2Success.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWait2Failed.acquire();
    int _argIndex = 1;
    if (fStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fStatus);
    }
    _argIndex = 2;
    if (tStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tStatus);
    }
    _argIndex = 3;
    if (rid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, rid);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateWait2Failed.release(_stmt);
    }
  }

  @Override
  public int updateRecording2Wait(final String fStatus, final String tStatus) {
    db.assertNotSuspendingTransaction();
    // Moves every row in status tStatus to fStatus across all uids and rids, and returns how many
    // rows moved; a null tStatus matches nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecording2Wait.acquire();
    int _argIndex = 1;
    if (fStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fStatus);
    }
    _argIndex = 2;
    if (tStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tStatus);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateRecording2Wait.release(_stmt);
    }
  }

  @Override
  public int clearBadRecord() {
    db.assertNotSuspendingTransaction();
    // Returns how many rows held -1 in at least one of the seven checked columns.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearBadRecord.acquire();
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfClearBadRecord.release(_stmt);
    }
  }

  @Override
  public int updateUploading2Wait(final String fStatus, final String tStatus) {
    db.assertNotSuspendingTransaction();
    // Reuses the status-move statement of updateRecording2Wait, so it behaves the same for the
    // same arguments.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecording2Wait.acquire();
    int _argIndex = 1;
    if (fStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fStatus);
    }
    _argIndex = 2;
    if (tStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tStatus);
    }
    db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateRecording2Wait.release(_stmt);
    }
  }

  @Override
  public int deleteByIdList(final List<String> idList) {
    // Opens an outer transaction and then runs the interface's default body with this instance.
    // Any method the body calls on this instance begins a nested level of that transaction, so
    // their writes commit together, or all roll back if any throws.
    db.beginTransaction();
    try {
      // The count that the default body computes is returned unchanged.
      int _result = DurationRecordDao.DefaultImpls.deleteByIdList(DurationRecordDao_Impl.this, idList);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteByRidList(final List<String> ridList) {
    // Wraps the rid-list default body the same way, so its deletes commit or roll back as one.
    db.beginTransaction();
    try {
      int _result = DurationRecordDao.DefaultImpls.deleteByRidList(DurationRecordDao_Impl.this, ridList);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateWait2Success(final List<DurationRecordBean> recordList) {
    // Wraps the list default body in one transaction; it returns no count, so success shows only
    // as the absence of an exception.
    db.beginTransaction();
    try {
      DurationRecordDao.DefaultImpls.updateWait2Success(DurationRecordDao_Impl.this, recordList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateWait2Failed(final List<DurationRecordBean> recordList) {
    // Wraps this list default body in one transaction like the other list helpers, so its writes
    // stand or fall together.
    db.beginTransaction();
    try {
      DurationRecordDao.DefaultImpls.updateWait2Failed(DurationRecordDao_Impl.this, recordList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update2UPLOADING(final List<DurationRecordBean> recordList) {
    // Runs the list default body in one transaction, so per-record status writes made through this
    // instance commit together.
    db.beginTransaction();
    try {
      DurationRecordDao.DefaultImpls.update2UPLOADING(DurationRecordDao_Impl.this, recordList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<DurationRecordBean> queryAllWaitAndFailedRecord(final String status1,
      final String status2) {
    // Returns rows whose syncStatus equals either bound value, across all uids. Passing the same
    // value twice acts as a single-status filter, and a null slot in the IN list matches no row.
    final String _sql = "select * from DurationRecordBean where syncStatus in (?, ?)";
    // Borrows a pooled query object with room for two arguments; release in the finally block
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status1);
    }
    _argIndex = 2;
    if (status2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status2);
    }
    // The thread check comes after binding and before the cursor opens, because binding only
    // touches the in-memory query object.
    db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor, and null passes no cancellation signal, so the
    // loop reads from the live cursor.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // IllegalArgumentException, so renaming a column in the table without changing these names
      // breaks every read.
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
      final int _cursorIndexOfResolved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "resolved1");
      // Sizing the list from getCount avoids growth while filling it; an empty result gives an
      // empty list, not null.
      final List<DurationRecordBean> _result = new ArrayList<DurationRecordBean>(_cursor.getCount());
      // There is no ORDER BY, so rows come back in whatever order SQLite yields them, and callers
      // should not rely on it.
      while(_cursor.moveToNext()) {
        final DurationRecordBean _item;
        _item = new DurationRecordBean();
        final int _tmpId;
        // id is read with getInt, while uid, courseId, coursePackageId, mediaId, mediaItemId, st
        // and et use getLong to match their setters.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpPlatform;
        // Text columns check isNull first so that SQL NULL becomes a Java null. Primitive columns
        // are read without that check, so what a NULL gives there depends on the cursor.
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _item.setPlatform(_tmpPlatform);
        final int _tmpAppId;
        _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final int _tmpChannel;
        _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
        _item.setChannel(_tmpChannel);
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        _item.setCourseId(_tmpCourseId);
        final long _tmpCoursePackageId;
        _tmpCoursePackageId = _cursor.getLong(_cursorIndexOfCoursePackageId);
        _item.setCoursePackageId(_tmpCoursePackageId);
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        _item.setIp(_tmpIp);
        final int _tmpMediaType;
        _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        final long _tmpMediaId;
        _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        _item.setMediaId(_tmpMediaId);
        final long _tmpMediaItemId;
        _tmpMediaItemId = _cursor.getLong(_cursorIndexOfMediaItemId);
        _item.setMediaItemId(_tmpMediaItemId);
        final String _tmpRid;
        if (_cursor.isNull(_cursorIndexOfRid)) {
          _tmpRid = null;
        } else {
          _tmpRid = _cursor.getString(_cursorIndexOfRid);
        }
        _item.setRid(_tmpRid);
        final int _tmpSp;
        _tmpSp = _cursor.getInt(_cursorIndexOfSp);
        _item.setSp(_tmpSp);
        final int _tmpEp;
        _tmpEp = _cursor.getInt(_cursorIndexOfEp);
        _item.setEp(_tmpEp);
        final long _tmpSt;
        _tmpSt = _cursor.getLong(_cursorIndexOfSt);
        _item.setSt(_tmpSt);
        final long _tmpEt;
        _tmpEt = _cursor.getLong(_cursorIndexOfEt);
        _item.setEt(_tmpEt);
        final float _tmpSr;
        // sr was written with bindDouble but is read with getFloat, so any precision beyond float
        // is dropped here.
        _tmpSr = _cursor.getFloat(_cursorIndexOfSr);
        _item.setSr(_tmpSr);
        final int _tmpTt;
        _tmpTt = _cursor.getInt(_cursorIndexOfTt);
        _item.setTt(_tmpTt);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _item.setDevice(_tmpDevice);
        final String _tmpKernel;
        if (_cursor.isNull(_cursorIndexOfKernel)) {
          _tmpKernel = null;
        } else {
          _tmpKernel = _cursor.getString(_cursorIndexOfKernel);
        }
        _item.setKernel(_tmpKernel);
        final String _tmpResolved1;
        if (_cursor.isNull(_cursorIndexOfResolved1)) {
          _tmpResolved1 = null;
        } else {
          _tmpResolved1 = _cursor.getString(_cursorIndexOfResolved1);
        }
        _item.setResolved1(_tmpResolved1);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes before the query goes back to the pool, on both the normal path and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DurationRecordBean> queryAllWaitRecord(final String status, final String uid) {
    // Returns rows that have one syncStatus and one uid; both values are bound as Strings.
    final String _sql = "select * from DurationRecordBean where syncStatus=? and uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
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
      final int _cursorIndexOfResolved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "resolved1");
      // The row mapping below matches queryAllWaitAndFailedRecord column for column, so a column
      // change has to be repeated in all three queries and in both write adapters.
      final List<DurationRecordBean> _result = new ArrayList<DurationRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DurationRecordBean _item;
        _item = new DurationRecordBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _item.setPlatform(_tmpPlatform);
        final int _tmpAppId;
        _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final int _tmpChannel;
        _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
        _item.setChannel(_tmpChannel);
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        _item.setCourseId(_tmpCourseId);
        final long _tmpCoursePackageId;
        _tmpCoursePackageId = _cursor.getLong(_cursorIndexOfCoursePackageId);
        _item.setCoursePackageId(_tmpCoursePackageId);
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        _item.setIp(_tmpIp);
        final int _tmpMediaType;
        _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        final long _tmpMediaId;
        _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        _item.setMediaId(_tmpMediaId);
        final long _tmpMediaItemId;
        _tmpMediaItemId = _cursor.getLong(_cursorIndexOfMediaItemId);
        _item.setMediaItemId(_tmpMediaItemId);
        final String _tmpRid;
        if (_cursor.isNull(_cursorIndexOfRid)) {
          _tmpRid = null;
        } else {
          _tmpRid = _cursor.getString(_cursorIndexOfRid);
        }
        _item.setRid(_tmpRid);
        final int _tmpSp;
        _tmpSp = _cursor.getInt(_cursorIndexOfSp);
        _item.setSp(_tmpSp);
        final int _tmpEp;
        _tmpEp = _cursor.getInt(_cursorIndexOfEp);
        _item.setEp(_tmpEp);
        final long _tmpSt;
        _tmpSt = _cursor.getLong(_cursorIndexOfSt);
        _item.setSt(_tmpSt);
        final long _tmpEt;
        _tmpEt = _cursor.getLong(_cursorIndexOfEt);
        _item.setEt(_tmpEt);
        final float _tmpSr;
        _tmpSr = _cursor.getFloat(_cursorIndexOfSr);
        _item.setSr(_tmpSr);
        final int _tmpTt;
        _tmpTt = _cursor.getInt(_cursorIndexOfTt);
        _item.setTt(_tmpTt);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _item.setDevice(_tmpDevice);
        final String _tmpKernel;
        if (_cursor.isNull(_cursorIndexOfKernel)) {
          _tmpKernel = null;
        } else {
          _tmpKernel = _cursor.getString(_cursorIndexOfKernel);
        }
        _item.setKernel(_tmpKernel);
        final String _tmpResolved1;
        if (_cursor.isNull(_cursorIndexOfResolved1)) {
          _tmpResolved1 = null;
        } else {
          _tmpResolved1 = _cursor.getString(_cursorIndexOfResolved1);
        }
        _item.setResolved1(_tmpResolved1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DurationRecordBean> queryAllSuccessRecord(final String status, final String uid) {
    // Same SQL and mapping as queryAllWaitRecord, so which rows come back depends only on the
    // status argument.
    final String _sql = "select * from DurationRecordBean where syncStatus=? and uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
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
      final int _cursorIndexOfResolved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "resolved1");
      // An empty match yields an empty list of capacity 0 rather than null.
      final List<DurationRecordBean> _result = new ArrayList<DurationRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DurationRecordBean _item;
        _item = new DurationRecordBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _item.setPlatform(_tmpPlatform);
        final int _tmpAppId;
        _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final int _tmpChannel;
        _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
        _item.setChannel(_tmpChannel);
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        _item.setCourseId(_tmpCourseId);
        final long _tmpCoursePackageId;
        _tmpCoursePackageId = _cursor.getLong(_cursorIndexOfCoursePackageId);
        _item.setCoursePackageId(_tmpCoursePackageId);
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        _item.setIp(_tmpIp);
        final int _tmpMediaType;
        _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        final long _tmpMediaId;
        _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        _item.setMediaId(_tmpMediaId);
        final long _tmpMediaItemId;
        _tmpMediaItemId = _cursor.getLong(_cursorIndexOfMediaItemId);
        _item.setMediaItemId(_tmpMediaItemId);
        final String _tmpRid;
        if (_cursor.isNull(_cursorIndexOfRid)) {
          _tmpRid = null;
        } else {
          _tmpRid = _cursor.getString(_cursorIndexOfRid);
        }
        _item.setRid(_tmpRid);
        final int _tmpSp;
        _tmpSp = _cursor.getInt(_cursorIndexOfSp);
        _item.setSp(_tmpSp);
        final int _tmpEp;
        _tmpEp = _cursor.getInt(_cursorIndexOfEp);
        _item.setEp(_tmpEp);
        final long _tmpSt;
        _tmpSt = _cursor.getLong(_cursorIndexOfSt);
        _item.setSt(_tmpSt);
        final long _tmpEt;
        _tmpEt = _cursor.getLong(_cursorIndexOfEt);
        _item.setEt(_tmpEt);
        final float _tmpSr;
        _tmpSr = _cursor.getFloat(_cursorIndexOfSr);
        _item.setSr(_tmpSr);
        final int _tmpTt;
        _tmpTt = _cursor.getInt(_cursorIndexOfTt);
        _item.setTt(_tmpTt);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _item.setDevice(_tmpDevice);
        final String _tmpKernel;
        if (_cursor.isNull(_cursorIndexOfKernel)) {
          _tmpKernel = null;
        } else {
          _tmpKernel = _cursor.getString(_cursorIndexOfKernel);
        }
        _item.setKernel(_tmpKernel);
        final String _tmpResolved1;
        if (_cursor.isNull(_cursorIndexOfResolved1)) {
          _tmpResolved1 = null;
        } else {
          _tmpResolved1 = _cursor.getString(_cursorIndexOfResolved1);
        }
        _item.setResolved1(_tmpResolved1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DurationRecordBean> queryAllFailedRecord(final String status, final String uid) {
    // Third copy of the status-and-uid select; a null status or uid binds NULL and returns an
    // empty list.
    final String _sql = "select * from DurationRecordBean where syncStatus=? and uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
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
      final int _cursorIndexOfResolved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "resolved1");
      // Each row becomes a new bean, so changing the returned beans does not touch the table until
      // they are passed to update or saveRecord.
      final List<DurationRecordBean> _result = new ArrayList<DurationRecordBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DurationRecordBean _item;
        _item = new DurationRecordBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpPlatform;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmpPlatform = null;
        } else {
          _tmpPlatform = _cursor.getString(_cursorIndexOfPlatform);
        }
        _item.setPlatform(_tmpPlatform);
        final int _tmpAppId;
        _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final int _tmpChannel;
        _tmpChannel = _cursor.getInt(_cursorIndexOfChannel);
        _item.setChannel(_tmpChannel);
        final long _tmpCourseId;
        _tmpCourseId = _cursor.getLong(_cursorIndexOfCourseId);
        _item.setCourseId(_tmpCourseId);
        final long _tmpCoursePackageId;
        _tmpCoursePackageId = _cursor.getLong(_cursorIndexOfCoursePackageId);
        _item.setCoursePackageId(_tmpCoursePackageId);
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        _item.setIp(_tmpIp);
        final int _tmpMediaType;
        _tmpMediaType = _cursor.getInt(_cursorIndexOfMediaType);
        _item.setMediaType(_tmpMediaType);
        final long _tmpMediaId;
        _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
        _item.setMediaId(_tmpMediaId);
        final long _tmpMediaItemId;
        _tmpMediaItemId = _cursor.getLong(_cursorIndexOfMediaItemId);
        _item.setMediaItemId(_tmpMediaItemId);
        final String _tmpRid;
        if (_cursor.isNull(_cursorIndexOfRid)) {
          _tmpRid = null;
        } else {
          _tmpRid = _cursor.getString(_cursorIndexOfRid);
        }
        _item.setRid(_tmpRid);
        final int _tmpSp;
        _tmpSp = _cursor.getInt(_cursorIndexOfSp);
        _item.setSp(_tmpSp);
        final int _tmpEp;
        _tmpEp = _cursor.getInt(_cursorIndexOfEp);
        _item.setEp(_tmpEp);
        final long _tmpSt;
        _tmpSt = _cursor.getLong(_cursorIndexOfSt);
        _item.setSt(_tmpSt);
        final long _tmpEt;
        _tmpEt = _cursor.getLong(_cursorIndexOfEt);
        _item.setEt(_tmpEt);
        final float _tmpSr;
        _tmpSr = _cursor.getFloat(_cursorIndexOfSr);
        _item.setSr(_tmpSr);
        final int _tmpTt;
        _tmpTt = _cursor.getInt(_cursorIndexOfTt);
        _item.setTt(_tmpTt);
        final int _tmpSyncStatus;
        _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
        _item.setSyncStatus(_tmpSyncStatus);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        _item.setVersion(_tmpVersion);
        final String _tmpDevice;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmpDevice = null;
        } else {
          _tmpDevice = _cursor.getString(_cursorIndexOfDevice);
        }
        _item.setDevice(_tmpDevice);
        final String _tmpKernel;
        if (_cursor.isNull(_cursorIndexOfKernel)) {
          _tmpKernel = null;
        } else {
          _tmpKernel = _cursor.getString(_cursorIndexOfKernel);
        }
        _item.setKernel(_tmpKernel);
        final String _tmpResolved1;
        if (_cursor.isNull(_cursorIndexOfResolved1)) {
          _tmpResolved1 = null;
        } else {
          _tmpResolved1 = _cursor.getString(_cursorIndexOfResolved1);
        }
        _item.setResolved1(_tmpResolved1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNewestRecordId() {
    // Sorts ids in descending order and takes the first, giving the highest id still present.
    // Example: ids 3, 9 and 5 give 9, and after row 9 is deleted the result is 5.
    final String _sql = "SELECT id FROM DurationRecordBean order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // moveToFirst is false on an empty table, and the method then returns 0.
      if (_cursor.moveToFirst()) {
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

  @Override
  public int isEmptyTable() {
    // count(*) always yields exactly one row, so the result is the number of rows in the table: 0
    // means empty, and any positive value means rows exist.
    final String _sql = "SELECT count(*) FROM DurationRecordBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Reads the count as an int from column 0 of that single row.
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
}
