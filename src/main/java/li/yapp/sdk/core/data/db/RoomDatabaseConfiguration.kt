/*
 * Declares the Room database over five entity tables at schema version 1, with one abstract
 * accessor per DAO that the implementation subclass fills in. Because exportSchema is false, no
 * schema file is written. Any change to an entity changes the schema checked on open, so the
 * version has to change with it.
 */
package li.yapp.sdk.core.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import li.yapp.sdk.features.news.data.db.NewsSearchHistory
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.features.telretor.data.db.SearchBarHistory
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistory
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YLBarcodeReaderHistory
import li.yapp.sdk.model.database.YappliAnalyticsData
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/**
 * The app's single Room database.
 */
@Database(
    entities = [
        YappliAnalyticsData::class,
        YLBarcodeReaderHistory::class,
        NewsSearchHistory::class,
        SearchBarHistory::class,
        ValviLiaSearchHistory::class
    ],
    version = 1,
    exportSchema = false
)
abstract class RoomDatabaseConfiguration : RoomDatabase() {
    /**
     * Each accessor hands back one DAO per database instance, so repeated calls give the same
     * object.
     */
    abstract fun yappliAnalyticsDataDao(): YappliAnalyticsDataDao

    abstract fun barcodeReaderHistoryDao(): BarcodeReaderHistoryDao

    abstract fun newsSearchHistoryDao(): NewsSearchHistoryDao

    abstract fun searchBarHistoryDao(): SearchBarHistoryDao

    abstract fun valviLiaSearchHistoryDao(): ValviLiaSearchHistoryDao

    companion object {
        /**
         * The file name on the device; a different name opens a different file, and rows stored
         * under the old name are not seen.
         */
        const val DATABASE_NAME = "yappli.db"
    }
}
