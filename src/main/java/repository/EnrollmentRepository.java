/*
 * Declares the enrollment calls: reading and updating the user's info, address, SSN and contact
 * phone, fetching and answering identity questions, and signing in or creating a user. Calls with
 * nothing to return use Unit as the success type, so callers still get a Result2 that tells
 * success apart from a DomainError.
 */
package repository;

import app.result.Result2;
import com.calravex.newarch.data.network.model.Address;
import com.calravex.newarch.data.network.model.AnswerQuestionsRequest;
import com.calravex.newarch.domain.model.DomainError;
import com.calravex.newarch.domain.model.DomainUser;
import com.calravex.sdk.model.API.QuestionsResponse;

import io.reactivex.Single;
import kotlin.Unit;

/**
 * The enrollment calls. Each Single emits one result, a value or a DomainError, and does its work
 * only when it is subscribed.
 */
public interface EnrollmentRepository {
    public abstract Single<Result2<DomainUser, DomainError>> getUserBasicInfo(String vriVersion);

    public abstract Single<Result2<Unit, DomainError>> updateUserInfo(String firstName, String lastName, String dob, String homeOwnerStatus, String ssn);

    public abstract Single<Result2<QuestionsResponse, DomainError>> answerQuestions(boolean ssnMatch, AnswerQuestionsRequest answerQuestionsRequest);

    public abstract Single<Result2<Unit, DomainError>> updateUserAddress(Address primaryAddress, Address previousAddresses);

    public abstract Single<Result2<Unit, DomainError>> updateUserSsn(String ssn);

    /**
     * This is the one member that is not asynchronous; it returns a DomainError.Validation
     * directly.
     */
    public abstract DomainError.Validation ssnPermissionError();

    /**
     * isMFA is passed as a String, not a boolean.
     */
    public abstract Single<Result2<QuestionsResponse, DomainError>> getQuestions(String xTUResponse, String ssn, String isMFA);

    public abstract Single<Result2<Unit, DomainError>> updateActiveUserInfo(String contactPhoneNumber);

    public abstract Single<Result2<Unit, DomainError>> updateUserAddressError(Address primaryAddress, Address previousAddresses);

    /**
     * Both sign-in and createUser yield a DomainUser on success.
     */
    public abstract Single<Result2<DomainUser, DomainError>> authenticateUser(String email, String password, String referrer, String ipAddress);

    public abstract Single<Result2<DomainUser, DomainError>> createUser(String email, String password, boolean verifyEmail, String referrer);
}
