/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface: a Retrofit instance
 * builds an implementation whose methods each return an unexecuted Call that the caller must
 * execute or enqueue once. Most authenticated endpoints take the session token and user id as
 * 'token' and 'userid' headers on every call, since nothing here keeps state between calls. Form
 * endpoints send their @Field arguments as an application/x-www-form-urlencoded body, GET
 * endpoints put @Query arguments in the URL, and each response is converted into the declared
 * model type by the converter the Retrofit instance is built with.
 */
package com.w2p.ludo;

import com.google.gson.JsonObject;
import com.w2p.ludo.ludo.LudoModel.GeneralResponse;
import com.w2p.ludo.ludo.LudoModel.LudoAuthResponse;
import com.w2p.ludo.ludo.model.CodeValidateResponse;
import com.w2p.ludo.ludo.model.LudoPotData;
import com.w2p.ludo.ludo.model.OtpResponse;
import com.w2p.ludo.model.AadharOTPResponse;
import com.w2p.ludo.model.AppUpdateResponse;
import com.w2p.ludo.model.BankDetailsResponse;
import com.w2p.ludo.model.BannerResponse;
import com.w2p.ludo.model.CaptchaResponse;
import com.w2p.ludo.model.CouponResponse;
import com.w2p.ludo.model.DashboardResponse;
import com.w2p.ludo.model.KycResponse;
import com.w2p.ludo.model.KycStatusResponse;
import com.w2p.ludo.model.MobileVerifyResponse;
import com.w2p.ludo.model.MyTournametsResponse;
import com.w2p.ludo.model.NotificationResponse;
import com.w2p.ludo.model.PanCardResponse;
import com.w2p.ludo.model.PayApiResponse;
import com.w2p.ludo.model.PaymentResponse;
import com.w2p.ludo.model.PaymentStatusResponse;
import com.w2p.ludo.model.PotDataResponse;
import com.w2p.ludo.model.ProfileResponse;
import com.w2p.ludo.model.ReferalInfoResponse;
import com.w2p.ludo.model.ReferalResponse;
import com.w2p.ludo.model.SocialResponse;
import com.w2p.ludo.model.SpinData;
import com.w2p.ludo.model.StateListResponse;
import com.w2p.ludo.model.TournDetailResponse;
import com.w2p.ludo.model.TournamentListResponse;
import com.w2p.ludo.model.TransactionResponse;
import com.w2p.ludo.model.ViewStaandingTournamentResponse;
import com.w2p.ludo.model.WalletResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths starting with '/' resolve against the host root and drop any path in the base URL, while
 * paths without it, such as 'otp/resend' and '{version}/authenticate', resolve relative to it:
 * with a base path of /api/, '/login' becomes /login but 'otp/resend' becomes /api/otp/resend.
 */
public interface ApiInterface {


    /**
     * The mobile number, type, token, the utm* values and gaid all go as form fields; a null
     * argument is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/login")
    Call<MobileVerifyResponse> loginUser(@Field("mobile") String mobileNumber, @Field("type") String type,
                                         @Field("token") String token, @Field("utmAdgroup") String utmAdgroup, @Field("utmAdid") String utmAdid,
                                         @Field("utmCampaign") String utmCampaign,@Field("utmCreative") String utmCreative,
                                         @Field("utmNetwork") String utmNetwork,
                                         @Field("utmTrackerName") String utmTrackerName,
                                         @Field("utmTrackerToken") String utmTrackerToken,
                                         @Field("gaid") String gaid

                                         );


    /**
     * Shares the /login/social path with socialAccountLogin; this variant sends gaid but no userid
     * header and no accountVerify field.
     */
    @FormUrlEncoded
    @POST("/login/social")
    Call<SocialResponse> socialLogin(@Field("type") String type, @Field("token") String token, @Field("deviceId") String deviceId,
                                     @Field("gaid") String gaid);

    @FormUrlEncoded
    @POST("/upi-address")
    Call<GeneralResponse> upiLink(@Header("token") String token, @Header("userid") String userid, @Field("upi") String upi);

