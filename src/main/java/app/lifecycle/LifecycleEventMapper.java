/*
 * Supplies one shared, stateless mapping function from a lifecycle event to its closing event;
 * events with no closing counterpart make the function throw instead of returning a value.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

import functions.ApplyFunction;

import scope.OutsideScopeException;

public final class LifecycleEventMapper {
    // Maps each lifecycle event to the event that ends its scope.
    public static final ApplyFunction mapper = new ApplyFunction() {
        @Override
        public final Object apply(Object obj) throws Exception {
            // The input must be a Lifecycle.Event; any other type fails with ClassCastException,
            // and null fails at the switch with NullPointerException.
            Lifecycle.Event lifecycleEvent = (Lifecycle.Event) obj;
            switch (lifecycleEvent) {
                case ON_CREATE:
                    return Lifecycle.Event.ON_DESTROY;
                case ON_START:
                    return Lifecycle.Event.ON_STOP;
                case ON_RESUME:
                    return Lifecycle.Event.ON_PAUSE;
                case ON_PAUSE:
                    return Lifecycle.Event.ON_STOP;
                case ON_STOP:
                    return Lifecycle.Event.ON_DESTROY;
                // Nothing follows destroy, so binding at this point is outside any scope.
                case ON_DESTROY:
                    throw new OutsideScopeException();
                // Reached for any event not listed, such as ON_ANY, giving the message "Binding to
                // ON_ANY not yet implemented".
                default:
                    StringBuilder sb = new StringBuilder();
                    sb.append(lifecycleEvent);
                    throw new UnsupportedOperationException("Binding to ".concat(sb.toString()).concat(" not yet implemented"));
            }
        }
    };
}
