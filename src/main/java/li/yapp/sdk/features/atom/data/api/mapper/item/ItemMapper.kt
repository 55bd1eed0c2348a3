/*
 * Fetches the item list of one layout block from the data API and maps each returned entry to a
 * typed item, such as a card, a horizontal or vertical row, an image, a text or a video. The item
 * type and appearance come from the layout and property maps, and the contents come from each
 * fetched entry. A cold flow runs one fetch for each runtime parameter set it collects, and a
 * private map shared by every flow of this instance keeps the last successful list for each page,
 * block and parameter set. A failed fetch falls back to that entry.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.string
import li.yapp.sdk.features.atom.data.api.mapper.uri
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.features.atom.domain.exception.UnavailableCacheDataException

/**
 * Fetches the items of a block from the data API and builds them with the item type and appearance
 * of the layout.
 *
 * The last items fetched for each block and parameter set are kept, so a failed fetch falls back to
 * them as cached data; without them the failure is an [UnavailableCacheDataException].
 */
class ItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
    private val dataRemoteDataSource: AtomDataRemoteDataSource,
) {
    /**
     * One parser is reused for every response, which is decoded into AtomDataJSON.Items.
     */
    private val gson = Gson()

    /**
     * Keyed by "pageId:blockId:parameters" and written only after a fetch and its mapping succeed.
     * The concurrent map lets flows running on different threads share entries. Nothing here
     * removes an entry; a later success only overwrites it.
     */
    private val cache = ConcurrentHashMap<String, List<Item>>()

    /**
     * Emits one result per runtime parameter set. With [needSkeletonItems] a single item without
     * content is emitted first, so the block takes its place before the data arrives. A data
     * source without url never fetches and has no items.
     */
    fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParametersFlow: Flow<Set<RuntimeParameter>>,
        needSkeletonItems: Boolean,
    ): Flow<Result<Cacheable<List<Item>>>> = flow {
        // The appearance is looked up by the layout item's id. A missing property or appearance
        // gives an empty map, so the appearance mapper gets no entries.
        val appearance = propertyMap[item.id]?.appearance.orEmpty()
        // For example, page "p1" and block "b2" give "Atom:p1:b2". Every item event from this flow
        // uses this category.
        val category = "Atom:$pageId:$blockId"
        // The skeleton is a single item of the layout's type at index 0, built from an empty
        // content map. It is emitted as a plain value, not as cached data.
        if (needSkeletonItems) {
            emit(Result.success(Cacheable.valueOf(listOf(mapToItem(blockId, 0, item.type, appearance, emptyMap(), category)))))
        }
        // With no url, the runtime parameter flow is never collected and no request is made.
        if (dataSource.url.isEmpty()) {
            // A collector that asked for a skeleton sees the skeleton first and then this empty
            // list.
            emit(Result.success(Cacheable.valueOf(emptyList())))
            // Ending here completes the flow, so no later parameter change reaches this block.
            return@flow
        }
        // The collection runs in sequence. A new parameter set is only handled after the previous
        // fetch has finished and emitted, and each set produces exactly one emission.
        runtimeParametersFlow.collect { runtimeParameters ->
            val cacheKey = "$pageId:$blockId:$runtimeParameters"
            // A failure in the fetch, the parsing or the item mapping all end up in the failure
            // branch below.
            val result = runCatching {
                // The request carries the block's own url together with the current runtime
                // parameters.
                val response = dataRemoteDataSource.getData(pageId, blockId, dataSource.url, runtimeParameters, null)
                // Gson gives null for an empty body. A null body and a missing items list both
                // become an empty list, which counts as a success and is cached. Each entry keeps
                // its position as the item index.
                gson.fromJson(response, AtomDataJSON.Items::class.java)?.items.orEmpty()
                    .mapIndexed { index, embedded -> mapToItem(blockId, index, item.type, appearance, embedded, category) }
            }
            // On success the list replaces the cache entry and is emitted as fresh. On failure the
            // cached list for the same key is emitted as cache data, or, if none exists, a failure
            // that wraps the cause. For example, if a fetch for one location set returns 3 items
            // and a later fetch for that same set fails, the 3 cached items are emitted; a failing
            // first fetch for a new set emits the exception instead.
            emit(
                result.fold(
                    onSuccess = { items ->
                        cache[cacheKey] = items
                        Result.success(Cacheable.valueOf(items))
                    },
                    onFailure = { cause ->
                        cache[cacheKey]?.let { Result.success(Cacheable.cacheValueOf(it)) }
                            ?: Result.failure(UnavailableCacheDataException(cause))
                    }
                )
            )
        }
    }

    /**
     * Builds one item from its layout type. Each branch asks the appearance mapper for its own
     * appearance class, and blockId and index are used only by the video item.
     */
    private fun mapToItem(
        blockId: String,
        index: Int,
        type: String,
        appearance: Map<String, String>,
        embedded: Map<String, String>,
        category: String,
    ): Item {
        // The "a", "b" and "c" card, horizontal and vertical types read an image plus one "text",
        // two ("text1", "text2") or three texts. vertical_d and vertical_e read two or three texts
        // with no image, image_a reads only an image, text_a reads only "text", and video_a reads
        // both "video" and "image". Every branch maps its action from the unprefixed entries and
        // labels its event with "action.url". An unrecognised type gives UnknownItem whatever the
        // content, so n entries of that type give n UnknownItem values.
        return when (type) {
            "card_a" -> CardAItem(
                appearanceMapper.mapToAppearance(appearance, klazz = CardAItemAppearance::class),
                embedded.uri("image"),
                embedded.string("text"),
                actionMapper.mapToAction(embedded),
                EventAnalytics(category, embedded.string("action.url")),
            )
            "horizontal_a" -> HorizontalAItem(
                appearanceMapper.mapToAppearance(appearance, klazz = HorizontalAItemAppearance::class),
                embedded.uri("image"),
                embedded.string("text"),
                actionMapper.mapToAction(embedded),
                EventAnalytics(category, embedded.string("action.url")),
            )
            "vertical_a" -> VerticalAItem(
                appearanceMapper.mapToAppearance(appearance, klazz = VerticalAItemAppearance::class),
                embedded.uri("image"),
                embedded.string("text"),
                actionMapper.mapToAction(embedded),
                EventAnalytics(category, embedded.string("action.url")),
            )
            "card_b" -> CardBItem(
                appearanceMapper.mapToAppearance(appearance, klazz = CardBItemAppearance::class),
                embedded.uri("image"),
                embedded.string("text1"),
                embedded.string("text2"),
                actionMapper.mapToAction(embedded),
                EventAnalytics(category, embedded.string("action.url")),
            )
            "horizontal_b" -> HorizontalBItem(
                appearanceMapper.mapToAppearance(appearance, klazz = HorizontalBItemAppearance::class),
                embedded.uri("image"),
                embedded.string("text1"),
                embedded.string("text2"),
                actionMapper.mapToAction(embedded),
                EventAnalytics(category, embedded.string("action.url")),
            )
            "vertical_b" -> VerticalBItem(
                appearanceMapper.mapToAppearance(appearance, klazz = VerticalBItemAppearance::class),
                embedded.uri("image"),
                embedded.string("text1"),
                embedded.string("text2"),
                actionMapper.mapToAction(embedded),
                EventAnalytics(category, embedded.string("action.url")),
            )
            "card_c" -> CardCItem(
                appearanceMapper.mapToAppearance(appearance, klazz = CardCItemAppearance::class),
                embedded.uri("image"),
                embedded.string("text1"),
                embedded.string("text2"),
                embedded.string("text3"),
                actionMapper.mapToAction(embedded),
                EventAnalytics(category, embedded.string("action.url")),
            )
            "horizontal_c" -> HorizontalCItem(
                appearanceMapper.mapToAppearance(appearance, klazz = HorizontalCItemAppearance::class),
                embedded.uri("image"),
                embedded.string("text1"),
                embedded.string("text2"),
                embedded.string("text3"),
                actionMapper.mapToAction(embedded),
                EventAnalytics(category, embedded.string("action.url")),
            )
            "vertical_c" -> VerticalCItem(
                appearanceMapper.mapToAppearance(appearance, klazz = VerticalCItemAppearance::class),
                embedded.uri("image"),
                embedded.string("text1"),
                embedded.string("text2"),
                embedded.string("text3"),
                actionMapper.mapToAction(embedded),
                EventAnalytics(category, embedded.string("action.url")),
            )
            "vertical_d" -> VerticalDItem(
                appearanceMapper.mapToAppearance(appearance, klazz = VerticalDItemAppearance::class),
                embedded.string("text1"),
                embedded.string("text2"),
                actionMapper.mapToAction(embedded),
                EventAnalytics(category, embedded.string("action.url")),
            )
            "vertical_e" -> VerticalEItem(
                appearanceMapper.mapToAppearance(appearance, klazz = VerticalEItemAppearance::class),
                embedded.string("text1"),
                embedded.string("text2"),
                embedded.string("text3"),
                actionMapper.mapToAction(embedded),
                EventAnalytics(category, embedded.string("action.url")),
            )
            "image_a" -> ImageAItem(
                appearanceMapper.mapToAppearance(appearance, klazz = ImageAItemAppearance::class),
                embedded.uri("image"),
                actionMapper.mapToAction(embedded),
                EventAnalytics(category, embedded.string("action.url")),
            )
            "text_a" -> TextAItem(
                appearanceMapper.mapToAppearance(appearance, klazz = TextAItemAppearance::class),
                embedded.string("text"),
                actionMapper.mapToAction(embedded),
                EventAnalytics(category, embedded.string("action.url")),
            )
            "video_a" -> VideoAItem(
                blockId,
                index,
                appearanceMapper.mapToAppearance(appearance, klazz = VideoAItemAppearance::class),
                embedded.uri("video"),
                embedded.uri("image"),
                actionMapper.mapToAction(embedded),
                EventAnalytics(category, embedded.string("action.url")),
            )
            else -> UnknownItem
        }
    }
}
