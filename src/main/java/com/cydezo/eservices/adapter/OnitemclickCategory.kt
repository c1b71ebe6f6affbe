/*
 * Callback receiving a tapped CategoryResponse and its list position.
 */
package com.cydezo.eservices.adapter

import com.cydezo.eservices.response.CategoryResponse

interface OnitemclickCategory {
    fun onItemClicked(data: CategoryResponse, position: Int)
}
