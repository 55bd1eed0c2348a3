/*
 * Turns flat key-value appearance settings into the main space appearance. The background is
 * handed to the injected background mapper under the "background" key, and margin and padding are
 * read as rects.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.space.MainSpaceAppearance

/**
 * Builds space appearances; returns null for any other appearance class.
 */
class SpaceAppearanceMapper(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper
) {
    /**
     * Only an exact match on MainSpaceAppearance::class builds a value. Any other class, including
     * other space appearances, yields null.
     */
    fun mapToAppearance(values: Map<String, String>, klazz: KClass<out Appearance>): Appearance? = when (klazz) {
        MainSpaceAppearance::class -> MainSpaceAppearance(
            background = backgroundAppearanceMapper.mapToBackground(values, "background"),
            margin = values.rectDp("margin"),
            padding = values.rectDp("padding")
        )
        else -> null
    }
}
