/*
 * Renders a hosted credit application form as a RecyclerView of typed items and forwards every
 * user action to HostedApplicationPresenter. The presenter pushes the item list through
 * showApplications. Each item's class picks the view holder that draws it, and each holder's
 * callbacks report input back to the presenter. Screen changes to the decision, details and
 * edit-details screens go through the hosting HostedApplicationActivity. The card travels in the
 * arguments bundle under "credit_card", and edited profile data comes back as a fragment result
 * that is handed to the presenter's updateForms.
 */
package com.calravex.ui.credit.hostedapplication

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import app.binding.FragmentHostedApplicationBinding
import app.injection.ScreenInjector
import app.ui.model.ApplicationSection
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.sdk.model.CreditCard
import com.calravex.ui.credit.hostedapplication.decisionscreen.HostedApplicationDecision
import com.calravex.ui.credit.hostedapplication.decisionscreen.HostedApplicationDecisionScreenFragment
import com.calravex.ui.credit.hostedapplication.details.HostedApplicationDetailsFragment
import com.calravex.ui.credit.hostedapplication.editdetails.HostedApplicationEditDetailsFragment
import com.calravex.ui.credit.hostedapplication.editdetails.HostedApplicationProfileData
import com.calravex.ui.items.divider.LineDividerItem
import com.calravex.ui.items.divider.LineDividerViewHolder
import com.calravex.ui.items.hostedapplication.CheckBoxItem
import com.calravex.ui.items.hostedapplication.CheckBoxViewHolder
import com.calravex.ui.items.hostedapplication.CurrencyInputItem
import com.calravex.ui.items.hostedapplication.CurrencyInputViewHolder
import com.calravex.ui.items.hostedapplication.DropDownItem
import com.calravex.ui.items.hostedapplication.DropDownViewHolder
import com.calravex.ui.items.hostedapplication.HostedApplicationHeaderItem
import com.calravex.ui.items.hostedapplication.HostedApplicationHeaderViewHolder
import com.calravex.ui.items.hostedapplication.LinkButtonItem
import com.calravex.ui.items.hostedapplication.LinkButtonViewHolder
import com.calravex.ui.items.hostedapplication.MultiPhoneInputItem
import com.calravex.ui.items.hostedapplication.MultiPhoneInputViewHolder
import com.calravex.ui.items.hostedapplication.PhoneInputItem
import com.calravex.ui.items.hostedapplication.PhoneInputViewHolder
import com.calravex.ui.items.hostedapplication.RadioGroupItem
import com.calravex.ui.items.hostedapplication.RadioGroupViewHolder
import com.calravex.ui.items.hostedapplication.SectionHeaderViewHolder
import com.calravex.ui.items.hostedapplication.SsnInputItem
import com.calravex.ui.items.hostedapplication.SsnInputViewHolder
import com.calravex.ui.items.hostedapplication.SubmitButtonItem
import com.calravex.ui.items.hostedapplication.SubmitButtonViewHolder
import com.calravex.ui.items.hostedapplication.TextAreaItem
import com.calravex.ui.items.hostedapplication.TextAreaViewHolder
import com.calravex.ui.items.hostedapplication.TextInputItem
import com.calravex.ui.items.hostedapplication.TextInputViewHolder
import com.calravex.util.DialogUtils
import com.calravex.util.extensions.addMapper
import adapter.BaseItemViewHolder
import adapter.TypedRecyclerAdapter
import javax.inject.Inject

