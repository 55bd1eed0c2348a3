/*
 * Assisted factory for the category child view model: only the Application comes from injection,
 * while the hierarchy string, selection parameter, level and callback are supplied per call and
 * passed straight through newInstance to the constructor.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import javax.inject.Provider;

import android.app.Application;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;

public final class YLValviLiaCategoryChildViewModel_Factory {
  public final Provider<Application> applicationProvider;

  public YLValviLiaCategoryChildViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks the provider for the Application again, then combines it with the caller's
   * arguments.
   */
  public YLValviLiaCategoryChildViewModel get(String categoryHierarchy,
      QueryParamInfo.SingleSelectionParam smartphoneDetail, int categoryLevel,
      YLValviLiaCategoryChildViewModel.Callback callback) {
    return newInstance(applicationProvider.get(), categoryHierarchy, smartphoneDetail, categoryLevel, callback);
  }

  public static YLValviLiaCategoryChildViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new YLValviLiaCategoryChildViewModel_Factory(applicationProvider);
  }

  /**
   * Builds the view model directly from given values, with no provider lookup.
   */
  public static YLValviLiaCategoryChildViewModel newInstance(Application application,
      String categoryHierarchy, QueryParamInfo.SingleSelectionParam smartphoneDetail, int categoryLevel,
      YLValviLiaCategoryChildViewModel.Callback callback) {
    return new YLValviLiaCategoryChildViewModel(application, categoryHierarchy, smartphoneDetail, categoryLevel, callback);
  }
}
