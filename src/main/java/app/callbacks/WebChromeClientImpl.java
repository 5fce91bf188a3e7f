/*
 * Passes web page console messages to the object in e_2.m. For transaction screens, it also ties
 * WebView loading progress to whether the web content is visible. One class covers two owners:
 * kind 0 holds a ComponentContainer, kind 1 holds a TransactionActivity, and each overridden
 * method switches on kind. Console output goes on only when the ConfigComponent's preferences hold
 * areWebLogsEnabled as true; if e_2.m is null, the message is dropped. onConsoleMessage returns
 * false on every path, so the WebView's own console handling still runs.
 */
package app.callbacks;

import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.b0_2;

import app.pay.sdk.ComponentContainer;

import com.bumptech.glide.e_2;
import com.phonepe.intent.sdk.ui.TransactionActivity;

import component.ConfigComponent;

import ludo.util.LudoUtils;

import webview.WebViewHost;

public final class WebChromeClientImpl extends WebChromeClient {
    /**
     * 0 when built from a ComponentContainer and 1 when built from a TransactionActivity; the
     * constructors set no other value.
     */
    public final int kind;
    /**
     * Holds either the ComponentContainer or the TransactionActivity, cast back according to kind.
     */
    public final Object owner;

    public WebChromeClientImpl(ComponentContainer componentContainer) {
        this.kind = 0;
        this.owner = componentContainer;
    }

