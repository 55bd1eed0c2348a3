/*
 * Runs one of several actions chosen by type. Type 1 passes a content ID to a video event
 * listener, and type 2 turns a barcode ScanResult into a result Intent. Any type other than 0, 1
 * or 2 scrolls a list to a fragment's saved position and reloads its data. For a scan, the source
 * frame may first be saved as a JPEG in the cache directory. The Intent then carries the decoded
 * text, format, raw bytes, selected metadata and that file path before it is set as the result
 * with RESULT_OK.
 */
package app.dispatch2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.widget.AbsListView;

import barcode.MetadataKey;

import kotlin.jvm.internal.Intrinsics;

import com.journeyapps.barcodescanner.b_2$a;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import imaging.FrameBuffer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;

import playback.PlaybackUtil;

import scan.ScanResult;
import scan.SourceFrame;

import video.VideoRenderer;

public final class ScanResultRunnable implements Runnable {

    private final int type;
    private final Object target;
    private final Object payload;

    public ScanResultRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((PendingTask) target).getClass();
                throw null;
            case 1:
                VideoRenderer.EventDispatcher dispatcher = (VideoRenderer.EventDispatcher) target;
                String contentId = (String) payload;
                dispatcher.getClass();

                int i = PlaybackUtil.apiLevel;
                dispatcher.listener.onContentId(contentId);
                return;
            case 2:
                // The scan result is delivered below.
                break;
            default:
                AbsListView view = (AbsListView) target;
                YLProductDetailVerticalFragment fragment = (YLProductDetailVerticalFragment) payload;
                Intrinsics.checkNotNullParameter(view, "$view");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                view.smoothScrollToPosition(fragment.scrollPosition);
                fragment.reloadItemData();
                return;
        }

        // Only type 2 gets here, since type 1 and the default return inside the switch. In that
        // case target must be a b_2$a and payload a ScanResult.
        b_2$a callback = (b_2$a) target;
        ScanResult rawResult = (ScanResult) payload;
        com.journeyapps.barcodescanner.b_2 manager = callback.this$0;

        String file;
        // An image file is produced only when the manager's d is true; otherwise file stays null
        // and no image path extra is added.
        if (manager.d) {
            SourceFrame source = rawResult.source;
            FrameBuffer image = source.image;

            Rect rect = new Rect(0, 0, image.width, image.height);
            YuvImage yuv = new YuvImage((byte[]) image.data, source.format, image.width, image.height, null);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The whole frame, as covered by rect, is compressed to JPEG at quality 90 so that
            // BitmapFactory can decode it back into a Bitmap.
            yuv.compressToJpeg(rect, 90, stream);

            byte[] out = stream.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 halves each side, so a 1280x720 frame decodes to a 640x360 bitmap
            // with a quarter of the pixels.
            options.inSampleSize = 2;

            Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(out, 0, out.length, options);
            // A nonzero rotation builds a rotated copy: 90 degrees turns a 640x360 bitmap into
            // 360x640, while 0 keeps the decoded bitmap as is.
            if (source.rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(source.rotation);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            }

            // If creating or writing the temp file throws IOException, file falls back to null and
            // the result is still delivered, only without an image path.
            try {
                File tempFile = File.createTempFile("barcodeimage", ".jpg", manager.a.getCacheDir());
                FileOutputStream fos = new FileOutputStream(tempFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                file = tempFile.getAbsolutePath();
            } catch (IOException exception) {
                exception.toString();
                file = null;
            }
        } else {
            file = null;
        }

        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.addFlags(524288);
        intent.putExtra("SCAN_RESULT", rawResult.result.text);
        intent.putExtra("SCAN_RESULT_FORMAT", rawResult.result.format.toString());

        byte[] rawBytes = rawResult.result.rawBytes;
        // A null or zero-length byte array adds no extra.
        if (rawBytes != null && rawBytes.length > 0) {
            intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
        }

        Map<MetadataKey, Object> map = rawResult.result.metadata;
        if (map != null) {

            MetadataKey keyUpc = MetadataKey.UPC_EAN_EXTENSION;
            // Each metadata extra is added only when its key has a value; the UPC/EAN extension
            // goes in as its toString text and orientation as an int.
            if (map.containsKey(keyUpc)) {
                intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", map.get(keyUpc).toString());
            }

            Number orientation = (Number) map.get(MetadataKey.ORIENTATION);
            if (orientation != null) {
                intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
            }

            String correctionLevel = (String) map.get(MetadataKey.ERROR_CORRECTION_LEVEL);
            if (correctionLevel != null) {
                intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", correctionLevel);
            }

            Iterable<byte[]> byteSegments = (Iterable<byte[]>) map.get(MetadataKey.BYTE_SEGMENTS);
            if (byteSegments != null) {
                int count = 0;
                // Segments are numbered from 0 in iteration order, so three segments become
                // SCAN_RESULT_BYTE_SEGMENTS_0, _1 and _2.
                for (byte[] segment : byteSegments) {
                    intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + count, segment);
                    count++;
                }
            }
        }

        if (file != null) {
            intent.putExtra("SCAN_RESULT_IMAGE_PATH", file);
        }

        manager.a.setResult(Activity.RESULT_OK, intent);
        manager.a();
    }
}
