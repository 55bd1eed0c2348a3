/*
 * Event payload carrying the used coupon, sent through EventSingleton.usedCoupon.
 */
package li.yapp.sdk.event

import li.yapp.sdk.features.coupon.domain.YLCoupon

class YLCouponUsedEvent(val coupon: YLCoupon)
