/*
 * Supplies HorizontalCItemMapper objects through javax.inject.Provider, and each get() call builds
 * a distinct mapper with no arguments.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

public final class HorizontalCItemMapper_Factory implements Provider<HorizontalCItemMapper> {
  @Override
  public HorizontalCItemMapper get() {
    return newInstance();
  }

  public static HorizontalCItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HorizontalCItemMapper newInstance() {
    return new HorizontalCItemMapper();
  }

  /**
   * INSTANCE is set once when this holder first initializes, so every create() call hands back one
   * shared factory.
   */
  public static final class InstanceHolder {
    public static final HorizontalCItemMapper_Factory INSTANCE = new HorizontalCItemMapper_Factory();
  }
}
