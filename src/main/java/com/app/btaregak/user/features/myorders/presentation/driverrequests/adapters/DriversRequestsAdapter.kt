/*
 * Paged RecyclerView adapter that shows MyOrdersModel items as numbered driver-request rows and
 * forwards taps on each row's accept and decline buttons to the two callbacks. The comparator
 * matches rows by id and rebinds them when equals reports a change. The inflater is captured in
 * onAttachedToRecyclerView, so the adapter must be attached before any holder is created.
 */
package com.app.btaregak.user.features.myorders.presentation.driverrequests.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.btaregak.user.core.component.views.onClick
import com.app.btaregak.user.features.common.domain.models.orders.MyOrdersModel
import com.app.btaregak.user.features.myorders.presentation.databinding.ItemDriverRequestBinding

class DriversRequestsAdapter :
    PagingDataAdapter<MyOrdersModel, DriversRequestsAdapter.ViewHolder>(REPO_COMPARATOR) {

    /**
     * Accessing this before onAttachedToRecyclerView sets it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var layoutInflater: LayoutInflater
    /**
     * If a callback is unset, the tap does nothing. The item passed may be null when paging
     * placeholders are in use.
     */
    var onClickAcceptButton: ((MyOrdersModel?) -> Unit)? = null
    var onClickDeclineButton: ((MyOrdersModel?) -> Unit)? = null

    companion object {
        val REPO_COMPARATOR = object : DiffUtil.ItemCallback<MyOrdersModel>() {
            override fun areItemsTheSame(oldItem: MyOrdersModel, newItem: MyOrdersModel): Boolean {
                // Rows with the same id count as one item even if other fields differ, so a
                // changed row is updated in place rather than removed and re-added.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: MyOrdersModel,
                newItem: MyOrdersModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        layoutInflater = LayoutInflater.from(recyclerView.context)
    }

    inner class ViewHolder(private val binding: ItemDriverRequestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.textviewAcceptButton.onClick {
                // The position is NO_POSITION while the row is being removed or not yet laid out,
                // so the tap is ignored then.
                bindingAdapterPosition.takeIf {
                    it != RecyclerView.NO_POSITION
                }?.let {
                    // The item is looked up at tap time, so the callback gets what currently sits
                    // at this position.
                    onClickAcceptButton?.invoke(getItem(it))
                }
            }

            binding.textviewDeclineButton.onClick {
                bindingAdapterPosition.takeIf {
                    it != RecyclerView.NO_POSITION
                }?.let {
                    onClickDeclineButton?.invoke(getItem(it))
                }
            }
        }

        fun bind(item: MyOrdersModel?, position: Int) {
            binding.model = item
            // The shown number is 1-based; position 0 displays "1".
            binding.number = (position + 1).toString()
            // Applies the bindings now instead of on the next frame, so the row is measured with
            // the new data.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DriversRequestsAdapter.ViewHolder {

        val binding = ItemDriverRequestBinding.inflate(
            layoutInflater,
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This can be null for a placeholder; bind accepts null.
        val data = getItem(position)
        holder.bind(data, position)
    }
}
