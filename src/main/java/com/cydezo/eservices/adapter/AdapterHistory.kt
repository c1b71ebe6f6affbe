/*
 * Shows history entries in one row layout, switching between an invoice section and a PAN/GSTIN
 * search section by the entry's type. New lists arrive through submitList, where AsyncListDiffer
 * compares them with the current list off the main thread and dispatches only the rows that
 * changed. onBindViewHolder and getItemCount both read differ.currentList, so they stay in step
 * with that diff. Row taps and favourite taps go to OnitemclickHistory, and a favourite tap flips
 * the entry's flag in place before reporting it.
 */
package com.cydezo.eservices.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.AdapterHistoryBinding
import com.cydezo.eservices.response.HistoryResponse
import com.cydezo.eservices.utils.commonUtils.OnitemclickHistory

class AdapterHistory(var context: FragmentActivity, var onitemclickHistory: OnitemclickHistory) :
    RecyclerView.Adapter<AdapterHistory.ViewHolder>() {

    class DiffCallback : DiffUtil.ItemCallback<HistoryResponse>() {
        override fun areItemsTheSame(oldItem: HistoryResponse, newItem: HistoryResponse): Boolean {
            // Rows count as the same item when supplier_gstin matches, so entries with equal or
            // both-null supplier_gstin are treated as one row that may have changed.
            return oldItem.supplier_gstin == newItem.supplier_gstin
        }

        override fun areContentsTheSame(oldItem: HistoryResponse, newItem: HistoryResponse): Boolean {
            // A row already judged the same item is rebound only when equals reports a difference.
            return oldItem == newItem
        }
    }

    /**
     * Holds the displayed list, so updates must go through submitList and take effect once the
     * diff completes.
     */
    private val differ = AsyncListDiffer(this, DiffCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun submitList(newList: List<HistoryResponse>) {
        differ.submitList(newList)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = differ.currentList[position]

        // Only the exact, case-sensitive value "QrDetails" selects the invoice section. Every
        // other type, including null, shows the search section.
        if (data.type == "QrDetails") {
            holder.binding.layQrDetails.visibility = View.VISIBLE
            holder.binding.laySearchResult.visibility = View.GONE
            holder.binding.tvSupplier.text = data.supplier_gstin
            holder.binding.tvRecipents.text = data.recipientGSTIN
            holder.binding.tvDate.text = data.documentDate
            holder.binding.tvdocno.text = data.documentNumber
            holder.binding.tvTotalInvoice.text = "₹ " + data.totalInvoiceValue
            // currentDate must be non-null here, or the !! throws. It is uppercased before
            // formatting.
            holder.binding.tvCurrentDate.text = AppConstants.formatDateForHistory(data.currentDate!!.uppercase())
            holder.binding.ivFavScan.setImageResource(
                if (data.favourite == "true") R.drawable.icon_fav_fill else R.drawable.icon_fav_empty
            )

        } else {

            holder.binding.tvsearchCurrentDate.text = AppConstants.formatDateForHistory(data.currentDate!!.uppercase())
            holder.binding.layQrDetails.visibility = View.GONE
            holder.binding.laySearchResult.visibility = View.VISIBLE

            // Matches "pan" in any letter case. A null type or any other value is labelled GSTIN.
            if (data.type?.equals("pan", true) == true) {
                holder.binding.type.text = "PAN"
            } else {
                holder.binding.type.text = "GSTIN"
            }

            holder.binding.ivFavSearch.setImageResource(
                if (data.favourite == "true") R.drawable.icon_fav_fill else R.drawable.icon_fav_empty
            )
            // searchQuery must be non-null for search entries, or this throws.
            holder.binding.tvresult.text = data.searchQuery!!.uppercase()
        }

        holder.bind(data, onitemclickHistory)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    class ViewHolder(val binding: AdapterHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HistoryResponse, clickListener: OnitemclickHistory) {
            binding.root.setOnClickListener {
                clickListener.onItemhistoryClicked(data)
            }

            binding.ivFavSearch.setOnClickListener {
                // Any value other than "true", including null, becomes "true", so "true" ->
                // "false" and "false" -> "true". The flag changes on the entry object itself
                // before the callback receives it.
                data.favourite = if (data.favourite == "true") "false" else "true"
                binding.ivFavSearch.setImageResource(
                    if (data.favourite == "true") R.drawable.icon_fav_fill else R.drawable.icon_fav_empty
                )
                // adapterPosition is read when the tap happens, so it gives the row's current
                // place rather than its place at bind time.
                clickListener.onFavoriteClicked(data, adapterPosition)
            }

            binding.ivFavScan.setOnClickListener {
                data.favourite = if (data.favourite == "true") "false" else "true"
                binding.ivFavScan.setImageResource(
                    if (data.favourite == "true") R.drawable.icon_fav_fill else R.drawable.icon_fav_empty
                )
                clickListener.onFavoriteClicked(data, adapterPosition)
            }
        }
    }
}
