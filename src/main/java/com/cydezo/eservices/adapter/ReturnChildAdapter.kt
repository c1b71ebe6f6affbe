/*
 * Shows one row per return period within a year, with the period label and the filing dates of its
 * GSTR3B and GSTR1 returns. onBindViewHolder scans the period's filed entries to fill the row.
 * ViewHolder.bind then sets a click handler that passes the same entry list to the listener given
 * by the owning adapter.
 */
package com.cydezo.eservices.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.databinding.ParentGstnReturnBinding
import com.cydezo.eservices.response.GSTNMonthResponse
import com.cydezo.eservices.response.GSTNReturnResponse
import java.util.Locale

/**
 * dataList is indexed directly by position, so getItemCount and the bound rows use the same list.
 * itemclickreturn receives the clicks of every row.
 */
class ReturnChildAdapter(
    var context: Context?,
    var dataList: List<GSTNMonthResponse>,
    val itemclickreturn: Onitemclickreturnlistmonth
) :
    RecyclerView.Adapter<ReturnChildAdapter.ViewHolder>() {
    @NonNull
    override fun onCreateViewHolder(
        @NonNull parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ParentGstnReturnBinding =
            ParentGstnReturnBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int
    ) {
        val model: GSTNMonthResponse = dataList[position]
        // A recycled row still holds another period's dates: a type not filed shows "-" as laid out.
        holder.binding.tvDateOfFillingGstn3b.text = "-"
        holder.binding.tvDateOfFillingGstr1.text = "-"
        // Return types are upper-cased with Locale.ROOT, so the match does not depend on the
        // device language. If a period holds several entries of one type, the last one's date
        // stays on screen. rtntype, retPrd and dof must be non-null for matching entries, because
        // !! throws otherwise.
        for (filedlist in model.EFiledlist) {
            if (filedlist.rtntype!!.uppercase(Locale.ROOT) == "GSTR3B"){
                holder.binding.parentItemMonth.text = AppConstants.convertDateToAbbreviatedFormat(
                    filedlist.retPrd!!
                )
                holder.binding.tvDateOfFillingGstn3b.text = AppConstants.
                convertDatetoParticularDateFormat(filedlist.dof!!)
            }
            if (filedlist.rtntype!!.uppercase(Locale.ROOT) == "GSTR1"){
                holder.binding.parentItemMonth.text = AppConstants.convertDateToAbbreviatedFormat(
                    filedlist.retPrd!!
                )
                holder.binding.tvDateOfFillingGstr1.text = AppConstants.convertDatetoParticularDateFormat(filedlist.dof!!)
            }
        }

        holder.bind(model.EFiledlist, itemclickreturn)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(
        val binding: ParentGstnReturnBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(data: List<GSTNReturnResponse.EFiledlist>, clickListener: Onitemclickreturnlistmonth) {
            // Each bind replaces the previous listener, so a recycled row reports the list of the
            // period it now shows.
            binding.root.setOnClickListener {
                clickListener.onItemClicked(data)
            }
        }
    }
}
