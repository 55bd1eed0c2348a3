// Stand-in for the Salesforce Marketing Cloud SDK, which is not on Maven Central.
package com.salesforce.marketingcloud.notifications

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

class NotificationCustomizationOptions private constructor(
    val smallIconResId: Int,
    val launchIntentProvider: NotificationLaunchIntentProvider?,
    val notificationBuilder: NotificationBuilder
) {
    fun interface NotificationLaunchIntentProvider {
        fun getNotificationPendingIntent(context: Context, message: NotificationMessage): PendingIntent?
    }

    fun interface NotificationBuilder {
        fun setupNotificationBuilder(context: Context, notificationChannelId: String, smallIconResId: Int): NotificationCompat.Builder
    }

    companion object {
        @JvmStatic
        fun create(
            smallIconResId: Int,
            launchIntentProvider: NotificationLaunchIntentProvider?,
            notificationBuilder: NotificationBuilder
        ) = NotificationCustomizationOptions(smallIconResId, launchIntentProvider, notificationBuilder)
    }
}
