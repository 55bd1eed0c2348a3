/*
 * Holds the suspended state of the barcode reader fragment's checkPermission call: the resumed
 * value, a label marking where it paused, a saved fragment slot and the owning fragment.
 */
package app.callbacks;

import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;

import al.c_2;

import al.e_2;

import yk.a_2;

@e_2(c = "li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment", f = "YLBarcodeReaderFragment.kt", l = {150}, m = "checkPermission")
public final class CheckPermissionContinuation extends c_2 {
    public YLBarcodeReaderFragment L$0;
    public Object result;
    public int label;
    public final YLBarcodeReaderFragment this$0;

    public CheckPermissionContinuation(YLBarcodeReaderFragment yLBarcodeReaderFragment, a_2<? super CheckPermissionContinuation> continuation) {
        super((a_2) continuation);
        this.this$0 = yLBarcodeReaderFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks this as a resumption, so the re-entered checkPermission
        // continues instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return YLBarcodeReaderFragment.access$checkPermission(this.this$0, this);
    }
}
