/*
 * Singleton type encoder whose encode method takes EmptyMarkerNB records; its static block builds
 * one descriptor.
 */
package app.codec;

import descriptor.DescriptorFactory;
import encoding.TypeEncoder;
import encoding.TypeEncoderContext;
import property.PropertyMap;

import java.io.IOException;

public final class BarcodeEncoderI implements TypeEncoder {

    public static final BarcodeEncoderI INSTANCE = new BarcodeEncoderI();

    static {
        // There is only one tag, 1, using NumberEncoding.DEFAULT, so no TagSequence.append is
        // needed.
        DescriptorFactory.build(PropertyMap.put(FieldTag.class, new FieldTagValue(1, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyMarkerNB record = (EmptyMarkerNB) obj;
        TypeEncoderContext context = (TypeEncoderContext) obj2;
        throw null;
    }
}
