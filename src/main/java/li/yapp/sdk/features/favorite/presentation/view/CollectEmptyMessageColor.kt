/*
 * Keeps applying each empty-message colour the view model emits until collection is cancelled.
 */
package li.yapp.sdk.features.favorite.presentation.view

suspend fun collectEmptyMessageColor(fragment: YLFavoriteFragment) {
    fragment.viewModel.emptyMessageColor.collect(EmptyMessageColorCollector(fragment))
}
