/*
 * Collects small, unrelated helpers and single-method callbacks in one stateless class. The static
 * methods map small integer codes to booleans or ints, combine a hash, join strings and require
 * null. The interface methods do separate jobs: the database function turns cursor rows into
 * transport contexts, and the extractor factory builds one transport-stream extractor. The bundle
 * creator rebuilds player position info, and the component factory builds a user-agent publisher
 * around a shared registrar. No fields are kept between calls, so each method can be used on its
 * own.
 */
package androidx.activity;

import a5.TimestampAdjuster;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import cg.ComponentContainer;

import ff.ImmutableList;
import ff.RegularImmutableList;

import java.util.ArrayList;
import java.util.Set;

import li.yapp.sdk.features.atom.domain.entity.appearance.Border;

import sg.LibraryVersion;

import w5.ExtractorsFactory;

import x4.Player;

import y6.TsExtractor;

public final class ActivityUtils
        implements a5.ListenerSet.Event, app.dispatch.ComponentFactory, x4.Bundleable.Creator, db.EventStore.Function, ExtractorsFactory {

    public ActivityUtils() {
    }

    public ActivityUtils(app.dispatch.AnalyticsListener.EventTime eventTime, int i) {
    }

    /**
     * Delegates to Ordinals.range with a count of 8 and returns its array unchanged.
     */
    public static int[] _values() {
        return app.tasks2.Ordinals.range(8);
    }

    /**
     * Only codes 1 to 4 are accepted: 1 and 2 give true, 3 and 4 give false, and any other code
     * throws NullPointerException through throw null.
     */
    public static boolean mapToBoolean(int n) {
        boolean bl;
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        throw null;
                    }
                    bl = false;
                } else {
                    bl = false;
                }
            } else {
                bl = true;
            }
        } else {
            bl = true;
        }
        return bl;
    }

    /**
     * Maps 1 to 1 and 2 to 2; any other code throws NullPointerException.
     */
    public static int mapToInt(int n) {
        int n2;
        if (n != 1) {
            if (n != 2) {
                throw null;
            }
            n2 = 2;
        } else {
            n2 = 1;
        }
        return n2;
    }

    /**
     * Unlike mapToBoolean, here 1 and 3 give true while 2 and 4 give false; other codes throw
     * NullPointerException.
     */
    public static boolean mapToBooleanInverse(int n) {
        boolean bl;
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    if (n != 4) {
                        throw null;
                    }
                    bl = false;
                } else {
                    bl = true;
                }
            } else {
                bl = false;
            }
        } else {
            bl = true;
        }
        return bl;
    }

    /**
     * Adds i to the border's hash and scales the sum, with int overflow wrapping; a hash of 7, i
     * of 3 and multiplier 31 give (7 + 3) * 31 = 310.
     */
    public static int combineHash$default(Border border, int i, int multiplier) {
        return (border.hashCode() + i) * multiplier;
    }

    /**
     * A null first argument makes the StringBuilder constructor throw, while a null second
     * argument is appended as the text null.
     */
    public static String concat(String string, String string2) {
        return new StringBuilder(string).append(string2).toString();
    }

    /**
     * Lets only null through; any other object throws ClassCastException.
     */
    public static void requireNull(Object object) {
        if (object != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Reports the four flags to the composer in a fixed order and ignores the changed results.
     */
    public static void writeBooleans(x0.Composer composer, boolean z, boolean z1, boolean z2, boolean z3) {
        composer.changed(z);
        composer.changed(z1);
        composer.changed(z2);
        composer.changed(z3);
    }

    @Override
    public Object apply(Object object) {
        // Reads rows until the cursor is exhausted. Column 0 is never read, column 1 is the
        // backend name, column 2 a priority code and column 3 Base64 text. An empty cursor yields
        // an empty list.
        Cursor cursor = (Cursor) object;
        va.Encoding encoding = db.EventStore.ENCODING;
        ArrayList list = new ArrayList<>();
        while (cursor.moveToNext()) {
            ya.AutoTransportContext.Builder builder = ya.TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            builder.setPriority(gb.PriorityMapping.fromValue(cursor.getInt(2)));
            String extras = cursor.getString(3);
            // Null extras stay null instead of being decoded. Flag 0 selects the default Base64
            // alphabet, and malformed text makes decode throw IllegalArgumentException.
            builder.extras = extras == null ? null : Base64.decode(extras, 0);
            list.add(builder.build());
        }
        return list;
    }

    @Override
    public w5.Extractor[] createExtractors() {
        // The array always holds exactly one transport-stream extractor, built in mode 1 with a
        // timestamp adjuster at offset 0 and a payload reader factory with flags 0 and an empty
        // list.
        w5.Extractor[] extractors = new w5.Extractor[1];
        TimestampAdjuster adjuster = new TimestampAdjuster(0L);
        ImmutableList.Itr emptyIterator = ImmutableList.EMPTY_ITR;
        RegularImmutableList empty = RegularImmutableList.EMPTY;
        y6.PayloadReaderFactory factory = new y6.PayloadReaderFactory(0, empty);
        extractors[0] = new TsExtractor(1, adjuster, factory);
        return extractors;
    }

    @Override
    public x4.Bundleable fromBundle(Bundle bundle) {
        // Every key is optional: missing indices and positions default to 0, missing ad indices to
        // -1, and a missing media item bundle leaves the item null.
        int mediaItemIndex = bundle.getInt(Player.PositionInfo.KEY_MEDIA_ITEM_INDEX, 0);
        Bundle itemBundle = bundle.getBundle(Player.PositionInfo.KEY_MEDIA_ITEM);
        x4.MediaItem mediaItem = itemBundle == null ? null : (x4.MediaItem) x4.MediaItem.CREATOR.fromBundle(itemBundle);
        int periodIndex = bundle.getInt(Player.PositionInfo.KEY_PERIOD_INDEX, 0);
        long positionMs = bundle.getLong(Player.PositionInfo.KEY_POSITION_MS, 0L);
        long contentPositionMs = bundle.getLong(Player.PositionInfo.KEY_CONTENT_POSITION_MS, 0L);
        int adGroupIndex = bundle.getInt(Player.PositionInfo.KEY_AD_GROUP_INDEX, -1);
        int adIndexInAdGroup = bundle.getInt(Player.PositionInfo.KEY_AD_INDEX_IN_AD_GROUP, -1);
        // Window and period identifiers are not read from the bundle, so both come back null.
        return new Player.PositionInfo(null, mediaItemIndex, mediaItem, null, periodIndex, positionMs, contentPositionMs, adGroupIndex, adIndexInAdGroup);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Passes every LibraryVersion registered in the container to the publisher.
        Set set = componentContainer.setOf(LibraryVersion.class);
        sg.LibraryVersionRegistrar registrar = sg.LibraryVersionRegistrar.instance;
        // Double-checked creation of the shared registrar. The field is read again under the class
        // lock, so two threads racing here create only one instance.
        if (registrar == null) {
            synchronized (sg.LibraryVersionRegistrar.class) {
                registrar = sg.LibraryVersionRegistrar.instance;
                if (registrar == null) {
                    registrar = new sg.LibraryVersionRegistrar();
                    sg.LibraryVersionRegistrar.instance = registrar;
                }
            }
        }
        return new sg.UserAgentPublisher(set, registrar);
    }

    @Override
    public void invoke(Object object) {
        ((app.dispatch.AnalyticsListener) object).getClass();
    }
}
