package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.app.Application
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.common.Barcode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.R
import li.yapp.sdk.features.barcode.domain.entity.LightButtonInfo

/**
 * State of the code reader screen: the scanner setup (the ML Kit model download) and the torch.
 */
class YLBarcodeReaderViewModel(
    application: Application,
) : AndroidViewModel(application) {

    enum class State {
        /** The scanner is being set up. */
        Setting,

        /** The scanner setup is done, the camera is not yet analysing. */
        SettingCompleted,

        /** The camera analyses frames. */
        BarcodeReaderReady,
    }

    private val _state = MutableStateFlow(State.SettingCompleted)
    val state: StateFlow<State> = _state.asStateFlow()

    private val _isOnLightButton = MutableStateFlow(false)

    /**
     * Whether the torch is on.
     */
    val isOnLightButton: StateFlow<Boolean> = _isOnLightButton.asStateFlow()

    fun settingDownloadStart() {
        _state.value = State.Setting
    }

    fun settingDownloadEnd() {
        _state.value = State.SettingCompleted
    }

    fun barcodeReaderReady() {
        _state.value = State.BarcodeReaderReady
    }

    /**
     * Scanner options reading only the given ML Kit barcode formats.
     */
    fun createBarcodeScannerOptions(barcodeFormats: Int): BarcodeScannerOptions =
        BarcodeScannerOptions.Builder().setBarcodeFormats(barcodeFormats).build()

    /**
     * The value of the first detected code of one of the formats, or an empty string.
     */
    fun detectRequiredBarcode(barcodeFormats: Int, barcodes: List<Barcode>): String =
        barcodes.firstOrNull { it.format and barcodeFormats != 0 && !it.rawValue.isNullOrEmpty() }?.rawValue.orEmpty()

    fun setOnLight(isOn: Boolean) {
        _isOnLightButton.value = isOn
    }

    /**
     * Colors of the torch button: light on a dark back while off, inverted while on.
     */
    fun getLightButtonInfo(isOn: Boolean): LightButtonInfo {
        val iconColor = ContextCompat.getColor(getApplication(), R.color.barcode_reader_light_off_icon_color)
        val backColor = ContextCompat.getColor(getApplication(), R.color.barcode_reader_light_off_icon_back_color)
        return if (isOn) {
            LightButtonInfo(buttonIconColor = backColor or OPAQUE, buttonIconBackColor = iconColor, buttonIconBackColorAlpha = 1f)
        } else {
            LightButtonInfo(buttonIconColor = iconColor, buttonIconBackColor = backColor or OPAQUE, buttonIconBackColorAlpha = BACK_ALPHA_OFF)
        }
    }

    companion object {
        private const val OPAQUE = 0xFF000000.toInt()
        private const val BACK_ALPHA_OFF = 0.4f
    }
}
