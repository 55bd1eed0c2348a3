/*
 * Runs one of several deferred actions on a single target object, with the int type set at
 * construction picking which cast and call run performs. Type 1 calls begin and then end on a
 * WorkSession, type 2 runs a PeriodicChecker's check, and type 3 hands a LoadingPeriod to its host
 * callback. Any type outside 0 to 4 passes the target to the static AFc1tSDK.d. The target must be
 * the class its type expects, or run throws ClassCastException.
 */
package app.dispatch2;

import androidx.room.p_2;

import kotlin.jvm.internal.Intrinsics;

import com.appsflyer.internal.AFc1tSDK;

import constants.Modes;

import engine.PeriodicChecker;

import source.LoadingPeriod;
import source.PeriodHost;

import work.WorkSession;

public final class ActionRunnable implements Runnable {
    private final int type;
    private final Object target;

    public ActionRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                StubCallback self = (StubCallback) target;
                self.getClass();
                self.complete();
                break;
            }
            case 1:
                WorkSession response = (WorkSession) target;
                int i = Modes.current;
                response.begin();
                response.end();
                break;
            case 2:
                PeriodicChecker checker = (PeriodicChecker) target;
                int tag = PeriodicChecker.Config.tag;
                checker.check();
                break;
            case 3:
                LoadingPeriod layout = (LoadingPeriod) target;
                // A released period is skipped, so its callback never gets a load request once
                // released is true.
                if (!layout.released) {
                    PeriodHost.Callback state = layout.callback;
                    state.getClass();
                    state.onLoadRequested(layout);
                }
                break;
            case 4: {
                p_2 clearer = (p_2) target;
                Intrinsics.checkNotNullParameter(clearer, "this$0");
                throw null;
            }
            default:
                AFc1tSDK sdk = (AFc1tSDK) target;
                AFc1tSDK.d(sdk);
                break;
        }
    }
}
