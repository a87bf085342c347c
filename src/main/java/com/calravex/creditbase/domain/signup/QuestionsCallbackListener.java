/*
 * Single-method contract that receives a CallBack.QuestionsCallBack through onQuestions.
 */
package com.calravex.creditbase.domain.signup;

import com.calravex.sdk.util.CallBack;

public interface QuestionsCallbackListener {
    void onQuestions(CallBack.QuestionsCallBack callback);
}
