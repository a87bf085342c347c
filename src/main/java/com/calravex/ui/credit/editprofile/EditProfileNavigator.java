/*
 * Moves the edit-profile flow to a section identified by an integer.
 */
package com.calravex.ui.credit.editprofile;

public interface EditProfileNavigator {
    void navigateToSection(int section);
}
