/*
 * Binds one image slot in a RecyclerView. With no image, the slot shows a plus icon and a click
 * calls upload. With an image, Glide loads the compressed file with a center crop and 4dp rounded
 * corners, and a click calls preview. Both listeners are reassigned on every bind.
 */
package com.draremex.saas.sdk.mine.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.draremex.foundation.ext.dpInt
import com.draremex.saas.sdk.R
import com.draremex.saas.sdk.databinding.ItemCertUploadBinding
import com.luck.picture.lib.entity.LocalMedia

class UploadImageViewHolder(private val binding: ItemCertUploadBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(
        chosenImage: LocalMedia?,
        upload: () -> Unit,
        remove: () -> Unit,
        preview: (LocalMedia) -> Unit
    ) {
        if (chosenImage == null) {
            binding.ivUpLoadImage.setImageResource(R.drawable.ic_add_cert_plus)
            binding.ivUpLoadImage.setOnClickListener { upload() }
        } else {
            Glide.with(binding.root.context).load(chosenImage.compressPath)
                .transform(CenterCrop(), RoundedCorners(4.dpInt))
                .into(binding.ivUpLoadImage)
            binding.ivUpLoadImage.setOnClickListener { preview(chosenImage) }
        }
        // The remove icon shows only when an image is chosen. Its click calls remove.
        binding.ivReSelectImage.visibility = if (chosenImage == null) View.GONE else View.VISIBLE
        binding.ivReSelectImage.setOnClickListener { remove() }
    }
}
