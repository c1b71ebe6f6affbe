/*
 * Callback receiving a tapped FaqResponse item.
 */
package com.cydezo.eservices.adapter

import com.cydezo.eservices.response.FaqResponse

interface Onitemclickfaqlist {
    fun onItemfaqClicked(data:FaqResponse)
}
