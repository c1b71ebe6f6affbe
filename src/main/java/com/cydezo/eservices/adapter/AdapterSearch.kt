/*
 * Lists the GSTIN entries of a PAN lookup, each with its GSTIN, status and a state name, and
 * reports a tapped entry to Onitemclicksearchlist. The two top-level helpers read an asset as text
 * and turn it into StateCodeResponse objects with Gson. onBindViewHolder combines them to look up
 * the state name. filterList swaps in a narrowed list and redraws every row.
 */
package com.cydezo.eservices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cydezo.eservices.R
import com.cydezo.eservices.databinding.AdapterSearchResultBinding
import com.cydezo.eservices.response.PanResponse
import com.cydezo.eservices.response.StateCodeResponse

class AdapterSearch(
    var context: Context?,
    var dataList: List<PanResponse.GstinResList>,
    val itemclicksearch: Onitemclicksearchlist
) : RecyclerView.Adapter<AdapterSearch.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val gstinItem = dataList[position]

        // Look up the state name for the GSTIN's state code in the bundled asset
        val stateList = parseJsonToModel(readJsonFromAssets(context!!, "statecode.json"))
        // The asset is read and parsed again for each bound row, and context must be non-null. The
        // first entry whose stateCode equals stateCd wins. With no match, state stays null and the
        // row shows "NA".
        val state = stateList.find { it.stateCode == gstinItem.stateCd }

        if (state != null) {
            holder.binding.tvState.text = state.stateName!!
        } else {
            holder.binding.tvState.text = "NA"
        }
        holder.bind(dataList[position], itemclicksearch)
        holder.binding.tvGstn.text = gstinItem.gstin
        holder.binding.tvShowActive.text = gstinItem.authStatus
        // Only the exact string "Active" gets green text and the active icon. Any other status,
        // including null, gets the other colour and the inactive icon.
        if (gstinItem.authStatus.equals("Active")) {
            holder.binding.tvShowActive.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.text_green
                )
            )
            holder.binding.ivStatus.setImageDrawable(context!!.getDrawable(R.drawable.active))
        } else {
            holder.binding.tvShowActive.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.top_bar_text_color
                )
            )
            holder.binding.ivStatus.setImageDrawable(
                context!!.getDrawable(R.drawable.inactive)
            )
        }
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(val binding: AdapterSearchResultBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PanResponse.GstinResList, clickListener: Onitemclicksearchlist) {
            binding.root.setOnClickListener {
                clickListener.onItemClicked(data)
            }
        }
    }

    /**
     * Keeps the passed list itself rather than a copy, then redraws all rows because no per-item
     * change is known.
     */
    fun filterList(filterlist: List<PanResponse.GstinResList>) {
        try {
            this.dataList = filterlist
            notifyDataSetChanged()
        } catch (e: Exception) {

        }
    }
}

fun readJsonFromAssets(context: Context, fileName: String): String {
    // Reads the whole asset as text, and use closes the stream even when reading throws.
    return context.assets.open(fileName).bufferedReader().use { it.readText() }
}

fun parseJsonToModel(jsonString: String): List<StateCodeResponse> {
    val gson = Gson()
    val listType = object : TypeToken<List<StateCodeResponse>>() {}.type
    // The TypeToken keeps the generic List<StateCodeResponse> type, so Gson builds
    // StateCodeResponse items rather than untyped maps.
    return gson.fromJson(jsonString, listType)
}
