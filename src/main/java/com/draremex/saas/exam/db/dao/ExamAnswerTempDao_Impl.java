/*
 * Implements ExamAnswerTempDao over the ExamAnswerTemp table as suspend-style methods: each takes
 * a Kotlin Continuation and hands a Callable to CoroutinesRoom.execute, which runs it away from
 * the caller and resumes the continuation with the result. Writes pass true for the transaction
 * flag and also open an explicit transaction inside the callable; reads pass false and bind their
 * arguments before dispatch. Insert and per-row delete go through entity adapters, while the
 * filtered deletes reuse SharedSQLiteStatement objects that each call acquires and must release.
 * The constructor builds all adapters and statements once per DAO.
 */
package com.draremex.saas.exam.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draremex.saas.exam.db.entity.ExamAnswerTemp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ExamAnswerTempDao_Impl extends ExamAnswerTempDao {
    /**
     * The database that every adapter, statement and query in this DAO runs against. It is
     * supplied by the lazy getter in ExamDatabase_Impl.
     */
    private final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter<ExamAnswerTemp> deletionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement deleteTempStatement;
    private final SharedSQLiteStatement deleteTmpByQuestionIdStatement;
    private final EntityInsertionAdapter<ExamAnswerTemp> insertionAdapter;

    public ExamAnswerTempDao_Impl(RoomDatabase __db) {
        this.database = __db;
        // Uses INSERT OR REPLACE, so an entity whose id matches an existing row overwrites that
        // row instead of failing. A null id binds NULL, which lets AUTOINCREMENT assign a new id.
        // Bind positions 1 to 6 follow the column list in createQuery.
        this.insertionAdapter = new EntityInsertionAdapter<ExamAnswerTemp>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, ExamAnswerTemp entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                statement.bindLong(2, entity.getIndex());
                statement.bindLong(3, entity.getQuestionId());
                statement.bindLong(4, entity.getWorkFlowId());
                // answer must be non-null: the column is NOT NULL with no default, so binding NULL
                // here aborts the insert.
                if (entity.getAnswer() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAnswer());
                }
                if (entity.getLastQuestionTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getLastQuestionTime().longValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ExamAnswerTemp` (`id`,`index`,`questionId`,`workFlowId`,`answer`,`lastQuestionTime`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Deletes by primary key only. An entity whose id is null binds NULL, and `id = NULL`
        // matches no row, so nothing is deleted for that entity.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ExamAnswerTemp>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, ExamAnswerTemp entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `ExamAnswerTemp` WHERE `id` = ?";
            }
        };
        // Each shared statement is compiled once and handed out by acquire(). Every use must call
        // release() so the statement can be reused.
        this.deleteTempStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from ExamAnswerTemp where workFlowId=?";
            }
        };
        this.deleteTmpByQuestionIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from ExamAnswerTemp where workFlowId=? and questionId=?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from ExamAnswerTemp";
            }
        };
    }

    @Override
    public Object save(final List<ExamAnswerTemp> list, Continuation<? super Unit> continuation) {
        // Inserts the whole list in one transaction. If any row throws, endTransaction runs
        // without setTransactionSuccessful and none of the list is kept. An empty list commits
        // with no change.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ExamAnswerTempDao_Impl.this.database.beginTransaction();
                try {
                    ExamAnswerTempDao_Impl.this.insertionAdapter.insert(list);
                    ExamAnswerTempDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExamAnswerTempDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteTmpAnswers(final List<ExamAnswerTemp> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ExamAnswerTempDao_Impl.this.database.beginTransaction();
                try {
                    // handleMultiple runs the id-based DELETE once per entity inside this
                    // transaction. Ids with no matching row are skipped, and the returned count of
                    // deleted rows is discarded.
                    ExamAnswerTempDao_Impl.this.deletionAdapter.handleMultiple(list);
                    ExamAnswerTempDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExamAnswerTempDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryTemp(final long workFlowId, Continuation<? super List<ExamAnswerTemp>> continuation) {
        // The query and its argument are bound on the caller's thread before dispatch. The
        // callable's finally releases the statement, so it must not be used after the call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ExamAnswerTemp where workFlowId=?", 1);
        _statement.bindLong(1, workFlowId);
        // The cancellation signal lets a cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ExamAnswerTemp>>() {
            @Override
            public List<ExamAnswerTemp> call() throws Exception {
                Cursor _cursor = DBUtil.query(ExamAnswerTempDao_Impl.this.database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once and reused for every row. A
                    // missing column throws instead of reading the wrong field.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
                    int _cursorIndexOfWorkFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "workFlowId");
                    int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    int _cursorIndexOfLastQuestionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestionTime");
                    // The query has no ORDER BY, so rows come back in no defined order. No match
                    // yields an empty list, not null.
                    List<ExamAnswerTemp> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // id and lastQuestionTime are nullable Longs, so NULL is checked before
                        // getLong, which would otherwise read NULL as 0.
                        Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                        int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        long _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
                        long _tmpWorkFlowId = _cursor.getLong(_cursorIndexOfWorkFlowId);
                        String _tmpAnswer = _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer);
                        Long _tmpLastQuestionTime = _cursor.isNull(_cursorIndexOfLastQuestionTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastQuestionTime));
                        _result.add(new ExamAnswerTemp(_tmpId, _tmpIndex, _tmpQuestionId, _tmpWorkFlowId, _tmpAnswer, _tmpLastQuestionTime));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryQuestionAnswerTemp(final long workFlowId, final long questionId, Continuation<? super List<ExamAnswerTemp>> continuation) {
        // Uses the same row mapping as queryTemp, narrowed to one question and ordered with the
        // newest lastQuestionTime first. Rows whose lastQuestionTime is NULL sort last, because
        // SQLite treats NULL as the smallest value under DESC.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ExamAnswerTemp where workFlowId=? and questionId=? order by `lastQuestionTime` desc", 2);
        _statement.bindLong(1, workFlowId);
        _statement.bindLong(2, questionId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ExamAnswerTemp>>() {
            @Override
            public List<ExamAnswerTemp> call() throws Exception {
                Cursor _cursor = DBUtil.query(ExamAnswerTempDao_Impl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                    int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
                    int _cursorIndexOfWorkFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "workFlowId");
                    int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                    int _cursorIndexOfLastQuestionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestionTime");
                    List<ExamAnswerTemp> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                        int _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        long _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
                        long _tmpWorkFlowId = _cursor.getLong(_cursorIndexOfWorkFlowId);
                        String _tmpAnswer = _cursor.isNull(_cursorIndexOfAnswer) ? null : _cursor.getString(_cursorIndexOfAnswer);
                        Long _tmpLastQuestionTime = _cursor.isNull(_cursorIndexOfLastQuestionTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastQuestionTime));
                        _result.add(new ExamAnswerTemp(_tmpId, _tmpIndex, _tmpQuestionId, _tmpWorkFlowId, _tmpAnswer, _tmpLastQuestionTime));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteTemp(final long workFlowId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The statement is acquired and bound before the transaction starts. The release
                // in finally returns it to the pool even when the delete throws.
                SupportSQLiteStatement acquiredStatement = ExamAnswerTempDao_Impl.this.deleteTempStatement.acquire();
                acquiredStatement.bindLong(1, workFlowId);
                ExamAnswerTempDao_Impl.this.database.beginTransaction();
                try {
                    // The callable returns this Integer, which wraps the value from executeUpdateDelete().
                    Integer result = Integer.valueOf(acquiredStatement.executeUpdateDelete());
                    ExamAnswerTempDao_Impl.this.database.setTransactionSuccessful();
                    return result;
                } finally {
                    ExamAnswerTempDao_Impl.this.database.endTransaction();
                    ExamAnswerTempDao_Impl.this.deleteTempStatement.release(acquiredStatement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteTmpByQuestionId(final long workFlowId, final long questionId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement _stmt = ExamAnswerTempDao_Impl.this.deleteTmpByQuestionIdStatement.acquire();
                _stmt.bindLong(1, workFlowId);
                _stmt.bindLong(2, questionId);
                ExamAnswerTempDao_Impl.this.database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    ExamAnswerTempDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExamAnswerTempDao_Impl.this.database.endTransaction();
                    ExamAnswerTempDao_Impl.this.deleteTmpByQuestionIdStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement acquiredStatement = ExamAnswerTempDao_Impl.this.deleteAllStatement.acquire();
                ExamAnswerTempDao_Impl.this.database.beginTransaction();
                try {
                    Integer result = Integer.valueOf(acquiredStatement.executeUpdateDelete());
                    ExamAnswerTempDao_Impl.this.database.setTransactionSuccessful();
                    return result;
                } finally {
                    ExamAnswerTempDao_Impl.this.database.endTransaction();
                    ExamAnswerTempDao_Impl.this.deleteAllStatement.release(acquiredStatement);
                }
            }
        }, continuation);
    }

    /**
     * Read by ExamDatabase_Impl.getRequiredTypeConverters. This DAO maps only int, long, Long and
     * String columns, so it needs no converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
