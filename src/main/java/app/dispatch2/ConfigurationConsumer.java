/*
 * Consumes an incoming value and routes it by type. For any type other than 0 it treats target as
 * a FragmentManager and the value as a Configuration, and passes that configuration down to the
 * manager's fragments.
 */
package app.dispatch2;

import android.content.res.Configuration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import callbacks.ValueConsumer;

import java.util.Iterator;

import threads.ThreadChecks;

public final class ConfigurationConsumer implements ValueConsumer {
    private final int type;
    private final Object target;

    public ConfigurationConsumer(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void accept(Object newConfig) {
        switch (type) {
            case 0:
                StateHolder outer = (StateHolder) target;
                PendingTask item = (PendingTask) newConfig;
                outer.getClass();
                ThreadChecks.verify();
                item.getClass();
                throw null;
            default:
                FragmentManager fragmentManager = (FragmentManager) target;
                Configuration configuration = (Configuration) newConfig;
                // Nothing is dispatched unless J() returns true. When it does, each fragment in
                // c.f() gets performConfigurationChanged, and null entries in that collection are
                // skipped.
                if (fragmentManager.J()) {
                    Iterator<Fragment> fragments = fragmentManager.c.f().iterator();
                    while (fragments.hasNext()) {
                        Fragment fragment = fragments.next();
                        if (fragment != null) {
                            fragment.performConfigurationChanged(configuration);
                        }
                    }
                }
        }
    }
}
