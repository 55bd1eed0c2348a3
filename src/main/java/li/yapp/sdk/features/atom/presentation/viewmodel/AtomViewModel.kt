/*
 * Loads one page by its id, maps it to a view blueprint with a mapper picked by the page's class,
 * and publishes progress, content or error blueprints through a state flow. The hosting fragment's
 * lifecycle drives it: onCreate registers an activity result launcher, onResume starts loading,
 * and onDestroy drops the launcher and permission manager. Blocks that fetch their own data call
 * buildDataFlow, which feeds them runtime parameters such as the current location from one shared
 * location flow and turns on the network warning when data is cached. Events and loads run on a
 * lazily created scope that onCleared cancels.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import java.io.IOException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.presentation.LocationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.FragmentErrorViewErrorType
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher
import li.yapp.sdk.core.presentation.extension.registerForSynchronousActivityResult
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.block.AsyncDataBlock
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.domain.entity.space.Space
import li.yapp.sdk.features.atom.domain.exception.UnavailableCacheDataException
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

class AtomViewModel(
    private val id: String,
    private val application: BaseApplication,
    private val router: Router,
    private val analytics: AnalyticsManager,
    private val atomUseCase: FetchPageUseCase,
    private val mappers: Map<@JvmSuppressWildcards Class<out AtomObject>,
            @JvmSuppressWildcards Provider<ViewBlueprintMapper>>,
    private val locationManagerFactory: LocationManager.Factory
) : ViewModel(), AtomInterface, DefaultLifecycleObserver, DataSourceAccessor {

    /**
     * Must be declared above locationFlow. Otherwise this null initializer would run after shareIn
     * had created and stored a scope, and onCleared would cancel a different scope from the one
     * sharing the location.
     */
    private var scope: CoroutineScope? = null
    
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others or the shared
     * location flow.
     */
    fun getOrCreateScope(): CoroutineScope {
        return scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
            scope = it
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops all launched work and the location sharing. After the reset, a later
        // call builds a new scope that is not cancelled.
        getOrCreateScope().cancel()
        scope = null
    }
    
    /**
     * Null means nothing has been loaded yet, which is how onResume decides to load.
     */
    private val viewHierarchyState = MutableStateFlow<ViewBlueprint?>(null)
    val viewHierarchy: Flow<ViewBlueprint?>
        get() = viewHierarchyState.asStateFlow()
    
    private val showNetworkWarningState = MutableStateFlow(false)
    /**
     * True while shown content came from cache or a block reported cached or unavailable-cache
     * data.
     */
    val showNetworkWarningSnackBar: Flow<Boolean>
        get() = showNetworkWarningState

    var permissionManager : PermissionManager? = null
    private var launcher : SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>? = null
    /**
     * Kept from the last successful page and not cleared on failure, so a failed reload still
     * sends the previous screen tracking.
     */
    private var screenAnalytics : Space.ScreenAnalytics? = null

    // Shared so that all subscribers use one location request; it stops 3 seconds after the last one leaves.
    private val locationFlow = flow<Location?> {

        // Copied into locals so the null checks smart-cast, and so onDestroy nulling the fields
        // does not disturb a request already running.
        val permissionManager = permissionManager
        val launcher = launcher

        if (permissionManager == null || launcher == null) {
            emit(null)
            return@flow
        }

        // Denied permission or disabled location settings emit a single null, so combining flows
        // still get a value and the block loads without a location.
        val locationManager = locationManagerFactory.create(permissionManager, launcher)
        when (val result = locationManager.requestLocationUpdates()) {
            is LocationManager.RequestLocationUpdatesResult.Success -> {
                result.locationUpdates.collect { location ->
                    emit(location)
                }
            }
            LocationManager.RequestLocationUpdatesResult.PermissionDenied,
            LocationManager.RequestLocationUpdatesResult.UseLocationSettingsDisabled -> {
                emit(null)
            }
        }
    }.shareIn(getOrCreateScope(), SharingStarted.WhileSubscribed(3000), 1)

    /**
     * Each read builds a new mapped flow over the same shared upstream. New subscribers first get
     * the replayed latest location, and a null location stays null.
     */
    private val locationParameterFlow: Flow<RuntimeParameter.CurrentLocation?>
        get() = locationFlow.map { location ->
            location?.let {
                RuntimeParameter.CurrentLocation(
                    lat = it.latitude,
                    lon = it.longitude
                )
            }
        }

    /**
     * Runs on the main scope. A link with no current activity is dropped, analytics included. A
     * reload goes through the same loadViewHierarchy as onResume.
     */
    override fun event(event: AtomInterface.Event) {
        getOrCreateScope().launch {
            when (event) {
                is AtomInterface.Event.LinkAction -> {
                    if (event.action.hasAction) {
                        val currentActivity = application.currentActivity() ?: return@launch
                        router.redirect(currentActivity, event.action.uri, event.action.mimeType, event.action.rel)
                        analytics.sendEventForAtom(currentActivity, event.eventTracking.category, "link", event.eventTracking.label)
                    }
                }
                is AtomInterface.Event.ReloadContent -> {
                    loadViewHierarchy()
                }
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // Owners other than AtomFragment get no launcher, so locationFlow emits null for them.
        if (owner !is AtomFragment) return

        // The launcher's coroutines are bound to the fragment's lifecycleScope.
        launcher = owner.registerForSynchronousActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult(),
            coroutineScope = owner.lifecycleScope,
        )
    }

    /**
     * The view model outlives the fragment, so it must not keep these fragment-bound objects.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        permissionManager = null
        launcher = null
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) { }

    /**
     * Reloads on every resume unless content exists and the resume follows a permission request.
     * For example, returning from the permission dialog with resumeFromRequestPermission true
     * keeps the current content, while a null permission manager counts as not returning.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (viewHierarchyState.value == null) {
            getOrCreateScope().launch(Dispatchers.Default) { loadViewHierarchy() }
        } else if (permissionManager?.resumeFromRequestPermission != true) {
            getOrCreateScope().launch(Dispatchers.Default) { loadViewHierarchy() }
        }
    }

    /**
     * Progress is shown and the warning cleared before the use case is awaited, so stale content
     * and warnings vanish during loading.
     */
    private suspend fun loadViewHierarchy() {
        viewHierarchyState.value = ProgressViewBlueprint

        showNetworkWarningState.value = false
        val result = atomUseCase(id)

        // The mapper is looked up by the page's exact runtime class. A page class with no entry,
        // or a provider returning null, gives a server error blueprint.
        val viewBlueprint = result.fold(
            onSuccess = { cacheable ->
                showNetworkWarningState.value = cacheable.isCache
                val page = cacheable.get()
                screenAnalytics = page.spaces.filterIsInstance<MainSpace>().getOrNull(0)?.screenAnalytics
                mappers[page::class.java]?.get()?.mapToBlueprint(page, this)
                    ?: ErrorViewBlueprint(FragmentErrorViewErrorType.ServerError)
            },
            onFailure = {
                showNetworkWarningState.value = false
                ErrorViewBlueprint(
                    if (it is IOException) {
                        // When the failure is not an IOException, connectivity decides: online
                        // means server error, offline means network error.
                        FragmentErrorViewErrorType.NetworkError
                    } else {
                        if (YLNetworkUtil.isOnline(application)) FragmentErrorViewErrorType.ServerError else FragmentErrorViewErrorType.NetworkError
                    }
                )
            }
        )

        // Sent after every load, before the new blueprint is published.
        screenAnalytics?.let {
            AnalyticsManager.sendScreenTrackingForAtom(application, it.screenName, it.screenNameId)
        }

        viewHierarchyState.value = viewBlueprint
    }

    override fun <T> buildDataFlow(block: AsyncDataBlock<out T>): Flow<Result<Cacheable<T>>> {
        // With no optional parameters, the block gets a single empty set and loads at once.
        val parameterFlow: Flow<Set<RuntimeParameter>> = if (block.optionalParameters.isEmpty()) {
            flowOf(emptySet())
        } else {
            // Only CurrentLocation has a source. Other parameter classes are dropped. Combine
            // emits once every source has emitted, keeping the non-null values: a denied location
            // yields an empty set.
            combine<RuntimeParameter?, Set<RuntimeParameter>>(
                block.optionalParameters.mapNotNull {
                    if (it == RuntimeParameter.CurrentLocation::class) {
                        locationParameterFlow
                    } else {
                        null
                    }
                }
            ) { parameters ->
                parameters.filterNotNull().toSet()
            }
        }

        return block.dataFlowBuilder(
            parameterFlow
        ).onEach { result ->
            // Cached data or an unavailable cache means the network could not be used.
            val cacheable = result.getOrNull()
            if (
                cacheable?.isCache == true ||
                result.exceptionOrNull() is UnavailableCacheDataException
            ) {
                // Only turns the warning on. It is turned off only by loadViewHierarchy.
                showNetworkWarningState.emit(true)
            }
        }
    }

    /**
     * Takes the page id, which a dependency-injection framework supplies at creation time.
     */
    interface Factory {
        fun create(id: String): AtomViewModel
    }

    companion object {
        fun provideFactory(
            id: String,
            assistedFactory: Factory
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Ignores modelClass and always returns the AtomViewModel built for id, cast to the
            // requested type.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                modelClass: Class<T>
            ): T = assistedFactory.create(id) as T
        }
    }
}
