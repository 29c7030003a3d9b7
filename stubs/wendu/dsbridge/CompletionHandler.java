// Stand-in for DSBridge-Android (wendu.dsbridge, not served by any registry): how a native method
// answers a JavaScript call; setProgressData may be called many times, complete ends the call.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
