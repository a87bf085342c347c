package com.calravex.ui.presenters.insurance;

public interface HomeownerInsuranceView {
    // Applies Kotlin default arguments: isMobile falls back to false when bit 4 of the mask is set.
    static boolean setHomeowner$default(HomeownerInsuranceView view, HomeInsuranceCategory type, boolean isHomeowner, boolean isMobile, int mask, Object handler) {
        // A non-null handler marks a super call with defaults, which this target cannot dispatch.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setHomeowner");
        }
        // Example: mask 4 with isMobile true still passes false.
        return view.setHomeowner(type, isHomeowner, (mask & 4) != 0 ? false : isMobile);
    }

    boolean setHomeowner(HomeInsuranceCategory type, boolean isHomeowner, boolean isMobile);
}
