/*
 * Supplies VerticalCItemMapper objects through javax.inject.Provider, and each get() call builds a
 * distinct mapper with no arguments.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

public final class VerticalCItemMapper_Factory implements Provider<VerticalCItemMapper> {
  @Override
  public VerticalCItemMapper get() {
    return newInstance();
  }

  public static VerticalCItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalCItemMapper newInstance() {
    return new VerticalCItemMapper();
  }

  /**
   * INSTANCE is set once when this holder first initializes, so every create() call hands back one
   * shared factory.
   */
  public static final class InstanceHolder {
    public static final VerticalCItemMapper_Factory INSTANCE = new VerticalCItemMapper_Factory();
  }
}
