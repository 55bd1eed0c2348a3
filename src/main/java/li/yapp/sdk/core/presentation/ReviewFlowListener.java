package li.yapp.sdk.core.presentation;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import app.tasks.j_2;
import app.tasks.k;

import il.Intrinsics;

import kb.g;

import li.yapp.sdk.core.presentation.view.YLMainActivity;

import app.tasks2.HomeCallback;

/**
 * Handles completion of the task that requests review information, then starts the review flow and
 * reports its outcome to the ReviewDialogManager.
 */
public final class ReviewFlowListener implements df.a_2 {
    public final af.b_2 manager;
    public final Activity activity;
    public final ReviewDialogManager reviewDialogManager;

    public ReviewFlowListener(
            af.f_2 manager,
            YLMainActivity activity,
            ReviewDialogManager reviewDialogManager) {
        this.manager = manager;
        this.activity = activity;
        this.reviewDialogManager = reviewDialogManager;
    }

    @Override
    public final void c(g task) {
        // These null checks guard captured values. A null here throws before any dialog work
        // begins.
        Intrinsics.f(manager,"$manager");
        Intrinsics.f(activity,"$activity");
        Intrinsics.f(reviewDialogManager,"this$0");
        Intrinsics.f(task,"task");
        // The review flow runs only when the task reports success through c(). Any other outcome
        // skips the flow entirely.
        if (task.c()) {
            g flow;
            Object result = task.b();
            Intrinsics.e(result,"getResult(...)");
            ReviewInfo reviewInfo = (ReviewInfo) result;

            af.f_2 reviewManager = (af.f_2) manager;
            // When b() on the review info is true, no dialog is launched. A new task is marked
            // complete with a null result, so the callback below still runs.
            if (reviewInfo.b()) {
                flow = new g();
                // Completion is guarded by the task's lock. Completing twice throws, so this block
                // must run only once per new task.
                synchronized (flow.b) {
                    if (flow.a) {
                        throw new IllegalStateException("Task is already complete");
                    }
                    flow.a = true;
                    flow.d = null;
                }
                ((j_2) flow.c).b(flow);
            } else {
                // Otherwise the confirmation intent is shown through the wrapper activity. The
                // result receiver completes the returned task when that activity reports back.
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                k completion = new k<>();
                intent.putExtra("result_receiver", new af.e_2(reviewManager.b, completion));
                activity.startActivity(intent);
                flow = completion.a;
            }

            // The callback is attached on both branches, so the dialog manager hears the outcome
            // whether or not a dialog was shown.
            flow.a(new HomeCallback(7, this.reviewDialogManager));
        } else {
            // Touches the task's lock only; nothing is read from it afterwards.
            Object lock = task.b;
            synchronized (lock) {}
        }
    }
}
