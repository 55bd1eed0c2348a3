/*
 * Encoder for ThreeFieldMessage values, reached through INSTANCE. At class load it nests property
 * maps so that tags 2 and 3 wrap a ProtoField with tag 1, all with IntEncoding.DEFAULT, and builds
 * a descriptor from the result.
 */
package app.codec;

import descriptors.DescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import fields.FieldConfigs;
import maps.PropertyMaps;

import java.io.IOException;

public final class ThreeFieldEncoder implements ObjectEncoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Runs once during class initialisation, after INSTANCE is assigned; tag 3 forms the
        // outermost layer.
        DescriptorFactory.build(PropertyMaps.of(Protobuf.class,
                FieldConfigs.next(PropertyMaps.of(Protobuf.class,
                FieldConfigs.next(PropertyMaps.of(Protobuf.class, new ProtoField(1, encoding)), 2, encoding)),
                3, encoding)));
    }

    @Override
    public final void encode(Object _value, Object _encoder) throws IOException {
        // The cast throws ClassCastException for any value that is not a ThreeFieldMessage.
        ThreeFieldMessage value = (ThreeFieldMessage) _value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) _encoder;
        throw null;
    }
}
