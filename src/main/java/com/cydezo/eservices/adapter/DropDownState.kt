/*
 * Backs a spinner with a list of State objects. The count and items come straight from the list,
 * each row's id is its position, and each row view is inflated from adapter_item showing the
 * state's name.
 */
package com.cydezo.eservices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.cydezo.eservices.databinding.AdapterItemBinding
import com.cydezo.eservices.response.State

/**
 * Spinner adapter of the States/UTs; each row shows the state's name, and the item is the State.
 */
class DropDownState(private val context: Context, private val states: List<State>) : BaseAdapter() {

    override fun getCount(): Int = states.size

    override fun getItem(position: Int): State = states[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = AdapterItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // Only the name is shown. A caller gets the chosen State object back through getItem.
        binding.spinnerItemText.text = states[position].name
        return binding.root
    }
}
