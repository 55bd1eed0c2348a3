// Stands in for the beacon SDK's own BeaconIdentity (the SDK is not served): a beacon's proximity UUID, major and minor.
package io.tangerine.beaconreceiver.android.sdk.service;

import java.util.Objects;
import java.util.UUID;

public class BeaconIdentity {
    private final UUID uuid;
    private final int major;
    private final int minor;

    public BeaconIdentity(UUID uuid, int major, int minor) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }

    public UUID getUUID() {
        return uuid;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BeaconIdentity && uuid.equals(((BeaconIdentity) other).uuid)
                && major == ((BeaconIdentity) other).major && minor == ((BeaconIdentity) other).minor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid, major, minor);
    }
}
