package li.yapp.sdk.features.atom.domain.exception

/**
 * Thrown when data could not be fetched and no cached copy exists either.
 */
class UnavailableCacheDataException(cause: Throwable? = null) : Exception(cause)
