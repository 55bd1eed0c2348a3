/*
 * Switches screen brightness for the given activity when run, turning the int into a flag: any
 * positive brightnessOn passes true, and zero or negative passes false.
 */
package li.yapp.sdk.features.webview.presentation.view;

import android.app.Activity;

import li.yapp.sdk.model.YLBrightness;

public final class BrightnessRunnable implements Runnable {
    public final int brightnessOn;
    public final Activity activity;

    public BrightnessRunnable(Activity activity, int brightnessOn){
        this.brightnessOn = brightnessOn;
        this.activity = activity;
    }

    @Override
    public void run() {
        YLBrightness.INSTANCE.switchBrightness(activity, brightnessOn > 0);
    }
}
