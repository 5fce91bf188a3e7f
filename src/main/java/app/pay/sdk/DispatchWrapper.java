/*
 * Serves as one multipurpose callback object whose behaviour is selected by an integer kind, with
 * value holding the state that kind needs. Kind 6 wraps a ContentInfo for the clip, flags, source,
 * getWrapped and toString calls. Kind 25 holds a one-count latch that success, failure or cancel
 * release. Kinds 16 and 19 start with a LoaderCache, kind 20 with null, and kind 28 only
 * configures a swipe behavior. Inset handling treats value as a CoordinatorLayout for kind 4 and
 * as a BottomSheetDialog otherwise, and build maps kinds 16, 17 and 18 to specific loaders. Each
 * method casts value to the type it expects, so a call that does not match the instance's kind can
 * fail with ClassCastException.
 */
package app.pay.sdk;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.View;

import androidx.appcompat.widget.a4_2;
import androidx.appcompat.widget.d1_2;
import coordinator.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import bottomsheet.BottomSheetBehavior;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import bottomsheet.BottomSheetDialog;
import bottomsheet.EdgeToEdgeCallback;

import cache.LoaderCache;

import coordinator.ChildLayoutParams;

import digest.MessageDigestWrapper;

import engine.JobFactory;
import engine.JobListener;
import engine.ResourceListener;

import executor.TaskExecutor;

import graphics.FontStyleReader;

import loader.ByteConverter;
import loader.CachedLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.MultiLoaderFactory;
import loader.ResourceLoader;
import loader.UriFetcherFactory;
import loader.UriLoader;

import measurement.AnalyticsCore;
import measurement.ErrorEventListener;
import measurement.EventLogger;
import measurement.LogChannel;
import measurement.MeasurementLogger;
import measurement.NetworkCallback;
import measurement.ScionComponent;
import measurement.UploadHandler;

import objects.ObjectPool;
import objects.ObjectUtils;

import resourcecompat.FontEntry;

import stream.UrlLoader;

import supplier.Supplier;

import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;

import utils.StringUtils;

import viewcompat.ContentInfoSource;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewCompatState;
import viewcompat.ViewInsetsHelper;
import viewcompat.WindowInsetsWrapper;

