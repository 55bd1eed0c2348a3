/*
 * Contract that Hilt's worker factory uses to build a worker from the runtime Context and
 * WorkerParameters. Both arguments and the result are marked non-null.
 */
package li.yapp.sdk.analytics;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface YappliDataHubProxy_Worker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
  @Override
  @NonNull
  ListenableWorker create(@NonNull Context context, @NonNull WorkerParameters params);
}
