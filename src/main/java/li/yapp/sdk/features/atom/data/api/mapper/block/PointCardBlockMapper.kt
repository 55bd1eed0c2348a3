/*
 * Builds a point-card block from layout JSON for barcode or QR code items and hands it a way to
 * load its data on demand. Appearance comes from the block's and the item's property entries,
 * while the item layout class depends on the item type. The block receives a lambda that turns a
 * flow of runtime parameter sets into a flow of results. That flow asks the remote data source for
 * data, passing the cookies stored for the URL, then parses the reply with Gson and maps it. Any
 * other item type yields an empty anonymous Block.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.webkit.CookieManager
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.getOptionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.mapToData
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock

/**
 * Holds the collaborators needed at mapping time and, through the data flow lambda, later when the
 * block collects its data; the cookie manager and data source are only used inside createDataFlow.
 */
class PointCardBlockMapper(
    private val gson: Gson,
    private val cookieManager: CookieManager,
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
    private val dataRemoteDataSource: AtomDataRemoteDataSource
) {

    companion object {
        private const val TAG = "PointCardBlockMapper"
    }

    /**
     * Each supported branch requires appearance entries for both block.id and block.item.id in
     * propertyMap; a missing entry or a null appearance makes requireNotNull throw
     * IllegalArgumentException, so the whole mapping fails.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>
    ): Block = when (block.item.type) {

        "barcode" -> {
            // The block appearance merges the block's properties first and the item's second; the
            // item layout uses only the item's properties, here as a barcode layout.
            PointCardBlock(
                block.id,
                appearanceMapper.mapToAppearance(
                    arrayOf(
                        requireNotNull(propertyMap[block.id]?.appearance),
                        requireNotNull(propertyMap[block.item.id]?.appearance)
                    ),
                    PointCardBlockAppearance::class
                ),
                appearanceMapper.mapToAppearance(
                    arrayOf(requireNotNull(propertyMap[block.item.id]?.appearance)),
                    PointCardItemAppearance.BarcodeLayout::class
                ),
                block.datasource.getOptionalParameters()
            ) { runtimeParameters ->
                createDataFlow(pageId, block.id, block.datasource, runtimeParameters)
            }
        }

        "qrcode" -> {
            // Same as the barcode branch except that the item layout is mapped to the QR code
            // layout class.
            PointCardBlock(
                block.id,
                appearanceMapper.mapToAppearance(
                    arrayOf(
                        requireNotNull(propertyMap[block.id]?.appearance),
                        requireNotNull(propertyMap[block.item.id]?.appearance)
                    ),
                    PointCardBlockAppearance::class
                ),
                appearanceMapper.mapToAppearance(
                    arrayOf(requireNotNull(propertyMap[block.item.id]?.appearance)),
                    PointCardItemAppearance.QRCodeLayout::class
                ),
                block.datasource.getOptionalParameters()
            ) { runtimeParameters ->
                createDataFlow(pageId, block.id, block.datasource, runtimeParameters)
            }
        }

        // Unsupported item types yield an empty block
        else -> object : Block {}
    }

    /**
     * Nothing is requested when this is called; a request is made only when the returned flow is
     * collected and the parameter flow emits.
     */
    private fun createDataFlow(
        pageId: String,
        blockId: String,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        requestParamsDataFlow: Flow<Set<RuntimeParameter>>
    ): Flow<Result<Cacheable<PointCardBlock.Data>>> = if (dataSource.url.isNotEmpty()) {
            // Each new set of runtime parameters from the upstream flow triggers one fetch and one
            // emitted Result, in the same order the sets arrive.
            flow {
                // runCatching turns network, parsing or mapping errors into Result.failure, so one
                // failed request is emitted as a value and the flow stays alive for the next
                // parameter set.
                requestParamsDataFlow.collect { runtimeParameters ->
                    emit(
                        runCatching {
                            // The cookie is read at the moment of each request, so later requests
                            // carry whatever cookies are stored by then; the analytics key passed
                            // to mapToData has the form "Atom:pageId:blockId".
                            val response = dataRemoteDataSource.getData(
                                pageId,
                                blockId,
                                dataSource.url,
                                runtimeParameters,
                                cookieManager.getCookie(dataSource.url)
                            )
                            // The response is parsed as the point card data and turned into its state.
                            Cacheable.valueOf(
                                gson.fromJson(response, AtomDataJSON.PointCard::class.java).mapToData(actionMapper, "Atom:$pageId:$blockId")
                            )
                        }
                    )
                }
            }
        } else {
            // With an empty URL the parameter flow is ignored and exactly one successful None
            // value is emitted, so the block shows no point-card data.
            flowOf(
                Result.success(Cacheable.valueOf(PointCardBlock.Data.None))
            )
        }
}
