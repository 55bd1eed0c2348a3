/*
 * An RxJava Action that, when run, saves the adid of a BigBang response through the default
 * manager of the local data source.
 */
package tasks;

import io.reactivex.functions.Action;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource;
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON;

/**
 * Stores the application device id from the BigBang response under the current SKU.
 */
public final class ApplicationDeviceIdSaver implements Action {

    public final YLBigBangLocalDataSource localDataSource;

    public final YLBigBangJSON bigBangJSON;

    public ApplicationDeviceIdSaver(YLBigBangLocalDataSource yLBigBangLocalDataSource, YLBigBangJSON yLBigBangJSON) {
        this.localDataSource = yLBigBangLocalDataSource;
        this.bigBangJSON = yLBigBangJSON;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        YLDefaultManager defaultManager = this.localDataSource.getDefaultManager();
        // The id is stored against the SKU that the manager reports at run time, not the one it
        // held when this action was built.
        defaultManager.setADID(defaultManager.getSku(), this.bigBangJSON.getAdid());
    }
}
