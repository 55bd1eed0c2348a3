/*
 * Turns flat key-value appearance settings into a page appearance when that class is requested; it
 * reads only the "type" entry and returns null for every other class.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.page.PageAppearance

/**
 * Builds page appearances; returns null for any other appearance class.
 */
class PageAppearanceMapper {
    /**
     * The requested class is compared by equality, so a subclass of PageAppearance gets null and
     * not a page appearance.
     */
    fun mapToAppearance(values: Map<String, String>, klazz: KClass<out Appearance>): Appearance? = when (klazz) {
        PageAppearance::class -> PageAppearance(type = values.string("type"))
        else -> null
    }
}
