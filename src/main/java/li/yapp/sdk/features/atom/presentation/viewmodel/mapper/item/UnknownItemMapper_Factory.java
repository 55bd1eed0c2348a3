package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import android.content.res.Resources;

import qk.a_2;

/**
 * Unlike the stateless item factories, this one keeps a Resources source, so create() returns a
 * new factory each time.
 */
public final class UnknownItemMapper_Factory implements a_2<UnknownItemMapper> {
  public final a_2<Resources> resourcesProvider;

  public UnknownItemMapper_Factory(a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnknownItemMapper get() {
    return newInstance(resourcesProvider.get());
  }

  public static UnknownItemMapper_Factory create(a_2<Resources> resourcesProvider) {
    return new UnknownItemMapper_Factory(resourcesProvider);
  }

  public static UnknownItemMapper newInstance(Resources resources) {
    return new UnknownItemMapper(resources);
  }
}
