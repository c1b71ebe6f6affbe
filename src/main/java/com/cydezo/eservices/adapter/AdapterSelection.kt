/*
 * Shows SelectCategory items in a RecyclerView, each row carrying a name and a drawable, with
 * every row's width set so three fit across the screen. onCreateViewHolder inflates the row
 * binding. onBindViewHolder fills the text and image, applies the width from getWidth and then has
 * ViewHolder.bind attach the tap handler. A tap passes the item and its position to the
 * OnitemclickSelection given to the constructor. context must be non-null before any row is bound,
 * because getWidth dereferences it with !!.
 */
package com.cydezo.eservices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.LayoutSelectSectionBinding
import com.cydezo.eservices.response.SelectCategory

class AdapterSelection(
    var context: Context?,
    var dataList: ArrayList<SelectCategory>,
    val itemclickcategory: OnitemclickSelection
) :
    RecyclerView.Adapter<AdapterSelection.ViewHolder>() {

    class ViewHolder(val binding: LayoutSelectSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SelectCategory, clickListener: OnitemclickSelection, position: Int, context: Context?) {

            binding.root.setOnClickListener {
                // The position is the one captured at bind time, not a lookup at click time.
                clickListener.onItemClicked(data, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding =
            LayoutSelectSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.name.text = dataList[position].name
        holder.binding.ivShow.setImageResource(dataList[position].image)

        val params = holder.binding.container.layoutParams

        // The width is recomputed and reassigned on every bind, so a recycled container always
        // gets the current value.
        params.width = getWidth()
        holder.binding.container.layoutParams = params

        holder.bind(dataList[position], itemclickcategory, position, context)
    }

    // Item width for three columns separated by four margins
    fun getWidth(): Int {
        val displayMetrics = context!!.resources.displayMetrics
        val dpValue = context!!.resources.getDimensionPixelSize(R.dimen._18dp)
        // For example, on a 1080 px wide screen where the dimension resolves to 54 px, this gives
        // (1080 - 216) / 3 = 288 px.
        return (displayMetrics.widthPixels - (dpValue * 4)) / 3
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

}
