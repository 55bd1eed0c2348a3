/*
 * Supplies MainSpaceMapper objects built around a map from AtomObject subclasses to
 * ViewBlueprintMapper providers, and that map is fetched from the injected provider on each get()
 * call.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space;

import java.util.Map;

import li.yapp.sdk.features.atom.domain.entity.AtomObject;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper;

import javax.inject.Provider;

public final class MainSpaceMapper_Factory implements Provider<MainSpaceMapper> {
  public final Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapProvider;

  public MainSpaceMapper_Factory(
      Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public MainSpaceMapper get() {
    return newInstance(mapProvider.get());
  }

  /**
   * Each create() call wraps the given provider in a new factory, so no instance is shared between
   * calls.
   */
  public static MainSpaceMapper_Factory create(
      Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapProvider) {
    return new MainSpaceMapper_Factory(mapProvider);
  }

  /**
   * This lets a caller that already holds the map build a mapper directly, without going through a
   * provider.
   */
  public static MainSpaceMapper newInstance(
      Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>> map) {
    return new MainSpaceMapper(map);
  }
}
