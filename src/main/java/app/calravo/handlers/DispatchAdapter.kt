package app.calravo.handlers

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.presentation.view.interfaces.YLProgressDialogInterface
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import java.util.ArrayList
import seek.SampleTrackInfo
import seek.TargetSeeker
import mediautil.MediaUtils
import mediautil.ListenerList
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import action.SimpleAction
import codec.CodecDescriptor
import codec.CodecSelector
import cues.CueBatch
import player.PlayerControl
import player.TrackFormat
import source.StreamSource
import stream.CreatedStream

// One class serves several callbacks; the wrapped target's type depends on which callback is invoked.
class DispatchAdapter(private val target: Any) :
  DoubleMapping,
  ListenerList.Event,
  CodecSelector.Scorer,
  TargetSeeker.TimeConverter,
  StreamSource,
  SimpleAction,
  ActivityResultCallback<ActivityResult>,
  SFMCSdkReadyListener {
  public override fun onActivityResult(result: ActivityResult) {
    // Each override casts target to the type that callback expects, so a target of another type
    // throws ClassCastException.
    val fragment = target as Form2InputPageFragment
    if (result.resultCode == RESULT_OK) {
      val data = result.data
      val barcode = data?.getStringExtra("INTENT_RESULT_BARCODE")
      // The barcode is applied only when it is non-empty and a target key was set before the scan
      // started.
      if (barcode != null && barcode.length > 0 && fragment.scanBarcodeTargetKey.length > 0) {
        val inputComponentItems = fragment.inputComponentItems
        val filteredList = ArrayList<InputTextComponentItem>()
        for (item in inputComponentItems) {
          if (item is InputTextComponentItem) {
            filteredList.add(item)
          }
        }
        val targetComponent = filteredList.firstOrNull { it ->
          it.componentInfo.key == fragment.scanBarcodeTargetKey
        }
        if (targetComponent != null) {
          // A field that already holds a value is overwritten only after the user confirms;
          // choosing no leaves it unchanged.
          if (targetComponent.componentInfo.hasValue()) {
            AlertDialog.Builder(fragment.activity)
              .setMessage(R.string.form2_text_input_number_confirm_override)
              .setPositiveButton(android.R.string.yes) { _, _ -> targetComponent.updateText(barcode) }
              .setNegativeButton(android.R.string.no, null)
              .show()
          } else {
            targetComponent.updateText(barcode)
          }
        }
        // The key is cleared even when no component matched, so a later result cannot land in a
        // stale field.
        fragment.scanBarcodeTargetKey = ""
        return
      }
    }
  }

  public override fun toTargetTime(timeUs: Long): Long {
    val trackInfo = target as SampleTrackInfo
    // Microseconds become a sample index, clamped to the last sample; for example 500000 us at
    // 48000 Hz gives sample 24000.
    return MediaUtils.constrain(timeUs * trackInfo.sampleRate / 1000000L, 0L, trackInfo.sampleCount - 1L)
  }

  public override fun subscribe(emitter: CreatedStream.Emitter) {
    val dataSource = target as YLBigBangLocalDataSource
    val manager: YLDefaultManager = dataSource.defaultManager
    try {
      val sku = manager.sku
      // A null or empty SKU or ADID ends the stream with an error instead of emitting an empty
      // value.
      if (sku == null || sku.length == 0) {
        emitter.error(NullPointerException("SKU\u304cnull\u307e\u305f\u306f\u7a7a\u6587\u5b57\u5217"))
      } else {
        val adid = manager.getADID(sku)
        if (adid == null || adid.length == 0) {
          emitter.error(NullPointerException("ADID\u304cnull\u307e\u305f\u306f\u7a7a\u6587\u5b57\u5217"))
        } else {
          // On success exactly one value is emitted before completion.
          emitter.next(YLBigBangJSON(adid))
          emitter.complete()
        }
      }
    } catch (e: Throwable) {
      // Any exception from the manager is sent through the emitter instead of escaping subscribe.
      emitter.error(e)
    }
  }

  public override fun score(item: Any): Int {
    val format = target as TrackFormat
    val codec = item as CodecDescriptor
    val mimeType = codec.mimeType
    // A codec scores 1 only if its MIME type matches the format's own or alternative type and it
    // supports the format.
    return if ((mimeType == format.sampleMimeType || mimeType == CodecSelector.alternativeMimeType(format)) &&
      codec.supports(format, false)
    ) 1 else 0
  }

  public override fun map(value: Double): Double {
    val owner = target as BoundedMapping
    // The mapped result is always clamped into the owner's lower and upper range.
    return owner.mapping.map(value).coerceIn(owner.lower, owner.upper)
  }

  public override fun invoke(listener: Any) {
    val cues = target as CueBatch
    (listener as PlayerControl.Listener).onCues(cues)
  }

  public override fun ready(sdk: SFMCSdk) {
    @Suppress("UNCHECKED_CAST")
    val preferences = target as Map<String, String>
    sdk.identity.setProfileAttributes(preferences)
  }

  public override fun run() {
    val dialogHost = target as YLProgressDialogInterface
    dialogHost.hideProgressDialog()
  }
}
