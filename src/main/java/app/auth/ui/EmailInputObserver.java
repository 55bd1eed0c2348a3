/*
 * Reacts to each change of the email text by updating the auth view model's LiveData for the email
 * delete control, the send-enabled flag and the send button's two colours. Null or empty text
 * turns sending off, hides the delete control and applies the disabled colour resources. Any other
 * text turns sending on, shows the control and takes the button colour from the loaded auth design
 * and the text colour from resources.
 */
package app.auth.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.features.auth.domain.entity.AuthData;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class EmailInputObserver extends Lambda implements Function1 {
    public final YLAuthFragment $fragment;

    public EmailInputObserver(YLAuthFragment yLAuthFragment) {
        super(1);
        this.$fragment = yLAuthFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String text = (String) obj;
        if (text == null || text.length() == 0) {
            // 8 and 0 are used as View.GONE and View.VISIBLE for the email delete control, as in
            // the other input observers.
            this.$fragment.getViewModel().getEmailDeleteVisibility().setValue(8);
            this.$fragment.getViewModel().getSendEnabled().setValue(Boolean.FALSE);
            // Colours are resolved from the fragment's resources with a null theme, so the
            // fragment must be attached whenever this observer fires.
            this.$fragment.getViewModel().getSendButtonColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_background, null)));
            this.$fragment.getViewModel().getSendButtonTextColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_disabled_text, null)));
        } else {
            this.$fragment.getViewModel().getEmailDeleteVisibility().setValue(0);
            this.$fragment.getViewModel().getSendEnabled().setValue(Boolean.TRUE);
            MutableLiveData<Integer> sendButtonColor = this.$fragment.getViewModel().getSendButtonColor();
            AuthData data = this.$fragment.getViewModel().getData();
            AuthData.Design design;
            // With no auth data or no design loaded, the button colour becomes null, which the
            // send button content passes on as null instead of a colour.
            sendButtonColor.setValue((data == null || (design = data.getDesign()) == null) ? null : design.getButtonColor());
            this.$fragment.getViewModel().getSendButtonTextColor().setValue(Integer.valueOf(this.$fragment.getResources().getColor(R.color.auth_login_button_enabled_text, null)));
        }
        return Unit.INSTANCE;
    }
}
