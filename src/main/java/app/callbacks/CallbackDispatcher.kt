/*
 * Routes LiveData emissions to one of twelve targets and applies each response to that target's
 * views and fields. Each instance is built with a branch number and a target. onChanged switches
 * on the branch, casts the target to the screen type that case expects and casts the emitted value
 * to the matching response type, so the pair must agree or the first emission throws
 * ClassCastException. Most cases share one shape: a 404 error code goes to
 * SessionUtils.handleSessionExpired, a success updates views, shows a toast or finishes the
 * screen, and any other failure shows the server message. The payment case, branch 0, is the
 * largest: it reads a nested JSON reply and picks one of three routes in a fixed order.
 */
package app.callbacks

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.b_2
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.e_2
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.phonepe.intent.sdk.ui.B2BPGActivity
import com.w2p.ludo.R
import com.w2p.ludo.activity.AcitivityKycAdhhar
import com.w2p.ludo.activity.AcitivtyKyc
import com.w2p.ludo.activity.ActivityAddBankAccount
import com.w2p.ludo.activity.ActivityHelp
import com.w2p.ludo.activity.ActivityKycPan
import com.w2p.ludo.activity.ActivityTransactions
import com.w2p.ludo.activity.ActivityWithdraw
import com.w2p.ludo.activity.MainActivity
import com.w2p.ludo.ludo.LudoModel.GeneralResponse
import com.w2p.ludo.ludo.SplashActivity
import com.w2p.ludo.model.AppUpdateResponse
import com.w2p.ludo.model.BankDetailsResponse
import com.w2p.ludo.model.CouponResponse
import com.w2p.ludo.model.KycResponse
import com.w2p.ludo.model.ProfileResponse
import com.w2p.ludo.model.SpinData
import com.w2p.ludo.model.TransactionResponse
import java.net.URL
import org.json.JSONObject
import app.ludo.ui.MultiTypeListAdapter
import app.ludo.ui.ActionClickListener
import app.ui.binding.BottomSheetBaseBinding
import app.home.MenuFragment
import app.pay.sdk.ComponentContainer
import app.pay.sdk.SdkRegistry
import app.wallet.AddMoneyDialog
import session.SessionUtils
import common.ToastUtils
import compat.ContextColors
import dialog.BottomDialog
import handlers.ViewClickHandler
import ludo.util.StringChecks
import pgevents.EventLogger
import pgmaps.MapBuilder
import pgmodel.JsonResponse
import pgui.PgResult
import pgutil.Param

/**
 * branch selects the case in onChanged. The values 0 to 10 each name a screen type, and every
 * other value, negative ones included, falls to the AddMoneyDialog case. target is held as Any?
 * and cast only inside onChanged, so a wrong pairing is not caught when the dispatcher is built,
 * only when the first value arrives.
 */
