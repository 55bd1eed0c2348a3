/*
 * Supplies a new, argument-free CardAItemMapper on each get() call through javax.inject.Provider.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

public final class CardAItemMapper_Factory implements Provider<CardAItemMapper> {
  @Override
  public CardAItemMapper get() {
    return newInstance();
  }

  public static CardAItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardAItemMapper newInstance() {
    return new CardAItemMapper();
  }

  /**
   * The holder sets INSTANCE once, on first use, so every create() call returns the same factory.
   */
  public static final class InstanceHolder {
    public static final CardAItemMapper_Factory INSTANCE = new CardAItemMapper_Factory();
  }
}
