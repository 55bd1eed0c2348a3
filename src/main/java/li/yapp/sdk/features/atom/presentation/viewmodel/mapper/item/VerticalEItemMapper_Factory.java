/*
 * Supplies VerticalEItemMapper objects through javax.inject.Provider, and each get() call builds a
 * distinct mapper with no arguments.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

public final class VerticalEItemMapper_Factory implements Provider<VerticalEItemMapper> {
  @Override
  public VerticalEItemMapper get() {
    return newInstance();
  }

  public static VerticalEItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalEItemMapper newInstance() {
    return new VerticalEItemMapper();
  }

  /**
   * INSTANCE is set once when this holder first initializes, so every create() call hands back one
   * shared factory.
   */
  public static final class InstanceHolder {
    public static final VerticalEItemMapper_Factory INSTANCE = new VerticalEItemMapper_Factory();
  }
}
