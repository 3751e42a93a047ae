/*
 * Binds each ToLocationDetailsModel to an item row and labels the row with its one-based place in
 * the list. The companion object is the DiffUtil callback given to ListAdapter, so submitList
 * matches old and new items by id and compares their content with equals before updating rows.
 */
package com.app.btaregak.user.features.myorders.presentation.details.bottomsheets.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.btaregak.user.features.common.domain.models.orders.ToLocationDetailsModel
import com.app.btaregak.user.features.myorders.presentation.databinding.ItemOrderDetailsLocationsBinding

class OrderDetailsLocationsAdapter :
    ListAdapter<ToLocationDetailsModel, OrderDetailsLocationsAdapter.ViewHolder>(Companion) {

    class ViewHolder(val binding: ItemOrderDetailsLocationsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemOrderDetailsLocationsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.run {
            // executePendingBindings applies the bound values now rather than on the next frame,
            // so a recycled row does not briefly show the previous item.
            model = getItem(position)
            // Position 0 shows as "1" and position 2 as "3".
            orderNumber = (position + 1).toString()
            executePendingBindings()
        }
    }

    companion object : DiffUtil.ItemCallback<ToLocationDetailsModel>() {
        override fun areItemsTheSame(
            oldItem: ToLocationDetailsModel,
            newItem: ToLocationDetailsModel,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ToLocationDetailsModel,
            newItem: ToLocationDetailsModel,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
