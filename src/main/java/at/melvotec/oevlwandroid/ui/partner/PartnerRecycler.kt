/*
 * Adapter for partner rows. setPartnerList swaps in a copy of the list and redraws all rows. Each
 * bind sets the row's image. The holder's click listener reads the partner at the clicked position
 * when the click happens.
 */
package at.melvotec.oevlwandroid.ui.partner

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import at.melvotec.oevlwandroid.data.domain.Partner
import at.melvotec.oevlwandroid.databinding.RecyclerPartnerCellBinding

/**
 * Partner rows, each showing the partner's image; a tap hands the partner to the listener.
 */
class PartnerRecycler(private val listener: OnItemClickListener) :
    RecyclerView.Adapter<PartnerRecycler.PartnerHolder>() {

    private var partnerList: List<Partner> = emptyList()

    inner class PartnerHolder(val binding: RecyclerPartnerCellBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // NO_POSITION appears for a row being removed or before an update is laid out, and
                // the click is dropped.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(partnerList[position])
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(partner: Partner)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setPartnerList(list: List<Partner>) {
        partnerList = list.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerHolder {
        val binding = RecyclerPartnerCellBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PartnerHolder(binding)
    }

    override fun onBindViewHolder(holder: PartnerHolder, position: Int) {
        val partner = partnerList[position]
        // partner.image is a drawable resource id, as setImageResource expects. It is set on every
        // bind, so a recycled row shows only its current partner.
        holder.binding.partnerImage.setImageResource(partner.image)
    }

    override fun getItemCount(): Int = partnerList.size
}
