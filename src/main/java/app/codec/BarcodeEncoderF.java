/*
 * Singleton type encoder for BarcodeRecordF, whose static block builds the field descriptors.
 */
package app.codec;

import descriptor.DescriptorFactory;
import encoding.TypeEncoder;
import encoding.TypeEncoderContext;
import property.PropertyMap;
import tagging.TagSequence;

import java.io.IOException;

public final class BarcodeEncoderF implements TypeEncoder {

    public static final BarcodeEncoderF INSTANCE = new BarcodeEncoderF();

    static {
        // Unlike the sibling encoders, the tags start at 3: put gives tag 3, then the appends add
        // 4 and 5, all using NumberEncoding.DEFAULT.
        Class<FieldTag> cls = FieldTag.class;
        DescriptorFactory.build(PropertyMap.put(cls, TagSequence.append(PropertyMap.put(cls, TagSequence.append(PropertyMap.put(cls, new FieldTagValue(3, NumberEncoding.DEFAULT)), 4, NumberEncoding.DEFAULT)), 5, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        BarcodeRecordF record = (BarcodeRecordF) obj;
        TypeEncoderContext context = (TypeEncoderContext) obj2;
        throw null;
    }
}
