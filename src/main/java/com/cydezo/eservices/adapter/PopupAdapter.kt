/*
 * Lists strings as popup rows in a RecyclerView. The row whose index equals postionPopup gets
 * white text on a border_blue background, while every other row gets black text on white. The
 * divider under the last row is hidden. Taps report the row's string and position through
 * OnitemclickPopup. postionPopup is read only during binding, so changing it affects only rows
 * bound afterward.
 */
package com.cydezo.eservices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.ItemCustomTextViewBinding

class PopupAdapter(
    var context: Context?,
    private val items: List<String>,
    val itemclickpopup: OnitemclickPopup,
    var postionPopup: Int
) : RecyclerView.Adapter<PopupAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemCustomTextViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: String, clickListener: OnitemclickPopup, position: Int) {
            binding.root.setOnClickListener{
                clickListener.onItemPopupClicked(data, position)
            }
        }
    }

    interface OnitemclickPopup {
        fun onItemPopupClicked(data: String, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemCustomTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.customTextView.text = items[position]
        // With four items, only position 3 hides its divider.
        if (items.size - 1 == position) {
            holder.binding.view.visibility = View.GONE
        } else {
            // Visibility is set back explicitly because a recycled holder may still have GONE from
            // an earlier last row.
            holder.binding.view.visibility = View.VISIBLE
        }
        // A postionPopup outside 0 until items.size, such as -1, highlights no row.
        if (postionPopup == position) {
            holder.binding.customTextView.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.white
                )
            )
            holder.binding.layPopup.setBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.border_blue
                )
            )
        } else {
            // Colours are reset in this branch so a reused holder does not keep the highlight of
            // the row it showed before.
            holder.binding.customTextView.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.black
                )
            )
            holder.binding.layPopup.setBackgroundColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.white
                )
            )
        }

        holder.bind(items[position], itemclickpopup, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
