/*
 * Reads a GroupAppearance from unprefixed top-level keys; as one link in LayoutAppearanceMapper's
 * chain, its null result for other classes lets the next mapper try.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.GroupAppearance

/**
 * Builds group appearances; returns null for any other appearance class.
 */
class GroupAppearanceMapper(
    private val backgroundAppearanceMapper: BackgroundAppearanceMapper,
    private val borderAppearanceMapper: BorderAppearanceMapper
) {
    /**
     * The when compares KClass values by equality, so only the exact GroupAppearance class
     * matches.
     */
    fun mapToAppearance(values: Map<String, String>, klazz: KClass<out Appearance>): Appearance? = when (klazz) {
        GroupAppearance::class -> GroupAppearance(
            background = backgroundAppearanceMapper.mapToBackground(values, "background"),
            border = borderAppearanceMapper.mapToBorder(values, "border"),
            margin = values.rectDp("margin"),
            padding = values.rectDp("padding"),
            cornerRadius = values.dp("corner_radius"),
            elevation = values.dp("elevation")
        )
        else -> null
    }
}
