/*
 * Declares how account and enrollment errors are produced and handled. It has factory methods
 * grouped by the DomainError subtype each returns, handlers for SlapiError responses, a setter for
 * the current User and a mapper from any Throwable to a DomainError. The interface fixes only each
 * method's return subtype and leaves what an error carries to implementers.
 */
package repository;

import com.calravex.newarch.data.network.model.SlapiError;
import com.calravex.newarch.domain.model.DomainError;
import com.calravex.sdk.model.User;

public interface AccountStore {
    public abstract DomainError.AnswerQuestions answerQuestionsNeedsReaskingError();

    public abstract DomainError.AnswerQuestions accountLockedError(String message);

    public abstract DomainError.Default noNetworkError();

    public abstract DomainError.Default unknownError(String errorText);

    public abstract DomainError.Default defaultError();

    public abstract DomainError.DigitalVerification digitalVerificationNoSessionError();

    public abstract DomainError.GetQuestions defaultGetQuestionsError(String error);

    public abstract DomainError.SignUp emailAlreadyExistsError();

    public abstract DomainError.SignUp kickboxEmailInvalidError();

    public abstract DomainError.SignUp missingEmailError();

    public abstract DomainError.SignUp alternateEmailError(String alternateEmail);

    /**
     * code is a boxed Long and may be null.
     */
    public abstract DomainError.SignUp signupDefaultError(String message, Long code);

    public abstract DomainError.UpdateAddress updateAddressError();

    public abstract DomainError.UpdateSSN ssnUpdateError();

    /**
     * The two flags are boxed Booleans and may be null, unlike the primitive flag in handleError.
     */
    public abstract DomainError.UpdateSSN duplicateSsnError(String birthDate, String ssn, String firstName, String lastName, String address, String city, Boolean tu_failed, Boolean ekata_failed);

    public abstract DomainError.UpdateUserInfo updateUserInfoError();

    public abstract DomainError.GetUserInfo defaultGetUserInfoError();

    public abstract DomainError.GetUserInfo dorbeRaError();

    public abstract DomainError.Validation optionValidationError();

    public abstract DomainError.Validation cityValidationError();

    public abstract DomainError.Validation stateValidationError();

    public abstract DomainError.Validation phoneValidationError();

    public abstract DomainError.Validation firstNameValidationError();

    public abstract DomainError.Validation lastNameValidationError();

    public abstract DomainError.Validation dobValidationError();

    public abstract DomainError.Validation streetValidationError();

    public abstract DomainError.Validation zipValidationError();

    public abstract DomainError.Validation sameAddressError();

    public abstract DomainError.Validation emailValidationError();

    public abstract DomainError.Validation ssn9DigitsError();

    public abstract DomainError.Validation ssn4DigitsError();

    public abstract DomainError.Validation ssnPermissionError();

    /**
     * Implementers supply only this form, and the one-argument default routes to it.
     */
    public abstract void handleError(SlapiError error, boolean checkUnauthorized);

    /**
     * Left out, checkUnauthorized is true.
     */
    public default void handleError(SlapiError error) {
        handleError(error, true);
    }

    public abstract void handleQuestionsError(SlapiError slapiError);

    /**
     * Takes an SDK User, not the DomainUser that the enrollment calls return.
     */
    public abstract void setCurrentUser(User user);

    /**
     * Returns the base DomainError, so callers must check which subtype they got.
     */
    public abstract DomainError mapThrowable(Throwable throwable);
}
