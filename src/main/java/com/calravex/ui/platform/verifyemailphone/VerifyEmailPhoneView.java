package com.calravex.ui.platform.verifyemailphone;

/**
 * Callbacks of the verification flow's host: go on to the next flow or page, edit the contact,
 * close the flow, or open the code page for a contact.
 */
public interface VerifyEmailPhoneView {
  void navigateToNextPage();

  void closeFlow();

  void navigateToEditPage();

  void showVerificationError(String message, boolean canRetry);
}
