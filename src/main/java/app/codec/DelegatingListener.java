/*
 * Forwards each event to a list of delegate listeners. The constructor adds a
 * ConfiguredEventListener only when the config is enabled; otherwise the list stays empty and
 * events are dropped.
 */
package app.codec;

import android.content.Context;

import java.util.ArrayList;

public final class DelegatingListener implements EventListener {
    public final ArrayList delegates;

    public DelegatingListener(Context ctx, ListenerConfig config) {
        this.delegates = new ArrayList();
        if (config.isEnabled()) {
            delegates.add(new ConfiguredEventListener(ctx, config));
        }
    }

    @Override
    public final void onEvent(Event event) {
        // Delegates run in insertion order, and one that throws stops the ones after it.
        for (EventListener delegate : (ArrayList<EventListener>) delegates) {
            delegate.onEvent(event);
        }
    }
}
