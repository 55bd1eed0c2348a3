package app.codec;

import java.io.IOException;

public final class ModelEncoderC implements fg.d_2 {
	public static final ModelEncoderC INSTANCE = new ModelEncoderC();

	static {
		// Builds the properties for tag 1; the result is discarded.
		Class<ProtoTag> tag = ProtoTag.class;
		ProtoFormat encoding = ProtoFormat.DEFAULT;
		// A single tag needs no chaining, so the properties are built in one call.
		e3.f_2.f(g0.a_2.b(tag, new ProtoConfig(1, encoding)));
	}

	@Override
	public final void a(Object obj, Object obj2) throws IOException {
		SingleFieldMessage message = (SingleFieldMessage) obj;
		fg.e_2 context = (fg.e_2) obj2;
		// Encoding this type always fails.
		throw null;
	}
}
