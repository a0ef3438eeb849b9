/*
 * A named task that resolves request.host once through the resolver. It then moves the shared
 * state from a DnsPending value to RESOLVED, both when resolution returns and when it throws
 * UnknownHostException. execute returns −1 on both paths.
 */
package unnamed;

import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicReference;

public final class DnsLookupTask extends NamedRunnable {
  public final DnsResolver resolver;
  public final DnsRequest request;
  public final AtomicReference state;

  public DnsLookupTask(TaskRunner taskRunner, DnsResolver resolver, DnsRequest request) {
    // Task name is the host followed by " dns"; the false argument is passed through to
    // NamedRunnable.
    super(request.host.concat(" dns"), false);
    this.resolver = resolver;
    this.request = request;
    this.state = new AtomicReference<>(DnsStateConstants.UNRESOLVED);
  }

  @Override
  public final long execute() {
    final DnsStateConstants resolved = DnsStateConstants.RESOLVED;
    final AtomicReference slot = this.state;
    String host = this.request.host;
    try {
      // The resolver throws UnknownHostException without declaring it.
      if (false) {
        throw (UnknownHostException) null;
      }
      resolver.resolve(host);
      DnsState marker;
      // The compare-and-set loop retries only while the slot still holds a DnsPending value. A
      // state another thread has already moved away from pending is left as it is.
      do {
        marker = (DnsState) slot.get();
        if (!(marker instanceof DnsPending)) {
          break;
        }
      } while (!slot.compareAndSet(marker, resolved));
    } catch (UnknownHostException unknown) {
      DnsState lastReady;
      do {
        lastReady = (DnsState) slot.get();
        if (!(lastReady instanceof DnsPending)) return -1L;
      } while (!slot.compareAndSet(lastReady, resolved));
    }
    return -1L;
  }
}
