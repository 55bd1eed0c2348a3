/*
 * Declares an empty final class that holds nothing and does nothing.
 */
package app.codec;

public final class ProtoReservedB {}
