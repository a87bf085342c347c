package com.calravex.cashbase.view.base.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.calravex.cashbase.mvp.base.presenter.MvpPresenter

/**
 * A cash screen that needs the device location: it asks for the fine-location permission and
 * hands the answer to onLocationPermissionGranted or onPermissionDenied.
 */
abstract class CashBaseLocationFragment<P : MvpPresenter, VIEW_BINDING : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> VIEW_BINDING
) : CashMvpFragment<P, VIEW_BINDING>(inflate) {

    private val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onLocationPermissionGranted() else onPermissionDenied()
        }

    /**
     * True once the user has granted the fine-location permission.
     */
    open val isLocationEnabled: Boolean
        get() = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    open fun requestLocationPermission() {
        if (isLocationEnabled) {
            onLocationPermissionGranted()
        } else {
            locationPermissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    open fun onLocationPermissionGranted() {}

    open fun onPermissionDenied() {}
}
