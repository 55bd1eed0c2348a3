/*
 * Supplies a new, argument-free CardCItemMapper on each get() call through javax.inject.Provider.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

public final class CardCItemMapper_Factory implements Provider<CardCItemMapper> {
  @Override
  public CardCItemMapper get() {
    return newInstance();
  }

  public static CardCItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CardCItemMapper newInstance() {
    return new CardCItemMapper();
  }

  /**
   * The holder sets INSTANCE once, on first use, so every create() call returns the same factory.
   */
  public static final class InstanceHolder {
    public static final CardCItemMapper_Factory INSTANCE = new CardCItemMapper_Factory();
  }
}
