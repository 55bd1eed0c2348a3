package li.yapp.sdk.core.domain.entity

import java.util.Date

/**
 * Source of the current time, so time-based rules can be driven by a fixed clock.
 */
interface DateTime {
    fun now(): Date
}
