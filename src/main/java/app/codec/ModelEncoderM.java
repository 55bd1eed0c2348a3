package app.codec;

import java.io.IOException;
import java.util.HashMap;

public final class ModelEncoderM implements fg.d_2 {
	public static final ModelEncoderM INSTANCE = new ModelEncoderM();

	static {
		// Builds the properties for tags 1 to 3; the result is discarded.
		Class<ProtoTag> tag = ProtoTag.class;
		ProtoFormat encoding = ProtoFormat.DEFAULT;
		// Tag 1 starts the properties, then tags 2 and 3 are added in order.
		HashMap tags = g0.a_2.b(tag, new ProtoConfig(1, encoding));
		tags = g0.a_2.b(tag, c3.e_2.c(tags, 2, encoding));
		tags = g0.a_2.b(tag, c3.e_2.c(tags, 3, encoding));
		e3.f_2.f(tags);
	}

	@Override
	public final void a(Object obj, Object obj2) throws IOException {
		ItemTripleMessage message = (ItemTripleMessage) obj;
		fg.e_2 context = (fg.e_2) obj2;
		// Encoding this type always fails.
		throw null;
	}
}
