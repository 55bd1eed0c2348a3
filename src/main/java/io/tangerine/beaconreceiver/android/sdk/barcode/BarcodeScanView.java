/*
 * Shows a full-screen transparent dialog that previews the camera, detects barcodes and hands
 * accepted values to a BarcodeReceiverListener. onCreate sizes the window, checks Play services
 * and camera permission, then attaches a tap-to-focus listener and a window-focus listener. The
 * focus listener builds and starts the camera when the window gains focus and stops it when focus
 * is lost. Detection results pass through a processor that filters empty and repeated values and,
 * outside repeat mode, dismisses after the first hit. Failure paths report to the listener and
 * dismiss, and dismiss detaches the focus listener and stops the preview.
 */
package io.tangerine.beaconreceiver.android.sdk.barcode;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Size;
import android.util.SparseArray;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.gms.internal.vision.g2_2;
import com.google.android.gms.internal.vision.v3_2;

import io.tangerine.beaconreceiver.android.sdk.R;
import io.tangerine.beaconreceiver.android.sdk.application.BarcodeReceiverListener;
import io.tangerine.beaconreceiver.android.sdk.application.ErrorType;
import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import compat.ContextCompatHelper;

import detection.Detector;

import barcodes.Barcode;
import barcodes.BarcodeProcessor;

import playservices.ApiAvailability;

public class BarcodeScanView extends AlertDialog {
    /**
     * The host context is cast to Activity for the Play services dialog, the display size and the
     * UI-thread callback, so it must be an Activity.
     */
    private Context mContext;
    /**
     * When true, the dialog stays open and reports each new distinct barcode. When false, one
     * barcode is reported and the dialog closes.
     */
    private boolean isRepeatScan=false;
    private ImageView ivAutoFocus;
    private Size streamSize;
    /**
     * Set once a barcode has been reported. Together with isRepeatScan, it blocks further reports.
     */
    private boolean isDetectBarcode=false;
    /**
     * Holds the last raw value seen. An equal value is ignored, so a code held steadily in view is
     * reported once.
     */
    private String prevBarcode=null;
    /**
     * Used for results and errors without a null check, so setListener must be called before the
     * dialog is shown.
     */
    private BarcodeReceiverListener communicator;

    private static final int RC_HANDLE_GMS = 9001;
    private CameraSourcePreview mPreview;
    private CameraSource mCameraSource;
    private GraphicOverlay mGraphicOverlay;
    public BarcodeScanView(Context context) {
        super(context);
        this.mContext=context;

    }
    public void setRepeatMode(boolean isRepeat){
        isRepeatScan=isRepeat;
    }

    public void setListener(BarcodeReceiverListener communicator) {
        this.communicator = communicator;
    }
    /**
     * Returns true only when the status code is 0. For a user-resolvable error, the platform
     * dialog is shown, and failure is reported only if a dialog was obtained. Other errors report
     * failure directly, and an exception also returns false.
     */
    private boolean checkGooglePlayAvailability() {
        try {
            ApiAvailability apiAvailability = ApiAvailability.INSTANCE;
            int resultCode = apiAvailability.isGooglePlayServicesAvailable(mPreview.getContext().getApplicationContext());
            // 0 means Play services are available
            if (resultCode != 0) {
                if (apiAvailability.isUserResolvableError(resultCode)) {
                    if(apiAvailability.getErrorDialog((Activity) mContext, resultCode, RC_HANDLE_GMS, null)!=null) {
                        apiAvailability.getErrorDialog((Activity) mContext, resultCode, RC_HANDLE_GMS, null).show();
                        communicator.onBarcodeScanFailed(ErrorType.Barcode, "Barcode scan failed");
                    }
                } else {
                    communicator.onBarcodeScanFailed(ErrorType.Barcode, "Barcode scan failed");
                }
                return false;
            }else{
                return true;
            }
        }catch (Exception e){
            TGRLog.printStackTrace(e);
        }
        return false;
    }