    @FormUrlEncoded
    @PUT("/fcmToken")
    Call<GeneralResponse> uploadFcmToken(@Header("token") String token, @Header("userid") String userId, @Field("fcmToken") String fcmToken);


    /**
     * Same endpoint as socialLogin, adding the boolean accountVerify, which form encoding sends as
     * the text 'true' or 'false', and the userid header, but without gaid.
     */
    @FormUrlEncoded
    @POST("/login/social")
    Call<SocialResponse> socialAccountLogin(@Field("type") String type, @Field("token") String token, @Field("deviceId") String deviceId
            , @Field("accountVerify")boolean accountVerify, @Header("userid") String userid
    );

    /**
     * Not form-encoded: the JsonObject is written as the whole request body by the Retrofit
     * instance's converter, so the field names inside it are chosen by the caller.
     */
    @POST("/otp/verify")
    Call<OtpResponse> verifyOtp(@Body JsonObject body);

    /**
     * With no leading slash this resolves under the base URL's path rather than at the host root.
     */
    @FormUrlEncoded
    @POST("otp/resend")
    Call<OtpResponse> resendOtp(@Field("mobile") String mobileNumber);

    @GET("/dashboard")
    Call<DashboardResponse> getDashboardData(@Header("token") String token, @Header("userid") String userid);

    /**
     * Same GET /pots as the getLudoPots overload without a version, but read into PotDataResponse
     * and sent with only the token and userid headers.
     */
    @GET("/pots")
    Call<PotDataResponse> getHeadPot(@Header("token") String token, @Header("userid") String userid);

    /**
     * Amounts travel as strings, so whatever formatting the caller uses, for example '100' versus
     * '100.00', reaches the server unchanged.
     */
    @FormUrlEncoded
    @POST("/payment")
    Call<PaymentResponse> startPayment(@Header("token") String token, @Header("userid") String userid, @Field("amount") String amount, @Field("paymentType") String paymentType,
                                       @Field("packageName") String packageName,@Field("gstAmount") String gstAmount,@Field("netAmount") String netAmount );


    @Headers({"Content-Type: application/json"})
    @GET("/notification")
    Call<NotificationResponse> getNotificationList(@Header("token") String token, @Header("userid") String userid);

    /**
     * The version is appended as a query parameter, e.g. a version of '42' gives ?version=42; a
     * null version leaves the parameter out.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/app-update")
    Call<AppUpdateResponse> getAppUpdate(@Header("token") String token, @Header("userid") String userid, @Query("version") String version);


    /**
     * Unlike getAppUpdate, the version is sent here as a header, not as a query parameter.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/banner")
    Call<BannerResponse> getBannerList(@Header("token") String token, @Header("version") String version, @Header("userid") String userid);

    @Headers({"Content-Type: application/json"})
    @GET("/referral-code")
    Call<KycStatusResponse> getReferrelCode(@Header("token") String token, @Header("userid") String userid);

    /**
     * The version is URL-encoded into the path and, with no leading slash, sits under the base
     * URL's path, e.g. 'v2' gives v2/authenticate. Token and key travel in the form body here,
     * whereas the game calls send them as headers.
     */
    @FormUrlEncoded
    @POST("{version}/authenticate")
    Call<LudoAuthResponse> authenticateUser(@Path("version") String version, @Field("userId") String userId, @Field("token") String token, @Field("key") String key);

    @FormUrlEncoded
    @POST("/kyc-verify/email/verify")
    Call<AadharOTPResponse> verifyEmailOtp(@Header("token") String token, @Header("userid") String userid, @Field("otp") String otp);

    @FormUrlEncoded
    @POST("/kyc-verify/aadhar/otp")
    Call<AadharOTPResponse> verifyAadharOTP(@Header("token") String token, @Header("userid") String userid, @Field("otp") String otp);

    /**
     * Game calls send 'userId', 'token' and 'key' headers; HTTP header names are case-insensitive,
     * so 'userId' and 'userid' reach the server as the same header.
     */
    @FormUrlEncoded
    @POST("/gameStatus")
    Call<LudoAuthResponse> LudoGameStauts(@Header("userId") String usersId, @Header("token") String token, @Header("key") String keyd, @Field("joined") String joined);

