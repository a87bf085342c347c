package com.calravex.creditbase.domain.subscriptions;

import com.calravex.sdk.model.RecurlyCheckoutFormData;

public interface RecurlyCheckoutSubmitter {
  /**
   * Takes no continuation and returns Object, so callers must cast to the type they expect.
   */
  Object submitRecurlyCheckout(RecurlyCheckoutFormData formData);
}
