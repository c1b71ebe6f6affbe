/*
 * Shows each CategoryResponse in dataList as one AdapterItemBinding row with its name, and reports
 * a row tap to the OnitemclickCategory callback along with that row's position. RecyclerView
 * inflates rows through onCreateViewHolder and fills them through onBindViewHolder. dataList is
 * read directly, so changes to it appear only after the adapter is notified.
 */
package com.cydezo.eservices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydezo.eservices.databinding.AdapterItemBinding
import com.cydezo.eservices.response.CategoryResponse

class AdapterCategory(
    var context: Context?,
    var dataList: ArrayList<CategoryResponse>,
    val itemclickcategory: OnitemclickCategory
) : RecyclerView.Adapter<AdapterCategory.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = dataList[position]
        holder.binding.spinnerItemText.setText(category.name)
        // Each bind replaces the click listener, so a recycled row reports the item and position
        // it was last bound to.
        holder.bind(dataList[position], itemclickcategory,position)

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(val binding: AdapterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CategoryResponse, clickListener: OnitemclickCategory, position: Int) {
            binding.root.setOnClickListener {
                clickListener.onItemClicked(data,position)
            }
        }
    }
}
