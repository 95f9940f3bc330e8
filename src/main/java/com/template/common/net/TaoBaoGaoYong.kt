/*
 * One item from the tbk.privilege.get reply. Coupon dates, counts and info are nullable, unlike
 * the click URL and commission rate.
 */
package com.template.common.net

data class TaoBaoGaoYong(
        var category_id: Int,
        var coupon_click_url: String,
        var coupon_end_time: String?,
        var coupon_info: String?,
        var coupon_remain_count: String?,
        var coupon_start_time: String?,
        var coupon_total_count: String?,
        var item_id: Long,
        var item_url: String,
        var max_commission_rate: String
)
