/*
 * Backs an autocomplete field with CategoryResponse items, matching typed text as a
 * case-insensitive substring of each name. tempItems keeps a copy of the starting list, and
 * nameFilter always searches that copy. publishResults clears the adapter's contents and refills
 * them with the matches. getView draws each row's name and sends taps on it to the listener.
 */
package com.cydezo.eservices.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.cydezo.eservices.R
import com.cydezo.eservices.response.CategoryResponse
import java.util.Locale

class AutoCompleteAdapter(
    context: Context,
    @param:LayoutRes var resource: Int,
    @param:IdRes var textViewResourceId: Int,
    var items: List<CategoryResponse>,
    itemClickListener: OnItemClickListener
) :
    ArrayAdapter<CategoryResponse>(context, resource, textViewResourceId, items) {
    interface OnItemClickListener {
        fun onItemClicked(data: CategoryResponse?)
    }

    /**
     * This is the full search pool, so earlier filter passes that empty the displayed list do not
     * narrow later searches.
     */
    lateinit var tempItems: List<CategoryResponse>
    lateinit var suggestions: MutableList<CategoryResponse>
    val itemClickListener: OnItemClickListener
    lateinit var clickListener: OnItemClickListener

    init {
        tempItems = ArrayList(items)
        suggestions = ArrayList()
        this.itemClickListener = itemClickListener
        clickListener = itemClickListener
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        if (convertView == null) {
            val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater
            convertView = inflater.inflate(R.layout.isssue_search_row, parent, false)
        }
        // The row is read from items, the list the adapter was built with, by the position the
        // widget asks for.
        val category = items[position]
        if (category != null) {
            val name = convertView!!.findViewById<TextView>(R.id.textView)
            name.text = category.name
        }

        // A tap on the row hands its category to the listener; the listener set in init is the one
        // the constructor received.
        convertView!!.setOnClickListener { clickListener.onItemClicked(category) }
        return convertView
    }

    var nameFilter: Filter = object : Filter() {
        // Choosing a suggestion puts that category's name into the text field.
        override fun convertResultToString(resultValue: Any): String? {
            return (resultValue as CategoryResponse).name
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults: FilterResults
            // A null constraint yields empty results with count 0, which publishResults ignores.
            if (constraint != null) {
                suggestions = ArrayList()
                for (category in tempItems) {
                    // For example, typing "re" matches a name such as "GST Registration", because
                    // both sides are lowercased before the contains check. name!! throws if any
                    // item in tempItems has a null name.
                    if (category.name!!
                            .lowercase()
                            .contains(constraint.toString().lowercase(Locale.getDefault()))
                    ) {
                        suggestions.add(category)
                    }
                }
                filterResults = FilterResults()
                // The results point at this pass's own suggestions list; the next pass makes a new
                // one.
                filterResults.values = suggestions
                filterResults.count = suggestions.size
            } else {
                filterResults = FilterResults()
            }
            return filterResults
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) {
            // When there are no matches, the list from the previous pass stays shown instead of
            // being emptied.
            if (results != null && results.count > 0)
            {
                clear()
                val filterList = results.values as List<*>
                for (o in filterList) {
                    if (o is CategoryResponse) {
                        // Each match is added as a single item through the vararg form of addAll.
                        addAll(o)
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getFilter(): Filter {
        return nameFilter
    }
}
