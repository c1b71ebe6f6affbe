/*
 * Builds an expandable card for each year of GST returns, and each card holds a nested list of
 * that year's return periods. On bind, the year's filed entries are grouped by retPrd and each
 * group is wrapped in a GSTNMonthResponse labelled by AppConstants.dateParser. Groups without a
 * label are dropped, and the rest are sorted and handed to a new ReturnChildAdapter. One expanded
 * position is shared by all cards: tapping a header sets or clears it, then every card is rebound
 * so that at most one stays open.
 */
package com.cydezo.eservices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.demo.basecode.utils.constant.AppConstants
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.CategoryParentAdapterBinding
import com.cydezo.eservices.response.GSTNMonthResponse
import com.cydezo.eservices.response.GSTNReturnRequestResponse
import com.cydezo.eservices.response.GSTNReturnResponse

class ReturnParentAdapter(
    var context: Context?,
    var dataList:ArrayList<GSTNReturnRequestResponse>
) :
    RecyclerView.Adapter<ReturnParentAdapter.ViewHolder>(),Onitemclickreturnlistmonth {
    /**
     * This is reassigned on every bind, so it only refers to the child adapter of the card bound
     * last.
     */
    lateinit var returnChildAdapter: ReturnChildAdapter

    @NonNull
    override fun onCreateViewHolder(
        @NonNull parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: CategoryParentAdapterBinding =
            CategoryParentAdapterBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    // Position of the expanded year, -1 when none is expanded
    private var visibleItemPosition = -1

    override fun onBindViewHolder(
        holder: ViewHolder, position: Int) {
        val model: GSTNReturnRequestResponse = dataList[position]

        // A null or empty list skips grouping and goes straight to the no-data layout, with the
        // year label still shown.
        if (model.EFiledlist != null && model.EFiledlist.isNotEmpty()) {
            val list = ArrayList<GSTNMonthResponse>()
            // Group the filed returns by return period
            model.EFiledlist.groupBy { it.retPrd }
                .forEach { (monthyear, filedlist) ->
                    val monthReturns = GSTNMonthResponse(AppConstants.dateParser(monthyear.toString()),filedlist)
                    // Groups whose parsed label is null or empty are left out. If every group is
                    // left out, sortedMonths is empty and the card takes the no-data branch below.
                    if (!monthReturns.monthYear.isNullOrEmpty())
                        list.add(monthReturns)
                }
            val sortedMonths = AppConstants.sortObjectsByMonthYear(list)
            // The nested list gets a new layout manager on each bind, and a new adapter when there
            // is data, because a recycled card may still carry another year's periods.
            holder.binding.parentRecyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            if (!sortedMonths.isNullOrEmpty()) {
                returnChildAdapter = ReturnChildAdapter(context, sortedMonths, this)
                holder.binding.parentRecyclerview.adapter = returnChildAdapter
                holder.binding.tvYear.text = model.year
                holder.binding.parentRecyclerview.visibility= View.VISIBLE
                holder.binding.datashow.visibility = View.VISIBLE
                holder.binding.tvNoData.visibility = View.GONE
                holder.binding.rlShowData.visibility = View.VISIBLE
            }else{
                holder.binding.tvYear.text = model.year
                holder.binding.datashow.visibility = View.VISIBLE
                holder.binding.parentRecyclerview.visibility= View.GONE
                holder.binding.tvNoData.visibility = View.VISIBLE
                holder.binding.rlShowData.visibility = View.VISIBLE
            }
        }else{
            holder.binding.tvYear.text = model.year
            holder.binding.datashow.visibility = View.VISIBLE
            holder.binding.parentRecyclerview.visibility= View.GONE
            holder.binding.tvNoData.visibility = View.VISIBLE
            holder.binding.rlShowData.visibility = View.VISIBLE
        }

        // Example: with nothing open, tapping card 2 sets the position to 2; the rebind finds its
        // list hidden, so it opens with the up arrow. Tapping card 3 next moves the position to 3,
        // and card 2 collapses. Tapping card 3 again resets the position to -1, and every card
        // collapses. On the open position, the code flips what the holder currently shows, as
        // judged by isShown.
        if (visibleItemPosition != -1) {
            if (position == visibleItemPosition) {
                if (holder.binding.listShow.isShown) {
                    holder.binding.ivUpDown.setImageResource(R.drawable.arrow_down)
                    holder.binding.listShow.visibility = View.GONE
                } else {
                    holder.binding.ivUpDown.setImageResource(R.drawable.up_icon)
                    holder.binding.listShow.visibility = View.VISIBLE
                }
            } else {
                holder.binding.ivUpDown.setImageResource(R.drawable.arrow_down)
                holder.binding.listShow.visibility = View.GONE
            }
        } else {
            holder.binding.ivUpDown.setImageResource(R.drawable.arrow_down)
            holder.binding.listShow.visibility = View.GONE
        }
        // adapterPosition is read at click time instead of capturing position, which can be out of
        // date once the list changes.
        holder.binding.rlShowData.setOnClickListener {
            if (visibleItemPosition == holder.adapterPosition) visibleItemPosition = -1 else visibleItemPosition =
                holder.adapterPosition
            notifyDataSetChanged()
        }

        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


        class ViewHolder(
            val binding: CategoryParentAdapterBinding
        ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: GSTNReturnRequestResponse) {
        }
    }

    /**
     * The rows of every child adapter created above call this, since this adapter is passed as
     * their listener. It takes no action on the entry list.
     */
    override fun onItemClicked(data: List<GSTNReturnResponse.EFiledlist>) {
    }

}
