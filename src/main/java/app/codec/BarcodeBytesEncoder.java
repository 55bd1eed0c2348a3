/*
 * Turns the held log event record into bytes, either as UTF-8 JSON text or in a binary encoding.
 * Each call to encodeToBytes builds a LogState from the shared encodeState builder and attaches it
 * to the output record. It then wraps the record and runs it through encoders that the
 * EncoderRegistry singleton configures. Both fields are reused across calls, so output.state keeps
 * whatever state the most recent call attached.
 */
package app.codec;

import encoding.EncoderException;
import encoding.TypeEncoder;
import json.JsonEncoderBuilder;
import json.JsonEncoderContext;
import registry.EncoderRegistry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class BarcodeBytesEncoder implements BytesProducer {

    public final int mode;
    public LogStateBuilder encodeState;
    public final LogEventRecord output;

    public BarcodeBytesEncoder(LogEventRecord output, int mode) {
        this.encodeState = new LogStateBuilder();
        this.output = output;
        LoggingSetup.ensureInitialized();
        this.mode = mode;
    }

    public final byte[] encodeToBytes(int i) {
        // jsonMode is true only for i == 0, which matches the branch below; for example, i = 1
        // gives jsonMode false and binary output.
        encodeState.jsonMode = i == 0;

        encodeState.secondaryFlag = Boolean.valueOf(false);
        // The state is built only after both flags are assigned above.
        LogState state = new LogState(this.encodeState);

        LogEventRecord output = this.output;
        // The wrapper created below encodes this same record, so the state has to be attached
        // before encoding starts.
        output.state = state;

        byte[] bytes;
        try {
            LoggingSetup.ensureInitialized();
            EncoderRegistry registry = EncoderRegistry.INSTANCE;
            JsonEncoderBuilder enc;
            // mode 0 writes JSON text, any other mode the binary encoding
            if (i == 0) {
                LogEventWrapper proto = new LogEventWrapper(output);
                enc = new JsonEncoderBuilder();
                registry.configure(enc);
                enc.option = true;
                StringWriter sw = new StringWriter();
                try {
                    // The formatter gets the builder's encoder maps, its fallback and its option.
                    // finish and flush must run before sw is read; otherwise the text may be
                    // incomplete.
                    JsonEncoderContext formatter = new JsonEncoderContext(sw, enc.objectEncoders, enc.valueEncoders, enc.fallbackEncoder, enc.option);
                    formatter.write(proto);
                    formatter.finish();
                    formatter.writer.flush();
                } catch (IOException ignored) {
                }

                // The checked UnsupportedEncodingException from this conversion is rethrown below
                // as UnsupportedOperationException.
                bytes = sw.toString().getBytes("utf-8");
            }
            else {
                LogEventWrapper proto = new LogEventWrapper(output);
                ProtoEncoderBuilder builder = new ProtoEncoderBuilder();
                registry.configure(builder);
                // HashMap.putAll copies the builder's entries into new maps, so the context works
                // on its own maps.
                HashMap objectEncoders = new HashMap();
                objectEncoders.putAll(builder.objectEncoders);
                HashMap valueEncoders = new HashMap();
                valueEncoders.putAll(builder.valueEncoders);
                FallbackEncoder fallbackEncoder = builder.fallbackEncoder;

                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    ProtoEncoderContext instance = new ProtoEncoderContext(stream, objectEncoders, valueEncoders, fallbackEncoder);
                    // The top-level encoder is looked up by LogEventWrapper's class, and an
                    // EncoderException is thrown when none is registered.
                    TypeEncoder encoder = (TypeEncoder) objectEncoders.get(LogEventWrapper.class);
                    if (encoder != null) {
                        encoder.encode(proto, instance);
                    } else {
                        throw new EncoderException("No encoder for " + LogEventWrapper.class);
                    }
                } catch (IOException ignored) {
                }

                // Returns whatever bytes the encoder wrote to the stream.
                bytes = stream.toByteArray();
            }
        }
        catch(UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(
                    "Failed to covert logging to UTF-8 byte array", e);
        }

        return bytes;
    }
}
