/*
 * Writes a LogEventRecord into a ProtoWriter as key, event count and duration stats. Each of these
 * has a FieldDescriptor created once in the static block, with ProtoField numbers 1, 2 and 3 in
 * the default format, and the same descriptors are reused on every encode.
 */
package app.codec;

import app.encoding.FieldDescriptor;
import app.encoding.ProtoEncoder;
import app.encoding.ProtoWriter;
import app.maps.ProtoMapBuilder;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encoder for LogEventRecord that writes its three fields.
 */
public final class LogEventEncoder implements ProtoEncoder {

    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldDescriptor logEventDescriptor;
    public static final FieldDescriptor eventCountDescriptor;
    public static final FieldDescriptor inferenceDurationDescriptor;

    static {
        Class<ProtoField> fieldClass = ProtoField.class;
        ProtoFormat format = ProtoFormat.DEFAULT;
        // Each descriptor gets its own single-entry map keyed by ProtoField.class, which passes
        // through t0_2.e before being given to the FieldDescriptor with a name.
        HashMap map = ProtoMapBuilder.of(fieldClass, new ProtoConfig(1, format));
        logEventDescriptor =
                new FieldDescriptor("logEventKey", androidx.datastore.preferences.protobuf.t0_2.e(map));
        HashMap map1 = ProtoMapBuilder.of(ProtoField.class, new ProtoConfig(2, format));
        eventCountDescriptor =
                new FieldDescriptor("eventCount", androidx.datastore.preferences.protobuf.t0_2.e(map1));
        HashMap map2 = ProtoMapBuilder.of(ProtoField.class, new ProtoConfig(3, format));
        inferenceDurationDescriptor =
                new FieldDescriptor("inferenceDurationStats", androidx.datastore.preferences.protobuf.t0_2.e(map2));
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        final ProtoWriter writer;
        final LogEventRecord record = (LogEventRecord) object;
        writer = (ProtoWriter) object2;
        // Fields are added in ascending number order, 1, 2 and then 3, matching the numbers given
        // to the descriptors above.
        LogEventKey logEventKey = record.logEventKey;
        writer.add(logEventDescriptor, logEventKey);
        writer.add(eventCountDescriptor, record.eventCount);
        writer.add(inferenceDurationDescriptor, record.inferenceDurationStats);
    }
}