    public WebChromeClientImpl(TransactionActivity transactionActivity) {
        this.kind = 1;
        this.owner = transactionActivity;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.kind) {
            case 0: {
                LudoUtils.requireNonNullParam("consoleMessage", consoleMessage);
                ComponentContainer container = (ComponentContainer) this.owner;
                // A null container or a missing ConfigComponent is treated as logging disabled
                // rather than as an error.
                ConfigComponent config = container == null ? null : (ConfigComponent) container.get(ConfigComponent.class);
                if (!(config != null ? config.settings.getPreferences().getBoolean("areWebLogsEnabled", false) : false)) {
                    return false;
                }
                ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                // The level goes through the ConsoleLevelMap table: LOG 1, ERROR 2, DEBUG 3,
                // WARNING 4, TIP 5. A null level becomes -1 and reaches default. For example, an
                // ERROR message maps to 2 and goes to logger.e with its message, line number and
                // source id.
                int levelIndex = messageLevel == null ? -1 : ConsoleLevelMap.$SwitchMap$android$webkit$ConsoleMessage$MessageLevel[messageLevel.ordinal()];
                switch (levelIndex) {
                    case 1: {
                        String message = consoleMessage.message();
                        int lineNumber = consoleMessage.lineNumber();
                        String sourceId = consoleMessage.sourceId();
                        // The logger is read again for each message; when it is null the message
                        // is skipped, but false is still returned.
                        b0_2 logger = e_2.m;
                        if (logger != null) {
                            logger.c(message, lineNumber, sourceId);
                        }
                        return false;
                    }
                    case 2: {
                        String message = consoleMessage.message();
                        int lineNumber = consoleMessage.lineNumber();
                        String sourceId = consoleMessage.sourceId();
                        b0_2 logger = e_2.m;
                        if (logger != null) {
                            logger.e(message, lineNumber, sourceId);
                        }
                        return false;
                    }
                    case 3: {
                        String message = consoleMessage.message();
                        int lineNumber = consoleMessage.lineNumber();
                        String sourceId = consoleMessage.sourceId();
                        b0_2 logger = e_2.m;
                        if (logger != null) {
                            logger.j(message, lineNumber, sourceId);
                        }
                        return false;
                    }
                    case 4: {
                        String message = consoleMessage.message();
                        int lineNumber = consoleMessage.lineNumber();
                        String sourceId = consoleMessage.sourceId();
                        b0_2 logger = e_2.m;
                        if (logger != null) {
                            logger.p(message, lineNumber, sourceId);
                        }
                        return false;
                    }
                    case 5: {
                        String message = consoleMessage.message();
                        int lineNumber = consoleMessage.lineNumber();
                        String sourceId = consoleMessage.sourceId();
                        b0_2 logger = e_2.m;
                        if (logger != null) {
                            logger.l(message, lineNumber, sourceId);
                        }
                        return false;
                    }
                    default:
                        return false;
                }
            }
            default: {
                // Uses the same enable flag as kind 0, read from the ConfigComponent in the
                // activity's N container.
                if (!((ConfigComponent) ((TransactionActivity) this.owner).N.get(ConfigComponent.class)).settings.getPreferences().getBoolean("areWebLogsEnabled", false)) {
                    return false;
                }
                ConsoleMessage.MessageLevel messageLevel = consoleMessage.messageLevel();
                // Switches on the enum itself instead of the lookup table; each level reaches the
                // same logger method as in kind 0.
                switch (messageLevel) {
                    case LOG: {
                        String message = consoleMessage.message();
                        int lineNumber = consoleMessage.lineNumber();
                        String sourceId = consoleMessage.sourceId();
                        b0_2 logger = e_2.m;
                        if (logger != null) {
                            logger.c(message, lineNumber, sourceId);
                        }
                        return false;
                    }
                    case ERROR: {
                        String message = consoleMessage.message();
                        int lineNumber = consoleMessage.lineNumber();
                        String sourceId = consoleMessage.sourceId();
                        b0_2 logger = e_2.m;
                        if (logger != null) {
                            logger.e(message, lineNumber, sourceId);
                        }
                        return false;
                    }
                    case DEBUG: {
                        String message = consoleMessage.message();
                        int lineNumber = consoleMessage.lineNumber();
                        String sourceId = consoleMessage.sourceId();
                        b0_2 logger = e_2.m;
                        if (logger != null) {
                            logger.j(message, lineNumber, sourceId);
                        }
                        return false;
                    }
                    case WARNING: {
                        String message = consoleMessage.message();
                        int lineNumber = consoleMessage.lineNumber();
                        String sourceId = consoleMessage.sourceId();
                        b0_2 logger = e_2.m;
                        if (logger != null) {
                            logger.p(message, lineNumber, sourceId);
                        }
                        return false;
                    }
                    case TIP: {
                        String message = consoleMessage.message();
                        int lineNumber = consoleMessage.lineNumber();
                        String sourceId = consoleMessage.sourceId();
                        b0_2 logger = e_2.m;
                        if (logger != null) {
                            logger.l(message, lineNumber, sourceId);
                        }
                        return false;
                    }
                    default:
                        return false;
                }
            }
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        switch (this.kind) {
            case 0:
                // Kind 0 only requires a non-null view and ignores the progress value.
                LudoUtils.requireNonNullParam("view", webView);
                return;
            default:
                WebViewHost host = (TransactionActivity) this.owner;
                View relativeLayout;
                // Applies only when paymentMode, used as a regular expression, matches the whole
                // string "card"; in other modes the container is left as it is.
                if ("card".matches(host.paymentMode)) {
                    // Below 95 percent the container becomes INVISIBLE, which keeps its layout
                    // space; for example, progress 40 hides a container that was visible.
                    if (i < 95) {
                        relativeLayout = host.webViewContainer;
                        if (relativeLayout != null && relativeLayout.getVisibility() == View.VISIBLE) {
                            e_2.s("WEB_VIEW_FAIL", "hidding webview");
                            host.webViewContainer.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        relativeLayout = host.webViewContainer;
                        // The container is shown only when it was not already visible, so
                        // onWebViewShown runs once per hide-then-show cycle. Progress 95 shows it
                        // and calls onWebViewShown; a later 100 finds it visible and does nothing.
                        if (relativeLayout != null && relativeLayout.getVisibility() != View.VISIBLE) {
                            e_2.s("WEB_VIEW_FAIL", "showing webview");
                            host.webViewContainer.setVisibility(View.VISIBLE);
                            host.onWebViewShown();
                        }
                    }
                }
        }
    }
}
