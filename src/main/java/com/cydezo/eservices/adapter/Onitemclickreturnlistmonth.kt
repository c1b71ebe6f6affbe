/*
 * Callback receiving a whole list of GSTNReturnResponse.EFiledlist entries.
 */
package com.cydezo.eservices.adapter

import com.cydezo.eservices.response.GSTNReturnResponse

interface Onitemclickreturnlistmonth {
    fun onItemClicked(data: List<GSTNReturnResponse.EFiledlist>)
}
