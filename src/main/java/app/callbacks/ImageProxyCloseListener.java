/*
 * Closes the held image proxy as soon as onComplete reports on the task it was attached to,
 * without looking at the task's outcome.
 */
package app.callbacks;

import il.l_2;

import md.j_2;

import md.e_2;

import app.tasks2.n0_2;

public final class ImageProxyCloseListener implements e_2 {
    public final n0_2 imageProxy;

    public ImageProxyCloseListener(n0_2 proxy) {
        this.imageProxy = proxy;
    }

    @Override
    public final void onComplete(j_2 task) {
        n0_2 proxy = this.imageProxy;
        l_2.f(proxy, "$imageProxy");
        l_2.f(task, "it");
        proxy.close();
    }
}
