/*
 * Runs a music player screen. User actions go to YLMusicViewModel, and most of them also log an
 * analytics event. The view model calls back into this fragment, which passes each call on to a
 * YLMusicChildFragment that holds the player UI. In order: onCreate gives the view model its
 * request URL, onActivityCreated binds the layout and observes musicData, and each non-null
 * musicData updates the child fragment and then runs reloadData. reloadData checks the audio-read
 * permission and asks for it if needed before reloading. A nested adapter binds track cells and
 * tints a Lottie "playing" icon with each cell's icon color.
 */
package li.yapp.sdk.features.music.presentation.view

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.databinding.CellMusicListBinding
import li.yapp.sdk.databinding.FragmentMusicBinding
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

@AndroidEntryPoint(Fragment::class)
class YLMusicFragment: Hilt_YLMusicFragment(), YLMusicViewModel.CallBack {

    /**
     * Set in onCreateView and read in onActivityCreated to attach the view model and lifecycle
     * owner to the layout.
     */
    private var binding: FragmentMusicBinding? = null

    /**
     * Null until the first non-null musicData arrives. Until then, every view model callback
     * passed on to it is dropped.
     */
    private var childFragment: YLMusicChildFragment? = null

    /**
     * Updated from each permission check in reloadData and again inside the request callback, then
     * passed to viewModel.reloadData.
     */
    private var allPermissionsGranted = false

    @Inject lateinit var permissionManager: PermissionManager

    private val viewModel: YLMusicViewModel by viewModels()

