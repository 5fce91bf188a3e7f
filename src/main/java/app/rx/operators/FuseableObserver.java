/*
 * Base for observers that sit between an upstream source and a downstream observer, handing
 * themselves downstream as both Disposable and queue. On subscribe, the upstream is kept, and if
 * it is also a QueueDisposable it is kept as fuseable. clear and isEmpty then delegate to that
 * fuseable. The done flag makes terminal events one-shot: a second error goes to the global error
 * hook and a second completion is ignored. offer always throws, as queue entries are not accepted
 * from outside.
 */
package app.rx.operators;

import core.disposables.Disposable;

import errors.ErrorHooks;

import fuseable.QueueDisposable;

import helpers.DisposableUtils;

import rx.Observer;

public abstract class FuseableObserver implements Observer, QueueDisposable {
    public final Observer downstream;
    public QueueDisposable fuseable;
    public boolean done;
    public Disposable upstream;
    public int sourceMode;

    public FuseableObserver(Observer observer) {
        this.downstream = observer;
    }

    @Override
    public void onError(Throwable e) {
        if (this.done) {
            ErrorHooks.onError(e);
        } else {
            this.done = true;
            this.downstream.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // If validate rejects d, neither the upstream is stored nor the downstream subscribed.
        if (DisposableUtils.validate(this.upstream, d)) {
            this.upstream = d;
            if (d instanceof QueueDisposable) {
                this.fuseable = (QueueDisposable) d;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void clear() {
        // clear and isEmpty need fuseable, which stays null when the upstream is not a
        // QueueDisposable.
        this.fuseable.clear();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isEmpty() {
        return this.fuseable.isEmpty();
    }

    @Override
    public boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
