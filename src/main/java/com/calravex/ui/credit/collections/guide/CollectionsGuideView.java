/*
 * Guide screen contract that combines presenter holding, a container name and location display
 * with a share action.
 */
package com.calravex.ui.credit.collections.guide;

import app.mvp.view.PresenterHolder;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

public interface CollectionsGuideView extends PresenterHolder, ContainerNameProvider, CollectionsGuideLocationView
{
    public void shareGuide();

}
