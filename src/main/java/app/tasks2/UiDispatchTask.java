/*
 * Runs one of nine small deferred actions selected by kind, casting first and second to the types
 * that case needs. It can forward a request, result or typeface to a callback, or swap the request
 * held by a surface holder. It can also deliver a player message, fire an event to a map entry's
 * key, notify playback-quality listeners, set a grid's span count, or select a category. Kind 8
 * and any unlisted value take the default branch.
 */
package app.tasks2;

import android.graphics.Typeface;
import android.util.Size;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;

// Runnable whose work is selected by kind.
public final class UiDispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public UiDispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int k = this.kind;
        Object b = this.second;
        Object a = this.first;
        switch (k) {
            case 0:
                ((x0_2.c_2) a).a((s1_2) b);
                return;
            case 1:
                ((s1_2.e_2) a).a((s1_2.d_2) b);
                return;
            case 2: {
                b0.j_2 surfaceView = (b0.j_2) a;
                s1_2 request = (s1_2) b;
                b0.j_2.a_2 holder = surfaceView.d;
                s1_2 previous = holder.d;
                // Any request already held receives a new t.m_2.b_2 through its e.b before the new
                // request replaces it.
                if (previous != null) {
                    Objects.toString(previous);
                    q0_2.a(3, "SurfaceViewImpl");
                    s1_2 current = holder.d;
                    current.getClass();
                    t.m_2.b_2 cancelled = new t.m_2.b_2();
                    current.e.b(cancelled);
                }
                holder.d = request;
                Size size = request.b;
                holder.getClass();
                // e is reset to false before a() runs for the newly stored request.
                holder.e = false;
                holder.a();
                throw null;
            }
            case 3:
                ((k3.f_2.e_2) a).d((Typeface) b);
                return;
            case 4: {
                f5.n0_2 sender = (f5.n0_2) a;
                f5.i1_2 message = (f5.i1_2) b;
                sender.getClass();
                try {
                    synchronized (message) {
                    }
                    try {
                        // The message's target i receives d and e, and b(true) in the finally
                        // block runs whether or not delivery throws.
                        message.a.i(message.d, message.e);
                    } finally {
                        message.b(true);
                    }
                    return;
                } catch (f5.l_2 error) {
                    a5.r_2.c("Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            }
            case 5: {
                Map.Entry entry = (Map.Entry) a;
                ig.a_2 event = (ig.a_2) b;
                ((ig.b_2) entry.getKey()).a(event);
                return;
            }
            case 6: {
                vi.i_2 dispatcher = (vi.i_2) a;
                vi.a_2 playbackQuality = (vi.a_2) b;
                il.l_2.f(dispatcher, "this$0");
                il.l_2.f(playbackQuality, "$playbackQuality");
                vi.i_2.a_2 player = dispatcher.a;
                // Every listener receives the player instance and the new quality, in iteration
                // order.
                for (wi.d_2 listener : player.getListeners()) {
                    listener.onPlaybackQualityChange(player.getInstance(), playbackQuality);
                }
                return;
            }
            case 7: {
                YLValviLiaListFragment yLValviLiaListFragment = (YLValviLiaListFragment) a;
                List product = (List) b;
                il.l_2.f(yLValviLiaListFragment, "this$0");
                GridLayoutManager gridLayoutManager = yLValviLiaListFragment.gridLayoutManager;
                il.l_2.c(product);
                // An empty product list collapses the grid to one span; otherwise the fragment's
                // spanCount is used, e.g. spanCount 2 with three products gives 2. A null list
                // fails at isEmpty.
                gridLayoutManager.setSpanCount(!((Collection) product).isEmpty() ? yLValviLiaListFragment.spanCount : 1);
                return;
            }
            default: {
                YLValviLiaCategoryChildViewModel yLValviLiaCategoryChildViewModel = (YLValviLiaCategoryChildViewModel) a;
                YLValviLiaCategoryParentCell yLValviLiaCategoryParentCell = (YLValviLiaCategoryParentCell) b;
                YLValviLiaCategoryChildViewModel.Companion companion = YLValviLiaCategoryChildViewModel.Companion;
                il.l_2.f(yLValviLiaCategoryChildViewModel, "this$0");
                il.l_2.f(yLValviLiaCategoryParentCell, "$category");
                QueryParamInfo.SingleSelectionParam category = yLValviLiaCategoryParentCell.getCategory();
                // The parent cell's category is passed to selectCategory with false as the second
                // argument.
                yLValviLiaCategoryChildViewModel.categorySelector.selectCategory(category, false);
                return;
            }
        }
    }
}
