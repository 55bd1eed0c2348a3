/*
 * Sends one POPUP_BIO screen tracking call when subscribed as a Completable source. The popup
 * suffix is appended to both the title and the id, and then the emitter is completed.
 */
package analytics;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;

import io.reactivex.CompletableOnSubscribe;

import io.reactivex.CompletableEmitter;

public final class PopupBioTracking implements CompletableOnSubscribe {

    public final String title;
    public final String id;

    public final Activity activity;
    public PopupBioTracking(final Activity activity, final String title, final String id) {
        this.title = title;
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void subscribe(final CompletableEmitter callback) {
        final AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        String id = this.id;
        Intrinsics.checkNotNullParameter(id, "$id");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        // title is not null-checked: a null title is passed on as null, while a non-null one gets
        // the suffix, so "A" becomes "A" followed by the suffix.
        String toolTitle = title;
        String popupTitlePopup = "（ポップアップ）";
        if (toolTitle != null) {
            toolTitle += popupTitlePopup;
        } else {
            toolTitle = null;
        }
        // id passed its check above, so the suffix is appended here in every case.
        String titleID = id + popupTitlePopup;
        AnalyticsManager.INSTANCE.sendScreenTracking(activity, AnalyticsScreen.POPUP_BIO, toolTitle, titleID);
        callback.onComplete();

    }

}
