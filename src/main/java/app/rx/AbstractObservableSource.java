/*
 * An RxJava Observable base whose subscribeActual takes a Consumer of Disposable. share wraps this
 * source in ObservableRefCount and passes it through Hooks.onAssembly.
 */
package app.rx;

import disposables.Disposable;
import functions.Consumer;
import plugins.Hooks;

import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.Observable;

public abstract class AbstractObservableSource<T> extends Observable<T> {
    public abstract void subscribeActual(Consumer<? super Disposable> observer);

    public Observable<T> share() {
        return Hooks.onAssembly(new ObservableRefCount<>(this));
    }
}
