/*
 * Captures the full generic map type so Gson keeps its type arguments.
 */
package li.yapp.sdk.features.favorite.presentation.view

import java.util.concurrent.ConcurrentHashMap

import li.yapp.sdk.core.util.YLImageUtil

import com.google.gson.reflect.TypeToken

class SizeCacheTypeToken : TypeToken<ConcurrentHashMap<String, YLImageUtil.Size>>()