    /**
     * GET and POST share this path: the GET passes aadharNumber as a query parameter, while
     * validateCaptcha posts it with captchaCode as form fields.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/kyc-verify/aadhar/captcha")
    Call<CaptchaResponse> getCaptcha(@Header("token") String token, @Header("userid") String userid, @Query("aadharNumber") String aadharNumber);

    @FormUrlEncoded
    @POST("/kyc-verify/aadhar/captcha")
    Call<CaptchaResponse> validateCaptcha(@Header("token") String token, @Header("userid") String userid, @Field("aadharNumber") String aadharNumber, @Field("captchaCode") String captchaCode);

    @FormUrlEncoded
    @POST("/kyc-verify/aadhar/confirm")
    Call<AadharOTPResponse> submitAadharDetails(@Header("token") String token, @Header("userid") String userid, @Field("aadharNumber") String aadharNumber);

    /**
     * Uses the same userid, token and key header trio as the game status and resign calls.
     */
    @FormUrlEncoded
    @POST("/valid")
    Call<CodeValidateResponse> validateLudoCode(@Header("userid") String usersId, @Header("token") String token, @Header("key") String keyd, @Field("code") String code);


    /**
     * GET /kyc is declared twice: this method reads the response as KycStatusResponse and
     * getKycDetails reads it as KycResponse, so the same body is parsed into whichever model the
     * caller picks.
     */
    @Headers({"Content-Type: application/json"})
    @GET("/kyc")
    Call<KycStatusResponse> getKycStatus(@Header("token") String token, @Header("userid") String userid);

    @Headers({"Content-Type: application/json"})
    @GET("/deposit/offer")
    Call<CouponResponse> getCoupons(@Header("token") String token, @Header("userid") String userid);

    /**
     * sendPanDetails, sendKycAdharDetails and sendBankDetails all post to /kyc with an int type
     * field, sent as decimal text, and an image field; they differ only in the other fields, so
     * the type value the caller passes is what distinguishes them in the body.
     */
    @FormUrlEncoded
    @POST("/kyc")
    Call<GeneralResponse> sendPanDetails(@Header("token") String token, @Header("userid") String userid, @Field("type") int type,
                                         @Field("panNumber") String panNumber, @Field("panName") String panName, @Field("image") String image, @Field("dob") String dob);

    @FormUrlEncoded
    @POST("/kyc")
    Call<GeneralResponse> sendKycAdharDetails(@Header("token") String token, @Header("userid") String userid, @Field("type") int type,
                                              @Field("aadharNumber") String aadharNumber, @Field("aadharName") String aadharName, @Field("image") String image);

    /**
     * The accName argument goes out under the field name customerName.
     */
    @FormUrlEncoded
    @POST("/kyc")
    Call<GeneralResponse> sendBankDetails(@Header("token") String token, @Header("userid") String userid, @Field("type") int type,
                                          @Field("customerName") String accName, @Field("accountNumber") String accountNumber, @Field("bankIfscCode") String bankIfscCode, @Field("image") String image);

    /**
     * All ten values are strings sent as form fields over PUT; a null one is omitted rather than
     * sent blank.
     */
    @FormUrlEncoded
    @PUT("/profile")
    Call<GeneralResponse> saveProfile(@Header("token") String token, @Header("userid") String userid, @Field("name") String name, @Field("email") String email, @Field("dob") String dob,
                                      @Field("gender") String gender, @Field("address") String address, @Field("pincode") String pincode, @Field("state") String state, @Field("city") String city);

    @FormUrlEncoded
    @PUT("/image")
    Call<GeneralResponse> uploadImage(@Header("token") String token, @Header("userid") String userid, @Field("image") String image);

    /**
     * Answers with a NotificationResponse even though it updates the walkthrough status.
     */
    @FormUrlEncoded
    @PUT("/walkthroughStatus")
    Call<NotificationResponse> updateWalkthroughStatus(@Header("token") String token, @Header("userid") String userid, @Field("walkthroughType") String walkthroughType);

