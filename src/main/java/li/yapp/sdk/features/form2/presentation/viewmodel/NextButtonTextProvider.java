/*
 * Chooses the label for the form's forward button from the layout and the current page index. It
 * returns the layout's configured next-button text while more steps follow, and the app's send
 * string on the last step. It returns an empty string when no layout is available.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class NextButtonTextProvider extends Lambda<String> implements Function2<FormLayoutInfo, Integer, String> {
    public final Application application;

    public NextButtonTextProvider(Application application) {
        super(2);
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function2
    public final String invoke(FormLayoutInfo formLayoutInfo, Integer num) {
        String nextButtonString;
        FormLayoutInfo formLayoutInfo2 = formLayoutInfo;
        int intValue = num.intValue();
        if (formLayoutInfo2 != null) {
            // The configured text is used when a list or confirmation step is enabled, or when the
            // index is before the last page. For example, with 3 pages and both flags off, index 1
            // gives the configured text and index 2 gives the send string.
            if (formLayoutInfo2.getAppearance().getShowList() || formLayoutInfo2.getAppearance().getShowConfirm() || intValue < formLayoutInfo2.getPages().size() - 1) {
                nextButtonString = formLayoutInfo2.getAppearance().getInput().getNextButtonString();
            } else {
                Application application = this.application;
                // Resolved through the Application's resources each time it is called.
                String string = application.getString(li.yapp.sdk.R.string.send);
                Intrinsics.checkNotNull(string);
                return string;
            }
        } else {
            // With no layout yet, the label is empty rather than failing.
            nextButtonString = "";
        }
        return nextButtonString;
    }
}
