/*
 * Supplies VerticalDItemMapper objects through javax.inject.Provider, and each get() call builds a
 * distinct mapper with no arguments.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

public final class VerticalDItemMapper_Factory implements Provider<VerticalDItemMapper> {
  @Override
  public VerticalDItemMapper get() {
    return newInstance();
  }

  public static VerticalDItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalDItemMapper newInstance() {
    return new VerticalDItemMapper();
  }

  /**
   * INSTANCE is set once when this holder first initializes, so every create() call hands back one
   * shared factory.
   */
  public static final class InstanceHolder {
    public static final VerticalDItemMapper_Factory INSTANCE = new VerticalDItemMapper_Factory();
  }
}
