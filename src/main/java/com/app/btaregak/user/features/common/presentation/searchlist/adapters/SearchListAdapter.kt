/*
 * Shows SearchListData items in a RecyclerView and narrows them by a case-insensitive label match.
 * The full list stays in model, while modelFiltered holds the rows on screen. The Filter computes
 * matches on a worker thread, then publishResults refills modelFiltered and redraws every row.
 * Counts, binding and clicks all read modelFiltered, so positions refer to the filtered list.
 */
package com.app.btaregak.user.features.common.presentation.searchlist.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.btaregak.user.core.network.models.searchlist.SearchListData
import com.app.btaregak.user.features.common.presentation.databinding.ItemSearchListBinding

class SearchListAdapter(private var model: List<SearchListData>?) : RecyclerView.Adapter<SearchListAdapter.ViewHolder>(), Filterable {
    private var ctx: Context? = null

    /**
     * Starts as a copy of model, so all rows show before any filtering. A null model gives an
     * empty list.
     */
    var modelFiltered: MutableList<SearchListData>? = ArrayList<SearchListData>().apply { addAll(model ?: arrayListOf()) }

    var onClickSearchListItem: ((searchListData: SearchListData?) -> Unit)? = null

    companion object : DiffUtil.ItemCallback<SearchListData>() {
        override fun areContentsTheSame(oldItem: SearchListData, newItem: SearchListData) =
            oldItem.value == newItem.value

        override fun areItemsTheSame(oldItem: SearchListData, newItem: SearchListData) =
            oldItem == newItem
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            // A null or empty query restores the whole model. Otherwise only items whose label
            // contains the query, ignoring case, are kept; for example "AI" keeps "Cairo". Items
            // with a null label never match.
            if (charSequence?.isNotEmpty() == true) {
                filterResults.values = model?.filter { it.label?.contains(charSequence, true) == true }
            } else {
                filterResults.values = model
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            with(modelFiltered) {
                this?.clear()
                // A null model (an answer without data) filters to nothing.
                this?.addAll(filterResults.values as List<SearchListData>? ?: emptyList())
                notifyDataSetChanged()
            }
        }
    }

    fun getSizeList() = modelFiltered?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        ctx = parent.context
        return ViewHolder(
            ItemSearchListBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    override fun getItemId(position: Int) = position.toLong()

    /**
     * Each position is its own view type, so a holder is only reused for the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If modelFiltered is null, the row is bound with null data.
        modelFiltered?.get(position).run {
            holder.binding.data = this
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount() = modelFiltered?.size ?: 0

    inner class ViewHolder(val binding: ItemSearchListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The position is read at click time, and NO_POSITION is skipped, so a row being
            // removed does not fire the callback.
            itemView.setOnClickListener {
                bindingAdapterPosition
                    .takeIf { position -> position != RecyclerView.NO_POSITION }
                    ?.let { position -> onClickSearchListItem?.invoke(modelFiltered?.get(position)) }
            }
        }
    }
}
