/*
 * Mirrors the ID observer for the password field. On each password change it recomputes the login
 * button's enabled flag and colours from this text and the ID input stored in the view model, then
 * sets the password-show icon visibility. Login turns on only when both values are non-empty,
 * using the auth design's button colour (null without design data) and the enabled text colour
 * resource. Otherwise both colours come from the disabled resources.
 */
package app.auth.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.domain.entity.AuthData;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class PasswordInputObserver extends Lambda implements Function1 {
    public final YLAuthFragment $fragment;

    public PasswordInputObserver(YLAuthFragment yLAuthFragment) {
        super(1);
        this.$fragment = yLAuthFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // 1 means the text is empty; only the icon visibility at the end reads it.
        int i = 1;
        if (text == null || text.length() == 0) {
            this.$fragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
            this.$fragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
            this.$fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
        } else {
            // The ID side comes from the view model's stored input, so ID "" with password "x"
            // still leaves login disabled.
            CharSequence value = (CharSequence) this.$fragment.getViewModel().getInputId().getValue();
            if (value == null || value.length() == 0) {
                this.$fragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
                this.$fragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
                this.$fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
            } else {
                this.$fragment.getViewModel().getLoginEnabled().setValue(Boolean.TRUE);
                MutableLiveData<Integer> loginButtonColor = this.$fragment.getViewModel().getLoginButtonColor();
                AuthData data = this.$fragment.getViewModel().getData();
                AuthData.Design design;
                loginButtonColor.setValue((data == null || (design = data.getDesign()) == null) ? null : design.getButtonColor());
                this.$fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_enabled_text, null)));
            }
        }
        // This is reached from every branch above, so the icon always follows this text regardless
        // of the login result.
        if (!(text == null || text.length() == 0)) {
            i = 0;
        }
        if (i != 0) {
            // 8 and 0 are View.GONE and View.VISIBLE; the password-show icon is hidden while the
            // text is empty.
            this.$fragment.getViewModel().getPasswordShowIconVisibility().setValue(8);
        } else {
            this.$fragment.getViewModel().getPasswordShowIconVisibility().setValue(0);
        }
        return Unit.INSTANCE;
    }
}
