// Stand-in for the BlurView library (eightbitlab.com.blurview), which is not on Maven.
package eightbitlab.com.blurview;

/**
 * Chained settings of a BlurView.
 */
public interface BlurViewFacade {
    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix);

    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);
}
