/*
 * Gives each device type a fixed integer, which getNumber returns when ProtoWriter writes it as an
 * IntValued.
 */
package app.codec;

public enum DeviceType implements IntValued {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    private DeviceType(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
