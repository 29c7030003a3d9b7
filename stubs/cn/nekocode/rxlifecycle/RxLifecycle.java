// Stand-in for cn.nekocode:rxlifecycle (not served by Maven Central): disposes Rx streams when
// the bound activity or fragment reaches a lifecycle event (through AndroidX Lifecycle).
package cn.nekocode.rxlifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

public class RxLifecycle {
    private final BehaviorSubject<LifecycleEvent> events = BehaviorSubject.create();

    private RxLifecycle(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                LifecycleEvent mapped = map(event);
                if (mapped != null) {
                    events.onNext(mapped);
                }
            }
        });
    }

    public static RxLifecycle bind(LifecycleOwner owner) {
        return new RxLifecycle(owner);
    }

    private static LifecycleEvent map(Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                return LifecycleEvent.CREATE;
            case ON_START:
                return LifecycleEvent.START;
            case ON_RESUME:
                return LifecycleEvent.RESUME;
            case ON_PAUSE:
                return LifecycleEvent.PAUSE;
            case ON_STOP:
                return LifecycleEvent.STOP;
            case ON_DESTROY:
                return LifecycleEvent.DESTROY;
            default:
                return null;
        }
    }

    /** Ends the stream (completes it) when the event comes. */
    public <T> ObservableTransformer<T, T> disposeObservableWhen(final LifecycleEvent event) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.takeUntil(events.filter(e -> e == event));
            }
        };
    }
}
