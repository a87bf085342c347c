/*
 * Holds a passcode token with a user status that may be null.
 */
package app.api2

import com.stack.api.swagger.models.UserStatus

class PasscodeSession(val passcodeToken:String, val status:UserStatus?)
