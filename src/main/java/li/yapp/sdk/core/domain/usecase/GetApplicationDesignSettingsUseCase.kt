/*
 * Passes straight through to ApplicationDesignSettingsRepository: a suspending get, a
 * non-suspending getOrNull and observe, each returning the repository's result.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository

class GetApplicationDesignSettingsUseCase(
    private val repository: ApplicationDesignSettingsRepository
) {

    suspend fun get() =
        repository.get()

    fun getOrNull() =
        repository.getOrNull()

    fun observe() =
        repository.observe()
}
