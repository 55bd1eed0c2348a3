/*
 * Serves three callbacks with one owner object, d. accept turns an error into a long toast, a()
 * reloads the product list, and invoke only null-checks a listener.
 */
package g5;

import android.content.Context;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;

/**
 * d must be a Context for accept and a YLValviLiaListViewModel for a. Calling the other method
 * makes the cast throw.
 */
public final class n_2 implements a5.q_2.a_2, vj.c_2, SwipeRefreshLayout.f_2 {
    public final Object d;

    public n_2(Object owner) {
        this.d = owner;
    }

    @Override
    public final void invoke(Object obj) {
        b_2 metricsListener = (b_2) obj;
        metricsListener.getClass();
    }

    @Override
    public final void accept(Object obj) {
        Context context = (Context) this.d;
        Throwable throwable = (Throwable) obj;
        il.l_2.f(context, "$context");
        throwable.getMessage();
        // A duration of 1 equals Toast.LENGTH_LONG. The throwable's message is not shown; the text
        // is always R.string.no_data_found.
        Toast.makeText(context, R.string.no_data_found, 1).show();
    }

    @Override
    public final void a() {
        YLValviLiaListViewModel viewModel = (YLValviLiaListViewModel) this.d;
        YLValviLiaListViewModel.Companion companion = YLValviLiaListViewModel.Companion;
        il.l_2.f(viewModel, "this$0");
        viewModel.loadProductList();
    }
}
