package repository;

import com.calravex.newarch.data.network.model.SlapiError;
import com.calravex.newarch.domain.model.DomainError;
import com.calravex.sdk.model.User;

/**
 * A source of typed domain errors and error handling for account flows.
 */
public interface AccountStore {
    public abstract DomainError.AnswerQuestions getAnswerQuestionsError();

    public abstract DomainError.AnswerQuestions getAnswerQuestionsError(String message);

    public abstract DomainError.Default getDefaultError();

    public abstract DomainError.Default getDefaultUnknownError(String message);

    public abstract DomainError.DigitalVerification getDigitalVerificationError();

    public abstract DomainError.GetQuestions getQuestionsError(String message);

    public abstract DomainError.SignUp getSignUpError1();

    public abstract DomainError.SignUp getSignUpError2();

    public abstract DomainError.SignUp getSignUpError3();

    public abstract DomainError.SignUp getSignUpError4(String message);

    public abstract DomainError.SignUp getSignUpError5(String message, Long value);

    public abstract DomainError.UpdateAddress getUpdateAddressError();

    public abstract DomainError.UpdateSSN getUpdateSSNError();

    public abstract DomainError.UpdateSSN getUpdateSSNError(String value1, String value2, String value3, String value4, String value5, String value6, Boolean flag1, Boolean flag2);

    public abstract DomainError.UpdateUserInfo getUpdateUserInfoError();

    public abstract DomainError.GetUserInfo getUserInfoError1();

    public abstract DomainError.GetUserInfo getUserInfoError2();

    public abstract DomainError.Validation getValidationError1();

    public abstract DomainError.Validation getValidationError10();

    public abstract DomainError.Validation getValidationError11();

    public abstract DomainError.Validation getValidationError12();

    public abstract DomainError.Validation getValidationError13();

    public abstract DomainError.Validation getValidationError14();

    public abstract DomainError.Validation getValidationError2();

    public abstract DomainError.Validation getValidationError3();

    public abstract DomainError.Validation getValidationError4();

    public abstract DomainError.Validation getValidationError5();

    public abstract DomainError.Validation getValidationError6();

    public abstract DomainError.Validation getValidationError7();

    public abstract DomainError.Validation getValidationError8();

    public abstract DomainError.Validation getValidationError9();

    public abstract void handleServerError(SlapiError slapiError, boolean enabled);

    public abstract void handleSlapiError(SlapiError slapiError);

    public abstract void setCurrentUser(User user);

    /**
     * Maps any Throwable to a DomainError.
     */
    public abstract DomainError toDomainError(Throwable throwable);

    /**
     * This carries Kotlin default arguments: each mask bit marks a parameter left to its default.
     * A non-null marker means a super call, which is refused.
     */
    public static /* synthetic */ void handleServerError$default(AccountStore accountStore, SlapiError slapiError, boolean enabled, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleServerError");
        }
        // Bit 2 stands for "enabled" left out, which then defaults to true. For example, mask 2
        // gives handleServerError(error, true), while mask 0 passes enabled through.
        accountStore.handleServerError(slapiError, (mask & 2) != 0 ? true : enabled);
    }

    public static /* synthetic */ DomainError.Default getDefaultUnknownError$default(AccountStore accountStore, String message, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDefaultUnknownError");
        }
        // Bit 1 means the message was left out, and it becomes null. With mask 1 any message
        // passed is ignored.
        return accountStore.getDefaultUnknownError((mask & 1) != 0 ? null : message);
    }
}
