/*
 * Supplies a new, argument-free CardBItemMapper on each get() call through javax.inject.Provider.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

public final class CardBItemMapper_Factory implements Provider<CardBItemMapper> {
  @Override
  public CardBItemMapper get() {
    return newInstance();
  }

  public static CardBItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardBItemMapper newInstance() {
    return new CardBItemMapper();
  }

  /**
   * The holder sets INSTANCE once, on first use, so every create() call returns the same factory.
   */
  public static final class InstanceHolder {
    public static final CardBItemMapper_Factory INSTANCE = new CardBItemMapper_Factory();
  }
}
