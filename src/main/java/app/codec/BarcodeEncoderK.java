/*
 * Singleton type encoder for BarcodeRecordK, whose static block builds the field descriptors.
 */
package app.codec;

import descriptor.DescriptorFactory;
import encoding.TypeEncoder;
import encoding.TypeEncoderContext;
import property.PropertyMap;
import tagging.TagSequence;

import java.io.IOException;

public final class BarcodeEncoderK implements TypeEncoder {

    public static final BarcodeEncoderK INSTANCE = new BarcodeEncoderK();

    static {
        // put describes tag 1 and the single append adds tag 2, both using NumberEncoding.DEFAULT.
        Class<FieldTag> cls = FieldTag.class;
        DescriptorFactory.build(PropertyMap.put(cls, TagSequence.append(PropertyMap.put(cls, new FieldTagValue(1, NumberEncoding.DEFAULT)), 2, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeRecordK record = (BarcodeRecordK) obj;
        TypeEncoderContext context = (TypeEncoderContext) obj2;
        throw null;
    }
}
