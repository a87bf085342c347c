/*
 * Provides a static helper that passes a DefaultUpdateQuestionnaire to
 * DependencyModule.provideUpdateQuestionnaire and returns the result as a QuestionnaireUpdater.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.questionnaire.updateQuestionnaire.DefaultUpdateQuestionnaire;
import com.calravex.creditbase.domain.questionnaire.updateQuestionnaire.QuestionnaireUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdateQuestionnaireModule implements Factory<QuestionnaireUpdater> {
  public static QuestionnaireUpdater provideUpdateQuestionnaire(DependencyModule instance,
      DefaultUpdateQuestionnaire defaultUpdateQuestionnaire) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateQuestionnaire(defaultUpdateQuestionnaire));
  }
}
