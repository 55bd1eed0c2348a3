/*
 * Abstract AbstractPartial subclass that adds only a fixed serialVersionUID, so serialized forms
 * keep a stable version id.
 */
package app.time;

public abstract class AbstractPartialBase extends AbstractPartial {

    private static final long serialVersionUID = 276453175381783L;
}
