package app.codec;

import java.io.IOException;
import java.util.HashMap;

public final class ModelEncoderE implements fg.d_2 {
	public static final ModelEncoderE INSTANCE = new ModelEncoderE();

	static {
		// Builds the properties for tags 1 and 2; the result is discarded.
		Class<ProtoTag> tag = ProtoTag.class;
		ProtoFormat encoding = ProtoFormat.DEFAULT;
		// Tag 1 is created directly, and tag 2 is added on top of it.
		HashMap tags = g0.a_2.b(tag, new ProtoConfig(1, encoding));
		tags = g0.a_2.b(tag, c3.e_2.c(tags, 2, encoding));
		e3.f_2.f(tags);
	}

	@Override
	public final void a(Object obj, Object obj2) throws IOException {
		FieldPairMessage message = (FieldPairMessage) obj;
		fg.e_2 context = (fg.e_2) obj2;
		// Encoding this type always fails.
		throw null;
	}
}
