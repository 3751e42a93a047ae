/*
 * Shows paged order rows and forwards the details and cancel clicks on each row to callbacks the
 * screen sets. Click listeners are attached once per holder and look up the row's current item
 * when clicked. The comparator matches rows by id and redraws a row only when its model is no
 * longer equal.
 */
package com.app.btaregak.user.features.myorders.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.btaregak.user.core.component.views.ViewUtils.onClick
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.myorders.presentation.databinding.ItemMyOrdersBinding

class MyOrdersAdapter :
    PagingDataAdapter<MyOrdersModel, MyOrdersAdapter.ViewHolder>(REPO_COMPARATOR) {

    /**
     * Set on attach, so a holder can only be created after the adapter is attached to a
     * RecyclerView, or this lateinit throws.
     */
    private lateinit var layoutInflater: LayoutInflater
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        layoutInflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMyOrdersBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a row that is not loaded yet, so bind accepts null.
        holder.bind(getItem(position))
    }

    /**
     * Null callbacks make clicks do nothing. Cancel passes the id as a String, or null if the item
     * or its id is null.
     */
    var onClickCancelButton:((String?)->Unit)?=null
    var onClickDetailsButton:((MyOrdersModel?)->Unit)?=null

    inner class ViewHolder(private val binding: ItemMyOrdersBinding) :
        RecyclerView.ViewHolder(binding.root) {
            init {
                binding.textviewDetailsButton.onClick {
                    // The position is read at click time because a recycled holder may now show a
                    // different row.
                    val position = bindingAdapterPosition
                    // NO_POSITION occurs while the row is being removed or relaid, so such a click
                    // is ignored.
                    if (position == RecyclerView.NO_POSITION) return@onClick
                    onClickDetailsButton?.invoke(getItem(position))
                }
                binding.textviewCancelOrderButton.onClick {
                    val position = bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return@onClick
                    onClickCancelButton?.invoke(getItem(position)?.id?.toString())
                }
            }
        fun bind(item: MyOrdersModel?) {
            binding.model = item
            // Binds at once so a recycled row does not briefly show its previous order.
            binding.executePendingBindings()
        }
    }

    companion object {
        val REPO_COMPARATOR = object : DiffUtil.ItemCallback<MyOrdersModel>() {
            override fun areItemsTheSame(
                oldItem: MyOrdersModel,
                newItem: MyOrdersModel,
            ): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: MyOrdersModel,
                newItem: MyOrdersModel,
            ): Boolean =
                oldItem == newItem
        }
    }

}
