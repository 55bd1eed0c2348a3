/*
 * Registry that maps classes to encoders, keeps a separate cache, and holds MissingEncoder as its
 * fallback.
 */
package app.codec;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class ObjectEncoderRegistry implements gg.a_2 {
	public final HashMap encoders = new HashMap();
	public final HashMap cachedEncoders = new HashMap();
	public final MissingEncoder fallbackEncoder;

	public ObjectEncoderRegistry() {
		MissingEncoder fallback = MissingEncoder.INSTANCE;
		this.fallbackEncoder = fallback;
	}

	@Override
	@NonNull
	public final gg.a_2 a(@NonNull Class cls, @NonNull fg.d_2 encoder) {
		this.encoders.put(cls, encoder);
		// Dropping any cached entry keeps it from outliving a new registration; returning this
		// allows chained calls.
		this.cachedEncoders.remove(cls);
		return this;
	}
}
