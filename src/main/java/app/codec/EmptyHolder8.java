/*
 * Final class with no members, which cannot be subclassed.
 */
package app.codec;

public final class EmptyHolder8 {}