    class YLMusicViewHolder(val binding: CellMusicListBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Setting cells does not notify the adapter, so the caller must call a notify method after
     * replacing the list.
     */
    class YLMusicAdapter: RecyclerView.Adapter<YLMusicViewHolder>() {
        var cells: List<YLMusicCell> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLMusicViewHolder {
            val binding = DataBindingUtil.inflate<CellMusicListBinding>(
                LayoutInflater.from(parent.context), R.layout.cell_music_list, parent, false
            )
            return YLMusicViewHolder(binding)
        }

        // Returns before binding anything when neither the view's context nor its base context is
        // a LifecycleOwner, because the cell's LiveData needs one to update the row.
        override fun onBindViewHolder(holder: YLMusicViewHolder, position: Int) {

            // The lifecycle owner is the context itself or the base context it wraps
            val context = holder.binding.root.context
            val lifecycleOwner = context as? LifecycleOwner
                ?: (context as? ContextWrapper)?.baseContext as? LifecycleOwner
                ?: return

            val ylMusicCell = cells[position]
            holder.binding.cell = ylMusicCell
            holder.binding.lifecycleOwner = lifecycleOwner

            // The animation starts only if the cell is in Play state at bind time. Other states
            // leave the icon as it is, and onViewRecycled cancels any animation still running.
            ylMusicCell.playState.value?.let {
                if(it == YLMusicCell.PlayState.Play){
                     holder.binding.playingIcon.apply {
                         setAnimation(R.raw.music_playing)
                         playAnimation()
                     }
                }
            }

            // KeyPath("**") matches every layer, so the whole animation is tinted with iconColor.
            // The stop icon uses SRC_IN, which keeps only its alpha shape in that color.
            holder.binding.playingIcon.addValueCallback(
                KeyPath("**"),
                LottieProperty.COLOR_FILTER,
                LottieValueCallback<ColorFilter>(SimpleColorFilter(ylMusicCell.designConfig.iconColor))
            )

            holder.binding.stopIcon.setColorFilter(ylMusicCell.designConfig.iconColor, PorterDuff.Mode.SRC_IN)

        }

        override fun getItemCount(): Int {
            return cells.size
        }

        // A reused holder must not carry on the previous row's animation. The animation is
        // cancelled and its composition cleared only while it is running, and onBindViewHolder
        // sets it again for a playing cell.
        override fun onViewRecycled(holder: YLMusicViewHolder) {
            super.onViewRecycled(holder)

            holder.binding.playingIcon.apply {
                if (isAnimating) {
                    cancelAnimation()
                    (drawable as? LottieDrawable)?.clearComposition()
                }
            }
        }

        companion object
    }

    /**
     * PLAY is logged before the view model handles the selection, using the chosen cell's own
     * title.
     */
    fun onSelectMusic(cell: YLMusicCell) {
        val albumTitle = viewModel.musicData.value?.albumName
        sendEventTracking(albumTitle, cell.title, AnalyticsManager.MusicPlayerEvent.PLAY)
        viewModel.onSelectMusic(cell)
    }

    fun fadeoutStop() {
        viewModel.fadeoutStop()
    }

    /**
     * The event is chosen from the state before the toggle. Play logs PAUSE, and any other state,
     * including no current cell, logs PLAY.
     */
    fun onPlayButtonClick() {
        val albumTitle = viewModel.musicData.value?.albumName
        val currentTitle = viewModel.currentCell?.title
        val playState = viewModel.currentCell?.playState?.value
        sendEventTracking(
            albumTitle, currentTitle,
            if (playState == YLMusicCell.PlayState.Play) AnalyticsManager.MusicPlayerEvent.PAUSE else AnalyticsManager.MusicPlayerEvent.PLAY
        )
        viewModel.onPlayButtonClick()
    }

    /**
     * Logged after the view model call, so the title comes from currentCell as it stands after the
     * skip. onPrevButtonClick reads it before.
     */
    fun onSkipButtonClick() {
        viewModel.onSkipButtonClick()
        val albumTitle = viewModel.musicData.value?.albumName
        val currentTitle = viewModel.currentCell?.title
        sendEventTracking(albumTitle, currentTitle, AnalyticsManager.MusicPlayerEvent.NEXT_TRACK)
    }

    fun onPrevButtonClick() {
        val albumTitle = viewModel.musicData.value?.albumName
        val currentTitle = viewModel.currentCell?.title
        sendEventTracking(albumTitle, currentTitle, AnalyticsManager.MusicPlayerEvent.PREVIOUS_TRACK)
        viewModel.onPrevButtonClick()
    }

    fun onLongClickTouchUp() {
        viewModel.onLongClickTouchUp()
    }

    /**
     * As with skip, the event is logged after the view model call and reads currentCell as it
     * stands afterwards.
     */
    fun onFastForwardLongClickListener() {
        viewModel.onFastForwardLongClickListener()
        val albumTitle = viewModel.musicData.value?.albumName
        val currentTitle = viewModel.currentCell?.title
        sendEventTracking(albumTitle, currentTitle, AnalyticsManager.MusicPlayerEvent.FAST_FORWARD)
    }

    fun changeSpeed(speed: Float) {
        viewModel.onChangeSpeed(speed)
    }

    /**
     * Same order as fast forward: the view model call first, then the event.
     */
    fun onFastBackwardLongClickListener() {
        viewModel.onFastBackwardLongClickListener()
        val albumTitle = viewModel.musicData.value?.albumName
        val currentTitle = viewModel.currentCell?.title
        sendEventTracking(albumTitle, currentTitle, AnalyticsManager.MusicPlayerEvent.FAST_BACKWARD)
    }

    fun hideProgress() {
        viewModel.progressVisibility.value = View.GONE
    }

    /**
     * API 33 (TIRAMISU) and above asks for READ_MEDIA_AUDIO, and older versions ask for
     * READ_EXTERNAL_STORAGE.
     */
    fun reloadData() {

        val permission = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(PermissionManager.Permission.READ_MEDIA_AUDIO)
        }else{
            listOf(PermissionManager.Permission.READ_EXTERNAL_STORAGE)
        }

        val result = permissionManager.checkPermissionStates(permission)

        allPermissionsGranted = result.allGranted

        // Permissions denied before and permissions never asked both trigger a request and skip
        // the reload here; the reload follows the answer.
        if (result.preDeniedPermissions.isNotEmpty()) {
            permissionManager.requestPermissions(permission) { requestResult ->
                allPermissionsGranted = requestResult.allGranted
                viewModel.reloadData(allPermissionsGranted)
            }
            return
        }

        if(result.requireRequestPermissions.isNotEmpty()){
            permissionManager.requestPermissions(permission) { requestResult ->
                allPermissionsGranted = requestResult.allGranted
                viewModel.reloadData(allPermissionsGranted)
            }
            return
        }
        // Nothing needed requesting, so the reload runs now with the flag from the check.
        viewModel.reloadData(allPermissionsGranted)
    }

