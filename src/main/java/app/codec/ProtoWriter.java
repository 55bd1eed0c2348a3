/*
 * Writes objects in protobuf wire format to the stream held in out. encodeInternal picks a path
 * from the value's runtime type. Strings, byte arrays, numbers and booleans are written directly,
 * collections repeat the field once per element, and maps become nested key/value entries. Other
 * objects go to a registered ObjectEncoder, to a ValueEncoder through the shared fieldWriter, or
 * to the fallback encoder. writeNested swaps out during a size-measuring pass, so one instance
 * must not be used by two threads at once.
 */
package app.codec;

import androidx.annotation.NonNull;
import androidx.datastore.preferences.protobuf.MapUtil;

import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import encoding.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtoWriter implements ObjectEncoderContext {
    /**
     * Map entries are written as nested messages, with the key under tag 1 and the value under tag
     * 2; the static block builds these descriptors.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * One FieldWriter is reused for every ValueEncoder call; encodeInternal resets its encoded,
     * field and skipDefault state before each use.
     */
    public final FieldWriter fieldWriter = new FieldWriter(this);
    /**
     * Not final, because writeNested points it at a counting stream for a while and then restores
     * it.
     */
    public OutputStream out;
    /**
     * Both maps are looked up by the exact getClass of the value, so a subclass of a registered
     * type does not match.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        ProtoField keyField = new ProtoField(1, encoding);
        HashMap keyProperties = new HashMap<>();
        keyProperties.put(Protobuf.class, keyField);
        KEY_DESCRIPTOR = new FieldDescriptor("key", MapUtil.wrap(keyProperties));
        ProtoField valueField = new ProtoField(2, encoding);
        HashMap valueProperties = new HashMap<>();
        valueProperties.put(Protobuf.class, valueField);
        VALUE_DESCRIPTOR = new FieldDescriptor("value", MapUtil.wrap(valueProperties));
        MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
    }

    public ProtoWriter(ByteArrayOutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Throws EncodingException for a field that has no Protobuf property.
     */
    public static int getFieldNumber(FieldDescriptor field) {
        Protobuf annotation = field.getProperty(Protobuf.class);
        if (annotation != null) {
            return ((ProtoField) annotation).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    /**
     * A null value writes nothing. skipDefault drops default values: empty strings and byte
     * arrays, zero numbers, false (written as 0) and nested messages with no bytes.
     */
    public final void encodeInternal(@NonNull FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        if (obj == null) {
            return;
        }
        if (obj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // The tag is the field number shifted left by 3 with the wire type in the low bits,
            // and type 2 means length-delimited. For example, field 3 gives (3<<3)|2 = 26. The
            // length counts UTF-8 bytes, not chars.
            writeVarint32((getFieldNumber(field) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        if (obj instanceof Collection) {
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                // Elements pass false so that a zero or empty element still writes its entry in
                // the repeated field.
                encodeInternal(field, it.next(), false);
            }
            return;
        }
        if (obj instanceof Map) {
            Iterator it2 = ((Map) obj).entrySet().iterator();
            while (it2.hasNext()) {
                // Each entry is encoded by MAP_ENTRY_ENCODER as a length-delimited message and is
                // always written.
                writeNested(MAP_ENTRY_ENCODER, field, (Map.Entry) it2.next(), false);
            }
            return;
        }
        if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (skipDefault && doubleValue == 0.0d) {
                return;
            }
            // Wire type 1 is a fixed 8-byte little-endian value.
            writeVarint32((getFieldNumber(field) << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return;
        }
        if (obj instanceof Float) {
            float floatValue = ((Float) obj).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            // Wire type 5 is a fixed 4-byte little-endian value.
            writeVarint32((getFieldNumber(field) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        // Double and Float are checked first, so they are not truncated here; longValue would turn
        // 3.7 into 3. Integer, Long, Short and Byte widen to long.
        if (obj instanceof Number) {
            writeInt64(field, ((Number) obj).longValue(), skipDefault);
            return;
        }
        if (obj instanceof Boolean) {
            writeInt32(field, ((Boolean) obj).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (obj instanceof byte[]) {
            byte[] byteArray = (byte[]) obj;
            if (skipDefault && byteArray.length == 0) {
                return;
            }
            writeVarint32((getFieldNumber(field) << 3) | 2);
            writeVarint32(byteArray.length);
            this.out.write(byteArray);
            return;
        }
        // Registered ObjectEncoders take precedence over ValueEncoders, and both take precedence
        // over the IntValued and Enum handling.
        ObjectEncoder encoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        if (encoder != null) {
            writeNested(encoder, field, obj, skipDefault);
            return;
        }
        ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            FieldWriter fieldWriter = this.fieldWriter;
            fieldWriter.encoded = false;
            fieldWriter.field = field;
            fieldWriter.skipDefault = skipDefault;
            valueEncoder.encode(obj, fieldWriter);
            return;
        }
        if (obj instanceof IntValued) {
            // Passes true rather than skipDefault, so a zero value such as DeviceType.TYPE_UNKNOWN
            // is never written, even inside a collection, unless an encoder is registered for the
            // type.
            writeInt32(field, ((IntValued) obj).getNumber(), true);
        } else if (obj instanceof Enum) {
            // A plain enum is written as its ordinal, so reordering the constants changes the
            // encoded values.
            writeInt32(field, ((Enum) obj).ordinal(), true);
        } else {
            writeNested(this.fallbackEncoder, field, obj, skipDefault);
        }
    }

    @Override
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor field, int i) throws IOException {
        // Both primitive adds always skip zero.
        writeInt32(field, i, true);
        return this;
    }

    @Override
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor field, long j) throws IOException {
        writeInt64(field, j, true);
        return this;
    }

    @Override
    @NonNull
    public final ObjectEncoderContext add(@NonNull FieldDescriptor field, Object obj) throws IOException {
        encodeInternal(field, obj, true);
        return this;
    }

    public final void writeInt32(@NonNull FieldDescriptor field, int i, boolean skipDefault) throws IOException {
        if (skipDefault && i == 0) {
            return;
        }
        Protobuf annotation = field.getProperty(Protobuf.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtoField protoField = (ProtoField) annotation;
        // Chooses the encoding from the ordinal of the field's IntEncoding: 0 is a plain varint, 1
        // is a zigzag varint and 2 is fixed 4 bytes. Any other ordinal writes nothing.
        int ordinal = protoField.intEncoding.ordinal();
        int tag = protoField.tag;
        if (ordinal == 0) {
            writeVarint32(tag << 3);
            // A negative int comes out of writeVarint32's unsigned shift as five bytes; for
            // example, -1 becomes ff ff ff ff 0f.
            writeVarint32(i);
        } else if (ordinal == 1) {
            // zigzag encoding for signed values
            writeVarint32(tag << 3);
            // (i >> 31) is all ones for a negative i and zero otherwise, and i + i equals i << 1.
            // So -1 gives -1 ^ -2 = 1, 1 gives 2, and -2 gives -1 ^ -4 = 3.
            writeVarint32((i >> 31) ^ (i + i));
        } else {
            if (ordinal != 2) {
                return;
            }
            writeVarint32((tag << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
        }
    }

    public final void writeInt64(@NonNull FieldDescriptor field, long j, boolean skipDefault) throws IOException {
        if (skipDefault && j == 0) {
            return;
        }
        Protobuf annotation = field.getProperty(Protobuf.class);
        if (annotation == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        ProtoField protoField = (ProtoField) annotation;
        // Uses the same ordinal mapping as writeInt32; ordinal 2 here writes 8 fixed bytes under
        // wire type 1.
        int ordinal = protoField.intEncoding.ordinal();
        int tag = protoField.tag;
        if (ordinal == 0) {
            writeVarint32(tag << 3);
            writeVarint64(j);
            return;
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                return;
            }
            writeVarint32((tag << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
            return;
        }
        // zigzag encoding for signed values
        writeVarint32(tag << 3);
        // The 64-bit form of the zigzag mapping; for example, -3 gives -1 ^ -6 = 5.
        writeVarint64((j >> 63) ^ (j + j));
    }

    /**
     * The encoder runs twice on the same object, so both runs must write identical bytes; the
     * length prefix comes from the first run.
     */
    public final void writeNested(ObjectEncoder encoder, FieldDescriptor field, Object obj, boolean skipDefault) throws IOException {
        // First pass measures the encoded size, second pass writes the bytes
        LengthCountingOutputStream counter = new LengthCountingOutputStream();
        long length;
        try {
            OutputStream previous = this.out;
            this.out = counter;
            try {
                encoder.encode(obj, this);
            } finally {
                // Restoring out in a finally block keeps later writes out of the counter when the
                // encoder throws.
                this.out = previous;
            }
            length = counter.length;
        } catch (Throwable failure) {
            try {
                counter.close();
            } catch (Throwable closeFailure) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(failure, closeFailure);
                } catch (Exception ignored) {
                }
            }
            throw failure;
        }
        counter.close();
        // An empty nested message is dropped only when skipDefault is set; otherwise a tag and a
        // zero length are written.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarint32((getFieldNumber(field) << 3) | 2);
        writeVarint64(length);
        encoder.encode(obj, this);
    }

    // Base-128 varint
    public final void writeVarint32(int i) throws IOException {
        // -128 masks every bit above the low seven. While any of those bits remain, the low 7 bits
        // are written with the continuation bit set. For example, 300 writes 0xAC (44|128) and
        // then 2, and the unsigned shift lets negative values end.
        while ((i & (-128)) != 0) {
            this.out.write((i & 127) | 128);
            i >>>= 7;
        }
        this.out.write(i & 127);
    }

    // Base-128 varint
    public final void writeVarint64(long j) throws IOException {
        while (true) {
            // A negative long needs all 64 bits and so takes ten bytes.
            long high = (-128) & j;
            if (high == 0) {
                break;
            }
            this.out.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.out.write(((int) j) & 127);
    }
}
