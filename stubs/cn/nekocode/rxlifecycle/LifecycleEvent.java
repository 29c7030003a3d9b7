// Stand-in for cn.nekocode:rxlifecycle (not served by Maven Central): lifecycle events of an
// activity or fragment.
package cn.nekocode.rxlifecycle;

public enum LifecycleEvent {
    CREATE, START, RESUME, PAUSE, STOP, DESTROY
}
