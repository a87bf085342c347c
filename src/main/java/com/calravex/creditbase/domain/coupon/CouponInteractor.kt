package com.calravex.creditbase.domain.coupon

/**
 * The coupon operations under the name the screens use.
 */
typealias CouponInteractor = CouponRepository
