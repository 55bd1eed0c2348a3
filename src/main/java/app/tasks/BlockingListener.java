/*
 * Releases a one-count latch on the first success or failure callback; later callbacks change
 * nothing, so waiters wake exactly once.
 */
package app.tasks;

import java.util.concurrent.CountDownLatch;

public final class BlockingListener implements OnSuccessListener<Object>, OnFailureListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onFailure(Exception e) {
        latch.countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        latch.countDown();
    }
}
