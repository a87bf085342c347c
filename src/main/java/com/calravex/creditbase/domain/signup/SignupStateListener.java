/*
 * Declares no members; implementing it adds a type but no behaviour.
 */
package com.calravex.creditbase.domain.signup;

public interface SignupStateListener {}
