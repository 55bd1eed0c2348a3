/*
 * Loads book page data for the reader and exposes a state flow that moves from Prepared through
 * Loading(progress) to Loaded or Error. loadData starts a collector that turns values the use case
 * emits on the shared progress flow into Loading states. It then requests the pages and cancels
 * that collector in finally, however the load ends. For PDF books it builds one PdfPage per page.
 * Each page loads its bitmap lazily and keeps it in memory, while a shared queue of positions caps
 * cached bitmaps at 30 by dropping the oldest.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPageData
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.usecase.BookReaderUseCase

internal class BookReaderViewModel(
    private val application: Application,
    private val useCase: BookReaderUseCase,
) : ViewModel() {

    sealed class State {

        data object Prepared : State()

        data class Loading(val progress: Int) : State()

        data class Loaded(val pageData: BookPagesData) : State()

        data object Error : State()
    }

    private val mutableState: MutableStateFlow<State> = MutableStateFlow(State.Prepared)
    val state: StateFlow<State> get() = mutableState

    /**
     * Created with no replay or buffer, so values emitted while nothing collects are dropped.
     */
    private val mutableProgress: MutableSharedFlow<Int> = MutableSharedFlow()
    val progress: SharedFlow<Int> = mutableProgress


    fun loadData(bookData: YLBookData){

        // Set synchronously so observers see a loading state before either coroutine starts.
        mutableState.value = State.Loading(0)
        //プログレス検出
        val bloadJob = viewModelScope.launch {
            progress.collect {
                mutableState.value = State.Loading(it)
            }
        }
        //データロード
        viewModelScope.launch {
            try {
                val pageData = useCase.requestBookPages(bookData, mutableProgress)
                //PDFの新規読み込みなら、全ページ取得
                if(pageData is BookPdfPageData){
                    val oldUri = pdfUri
                    val newUri = pageData.uri

                    //前と違う場合、初期化を行う
                    if((oldUri?.lastPathSegment != newUri.lastPathSegment) || oldUri == null)
                    {
                        // Each PdfPage gets its index and the shared page data; clearing the queue
                        // drops positions that belonged to the previous list.
                        pdfDatas = List<PdfPage>(pageData.pageCount) { PdfPage(it, pageData) }
                        cacheQueue.clear()
                    }
                }
                mutableState.value = State.Loaded(pageData)
                AnalyticsManager.sendScreenTrackingForBookReader(application,pageData.title,pageData.id)
            } catch (e: Exception) {
                // A cancelled load returns to Prepared so it can be retried; any other failure
                // becomes Error.
                mutableState.value = (if(e is CancellationException) State.Prepared
                else State.Error)
            } finally {
                // Stops the progress collector, so a late progress value cannot overwrite the
                // Loaded or Error state.
                bloadJob.cancel()
            }
        }
    }

    private val pdfUri: Uri? = null

    /** 画像キャッシュキュー */
    private val cacheQueue = ConcurrentLinkedQueue<Int>()
    var pdfDatas = listOf<PdfPage>()

    /**
     * Inner so that each page can reach the view model's cacheQueue and pdfDatas when evicting.
     */
    inner class PdfPage(val position:Int, val data: BookPdfPageData){
        private var cachedBitmap : Bitmap? = null
        fun clearCache()
        {
            cachedBitmap = null
        }
        // Cold flow: every collection either emits the cached bitmap at once or loads, records and
        // emits a new one.
        val bitmap: Flow<Bitmap> = flow {
            try{
                val cached = cachedBitmap
                if(cached != null)
                    emit(cached)
                else {
                    val loaded = data.getPageBitmap(position)
                    cachedBitmap = loaded
                    cacheQueue.add(position)
                    //30ページ以上キャッシュがある場合、一番最初に取得したキャッシュから消す
                    if(cacheQueue.size > 30){
                        pdfDatas[cacheQueue.first()].clearCache()
                        cacheQueue.remove()
                    }
                    emit(loaded)
                }
            }catch (e: Exception) {}
        }
    }



    companion object {
        const val TAG = "BookReaderViewModel"
    }
}
