/*
 * Encoder for SingleFieldMessage values, shared through INSTANCE. At class load it builds a
 * descriptor config holding one Protobuf field with tag 1 and IntEncoding.DEFAULT.
 */
package app.codec;

import descriptors.DescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import maps.PropertyMaps;

import java.io.IOException;

public final class SingleFieldEncoder implements ObjectEncoder {
    public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        DescriptorFactory.build(PropertyMaps.of(Protobuf.class, new ProtoField(1, encoding)));
    }

    @Override
    public final void encode(Object _value, Object _encoder) throws IOException {
        // Arguments of the wrong type fail with ClassCastException at these casts.
        SingleFieldMessage value = (SingleFieldMessage) _value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) _encoder;
        throw null;
    }
}
