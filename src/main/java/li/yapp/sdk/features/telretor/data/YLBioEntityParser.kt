/*
 * Turns layout entries into cell data. Each entry's type category picks a maker, and consecutive
 * carousel entries merge into one carousel cell. Once all cells exist, every top-level cell is
 * given the screen callback. The two public functions differ only in the type used when an entry
 * names none. Search bar cells read their history synchronously from the repository during
 * parsing.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context
import android.view.Gravity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * 自由レイアウトのエントリーをセルに変換する
 *
 * セルの種類・幅などは各エントリーの category（bio?type, bio?width, bio?loop, like?count,
 * like?liked, search?placeholder）で指定される。
 */
object YLBioEntityParser {

    /**
     * These are the values of the bio?type category. Any other value becomes a normal cell.
     */
    private const val TYPE_NORMAL = "normal"
    private const val TYPE_DIVIDED = "divided"
    private const val TYPE_PR_DIVIDED = "pr-divided"
    private const val TYPE_CAROUSEL = "carousel"
    private const val TYPE_LIKE = "like"
    private const val TYPE_SEARCH = "search"

    /**
     * 自由レイアウト画面・ポップアップ用のセルを作る。種類の指定がないエントリーは標準のセルになる
     */
    fun makeCommonList(
        context: Context,
        entries: List<YLBioJSON.Entry>,
        searchBarHistoryRepository: SearchBarHistoryRepository,
        callback: YLBioCallback
    ): List<YLBioCell> = makeList(context, entries, searchBarHistoryRepository, callback, TYPE_NORMAL)

    /**
     * お知らせ詳細用のセルを作る。種類の指定がないエントリーは日付付きの分割セルになる
     */
    fun makePrList(
        context: Context,
        entries: List<YLBioJSON.Entry>,
        searchBarHistoryRepository: SearchBarHistoryRepository,
        callback: YLBioCallback
    ): List<YLBioCell> = makeList(context, entries, searchBarHistoryRepository, callback, TYPE_PR_DIVIDED)

    private fun makeList(
        context: Context,
        entries: List<YLBioJSON.Entry>,
        searchBarHistoryRepository: SearchBarHistoryRepository,
        callback: YLBioCallback,
        defaultType: String,
    ): List<YLBioCell> {
        val cells = mutableListOf<YLBioCell>()
        // 連続するカルーセルのエントリーは1つのカルーセルセルにまとめる
        var carouselEntries = mutableListOf<YLBioJSON.Entry>()
        // Closes the pending carousel run. It is called before each non-carousel cell and once
        // after the loop, so a trailing run is not lost.
        fun flushCarousel() {
            if (carouselEntries.isNotEmpty()) {
                cells.add(makeCarouselCell(context, carouselEntries))
                carouselEntries = mutableListOf()
            }
        }
        // Example: types carousel, carousel, normal, carousel give three cells: a carousel of two,
        // a normal cell, then a carousel of one.
        for (entry in entries) {
            // Entries without a type take defaultType, so a bare entry is a normal cell in
            // makeCommonList but a dated divided cell in makePrList.
            val type = value(context, entry, "bio?type") ?: defaultType
            if (type == TYPE_CAROUSEL) {
                carouselEntries.add(entry)
                continue
            }
            flushCarousel()
            cells.add(
                when (type) {
                    TYPE_DIVIDED -> makeDividedCell(context, entry)
                    TYPE_PR_DIVIDED -> makePrDividedCell(context, entry)
                    TYPE_LIKE -> makeLikeCell(context, entry)
                    TYPE_SEARCH -> makeSearchBarCell(context, entry, searchBarHistoryRepository)
                    else -> makeNormalCell(context, entry)
                }
            )
        }
        flushCarousel()
        // Callbacks are set only after the list is complete. Carousel cells pass theirs on to
        // their children.
        cells.forEach { setCallback(it, callback) }
        return cells
    }

    /**
     * A cell gets the callback only if it implements that cell's own interface; otherwise the
     * cell's callback is set to null and its clicks do nothing.
     */
    private fun setCallback(cell: YLBioCell, callback: YLBioCallback) {
        when (cell) {
            is YLBioNormalCell -> cell.setCallback(callback as? YLBioNormalCell.YLBioNormalViewModelCallback)
            is YLBioDividedCell -> cell.setCallback(callback as? YLBioDividedCell.YLBioDividedViewModelCallback)
            is YLBioPrDividedCell -> cell.setCallback(callback as? YLBioPrDividedCell.YLBioDividedViewModelCallback)
            is YLBioCarouselCell -> cell.setCallback(callback as? YLBioCarouselCell.YLBioCarouselViewModelCallback)
            is YLBioLikeCell -> cell.setCallback(callback as? YLBioLikeCell.YLBioLikeViewModelCallback)
            is YLBioSearchBarCell -> cell.setCallback(callback as? YLBioSearchBarCell.YLBioSearchBarViewModelCallback)
        }
    }

    /**
     * Reads a category value by scheme key such as bio?type. A null result lets each caller fall
     * back to its own default.
     */
    private fun value(context: Context, entry: YLBioJSON.Entry, scheme: String): String? =
        entry.category.getCategoryValue(context, scheme)

