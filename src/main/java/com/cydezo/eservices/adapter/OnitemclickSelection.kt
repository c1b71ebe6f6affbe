/*
 * Callback receiving a tapped SelectCategory and its list position.
 */
package com.cydezo.eservices.adapter

import com.cydezo.eservices.response.SelectCategory

interface OnitemclickSelection {
    fun onItemClicked(data: SelectCategory, position: Int)
}
