/*
 * Shows one row per certificate attribute plus a trailing image-upload row, and turns the entered
 * values into submit parameters. The attribute rows sit at positions 0 until data.size, and the
 * upload row sits at position data.size, so that index is how chosenImage changes refresh it.
 * Attribute rows hand taps to OnAttributeSelectListener. The caller then writes the result back
 * through notifyItemValue. Before submitting, the caller checks isAllowCommit and then reads
 * collectSubmitParams.
 */
package com.draremex.saas.sdk.mine.activity

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draremex.saas.sdk.databinding.ItemCertUploadBinding
import com.draremex.saas.sdk.mine.CertAttributeItemView
import com.luck.picture.lib.entity.LocalMedia

class CertAttributesAdapter(private val context: Context, data:List<CertAttributeWrapper>,private val onAttributeSelectListener: OnAttributeSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The setter only stores the list and sends no notification, so callers use newData when the
     * rows must be redrawn.
     */
    var data: List<CertAttributeWrapper> = data
        set(value) {
            field  = value
        }
    /**
     * Each assignment redraws only the upload row at index data.size, including when the value is
     * cleared.
     */
    var chosenImage: LocalMedia? = null
        set(value) {
            field = value
            notifyItemChanged(data.size)
        }

    // One trailing item for the image upload row, only when there are attributes
    override fun getItemCount(): Int = if (data.isEmpty()) 0 else data.size + 1

    /**
     * Type 0 marks an attribute row and type 1 marks the single upload row that follows them.
     */
    override fun getItemViewType(position: Int): Int = if (position < data.size) 0 else 1

    /**
     * This is true when no attribute is marked required, or when every required attribute has a
     * non-null displayValue; a null attribute counts as not required.
     */
    fun isAllowCommit() = data.filter { (it.attribute?.required ?: false) }
        .run {
            isEmpty() || all { it.displayValue != null }
        }

    /**
     * Rows without a displayValue or an attributeId are dropped. Each remaining row becomes a map
     * holding "attributeId" and "attributeValue".
     */
    fun collectSubmitParams() = data.filter { it.displayValue != null && it.attribute?.attributeId != null  }
        .run {
            map {
                val type=it.attribute?.attributeType
                val value: Any?=when{
                    // Type 3 turns dots into dashes, so "a.b" becomes "a-b".
                    type==3->{
                        it.displayValue?.replace(".","-")
                    }
                    // Type 4 splits on "-" first and then turns dots into dashes in each part, so
                    // "1.2-3.4" becomes the list ["1-2", "3-4"].
                    type==4->{
                        it.displayValue?.split("-")?.map { s -> s.replace(".","-") }
                    }
                    // Types 1 and 5 send realValue rather than the text that is shown.
                    type==1||type==5->{
                        it.realValue
                    }
                    else->{
                        it.displayValue
                    }
                }
                mapOf("attributeId" to it.attribute?.attributeId,"attributeValue" to value)
            }
        }

    @SuppressLint("NotifyDataSetChanged")
    fun newData(data: List<CertAttributeWrapper>){
        this.data=data
        // This goes through the chosenImage setter, which sends its own row notification before
        // the full refresh.
        chosenImage=null
        notifyDataSetChanged()
    }
    fun notifyItemValue(position: Int,result:String?){
        // A position at or beyond data.size is ignored, so it never reaches the upload row.
        if (data.isEmpty()||data.size<=position)
           return
        data[position].displayValue=result
        notifyItemChanged(position)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> (holder as AttributeViewHolder).bindData(
                data[position]
            ) {
                onAttributeSelectListener.onAttributeSelect(data[position],position)
            }
            1 -> (holder as UploadImageViewHolder).bindData(chosenImage,
                { onAttributeSelectListener.onPickImage()},
                {
                    // Clearing goes through the setter, which redraws this upload row without the
                    // image.
                    chosenImage=null
                 },
                {
                    onAttributeSelectListener.onPreviewMedia(it)
                 }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> AttributeViewHolder(CertAttributeItemView(context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                )
            })
            1 -> UploadImageViewHolder(
                ItemCertUploadBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
            else -> throw IllegalStateException("illegal view type found :$viewType")
        }
    }
}