    private void createCameraSource() {

        try {

            final Context context = mPreview.getContext();

            g2_2 detectorOptions = new g2_2();
            detectorOptions.d = 0;
            v3_2 nativeDetector = new v3_2(context, detectorOptions);
            // The processor wraps the detector. The anonymous processor below receives its results
            // and is installed under the wrapper's lock.
            final BarcodeProcessor processor= new BarcodeProcessor(nativeDetector);
            Detector.Processor<Barcode> processor1 = new Detector.Processor<Barcode>() {

                @SuppressLint("NewApi")
                @Override
                public void receiveDetections(Detector.Detections<Barcode> detections) {
                    try {
                        // Only the first detected item is examined; other items in the same frame
                        // are ignored.
                        SparseArray<Barcode> items = detections.detectedItems;
                        if (items.size() != 0) {
                            String barcode = items.valueAt(0).rawValue;
                            // Example in single mode: "A" arrives, is reported, and dismiss runs.
                            // A later "B" passes this check, updates prevBarcode, then is stopped
                            // by isDetectBarcode. In repeat mode, the sequence "A", "A", "B"
                            // reports "A" and then "B".
                            if (!TextUtils.isEmpty(barcode) && !barcode.equals(prevBarcode)) {
                                prevBarcode = barcode;
                                // isDetectBarcode is never cleared, so outside repeat mode at most one
                                // barcode is ever delivered per dialog instance.
                                if(isDetectBarcode && !isRepeatScan){
                                    return;
                                }else{
                                    isDetectBarcode=true;
                                }
                                // Vibration and the listener call both happen before dismissal, so
                                // the listener receives the value in single mode too.
                                vibrateDevice();
                                communicator.onBarcodeDetected(barcode);
                                if(!isRepeatScan) dismiss();
                            }

                            TGRLog.i("CODE_URL", barcode);
                        }
                    }catch (Exception e){
                        TGRLog.printStackTrace(e);
                    }
                }
                @Override
                public void release() {

                }
            };
            // The swap is done while holding processor.lock. Any earlier processor is released
            // before the new one is installed.
            synchronized (processor.lock) {
                Detector.Processor<Barcode> previous = processor.processor;
                if (previous != null) {
                    previous.release();
                }
                processor.processor = processor1;
            }

            // the native detector is not loaded yet
            if (processor.detector.b() == null) {
                TGRLog.w("BARCODE", "Detector dependencies are not yet available.");

                IntentFilter lowStorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                // Registering a null receiver for the sticky storage-low broadcast just returns
                // the current sticky intent and registers nothing. A non-null result therefore
                // means storage is currently low.
                boolean hasLowStorage = mContext.registerReceiver(null, lowStorageFilter) != null;

                // Scanning cannot proceed on either branch. Low storage is reported as LowStorage
                // with the resource message; any other cause is reported as a generic Barcode
                // error.
                if (hasLowStorage) {
                    TGRLog.w("BARCODE", mContext.getString(R.string.low_storage_error));
                    communicator.onBarcodeScanFailed(ErrorType.LowStorage,mContext.getString(R.string.low_storage_error));
                    dismiss();
                    return;
                }else{
                    communicator.onBarcodeScanFailed(ErrorType.Barcode, "Barcode scan failed");
                    dismiss();
                    return;
                }
            }


            // The camera is built on the wrapping processor, using the stream size set in
            // onCreate, and is started immediately.
            CameraSource.Builder builder = new CameraSource.Builder(context, processor);
            builder.setFocusMode(4);
            builder.setFlashMode(2);
            builder.setFacing(0);

            builder.setStreamSize(streamSize);
            mCameraSource = builder.build();

            startCameraSource();
        }catch (Exception e){
            // Any failure while building the detector or the camera is reported and closes the
            // dialog.
            TGRLog.printStackTrace(e);
            communicator.onBarcodeScanFailed(ErrorType.Barcode, "Barcode scan failed");
            dismiss();
        }
    }

