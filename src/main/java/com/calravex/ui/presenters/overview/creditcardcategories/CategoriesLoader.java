package com.calravex.ui.presenters.overview.creditcardcategories;

import kotlin.coroutines.Continuation;

public interface CategoriesLoader {
    /**
     * Suspend signature as seen from Java: returns the result directly, or COROUTINE_SUSPENDED and
     * later resumes $completion.
     */
    Object loadCategories(Continuation $completion);
}
