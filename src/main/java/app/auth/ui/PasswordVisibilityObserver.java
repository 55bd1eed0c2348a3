/*
 * Applies a show-password flag to the password input in the auth fragment's view binding. True
 * switches the field to plain display and false to masked display.
 */
package app.auth.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.FragmentAuthBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class PasswordVisibilityObserver extends Lambda implements Function1 {
    public final YLAuthFragment $fragment;

    public PasswordVisibilityObserver(YLAuthFragment yLAuthFragment) {
        super(1);
        this.$fragment = yLAuthFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        FragmentAuthBinding binding = this.$fragment.getBinding();
        // A null binding skips the change. Nothing is kept for later, so the field only changes
        // when a value arrives while the binding exists.
        TextView passwordInput = binding != null ? binding.passwordInput : null;
        if (passwordInput != null) {
            // A null flag throws here rather than defaulting to masked, but only once an input
            // view is present.
            Intrinsics.checkNotNull(bool);
            // Show the password as plain text when visible, masked otherwise
            passwordInput.setTransformationMethod(bool.booleanValue() ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
        }
        return Unit.INSTANCE;
    }
}
