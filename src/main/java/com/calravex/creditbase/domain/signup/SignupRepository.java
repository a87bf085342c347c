/*
 * Callback-based signup operations. verifyUser, signUpUser, validateAddresses and requestQuestions
 * report their results through CallBack listeners, while isSignupComplete answers synchronously.
 */
package com.calravex.creditbase.domain.signup;

import com.calravex.sdk.model.Address;
import com.calravex.sdk.util.CallBack;

public interface SignupRepository {

    void verifyUser(String ssnLast4, CallBack.UserCallBack callback);

    void signUpUser(String username, String password, String email, CallBack.UserCallBack callback);

    boolean isSignupComplete();

    void validateAddresses(Address address1, Address address2, CallBack.UserCallBack callback);

    void requestQuestions(String username, String otpCode, CallBack.QuestionsCallBack callback);
}
