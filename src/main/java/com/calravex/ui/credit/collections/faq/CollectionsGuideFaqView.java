/*
 * FAQ screen contract that holds a presenter, names its container, sends an email with HTML and
 * plain-text bodies, and opens URLs.
 */
package com.calravex.ui.credit.collections.faq;

import app.mvp.view.PresenterHolder;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

public interface CollectionsGuideFaqView extends PresenterHolder, ContainerNameProvider
{
    public void sendEmail(String htmlBody, String plainText);

    public void navigateToUrl(String url);
}
