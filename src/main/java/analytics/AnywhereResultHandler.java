/*
 * Serves two unrelated callbacks with one set of three constructor values, whose types depend on
 * which interface method runs. As an activity result callback, it looks up a callback class by key
 * in the launcher's callbackClasses map, builds it through its no-argument constructor, hands it
 * the activity and the result, then drops the key. As a Completable source, it sends a FORM2
 * screen tracking call and completes.
 */
package analytics;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.analytics.constants.AnalyticsScreen;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;

import androidx.activity.result.ActivityResultCallback;

import io.reactivex.CompletableOnSubscribe;

import io.reactivex.CompletableEmitter;

public final class AnywhereResultHandler implements CompletableOnSubscribe, ActivityResultCallback {

    //onResultではContext、onActivityResultではAnywhereActivityResultLauncherとして使う
    public final Object receiver;

    //onResultではTitleになるが、onActivityResultではCallback用のKeyになる
    public final String titleOrKey;

    //onResultではID、onActivityResultではActivityとして使う
    public final Object payload;


    public AnywhereResultHandler(Object receiver, Object payload, String titleOrKey) {
        this.receiver = receiver;
        this.titleOrKey = titleOrKey;
        this.payload = payload;
    }


    @Override
    public void onActivityResult(Object input) {
        try {
            // A receiver or payload of the other role's type fails these casts with
            // ClassCastException, and the catch rethrows it unchanged.
            AnywhereActivityResultLauncher anywhereActivityResultLauncher = (AnywhereActivityResultLauncher) receiver;

            Activity activity = (Activity) payload;

            androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) input;
            Intrinsics.checkNotNullParameter(anywhereActivityResultLauncher, "this$0");
            Intrinsics.checkNotNullParameter(activity, "$activity");
            // An absent key gives null; then no callback runs, but the key is still removed below.
            Class<?> cls = (Class<?>) anywhereActivityResultLauncher.callbackClasses.get(titleOrKey);
            AnywhereActivityResultCallback anywhereActivityResultCallback = null;
            if (cls != null) {
                Constructor<?> declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
                if (declaredConstructor != null) {
                    // The class needs an accessible no-argument constructor and must implement
                    // AnywhereActivityResultCallback, or reflection or the cast throws.
                    anywhereActivityResultCallback = (AnywhereActivityResultCallback) declaredConstructor.newInstance(new Object[0]);
                }
            }

            if (anywhereActivityResultCallback != null) {
                Intrinsics.checkNotNull(activityResult);
                anywhereActivityResultCallback.onActivityResult(activity, activityResult);
            }
            // Removal is reached only when nothing above threw, so a failed lookup, construction
            // or callback leaves the key in the map.
            anywhereActivityResultLauncher.callbackClasses.remove(titleOrKey);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void subscribe(final CompletableEmitter callback) {

        // In this role, receiver must be a Context and payload a String id, and titleOrKey is the
        // screen title.
        Context context = (Context) receiver;
        String id = (String) payload;
        final AnalyticsManager analyticsManager = AnalyticsManager.INSTANCE;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(titleOrKey, "$title");
        Intrinsics.checkNotNullParameter(id, "$id");


        AnalyticsScreen form2 = AnalyticsScreen.FORM2;
        AnalyticsManager.INSTANCE.sendScreenTracking(context, form2, titleOrKey, id);

        callback.onComplete();

    }

    //検査例外を宣言せずにそのまま投げ直す
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is with its own type and no
        // value is ever returned; the RuntimeException return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }

}
