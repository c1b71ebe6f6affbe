/*
 * Callback receiving a tapped SubcategoryResponse and its list position.
 */
package com.cydezo.eservices.adapter

import com.cydezo.eservices.response.SubcategoryResponse

interface OnitemclickSubCategory {
    fun onItemClicked(data: SubcategoryResponse, position: Int)
}
