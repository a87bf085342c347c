/*
 * Declares the client's HTTP endpoints as a Retrofit service interface. Retrofit.create builds an
 * implementation in which each method returns an unexecuted Call; executing or enqueueing that
 * Call builds the request from the annotations and decodes the reply into the declared type with
 * the registered converter. No path starts with a slash, so every one resolves beneath the path of
 * the base URL the Retrofit instance was built with. Request data goes out in one of three shapes:
 * a JSON @Body object, @FormUrlEncoded fields, or one @Multipart upload. @Path, @Query and @Header
 * values are turned into strings. The interface holds no state, and each returned Call can run
 * only once, so a retry needs call.clone().
 */
package com.stack.api.swagger;

import com.calravex.cashbase.data.model.offers.slapi.EmpyrOffersRequestBody;
import com.calravex.cashbase.data.model.offers.slapi.EmpyrOffersResponse;
import com.stack.api.swagger.models.ACHPaymentParams;
import com.stack.api.swagger.models.AccountBalanceResponse;
import com.stack.api.swagger.models.AddressAutocompleteItem;
import com.stack.api.swagger.models.AddressRetrieveItem;
import com.stack.api.swagger.models.ApiStatus;
import com.stack.api.swagger.models.BankAccount;
import com.stack.api.swagger.models.BannerList;
import com.stack.api.swagger.models.BillPayee;
import com.stack.api.swagger.models.BillPayeeAutoCompleteItem;
import com.stack.api.swagger.models.BillPayeeList;
import com.stack.api.swagger.models.BillPayeePatchRequest;
import com.stack.api.swagger.models.BillPayeeRequest;
import com.stack.api.swagger.models.BillPayeeSearchItem;
import com.stack.api.swagger.models.BillPayment;
import com.stack.api.swagger.models.BillPaymentParams;
import com.stack.api.swagger.models.BillPaymentPostParams;
import com.stack.api.swagger.models.BillPayments;
import com.stack.api.swagger.models.Body1;
import com.stack.api.swagger.models.Body10;
import com.stack.api.swagger.models.Body11;
import com.stack.api.swagger.models.Body12;
import com.stack.api.swagger.models.Body13;
import com.stack.api.swagger.models.Body2;
import com.stack.api.swagger.models.Body3;
import com.stack.api.swagger.models.Body4;
import com.stack.api.swagger.models.Body5;
import com.stack.api.swagger.models.Body6;
import com.stack.api.swagger.models.Body7;
import com.stack.api.swagger.models.Body8;
import com.stack.api.swagger.models.Body9;
import com.stack.api.swagger.models.ButtonGenerateLinkParams;
import com.stack.api.swagger.models.ButtonPersonalizedOffer;
import com.stack.api.swagger.models.CardDetailsResponse;
import com.stack.api.swagger.models.CommentList;
import com.stack.api.swagger.models.CompleteRegistrationResponse;
import com.stack.api.swagger.models.ContactEmailsGetResponse;
import com.stack.api.swagger.models.ContactList;
import com.stack.api.swagger.models.CreditCardStatement;
import com.stack.api.swagger.models.CreditCardStatementWithTransactions;
import com.stack.api.swagger.models.FileUploadUrlResponse;
import com.stack.api.swagger.models.FinancialIqCategoriesResponse;
import com.stack.api.swagger.models.FinancialIqDataResponse;
import com.stack.api.swagger.models.FinancialIqTimePeriodResponse;
import com.stack.api.swagger.models.FinancialIqTransactionsResponse;
import com.stack.api.swagger.models.FundTransferRequestResponse;
import com.stack.api.swagger.models.FundTransferRequestSanitized;
import com.stack.api.swagger.models.FuturePayments;
import com.stack.api.swagger.models.GenerateTokenResponse;
import com.stack.api.swagger.models.GetEtransferLimitsResponse;
import com.stack.api.swagger.models.GetTransactionTransferResponse;
import com.stack.api.swagger.models.Goal;
import com.stack.api.swagger.models.GoalCategory;
import com.stack.api.swagger.models.InlineResponse200;
import com.stack.api.swagger.models.InlineResponse2001;
import com.stack.api.swagger.models.InlineResponse2002;
import com.stack.api.swagger.models.InlineResponse2003;
import com.stack.api.swagger.models.InlineResponse2004;
import com.stack.api.swagger.models.InlineResponse2005;
import com.stack.api.swagger.models.InlineResponse2006;
import com.stack.api.swagger.models.InlineResponse2007;
import com.stack.api.swagger.models.InlineResponse204;
import com.stack.api.swagger.models.InstitutionDetailsResponse;
import com.stack.api.swagger.models.KycRequest;
import com.stack.api.swagger.models.KycResponse;
import com.stack.api.swagger.models.LikeList;
import com.stack.api.swagger.models.LinkedBankAccountTransfers;
import com.stack.api.swagger.models.LinkedBankAccounts;
import com.stack.api.swagger.models.LoadHubQrResponse;
import com.stack.api.swagger.models.LoginRefreshResponse;
import com.stack.api.swagger.models.LoginResponse;
import com.stack.api.swagger.models.LoginSSOResponse;
import com.stack.api.swagger.models.ManageCardsResponse;
import com.stack.api.swagger.models.ManageCardsResponseCard;
import com.stack.api.swagger.models.NotificationResponse;
import com.stack.api.swagger.models.NotificationViewCountResponse;
import com.stack.api.swagger.models.OKResponse;
import com.stack.api.swagger.models.OverdraftRecordResponse;
import com.stack.api.swagger.models.PastBillPayments;
import com.stack.api.swagger.models.PatchUserUiState;
import com.stack.api.swagger.models.PayrollData;
import com.stack.api.swagger.models.PayrollSwitchAccessTokenResponse;
import com.stack.api.swagger.models.PinResponse;
import com.stack.api.swagger.models.ProfileFacebookResponse;
import com.stack.api.swagger.models.PushNotificationType;
import com.stack.api.swagger.models.ReferralStatusResponse;
import com.stack.api.swagger.models.RequestV2Body;
import com.stack.api.swagger.models.SecuredCardDepositResponse;
import com.stack.api.swagger.models.SecuredCardPaymentResponse;
import com.stack.api.swagger.models.SecuredCardSettings;
import com.stack.api.swagger.models.SecuredCardSettingsUpdate;
import com.stack.api.swagger.models.SecuredCardTransactionsResponse;
import com.stack.api.swagger.models.StkPayrollRequest;
import com.stack.api.swagger.models.TransactionItemResponse;
import com.stack.api.swagger.models.TransactionTransferResponse;
import com.stack.api.swagger.models.TransactionTransferRequest;
import com.stack.api.swagger.models.TwoFactorResponse;
import com.stack.api.swagger.models.UserOffer;
import com.stack.api.swagger.models.UserOfferList;
import com.stack.api.swagger.models.UserProfile;
import com.stack.api.swagger.models.UserStatusRecord;
import com.stack.api.swagger.models.UserUiStateResponse;
import com.stack.api.swagger.models.VerifyPasswordResponse;
import com.stack.api.swagger.models.WorldStory;
import com.stack.api.swagger.models.WorldStoryList;
import com.stack.api.swagger.models.YouStory;

import java.math.BigDecimal;
import java.util.List;

import createBinding.PersonalizedOffersBody;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;