    /**
     * "0.5" のような割合、または "50" のような百分率。指定がない場合は1行いっぱい
     */
    private fun widthFraction(context: Context, entry: YLBioJSON.Entry): Float {
        // A missing or non-numeric width means the full row.
        val width = value(context, entry, "bio?width")?.toFloatOrNull() ?: return 1f
        // Values above 1 are read as percent: "50" gives 0.5, "0.5" stays 0.5, and "1" stays 1
        // rather than one percent.
        val fraction = if (width > 1f) width / 100f else width
        // The clamp turns "0" or a negative value into 0.01, and "250" (2.5) into 1.
        return fraction.coerceIn(0.01f, 1f)
    }

    private fun link(entry: YLBioJSON.Entry): YLLink = entry.getUrlYLLink()

    /**
     * Missing image and background image URLs become empty strings, which the view holder hides.
     */
    private fun makeNormalCell(context: Context, entry: YLBioJSON.Entry): YLBioNormalCell {
        val metrics = context.resources.displayMetrics
        val appearance = entry.getCategoryAppearance(context)
        return YLBioNormalCell(
            title = entry.title ?: "",
            titleText = Text.createAsTitle(metrics, entry),
            bodyText = Text.createAsBody(metrics, entry),
            imageUrl = entry.content?.src ?: "",
            backgroundImageUrl = value(context, entry, "appearance?background-image") ?: "",
            backgroundColor = appearance.backgroundColor,
            link = link(entry),
            widthFraction = widthFraction(context, entry),
        )
    }

    /**
     * Takes the same fields as the normal cell, minus the background image.
     */
    private fun makeDividedCell(context: Context, entry: YLBioJSON.Entry): YLBioDividedCell {
        val metrics = context.resources.displayMetrics
        val appearance = entry.getCategoryAppearance(context)
        return YLBioDividedCell(
            title = entry.title ?: "",
            titleText = Text.createAsTitle(metrics, entry),
            bodyText = Text.createAsBody(metrics, entry),
            imageUrl = entry.content?.src ?: "",
            backgroundColor = appearance.backgroundColor,
            link = link(entry),
            widthFraction = widthFraction(context, entry),
        )
    }

    private fun makePrDividedCell(context: Context, entry: YLBioJSON.Entry): YLBioPrDividedCell {
        val metrics = context.resources.displayMetrics
        val appearance = entry.getCategoryAppearance(context)
        return YLBioPrDividedCell(
            title = entry.title ?: "",
            titleText = Text.createAsTitle(metrics, entry),
            bodyText = Text.createAsBody(metrics, entry),
            dateText = entry.updated?.let {
                // A missing update date gives an empty dateText, which hides the date view.
                // Otherwise the date uses a fixed year/month/day pattern, with a new formatter on
                // each call.
                SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(it)
            } ?: "",
            imageUrl = entry.content?.src ?: "",
            backgroundColor = appearance.backgroundColor,
            link = link(entry),
            widthFraction = widthFraction(context, entry),
        )
    }

    /**
     * The run is never empty, because flushCarousel calls this only for a non-empty list, so
     * first() cannot throw. Loop, height and background come from the first entry alone, and each
     * child becomes a normal cell.
     */
    private fun makeCarouselCell(context: Context, entries: List<YLBioJSON.Entry>): YLBioCarouselCell {
        val first = entries.first()
        return YLBioCarouselCell(
            title = entries.joinToString(",") { it.title ?: "" },
            cells = entries.map { makeNormalCell(context, it) },
            isLoop = value(context, first, "bio?loop") == "1",
            alignment = Gravity.TOP,
            heightFraction = value(context, first, "bio?height")?.toFloatOrNull()?.let {
                // Height is a fraction of screen width: "60" gives 0.6, "0.6" stays, and a missing
                // or non-numeric value gives 0.5.
                if (it > 1f) it / 100f else it
            } ?: 0.5f,
            backgroundColor = first.getCategoryAppearance(context).backgroundColor,
            widthFraction = 1f,
        )
    }

    private fun makeLikeCell(context: Context, entry: YLBioJSON.Entry): YLBioLikeCell {
        // A missing or non-numeric like?count leaves like null, which hides the like controls.
        // like?liked counts as liked only when it is exactly "1".
        val count = value(context, entry, "like?count")?.toIntOrNull()
        return YLBioLikeCell(
            title = entry.title ?: "",
            like = count?.let {
                YLBioLikeCell.Like(
                    isLiked = value(context, entry, "like?liked") == "1",
                    count = it,
                )
            },
            backgroundColor = entry.getCategoryAppearance(context).backgroundColor,
            widthFraction = widthFraction(context, entry),
        )
    }

    private fun makeSearchBarCell(
        context: Context,
        entry: YLBioJSON.Entry,
        searchBarHistoryRepository: SearchBarHistoryRepository
    ): YLBioSearchBarCell {
        val link = link(entry)
        // 履歴は検索先（リンクの url パラメータ）ごとに保存されている
        val url = android.net.Uri.parse(link.href).getQueryParameter("url")
        // No url parameter, or a failed lookup, gives an empty history. The lookup blocks the
        // calling thread until the IO dispatcher returns.
        val histories = url?.let {
            runBlocking(Dispatchers.IO) { searchBarHistoryRepository.find(it) }.getOrNull()
                ?.map { history -> history.keyword }
        } ?: emptyList()
        // The placeholder prefers search?placeholder, then the entry summary, then an empty
        // string.
        return YLBioSearchBarCell(
            title = entry.title ?: "",
            link = link,
            placeholder = value(context, entry, "search?placeholder") ?: entry.summary ?: "",
            histories = histories,
            backgroundColor = entry.getCategoryAppearance(context).backgroundColor,
            widthFraction = widthFraction(context, entry),
        )
    }
}