    @GET("/profile")
    Call<ProfileResponse> getProfile(@Header("token") String token, @Header("userid") String userid);

    @GET("/kyc")
    Call<KycResponse> getKycDetails(@Header("token") String token, @Header("userid") String userid);

    @GET("/wallet")
    Call<WalletResponse> getWallet(@Header("token") String token, @Header("userid") String userid);


    @GET("/tournament")
    Call<TournamentListResponse> getTournList(@Header("token") String token, @Header("userid") String userid);


    /**
     * Both values go into the query string, e.g. tournamentId '7' and offset '20' give
     * ?tournamentId=7&offset=20.
     */
    @GET("/viewStanding")
    Call<ViewStaandingTournamentResponse> getTournViewStanding(@Header("token") String token, @Header("userid") String userid, @Query("tournamentId") String tournamentId, @Query("offset") String offset);


    @GET("/myTournament")
    Call<MyTournametsResponse> getMyTournaments(@Header("token") String token, @Header("userid") String userid);

    /**
     * Posting to /tournament joins one, while a GET on the same path lists them via getTournList.
     */
    @FormUrlEncoded
    @POST("/tournament")
    Call<GeneralResponse> joinTournament(@Header("token") String token, @Header("userid") String userid, @Field("tournamentId") String tournamentId);


    /**
     * The tournID is URL-encoded into the path, so a value containing '/' becomes %2F and stays a
     * single path segment.
     */
    @GET("/tournament/{tournID}")
    Call<TournDetailResponse> gettournamentDetail(@Header("token") String token, @Header("userid") String userid, @Path("tournID") String tournID);

    /**
     * The transactionId argument is sent under the field name txnId, whereas submitrequestInvoice
     * sends it as transactionId.
     */
    @FormUrlEncoded
    @POST(value = "/help")
    Call<BankDetailsResponse> submitHelpRequest(@Header("token") String token, @Header("userid") String userid, @Field("email") String email,
                                                @Field("text") String text, @Field("image") String image, @Field("txnId") String transactionId, @Field("topic") String topic);

    @FormUrlEncoded
    @POST(value = "/invoice-request")
    Call<BankDetailsResponse> submitrequestInvoice(@Header("token") String token, @Header("userid") String userid, @Field("transactionId") String transactionId);

    /**
     * Same headers and joined field as LudoGameStauts, posted to /resign instead.
     */
    @FormUrlEncoded
    @POST("/resign")
    Call<LudoAuthResponse> LudoGameExit(@Header("userId") String usersId, @Header("token") String token, @Header("key") String keyd, @Field("joined") String joined);

    @GET("/logout")
    Call<GeneralResponse> logout(@Header("token") String token, @Header("userid") String userid);

    /**
     * Two overloads of getLudoPots exist: this one prefixes the version segment and resolves under
     * the base URL's path, the other calls /pots at the host root. The caller supplies the
     * Connection header value itself.
     */
    @GET("{version}/pots")
    Call<LudoPotData> getLudoPots(@Path("version") String apiVersion, @Header("Connection") String Connection, @Header("userid") String usersId,
                                  @Header("token") String token, @Header("key") String keyd,
                                  @Header("v") String version, @Header("os") String OS);

    @GET("/pots")
    Call<LudoPotData> getLudoPots(@Header("Connection") String Connection, @Header("userid") String usersId,
                                  @Header("token") String token, @Header("key") String keyd,
                                  @Header("v") String version, @Header("os") String OS);

    /**
     * Same request as the unversioned getLudoPots plus a speedmode header, which a boolean sends
     * as 'true' or 'false'.
     */
    @GET("/pots")
    Call<LudoPotData> getLudoPotsData(@Header("Connection") String Connection, @Header("userid") String usersId,
                                      @Header("token") String token, @Header("key") String keyd,
                                      @Header("v") String version, @Header("os") String OS, @Header("speedmode") boolean speedMode);

    @GET("/states")
    Call<StateListResponse> getState(@Header("token") String token, @Header("userid") String userid);

