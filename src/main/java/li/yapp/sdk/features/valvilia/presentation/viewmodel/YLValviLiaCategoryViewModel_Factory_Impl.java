/*
 * Bridges the category view model's Factory interface to its generated factory: create passes the
 * callback to the delegate, and the static create publishes one such bridge as a Provider.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.InstanceFactory;

public final class YLValviLiaCategoryViewModel_Factory_Impl implements YLValviLiaCategoryViewModel.Factory {
  public final YLValviLiaCategoryViewModel_Factory delegateFactory;

  public YLValviLiaCategoryViewModel_Factory_Impl(YLValviLiaCategoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLValviLiaCategoryViewModel create(YLValviLiaCategoryViewModel.Callback callback) {
    return delegateFactory.get(callback);
  }

  public static Provider<YLValviLiaCategoryViewModel.Factory> create(
      YLValviLiaCategoryViewModel_Factory delegateFactory) {
    // The Provider always returns this single instance.
    return InstanceFactory.create(new YLValviLiaCategoryViewModel_Factory_Impl(delegateFactory));
  }
}
