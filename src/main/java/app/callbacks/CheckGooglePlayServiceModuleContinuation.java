/*
 * Holds the suspended state of the barcode reader fragment's checkGooglePlayServiceModule call:
 * the value it resumes with, a label recording where it paused, a saved fragment slot and the
 * owning fragment it re-enters.
 */
package app.callbacks;

import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;

import al.c_2;

import al.e_2;

import yk.a_2;

@e_2(c = "li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment", f = "YLBarcodeReaderFragment.kt", l = {180}, m = "checkGooglePlayServiceModule")
public final class CheckGooglePlayServiceModuleContinuation extends c_2 {
    public YLBarcodeReaderFragment L$0;
    public Object result;
    public int label;
    public final YLBarcodeReaderFragment this$0;

    public CheckGooglePlayServiceModuleContinuation(YLBarcodeReaderFragment yLBarcodeReaderFragment, a_2<? super CheckGooglePlayServiceModuleContinuation> continuation) {
        super((a_2) continuation);
        this.this$0 = yLBarcodeReaderFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered method that it is resuming with this
        // continuation rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return YLBarcodeReaderFragment.access$checkGooglePlayServiceModule(this.this$0, this);
    }
}
