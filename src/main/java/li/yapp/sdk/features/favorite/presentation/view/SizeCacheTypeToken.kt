package li.yapp.sdk.features.favorite.presentation.view

import java.util.concurrent.ConcurrentHashMap

import li.yapp.sdk.core.util.YLImageUtil

import wg.a_2

/**
 * The subclass keeps the map's generic type available at runtime.
 */
class SizeCacheTypeToken : a_2<ConcurrentHashMap<String, YLImageUtil.Size>>()
