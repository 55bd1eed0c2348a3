/*
 * Runs one deferred action chosen by an integer task id, using a single Object payload that each
 * branch casts to the type it needs. The constructor stores the id and payload, and run() switches
 * on the id, so the caller must pair each id with a payload of the matching type or the cast
 * throws ClassCastException. Ids 0 to 7 have their own branches. Any other id runs the default
 * branch, which restores input focus on a form page and scrolls to that input when needed.
 */
package app.ui.tasks;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tasks2.BookDetailCallback;
import app.tasks2.SurfaceEvent;

import dispatch.Constants;
import dispatch.Dispatcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.ActivityAuthBinding;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment$reloadData$2$timerTask$1;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment.SelectionCallbackInvoker;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment.FocusInputHandler;
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem;

import runnables.FocusRunnable;

// Runs one of several small tasks, selected by taskId, on the given payload.
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 7 pick their own case; every other value, negatives included, runs the
     * focus-restoring default.
     */
    public final int taskId;
    /**
     * Untyped on purpose: its runtime type must match what the branch for taskId casts it to.
     */
    public final Object payload;

    public TaskRunnable(int id, Object payload) {
        this.taskId = id;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                Function0 tmp0 = (Function0) this.payload;
                // Throws before invoking if the payload is null, so a null payload fails here and
                // not inside the function.
                Intrinsics.checkNotNullParameter((Object) tmp0, "$tmp0");
                tmp0.invoke();
                return;
            }
            case 1: {
                g5.w_2 host = (g5.w_2) this.payload;
                g5.b_2.a_2 key = host.J();
                // The same key from J() goes both to O and into the callback, so both work on one
                // value.
                host.O(key, 1028, new BookDetailCallback(2, key));
                host.i.d();
                return;
            }
            case 2: {
                androidx.activity.f_2.j(this.payload);
                Intrinsics.checkNotNullParameter((Object) null, "this$0");
                throw null;
            }
            case 3: {
                com.journeyapps.barcodescanner.b_2 scanner = (com.journeyapps.barcodescanner.b_2) this.payload;
                scanner.getClass();
                // Result code 0 is Activity.RESULT_CANCELED; together with the TIMEOUT extra set
                // to true, the result reports the scan as ended by timeout.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                scanner.a.setResult(0, intent);
                scanner.a();
                return;
            }
            case 4: {
                Dispatcher dispatcher = (Dispatcher) this.payload;
                int k = Constants.initTrigger;
                Intrinsics.checkNotNullParameter((Object) dispatcher, "this$0");
                // Calls handle() on each registered callback in iteration order; an empty list
                // does nothing.
                for (Dispatcher.Callback consumer : dispatcher.callbacks) {
                    consumer.handle();
                }
                return;
            }
            case 5: {
                x4.h0_2 videoSource = (f5.m_2) this.payload;
                Intrinsics.checkNotNullParameter((Object) videoSource, "$it");
                videoSource.release();
                return;
            }
            case 6: {
                YLHomeVerticalFragment fragment = (YLHomeVerticalFragment) this.payload;
                int i = YLHomeVerticalFragment$reloadData$2$timerTask$1.initTrigger;
                Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                YLHomeVerticalFragment._access$showNext(fragment);
                return;
            }
            case 7: {
                YLAuthActivity activity = (YLAuthActivity) this.payload;
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                Intrinsics.checkNotNullParameter((Object) activity, "this$0");
                // Each later use re-reads activity.player and checks it for null, so with no
                // player the Surface and playback calls are skipped, but the event is still queued
                // with a null frame.
                SurfaceTexture surfaceTexture = new SurfaceTexture(YLAuthActivity.GLSupport.INSTANCE.createVideoTextureId());
                x4.h0_2 videoPlayer = activity.player;
                if (videoPlayer != null) {
                    videoPlayer.f(new Surface(surfaceTexture));
                }
                x4.h0_2 videoPlayer2 = activity.player;
                if (videoPlayer2 != null) {
                    videoPlayer2.p(true);
                }
                f5.m_2 videoSource2 = activity.player;
                x4.r_2 videoFrame = videoSource2 != null ? videoSource2.r() : null;
                ActivityAuthBinding activityAuthBinding = activity.binding;
                if (activityAuthBinding != null) {
                    // Hands the texture and the current frame to the multimedia view's queue. If
                    // binding was never assigned, the lateinit check below throws.
                    activityAuthBinding.multimedia.queueEvent(new SurfaceEvent(4, surfaceTexture, videoFrame));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                // Focus the input matching the view model's focus, else the saved index, else the first editable one.
                Form2InputPageFragment fragment = (Form2InputPageFragment) this.payload;
                Form2InputPageFragment.Companion companion2 = Form2InputPageFragment.Companion;
                Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                List<BaseInputComponentItem> list = fragment.inputItems;
                boolean foundTarget = false;
                BaseInputComponentItem focused = null;
                Iterator it = list.iterator();
                // Linear search that stops at the first match; the view model's focus component is
                // read again for each item compared.
                while (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual((Object) ((BaseInputComponentItem) next).getTarget(), (Object) fragment.getViewModel().getFocusComponent())) {
                        focused = (BaseInputComponentItem) next;
                        break;
                    }
                }
                BaseInputComponentItem baseInputComponentItem = focused;
                if (baseInputComponentItem == null) {
                    // -1 means no saved index. Any other value is used directly as an index into
                    // inputItems, so it must be in range or get() throws.
                    boolean hasSavedIndex = fragment.lastFocusIndex.intValue() != -1;
                    Number number = fragment.lastFocusIndex;
                    if (!hasSavedIndex) {
                        number = null;
                    }
                    if (number != null) {
                        BaseInputComponentItem baseInputComponentItem2 = (BaseInputComponentItem) list.get(number.intValue());
                        if (baseInputComponentItem2 != null) {
                            foundTarget = true;
                        }
                        baseInputComponentItem = baseInputComponentItem2;
                    }
                } else {
                    foundTarget = true;
                }
                // Last fallback: keep only items whose readonly flag is false and take element 0
                // through E. On this path foundTarget stays false.
                if (baseInputComponentItem == null) {
                    Iterable $this$filterTo$iv$iv = list;
                    Collection destination$iv$iv = new ArrayList();
                    for (Object element$iv$iv : $this$filterTo$iv$iv) {
                        if (!((BaseInputComponentItem) element$iv$iv).getReadonly()) {
                            destination$iv$iv.add(element$iv$iv);
                        }
                    }
                    baseInputComponentItem = (BaseInputComponentItem) vk.c0_2.E(0, (List) destination$iv$iv);
                }
                BaseInputComponentItem baseInputComponentItem3 = baseInputComponentItem;
                if (baseInputComponentItem3 != null) {
                    FocusInputHandler focusInputHandler = new FocusInputHandler(baseInputComponentItem3, fragment);
                    // indexOf returns -1 when the item is missing from adapterItems, and -1 always
                    // passes the visibility test below.
                    int indexOf = fragment.adapterItems.indexOf(baseInputComponentItem3);
                    RecyclerView recyclerView = fragment.recyclerView;
                    RecyclerView.LayoutManager layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
                    if (!(layoutManager instanceof GridLayoutManager)) {
                        layoutManager = null;
                    }
                    GridLayoutManager layoutManager2 = (GridLayoutManager) layoutManager;
                    // Without a GridLayoutManager the bound is 0, so only index 0 or -1 is focused
                    // at once. Example: with last visible position 5, index 3 is focused now;
                    // index 8 is posted only if foundTarget is true, so an off-screen
                    // first-editable fallback gets no focus.
                    if (indexOf <= (layoutManager2 != null ? layoutManager2.findLastVisibleItemPosition() : 0)) {
                        focusInputHandler.invoke(indexOf);
                    } else if (foundTarget) {
                        SelectionCallbackInvoker callback = new SelectionCallbackInvoker(indexOf, focusInputHandler);
                        View view = fragment.recyclerView;
                        if (view != null) {
                            // Defers the scroll-and-focus to a later turn of the view's message
                            // queue, where the RecyclerView can first bring the target position
                            // into view.
                            view.post(new FocusRunnable(fragment, indexOf, callback));
                        }
                    }
                }
                // Reset on every path through this branch, so a saved index is used at most once.
                fragment.lastFocusIndex = -1;
                return;
            }
        }
    }
}
