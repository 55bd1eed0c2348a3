/*
 * Supplies HorizontalAItemMapper objects through javax.inject.Provider, and each get() call builds
 * a distinct mapper with no arguments.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

public final class HorizontalAItemMapper_Factory implements Provider<HorizontalAItemMapper> {
  @Override
  public HorizontalAItemMapper get() {
    return newInstance();
  }

  public static HorizontalAItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HorizontalAItemMapper newInstance() {
    return new HorizontalAItemMapper();
  }

  /**
   * INSTANCE is set once when this holder first initializes, so every create() call hands back one
   * shared factory.
   */
  public static final class InstanceHolder {
    public static final HorizontalAItemMapper_Factory INSTANCE = new HorizontalAItemMapper_Factory();
  }
}
