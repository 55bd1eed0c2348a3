/*
 * Holder whose parent is given a fresh DefaultState on each construction.
 */
package app.codec;

public final class DefaultHolder extends BaseHolder {
	public DefaultHolder() {
		super(new DefaultState());
	}
}
