package li.yapp.sdk.features.valvilia.presentation.viewmodel;

import android.net.Uri;

import pj.c_2;

/**
 * Assisted factory for the list view model; it holds no state beyond the delegate.
 */
public final class YLValviLiaListViewModel_Factory_Impl implements YLValviLiaListViewModel.Factory {
  public final YLValviLiaListViewModel_Factory delegateFactory;

  public YLValviLiaListViewModel_Factory_Impl(YLValviLiaListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public YLValviLiaListViewModel create(Uri uri, String feedId, YLValviLiaListViewModel.Callback callback) {
    // Forwards unchanged; any validation happens in the delegate or the view model.
    return delegateFactory.get(uri, feedId, callback);
  }

  public static qk.a_2<YLValviLiaListViewModel.Factory> create(
      YLValviLiaListViewModel_Factory delegateFactory) {
    return new c_2<>(new YLValviLiaListViewModel_Factory_Impl(delegateFactory));
  }
}
