/*
 * Shows a RecyclerView list of destination rows, each numbered from one and holding city,
 * neighborhood and delivery-time fields. Taps on those fields go out through the three callback
 * properties with the row's position, and the caller writes choices back through
 * updateToLocationItem. The list passed in is changed in place by the add, remove, update,
 * schedule and reset methods. When it is null, the adapter shows no rows.
 */
package com.app.btaregak.user.features.home.presentation.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.btaregak.user.features.home.domain.models.ToLocationModel
import com.app.btaregak.user.features.home.presentation.databinding.ItemHomeToLocationBinding

class ToLocationsFieldsAdapter(
    private val list: MutableList<ToLocationModel>?
) : RecyclerView.Adapter<ToLocationsFieldsAdapter.ViewHolder>() {

    var onClickCity: ((Int) -> Unit)? = null
    var onClickNeighborhood: ((Int, Int?) -> Unit)? = null
    var onClickDeliveryTime: ((Int) -> Unit)? = null

    /**
     * This one flag applies to every row and is handed to each row's binding on bind. It changes
     * only through setScheduled.
     */
    private var isScheduled: Boolean = false


    inner class ViewHolder(val binding: ItemHomeToLocationBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.editTextCity.setOnClickListener {
                // Clicks on a row that has been removed or is awaiting layout report NO_POSITION
                // and are ignored.
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { pos ->
                    onClickCity?.invoke(pos)
                }
            }

            binding.editTextNeighborhood.setOnClickListener {
                val pos = bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    // The row's current cityId is passed along too, and it is null if none is set.
                    onClickNeighborhood?.invoke(pos, list?.get(pos)?.cityId)
                }
            }

            binding.editTextTime.setOnClickListener {
                bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { pos ->
                    onClickDeliveryTime?.invoke(pos)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHomeToLocationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun addToLocationItem(toLocationModel: ToLocationModel) {
        list?.add(toLocationModel)
        notifyItemInserted(list?.lastIndex ?: 0)
    }

    fun removeToLocationItem(position: Int) {
        list?.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Merges only meaningful values into the row, so an empty or null city, neighborhood or time
     * and a null or zero cityId keep the old value. For example, passing only deliveryTime "10:00"
     * leaves city and neighborhood untouched.
     */
    fun updateToLocationItem(position: Int, toLocationModel: ToLocationModel) {
        list?.get(position)?.apply {
            city = toLocationModel.city.takeIf { !it.isNullOrEmpty() } ?: list.get(position)?.city
        }
        list?.get(position)?.apply {
            cityId = toLocationModel.cityId.takeIf { it != null && it != 0 } ?: list.get(position)?.cityId
        }
        list?.get(position)?.apply {
            neighborhood = toLocationModel.neighborhood.takeIf { !it.isNullOrEmpty() } ?: list.get(position)?.neighborhood
        }
        list?.get(position)?.apply {
            deliveryTime = toLocationModel.deliveryTime.takeIf { !it.isNullOrEmpty() } ?: list.get(position)?.deliveryTime
        }
        // A newly chosen city invalidates the previously chosen neighborhood
        if (!toLocationModel.city.isNullOrEmpty()) {
            // This runs after the neighborhood merge, so a neighborhood sent together with a new
            // city is cleared as well.
            list?.get(position)?.apply {
                neighborhood = null
            }
        }
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setScheduled(scheduled: Boolean) {
        isScheduled = scheduled
        // Clear the delivery time of every location
        list?.forEach { it.deliveryTime = null }
        // Every row must rebind, since both isScheduled and each row's time changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.model = list?.get(position)
        // Row numbers are one-based, so position 0 shows "1".
        holder.binding.orderNumber = "${position+1}"
        holder.binding.isScheduled = isScheduled
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = list?.size ?: 0

    @SuppressLint("NotifyDataSetChanged")
    fun resetList() {
        list?.clear()
        // The list ends with exactly one blank ToLocationModel, so a single empty row shows.
        list?.add(ToLocationModel())
        notifyDataSetChanged()
    }
}
