/*
 * Runs one of five actions on a stored target, selected by the kind given at construction; kinds
 * above 3 fall to the default. The actions include refreshing an activity menu, handing a task
 * runner's job to its executor, dismissing a dialog and refreshing a stamp card fragment.
 */
package androidx.activity;

import li.yapp.sdk.core.presentation.view.dialog.YLSlideFadeDialog;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;

import il.Intrinsics;

import app.tasks2.IndexedTask;

public final class SwitchRunnable implements Runnable {
    public final int kind$;
    public final Object target$;

    public SwitchRunnable(int n, Object object) {
        this.kind$ = n;
        this.target$ = object;
    }

    @Override
    public final void run() {
        switch (this.kind$) {
            case 0: {
                ((ComponentActivity) this.target$).invalidateMenu();
                return;
            }
            case 1: {
                ActivityUtils.requireNull(this.target$);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            }
            case 2: {
                cb.TaskRunner runner = (cb.TaskRunner) this.target$;
                runner.getClass();
                // Wraps the runner in IndexedTask kind 4 and hands it to the runner's own
                // executor, so the work runs wherever that executor schedules it.
                IndexedTask task = new IndexedTask(4, runner);
                runner.executor.execute(task);
                return;
            }
            case 3: {
                YLSlideFadeDialog dialog = (YLSlideFadeDialog) this.target$;
                YLSlideFadeDialog.Companion companion = YLSlideFadeDialog.Companion;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                YLStampcardFragment fragment = (YLStampcardFragment) this.target$;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.refresh(true);
                return;
            }
        }
    }
}
