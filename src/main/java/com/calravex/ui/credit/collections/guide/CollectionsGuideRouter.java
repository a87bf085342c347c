/*
 * Navigation contract for the collections guide that offers only a back step.
 */
package com.calravex.ui.credit.collections.guide;

public interface CollectionsGuideRouter {

    public void navigateBack();
}
