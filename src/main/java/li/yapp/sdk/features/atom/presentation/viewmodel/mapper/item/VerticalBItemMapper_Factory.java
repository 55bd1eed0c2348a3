/*
 * Supplies VerticalBItemMapper objects through javax.inject.Provider, and each get() call builds a
 * distinct mapper with no arguments.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

public final class VerticalBItemMapper_Factory implements Provider<VerticalBItemMapper> {
  @Override
  public VerticalBItemMapper get() {
    return newInstance();
  }

  public static VerticalBItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalBItemMapper newInstance() {
    return new VerticalBItemMapper();
  }

  /**
   * INSTANCE is set once when this holder first initializes, so every create() call hands back one
   * shared factory.
   */
  public static final class InstanceHolder {
    public static final VerticalBItemMapper_Factory INSTANCE = new VerticalBItemMapper_Factory();
  }
}
