// Stand-in for the chat SDK's permission kinds (a vendor messaging SDK; no registry serves it): the
// device permissions the conversation screen asks for, camera (request code 2) and microphone (3).
package com.evdedex.api.sdk

enum class PermissionType {
    CAMERA,
    MICROPHONE
}
