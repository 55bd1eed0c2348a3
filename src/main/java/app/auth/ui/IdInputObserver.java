/*
 * Reacts to each change of the ID text by updating the login button state and the ID delete
 * control's visibility in the auth view model. Login is enabled only when both this text and the
 * password input stored in the view model are non-empty. Otherwise both login colours come from
 * the disabled resources. PasswordInputObserver applies the mirrored rule, so the result depends
 * on whichever field changed last together with the other field's stored value.
 */
package app.auth.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.domain.entity.AuthData;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class IdInputObserver extends Lambda implements Function1 {
    public final YLAuthFragment $fragment;

    public IdInputObserver(YLAuthFragment yLAuthFragment) {
        super(1);
        this.$fragment = yLAuthFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // i starts at 1 to mean empty and is cleared below once the text is known to be non-empty.
        // It only selects the delete control's visibility.
        int i = 1;
        if (text == null || text.length() == 0) {
            // An empty ID disables login without the password being consulted.
            this.$fragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
            this.$fragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
            this.$fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
        } else {
            // The second check reads getInputPassword, so the state recorded for the password field
            // decides the result together with this text.
            CharSequence value = (CharSequence) this.$fragment.getViewModel().getInputPassword().getValue();
            if (value == null || value.length() == 0) {
                this.$fragment.getViewModel().getLoginEnabled().setValue(Boolean.FALSE);
                this.$fragment.getViewModel().getLoginButtonColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
                this.$fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
            } else {
                this.$fragment.getViewModel().getLoginEnabled().setValue(Boolean.TRUE);
                MutableLiveData<Integer> loginButtonColor = this.$fragment.getViewModel().getLoginButtonColor();
                AuthData data = this.$fragment.getViewModel().getData();
                AuthData.Design design;
                // The enabled button colour is null when no auth data or design is loaded; the
                // text colour still comes from the enabled resource.
                loginButtonColor.setValue((data == null || (design = data.getDesign()) == null) ? null : design.getButtonColor());
                this.$fragment.getViewModel().getLoginButtonTextColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_enabled_text, null)));
            }
        }
        // The visibility update runs after whichever login branch was taken. For example, text "a"
        // clears i to 0 and shows the control, while null or "" keep i at 1 and hide it.
        if (!(text == null || text.length() == 0)) {
            i = 0;
        }
        if (i != 0) {
            // View.GONE while empty and View.VISIBLE otherwise, for the ID delete control.
            this.$fragment.getViewModel().getIdDeleteVisibility().setValue(8);
        } else {
            this.$fragment.getViewModel().getIdDeleteVisibility().setValue(0);
        }
        return Unit.INSTANCE;
    }
}
