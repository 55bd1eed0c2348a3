/*
 * Writes a model description into a Parcel through ParcelWriter. A header is opened first, then
 * seven values are written under ids 1 to 7: one nested parcelable, two strings, three parcelable
 * arrays and one string array. Finally endHeader closes the section that beginHeader started, and
 * any reader must use the same ids.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelBase;
import app.parcel.ParcelWriter;

/**
 * Parcelable holding seven fields that are written to a parcel for transfer across process
 * boundaries.
 */
public final class ModelDescriptorParcel extends ParcelBase {

    /**
     * CREATOR is the standard Parcelable hook the platform looks up to rebuild instances from a
     * parcel.
     */
    public static final Parcelable.Creator<ModelDescriptorParcel> CREATOR = new ModelDescriptorParcelCreator();

    public final SevenFieldParcel appInfo;
    public final String name;
    public final String version;
    public final IntStringParcel[] modelInfos;
    public final LabelParcel[] labels;
    public final String[] tags;
    public final OptionParcel[] options;

    public ModelDescriptorParcel(SevenFieldParcel appInfo,
                                 String name, String version,
                                 IntStringParcel[] modelInfos,
                                 LabelParcel[] labels,
                                 String[] tags, OptionParcel[] options) {
        this.appInfo = appInfo;
        this.name = name;
        this.version = version;
        this.modelInfos = modelInfos;
        this.labels = labels;
        this.tags = tags;
        this.options = options;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to endHeader after the last field is written.
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        // flags is passed on so that nested parcelables receive the same write flags as this one.
        ParcelWriter.writeParcelable(parcel, 1, appInfo, flags);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeString(parcel, 3, version);
        ParcelWriter.writeParcelableArray(parcel, 4, modelInfos, flags);
        ParcelWriter.writeParcelableArray(parcel, 5, labels, flags);
        ParcelWriter.writeStringArray(parcel, 6, tags);
        ParcelWriter.writeParcelableArray(parcel, 7, options, flags);
        ParcelWriter.endHeader(headerStart, parcel);
    }
}
