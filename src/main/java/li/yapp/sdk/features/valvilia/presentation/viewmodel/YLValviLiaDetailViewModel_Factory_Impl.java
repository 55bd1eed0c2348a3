/*
 * Implements the detail view model Factory by passing uri, feed id, appearance and callback
 * through to the generated factory, which adds the injected use cases.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import javax.inject.Provider;

import android.net.Uri;

import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;

import dagger.internal.InstanceFactory;

public final class YLValviLiaDetailViewModel_Factory_Impl implements YLValviLiaDetailViewModel.Factory {
  public final YLValviLiaDetailViewModel_Factory delegateFactory;

  public YLValviLiaDetailViewModel_Factory_Impl(YLValviLiaDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLValviLiaDetailViewModel create(Uri uri, String feedId,
      DetailViewAppearance appearance, YLValviLiaDetailViewModel.Callback callback) {
    return delegateFactory.get(uri, feedId, appearance, callback);
  }

  /**
   * Publishes one Impl as a constant Provider for the Factory binding, so all requests share it.
   */
  public static Provider<YLValviLiaDetailViewModel.Factory> create(
      YLValviLiaDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new YLValviLiaDetailViewModel_Factory_Impl(delegateFactory));
  }
}