public interface DefaultApi {
  /**
   * DELETE carries no body in Retrofit, so the fixed Content-Type is added as a plain request
   * header. cardId is percent-encoded into a single path segment, so an id that contains a slash
   * is sent as %2F and does not split the path.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.DELETE("empyr/card/{cardId}")
  Call<Void> removeCard(
    @retrofit2.http.Path("cardId") String cardId
  );

  /**
   * Same path that removeCard deletes. No argument is bound to the body, so Retrofit sends an
   * empty POST body labelled application/json. Because the reply type is Void, the body is
   * discarded and only the status code shows the outcome.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("empyr/card/{cardId}")
  Call<Void> addCard(
    @retrofit2.http.Path("cardId") String cardId
  );

  /** The Empyr (card-linked, in-store) offers around a point or a zip code, one page of them. */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("empyr/offers")
  Call<EmpyrOffersResponse> getEmpyrOffers(
    @retrofit2.http.Body EmpyrOffersRequestBody body
  );

  /**
   * Takes no arguments, so every call builds the same request. The JSON reply is decoded into
   * AccountBalanceResponse by the converter registered on the Retrofit instance.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("account/balance")
  Call<AccountBalanceResponse> accountBalanceGet();
    

  /**
   * The params object is serialized whole by the body converter, and the fixed header overrides
   * whatever media type that converter would set. Passing null throws before any request is built.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("ach/payment")
  Call<InlineResponse2004> achPayment(
          @retrofit2.http.Body ACHPaymentParams aCHPaymentParams
  );

  /**
   * Form-encoded, so the value is sent as pushNotificationId=<value> in an
   * application/x-www-form-urlencoded body. A null id is dropped, which leaves the form body
   * empty.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("profile/pushNotification")
  Call<Void> addPushNotificationId(
    @retrofit2.http.Field("pushNotificationId") String pushNotificationId
  );

  /**
   * Card number and CVV travel as two form fields in the body, not in the URL. Either one is
   * omitted if null.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("card/activate")
  Call<ManageCardsResponseCard> cardActivatePost(
    @retrofit2.http.Field("cardNumber") String cardNumber, @retrofit2.http.Field("cardCvv") String cardCvv
  );

  /**
   * The BigDecimal is written with toString, so the caller's scale decides the text:
   * BigDecimal.valueOf(2) sends version=2, while new BigDecimal("2.0") sends version=2.0.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("card/details")
  Call<ManageCardsResponse> cardDetails(
    @retrofit2.http.Query("version") BigDecimal version
  );

  /**
   * org is sent as a request header, and a null org leaves the header out. The reply is decoded as
   * a String, which works only if a registered converter can produce a String from the response
   * body.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("cardHolderAgreement")
  Call<String> cardHolderAgreementGet(
    @retrofit2.http.Header("org") String org
  );

  /**
   * Both values are appended to the URL query, for example cardPin?longLivedToken=T&pin=1234, with
   * each value percent-encoded. physicalCardDetails and virtualCardDetails send the same pair as
   * form fields in the request body instead.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("cardPin")
  Call<InlineResponse2001> cardPinGet(
    @retrofit2.http.Query("longLivedToken") String longLivedToken, @retrofit2.http.Query("pin") String pin
  );

  /**
   * The new card PIN goes out as a single form field named cardPin. The reply decodes into the
   * same InlineResponse200 type used by several other POSTs in this interface.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("cardPin")
  Call<InlineResponse200> cardPinPost(
    @retrofit2.http.Field("cardPin") String cardPin
  );

  /**
   * Takes no arguments, so the POST goes out with an empty application/json body. The reply is the
   * same ManageCardsResponseCard type that cardActivatePost and createSecuredCard return.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("card/virtual")
  Call<ManageCardsResponseCard> cardVirtualPost(
    
  );

  /**
   * All three paging values are optional here: a null numberPerPage, page or timestamp is dropped,
   * and the URL carries only the values that were given. storyID is required because a null path
   * value throws.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("stackStory/{storyID}/comment")
  Call<CommentList> stackStoryStoryIDCommentGet(
    @retrofit2.http.Path("storyID") String storyID, @retrofit2.http.Query("numberPerPage") Integer numberPerPage, @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("timestamp") String timestamp
  );

  /**
   * Mixes a path value with a form field, so the comment text goes in the body as text=<value> and
   * the story id goes in the URL.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("stackStory/{storyID}/comment")
  Call<Void> stackStoryStoryIDCommentPost(
          @retrofit2.http.Path("storyID") String storyID, @retrofit2.http.Field("text") String text
  );

  /**
   * Deletes by comment id alone under comments/, so the story id is not part of this path, unlike
   * the stackStory/{storyID}/comment routes used to list and add comments.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.DELETE("comments/{commentID}")
  Call<Void> commentsCommentIDDelete(
          @retrofit2.http.Path("commentID") String commentID
  );

  /**
   * Five form fields, and any null one is left out, so for example a null profileImageKey or
   * cardPin simply does not appear in the body. The reply is a LoginResponse, while
   * completeRegistrationV2 returns CompleteRegistrationResponse.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("completeRegistration")
  Call<LoginResponse> completeRegistration(
    @retrofit2.http.Field("pin") String pin, @retrofit2.http.Field("username") String username, @retrofit2.http.Field("profileImageKey") String profileImageKey, @retrofit2.http.Field("pushNotificationId") String pushNotificationId, @retrofit2.http.Field("cardPin") String cardPin
  );

  /**
   * Sends the first version's fields plus hasSetBiometrics and accountCreationReason. The Boolean
   * is written as true or false with toString, and a null Boolean drops that field.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("completeRegistrationV2")
  Call<CompleteRegistrationResponse> completeRegistrationV2(
    @retrofit2.http.Field("pin") String pin, @retrofit2.http.Field("username") String username, @retrofit2.http.Field("profileImageKey") String profileImageKey, @retrofit2.http.Field("hasSetBiometrics") Boolean hasSetBiometrics, @retrofit2.http.Field("pushNotificationId") String pushNotificationId, @retrofit2.http.Field("cardPin") String cardPin, @retrofit2.http.Field("accountCreationReason") String accountCreationReason
  );

  /**
   * Posts to verifyPin even though the method is named confirmPasscode. verifyPasscodePost, near
   * the end of the interface, posts a passcode field to verifyPasscode. Both decode into
   * PinResponse.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("verifyPin")
  Call<PinResponse> confirmPasscode(
          @retrofit2.http.Field("pin") String pin
  );

  /**
   * Sends only the long-lived token, as a form field, and decodes the same PinResponse type as the
   * PIN check above.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("verifyLongLivedToken")
  Call<PinResponse> confirmToken(
          @retrofit2.http.Field("longLivedToken") String longLivedToken
  );

  /**
   * Unlike most deletes in this interface, this one decodes a JSON OKResponse body instead of
   * discarding the reply as Void.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.DELETE("contacts/{contactID}")
  Call<OKResponse> contactsContactIDDelete(
          @retrofit2.http.Path("contactID") String contactID
  );

  /**
   * The argument order is searchTerm, page, numberPerPage. list() and listIncoming() take
   * numberPerPage before page, so check the order at each call site when copying paging code.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("contacts")
  Call<ContactList> contactsGet(
    @retrofit2.http.Query("searchTerm") String searchTerm, @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("numberPerPage") Integer numberPerPage
  );

  /**
   * The model class named Body is written with its full package name here. It is a different type
   * from the Body1 to Body13 models used by other methods.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("contacts")
  Call<ContactList> contactsPost(
          @retrofit2.http.Body com.stack.api.swagger.models.Body body
  );

  /**
   * Takes no parameters. The request is the fixed path plus the Content-Type header.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("contacts/emails")
  Call<ContactEmailsGetResponse> getContactEmails();

  /**
   * When the server answers 204 or 205, Retrofit skips the converter and body() returns null even
   * though the declared type is InlineResponse204, so callers must handle a null body on success.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("fundTransfer/B2C")
  Call<InlineResponse204> b2c(
          @retrofit2.http.Body Body5 body
  );
  
  /**
   * The reply is decoded as a raw String, so a registered converter has to be able to turn the
   * response body into a String for this call to succeed.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("api-file")
  Call<String> getExternalSwaggerFile(
          
  );

  /**
   * Same shape and reply type as b2c, including the null body() on a 204 reply. It differs only in
   * its path and in taking a Body6 instead of a Body5.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("fundTransfer/C2B")
  Call<InlineResponse204> c2b(@retrofit2.http.Body Body6 body
  );
  
  /**
   * stkDeposit, stkNotification and payrollDeposit all take a StkPayrollRequest and return Void,
   * so one built request object can be posted to any of the three. Only the path changes.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("stkDeposit")
  Call<Void> stkDeposit(
          @retrofit2.http.Body StkPayrollRequest stkPayrollRequest
  );
  
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("stkNotification")
  Call<Void> stkNotification(
          @retrofit2.http.Body StkPayrollRequest stkPayrollRequest
  );
  
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("payrollDeposit")
  Call<Void> payrollDeposit(
          @retrofit2.http.Body StkPayrollRequest stkPayrollRequest
  );


  /**
   * POST returns the created BillPayee. getBillPayee, deleteBillPayee and updateBillPayee then
   * address a payee by the id placed in the bill/payee/{id} path.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("bill/payee")
  Call<BillPayee> createBillPayee(
          @retrofit2.http.Body BillPayeeRequest billPayeeRequest
  );

  /**
   * The id is encoded as one path segment, and the reply body is discarded.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.DELETE("bill/payee/{id}")
  Call<Void> deleteBillPayee(
          @retrofit2.http.Path("id") String id
  );

  /**
   * GET on the same offer/{id} path that offerIdPut sends a PUT to. Both decode into UserOffer.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("offer/{id}")
  Call<UserOffer> offerGetById(
          @retrofit2.http.Path("id") String id
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("bill/payee/{id}")
  Call<BillPayee> getBillPayee(
          @retrofit2.http.Path("id") String id
  );

  /**
   * consent is sent as the text true or false. A null consent or browser value is left out of the
   * form body rather than sent empty.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("directDepositRegistration")
  Call<InlineResponse200> directDepositRegistrationPost(
    @retrofit2.http.Field("sin") String sin, @retrofit2.http.Field("consent") Boolean consent, @retrofit2.http.Field("browser") String browser
  );

  /**
   * documentKey is passed as a query parameter and percent-encoded, so slashes inside a key stay
   * within the value. The reply is a raw String.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("document/url")
  Call<String> documentUrlGet(
    @retrofit2.http.Query("documentKey") String documentKey
  );

  /**
   * Creates a payment from a JSON body and decodes InlineResponse200. The other bill/payment
   * routes read the list or act on one payment by id.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("bill/payment")
  Call<InlineResponse200> billPaymentPost(
          @retrofit2.http.Body BillPaymentPostParams billPaymentPostParams
  );

  /**
   * Takes no paging arguments and returns everything the server sends as a single BillPayments
   * object.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("bill/payment")
  Call<BillPayments> billPaymentGet();

  /**
   * The delete here decodes InlineResponse200, while deleteBillPayee above discards its reply as
   * Void.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.DELETE("bill/payment/{id}")
  Call<InlineResponse200> billPaymentIdDelete(
          @retrofit2.http.Path("id") String id
  );

  /**
   * The id goes in the URL and the params object in the JSON body. The client sets them
   * independently, so nothing here checks that they refer to the same payment.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.PUT("bill/payment/{id}")
  Call<BillPayment> billPaymentIdPut(
          @retrofit2.http.Path("id") String id, @retrofit2.http.Body BillPaymentParams billPaymentParams
  );

  /**
   * The path uses the plural bill/payments/past, while the scheduled list below uses the singular
   * bill/payment/scheduled. Each must be kept exactly as written.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("bill/payments/past")
  Call<PastBillPayments> getPastPayments(
    @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("numberPerPage") Integer numberPerPage
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("bill/payment/scheduled")
  Call<FuturePayments> getScheduledPayments(
    @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("numberPerPage") Integer numberPerPage
  );

  /**
   * Double values are written with Double.toString: 25.5 sends amount=25.5, but 10000000.0 sends
   * amount=1.0E7 because that method switches to exponent form at ten million and above.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("goal/cashOut")
  Call<Void> goalCashOutPost(
          @retrofit2.http.Field("amount") Double amount
  );

  /**
   * Decodes a JSON array into a List of GoalCategory. There are no parameters, so every call
   * requests the same list.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("goal/categories")
  Call<List<GoalCategory>> goalCategoriesGet(
    
  );

  /**
   * Returns a single Goal, not a list, so the reply is one object.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("goal")
  Call<Goal> goalGet(
    
  );

  /**
   * The goal id is a path segment, and the reply is discarded.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.DELETE("goal/{goalID}")
  Call<Void> goalGoalIDDelete(
          @retrofit2.http.Path("goalID") String goalID
  );

  /**
   * Both amounts go through Double.toString, with the exponent form shown at goalCashOutPost.
   * targetDate and imageKey are sent exactly as the caller formats them, with no conversion at
   * this layer.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("goal")
  Call<Goal> goalPost(
          @retrofit2.http.Field("description") String description, @retrofit2.http.Field("amount") Double amount, @retrofit2.http.Field("category") String category, @retrofit2.http.Field("stackupAmount") Double stackupAmount, @retrofit2.http.Field("targetDate") String targetDate, @retrofit2.http.Field("imageKey") String imageKey
  );

  /**
   * Arguments are positional, and their order differs from goalPost: here targetDate is fourth and
   * category fifth, so call sites cannot be copied between the two unchanged. The form body is
   * sent with PUT.
   */
  @FormUrlEncoded
  @retrofit2.http.PUT("goal")
  Call<Goal> goalPut(
          @retrofit2.http.Field("id") String id, @retrofit2.http.Field("description") String description, @retrofit2.http.Field("amount") Double amount, @retrofit2.http.Field("targetDate") String targetDate, @retrofit2.http.Field("category") String category, @retrofit2.http.Field("stackupAmount") Double stackupAmount, @retrofit2.http.Field("imageKey") String imageKey
  );

