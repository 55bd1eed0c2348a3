/*
 * Builds an UnknownItemMapper from Android Resources that come through an injected provider. That
 * provider is queried again on every get() call, and each call yields a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import android.content.res.Resources;

import javax.inject.Provider;

public final class UnknownItemMapper_Factory implements Provider<UnknownItemMapper> {
  public final Provider<Resources> resourcesProvider;

  public UnknownItemMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnknownItemMapper get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * There is no shared holder here: each create() call returns a new factory that wraps the given
   * provider.
   */
  public static UnknownItemMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new UnknownItemMapper_Factory(resourcesProvider);
  }

  public static UnknownItemMapper newInstance(Resources resources) {
    return new UnknownItemMapper(resources);
  }
}
