/*
 * Callback receiving one tapped PanResponse.GstinResList entry.
 */
package com.cydezo.eservices.adapter

import com.cydezo.eservices.response.PanResponse

interface Onitemclicksearchlist {
    fun onItemClicked(data: PanResponse.GstinResList)
}
