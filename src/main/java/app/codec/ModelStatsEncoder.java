/*
 * Seals a five-entry ProtoField map, numbered 1 to 5 in the default format, during class
 * initialization, which the JVM runs once. encode casts to ModelStats and ProtoWriter.
 */
package app.codec;

import app.descriptors.FieldMaps;
import app.encoding.ProtoEncoder;
import app.encoding.ProtoWriter;
import app.fields.FieldConfigs;
import app.maps.ProtoMapBuilder;

import java.io.IOException;

/**
 * Encoder for ModelStats; encoding always throws.
 */
public final class ModelStatsEncoder implements ProtoEncoder {

    public static final ModelStatsEncoder INSTANCE = new ModelStatsEncoder();

    static {
        // Every tag local is ProtoField.class; the entries differ only by the numbers passed
        // below.
        Class<ProtoField> tag1Class = ProtoField.class;
        Class<ProtoField> tag2Class = ProtoField.class;
        Class<ProtoField> tag3Class = ProtoField.class;
        Class<ProtoField> tag4Class = ProtoField.class;
        Class<ProtoField> tag5Class = ProtoField.class;
        ProtoFormat format = ProtoFormat.DEFAULT;
        // Each nested level wraps the previous map: ProtoConfig 1 is innermost, and each outer
        // FieldConfigs.chain passes 2, 3, 4 and then 5.
        FieldMaps.seal(ProtoMapBuilder.of(tag5Class,
                FieldConfigs.chain(ProtoMapBuilder.of(tag4Class,
                FieldConfigs.chain(ProtoMapBuilder.of(tag3Class, FieldConfigs.chain(ProtoMapBuilder.of(tag2Class,
                        FieldConfigs.chain(ProtoMapBuilder.of(tag1Class, new ProtoConfig(1, format)), 2, format)), 3, format)),
                4, format)), 5, format)));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        final ProtoWriter writer;
        final ModelStats modelStats = (ModelStats) object;
        writer = (ProtoWriter) object2;
        throw null;
    }
}
