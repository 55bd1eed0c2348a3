/*
 * Groups small static helpers for hashing, string building and status names with the registration
 * callbacks that expose one transport factory component.
 */
package app.transport;

import callbacks.Component;
import callbacks.ComponentCallback;

import com.google.firebase.datatransport.TransportRegistrar;

import components.ComponentContainer;
import components.ComponentRegistrar;

import factory.ComponentFactory;

import li.yapp.sdk.core.domain.util.Dp;

import provider.ComponentProvider;

import transportfactory.TransportFactory;

public final class TransportComponentRegistrar implements ComponentRegistrar, ComponentProvider.Factory, ComponentCallback {
    public TransportComponentRegistrar() {
    }

    public TransportComponentRegistrar(ComponentFactory.Details details, boolean flag) {
    }

    /**
     * Returns (hash of value + offset) * multiplier with wrapping int overflow; for example, hash
     * h, offset 1 and multiplier 31 give (h + 1) * 31.
     */
    public static int combineHashes(float value, int offset, int multiplier) {
        return (Dp.hashCode_impl(value) + offset) * multiplier;
    }

    /**
     * Concatenates the arguments in order; for example, ("a", 1, "b", 2) gives a1b2.
     */
    public static String formatKey(String str, int n, String key, int s) {
        return new StringBuilder(str).append(n).append(key).append(s).toString();
    }

    public static String concatWithLong(String str, long j) {
        return new StringBuilder(str).append(j).toString();
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not just the part appended
     * here.
     */
    public static String appendIntAndChar(StringBuilder sb, int i, char ch) {
        sb.append(i);
        sb.append(ch);
        return sb.toString();
    }

    public static String statusName(int i) {
        if (i == 1) {
            return "OK";
        } else if (i == 2) {
            return "TRANSIENT_ERROR";
        } else {
            if (i == 3) {
                return "FATAL_ERROR";
            }
            // Any code other than 1, 2 or 3 yields the four-letter text null, not a null
            // reference.
            return "null";
        }
    }

    @Override
    public Component[] getComponents() {
        return new Component[]{new TransportFactory(0)};
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return TransportRegistrar.a(componentContainer);
    }

    @Override
    public void invoke(Object o) {
        ((ComponentFactory) o).getClass();
    }
}
