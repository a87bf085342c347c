package repository;

import com.calravex.newarch.data.network.model.Address;
import com.calravex.newarch.data.network.model.AnswerQuestionsRequest;
import com.calravex.newarch.domain.model.DomainError;

import io.reactivex.Single;

/**
 * Every operation returns a raw Single, so the emitted type is not fixed here. Work happens only
 * when it is subscribed.
 */
public interface EnrollmentRepository {
    public abstract Single getEnrollmentStatus(String value);

    public abstract DomainError.Validation getValidationError();

    /**
     * Arguments go through as given; this interface adds no validation.
     */
    public abstract Single submitAnswers(boolean flag, AnswerQuestionsRequest answerQuestionsRequest);

    public abstract Single submitSSN(String ssn);

    public abstract Single submitUserInfo(String value1, String value2, String value3, String value4, String value5);

    public abstract Single updateAddress(Address address, Address otherAddress);

    public abstract Single updateMailingAddress(Address address, Address otherAddress);

    public abstract Single verifyIdentity(String value1, String value2, String value3);

    public abstract Single fetchQuestions(String value);

}