    companion object {

        private const val ARGS_REQUEST_URL = "ARGS_REQUEST_URL"

        /**
         * A null requestUrl is stored as null, so onCreate falls back to the "url" argument.
         */
        fun newInstance(requestUrl: String?): YLMusicFragment {
            return YLMusicFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_REQUEST_URL, requestUrl)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The router and the tab pass the link as "url".
            viewModel.requestUrl =it.getString(ARGS_REQUEST_URL) ?: it.getString("url")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in the field so that onActivityCreated can attach the view model to
        // it.
        return DataBindingUtil.inflate<FragmentMusicBinding>(inflater, R.layout.fragment_music, container, false)
            .also { binding = it }
            .root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registers this fragment to receive the view model's player callbacks. Setting the
        // lifecycle owner lets the layout's LiveData bindings refresh.
        viewModel.callBack = this
        binding?.let {
            it.viewModel = viewModel
            it.lifecycleOwner = this
        }

        // If the application is not a BaseApplication, the map is empty and the background color
        // stays unchanged.
        val config = (activity?.application as? BaseApplication)?.config ?: mapOf()

        config["tableview-background-color"]?.let { colorStr ->
            viewModel.contentBackGroundColor.value = Color.parseColor(colorStr)
        }

        // Observed with the view's lifecycle. Each non-null value both updates the child fragment
        // and runs the permission check and reload again.
        viewModel.musicData.observe(this.viewLifecycleOwner) {
            if (it != null) {
                showChildFragment(it)
                reloadData()
            }
        }
    }

    /**
     * The player UI lives in a child fragment; it is added on the first data and updated after.
     */
    private fun showChildFragment(musicData: YLMusicData) {
        // On later data, the existing child is updated in place and no new transaction is made.
        childFragment?.let {
            it.setMusicData(musicData)
            return
        }
        val fragment = YLMusicChildFragment()
        // Assigned before the commit, so a second emission updates this child instead of adding
        // another.
        childFragment = fragment
        childFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    /**
     * The one-argument callback is passed to the child's one-argument setCurrentCells.
     */
    override fun setCurrentCell(currentCell: YLMusicCell) {
        childFragment?.setCurrentCells(currentCell)
    }

    override fun setCurrentCells(oldIndex: Int, currentCell: YLMusicCell) {
        childFragment?.setCurrentCells(oldIndex, currentCell)
    }

    override fun setCurrentRestTime(currentRestTime: String) {
        childFragment?.setCurrentRestTime(currentRestTime)
    }

    override fun setNextCell(oldIndex: Int, currentCell: YLMusicCell) {
        childFragment?.setNextCell(oldIndex, currentCell)
    }

    /**
     * The view model's time text goes to the child's currentTimeText.
     */
    override fun setCurrentTimeText(currentTimeText: String) {
        childFragment?.currentTimeText(currentTimeText)
    }

    override fun onStopAnimation(index: Int) {

    }

    override fun setPos(pos: Long) {
        childFragment?.setPos(pos)
    }

    override fun setDuration(duration: Long) {
        childFragment?.setDuration(duration)
    }

    fun setMusicDuration() {
        // A null musicDuration is sent as 0.
        childFragment?.setDuration(viewModel.musicDuration ?: 0L)
    }

    /**
     * The snackbar is shown only when the host activity is a YLMainActivity.
     */
    override fun showReloadDataErrorSnackbar() {
        (activity as? YLMainActivity)?.showMusicReloadDataErrorSnackbar()
    }

    fun setPosFromUser(progress: Int) {
        viewModel.setPosFromUser(progress)
    }

    /**
     * Each tracking helper does nothing while the fragment has no activity.
     */
    fun sendPlayerScreenTracking(albumTitle: String?, trackTitle: String?, id: String?) {
        activity?.let {
            AnalyticsManager.sendScreenTrackingForMusicPlayer(
                context = it,
                itemTitle = albumTitle,
                musicTitle = trackTitle,
                musicId = id
            )
        }
    }

    fun sendListScreenTracking(albumTitle: String?, id: String?){
        activity?.let {
            AnalyticsManager.sendScreenTrackingForMusicList(
                context = it,
                itemTitle = albumTitle,
                musicId = id
            )
        }
    }

    fun sendEventTracking(albumTitle: String?, trackTitle: String?, event: AnalyticsManager.MusicPlayerEvent){
        activity?.let {
            AnalyticsManager.sendEventForMusicPlayer(
                context = it,
                itemTitle = albumTitle,
                musicTitle = trackTitle,
                musicPlayerEvent = event
            )
        }
    }

    /**
     * These getters read the view model's current state directly and can return null before data
     * loads.
     */
    fun getMusicData(): YLMusicData? = viewModel.musicData.value

    fun getCurrentCell(): YLMusicCell? = viewModel.currentCell

    fun getSpeed(): Float = viewModel.speed

    /**
     * Delegates to the view model.
     */
    fun stopMusicService() {
        viewModel.stopMusicService()
    }

}
