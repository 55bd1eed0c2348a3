package li.yapp.sdk.features.atom.data.api.mapper

import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance

/**
 * Builds the appearance of any layout element from the property API values.
 *
 * The first appearance is the element's own and is read as it is; each one after it belongs to the
 * element's item and is read under the "item" prefix, so a block and its item never overwrite each
 * other's values.
 */
class LayoutAppearanceMapper(
    private val spaceAppearanceMapper: SpaceAppearanceMapper,
    private val pageAppearanceMapper: PageAppearanceMapper,
    private val groupAppearanceMapper: GroupAppearanceMapper,
    private val blockAppearanceMapper: BlockAppearanceMapper,
    private val itemAppearanceMapper: ItemAppearanceMapper
) {
    fun <T : Appearance> mapToAppearance(vararg appearances: Map<String, String>, klazz: KClass<T>): T =
        mapToAppearance(arrayOf(*appearances), klazz)

    /**
     * @throws IllegalArgumentException when no mapper builds [klazz]
     */
    @JvmName("mapArrayToAppearance")
    fun <T : Appearance> mapToAppearance(appearances: Array<Map<String, String>>, klazz: KClass<T>): T {
        val values = appearances.foldIndexed(emptyMap<String, String>()) { index, merged, appearance ->
            merged + if (index == 0) appearance else appearance.mapKeys { (key, _) -> "item.$key" }
        }
        val appearance = spaceAppearanceMapper.mapToAppearance(values, klazz)
            ?: pageAppearanceMapper.mapToAppearance(values, klazz)
            ?: groupAppearanceMapper.mapToAppearance(values, klazz)
            ?: blockAppearanceMapper.mapToAppearance(values, klazz)
            ?: itemAppearanceMapper.mapToAppearance(values, klazz)
            ?: throw IllegalArgumentException("Unsupported appearance: $klazz")
        return klazz.java.cast(appearance)
    }
}
