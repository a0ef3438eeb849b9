/*
 * Races connection attempts across the call's routes. findConnection starts a new attempt when
 * none is pending or when 250 ms have passed since the last start; otherwise it waits on
 * connectQueue for a result. The first result with neither a follow-up attempt nor a failure wins.
 * cancelPending then cancels the rest and sends their follow-ups to the back of the route queue.
 * IOExceptions are kept, the first with the later ones suppressed, and thrown once routes and
 * pending attempts run out.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class ConnectionFinder implements ConnectionSource {
  public final CallState callState;
  public final TaskRunner taskRunner;
  /**
   * Moved to 250 ms past the moment each new attempt is started.
   */
  public long waitDeadlineNanos;
  public final CopyOnWriteArrayList pendingAttempts;
  public final LinkedBlockingDeque connectQueue;

  public ConnectionFinder(CallState callState, TaskRunner taskRunner) {
    this.callState = callState;
    this.taskRunner = taskRunner;
    this.waitDeadlineNanos = Long.MIN_VALUE;
    this.pendingAttempts = new CopyOnWriteArrayList<>();
    this.connectQueue = new LinkedBlockingDeque<>();
  }

  @Override
  public final CallState getCallState() {
    return callState;
  }

  @Override
  public final EstablishedConnection findConnection() {
    try {
      IOException firstException = null;
      try {
        // Keeps looping while an attempt is in flight or the call still has a route to try.
        while (!pendingAttempts.isEmpty() || callState.hasRoute(null)) {
          if (callState.cancelFlag.canceled) {
            throw new IOException("Canceled");
          }
          WorkerPool pool = taskRunner.pool;
          long now = System.nanoTime();
          long budget = waitDeadlineNanos - now;

          // A new attempt is started when nothing is in flight or the wait budget has run out.
          ConnectResult result;
          if (!pendingAttempts.isEmpty() && budget > 0L) {
            result = null;
          } else {
            result = connect();
            budget = 250000000L;
            waitDeadlineNanos = now + 250000000L;
          }

          if (result == null) {
            if (!pendingAttempts.isEmpty()
                && (result = (ConnectResult) connectQueue.poll(budget, TimeUnit.NANOSECONDS)) != null) {
              pendingAttempts.remove(result.attempt);
            } else {
              result = null;
            }
            if (result == null) {
              continue;
            }
          }

          ConnectAttempt next = result.next;
          // A clean result wins: the other attempts are cancelled, and a connection that is not
          // yet established is finished here. Only if that still yields no follow-up and no
          // failure is the response returned.
          if (next == null && result.failure == null) {
            cancelPending();
            if (!result.attempt.isConnected()) {
              result = result.attempt.connect();
            }
            if (result.next == null && result.failure == null) {
              return result.attempt.response();
            }
          }

          Throwable failure = result.failure;
          if (failure != null) {
            // A failure that is not an IOException ends the search at once; the finally block
            // still cancels pending attempts.
            if (!(failure instanceof IOException)) {
              throw failure;
            }
            if (firstException == null) {
              firstException = (IOException) failure;
            } else {
              ThrowableHelper.addSuppressed(firstException, failure);
            }
          }

          ConnectAttempt retry = result.next;
          if (retry != null) {
            // The follow-up goes to the front of the route queue, so it is the next route tried.
            callState.routeQueue.addFirst(retry);
          }
        }
      } finally {
        cancelPending();
      }
      throw firstException;
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  /**
   * Returns a ready result only when the next route is already connected, or when nextRoute threw
   * and was wrapped in a FailedAttempt. Otherwise it registers the route as pending and schedules
   * a ConnectTask with no delay, returning null. It also returns null when no route remains.
   */
  public final ConnectResult connect() {
    if (callState.hasRoute(null)) {
      ConnectAttempt route;
      try {
        route = callState.nextRoute();
      } catch (Throwable e) {
        route = new FailedAttempt(e);
      }
      if (route.isConnected()) {
        return new ConnectResult(route, null, 6);
      }

      if (route instanceof FailedAttempt) {
        return ((FailedAttempt) route).result;
      }

      pendingAttempts.add(route);
      String name = NetUtil.TAG + " connect " + callState.route.address.description();
      taskRunner.queue().schedule(new ConnectTask(name, route, this), 0L);
    }
    return null;
  }

  /**
   * Each cancelled attempt's follow-up is queued at the back, so it is tried after any route
   * already waiting.
   */
  public final void cancelPending() {
    Iterator iterator = pendingAttempts.iterator();
    while (iterator.hasNext()) {
      ConnectAttempt attempt = (ConnectAttempt) iterator.next();
      attempt.cancel();
      ConnectAttempt next = attempt.nextAttempt();
      if (next == null) {
        continue;
      }
      callState.routeQueue.addLast(next);
    }
    pendingAttempts.clear();
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
