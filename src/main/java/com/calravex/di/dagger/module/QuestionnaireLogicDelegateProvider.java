package com.calravex.di.dagger.module;

import app.segment.QuestionnaireLogicDelegate;
import app.segment.UserSegmentChecker;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Abstract with only a static method; call provideQuestionnaireLogicDelegate directly, without an
 * instance.
 */
public abstract class QuestionnaireLogicDelegateProvider implements c {
    public static QuestionnaireLogicDelegate provideQuestionnaireLogicDelegate(DependencyModule dependencyModule, UserSegmentChecker checker) {
        return (QuestionnaireLogicDelegate) Preconditions.checkNotNullFromProvides(dependencyModule.provideQuestionnaireLogicDelegate(checker));
    }
}
