/*
 * Supplies HorizontalBItemMapper objects through javax.inject.Provider, and each get() call builds
 * a distinct mapper with no arguments.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

public final class HorizontalBItemMapper_Factory implements Provider<HorizontalBItemMapper> {
  @Override
  public HorizontalBItemMapper get() {
    return newInstance();
  }

  public static HorizontalBItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HorizontalBItemMapper newInstance() {
    return new HorizontalBItemMapper();
  }

  /**
   * INSTANCE is set once when this holder first initializes, so every create() call hands back one
   * shared factory.
   */
  public static final class InstanceHolder {
    public static final HorizontalBItemMapper_Factory INSTANCE = new HorizontalBItemMapper_Factory();
  }
}
