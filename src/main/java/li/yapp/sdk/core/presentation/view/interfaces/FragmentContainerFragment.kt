package li.yapp.sdk.core.presentation.view.interfaces

/**
 * 子Fragmentのバックスタックを持つFragment
 */
interface FragmentContainerFragment {
    /**
     * 子Fragmentのバックスタックを1つ戻す
     * @return 戻せた場合はtrue
     */
    fun popFirstBackStack(): Boolean
}