    /**
     * On a press, shows the focus indicator centered on the touch point and asks the camera to
     * focus there. The indicator is hidden when focusing finishes, when there is no camera, or on
     * error.
     */
    @SuppressLint("ClickableViewAccessibility")
    private final View.OnTouchListener CameraPreviewTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            try {
                v.onTouchEvent(event);

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // The indicator is positioned by its top-left corner, so half of its 60dp size
                    // is subtracted. For example, if dpToPx(60) returns 180, a tap at x=500 moves
                    // it to 410.
                    int x = (int) (event.getX() - BarcodeUtils.dpToPx(60) / 2);
                    int y = (int) (event.getY() - BarcodeUtils.dpToPx(60) / 2);
                    ivAutoFocus.setTranslationX(x);
                    ivAutoFocus.setTranslationY(y);
                    ivAutoFocus.setVisibility(View.VISIBLE);
                    ivAutoFocus.bringToFront();
                    if (mCameraSource != null) {

                        mCameraSource.autoFocus(new CameraSource.AutoFocusCallback() {
                            @Override
                            public void onAutoFocus(boolean b) {
                                // The indicator is hidden through the host Activity's
                                // runOnUiThread, because views must be changed on the UI thread.
                                try {
                                    ((Activity) mContext).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ivAutoFocus.setVisibility(View.GONE);
                                        }
                                    });
                                }catch (Exception e){
                                    TGRLog.printStackTrace(e);
                                }
                            }
                        }, event,v.getWidth(), v.getHeight());
                    } else {
                        ivAutoFocus.setVisibility(View.GONE);
                    }

                }
            }catch (Exception e){
                ivAutoFocus.setVisibility(View.GONE);
                TGRLog.printStackTrace(e);
            }
            // Returning false leaves the event unconsumed by this listener.
            return false;
        }
    };
    /**
     * If the preview fails to start, the camera is released and nulled so later taps take the
     * no-camera branch, and the failure is reported.
     */
    private void startCameraSource() {

        if (mCameraSource != null) {
            try {
                mPreview.start(mCameraSource, mGraphicOverlay);
            } catch (Exception e) {
                TGRLog.printStackTrace(e);
                mCameraSource.release();
                mCameraSource = null;
                communicator.onBarcodeScanFailed(ErrorType.Barcode, "Barcode scan failed");
                dismiss();
            }
        }else{
            communicator.onBarcodeScanFailed(ErrorType.Barcode, "Barcode scan failed");
            dismiss();
        }
    }
    /**
     * Gives a 100 ms one-shot vibration at default amplitude. A failure is only logged and does
     * not stop the report that follows.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void vibrateDevice(){
        try {
            Vibrator vibrator = (Vibrator) mPreview.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        }catch (Exception e){
            TGRLog.printStackTrace(e);
        }
    }
    /**
     * Drives the camera lifecycle. Each gain of window focus builds and starts a new camera
     * source, and each loss stops the preview.
     */
    ViewTreeObserver.OnWindowFocusChangeListener onWindowFocusChangeListener = new ViewTreeObserver.OnWindowFocusChangeListener()
    {
        @Override
        public void onWindowFocusChanged(boolean hasFocus)
        {
            try {
                if (hasFocus) {
                    createCameraSource();
                } else if (mPreview != null) {
                    stopCameraSource();
                }
            }catch (Exception e){
                TGRLog.printStackTrace(e);
            }
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.barcode_scan_tgr);
        try {
            Window window = getWindow();
            if (window != null) {
                // Zero dimming and a transparent background leave only the layout's own views
                // drawn over the host.
                window.setDimAmount(0);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(window.getAttributes());
                Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);

                Window win = ((Activity) mContext).getWindow();
                Rect rectangle = new Rect();
                Window window1 = win;
                window1.getDecorView().getWindowVisibleDisplayFrame(rectangle);

                // The top of the host's visible frame is used as the status bar height. For
                // example, a 1080x2340 display with top 63 gives a 1080x2277 dialog.
                int statusBarHeight= rectangle.top;
                lp.width = size.x;
                lp.height = size.y-statusBarHeight;

                window.setAttributes(lp);
            }
        }catch (Exception e){
            TGRLog.printStackTrace(e);
        }
         mPreview = findViewById(R.id.preview);
         mGraphicOverlay = findViewById(R.id.faceOverlay);
         ivAutoFocus = findViewById(R.id.ivAutoFocus);
         findViewById(R.id.vw_laser_line);
        // createCameraSource reads this size, so it must be set before the window gains focus and
        // triggers that method.
        streamSize= new Size(1920,1080);

        try {
            if(!checkGooglePlayAvailability()) {
                dismiss();
            }

            int rc = ContextCompatHelper.checkSelfPermission(((CameraSourcePreview) mPreview).getContext(),
                    Manifest.permission.CAMERA);
            // The camera starts only through the focus listener. Without permission neither
            // listener is attached, so the camera is never opened; permission is not requested
            // here.
            if (rc == PackageManager.PERMISSION_GRANTED) {
                mPreview.setOnTouchListener(CameraPreviewTouchListener);
                mPreview.getViewTreeObserver().addOnWindowFocusChangeListener(onWindowFocusChangeListener);
            }else{
                communicator.onBarcodeScanFailed(ErrorType.CameraPermission, "Camera permission not granted");
                dismiss();
                return;
            }

        }catch (Exception e){
            TGRLog.printStackTrace(e);
            communicator.onBarcodeScanFailed(ErrorType.Barcode, "Barcode scan failed");
            dismiss();
        }
        // The OK button only closes the dialog; dismiss does the camera cleanup.
        ImageButton dialogButtonok = (ImageButton) this.findViewById(R.id.dialogButtonOK);

        dialogButtonok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

    }

    private void stopCameraSource() {
        try {
            mPreview.stop();
        }catch (Exception e){
            TGRLog.printStackTrace(e);
        }

    }

    @Override
    public void setOnShowListener(@Nullable DialogInterface.OnShowListener listener) {
        super.setOnShowListener(listener);
    }

    @Override
    public void hide() {
        super.hide();
        TGRLog.e("CODE_URL","HIDE");
    }

    /**
     * Every close path above ends here. The focus listener is removed first so a later focus gain
     * cannot rebuild the camera, then the preview is stopped.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        TGRLog.e("CODE_URL","DISMIS");
        try {
            if (onWindowFocusChangeListener != null && mPreview != null)
                mPreview.getViewTreeObserver().removeOnWindowFocusChangeListener(onWindowFocusChangeListener);
            if (mPreview != null) stopCameraSource();
        }catch (Exception e){
            TGRLog.printStackTrace(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
