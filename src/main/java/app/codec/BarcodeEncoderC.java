/*
 * Singleton type encoder whose encode method takes EmptyMarkerF records; its static block builds
 * the descriptors.
 */
package app.codec;

import descriptor.DescriptorFactory;
import encoding.TypeEncoder;
import encoding.TypeEncoderContext;
import property.PropertyMap;
import tagging.TagSequence;

import java.io.IOException;

public final class BarcodeEncoderC implements TypeEncoder {

    public static final BarcodeEncoderC INSTANCE = new BarcodeEncoderC();

    static {
        // The nesting reads from the inside out: put starts with tag 1, and each of the six
        // appends adds one tag in turn, so the result covers tags 1 to 7, all using
        // NumberEncoding.DEFAULT.
        Class<FieldTag> cls = FieldTag.class;
        DescriptorFactory.build(PropertyMap.put(cls, TagSequence.append(PropertyMap.put(cls, TagSequence.append(PropertyMap.put(cls, TagSequence.append(PropertyMap.put(cls, TagSequence.append(PropertyMap.put(cls, TagSequence.append(PropertyMap.put(cls, TagSequence.append(PropertyMap.put(cls, new FieldTagValue(1, NumberEncoding.DEFAULT)), 2, NumberEncoding.DEFAULT)), 3, NumberEncoding.DEFAULT)), 4, NumberEncoding.DEFAULT)), 5, NumberEncoding.DEFAULT)), 6, NumberEncoding.DEFAULT)), 7, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyMarkerF record = (EmptyMarkerF) obj;
        TypeEncoderContext context = (TypeEncoderContext) obj2;
        throw null;
    }
}
