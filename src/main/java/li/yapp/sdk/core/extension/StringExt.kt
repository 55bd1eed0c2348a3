package li.yapp.sdk.core.extension

/**
 * Cuts the string to maxLength characters and marks the cut with "…"; a string that fits is
 * returned as it is.
 */
fun String.ellipsize(maxLength: Int): String =
    if (length > maxLength) take(maxLength) + "…" else this
