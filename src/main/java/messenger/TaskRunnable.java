/*
 * Does one of three things, chosen by kind: a bind timeout check for a connection, a forced
 * sign-in failure, or handing work to every registered client.
 */
package messenger;

import java.util.Collection;

import app.apicore.Callbacks;
import app.apicore.SignInCallbacks;
import app.apicore.SignInTask;
import app.codec.ChangedFlagsUtils;
import app.transport2.ClientHolder;
import app.transport2.ClientRegistry;
import app.transport2.ClientTask;
import common.ConnectionResult;

public final class TaskRunnable implements Runnable {
  public final int kind;
  public final Object target;

  public TaskRunnable(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        ServiceConnection2 serviceConnection2 = (ServiceConnection2) target;
        synchronized (serviceConnection2) {
          // Only a connection still in state 1 gets the error; a connected one has state 2, so the
          // timeout then does nothing.
          if (serviceConnection2.state == 1) {
            serviceConnection2.onError(1, "Timed out while binding");
          }
        }
        break;
      }
      case 1: {
        SignInTask task = (SignInTask) target;
        Callbacks callback = task.callbacks;
        // Fails the sign-in with the same code 4 result that is used when no account accessor
        // arrives.
        ConnectionResult connectionResult = new ConnectionResult(4);
        ((SignInCallbacks) callback).onFailure(connectionResult);
        break;
      }
      default: {
        ClientRegistry registry = (ClientRegistry) target;
        // An empty registry only calls markChanged(5); otherwise each client gets a ClientTask on
        // its own executor.
        if (registry.clients.isEmpty()) {
          ChangedFlagsUtils.markChanged(5);
        } else {
          for (ClientHolder client : (Collection<ClientHolder>) registry.clients.values()) {
            ClientTask task = new ClientTask(0, client);
            client.executor.execute(task);
          }
        }
        break;
      }
    }
  }
}
