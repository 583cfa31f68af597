package com.draremex.saas.exam.db.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draremex.saas.exam.db.entity.ExamArgumentsAnswerTemp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for ExamArgumentsAnswerTemp, the files attached to an answer. Writes run in a transaction
 * opened in their callable; queries bind their arguments first and release the statement at the end.
 */
public final class ExamArgumentsAnswerTempDao_Impl extends ExamArgumentsAnswerTempDao {
    private final RoomDatabase database;
    private final SharedSQLiteStatement deleteTempStatement;
    private final EntityInsertionAdapter<ExamArgumentsAnswerTemp> insertionAdapter;

    public ExamArgumentsAnswerTempDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<ExamArgumentsAnswerTemp>(__db) {
            @Override
            public void bind(SupportSQLiteStatement statement, ExamArgumentsAnswerTemp entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId().longValue());
                }
                statement.bindLong(2, entity.getQuestionId());
                statement.bindLong(3, entity.getWorkFlowId());
                if (entity.getFileName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getFileName());
                }
                statement.bindLong(5, entity.getFileSize());
                if (entity.getFileUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getFileUrl());
                }
                if (entity.getLastQuestionTime() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getLastQuestionTime().longValue());
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `ExamArgumentsAnswerTemp` (`id`,`questionId`,`workFlowId`,`fileName`,`fileSize`,`fileUrl`,`lastQuestionTime`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.deleteTempStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "delete from ExamArgumentsAnswerTemp where workFlowId=?";
            }
        };
    }

    @Override
    public Object save(final List<ExamArgumentsAnswerTemp> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                ExamArgumentsAnswerTempDao_Impl.this.database.beginTransaction();
                try {
                    ExamArgumentsAnswerTempDao_Impl.this.insertionAdapter.insert(list);
                    ExamArgumentsAnswerTempDao_Impl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ExamArgumentsAnswerTempDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryTemp(final long workFlowId, Continuation<? super List<ExamArgumentsAnswerTemp>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ExamArgumentsAnswerTemp where workFlowId=?", 1);
        _statement.bindLong(1, workFlowId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ExamArgumentsAnswerTemp>>() {
            @Override
            public List<ExamArgumentsAnswerTemp> call() throws Exception {
                return readRows(_statement);
            }
        }, continuation);
    }

    @Override
    public Object deleteTemp(final long workFlowId, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                SupportSQLiteStatement acquiredStatement = ExamArgumentsAnswerTempDao_Impl.this.deleteTempStatement.acquire();
                acquiredStatement.bindLong(1, workFlowId);
                ExamArgumentsAnswerTempDao_Impl.this.database.beginTransaction();
                try {
                    Integer result = Integer.valueOf(acquiredStatement.executeUpdateDelete());
                    ExamArgumentsAnswerTempDao_Impl.this.database.setTransactionSuccessful();
                    return result;
                } finally {
                    ExamArgumentsAnswerTempDao_Impl.this.database.endTransaction();
                    ExamArgumentsAnswerTempDao_Impl.this.deleteTempStatement.release(acquiredStatement);
                }
            }
        }, continuation);
    }

    @Override
    public Object queryQuestionAnswerTemp(final long workFlowId, final long questionId, Continuation<? super List<ExamArgumentsAnswerTemp>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from ExamArgumentsAnswerTemp where workFlowId=? and questionId=?", 2);
        _statement.bindLong(1, workFlowId);
        _statement.bindLong(2, questionId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ExamArgumentsAnswerTemp>>() {
            @Override
            public List<ExamArgumentsAnswerTemp> call() throws Exception {
                return readRows(_statement);
            }
        }, continuation);
    }

    private List<ExamArgumentsAnswerTemp> readRows(RoomSQLiteQuery _statement) {
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            int _cursorIndexOfWorkFlowId = CursorUtil.getColumnIndexOrThrow(_cursor, "workFlowId");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
            int _cursorIndexOfLastQuestionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastQuestionTime");
            List<ExamArgumentsAnswerTemp> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId));
                long _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
                long _tmpWorkFlowId = _cursor.getLong(_cursorIndexOfWorkFlowId);
                String _tmpFileName = _cursor.isNull(_cursorIndexOfFileName) ? null : _cursor.getString(_cursorIndexOfFileName);
                long _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                String _tmpFileUrl = _cursor.isNull(_cursorIndexOfFileUrl) ? null : _cursor.getString(_cursorIndexOfFileUrl);
                Long _tmpLastQuestionTime = _cursor.isNull(_cursorIndexOfLastQuestionTime) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfLastQuestionTime));
                _result.add(new ExamArgumentsAnswerTemp(_tmpId, _tmpQuestionId, _tmpWorkFlowId, _tmpFileName, _tmpFileSize, _tmpFileUrl, _tmpLastQuestionTime));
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