    /**
     * The id is substituted into the path and the trailing slash is kept in the request URL.
     */
    @GET("/cities/{id}/")
    Call<StateListResponse> getCity(@Path("id") String id, @Header("token") String token, @Header("userid") String userid);

    /**
     * The offset is fixed at 0 inside the path, so every call requests the same starting position.
     */
    @GET("/myReferral?offset=0")
    Call<ReferalResponse> getReferalUsers(@Header("token") String token, @Header("userid") String userid);

    @GET("/referralInfo")
    Call<ReferalInfoResponse> getReferalInfo(@Header("token") String token, @Header("userid") String userid);

    @Headers({"Content-Type: application/json"})
    @GET("/spin")
    Call<SpinData> getSpinData(@Header("token") String token, @Header("userid") String userid);

    /**
     * Each filter is a query parameter; any passed as null is dropped from the URL.
     */
    @GET("/transactions")
    Call<TransactionResponse> getTransactions(@Header("token") String token, @Header("userid") String userid, @Query("type") String type,
                                              @Query("skip") String skip, @Query("from") String from, @Query("to") String to);

    @FormUrlEncoded
    @POST("/Spin")
    Call<GeneralResponse> submitSpin(@Header("token") String token, @Header("userid") String userid, @Field("spinPoint") String spinPoint);

    /**
     * Both type and amount are ints, so the form carries whole numbers only, e.g. amount 250 is
     * sent as '250'.
     */
    @FormUrlEncoded
    @POST("/withdraw")
    Call<BankDetailsResponse> withdrawCash(@Header("token") String token, @Header("userid") String userid, @Field("type") int type, @Field("amount") int amount);

    /**
     * Takes the same arguments as withdrawCash but posts to /withdraw-new.
     */
    @FormUrlEncoded
    @POST("/withdraw-new")
    Call<BankDetailsResponse> withdrawCashNew(@Header("token") String token, @Header("userid") String userid, @Field("type") int type, @Field("amount") int amount);

    @FormUrlEncoded
    @POST("/kyc-verify/pancard")
    Call<PanCardResponse> verifyPanCard(@Header("token") String token, @Header("userid") String userid, @Field("pancard") String pancard, @Field("panName") String panName, @Field("dob") String dob);

    /**
     * Sends only the pancard value, unlike verifyPanCard, which also sends panName and dob.
     */
    @FormUrlEncoded
    @POST("/kyc-verify/pancard/confirm")
    Call<PanCardResponse> submitPanCard(@Header("token") String token, @Header("userid") String userid, @Field("pancard") String pancard);

    @GET("/getPaymentStatus")
    Call<PaymentStatusResponse> getPaymentStatus(@Header("token") String token, @Header("userid") String userid, @Query("transactionId") String transactionId);

    /**
     * The account number is sent under the field name accNo, not accountNumber as in
     * sendBankDetails.
     */
    @FormUrlEncoded
    @POST("/kyc-verify/bank")
    Call<BankDetailsResponse> verifyBankDetails(@Header("token") String token, @Header("userid") String userid, @Field("accNo") String accountNumber, @Field("ifsc") String ifsc, @Field("bankName") String bankName);

    @FormUrlEncoded
    @POST("/kyc-verify/bank/confirm")
    Call<BankDetailsResponse> submitBankDetails(@Header("token") String token, @Header("userid") String userid, @Field("accNo") String accNo);

    @FormUrlEncoded
    @POST("/kyc-verify/email")
    Call<AadharOTPResponse> getEmailOtp(@Header("token") String token, @Header("userid") String userid, @Field("email") String email);

    /**
     * Carries no token or userid header; the amount query parameter is the only input.
     */
    @GET("/create-order")
    Call<GeneralResponse> getOrderId(@Query("amount") String amount);


    /**
     * The single request field holds the whole payload as one string, which form encoding
     * percent-escapes.
     */
    @FormUrlEncoded
    @POST("/apis/merchant-simulator/pg/v1/pay")
    Call<PayApiResponse> getPaymentUpi(@Field("request") String request);

}
