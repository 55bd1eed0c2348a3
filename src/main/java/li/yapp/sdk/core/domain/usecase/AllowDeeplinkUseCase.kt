/*
 * Decides whether a deeplink URL may be opened: every URL passes while the repository reports the
 * allow list disabled, otherwise the URL must start with one of the listed prefixes.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.DeeplinkAllowListRepository

/**
 * ディープリンク許可リストを用いて
 * ディープリンク経由でのURLスキームの展開を許可するかどうかを判定する。
 */
class AllowDeeplinkUseCase(
    private val deeplinkAllowListRepository: DeeplinkAllowListRepository
) {
    fun isDeeplinkAllowed(url: String): Boolean {
        // 許可リストが無効ならすべて許可
        if (!deeplinkAllowListRepository.isDeepLinkAllowListEnabled()) return true
        // 許可リストが有効だった場合、許可リスト中の指定URLのいづれかからはじまっている場合に許可
        deeplinkAllowListRepository.getDeepLinkAllowUrlList().forEach {
            if (url.startsWith(it)) {
                return true
            }
        }
        // Also reached when the list is enabled but empty, so then no URL is allowed.
        return false
    }
}
