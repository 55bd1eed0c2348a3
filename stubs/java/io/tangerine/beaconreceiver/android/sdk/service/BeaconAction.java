// Stands in for the beacon SDK's own BeaconAction (the SDK is not served): an action of the server's list, fired at a beacon or a geofence site.
package io.tangerine.beaconreceiver.android.sdk.service;

import io.tangerine.beaconreceiver.android.sdk.application.ActionType;
import io.tangerine.beaconreceiver.android.sdk.application.Beacon;

public class BeaconAction {
    /** When an action fires: as the device comes into the beacon's area, stays in it, or leaves it. */
    public enum Timing { ENTER, STAY, EXIT }

    private long actionID;
    private String name;
    /** The action type's display name as the server sends it (ActionType.getName()). */
    private String actionType;
    private String triggerTiming;
    private String triggerDistance;
    private String triggerCondition;
    private String actionDetailHash;
    private String gwSet;
    private transient Beacon beacon;

    public long getActionId() {
        return actionID;
    }

    public void setActionId(long actionId) {
        actionID = actionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ActionType getActionType() {
        return actionType == null ? ActionType.ActionNull : ActionType.getEnumByString(actionType);
    }

    public Timing getTriggerTiming() {
        return triggerTiming == null ? null : Timing.valueOf(triggerTiming);
    }

    public void setTriggerTiming(String timing) {
        triggerTiming = timing;
    }

    public void setTriggerTiming(Timing timing) {
        triggerTiming = timing == null ? null : timing.name();
    }

    /** The farthest proximity at which the action fires. */
    public BeaconProximity getTriggerDistance() {
        return triggerDistance == null ? null : BeaconProximity.valueOf(triggerDistance);
    }

    public void setTriggerDistance(String distance) {
        triggerDistance = distance;
    }

    public void setTriggerDistance(BeaconProximity distance) {
        triggerDistance = distance == null ? null : distance.name();
    }

    public void setTriggerCondition(String condition) {
        triggerCondition = condition;
    }

    public String getActionDetailHash() {
        return actionDetailHash == null ? "" : actionDetailHash;
    }

    public void setActionDetailHash(String hash) {
        actionDetailHash = hash;
    }

    /** "on" when the server hands out the detail at most once per its interval. */
    public String getGwSet() {
        return gwSet == null ? "" : gwSet;
    }

    public Beacon getBeacon() {
        return beacon;
    }

    void setBeacon(Beacon beacon) {
        this.beacon = beacon;
    }
}
