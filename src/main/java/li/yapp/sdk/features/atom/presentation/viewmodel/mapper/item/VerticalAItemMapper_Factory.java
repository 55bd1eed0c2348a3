/*
 * Supplies VerticalAItemMapper objects through javax.inject.Provider, and each get() call builds a
 * distinct mapper with no arguments.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

public final class VerticalAItemMapper_Factory implements Provider<VerticalAItemMapper> {
  @Override
  public VerticalAItemMapper get() {
    return newInstance();
  }

  public static VerticalAItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalAItemMapper newInstance() {
    return new VerticalAItemMapper();
  }

  /**
   * INSTANCE is set once when this holder first initializes, so every create() call hands back one
   * shared factory.
   */
  public static final class InstanceHolder {
    public static final VerticalAItemMapper_Factory INSTANCE = new VerticalAItemMapper_Factory();
  }
}