public open class CallbackDispatcher(
    @JvmField public val branch: Int,
    @JvmField public val target: Any?,
) : Observer<Any?> {
    /**
     * Runs once per emission and returns nothing; every result is a side effect on the target.
     * Branches 0, 1, 2, 3, 5 and the final case use a non-null cast, so a null emission throws
     * there. Branches 4, 6, 7, 8, 9 and 10 cast to a nullable type and either skip null or, in
     * branch 10, answer it with a toast.
     */
    override fun onChanged(
        it: Any?,
    ) {
        when (branch) {
            0 -> {
                val activity =
                    target as B2BPGActivity
                // Only the Response and Closed subtypes of PgResult are acted on; a value of any
                // other subtype passes through this case without effect.
                val result = it as PgResult
                if (result is PgResult.Response) {
                    val data = result.data
                    val errorMessage = data.error?.message
                    // A non-blank error message takes priority over everything else in the reply.
                    // The message goes to H with ERROR_B2B_API_RETURNED_ERROR, and no URL or type
                    // is read. A null or blank message moves on to the success check.
                    if (errorMessage != null && !StringChecks.isBlank(errorMessage)) {
                        activity.H(
                            "ERROR_B2B_API_RETURNED_ERROR",
                            data.error?.message
                        )
                    } else {
                        val response = data.response
                        // The success flag must be the Boolean true. A null response, a null flag
                        // or false all skip the parsing and end at
                        // ERROR_SDK_NOT_ABLE_TO_PARSE_B2B_RESPONSE after this block.
                        if (response != null && (response.get("success") as Boolean?) == true) {
                            // intentUrl and type are read directly from data.instrumentResponse,
                            // while url and method are read one level deeper, from
                            // instrumentResponse.redirectInfo; each lookup walks the chain again
                            // from response.get("data"). The values are tried in a fixed order: a
                            // non-blank intentUrl first, then a non-blank url with method GET,
                            // then type UPI_COLLECT. A reply carrying both an intentUrl and a GET
                            // redirect is handled only as an intent.
                            val intentUrl = JsonResponse.getOrNull(
                                JsonResponse.getOrNull(response.get("data") as JSONObject?, "instrumentResponse") as JSONObject?,
                                "intentUrl"
                            ) as String?
                            val redirectUrl = JsonResponse.getOrNull(
                                JsonResponse.getOrNull(
                                    JsonResponse.getOrNull(response.get("data") as JSONObject?, "instrumentResponse") as JSONObject?,
                                    "redirectInfo"
                                ) as JSONObject?,
                                "url"
                            ) as String?
                            val method = JsonResponse.getOrNull(
                                JsonResponse.getOrNull(
                                    JsonResponse.getOrNull(response.get("data") as JSONObject?, "instrumentResponse") as JSONObject?,
                                    "redirectInfo"
                                ) as JSONObject?,
                                "method"
                            ) as String?
                            val type = JsonResponse.getOrNull(
                                JsonResponse.getOrNull(response.get("data") as JSONObject?, "instrumentResponse") as JSONObject?,
                                "type"
                            ) as String?
                            if (intentUrl != null && !StringChecks.isBlank(intentUrl)) {
                                e_2.d("B2BPGActivity", "handling intent URL")
                                // A missing target app or a missing package name becomes the empty
                                // string, which the blank check below catches.
                                val targetPackage = data.targetApp?.packageName ?: ""
                                val uri = Uri.parse(intentUrl)
                                val format = String.format("request activity start for result for uri = {%s}.", uri)
                                e_2.s("B2BPGActivity", format)
                                // With no package to aim at, the failure goes to
                                // T.handleB2BApiError with the reason TARGET_APP_PACKAGE_NAME_NULL
                                // and to H with its own error code.
                                if (StringChecks.isBlank(targetPackage)) {
                                    activity.T.handleB2BApiError(uri?.toString(), targetPackage, "TARGET_APP_PACKAGE_NAME_NULL")
                                    e_2.s("B2BPGActivity", "Target app package name is null")
                                    activity.H(
                                        "ERROR_TARGET_APP_PACKAGE_NAME_IS_NULL",
                                        null
                                    )
                                } else if (activity.U) {
                                    e_2.s("B2BPGActivity", "Deep link was already launched")
                                    return
                                }

                                // The VIEW intent carries the parsed URI and is pinned to
                                // targetPackage with setPackage, so only an activity inside that
                                // app can receive it.
                                val intent = Intent("android.intent.action.VIEW", uri)
                                intent.setPackage(targetPackage)
                                // When the activity is already finishing, nothing is started or
                                // reported, and the final return ends the case.
                                if (!activity.isFinishing) {
                                    val launchMessage = String.format("starting activity for intent = {%s}.", intent.toString())
                                    e_2.s("B2BPGActivity", launchMessage)
                                    // resolveActivity returns null when no activity in
                                    // targetPackage can handle the URI. In that case the launch is
                                    // skipped and the INTENT_RESOLVE_ACTIVITY_NULL report below
                                    // runs instead.
                                    if (intent.resolveActivity(activity.packageManager) != null) {
                                        val intentUri = uri?.toString()
                                        // merchantAppId and the package signature are looked up
                                        // only when N is non-null; otherwise the ?: "" in the map
                                        // turns both into empty strings before the event is sent.
                                        val merchantAppId = if (activity.N != null) SdkRegistry.appContext?.packageName else null
                                        val signature = if (activity.N == null) null else SdkRegistry.getPackageSignature()
                                        val params = MapBuilder.of(
                                            Param("intentUri", intentUri),
                                            Param("targetPackageName", targetPackage),
                                            Param("merchantAppId", merchantAppId ?: ""),
                                            Param("merchantPackageSignature", signature ?: ""),
                                        )
                                        // The analytics event is built and sent inside try, so an
                                        // exception from the logger lookup, newEvent, put or send
                                        // is only logged under EventDebug and the launch still
                                        // goes ahead. Each Param from MapBuilder becomes one key
                                        // on the event.
                                        try {
                                            val logger = ComponentContainer.getInstance().get(EventLogger::class.java) as EventLogger
                                            val event = logger.newEvent("B2B_PG_OPEN_APP_FOR_INTENT_SUCCESS")
                                            for ((key, value) in params) {
                                                event.put(key, value)
                                            }
                                            logger.send(event)
                                        } catch (e: Exception) {
                                            e_2.t("EventDebug", "error in send event", e)
                                        }
                                        // U is set only after startActivityForResult returns. The
                                        // return that follows keeps the redirect and UPI checks
                                        // from running for this reply.
                                        activity.startActivityForResult(intent, 725)
                                        activity.U = true
                                        return
                                    }
                                    // Reached only when the target package has no activity for the
                                    // URI; both the API-error handler and H get the app-not-found
                                    // codes, and nothing is launched.
                                    activity.T.handleB2BApiError(uri?.toString(), targetPackage, "INTENT_RESOLVE_ACTIVITY_NULL")
                                    activity.H(
                                        "ERROR_APP_NOT_FOUND_WITH_GIVEN_PACKAGE_NAME",
                                        null
                                    )
                                    return
                                }
                                return
                            }
                            // A redirect is followed only when StringChecks.equalsIgnoreCase
                            // matches method against GET. A non-blank url with any other method,
                            // or with no method, falls through to the UPI_COLLECT check.
                            if (redirectUrl != null && !StringChecks.isBlank(redirectUrl) &&
                                StringChecks.equalsIgnoreCase(method, "GET", true)
                            ) {
                                e_2.d("B2BPGActivity", "handling redirect URL")
                                val merchantAppId = if (activity.N != null) SdkRegistry.appContext?.packageName else null
                                val signature = if (activity.N == null) null else SdkRegistry.getPackageSignature()
                                val params = MapBuilder.of(
                                    Param("url", redirectUrl),
                                    Param("merchantAppId", merchantAppId ?: ""),
                                    Param("merchantPackageSignature", signature ?: ""),
                                )
                                // Same event pattern as the intent path: a logging failure is
                                // swallowed, so the URL check below still runs.
                                try {
                                    val logger = ComponentContainer.getInstance().get(EventLogger::class.java) as EventLogger
                                    val event = logger.newEvent("B2B_PG_WEBVIEW_OPENING_STARTED")
                                    for ((key, value) in params) {
                                        event.put(key, value)
                                    }
                                    logger.send(event)
                                } catch (e: Exception) {
                                    e_2.t("EventDebug", "error in send event", e)
                                }
                                if (!StringChecks.isBlank(redirectUrl)) {
                                    // Only https URLs on an accepted host are opened in the web view.
                                    var supported = false
                                    if (redirectUrl.length != 0) {
                                        val lowerUrl = redirectUrl.lowercase()
                                        if (StringChecks.startsWith(lowerUrl, "https://")) {
                                            val host = URL(redirectUrl).host
                                            if (StringChecks.isAcceptedHost(host)) {
                                                // Passing the host check is not enough: supported
                                                // becomes true only when hasRejectedPattern returns
                                                // false for the lowercased full URL.
                                                supported = !StringChecks.hasRejectedPattern(redirectUrl.lowercase())
                                            }
                                        }
                                    }
                                    if (supported) {
                                        // The argument 0 is the value of View.VISIBLE. The URL is
                                        // then handed to F, and the case ends.
                                        activity.M.setVisibility(0)
                                        activity.F(redirectUrl)
                                        return
                                    }
                                }
                                // Reached for a URL that failed any of the checks above; the
                                // rejected URL itself goes along as the detail of
                                // ERROR_UNSUPPORTED_WEB_VIEW_URL_ERROR.
                                activity.H("ERROR_UNSUPPORTED_WEB_VIEW_URL_ERROR", redirectUrl)
                                return
                            }
                            // A collect request has no URL to open. After its event is sent, a
                            // Closed result with text OK and success false is passed to
                            // T.resultLiveData.j. The Closed branch of this method maps such a
                            // value to G with -1.
                            if (StringChecks.equalsIgnoreCase(type, "UPI_COLLECT", true)) {
                                e_2.d("B2BPGActivity", "handling UPI collect")
                                try {
                                    val logger = ComponentContainer.getInstance().get(EventLogger::class.java) as EventLogger
                                    logger.send(logger.newEvent("B2B_PG_HANDLE_COLLECT"))
                                } catch (e: Exception) {
                                    e_2.t("EventDebug", "error in send event", e)
                                }
                                activity.T.resultLiveData.j(
                                    PgResult.Closed(
                                        "OK",
                                        false
                                    )
                                )
                                return
                            }
                            // Reached only when the reply was successful but matched none of the
                            // three routes. The warning is written only if e_2.m is non-null and
                            // its k(2) returns true; the parse error below follows either way.
                            val logFilter = e_2.m
                            if (logFilter != null && logFilter.k(2)) {
                                Log.w("B2BPGActivity", "Not able to handle intent or redirect URL")
                            }
                        }
                        // Shared exit for a reply without a true success flag and for a successful
                        // reply that matched no route.
                        activity.H("ERROR_SDK_NOT_ABLE_TO_PARSE_B2B_RESPONSE", null)
                    }
                } else if (result is PgResult.Closed) {
                    // A Closed result puts its result text under key_txn_result. G then receives 0
                    // when success is true and -1 when success is false or null.
                    val intent_1 = Intent()
                    intent_1.putExtra("key_txn_result", result.result)
                    if (result.success == true) {
                        activity.G(intent_1, 0)
                    } else {
                        activity.G(intent_1, -1)
                    }
                }
            }

            1 -> {
                val kycAdhhar =
                    target as AcitivityKycAdhhar
                val it = it as GeneralResponse
                // On success, both Aadhaar number fields, the name field and the two upload
                // buttons are disabled and the proceed button is removed before the toast and
                // finish, so the form cannot be sent again while the screen closes.
                if (it.isSuccess) {
                    kycAdhhar.binding.adhaarNumber1.isEnabled = false
                    kycAdhhar.binding.adhaarNumber2.isEnabled = false
                    kycAdhhar.binding.adhaarNumber3.isEnabled = false
                    kycAdhhar.binding.nameAdhaarText.isEnabled = false
                    kycAdhhar.binding.uploadAdhaarButton.isEnabled = false
                    kycAdhhar.binding.takeAdhaarPhotoButton.isEnabled = false
                    kycAdhhar.binding.btnProceed.visibility = View.GONE
                    ToastUtils.showToast(kycAdhhar, "Details uploaded successfully.")
                    kycAdhhar.finish()
                } else {
                    // Here the error type is compared as the string "404", which is handled as an
                    // expired session. Any other value, null included, shows the server message
                    // and leaves the form editable.
                    if (it.error_type != null &&
                        it.error_type == "404"
                    ) {
                        SessionUtils.handleSessionExpired(kycAdhhar)
                    } else {
                        ToastUtils.showToast(kycAdhhar, it.message)
                    }
                }
            }

            2 -> {
                val acitivtyKyc = target as AcitivtyKyc
                val it = it as KycResponse
                // Here errorType is compared as the number 404. Any other value counts as usable
                // data: it is stored in kycData, and the three loaders are hidden.
                if (it.errorType == 404) {
                    SessionUtils.handleSessionExpired(acitivtyKyc)
                } else {
                    acitivtyKyc.kycData = it.data
                    acitivtyKyc.binding.aadharLoader.visibility = View.GONE
                    acitivtyKyc.binding.panLoader.visibility = View.GONE
                    acitivtyKyc.binding.bankLoader.visibility = View.GONE
                    // kycData!! throws if the response carried null data. For each document, the
                    // pending view shows only for status 0, and the done view shows for every
                    // other status, including those later labelled Rejected or Hold.
                    val requireNonNull = acitivtyKyc.kycData!!
                    if (requireNonNull.aadharVerified == 0) {
                        acitivtyKyc.binding.aadharPendingView.visibility = View.VISIBLE
                        acitivtyKyc.binding.aadharDoneView.visibility = View.GONE
                    } else {
                        acitivtyKyc.binding.aadharPendingView.visibility = View.GONE
                        acitivtyKyc.binding.aadharDoneView.visibility = View.VISIBLE
                    }
                    val requireNonNull2 = acitivtyKyc.kycData!!
                    if (requireNonNull2.panVerified == 0) {
                        acitivtyKyc.binding.panPendingView.visibility = View.VISIBLE
                        acitivtyKyc.binding.panDoneView.visibility = View.GONE
                    } else {
                        acitivtyKyc.binding.panPendingView.visibility = View.GONE
                        acitivtyKyc.binding.panDoneView.visibility = View.VISIBLE
                    }
                    val requireNonNull3 = acitivtyKyc.kycData!!
                    if (requireNonNull3.bankVerified == 0) {
                        acitivtyKyc.binding.bankPendingView.visibility = View.VISIBLE
                        acitivtyKyc.binding.bankDoneView.visibility = View.GONE
                    } else {
                        acitivtyKyc.binding.bankPendingView.visibility = View.GONE
                        acitivtyKyc.binding.bankDoneView.visibility = View.VISIBLE
                    }
                    val requireNonNull4 = acitivtyKyc.kycData!!
                    // Button gating follows the Aadhaar and PAN statuses only. Aadhaar 0 disables
                    // both lnrWithdraw and lnrJoin3 and tints them grey. Aadhaar set but PAN 0
                    // disables lnrJoin3 in grey and enables lnrWithdraw in white. Both set enables
                    // both in white. The bank status plays no part.
                    if (requireNonNull4.aadharVerified == 0) {
                        acitivtyKyc.binding.lnrWithdraw.isEnabled = false
                        acitivtyKyc.binding.lnrJoin3.isEnabled = false
                        val drawable = acitivtyKyc.binding.lnrWithdraw.background
                        drawable.setColorFilter(
                            ContextColors.getColor(acitivtyKyc, R.color.colorGrey),
                            PorterDuff.Mode.SRC_ATOP
                        )
                        acitivtyKyc.binding.lnrJoin3.background.setColorFilter(
                            ContextColors.getColor(acitivtyKyc, R.color.colorGrey),
                            PorterDuff.Mode.SRC_ATOP
                        )
                    } else {
                        // bankLocked records that the PAN-pending case already set both buttons
                        // and their tints, so the enable-all block below is skipped; otherwise it
                        // would re-enable lnrJoin3.
                        var bankLocked = false
                        val requireNonNull5 = acitivtyKyc.kycData!!
                        if (requireNonNull5.aadharVerified != 0) {
                            val requireNonNull6 = acitivtyKyc.kycData!!
                            if (requireNonNull6.panVerified == 0) {
                                acitivtyKyc.binding.lnrJoin3.isEnabled = false
                                val drawable2 = acitivtyKyc.binding.lnrJoin3.background
                                drawable2.setColorFilter(
                                    ContextColors.getColor(acitivtyKyc, R.color.colorGrey),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                                acitivtyKyc.binding.lnrWithdraw.isEnabled = true
                                acitivtyKyc.binding.lnrWithdraw.background.setColorFilter(
                                    ContextColors.getColor(acitivtyKyc, R.color.white),
                                    PorterDuff.Mode.SRC_ATOP
                                )
                                bankLocked = true
                            }
                        }
                        if (!bankLocked) {
                            acitivtyKyc.binding.lnrWithdraw.isEnabled = true
                            acitivtyKyc.binding.lnrJoin3.isEnabled = true
                            val drawable3 = acitivtyKyc.binding.lnrWithdraw.background
                            drawable3.setColorFilter(
                                ContextColors.getColor(acitivtyKyc, R.color.white),
                                PorterDuff.Mode.SRC_ATOP
                            )
                            acitivtyKyc.binding.lnrJoin3.background.setColorFilter(
                                ContextColors.getColor(acitivtyKyc, R.color.white),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        }
                    }
                    // The Aadhaar status code picks the row state. Codes 0 and 4 hide lnrJoin2 and
                    // show imgJoin. Code 1 shows In review in colorGoodiesPot, 3 shows Rejected in
                    // reddark, and 5 shows Hold in colorGoodiesPot. Code 2 shows the row but
                    // leaves its icon and text as they were. Any other number, say 6, changes
                    // nothing, so the row keeps whatever the layout or an earlier emission left.
                    val requireNonNull7 = acitivtyKyc.kycData!!
                    if (requireNonNull7.aadharVerified != 0) {
                        val requireNonNull8 = acitivtyKyc.kycData!!
                        if (requireNonNull8.aadharVerified != 4) {
                            val requireNonNull9 = acitivtyKyc.kycData!!
                            if (requireNonNull9.aadharVerified == 1) {
                                acitivtyKyc.binding.lnrJoin2.visibility = View.VISIBLE
                                acitivtyKyc.binding.imgJoin.visibility = View.GONE
                                acitivtyKyc.binding.imgDeposit.setImageResource(R.drawable.info_icon_orange)
                                acitivtyKyc.binding.txtDepositeH.setText("In review")
                                acitivtyKyc.binding.txtDepositeH.setTextColor(
                                    acitivtyKyc.getColor(R.color.colorGoodiesPot)
                                )
                            } else {
                                val requireNonNull10 = acitivtyKyc.kycData!!
                                if (requireNonNull10.aadharVerified == 2) {
                                    acitivtyKyc.binding.lnrJoin2.visibility = View.VISIBLE
                                    acitivtyKyc.binding.imgJoin.visibility = View.GONE
                                } else {
                                    val requireNonNull11 = acitivtyKyc.kycData!!
                                    if (requireNonNull11.aadharVerified == 3) {
                                        acitivtyKyc.binding.lnrJoin2.visibility = View.VISIBLE
                                        acitivtyKyc.binding.imgJoin.visibility = View.GONE
                                        acitivtyKyc.binding.imgDeposit.setImageResource(R.drawable.not_verified)
                                        acitivtyKyc.binding.txtDepositeH.setTextColor(
                                            acitivtyKyc.getColor(R.color.reddark)
                                        )
                                        acitivtyKyc.binding.txtDepositeH.setText("Rejected")
                                    } else {
                                        val requireNonNull12 = acitivtyKyc.kycData!!
                                        if (requireNonNull12.aadharVerified == 5) {
                                            acitivtyKyc.binding.lnrJoin2.visibility = View.VISIBLE
                                            acitivtyKyc.binding.imgJoin.visibility = View.GONE
                                            acitivtyKyc.binding.imgDeposit.setImageResource(R.drawable.info_icon_orange)
                                            acitivtyKyc.binding.txtDepositeH.setTextColor(
                                                acitivtyKyc.getColor(R.color.colorGoodiesPot)
                                            )
                                            acitivtyKyc.binding.txtDepositeH.setText("Hold")
                                        }
                                    }
                                }
                            }
                        } else {
                            acitivtyKyc.binding.lnrJoin2.visibility = View.GONE
                            acitivtyKyc.binding.imgJoin.visibility = View.VISIBLE
                        }
                    } else {
                        acitivtyKyc.binding.lnrJoin2.visibility = View.GONE
                        acitivtyKyc.binding.imgJoin.visibility = View.VISIBLE
                    }
                    // The PAN row uses the same code table as Aadhaar, applied to lnrWin,
                    // lupooTab, imgBonus and txtWalletBalance.
                    val requireNonNull13 = acitivtyKyc.kycData!!
                    if (requireNonNull13.panVerified != 0) {
                        val requireNonNull14 = acitivtyKyc.kycData!!
                        if (requireNonNull14.panVerified != 4) {
                            val requireNonNull15 = acitivtyKyc.kycData!!
                            if (requireNonNull15.panVerified == 1) {
                                acitivtyKyc.binding.lnrWin.visibility = View.VISIBLE
                                acitivtyKyc.binding.lupooTab.visibility = View.GONE
                                acitivtyKyc.binding.imgBonus.setImageResource(R.drawable.info_icon_orange)
                                acitivtyKyc.binding.txtWalletBalance.setText("In review")
                                acitivtyKyc.binding.txtWalletBalance.setTextColor(
                                    acitivtyKyc.getColor(R.color.colorGoodiesPot)
                                )
                            } else {
                                val requireNonNull16 = acitivtyKyc.kycData!!
                                if (requireNonNull16.panVerified == 2) {
                                    acitivtyKyc.binding.lnrWin.visibility = View.VISIBLE
                                    acitivtyKyc.binding.lupooTab.visibility = View.GONE
                                } else {
                                    val requireNonNull17 = acitivtyKyc.kycData!!
                                    if (requireNonNull17.panVerified == 3) {
                                        acitivtyKyc.binding.lnrWin.visibility = View.VISIBLE
                                        acitivtyKyc.binding.lupooTab.visibility = View.GONE
                                        acitivtyKyc.binding.imgBonus.setImageResource(R.drawable.not_verified)
                                        acitivtyKyc.binding.txtWalletBalance.setText("Rejected")
                                        acitivtyKyc.binding.txtWalletBalance.setTextColor(
                                            acitivtyKyc.getColor(R.color.reddark)
                                        )
                                    } else {
                                        val requireNonNull18 = acitivtyKyc.kycData!!
                                        if (requireNonNull18.panVerified == 5) {
                                            acitivtyKyc.binding.lnrWin.visibility = View.VISIBLE
                                            acitivtyKyc.binding.lupooTab.visibility = View.GONE
                                            acitivtyKyc.binding.imgBonus.setImageResource(R.drawable.info_icon_orange)
                                            acitivtyKyc.binding.txtWalletBalance.setTextColor(
                                                acitivtyKyc.getColor(R.color.colorGoodiesPot)
                                            )
                                            acitivtyKyc.binding.txtWalletBalance.setText("Hold")
                                        }
                                    }
                                }
                            }
                        } else {
                            acitivtyKyc.binding.lnrWin.visibility = View.GONE
                            acitivtyKyc.binding.lupooTab.visibility = View.VISIBLE
                        }
                    } else {
                        acitivtyKyc.binding.lnrWin.visibility = View.GONE
                        acitivtyKyc.binding.lupooTab.visibility = View.VISIBLE
                    }
                    // The bank row repeats the same table on lnrRemove, imgReward, imgWin and
                    // txtRewardH. For example, bankVerified 3 shows lnrRemove, hides imgReward and
                    // sets txtRewardH to Rejected in reddark.
                    val requireNonNull19 = acitivtyKyc.kycData!!
                    if (requireNonNull19.bankVerified != 0) {
                        val requireNonNull20 = acitivtyKyc.kycData!!
                        if (requireNonNull20.bankVerified != 4) {
                            val requireNonNull21 = acitivtyKyc.kycData!!
                            if (requireNonNull21.bankVerified == 1) {
                                acitivtyKyc.binding.lnrRemove.visibility = View.VISIBLE
                                acitivtyKyc.binding.imgReward.visibility = View.GONE
                                acitivtyKyc.binding.imgWin.setImageResource(R.drawable.info_icon_orange)
                                acitivtyKyc.binding.txtRewardH.setText("In review")
                                acitivtyKyc.binding.txtRewardH.setTextColor(
                                    acitivtyKyc.getColor(R.color.colorGoodiesPot)
                                )
                            } else {
                                val requireNonNull22 = acitivtyKyc.kycData!!
                                if (requireNonNull22.bankVerified == 2) {
                                    acitivtyKyc.binding.lnrRemove.visibility = View.VISIBLE
                                    acitivtyKyc.binding.imgReward.visibility = View.GONE
                                } else {
                                    val requireNonNull23 = acitivtyKyc.kycData!!
                                    if (requireNonNull23.bankVerified == 3) {
                                        acitivtyKyc.binding.lnrRemove.visibility = View.VISIBLE
                                        acitivtyKyc.binding.imgReward.visibility = View.GONE
                                        acitivtyKyc.binding.imgWin.setImageResource(R.drawable.not_verified)
                                        acitivtyKyc.binding.txtRewardH.setText("Rejected")
                                        acitivtyKyc.binding.txtRewardH.setTextColor(
                                            acitivtyKyc.getColor(R.color.reddark)
                                        )
                                    } else {
                                        val requireNonNull24 = acitivtyKyc.kycData!!
                                        if (requireNonNull24.bankVerified == 5) {
                                            acitivtyKyc.binding.lnrRemove.visibility = View.VISIBLE
                                            acitivtyKyc.binding.imgReward.visibility = View.GONE
                                            acitivtyKyc.binding.imgWin.setImageResource(R.drawable.info_icon_orange)
                                            acitivtyKyc.binding.txtRewardH.setTextColor(
                                                acitivtyKyc.getColor(R.color.colorGoodiesPot)
                                            )
                                            acitivtyKyc.binding.txtRewardH.setText("Hold")
                                        }
                                    }
                                }
                            }
                        } else {
                            acitivtyKyc.binding.lnrRemove.visibility = View.GONE
                            acitivtyKyc.binding.imgReward.visibility = View.VISIBLE
                        }
                    } else {
                        acitivtyKyc.binding.lnrRemove.visibility = View.GONE
                        acitivtyKyc.binding.imgReward.visibility = View.VISIBLE
                    }
                }
            }

            3 -> {
                val addBankAccount = target as ActivityAddBankAccount
                val it = it as GeneralResponse
                // On success the screen toasts, calls refreshDetails and only then finishes. A 404
                // error type ends the session, and any other failure shows the message without
                // closing.
                if (it.isSuccess) {
                    ToastUtils.showToast(addBankAccount, "Bank details uploaded successfully")
                    addBankAccount.refreshDetails()
                    addBankAccount.finish()
                } else {
                    if (it.error_type.equals("404")) {
                        SessionUtils.handleSessionExpired(addBankAccount)
                    } else {
                        ToastUtils.showToast(addBankAccount, it.message)
                    }
                }
            }

            4 -> {
                val help = target as ActivityHelp
                val it = it as BankDetailsResponse?
                if (it != null) {
                    // Unlike the withdraw case, success is checked before the 404 code, so a
                    // successful reply closes the screen whatever its errorType. A null reply is
                    // ignored.
                    if (it.success) {
                        ToastUtils.showToast(help, it.message)
                        help.finish()
                    } else {
                        if (it.errorType == 404) {
                            SessionUtils.handleSessionExpired(help)
                        } else {
                            ToastUtils.showToast(help, it.message)
                        }
                    }
                }
            }

            5 -> {
                val kycPan = target as ActivityKycPan
                val it = it as GeneralResponse
                if (it.isSuccess) {
                    // On success, the hint and image layout are updated and disableFields runs
                    // before finish. The toast is shown last, after finish has been requested,
                    // using the finishing activity as its context.
                    kycPan.binding.emailHint.text = "Kyc is in review."
                    kycPan.binding.imageLayout.visibility = View.VISIBLE
                    kycPan.disableFields()
                    kycPan.finish()
                    ToastUtils.showToast(kycPan, "Details uploaded successfully.")
                } else {
                    if (it.error_type.equals("404")) {
                        SessionUtils.handleSessionExpired(kycPan)
                    } else {
                        ToastUtils.showToast(kycPan, it.message)
                    }
                }
            }

            6 -> {
                val transactions = target as ActivityTransactions
                val it = it as TransactionResponse?
                if (it != null) {
                    if (it.errorType == 404) {
                        SessionUtils.handleSessionExpired(transactions)
                    } else {
                        // The retry view shows only when this page returned at least 10 items.
                        // Example: a first page, with offset empty, clears the list and adds 10
                        // rows, so retry is shown. A next page with a non-empty offset and 3 items
                        // hides retry and leaves 13 rows.
                        if (it.data.size < 10) {
                            transactions.binding.retry.visibility = View.GONE
                        } else {
                            transactions.binding.retry.visibility = View.VISIBLE
                        }
                        // No paging cursor yet means this is the first page.
                        if (transactions.offset.isEmpty()) {
                            transactions.transactionList.clear()
                        }
                        transactions.transactionList.addAll(it.data)
                        // txtNoData reflects the whole accumulated list, not this page, so an
                        // empty later page keeps the earlier rows and the message stays hidden.
                        // notifyDataSetChanged then redraws every row.
                        if (transactions.transactionList.size > 0) {
                            transactions.binding.txtNoData.visibility = View.GONE
                        } else {
                            transactions.binding.txtNoData.visibility = View.VISIBLE
                        }
                        transactions.adapter.notifyDataSetChanged()
                    }
                }
            }

            7 -> {
                val withdraw = target as ActivityWithdraw
                val it = it as BankDetailsResponse?
                if (it != null) {
                    // Here the 404 check comes first, so an expired session is handled even on a
                    // reply marked successful. Success toasts and closes, while failure only
                    // toasts and keeps the screen open.
                    if (it.errorType == 404) {
                        SessionUtils.handleSessionExpired(withdraw)
                    } else {
                        if (it.success) {
                            ToastUtils.showToast(withdraw, it.message)
                            withdraw.finish()
                        } else {
                            ToastUtils.showToast(withdraw, it.message)
                        }
                    }
                }

            }

            8 -> {
                val mainActivity = target as MainActivity
                val it = it as SpinData?
                if (it != null && it.isSuccess) {
                    mainActivity.spinData = it.data
                    val menuItem = mainActivity.binding.bottomNavigation.menu.findItem(R.id.item1)
                    // The animated icon is used only when the spin is active and minPoints is at
                    // least maxPoints: 100 and 100 qualify, while 90 and 100 restore the static
                    // icon. spinData!! throws if the reply carried null data.
                    if (mainActivity.spinData!!.isActive &&
                        mainActivity.spinData!!.minPoints >= mainActivity.spinData!!.maxPoints
                    ) {
                        // Replace the static icon with the spin animation.
                        menuItem.setIcon(null as Drawable?)
                        // The spin tab's view is taken by position, as the first item of the first
                        // child of the bottom navigation, not looked up through R.id.item1.
                        val itemView = (mainActivity.binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView)
                            .getChildAt(0) as BottomNavigationItemView
                        val animationView = LottieAnimationView(mainActivity)
                        animationView.setAnimation(R.raw.bottom_spin)
                        animationView.layoutParams = ViewGroup.LayoutParams(150, 150)
                        // A repeat count of -1 loops the animation without end.
                        animationView.repeatCount = -1
                        animationView.playAnimation()
                        // With Material 1.4 the item view itself is the frame that holds the icon
                        // and the labels (later versions wrap the icon in a frame of its own).
                        val frame = itemView as FrameLayout
                        // A view at index 2 is taken to be an animation added by an earlier
                        // emission and is removed first, so repeated emissions keep one animation
                        // instead of stacking them.
                        if (frame.childCount > 2) {
                            frame.removeViewAt(2)
                        }
                        // The animation is appended as the frame's last child, which is the
                        // position the index-2 check expects on the next emission.
                        frame.addView(animationView)
                        return
                    }
                    // Otherwise any added animation at index 2 is removed and the static
                    // spin_unselected icon is set back. A failed or null reply changes neither.
                    val frame = (mainActivity.binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView)
                        .getChildAt(0) as BottomNavigationItemView
                    if (frame.childCount > 2) {
                        frame.removeViewAt(2)
                    }
                    menuItem.setIcon(R.drawable.spin_unselected)
                }
            }

            9 -> {
                val menuFragment = target as MenuFragment
                val it = it as ProfileResponse?
                if (it != null && it.isSuccess) {
                    // A verified email shows the address in black with verified_star in the right
                    // slot of (left, top, right, bottom). An unverified one replaces the address
                    // with fixed text, puts not_verified in the left slot and uses the ludoprize
                    // color.
                    if (it.data.isEmailVerified) {
                        menuFragment.binding.email.text = it.data.email
                        menuFragment.binding.email.setTextColor(
                            menuFragment.j().resources.getColor(R.color.black)
                        )
                        menuFragment.binding.email.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.verified_star,
                            0
                        )
                    } else {
                        menuFragment.binding.email.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.not_verified,
                            0,
                            0,
                            0
                        )
                        menuFragment.binding.email.text = "Email Not Verified"
                        menuFragment.binding.email.setTextColor(
                            menuFragment.j().resources.getColor(R.color.ludoprize)
                        )
                    }
                } else if (it != null && it.errorType == 404) {
                    SessionUtils.handleSessionExpired(menuFragment.j())
                }
            }

            10 -> {
                val activity = target as SplashActivity
                val appResponse = it as AppUpdateResponse?
                if (appResponse != null) {
                    if (appResponse.success) {
                        // Only an updateVersion above 10 opens the update sheet; 10 or less goes
                        // straight to navigateToNextScreen. The response is stored on the activity
                        // before apkUrl is built from it. apkUrl joins the ludo.download.url
                        // property or its default, "build-", the version and ".apk", so version 12
                        // ends in build-12.apk.
                        if (appResponse.data.updateVersion > 10) {
                            activity.updateResponse = appResponse
                            activity.apkUrl =
                                System.getProperty("ludo.download.url", "https://cdn.example/") + "build-" + activity.updateResponse!!.data.updateVersion + ".apk"
                            val layoutInflater =
                                activity.getSystemService("layout_inflater") as LayoutInflater
                            // The sheet is inflated without a parent and stored in sheetBinding.
                            // The list, the cancel button and the confirm button are all read from
                            // that stored binding afterwards.
                            val viewDataBinding = b_2.b<BottomSheetBaseBinding>(
                                layoutInflater,
                                R.layout.app_update_bottomsheet,
                                null
                            )
                            activity.sheetBinding = viewDataBinding as BottomSheetBaseBinding
                            val bottomSheetDialog = BottomDialog(activity)
                            bottomSheetDialog.setContentView(activity.sheetBinding.root)
                            val recyclerView = activity.sheetBinding.listView
                            val layoutManager = LinearLayoutManager(activity, 1, false)
                            recyclerView.setLayoutManager(layoutManager)
                            val updateList = activity.updateResponse!!.data.updateList
                            val multiListAdapter = MultiTypeListAdapter(activity, updateList)
                            activity.sheetBinding.listView.setAdapter(multiListAdapter)
                            // When the update is mandatory the cancel button is hidden, leaving
                            // the confirm button as the only button on the sheet.
                            if (!activity.updateResponse!!.data.mandate) {
                                activity.sheetBinding.btnCancel.visibility = View.VISIBLE
                            } else {
                                activity.sheetBinding.btnCancel.visibility = View.GONE
                            }
                            val actionClickListener =
                                ActionClickListener(activity, 10, bottomSheetDialog)
                            activity.sheetBinding.btnCancel.setOnClickListener(actionClickListener)
                            val clickHandler = ViewClickHandler(8, activity)
                            activity.sheetBinding.btnConfirm.setOnClickListener(clickHandler)
                            bottomSheetDialog.show()
                            bottomSheetDialog.setCancelable(false)
                        } else {
                            activity.navigateToNextScreen()
                        }
                    } else {
                        activity.installDownloadedApk()
                    }
                } else {
                    // A null reply shows a generic toast and neither navigates nor shows the
                    // sheet.
                    ToastUtils.showToast(activity, "Something went wrong")
                }
            }

            else -> {
                val addMoneyDialog =
                    target as AddMoneyDialog
                val it = it as CouponResponse
                val isSuccess: Boolean = it.success
                // Only a successful reply with non-null data changes the dialog. The four
                // GST-related values are copied onto AddMoneyDialog, and updateSummary(true) is
                // then called so it runs with them. A failure or null data leaves the earlier
                // values in place.
                if (isSuccess) {
                    val data = it.data
                    if (data != null) {
                        addMoneyDialog.gstEnabled = data.gstActive

                        addMoneyDialog.gstPercent = data.gstCharges

                        addMoneyDialog.paymentType = data.gstMode

                        addMoneyDialog.cashbackPercent = data.gstCashback

                        addMoneyDialog.updateSummary(true)
                    }
                }
            }
        }
    }
}
