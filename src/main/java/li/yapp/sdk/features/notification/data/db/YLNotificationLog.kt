/*
 * A SQLite database that stores received notifications. Each row holds the entry text, its entry
 * id and an update time, under an autoincrementing key.
 */
package li.yapp.sdk.features.notification.data.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 受信した通知の履歴を保存するデータベース
 */
class YLNotificationLog(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "create table notifications (" +
                    "id integer primary key autoincrement, " +
                    "entry text, " +
                    "entry_id text, " +
                    "updated_at text)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table and creates it again, so all stored notifications are
        // lost on upgrade.
        db.execSQL("drop table if exists notifications")
        onCreate(db)
    }

    companion object {
        private const val DATABASE_NAME = "notification_log.db"
        /**
         * Raising this number triggers onUpgrade for existing installs, which clears the table.
         */
        private const val DATABASE_VERSION = 1
    }
}
