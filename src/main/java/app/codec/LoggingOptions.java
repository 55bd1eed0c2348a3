/*
 * Immutable value holding a library name, a flag and an event type. equals works against any
 * BaseLoggingOptions through its getters, so an instance equals another implementation that
 * reports the same three values.
 */
package app.codec;

import app.text.Strings;

/**
 * Concrete implementation of BaseLoggingOptions for direct access to logging configuration values.
 */
public final class LoggingOptions extends BaseLoggingOptions {

    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    public LoggingOptions(String libraryName, boolean isEnableFirelog, int firelogEventType) {
        this.libraryName = libraryName;
        this.enableFirelog = isEnableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final int getFirelogEventType() {
        return firelogEventType;
    }

    @Override
    public final String getLibraryName() {
        return libraryName;
    }

    @Override
    public final boolean isEnableFirelog() {
        return enableFirelog;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof BaseLoggingOptions) {
            BaseLoggingOptions options;
            options = (BaseLoggingOptions) object;
            String str = this.libraryName;
            String str2 = options.getLibraryName();
            // libraryName must be non-null, because both equals and hashCode call methods on it.
            if (!str.equals(str2)) {
                return false;
            }
            boolean enableFirelog = this.enableFirelog;
            if (enableFirelog != options.isEnableFirelog()) {
                return false;
            }
            int firelogEventType = this.firelogEventType;
            if (firelogEventType != options.getFirelogEventType()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step mixes in one field with XOR, in the order libraryName, enableFirelog,
        // firelogEventType, and multiplies by 0xF4243 between steps. The flag adds 1231 when true
        // and 1237 when false, the same values Boolean.hashCode uses.
        int hash = libraryName.hashCode() ^ 0xF4243;
        int hash1 = hash * 0xF4243;
        int hash2 = (hash1 ^ (true != enableFirelog ? 1237 : 1231)) * 0xF4243 ^ firelogEventType;
        return hash2;
    }

    @Override
    public final String toString() {
        // The label in this text is fixed and does not follow the class name; Strings.finish
        // receives the builder, the event type and the closing brace.
        StringBuilder sb = new StringBuilder("MLKitLoggingOptions{libraryName=");
        sb.append(libraryName);
        sb.append(", enableFirelog=");
        sb.append(enableFirelog);
        sb.append(", firelogEventType=");
        return Strings.finish(sb, firelogEventType, "}");
    }
}
