package com.cydezo.eservices.response

/**
 * Body of MobileApp/CreateInteraction; Gson sends the property names as the JSON keys.
 */
data class CreateIntereactionRequest(
    val taxpayer_status: String,
    val gstin_arn_trn_uib: String,
    val gstin_arn_trn_uib_number: String,
    val first_name: String,
    val last_name: String,
    val phone_number: String,
    val email_address: String,
    val issue_description: String,
    val screenshot_attached_filename: String,
    val screenshot_attached_size: String,
    val screenshot_attached: String,
    val category: String,
    val subcategory: String,
    val category_name: String,
    val subcategory_name: String,
    val state: String,
    val pan: String,
    val problem_type: String,
    val source: String
)