public class DispatchWrapper implements
d1_2,
InsetsListener,
FontStyleReader,
ContentInfoSource,
Supplier,
ByteConverter,
UriFetcherFactory,
LoaderFactory,
NetworkCallback,
ErrorEventListener,
SuccessListener,
FailureListener,
CancelListener{

	// selects which of the implemented callbacks this instance serves
	public final int kind;
	/**
	 * Its runtime type must match the cast of each method used; for example, a CountDownLatch for
	 * kind 25 or a ContentInfo for kind 6.
	 */
	public Object value;

	public DispatchWrapper(int kind) {
		this.kind = kind;

		// Kind 16 gets a LoaderCache built with this object. Kind 19 gets a LoaderCache from a
		// null argument, kind 20 gets null, and any other kind passed here gets an empty HashMap.
		switch (kind) {
		case 16:
			value = new LoaderCache(19, this);
			break;
		case 19:
			value = new LoaderCache((StringUtils) null);
			break;
		case 20:
			value = null;
			break;

		default:
			value = new HashMap();
		}

	}
	public DispatchWrapper(int kind, Object value) {
		this.kind = kind;
		this.value = value;
	}
	public DispatchWrapper(StringUtils stringUtils) {
		kind = 25;
		// A count of 1 means the first of onSuccess, onFailure or onCanceled releases any thread
		// waiting on the latch; later countDown calls have no further effect.
		value = new CountDownLatch(1);
	}
	public DispatchWrapper(ContentInfo contentInfo) {
		this.kind = 6;
		// getClass() here acts as a null check, throwing NullPointerException before a null
		// ContentInfo could be stored.
		contentInfo.getClass();
		value = contentInfo;
	}
	public DispatchWrapper(SwipeDismissBehavior swipeDismissBehavior) {
		this.kind = 28;
		swipeDismissBehavior.getClass();
		// Both alpha distances are clamped into 0..1, giving 0.1 and 0.6. value is never assigned
		// by this constructor, so it stays null for kind 28.
		swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
		swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
		swipeDismissBehavior.setSwipeDirection(0);
	}
	@Override
	public final Class getDataClass() {
		// Matches convert, which turns byte arrays into ByteBuffers.
		return ByteBuffer.class;
	}

	@Override
	public final ClipData getClip() {
        return ((ContentInfo)value).getClip();
    }

	@Override
	public Object get() {
		// Kind 13 expects value to be an a4_2 whose fields a to g are cast into the JobFactory
		// arguments. Every other kind returns a fresh SHA-256 digest wrapper on each call, and a
		// missing algorithm is rethrown unchecked.
		switch (kind) {
		case 13:
			a4_2 holder = (a4_2) value;
			return new JobFactory((TaskExecutor) holder.a, (TaskExecutor) holder.b, (TaskExecutor) holder.c, (TaskExecutor) holder.d, (JobListener) holder.e, (ResourceListener) holder.f, (ObjectPool) holder.g);
		default:
			try {
				return new MessageDigestWrapper(MessageDigest.getInstance("SHA-256"));
			} catch (NoSuchAlgorithmException e) {
				throw new RuntimeException(e);
			}
		}
	}

		@Override
	public final WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets) {
		switch (kind) {
		case 4:
			final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.value;
        // Work is done only when the insets differ from the last ones stored, so repeating the
        // same insets triggers no layout pass.
        if (!ObjectUtils.areEqual(coordinatorLayout.lastInsets, insets)) {
            coordinatorLayout.lastInsets = insets;
            // The status bar background is drawn only when the top inset is positive. When there
            // is neither that nor a background, drawing is skipped.
            boolean hasTopChild = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.drawStatusBarBackground = hasTopChild;
            coordinatorLayout.setWillNotDraw(!hasTopChild && coordinatorLayout.getBackground() == null);
            InsetsImpl i = insets.impl;
            if (!i.isConsumed()) {
                for (int i2 = 0, count = coordinatorLayout.getChildCount(); i2 < count; i2++) {
                	final View child = coordinatorLayout.getChildAt(i2);
                	WeakHashMap viewMap = ViewCompatState.viewMap;
                    androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior behavior = ((ChildLayoutParams) child.getLayoutParams()).behavior;
                    // Only children that fit system windows and have a behavior are offered the
                    // insets, each receiving what the previous behavior returned. The loop stops
                    // once a behavior consumes them, so later children are not offered any.
                    if (ViewInsetsHelper.getFitsSystemWindows(child) && behavior != null) {
                        insets = new WindowInsetsWrapper(behavior.onApplyWindowInsets(coordinatorLayout, child, insets.insets));
                        if (insets.impl.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // Returns the insets as last replaced by a child behavior, or the input unchanged.
        return insets;
		default:
			BottomSheetDialog dialog = (BottomSheetDialog) value;

        // The previous edge-to-edge callback is removed before a new one is made for these insets.
        // After this method runs, only the newest callback from this path stays registered on the
        // behavior.
        final EdgeToEdgeCallback lastInsetsLightBarsListener = dialog.edgeToEdgeCallback;
        if (lastInsetsLightBarsListener != null) {
            BottomSheetBehavior bottomSheetBehavior = dialog.behavior;
            ArrayList arrayList = bottomSheetBehavior.callbacks;
            arrayList.remove(lastInsetsLightBarsListener);
        }
        dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.bottomSheet, insets);
        EdgeToEdgeCallback newInsetsLightBarsListener = dialog.edgeToEdgeCallback;
        newInsetsLightBarsListener.setWindow(dialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior2 = dialog.behavior;
        ArrayList arrayList2 = bottomSheetBehavior2.callbacks;
        EdgeToEdgeCallback listener = dialog.edgeToEdgeCallback;
        if (!arrayList2.contains(listener)) {
            arrayList2.add(listener);
        }
        return insets;

		}

	}
	/**
	 * Success, failure and cancellation all just count down the kind 25 latch; neither the result
	 * nor the exception is passed on.
	 */
	@Override
	public void onSuccess(Object data) {
		((CountDownLatch)value).countDown();
	}
	@Override
	public int getFlags() {
		return ((ContentInfo)value).getFlags();
	}

	@Override
	public Object convert(byte[] bArr) {
		return ByteBuffer.wrap(bArr);
	}
	@Override
	public ContentInfo getWrapped() {
		return (ContentInfo)value;
	}
	@Override
	public void onResponse(String source, int paramInt1, Throwable paramThrowable, byte[] bytes, Map map) {
		((UploadHandler)value).handleResponse(source, paramInt1, paramThrowable, bytes, map);
	}
	@Override
	public void onEvent(String source, Bundle bundle) {
		// A null or empty source logs the bundle as an "_err" event with origin "auto" at the
		// current time; any other source throws.
		if (!TextUtils.isEmpty(source)) {
			throw new IllegalStateException("Unexpected call on client side");
		} else {
			((EventLogger)value).logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
		}
	}
	@Override
	public void k(int paramInt) {

	}
	@Override
	public void l(int paramInt) {

	}
	@Override
	public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
		// value must be a ContentResolver, which is handed to each fetcher built for a uri.
		return new com.bumptech.glide.load.data.a_2((ContentResolver)value, uri, 0);
	}
	@Override
	public int getSource() {
		return ((ContentInfo)value).getSource();
	}
	@Override
	public void onCanceled() {
		((CountDownLatch)value).countDown();
	}
	@Override
	public void onFailure(Exception e) {
		((CountDownLatch)value).countDown();
	}

	/**
	 * paramInt minus one selects the channel: 1 gives debug, 2 error, 4 info, 5 warning, and
	 * anything else verbose. For 2 and 5, isService wins first, then isMonitored false picks the
	 * unmonitored channel, and otherwise the plain one is used. Example: paramInt 5 with isService
	 * false and isMonitored true selects warnLogger.
	 */
	public final void logEvent(int paramInt, String message, List list, boolean isService, boolean isMonitored) {
		String str = message;
		int i = paramInt - 1;
		LogChannel channel;
		if (i != 0) {
			if (i != 1) {
				if (i != 3) {
					if (i != 4) {
						MeasurementLogger logger = ((AnalyticsCore)((ScionComponent)value).core).logger;
						AnalyticsCore.ensureInitialized(logger);
						channel = logger.verboseLogger;
					} else if (isService) {
						MeasurementLogger logger = ((AnalyticsCore)((ScionComponent)value).core).logger;
						AnalyticsCore.ensureInitialized(logger);
						channel = logger.serviceWarnLogger;
					} else if (!isMonitored) {
						MeasurementLogger logger = ((AnalyticsCore)((ScionComponent)value).core).logger;
						AnalyticsCore.ensureInitialized(logger);
						channel = logger.unmonitoredWarnLogger;
					} else {
						MeasurementLogger logger = ((AnalyticsCore)((ScionComponent)value).core).logger;
						AnalyticsCore.ensureInitialized(logger);
						channel = logger.warnLogger;
					}
				} else {
					MeasurementLogger logger = ((AnalyticsCore)((ScionComponent)value).core).logger;
					AnalyticsCore.ensureInitialized(logger);
					channel = logger.infoLogger;
				}
			} else if (isService) {
				MeasurementLogger logger = ((AnalyticsCore)((ScionComponent)value).core).logger;
				AnalyticsCore.ensureInitialized(logger);
				channel = logger.serviceErrorLogger;
			} else if (!isMonitored) {
				MeasurementLogger logger = ((AnalyticsCore)((ScionComponent)value).core).logger;
				AnalyticsCore.ensureInitialized(logger);
				channel = logger.unmonitoredErrorLogger;
			} else {
				MeasurementLogger logger = ((AnalyticsCore)((ScionComponent)value).core).logger;
				AnalyticsCore.ensureInitialized(logger);
				channel = logger.errorLogger;
			}
		} else {
			MeasurementLogger logger = ((AnalyticsCore)((ScionComponent)value).core).logger;
			AnalyticsCore.ensureInitialized(logger);
			channel = logger.debugLogger;
		}

		// One argument is passed after the message, while two or three are passed before it. Any
		// other count, including zero or more than three, logs the message alone and drops the
		// arguments.
		i = list.size();
		if (i != 1) {
			if (i != 2) {
				if (i != 3) {
					channel.log(str);
				} else {
					channel.logWithThreeArgs(list.get(0), list.get(1), list.get(2), str);
				}
			} else {
				channel.logWithTwoArgs(list.get(0), list.get(1), str);
			}
		} else {
			channel.logWithArg(str, list.get(0));
		}
	}

	@Override
	public final int getWeight(Object obj) {
        // obj must be a FontEntry; getWeight and isItalic read its fields directly.
        return ((FontEntry) obj).weight;
    }

	@Override
	public final boolean isItalic(Object obj) {
        return ((FontEntry) obj).italic;
    }


	@Override
	public final Loader build(MultiLoaderFactory factory) {
		// Kind 16 reuses the LoaderCache from its constructor. Kind 17 needs Resources in value
		// and asks the factory for a Uri-to-InputStream loader to delegate to. Kind 18 passes this
		// object to a UriLoader. Every other kind casts value to LoaderCache for a UrlLoader,
		// which fits kind 19.
		switch (kind) {
		case 16:
			return new CachedLoader(1, (LoaderCache) value);
		case 17:
			return new ResourceLoader((Resources)value, factory.create(Uri.class, InputStream.class));
		case 18:
			return new UriLoader(this);
		default:
			return new UrlLoader((LoaderCache)value);
		}

	}


	@Override
	public String toString() {
		// Only kind 6 prints its wrapped ContentInfo; other kinds use the default object text.
		switch (kind) {
		case 6:
			return "ContentInfoCompat" + "{" + value + "}";

		default:
			return super.toString();
		}

	}

}
