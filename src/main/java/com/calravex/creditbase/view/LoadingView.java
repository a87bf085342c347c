/*
 * Contract for a view that shows or hides loading and reports server errors.
 */
package com.calravex.creditbase.view;

import com.calravex.sdk.model.API.ServerError;

public interface LoadingView {
  void showLoading();
  void hideLoading();
  void showErrorMessage(ServerError error, String domainName);
}
