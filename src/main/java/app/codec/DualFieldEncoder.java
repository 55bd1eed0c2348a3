/*
 * Encoder for DualFieldMessage values. At class load it builds a descriptor config from nested
 * property maps carrying Protobuf field tags 1 and 2, both with IntEncoding.DEFAULT. INSTANCE is
 * the shared instance.
 */
package app.codec;

import descriptors.DescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import fields.FieldConfigs;
import maps.PropertyMaps;

import java.io.IOException;

public final class DualFieldEncoder implements ObjectEncoder {
    public static final DualFieldEncoder INSTANCE = new DualFieldEncoder();

    static {
        // Java runs static initialisers in text order, so INSTANCE is already assigned when this
        // block runs.
        IntEncoding encoding = IntEncoding.DEFAULT;
        DescriptorFactory.build(PropertyMaps.of(Protobuf.class,
                FieldConfigs.next(PropertyMaps.of(Protobuf.class, new ProtoField(1, encoding)), 2, encoding)));
    }

    @Override
    public final void encode(Object _value, Object _encoder) throws IOException {
        // The casts come first, so arguments of the wrong type fail with ClassCastException.
        DualFieldMessage value = (DualFieldMessage) _value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) _encoder;
        throw null;
    }
}
