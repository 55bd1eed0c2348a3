/*
 * Supplies ImageAItemMapper objects through javax.inject.Provider, building a distinct mapper with
 * no arguments on each get() call.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

public final class ImageAItemMapper_Factory implements Provider<ImageAItemMapper> {
  @Override
  public ImageAItemMapper get() {
    return newInstance();
  }

  public static ImageAItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageAItemMapper newInstance() {
    return new ImageAItemMapper();
  }

  /**
   * The holder sets INSTANCE once, on first use, so every create() call returns the same factory.
   */
  public static final class InstanceHolder {
    public static final ImageAItemMapper_Factory INSTANCE = new ImageAItemMapper_Factory();
  }
}
