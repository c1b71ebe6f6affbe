/*
 * Lists FaqResponse entries as rows that show the question prefixed "Q: " and the answer prefixed
 * "A: ", and passes the tapped entry to the Onitemclickfaqlist callback. Rows are inflated in
 * onCreateViewHolder and filled from dataList by position in onBindViewHolder. dataList is a plain
 * list, so a replaced list shows only after the adapter is notified.
 */
package com.cydezo.eservices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydezo.eservices.databinding.AdapterFaqBinding
import com.cydezo.eservices.response.FaqResponse

class AdapterFaq(
    var context: Context?,
    var dataList: List<FaqResponse>,
    val itemclickfaq: Onitemclickfaqlist
) : RecyclerView.Adapter<AdapterFaq.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val faq = dataList[position]
        holder.binding.tvQues.text = "Q: ${faq.question}"
        holder.binding.tvAns.text = "A: ${faq.answer}"
        // Rebinding sets a fresh click listener, so a recycled row reports the FaqResponse it
        // currently shows.
        holder.bind(dataList[position], itemclickfaq)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(val binding: AdapterFaqBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: FaqResponse, clickListener: Onitemclickfaqlist) {
            binding.root.setOnClickListener {
                clickListener.onItemfaqClicked(data)
            }
        }
    }
}