  /**
   * Standard page and numberPerPage query paging, in that order. A null value drops the parameter.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("banner")
  Call<BannerList> bannerGet(
    @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("numberPerPage") Integer numberPerPage
  );

  /**
   * The same PushNotificationType class is used for the JSON body and for the decoded reply.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("profile/pushNotifications/toggle")
  Call<PushNotificationType> profilePushNotificationsTogglePost(
    @retrofit2.http.Body PushNotificationType pushNotificationType
  );

  /**
   * The four freeze and unfreeze calls each POST an empty application/json body. The virtual
   * variants differ only by the /virtual suffix, and the card is not named in the request.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("card/unfreeze/virtual")
  Call<Void> unfreezeVirtualCard(
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("card/unfreeze")
  Call<Void> unfreezeCard(
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("card/freeze/virtual")
  Call<Void> freezeVirtualCard(
  );

  /**
   * Freezes through the plain card/freeze path. unfreezeCard reverses it through card/unfreeze.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("card/freeze")
  Call<Void> freezeCard(
  );

  /**
   * Same token and PIN pair as cardPinGet, but sent as form fields in the body. virtualCardDetails
   * differs only in its path.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("card/details/physical")
  Call<CardDetailsResponse> physicalCardDetails(
    @retrofit2.http.Field("longLivedToken") String longLivedToken, @retrofit2.http.Field("pin") String pin
  );

  @FormUrlEncoded
  @retrofit2.http.POST("card/details/virtual")
  Call<CardDetailsResponse> virtualCardDetails(
    @retrofit2.http.Field("longLivedToken") String longLivedToken, @retrofit2.http.Field("pin") String pin
  );

  /**
   * POST and GET share the bankAccount path. This POST sends an empty body and discards the reply,
   * while retrieveAccount reads a BankAccount back.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("bankAccount")
  Call<Void> assignAccount(
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("bankAccount")
  Call<BankAccount> retrieveAccount(
  );

  /**
   * Body8 is serialized as JSON. With a Void reply, only the status code shows whether the request
   * was accepted.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("secured-card/email-statement")
  Call<Void> sendEmailStatement(@retrofit2.http.Body Body8 body
  );
  
  /**
   * GET of the overdraft record. optIn and optOut return the same OverdraftRecordResponse type
   * from their POSTs.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("overdraft")
  Call<OverdraftRecordResponse> getOverdraftRecord(
  );

  /**
   * A GET whose reply is discarded, so the status code alone carries the verification result.
   * orderID is encoded as one path segment.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("paymentInterac/verify/{orderID}")
  Call<Void> interacVerifyOrder(
          @retrofit2.http.Path("orderID") String orderID
  );

  /**
   * The amount goes through Double.toString, as described at goalCashOutPost, and sessionID is
   * sent beside it in the same form body.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("paymentInterac")
  Call<Void> paymentInteracPost(
    @retrofit2.http.Field("amount") Double amount, @retrofit2.http.Field("sessionID") String sessionID
  );

  /**
   * Takes no file extension, unlike imageUploadUrlGet, which adds one as a query parameter. Both
   * decode into FileUploadUrlResponse.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("videoUploadUrl")
  Call<FileUploadUrlResponse> videoUploadUrlGet(
    
  );


  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("imageUploadUrl")
  Call<FileUploadUrlResponse> imageUploadUrlGet(
    @retrofit2.http.Query("fileExtension") String fileExtension
  );

  /**
   * All three values are form fields. A null pushNotificationId is simply left out of the body.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("resetForgottenPassword")
  Call<OKResponse> resetForgottenPasswordPost(
    @retrofit2.http.Field("accessKey") String accessKey, @retrofit2.http.Field("newPassword") String newPassword, @retrofit2.http.Field("pushNotificationId") String pushNotificationId
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("payroll")
  Call<PayrollData> getPayroll(
    
  );

  /**
   * A POST with no parameters, so it sends an empty application/json body.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("payroll/token")
  Call<PayrollSwitchAccessTokenResponse> getPayrollSwitchToken(         
  );

  /**
   * Body3 is serialized as JSON, and the reply decodes into InlineResponse200.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("instantpayroll/apply")
  Call<InlineResponse200> instantpayrollApplyPost(@retrofit2.http.Body Body3 body
  );

  /**
   * Multi-recipient sends take a JSON Body1, while the single sendFunds call further down sends
   * seven form fields.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("fundRequest/send/multi")
  Call<Void> sendFundsMulti(
          @retrofit2.http.Body Body1 body
  );

  /**
   * Body2 here is the JSON counterpart of the form-encoded receiveFunds call.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("fundRequest/receive/multi")
  Call<Void> receiveFundsMulti(
          @retrofit2.http.Body Body2 body
  );

  /**
   * Same seven fields in the same order as sendFunds. Each one is optional at this layer, and any
   * null field is omitted from the body. amount is formatted with Double.toString.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("fundRequest/receive")
  Call<Void> receiveFunds(
    @retrofit2.http.Field("amount") Double amount, @retrofit2.http.Field("contactID") String contactID, @retrofit2.http.Field("userID") String userID, @retrofit2.http.Field("email") String email, @retrofit2.http.Field("phone") String phone, @retrofit2.http.Field("name") String name, @retrofit2.http.Field("message") String message
  );

  /**
   * The token is sent as the only form field, and the reply is discarded.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("fundRequest/claim")
  Call<Void> claimFunds(
    @retrofit2.http.Field("token") String token
  );

  /**
   * Query names here are camelCase (startDate, endDate). getCategories and getTransactions use
   * start_date and end_date, so the Java parameter names do not show what goes on the wire.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("fiq/data")
  Call<FinancialIqDataResponse> getData(
    @retrofit2.http.Query("startDate") String startDate, @retrofit2.http.Query("endDate") String endDate, @retrofit2.http.Query("category") String category
  );

  /**
   * The Java parameter periodType is sent as the snake_case query name period_type.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("fiq/periods")
  Call<FinancialIqTimePeriodResponse> getDashboardPeriods(@retrofit2.http.Query("period_type") String periodType
  );

  /**
   * enabled is written as true or false, and amount is written with BigDecimal.toString, so the
   * value's scale shows up in the text, for example 50.00 stays 50.00.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("fiq/spendLimit")
  Call<Void> postSpendLimit(
    @retrofit2.http.Field("startDate") String startDate, @retrofit2.http.Field("endDate") String endDate, @retrofit2.http.Field("period_type") String periodType, @retrofit2.http.Field("enabled") Boolean enabled, @retrofit2.http.Field("amount") BigDecimal amount
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("loadhub/qrCode")
  Call<LoadHubQrResponse> loadhubQrCodeGet(
    
  );

  @Multipart
  @retrofit2.http.POST("document")
  Call<Void> uploadDocument(
  @retrofit2.http.Part MultipartBody.Part document, @retrofit2.http.Part("isPrimary") Boolean isPrimary
  );

  /**
   * Body11 is serialized as JSON, and the reply is discarded.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("secured-card/purse/withdraw")
  Call<Void> purseWithdraw(@retrofit2.http.Body Body11 body
  );

  /**
   * Four snake_case or plain query names. Any null argument drops its parameter, so for example
   * omitting category sends only the date range and the period type.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("fiq/categories")
  Call<FinancialIqCategoriesResponse> getCategories(@retrofit2.http.Query("start_date") String startDate,
                                                    @retrofit2.http.Query("end_date") String endDate,
                                                    @retrofit2.http.Query("period_type") String periodType,
                                                    @retrofit2.http.Query("category") String category
  );

  /**
   * POST with no body on the fundRequest/cancel/{id} path. cancelRequesteeFunds adds a second path
   * segment for one requestee.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("fundRequest/cancel/{id}")
  Call<FundTransferRequestSanitized> cancelFunds(
          @retrofit2.http.Path("id") String id
  );

  /**
   * Unlike cancel and approve, reject is form-encoded, so the optional message goes in the body
   * while the id stays in the path.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("fundRequest/reject/{id}")
  Call<FundTransferRequestSanitized> rejectFunds(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Field("message") String message
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("fundRequest/approve/{id}")
  Call<FundTransferRequestSanitized> approveFunds(
          @retrofit2.http.Path("id") String id
  );

  /**
   * Both ids are required path segments, and a null in either throws. The request builds as
   * fundRequest/cancel/<id>/<requesteeId>.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("fundRequest/cancel/{id}/{requesteeId}")
  Call<FundTransferRequestSanitized> cancelRequesteeFunds(
          @retrofit2.http.Path("id") String id, @retrofit2.http.Path("requesteeId") String requesteeId
  );

  /**
   * Reads one fund request by id and decodes into the same FundTransferRequestSanitized type that
   * the cancel, reject and approve calls return.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("fundRequest/{id}")
  Call<FundTransferRequestSanitized> get(
          @retrofit2.http.Path("id") String id
  );

  /**
   * The first argument, named integer, is numberPerPage and the second is page, so list(20, 1)
   * asks for page 1 with 20 items.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("fundRequest")
  Call<FundTransferRequestResponse> list(
    @retrofit2.http.Query("numberPerPage") Integer integer, @retrofit2.http.Query("page") Integer page
  );

  /**
   * Same argument order as list, numberPerPage then page, on the incoming path.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("fundRequest/incoming")
  Call<FundTransferRequestResponse> listIncoming(
    @retrofit2.http.Query("numberPerPage") Integer integer, @retrofit2.http.Query("page") Integer page
  );

  /**
   * org is a header even though it sits between two form fields. Only email and referrer go into
   * the form body.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("startVerification")
  Call<Void> startVerificationPost(
    @retrofit2.http.Field("email") String email, @retrofit2.http.Header("org") String org, @retrofit2.http.Field("referrer") String referrer
  );

  /**
   * The org header comes first here. email, password and pushNotificationId follow as form fields.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("login")
  Call<LoginResponse> loginPost(
          @retrofit2.http.Header("org") String org, @retrofit2.http.Field("email") String email, @retrofit2.http.Field("password") String password, @retrofit2.http.Field("pushNotificationId") String pushNotificationId
  );

  /**
   * Logs in through login/facebook. facebook() further down links an account with a PATCH to
   * profile/facebook, and unlinkFacebook deletes that link.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("login/facebook")
  Call<LoginResponse> facebook_0(
    @retrofit2.http.Header("org") String org, @retrofit2.http.Field("accessToken") String accessToken, @retrofit2.http.Field("userID") String userID, @retrofit2.http.Field("password") String password, @retrofit2.http.Field("pushNotificationId") String pushNotificationId
  );

  /**
   * Unlike loginPost, there is no org header. The organisation-related value is sent as the subOrg
   * form field.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("register")
  Call<LoginResponse> register(
    @retrofit2.http.Field("email") String email, @retrofit2.http.Field("password") String password, @retrofit2.http.Field("pushNotificationId") String pushNotificationId, @retrofit2.http.Field("referrer") String referrer, @retrofit2.http.Field("subOrg") String subOrg
  );

  /**
   * Like privacyPolicyGet, this reads a raw String and chooses the document only through the org
   * header.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("termsOfService")
  Call<String> termsOfServiceGet(
    @retrofit2.http.Header("org") String org
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("privacyPolicy")
  Call<String> privacyPolicyGet(
    @retrofit2.http.Header("org") String org
  );

  /**
   * With If-None-Match set, a 304 reply is outside 200 to 299, so Retrofit reports it as not
   * successful with a null body() and the caller must read the status code. apiVersion is written
   * with toString, so 3 sends api-version: 3.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("config")
  Call<String> getConfig(
    @retrofit2.http.Header("org") String org, @retrofit2.http.Header("api-version") Integer apiVersion, @retrofit2.http.Header("If-None-Match") String ifNoneMatch
  );

  /**
   * Takes no arguments, so it sends an empty JSON body.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("login/refresh")
  Call<LoginRefreshResponse> refresh(
    
  );

  /**
   * Uses start_date and end_date, while getTransactionsBetweenDates uses startDate and endDate.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("fiq/transactions")
  Call<FinancialIqTransactionsResponse> getTransactions(
          @retrofit2.http.Query("start_date") String startDate,
          @retrofit2.http.Query("end_date") String endDate,
          @retrofit2.http.Query("category") String category
  );

  /**
   * Same field list and order as receiveFunds, posted to fundRequest/send.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("fundRequest/send")
  Call<Void> sendFunds(
    @retrofit2.http.Field("amount") Double amount, @retrofit2.http.Field("contactID") String contactID, @retrofit2.http.Field("userID") String userID, @retrofit2.http.Field("email") String email, @retrofit2.http.Field("phone") String phone, @retrofit2.http.Field("name") String name, @retrofit2.http.Field("message") String message
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("etransfer/limits")
  Call<GetEtransferLimitsResponse> getEtransferLimits(
    
  );

  /**
   * Body13 is serialized as JSON, and the reply decodes into InlineResponse2007.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("etransfer/request")
  Call<InlineResponse2007> requestEtransfer(@retrofit2.http.Body Body13 body
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("overdraft/opt-in")
  Call<OverdraftRecordResponse> optIn(
    
  );

  /**
   * Takes the same empty-body POST shape as optIn but on the secured-card path, and it discards
   * the reply.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("secured-card/opt-in")
  Call<Void> optIn_0(
    
  );

  /**
   * Version 2 of the secured-card opt-in: same empty body and Void reply, different path.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("secured-card/V2/opt-in")
  Call<Void> optInV2();

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("overdraft/opt-out")
  Call<OverdraftRecordResponse> optOut(
    
  );

  /**
   * The count is sent as numTransactions. getRecentTransactions_0 below uses numberOfTransactions
   * as a BigDecimal on a per-card path.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("secured-card/transactions/recent")
  Call<SecuredCardTransactionsResponse> getRecentTransactions(
    @retrofit2.http.Query("numTransactions") Integer numTransactions
  );

  /**
   * A card id is required in the path, and the BigDecimal count is written with toString, so
   * BigDecimal.valueOf(10) sends numberOfTransactions=10.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("card/{cardId}/transactions/recent")
  Call<List<TransactionItemResponse>> getRecentTransactions_0(
    @retrofit2.http.Path("cardId") String cardId, @retrofit2.http.Query("numberOfTransactions") BigDecimal numberOfTransactions
  );

  /**
   * The Java parameters facebookToken and facebookUserID are sent under the form names accessToken
   * and userID.
   */
  @FormUrlEncoded
  @retrofit2.http.PATCH("profile/facebook")
  Call<ProfileFacebookResponse> facebook(
    @retrofit2.http.Field("accessToken") String facebookToken, @retrofit2.http.Field("userID") String facebookUserID
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.DELETE("profile/facebook")
  Call<Void> unlinkFacebook();

  /**
   * PATCH with a form body. The pin and password fields are each omitted if null.
   */
  @FormUrlEncoded
  @retrofit2.http.PATCH("pin")
  Call<Void> pinPatch(
          @retrofit2.http.Field("pin") String pin, @retrofit2.http.Field("password") String password
  );

  @FormUrlEncoded
  @retrofit2.http.PATCH("passcode")
  Call<Void> passcodePatch(
          @retrofit2.http.Field("passcode") String passcode, @retrofit2.http.Field("password") String password
  );

  /**
   * Decodes a LoginResponse, while pinPatch and passcodePatch discard their replies.
   */
  @FormUrlEncoded
  @retrofit2.http.PATCH("password")
  Call<LoginResponse> passwordPatch(
          @retrofit2.http.Field("newPassword") String newPassword, @retrofit2.http.Field("oldPassword") String oldPassword
  );

  /**
   * Sets the first password using an email verification key, and the reply is a LoginResponse.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("firstPassword")
  Call<LoginResponse> firstPasswordPost(
    @retrofit2.http.Field("password") String password, @retrofit2.http.Field("emailVerificationKey") String emailVerificationKey, @retrofit2.http.Field("pushNotificationId") String pushNotificationId
  );

  /**
   * All four values are form fields, and any null one is omitted from the body.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("resetAdminAccount")
  Call<LoginResponse> resetAdminAccount(
    @retrofit2.http.Field("password") String password, @retrofit2.http.Field("firstName") String firstName, @retrofit2.http.Field("lastName") String lastName, @retrofit2.http.Field("emailVerificationKey") String emailVerificationKey
  );

  /**
   * email is a form field and org a header, the same split that startVerificationPost uses.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("sendPasswordResetEmail")
  Call<Void> sendPasswordResetEmailPost(
    @retrofit2.http.Field("email") String email, @retrofit2.http.Header("org") String org
  );

  /**
   * A PUT with no body, so it sends an empty application/json body on the offer/{id} path read by
   * offerGetById.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.PUT("offer/{id}")
  Call<UserOffer> offerIdPut(
          @retrofit2.http.Path("id") String id
  );

  /**
   * The version 1 linked-account routes are bankAccount/linked with POST, GET, PATCH and DELETE.
   * The V2 routes below mirror them under bankAccount/linked/V2.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("bankAccount/linked")
  Call<LinkedBankAccounts> bankAccountLinkedPost(
          @retrofit2.http.Body Body4 body
  );
  
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("bankAccount/linked")
  Call<LinkedBankAccounts> bankAccountLinkedGet(
    
  );
  
  /**
   * A PUT with no body that still decodes LinkedBankAccounts. getAccountsBalance_0 does the same
   * on the V2 path.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.PUT("bankAccount/linked/balance")
  Call<LinkedBankAccounts> getAccountsBalance(
    
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.PUT("bankAccount/linked/V2/balance")
  Call<LinkedBankAccounts> getAccountsBalance_0(
    
  );
  
  /**
   * accountId is sent as a query parameter on a PATCH with an empty body. A null accountId drops
   * the parameter rather than failing.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.PATCH("bankAccount/linked")
  Call<Void> bankAccountLinkedPatch(
          @retrofit2.http.Query("accountId") String accountId
  );
  
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.DELETE("bankAccount/linked")
  Call<Void> bankAccountLinkedDelete(
          @retrofit2.http.Query("accountId") String accountId
  );
  
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.PATCH("bankAccount/linked/V2")
  Call<Void> bankAccountLinkedV2Patch(
          @retrofit2.http.Query("accountId") String accountId
  );
  
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.DELETE("bankAccount/linked/V2")
  Call<Void> bankAccountLinkedV2Delete(
          @retrofit2.http.Query("accountId") String accountId
  );
  
  /**
   * The V2 POST takes a RequestV2Body, while version 1 takes Body4.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("bankAccount/linked/V2")
  Call<LinkedBankAccounts> bankAccountLinkedV2Post(
          @retrofit2.http.Body RequestV2Body requestV2Body
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("bankAccount/linked/V2")
  Call<LinkedBankAccounts> bankAccountLinkedV2Get(
  );

  /**
   * The trailing slash in linkToken/V2/ is part of the path. fix is sent as true or false, and a
   * null fix or accountId is dropped.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("linkToken/V2/")
  Call<InlineResponse2003> getConnectUrl(
    @retrofit2.http.Query("fix") Boolean fix, @retrofit2.http.Query("accountId") String accountId
  );

  /**
   * Same parameters and reply type as getInstitutionDetails_0, with V2 inserted in the path.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("institution-details/V2/{institutionId}")
  Call<InstitutionDetailsResponse> getInstitutionDetails(
    @retrofit2.http.Path("institutionId") String institutionId, @retrofit2.http.Query("include_metadata") Boolean includeMetadata, @retrofit2.http.Query("include_status") Boolean includeStatus
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("institution-details/{institutionId}")
  Call<InstitutionDetailsResponse> getInstitutionDetails_0(
    @retrofit2.http.Path("institutionId") String institutionId, @retrofit2.http.Query("include_metadata") Boolean includeMetadata, @retrofit2.http.Query("include_status") Boolean includeStatus
  );
  
  /**
   * status is a plain query string, and a null status is dropped, so the URL carries no status
   * parameter.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("bankTransfers")
  Call<LinkedBankAccountTransfers> getBankTransfers(
          @retrofit2.http.Query("status") String status
  );
  
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("bankTransfers/V2")
  Call<LinkedBankAccountTransfers> getBankTransfersV2(
    @retrofit2.http.Query("status") String status
  );


  /**
   * numberPerPage comes before page, the same order as list().
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("bill/payee")
  Call<BillPayeeList> getBillPayeeList(
    @retrofit2.http.Query("numberPerPage") Integer numberPerPage, @retrofit2.http.Query("page") Integer page
  );

  /**
   * The Java parameter cardHolderAmount is sent as the form field securityDepositAmount, formatted
   * with BigDecimal.toString.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("card/secured-card")
  Call<ManageCardsResponseCard> createSecuredCard(
          @retrofit2.http.Field("securityDepositAmount") BigDecimal cardHolderAmount
  );

  /**
   * The V2 variant takes no amount and sends an empty JSON body.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("card/secured-card/V2")
  Call<ManageCardsResponseCard> createSecuredCardV2();

  /**
   * The reply type is Object, so the body's shape depends on how the registered converter decodes
   * untyped JSON.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.DELETE("card/secured-card/V2")
  Call<Object> deleteSecuredCard();

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.DELETE("card/secured-card")
  Call<Object> deleteSecuredCard_0(
    
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("secured-card/settings")
  Call<SecuredCardSettings> getSecuredCardSettings();

  /**
   * PATCH with a JSON body, and the reply decodes into the full SecuredCardSettings.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.PATCH("secured-card/settings")
  Call<SecuredCardSettings> updateSecuredCardSettings(
    @retrofit2.http.Body SecuredCardSettingsUpdate securedCardSettingsUpdate
  );

  /**
   * Fetches one statement with its transactions, while getStatementsV1 and getStatementsV2 return
   * lists without them.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("secured-card/statement/{id}")
  Call<CreditCardStatementWithTransactions> getStatementById(
    @retrofit2.http.Path("id") String id
  );

  /**
   * Limits results with numberOfStatements. getStatementsV2 pages with numberPerPage, page and
   * includeUpcoming on the singular statement path.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("secured-card/statements")
  Call<List<CreditCardStatement>> getStatementsV1(
    @retrofit2.http.Query("numberOfStatements") Integer numberOfStatements
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("secured-card/statement")
  Call<List<CreditCardStatement>> getStatementsV2(
    @retrofit2.http.Query("numberPerPage") Integer numberPerPage, @retrofit2.http.Query("includeUpcoming") Boolean includeUpcoming, @retrofit2.http.Query("page") Integer page
  );

  /**
   * Both dates are sent exactly as given, and a null one drops that bound from the query.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("secured-card/transactions")
  Call<SecuredCardTransactionsResponse> getTransactionsBetweenDates(
    @retrofit2.http.Query("startDate") String startDate, @retrofit2.http.Query("endDate") String endDate
  );

  /**
   * Deposit and payment take different generated bodies, Body10 and Body9, and decode separate
   * response types.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("secured-card/deposit")
  Call<SecuredCardDepositResponse> postDeposit(@retrofit2.http.Body Body10 body
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("secured-card/payment")
  Call<SecuredCardPaymentResponse> postPayment(@retrofit2.http.Body Body9 body
  );

  /**
   * Body12 is serialized as JSON, and the status code is the only result.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("secured-card/withdraw/partial")
  Call<Void> securityDepositWithdraw(@retrofit2.http.Body Body12 body
  );

  /**
   * Body7 is serialized as JSON, and the reply is discarded.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("secured-card/auto-pay")
  Call<Void> toggleAutoPay(@retrofit2.http.Body Body7 body
  );

  /**
   * This POST sends the ids of the transactions to move on the same path that getTransferTransactions reads with GET.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("secured-card/transfer-transactions")
  Call<TransactionTransferResponse> transferTransactions(@retrofit2.http.Body TransactionTransferRequest body);

  /**
   * Sends the KYC data as a JSON body and the org value as a header. A null org leaves the header
   * out.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("kyc")
  Call<KycResponse> kycPost(
    @retrofit2.http.Body KycRequest kycRequest, @retrofit2.http.Header("org") String org
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("kyc/verification-url")
  Call<InlineResponse2002> kycVerificationRequest();

  /**
   * Form-encoded, with a single verificationCode field.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("verifyTwoFactorAuth")
  Call<LoginResponse> verifyTwoFactorAuth(
    @retrofit2.http.Field("verificationCode") String verificationCode
  );

  /**
   * Although named sendTwoFactorEmail, it posts to sendTwoFactorAuth and decodes
   * TwoFactorResponse.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("sendTwoFactorAuth")
  Call<TwoFactorResponse> sendTwoFactorEmail(
    @retrofit2.http.Field("email") String email
  );

  /**
   * GET with pushNotificationId in the URL query, and a null value drops it.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("sso/login")
  Call<LoginSSOResponse> loginWithIdToken(                
          @retrofit2.http.Query("pushNotificationId") String pushNotificationId
  );

  /**
   * No parameters. getConnectUrl reads linkToken/V2/ with extra query values.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("linkToken")
  Call<InlineResponse2006> getPlaidLinkToken(
          
  );

  /**
   * ButtonGenerateLinkParams is serialized as JSON, and the reply decodes into InlineResponse2005.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("button/link")
  Call<InlineResponse2005> generateLink(
    @retrofit2.http.Body ButtonGenerateLinkParams buttonGenerateLinkParams
  );

  /**
   * deviceIds is a PersonalizedOffersBody, not a String or a list. The query value is therefore that object's
   * toString() result, or a string converter's output if one is registered. The parameter appears
   * once, not repeated per id, and a null omits it.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("button/offers")
  Call<List<ButtonPersonalizedOffer>> getPersonalizedOffers(
    @retrofit2.http.Query("deviceIds") PersonalizedOffersBody deviceIds, @retrofit2.http.Query("merchantLogoExtensionType") String merchantLogoExtensionType
  );

  /**
   * externalId is a query value, and a null value drops it.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("profile/verify")
  Call<OKResponse> verifyProfile(@retrofit2.http.Query("externalId") String externalId
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("profile")
  Call<UserProfile> profileGet();

  /**
   * Each field is omitted when null, so a PATCH that passes only phoneNumber sends just that one
   * field in the form body.
   */
  @FormUrlEncoded
  @retrofit2.http.PATCH("profile")
  Call<UserProfile> profilePatch(
    @retrofit2.http.Field("firstName") String firstName, @retrofit2.http.Field("lastName") String lastName, @retrofit2.http.Field("email") String email, @retrofit2.http.Field("phoneNumber") String phoneNumber, @retrofit2.http.Field("profileImageKey") String profileImageKey
  );

  /**
   * PatchUserUiState is sent as JSON, and UserUiStateResponse comes back.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.PATCH("profile/uiState")
  Call<UserUiStateResponse> updateUiState(
    @retrofit2.http.Body PatchUserUiState patchUserUiState
  );

  /**
   * Creates a token from the password form field. removeLongLivedToken deletes it with no
   * arguments.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("profile/longLivedToken")
  Call<GenerateTokenResponse> generateLongLivedToken(
    @retrofit2.http.Field("password") String password
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.DELETE("profile/longLivedToken")
  Call<Void> removeLongLivedToken();

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("notification/count/new")
  Call<NotificationViewCountResponse> getNewNotificationCount(               
  );

  /**
   * Here page comes first and the parameter named integer is numberPerPage, the reverse of list().
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("offer")
  Call<UserOfferList> offerGet(
    @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("numberPerPage") Integer integer
  );

  /**
   * Same argument order as offerGet: page first, then numberPerPage.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("offer/acquisition")
  Call<UserOfferList> getActiveAcquisitionOffers(  @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("numberPerPage") Integer integer
  );

  /**
   * POST with an empty body, and its reply is discarded.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("offer/acquisition/viewed")
  Call<Void> viewActiveAcquisitionOffers(
    
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("referral/status")
  Call<ReferralStatusResponse> getReferralStatus();

  /**
   * page first, then numberPerPage.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("notification")
  Call<NotificationResponse> notificationGet(
    @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("numberPerPage") Integer integer
  );

  /**
   * Here the parameter named integer is page and comes first, followed by numberPerPage.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("notification/overlay")
  Call<NotificationResponse> getOverlays(
    @retrofit2.http.Query("page") Integer integer, @retrofit2.http.Query("numberPerPage") Integer numberPerPage
  );

  /**
   * The id is a path segment, and the POST body is empty.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("notification/read/{id}")
  Call<Void> markAsRead(
          @retrofit2.http.Path("id") String id
  );
  
  /**
   * The id is sent as a query parameter, not a path segment, so a null id is dropped instead of
   * throwing.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("address/detail")
  Call<AddressRetrieveItem> searchAddressDetail(
          @retrofit2.http.Query("id") String id
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("address/autocomplete")
  Call<List<AddressAutocompleteItem>> searchAddressAutocomplete(
          @retrofit2.http.Query("searchTerm") String searchTerm
  );

  /**
   * limit and offset are BigDecimal values written with toString. order, name and province are
   * optional strings.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("billpayee/autocomplete")
  Call<List<BillPayeeAutoCompleteItem>> searchBillPayeeAutoComplete(
    @retrofit2.http.Query("limit") BigDecimal limit, @retrofit2.http.Query("offset") BigDecimal offset, @retrofit2.http.Query("order") String order, @retrofit2.http.Query("name") String name, @retrofit2.http.Query("province") String province
  );

  /**
   * Takes no parameters and decodes GetTransactionTransferResponse, a different type from the
   * POST's TransactionTransferResponse.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("secured-card/transfer-transactions")
  Call<GetTransactionTransferResponse> getTransferTransactions(
    
  );

  /**
   * Pages with BigDecimal numberPerPage and page, in that order, formatted with toString.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("billpayee/search")
  Call<List<BillPayeeSearchItem>> searchBillPayeeUS(
    @retrofit2.http.Query("numberPerPage") BigDecimal numberPerPage, @retrofit2.http.Query("page") BigDecimal page, @retrofit2.http.Query("name") String name
  );

  /**
   * PATCH with a JSON BillPayeePatchRequest body, and the reply is discarded.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.PATCH("bill/payee/{id}")
  Call<Void> updateBillPayee(
    @retrofit2.http.Path("id") String id, @retrofit2.http.Body BillPayeePatchRequest billPayeePatchRequest
  );

  /**
   * Block and flag are bodyless POSTs on world story paths, identified only by storyID.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("stackStory/world/{storyID}/block")
  Call<Void> blockCreatorOfStory(
          @retrofit2.http.Path("storyID") String storyID
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("stackStory/world/{storyID}/flag")
  Call<Void> flagStory(
          @retrofit2.http.Path("storyID") String storyID
  );

  /**
   * Reads from stackStory/you, while stackStoryWorldGetOne reads from stackStory/world.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("stackStory/you/{storyID}")
  Call<YouStory> stackStoryGetOne(
          @retrofit2.http.Path("storyID") String storyID
  );

  /**
   * Both counts are optional query values, and a null one is dropped.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("stackStory/you/recent")
  Call<List<YouStory>> stackStoryGetRecent(
    @retrofit2.http.Query("numTransactions") Integer numTransactions, @retrofit2.http.Query("numMonths") Integer numMonths
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.DELETE("stackStory/{storyID}")
  Call<Void> stackStoryStoryIDDelete(
          @retrofit2.http.Path("storyID") String storyID
  );

  /**
   * Unliking uses DELETE on the same like path that POST adds to and GET lists.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.DELETE("stackStory/{storyID}/like")
  Call<Void> stackStoryStoryIDLikeDelete(
          @retrofit2.http.Path("storyID") String storyID
  );

  /**
   * The same paging trio as the comment list: numberPerPage, page and timestamp.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("stackStory/{storyID}/like")
  Call<LikeList> stackStoryStoryIDLikeGet(
    @retrofit2.http.Path("storyID") String storyID, @retrofit2.http.Query("numberPerPage") Integer numberPerPage, @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("timestamp") String timestamp
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.POST("stackStory/{storyID}/like")
  Call<Void> stackStoryStoryIDLikePost(
          @retrofit2.http.Path("storyID") String storyID
  );

  /**
   * Same paging trio as the like list, but with no story id.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("stackStory/world")
  Call<WorldStoryList> stackStoryWorldGet(
    @retrofit2.http.Query("numberPerPage") Integer numberPerPage, @retrofit2.http.Query("page") Integer page, @retrofit2.http.Query("timestamp") String timestamp
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("stackStory/world/{storyID}")
  Call<WorldStory> stackStoryWorldGetOne(
          @retrofit2.http.Path("storyID") String storyID
  );

  /**
   * The Java parameter isPrivate is sent as the form field private. videoLength is an Integer and
   * transactionAmount a BigDecimal, both written with toString.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("stackStory/world")
  Call<WorldStory> stackStoryWorldPost(
    @retrofit2.http.Field("transactionId") String transactionId, @retrofit2.http.Field("videoKey") String videoKey, @retrofit2.http.Field("imageKey") String imageKey, @retrofit2.http.Field("videoLength") Integer videoLength, @retrofit2.http.Field("storyCaption") String storyCaption, @retrofit2.http.Field("transactionAmount") BigDecimal transactionAmount, @retrofit2.http.Field("transactorName") String transactorName, @retrofit2.http.Field("private") Boolean isPrivate
  );

  /**
   * startDate is the only filter, and a null value sends the request with no query.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("stackStory/you")
  Call<List<YouStory>> stackStoryYouGet(
    @retrofit2.http.Query("startDate") String startDate
  );

  /**
   * subscribe is a form field and org a header.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("newsletter")
  Call<Void> newsletterPost(
    @retrofit2.http.Field("subscribe") Boolean subscribe, @retrofit2.http.Header("org") String org
  );

  @FormUrlEncoded
  @retrofit2.http.POST("newsletter/subscribe")
  Call<Void> subscribe(
    @retrofit2.http.Field("email") String email
  );

  /**
   * Each ping area has a bodyless GET and a form POST with key. pingPost also sends delay as a
   * string.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("ping/admin")
  Call<OKResponse> pingAdminGet();

  @FormUrlEncoded
  @retrofit2.http.POST("ping/admin")
  Call<OKResponse> pingAdminPost(
    @retrofit2.http.Field("key") String key
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("ping")
  Call<OKResponse> pingGet();

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("ping/login")
  Call<OKResponse> pingLoginGet();

  @FormUrlEncoded
  @retrofit2.http.POST("ping/login")
  Call<OKResponse> pingLoginPost(
    @retrofit2.http.Field("key") String key
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("ping/pin")
  Call<OKResponse> pingPinGet();

  @FormUrlEncoded
  @retrofit2.http.POST("ping/pin")
  Call<OKResponse> pingPinPost(
    @retrofit2.http.Field("key") String key
  );

  /**
   * delay is a String, so any number must be formatted by the caller before the call.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("ping")
  Call<OKResponse> pingPost(
    @retrofit2.http.Field("key") String key, @retrofit2.http.Field("delay") String delay
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("status")
  Call<ApiStatus> statusGet();

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("user/status")
  Call<UserStatusRecord> userStatusGet();

  /**
   * The reply is Void, so availability is told only by the status code.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("usernameAvailable")
  Call<Void> usernameAvailablePost(
    @retrofit2.http.Field("username") String username
  );

  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("register/sendVerificationEmail")
  Call<OKResponse> sendVerificationEmail();

  /**
   * The key is placed in the path, percent-encoded as one segment.
   */
  @Headers({
    "Content-Type:application/json"
  })
  @retrofit2.http.GET("verifyEmail/{emailVerificationKey}")
  Call<OKResponse> verifyEmail(
    @retrofit2.http.Path("emailVerificationKey") String emailVerificationKey
  );

  @FormUrlEncoded
  @retrofit2.http.POST("verifyPasscode")
  Call<PinResponse> verifyPasscodePost(
    @retrofit2.http.Field("passcode") String passcode
  );

  /**
   * Posts the password as a form field and decodes VerifyPasswordResponse.
   */
  @FormUrlEncoded
  @retrofit2.http.POST("verifyPassword")
  Call<VerifyPasswordResponse> verifyPasswordPost(
    @retrofit2.http.Field("password") String password
  );

}
