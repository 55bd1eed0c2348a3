/*
 * Singleton type encoder for BarcodeRecordA, whose static block builds the field descriptors.
 */
package app.codec;

import descriptor.DescriptorFactory;
import encoding.TypeEncoder;
import encoding.TypeEncoderContext;
import property.PropertyMap;
import tagging.TagSequence;

import java.io.IOException;

public final class BarcodeEncoderA implements TypeEncoder {

    public static final BarcodeEncoderA INSTANCE = new BarcodeEncoderA();

    static {
        // The innermost put describes FieldTag with tag 1, and each outer append adds the next tag
        // (2, then 3), all using NumberEncoding.DEFAULT.
        Class<FieldTag> cls = FieldTag.class;
        DescriptorFactory.build(PropertyMap.put(cls, TagSequence.append(PropertyMap.put(cls, TagSequence.append(PropertyMap.put(cls, new FieldTagValue(1, NumberEncoding.DEFAULT)), 2, NumberEncoding.DEFAULT)), 3, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeRecordA record = (BarcodeRecordA) obj;
        TypeEncoderContext context = (TypeEncoderContext) obj2;
        throw null;
    }
}
