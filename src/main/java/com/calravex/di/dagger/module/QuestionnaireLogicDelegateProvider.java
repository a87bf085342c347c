package com.calravex.di.dagger.module;

import app.segment.QuestionnaireLogicDelegate;
import app.segment.UserSegmentChecker;

import dagger.internal.b_2;
import dagger.internal.c;

/**
 * Abstract with only a static method; call provideQuestionnaireLogicDelegate directly, without an
 * instance.
 */
public abstract class QuestionnaireLogicDelegateProvider implements c {
    public static QuestionnaireLogicDelegate provideQuestionnaireLogicDelegate(DependencyModule dependencyModule, UserSegmentChecker checker) {
        return (QuestionnaireLogicDelegate) b_2.e(dependencyModule.provideQuestionnaireLogicDelegate(checker));
    }
}
