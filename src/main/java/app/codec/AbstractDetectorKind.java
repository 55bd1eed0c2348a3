/*
 * Binder-stub base for the detector creator interface, whose default kind is zero.
 */
package app.codec;

public abstract class AbstractDetectorKind extends RemoteBinderStub implements BarcodeDetectorCreator {
    public static final int DEFAULT_KIND;

    static {
        DEFAULT_KIND = 0;
    }
}
