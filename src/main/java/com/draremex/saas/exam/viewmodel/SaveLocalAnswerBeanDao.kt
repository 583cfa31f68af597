package com.draremex.saas.exam.viewmodel

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * DAO for SaveLocalAnswerBean in the shape of a generated greenDAO DAO (table SAVE_LOCAL_ANSWER_BEAN,
 * Properties naming its columns, conditions made with Property.eq), written over android.database.sqlite.
 * Rows are keyed by the exam log they were answered in; answer and attachments are kept as JSON text.
 */
object SaveLocalAnswerBeanDao {
    const val TABLENAME = "SAVE_LOCAL_ANSWER_BEAN"

    class Property(val ordinal: Int, val type: Class<*>, val name: String, val columnName: String) {
        fun eq(value: Any?): WhereCondition =
            if (value == null) WhereCondition("\"$columnName\" IS NULL", null) else WhereCondition("\"$columnName\"=?", value)
    }

    class WhereCondition(val sql: String, val value: Any?)

    /**
     * Properties of entity SaveLocalAnswerBean.
     * Can be used for QueryBuilder and for referencing column names.
     */
    object Properties {
        val ExamLogId = Property(0, Long::class.java, "examLogId", "EXAM_LOG_ID")
        val BusinessId = Property(1, Long::class.java, "businessId", "BUSINESS_ID")
        val BusinessType = Property(2, Int::class.java, "businessType", "BUSINESS_TYPE")
        val PaperId = Property(3, Long::class.java, "paperId", "PAPER_ID")
        val PaperType = Property(4, Int::class.java, "paperType", "PAPER_TYPE")
        val QuestionId = Property(5, Long::class.java, "questionId", "QUESTION_ID")
        val TerminalType = Property(6, String::class.java, "terminalType", "TERMINAL_TYPE")
        val Timestamp = Property(7, Long::class.java, "timestamp", "TIMESTAMP")
        val WorkFlowId = Property(8, Long::class.java, "workFlowId", "WORK_FLOW_ID")
        val Answer = Property(9, String::class.java, "answer", "ANSWER")
        val Attachments = Property(10, String::class.java, "attachments", "ATTACHMENTS")
    }

    /** Creates the underlying database table. */
    fun createTable(db: SQLiteDatabase, ifNotExists: Boolean) {
        val constraint = if (ifNotExists) "IF NOT EXISTS " else ""
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"EXAM_LOG_ID\" INTEGER," +
                "\"BUSINESS_ID\" INTEGER," +
                "\"BUSINESS_TYPE\" INTEGER," +
                "\"PAPER_ID\" INTEGER," +
                "\"PAPER_TYPE\" INTEGER," +
                "\"QUESTION_ID\" INTEGER," +
                "\"TERMINAL_TYPE\" TEXT NOT NULL," +
                "\"TIMESTAMP\" INTEGER," +
                "\"WORK_FLOW_ID\" INTEGER," +
                "\"ANSWER\" TEXT NOT NULL," +
                "\"ATTACHMENTS\" TEXT NOT NULL);")
    }

    fun query(db: SQLiteDatabase, vararg conditions: WhereCondition): List<SaveLocalAnswerBean> {
        val cursor = db.rawQuery("SELECT * FROM \"$TABLENAME\"" + where(*conditions), args(*conditions))
        return cursor.use { c -> generateSequence { if (c.moveToNext()) readEntity(c) else null }.toList() }
    }

    fun delete(db: SQLiteDatabase, vararg conditions: WhereCondition): Int =
        db.delete(TABLENAME, conditions.joinToString(" AND ") { it.sql }.ifEmpty { null }, args(*conditions))

    private fun where(vararg conditions: WhereCondition) =
        if (conditions.isEmpty()) "" else " WHERE " + conditions.joinToString(" AND ") { it.sql }

    private fun args(vararg conditions: WhereCondition) = conditions.mapNotNull { it.value?.toString() }.toTypedArray()

    private fun readEntity(cursor: Cursor): SaveLocalAnswerBean = SaveLocalAnswerBean().apply {
        businessId = cursor.longOrNull(1)
        businessType = cursor.longOrNull(2)?.toInt()
        paperId = cursor.longOrNull(3)
        paperType = cursor.longOrNull(4)?.toInt()
        questionId = cursor.longOrNull(5)
        terminalType = cursor.getString(6)
        timestamp = cursor.longOrNull(7)
        workFlowId = cursor.longOrNull(8)
        answer = Gson().fromJson(cursor.getString(9), object : TypeToken<MutableList<String>>() {}.type)
        attachments = Gson().fromJson(cursor.getString(10), object : TypeToken<MutableList<DownloadAttachment>>() {}.type)
    }

    private fun Cursor.longOrNull(index: Int): Long? = if (isNull(index)) null else getLong(index)

    /** Opens the answers database and creates the table on first use. */
    class OpenHelper(context: Context) : SQLiteOpenHelper(context, "exam-local-answers.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) = createTable(db, false)
        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
    }
}

/** The answers database of the running app, opened on first use. */
internal val openHelper: SaveLocalAnswerBeanDao.OpenHelper by lazy { SaveLocalAnswerBeanDao.OpenHelper(Utils.getApp()) }
