/*
 * Static helpers shared across the app. The null and lateinit checks build an exception, pass it
 * to trimStackTrace so frames inside this class are cut from the top, and then throw it, so traces
 * start at the calling code. addRequest, saturatedAdd and produced keep an AtomicLong request
 * count through compare-and-set loops, with Long.MAX_VALUE meaning unbounded. Other members decode
 * zigzag integers, URL-encode and decode text, merge and cancel execution contexts, log a debit
 * analytics event and show the exit confirmation dialog.
 */
package ludo.util;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.h3_2;
import com.w2p.ludo.R;

import buffers.SizedBuffer;

import app.ludo.util.BoardDialog;

import coroutine.ContextOperations;
import coroutine.EmptyContext;
import coroutine.ExecutionContext;
import coroutine.Resumable;

import db.PotHolder;

import eventloop.ContextMergeOperation;
import eventloop.DispatchedTask;
import eventloop.Job;
import eventloop.JobImpl;
import eventloop.UndispatchedMarker;
import eventloop.UndispatchedTask;

import events.SdkEvent;

import frames.StackFrame;

import functions.ModeFunction;

import helpers.ModeCallback;
import helpers.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.UninitializedPropertyAccessException;

import kotlinx.coroutines.JobCancellationException;

import listeners.ActionListener;
import listeners.ExitListener;

import logging.EventLogger;

import maps.MapUtils;

import plugins.ErrorHandler;

import app.pay.sdk.SdkRegistry;

import shared.SharedHelper;

import supplier.Supplier;

import app.ludo.tasks.ViewModelFactory;

import tuples.Pair;

public abstract class LudoUtils {

    /**
     * Both arrays hold 15 entries in matching order, so the same index can be used in either.
     */
    public static final String[] userPropertyNames = {"firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"};

    public static final String[] userPropertyShortNames = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"};

    /**
     * Undoes zigzag encoding as (n >>> 1) ^ -(n & 1): even inputs give non-negative results and
     * odd inputs negative ones, so 4 gives 2, 3 gives -2 and 1 gives -1.
     */
    public static long decodeZigZagLong(long paramLong) {
        return paramLong >>> 1 ^ -(paramLong & 1L);
    }

