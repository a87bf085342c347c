// Stand-in for a chat SDK type (a vendor messaging SDK; no registry serves it): the
// extra a delivery-status event or a resent message carries. No member of it is called here.
package com.evdedex.api.response.model

interface EventExtra
