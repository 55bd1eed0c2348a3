/*
 * Builds a BasicPageBlueprintMapper from a map that ties AtomObject subclasses to providers of
 * ViewBlueprintMapper. On each get() call, the map is fetched from the injected provider and
 * wrapped in a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page;

import java.util.Map;

import li.yapp.sdk.features.atom.domain.entity.AtomObject;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper;

import javax.inject.Provider;

public final class BasicPageBlueprintMapper_Factory implements Provider<BasicPageBlueprintMapper> {
  /**
   * The map's values are providers rather than mappers, so passing the map here does not by itself
   * create any ViewBlueprintMapper.
   */
  public final Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapProvider;

  public BasicPageBlueprintMapper_Factory(
      Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public BasicPageBlueprintMapper get() {
    return newInstance(mapProvider.get());
  }

  public static BasicPageBlueprintMapper_Factory create(
      Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapProvider) {
    return new BasicPageBlueprintMapper_Factory(mapProvider);
  }

  public static BasicPageBlueprintMapper newInstance(
      Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>> map) {
    return new BasicPageBlueprintMapper(map);
  }
}
