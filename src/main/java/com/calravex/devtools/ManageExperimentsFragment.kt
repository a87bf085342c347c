/*
 * Acts as the passive view for ManageExperimentsPresenter. It forwards spinner selections, button
 * clicks and the preset name from the add-preset dialog to the presenter. The presenter drives the
 * screen back through the ManageExperimentsViewController methods that fill and select the three
 * spinners. The presenter is injected in onAttach and handed out by createPresenter, and the
 * binding from onCreateView backs every other view method, so they must run after the view exists.
 */
package com.calravex.devtools

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred

import javax.inject.Inject

import app.binding.ExperimentsBinding
import app.injection.ScreenInjector

import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment

@StabilityInferred(parameters = 0)
class ManageExperimentsFragment :
    CalraVexViewControllerFragment<ManageExperimentsPresenter>(), AddExperimentPresetDialogFragment.Callbacks,
    ManageExperimentsViewController {
    private lateinit var binding: ExperimentsBinding
    /**
     * Injected in onAttach; createPresenter returns this instance, so calling it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ManageExperimentsPresenter
    override fun createPresenter(): ManageExperimentsPresenter {
        return presenter
    }

    override fun getContainerName(): String = "Manage Experiments"

    /**
     * Implements AddExperimentPresetDialogFragment.Callbacks by passing the entered name straight
     * to the presenter.
     */
    override fun confirmAddPresetName(name: String) {
        presenter.onAddPreset(name)
    }

    /**
     * Reads the selected item's text from the current adapter, which is the string given to
     * setExperimentNames at that position.
     */
    override fun getSelectedExperimentName(): String {
        return binding.experimentNameSpinner.selectedItem.toString()
    }

    override fun getSelectedExperimentNamePosition(): Int {
        return binding.experimentNameSpinner.selectedItemPosition
    }

    override fun getSelectedPresetName(): String {
        return binding.presetsSpinner.selectedItem.toString()
    }

    override fun getSelectedVariationName(): String {
        return binding.experimentValueSpinner.selectedItem.toString()
    }

    override fun getSelectedVariationNamePosition(): Int {
        return binding.experimentValueSpinner.selectedItemPosition
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ScreenInjector.getOrCreate(requireActivity()).injectManageExperimentsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExperimentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike the other two spinners, this listener skips nothing, so the selection the spinner
        // reports after its adapter is laid out also reaches onExperimentNameSelected.
        binding.experimentNameSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.onExperimentNameSelected()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // firstTime belongs to this listener instance, created once per onViewCreated, so only the
        // first callback after installation is dropped; callbacks after later
        // setExperimentVariations or selectExperimentVariation calls reach the presenter.
        binding.experimentValueSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The first selection callback is ignored
            var firstTime = true
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (firstTime) {
                    firstTime = false
                } else {
                    presenter.onExperimentVariationSelected()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Same one-shot skip as the variation spinner, applied to preset selections.
        binding.presetsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The first selection callback is ignored
            var firstTime = true
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (firstTime) {
                    firstTime = false
                } else {
                    presenter.onPresetsItemSelected()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.deleteButton.setOnClickListener { presenter.onDeleteButtonClicked() }
        binding.createNewButton.setOnClickListener { presenter.onCreateNewButtonClicked() }
        binding.saveButton.setOnClickListener { presenter.onSaveButtonClicked() }
    }

    override fun openCreateNewDialog() {
        // Shown as a child of this fragment with no tag.
        AddExperimentPresetDialogFragment.newInstance().show(childFragmentManager, null)
    }

    /**
     * Positions index the list from the latest matching set call; setSelection can fire the
     * spinner's listener, which then calls back into the presenter.
     */
    override fun selectExperimentName(position: Int) {
        binding.experimentNameSpinner.setSelection(position)
    }

    override fun selectExperimentVariation(position: Int) {
        binding.experimentValueSpinner.setSelection(position)
    }

    override fun selectPreset(position: Int) {
        binding.presetsSpinner.setSelection(position)
    }

    /**
     * Each set call replaces the spinner's adapter with a new ArrayAdapter over the given list,
     * which resets the selection to the first item.
     */
    override fun setExperimentNames(names: List<String>) {
        binding.experimentNameSpinner.adapter =
            ArrayAdapter<Any?>(requireContext(), R.layout.simple_spinner_item_nopadding, names)
    }

    override fun setExperimentVariations(variations: List<String>) {
        binding.experimentValueSpinner.adapter =
            ArrayAdapter<Any?>(requireContext(), R.layout.simple_spinner_item_nopadding, variations)
    }

    override fun setPresets(presets: List<String>) {
        binding.presetsSpinner.adapter =
            ArrayAdapter<Any?>(requireContext(), R.layout.simple_spinner_item_nopadding, presets)
    }

    override fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun getInstance(): ManageExperimentsFragment {
            val fragment = ManageExperimentsFragment()
            return fragment
        }
    }
}
