/*
 * Hosts the Compose book reader. The book reference is built lazily from the intent's entry JSON,
 * and BookReader is shown with the activity's view model. Loading starts only from the Prepared or
 * Error state.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.ebook.domain.entity.BookContentType
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReader
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.model.gson.YLEntry

/**
 * 画像・PDFの電子書籍リーダー
 *
 * 開く本はインテントの "entry"（書籍エントリーのJSON）で受け取る。リンクの種類が PDF なら
 * PDFとして、それ以外は画像の一覧として読み込む。
 */
@AndroidEntryPoint
class YLBookReaderActivity : Hilt_YLBookReaderActivity() {

    /**
     * Activity-scoped, so it survives configuration changes together with its loaded state.
     */
    private val viewModel by viewModels<BookReaderViewModel>()

    private val bookData: YLBookData by lazy {
        val entry = YLGsonUtil.gson()
            .fromJson(intent.extras?.getString("entry") ?: "", YLEntry::class.java)
        val link = entry.getUrlYLLink()
        // The type test is a substring match: any link type containing pdf, such as
        // application/pdf, selects PDF.
        YLBookData(
            skuUrl = link.href,
            contentType = if (link.type.contains("pdf")) BookContentType.PDF else BookContentType.IMAGE,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            YappliTheme {
                // The lambda passed to BookReader finishes this activity.
                BookReader(viewModel) { finish() }
            }
        }
        // 画面の再生成で ViewModel が残っている場合は読み込み直さない
        when (viewModel.state.value) {
            is BookReaderViewModel.State.Prepared, is BookReaderViewModel.State.Error -> viewModel.loadData(bookData)
            else -> Unit
        }
    }
}
