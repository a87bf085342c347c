/*
 * Exposes only a static helper that passes a DefaultGetQuestionnaire to
 * DependencyModule.provideGetQuestionnaire and returns the result as a QuestionnaireFetcher.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.questionnaire.getQuestionnaire.DefaultGetQuestionnaire;
import com.calravex.creditbase.domain.questionnaire.getQuestionnaire.QuestionnaireFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class GetQuestionnaireModule implements Factory<QuestionnaireFetcher> {
  public static QuestionnaireFetcher provideGetQuestionnaire(DependencyModule instance,
      DefaultGetQuestionnaire defaultGetQuestionnaire) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetQuestionnaire(defaultGetQuestionnaire));
  }
}
