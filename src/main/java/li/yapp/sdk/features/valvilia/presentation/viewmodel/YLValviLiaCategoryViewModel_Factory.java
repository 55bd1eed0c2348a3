package li.yapp.sdk.features.valvilia.presentation.viewmodel;

/**
 * Builds the category view model from its runtime callback; it has no injected dependencies.
 */
public final class YLValviLiaCategoryViewModel_Factory {
  public YLValviLiaCategoryViewModel_Factory() {
  }

  public YLValviLiaCategoryViewModel get(YLValviLiaCategoryViewModel.Callback callback) {
    return newInstance(callback);
  }

  public static YLValviLiaCategoryViewModel_Factory create() {
    return new YLValviLiaCategoryViewModel_Factory();
  }

  public static YLValviLiaCategoryViewModel newInstance(YLValviLiaCategoryViewModel.Callback callback) {
    return new YLValviLiaCategoryViewModel(callback);
  }
}
