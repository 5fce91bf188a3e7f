// Stand-in (stubs/): a cancellation signal an operation waits on.
package signals;

public class CancelSignal {
}
