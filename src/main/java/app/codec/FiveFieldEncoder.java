/*
 * Encoder for FiveFieldMessage values, shared through INSTANCE. Its static block builds a
 * descriptor config from nested property maps: a ProtoField with tag 1 sits innermost, and
 * FieldConfigs.next adds tags 2 to 5 outward, all with IntEncoding.DEFAULT.
 */
package app.codec;

import descriptors.DescriptorFactory;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import fields.FieldConfigs;
import maps.PropertyMaps;

import java.io.IOException;

public final class FiveFieldEncoder implements ObjectEncoder {
    public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

    static {
        // Runs once during class initialisation, after INSTANCE is assigned, because static
        // initialisers run in text order.
        IntEncoding encoding = IntEncoding.DEFAULT;
        DescriptorFactory.build(PropertyMaps.of(Protobuf.class,
                FieldConfigs.next(PropertyMaps.of(Protobuf.class,
                FieldConfigs.next(PropertyMaps.of(Protobuf.class,
                FieldConfigs.next(PropertyMaps.of(Protobuf.class,
                FieldConfigs.next(PropertyMaps.of(Protobuf.class, new ProtoField(1, encoding)), 2, encoding)),
                3, encoding)), 4, encoding)), 5, encoding)));
    }

    @Override
    public final void encode(Object _value, Object _encoder) throws IOException {
        // Arguments of the wrong type fail at these casts with ClassCastException.
        FiveFieldMessage value = (FiveFieldMessage) _value;
        ObjectEncoderContext encoder = (ObjectEncoderContext) _encoder;
        throw null;
    }
}
