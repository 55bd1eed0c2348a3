/*
 * Encodes a FormatMessage by writing its format under one field descriptor, which the static block
 * builds once from tag 1.
 */
package app.codec;

import java.io.IOException;
import java.util.HashMap;

public final class ModelEncoderI implements fg.d_2 {
	public static final ModelEncoderI INSTANCE = new ModelEncoderI();
	public static final fg.c_2 FORMAT_FIELD;

	static {
		Class<ProtoTag> tag = ProtoTag.class;
		ProtoFormat encoding = ProtoFormat.DEFAULT;
		HashMap hashMap = g0.a_2.b(tag, new ProtoConfig(1, encoding));
		FORMAT_FIELD = new fg.c_2("format", androidx.datastore.preferences.protobuf.t0_2.e(hashMap));
	}

	@Override
	public final void a(Object obj, Object obj2) throws IOException {
		FormatMessage message = (FormatMessage) obj;
		fg.e_2 context = (fg.e_2) obj2;
		FormatValue format = message.format;
		// The format is passed through unchanged, including when it is null.
		context.d(FORMAT_FIELD, format);
	}
}
