/*
 * Supplies WhatsNewModel items to a ViewPager2 as pages. Each page is inflated from the item
 * layout and filled through its data-binding model variable. A null list counts as empty:
 * getItemCount returns 0, so no page is ever bound.
 */
package com.app.btaregak.user.features.whatsnew.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.btaregak.user.features.whatsnew.presentation.databinding.ItemWhatsNewPagerBinding
import com.app.btaregak.user.features.whatsnew.presentation.models.WhatsNewModel

class ViewPagerWhatsNewAdapter(private val model: List<WhatsNewModel>?) :
    RecyclerView.Adapter<ViewPagerWhatsNewAdapter.ViewHolder>() {

    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWhatsNewPagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // executePendingBindings applies the new model right away, so a reused page does not
        // briefly show the previous item's content.
        holder.binding.model = model?.get(position)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return model?.size ?: 0
    }

    /**
     * The id is the position itself; for example, page 2 gets id 2. This matters only with stable
     * ids, which this class never enables.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class ViewHolder(val binding: ItemWhatsNewPagerBinding) :
        RecyclerView.ViewHolder(binding.root)

}