class HostedApplicationFragment: CalraVexViewControllerFragment<HostedApplicationPresenter>(), HostedApplicationView {
    /**
     * Filled in onAttach. createPresenter returns this field, so reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: HostedApplicationPresenter

    /**
     * Set in onCreateView. Methods that use it either bail out or use safe calls when it is null.
     */
    private var binding: FragmentHostedApplicationBinding? = null
    /**
     * The adapter chooses a view holder by the runtime class of each item. For example, a
     * TextInputItem in the list is drawn by TextInputViewHolder, and a LineDividerItem by
     * LineDividerViewHolder.
     */
    private val adapter = TypedRecyclerAdapter().apply {
        addMapper(LineDividerItem::class.java) { LineDividerViewHolder(it) }
        // ApplicationSection objects placed directly in the item list act as section headers.
        addMapper(ApplicationSection::class.java) { createSectionHeaderViewHolder(it) }
        addMapper(HostedApplicationHeaderItem::class.java) { createHostedApplicationHeaderViewHolder(it) }
        addMapper(TextAreaItem::class.java) { createTextAreaViewHolder(it) }
        addMapper(DropDownItem::class.java) { createDropDownViewHolder(it) }
        addMapper(TextInputItem::class.java) { createTextInputViewHolder(it) }
        addMapper(CurrencyInputItem::class.java) { createCurrencyInputViewHolder(it) }
        addMapper(PhoneInputItem::class.java) { createPhoneInputViewHolder(it) }
        addMapper(MultiPhoneInputItem::class.java) { createMultiPhoneInputViewHolder(it) }
        addMapper(SsnInputItem::class.java) { createSsnInputViewHolder(it) }
        addMapper(CheckBoxItem::class.java) { createCheckBoxViewHolder(it) }
        addMapper(RadioGroupItem::class.java) { createRadioGroupViewHolder(it) }
        addMapper(LinkButtonItem::class.java) { createLinkButtonViewHolder(it) }
        addMapper(SubmitButtonItem::class.java) { createSubmitButtonViewHolder(it) }
    }

    override fun getContainerName() = "CC Hosted Application"

    override fun createPresenter() = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach so that requireActivity() already returns the host.
        // The screen injector is obtained per activity.
        ScreenInjector.getOrCreate(requireActivity()).injectHostedApplicationFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentHostedApplicationBinding.inflate(inflater, container, false)
            .also {
                binding = it
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If onCreateView did not store a binding, no wiring is done.
        val binding = binding ?: return
        binding.formRecyclerView.adapter = adapter
        // Toolbar navigation behaves like the system back button (see onBackClick).
        binding.topToolbar.setNavigationOnClickListener(::onBackClick)

        // Results posted under "edit_details" to the fragment manager that holds this fragment (the
        // activity's, where the edit-details screen is added too) reach onEditDetailsResult. Passing
        // this as owner ties the listener to the fragment's lifecycle, so results are delivered
        // while it is at least started.
        parentFragmentManager.setFragmentResultListener("edit_details", this, ::onEditDetailsResult)
    }

    override fun showApplications(applications: List<Any>) {
        // The whole list is swapped, and the full data-set change is signalled, because no
        // item-level diff is computed here.
        adapter.replaceItems(applications)
        adapter.notifyDataSetChanged()
        binding?.formRecyclerView?.invalidate()
    }

    override fun showError(error: String?, applicationUrl: String) {
        // When the presenter reports an error, the activity opens applicationUrl in a web view
        // along with the error text, which may be null.
        calraVexActivity?.openWebURL(applicationUrl, error)
    }

    /**
     * This requires the host activity to be a HostedApplicationActivity; otherwise the cast throws
     * a ClassCastException.
     */
    override fun showDecision(decision: HostedApplicationDecision, creditCard: CreditCard) {
        (calraVexActivity as HostedApplicationActivity).showFragmentOnMainThread(
            HostedApplicationDecisionScreenFragment.newInstance(decision, creditCard),
            "HostedApplicationDecisionScreenFragment"
        )
    }

    override fun showDialog(message: String, title: String?) {
        // The final true is passed straight to DialogUtils.showAlert. title may be null.
        DialogUtils.showAlert(requireContext(), message, title, true)
    }

    /**
     * Reads the same key that newInstance and setCreditCard write. It throws if there are no
     * arguments or the key is absent.
     */
    override fun getCreditCard(): CreditCard =
        arguments?.let { BundleCompat.getSerializable(it, "credit_card", CreditCard::class.java) }
            ?: throw IllegalArgumentException("Missing required argument credit_card")

    /**
     * requireArguments() throws if no arguments bundle was set. Overwriting the key makes later
     * getCreditCard calls, such as the one in showEditDetails, return the new card.
     */
    override fun setCreditCard(creditCard: CreditCard) = requireArguments().putSerializable("credit_card", creditCard)

    // Opens the details screen for the card passed in this fragment's arguments.
    override fun showCardDetails(creditCard: CreditCard) {
        (calraVexActivity as HostedApplicationActivity).showFragmentOnMainThread(
            HostedApplicationDetailsFragment.newInstance(this.creditCard),
            "HostedApplicationDetailsFragment"
        )
    }

