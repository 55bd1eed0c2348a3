/*
 * Runs a multi-page form: it loads a form layout by id, exposes the layout, the current screen and
 * derived UI state as LiveData, keeps per-component error sets, and posts the collected input
 * values through the repository. Setting formId starts the load, and every layout it publishes
 * resets the screen to List. The navigation methods then move between List, Input, Confirm and
 * Exit by replacing the single _screen value. Title, button states, label and bottom sheet are
 * recomputed from data and screen, and the bottom sheet is cleared on every screen change.
 * Validation and required-field messages live in two maps of LiveData keyed by component key and
 * are written only through updateComponentSets, so the error display and the register button react
 * to the same sets. Most mutators use setValue and so must be called on the main thread.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application
import android.location.Location
import android.view.View
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ResolvableApiException
import com.newrelic.agent.android.NewRelic
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
import java.security.InvalidParameterException

/**
 * フォーム入力画面のViewModel
 */
class Form2ViewModel internal constructor(
    application: Application,
    private val inputTextComponentValidator: InputTextComponentValidator,
    private val inputSelectComponentValidator: InputSelectComponentValidator,
    private val inputDateComponentValidator: InputDateComponentValidator,
    private val form2Repository: Form2Repository,
    private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository,
    private val locationRepository: LocationRepository,
    private val defaultManager: YLDefaultManager,
    private val cookieManager: CookieManager,
) : AndroidViewModel(application), DefaultLifecycleObserver {

    /**
     * 画面の状態
     */
    sealed class Screen {
        /**
         * リスト画面
         */
        class List(
            val appearance: ListScreenAppearance,
        ) : Screen()

        /**
         * 入力画面
         */
        class Input(
            val appearance: InputScreenAppearance,
            val index: Int,
            val from: Screen?,
        ) : Screen()

        /**
         * 確認画面
         */
        class Confirm(
            val appearance: ListScreenAppearance,
        ) : Screen()

        /**
         * 完了画面
         */
        class Complete(
            val page: FormLayoutInfo.Page,
            val appearance: CompleteScreenAppearance,
        ) : Screen()

        /**
         * 閉じる
         */
        class Exit(
            val nextScreenUrl: String,
        ) : Screen()
    }

    /**
     * View側による一度だけ実行するアクション
     */
    sealed class ViewAction {
        /**
         * View側にバーコード読み取り(スキャン)画面の起動を要求
         * @param target 読み取ったバーコード値のセット先
         * @param availableBarcodeTypes 有効にするコード種別
         */
        data class ScanBarcode(
            val target: InputTextComponentInfo,
            val availableBarcodeTypes: Int,
        ) : ViewAction()
    }

    /**
     * 処理の状態
     */
    sealed class State {
        /**
         * 入力値を送信中
         */
        object InputValueSending : State()

        /**
         * 入力値を送信完了
         */
        object InputValueSent : State()

        /**
         * レイアウトを読み込み中
         */
        object LayoutLoading : State()

        /**
         * レイアウトの読み込みに成功
         */
        object LayoutLoaded : State()

        /**
         * レイアウトの読み込みに失敗
         */
        object LayoutLoadError : State()

        /**
         * 入力値を送信時にエラー発生
         * @param errorMessage エラーメッセージ
         */
        class InputValueSendError(
            val errorMessage: String,
        ) : State()
    }

    /**
     * ボトムシートの設定
     * @param groupLabels グループの表示文字列のリスト
     * @param adapters グループごとのアダプタ
     * @param multipleSelection 複数選択できるかどうか
     * @param appearance 見た目関連の設定
     * @param itemAnimator RecyclerViewに設定するアニメーションの動作
     * @param actionChannel ボトムシートの状態を制御するアクションを受け取るチャネル
     */
    data class BottomSheet(
        val groupLabels: List<String>,
        val adapters: List<RecyclerView.Adapter<*>>,
        val multipleSelection: Boolean,
        val appearance: BottomSheetAppearance,
        val itemAnimator: RecyclerView.ItemAnimator?,
        val actionChannel: Channel<Action>?,
    ) {
        /**
         * Commands sent through actionChannel to drive the sheet's collapsed or expanded state;
         * both subclasses default message to an empty string.
         */
        sealed class Action(val message: String) {
            class Collapse(message: String = "") : Action(message)
            class Expand(message: String = "") : Action(message)
        }
    }

    /**
     * フォームID
     */
    var formId: String = ""
        set(value) {
            // Assigning the same id again is a no-op, so a repeated set never starts a second load
            // coroutine; any different id launches a new one.
            if (value != field) {
                field = value
                // フォームIDが指定されたら即時ロードを開始
                viewModelScope.launch {
                    // LayoutLoading is published before the first attempt, so observers can show
                    // progress while the request runs.
                    _state.postValue(State.LayoutLoading)
                    // Loops until one load succeeds. Each failure publishes LayoutLoadError and
                    // suspends until the state is LayoutLoading again, which retryLoadingLayout
                    // sets, and then tries again.
                    while (true) {
                        try {
                            // Reads the property rather than the setter argument, so a retry loads
                            // whatever id is set at that moment.
                            val layoutInfo = form2Repository.getFormLayoutInfo(formId)
                            // Publishing the layout fires the observer installed on _screen, which
                            // resets the screen to List, and also refreshes the mediators built on
                            // data.
                            _data.postValue(layoutInfo)
                            _state.postValue(State.LayoutLoaded)
                            // ロード完了したらスクリーントラッキングを行う
                            trackScreen(layoutInfo.trackingScreenName)
                            // Ends the coroutine after the first successful load; nothing reloads
                            // afterwards unless formId changes.
                            return@launch
                        } catch (e: Exception) {
                            // Any exception from the request becomes LayoutLoadError; the
                            // exception itself is not kept or reported.
                            _state.postValue(State.LayoutLoadError)
                            // リロード指示があるまで待つ
                            state.asFlow().filter { it is State.LayoutLoading }.first()
                        }
                    }
                }
            }
        }

    /**
     * フォームの設定情報
     */
    private val _data = MutableLiveData<FormLayoutInfo>()
    /**
     * Null until the first successful load, which is why most methods return early or throw when
     * data.value is null.
     */
    val data: LiveData<FormLayoutInfo>
        get() = _data

    /**
     * 処理の状態（データSEND中の状態をこれで管理）
     */
    private val _state = MutableLiveData<State>()
    /**
     * Shared by the layout load and the submit flow, so one observer sees both the loading states
     * and the sending states in turn.
     */
    val state: LiveData<State> = _state

    /**
     * 画面の状態（どの画面を表示中かをこれで管理）
     */
    private val _screen = MutableLiveData<Screen>().also { liveData ->
        // フォーム設定が読み込まれたら表示する画面を反映
        data.observeForever {
            // Every new layout, including one loaded after a retry, sends the user back to the
            // List screen with the list appearance.
            liveData.value = Screen.List(it.appearance.list)
        }
    }
    val screen: LiveData<Screen> = _screen

    /**
     * 画面の状態を直接更新するためのLiveData（画面遷移の補助関数から使う）
     */
    internal val screenData: MutableLiveData<Screen>
        get() = _screen

    /**
     * These three accessors expose the injected validators to internal helpers outside this class.
     */
    internal val textValidator: InputTextComponentValidator
        get() = inputTextComponentValidator

    internal val selectValidator: InputSelectComponentValidator
        get() = inputSelectComponentValidator

    internal val dateValidator: InputDateComponentValidator
        get() = inputDateComponentValidator

    /**
     * View側による一度だけ実行するアクションを受け取るFlow
     */
    private val _viewAction = MutableStateFlow<ViewAction?>(null)
    /**
     * A StateFlow keeps the last action until consumeViewAction resets it to null. StateFlow skips
     * values equal to the current one, and ScanBarcode is a data class, so requesting the same
     * scan twice without consuming in between emits only once.
     */
    val viewAction: Flow<ViewAction?> = _viewAction.asStateFlow()

    /**
     * フォームの設定情報のうち外観に関する部分
     */
    val appearance: LiveData<FormLayoutInfo.Appearance> = data.map {
        // Like any mapped LiveData, it recomputes only while it has an active observer.
        it.appearance
    }

    /**
     * フォームの設定情報のうちページに関する部分
     */
    val pages: LiveData<List<FormLayoutInfo.Page>?> by lazy {
        // lazy defers building the mediator until first access, after construction, when
        // currentLocation, which is declared further down, has been assigned.
        MediatorLiveData<List<FormLayoutInfo.Page>?>().also { mediator ->
            mediator.addSource(data) {
                // Both sources rebuild the whole page list, so a new location and a new layout are
                // handled the same way.
                mediator.value = createModifiedPages()
            }
            mediator.addSource(currentLocation) {
                mediator.value = createModifiedPages()
            }
        }
    }

    /**
     * アプリ側で動的に生成するページ情報のセット
     *     - 現在地に近い順にソートした「最寄り店舗」リスト
     *         - 設定値 useLocationPermission がtrueの場合にのみ生成
     */
    private fun createModifiedPages(): List<FormLayoutInfo.Page>? {
        // Returns null before the layout loads. Otherwise it returns copies of every page, row and
        // component, with only shop-select components changed.
        val origin = data.value ?: return null
        return origin.pages.map { page ->
            val newRows = page.rows.map { row ->
                val newComponents = row.components.map { component ->
                    if (component is InputShopSelectComponentInfo && getApplication<Application>().resources.getBoolean(R.bool.use_location_permission)) {
                        val groupLabel = getApplication<Application>().getString(R.string.form2_shop_select_near_location_group_label)
                        // Reads the latest location set by updateCurrentLocation. While it is null
                        // the extra group is still appended, but with no items.
                        val location = currentLocation.value
                        val items = location?.let {
                            // Flattens items across all existing groups, so an item listed in two
                            // groups appears twice in the nearby list.
                            component.itemGroups
                                .flatMap { it.items }
                                .map { item ->
                                    val pos = component.locationMap[item.id]
                                    val distance = pos?.let {
                                        FloatArray(1).apply {
                                            // distanceBetween writes the distance in metres into
                                            // the first slot of the one-element array, which is
                                            // read back with [0].
                                            Location.distanceBetween(
                                                location.latitude,
                                                location.longitude,
                                                pos.latitude,
                                                pos.longitude,
                                                this,
                                            )
                                        }[0]
                                    }
                                    // Items with no entry in locationMap get a null distance and
                                    // are sorted after every located item.
                                    item to distance
                                }
                                .sortedBy { (_, distance) ->
                                    distance ?: Float.MAX_VALUE
                                }
                                .take(30)
                                .map { (item, distance) ->
                                    val suffix = distance?.let { " (%.1f km)".format(it / 1000) } ?: ""
                                    // Keeps at most the 30 closest items. The suffix converts
                                    // metres to kilometres with one decimal, so 1234 m becomes "
                                    // (1.2 km)", and an item without a distance gets no suffix.
                                    // String.format uses the default locale, so the decimal
                                    // separator follows it.
                                    item.copy(description = item.description + suffix)
                                }
                        } ?: emptyList()
                        val newItemGroup = SelectComponentInfo.ItemGroup(
                            groupLabel,
                            items,
                            true,
                        )
                        // copy leaves the original component untouched and appends the nearby
                        // group after all configured groups, so it is always last.
                        component.copy(
                            itemGroups = component.itemGroups + listOf(newItemGroup),
                        )
                    } else {
                        component
                    }
                }
                row.copy(components = newComponents)
            }
            // Rows and pages are copied rather than mutated, so data.value keeps the unmodified
            // layout while pages carries the variant.
            page.copy(rows = newRows)
        }
    }

    /**
     * スクリーントラッキングを送信する
     */
    private fun trackScreen(screenName: String) {
        // Sends the given screen name together with the current formId.
        AnalyticsManager.sendScreenTrackingForForm2(getApplication<Application>(), screenName, formId)
    }

    /**
     * このフォーム内の入力フォーカスを持っている要素
     */
    var focusComponent: InputComponentInfo? = null
        /**
         * Set by moveToInput(component) and cleared only when that same component loses focus.
         */
        private set

    /**
     * タイトル文字列
     */
    val title: LiveData<String?> by lazy {
        // Title follows the screen. List and Confirm show the form title, Input shows its page
        // title (null when the index is out of range), Complete shows its page's title, and Exit
        // gets null.
        MediatorLiveData<String?>().also { mediator ->
            // 画面の表示状態からタイトルを決める
            val f = { data: FormLayoutInfo?, screen: Screen? ->
                when (screen) {
                    is Screen.List -> {
                        data?.title
                    }
                    is Screen.Confirm -> {
                        data?.title
                    }
                    is Screen.Input -> {
                        data?.pages?.getOrNull(screen.index)?.title
                    }
                    is Screen.Complete -> {
                        screen.page.title
                    }
                    else -> null
                }
            }
            // Each source recomputes with the other's current value, so whichever changed last
            // decides the title.
            mediator.addSource(data) {
                mediator.value = f(it, screen.value)
            }
            mediator.addSource(screen) {
                mediator.value = f(data.value, it)
            }
        }
    }

    /**
     * 戻るボタンを押せるかどうか
     */
    val prevButtonEnabled: LiveData<Boolean> = screen.map {
        // Back is enabled only on an Input page past the first; for example, index 0 gives false
        // and index 2 gives true.
        when (it) {
            is Screen.Input -> {
                it.index > 0
            }
            is Screen.List -> {
                false
            }
            is Screen.Confirm -> {
                false
            }
            is Screen.Complete -> {
                false
            }
            else -> {
                false
            }
        }
    }

    /**
     * 登録ボタンを押せるかどうか
     */
    val registerButtonEnabled: LiveData<Boolean>
        get() {
            // Throws IllegalStateException when the layout is not loaded yet. Each read builds and
            // returns a separate mediator.
            val data = data.value ?: throw IllegalStateException()
            // Only top-level components are collected, so error-set changes under the keys of
            // children inside composite components do not trigger a recompute.
            val list = data.pages.flatMap { it.rows }.flatMap { it.components }.filterIsInstance<InputComponentInfo>()
            val mediator = MediatorLiveData<Boolean>()
            val update = Observer<Set<String>> {
                // The error sets act only as triggers. The result is whether every required
                // top-level input has a value, so validation errors alone never disable the
                // button.
                mediator.value = getInputItems().all { !it.required || it.hasValue() }
            }
            list.forEach {
                // distinctUntilChanged drops a set equal to the previous one, so writes that leave
                // a component's errors unchanged cause no recompute.
                mediator.addSource(requiredErrorsOf(it).distinctUntilChanged(), update)
                mediator.addSource(validationErrorsOf(it).distinctUntilChanged(), update)
            }
            return mediator
        }

    /**
     * メインのボタン（次へ、登録確認など）を押せるかどうか
     */
    private val _nextButtonEnabled = MutableLiveData<Boolean>(false)
    /**
     * Starts false and changes only through updateNextButtonEnabled.
     */
    val nextButtonEnabled: LiveData<Boolean>
        get() = _nextButtonEnabled

    /**
     * メインのボタン（次へ、登録確認など）のラベル文字列
     */
    val nextButtonLabel: LiveData<String?> by lazy {
        MediatorLiveData<String?>().also { mediator ->
            val label = { _: FormLayoutInfo?, screen: Screen? ->
                if (screen is Screen.Input) {
                    // Only Input screens get a label; other screens get null, and the layout
                    // argument is ignored.
                    application.getString(R.string.form2_input_next_button_text)
                } else {
                    null
                }
            }
            mediator.addSource(data) {
                mediator.value = label(it, screen.value)
            }
            mediator.addSource(screen) {
                mediator.value = label(data.value, it)
            }
        }
    }

    /**
     * 画面下部にスライドインするボトムシートの状態
     */
    private val _bottomSheet = MediatorLiveData<BottomSheet?>().also { mediator ->
        // 画面が切り替わったらボトムシートを閉じる
        mediator.addSource(screen) {
            // Any new screen value, even the same screen object again, hides the bottom sheet, so
            // a sheet shown before a navigation does not survive it.
            mediator.value = null
        }
    }
    val bottomSheet: LiveData<BottomSheet?> = _bottomSheet

    /**
     * IMEのキーボードの直上に一緒に出るViewを保持するLiveData
     */
    private val _keyboardAccessoryViews = MutableLiveData<View?>(null)
    /**
     * Holds one view at a time; showing another replaces the previous one.
     */
    val keyboardAccessoryViews: LiveData<View?> = _keyboardAccessoryViews

    /**
     * 各入力フォーム部品の入力値チェックのエラーセットを収集するためのマップ
     *     - String型はKey型
     */
    private val validationErrorSets = hashMapOf<String, MutableLiveData<Set<String>>>()

    /**
     * 各入力フォーム部品の必須チェックのエラーセットを収集するためのマップ
     *     - String型はKey型
     */
    private val requiredErrorSets = hashMapOf<String, MutableLiveData<Set<String>>>()

    /**
     * 現在地
     *     - 位置情報を利用する必要がある場合にのみ取得を試みる
     */
    private val currentLocation = MutableLiveData<Location?>(null)

    /**
     * Re-sends screen tracking each time the observed lifecycle resumes, but only once a layout
     * exists; the first tracking after loading happens in the formId setter.
     */
    override fun onResume(owner: LifecycleOwner) {
        data.value?.let {
            AnalyticsManager.sendScreenTrackingForForm2(getApplication<Application>(), it.trackingScreenName, formId)
        }
    }

    /**
     * レイアウトの読み込みを再試行する
     */
    fun retryLoadingLayout() {
        // Besides notifying observers, this matters only while the load loop in the formId setter
        // is suspended after a failure, because that loop waits for exactly this state.
        _state.value = State.LayoutLoading
    }

    /**
     * 現在地を更新する（必要に応じて位置情報の設定を確認する）
     */
    fun updateCurrentLocation(onResolutionRequired: suspend (ResolvableApiException) -> Boolean) {
        viewModelScope.launch {
            val location = locationRepository.getLastLocation()
            // Uses the cached last location when there is one. Otherwise it asks
            // locationRepository to check the location settings, passing onResolutionRequired
            // along, and waits for a fresh update only if that check returns true. If the check
            // returns false, currentLocation is left unchanged.
            when {
                location != null -> {
                    currentLocation.postValue(location)
                }
                locationRepository.checkLocationSettings(onResolutionRequired) -> {
                    // first() suspends until one update arrives and then stops collecting, so only
                    // a single fix is taken.
                    val updatedLocation = locationRepository.requestLocationUpdates().first()
                    currentLocation.postValue(updatedLocation)
                }
            }
        }
    }

    /**
     * 入力コンポーネントのキーに該当する必須チェックのエラーセットLiveDataを返す
     */
    private fun requiredErrorsOf(component: InputComponentInfo): MutableLiveData<Set<String>> {
        // Created on first use with an empty set. Every component sharing a key gets the same
        // LiveData, and the entry lasts as long as the ViewModel.
        return requiredErrorSets.getOrPut(component.key) {
            MutableLiveData(emptySet())
        }
    }

    /**
     * 入力コンポーネントのキーに該当する入力値チェックのエラーセットLiveDataを返す
     */
    private fun validationErrorsOf(component: InputComponentInfo): MutableLiveData<Set<String>> {
        // Uses the same lazily created, key-shared storage as the required errors, kept in a
        // separate map.
        return validationErrorSets.getOrPut(component.key) {
            MutableLiveData(emptySet())
        }
    }

    /**
     * InputComponentがフォーカスを失ったことをViewModelに通知するメソッド
     */
    fun onComponentLostFocus(componentInfo: InputComponentInfo) {
        // Focus is cleared only when the component losing it is the one that holds it, compared
        // with ==.
        if (focusComponent == componentInfo) {
            focusComponent = null
        }
        // Losing focus is where full validation runs: validation errors are rebuilt from scratch
        // by the validator matching the component type.
        updateComponentSets(componentInfo) { component, validationErrors, requiredErrors ->
            validationErrors.clear()
            // Components of any other type end up with an empty validation set.
            when (component) {
                is InputTextComponentInfo -> validationErrors.addAll(inputTextComponentValidator.validate(component))
                is InputSelectComponentInfo -> validationErrors.addAll(inputSelectComponentValidator.validate(component))
                is InputDateComponentInfo.Field -> validationErrors.addAll(inputDateComponentValidator.validate(component))
            }
            requiredErrors.clear()
            // A required component with no value gets exactly one localised required message; a
            // filled or optional one gets none.
            if (component.required && !component.hasValue()) {
                requiredErrors.add(getApplication<Application>().getString(R.string.form2_validation_error_message_required))
            }
        }
    }

    /**
     * InputComponentの値が変わったことをViewModelに通知するメソッド
     *     - エラー表示の管理
     *     - 画面移動可能ボタンの有効化/無効化
     */
    fun onComponentValueChanged(componentInfo: InputComponentInfo, oldValue: Any) {
        // The next button is refreshed only for required components, since optional values never
        // affect it; oldValue is not read.
        if (componentInfo.required) {
            updateNextButtonEnabled()
        }
        // A value change can clear a required error but never adds one, so the error appears only
        // after focus is lost and disappears as soon as a value is entered.
        updateComponentSets(componentInfo) { component, _, requiredErrors ->
            if (component.hasValue()) {
                requiredErrors.clear()
            }
        }
    }

    /**
     * フォーム内の入力コンポーネントをすべて列挙する
     */
    fun getInputItems(): List<InputComponentInfo> {
        // Returns an empty list before the layout loads. Composite components appear as
        // themselves, not as their children.
        return (data.value ?: return emptyList()).run {
            pages.flatMap { it.rows }.flatMap { it.components }.filterIsInstance<InputComponentInfo>()
        }
    }

    /**
     * Works on copies: the current sets are copied, handed to block for in-place edits, and then
     * both LiveData are assigned the new sets, even when only one was edited. Both assignments use
     * setValue, so this must be called on the main thread.
     */
    fun <T : InputComponentInfo> updateComponentSets(component: T, block: (T, MutableSet<String>, MutableSet<String>) -> Unit) {
        val validationErrors = validationErrorsOf(component)
        val requiredErrors = requiredErrorsOf(component)
        val validationErrorsSet = validationErrors.value?.toMutableSet() ?: mutableSetOf()
        val requiredErrorsSet = requiredErrors.value?.toMutableSet() ?: mutableSetOf()
        block(component, validationErrorsSet, requiredErrorsSet)
        validationErrors.value = validationErrorsSet
        requiredErrors.value = requiredErrorsSet
    }

    /**
     * コンポーネントに対するエラーメッセージのリストを返す
     */
    fun errorMessageForComponent(componentInfo: InputComponentInfo): LiveData<List<String>> {
        // A composite component shows the errors of all its children and none under its own key; a
        // simple component shows its own validation and required errors.
        val targets = if (componentInfo is CompositeInputComponentInfo) {
            componentInfo.inputComponents.flatMap { listOf(validationErrorsOf(it), requiredErrorsOf(it)) }
        } else {
            listOf(validationErrorsOf(componentInfo), requiredErrorsOf(componentInfo))
        }
        // Concatenates in target order, validation before required for each component, and treats
        // a missing value as empty.
        fun collect() = targets.flatMap { it.value.orEmpty() }
        val liveData = MediatorLiveData<List<String>>()
        // The initial list is posted. Once the mediator becomes active, each source delivers its
        // current value and the list is recomputed.
        liveData.postValue(collect())
        targets.forEach {
            liveData.addSource(it) {
                liveData.value = collect()
            }
        }
        // A new mediator is returned on every call.
        return liveData
    }

    /**
     * 指定したコンポーネントが含まれるページの番号を返す
     * * 複合系入力コンポーネントの中の要素も加味する
     * * 見つからない場合は-1、フォームの設定情報が無い場合はnull
     */
    private fun pageIndexOf(checkTarget: ComponentInfo): Int? {
        // Returns null with no layout and -1 when no page contains the target. Matches cover
        // top-level components and the children of composite components, compared with equals.
        val data = data.value ?: return null
        return data.pages.indexOfFirst { page ->
            page.rows.flatMap { row ->
                row.components.flatMap { component ->
                    (component as? CompositeInputComponentInfo)?.inputComponents.orEmpty() + listOf(component)
                }
            }.contains(checkTarget)
        }
    }

    /**
     * 次へボタンを押せるかどうかを更新する
     */
    fun updateNextButtonEnabled() {
        // Does nothing outside an Input screen or before the layout loads.
        val input = screen.value as? Screen.Input ?: return
        val data = data.value ?: return
        // Disabled when Input was opened from Confirm, or from List on the last page; for example,
        // with 3 pages opened from List, index 2 gives false. Otherwise it is enabled only when
        // every required input on the current page has a value, so a page with no required inputs
        // gives true.
        _nextButtonEnabled.value = if (input.from is Screen.Confirm) {
            false
        } else if (input.from is Screen.List && input.index >= data.pages.size - 1) {
            false
        } else {
            // Only top-level components of each row are checked; children nested in composite
            // components are not inspected separately.
            data.pages[input.index].rows.flatMap { it.components }.filterIsInstance<InputComponentInfo>().run {
                val requiredComponents = filter { it.required }
                requiredComponents.all { it.hasValue() }
            }
        }
    }

    /**
     * 次へボタンを押せるかどうかを更新する（画面遷移の補助関数から使う）
     */
    fun refreshNextButtonState() = updateNextButtonEnabled()

    /**
     * 表示するキーボードアクセサリを指定する
     */
    fun showKeyboardAccessoryView(view: View) {
        // Accessory views are accepted only on an Input screen; elsewhere this throws
        // UnsupportedOperationException.
        val isInputScreen = screen.value is Screen.Input
        if (!isInputScreen) {
            throw UnsupportedOperationException()
        }
        _keyboardAccessoryViews.value = view
    }

    /**
     * 表示するキーボードアクセサリを消去する
     */
    fun hideKeyboardAccessoryView(view: View) {
        // Clears only when the given view is the one currently held, so a late hide from an older
        // view cannot remove a newer one.
        if (keyboardAccessoryViews.value == view) {
            _keyboardAccessoryViews.value = null
        }
    }

    /**
     * Input画面を開く
     */
    fun moveToInput(componentInfo: InputComponentInfo) {
        // Throws when already on an Input screen; page changes within Input go through
        // moveToInput(index).
        val isInputScreen = screen.value is Screen.Input
        if (isInputScreen) {
            throw UnsupportedOperationException()
        }

        val data = data.value ?: return
        // A null index, meaning no layout, returns without changing the screen.
        val index = pageIndexOf(componentInfo) ?: return
        focusComponent = componentInfo
        // The screen being left is stored as from, which later decides where moveToNextInput goes
        // and whether updateNextButtonEnabled forces the button off.
        _screen.value = Screen.Input(data.appearance.input, index, screen.value)
        updateNextButtonEnabled()

        // Sends a different analytics event depending on whether the component already had a
        // value, using the list-page tracking settings.
        if (componentInfo.hasValue()) {
            // 入力値がある場合は編集時のイベント送信
            AnalyticsManager.sendEventForForm2EditInput(
                getApplication<Application>(),
                data.listPageEventTrackingSettings.category,
                data.listPageEventTrackingSettings.label,
            )
        } else {
            // 入力値が無い場合は新規入力時のイベント送信
            AnalyticsManager.sendEventForForm2NewInput(
                getApplication<Application>(),
                data.listPageEventTrackingSettings.category,
                data.listPageEventTrackingSettings.label,
            )
        }
    }

    /**
     * Switching to the page already shown does nothing. Otherwise from is carried over from the
     * current Input screen, or taken as the current screen when coming from elsewhere, so the
     * original entry point survives page changes.
     */
    fun moveToInput(index: Int) {
        if (screen.value.let { it is Screen.Input && it.index == index }) {
            return
        }
        val data = data.value ?: return
        // currentIndex is null when not coming from an Input page, and then no button event is
        // sent.
        val currentIndex = screen.value.let { if (it is Screen.Input) it.index else null }
        _screen.value = Screen.Input(
            data.appearance.input,
            index,
            screen.value.let { if (it is Screen.Input) it.from else it },
        )
        updateNextButtonEnabled()

        // The event uses the tracking settings of the page being left: a next event when the index
        // grows and a previous event otherwise. For example, going from page 1 to page 3 sends a
        // next event for page 1.
        currentIndex?.let {
            val page = data.pages[it]
            if (currentIndex < index) {
                // フォーム上の次へボタン
                AnalyticsManager.sendEventForForm2NextButtonTapped(
                    getApplication<Application>(),
                    page.eventTrackingSettings.category,
                    page.eventTrackingSettings.label,
                )
            } else {
                // フォーム上の戻るボタン
                AnalyticsManager.sendEventForForm2PrevButtonTapped(
                    getApplication<Application>(),
                    page.eventTrackingSettings.category,
                    page.eventTrackingSettings.label,
                )
            }
        }
    }

    /**
     * 次の入力ページへ移動する
     */
    fun moveToNextInput() {
        var currentScreen = screen.value as? Screen.Input ?: return
        val data = data.value ?: return
        val currentPageIndex = currentScreen.index
        // The count comes from the pages mediator, which has a value only after something has
        // observed it; without a value the count is 0 and the move leaves Input.
        val pageCount = pages.value?.size ?: 0
        viewModelScope.launch {
            // From Confirm, or on the last page, the flow leaves Input: to List when showList is
            // set, otherwise to Confirm. For example, with 3 pages, index 2 leaves, while index 1
            // moves to index 2 and keeps the same from.
            if (currentScreen.from is Screen.Confirm || pageCount - 1 <= currentPageIndex) {
                // 最後のページまたは確認画面から来た場合は一覧・確認画面へ
                _screen.value = if (data.appearance.showList) {
                    Screen.List(data.appearance.list)
                } else {
                    Screen.Confirm(data.appearance.list)
                }
            } else {
                _screen.value = Screen.Input(data.appearance.input, currentPageIndex + 1, currentScreen.from)
                // The next event is tracked against the page just completed, not the one opened.
                val currentPage = data.pages[currentPageIndex]
                // フォーム上の次へボタン
                AnalyticsManager.sendEventForForm2NextButtonTapped(
                    getApplication<Application>(),
                    currentPage.eventTrackingSettings.category,
                    currentPage.eventTrackingSettings.label,
                )
            }
            // Runs after either branch and returns early when the new screen is not Input.
            updateNextButtonEnabled()
        }
    }

    /**
     * 前の入力画面に移動する
     */
    fun moveToPrevInput() {
        var currentScreen = screen.value as? Screen.Input ?: return
        val data = data.value ?: return
        val currentPageIndex = currentScreen.index

        // On the first page this does nothing; leaving Input from there goes through
        // moveToPrevScreen.
        if (currentPageIndex > 0) {
            // 前のページへ
            _screen.value = Screen.Input(data.appearance.input, currentPageIndex - 1, currentScreen.from)
            updateNextButtonEnabled()

            // フォーム上の戻るボタン
            val page = data.pages[currentPageIndex]
            // Tracks the back event for the page being left.
            AnalyticsManager.sendEventForForm2PrevButtonTapped(
                getApplication<Application>(),
                page.eventTrackingSettings.category,
                page.eventTrackingSettings.label,
            )
        }
    }

    /**
     * 前の画面に移動する
     */
    fun moveToPrevScreen(withTracking: Boolean) {
        // Back from Input goes to List or Confirm depending on showList; back from Confirm reopens
        // the last input page; any other screen throws UnsupportedOperationException.
        when (val screen = screen.value) {
            is Screen.Input -> {
                data.value?.let {
                    _screen.value = if (it.appearance.showList) {
                        Screen.List(it.appearance.list)
                    } else {
                        Screen.Confirm(it.appearance.list)
                    }
                    if (withTracking) {
                        it.pages[screen.index].run {
                            // フォーム上の戻るボタン
                            AnalyticsManager.sendEventForForm2PrevButtonTapped(
                                getApplication<Application>(),
                                eventTrackingSettings.category,
                                eventTrackingSettings.label,
                            )
                        }
                    }
                }
            }
            is Screen.Confirm -> {
                data.value?.let {
                    // from is null here, so updateNextButtonEnabled falls through to the
                    // required-field check instead of forcing the button off.
                    _screen.value = Screen.Input(it.appearance.input, it.pages.size - 1, null)
                    if (withTracking) {
                        // フォーム上の戻るボタン
                        AnalyticsManager.sendEventForForm2PrevButtonTapped(
                            getApplication<Application>(),
                            it.listPageEventTrackingSettings.category,
                            it.listPageEventTrackingSettings.label,
                        )
                    }
                }
            }
            else -> {
                throw UnsupportedOperationException()
            }
        }
        // Runs for both handled branches and returns early when the resulting screen is not Input.
        updateNextButtonEnabled()
    }

    /**
     * バーコード読み取り画面の起動をView層に要求
     */
    fun scanBarCode(target: InputTextComponentInfo, availableBarcodeTypes: Int) {
        // Replaces any action that has not been consumed yet.
        _viewAction.value = ViewAction.ScanBarcode(target, availableBarcodeTypes)
    }

    /**
     * View側で処理が終わったViewActionをViewModel側から取り消す
     */
    fun consumeViewAction() {
        // Resetting to null lets a later request with equal arguments be emitted again.
        _viewAction.value = null
    }

    /**
     * スキャンしたバーコード値を入力値に反映したテキスト入力
     */
    private val _scannedInput = MutableLiveData<InputTextComponentInfo?>(null)
    val scannedInput: LiveData<InputTextComponentInfo?> = _scannedInput

    /**
     * バーコード読み取り画面の結果を、キーに該当するテキスト入力に反映する
     */
    fun handleScanBarcodeResult(key: String, value: String?) {
        // A null value or an unknown key changes nothing.
        value ?: return
        // Searches text inputs on every page, including children of composite components, and
        // takes the first one whose key matches.
        val component = getInputItems()
            .flatMap { if (it is CompositeInputComponentInfo) it.inputComponents else listOf(it) }
            .filterIsInstance<InputTextComponentInfo>()
            .firstOrNull { it.key == key } ?: return
        val oldValue = component.value
        // The component is changed in place and then goes through the same change and lost-focus
        // handling as typed input, so its errors are rebuilt before scannedInput announces it.
        component.value = value
        onComponentValueChanged(component, oldValue)
        onComponentLostFocus(component)
        _scannedInput.value = component
    }

    /**
     * 入力画面をキャンセルする.
     */
    fun dismissInput() {
        // Outside Input this does nothing; on Input it goes back like moveToPrevScreen but sends
        // no analytics.
        if (screen.value !is Screen.Input) return
        moveToPrevScreen(false)
    }

    /**
     * ボトムシートを表示
     */
    fun showBottomSheet(
        groupLabels: List<String>,
        adapters: List<RecyclerView.Adapter<*>>,
        multipleSelection: Boolean,
        appearance: BottomSheetAppearance,
        itemAnimator: RecyclerView.ItemAnimator? = null,
        actionChannel: Channel<BottomSheet.Action>? = null,
    ) {
        // Showing a sheet outside Input throws UnsupportedOperationException; since every screen
        // change clears the sheet, it lasts only until the next navigation.
        if (screen.value !is Screen.Input) {
            throw UnsupportedOperationException()
        }
        _bottomSheet.value = BottomSheet(
            groupLabels,
            adapters,
            multipleSelection,
            appearance,
            itemAnimator,
            actionChannel,
        )
    }

    /**
     * ボトムシートを隠す
     */
    fun hideBottomSheet() {
        _bottomSheet.value = null
    }

    /**
     * ViewModel内部で保持しているボトムシートをCollapsedにする.
     * ボトムシートを保持していない場合は何もしない.
     */
    fun collapseBottomSheet() {
        viewModelScope.launch {
            // send runs in a coroutine because it may suspend until the channel accepts it; with
            // no sheet or no channel the null checks skip the send.
            _bottomSheet.value?.actionChannel?.send(BottomSheet.Action.Collapse())
        }
    }

    /**
     * 現在のフォームへの入力値を必須チェックしてから送信する
     */
    fun sendInputValues() {
        // Throws IllegalStateException when no layout is loaded.
        val data = data.value ?: throw IllegalStateException()
        val inputComponents = data.pages.flatMap { it.rows }
            .flatMap { it.components }
            .filterIsInstance<InputComponentInfo>()
        // Only top-level inputs are checked for required values. One missing value aborts before
        // any network call, publishing InputValueSendError with the localised required message.
        if (inputComponents.any { it.required && !it.hasValue() }) {
            val message = getApplication<Application>().resources.getString(R.string.form2_validation_error_message_required)
            // 入力不十分の場合はエラーの状態を通知して処理中断
            _state.postValue(State.InputValueSendError(message))
            return
        }

        // An empty formId ends the method silently, before InputValueSending is set.
        val formId = formId.takeIf { it.isNotEmpty() } ?: return
        _state.value = State.InputValueSending

        // 入力コンポーネントを入力値のみの形式に変換
        val inputValues = getInputItems()
            .flatMap { component ->
                if (component is CompositeInputComponentInfo) component.inputComponents else listOf(component)
            }
            .flatMap { component ->
                when (component) {
                    is InputTextComponentInfo -> {
                        // Composites are expanded into their children, and each leaf becomes one
                        // InputValue under its own key; a text input sends its single value.
                        listOf(Form2Repository.InputValue(component.key, listOf(component.value)))
                    }
                    is InputDateComponentInfo.Field -> {
                        // Each part is zero-padded: a year of 7 becomes 0007 and a month of 3
                        // becomes 03. A part that does not parse becomes 0, and a field without a
                        // value is sent as an empty string.
                        val value = if (component.hasValue()) {
                            "%04d-%02d-%02d".format(
                                component.year.toIntOrNull() ?: 0,
                                component.month.toIntOrNull() ?: 0,
                                component.day.toIntOrNull() ?: 0,
                            )
                        } else {
                            ""
                        }
                        listOf(Form2Repository.InputValue(component.key, listOf(value)))
                    }
                    is SelectComponentInfo -> {
                        // Select components send all selected ids. Any other leaf type throws
                        // InvalidParameterException before the request is launched.
                        listOf(Form2Repository.InputValue(component.key, component.selectionIds))
                    }
                    else -> {
                        throw InvalidParameterException()
                    }
                }
            }
        // The request runs asynchronously. A failure publishes the exception message, or an empty
        // string when it has none.
        viewModelScope.launch {
            try {
                form2Repository.postInputValues(formId, inputValues)
                _state.postValue(State.InputValueSent)
            } catch (e: Exception) {
                _state.postValue(State.InputValueSendError(e.message.orEmpty()))
            }
        }

        // The register event is sent right after the request is launched, without waiting for its
        // result. It uses the page settings on Input and the list settings on List or Confirm.
        this.data.value?.let {
            when (val screen = screen.value) {
                is Screen.Input -> {
                    val page = it.pages[screen.index]
                    // フォーム上の登録ボタン
                    AnalyticsManager.sendEventForForm2RegisterButtonTapped(
                        getApplication<Application>(),
                        page.eventTrackingSettings.category,
                        page.eventTrackingSettings.label,
                    )
                }
                is Screen.List, is Screen.Confirm -> {
                    // フォーム上の登録ボタン
                    AnalyticsManager.sendEventForForm2RegisterButtonTapped(
                        getApplication<Application>(),
                        it.listPageEventTrackingSettings.category,
                        it.listPageEventTrackingSettings.label,
                    )
                }
                else -> {
                    // nothing todo
                }
            }
        }
    }

    /**
     * 郵便番号を元に住所の入力項目を埋める.<br/>
     * 返り値は埋め込まれたあとのデータオブジェクト.元データに対しては変更しない.<br/>
     * 取得前に画面が切り替わった場合やエラー時はnullを返す.<br/>
     */
    suspend fun autoFillAddress(data: InputAddressComponentInfo): InputAddressComponentInfo? {
        // Returns null unless an Input screen is showing, the component sits on that page, and the
        // zip code is exactly 8 characters long.
        val screen = screen.value.takeIf { it is Screen.Input } ?: return null
        val screenInputIndex = (screen as Screen.Input).index
        val componentPageIndex = pageIndexOf(data) ?: return null
        if ((screenInputIndex != componentPageIndex) || data.zipCodeFieldInfo.value.length != 8) return null

        // first() takes whichever value arrives first: the filled copy, or null from the first
        // screen change after this call. drop(1) skips the value that screen.asFlow replays on
        // collection, and the losing flow is then cancelled.
        return try {
            val getAddressFlow = flow {
                // The lookup uses the zip code value exactly as entered.
                val response = form2Repository.getAddress(data.zipCodeFieldInfo.value)
                // An empty prefecture clears the selection rather than selecting an empty id. City
                // and the optional address fields take the response values, and optional fields
                // that are absent stay null.
                val pref = response.prefecture
                // prefecture
                val changedPrefSelect = data.prefectureFieldInfo
                    .copy(selectionIds = listOfNotNull(if (pref.isNotEmpty()) pref else null).toMutableList())
                // city
                val changedCitySelect = data.cityFieldInfo.copy(value = response.city)
                // address1 (nullable)
                val changedAddress1 = data.address1FieldInfo?.copy(value = response.address1)
                // address2 (nullable)
                val changedAddress2 = data.address2FieldInfo?.copy(value = response.address2)
                // address3 (nullable)
                val changedAddress3 = data.address3FieldInfo?.copy(value = response.address3)
                // newData (copy)
                emit(
                    data.copy(
                        prefectureFieldInfo = changedPrefSelect,
                        cityFieldInfo = changedCitySelect,
                        address1FieldInfo = changedAddress1,
                        address2FieldInfo = changedAddress2,
                        address3FieldInfo = changedAddress3,
                    ),
                )
            }
            // 画面が切り替わった場合はnullで打ち切る
            merge(
                getAddressFlow,
                this.screen.asFlow().drop(1).map { null },
            ).first()
        } catch (e: Exception) {
            // Any failure, including from the repository call, is recorded as a handled exception
            // in New Relic with a fixed errorNo and turned into null.
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-178"))
            null
        }
    }

    /**
     * このフォームを閉じる
     */
    fun close() {
        (getApplication<Application>() as BaseApplication).currentActivity()?.let {
            // With a current activity, exiting waits for the user's confirmation in a dialog;
            // without one, the form exits at once.
            AlertDialog.Builder(it)
                .setMessage(it.getText(R.string.form2_message_for_exit_confirmation))
                .setPositiveButton(R.string.discard) { _, _ ->
                    _screen.value = Screen.Exit("")
                }
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show()
        } ?: kotlin.run {
            // Exit with an empty URL is set directly when no activity is available to host the
            // dialog.
            _screen.value = Screen.Exit("")
        }

        // The dialog does not block, so in the dialog case the close event is tracked for the
        // screen still showing. In the direct case the screen is already Exit and no event is
        // sent.
        val data = data.value ?: return
        when (val screen = screen.value) {
            is Screen.Input -> {
                val page = data.pages[screen.index]
                AnalyticsManager.sendEventForForm2Close(
                    getApplication<Application>(),
                    page.eventTrackingSettings.category,
                    page.eventTrackingSettings.label,
                )
            }
            is Screen.List -> {
                AnalyticsManager.sendEventForForm2Close(
                    getApplication<Application>(),
                    data.listPageEventTrackingSettings.category,
                    data.listPageEventTrackingSettings.label,
                )
            }
            is Screen.Confirm -> {
                AnalyticsManager.sendEventForForm2Close(
                    getApplication<Application>(),
                    data.listPageEventTrackingSettings.category,
                    data.listPageEventTrackingSettings.label,
                )
            }
            else -> {
                // nothing to do
            }
        }
    }

    /**
     * フォームの入力をスキップして閉じる
     */
    fun skipFormInput() {
        // Exits without confirmation, then sends the skip event with the list-page settings when a
        // layout exists.
        _screen.value = Screen.Exit("")
        data.value?.let {
            AnalyticsManager.sendEventForForm2SkipRegisterButtonTapped(
                getApplication<Application>(),
                it.listPageEventTrackingSettings.category,
                it.listPageEventTrackingSettings.label,
            )
        }
    }
}
