/*
 * Shows SubcategoryResponse names as RecyclerView rows. A tap on a row sends that item and its
 * position to the OnitemclickSubCategory passed to the constructor. onBindViewHolder sets the row
 * text from dataList and then calls ViewHolder.bind to attach the click handler. Rows come
 * straight from dataList with no copy or filtering.
 */
package com.cydezo.eservices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydezo.eservices.databinding.AdapterItemBinding
import com.cydezo.eservices.response.SubcategoryResponse

class AdapterSubcategory(
    var context: Context?,
    var dataList: ArrayList<SubcategoryResponse>,
    val itemclicksubcategory: OnitemclickSubCategory
) :
    RecyclerView.Adapter<AdapterSubcategory.ViewHolder>() {

    class ViewHolder(val binding: AdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SubcategoryResponse, clickListener: OnitemclickSubCategory, position: Int) {
            binding.root.setOnClickListener {
                clickListener.onItemClicked(data, position)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.spinnerItemText.text = dataList[position].name

        // The click handler is reattached on each bind, so a reused holder reports the item it
        // currently shows.
        holder.bind(dataList[position], itemclicksubcategory, position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
