/*
 * Subscribes to a completable without handling its outcome and keeps the upstream Disposable in
 * its own atomic reference. Completion or error replaces that reference with the disposed marker.
 * An error is also sent to the global hooks, wrapped in OnErrorNotImplementedException, and
 * dispose cancels the upstream.
 */
package app.rx.operators;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

import core.disposables.Disposable;

import errors.ErrorHooks;

import helpers.DisposableUtils;

import rx.CompletableObserver;

public final class DisposingCompletableObserver extends AtomicReference implements CompletableObserver, Disposable {

    @Override
    public void onSubscribe(Disposable d) {
        DisposableUtils.setOnce(this, d);
    }

    @Override
    public void onError(Throwable e) {
        // lazySet stores the disposed marker without calling dispose on the upstream.
        lazySet(DisposableUtils.DISPOSED);
        ErrorHooks.onError(new OnErrorNotImplementedException(e));
    }

    @Override
    public void onComplete() {
        lazySet(DisposableUtils.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableUtils.dispose(this);
    }

}
