package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space;

import java.util.Map;

import li.yapp.sdk.features.atom.domain.entity.AtomObject;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper;

import qk.a_2;

/**
 * Builds a MainSpaceMapper from the same shape of map as the page factory: AtomObject subclass to
 * mapper source.
 */
public final class MainSpaceMapper_Factory implements a_2<MainSpaceMapper> {
  public final a_2<Map<Class<? extends AtomObject>, a_2<ViewBlueprintMapper>>> mapProvider;

  public MainSpaceMapper_Factory(
      a_2<Map<Class<? extends AtomObject>, a_2<ViewBlueprintMapper>>> mapProvider) {
    this.mapProvider = mapProvider;
  }

  @Override
  public MainSpaceMapper get() {
    return newInstance(mapProvider.get());
  }

  public static MainSpaceMapper_Factory create(
      a_2<Map<Class<? extends AtomObject>, a_2<ViewBlueprintMapper>>> mapProvider) {
    return new MainSpaceMapper_Factory(mapProvider);
  }

  public static MainSpaceMapper newInstance(
      Map<Class<? extends AtomObject>, a_2<ViewBlueprintMapper>> map) {
    return new MainSpaceMapper(map);
  }
}
