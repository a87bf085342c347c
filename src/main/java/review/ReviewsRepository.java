package review;

import com.calravex.sdk.model.API.SubmitReviewRequest;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.PersonalLoan;
import com.calravex.sdk.model.ReviewsFilterModel;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the current filter, and loads or submits reviews; results come back only through the
 * callbacks. Loads are paged by offset and limit.
 */
public interface ReviewsRepository {
  /**
   * Check if has current filter.
   */
  boolean hasFilter();

  /**
   * Get the current filter.
   */
  ReviewsFilterModel getFilter();

  /**
   * Set the current filter.
   */
  void setFilter(ReviewsFilterModel filter);

  /**
   * Get reviews for {@link PersonalLoan}.
   */
  void loadPersonalLoanReviews(PersonalLoan loan, int offset, int limit, Function1 success, Function1 error);

  /**
   * Submit the review for the {@link PersonalLoan}.
   */
  void submitPersonalLoanReview(String accessToken, SubmitReviewRequest body, Function1 onComplete, Function1 onFailure);

  /**
   * Get reviews for {@link CreditCard}.
   */
  void loadCreditCardReviews(CreditCard card, int offset, int limit, Function1 success, Function1 error);

  /**
   * Submit the review for the CreditCard, reporting through onComplete or onFailure.
   */
  void submitCreditCardReview(String accessToken, SubmitReviewRequest body, Function1 onComplete, Function1 onFailure);
}
