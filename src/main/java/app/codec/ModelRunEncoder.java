/*
 * Builds and seals a ProtoField map with numbers 1 and 2 in ProtoFormat.DEFAULT when the class
 * initializes. encode casts its arguments to ModelRun and ProtoWriter.
 */
package app.codec;

import app.descriptors.FieldMaps;
import app.encoding.ProtoEncoder;
import app.encoding.ProtoWriter;
import app.fields.FieldConfigs;
import app.maps.ProtoMapBuilder;

import java.io.IOException;

/**
 * Encoder for ModelRun; encoding always throws.
 */
public final class ModelRunEncoder implements ProtoEncoder {

    public static final ModelRunEncoder INSTANCE = new ModelRunEncoder();

    static {
        Class<ProtoField> tag1Class = ProtoField.class;
        Class<ProtoField> tag2Class = ProtoField.class;
        ProtoFormat format = ProtoFormat.DEFAULT;
        // The innermost ProtoConfig carries number 1; the single chain around it carries 2.
        FieldMaps.seal(ProtoMapBuilder.of(tag2Class,
                FieldConfigs.chain(ProtoMapBuilder.of(tag1Class, new ProtoConfig(1, format)), 2, format)));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        final ProtoWriter writer;
        final ModelRun modelRun = (ModelRun) object;
        writer = (ProtoWriter) object2;
        throw null;
    }
}
