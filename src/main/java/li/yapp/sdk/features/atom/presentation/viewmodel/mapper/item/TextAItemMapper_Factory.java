/*
 * Supplies a new, argument-free TextAItemMapper on each get() call through javax.inject.Provider.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

public final class TextAItemMapper_Factory implements Provider<TextAItemMapper> {
  @Override
  public TextAItemMapper get() {
    return newInstance();
  }

  public static TextAItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextAItemMapper newInstance() {
    return new TextAItemMapper();
  }

  /**
   * The holder sets INSTANCE once, on first use, so every create() call returns the same factory.
   */
  public static final class InstanceHolder {
    public static final TextAItemMapper_Factory INSTANCE = new TextAItemMapper_Factory();
  }
}
