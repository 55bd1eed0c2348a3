package li.yapp.sdk.analytics;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Binds the assisted factory of {@link YappliDataHubProxy.Worker}.
 */
public interface YappliDataHubProxy_Worker_HiltModule {
  /**
   * Exposes the worker assisted factory under the general worker factory type so it can be found
   * by worker class.
   */
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      YappliDataHubProxy_Worker_AssistedFactory factory);
}
