/*
 * Lifecycle owner that also exposes an OnBackPressedDispatcher.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner
extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
