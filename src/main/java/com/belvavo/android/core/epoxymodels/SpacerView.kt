/*
 * Empty spacer whose height comes entirely from the inner frame layout's height.
 */
package com.belvavo.android.core.epoxymodels

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FrameContainerBinding

class SpacerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding = FrameContainerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * [height] is used as raw pixels with no dp conversion. The existing params are changed in
     * place, not assigned back.
     */
    fun setSpacerHeight(height: Int) {
        binding.frameLayout.layoutParams.height = height
    }

}
