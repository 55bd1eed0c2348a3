/*
 * Implements the view model's Factory interface by forwarding each create call, arguments
 * unchanged, to the underlying generated factory, and exposes that implementation as a Provider.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;

import dagger.internal.InstanceFactory;

public final class YLValviLiaCategoryChildViewModel_Factory_Impl implements YLValviLiaCategoryChildViewModel.Factory {
  public final YLValviLiaCategoryChildViewModel_Factory delegateFactory;

  public YLValviLiaCategoryChildViewModel_Factory_Impl(
      YLValviLiaCategoryChildViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLValviLiaCategoryChildViewModel create(String categoryHierarchy,
      QueryParamInfo.SingleSelectionParam smartphoneDetail, int categoryLevel,
      YLValviLiaCategoryChildViewModel.Callback callback) {
    // No checks happen here; the delegate adds the Application and calls the constructor.
    return delegateFactory.get(categoryHierarchy, smartphoneDetail, categoryLevel, callback);
  }

  /**
   * Wraps one new Impl in an instance Provider, so every consumer of the Factory binding gets that
   * same object.
   */
  public static Provider<YLValviLiaCategoryChildViewModel.Factory> create(
      YLValviLiaCategoryChildViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLValviLiaCategoryChildViewModel_Factory_Impl(delegateFactory));
  }
}
