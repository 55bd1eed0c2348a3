/*
 * Supplies VideoAItemMapper objects through javax.inject.Provider, building a distinct mapper with
 * no arguments on each get() call.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item;

import javax.inject.Provider;

public final class VideoAItemMapper_Factory implements Provider<VideoAItemMapper> {
  @Override
  public VideoAItemMapper get() {
    return newInstance();
  }

  public static VideoAItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoAItemMapper newInstance() {
    return new VideoAItemMapper();
  }

  /**
   * The holder sets INSTANCE once, on first use, so every create() call returns the same factory.
   */
  public static final class InstanceHolder {
    public static final VideoAItemMapper_Factory INSTANCE = new VideoAItemMapper_Factory();
  }
}
