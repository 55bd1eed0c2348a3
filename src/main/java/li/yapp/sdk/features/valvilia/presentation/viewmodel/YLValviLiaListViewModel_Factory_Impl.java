/*
 * Fulfils the list view model's Factory contract by handing uri, feed id and callback to the
 * generated factory; the static create exposes one such object as a Provider.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import javax.inject.Provider;

import android.net.Uri;

import dagger.internal.InstanceFactory;

public final class YLValviLiaListViewModel_Factory_Impl implements YLValviLiaListViewModel.Factory {
  public final YLValviLiaListViewModel_Factory delegateFactory;

  public YLValviLiaListViewModel_Factory_Impl(YLValviLiaListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLValviLiaListViewModel create(Uri uri, String feedId, YLValviLiaListViewModel.Callback callback) {
    return delegateFactory.get(uri, feedId, callback);
  }

  public static Provider<YLValviLiaListViewModel.Factory> create(
      YLValviLiaListViewModel_Factory delegateFactory) {
    // The Provider returns this same Impl to every caller.
    return InstanceFactory.create(new YLValviLiaListViewModel_Factory_Impl(delegateFactory));
  }
}