    /**
     * Adds n to the outstanding count and returns the value from before the add; for example, 5
     * plus 3 stores 8 and returns 5. A count already at Long.MAX_VALUE is left as it is and
     * returned.
     */
    public static long addRequest(final AtomicLong requested, final long n) {
        for (;;) {
            long r = requested.get();
            if (r == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            // A sum past Long.MAX_VALUE saturates instead of wrapping to a negative number.
            final long u = saturatedAdd(r, n);
            // If another thread changed the count after get(), the CAS fails and the loop retries
            // with the fresh value.
            if (requested.compareAndSet(r, u)) {
                return r;
            }
        }
    }

    /**
     * Overflow wraps to a negative sum, which is replaced by Long.MAX_VALUE, so Long.MAX_VALUE + 1
     * returns Long.MAX_VALUE. Any negative sum, including -1 + 0, gets the same result.
     */
    public static long saturatedAdd(long a, long b) {
        long result = a + b;
        if (result < 0) {
            return Long.MAX_VALUE;
        }
        return result;
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        // Two nulls count as equal, and a null against a non-null is false without calling equals.
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Looks up the Job stored under SharedHelper.jobKey; a context without one is left alone. The
     * job is cast to JobImpl, so any other Job type fails the cast.
     */
    public static final void cancelJob(ExecutionContext $this$cancel, CancellationException cause) {
        Job job = (Job) $this$cancel.get(SharedHelper.jobKey);
        if (job != null) {
            JobImpl jobImpl = (JobImpl) job;
            if (cause == null) {
                // When no cause is given, a JobCancellationException carrying the job's own
                // cancellation message is used.
                cause = new JobCancellationException(jobImpl.cancellationMessage(), null, jobImpl);
            }
            jobImpl.cancelWith(cause);
        }
    }

    /**
     * Throws IllegalStateException with "<name> must not be null" when obj is null, after trimming
     * this class's frames like the other require helpers.
     */
    public static void requireNonNullState(String checkedObj, Object obj) {
        if (obj == null) {
            IllegalStateException illegalStateException = new IllegalStateException(checkedObj.concat(" must not be null"));
            trimStackTrace(LudoUtils.class.getName(), illegalStateException);
            throw illegalStateException;
        }
    }

    /**
     * The same check, throwing a NullPointerException that has no message.
     */
    public static void requireNonNull(Object obj) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException();
            trimStackTrace(LudoUtils.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * The given text is the whole message, with no suffix added.
     */
    public static void requireNonNullWithMessage(String checkedObj, Object obj) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(checkedObj);
            trimStackTrace(LudoUtils.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Same message as requireNonNullState, but throws NullPointerException.
     */
    public static void requireNotNullMessage(String checkedObj, Object obj) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(checkedObj.concat(" must not be null"));
            trimStackTrace(LudoUtils.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * The message names the calling method through nullParameterMessage; requireNonNullArgument
     * builds the same text but throws IllegalArgumentException.
     */
    public static void requireNonNullParam(String paramName, Object obj) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(nullParameterMessage(paramName));
            trimStackTrace(LudoUtils.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static void requireNonNullArgument(String paramName, Object obj) {
        if (obj == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(nullParameterMessage(paramName));
            trimStackTrace(LudoUtils.class.getName(), illegalArgumentException);
            throw illegalArgumentException;
        }
    }

    public static int compareInts(int paramInt1, int paramInt2) {
        // Returns -1, 0 or 1 by direct comparison, so no subtraction can overflow:
        // compareInts(Integer.MIN_VALUE, 1) is -1.
        return (paramInt1 < paramInt2) ? -1 : ((paramInt1 == paramInt2) ? 0 : 1);
    }

    public static String nullParameterMessage(String paramString) {
        // Takes the frame at a fixed depth of 4 in the current stack, so which method it names
        // depends on how many calls lie between it and the checked method.
        StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[4];
        return "Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + paramString;
    }

    public static String urlDecode(String url) {
        try {
            // UTF-8 support is guaranteed by the Java platform, so the wrapping RuntimeException
            // is not expected to be thrown.
            return URLDecoder.decode(url, "UTF-8");
        } catch (java.io.UnsupportedEncodingException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Never returns normally: it resumes the continuation and then rethrows the same throwable. If
     * resumeWith itself throws, that throwable is rethrown instead.
     */
    public static final void resumeWithException(Resumable $this$resumeWithException, Throwable exception) {
        try {
            $this$resumeWithException.resumeWith(h3_2.h(exception));
            throw exception;
        } catch (Throwable th) {
            // rethrowUnchecked lets a checked throwable escape without a throws clause; its
            // RuntimeException return type only lets callers write throw.
            throw rethrowUnchecked(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static String urlEncode(String url) {
        try {
            // URLEncoder form-encodes, turning spaces into '+' and escaping ! ' ( ) ~; the
            // replaces turn '+' into %20 and restore those five marks. For example, "a b!" becomes
            // "a+b%21" and then "a%20b!". A literal '+' in the input is already %2B, so only
            // spaces are changed by the first replace.
            String encoded = URLEncoder.encode(url, "UTF-8")
                    .replace("+", "%20")
                    .replace("%21", "!")
                    .replace("%27", "'")
                    .replace("%28", "(")
                    .replace("%29", ")")
                    .replace("%7E", "~");
            return encoded;
        } catch (java.io.UnsupportedEncodingException ex) {
            throw new RuntimeException(ex);
        }
    }

    public static final boolean equalsIgnoreCaseChar(char $this$equalsIgnoreCase, char other, boolean ignoreCase) {
        // Identical chars return early, before any case folding.
        if ($this$equalsIgnoreCase == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        // Compares the upper-case forms first, then the lower-case forms of those, which also
        // matches letters whose upper forms differ but whose lower forms agree; for example, 'a'
        // and 'A' both become 'A'.
        char upperCase1 = Character.toUpperCase($this$equalsIgnoreCase);
        char upperCase2 = Character.toUpperCase(other);
        if (upperCase1 == upperCase2) {
            return true;
        }
        char lowerCase1 = Character.toLowerCase(upperCase1);
        char lowerCase2 = Character.toLowerCase(upperCase2);
        return lowerCase1 == lowerCase2;
    }

    // Plain sum when neither side has copyable elements; otherwise the left elements are merged one by one.
    public static final ExecutionContext mergeContexts(ExecutionContext $this$mergeCoroutineContexts, ExecutionContext context, boolean handleInterceptor) {
        // Each side is folded with anyCopyable, starting from false, to learn whether it holds any
        // copyable element.
        boolean leftExistsInterceptor = ((Boolean) $this$mergeCoroutineContexts.fold(Boolean.FALSE, ContextOperations.anyCopyable)).booleanValue();
        boolean rightExistsInterceptor = ((Boolean) context.fold(Boolean.FALSE, ContextOperations.anyCopyable)).booleanValue();

        if (!leftExistsInterceptor && !rightExistsInterceptor) {
            return $this$mergeCoroutineContexts.plus(context);
        }

        // The right-hand context sits in a mutable holder given to the merge operation, so the
        // fold over the left side can use it, and what it holds afterwards is read below.
        PotHolder ref = new PotHolder();
        ref.value = context;

        ExecutionContext resultContext = (ExecutionContext) $this$mergeCoroutineContexts.fold(EmptyContext.instance,
                new ContextMergeOperation(ref, handleInterceptor));
        if (rightExistsInterceptor) {
            // Copyable elements still on the right side go through a second fold with copyElements
            // before being added.
            ref.value = ((ExecutionContext) ref.value).fold(EmptyContext.instance, ContextOperations.copyElements);
        }

        // The merged left side comes first and the remaining right side is added after it.
        return resultContext.plus((ExecutionContext) ref.value);
    }

    /**
     * exceptionName is turned into text by StringUtils.nameOf. exceptionPlace 0 leaves the place
     * unset and 1 to 9 each map to a fixed name; any other value throws a NullPointerException
     * through throw null before anything is logged.
     */
    public static void sendDebitEvent(int exceptionName, int exceptionPlace) {
        StringUtils.checkNotNull("exceptionName", exceptionName);
        Pair[] pairs = new Pair[2];
        String name = StringUtils.nameOf(exceptionName);
        pairs[0] = new Pair("exceptionName", name);
        String placeName = null;
        if (exceptionPlace != 0) {
            if (exceptionPlace == 1) {
                placeName = "ON_BACK_PRESSED";
            } else if (exceptionPlace == 2) {
                placeName = "ON_BACK_PRESS_CONFIRM";
            } else if (exceptionPlace == 3) {
                placeName = "ON_BACK_PRESS_CANCELLED";
            } else if (exceptionPlace == 4) {
                placeName = "ON_RETRY_PRESSED";
            } else if (exceptionPlace == 5) {
                placeName = "ON_DEBIT_API_SUCCESS";
            } else if (exceptionPlace == 6) {
                placeName = "ON_DEBIT_API_FAILURE";
            } else if (exceptionPlace == 7) {
                placeName = "SHOW_RETRY";
            } else if (exceptionPlace == 8) {
                placeName = "ON_PAGE_LOAD_START";
            } else {
                if (exceptionPlace != 9) {
                    throw null;
                }
                placeName = "ON_PAGE_LOAD_FINISHED";
            }
        }
        // An unset place is sent as an empty string, so each logged event carries both keys.
        String place = placeName == null ? "" : placeName;
        pairs[1] = new Pair("exceptionPlace", place);
        Map map = MapUtils.mapOf(pairs);

        // The logger comes from SdkRegistry; failures while creating, filling or logging the event
        // are caught and reported here, not passed to the caller.
        try {
            EventLogger eventLogger = (EventLogger) SdkRegistry.getInstance().getObject(EventLogger.class);
            SdkEvent event = eventLogger.createEvent("DEBIT_EXCEPTION");
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                event.put((String) entry.getKey(), entry.getValue());
            }
            eventLogger.logEvent(event);
        } catch (Exception e) {
            com.bumptech.glide.e_2.t("EventDebug", "error in send event", e);
        }
    }

    /**
     * Subtracts n from the outstanding count with a CAS retry loop; a count at Long.MAX_VALUE is
     * left untouched.
     */
    public static void produced(AtomicLong requested, long n) {
        for (;;) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return;
            }
            long update = current - n;
            // Producing more than was requested is reported to ErrorHandler and the count is
            // clamped at zero; for example, 5 requested and 7 produced reports -2 and stores 0.
            if (update < 0) {
                // reset to zero
                ErrorHandler.onError(new IllegalStateException(
                        StringUtils.concat("More produced than requested: ", update)));
                update = 0;
            }
            if (requested.compareAndSet(current, update)) {
                return;
            }
        }
    }

    /**
     * Drops every frame up to and including the last one whose class is hiddenAncestorClassName.
     * For example, [LudoUtils.requireNonNull, Caller.run, Looper.loop] keeps [Caller.run,
     * Looper.loop]. With no match, trimFromIndex stays -1 and the whole trace is kept.
     */
    public static void trimStackTrace(String hiddenAncestorClassName, RuntimeException exception) {
        StackTraceElement[] oldStackTrace = exception.getStackTrace();
        int size = oldStackTrace.length;
        int trimFromIndex = -1;
        for (int i = 0; i < size; i++) {
            if (hiddenAncestorClassName.equals(oldStackTrace[i].getClassName())) {
                trimFromIndex = i;
            }
        }
        exception.setStackTrace(Arrays.copyOfRange(oldStackTrace, trimFromIndex + 1, size));
    }


    public static void showExitDialog(Activity activity, String message, ExitListener exitListener, ActionListener actionListener) {
        // A finishing activity gets no dialog, and neither listener is used.
        if (activity.isFinishing()) {
            return;
        }
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_reset, null, false);
        TextView textView = (TextView) dialogView.findViewById(R.id.txt_message);
        textView.setText(message);
        BoardDialog dialog = new BoardDialog(activity);
        dialog.setContent(dialogView, "Exit!");
        dialog.setCancelable(false);
        dialog.show();
        Button ok = (Button) dialogView.findViewById(R.id.btn_ok);
        Button cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        ok.setText("Yes");
        // Cancel is wired with the action listener and the dialog under code 5, and Yes with the
        // exit listener and the dialog under code 6.
        cancel.setOnClickListener(new androidx.appcompat.widget.c_2(actionListener, dialog, 5));
        ok.setOnClickListener(new androidx.appcompat.widget.c_2(exitListener, dialog, 6));

    }


    /**
     * Plain string concatenation, so a null on either side shows up as "null".
     */
    public static String concatStrings(String $this$plus, Object other) {
        return $this$plus + other;
    }

    public static final ModeFunction bufferPool = new ModeFunction(4);


    /**
     * Created once with the class; this same instance is given to every producer that
     * createProducer builds.
     */
    public static final ModeCallback dispatcher = new ModeCallback(
        7);

    /**
     * Each call gets its own SizedBuffer of the given capacity but shares dispatcher, and the
     * factory is built with code 13.
     */
    public static ViewModelFactory createProducer(int capacity,
                                                  Supplier producerScope) {

        return new ViewModelFactory(new SizedBuffer(capacity),
                producerScope, dispatcher, 13);
    }

    /**
     * Throws UninitializedPropertyAccessException naming the property, with this class's frames
     * trimmed from the trace.
     */
    public static void throwUninitialized(String propertyName) {
        String message = android.support.v4.media.b_2.p("lateinit property ",
                propertyName, " has not been initialized");
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException(message);
        trimStackTrace(LudoUtils.class.getName(), exception);
        throw exception;
    }

    // Walks the caller frames up to the first undispatched task and hands it the context and value.
    public static final UndispatchedTask attachContinuation(Resumable $this$undispatched, ExecutionContext context, Object value) {
        UndispatchedTask undispatchedCompletion = null;
        // Returns null at once when the continuation is not a StackFrame or when the context has
        // no UndispatchedMarker entry.
        if (!($this$undispatched instanceof StackFrame)) {
            return null;
        }
        if (context.get(UndispatchedMarker.key) == null) {
            return null;
        }
        StackFrame current = (StackFrame) $this$undispatched;
        // The starting frame is never taken itself: the walk checks each caller in turn and stops
        // empty-handed at a DispatchedTask or at the end of the chain.
        while (!(current instanceof DispatchedTask)) {
            current = current.callerFrame();
            if (current == null) {
                break;
            }
            if (current instanceof UndispatchedTask) {
                undispatchedCompletion = (UndispatchedTask) current;
                break;
            }
        }
        if (undispatchedCompletion != null) {
            Pair pair = new Pair(context, value);
            // The context and value are stored as a pair in the found task's threadState.
            undispatchedCompletion.threadState.set(pair);
        }
        return undispatchedCompletion;
    }

    /**
     * Int form of zigzag decoding: 5 gives 2 ^ -1 = -3, and 6 gives 3.
     */
    public static int decodeZigZagInt(int paramInt) {
        return paramInt >>> 1 ^ -(paramInt & 0x1);
    }

}
