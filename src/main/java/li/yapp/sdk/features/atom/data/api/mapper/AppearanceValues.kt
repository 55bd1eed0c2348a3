package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.Sp

/*
 * Readers for the flat appearance maps of the property API, whose keys are dotted paths such as
 * "background.color". A missing or malformed value reads as the neutral value of its type.
 */

/** "#RRGGBB" or "#AARRGGBB"; anything else reads as 0, which means no color. */
internal fun Map<String, String>.color(key: String): Int =
    this[key]?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: 0

internal fun Map<String, String>.float(key: String, default: Float = 0f): Float =
    this[key]?.toFloatOrNull() ?: default

internal fun Map<String, String>.int(key: String, default: Int = 0): Int =
    this[key]?.toFloatOrNull()?.toInt() ?: default

/** "true" or "1" read as true. */
internal fun Map<String, String>.boolean(key: String): Boolean =
    this[key].let { it == "true" || it == "1" }

internal fun Map<String, String>.string(key: String): String = this[key] ?: ""

/** A missing value reads as Uri.EMPTY. */
internal fun Map<String, String>.uri(key: String): Uri =
    this[key]?.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) } ?: Uri.EMPTY

internal fun Map<String, String>.dp(key: String): Dp = Dp(float(key))

internal fun Map<String, String>.sp(key: String): Sp = Sp(float(key))

/** Reads "[prefix].left", "[prefix].top", "[prefix].right" and "[prefix].bottom". */
internal fun Map<String, String>.rectDp(prefix: String): RectDp = RectDp(
    dp("$prefix.left"),
    dp("$prefix.top"),
    dp("$prefix.right"),
    dp("$prefix.bottom")
)

/** Joins a key prefix and a key; an empty prefix leaves the key as it is. */
internal fun key(prefix: String, key: String): String = if (prefix.isEmpty()) key else "$prefix.$key"
