/*
 * Binds each of the five DAOs in Hilt's singleton component by asking the injected
 * RoomDatabaseConfiguration for it, so a binding for the database must exist. The methods carry no
 * scope, so every injection calls the accessor again. Callers still share one DAO per type because
 * the database caches each DAO.
 */
package li.yapp.sdk.core.data.db.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YappliAnalyticsDataDao

/**
 * Hands out the DAOs of the app database.
 */
@Module
@InstallIn(SingletonComponent::class)
class RoomModule {
    /**
     * Each provider returns exactly what the database accessor returns, with no extra work.
     */
    @Provides
    fun provideYappliAnalyticsDataDao(database: RoomDatabaseConfiguration): YappliAnalyticsDataDao =
        database.yappliAnalyticsDataDao()

    @Provides
    fun provideValviLiaSearchHistoryDao(database: RoomDatabaseConfiguration): ValviLiaSearchHistoryDao =
        database.valviLiaSearchHistoryDao()

    @Provides
    fun provideNewsSearchHistoryDao(database: RoomDatabaseConfiguration): NewsSearchHistoryDao =
        database.newsSearchHistoryDao()

    @Provides
    fun provideBarcodeReaderHistoryDao(database: RoomDatabaseConfiguration): BarcodeReaderHistoryDao =
        database.barcodeReaderHistoryDao()

    @Provides
    fun provideSearchBarHistoryDao(database: RoomDatabaseConfiguration): SearchBarHistoryDao =
        database.searchBarHistoryDao()
}
