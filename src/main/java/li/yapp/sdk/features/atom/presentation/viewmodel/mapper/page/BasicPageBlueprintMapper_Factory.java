package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page;

import java.util.Map;

import li.yapp.sdk.features.atom.domain.entity.AtomObject;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper;

import qk.a_2;

/**
 * Builds a BasicPageBlueprintMapper from a map keyed by AtomObject subclass, with one mapper
 * source per key.
 */
public final class BasicPageBlueprintMapper_Factory implements a_2<BasicPageBlueprintMapper> {
  public final a_2<Map<Class<? extends AtomObject>, a_2<ViewBlueprintMapper>>> mapProvider;

  public BasicPageBlueprintMapper_Factory(
      a_2<Map<Class<? extends AtomObject>, a_2<ViewBlueprintMapper>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public BasicPageBlueprintMapper get() {
    return newInstance(mapProvider.get());
  }

  public static BasicPageBlueprintMapper_Factory create(
      a_2<Map<Class<? extends AtomObject>, a_2<ViewBlueprintMapper>>> mapProvider) {
    return new BasicPageBlueprintMapper_Factory(mapProvider);
  }

  public static BasicPageBlueprintMapper newInstance(
      Map<Class<? extends AtomObject>, a_2<ViewBlueprintMapper>> map) {
    return new BasicPageBlueprintMapper(map);
  }
}