    override fun showEditDetails() {
        // If the presenter has no profile data yet, the edit screen is not opened.
        presenter.getProfileData()?.let {
            (calraVexActivity as HostedApplicationActivity).showFragmentOnMainThread(
                HostedApplicationEditDetailsFragment.newInstance(it, creditCard),
                "HostedApplicationEditDetailsFragment"
            )
        }
    }

    private fun createSectionHeaderViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        // The holder's third callback value is dropped, and the presenter gets null in its place.
        return SectionHeaderViewHolder(it) { section, tooltip, _ ->
            presenter.showTooltip(section, tooltip, null)
        }
    }

    private fun createHostedApplicationHeaderViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        // The first lambda handles the edit-card action and the second handles the card-details
        // action.
        return HostedApplicationHeaderViewHolder(it, { presenter.onEditCard() }, { presenter.onCardDetailsClick() })
    }

    private fun createRadioGroupViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        return RadioGroupViewHolder(it) { item, radioItem ->
            presenter.onRadioSelectionChange(item, radioItem)
        }
    }

    private fun createLinkButtonViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        return LinkButtonViewHolder(it) { item, event, tag ->
            presenter.onButtonClick(item, event, tag)
        }
    }

    private fun createSubmitButtonViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        // This it is the submit callback's argument, which shadows the ViewGroup parameter of the
        // enclosing function. The field being edited gives up the focus first, so it reports its text.
        return SubmitButtonViewHolder(it) {
            // Focus is cleared before the presenter runs, so a text field's last change reaches it
            // before submission.
            binding?.root?.findFocus()?.clearFocus()
            presenter.submitApplication(it)
        }
    }

    private fun createTextAreaViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        return TextAreaViewHolder(it)
    }

    private fun createDropDownViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        // A null selection is not forwarded, so the presenter only hears about non-null list
        // items.
        return DropDownViewHolder(it) { item, listItem ->
            listItem?.let { presenter.onListItemSelected(item, it) }
        }
    }

    private fun createTextInputViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        // Plain text fields and SSN fields both report through onTextChange, so the presenter
        // tells them apart by the item.
        return TextInputViewHolder(it) { item, text ->
            presenter.onTextChange(item, text)
        }
    }

    private fun createCurrencyInputViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        return CurrencyInputViewHolder(it) { item, text ->
            presenter.onCurrencyTextChange(item, text)
        }
    }

    private fun createPhoneInputViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        return PhoneInputViewHolder(it) { item, input ->
            presenter.onPhoneItemValueChange(item, input)
        }
    }

    private fun createMultiPhoneInputViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        // Single and multi phone inputs share onPhoneItemValueChange, with the multi holder
        // passing its selection as the value.
        return MultiPhoneInputViewHolder(it) { item, selection ->
            presenter.onPhoneItemValueChange(item, selection)
        }
    }

    private fun createSsnInputViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        return SsnInputViewHolder(it) { item, text ->
            presenter.onTextChange(item, text)
        }
    }

    private fun createCheckBoxViewHolder(it: ViewGroup): BaseItemViewHolder<*> {
        // The checked state is passed as-is, for both checking and unchecking.
        return CheckBoxViewHolder(it) { item, isChecked ->
            presenter.onCheckBoxCheck(item, isChecked)
        }
    }

    private fun onBackClick(view: View) {
        // Uses the activity's own back handling rather than popping this fragment directly.
        calraVexActivity?.onBackPressed()
    }

    // Receives the profile data returned by the edit-details screen.
    private fun onEditDetailsResult(requestKey: String, result: Bundle) {
        // A result without "profile_data" is ignored. A present value is cast to
        // HostedApplicationProfileData, so any other type would throw a ClassCastException.
        result.get("profile_data")?.let {
            applyProfileData(it as HostedApplicationProfileData)
        }
    }

    private fun applyProfileData(profileData: HostedApplicationProfileData) {
        // The presenter merges the edited profile into the forms and is expected to push a
        // refreshed list through showApplications.
        presenter.updateForms(profileData)
    }

    companion object {
        /**
         * This is the entry point for building the screen. The card is stored under "credit_card",
         * which getCreditCard requires.
         */
        fun newInstance(creditCard: CreditCard): HostedApplicationFragment {
            return HostedApplicationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("credit_card", creditCard)
                }
            }
        }
    }
}
