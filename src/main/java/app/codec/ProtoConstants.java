/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package app.codec;

public final class ProtoConstants {}
