/*
 * Routes four unrelated callbacks through one class whose only state is the constructor's target,
 * cast to a different type in each callback. Activity results go to a Form2InputPageFragment, the
 * Single subscription to a YLBigBangLocalDataSource, SFMC readiness to a string map, and the
 * Action to a progress-dialog host. Every callback casts on entry, so invoking one with a target
 * of another type throws ClassCastException.
 */
package app.calravo.handlers

import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.presentation.view.interfaces.YLProgressDialogInterface
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import java.util.ArrayList
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

// One class serves several callbacks; the wrapped target's type depends on which callback is invoked.
class DispatchAdapter(private val target: Any) :
  SingleOnSubscribe<YLBigBangJSON>,
  Action,
  ActivityResultCallback<ActivityResult>,
  SFMCSdkReadyListener {
  /**
   * Acts only on a RESULT_OK result with a non-empty barcode extra while the fragment has a
   * non-empty scanBarcodeTargetKey; otherwise nothing changes, including the key.
   */
  public override fun onActivityResult(result: ActivityResult) {
    val fragment = target as Form2InputPageFragment
    if (result.resultCode == RESULT_OK) {
      val data = result.data
      val barcode = data?.getStringExtra("INTENT_RESULT_BARCODE")
      if (barcode != null && barcode.length > 0 && fragment.scanBarcodeTargetKey.length > 0) {
        val inputComponentItems = fragment.inputComponentItems
        val filteredList = ArrayList<InputTextComponentItem>()
        for (item in inputComponentItems) {
          if (item is InputTextComponentItem) {
            filteredList.add(item)
          }
        }
        // Takes the first text input whose key matches the target key; if none matches, nothing is
        // written but the key is still cleared.
        val targetComponent = filteredList.firstOrNull { it ->
          it.componentInfo.key == fragment.scanBarcodeTargetKey
        }
        if (targetComponent != null) {
          // A field that already holds a value is overwritten only when the user confirms; an
          // empty field is filled at once.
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
        // Runs right after the dialog is shown, before the user answers, so the next scan needs a
        // fresh target key.
        fragment.scanBarcodeTargetKey = ""
        return
      }
    }
  }

  public override fun subscribe(emitter: SingleEmitter<YLBigBangJSON>) {
    val dataSource = target as YLBigBangLocalDataSource
    val manager: YLDefaultManager = dataSource.defaultManager
    try {
      val sku = manager.sku
      // The ADID is looked up only after the SKU is non-null and non-empty, and an empty ADID
      // fails the same way as a null one.
      if (sku == null || sku.length == 0) {
        emitter.onError(NullPointerException("SKU\u304cnull\u307e\u305f\u306f\u7a7a\u6587\u5b57\u5217"))
      } else {
        val adid = manager.getADID(sku)
        if (adid == null || adid.length == 0) {
          emitter.onError(NullPointerException("ADID\u304cnull\u307e\u305f\u306f\u7a7a\u6587\u5b57\u5217"))
        } else {
          // On success exactly one value is emitted.
          emitter.onSuccess(YLBigBangJSON(adid))
        }
      }
    } catch (e: Throwable) {
      // Exceptions from the manager calls reach subscribers as an error instead of escaping
      // subscribe.
      emitter.onError(e)
    }
  }

  public override fun ready(sdk: SFMCSdk) {
    // Key and value types are not checked at runtime by this cast.
    @Suppress("UNCHECKED_CAST")
    val preferences = target as Map<String, String>
    sdk.identity.setProfileAttributes(preferences)
  }

  public override fun run() {
    val dialogHost = target as YLProgressDialogInterface
    // Only hides the dialog; the target is not checked for a dialog that is showing.
    dialogHost.hideProgressDialog()
  }
}
