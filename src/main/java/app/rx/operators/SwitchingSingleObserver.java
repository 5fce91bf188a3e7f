/*
 * Forwards the events of a single-value source downstream in one of three kinds. Kind 0 forwards
 * success and error, but on subscribe puts the disposable into the AtomicReference held in state
 * instead of passing it on. Kind 1 runs the consumer in a ConsumerHolder on errors before
 * forwarding them. Any other kind runs that consumer on success, and if the consumer throws,
 * downstream gets the failure instead of the value.
 */
package app.rx.operators;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import core.disposables.Disposable;

import errors.ErrorHooks;

import functions.Consumer;

import helpers.DisposableUtils;

import rx.SingleObserver;

import single.ConsumerHolder;

public final class SwitchingSingleObserver implements SingleObserver {
	public final int kind;
	public final Object state;
	public final SingleObserver downstream;

	public SwitchingSingleObserver(Object state, SingleObserver actual, int kind) {
		this.kind = kind;
		this.state = state;
		this.downstream = actual;
	}

	@Override
	public void onError(Throwable e) {
		switch (kind) {
		case 0:
			downstream.onError(e);
			break;
		case 1:
			try {
				Consumer restErrorFunction = (Consumer) ((ConsumerHolder) state).consumer;
				restErrorFunction.accept(e);
			} catch (Throwable ex) {
				ErrorHooks.logError(ex);
				// Example: if the consumer throws ex while handling e, ex is logged and downstream
				// receives a CompositeException of e and ex.
				e = new CompositeException(e, ex);
			}

			downstream.onError(e);
			break;

		default:
			downstream.onError(e);
		}
	}

	@Override
	public void onSubscribe(Disposable d) {
		switch (kind) {
		case 0:
			DisposableUtils.replace((AtomicReference) state, d);
			break;
		case 1:
			downstream.onSubscribe(d);
			break;

		default:
			downstream.onSubscribe(d);
		}
	}

	@Override
	public void onSuccess(Object t) {
		switch (kind) {
		case 0:
			downstream.onSuccess(t);
			break;
		case 1:
			downstream.onSuccess(t);
			break;

		default:
			try {
				((Consumer) ((ConsumerHolder) this.state).consumer).accept(t);
			} catch (Throwable ex) {
				ErrorHooks.logError(ex);
				downstream.onError(ex);
				// Breaking here skips onSuccess, so downstream gets the error alone and not the
				// value as well.
				break;
			}

			downstream.onSuccess(t);
		}
	}
}
