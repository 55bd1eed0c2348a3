/*
 * Routes rating changes of a RatingBar to a shared listener, along with the source id fixed at
 * construction.
 */
package li.yapp.sdk.generated.callback;
public final class OnRatingBarChangeListener implements android.widget.RatingBar.OnRatingBarChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnRatingBarChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onRatingChanged(android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2) {
        // callbackArg_1 is the new rating, and callbackArg_2 tells whether the user, rather than
        // code, changed it.
        mListener._internalCallbackOnRatingChanged(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public interface Listener {
        void _internalCallbackOnRatingChanged(int sourceId , android.widget.RatingBar callbackArg_0, float callbackArg_1, boolean callbackArg_2);
    }
}
