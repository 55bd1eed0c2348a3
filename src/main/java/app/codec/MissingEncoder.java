/*
 * Encoder that fails every call, throwing with a message naming the value's canonical class.
 */
package app.codec;

public final class MissingEncoder implements fg.d_2 {
	public static final MissingEncoder INSTANCE = new MissingEncoder();

	@Override
	public final void a(Object obj, Object obj2) {
		fg.e_2 context = (fg.e_2) obj2;
		throw new fg.b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
	}
}
