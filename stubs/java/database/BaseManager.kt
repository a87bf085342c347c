// Stand-in for the chat SDK's database base class (a vendor messaging SDK; no registry serves it):
// each manager works on one table of the SDK's SQLite database, here a local file with the
// "conversations", "dialogs" and "messages" tables that the app's repositories read and write.
package database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteQueryBuilder

open class BaseManager(tableName: String) {

    protected val database: Table = Table(tableName)

    class Table(private val name: String) {
        private val db: SQLiteDatabase
            get() = MessagingDatabase.get().writableDatabase

        @JvmOverloads
        fun query(
            projection: Array<String>?, selection: String?, selectionArgs: Array<out String?>?,
            groupBy: String?, having: String?, orderBy: String?, limit: String? = null
        ): Cursor = db.query(name, projection, selection, selectionArgs?.let { args -> Array(args.size) { args[it] } }, groupBy, having, orderBy, limit)

        /** Queries this table joined with another, as "JOIN other ON ..." in [join]. */
        fun queryWithJoin(
            join: String, projection: Array<String>?, selection: String?, selectionArgs: Array<out String?>?,
            groupBy: String?, having: String?, orderBy: String?, limit: String?
        ): Cursor {
            val builder = SQLiteQueryBuilder()
            builder.tables = "$name $join"
            return builder.query(db, projection, selection, selectionArgs?.let { args -> Array(args.size) { args[it] } }, groupBy, having, orderBy, limit)
        }

        /** Runs raw SQL with its arguments bound as text. */
        fun rawQuery(sql: String, vararg args: Any?): Cursor = db.rawQuery(sql, args.flatMap { arg ->
            if (arg is Array<*>) arg.map { it?.toString() } else listOf(arg?.toString())
        }.toTypedArray())

        fun insert(values: ContentValues): Long = db.insert(name, null, values)

        fun update(values: ContentValues, where: String?, whereArgs: Array<out String?>?): Int =
            db.update(name, values, where, whereArgs?.let { args -> Array(args.size) { args[it] } })

        fun delete(where: String?, whereArgs: Array<out String?>?): Int =
            db.delete(name, where, whereArgs?.let { args -> Array(args.size) { args[it] } })
    }
}

/** The SDK's database file; [init] is given the application context by the controller holder. */
class MessagingDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "lp_messaging.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE conversations (_id INTEGER PRIMARY KEY AUTOINCREMENT, brand_id TEXT, target_id TEXT, " +
                "conversation_id TEXT, state INTEGER, ttr_type INTEGER, unread_msg_count INTEGER, " +
                "start_timestamp INTEGER, request_id INTEGER, close_reason INTEGER DEFAULT -1, end_timestamp INTEGER DEFAULT 0, " +
                "csat_status INTEGER DEFAULT -1, concurrent_requests_counter INTEGER DEFAULT 0)"
        )
        db.execSQL(
            "CREATE TABLE dialogs (_id INTEGER PRIMARY KEY AUTOINCREMENT, dialog_id TEXT, brand_id TEXT, target_id TEXT, " +
                "conversation_id TEXT, state INTEGER, ttr_type INTEGER, dialog_type TEXT, channel_type TEXT, " +
                "unread_msg_count INTEGER, start_timestamp INTEGER, request_id INTEGER, last_server_sequence INTEGER DEFAULT -1)"
        )
        db.execSQL(
            "CREATE TABLE messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, eventId TEXT, dialogId TEXT, " +
                "originatorId TEXT, text TEXT, type INTEGER, status INTEGER, serverSequence INTEGER, timeStamp INTEGER)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        @Volatile
        private var instance: MessagingDatabase? = null

        fun init(context: Context) {
            if (instance == null) instance = MessagingDatabase(context.applicationContext)
        }

        fun get(): MessagingDatabase = instance ?: throw IllegalStateException("The messaging database was not initialised")
    }
}
