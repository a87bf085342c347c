/*
 * Presenter for the collections guide FAQ screen. It records a screen view when a view attaches
 * and routes link taps from the FAQ content. The sample letters email link opens an email draft
 * instead of a page. Any other link is parsed as a URL, may be tracked by its host or by an exact
 * match, and is then opened in the view.
 */
package com.calravex.ui.credit.collections.faq

import analytics.AnalyticsComposer
import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import app.analytics.events.ClickEvent
import app.analytics.events.ClickEvent2
import app.analytics.events.ScreenViewEvent
import providers.StringProvider
import java.net.URL
import javax.inject.Inject

class CollectionsGuideFaqPresenter @Inject constructor(
    private val analyticsComposer: AnalyticsComposer,
    private val stringProvider: StringProvider
) : BasePresenter<CollectionsGuideFaqView>() {

    override fun onAttach(view: CollectionsGuideFaqView, isRestored: Boolean, restored: Boolean) {
        super.onAttach(view, isRestored, restored)
        // A screen view is tracked on each attach, whether or not the state was restored, and is
        // named by the view's container.
        execute { view, _ ->
            analyticsComposer.track(ScreenViewEvent(view.containerName))
        }
    }

    fun onLinkClicked(link: String) {
        if (link == stringProvider.getString(R.string.collections_guide_faqs_questions_content1_email_sample_letters_url)) {
            execute { view, _ ->
                val body = stringProvider.getString(R.string.collections_guide_faqs_questions_email_body)
                val plainTextBody = stringProvider.getString(R.string.collections_guide_faqs_questions_email_body_plain_text)
                // The view receives both the body string and its plain-text variant, and this
                // branch navigates nowhere.
                view.sendEmail(body, plainTextBody)
            }
        } else {
            // Track the click before opening the link
            if (URL(link).host == "www.repair-partner.example") {
                execute { view, _ ->
                    analyticsComposer.track(ClickEvent2("Partner Firm Collections Guide", view.containerName, "Not Applicable"))
                }
            } else if (link == stringProvider.getString(R.string.collections_guide_faqs_questions_content1_email_sample_letters_url)) {
                execute { view, _ ->
                    analyticsComposer.track(ClickEvent2("Sample Validation Letters", view.containerName, "Not Applicable"))
                }
            } else if (link == stringProvider.getString(R.string.collections_guide_faqs_questions_content1_sample_letters_url)) {
                execute { view, _ ->
                    analyticsComposer.track(ClickEvent2("Sample Validation Letters", view.containerName, "Not Applicable"))
                }
            }

            execute { view, _ ->
                view.navigateToUrl(link)
            }
        }
    }
}
